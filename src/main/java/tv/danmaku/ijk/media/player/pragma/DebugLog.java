/*
 * Static helpers that pass tagged messages straight to Android's Log at error, info or warning
 * level, and print throwable stack traces.
 */
package tv.danmaku.ijk.media.player.pragma;

import android.util.Log;

public class DebugLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void printStackTrace(Throwable e) {
        // Goes to standard error, not through Log, so the output has no tag.
        e.printStackTrace();
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

}

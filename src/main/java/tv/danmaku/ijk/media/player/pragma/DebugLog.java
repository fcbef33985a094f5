package tv.danmaku.ijk.media.player.a;

import android.util.Log;

public class a_2 {

    public static void a(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void a(Throwable e) {
        // Prints to standard error rather than through Log; a null throwable throws
        // NullPointerException.
        e.printStackTrace();
    }

    public static void b(String system, String msg) {
        Log.i(system, msg);
    }

    public static void c(String system, String msg) {
        Log.w(system, msg);
    }

}

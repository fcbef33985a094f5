/*
 * Single test that launches whatever activity the package manager reports as the launcher, lets
 * network answers arrive, and prints the visible screen as text between two marker lines. print()
 * walks the view tree: a tab bar becomes one line of tab titles, a TextView with text becomes an
 * indented line, and any other view group is walked into.
 */
package com.lanvaria.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The start (start.sh): launches the manifest's launcher activity and prints its first screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name is read from the launch intent's component, so the test follows the
        // manifest rather than a fixed class.
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(main, intent).setup().get();
        // 150 rounds of 20 ms give about three seconds of real time, each followed by running the
        // main-thread tasks already due.
        for (int i = 0; i < 150; i++) { // let the mock-api answers arrive
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("SCREEN " + main.getSimpleName());
        print(activity.getWindow().getDecorView());
        System.out.println("END SCREEN");
    }

    private static void print(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Pager pages lie side by side, so a view whose left edge falls outside the root's width
        // belongs to a page that is not on screen.
        if (!view.isShown() || at[0] < 0 || at[0] >= view.getRootView().getWidth()) return; // the shown page only
        if (view instanceof TabLayout) {
            TabLayout tabs = (TabLayout) view;
            StringBuilder line = new StringBuilder("tabs:");
            // A tab bar is printed as its titles and not walked into, so its labels are not
            // printed a second time.
            for (int i = 0; i < tabs.getTabCount(); i++) line.append(' ').append(tabs.getTabAt(i).getText());
            System.out.println(line);
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}

package com.lanvaria.app.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * adjustResize does nothing while the window draws under the status bar. This resizes the
 * content root to the visible height whenever the keyboard shows or hides.
 */
public class AndroidBug5497Workaround {

    private final View childOfContent;
    private int usableHeightPrevious;

    /**
     * Call after setContentView. If content has no child yet, getChildAt(0) is null and the
     * constructor throws.
     */
    public static void assistActivity(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        new AndroidBug5497Workaround(content.getChildAt(0));
    }

    private AndroidBug5497Workaround(View child) {
        childOfContent = child;
        // Runs on every layout pass of the tree. The height check below limits when it acts.
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Skipping unchanged heights also keeps the requestLayout below from triggering this
        // listener again and again.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        ViewGroup.LayoutParams params = childOfContent.getLayoutParams();
        // For example, with a 2000 px root, more than 500 px hidden counts as the keyboard: usable
        // 1200 resizes, usable 1900 restores MATCH_PARENT.
        int fullHeight = childOfContent.getRootView().getHeight();
        // More than a quarter of the screen hidden means the keyboard is up
        if (fullHeight - usableHeightNow > fullHeight / 4) {
            params.height = usableHeightNow;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        childOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    // Content starts at the top of the screen, so the visible bottom is the usable height
    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        return r.bottom;
    }
}

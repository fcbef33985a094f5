package com.lanvaria.app.UI.Basic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lanvaria.app.R;
import com.lanvaria.app.utils.UIHelper;

/**
 * Base of every screen. Subclasses handle their clicks in onClick; by default iv_back closes.
 */
public abstract class BasicActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // A subclass that overrides onClick must call super, or iv_back no longer closes the
        // screen.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // UIHelper gets the application context, not this Activity, on every screen's creation.
        UIHelper.init(getApplicationContext());
    }

    /**
     * Draws the window under a transparent status bar and pads the content root by the status
     * bar height, so the title bar sits just below it. Call after setContentView.
     */
    protected void setBarHeight() {
        Window window = getWindow();
        // FLAG_TRANSLUCENT_STATUS must be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS set, or
        // setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content draw under the status bar; LAYOUT_STABLE keeps the insets
        // fixed when bars change.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // The first child of android.R.id.content is the layout set by setContentView. Padding
        // adds to the existing top, so with a 72 px bar, top 0 becomes 72, and a second call makes
        // it 144.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + getStatusBarHeight(),
                root.getPaddingRight(), root.getPaddingBottom());
    }

    /**
     * Same as setBarHeight: transparent status bar with the content padded below it.
     */
    protected void setSystemBarHeight() {
        setBarHeight();
    }

    /**
     * true gives dark status bar icons (for light backgrounds), false light ones.
     */
    protected void setBlackTextStatusBar(boolean black) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (black) {
            // LIGHT_STATUS_BAR takes effect only on API 23 and later.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    // Status bar height in px
    private int getStatusBarHeight() {
        // getIdentifier returns 0 when the dimen is not found, and getDimensionPixelSize(0) then
        // throws.
        return getResources().getDimensionPixelSize(getResources().getIdentifier("status_bar_height", "dimen", "android"));
    }
}

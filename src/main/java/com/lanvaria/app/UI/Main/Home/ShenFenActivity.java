/*
 * Sets up a static screen: content view, then status bar padding and dark icons, then the back
 * arrow wired to BasicActivity's finish handling.
 */
package com.lanvaria.app.UI.Main.Home;

import android.os.Bundle;
import android.widget.TextView;

import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicActivity;

/**
 * Identity verification screen. It only tells the user to add verification first.
 */
public class ShenFenActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shen_fen);
        // Must follow setContentView, since it pads the layout's root view.
        setBarHeight();
        setBlackTextStatusBar(true);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("身份认证");
    }
}

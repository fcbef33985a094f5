package com.lanvaria.app.UI.Main.Member;

import android.os.Bundle;
import android.widget.TextView;

import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicActivity;

/**
 * Message list screen. The extra "type" is the title; there are no messages yet.
 */
public class NotificationActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        setBarHeight();
        setBlackTextStatusBar(true);
        // The "type" extra is the title; without it the bar stays empty.
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("type"));
    }
}

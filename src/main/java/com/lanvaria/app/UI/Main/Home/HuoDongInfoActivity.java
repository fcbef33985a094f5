/*
 * Shows one activity's details, every value taken from the launching intent's extras. The status
 * bar setup runs after setContentView, because it pads the content's first child. A missing text
 * extra reads as null and leaves that field empty. The poster loads through Glide, tied to this
 * activity's lifecycle, so the request stops when the screen is destroyed.
 */
package com.lanvaria.app.UI.Main.Home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicActivity;

/**
 * Activity detail screen, filled from the extras "name", "pic", "address", "date" and "context".
 */
public class HuoDongInfoActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong_info);
        setBarHeight();
        setBlackTextStatusBar(true);
        // The back arrow routes to BasicActivity.onClick, which finishes the screen.
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_title)).setText("活动详情");

        ImageView iv_pic = findViewById(R.id.iv_pic);
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_address)).setText(getIntent().getStringExtra("address"));
        ((TextView) findViewById(R.id.tv_date)).setText(getIntent().getStringExtra("date"));
        ((TextView) findViewById(R.id.tv_context)).setText(getIntent().getStringExtra("context"));
        Glide.with(this).load(getIntent().getStringExtra("pic")).into(iv_pic);
    }
}

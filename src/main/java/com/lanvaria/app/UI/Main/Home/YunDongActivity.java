/*
 * Shows a sport's details from intent extras, the way HuoDongInfoActivity does, under a
 * transparent status bar with dark icons. String extras that are missing show as empty text. The
 * count defaults to 0 and is converted with String.valueOf, because TextView.setText(int) would
 * treat the number as a string resource id and fail to find it.
 */
package com.lanvaria.app.UI.Main.Home;

import android.os.Bundle;
import android.widget.TextView;

import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicActivity;

/**
 * Sports detail screen, filled from the extras "title", "name", "address", "begin", "end",
 * "number" (int) and "descs".
 */
public class YunDongActivity extends BasicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yun_dong);
        setBarHeight();
        setBlackTextStatusBar(true);
        // The listener is BasicActivity.onClick, which finishes only when the clicked view is
        // iv_back.
        findViewById(R.id.iv_back).setOnClickListener(this);

        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.tv_address)).setText(getIntent().getStringExtra("address"));
        ((TextView) findViewById(R.id.tv_begin)).setText(getIntent().getStringExtra("begin"));
        ((TextView) findViewById(R.id.tv_end)).setText(getIntent().getStringExtra("end"));
        ((TextView) findViewById(R.id.tv_number)).setText(String.valueOf(getIntent().getIntExtra("number", 0)));
        ((TextView) findViewById(R.id.tv_descs)).setText(getIntent().getStringExtra("descs"));
    }
}

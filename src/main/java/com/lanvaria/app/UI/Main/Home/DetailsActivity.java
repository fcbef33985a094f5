package com.lanvaria.app.UI.Main.Home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicActivity;

/**
 * Web page screen. The extra "title" goes into the top bar and the extra "url" is loaded.
 */
public class DetailsActivity extends BasicActivity {

    private WebView web;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        setBarHeight();
        setBlackTextStatusBar(true);
        findViewById(R.id.iv_back).setOnClickListener(this);
        TextView tv_title = findViewById(R.id.tv_title);
        // A missing "title" extra leaves the bar empty.
        tv_title.setText(getIntent().getStringExtra("title"));

        web = findViewById(R.id.web);
        // Pages that need scripts or localStorage work only with both of these settings on.
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        // Links open inside this WebView instead of the browser
        web.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra the WebView stays blank.
        if (url != null) {
            web.loadUrl(url);
        }
    }
}

/*
 * Shows an article detail page: the header is filled from the "name", "nike_name" and "date"
 * intent extras, and the HTML in the "content" extra is rendered in a WebView. Tapping the star or
 * like icon loads a colored drawable into it with Glide. On the keyboard's send action the comment
 * box hides the soft keyboard and clears itself.
 */
package com.lanvaria.app.UI.Splash;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicActivity;
import com.lanvaria.app.utils.AndroidBug5497Workaround;

import com.bumptech.glide.Glide;

public class HtmlWebActivity extends BasicActivity {

    private EditText ed_name;
    private ImageView iv_xing, iv_zan;
    private WebView webView;
    private TextView tv_title, tv_date, tv_biaoqian, tv_name;

    @Override
    public void onClick(View v) {
        // Back closes the screen; the two icon cases each load one fixed colored drawable into
        // their own ImageView.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_xing:

                Glide.with(HtmlWebActivity.this)
                        .load(getResources().getDrawable(R.drawable.ic_wujiaoxing_colora))
                        .into(iv_xing);
                break;
            case R.id.iv_zan:
                Glide.with(HtmlWebActivity.this)
                        .load(getResources().getDrawable(R.drawable.ic_zan_colora))
                        .into(iv_zan);
                break;
        }
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_web);
        // Called right after setContentView, with this activity as its argument.
        AndroidBug5497Workaround.assistActivity(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        ed_name = findViewById(R.id.ed_name);
        iv_xing = findViewById(R.id.iv_xing);
        iv_xing.setOnClickListener(this);
        iv_zan = findViewById(R.id.iv_zan);
        iv_zan.setOnClickListener(this);
        webView = findViewById(R.id.web);
        tv_title = findViewById(R.id.tv_title);
        tv_name = findViewById(R.id.tv_name);
        tv_biaoqian = findViewById(R.id.tv_biaoqian);
        tv_date = findViewById(R.id.tv_date);

        // Caps the comment box at two visible lines.
        ed_name.setMaxLines(2);
        ed_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 按下发送后关闭软键盘并清空输入框
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    // Hides the keyboard only when the input method is active, using the edited
                    // view's window token.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    ed_name.setText("");
                    // Returning true marks the send action as handled; any other action returns
                    // false so default editor handling still applies.
                    return true;
                }
                return false;
            }
        });

        setBarHeight();
        setBlackTextStatusBar(false);
        // DOM storage is enabled before any content is loaded.
        webView.getSettings().setDomStorageEnabled(true);
        tv_title.setText("资讯详情");
        // A missing extra gives null, which TextView shows as empty text.
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_biaoqian.setText(getIntent().getStringExtra("nike_name"));
        tv_date.setText(getIntent().getStringExtra("date"));
        // The WebView is loaded only for non-empty content and stays blank otherwise. The
        // prepended style keeps images inside the view width at their own aspect ratio: a
        // 1200px-wide image in a 400px-wide view is drawn 400px wide with its height scaled to
        // match.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
            webView.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + getIntent().getStringExtra("content"), "text/html", "utf-8", null);
        }


    }
}

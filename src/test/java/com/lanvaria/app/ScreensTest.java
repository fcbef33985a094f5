/*
 * Robolectric tests that start detail screens with intents carrying extras, then check what those
 * screens show: text views, WebView loads, tab titles, the empty text of each fragment, click
 * counters and the icons that change on a tap. Dialogs on two screens are confirmed, and the test
 * checks that ShenFenActivity was the next activity started. The start, text, click, tap,
 * findText, waitFor, clickRow and started helpers come from AppTest. No state is shared between
 * tests. The last test checks that DebugLog writes at the Log levels its method names match, read
 * back through ShadowLog.
 */
package com.lanvaria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.app.UI.Main.Home.DetailsActivity;
import com.lanvaria.app.UI.Main.Home.HuoDongInfoActivity;
import com.lanvaria.app.UI.Main.Home.ShenFenActivity;
import com.lanvaria.app.UI.Main.Home.YunDongActivity;
import com.lanvaria.app.UI.Main.Member.NotificationActivity;
import com.lanvaria.app.UI.Main.RegProgramme.InfosZiXUnActivity;
import com.lanvaria.app.UI.Main.Shopping.FabuActivity;
import com.lanvaria.app.UI.Splash.HtmlWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.player.pragma.DebugLog;

/** The screens started from the pages: article, my posts, match detail and the destinations. */
public class ScreensTest extends AppTest {

    /**
     * Builds an explicit intent against the Robolectric application, so each test can chain
     * putExtra calls before passing it to start.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    @Test
    public void articleShowsItsExtrasStarsLikesAndClearsComment() throws InterruptedException {
        // The title is expected to be the fixed text 资讯详情 whatever the extras say, while name,
        // nike_name and date each fill their own view.
        HtmlWebActivity web = start(HtmlWebActivity.class, intent(HtmlWebActivity.class)
                .putExtra("name", "园区新闻").putExtra("nike_name", "园区办").putExtra("date", "2026-12-01")
                .putExtra("content", "<p>正文</p>"));
        assertEquals("资讯详情", text(web.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("园区新闻", text(web.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("园区办", text(web.getWindow().getDecorView(), R.id.tv_biaoqian));
        assertEquals("2026-12-01", text(web.getWindow().getDecorView(), R.id.tv_date));
        // The content extra reaches loadDataWithBaseURL prefixed with an inline style that limits
        // images to the page width. The whole string is compared exactly, so any change to that
        // style text fails here. Robolectric's WebView shadow records the arguments of the last
        // such call.
        assertEquals("<style>img{display: inline;height: auto;max-width: 100%;}</style><p>正文</p>",
                shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data);

        // ids and words are paired by index: the star icon goes with 收藏 and the like icon with 点赞.
        int[] ids = {R.id.iv_xing, R.id.iv_zan};
        String[] words = {"收藏", "点赞"};
        for (int i = 0; i < ids.length; i++) {
            ImageView icon = web.findViewById(ids[i]);
            // The original drawable is kept so the check is by identity: any new drawable object
            // set on the icon counts as a change of state.
            Drawable plain = icon.getDrawable();
            tap(findText((View) icon.getParent(), words[i])); // the word passes the tap to the icon
            // Waits until the icon holds a different drawable object, so a swap that happens after
            // the tap returns still passes.
            waitFor(() -> icon.getDrawable() != plain);
            assertNotSame(plain, icon.getDrawable());
        }

        EditText comment = web.findViewById(R.id.ed_name);
        comment.setText("很好");
        // Fires the keyboard's send action directly; an emptied field is the only effect this test
        // checks.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("", comment.getText().toString());
    }

    @Test
    public void articleWithoutContentLoadsNothing() {
        HtmlWebActivity web = start(HtmlWebActivity.class, intent(HtmlWebActivity.class).putExtra("name", "空"));
        // With no content extra the screen must never call loadDataWithBaseURL, so the shadow's
        // record stays null.
        assertNull(shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void myPostsShowFourTabsTheirEmptyTextsAndVerify() {
        FabuActivity fabu = start(FabuActivity.class);
        assertEquals("我的发布", text(fabu.getWindow().getDecorView(), R.id.tv_title));
        TabLayout tabs = fabu.findViewById(R.id.tl_my_article_title);
        String[] titles = {"帖子", "资讯", "评论", "方案"};
        // The tab count is checked first, so a missing or extra tab fails before the per-index
        // titles are read.
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());

        // Maps each fragment's key argument to the empty text it must show; for example, key 1
        // must show 暂无帖子记录. Entries are removed as they match, so a duplicate key gets null and
        // fails, and any entry left over means a fragment never appeared.
        Map<String, String> empty = new HashMap<>();
        empty.put("1", "暂无帖子记录");
        empty.put("2", "暂无资讯记录");
        empty.put("3", "暂无评论记录");
        empty.put("4", "暂无方案记录");
        View first = null;
        for (Fragment f : fabu.getSupportFragmentManager().getFragments()) {
            String key = f.getArguments().getString("key");
            assertEquals(empty.remove(key), text(f.getView(), R.id.tv_text));
            // Keeps the view of the post tab for the send-button check below.
            if (key.equals("1")) first = f.getView();
        }
        assertEquals(0, empty.size());

        // Send on the post tab is expected to open a dialog asking for verification first;
        // confirming that dialog must start ShenFenActivity.
        click(first.findViewById(R.id.tv_send));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请先添加应用验证", text(dialog.getWindow().getDecorView(), R.id.txt_msg));
        click(dialog.findViewById(R.id.btn_pos));
        assertEquals(ShenFenActivity.class.getName(), started(fabu).getComponent().getClassName());
    }

    @Test
    public void matchDetailCountsSupportAndListsOdds() {
        InfosZiXUnActivity match = start(InfosZiXUnActivity.class, intent(InfosZiXUnActivity.class)
                .putExtra("left_name", "天津").putExtra("right_name", "北京").putExtra("date", "12-12 19:30")
                .putExtra("state", "未开始").putExtra("bifen", "VS"));
        View root = match.getWindow().getDecorView();
        assertEquals("天津", text(root, R.id.tv_left_name));
        assertEquals("北京", text(root, R.id.tv_right_name));
        assertEquals("VS", text(root, R.id.tv_bifen));

        // Three taps on the left counter and one on the right must show 3 and 1, so each tap adds
        // one, starting from zero.
        for (int i = 0; i < 3; i++) click(root.findViewById(R.id.tv_left));
        click(root.findViewById(R.id.tv_right));
        assertEquals("3", text(root, R.id.tv_left));
        assertEquals("1", text(root, R.id.tv_right));

        TabLayout tabs = match.findViewById(R.id.tl_my_article_titles);
        assertEquals("让球", tabs.getTabAt(0).getText().toString());
        assertEquals("总进球", tabs.getTabAt(1).getText().toString());
        RecyclerView odds = null;
        int pages = 0;
        for (Fragment f : match.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof InfosZiXUnActivity.InfoItemFragment)) continue; // Glide's own fragment
            odds = f.getView().findViewById(R.id.rv_content);
            // Each odds page is expected to hold 12 rows. odds keeps the list of the last page
            // visited for the row checks below.
            assertEquals(12, odds.getAdapter().getItemCount());
            pages++;
        }
        // Exactly two odds pages must exist, one for each tab.
        assertEquals(2, pages);
        // findViewHolderForAdapterPosition returns a holder only for a row that has been laid out,
        // so row 0 must already be bound by this point.
        assertEquals("中电光伏", text(odds.findViewHolderForAdapterPosition(0).itemView, R.id.tv_name));
        // Tapping an odds row opens a dialog, as on the posts screen; confirming it must start
        // ShenFenActivity.
        clickRow(odds, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos));
        assertEquals(ShenFenActivity.class.getName(), started(match).getComponent().getClassName());
    }

    @Test
    public void destinationsShowWhatTheirIntentCarries() {
        DetailsActivity details = start(DetailsActivity.class, intent(DetailsActivity.class)
                .putExtra("title", "品牌商业").putExtra("url", "https://example.com/a"));
        assertEquals("品牌商业", text(details.getWindow().getDecorView(), R.id.tv_title));
        // The url extra must go straight to loadUrl, which the shadow records as the last loaded
        // URL.
        assertEquals("https://example.com/a", shadowOf((WebView) details.findViewById(R.id.web)).getLastLoadedUrl());

        View info = start(HuoDongInfoActivity.class, intent(HuoDongInfoActivity.class).putExtra("name", "路演")
                .putExtra("address", "B座").putExtra("date", "2026-12-24").putExtra("context", "创业路演"))
                .getWindow().getDecorView();
        assertEquals("路演", text(info, R.id.tv_name));
        assertEquals("B座", text(info, R.id.tv_address));
        assertEquals("2026-12-24", text(info, R.id.tv_date));
        assertEquals("创业路演", text(info, R.id.tv_context));
        // The picture view is expected to keep a plain light grey background of 0xFFEEEEEE, so its
        // background must be a ColorDrawable for this cast to work.
        assertEquals(0xFFEEEEEE, ((ColorDrawable) info.findViewById(R.id.iv_pic).getBackground()).getColor());

        // number is put as an int extra, and the screen must show it as the text 11.
        View sport = start(YunDongActivity.class, intent(YunDongActivity.class).putExtra("title", "运动详情")
                .putExtra("name", "晨光").putExtra("begin", "12:00").putExtra("end", "14:00").putExtra("number", 11))
                .getWindow().getDecorView();
        assertEquals("运动详情", text(sport, R.id.tv_title));
        assertEquals("晨光", text(sport, R.id.tv_name));
        assertEquals("14:00", text(sport, R.id.tv_end));
        assertEquals("11", text(sport, R.id.tv_number));

        // The notification screen takes its title from the type extra.
        assertEquals("用户交流", text(start(NotificationActivity.class, intent(NotificationActivity.class)
                .putExtra("type", "用户交流")).getWindow().getDecorView(), R.id.tv_title));
        ShenFenActivity shenFen = start(ShenFenActivity.class);
        assertEquals("身份认证", text(shenFen.getWindow().getDecorView(), R.id.tv_title));
        // Tapping 返回 must finish the screen, which isFinishing then reports.
        tap(findText(shenFen.getWindow().getDecorView(), "返回"));
        assertTrue(shenFen.isFinishing());
    }

    @Test
    public void logHelperLogsAtErrorInfoAndWarn() {
        DebugLog.e("T", "e");
        DebugLog.i("T", "i");
        DebugLog.w("T", "w");
        // Expected levels follow call order: e, i and w give ERROR, INFO and WARN. ShadowLog lists
        // the entries for a tag in the order they were logged.
        int[] types = {Log.ERROR, Log.INFO, Log.WARN};
        for (int i = 0; i < types.length; i++) assertEquals(types[i], ShadowLog.getLogsForTag("T").get(i).type);
    }
}

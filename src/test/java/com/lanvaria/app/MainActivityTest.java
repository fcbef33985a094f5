/*
 * Robolectric tests of the launcher activity and the pages that work with no server registered.
 * Each test starts MainActivity, shows a page through its tab, and then checks labels, colours,
 * dialogs, toasts and the intents that taps start. Intents are read with started(), which takes
 * them off the queue one by one, and dialogs through the latest one Robolectric recorded.
 */
package com.lanvaria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.app.UI.Main.Home.DetailsActivity;
import com.lanvaria.app.UI.Main.Home.Home2Fragment;
import com.lanvaria.app.UI.Main.Home.YunDongActivity;
import com.lanvaria.app.UI.Main.MainActivity;
import com.lanvaria.app.UI.Main.Member.NotificationActivity;
import com.lanvaria.app.UI.Main.Publication.Publication2Fragment;
import com.lanvaria.app.UI.Main.Publication.put2Fragment;
import com.lanvaria.app.UI.Main.Shopping.ShoppingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** The launcher and the pages that need no server: Home, check-in, publishing, messages. */
public class MainActivityTest extends AppTest {

    @Test
    public void startShowsSevenPagesUnderTabs() {
        MainActivity main = start(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tl_main);
        // Tab titles in pager order; the loop checks each position after the count.
        String[] titles = {"首页", "活动", "签到", "发布", "资讯", "消息", "推荐"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        // Only the selected tab carries the custom view holding tv_tab; selecting tab 5 below
        // moves it there and leaves tab 0 without one.
        assertEquals("首页", text(tabs.getTabAt(0).getCustomView(), R.id.tv_tab));

        page(main, 5, ShoppingFragment.class);
        assertEquals(5, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());
        assertNull(tabs.getTabAt(0).getCustomView());
        assertEquals("消息", text(tabs.getTabAt(5).getCustomView(), R.id.tv_tab));
    }

    @Test
    public void homeBannerTilesAndCertification() {
        MainActivity main = start(MainActivity.class);
        View home = page(main, 0, Home2Fragment.class).getView();

        // The banner's background colour and its single page are checked before that page is
        // tapped.
        assertEquals(0xFFEEEEEE, ((ColorDrawable) home.findViewById(R.id.banner).getBackground()).getColor());
        ViewGroup bannerPager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(1, bannerPager.getChildCount());
        click(bannerPager.getChildAt(0));
        assertEquals("关于星桥", started(main).getStringExtra("title"));

        // Tile IDs and expected titles are paired by index, and started() is read after each
        // click, so each tile's own intent is checked.
        int[] tiles = {R.id.ll_1, R.id.ll_2, R.id.ll_3, R.id.ll_4, R.id.ll_5, R.id.ll_6, R.id.ll_7, R.id.ll_8};
        String[] titles = {"品牌商业", "AI客服", "产业孵化", "金融服务", "市场推广", "服务外包", "知识产权", "行政大厅"};
        for (int i = 0; i < tiles.length; i++) {
            click(home.findViewById(tiles[i]));
            Intent intent = started(main);
            assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
            // Only the scheme of each URL is checked, not the address.
            assertTrue(intent.getStringExtra("url").startsWith("https://"));
        }

        assertEquals("园区认证", text(home, R.id.iv_item));
        click(home.findViewById(R.id.iv_item));
        // The certification dialog is the latest one shown; its positive button must both close it
        // and open the certification screen.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("仅限认证用户使用", text(dialog.getWindow().getDecorView(), R.id.txt_title));
        click(dialog.findViewById(R.id.btn_pos));
        assertFalse(dialog.isShowing());
        assertEquals("认证信息", started(main).getStringExtra("title"));
    }

    @Test
    public void homeHeaderHighlightsOneThenToastsNoRecords() {
        MainActivity main = start(MainActivity.class);
        View home = page(main, 0, Home2Fragment.class).getView();
        int blue = main.getResources().getColor(R.color.blue);
        int gray = main.getResources().getColor(R.color.gray);

        // Tapping the second header item recolours both labels and shows a loading dialog.
        click(home.findViewById(R.id.ll_2_home));
        assertEquals(blue, ((TextView) home.findViewById(R.id.tv_shenqi2)).getCurrentTextColor());
        assertEquals(gray, ((TextView) home.findViewById(R.id.tv_shenqi1)).getCurrentTextColor());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // 1500 ms of looper time lets the delayed result run: the no-records toast appears and the
        // loading dialog closes.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("暂无申请记录", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isShowing());

        // Tapping the first item swaps the two colours back.
        click(home.findViewById(R.id.ll_1_home));
        assertEquals(blue, ((TextView) home.findViewById(R.id.tv_shenqi1)).getCurrentTextColor());
        assertEquals(gray, ((TextView) home.findViewById(R.id.tv_shenqi2)).getCurrentTextColor());
    }

    @Test
    public void homeSportsListOpensItsEntry() {
        MainActivity main = start(MainActivity.class);
        RecyclerView sports = page(main, 0, Home2Fragment.class).getView().findViewById(R.id.rv_down_item);
        // The sports list holds two rows even though no server is registered in this test.
        assertEquals(2, sports.getAdapter().getItemCount());
        assertEquals("国通运动课堂", text(sports.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));

        // Row 1's fields arrive as intent extras; only the start of the description is compared.
        clickRow(sports, 1);
        Intent intent = started(main);
        assertEquals(YunDongActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("138***000", intent.getStringExtra("name"));
        assertEquals("天津市滨海新区", intent.getStringExtra("address"));
        assertEquals(10, intent.getIntExtra("number", 0));
        assertTrue(intent.getStringExtra("descs").startsWith("瑜珈"));
    }

    @Test
    public void networkErrorShowsToastAndKeepsRunning() throws InterruptedException {
        MainActivity main = start(MainActivity.class); // nothing listens on mock-api.com here
        // Waits for the first toast from the failed request; AppTest's crash check also confirms
        // that the failure callback did not throw on its thread.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Exception"));
        assertFalse(main.isFinishing());
        // The activity list stays empty after the failure.
        assertEquals(0, ((RecyclerView) page(main, 0, Home2Fragment.class).getView().findViewById(R.id.rv_huodong)).getAdapter().getItemCount());
    }

    @Test
    public void calendarFollowsSelectionYearViewAndToday() {
        MainActivity main = start(MainActivity.class);
        View cal = page(main, 2, Publication2Fragment.class).getView();
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added: a MONTH value of 2 with day 7 reads 3月7日.
        String todayLabel = (today.get(Calendar.MONTH) + 1) + "月" + today.get(Calendar.DAY_OF_MONTH) + "日";
        assertEquals(todayLabel, text(cal, R.id.tv_month_day));
        assertEquals("今日", text(cal, R.id.tv_lunar));

        // Day 15, or 16 when today is the 15th, so the tap always changes the selection; every
        // month has both days.
        int day = today.get(Calendar.DAY_OF_MONTH) == 15 ? 16 : 15;
        // The tap goes to the first shown label that reads that number.
        click(findText(cal.findViewById(R.id.calendarView), String.valueOf(day)));
        assertEquals((today.get(Calendar.MONTH) + 1) + "月" + day + "日", text(cal, R.id.tv_month_day));
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), text(cal, R.id.tv_year));
        String lunar = text(cal, R.id.tv_lunar);
        // The lunar label now shows a lunar date instead of the today marker, so it must be
        // non-empty and differ from 今日.
        assertFalse(lunar.isEmpty() || lunar.equals("今日"));

        // Tapping the month-day label opens the year view: the label shows the year, and the lunar
        // and year labels are hidden.
        click(cal.findViewById(R.id.tv_month_day));
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), text(cal, R.id.tv_month_day));
        assertEquals(View.GONE, cal.findViewById(R.id.tv_lunar).getVisibility());
        assertEquals(View.GONE, cal.findViewById(R.id.tv_year).getVisibility());

        // fl_current returns to today and brings the lunar label back.
        click(cal.findViewById(R.id.fl_current));
        assertEquals(todayLabel, text(cal, R.id.tv_month_day));
        assertEquals(View.VISIBLE, cal.findViewById(R.id.tv_lunar).getVisibility());
    }

    @Test
    public void checkInOnlyCountsAfterConfirm() {
        // Robolectric gives each test a fresh application, so the check-in flag starts false.
        MainActivity main = start(MainActivity.class);
        View cal = page(main, 2, Publication2Fragment.class).getView();

        click(cal.findViewById(R.id.reRight));
        Dialog first = ShadowDialog.getLatestDialog();
        // The first tap offers the check-in dialog with the points message.
        assertEquals("签到成功  积分+20", text(first.getWindow().getDecorView(), R.id.txt_msg));
        first.dismiss(); // closed without confirming: not checked in
        click(cal.findViewById(R.id.reRight));
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("签到成功  积分+20", text(second.getWindow().getDecorView(), R.id.txt_msg));
        // Confirming through the positive button is what stores the check-in.
        click(second.findViewById(R.id.btn_pos));

        click(cal.findViewById(R.id.reRight));
        // A third tap now shows the already-checked-in message instead.
        assertEquals("今天已经签到", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txt_msg));
    }

    @Test
    public void publishPagesRestyleTheSelectedTab() {
        MainActivity main = start(MainActivity.class);
        page(main, 2, Publication2Fragment.class); // swiped through, as a user would
        View put = page(main, 3, put2Fragment.class).getView();
        TabLayout tabs = put.findViewById(R.id.tl_my_article_title);
        // The publish page's tab bar scrolls and holds five tabs; the first starts selected and
        // styled.
        assertEquals(TabLayout.MODE_SCROLLABLE, tabs.getTabMode());
        assertEquals(5, tabs.getTabCount());
        TextView selected = tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab);
        assertEquals("帖子", selected.getText().toString());
        assertEquals(main.getResources().getColor(R.color.white), selected.getCurrentTextColor());
        // 18 sp converted with the test display's metrics: at a scaled density of 1 this is 18 px,
        // compared within 0.01.
        float sp18 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, main.getResources().getDisplayMetrics());
        assertEquals(sp18, selected.getTextSize(), 0.01f);

        // Selecting tab 2 moves the custom view to it and turns the inner pager to page 2, whose
        // empty list shows its placeholder text.
        tabs.getTabAt(2).select();
        idle();
        assertNull(tabs.getTabAt(0).getCustomView());
        assertEquals("评论", text(tabs.getTabAt(2).getCustomView(), R.id.tv_tab));
        ViewPager pages = put.findViewById(R.id.vp_content);
        assertEquals(2, pages.getCurrentItem());
        assertNotNull(findText(pages, "暂无评论记录"));
    }

    @Test
    public void messageRowsOpenNotifications() {
        MainActivity main = start(MainActivity.class);
        View messages = page(main, 5, ShoppingFragment.class).getView();
        // Both message rows open NotificationActivity, told apart only by the type extra.
        click(messages.findViewById(R.id.ll_baoxiu));
        Intent system = started(main);
        assertEquals(NotificationActivity.class.getName(), system.getComponent().getClassName());
        assertEquals("系统通知", system.getStringExtra("type"));
        click(messages.findViewById(R.id.ll_wuye));
        assertEquals("用户交流", started(main).getStringExtra("type"));
    }
}

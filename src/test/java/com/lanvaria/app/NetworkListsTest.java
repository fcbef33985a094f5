/*
 * Robolectric tests of the lists that fetch their rows over HTTP. Each test registers canned JSON
 * at the request paths with serve(), starts MainActivity, and waits until the adapter holds the
 * expected rows before tapping one. Every body gives two rows, so a count of 2 means one load and
 * 4 means two. Other tests cover error answers, lists rebuilt after the pager drops page views,
 * and answers that arrive after the activity is destroyed, where AppTest's crash list is the only
 * check.
 */
package com.lanvaria.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.lanvaria.app.UI.Main.Home.DetailsActivity;
import com.lanvaria.app.UI.Main.Home.Home2Fragment;
import com.lanvaria.app.UI.Main.Home.HuoDongInfoActivity;
import com.lanvaria.app.UI.Main.MainActivity;
import com.lanvaria.app.UI.Main.Publication.PublicationFragment;
import com.lanvaria.app.UI.Main.RegProgramme.RegProgrammeFragment;
import com.lanvaria.app.UI.Main.Shopping.Shopping2Fragment;
import com.lanvaria.app.UI.Splash.HtmlWebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The lists that GET their rows from mock-api.com, served here by the test itself. */
public class NetworkListsTest extends AppTest {

    /**
     * Two activities under response.activities; each row's fields become extras when it is tapped.
     */
    private static final String ACTIVITIES = "{\"response\":{\"activities\":["
            + "{\"subject\":\"招聘会\",\"posterUrl\":\"http://mock-api.com/p1.jpg\",\"location\":\"A座\",\"signupEndTime\":\"2026-12-20\",\"description\":\"春季招聘\"},"
            + "{\"subject\":\"路演\",\"posterUrl\":\"http://mock-api.com/p2.jpg\",\"location\":\"B座\",\"signupEndTime\":\"2026-12-24\",\"description\":\"创业路演\"}]}}";
    /**
     * The news list sits two result levels deep, with num 2 and two items whose content is HTML.
     */
    private static final String NEWS = "{\"code\":\"10000\",\"result\":{\"status\":0,\"result\":{\"num\":2,\"list\":["
            + "{\"title\":\"园区新闻\",\"src\":\"园区办\",\"time\":\"2026-12-01\",\"content\":\"<p>正文一</p>\"},"
            + "{\"title\":\"政策解读\",\"src\":\"发改委\",\"time\":\"2026-12-02\",\"content\":\"<p>正文二</p>\"}]}}}";
    /**
     * Recommendations under response.serviceAlliances; a tapped row's serviceId appears in the
     * details URL.
     */
    private static final String RECOMMENDATIONS = "{\"response\":{\"serviceAlliances\":["
            + "{\"name\":\"财税代理\",\"serviceId\":1020301,\"description\":\"代理记账\"},"
            + "{\"name\":\"法律咨询\",\"serviceId\":1020302,\"description\":\"合同审查\"}]}}";

    @Test
    public void activityListsOpenTheTappedActivity() throws Exception {
        serve("/RKDN6Nga.mock/huodong", ACTIVITIES);
        // The same body is served at both paths that the activity lists request.
        serve("/MOCK_PROJECT_ID.mock/huodong", ACTIVITIES);
        MainActivity main = start(MainActivity.class);

        RecyclerView home = page(main, 0, Home2Fragment.class).getView().findViewById(R.id.rv_huodong);
        // waitFor returns once the rows exist, and idle() then lays them out, so the view holder
        // for row 1 exists.
        waitFor(() -> home.getAdapter().getItemCount() == 2);
        idle();
        assertEquals("路演", text(home.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
        clickRow(home, 1);
        Intent intent = started(main);
        assertEquals(HuoDongInfoActivity.class.getName(), intent.getComponent().getClassName());
        // Extras map from the JSON: subject to name, posterUrl to pic, location to address,
        // signupEndTime to date, description to context.
        assertEquals("路演", intent.getStringExtra("name"));
        assertEquals("http://mock-api.com/p2.jpg", intent.getStringExtra("pic"));
        assertEquals("B座", intent.getStringExtra("address"));
        assertEquals("2026-12-24", intent.getStringExtra("date"));
        assertEquals("创业路演", intent.getStringExtra("context"));

        RecyclerView list = page(main, 1, PublicationFragment.class).getView().findViewById(R.id.rv_huodong);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        idle();
        clickRow(list, 0);
        assertEquals("招聘会", started(main).getStringExtra("name"));
    }

    @Test
    public void newsRefreshReplacesLoadMoreAppendsTapOpensArticle() throws Exception {
        serve("/RKDN6Nga.mock/shouji", NEWS);
        MainActivity main = start(MainActivity.class);
        RegProgrammeFragment news = page(main, 4, RegProgrammeFragment.class);
        RecyclerView list = news.getView().findViewById(R.id.rv_content);
        // The news list is a two-column staggered grid.
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        SmartRefreshLayout refresh = news.getView().findViewById(R.id.srf_content);
        // autoLoadMore() returns true when it starts a load; the same two items are appended, so
        // the count reaches 4.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(4, list.getAdapter().getItemCount());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // finishLoadMore(1000) and its animation
        // A refresh replaces the rows with the fresh page, bringing the count back to 2.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        idle();
        clickRow(list, 1);
        Intent intent = started(main);
        assertEquals(HtmlWebActivity.class.getName(), intent.getComponent().getClassName());
        // title becomes name, src becomes nike_name, time becomes date, and the HTML content
        // passes through unchanged.
        assertEquals("政策解读", intent.getStringExtra("name"));
        assertEquals("发改委", intent.getStringExtra("nike_name"));
        assertEquals("2026-12-02", intent.getStringExtra("date"));
        assertEquals("<p>正文二</p>", intent.getStringExtra("content"));
    }

    @Test
    public void recommendationOpensDetailsWithItsServiceId() throws Exception {
        serve("/GzqjPOgW.mock/tuijian2", RECOMMENDATIONS);
        MainActivity main = start(MainActivity.class);
        RecyclerView list = page(main, 6, Shopping2Fragment.class).getView().findViewById(R.id.rv_item);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        idle();
        assertEquals("法律咨询", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
        clickRow(list, 1);
        Intent intent = started(main);
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("法律咨询", intent.getStringExtra("title"));
        // The trailing & shows that more parameters follow detailId in the URL.
        assertTrue(intent.getStringExtra("url").contains("detailId=1020302&"));
    }

    @Test
    public void pagesBuiltAgainListEachRowOnce() throws Exception {
        serve("/RKDN6Nga.mock/huodong", ACTIVITIES);
        serve("/MOCK_PROJECT_ID.mock/huodong", ACTIVITIES);
        serve("/RKDN6Nga.mock/shouji", NEWS);
        serve("/GzqjPOgW.mock/tuijian2", RECOMMENDATIONS);
        MainActivity main = start(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.vp_main);
        for (int round = 0; round < 2; round++) { // round 1 sees the same fragments' new views
            // A settled jump, as after a swipe: pages two or more away lose their views.
            pager.setCurrentItem(0, false);
            View home = page(main, 0, Home2Fragment.class).getView();
            // Exact counts catch a rebuilt view that appends its answer to rows already held,
            // which would show 4.
            assertRows(2, home, R.id.rv_huodong);
            assertRows(2, home, R.id.rv_down_item);
            assertEquals(1, ((ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0)).getChildCount());
            assertRows(2, page(main, 1, PublicationFragment.class).getView(), R.id.rv_huodong);
            // Each jump moves two or more pages, so the pages left behind lose their views, and
            // round 1 finds them rebuilt.
            pager.setCurrentItem(4, false);
            assertRows(2, page(main, 4, RegProgrammeFragment.class).getView(), R.id.rv_content);
            pager.setCurrentItem(6, false);
            assertRows(2, page(main, 6, Shopping2Fragment.class).getView(), R.id.rv_item);
        }
    }

    /** Waits for the list's first rows, then counts them. */
    private static void assertRows(int rows, View page, int list) throws InterruptedException {
        // If no rows arrive within waitFor's limit, the assertion then fails with a count of 0.
        RecyclerView view = page.findViewById(list);
        waitFor(() -> view.getAdapter().getItemCount() > 0);
        assertEquals(rows, view.getAdapter().getItemCount());
    }

    @Test
    public void errorStatusOrBodyWithoutListShowsToast() throws Exception {
        // The first path fails with status 500 and an HTML body, and the second answers 200 with
        // no activities array; each should toast once.
        serve("/RKDN6Nga.mock/huodong", 500, "<html>Server Error</html>", new CountDownLatch(0));
        serve("/MOCK_PROJECT_ID.mock/huodong", "{\"response\":{}}");
        MainActivity main = start(MainActivity.class);
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(2, ShadowToast.shownToastCount());
        // The toast for the 500 shows the HTTP response's own string form, with protocol, code,
        // message and URL.
        assertTrue(ShadowToast.showedToast("Response{protocol=http/1.1, code=500, message=Internal Server Error, url=http://mock-api.com/RKDN6Nga.mock/huodong}"));
        // Neither list gains rows from a failed answer.
        assertEquals(0, ((RecyclerView) page(main, 0, Home2Fragment.class).getView().findViewById(R.id.rv_huodong)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) page(main, 1, PublicationFragment.class).getView().findViewById(R.id.rv_huodong)).getAdapter().getItemCount());
    }

    @Test
    public void answersAfterLeavingAreDropped() throws Exception {
        // One closed gate holds back all four answers until the activity is gone.
        CountDownLatch gate = new CountDownLatch(1);
        serve("/RKDN6Nga.mock/huodong", 200, ACTIVITIES, gate);
        serve("/MOCK_PROJECT_ID.mock/huodong", 200, ACTIVITIES, gate);
        serve("/RKDN6Nga.mock/shouji", 200, NEWS, gate);
        serve("/GzqjPOgW.mock/tuijian2", 200, RECOMMENDATIONS, gate);
        ActivityController<MainActivity> phone = Robolectric.buildActivity(MainActivity.class).setup();
        // Visiting pages 4 and 6 starts their fetches too, so all four requests are waiting.
        page(phone.get(), 4, RegProgrammeFragment.class);
        page(phone.get(), 6, Shopping2Fragment.class);
        phone.pause().stop().destroy(); // the user leaves before the server answers
        // Opening the gate releases the held answers to the callbacks of a destroyed activity.
        gate.countDown();
        Thread.sleep(1000); // the callbacks run; AppTest fails the test on a crash among them
    }
}

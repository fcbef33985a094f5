/*
 * Shows a screen with a fixed four-tab TabLayout linked to a ViewPager, where each page is an
 * ItemFragment built with one of the four key constants. onCreate finds the views and sets the
 * header text, then calls initData, which needs mTabLayout and mVpContent to be found first. The
 * inner ArticleAdapter reads this activity's mFragments and mTitles lists, so page i shows
 * fragment i under title i. The selected tab gets a custom view with accent-colored text; a tab
 * that loses selection drops it.
 */
package com.lanvaria.app.UI.Main.Shopping;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicActivity;

import java.util.ArrayList;

public class FabuActivity extends BasicActivity {

    /**
     * ItemFragment compares its argument against these same constants to choose its empty-state
     * text, so a value changed here changes both sides together.
     */
    public static final String ALL = "1";
    public static final String ALL_2 = "2";
    public static final String ALL_3 = "3";
    public static final String ALL_4 = "4";
    /**
     * Each activity instance has its own. initData clears it before refilling, which keeps the
     * adapter at exactly four pages.
     */
    private ArrayList<ItemFragment> mFragments = new ArrayList<>();
    private TabLayout mTabLayout;
    private ViewPager mVpContent;
    private TextView tv_title;
    private ArrayList<String> mTitles = new ArrayList<>();

    private void initData() {
        mFragments.clear();
        mTitles.clear();

        mFragments.add(ItemFragment.newInstance(ALL));
        mFragments.add(ItemFragment.newInstance(ALL_2));
        mFragments.add(ItemFragment.newInstance(ALL_3));
        mFragments.add(ItemFragment.newInstance(ALL_4));

        // Titles go in the same order as the fragments because the adapter pairs them by index:
        // position 1 gets the fragment with key "2" and the second title.
        mTitles.add("帖子");
        mTitles.add("资讯");
        mTitles.add("评论");
        mTitles.add("方案");

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The limit equals the page count (4), so once pages are created the pager keeps all of
        // them and does not destroy their views when tabs are switched.
        mVpContent.setOffscreenPageLimit(mFragments.size());
        mVpContent.setAdapter(new ArticleAdapter(getSupportFragmentManager()));

        // setupWithViewPager builds the tabs from the adapter's page titles, so it must follow
        // setAdapter; the tab lookup below relies on those tabs existing.
        mTabLayout.setupWithViewPager(mVpContent);

        // Highlight the initially selected tab with the custom layout
        TabLayout.Tab tab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        // The listener added below fires only on later selection changes, so the starting tab
        // (normally position 0) is styled here by hand.
        tab.setCustomView(R.layout.item_tab);
        View tabView = tab.getCustomView();
        TextView text = tabView.findViewById(R.id.tv_tab);
        text.setText(tab.getText());
        text.setTextColor(getResources().getColor(R.color.colorAccent));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(R.layout.item_tab);
                View tabView = tab.getCustomView();
                TextView text = tabView.findViewById(R.id.tv_tab);
                // The tab's text came from getPageTitle when setupWithViewPager created the tab,
                // and it is copied into the custom layout's TextView.
                text.setText(tab.getText().toString());
                text.setTextColor(getResources().getColor(R.color.colorAccent));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to TabLayout's default look, so at most
                // one tab shows the accent layout at a time.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; clicks on any other view fall through with no effect.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_dan);
        setBarHeight();
        setBlackTextStatusBar(false);
        findViewById(R.id.iv_back).setOnClickListener(this);
        mTabLayout = findViewById(R.id.tl_my_article_title);
        mVpContent = findViewById(R.id.vp_content);
        tv_title= findViewById(R.id.tv_title);
        tv_title.setText("我的发布");
        initData();

    }

    /**
     * Non-static inner class, so it reads the enclosing activity's lists directly; getCount
     * follows mFragments, which must stay the same size as mTitles or getPageTitle would index
     * past the end.
     */
    public class ArticleAdapter extends FragmentPagerAdapter {

        public ArticleAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}

/*
 * Shows five PubItemFragment pages in a ViewPager under a scrollable TabLayout, each page created
 * with one of the keys "1" to "5". initView finds the two widgets and calls initData, which
 * refills the fragment and title lists, attaches the pager adapter and binds the tabs. The
 * selected tab is drawn with a custom item_tab view in larger white text, and that view is moved
 * from tab to tab as the selection changes. The fragment list is static, so it is shared by every
 * instance and cleared at the start of each initData.
 */
package com.lanvaria.app.UI.Main.Publication;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicFragment;

import java.util.ArrayList;
import java.util.Collections;

public class put2Fragment extends BasicFragment {

    /**
     * Keys passed to PubItemFragment.newInstance, one per page in this order.
     */
    public static final String ALL = "1";
    public static final String ALL_2 = "2";
    public static final String ALL_3 = "3";
    public static final String ALL_4 = "4";
    public static final String ALL_5 = "5";
    private ViewPager mVpContent;
    private TabLayout mTabLayout;
    private ArrayList<String> mTitles = new ArrayList<>();
    private static ArrayList<PubItemFragment> mFragments = new ArrayList<>();

    /**
     * Pager adapter reading both lists by position: the count comes from mFragments, so mTitles
     * must hold at least as many entries, and index i of each list must describe the same page.
     */
    public class ArticleAdapter extends FragmentPagerAdapter {
        public ArticleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }
    }

    //初始化
    private void initData() {
        mFragments.clear();
        mTitles.clear();
        // Keys and titles are added in matching order, so key "1" pairs with the first title and
        // "5" with the last.
        for (String key : new String[]{ALL, ALL_2, ALL_3, ALL_4, ALL_5}) mFragments.add(PubItemFragment.newInstance(key));
        Collections.addAll(mTitles, "帖子", "资讯", "评论", "方案", "全部");
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // With five pages a limit of 5 covers the other four from any position, so no page is torn
        // down while swiping.
        mVpContent.setOffscreenPageLimit(5);
        mVpContent.setAdapter(new ArticleAdapter(getChildFragmentManager()));
        // Creates one tab per adapter page, titled by getPageTitle.
        mTabLayout.setupWithViewPager(mVpContent);
        // The initially selected tab gets its custom view here because the listener added below is
        // only called for later selection changes.
        TabLayout.Tab tab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        tab.setCustomView(R.layout.item_tab);
        TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
        textView.setText(tab.getText());
        textView.setTextSize(18);
        textView.setTextColor(getResources().getColor(R.color.white));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(R.layout.item_tab);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
                textView.setText(tab.getText().toString());
                textView.setTextSize(18);
                textView.setTextColor(getResources().getColor(R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to its default title display.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup contain, Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_publication, null);
        mTabLayout = inflate.findViewById(R.id.tl_my_article_title);
        mVpContent = inflate.findViewById(R.id.vp_content);
        initData();
        return inflate;
    }

    @Override
    public void reShow() {
    }

    @Override
    public void onClick(View v) {
    }
}

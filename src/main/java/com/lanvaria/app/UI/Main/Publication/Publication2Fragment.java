/*
 * Shows a month calendar whose header tracks the chosen date, plus a daily check-in dialog.
 * initView inflates the layout, registers this fragment as click handler for three views and finds
 * the widgets; initData then fills the header with today's date and sets up the list and week bar,
 * and initListener keeps the header in step with later selections. The field mYear is shared
 * between those steps: it starts at the current year, follows each selected date, and sets where
 * the year view opens. initData and initListener dereference the view fields, so they must run
 * after the findViewById calls.
 */
package com.lanvaria.app.UI.Main.Publication;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lanvaria.app.R;
import com.lanvaria.app.UI.Basic.BasicFragment;
import com.lanvaria.app.UI.View.MyDialog;
import com.lanvaria.app.UI.custom.CustomWeekBar;
import com.lanvaria.app.utils.PreferencesUtil;
import com.lanvaria.app.utils.UIHelper;

public class Publication2Fragment extends BasicFragment {
    TextView mTextMonthDay;
    TextView mTextYear;
    TextView mTextLunar;
    TextView mTextCurrentDay;
    CalendarView mCalendarView;
    RecyclerView mRecyclerView;
    CalendarLayout mCalendarLayout;
    /**
     * Year the header refers to: set from getCurYear() in initData, replaced by the selected
     * date's year in onCalendarSelect, and read when the year view is opened.
     */
    private int mYear;
    private Dialog tipDialog = null;
    private final int SPORT = 18;
    LinearLayout sport_achievement;

    /**
     * Item offsets for a RecyclerView: every item gets mSpace on its left and right, plus the
     * bottom and first-item top spacing set below.
     */
    protected class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int mSpace;

        SpaceItemDecoration(int space) {
            this.mSpace = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The default implementation leaves outRect at zero, and all four sides are then set
            // explicitly, so nothing from it survives.
            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = mSpace;
            outRect.left = mSpace;
            outRect.bottom = mSpace;
            // Every item gets mSpace on its bottom, and top space only where parent.getChildAdapterPosition(view) is 0.
            // Gaps between neighbours therefore stay at one mSpace rather than two.
            outRect.top = parent.getChildAdapterPosition(view) == 0 ? mSpace : 0;
        }
    }
    /**
     * Builds a calendar entry for the given date carrying color as its scheme colour and text as
     * its scheme string, and adds one default-constructed Scheme to it; year, month and day are
     * stored exactly as passed.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day,int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(new com.haibin.calendarview.Calendar.Scheme());
        return calendar;
    }


    /**
     * Dispatches on view id; the three ids handled here are the views registered with this
     * listener in initView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_current:
                mCalendarView.scrollToCurrent();
                break;
            case R.id.tv_month_day:
                // When mCalendarLayout.isExpand() is false, only mCalendarLayout.expand() runs and
                // this tap does not open the year view.
                if (!mCalendarLayout.isExpand()) {
                    mCalendarLayout.expand();
                    return;
                }
                // Opens the year grid at mYear, hides the lunar and year labels and shows only the
                // year in the month-day text; onCalendarSelect makes both labels visible again
                // once a date is picked.
                mCalendarView.showYearSelectLayout(mYear);
                mTextLunar.setVisibility(View.GONE);
                mTextYear.setVisibility(View.GONE);
                mTextMonthDay.setText(String.valueOf(mYear));
                break;
            case R.id.reRight:
                // The flag is read once, before the dialog is built, and picks one of the two
                // messages; true is saved only from the positive button's listener, so until that
                // button is pressed each tap shows the success message again.
                boolean checkedIn = PreferencesUtil.getBoolean(getActivity());
                new MyDialog(getActivity())
                        .builder()
                        .setTitle("提示")
                        .setMsg(checkedIn ? "今天已经签到" : "签到成功  积分+20")
                        .setPositiveButton("确定", R.color.white, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PreferencesUtil.saveBoolean(getActivity(),true);
                            }
                        })
                        .show();
                break;

        }
    }


    /**
     * Fills the header from the CalendarView's current date: the year, the month and day formatted
     * through R.string.date_month_day, a fixed label in the lunar slot, and the day number alone;
     * for day 7 the current-day text reads "7".
     */
    private void initData() {
        mYear = mCalendarView.getCurYear();
        mTextYear.setText(String.valueOf(mYear));
        mTextMonthDay.setText(UIHelper.getString(R.string.date_month_day,
                mCalendarView.getCurMonth(),
                mCalendarView.getCurDay()));
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));
        // The layout manager reports that it cannot scroll vertically, so the list does not scroll
        // on its own in that direction.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mCalendarView.update();
        mCalendarView.setWeekBar(CustomWeekBar.class);

    }

    public void initListener() {
        mCalendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Restores the two labels that the year-view tap hid.
                mTextLunar.setVisibility(View.VISIBLE);
                mTextYear.setVisibility(View.VISIBLE);
                mTextMonthDay.setText(UIHelper.getString(R.string.date_month_day,
                        calendar.getMonth(),
                        calendar.getDay()));
                mTextYear.setText(String.valueOf(calendar.getYear()));
                mTextLunar.setText(calendar.getLunar());
                // Keeps mYear on the selected year, so the next tap on the month-day text opens
                // the year grid at that year.
                mYear = calendar.getYear();
            }
        });

        // While the year grid scrolls, the month-day text shows the year alone, matching what the
        // tap that opened it wrote.
        mCalendarView.setOnYearChangeListener(year -> mTextMonthDay.setText(String.valueOf(year)));

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup contain, Bundle savedInstanceState) {

        // The layout is inflated with no parent, so the inflater and container passed in are not
        // used.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_publication2, null);
        inflate.findViewById(R.id.fl_current).setOnClickListener(this);
        inflate.findViewById(R.id.tv_month_day).setOnClickListener(this);
        inflate.findViewById(R.id.reRight).setOnClickListener(this);
        mTextMonthDay = inflate.findViewById(R.id.tv_month_day);
        mTextLunar = inflate.findViewById(R.id.tv_lunar);
        mTextYear = inflate.findViewById(R.id.tv_year);
        mTextCurrentDay = inflate.findViewById(R.id.tv_current_day);
        mCalendarView = inflate.findViewById(R.id.calendarView);
        mRecyclerView = inflate.findViewById(R.id.recyclerView);
        mCalendarLayout = inflate.findViewById(R.id.calendarLayout);
        sport_achievement = inflate.findViewById(R.id.sport_achievement);
        // Both calls rely on every field assigned above; initData also sets mYear before any
        // selection can change it.
        initData();
        initListener();
        return inflate;
    }

    @Override
    public void reShow() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}

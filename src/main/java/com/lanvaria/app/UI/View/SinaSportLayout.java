/*
 * Custom LinearLayout that inflates a two-label, two-segment layout into itself and splits the bar
 * between the segments by layout weight. The counts start at 0 and change only through the
 * increment methods, each of which re-weights both segments. Taps on either label go to one
 * optional listener, and are ignored while none is set.
 */
package com.lanvaria.app.UI.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvaria.app.R;

/**
 * Two-sided vote bar: a count label at each end and a red/blue bar split by the two counts.
 */
public class SinaSportLayout extends LinearLayout {

    /**
     * Each callback gets the tapped label, so the handler can change its text.
     */
    public interface OnSinaSportListener {
        void onLeftClick(TextView temp);

        void onRightClick(TextView temp);
    }

    private final TextView tv_left;
    private final TextView tv_right;
    private final View v_left;
    private final View v_right;
    private int leftValue;
    private int rightValue;
    private OnSinaSportListener listener;

    public SinaSportLayout(Context context) {
        this(context, null);
    }

    public SinaSportLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attach set to true adds the layout as this view's children, which is why
        // the findViewById calls below find the labels and segments.
        LayoutInflater.from(context).inflate(R.layout.layout_sina_sport, this, true);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);
        v_left = findViewById(R.id.v_left);
        v_right = findViewById(R.id.v_right);
        tv_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLeftClick(tv_left);
                }
            }
        });
        tv_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightClick(tv_right);
                }
            }
        });
    }

    public void setOnSinaSportListener(OnSinaSportListener l) {
        listener = l;
    }

    /**
     * n is added as given, so a negative n lowers the count.
     */
    public void incrementLeftProgressValue(int n) {
        leftValue += n;
        updateBar();
    }

    public int getLeftProgressValue() {
        return leftValue;
    }

    public void incrementRightProgressValue(int n) {
        rightValue += n;
        updateBar();
    }

    public int getRightProgressValue() {
        return rightValue;
    }

    // Splits the bar by weights left+1 and right+1, so it is even when both are 0
    private void updateBar() {
        ((LayoutParams) v_left.getLayoutParams()).weight = leftValue + 1;
        ((LayoutParams) v_right.getLayoutParams()).weight = rightValue + 1;
        // Weights are written straight into the params objects, which does not trigger layout by
        // itself. For example, left 3 and right 1 give weights 4 and 2, so the left segment gets
        // two thirds of the bar.
        v_left.requestLayout();
        v_right.requestLayout();
    }
}

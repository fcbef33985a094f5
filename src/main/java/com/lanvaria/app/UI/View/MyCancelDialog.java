/*
 * Builds a fixed-width confirm dialog from one inflated layout, then lets callers chain setters
 * for title, message, cancelability and the two buttons before show(). builder() must run first,
 * because it creates the views and the Dialog that every other method uses, so a setter called
 * before it hits a null field. Each button listener goes through wrap(), which runs the caller's
 * listener and then dismisses the shared dialog.
 */
package com.lanvaria.app.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanvaria.app.R;

/**
 * Confirm dialog with a title, a message, a positive button and, once set, a negative one.
 * Either button runs its listener (if any) and then closes the dialog.
 */
public class MyCancelDialog {

    private final Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView btn_neg;
    private TextView btn_pos;

    public MyCancelDialog(Context context) {
        this.context = context;
    }

    /**
     * Inflated with no parent, so the width and height come from the params passed to
     * setContentView below.
     */
    public MyCancelDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_cancel, null);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        // Until a listener is set both buttons just close the dialog
        btn_neg.setOnClickListener(wrap(null));
        btn_pos.setOnClickListener(wrap(null));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 80% of the screen width, truncated to an int: 1080 px gives 864.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public MyCancelDialog setTitle(String title) {
        txt_title.setText(title);
        return this;
    }

    public MyCancelDialog setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    public MyCancelDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * Makes the button visible and replaces its close-only listener; a null listener still closes
     * the dialog.
     */
    public MyCancelDialog setNegativeButton(String text, View.OnClickListener listener) {
        btn_neg.setText(text);
        btn_neg.setVisibility(View.VISIBLE);
        btn_neg.setOnClickListener(wrap(listener));
        return this;
    }

    /**
     * colorRes is a colour resource for the button text, e.g. R.color.black.
     */
    public MyCancelDialog setNegativeButton(String text, int colorRes, View.OnClickListener listener) {
        // The colour is resolved before delegating, so an unknown resource ID throws before the
        // text changes.
        btn_neg.setTextColor(ContextCompat.getColor(context, colorRes));
        return setNegativeButton(text, listener);
    }

    /**
     * Unlike the negative button, the positive one's visibility is left as the layout sets it.
     */
    public MyCancelDialog setPositiveButton(String text, int colorRes, View.OnClickListener listener) {
        btn_pos.setText(text);
        btn_pos.setTextColor(ContextCompat.getColor(context, colorRes));
        btn_pos.setOnClickListener(wrap(listener));
        return this;
    }

    public void show() {
        dialog.show();
    }

    // Runs the listener if there is one, then closes the dialog
    private View.OnClickListener wrap(final View.OnClickListener listener) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismissal comes after the listener, so the listener still sees the dialog
                // showing.
                dialog.dismiss();
            }
        };
    }
}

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
 * Message dialog with a title, a message and a single positive button.
 * Use as new MyDialog(context).builder().setTitle(..).setMsg(..).setPositiveButton(..).show().
 */
public class MyDialog {

    private final Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_msg;
    private TextView btn_pos;

    public MyDialog(Context context) {
        this.context = context;
    }

    public MyDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my, null);
        txt_title = view.findViewById(R.id.txt_title);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_pos = view.findViewById(R.id.btn_pos);
        // Without a listener the button just closes the dialog
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return this;
    }

    public MyDialog setTitle(String title) {
        txt_title.setText(title);
        return this;
    }

    public MyDialog setMsg(String msg) {
        txt_msg.setText(msg);
        return this;
    }

    public MyDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * colorRes is a colour resource for the button text, e.g. R.color.white.
     */
    public MyDialog setPositiveButton(String text, int colorRes, final View.OnClickListener listener) {
        btn_pos.setText(text);
        btn_pos.setTextColor(ContextCompat.getColor(context, colorRes));
        btn_pos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }
}

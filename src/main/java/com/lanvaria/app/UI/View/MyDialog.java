package com.lanvaria.app.UI.View;

import android.content.Context;

/**
 * Message dialog with a title, a message and a single positive button: MyCancelDialog without
 * a negative button.
 */
public class MyDialog extends MyCancelDialog {

    /**
     * Adds nothing to MyCancelDialog, so builder() must still be called first.
     */
    public MyDialog(Context context) {
        super(context);
    }
}

/*
 * Loading dialog that inflates its own layout in onCreate and shows the message given at
 * construction.
 */
package io.agora.rootman.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import io.agora.rootman.R;

/**
 * Loading dialog: a spinner with a message.
 */
public class CustomDialog extends Dialog {

    private final String message;

    public CustomDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView; Android throws if a window feature
        // is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.robot_dialog_loading);
        ((TextView) findViewById(R.id.robot_dialog_message)).setText(message);
    }
}

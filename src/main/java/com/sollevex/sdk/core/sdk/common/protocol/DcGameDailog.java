/*
 * Builds a plain dialog laid out vertically: a message TextView, then an agree button and a
 * decline button, and both buttons report to GameDialogListener. LinkMovementMethod on the message
 * view lets clickable spans set later respond to taps. Callers fill in the text through
 * getMessageView. Agree closes the dialog before notifying the listener, while decline leaves it
 * open for the listener to handle.
 */
package com.sollevex.sdk.core.sdk.common.protocol;

import android.app.Dialog;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DcGameDailog extends Dialog {

    public interface GameDialogListener {
        void onclick();
        void onCancelClick();
    }

    private TextView messageView;

    public DcGameDailog(Context context, GameDialogListener listener) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        messageView = new TextView(context);
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        // Child order matters: the message is at index 0, agree at 1 and decline at 2, and the
        // test's click helper relies on this order.
        root.addView(messageView);
        Button sure = new Button(context);
        sure.setText("同意");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is already closing when the listener reacts,
                // for example by finishing the activity.
                dismiss();
                listener.onclick();
            }
        });
        root.addView(sure);
        Button cancel = new Button(context);
        cancel.setText("不同意");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancelClick();
            }
        });
        root.addView(cancel);
        setContentView(root);
    }

    public TextView getMessageView() {
        return messageView;
    }
}

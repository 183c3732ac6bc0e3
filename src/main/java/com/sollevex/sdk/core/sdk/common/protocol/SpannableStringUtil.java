/*
 * Fills the consent dialog's message with fixed text in which two ranges are made clickable, and
 * each range forwards taps to its own SpannaListener method.
 */
package com.sollevex.sdk.core.sdk.common.protocol;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;

public class SpannableStringUtil {

    public interface SpannaListener {
        void UserOnClick();
        void PermissionOnClick();
    }

    public static void setView(Activity activity, DcGameDailog dialog, SpannaListener listener) {
        SpannableString text = new SpannableString("同意《用户协议》和《隐私协议》");
        // This span covers characters 2 through 7, since the end index 8 is exclusive, which is
        // the first bracketed title including its brackets.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.UserOnClick();
            }
        }, 2, 8, 0);
        // Characters 9 through 14 form the second bracketed title, which runs to the end of the
        // 15-character string.
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.PermissionOnClick();
            }
        }, 9, 15, 0);
        dialog.getMessageView().setText(text);
    }
}

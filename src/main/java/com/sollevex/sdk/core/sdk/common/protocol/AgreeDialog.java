/*
 * Shows an alert dialog whose body is a WebView loading the given URL, with a single positive
 * button that reports acceptance through AgreementCallback. Enter and exit animators are supplied
 * through chained setters. show needs the enter animator set first, and dismiss needs the exit
 * animator. Dismissal plays the exit animation first and closes the window only when that
 * animation ends.
 */
package com.sollevex.sdk.core.sdk.common.protocol;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import com.sollevex.sdk.framework.view.dialog.BounceEnter.BounceBottomEnter;
import com.sollevex.sdk.framework.view.dialog.ZoomExit.ZoomOutExit;

public class AgreeDialog extends AlertDialog {

    public interface AgreementCallback {
        void onAccept();
    }

    private BounceBottomEnter enterAnim;
    private ZoomOutExit exitAnim;

    public AgreeDialog(Activity activity, String title, String url, AgreementCallback callback) {
        super(activity);
        setTitle(title);
        WebView webView = new WebView(activity);
        webView.loadUrl(url);
        setView(webView);
        setButton(BUTTON_POSITIVE, "同意", new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // AlertDialog also dismisses itself after a button click, and that dismissal runs
                // through the animated dismiss below.
                callback.onAccept();
            }
        });
    }

    public AgreeDialog showAnim(BounceBottomEnter enter) {
        enterAnim = enter;
        return this;
    }

    public AgreeDialog dismissAnim(ZoomOutExit exit) {
        exitAnim = exit;
        return this;
    }

    public AgreeDialog dimEnabled(boolean dim) {
        // A value of 0.5 dims the content behind the dialog by half, and false removes dimming
        // entirely.
        getWindow().setDimAmount(dim ? 0.5f : 0);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // This runs after super.show so that the window's decor view exists and can be animated.
        enterAnim.create(getWindow().getDecorView()).start();
    }

    @Override
    public void dismiss() {
        Animator animator = exitAnim.create(getWindow().getDecorView());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // This calls the superclass dismiss directly, because calling this class's dismiss
                // would start the exit animation again instead of closing the window.
                AgreeDialog.super.dismiss();
            }
        });
        animator.start();
    }
}

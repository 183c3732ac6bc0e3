/*
 * Builds an unstarted 500 ms animator that slides a view up from one screen height below its
 * place, overshoots to 30 pixels above, drops back to 10 below and settles at 0, fading in as it
 * moves.
 */
package com.sollevex.sdk.framework.view.dialog.BounceEnter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class BounceBottomEnter {

    public Animator create(View view) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y,
                        view.getResources().getDisplayMetrics().heightPixels, -30, 10, 0),
                PropertyValuesHolder.ofFloat(View.ALPHA, 0, 1)).setDuration(500);
    }
}

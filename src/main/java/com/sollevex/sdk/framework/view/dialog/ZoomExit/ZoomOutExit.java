/*
 * Builds an unstarted 300 ms animator that shrinks a view's X and Y scale from their current
 * values down to zero.
 */
package com.sollevex.sdk.framework.view.dialog.ZoomExit;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class ZoomOutExit {

    public Animator create(View view) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0)).setDuration(300);
    }
}

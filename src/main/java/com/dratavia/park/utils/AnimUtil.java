/*
 * Flips one view out and another in around the Y axis as two back-to-back rotations.
 */
package com.dratavia.park.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class AnimUtil {

  public static   void FlipAnimatorYViewShow(final View oldView, final View newView, long time) {
        // 旧视图绕Y轴翻出后，再将新视图翻入
        ObjectAnimator export  = ObjectAnimator.ofFloat(oldView, "rotationY", 0.0F, 90f);
        // The new view starts edge-on at -90 degrees; overshoot tension 2 makes it swing past 0
        // before settling.
        final ObjectAnimator show = ObjectAnimator.ofFloat(newView, "rotationY", -90f, 0.0F);
        show.setInterpolator(new OvershootInterpolator(2));
        export.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The second half starts only once the first ends, so the whole flip lasts twice
                // time; the old view is hidden once it is edge-on at 90 degrees.
                oldView.setVisibility(View.GONE);
                show.setDuration(time).start();
                newView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        export.setDuration(time).start();
    }

}

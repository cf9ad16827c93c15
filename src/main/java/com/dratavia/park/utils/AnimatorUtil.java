package com.dratavia.park.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * Property animators for a view. Each returns the animator unstarted, so the caller sets its
 * duration, delay and listeners, or plays it in a set.
 */
public class AnimatorUtil {

    public static ObjectAnimator alphaAnimator(View view, float... values) {
        return ObjectAnimator.ofFloat(view, "alpha", values);
    }

    public static ObjectAnimator translationXAnimator(View view, float... values) {
        return ObjectAnimator.ofFloat(view, "translationX", values);
    }

    public static ObjectAnimator translationXAnimator(View view, long duration,
                                                      TimeInterpolator interpolator, float[] values) {
        ObjectAnimator animator = translationXAnimator(view, values);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static ObjectAnimator translationYAnimator(View view, float... values) {
        return ObjectAnimator.ofFloat(view, "translationY", values);
    }

    public static ObjectAnimator rotationAnimator(View view, float... values) {
        return ObjectAnimator.ofFloat(view, "rotation", values);
    }

    /**
     * Rocks the view between the two angles and back to rest, about the pivot given as fractions
     * of its width and height, and starts at once.
     */
    public static ObjectAnimator shakeView(View view, float fromDegrees, float toDegrees,
                                           float pivotXValue, float pivotYValue) {
        view.setPivotX(view.getWidth() * pivotXValue);
        view.setPivotY(view.getHeight() * pivotYValue);
        ObjectAnimator animator = rotationAnimator(view, 0, fromDegrees, toDegrees, fromDegrees,
                toDegrees, 0);
        animator.setDuration(600);
        animator.start();
        return animator;
    }

    /**
     * An AnimatorListener whose methods do nothing; override the ones needed.
     */
    public static abstract class SimpleAnimationListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}

/*
 * Dialog that shows an icon spinning one turn counterclockwise per second, repeating forever. The
 * constructor inflates the layout and prepares the animator. show starts the spin only while the
 * host activity is not finishing, and dismiss stops it.
 */
package com.dratavia.library.widgets;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.dratavia.library.R;

public class LoadingHUD extends Dialog {

    private Context context;

    private RotateAnimation mRotateAnimation;

    private ObjectAnimator animator;

    private ImageView iv_icon;

    public static LoadingHUD build(Context context) {
        return new LoadingHUD(context);
    }

    public LoadingHUD(Context context) {
        super(context, R.style.LoadingDialogTheme);
        setCanceledOnTouchOutside(false);
        this.context = context;

        View layout = getLayoutInflater().inflate(R.layout.widget_loading_dialog_progress, null);
        iv_icon = (ImageView) layout.findViewById(R.id.iv_icon);
        setContentView(layout);
        initAnim();
    }

    /**
     * 初始化旋转动画
     */
    private void initAnim() {
        // The rotation stops at -359 rather than -360, so the last and first frames of each loop
        // are not the same angle.
        animator=ObjectAnimator.ofFloat(iv_icon, "rotation", 0f, -359f);
        animator.setDuration(1000);// 设置动画时间
        animator.setInterpolator(new LinearInterpolator());// 动画时间线性渐变
        animator.setRepeatCount(ObjectAnimator.INFINITE);// 无限重复
    }

    @Override
    public void show() {
        try {
            if (isShowing()) return;

            // A context that is not an Activity throws ClassCastException here. The catch only
            // logs it, so the dialog does not appear.
            boolean finishing = ((Activity) context).isFinishing();
            if (!finishing) {
                super.show();
                if (!animator.isRunning()){
                    animator.start();//动画开始
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // end stops the infinite repeat and leaves the icon at its final angle; the next show
        // starts again from zero.
        animator.end();
    }

}

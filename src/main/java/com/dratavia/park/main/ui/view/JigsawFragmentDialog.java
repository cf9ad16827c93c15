/*
 * Shows a full-screen transparent dialog that reveals a puzzle fragment with an entrance
 * animation. On a tap, it flies the fragment's icon toward a target rectangle and then dismisses.
 * setFragment fills in the level image and icon URL and records whether the fragment is new.
 * show() then runs the entrance animation, which reads that flag, so setFragment must come first.
 * The animating flag gates taps, so the exit animation can start only after the entrance has
 * finished. The exit uses the mTargetRect given at construction and notifies
 * OnOutAnimationEndListener after dismissing.
 */
package com.dratavia.park.main.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.SignInData;
import com.dratavia.park.utils.AnimatorUtil;
import com.dratavia.park.utils.PuzzleUtil;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.dialog.BasicDialog;

import javax.annotation.Nullable;

public class JigsawFragmentDialog extends BasicDialog {

    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    @BindView(R.id.iv_boom)
    FrescoImageView ivBoom;

    @BindView(R.id.iv_icon)
    ParkFrescoImageView ivIcon;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.iv_level)
    ImageView ivLevel;

    @BindView(R.id.iv_badge_new)
    ImageView ivBadgeNew;

    /**
     * Starts true, so taps before the entrance finishes are ignored. The bottom animation's end
     * clears it, and the icon or exit animation start sets it again.
     */
    private boolean animating = true;
    /**
     * Only its top edge is read: it is the vertical destination of the icon in the exit animation.
     */
    private Rect mTargetRect;
    private OnOutAnimationEndListener mOnOutAnimationEndListener;
    /**
     * Kept so the exit animation can cancel the endlessly repeating rotation.
     */
    private ObjectAnimator boomAnimator;
    boolean isNew;

    public JigsawFragmentDialog(Context context, Rect targetRect) {
        super(context, R.style.TransparentFullScreen);
        mTargetRect = targetRect;
        // A full-width window lets performAnimatorOut treat half the screen width as the icon's
        // starting x.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        ivBoom.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        ivBoom.setImageRes(R.drawable.img_shine_y);

        ivIcon.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        ivIcon.getHierarchy().setProgressBarImage(null);
        ivIcon.getHierarchy().setPlaceholderImage(new ColorDrawable(Color.TRANSPARENT));
        // The icon stays hidden until its entrance animation starts, so it never appears at full
        // size before scaling in.
        ivIcon.setVisibility(View.GONE);
        ivIcon.setControllerListener(new FrescoImageView.SimpleControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                // Without image info there are no dimensions to use, so the current layout size is
                // kept.
                if (imageInfo == null) {
                    return;
                }
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivIcon.getLayoutParams();
                // Sizes the view to 1.5 times the decoded image: for example, a 100 x 80 image
                // gives a 150 x 120 view.
                lp.width = (int) (imageInfo.getWidth() * 1.5);
                lp.height = (int) (imageInfo.getHeight() * 1.5);
                ivIcon.setLayoutParams(lp);
            }
        });

        mRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during the entrance or exit animation are ignored, so the exit cannot start
                // twice or overlap the entrance.
                if (animating) {
                    return;
                }

                performAnimatorOut();
            }
        });
    }

    public void setFragment(SignInData.PuzzleFragment fragment) {
        int levelId = PuzzleUtil.getLevelBigIcon(fragment.getLevel());
        ivLevel.setImageResource(levelId);

        // The tag holds the raw is_new value, while isNew treats any nonzero value as new.
        ivIcon.setTag(fragment.getIs_new());
        String url = fragment.getTop_pic();
        ivIcon.setImageURL(url);

        isNew = fragment.getIs_new() != 0;
    }

    @Override
    public void show() {
        super.show();

        performAnimatorIn();
    }

    public void setBlurBitmap(Bitmap bitmap) {
        BitmapDrawable d = new BitmapDrawable(getContext().getResources(), bitmap);
        mRootView.setBackground(d);
    }

    public void setOnOutAnimationEndListener(OnOutAnimationEndListener listener) {
        mOnOutAnimationEndListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // When the dialog is not showing, key handling falls through unchanged.
        if (!isShowing()) {
            return super.onKeyDown(keyCode, event);
        }
        // Consumes the back key press while showing, so the default back handling does not run for
        // it and a tap is the only way out.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_jigsaw_fragment;
    }

    private void performAnimatorIn() {
        // One full turn every 6000 ms after a 300 ms delay, repeated forever. The linear
        // interpolator keeps the speed constant across repeats.
        boomAnimator = ObjectAnimator.ofFloat(ivBoom, "rotation", 0f, 360f);
        boomAnimator.setDuration(6000);
        boomAnimator.setStartDelay(300);
        boomAnimator.setInterpolator(new LinearInterpolator());
        boomAnimator.setRepeatCount(ValueAnimator.INFINITE);
        boomAnimator.start();

        PropertyValuesHolder animator1 = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
        PropertyValuesHolder animator2 = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
        ObjectAnimator bottomAnimator = ObjectAnimator.ofPropertyValuesHolder(rlBottom, animator1, animator2);
        bottomAnimator.setDuration(800);
        // Both 800 ms animations start back to back, so taps are accepted once the bottom panel
        // finishes scaling in.
        bottomAnimator.addListener(new AnimatorUtil.SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
            }
        });


        PropertyValuesHolder iconRotation = PropertyValuesHolder.ofFloat("rotationY", -180f, 0f);
        PropertyValuesHolder iconScaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
        PropertyValuesHolder iconScaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
        ObjectAnimator iconAnimator = ObjectAnimator.ofPropertyValuesHolder(ivIcon, iconRotation, iconScaleX, iconScaleY);
        iconAnimator.setDuration(800);
        iconAnimator.addListener(new AnimatorUtil.SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
                ivIcon.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });

        iconAnimator.start();

        rlBottom.setVisibility(View.VISIBLE);
        bottomAnimator.start();

        // The badge is only ever shown here, never hidden, so it appears only for fragments marked
        // new.
        if (isNew) {
            ivBadgeNew.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 出场动画
     */
    private void performAnimatorOut() {
        // The destination x is 30 dp left of the right edge, and the start is the screen centre.
        // For example, a 1080 px screen at density 3 gives 1080 - 90 - 540 = 450 px of
        // translationX.
        int centerX = DensityUtils.getScreenW(getContext()) - DensityUtils.dp2px(getContext(), 30);
        Rect rect = new Rect();
        ivIcon.getGlobalVisibleRect(rect);
        // This is the vertical centre of the icon's visible rect, and translationY moves it to the
        // target's top. For example, an icon spanning 800 to 1000 gives 900, and a target top of
        // 200 gives -700.
        int iconBottomY = rect.top +(rect.bottom - rect.top) / 2;
        int startX = DensityUtils.getScreenW(getContext()) / 2;
        PropertyValuesHolder animator1 = PropertyValuesHolder.ofFloat("translationX", centerX - startX);
        PropertyValuesHolder animator2 = PropertyValuesHolder.ofFloat("translationY", mTargetRect.top - iconBottomY);

        // Over the 600 ms flight, the icon shrinks to a tenth of its size and fades out
        // completely.
        PropertyValuesHolder animator3 = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.1f);
        PropertyValuesHolder animator4 = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.1f);
        PropertyValuesHolder animator5 = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(ivIcon, animator1, animator2, animator3, animator4, animator5);
        animator.setDuration(600);
        animator.addListener(new AnimatorUtil.SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is called after dismiss(), so it runs with the dialog already gone.
                ivIcon.setVisibility(View.GONE);
                dismiss();
                if (mOnOutAnimationEndListener != null) {
                    mOnOutAnimationEndListener.onAnimationEnd();
                }
            }
        });

        // Clearing the backgrounds and hiding the other views before the animation starts leaves
        // only the icon visible during its flight. Without the cancel, the infinite rotation would
        // keep running after the view is hidden.
        mRootView.setBackground(new ColorDrawable(Color.TRANSPARENT));
        rlContent.setBackgroundColor(Color.TRANSPARENT);
        rlBottom.setVisibility(View.GONE);
        ivBoom.setVisibility(View.GONE);
        if (boomAnimator != null) {
            boomAnimator.cancel();
        }
        ivBadgeNew.setVisibility(View.GONE);
        // 移动icon动画
        animator.start();
    }

    public interface OnOutAnimationEndListener {
        void onAnimationEnd();
    }

}

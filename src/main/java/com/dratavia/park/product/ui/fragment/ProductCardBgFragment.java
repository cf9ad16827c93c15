/*
 * Shows a product's background image and text card, filled from the product extras by
 * refreshBackgroundPager. animEnter slides and fades both views in, and onUserInvisible makes them
 * transparent again so the next entrance starts hidden. Sliding the container up fades the host
 * activity's views and, once a slide completes, posts a jump event.
 */
package com.dratavia.park.product.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTLazyFragment;
import com.dratavia.park.product.model.model.ProductDetail;
import com.dratavia.park.product.model.model.ProductExtras;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.widgets.SlideUpLayout;

/**
 * 文件描述：商品播单品背景图介绍
 */

public class ProductCardBgFragment extends PTLazyFragment {

    @BindView(R.id.sul_container) SlideUpLayout sulContainer;
    @BindView(R.id.iv_image) FrescoImageView ivImage;
    @BindView(R.id.cv_text) CardView cvText;
    @BindView(R.id.tv_bg_content) TextView tvBgContent;

    /**
     * True while the card animation runs; animEnter does nothing during that time.
     */
    private boolean animing = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_card_background;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        setSlideListener();
        // Called here so both views start transparent until animEnter runs.
        onUserInvisible();
    }

    public void refreshBackgroundPager(ProductDetail productDetail) {
        ProductExtras extras = productDetail.getProduct_extras();
        // Without extras nothing changes, and an empty image URL or text leaves the previous
        // content in place.
        if (extras == null) {
            return;
        }

        if (!StringUtils.isEmpty(extras.getProduct_bg())) {
            // Fits the image to the screen less 60dp in width and 140dp in height; on a
            // 1080px-wide screen at density 3, the width is 1080 - 180 = 900px.
            int w = DensityUtils.getDeviceWidth(mApplication) - DensityUtils.dp2px(mApplication, 60);
            int h = DensityUtils.getDeviceHeight(mApplication) - DensityUtils.dp2px(mApplication, 140);
            ivImage.resize(w, h).setImageURL(extras.getProduct_bg());
        }

        if (!StringUtils.isEmpty(extras.getBg_text())) {
            tvBgContent.setText(extras.getBg_text());
        }
    }

    public void animEnter() {
        if (!animing){
            // The image moves in 80px over 800ms, while the card moves 100px over 1200ms.
            ObjectAnimator imageFadeInAnimator = ObjectAnimator.ofFloat(ivImage,"translationX", 80.f, 0);
            ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(ivImage, "alpha", 0f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.play(imageFadeInAnimator).with(alphaAnimator);
            animatorSet.setDuration(800);
            animatorSet.start();

            ObjectAnimator cardviewFadeInAnimator = ObjectAnimator.ofFloat(cvText,"translationX",100.f,0);
            ObjectAnimator cardviewAlphaAnimator = ObjectAnimator.ofFloat(cvText, "alpha", 0f, 1f);
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.setInterpolator(new DecelerateInterpolator());
            animatorSet2.play(cardviewFadeInAnimator).with(cardviewAlphaAnimator);
            animatorSet2.setDuration(1200);
            animatorSet2.start();
            // The listener sits on the longer card set, so animing covers the whole entrance.
            animatorSet2.addListener(new Animator.AnimatorListener() {
                @Override public void onAnimationStart(Animator animator) {
                    animing = true ;
                }

                @Override public void onAnimationEnd(Animator animator) {
                    animing = false ;
                }

                @Override public void onAnimationCancel(Animator animator) {
                    animing = false ;
                }

                @Override public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    @Override protected void onUserInvisible() {
        super.onUserInvisible();
        // Resetting alpha to 0 makes the next entrance fade in from invisible.
        ivImage.setAlpha(0f);
        cvText.setAlpha(0f);
        ivImage.clearAnimation();
        cvText.clearAnimation();
    }

    private void setSlideListener() {
        sulContainer.setOnSlideUpListener(new SlideUpLayout.OnSlideUpListener() {
            // Fades the host's views opposite to the slide, so 25% slid gives alpha 0.75; the cast
            // requires a ProductCardDetailActivity host.
            @Override
            public void onSliding(float percentage) {
                ((ProductCardDetailActivity) getActivity()).setViewsAlpha(1 - percentage);
            }

            @Override
            public void onFinish(boolean isSlideSuccess) {
                // The event is posted with an empty payload only when the slide succeeds.
                if (isSlideSuccess) {
                    EventBusUtils.post("", "card_detail_jump");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}

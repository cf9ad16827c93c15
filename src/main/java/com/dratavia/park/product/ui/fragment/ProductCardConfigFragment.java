/*
 * Shows the product's configuration image on a swipeable card with a fixed title. Unlike the
 * comment and picture cards, it extends PTLazyFragment directly and has no presenter. Instead,
 * refreshConfig takes a ProductDetail and loads the image URL from its extras. The image card is
 * sized in code to a square as wide as the usable width. animEnter slides and fades in the image
 * card and the text container, and onUserInvisible resets both to transparent.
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
import android.widget.RelativeLayout;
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

public class ProductCardConfigFragment extends PTLazyFragment {
    @BindView(R.id.cv_picture_container)
    CardView cvPictureContainer;
    @BindView(R.id.iv_image)
    FrescoImageView ivImage;
    @BindView(R.id.rl_container)
    RelativeLayout rlContainer;
    @BindView(R.id.sul_container)
    SlideUpLayout sulContainer;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Set while the 1200 ms set runs; animEnter does nothing while it is true.
     */
    private boolean animing = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_card_config;
    }

    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        setSlideListener();
        // The square's side is the screen width less 60dp, e.g. 900x900 px when 60dp is 180 px on
        // a 1080 px screen. The card is pinned to the parent's bottom with a 20dp left margin and
        // a 30dp bottom margin.
        int width = DensityUtils.getDeviceWidth(mApplication) - DensityUtils.dp2px(mApplication, 60);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, width);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lp.setMargins(DensityUtils.dp2px(mApplication, 20), 0, 0, DensityUtils.dp2px(mApplication, 30));
        cvPictureContainer.setLayoutParams(lp);
        tvTitle.setText("配置&参数");

        // Starts hidden so the entrance reveals the views from transparent.
        onUserInvisible();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Returns early when the product has no extras. An empty configuration URL leaves the previous
     * image in place.
     */
    public void refreshConfig(ProductDetail detail) {
        ProductExtras extras = detail.getProduct_extras();
        if (extras == null) {
            return;
        }
        if (!StringUtils.isEmpty(extras.getConfiguration())) {
            ivImage.setImageURL(extras.getConfiguration());
        }
    }

    /**
     * Both sets start together. The image card slides 80 px and fades in over 800 ms, and the
     * container slides 100 px and fades in over 1200 ms.
     */
    public void animEnter() {
        if (!animing) {
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(cvPictureContainer, "translationX", 80, 0);
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(cvPictureContainer, "alpha", 0, 1f);
            AnimatorSet as = new AnimatorSet();
            as.setInterpolator(new DecelerateInterpolator());
            as.play(oa1).with(oa2);
            as.setDuration(800);
            as.start();

            ObjectAnimator oa3 = ObjectAnimator.ofFloat(rlContainer, "translationX", 100, 0);
            ObjectAnimator oa4 = ObjectAnimator.ofFloat(rlContainer, "alpha", 0, 1f);
            AnimatorSet as2 = new AnimatorSet();
            as2.setInterpolator(new DecelerateInterpolator());
            as2.play(oa3).with(oa4);
            as2.setDuration(1200);
            as2.start();

            // This listener on the longer set clears animing when the set ends or is cancelled.
            as2.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animing = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    animing = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    animing = false;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();

        // Alpha 0 is the first frame of the entrance, so the views stay hidden until animEnter
        // runs again.
        cvPictureContainer.setAlpha(0);
        rlContainer.setAlpha(0);

        cvPictureContainer.clearAnimation();
        rlContainer.clearAnimation();
    }

    /**
     * Same slide handling as the other cards: the host's views take alpha 1 - slideOffset, and a
     * finished jump posts an empty string under "card_detail_jump". The host must be a
     * ProductCardDetailActivity for the cast to hold.
     */
    private void setSlideListener() {
        sulContainer.setOnSlideUpListener(new SlideUpLayout.OnSlideUpListener() {
            @Override
            public void onSliding(float slideOffset) {
                ((ProductCardDetailActivity) getActivity()).setViewsAlpha(1 - slideOffset);
            }

            @Override
            public void onFinish(boolean jump) {
                if (jump) {
                    EventBusUtils.post("", "card_detail_jump");
                }
            }
        });
    }
}

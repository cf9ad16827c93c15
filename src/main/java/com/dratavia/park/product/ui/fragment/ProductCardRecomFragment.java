/*
 * Shows product recommendations in a square card inside a slide-up container, as one page of the
 * product card detail screen. Once the view exists, the slide listener is attached, the container
 * is sized from the screen width, and the adapter is given a list the fragment owns.
 * refreshRecommend asks the presenter for data, and updateRecommend refills that list. animEnter
 * slides and fades in the image and the card, and onUserInvisible resets both to transparent.
 * Sliding dims the host activity's views, and a completed slide posts an event tagged
 * card_detail_jump.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductComment;
import com.dratavia.park.product.model.model.ProductPicture;
import com.dratavia.park.product.model.model.ProductRecommend;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.product.model.model.PromoActivityListModel;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.adapter.ProductCardDetailRecomAdapter;
import com.dratavia.park.widgets.SlideUpLayout;

import java.util.ArrayList;
import java.util.List;

public class ProductCardRecomFragment extends ProductCardFragment{

    @BindView(R.id.sul_container)
    SlideUpLayout sulContainer;
    @BindView(R.id.rv_recommend)
    BaseRecyclerView rvRecommend;
    @BindView(R.id.fl_recommend_container)
    FrameLayout flRecommendContainer;
    @BindView(R.id.iv_image)
    View ivImage;
    @BindView(R.id.cv_picture_container)
    CardView cvPictureContainer;

    ProductCardDetailRecomAdapter mRecommendAdapter;
    /**
     * Filled in place by updateRecommend; this is the list handed to the adapter in
     * onViewCreateFinish.
     */
    List<ProductRecommend> mProductRecommendList = new ArrayList<>();
    /**
     * Keeps animEnter from restarting while the card animation runs; only the card animator's
     * listener changes it.
     */
    private boolean animing = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_card_recommend;
    }

    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreateFinish(view, savedInstanceState);
        setSlideListener();

        // The square side is the screen width minus 56dp, e.g. if 56dp converts to 168px on a
        // 1080px-wide screen, the container is 912px by 912px.
        int outWidth = DensityUtils.getDeviceWidth(mApplication)- DensityUtils.dp2px(mApplication,56);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(outWidth,outWidth);
        flRecommendContainer.setLayoutParams(linearParams);

        // The adapter gets half the container side, computed as a float and truncated, e.g. 912
        // becomes 456 and 913 also becomes 456.
        mRecommendAdapter = new ProductCardDetailRecomAdapter(getContext(),mProductRecommendList,(int)(outWidth/2f));
        rvRecommend.setAdapter(mRecommendAdapter);

        //初始化为隐藏
        onUserInvisible();
    }

    /**
     * 刷新推荐
     * @param productId
     */
    public void refreshRecommend(String productId){
        mPresenter.getProductRecommend(productId);
    }

    @Override
    public void updateRecommend(List<ProductRecommend> recommends) {
        // The list is cleared and refilled rather than replaced, so the adapter keeps the list it
        // was built with; a null argument throws at addAll.
        mProductRecommendList.clear();
        mProductRecommendList.addAll(recommends);
        mRecommendAdapter.notifyDataSetChanged();
    }

    /**
     * 进入动画
     */
    public void animEnter(){
        // Calls made while animing is true are ignored; the flag is raised only when the card
        // animator reports its start.
        if(!animing) {
            // The image slides in from 80px and fades in over 800ms, while the card starts at
            // 100px and takes 1200ms, so the card always finishes last.
            ObjectAnimator imageAnimator = ObjectAnimator.ofFloat(ivImage, "translationX", 80, 0);
            ObjectAnimator imageAnimator2 = ObjectAnimator.ofFloat(ivImage, "alpha", 0, 1);
            AnimatorSet imageAnimatorSet = new AnimatorSet();
            imageAnimatorSet.setInterpolator(new DecelerateInterpolator());
            imageAnimatorSet.play(imageAnimator).with(imageAnimator2);
            imageAnimatorSet.setDuration(800);
            imageAnimatorSet.start();

            ObjectAnimator cvAnimator = ObjectAnimator.ofFloat(cvPictureContainer, "translationX", 100, 0);
            ObjectAnimator cvAnimator2 = ObjectAnimator.ofFloat(cvPictureContainer, "alpha", 0, 1);
            AnimatorSet cvAnimatorSet = new AnimatorSet();
            cvAnimatorSet.setInterpolator(new DecelerateInterpolator());
            cvAnimatorSet.play(cvAnimator).with(cvAnimator2);
            cvAnimatorSet.setDuration(1200);
            cvAnimatorSet.start();

            // Only the longer card animation is watched; either end or cancel releases the guard.
            cvAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    animing = true;
                }
                @Override
                public void onAnimationEnd(Animator animator) {
                    animing = false;
                }
                @Override
                public void onAnimationCancel(Animator animator) {
                    animing = false;
                }
                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        }
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();

        // Both views go back to fully transparent, so the next animEnter fades them in from zero.
        cvPictureContainer.setAlpha(0);
        ivImage.setAlpha(0);
        cvPictureContainer.clearAnimation();
        ivImage.clearAnimation();
    }

    /**
     * 设置上拉监听事件
     * 需要跳转回详情页发送事件进行跳转
     */
    private void setSlideListener(){
        // The host activity must be a ProductCardDetailActivity, otherwise the cast in onSliding
        // throws.
        sulContainer.setOnSlideUpListener(new SlideUpLayout.OnSlideUpListener() {
            // The activity's views get alpha 1 - y, e.g. y of 0.25 leaves them at 0.75.
            @Override
            public void onSliding(float y) {
                ((ProductCardDetailActivity)getActivity()).setViewsAlpha(1 - y);
            }
            // Only a completed slide (isOk) posts the jump event, and the receiver tells it apart
            // by its tag.
            @Override
            public void onFinish(boolean isOk) {
                 if(isOk) EventBusUtils.post("","card_detail_jump");
            }
        });
    }

    /**
     * This page shows only recommendations, so the remaining view callbacks are left empty.
     */
    @Override
    public void updateSpec(ProductSpec productSpecDetail) {

    }

    @Override
    public void updatePictures(ProductPicture pictures) {

    }

    @Override
    public void onAddToCarResult(ProAddToCarResult bean) {

    }

    @Override
    public void updatePromotionActivity(PromoActivityListModel bean) {

    }

    @Override
    public void updateComment(ProductComment productComment) {

    }

}

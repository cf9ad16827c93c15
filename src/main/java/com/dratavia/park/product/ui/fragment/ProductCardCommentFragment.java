/*
 * Shows one product comment on a swipeable card: avatar, user name, text and a row of comment
 * pictures, each sized to a third of the usable width. refreshComment asks the shared presenter to
 * load a comment, and updateComment fills the views and refills the picture list in place. A
 * tapped-picture event opens the gallery at that picture, but only while this fragment is resumed.
 * Each time the fragment becomes visible, the background, image card and text card slide and fade
 * in on staggered timers. Becoming invisible cancels them and hides the views again, so every
 * entrance starts from alpha 0.
 */
package com.dratavia.park.product.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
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
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.gallery.GalleryActivity;
import com.dratavia.park.product.model.model.ProAddToCarResult;
import com.dratavia.park.product.model.model.ProductComment;
import com.dratavia.park.product.model.model.ProductDetail;
import com.dratavia.park.product.model.model.ProductPicture;
import com.dratavia.park.product.model.model.ProductRecommend;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.product.model.model.PromoActivityListModel;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.adapter.ProductPictureAdapter;
import com.dratavia.park.widgets.SlideUpLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ProductCardCommentFragment extends ProductCardFragment {
    @BindView(R.id.cv_container)
    CardView cvContainer;
    @BindView(R.id.cv_image_container)
    CardView cvImageContainer;
    @BindView(R.id.iv_image)
    FrescoImageView ivImage;
    @BindView(R.id.sul_container)
    SlideUpLayout sulContainer;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.rv_picture)
    BaseRecyclerView rvPicture;
    /**
     * Built in onViewCreateFinish from the pictures list below; updateComment must not run before
     * that, or this is still null.
     */
    ProductPictureAdapter mPictureAdapter;

    /**
     * Image URLs of the current comment. The list is cleared and refilled on every updateComment,
     * and the whole list is sent to the gallery.
     */
    ArrayList<String> pictures = new ArrayList<>();

    /**
     * True from the start of the longest entrance set until it ends or is cancelled. While it is
     * true, animEnter does nothing, so a second call cannot stack animations.
     */
    private boolean animing = false;

    /**
     * The last entrance sets, kept so onUserInvisible can cancel them. All three are assigned
     * together, so checking the first for null covers the rest.
     */
    private AnimatorSet mEnterSet;
    private AnimatorSet mEnterSet2;
    private AnimatorSet mEnterSet3;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_card_comment;
    }

    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreateFinish(view, savedInstanceState);
        setSlideListener();

        // Usable width is the screen width less 60dp. For example, if 60dp is 180 px on a 1080 px
        // screen, width is 900 and each thumbnail is 300 px.
        int width = DensityUtils.getDeviceWidth(mApplication) - DensityUtils.dp2px(mApplication, 60);
        mPictureAdapter = new ProductPictureAdapter(getActivity(), "card_detail_comment", pictures, (int) (width / 3f));
        rvPicture.setAdapter(mPictureAdapter);

        // Hides the animated views at once so the first entrance starts from transparent.
        onUserInvisible();
    }

    /**
     * Fetches the comment for this product's id, passed to the presenter as its decimal string,
     * e.g. 42 becomes "42".
     */
    public void refreshComment(ProductDetail detail) {
        int product_id = detail.getId();
        mPresenter.getProductComment(product_id + "");
    }

    @Override
    public void updateSpec(ProductSpec spec) {

    }

    @Override
    public void updatePictures(ProductPicture picture) {

    }

    @Override
    public void updatePromotionActivity(PromoActivityListModel model) {

    }

    @Override
    public void updateRecommend(List<ProductRecommend> list) {

    }

    @Override
    public void updateComment(ProductComment comment) {
        // Each field is written only when it is non-empty, so an empty value leaves what the view
        // showed before. The avatar is resized to a 100dp square before it loads.
        if (!StringUtils.isEmpty(comment.getAvatar())) {
            int pictureSize = DensityUtils.dp2px(mApplication, 100);
            ivImage.resize(pictureSize, pictureSize)
                    .setImageURL(comment.getAvatar());
        }
        if (!StringUtils.isEmpty(comment.getUsername()))
            tvName.setText(comment.getUsername());
        if (!StringUtils.isEmpty(comment.getContent()))
            tvComment.setText(comment.getContent());

        // Cleared before either branch so no picture from an earlier comment survives. With no
        // images the row goes INVISIBLE, keeping its layout space, and the adapter is still
        // notified of the now-empty list.
        pictures.clear();
        if (comment.getComment_image() == null || comment.getComment_image().size() <= 0) {
            rvPicture.setVisibility(View.INVISIBLE);
            mPictureAdapter.notifyDataSetChanged();
        } else {
            rvPicture.setVisibility(View.VISIBLE);
            pictures.addAll(comment.getComment_image());
            mPictureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddToCarResult(ProAddToCarResult result) {

    }

    /**
     * Receives image URLs posted under the same tag string this fragment's adapter is built with.
     */
    @Subscriber(tag = "card_detail_comment")
    public void eventShowPictures(String image_url) {
        // isResumed keeps a fragment that is not in the foreground from opening the gallery.
        if (isResumed()) {
            Intent intent = new Intent(getContext(), GalleryActivity.class);
            // indexOf gives -1 when the URL is not in the current list.
            intent.putExtra("gallery_pictures_default_select", pictures.indexOf(image_url));
            intent.putStringArrayListExtra("gallery_pictures", pictures);
            startActivity(intent);
        }
    }

    /**
     * Starts three property animations at once. Each view slides left from 80 or 100 px to its
     * place while fading from 0 to 1, over 800, 1000 and 1200 ms, so they settle in the order
     * background, image, card.
     */
    public void animEnter() {
        if (!animing) {
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(viewBg, "translationX", 80, 0);
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(viewBg, "alpha", 0, 1f);
            AnimatorSet as = new AnimatorSet();
            as.setInterpolator(new DecelerateInterpolator());
            as.play(oa1).with(oa2);
            as.setDuration(800);
            mEnterSet = as;
            as.start();

            ObjectAnimator oa3 = ObjectAnimator.ofFloat(cvImageContainer, "translationX", 100, 0);
            ObjectAnimator oa4 = ObjectAnimator.ofFloat(cvImageContainer, "alpha", 0, 1f);
            AnimatorSet as2 = new AnimatorSet();
            as2.setInterpolator(new DecelerateInterpolator());
            as2.play(oa3).with(oa4);
            as2.setDuration(1000);
            mEnterSet2 = as2;
            as2.start();

            ObjectAnimator oa5 = ObjectAnimator.ofFloat(cvContainer, "translationX", 100, 0);
            ObjectAnimator oa6 = ObjectAnimator.ofFloat(cvContainer, "alpha", 0, 1f);
            AnimatorSet as3 = new AnimatorSet();
            as3.setInterpolator(new DecelerateInterpolator());
            as3.play(oa5).with(oa6);
            as3.setDuration(1200);
            mEnterSet3 = as3;

            // Only the 1200 ms set, the last to finish, drives animing. Cancelling it in
            // onUserInvisible calls onAnimationCancel and clears the flag, so the next visible
            // call can run.
            as3.addListener(new Animator.AnimatorListener() {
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
            as3.start();
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // The entrance cancelled by onUserInvisible (also on pause) runs again.
        animEnter();
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        // Cancelling fires onAnimationCancel on the third set, which resets animing.
        if (mEnterSet != null) {
            mEnterSet.cancel();
            mEnterSet2.cancel();
            mEnterSet3.cancel();
        }
        // Alpha 0 is the starting frame of every entrance, so the views stay hidden until
        // animEnter runs.
        viewBg.setAlpha(0);
        cvImageContainer.setAlpha(0);
        cvContainer.setAlpha(0);

        viewBg.clearAnimation();
        cvImageContainer.clearAnimation();
        cvContainer.clearAnimation();
    }

    /**
     * Dragging the card up dims the host activity's views in step: slideOffset 0.25 gives alpha
     * 0.75. getActivity is cast to ProductCardDetailActivity, so this fragment must be hosted
     * there. A finished slide with jump true posts an empty string under the tag
     * "card_detail_jump".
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

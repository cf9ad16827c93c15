/*
 * Shows a preview of a product's pictures on a swipeable card: a square card as wide as the usable
 * width holds thumbnails a third of that width. refreshPicture asks the presenter for pictures.
 * updatePictures shows at most nine, hands the count of the rest to the adapter, and keeps every
 * URL for the gallery. Tapping a thumbnail opens the gallery with the full list while this
 * fragment is resumed. As on the comment card, the entrance slides and fades in when the fragment
 * is visible and is cancelled and hidden when it is not.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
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

public class ProductCardPictureFragment extends ProductCardFragment {
    @BindView(R.id.rv_picture)
    BaseRecyclerView rvPicture;
    @BindView(R.id.sul_container)
    SlideUpLayout sulContainer;
    @BindView(R.id.cv_picture_container)
    CardView cvPictureContainer;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    ProductPictureAdapter mPictureAdapter;

    /**
     * pictures holds the thumbnails on screen, at most nine per load; allPictures holds every URL
     * received and is what the gallery gets. Both only grow, because updatePictures appends and
     * never clears.
     */
    ArrayList<String> pictures = new ArrayList<>();
    ArrayList<String> allPictures = new ArrayList<>();

    /**
     * True while the 1200 ms card animation runs, which blocks animEnter.
     */
    private boolean animing = false;

    private AnimatorSet mEnterSet;
    private AnimatorSet mEnterSet2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_card_picture;
    }

    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreateFinish(view, savedInstanceState);
        setSlideListener();

        int width = DensityUtils.getDeviceWidth(mApplication) - DensityUtils.dp2px(mApplication, 60);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, width);
        // The card is square, pinned to the parent's bottom with a 20dp right margin and a 40dp
        // bottom margin. At 900 px usable width it is 900x900 and each thumbnail is 300 px.
        lp.setMargins(0, 0, DensityUtils.dp2px(mApplication, 20), DensityUtils.dp2px(mApplication, 40));
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        cvPictureContainer.setLayoutParams(lp);

        mPictureAdapter = new ProductPictureAdapter(getActivity(), "card_detail_picture", pictures, (int) (width / 3f));
        rvPicture.setAdapter(mPictureAdapter);

        onUserInvisible();
    }

    public void refreshPicture(ProductDetail detail) {
        int product_id = detail.getId();
        // The id is passed as its decimal string, e.g. 7 becomes "7".
        mPresenter.getProductPictures(product_id + "", 1);
    }

    @Override
    public void updateSpec(ProductSpec spec) {

    }

    @Override
    public void updatePictures(ProductPicture picture) {
        // A null or empty image list changes nothing.
        if (picture.getProduct_image() != null && picture.getProduct_image().size() > 0) {
            allPictures.addAll(picture.getProduct_image());

            int imageCount = picture.getProduct_image().size();
            // Ten or more images show the first nine and report the remainder: 12 images give nine
            // thumbnails and setMoreText(3), and 10 give setMoreText(1). With nine or fewer, all
            // are shown and no more-text is set.
            if (imageCount >= 10) {
                for (int i = 0; i < 9; i++) {
                    pictures.add(picture.getProduct_image().get(i));
                }
                mPictureAdapter.setMoreText(imageCount - 9);
            } else {
                pictures.addAll(picture.getProduct_image());
                mPictureAdapter.notifyDataSetChanged();
            }
            mPictureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateComment(ProductComment comment) {

    }

    @Override
    public void updatePromotionActivity(PromoActivityListModel model) {

    }

    @Override
    public void updateRecommend(List<ProductRecommend> list) {

    }

    @Override
    public void onAddToCarResult(ProAddToCarResult result) {

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Handles URLs posted under "card_detail_picture", the tag given to this fragment's adapter.
     */
    @Subscriber(tag = "card_detail_picture")
    public void eventShowPictures(String image_url) {
        if (isResumed()) {
            Intent intent = new Intent(getContext(), GalleryActivity.class);
            // The index is looked up in the shown thumbnails and applied to allPictures. After a
            // single load, the first nine entries of both lists match, so the index points at the
            // same URL in both. A URL that is not found gives -1.
            intent.putExtra("gallery_pictures_default_select", pictures.indexOf(image_url));
            intent.putStringArrayListExtra("gallery_pictures", allPictures);
            startActivity(intent);
        }
    }

    /**
     * Both sets start together. The frame slides 80 px and fades in over 800 ms, and the card
     * slides 100 px and fades in over 1200 ms.
     */
    public void animEnter() {
        if (!animing) {
            ObjectAnimator oa1 = ObjectAnimator.ofFloat(flContainer, "translationX", 80, 0);
            ObjectAnimator oa2 = ObjectAnimator.ofFloat(flContainer, "alpha", 0, 1f);
            AnimatorSet as = new AnimatorSet();
            as.setInterpolator(new DecelerateInterpolator());
            as.play(oa1).with(oa2);
            as.setDuration(800);
            mEnterSet = as;
            as.start();

            ObjectAnimator oa3 = ObjectAnimator.ofFloat(cvPictureContainer, "translationX", 100, 0);
            ObjectAnimator oa4 = ObjectAnimator.ofFloat(cvPictureContainer, "alpha", 0, 1f);
            AnimatorSet as2 = new AnimatorSet();
            as2.setInterpolator(new DecelerateInterpolator());
            as2.play(oa3).with(oa4);
            as2.setDuration(1200);
            mEnterSet2 = as2;

            // Only the longer card set toggles animing. Cancelling it in onUserInvisible resets
            // the flag through onAnimationCancel.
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
            as2.start();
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

        // Each set is checked on its own, since both stay null until the first animEnter.
        if (mEnterSet != null) {
            mEnterSet.cancel();
        }
        if (mEnterSet2 != null) {
            mEnterSet2.cancel();
        }

        // Reset to transparent, which is the entrance's first frame.
        cvPictureContainer.setAlpha(0);
        flContainer.setAlpha(0);

        cvPictureContainer.clearAnimation();
        flContainer.clearAnimation();
    }

    /**
     * Dragging up gives the host's views alpha 1 - slideOffset, e.g. 0.6 at offset 0.4. A finished
     * jump posts an empty string under "card_detail_jump". The cast requires a
     * ProductCardDetailActivity host.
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

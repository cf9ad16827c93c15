/*
 * Shows a full-screen new-product recommendation. It reads a NewProductRecomd from the launching
 * intent, shows its banner, and lays its items out in a carousel. The carousel's centred item sets
 * the pull hint text and a blurred background made from that item's image. On opening, three card
 * views play in turn: animatorSet1, animatorSet2 and animatorSet3 each start from the previous
 * set's end listener, then the main layout fades in and the cards are hidden. A one-second ticker
 * keeps re-binding the selected item, and closing fades the layout out before finishing with
 * RESULT_OK.
 */
package com.dratavia.park.main.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTActivity;
import com.dratavia.park.main.model.model.NewProductRecomd;
import com.dratavia.park.main.ui.adapter.ShopNewProductAdapter;
import com.dratavia.park.main.ui.view.BlurPostprocessor;
import com.dratavia.park.main.ui.view.ProcessorFrescoImageView;
import com.dratavia.park.utils.AnimatorUtil;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.carousellayout.CarouselLayoutManager;
import com.dratavia.park.widgets.carousellayout.CarouselZoomPostLayoutListener;
import com.dratavia.park.widgets.carousellayout.CenterScrollListener;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 新品推荐页面
 */

public class NewProductActivity extends PTActivity {
    /**
     * Request code that callers can use when starting this screen for a result; onBackPressed sets
     * RESULT_OK before finishing.
     */
    public static final int REQUEST_NEW_PRODUCT = 3131;
    @BindView(R.id.rl_new_product)
    RelativeLayout rlNewProduct;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.img_new_product_bg)
    ProcessorFrescoImageView imgNewProductBg;
    @BindView(R.id.iv_new_product_title)
    ParkFrescoImageView ivNewProductTitle;
    @BindView(R.id.rv_new_product)
    BaseRecyclerView rvNewProduct;
    @BindView(R.id.tv_pull)
    TextView tvPull;
    /**
     * Created only when the intent's item list is non-empty and null otherwise, which is why the
     * per-second tick checks it before use.
     */
    private ShopNewProductAdapter shopNewProductAdapter;
    @BindView(R.id.new_product_anim_one)
    View newProductAnimOne;
    @BindView(R.id.new_product_anim_two)
    View newProductAnimTwo;
    @BindView(R.id.new_product_anim_three)
    View newProductAnimThree;
    /**
     * The three opening card animations. Each set's end listener starts the next, so at most one
     * of them runs at a time, and onPause and onResume act only on the first matching set.
     */
    private AnimatorSet animatorSet1;
    private AnimatorSet animatorSet2;
    private AnimatorSet animatorSet3;

    @Override protected int getLayoutId() {
        return R.layout.activity_new_product;
    }

    /**
     * Without the "new_product_recommend" extra this returns before the carousel, the opening
     * animation and the ticker are set up. rlNewProduct then keeps its layout-defined visibility,
     * which onBackPressed checks.
     */
    @Override protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        setTranslucentStatus(true);
        if (!getIntent().hasExtra("new_product_recommend")) return;
        NewProductRecomd newProductRecomd = (NewProductRecomd) getIntent().getSerializableExtra(
                "new_product_recommend");
        // The banner is loaded only for a non-empty URL; the 3.0 aspect ratio matches the 300 by
        // 100 dp decode size.
        if (!StringUtils.isEmpty(newProductRecomd.getBanner())) {
            ivNewProductTitle.setAspectRatio(3.0f);
            ivNewProductTitle
                    .resize(DensityUtils.dp2px(this, 300), DensityUtils.dp2px(this, 100))
                    .setImageURL(newProductRecomd.getBanner());
        }
        if (!ListUtils.isEmpty(newProductRecomd.getInfo())) {
            shopNewProductAdapter =
                    new ShopNewProductAdapter(this, newProductRecomd.getInfo(), new ShopNewProductAdapter.OnImageFailure() {
                        // Called by the adapter when an item image fails to load. The payload
                        // refresh is posted to the list so it runs later on the main thread rather
                        // than from inside the failing callback.
                        @Override public void onImageFailure(final int position) {
                            rvNewProduct.post(new Runnable() {
                                @Override public void run() {
                                    shopNewProductAdapter.notifyItemChanged(position, "update_image_failure");
                                }
                            });
                        }
                    });
            CarouselLayoutManager layoutManager = new CarouselLayoutManager(1, false);
            layoutManager.addOnItemSelectionListener(new CarouselLayoutManager.OnCenterItemSelectionListener() {
                // Runs whenever the centre item changes. The adapter records the selection and the
                // hint switches to the end text on the last item: with 5 items that is position 4,
                // since 4 + 1 == 5. The background is then re-blurred from that item's image.
                @Override public void onCenterItemChanged(int adapterPosition) {
                    shopNewProductAdapter.setSelectItem(adapterPosition);
                    if (adapterPosition + 1 == shopNewProductAdapter.getItemCount()) {
                        tvPull.setText(getString(R.string.pull_up_to_new_product_end));
                    } else {
                        tvPull.setText(getString(R.string.pull_up_to_new_product));
                    }
                    setBlurBg(shopNewProductAdapter.getItem(adapterPosition).getImage());
                }
            });
            layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
            layoutManager.setMaxVisibleItems(3);
            rvNewProduct.setLayoutManager(layoutManager);
            rvNewProduct.setHasFixedSize(true);
            rvNewProduct.setAdapter(shopNewProductAdapter);
            rvNewProduct.addOnScrollListener(new CenterScrollListener());
        }

        // Both start even when the item list was empty; the ticker then returns early on each tick
        // because the adapter is null.
        startOpenAnim();
        updateViewBySecond();
    }

    /**
     * Hides the main layout and makes the three card views visible but fully transparent so they
     * can fade in. All three sets are built here, but only animatorSet1 starts now.
     */
    private void startOpenAnim() {
        rlNewProduct.setVisibility(View.INVISIBLE);

        newProductAnimOne.setVisibility(View.VISIBLE);
        newProductAnimOne.setAlpha(0);
        newProductAnimTwo.setVisibility(View.VISIBLE);
        newProductAnimTwo.setAlpha(0);
        newProductAnimThree.setVisibility(View.VISIBLE);
        newProductAnimThree.setAlpha(0);

        ObjectAnimator alphaOne = AnimatorUtil.alphaAnimator(newProductAnimOne, 0, 1);
        // Card one slides in from 80 dp above and 100 dp to the left while rotating from 8 degrees
        // to 0. Card two mirrors the horizontal offset and rotation, and card three repeats card
        // one.
        ObjectAnimator translationYOne = AnimatorUtil.translationYAnimator(newProductAnimOne, -DensityUtils.dp2px(this, 80), 0);
        ObjectAnimator translationXOne = AnimatorUtil.translationXAnimator(newProductAnimOne, -DensityUtils.dp2px(this, 100), 0);
        ObjectAnimator rotationOne = AnimatorUtil.rotationAnimator(newProductAnimOne, 8, 0);
        animatorSet1 = new AnimatorSet();
        animatorSet1.setInterpolator(new LinearInterpolator());
        animatorSet1.setDuration(400);
        animatorSet1.playTogether(alphaOne, translationYOne, translationXOne, rotationOne);
        animatorSet1.addListener(new AnimatorUtil.SimpleAnimationListener() {
            @Override public void onAnimationEnd(Animator animation) {
                // Alpha is pinned to 1 so the card stays fully shown once its set ends.
                newProductAnimOne.setAlpha(1);
                animatorSet2.start();
            }
        });
        // Started before animatorSet2 and animatorSet3 are assigned below; its end listener fires
        // on a later frame, by which time both fields are set.
        animatorSet1.start();

        ObjectAnimator alphaTwo = AnimatorUtil.alphaAnimator(newProductAnimTwo, 0, 1);
        ObjectAnimator translationYTwo = AnimatorUtil.translationYAnimator(newProductAnimTwo, -DensityUtils.dp2px(this, 80), 0);
        ObjectAnimator translationXTwo = AnimatorUtil.translationXAnimator(newProductAnimTwo, DensityUtils.dp2px(this, 100), 0);
        ObjectAnimator rotationTwo = AnimatorUtil.rotationAnimator(newProductAnimTwo, -8, 0);
        animatorSet2 = new AnimatorSet();
        animatorSet2.setInterpolator(new LinearInterpolator());
        animatorSet2.setDuration(400);
        animatorSet2.playTogether(alphaTwo, translationYTwo, translationXTwo, rotationTwo);
        animatorSet2.addListener(new AnimatorUtil.SimpleAnimationListener() {
            @Override public void onAnimationEnd(Animator animation) {
                newProductAnimTwo.setAlpha(1);
                animatorSet3.start();
            }
        });

        ObjectAnimator alphaThree = AnimatorUtil.alphaAnimator(newProductAnimThree, 0, 1);
        ObjectAnimator translationYThree = AnimatorUtil.translationYAnimator(newProductAnimThree, -DensityUtils.dp2px(this, 80), 0);
        ObjectAnimator translationXThree = AnimatorUtil.translationXAnimator(newProductAnimThree, -DensityUtils.dp2px(this, 100), 0);
        ObjectAnimator rotationThree = AnimatorUtil.rotationAnimator(newProductAnimThree, 8, 0);
        animatorSet3 = new AnimatorSet();
        animatorSet3.setInterpolator(new LinearInterpolator());
        animatorSet3.setDuration(400);
        animatorSet3.playTogether(alphaThree, translationYThree, translationXThree, rotationThree);
        animatorSet3.addListener(new AnimatorUtil.SimpleAnimationListener() {
            @Override public void onAnimationEnd(Animator animation) {
                // After the last card, the main layout becomes visible and fades in from 0 while
                // the pull hint slides up 48 dp into place. When that finishes, the three card
                // views are set to GONE.
                rlNewProduct.setVisibility(View.VISIBLE);
                ObjectAnimator animator13 = AnimatorUtil.alphaAnimator(rlNewProduct, 0, 1);
                ObjectAnimator animator14 = AnimatorUtil.translationYAnimator(tvPull, DensityUtils.dp2px(NewProductActivity.this, 48), 0);
                AnimatorSet set3 = new AnimatorSet();
                set3.setInterpolator(new LinearInterpolator());
                set3.setDuration(400);
                set3.playTogether(animator13, animator14);
                set3.addListener(new AnimatorUtil.SimpleAnimationListener() {
                    @Override public void onAnimationEnd(Animator animation) {
                        newProductAnimOne.setVisibility(View.GONE);
                        newProductAnimTwo.setVisibility(View.GONE);
                        newProductAnimThree.setVisibility(View.GONE);
                    }
                });
                set3.start();
            }
        });
    }

    // Refreshes the selected item once per second
    private void updateViewBySecond() {
        // Emits every second, timed on an io thread and delivered on the main thread. There the
        // selected row is re-bound with the "update_every_second" payload instead of a full
        // rebind.
        Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override public void call(Long aLong) {
                        if (shopNewProductAdapter == null) return;
                        shopNewProductAdapter.notifyItemChanged(shopNewProductAdapter.getSelectItem(), "update_every_second");
                    }
                });
    }

    /**
     * Empty URLs are ignored and the previous background stays. Otherwise the image loads through
     * a BlurPostprocessor built with 25, at a 150 by 50 dp decode size and 3.0 aspect ratio, and
     * the background view is shown.
     */
    private void setBlurBg(String url) {
        if (StringUtils.isEmpty(url)) return;
        BlurPostprocessor blurPostprocessor = new BlurPostprocessor(this, 25);
        imgNewProductBg.setAspectRatio(3.0f);
        imgNewProductBg.resize(DensityUtils.dp2px(this, 150), DensityUtils.dp2px(this, 50))
                .setImageURL(url, blurPostprocessor);
        imgNewProductBg.setVisibility(View.VISIBLE);
    }

    /**
     * Resumes only the first paused set, checked in order one, two, three. Because the sets run
     * one after another, this is the set onPause paused.
     */
    @Override protected void onResume() {
        super.onResume();
        if (animatorSet1 != null && animatorSet1.isPaused()) {
            animatorSet1.resume();
        } else if (animatorSet2 != null && animatorSet2.isPaused()) {
            animatorSet2.resume();
        } else if (animatorSet3 != null && animatorSet3.isPaused()) {
            animatorSet3.resume();
        }
    }

    /**
     * Pauses only the first started set. isStarted turns false once a set ends, so this picks the
     * card animation that is in progress.
     */
    @Override protected void onPause() {
        super.onPause();
        if (animatorSet1 != null && animatorSet1.isStarted()) {
            animatorSet1.pause();
        } else if (animatorSet2 != null && animatorSet2.isStarted()) {
            animatorSet2.pause();
        } else if (animatorSet3 != null && animatorSet3.isStarted()) {
            animatorSet3.pause();
        }
    }

    /**
     * Only the close icon is bound here; it goes through the same closing animation as the back
     * key.
     */
    @OnClick({R.id.iv_close}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:

                onBackPressed();
                break;
        }
    }

    /**
     * Back is ignored until the opening sequence has made rlNewProduct visible. After that the
     * layout fades out while the pull hint slides down 48 dp. Only when this ends is RESULT_OK set
     * and the activity finished, with no enter transition and anim_flash_finish_activity as the
     * exit.
     */
    @Override public void onBackPressed() {
        if (rlNewProduct.getVisibility() != View.VISIBLE) return;
        ObjectAnimator alpha = AnimatorUtil.alphaAnimator(rlNewProduct, 1, 0);
        ObjectAnimator translationY = AnimatorUtil.translationYAnimator(tvPull, 0, DensityUtils.dp2px(NewProductActivity.this, 48));
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new LinearInterpolator());
        set.setDuration(400);
        set.playTogether(alpha, translationY);
        set.addListener(new AnimatorUtil.SimpleAnimationListener() {
            @Override public void onAnimationEnd(Animator animation) {
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(0, R.anim.anim_flash_finish_activity);
            }
        });
        set.start();
    }
}

/*
 * Shows the user's card collection as a horizontal, snapping list of products above a pager of the
 * selected product's cards, with an owned count and progress bar. Requests go to the presenter
 * with the two filter checkboxes and return through loadCardSuccess and getStateSuccess. Selecting
 * a list item fills the pager; a card's flag decides whether its front or back face shows and
 * whether the bottom images are visible. Both adapters and the snap helper are created in
 * onViewCreated and must exist before the first load's reply arrives. Sharing renders the current
 * card, a background, a code image and a round avatar into one bitmap.
 */
package com.dratavia.park.me.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ImageUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.me.contract.FavoritesActivityContract;
import com.dratavia.park.me.di.component.DaggerFavoritesActivityComponent;
import com.dratavia.park.me.di.module.FavoritesActivityModule;
import com.dratavia.park.me.model.entity.FavoriteProduct;
import com.dratavia.park.me.model.entity.HBState;
import com.dratavia.park.me.presenter.FavoritesActivityPresenter;
import com.dratavia.park.me.ui.adapter.FavoriteProductPagerAdapter;
import com.dratavia.park.me.ui.adapter.FavoriteProductsAdapter;
import com.dratavia.park.share.ShareBottomFragment;
import com.dratavia.park.share.ShareTools;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.AnimatorUtil;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 集卡页面
 */
public class FavoritesActivityActivity extends PTMVPActivity<FavoritesActivityPresenter>
        implements FavoritesActivityContract.View {

    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.rv_products)
    BaseRecyclerView rvProducts;
    @BindView(R.id.vp_collect)
    ViewPager vpCollect;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_count_progress)
    ImageView ivCountProgress;
    @BindView(R.id.cb_own)
    CheckBox cbOwn;
    @BindView(R.id.cb_not_own)
    CheckBox cbNotOwn;
    @BindView(R.id.iv_right)
    ParkFrescoImageView ivRight;
    @BindView(R.id.iv_own_empty)
    ImageView ivOwnEmpty;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_lucky)
    ImageView ivLucky;

    /**
     * List adapter; in infinite mode its positions differ from data indices, which
     * getActualPosition converts back.
     */
    FavoriteProductsAdapter mProductsAdapter;
    /**
     * Holds the cards of the selected product, one pager page each.
     */
    FavoriteProductPagerAdapter mProductsPagerAdapter;

    /**
     * Shared by snapToPosition and infiniteScrollListener so both use the same snap target.
     */
    private LinearSnapHelper mSnapHelper;
    private LinearLayoutManager mLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorites;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void injectComponent() {
        // Builds the component from the application component and a module given this view; inject
        // sets mPresenter, so this must run before any presenter call.
        DaggerFavoritesActivityComponent.builder().appComponent(mApplication.getAppComponent())
                .favoritesActivityModule(new FavoritesActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated( @Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        setTranslucentStatus(true, getResources().getColor(R.color.color_4192D9));
        // The pager adapter is created here and the list adapter in the next call; the load on the
        // following line needs both.
        setupView();
        setupRecyclerView();
        getCardCollect(false);
    }

    private void getCardCollect(boolean isRefresh) {
        // The two checkbox states are the filter; isRefresh is true only for pull-to-refresh.
        mPresenter.getCardCollect(cbOwn.isChecked(), cbNotOwn.isChecked(),isRefresh);
    }

    private void setupView() {
        swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getCardCollect(true);
            }
        });

        // Keeps two pages on each side alive, so toggleRedPacket and createFavoriteShareImage can
        // find the current page among the pager's children.
        vpCollect.setOffscreenPageLimit(2);
        mProductsPagerAdapter = new FavoriteProductPagerAdapter(this);
        vpCollect.setAdapter(mProductsPagerAdapter);
        vpCollect.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPagerItemSelected(position);
            }
        });

        // Cleared until the first load sets it through updateCount.
        tvCount.setText(null);

        cbOwn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {
                // Unchecking one box disables the other, so the user cannot clear both filters at
                // once; each change reloads from the start.
                cbNotOwn.setEnabled(isChecked);
                getCardCollect(false);
            }
        });

        cbNotOwn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged( CompoundButton buttonView, boolean isChecked) {
                cbOwn.setEnabled(isChecked);
                getCardCollect(false);
            }
        });
    }

    private void setupRecyclerView() {
        mProductsAdapter = new FavoriteProductsAdapter(this, null);
        rvProducts.setAdapter(mProductsAdapter);

        mSnapHelper = new LinearSnapHelper();
        mSnapHelper.attachToRecyclerView(rvProducts);
        // The cast assumes the list was already given a LinearLayoutManager before this call.
        mLayoutManager = (LinearLayoutManager) rvProducts.getLayoutManager();

        mProductsAdapter.setOnItemClickListener(new FavoriteProductsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In infinite mode a tap only scrolls the item to the center; the scroll listener
                // then selects it once scrolling stops. Otherwise the tap selects directly.
                if (mProductsAdapter.isInfinite()) {
                    snapToPosition(position, true);
                } else {
                    onProductItemSelected(position);
                }
            }
        });
    }

    /**
     * Writes "actual/total" and sizes the bar as a share of a maximum width. Example: max 300px,
     * actual 3, total 10 gives 90px. The min caps it at full width when actual exceeds total,
     * including total 0, where the float division gives Infinity. With actual 0 the bar is hidden.
     */
    private void updateCount(int total, int actual) {
        tvCount.setText(actual + "/" + total);

        if (actual > 0) {
            ivCountProgress.setVisibility(View.VISIBLE);

            int maxWidth = getResources().getDimensionPixelSize(R.dimen.favorites_progress_max_width);
            int width = (int) (maxWidth * Math.min((float) actual / total, 1));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivCountProgress.getLayoutParams();
            layoutParams.width = width;
            ivCountProgress.setLayoutParams(layoutParams);
        } else {
            ivCountProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadCardSuccess(List<FavoriteProduct> productList, int total, int actual) {
        swipeRefresh.setRefreshing(false);
        vpCollect.setVisibility(View.VISIBLE);

        updateCount(total, actual);
        mProductsAdapter.replaceAll(productList);
        // Clears the selection so the guard in onProductItemSelected does not skip re-selecting
        // the same position after new data.
        mProductsAdapter.setSelectedItem(-1);

        // The list shows when something is owned or the not-owned filter is on; otherwise only the
        // empty image remains.
        if (actual > 0 || cbNotOwn.isChecked()) {
            rvProducts.setVisibility(View.VISIBLE);
            ivOwnEmpty.setVisibility(View.GONE);

            if (mProductsAdapter.isInfinite()) {
                // Lets scroll-driven selection work only in infinite mode; the other branch
                // removes it.
                rvProducts.addOnScrollListener(infiniteScrollListener);

                // Starts at the adapter's center position and offsets it by half the screen minus
                // half an item, so that item sits centered. Example: 1080px screen, 200px item
                // gives an offset of 440.
                int center = mProductsAdapter.getCenterPosition();
                int paddingStart = DensityUtils.getDeviceWidth(this) / 2 -
                        getResources().getDimensionPixelSize(R.dimen.favorites_product_item_size) / 2;
                mLayoutManager.scrollToPositionWithOffset(center, paddingStart);
                onProductItemSelected(center);
            } else {
                rvProducts.removeOnScrollListener(infiniteScrollListener);

                rvProducts.scrollToPosition(0);
                // A non-infinite list may still be empty after filtering; then the list, the pager
                // and the bottom images are hidden.
                if (mProductsAdapter.getActualItemCount() > 0) {
                    onProductItemSelected(0);
                } else {
                    rvProducts.setVisibility(View.GONE);
                    mProductsPagerAdapter.setData(null);
                    vpCollect.setVisibility(View.GONE);
                    toggleBottomImages(false);
                }
            }
        } else {
            mProductsPagerAdapter.setData(null);
            rvProducts.setVisibility(View.GONE);
            vpCollect.setVisibility(View.GONE);
            toggleBottomImages(false);
            ivOwnEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getStateSuccess(int itemPosition, int hbPosition, HBState state) {
        try {
            FavoriteProduct product = mProductsAdapter.getItem(itemPosition);
            FavoriteProduct.HB hb = product.getHb().get(hbPosition);
            int newState = state.getState();
            boolean changed = hb.getState() != newState;
            if (changed) {
                hb.setState(newState);
            }

            int currentPosition = mProductsAdapter.getSelectedPosition();
            if (mProductsAdapter.getActualPosition(currentPosition) == itemPosition
                    && vpCollect.getCurrentItem() == hbPosition) {
                if (changed) {
                    mProductsPagerAdapter.notifyDataSetChanged();
                }
                toggleRedPacket();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoadFail( String msg) {
        swipeRefresh.setRefreshing(false);
        ToastUtils.showToastShort(this, msg);
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    /**
     * The lucky image goes through the same path as the event bus event, with an empty string.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_lucky})
    public void onClick( View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_lucky:
                onPacketClick("");
                break;
        }
    }

    /**
     * Works only for positions whose view is currently laid out; otherwise the call does nothing.
     * The snap helper gives the x and y distance needed to bring the view to its snap point.
     */
    public void snapToPosition(int itemPosition, boolean smooth) {
        if (itemPosition < 0) {
            return;
        }
        View view = mLayoutManager.findViewByPosition(itemPosition);
        if (view == null) {
            return;
        }
        int[] distances = mSnapHelper.calculateDistanceToFinalSnap(mLayoutManager, view);
        if (distances != null) {
            if (smooth) {
                rvProducts.smoothScrollBy(distances[0], distances[1]);
            } else {
                rvProducts.scrollBy(distances[0], distances[1]);
            }
        }
    }

    private RecyclerView.OnScrollListener infiniteScrollListener = new RecyclerView.OnScrollListener() {
        // Set only when the list really moved, so an idle state without movement does not
        // reselect.
        private View mSnapView;
        private boolean mScrolled = false;

        @Override
        public void onScrollStateChanged( RecyclerView recyclerView, int newState) {
            // Once scrolling stops after movement, the view at the snap point becomes the selected
            // product.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && mScrolled) {
                mScrolled = false;
                mSnapView = mSnapHelper.findSnapView(mLayoutManager);
                if (mSnapView != null) {
                    int position = recyclerView.getChildAdapterPosition(mSnapView);
                    Log.d("onScrollStateChanged", "idle " + position);
                    onProductItemSelected(position);
                }
            }
        }

        @Override
        public void onScrolled( RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                mScrolled = true;
            }
        }
    };

    /**
     * Re-selecting the current position does nothing. Otherwise it loads the product's cards into
     * the pager and returns to the first page. For owned products the right image takes the
     * product's image URL, unless it is empty, and the bottom images show; for other products they
     * are hidden.
     */
    public void onProductItemSelected(int itemPosition) {
        if (itemPosition == mProductsAdapter.getSelectedPosition()) {
            return;
        }
        mProductsAdapter.setSelectedItem(itemPosition);

        FavoriteProduct product = mProductsAdapter.getItem(itemPosition);
        mProductsPagerAdapter.setData(product);

        vpCollect.setCurrentItem(0);

        if(product.getIs_own()==1){
            String url=product.getIp_image();
            if(!TextUtils.isEmpty(url)){
               ivRight.setImageURL(url);
            }
            toggleBottomImages(true);
        }else{
            toggleBottomImages(false);
        }
    }

    /**
     * Flips the current page's card between its front and back views. The page view is found by
     * its tag, which holds its page position; if it is not laid out nothing happens.
     */
    public void toggleRedPacket() {
        int pagerPosition = vpCollect.getCurrentItem();
        final FavoriteProduct.HB hb = mProductsPagerAdapter.getItem(pagerPosition);
        View view = null;
        for (int i = 0; i < vpCollect.getChildCount(); i++) {
            View child = vpCollect.getChildAt(i);
            if (pagerPosition == (Integer) child.getTag()) {
                view = child;
            }
        }
        if (view == null) {
            return;
        }

        // The camera distance scales with screen density and sets the strength of the perspective
        // when the views are rotated in 3D.
        float scale = getResources().getDisplayMetrics().density * 16000;
        final ConstraintLayout foreView = (ConstraintLayout) view.findViewById(R.id.cl_fore);
        final ConstraintLayout backView = (ConstraintLayout) view.findViewById(R.id.cl_back);
        foreView.setCameraDistance(scale);
        backView.setCameraDistance(scale);

        AnimatorSet animatorForeOut = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.animator_card_left_out);
        final AnimatorSet animatorBackIn = (AnimatorSet) AnimatorInflater.loadAnimator(this, R.animator.animator_card_right_in);

        // Pivot is half the view width plus half the gap between screen width and view width.
        // Example: 800px view on a 1080px screen gives 400 + 140 = 540.
        int pivotX = (view.getRight() - view.getLeft()) / 2 + (DensityUtils.getDeviceWidth(this) - view.getWidth()) / 2;
        foreView.setPivotX(pivotX);
        backView.setPivotX(pivotX);

        // Both listeners read the flag after it is toggled below, so in them isShow() is the new
        // state. Showing the back hides the bottom images when the flip starts. Showing the front
        // brings them back and hides the back view when the flip ends.
        animatorForeOut.addListener(new AnimatorUtil.SimpleAnimationListener() {
            @Override
            public void onAnimationStart( Animator animation) {
                if (hb.isShow()) {
                    toggleBottomImages(false);
                }
            }

            @Override
            public void onAnimationEnd( Animator animation) {
                if (hb.isShow()) {
                    foreView.setVisibility(View.GONE);
                } else {
                    backView.setVisibility(View.GONE);
                    toggleBottomImages(true);
                }
            }
        });
        animatorBackIn.addListener(new AnimatorUtil.SimpleAnimationListener() {
            @Override
            public void onAnimationStart( Animator animation) {
                if (hb.isShow()) {
                    backView.setVisibility(View.VISIBLE);
                } else {
                    foreView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each animator gets the incoming or outgoing face by the current flag; both start
        // together.
        if (hb.isShow()) {
            hb.setShow(false);
            animatorBackIn.setTarget(foreView);
            animatorForeOut.setTarget(backView);
        } else {
            hb.setShow(true);
            animatorBackIn.setTarget(backView);
            animatorForeOut.setTarget(foreView);
        }
        animatorBackIn.start();
        animatorForeOut.start();
    }

    /**
     * Bottom images follow the page's face: visible when the back is not shown.
     */
    public void onPagerItemSelected(int pagerPosition) {
        FavoriteProduct.HB hb = mProductsPagerAdapter.getItem(pagerPosition);
        toggleBottomImages(!hb.isShow());
    }

    public void toggleBottomImages(boolean isShow) {
        if (isShow) {
            ivRight.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
            ivLucky.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            ivLucky.setVisibility(View.GONE);
        }
    }

    /**
     * Reached from the event bus and from the lucky image. A card whose back already shows flips
     * back locally. Otherwise the presenter is asked for the state, using the data index of the
     * selected item; the reply goes to getStateSuccess, which does the flip.
     */
    @Subscriber(tag = "event_favorite_packet_click")
    public void onPacketClick( String ev) {
        int pagerPosition = vpCollect.getCurrentItem();
        FavoriteProduct.HB hb = mProductsPagerAdapter.getItem(pagerPosition);
        if (hb.isShow()) {
            toggleRedPacket();
        } else {
            int currentPosition = mProductsAdapter.getSelectedPosition();
            mPresenter.getHBState(mProductsAdapter.getActualPosition(currentPosition), pagerPosition);
        }
    }

    private void showShareDialog() {
        ShareBottomFragment dialog = new ShareBottomFragment();
        // Three of the share targets are hidden; only the two handled below remain.
        dialog.toggleQQFriend(false);
        dialog.toggleQQZone(false);
        dialog.toggleSinaWeibo(false);
        dialog.setOnShareListener(new ShareBottomFragment.SimpleOnShareClickListener() {
            @Override
            public void onWechat() {
                share(true);
            }

            @Override
            public void onWechatFriend() {
                share(false);
            }
        });
        if (!dialog.isShowing()) {
            dialog.show(getSupportFragmentManager(), "");
        }
    }

    private void share( final boolean isWechat) {
        Observable<Bitmap> observable;
        // Uses the account avatar, downloaded at 200×200, or else a bundled default drawable.
        // Either path renders the image on the main thread because createFavoriteShareImage reads
        // live views.
        if (!TextUtils.isEmpty(AccountHelper.getCurrentAvatar())) {
            observable = BitmapUtils.downloadBitmap(AccountHelper.getCurrentAvatar(), 200, 200)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<Bitmap, Bitmap>() {
                        @Override
                        public Bitmap call( Bitmap avatarBitmap) {
                            return createFavoriteShareImage(avatarBitmap);
                        }
                    });
        } else {
            observable = Observable.just(R.drawable.img_head_default_2)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new Func1<Integer, Bitmap>() {
                        @Override
                        public Bitmap call( Integer resId) {
                            Bitmap avatarBitmap = BitmapFactory.decodeResource(getResources(), resId);
                            return createFavoriteShareImage(avatarBitmap);
                        }
                    });
        }

        // subscribeOn puts the source, such as the avatar download, on the io scheduler. The
        // binding unsubscribes when the activity is destroyed.
        observable.compose(FavoritesActivityActivity.this.<Bitmap>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError( Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext( Bitmap bitmap) {
                        // true comes from the onWechat option and picks the session share; false,
                        // from onWechatFriend, picks the timeline share.
                        if (isWechat) {
                            ShareTools.WXImageSessionShare(FavoritesActivityActivity.this, bitmap);
                        } else {
                            ShareTools.WXImageTimelineShare(FavoritesActivityActivity.this, bitmap);
                        }
                    }
                });
    }

    /**
     * The background decides the output size; it may return null if the current page is not laid
     * out or its card cannot be captured.
     */
    public Bitmap createFavoriteShareImage( Bitmap avatarBitmap) {
        // pager children are not ordered by position, so look up the current page by its tag
        int pagerPosition = vpCollect.getCurrentItem();
        View view = null;
        for (int i = 0; i < vpCollect.getChildCount(); i++) {
            View child = vpCollect.getChildAt(i);
            if (pagerPosition == (Integer) child.getTag()) {
                view = child;
            }
        }
        if (view == null) {
            return null;
        }
        ParkFrescoImageView ivCard = (ParkFrescoImageView) view.findViewById(R.id.iv_card);
        Bitmap cardBitmap = BitmapUtils.convertViewToBitmap(ivCard);
        if (cardBitmap == null) {
            return null;
        }

        Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_share_bg);
        int bgWidth = bgBitmap.getWidth();
        int bgHeight = bgBitmap.getHeight();

        Bitmap resultBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        Paint paint = new Paint();

        canvas.drawBitmap(bgBitmap, 0, 0, paint);

        // Card width is fitted to the background width minus 10dp on each side. Example: 1080px
        // background at density 3 leaves 1020px, so a 400px card scales by 2.55 and keeps its
        // aspect ratio.
        int padding = DensityUtils.dp2px(this, 10) * 2;
        float scale = (float) (bgWidth - padding) / cardBitmap.getWidth();
        cardBitmap = Bitmap.createScaledBitmap(cardBitmap,
                (int) (cardBitmap.getWidth() * scale), (int) (cardBitmap.getHeight() * scale), true);

        int cardWidth = cardBitmap.getWidth();
        int cardHeight = cardBitmap.getHeight();
        float cardStartX = (bgWidth - cardWidth) / 2f;
        float cardStartY = (bgHeight - cardHeight) / 2f;
        canvas.drawBitmap(cardBitmap, cardStartX, cardStartY, paint);
        Bitmap codeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_share_code);
        // The code image is centered on the card's bottom edge, half over the card.
        canvas.drawBitmap(codeBitmap, cardStartX + cardWidth / 2f - codeBitmap.getWidth() / 2f,
                cardStartY + cardHeight - codeBitmap.getHeight() / 2f, paint);

        Bitmap avatarCircle = ImageUtils.drawCircleBitmap(avatarBitmap);
        // Avatar is cut to a circle and sized to the background width divided by 5.3, near the
        // top-left corner. Example: 1080px gives 203px, drawn at x = 56, since 2 + 1080/20 = 56.
        int avatarWidth = (int) (bgWidth / 5.3f);
        avatarBitmap = Bitmap.createScaledBitmap(avatarCircle, avatarWidth, avatarWidth, true);
        float avatarStartX = 2 + bgWidth / 20f;
        float avatarStartY = 2 + bgHeight / 50f;
        canvas.drawBitmap(avatarBitmap, avatarStartX, avatarStartY, paint);

        return resultBitmap;
    }
}

/*
 * Shows a pull-to-refresh list of either limited-time discount or seckill offers, chosen by an
 * activity type that the presenter reads from the launching Intent. The type picks the title, the
 * banner and which presenter request runs on creation, on every resume and on each
 * pull-to-refresh. The presenter answers through the success callbacks, which tag each item and
 * replace the adapter contents, or through showErrorToast. The nav bar's right action opens the
 * rule page and covers this screen with a blurred snapshot of itself, which the next onResume
 * removes.
 */
package com.dratavia.park.discount.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.discount.contract.FlashKillListContract;
import com.dratavia.park.discount.di.component.DaggerFlashKillListComponent;
import com.dratavia.park.discount.di.module.FlashKillListModule;
import com.dratavia.park.discount.model.model.FlashKillListModel;
import com.dratavia.park.discount.presenter.FlashKillListPresenter;
import com.dratavia.park.discount.ui.adapter.FlashKillListAdapter;
import com.dratavia.park.utils.FastBlur;
import com.dratavia.park.widgets.RefreshHeaderView;

import java.util.List;

/**
 * Description: 秒杀列表activity
 */
public class FlashKillListActivity extends PTNavMVPActivity<FlashKillListPresenter> implements FlashKillListContract.View, OnRefreshListener {

    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvFlashKill;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.img_activity_banner)
    ImageView imgActivityBanner;
    @BindView(R.id.iv_blur)
    ImageView ivBlur;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;

    /**
     * Created in initData with no initial items; each success callback clears and refills it, and
     * onDestroy calls destroy on it.
     */
    private FlashKillListAdapter adapter;
    /**
     * Copied from the presenter once, after init; 1 is limited-time discount and 5 is seckill, per
     * the branch comments, and any other value sets no title or banner and sends no request.
     */
    private int actType;

    @Override
    public boolean useElevationNavBar() {
        return false;
    }

    @Override
    protected void injectComponent() {
        // Builds the Dagger component from the application component plus a module bound to this
        // view; inject sets mPresenter, which onViewCreated already relies on.
        DaggerFlashKillListComponent.builder().appComponent(mApplication.getAppComponent())
                .flashKillListModule(new FlashKillListModule(this))
                .build()
                .inject(this)
        ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash_kill_list;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // init receives the launching Intent, so getActType is read only after it, and initData
        // needs actType to pick its branch.
        mPresenter.init(getIntent());
        actType = mPresenter.getActType();
        initData();

    }

    private void initData() {
        swipeRefresh.setOnRefreshListener(this);
        if (actType == 1) { // 限时折扣
            mNavigation_bar.setMainTitle(getResources().getString(R.string.limit_discounts));
            imgActivityBanner.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_time_limit_banner_flash_sale));
            mPresenter.getFlashSaleList();
        } else if (actType == 5) { // 秒杀

            mNavigation_bar.setMainTitle(getResources().getString(R.string.spike));
            imgActivityBanner.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.img_time_limit_banner_seckill));
            mPresenter.getSecKillList();
        }
        // The adapter is attached after the first request is sent; results reach it only through
        // the success callbacks below.
        adapter = new FlashKillListAdapter(this, null);
        rvFlashKill.setAdapter(adapter);
    }

    @Override
    public void onRightAction() {
        super.onRightAction();

        Intent intent = new Intent(this, FlashKillRuleActivity.class);
        // FlashKillRuleActivity reads this extra, defaulting to -1, to choose which rules it
        // shows.
        intent.putExtra("act_type", actType);
        startActivity(intent);
        // Only an enter animation is given here; the rule page plays the matching exit animation
        // itself when it closes.
        overridePendingTransition(R.anim.anim_flash_open_activity, 0);

        // The overlay stays until this activity resumes, because onResume calls hideBlurView.
        showBlurView();
    }

    private void showBlurView() {
        // Dimming and the white background are applied before the snapshot, so the captured bitmap
        // shows faded content on white; it is then blurred and shown in ivBlur above the page.
        imgActivityBanner.setAlpha(0.2f);
        swipeRefresh.setAlpha(0.2f);
        rlParent.setBackgroundResource(R.color.white);
        Bitmap bkg = FastBlur.apply(this, BitmapUtils.convertViewToBitmap(rlParent), 25);
        ivBlur.setImageBitmap(bkg);
        ivBlur.setVisibility(View.VISIBLE);
    }

    private void hideBlurView() {

        // ivBlur is null once bindings are cleared, and then there is nothing to undo.
        if (ivBlur == null) {
            return;
        }
        Drawable drawable = ivBlur.getDrawable();
        // Each showBlurView makes a new bitmap, so the old one is recycled here; ivBlur still
        // refers to it but is set GONE right after, and on the first resume there is no drawable
        // and nothing is recycled.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        ivBlur.setVisibility(View.GONE);

        imgActivityBanner.setAlpha(1f);
        swipeRefresh.setAlpha(1f);
        // Restores the background that showBlurView replaced with white.
        rlParent.setBackgroundColor(getResources().getColor(R.color.color_EBEBEB));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after creation, so the list reloads after
        // each return from the rule page.
        if (actType == 1) {
            mPresenter.getFlashSaleList();
        } else if (actType == 5) {
            mPresenter.getSecKillList();
        }
        hideBlurView();
    }

    @Override
    public void onRefresh() {
        // 请求服务器
        if (actType == 1) {// 限时折扣
            mPresenter.getFlashSaleList();
        } else if (actType == 5) { // 秒杀
            mPresenter.getSecKillList();

        }
    }

    @Override
    public void getFlashSaleListSuccess(List<FlashKillListModel> list) {
        // The spinner is stopped before the null check, so it stops even for a null list, which
        // leaves the current items in place.
        swipeRefresh.setRefreshing(false);

        if (list != null) {
            for (FlashKillListModel model : list) {
                // Every item is stamped with type 1 and state 1, then the adapter contents are
                // replaced wholesale, so items from an earlier load never mix with these.
                model.setActType(1);
                model.setState(1);
            }
            adapter.clear();
            adapter.addAll(list);
        }
    }

    @Override
    public void getSecKillListSuccess(List<FlashKillListModel> list) {
        swipeRefresh.setRefreshing(false);

        if (list != null) {
            for (FlashKillListModel model : list) {
                // Same as the discount callback, except that items are stamped with type 5.
                model.setActType(5);
                model.setState(1);
            }
            adapter.clear();
            adapter.addAll(list);
        }
    }

    @Override
    public void showErrorToast(String msg) {
        ToastUtils.showToastShort(this, msg);
        // Ending the spinner here keeps a failed pull-to-refresh from leaving it running.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showLoadingView() {
        // loading comes from the base activity and may be null; dismiss below is called only while
        // it is showing.
        if (loading != null) {
            loading.show();
        }
    }

    @Override
    public void dismissLoadingView() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.destroy();
    }
}

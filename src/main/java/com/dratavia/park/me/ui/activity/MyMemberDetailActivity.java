/*
 * Shows the growth-record history as a list loaded in pages. Once the views exist, it sets an
 * empty adapter and a load-more listener, then asks the presenter for the first page. The first
 * page replaces the list through getGrowDetailSuccess and later pages are appended through
 * getMoreSuccess. Each page's size against mPresenter.count decides whether more can be loaded.
 * Empty and no-network states swap the list for a failure panel, and tapping that panel requests
 * the first page again.
 */
package com.dratavia.park.me.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.MyMemberDetailContract;
import com.dratavia.park.me.di.component.DaggerMyMemberDetailComponent;
import com.dratavia.park.me.di.module.MyMemberDetailModule;
import com.dratavia.park.me.model.entity.MemberGrowDetailBean;
import com.dratavia.park.me.presenter.MyMemberDetailPresenter;
import com.dratavia.park.me.ui.adapter.GrowDetailListAdapter;
import com.dratavia.park.utils.FastBlur;
import com.dratavia.park.widgets.LoadMoreFooterView;

import java.util.List;

public class MyMemberDetailActivity extends PTNavMVPActivity<MyMemberDetailPresenter> implements MyMemberDetailContract.View {

    @BindView(R.id.iv_blur)
    ImageView ivBlur;
    @BindView(R.id.iv_load_failed)
    ImageView ivLoadFailed;
    @BindView(R.id.tv_load_failed)
    TextView tvLoadFailed;
    @BindView(R.id.rl_load_failed)
    RelativeLayout rlLoadFailed;
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvGrowsList;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    private GrowDetailListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_member_detail;
    }

    @Override
    public boolean useElevationNavBar() {
        return false;
    }

    @Override
    protected void injectComponent() {
        DaggerMyMemberDetailComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .myMemberDetailModule(new MyMemberDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Starts with no data; the first page fills it through replaceAll.
        adapter = new GrowDetailListAdapter(this, null);
        rvGrowsList.setAdapter(adapter);
        swipeRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.getMoreGrowDetail();
            }
        });
        // The failure panel stays hidden until the presenter reports an empty or offline state.
        rlLoadFailed.setVisibility(View.GONE);
        mPresenter.getGrowDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        hideBlurView();
    }

    @OnClick({R.id.rl_load_failed})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_load_failed:
                // A retry reloads from the first page, whose success callback shows the list and
                // hides the panel again.
                mPresenter.getGrowDetail();
                break;
        }
    }

    @Override
    public void getGrowDetailSuccess(List<MemberGrowDetailBean> data) {
        swipeRefresh.setVisibility(View.VISIBLE);
        rlLoadFailed.setVisibility(View.GONE);
        adapter.replaceAll(data);
        // A page shorter than the presenter's page size is taken as the last one: with count 10, 7
        // rows turn load-more off, while exactly 10 keep it on, so the end is only found by one
        // more request.
        if (data.size() < mPresenter.count) {
            swipeRefresh.setLoadMoreEnabled(false);
        } else {
            swipeRefresh.setLoadMoreEnabled(true);
        }

    }

    @Override
    public void getMoreSuccess(List<MemberGrowDetailBean> data) {
        // Stops the footer spinner before appending the new rows.
        swipeRefresh.setLoadingMore(false);
        adapter.addAll(data);
        if (data.size() < mPresenter.count) {
            swipeRefresh.setLoadMoreEnabled(false);
        } else {
            swipeRefresh.setLoadMoreEnabled(true);
        }
    }

    @Override
    public void noMoreData() {
        // Ends the spinner but leaves load-more enabled.
        swipeRefresh.setLoadingMore(false);
    }

    @Override
    public void showErrorToast(String error) {
        // Also stops the spinner so that a failed page load doesn't leave the footer spinning.
        swipeRefresh.setLoadingMore(false);
        ToastUtils.showToastShort(this, StringUtils.isEmpty(error) ? getString(R.string.no_network_tips) : error);
    }

    @Override
    public void showEmptyView(int emptyesID) {
        // Hides the list and shows the panel with the given string resource and a fixed image.
        swipeRefresh.setVisibility(View.GONE);
        rlLoadFailed.setVisibility(View.VISIBLE);
        tvLoadFailed.setText(getString(emptyesID));
        ivLoadFailed.setImageResource(R.drawable.img_120_default);
        ivLoadFailed.setClickable(false);
    }

    @Override
    public void showNoNetView() {
        // Shows the panel with retry text; the image keeps whatever was set before.
        swipeRefresh.setVisibility(View.GONE);
        rlLoadFailed.setVisibility(View.VISIBLE);
        tvLoadFailed.setText(getString(R.string.no_network_click_again));
        ivLoadFailed.setClickable(true);
    }

    @Override
    public void dismissLoadingView() {
        loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }

    /**
     * Puts a white background behind rlMain, snapshots it, blurs it with radius 25 and shows the
     * result in ivBlur on top.
     */
    private void showBlurView() {
        rlMain.setBackgroundResource(R.color.white);
        Bitmap bmp = BitmapUtils.convertViewToBitmap(rlMain);
        bmp = FastBlur.apply(this, bmp, 25);
        ivBlur.setImageBitmap(bmp);
        ivBlur.setVisibility(View.VISIBLE);
    }

    private void hideBlurView() {
        if(ivBlur==null) {
            return;
        }
        Drawable drawable = ivBlur.getDrawable();
        // Frees the blurred snapshot's pixels, skipping one already recycled, then hides the
        // overlay and restores the grey background.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        ivBlur.setVisibility(View.GONE);
        rlMain.setBackgroundColor(getResources().getColor(R.color.color_EBEBEB));
    }
}

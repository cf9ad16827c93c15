/*
 * Paged list of product videos for a category id that newInstance puts into the arguments. Once
 * the view exists, the presenter is set up from the activity's intent, given the category id, and
 * asked for the first page; load-more makes the same request again. Each page arrives in
 * getProductVideoCidSuccess, which appends the items, moves pinned ones to the top and, when fewer
 * than 10 come back, turns off load-more and appends a marker item with state -1.
 */
package com.dratavia.park.product.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPLazyFragment;
import com.dratavia.park.product.contract.ProductVideoContract;
import com.dratavia.park.product.di.component.DaggerProductVideoComponent;
import com.dratavia.park.product.di.module.ProductVideoModule;
import com.dratavia.park.product.model.model.ProductVideoBean;
import com.dratavia.park.product.model.model.VideoListBean;
import com.dratavia.park.product.presenter.ProductVideoPresenter;
import com.dratavia.park.product.ui.adapter.ProductVideoAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductVideoFragment extends PTMVPLazyFragment<ProductVideoPresenter> implements ProductVideoContract.View, OnLoadMoreListener {
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvProducts;

    ProductVideoAdapter adapter;
    List<String> list = new ArrayList<>();
    List<VideoListBean> videoListList = new ArrayList<>();
    private int page = 1;

    /**
     * The id travels in the arguments bundle, which the framework keeps when it recreates the
     * fragment with the no-argument constructor.
     */
    public static ProductVideoFragment newInstance(int cid) {
        Bundle bundle = new Bundle();
        bundle.putInt("cid", cid);
        ProductVideoFragment fragment = new ProductVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_list;
    }

    @Override
    protected void injectComponent() {
        DaggerProductVideoComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .productVideoModule(new ProductVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreateFinish(view, savedInstanceState);
        // Order matters here: the presenter gets the intent and the category id before initView
        // makes the first request.
        mPresenter.init(getActivity()
                .getIntent());
        Bundle bundle = getArguments();
        // getArguments is null when the fragment was not built through newInstance, and then this
        // line throws.
        int cid = bundle.getInt("cid");
        mPresenter.getVideoCid(cid);
        initView();
    }

    private void initView() {
        swipeRefresh.setOnLoadMoreListener(this);
        swipeRefresh.setRefreshEnabled(false);
        adapter = new ProductVideoAdapter(getActivity(), null);
        rvProducts.setAdapter(adapter);
        mPresenter.getProductVideoCid();
    }

    @Override
    public void onLoadMore() {
        page++;
        mPresenter.getProductVideoCid();
    }

    @Override
    public void getProductVideoSuccess(ProductVideoBean productVideoBean) {

    }

    @Override
    public void getProductVideoCidSuccess(List<VideoListBean> videoListBeen) {
        // Loading state is cleared first, so even a null result stops the load-more indicator.
        swipeRefresh.setLoadingMore(false);
        if (null == videoListBeen) {
            return;
        }
        if (videoListBeen.size() > 0) {
            adapter.addAll(videoListBeen);
            // Each pinned item (is_top 1) is removed and put back at position 0, so with pinned
            // items A then B in one page, B ends up first and A second.
            for (VideoListBean videoListBean : videoListBeen) {
                if (videoListBean.getIs_top() == 1) {
                    adapter.delete(videoListBean);
                    adapter.add(0, videoListBean);
                }
            }
            // Fewer than 10 items marks the final page; an extra item with state -1 is appended
            // after the real ones.
            if (videoListBeen.size() < 10) {
                swipeRefresh.setLoadMoreEnabled(false);
                VideoListBean videoListBean = new VideoListBean();
                videoListBean.setState(-1);
                adapter.add(videoListBean);
            }
        } else {
            // An empty page also turns off load-more, but no marker item is added.
            swipeRefresh.setLoadMoreEnabled(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only the loading state is reset here; the page counter keeps its value.
     */
    @Override
    public void showErrorToast(String message) {
        swipeRefresh.setLoadingMore(false);
        ToastUtils.showToastShort(getActivity(), message);
    }

    /**
     * The visibility hooks do nothing here; loading starts from onViewCreateFinish instead.
     */
    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

}

/*
 * Shows a paged list of comments for the product named by the "product_id" intent extra, and opens
 * any comment picture in a gallery. onViewCreated wires the swipe layout and adapter, then asks
 * the presenter for page 1; pull-to-refresh resets the page to 1 and load-more advances it.
 * updateComment applies a loaded page, while showToast stops the spinners and rolls back a failed
 * load-more. The page counter, the comment list given to the adapter and the flat picture list are
 * kept in step by these callbacks, and picture taps arrive over the event bus, which is why
 * useEventBus returns true.
 */
package com.dratavia.park.product.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.gallery.GalleryActivity;
import com.dratavia.park.product.contract.ProductCommentContract;
import com.dratavia.park.product.di.component.DaggerProductCommentComponent;
import com.dratavia.park.product.di.module.ProductCommentModule;
import com.dratavia.park.product.model.model.ProductCommParent;
import com.dratavia.park.product.model.model.ProductComment;
import com.dratavia.park.product.presenter.ProductCommentPresenter;
import com.dratavia.park.product.ui.adapter.ProductCommentAdapter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ProductCommentActivity extends PTNavMVPActivity<ProductCommentPresenter> implements ProductCommentContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    BaseRecyclerView rvComments;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    String productID;

    ProductCommentAdapter adapter;
    /**
     * Mutated in place and followed by notifyDataSetChanged, never reassigned, since the adapter
     * was built with this list.
     */
    List<ProductComment> mCommDetails = new ArrayList<>();
    Context mContext;
    /**
     * Every image path of every loaded comment, in load order; a path's index here is the
     * gallery's starting position.
     */
    ArrayList<String> allCommentPicture = new ArrayList<>();
    /**
     * One-based number of the page last requested; updateComment reads it to choose between
     * replacing and appending.
     */
    int page = 1;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void injectComponent() {
        DaggerProductCommentComponent.builder().appComponent(mApplication.getAppComponent()).productCommentModule(new ProductCommentModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_comment;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mContext = this;
        // Without an extras bundle nothing is loaded and the screen closes at once.
        if (getIntent() == null || getIntent().getExtras() == null) {
            ToastUtils.showToastShort(mContext, "product id is illegal");
            finish();
            return;
        }
        productID = getIntent().getStringExtra("product_id");
        swipeRefresh.setOnLoadMoreListener(this);
        swipeRefresh.setOnRefreshListener(this);

        adapter = new ProductCommentAdapter(mContext, mCommDetails);
        rvComments.setAdapter(adapter);
        loading.show();
        mPresenter.getProductComment(productID, page);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request, so updateComment sees for example 2 and appends instead of
        // replacing.
        page++;
        mPresenter.getProductComment(productID, page);
    }

    @Override
    public void onRefresh() {
        // Back to 1 so updateComment clears the old comments and pictures before adding the fresh
        // first page.
        page = 1;
        mPresenter.getProductComment(productID, page);
    }

    @Override
    public void updateComment(ProductCommParent data) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Both indicators stop because the response may answer either a refresh or a load-more.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);
        List<ProductComment> comments = data.getComment_list();

        if (null != comments && comments.size() > 0) {
            tvEmptyTip.setVisibility(View.GONE);
            // Page 1 replaces the list and the pictures; any later page is appended after them.
            if (page == 1) {
                mCommDetails.clear();
                allCommentPicture.clear();
            }

            mCommDetails.addAll(comments);
            adapter.notifyDataSetChanged();

            // Pictures are appended in the same order as the comments, so the gallery order
            // follows the list.
            for (ProductComment comment : comments) {
                allCommentPicture.addAll(comment.getComment_image());
            }
        } else {
            // An empty page 1 clears everything; an empty later page keeps what is loaded, so the
            // tip shows only when nothing at all is loaded.
            if (page == 1) {
                mCommDetails.clear();
                allCommentPicture.clear();
                adapter.notifyDataSetChanged();
            }
            tvEmptyTip.setVisibility(mCommDetails.isEmpty() ? View.VISIBLE : View.GONE);
        }

        // Load-more turns off on the last page, for example current 3 of total 3, and on again
        // otherwise.
        if (data.getTotal_page() == data.getCurrent_page()) {
            swipeRefresh.setLoadMoreEnabled(false);
        } else {
            swipeRefresh.setLoadMoreEnabled(true);
        }
    }

    @Override
    public void showToast(String msg) {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // A failed load-more undoes the increment: page 2 failing drops back to 1, so the next
        // swipe requests 2 again.
        if (swipeRefresh.isLoadingMore()) {
            page--;
        }
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);
        ToastUtils.showToastShort(this, msg);
    }

    /**
     * Opens the gallery on the whole picture list, preselecting the first index of the tapped
     * path, or -1 if that path is not in the list.
     */
    @Subscriber(tag = "comment_list_picture")
    public void eventShowPictures(final String imagePath) {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("gallery_pictures_default_select", allCommentPicture.indexOf(imagePath));
        intent.putStringArrayListExtra("gallery_pictures", allCommentPicture);
        startActivity(intent);
    }

}

/*
 * Holds the product and video identifiers for a video screen and loads either one video or a paged
 * video list for a category id. init copies the identifiers from the launching intent and must run
 * first, or the requests go out with the empty-string defaults. getVideoCid stores the category id
 * used by the paged list, and page advances after each page that arrives with data.
 */
package com.dratavia.park.product.presenter;

import android.content.Intent;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.product.contract.ProductVideoContract;
import com.dratavia.park.product.model.model.ProductVideoBean;
import com.dratavia.park.product.model.model.VideoListBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@FragmentScope
public class ProductVideoPresenter extends BasePresenter<ProductVideoContract.View, ProductVideoContract.Interactor> {
    private String code = "";
    private String pid = "";
    /**
     * Starts at 1 and only grows. Nothing in this class resets it, so changing cid keeps counting
     * from the current page.
     */
    private int page = 1;
    private String productName = "";
    private int cid;

    @Inject
    public ProductVideoPresenter(ProductVideoContract.View view, ProductVideoContract.Interactor interactor) {
        super(view, interactor);
    }

    public void init(Intent intent) {
        // The product code is read from the "pid" extra, while the video id comes from
        // "video_pid". An absent extra yields null, not the empty default.
        code = intent.getStringExtra("pid");
        pid = intent.getStringExtra("video_pid");
        productName = intent.getStringExtra("product_name");
    }

    /**
     * Despite its name, this only stores the id for getProductVideoCid; it returns nothing and
     * sends no request.
     */
    public void getVideoCid(int cid) {
        this.cid = cid;
    }


    public String getProductName() {
        return productName;
    }

    public void getProductVideo(int cid) {
        // Uses the cid argument, not the stored field.
        Subscription subscription = mInteractor.getProductVideo(code, pid, cid).subscribe(new ApiSubscriber1<ProductVideoBean>() {
            @Override
            public void onNext(String message, Model1<ProductVideoBean> videoBeanModel) {
                if (videoBeanModel != null && videoBeanModel.getData() != null) {
                    mView.getProductVideoSuccess(videoBeanModel.getData());
                }
            }

            // Inside this callback, code is the error code parameter, which shadows the field of
            // the same name.
            @Override
            public void onError(int code, String message) {
                mView.showErrorToast(message);
            }
        });
        subscriptions.add(subscription);
    }

    public void getProductVideoCid() {
        // Uses the stored cid, a page size of 10 (the fragment ends paging below 10) and the current page.
        Subscription subscription = mInteractor.getProductCidVideo(code, String.valueOf(cid), 10, page).subscribe(new ApiSubscriber1<List<VideoListBean>>() {
            @Override
            public void onNext(String message, Model1<List<VideoListBean>> listModel) {
                if (listModel != null && listModel.getData() != null) {
                    mView.getProductVideoCidSuccess(listModel.getData());
                    // Advanced only after data arrives, so a failed or null-data request fetches
                    // the same page again on the next call.
                    page++;
                }
            }

            @Override
            public void onError(int code, String message) {
                mView.showErrorToast(message);
            }
        });
        subscriptions.add(subscription);
    }

}

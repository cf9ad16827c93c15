/*
 * Pairs a product video view with an interactor of two paged calls: one returns a ProductVideoBean
 * for a product and cid, and the other also takes a page size and returns a VideoListBean list.
 * Each result has its own view callback, and errors go to a toast.
 */
package com.dratavia.park.product.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.product.model.model.ProductVideoBean;
import com.dratavia.park.product.model.model.VideoListBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface ProductVideoContract {

    interface View extends IView {

        void getProductVideoSuccess(ProductVideoBean result);

        void getProductVideoCidSuccess(List<VideoListBean> body);

        void showErrorToast(String msg);

    }

    interface Interactor extends IInteractor {

        Observable<Model1<ProductVideoBean>> getProductVideo(String productId, String cid, int page);

        Observable<Model1<List<VideoListBean>>> getProductCidVideo(String productId, String cid, int pageSize, int page);
    }

}

/*
 * Pairs a comment view with an interactor that fetches one page of comments for a product id as an
 * Observable of Model1-wrapped ProductCommParent; the view renders it or shows a toast.
 */
package com.dratavia.park.product.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.product.model.model.ProductCommParent;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

/**
 * <p>商品评论契约类</p>
 */
public interface ProductCommentContract {

    interface View extends IView {

        void showToast(String message);

        void updateComment(ProductCommParent result);

    }

    interface Interactor extends IInteractor {
        Observable<Model1<ProductCommParent>> getProductCommentList(String productId, int page);

    }
}

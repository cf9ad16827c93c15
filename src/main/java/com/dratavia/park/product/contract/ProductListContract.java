package com.dratavia.park.product.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.product.model.model.ProductType;
import com.dratavia.park.retrofit.model.Model3;

import java.util.List;

import rx.Observable;

public interface ProductListContract {

    interface View extends IView {

        void updateData(List<ProductType> proTypeList);

        void showToast(String msg);

    }

    interface Interactor extends IInteractor {
        /**
         * cid and page are both ints, so the compiler cannot catch them being passed in the wrong
         * order.
         */
        Observable<Model3<List<ProductType>>> getProductList(int cid, int page);

    }
}

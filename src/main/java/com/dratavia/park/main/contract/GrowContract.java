/*
 * Declares the grow home screen's contract. The Interactor supplies a title and a product list,
 * each wrapped in a Model1 response. The View receives the unwrapped GrowHomeTitleBean or product
 * list through its success callbacks, with loading and error-toast hooks around the requests.
 */
package com.dratavia.park.main.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.main.model.model.GrowHomeProductBean;
import com.dratavia.park.main.model.model.GrowHomeTitleBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface GrowContract {

    interface View extends IView {

        void showErrorToast(String message);

        void showLoading();

        void hideLoading();

        void getGrowHomeTitleSuccess(GrowHomeTitleBean bean);

        void getGrowHomeProductSuccess(List<GrowHomeProductBean> list);
    }

    interface Interactor extends IInteractor {

        Observable<Model1<GrowHomeTitleBean>> getGrowHomeTitle();

        Observable<Model1<List<GrowHomeProductBean>>> getGrowHomeProduct();
    }
}

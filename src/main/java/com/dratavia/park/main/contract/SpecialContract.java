/*
 * Declares the special-topics list contract. getSpecialList returns a Model3 of TopicBeanParent
 * for one page, while the View's onGetSpecialListSuccess takes a plain List of TopicBean.
 */
package com.dratavia.park.main.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.main.model.model.TopicBean;
import com.dratavia.park.main.model.model.TopicBeanParent;
import com.dratavia.park.retrofit.model.Model3;

import java.util.List;

import rx.Observable;

public interface SpecialContract {

    interface View extends IView {

        void showLoadingView();

        void dismissLoadingView();

        void showToast(String errorMsg);

        void onGetSpecialListSuccess(List<TopicBean> list);
    }

    interface Interactor extends IInteractor {

        /**
         * page is passed straight through as an int.
         */
        Observable<Model3<TopicBeanParent>> getSpecialList(int page);
    }
}

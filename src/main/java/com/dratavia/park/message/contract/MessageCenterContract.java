/*
 * Declares the two sides of the message-center screen: the interactor returns one page of messages
 * as an Observable, and the view receives loading, error, empty, first-page and next-page results
 * from the presenter.
 */
package com.dratavia.park.message.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.message.model.model.MessageCenterBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface MessageCenterContract {
    interface Interactor extends IInteractor {
        /**
         * everypage is the page size and page is the page number, which the presenter starts at 1.
         */
        Observable<Model1<List<MessageCenterBean>>> getMessageCenter(int everypage,int page);
    }

    interface View extends IView {
        void showErrorToast(String msg);
        void showLoadingView();
        void dismissLoadingView();
        void showNoNetView();
        void showEmptyView(int resId);
        void getMessageSuccess(List<MessageCenterBean> data);
        void noMoreData();
        void getMoreSuccess(List<MessageCenterBean> data);
    }
}

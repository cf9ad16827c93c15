/*
 * Declares the draw record screen's MVP pair: the Interactor loads one page of DrawRecordBean
 * items chosen by index alone, with no page size argument, and the View gets loading, error and
 * list callbacks.
 */
package com.dratavia.park.point.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.point.model.model.DrawRecordBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface PointDrawRecordContract {

    interface View extends IView {

        void showLoadingView();

        void dismissLoadingView();

        void showErrorToast(String msg);

        void getDrawRecordSuccess(List<DrawRecordBean> data);
    }

    interface Interactor extends IInteractor {

        Observable<Model1<List<DrawRecordBean>>> getDrawRecords(int index);

    }
}

/*
 * Lists the user's bookings and cancels one through the interactor, sending BaseApi.sVersion with
 * both calls. Errors from either request go to showErrorToast, no loading view is shown, and each
 * Subscription joins the inherited subscriptions collection.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.me.contract.BookingManagerContract;
import com.dratavia.park.me.model.entity.BookingManagerBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/*
 * 描述：我的预约
 */
@ActivityScope
public class BookingManagerPresenter extends BasePresenter<BookingManagerContract.View, BookingManagerContract.Interactor>{

    @Inject
    public BookingManagerPresenter(BookingManagerContract.View view, BookingManagerContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * 获取预约列表
     */
    public void getBookingList() {
        Subscription subscription = mInteractor.getBookingList(BaseApi.sVersion).subscribe(new ApiSubscriber1<List<BookingManagerBean>>() {
            @Override
            public void onError(int code, String msg) {
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String s, Model1<List<BookingManagerBean>> extra) {
                // Nothing reaches the view when the response or its data is null.
                if (extra != null && extra.getData() != null)
                    mView.getBookingListSuccess(extra.getData());
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 取消预约
     */
    public void cancelBooking(String code, int storeId, int bookingId) {
        // code and storeId are passed on unchanged, together with the version and the
        // booking id.
        Subscription subscription = mInteractor.cancelBooking(code, storeId, BaseApi.sVersion, bookingId).subscribe(new ApiSubscriber1<String>() {
            // This onError parameter named code hides the outer method's code argument, so inside
            // this callback code means the error code.
            @Override
            public void onError(int code, String msg) {
                mView.showErrorToast(msg);
            }

            @Override
            public void onNext(String s, Model1<String> extra) {
                // Passes the first onNext argument s to the view rather than the Model1 payload,
                // whose data is ignored.
                mView.cancelBookingSuccess(s);
            }
        });
        subscriptions.add(subscription);
    }
}

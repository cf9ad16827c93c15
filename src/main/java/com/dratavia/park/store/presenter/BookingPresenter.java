/*
 * Sends a store's booking requests to the interactor and passes the answers to the view. Each
 * public method subscribes to an interactor observable with an ApiSubscriber1. Non-null data goes
 * to one matching view callback, and any error message is shown as a toast. Date and time lists
 * arrive as raw JSONObject lists and are re-parsed one by one into BookingDate and BookingTime
 * with fastjson. Products and the booking result arrive already typed. Every Subscription is added
 * to the inherited subscriptions collection, which all four methods share.
 */
package com.dratavia.park.store.presenter;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.store.contract.BookingContract;
import com.dratavia.park.store.model.model.BookingDate;
import com.dratavia.park.store.model.model.BookingResult;
import com.dratavia.park.store.model.model.BookingTime;
import com.dratavia.park.store.model.model.StoreProduct;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class BookingPresenter extends BasePresenter<BookingContract.View, BookingContract.Interactor> {

    /**
     * The view and interactor go to the base presenter, and the methods below reach them only as
     * the inherited mView and mInteractor.
     */
    @Inject
    public BookingPresenter(BookingContract.View view, BookingContract.Interactor interactor) {
        super(view, interactor);
    }

    /**
     * 获取门店可预约日期
     *
     * @param storeId 门店id
     */
    public void getBookDate(String storeId) {
        // The store id is passed to the interactor unchanged, and the request starts as soon as
        // subscribe is called here.
        Subscription subscription = mInteractor.getBookDate(storeId)
                .subscribe(new ApiSubscriber1<List<JSONObject>>() {
                    @Override
                    public void onNext(String codeMsg, Model1<List<JSONObject>> data) {
                        // The list is built before the null check, but the view only receives it
                        // inside the check. A null response or null data list leaves the view
                        // without any call, while an empty server list reaches it as an empty
                        // list.
                        List<BookingDate> list = new ArrayList<BookingDate>();
                        if (data != null && data.getData() != null) {

                            //格式化数据
                            for (JSONObject jsonObject : data.getData()) {
                                // Each element is written back to JSON text and parsed as a
                                // BookingDate, so order is kept: three objects in give three
                                // BookingDate items in the same order.
                                list.add(JSONObject.parseObject(jsonObject.toJSONString(), BookingDate.class));
                            }
                            mView.onGetBookDate(list);
                        }
                    }

                    @Override
                    public void onError(int codeRes, String message) {
                        // Only the message reaches the user; the numeric codeRes is ignored.
                        mView.showToast(message);
                    }
                });
        // The subscription is held with every other request this presenter starts.
        subscriptions.add(subscription);
    }

    /**
     * 获取门店商品
     *
     * @param storeId 门店id
     */
    public void getStoreProduct(String storeId) {
        Subscription subscription = mInteractor.getStoreProduct(storeId)
                .subscribe(new ApiSubscriber1<List<StoreProduct>>() {
                    @Override
                    public void onNext(String codeMsg, Model1<List<StoreProduct>> data) {
                        // Products are handed over as the same list the response carries, with no
                        // conversion.
                        if (data != null && data.getData() != null) {
                            mView.onGetStoreProduct(data.getData());
                        }
                    }

                    @Override
                    public void onError(int codeRes, String message) {
                        mView.showToast(message);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 获取门店某日可预约时间
     *
     * @param date    预约日期
     * @param storeId 门店id
     */
    public void getBookTime(String date, String storeId) {
        // The date comes first and the store id second, matching the interactor's parameter order.
        Subscription subscription = mInteractor.getBookTime(date, storeId)
                .subscribe(new ApiSubscriber1<List<JSONObject>>() {
                    @Override
                    public void onNext(String codeMsg, Model1<List<JSONObject>> data) {
                        List<BookingTime> list = new ArrayList<BookingTime>();
                        // As in getBookDate, a null response skips the view entirely instead of
                        // sending it an empty list.
                        if (data != null && data.getData() != null) {
                            //格式化数据
                            for (JSONObject jsonObject : data.getData()) {
                                // Each raw object makes the same text round trip, here into
                                // BookingTime.
                                list.add(JSONObject.parseObject(jsonObject.toJSONString(), BookingTime.class));
                            }
                            mView.onGetBookTime(list);
                        }
                    }

                    @Override
                    public void onError(int codeRes, String message) {
                        mView.showToast(message);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 预约门店
     *
     * @param storeId 门店id
     */
    public void bookStore(String bookingDate, String bookingTime, String storeId, String userName, String userPhone) {
        // All five values are forwarded in the same order they are received.
        Subscription subscription = mInteractor.bookStore(bookingDate, bookingTime, storeId, userName, userPhone)
                .subscribe(new ApiSubscriber1<BookingResult>() {
                    @Override
                    public void onNext(String codeMsg, Model1<BookingResult> data) {
                        // A response without a BookingResult ends silently, with no success
                        // callback and no toast.
                        if (data != null && data.getData() != null) {
                            mView.onBookSuccess(data.getData());
                        }
                    }

                    @Override
                    public void onError(int codeRes, String message) {
                        mView.showToast(message);
                    }
                });
        subscriptions.add(subscription);
    }

}

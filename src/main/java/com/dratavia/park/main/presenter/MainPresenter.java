/*
 * Drives the main screen's startup and account actions. getVersion stores a version string, and
 * versionForceUpgrade sends it. When that request fails or yields no upgrade model, the flow falls
 * through to getNewGift. getNewGift picks the offline newcomer gift while the first-gift flag is
 * set, or else the online flow for logged-in users; the online flow fetches a gift, claims it by
 * activity id, and reports it only on http_code 200. The other methods seed the region database on
 * an I/O thread, sign in or collect puzzle fragments, and refresh the user info cached in
 * AccountHelper.
 */
package com.dratavia.park.main.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.main.contract.MainContract;
import com.dratavia.park.main.model.model.SignInData;
import com.dratavia.park.main.model.model.UserNewGiftBean;
import com.dratavia.park.main.model.model.VersionFroceUpgrateModel;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.AddressHelper;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.View, MainContract.Interactor> {

    /**
     * This is set by getVersion and read by versionForceUpgrade, so getVersion must be called
     * first or null is sent.
     */
    private String version;

    @Inject
    public MainPresenter(MainContract.View rootView, MainContract.Interactor interactor) {
        super(rootView, interactor);
    }

    /**
     * 初始化地区数据库
     */
    public void insertRegion(final Context context) {
        // just(1) with subscribeOn(io) runs the insert on an I/O scheduler thread. The emitted 1
        // is ignored and only triggers call.
        Subscription subscription = Observable.just(1).subscribeOn(Schedulers.io()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                AddressHelper.insertRegion(context);
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * Only stores the value for versionForceUpgrade; no request is made here.
     */
    public void getVersion(String version) {
        this.version = version;
    }

    public void getNewGift(){

        // The first-gift flag takes precedence. When it is set, the offline gift is requested
        // regardless of login. Otherwise the online flow runs only for logged-in users, and a
        // logged-out user who already had the first gift gets nothing.
        if (AccountHelper.getFirstGetGift()) {
            newOffline();
        } else if(AccountHelper.isLogin()) {
            activityGift();
        }
    }

    /**
     * 登陆后领取线下新手礼包
     */
    public void activityGiftAfterLogin(int activityId) {
        // Claims by a caller-supplied activity id. Neither the response nor an error is handled,
        // so the view hears nothing either way.
        Subscription subscription = mInteractor.activityGiftReceive(activityId).subscribe(new Subscriber<JSONObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JSONObject jsonObject) {

            }
        });
        subscriptions.add(subscription);
    }


    /**
     * 线下新手礼包
     */
    private void newOffline() {
        Subscription subscription = mInteractor.newOffline().subscribe(new ApiSubscriber1<UserNewGiftBean>() {
            @Override
            public void onError(int code, String errorMsg) {
                mView.showErrorToast(errorMsg);
            }

            @Override
            public void onNext(String tag, Model1<UserNewGiftBean> data) {
                // Only a non-empty gift list counts. Clearing the first-gift flag sends later
                // getNewGift calls to the online path, and the activity id is stored. An empty
                // list leaves the flag set, so the offline request repeats next time.
                if(data.getData() != null && !ListUtils.isEmpty(data.getData().getList())){
                    AccountHelper.setisFirstGetGift(false);
                    AccountHelper.setNewGiftOffline(data.getData().getAct_id());
                    mView.newGiftSuccess(data.getData());
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 线上
     */
    public void activityGift() {
        Subscription subscription = mInteractor.activityGift().subscribe(new ApiSubscriber1<UserNewGiftBean>() {
            @Override
            public void onError(int code, String errorMsg) {

            }

            @Override
            public void onNext(String tag, Model1<UserNewGiftBean> data) {
                // Only a gift with a non-empty list is claimed. Otherwise, and on error, nothing
                // reaches the view.
                if(data.getData() != null && !ListUtils.isEmpty(data.getData().getList())){
                   activityGiftReceive(data.getData());
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 领取线上新手礼包
     */
    private void activityGiftReceive(final UserNewGiftBean userNewGiftBean) {
        Subscription subscription = mInteractor.activityGiftReceive(userNewGiftBean.getAct_id()).subscribe(new Subscriber<JSONObject>() {
                  @Override
                  public void onCompleted() {

                  }

                  @Override
                  public void onError(Throwable e) {

                  }

                  @Override
                  public void onNext(JSONObject jsonObject) {
                      // The view receives the gift object fetched earlier, not the claim response.
                      // It is shown only when the raw response carries http_code equal to 200.
                      if(jsonObject.containsKey("http_code") && jsonObject.getIntValue("http_code") == 200){
                          mView.newGiftSuccess(userNewGiftBean);
                      }
                  }
              });
        subscriptions.add(subscription);
    }

    public void versionForceUpgrade(){
        Subscription subscription = mInteractor.versionFroceUpgrade(version).subscribe(new Subscriber<JSONObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed check still moves on to the gift flow, so a failed check doesn't block
                // the gift.
                getNewGift();
            }

            @Override
            public void onNext(JSONObject jsonObject) {
               // When the raw JSON converts to a non-null model, it goes to the view and
               // getNewGift is not called from this branch.
               VersionFroceUpgrateModel model = jsonObject.toJavaObject(VersionFroceUpgrateModel.class);
                if(model != null){
                    mView.versionForceUpgradeSuccess(model);
                }else{
                    getNewGift();
                }
            }
        });
        subscriptions.add(subscription);
    }

    /**
     * 签到 / 领取拼图碎片
     * @param actionType "sign" 为签到，其他为领取拼图碎片
     */
    public void memberSign(final String actionType) {
        mView.showLoading();
        Subscription subscription = mInteractor.memberSign(actionType).subscribe(new ApiSubscriber1<SignInData>() {
            @Override
            public void onError(int code, String errorMsg) {
                mView.hideLoading();
                // A failed sign-in goes to a dedicated view callback, while a failed puzzle
                // collection shows a generic toast.
                if ("sign".equals(actionType)) {
                    mView.memberSignFailed(errorMsg);
                } else {
                    mView.showErrorToast(errorMsg);
                }
            }

            @Override
            public void onNext(String tag, Model1<SignInData> data) {
                mView.hideLoading();
                if ("sign".equals(actionType)) {
                    // The sign state is recorded locally before the view is notified. The response
                    // data is not read for "sign".
                    AccountHelper.setIsSign(1);
                    mView.memberSignSuccess();
                } else {
                    // The receive flag is set before the data is inspected, so it stays set even
                    // when no fragment comes back.
                    AccountHelper.setIsReceivePuzzle(1);
                    SignInData signData = data.getData();
                    if (signData != null) {
                        List<SignInData.PuzzleFragment> list = signData.getPuzzle_fragments();
                        if (list != null && !list.isEmpty()) {
                            // Only the first fragment in the list is used; any others are ignored.
                            SignInData.PuzzleFragment fragment = list.get(0);
                            if (fragment != null) {
                                // A nonzero is_new has the fragment saved through the interactor.
                                // The view is shown the fragment in either case.
                                if (fragment.getIs_new() != 0) {
                                    mInteractor.saveNewFragment(fragment);
                                }
                                mView.showObtainedFragment(fragment);
                            }

                        }
                    }
                }
            }
        });

        subscriptions.add(subscription);
    }

    public void getUserInfo() {
        Subscription subscription = mInteractor.getUserInfo().subscribe(new ApiSubscriber1<JSONObject>() {
            @Override
            public void onError(int code, String errorMsg) {
                mView.showErrorToast(errorMsg);
            }

            @Override
            public void onNext(String tag, Model1<JSONObject> data) {
                if (data.getData() != null) {
                    // Round-trips the JSONObject through a JSON string so fastjson maps it onto
                    // UserInfoBean. The cached user info is updated before the view is notified.
                    UserInfoBean userInfoBean = JSONObject.parseObject(JSONObject.toJSONString(data.getData()), UserInfoBean.class);
                    AccountHelper.setUserInfo(userInfoBean);
                    mView.getUserInfoSuccess(userInfoBean);
                }
            }
        });
        subscriptions.add(subscription);
    }
}

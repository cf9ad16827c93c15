/*
 * Declares the main screen's contract between an MVP View and its Interactor. Most Interactor
 * calls return an Rx Observable of a Model1 envelope. The exceptions are versionFroceUpgrade and
 * activityGiftReceive, which return a raw JSONObject, and saveNewFragment, which is a plain void
 * call. Sign-in outcomes go to memberSignSuccess or memberSignFailed. A SignInData.PuzzleFragment
 * is the type taken by both showObtainedFragment and saveNewFragment.
 */
package com.dratavia.park.main.contract;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.main.model.model.ReceiveCouponsBean;
import com.dratavia.park.main.model.model.SignInData;
import com.dratavia.park.main.model.model.UserNewGiftBean;
import com.dratavia.park.main.model.model.VersionFroceUpgrateModel;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface MainContract {
    interface View extends IView {
        void showErrorToast(String error);

        void showLoading();

        void hideLoading();

        void memberSignSuccess();

        void memberSignFailed(String msg);

        void getUserInfoSuccess(UserInfoBean bean);

        void newGiftSuccess(UserNewGiftBean model);

        void showObtainedFragment(SignInData.PuzzleFragment fragment);

        void versionForceUpgradeSuccess(VersionFroceUpgrateModel model);
    }

    interface Interactor extends IInteractor {
        /**
         * type is "sign" for the daily sign-in or "puzzle" for the day's puzzle piece.
         */
        Observable<Model1<SignInData>> memberSign(String type);
        Observable<Model1<JSONObject>> getUserInfo();

        /**
         * No View callback takes this region result, which arrives as a plain String inside
         * Model1.
         */
        Observable<Model1<String>> commonRegionIndex();

        Observable<Model1<UserNewGiftBean>> newGift();

        Observable<Model1<ReceiveCouponsBean>> receiveCard(int couponId);

        Observable<JSONObject> versionFroceUpgrade(String version);
        /**
         * Unlike its neighbours this returns nothing, so callers get no completion or error signal
         * from it.
         */
        void saveNewFragment(SignInData.PuzzleFragment fragment);

        Observable<Model1<UserNewGiftBean>> newGetGift(int activityId);

        Observable<Model1<UserNewGiftBean>> activityGift();

        Observable<JSONObject> activityGiftReceive(int id);

        Observable<Model1<UserNewGiftBean>> newOffline();
    }
}

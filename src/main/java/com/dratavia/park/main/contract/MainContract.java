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
        /**
         * Despite its name, this parameter takes the message text as a String.
         */
        void showErrorToast(String stringId);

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
         * The day to add is passed as a String, not a number.
         */
        Observable<Model1<SignInData>> memberSign(String addDay);
        Observable<Model1<JSONObject>> getUserInfo();

        Observable<Model1<String>> commonRegionIndex();

        Observable<Model1<UserNewGiftBean>> newGift();

        Observable<Model1<ReceiveCouponsBean>> receiveCard(int couponId);

        /**
         * Unlike the Model1 calls, this returns the raw JSONObject, so the caller reads the
         * response fields itself.
         */
        Observable<JSONObject> versionFroceUpgrade(String packageName);
        /**
         * Stores a puzzle fragment synchronously; it returns nothing to observe.
         */
        void saveNewFragment(SignInData.PuzzleFragment fragment);

        Observable<Model1<UserNewGiftBean>> newGetGift(int sceneId);

        Observable<Model1<UserNewGiftBean>> activityGift();

        /**
         * Also returns a raw JSONObject rather than a Model1 envelope.
         */
        Observable<JSONObject> activityGiftReceive(int id);

        Observable<Model1<UserNewGiftBean>> newOffline();
    }
}

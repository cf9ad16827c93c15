/*
 * Backs the main screen with network calls and one local write. Gift, coupon, region and offline
 * requests go to StoreApi, user info and sign-in go to ParkApi, and the forced-upgrade check goes
 * to VersionUpgradeApi; all results but commonRegionIndex pass through
 * RxRetrofitComposer.applySchedulers(). saveNewFragment copies a puzzle fragment from a sign-in
 * result into Realm under the current uid, and MeInteractorImpl.hasNewFragment later counts those
 * NewPuzzleFragmentModel rows by the same userId.
 */
package com.dratavia.park.main.model.interactor;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.contract.MainContract;
import com.dratavia.park.main.model.model.NewPuzzleFragmentModel;
import com.dratavia.park.main.model.model.ReceiveCouponsBean;
import com.dratavia.park.main.model.model.SignInData;
import com.dratavia.park.main.model.model.UserNewGiftBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.api.VersionUpgradeApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.utils.AccountHelper;

import io.realm.Realm;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class MainInteractorImpl implements MainContract.Interactor {
    private ParkApi mParkApi;
    private StoreApi mStoreApi;
    private VersionUpgradeApi mVersionUpgradeApi;

    @Inject
    public MainInteractorImpl(ParkApi parkApi, StoreApi storeApi, VersionUpgradeApi versionUpgradeApi) {
        this.mParkApi = parkApi;
        this.mStoreApi = storeApi;
        this.mVersionUpgradeApi = versionUpgradeApi;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Observable<Model1<String>> commonRegionIndex() {
        // Unlike every other call here, no scheduler composition is added, so the caller has to
        // pick the threads for this Observable itself.
        return mStoreApi.commonRegionIndex();
    }

    @Override
    public Observable<Model1<UserNewGiftBean>> newGetGift(int activityId) {
        // activity_id goes to ParamsBuilder.put as an int; activityGiftReceive builds the same key
        // the same way.
        Map<String, String> param = ParamsBuilder.start()
                .put("activity_id", activityId)
                .build();
        return mStoreApi.newGetGift(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<UserNewGiftBean>> newGift() {
        Map<String, String> param = ParamsBuilder.start()
                .build();
        return mStoreApi.newGift(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<ReceiveCouponsBean>> receiveCard(int id) {
        Map<String, String> param = ParamsBuilder.start()
                .put("id", id)
                .build();
        return mStoreApi.receiveCard(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<UserNewGiftBean>> newOffline() {
        return mStoreApi.newOffline().compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<UserNewGiftBean>> activityGift() {
        Map<String, String> param = ParamsBuilder.start().build();
        return mStoreApi.activityGift(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<JSONObject> activityGiftReceive(int activityId) {
        Map<String, String> param = ParamsBuilder.start()
                .put("activity_id", activityId)
                .build();
        return mStoreApi.activityGiftReceive(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<JSONObject> versionFroceUpgrade(String version) {
        // Built as a plain HashMap instead of through ParamsBuilder, so these four fields are the
        // only ones in the map, with the caller's version string passed through unchanged.
        Map<String, String> param = new HashMap<>();
        param.put("regcode", "12345678");
        param.put("appid", "YOUR_APP_ID");
        param.put("platform", "android");
        param.put("version", version);

        return mVersionUpgradeApi.versionForceUpgrade(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<JSONObject>> getUserInfo() {
        Map<String, String> param = ParamsBuilder.start()
                .build();
        return mParkApi.getMemberUserInfo2(param).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<SignInData>> memberSign(String type) {
        // type is sent as given; the SignInData it yields carries the PuzzleFragment that
        // saveNewFragment takes.
        Map<String, String> params = ParamsBuilder.start()
                .put("type", type)
                .build();
        return mParkApi.memberSign(params).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public void saveNewFragment(SignInData.PuzzleFragment fragment) {
        // Copies sid, level and puzzle id from the fragment and stamps the row with the current
        // uid, the field hasNewFragment filters on.
        NewPuzzleFragmentModel break_puzzle = new NewPuzzleFragmentModel();
        break_puzzle.setSid(fragment.getSid());
        break_puzzle.setLevel(fragment.getLevel());
        break_puzzle.setUserId(AccountHelper.getCurrentUid());
        break_puzzle.setPuzzleId(fragment.getPuzzle_id());
        // Uses Realm's default instance; unlike hasNewFragment's read, this method does not switch
        // threads itself.
        Realm realm = Realm.getDefaultInstance();
        DBManager.insertOrUpdate(realm, break_puzzle);
    }
}

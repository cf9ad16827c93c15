/*
 * Serves the profile screen with the user's order counts from StoreApi and a flag telling whether
 * the current user has any NewPuzzleFragmentModel rows stored in Realm. The network call is
 * composed with RxRetrofitComposer.applySchedulers(); the Realm check is wrapped in its own
 * Observable that queries on the io scheduler and delivers to the Android main thread.
 */
package com.dratavia.park.main.model.interactor;

import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.contract.MeContract;
import com.dratavia.park.main.model.model.NewPuzzleFragmentModel;
import com.dratavia.park.me.model.entity.UserOrderCountBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.utils.AccountHelper;

import io.realm.Realm;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ActivityScope
public class MeInteractorImpl implements MeContract.Interactor {
    private ParkApi parkApi;
    private StoreApi storeApi;
    @Inject
    public MeInteractorImpl(ParkApi parkApi,StoreApi storeApi) {
        this.parkApi = parkApi;
        this.storeApi = storeApi;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Observable<Model1<UserOrderCountBean>> getUserOrderCount() {
        Map<String, String> map = ParamsBuilder.start().build();
        return storeApi.getUserOrderCount(map).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Boolean> hasNewFragment() {
        // Nothing touches Realm until subscription; each subscription opens, counts and closes its
        // own Realm on the io thread.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                Realm realm = DBManager.getDefaultRealm();
                long number = realm.where(NewPuzzleFragmentModel.class).equalTo("userId", AccountHelper.getCurrentUid()).count();
                realm.close();
                // Emits true when the count is 1 or more and false when it is 0, e.g. two stored
                // fragments for this uid give true.
                subscriber.onNext(number > 0);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

/*
 * Fetches the user's task list and invitation statistics and claims a task's gift through the
 * injected ParkApi. Each call builds its map with ParamsBuilder and returns the Observable
 * composed with RxRetrofitComposer.applySchedulers(). Only receiveGift adds a field of its own.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.InviteFriendContract;
import com.dratavia.park.me.model.entity.UserInviteStatic;
import com.dratavia.park.me.model.entity.UserTaskBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class InviteFriendInteractorImpl implements InviteFriendContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public InviteFriendInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<List<UserTaskBean>>> getUserTask() {
        HashMap<String, String> parms = ParamsBuilder.start().build();
        return parkApi.getUserTask(parms).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<UserInviteStatic>> getUserInviteStatic() {
        HashMap<String, String> parms = ParamsBuilder.start().build();
        // The interface name getUserInviteStatic maps to the ParkApi method userInviteStatic.
        return parkApi.userInviteStatic(parms).compose(RxRetrofitComposer.applySchedulers());
    }

    @Override
    public Observable<Model1<List<String>>> receiveGift(String taskId) {
        // taskId is already a String and goes in unchanged under task_id, added through the
        // builder's put before build().
        HashMap<String, String> parms = ParamsBuilder.start().put("task_id", taskId).build();
        return parkApi.receiveGift(parms).compose(RxRetrofitComposer.applySchedulers());
    }

    /**
     * Nothing to release; the only field is the injected API reference.
     */
    @Override
    public void onDestroy() {

    }
}

/*
 * Requests the sign-up details for one activity, sending its id and the caller's coordinates to
 * ParkApi and applying the shared scheduler transformer to the Observable of a list of groups.
 */
package com.dratavia.park.activities.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.ActivitiesSignUpContract;
import com.dratavia.park.activities.model.model.ActivitiesSignUpGroupBean;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class ActivitiesSignUpInteractorImpl implements ActivitiesSignUpContract.Interactor {
    private ParkApi parkApi;

    @Inject
    public ActivitiesSignUpInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<List<ActivitiesSignUpGroupBean>>> getActivitiesSignUpDetail(int activitiesId, double latitude, double longitude) {
        HashMap<String, String> params = new HashMap<>();
        params.put("activity_id", String.valueOf(activitiesId));
        // Coordinates pass through String.valueOf of a double, so 31.5 becomes "31.5" while a
        // value as small as 0.0001 is sent in exponent form as "1.0E-4".
        params.put("latitude", String.valueOf(latitude));
        params.put("longitude", String.valueOf(longitude));
        return parkApi.getActivitiesSignUpDetail(params).compose(RxRetrofitComposer.<Model1<List<ActivitiesSignUpGroupBean>>>applySchedulers());
    }

    /**
     * There is nothing held here to release.
     */
    @Override
    public void onDestroy() {

    }
}

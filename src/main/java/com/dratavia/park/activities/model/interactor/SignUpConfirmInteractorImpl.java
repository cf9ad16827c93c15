/*
 * Sends a course sign-up request to the server through ParkApi and hands the reply back as an
 * Observable of a Model1 wrapping SignUpResultBean. applyActivities builds a string map of course
 * id, mobile number and number, then applies the shared scheduler composer before returning it.
 */
package com.dratavia.park.activities.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.SignUpConfirmContract;
import com.dratavia.park.activities.model.model.SignUpResultBean;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SignUpConfirmInteractorImpl implements SignUpConfirmContract.Interactor {

    private ParkApi parkApi;

    @Inject
    public SignUpConfirmInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public Observable<Model1<SignUpResultBean>> applyActivities(int courseId, String phone, final int number) {
        // The map starts with whatever ParamsBuilder supplies, and the three keys below are added
        // to it, so Map.put replaces any earlier value under the same key.
        Map<String,String> params = ParamsBuilder.start().build();
        params.put("id", String.valueOf(courseId));
        params.put("mobile", phone);
        // All values travel as text. For example, a number of 3 is sent as "3" and a courseId
        // of 12 as "12".
        params.put("number", String.valueOf(number));
        // The composer is applied before returning, so callers subscribe to the already composed
        // stream.
        return parkApi.applyActivities(params).compose(RxRetrofitComposer.<Model1<SignUpResultBean>>applySchedulers());
    }

    /**
     * Holds no resources of its own, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}

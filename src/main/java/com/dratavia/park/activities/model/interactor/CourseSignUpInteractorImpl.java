/*
 * Backs the course sign-up screen with three ParkApi requests: loading the course list for an
 * activity, and setting or cancelling an activity reminder. Each method builds a string parameter
 * map and applies the shared scheduler transformer; the course list comes back as a raw fastjson
 * JSONObject rather than a typed bean, so callers read its fields by key.
 */
package com.dratavia.park.activities.model.interactor;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.CourseSignUpContract;
import com.dratavia.park.retrofit.ParamsBuilder;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class CourseSignUpInteractorImpl implements CourseSignUpContract.Interactor {
    private ParkApi parkApi;

    @Inject
    public CourseSignUpInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    @Override
    public void onDestroy() {

    }

    /**
     * Latitude and longitude are forwarded as the strings given, with no formatting here; for the
     * address, addressID 7 is sent as "7" while 0 is sent as an empty string under the same key.
     */
    @Override
    public Observable<Model1<JSONObject>> loadCourse(int activityId, int addressID, String latitude, String longitude) {
        // an address id of 0 means no address is selected
        HashMap<String, String> mapParams = ParamsBuilder.start()
                .put("activity_id", String.valueOf(activityId))
                .put("address_id", addressID == 0 ? "" : String.valueOf(addressID))
                .put("latitude", latitude)
                .put("longitude", longitude)
                .build();
        return parkApi.getCourseList(mapParams).compose(RxRetrofitComposer.<Model1<JSONObject>>applySchedulers());
    }

    @Override
    public Observable<Model1<String>> doActivityRemind(int id, int type) {
        // The reminder requests match those in the activity-detail interactor: same ac_id and type
        // keys, same endpoints, same scheduler transformer.
        Map<String, String> map = ParamsBuilder.start().build();
        map.put("ac_id", String.valueOf(id));
        map.put("type", String.valueOf(type));
        return parkApi.doActivityRemind(map).compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }

    @Override
    public Observable<Model1<String>> cancelActivityRemind(int id, int type) {
        Map<String, String> map = ParamsBuilder.start().build();
        map.put("ac_id", String.valueOf(id));
        map.put("type", String.valueOf(type));
        return parkApi.cancelActivityRemind(map).compose(RxRetrofitComposer.<Model1<String>>applySchedulers());
    }
}

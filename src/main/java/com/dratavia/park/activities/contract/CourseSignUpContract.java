/*
 * Pairs the course sign-up View with an Interactor that loads courses and sets or cancels
 * reminders, each as an rx Observable of a Model1 wrapper. loadCourse yields an untyped fastjson
 * JSONObject that the caller must turn into the address, tabs and courses the View shows. It takes
 * coordinates as strings, unlike the doubles of ActivitiesSignUpContract.
 */
package com.dratavia.park.activities.contract;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.activities.model.model.ActivitiesCourse;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

/**
 * 课程报名
 */
public interface CourseSignUpContract {

    interface View extends IView {
        void showLoading();

        void hideLoading();

        void showCurrentAddress(ActivitiesCourse.CourseAddress courseAddress);

        void showCourseTab(List<String> courseTabs);

        void showCourse(List<ActivitiesCourse.Courses> coursesList);

        void showAddressSelector(List<ActivitiesCourse.CourseAddress> courseAddress, int addressId);

        /**
         * Unlike the detail contract, these callbacks pass back the reminder type.
         */
        void noActivityRemindSuccess(int type);

        void noCancelActivityRemindSuccess(int type);

        void showToast(String msg);
    }

    interface Interactor extends IInteractor {
        /**
         * addressId 0 lets the server pick the address nearest to the given coordinates.
         */
        Observable<Model1<JSONObject>> loadCourse(int activityId, int addressId, String latitude, String longitude);

        Observable<Model1<String>> doActivityRemind(int id, int type);

        Observable<Model1<String>> cancelActivityRemind(int id, int type);
    }
}

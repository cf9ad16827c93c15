/*
 * Drives a course sign-up screen for one activity. It fetches the course list for an address id or
 * a pair of coordinates, keeps the returned course and current address, and pushes the address,
 * month tabs and courses to the view. It also sets and cancels reminders for an activity. setData
 * must run before loadActivityCourse, because the stored activity id goes into every course
 * request, and selectAddress does nothing until a course load has returned data. Each request's
 * subscription is added to the base presenter's subscriptions.
 */
package com.dratavia.park.activities.presenter;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.CourseSignUpContract;
import com.dratavia.park.activities.model.model.ActivitiesCourse;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

@ActivityScope
public class CourseSignUpPresenter extends BasePresenter<CourseSignUpContract.View, CourseSignUpContract.Interactor> {
    /**
     * Activity id sent with every course request; it stays 0 until setData is called.
     */
    private int mActivityId;
    /**
     * Last course data that loaded with a body, whose address list selectAddress offers; null
     * until the first such load.
     */
    private ActivitiesCourse mCourse;
    /**
     * Address the shown courses belong to, used to skip reloading the same address and to mark the
     * current choice in the selector.
     */
    private ActivitiesCourse.CourseAddress mCurrentAddress;

    @Inject
    public CourseSignUpPresenter(CourseSignUpContract.View view, CourseSignUpContract.Interactor interactor) {
        super(view, interactor);
    }

    public void setData(int activityId) {
        this.mActivityId = activityId;
    }

    public void loadActivityCourse(int addressId, String latitude, String longitude) {
        // Skips the request when a nonzero id matches the address already shown: with current
        // address id 5, a call with 5 returns with no loading shown, while a call with 7 fetches.
        // An id of 0 always fetches, as does any id before the first load.
        if (addressId != 0 && mCurrentAddress != null && addressId == mCurrentAddress.getId()) {
            return;
        } else {
            mView.showLoading();
            getCourseList(addressId, latitude, longitude);
        }
    }

    private void getCourseList(int addressId, String latitude, String longitude) {
        // latitude and longitude go to the interactor unchanged, together with the activity id
        // stored by setData.
        Subscription subscription = mInteractor.loadCourse(mActivityId, addressId, latitude, longitude)
                .subscribe(new ApiSubscriber1<JSONObject>() {
                    @Override
                    public void onNext(String message, Model1<JSONObject> object) {
                        // Loading is hidden before the null check, so it clears even when the
                        // response has no data; in that case the stored course, the address and
                        // the view stay as they were.
                        mView.hideLoading();
                        if (object == null || object.getData() == null) {
                            return;
                        }
                        // fastjson maps the raw data object onto ActivitiesCourse, and both fields
                        // are replaced before the view is updated, so a later selectAddress or
                        // loadActivityCourse sees the new course and address.
                        ActivitiesCourse courseBean = JSONObject.toJavaObject(object.getData(), ActivitiesCourse.class);
                        mCourse = courseBean;
                        mCurrentAddress = courseBean.getCurrentAddress();
                        mView.showCurrentAddress(courseBean.getCurrentAddress());
                        List<ActivitiesCourse.Courses> courses = courseBean.getCourses();
                        showCourses(courses);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Failures only clear the loading state; no message is shown and the
                        // earlier data is kept.
                        mView.hideLoading();
                    }
                });
        subscriptions.add(subscription);
    }

    private void showCourses(List<ActivitiesCourse.Courses> courses) {
        // A null or empty list leaves the view untouched, so tabs and courses from an earlier load
        // stay visible.
        if (courses != null && !courses.isEmpty()) {
            // Months are collected in list order, so tab i names course i; with courses for two
            // months, the view gets two labels in the same order as the two course entries.
            List<String> months = new ArrayList<>();
            for (ActivitiesCourse.Courses course : courses) {
                months.add(course.getMonth());
            }
            mView.showCourseTab(months);
            mView.showCourse(courses);
        }

    }

    public void selectAddress() {
        if (mCourse != null && mCurrentAddress != null) {
            // Passes the current address id so the selector can tell which entry is already
            // chosen.
            mView.showAddressSelector(mCourse.getAddresses(), mCurrentAddress.getId());
        }

    }

    public void doActivityRemind(int activityId, int type) {
        mView.showLoading();
        Subscription subscription = mInteractor.doActivityRemind(activityId, type).subscribe(new ApiSubscriber1<String>() {
            @Override
            public void onNext(String message, Model1<String> object) {
                // type is passed back to the view only when the response wrapper is present; the
                // loading state is cleared on every path.
                if (object != null) {
                    mView.noActivityRemindSuccess(type);
                }
                mView.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                // Errors show the callback's message as a toast before loading is cleared.
                mView.showToast(message);
                mView.hideLoading();
            }
        });
        subscriptions.add(subscription);

    }

    public void cancelActivityRemind(int activityId, int type) {
        mView.showLoading();
        Subscription subscription = mInteractor.cancelActivityRemind(activityId, type).subscribe(new ApiSubscriber1<String>() {
            @Override
            public void onNext(String message, Model1<String> object) {
                // Mirrors doActivityRemind, reporting the cancelled type to the view.
                if (object != null) {
                    mView.noCancelActivityRemindSuccess(type);
                }
                mView.hideLoading();
            }

            @Override
            public void onError(int code, String message) {
                mView.showToast(message);
                mView.hideLoading();
            }
        });
        subscriptions.add(subscription);

    }

}

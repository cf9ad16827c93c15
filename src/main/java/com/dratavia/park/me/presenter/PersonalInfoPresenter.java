/*
 * Changes the member's avatar through two chained requests and, once both succeed, points the
 * locally stored avatar at the uploaded file. The upload's hash is kept in the fileName field
 * between the two steps and read again on success, so that field carries state across the chain.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.PersonalInfoContract;
import com.dratavia.park.me.model.entity.UploadResultBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.utils.AccountHelper;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

@ActivityScope
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.View, PersonalInfoContract.Interactor> {
    /**
     * Set only when an upload reports error code 0, and read in onNext to build the avatar URL.
     */
    private String fileName;

    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.View mView, PersonalInfoContract.Interactor mInteractor) {
        super(mView, mInteractor);
    }

    //上传头像:上传头像信息到头像资源服务器 -> 上传接口信息到我们的服务器
    public void serAvatar(String filePath) {
        mView.showLoadingView();
        // flatMap starts the second request only after the upload result arrives, and only that
        // request's outcome reaches the subscriber.
        Subscription subscription = mInteractor.uploadFile(filePath).flatMap(new Func1<UploadResultBean, Observable<Model1<String>>>() {
            @Override
            public Observable<Model1<String>> call(UploadResultBean resultBean) {
                // Error code 0 means the upload succeeded; any other code skips the second
                // request.
                if (resultBean.getError_code() == 0) {
                    fileName = resultBean.getHash();
                    return mInteractor.serAvatar(resultBean.getExt(), resultBean.getHash());
                } else {
                    // A failed upload is turned into a Model1 carrying its code and message and
                    // emitted with Observable.just, so it reaches the same subscriber as a server
                    // reply would.
                    Model1<String> model = new Model1<>();
                    model.setHttp_code(resultBean.getError_code());
                    model.setMsg(resultBean.getMsg());
                    return Observable.just(model);
                }
            }
        }).subscribe(new ApiSubscriber1<String>() {
            @Override
            public void onError(int httpCode, String errMessage) {
                mView.dismissLoadingView();
                mView.showErrorToast(errMessage);
            }

            @Override
            public void onNext(String content, Model1<String> resultData) {
                mView.dismissLoadingView();
                // Built from the field rather than a local, so the value is whatever the latest
                // successful upload wrote.
                AccountHelper.setCurrentAvatar(AccountHelper.getAvatarUrl(fileName));
                mView.setAvatarSuccess();
            }
        });
        subscriptions.add(subscription);
    }
}

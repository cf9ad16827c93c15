/*
 * Declares an avatar change in two requests: uploadFile sends a file path and yields an
 * UploadResultBean that is not wrapped in Model1, and serAvatar sends an ext and a hash String.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.UploadResultBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface PersonalInfoContract {
    interface View extends IView {

        void showErrorToast(String msg);

        void setAvatarSuccess();

        void showLoadingView();

        void dismissLoadingView();
    }

    interface Interactor extends IInteractor {
        Observable<UploadResultBean> uploadFile(String filePath);

        Observable<Model1<String>> serAvatar(String ext, String hash);
    }
}

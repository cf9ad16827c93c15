/*
 * Declares the invite-friend screen: invite statistics and the task list are each loaded by their
 * own call, and a gift is received for one task id.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.UserInviteStatic;
import com.dratavia.park.me.model.entity.UserTaskBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface InviteFriendContract {

    interface View extends IView {
        void showErrorToast(String errorMsg);

        /**
         * Despite the get prefix, these View methods accept the loaded values rather than return
         * them.
         */
        void getUserInviteStatic(UserInviteStatic inviteStatic);

        void getUserTask(List<UserTaskBean> taskBeanList);

        void showLoadingView();

        void dismissLoadingView();

        void receiveGiftSuccess();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<UserInviteStatic>> getUserInviteStatic();

        Observable<Model1<List<UserTaskBean>>> getUserTask();

        /**
         * The reply wraps a List of String, but receiveGiftSuccess takes none of it.
         */
        Observable<Model1<List<String>>> receiveGift(String taskId);

    }
}

/*
 * Declares the same three requests as the member center: growth data, the privilege list for a
 * level and receiving a privilege. The View's success callbacks differ from that contract.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.MemberGrowBean;
import com.dratavia.park.me.model.entity.MemberPrivilegeListBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface MyMemberContract {

    interface View extends IView {
        void showErrorToast(String error_msg);

        void showLoadingView();

        void dismissLoadingView();

        void getMemberGrowSuccess(MemberGrowBean memberGrowBean);

        /**
         * Unlike the member-center View, this callback takes no argument, so the
         * MemberPrivilegeListBean from getMemberPrivilegeList is not passed to it.
         */
        void getPrivilegeListSuccess();

        void privilegeReceiveSuccess();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<MemberGrowBean>> getMemberGrow();

        Observable<Model1<MemberPrivilegeListBean>> getMemberPrivilegeList(String level);

        Observable<Model1<String>> memberPrivilegeReceive(String previlegeId);

    }
}

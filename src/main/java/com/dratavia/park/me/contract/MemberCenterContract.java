/*
 * Declares the member center: growth data and the privilege list for a level are loaded, and one
 * privilege can be received by its id.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.MemberGrowBean;
import com.dratavia.park.me.model.entity.MemberPrivilegeListBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

public interface MemberCenterContract {

    interface View extends IView {
        /**
         * Receives the MemberGrowBean wrapped by getMemberGrow.
         */
        void getMemberGrowSuccess(MemberGrowBean memberGrowBean);

        void showErrorToast(String error_msg);

        void showLoadingView();

        void dismissLoadingView();

        /**
         * Takes the MemberPrivilegeListBean that getMemberPrivilegeList wraps.
         * privilegeReceiveSuccess carries nothing from the String reply of memberPrivilegeReceive.
         */
        void getPrivilegeListSuccess(MemberPrivilegeListBean memberPrivilegeList);

        void privilegeReceiveSuccess();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<MemberGrowBean>> getMemberGrow();

        /**
         * The level is sent as a String, and privileges are received by a String id as well.
         */
        Observable<Model1<MemberPrivilegeListBean>> getMemberPrivilegeList(String level);

        Observable<Model1<String>> memberPrivilegeReceive(String previlegeId);

    }
}

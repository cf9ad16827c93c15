/*
 * Declares the member profile form: the user's info and the children are loaded by separate calls,
 * changes are saved through setMemberInfo, and a single child is removed by its String id.
 */
package com.dratavia.park.me.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.me.model.entity.ChildBean;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

public interface MemberInfoContract {


    interface View extends IView {
        void showErrorToast(String msg);

        /**
         * Each success callback takes the type inside the matching reply: UserInfoBean from
         * getUserInfo and a List of ChildBean from getChildren.
         */
        void getUserInfoSuccess(UserInfoBean responseResult);

        void getChildrenSuccess(List<ChildBean> childBeans);

        void setInfoSuccess();

        void showLoadingView();

        void dismissLoadingView();
    }

    interface Interactor extends IInteractor {
        Observable<Model1<UserInfoBean>> getUserInfo();

        Observable<Model1<List<ChildBean>>> getChildren();

        /**
         * The added children, the edited children and the user are sent together in one call.
         * setInfoSuccess carries no returned value.
         */
        Observable<Model1<String>> setMemberInfo(String addjson, String editjson, String user);

        /**
         * Its String reply has no dedicated View callback in this contract.
         */
        Observable<Model1<String>> delChild(String id);

    }

}

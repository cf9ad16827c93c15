/*
 * Login contract: the interactor logs in with a user name and password, fetches user info and
 * fetches sign images, each as an Observable of a Model1 envelope. The view shows loading and
 * errors and receives loginSuccess or the sign image list.
 */
package com.dratavia.park.login.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.login.model.entity.LoginBean;
import com.dratavia.park.login.model.entity.SignImageBean;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

/**
 * 文件描述：登录模块的 Contract
 */
public interface LoginContract {

	interface View extends IView {
		void showErrorToast(String msg);

		void showLoadingView();

		void dismissLoadingView();

		/**
		 * Takes no arguments, unlike the interactor's userLogin, which returns a LoginBean.
		 */
		void loginSuccess();

		void getSignImageSuccess(List<SignImageBean> signImageBeanList);
	}

	interface Interactor extends IInteractor {
		Observable<Model1<LoginBean>> userLogin(String userName, String password);

		Observable<Model1<UserInfoBean>> getUserInfo();

		Observable<Model1<List<SignImageBean>>> getSignImage();
	}
}

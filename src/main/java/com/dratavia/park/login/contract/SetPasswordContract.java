/*
 * Last step of registering or resetting a password. The interactor registers or resets with the
 * same four strings, and can then log in and fetch user info. The view gets separate success calls
 * for setting the password, registering and logging in.
 */
package com.dratavia.park.login.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.login.model.entity.LoginBean;
import com.dratavia.park.login.model.entity.RegisterBean;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

/**
 * 文件描述：设置密码接口
 */
public interface SetPasswordContract {

	interface View extends IView {
		void showErrorToast(String msg);
		void showLoadingView();
		void dismissLoadingView();
		void setPasswordSuccess();
		void registerSuccess();
		void loginSuccess();
	}

	interface Interactor extends IInteractor {
		/**
		 * The order here is phone, password, password confirmation, SMS code, the same as
		 * RegisterContract.userRegister.
		 */
		Observable<Model1<RegisterBean>> userRegister(String phone, String password, String passwordConfirm, String msgCode);
		/**
		 * Takes the same four arguments as userRegister, but returns only a String payload.
		 */
		Observable<Model1<String>> forgetPassword(String phone, String password, String passwordConfirm, String msgCode);
		/**
		 * Same signature as userLogin in LoginContract's interactor, returning a LoginBean.
		 */
		Observable<Model1<LoginBean>> userLogin(String userName, String password);
		Observable<Model1<UserInfoBean>> getUserInfo();
	}

}

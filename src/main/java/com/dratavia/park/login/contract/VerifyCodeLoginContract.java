/*
 * SMS-code login: the interactor fetches sign images, sends a code to a phone, logs in with the
 * phone and code, and fetches user info. The view shows loading and generic errors through a
 * message toast.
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
 * 文件描述：验证码登录接口
 */
public interface VerifyCodeLoginContract {

	interface View extends IView {
		void showErrorToast(String msg);

		void showLoadingView();

		void dismissLoadingView();

		void getSignImageSuccess(List<SignImageBean> signImageBeanList);

		void sendMessageSuccess();

		/**
		 * Takes no message, unlike showErrorToast, so it is a separate callback for the SMS-code
		 * error case.
		 */
		void showSmsMessageError();

		void getUserSmsLoginSuccess();
	}

	interface Interactor extends IInteractor {
		Observable<Model1<List<SignImageBean>>> getSignImage();

		Observable<Model1<String>> sendMessage(String phone);

		/**
		 * Returns the same LoginBean type as the password logins in LoginContract.
		 */
		Observable<Model1<LoginBean>> getUserSmsLogin(String phone, String code);

		Observable<Model1<UserInfoBean>> getUserInfo();
	}
}

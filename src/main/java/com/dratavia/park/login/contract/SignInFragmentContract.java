package com.dratavia.park.login.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.login.model.entity.LoginBean;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.retrofit.model.Model1;

import rx.Observable;

/**
 * 文件描述：登录 fragment Contract 协议
 */
public interface SignInFragmentContract {

	/**
	 * This view uses showLoading and hideLoading rather than the showLoadingView names used in the
	 * other contracts.
	 */
	interface View extends IView {

		void showErrorToast(String msg);
		void showLoading();
		void hideLoading();
		/**
		 * The flag tells whether the get-code button is enabled when the countdown ends.
		 * updateCountDown receives the remaining seconds as text.
		 */
		void countdownFinish(boolean enableGetCode);
		void updateCountDown(String lastSecond);
		void enableGetCode(boolean flag);
		void enableLogin(boolean flag);
		void switchToUsePwd(String phone);
		/**
		 * Switching login mode carries the entered phone number across to the other mode.
		 */
		void switchToUseCode(String phone, boolean enableGetCode);
		void sendSmsMessageSuccess();
		void getUserSmsLoginSuccess();
	}

	interface Interactor extends IInteractor {
		Observable<Model1<LoginBean>> userPwdSignIn(String userName, String password);
		Observable<Model1<LoginBean>> userSmsSignIn(String phone, String code);
		Observable<Model1<UserInfoBean>> getUserInfo();
		Observable<Model1<String>> sendMessage(String phone);
	}
}

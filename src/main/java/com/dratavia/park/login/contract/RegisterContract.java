/*
 * Registration contract: the interactor fetches sign images, sends an SMS code, checks the phone
 * and code, and registers with four strings. The view shows loading and errors and gets a success
 * call for the image list, the sent message and the checked code.
 */
package com.dratavia.park.login.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.login.model.entity.RegisterBean;
import com.dratavia.park.login.model.entity.SignImageBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

/**
 * 文件描述：注册接口
 */
public interface RegisterContract {

	interface View extends IView {
		void showErrorToast(String msg);

		void showLoadingView();

		void dismissLoadingView();

		void getSignImageSuccess(List<SignImageBean> signImageBeanList);

		void sendMessageSuccess();

		void checkMessageSuccess();
	}

	interface Interactor extends IInteractor {
		/**
		 * The arguments are phone, password, password confirmation and SMS code, in that order,
		 * the same as SetPasswordContract.userRegister.
		 */
		Observable<Model1<RegisterBean>> userRegister(String phone, String password, String passwordConfirm, String msgCode);

		Observable<Model1<List<SignImageBean>>> getSignImage();

		/**
		 * Same signature as sendMessage in ForgotPasswordContract's interactor; the payload is a
		 * String.
		 */
		Observable<Model1<String>> sendMessage(String phone);

		/**
		 * Checks a phone and code pair; checkMessageSuccess on the view answers it.
		 */
		Observable<Model1<String>> checkMessage(String phone, String code);
	}

}

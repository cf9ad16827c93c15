/*
 * Forgot-password flow: the view receives loading, error and success calls, and the interactor
 * returns Model1-wrapped Observables. They fetch sign images, send an SMS code to a phone, and
 * check the phone and code pair.
 */
package com.dratavia.park.login.contract;

import com.dratavia.library.base.IInteractor;
import com.dratavia.library.base.IView;
import com.dratavia.park.login.model.entity.SignImageBean;
import com.dratavia.park.retrofit.model.Model1;

import java.util.List;

import rx.Observable;

/**
 * 文件描述：忘记密码协议接口
 */
public interface ForgotPasswordContract {

	interface View extends IView {
		void showErrorToast(String msg);
		void showLoadingView();
		void dismissLoadingView();
		void getSignImageSuccess(List<SignImageBean> signImageBeanList);
		void sendMessageSuccess();
		/**
		 * Answers a successful checkMessage; it carries no data.
		 */
		void checkMessageSuccess();
	}

	interface Interactor extends IInteractor {
		Observable<Model1<List<SignImageBean>>> getSignImage();
		Observable<Model1<String>> sendMessage(String phone);
		Observable<Model1<String>> checkMessage(String phone, String code);
	}

}

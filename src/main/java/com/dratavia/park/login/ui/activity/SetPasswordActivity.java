/*
 * Runs the second sign-up step, also used for other password modes. The presenter is initialised
 * from the intent extras, and the user types a new password twice. The navigation bar's right
 * action is enabled only while both fields hold at least 6 characters, and it sends both strings
 * to resetPassword. The presenter answers through one of three success callbacks; each shows a
 * toast, posts an EventBus event and closes screens, and getType decides how setPasswordSuccess
 * exits.
 */
package com.dratavia.park.login.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import butterknife.BindView;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.CleanableEditText;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.login.contract.SetPasswordContract;
import com.dratavia.park.login.di.component.DaggerSetPasswordComponent;
import com.dratavia.park.login.di.module.SetPasswordModule;
import com.dratavia.park.login.presenter.SetPasswordPresenter;
import com.dratavia.park.main.ui.activity.MainActivity;

/**
 * 注册
 * 设置密码
 */

public class SetPasswordActivity extends PTNavMVPActivity<SetPasswordPresenter> implements SetPasswordContract.View {
	@BindView(R.id.et_pw_new)
	CleanableEditText etPwNew;

	@BindView(R.id.et_pw_repeat)
	CleanableEditText etPwRepeat;

	/**
	 * Shared by both password fields, so an edit to either one re-runs checkChange.
	 */
	private TextWatcher textWatcher = new android.text.TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			checkChange();
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * Mode codes carried in the extras; RegisterActivity sends SET_NEW_PASSWORD, and
	 * setPasswordSuccess compares the presenter's type with MODIFY_PASSWORD.
	 */
	public static final int SET_NEW_PASSWORD = 201;
	public static final int FORGOT_PASSWORD = 202;
	public static final int MODIFY_PASSWORD = 203;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_set_password;
	}

	@Override
	protected void injectComponent() {
		DaggerSetPasswordComponent.builder()
				.appComponent(mApplication.getAppComponent())
				.setPasswordModule(new SetPasswordModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected void onViewCreated(@Nullable Bundle savedInstanceState) {
		super.onViewCreated(savedInstanceState);
		// Gives the presenter the extras, such as the mobile, code and type_reset_password keys
		// that RegisterActivity sets.
		mPresenter.initData(getIntent().getExtras());

		etPwNew.addTextChangedListener(textWatcher);
		etPwRepeat.addTextChangedListener(textWatcher);

		// The right action starts disabled; only checkChange turns it on.
		mNavigation_bar.setRightClickable(false);
	}

	@Override
	public void onRightAction() {
		super.onRightAction();
		// This class makes no comparison of the two entries; both are passed exactly as typed.
		mPresenter.resetPassword(etPwNew.getText().toString(), etPwRepeat.getText().toString());
	}

	@Override
	public void registerSuccess() {
		ToastUtils.showToastShort(this, getString(R.string.welcome_to_dratavia_world));
		// Posts an empty string under the register_success tag, then closes activities through the
		// activity manager with MainActivity as the argument.
		EventBusUtils.post("", "register_success");
		mApplication.getActivityManager().finishAll(MainActivity.class);
	}

	@Override
	public void loginSuccess() {
		ToastUtils.showToastShort(this, getString(R.string.password_reset_success));
		// Sends 0 under go_select_fragment before login_success is posted.
		EventBusUtils.post(0, "go_select_fragment");
		EventBusUtils.post("", "login_success");
		mApplication.getActivityManager().finishAll(MainActivity.class);
	}

	@Override
	public void setPasswordSuccess() {
		ToastUtils.showToastShort(this, getString(R.string.password_reset_success));
		EventBusUtils.post("", "set_password_success");
		// Only MODIFY_PASSWORD closes screens through the activity manager; any other mode just
		// finishes this screen.
		if (mPresenter.getType() == MODIFY_PASSWORD) {
			mApplication.getActivityManager().finishAll(MainActivity.class);
		} else {
			finish();
		}
	}

	@Override
	public void showErrorToast(String errorInfo) {
		ToastUtils.showToastShort(this, StringUtils.isEmpty(errorInfo) ? getString(R.string.no_network_tips) : errorInfo);
	}

	@Override
	public void dismissLoadingView() {
		loading.dismiss();
	}

	@Override
	public void showLoadingView() {
		loading.show();
	}

	/**
	 * Enables the right action and colours it purple when both fields reach 6 characters, and
	 * greys it out otherwise. For example, a 6-character entry with a 5-character repeat leaves it
	 * disabled; the two need not match here.
	 */
	private void checkChange() {
		if (!TextUtils.isEmpty(etPwNew.getText().toString()) && !TextUtils.isEmpty(etPwRepeat.getText().toString())
				&& etPwNew.getText().toString().length() >= 6 && etPwRepeat.getText().toString().length() >= 6) {
			mNavigation_bar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_8B49F6));
			mNavigation_bar.setRightClickable(true);
		} else {
			mNavigation_bar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_959595));
			mNavigation_bar.setRightClickable(false);
		}
	}
}

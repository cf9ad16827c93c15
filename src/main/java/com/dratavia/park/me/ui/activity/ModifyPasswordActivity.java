/*
 * Drives a change-password flow in two steps: get an SMS code for a phone number, then check that
 * code and hand off to SetPasswordActivity. The phone and code fields each carry a TextWatcher
 * that decides what can be tapped: the get-code button needs a valid 11-character phone, and the
 * nav bar's right action also needs a 4-character code. Taps go to SettingPresenter (sendMessage,
 * checkMessage), which answers through the SettingContract.View callbacks here. After a code is
 * sent, an RxJava interval runs a 60-second countdown on the button, held in subscription and
 * cancelled when it ends or the screen is destroyed.
 */
package com.dratavia.park.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.CleanableEditText;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.login.ui.activity.SetPasswordActivity;
import com.dratavia.park.me.contract.SettingContract;
import com.dratavia.park.me.di.component.DaggerSettingComponent;
import com.dratavia.park.me.di.module.SettingModule;
import com.dratavia.park.me.presenter.SettingPresenter;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ModifyPasswordActivity extends PTNavMVPActivity<SettingPresenter> implements
		SettingContract.View {
	
	@BindView(R.id.et_phone)
	CleanableEditText etPhone;
	@BindView(R.id.et_verify_code)
	CleanableEditText etVerifyCode;
	@BindView(R.id.btn_get_code)
	Button btnGetCode;
	
	/**
	 * Holds the countdown so both its final tick and onDestroy can cancel it; null until a code
	 * has been sent.
	 */
	Subscription subscription;
	
	@Override
	protected void injectComponent() {
		// Builds the Dagger graph from the app-wide component plus a SettingModule that receives
		// this activity, then injects mPresenter.
		DaggerSettingComponent.builder().appComponent(mApplication.getAppComponent()).
				settingModule(new SettingModule(this)).build()
				.inject(this);
	}
	
	@Override
	protected int getLayoutId() {
		return R.layout.activity_modify_password;
	}
	
	@Override
	protected void onViewCreated(@Nullable Bundle savedInstanceState) {
		super.onViewCreated(savedInstanceState);
		initView();
	}
	
	private void initView() {
		etPhone.addTextChangedListener(phoneTextWatcher);
		etVerifyCode.addTextChangedListener(codeTextWatcher);
		// Both actions start disabled; the watchers below turn them on only once the input passes
		// their checks.
		mNavigation_bar.setRightClickable(false);
		btnGetCode.setClickable(false);
		btnGetCode.setEnabled(false);
		// Entering the code field with an empty or badly formatted phone shows a toast and sends
		// focus back to the phone field, so the user fixes the number first.
		etVerifyCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (StringUtils.isEmpty(etPhone.getText().toString())) {
						ToastUtils.showToastShort(ModifyPasswordActivity.this,
								getString(R.string.phone_not_empty));
						etPhone.requestFocus();
						etVerifyCode.clearFocus();
					} else if (!StringUtils.checkMobileFormat(etPhone.getText().toString())) {
						ToastUtils.showToastShort(ModifyPasswordActivity.this,
								getString(R.string.phone_not_right));
						etPhone.requestFocus();
						etVerifyCode.clearFocus();
					}
				}
			}
		});
	}
	
	@Override
	public void setPasswordSuccess() {
		ToastUtils.showToastShort(this, "修改密码成功");
		this.finish();
	}
	
	@Override
	public void sendMessageSuccess() {
		// When BaseApi.isInnerEnvironment() is true the toast shows the literal "1234" instead of
		// the sent-code message.
		ToastUtils.showToastLong(this,
				BaseApi.isInnerEnvironment() ? "1234" : getString(R.string.already_send_verification_code));
		//倒计时
		subscription = Observable
				.interval(0, 1, TimeUnit.SECONDS)
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.compose(this.<Long>bindToLifecycle())
				.subscribe(new Action1<Long>() {
					@Override
					public void call(Long second) {
						// The label counts down from 60: tick 0 shows 60s, tick 59 shows 1s, and
						// tick 60 shows 0s before the resend text below replaces it.
						btnGetCode.setText("等待" + (60 - second) + "s");
						btnGetCode.setBackgroundColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_C2C2C2));
						btnGetCode.setTextColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_white));
						btnGetCode.setClickable(false);
						// At tick 60 the button is restyled and made tappable again and the stream
						// is cancelled, so no tick 61 arrives; the null check guards the field in
						// case it is still unset.
						if (second == 60) {
							btnGetCode.setText("重新发送");
							btnGetCode.setBackgroundColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_8b49f6));
							btnGetCode.setClickable(true);
							if (null != subscription) {
								subscription.unsubscribe();
							}
						}
					}
				});
	}
	
	@Override
	public void checkMessageSuccess() {
		Intent intent = new Intent(this, SetPasswordActivity.class);
		// The extras this screen was started with are passed on unchanged. "mobile" and "code" are
		// then added, "mobile" trimmed as it was checked. finish() keeps this screen off the back stack.
		Bundle bundle = getIntent().getExtras();
		// getExtras() returns null when the launching intent carried no extras, so a fresh Bundle
		// is used then.
		if (bundle == null) {
			bundle = new Bundle();
		}
		bundle.putString("mobile", etPhone.getText().toString().trim());
		bundle.putString("code", etVerifyCode.getText().toString());
		intent.putExtras(bundle);
		startActivity(intent);
		this.finish();
	}
	
	@Override
	public void showErrorToast(String msg) {
		// An empty message falls back to the no-network text.
		ToastUtils.showToastShort(this, StringUtils.isEmpty(msg) ? getString(R.string.no_network_tips) : msg);
	}
	
	@Override
	public void dismissLoadingView() {
		loading.dismiss();
	}
	
	@Override
	public void showLoadingView() {
		loading.show();
	}
	
	//手机号变化
	private TextWatcher phoneTextWatcher = new TextWatcher() {
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
		}
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Enabled only when the trimmed phone is non-empty, exactly 11 characters and passes
			// checkMobileFormat; a 10-character entry, for example, greys and disables the button.
			if (!StringUtils.isEmpty(etPhone.getText().toString().trim())
					&& etPhone.getText().toString().trim().length() == 11
					&& StringUtils.checkMobileFormat(etPhone.getText().toString().trim())) {
				btnGetCode.setClickable(true);
				btnGetCode.setEnabled(true);
				btnGetCode.setTextColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_white));
				btnGetCode.setBackgroundColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_8b49f6));
			} else {
				btnGetCode.setClickable(false);
				btnGetCode.setEnabled(false);
				btnGetCode.setBackgroundColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_C2C2C2));
				btnGetCode.setTextColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_white));
			}
		}
		
		@Override
		public void afterTextChanged(Editable s) {}
	};
	
	//验证码变化
	private TextWatcher codeTextWatcher = new TextWatcher() {
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
		}
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// The right action needs a valid phone (the same three checks as the phone watcher)
			// and a trimmed code of exactly 4 characters; this watcher sits only on the code
			// field, so the state is recomputed only when the code text changes.
			if (!StringUtils.isEmpty(etPhone.getText().toString().trim())
					&& etPhone.getText().toString().trim().length() == 11
					&& StringUtils.checkMobileFormat(etPhone.getText().toString().trim())
					&& !StringUtils.isEmpty(etVerifyCode.getText().toString().trim())
					&& etVerifyCode.getText().toString().trim().length() == 4) {
				mNavigation_bar.setRightTitleColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_8B49F6));
				mNavigation_bar.setRightClickable(true);
			} else {
				mNavigation_bar.setRightTitleColor(ContextCompat.getColor(ModifyPasswordActivity.this, R.color.color_959595));
				mNavigation_bar.setRightClickable(false);
			}
		}
		
		@Override
		public void afterTextChanged(Editable s) {
		
		}
	};
	
	@Override
	public void onRightAction() {
		super.onRightAction();
		// Sends the trimmed phone and code for checking; success arrives in checkMessageSuccess,
		// which opens SetPasswordActivity.
		mPresenter.checkMessage(etPhone.getText().toString().trim(), etVerifyCode.getText().toString().trim());
	}
	
	@OnClick({R.id.btn_get_code})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_get_code:
				// Requests a code for the trimmed phone; on success sendMessageSuccess starts the
				// countdown.
				mPresenter.sendMessage(etPhone.getText().toString().trim());
				break;
		}
	}
	
	@Override
	protected void onDestroy() {
		// Cancels a countdown still running when the screen goes away, since its tick callback
		// writes to btnGetCode.
		if (subscription != null && !subscription.isUnsubscribed()) {
			subscription.unsubscribe();
		}
		super.onDestroy();
	}
}

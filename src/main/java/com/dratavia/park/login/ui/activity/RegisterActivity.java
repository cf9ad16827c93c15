/*
 * Drives the first step of sign-up: the user enters a phone number, requests a verification code,
 * enters the 4-character code and, once the presenter confirms it, moves on to SetPasswordActivity
 * with the number and code. Two text watchers decide when the next and register arrows slide in. A
 * Handler counts down the resend label after each code is sent. The presenter supplies background
 * image URLs, which two chained alpha animators cross-fade in a loop. Opening the protocol screen
 * overlays a blurred snapshot, and onResume removes it.
 */
package com.dratavia.park.login.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.login.contract.RegisterContract;
import com.dratavia.park.login.di.component.DaggerRegisterComponent;
import com.dratavia.park.login.di.module.RegisterModule;
import com.dratavia.park.login.model.entity.SignImageBean;
import com.dratavia.park.login.presenter.RegisterPresenter;
import com.dratavia.park.utils.AnimatorUtil;
import com.dratavia.park.utils.FastBlur;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends PTNavMVPActivity<RegisterPresenter> implements RegisterContract.View {

	@BindView(R.id.et_phone)
	EditText etPhone;

	@BindView(R.id.et_verify)
	EditText etVerify;

	@BindView(R.id.iv_bg)
	FrescoImageView ivBg;

	@BindView(R.id.iv_register)
	ImageView ivRegister;

	@BindView(R.id.iv_next)
	ImageView ivNext;

	@BindView(R.id.rv_return)
	RelativeLayout rvReturn;

	@BindView(R.id.tv_return)
	TextView tvReturn;

	@BindView(R.id.tv_send_again)
	TextView tvSendAgain;

	@BindView(R.id.iv_blur)
	ImageView ivBlur;

	@BindView(R.id.fl_container)
	FrameLayout flContainer;

	@BindView(R.id.rl_main)
	RelativeLayout rlMain;
	/**
	 * Half the device width and height, set in initView and passed to resize on every background
	 * image load.
	 */
	private int width;
	private int height;
	/**
	 * Fade-in and fade-out halves of the background cycle; each one's end listener starts the
	 * other, so they alternate.
	 */
	private ObjectAnimator animator1;
	private ObjectAnimator animator2;
	/**
	 * Non-empty background URLs from the presenter; imageNow is the index of the next one to load,
	 * and it wraps to 0 past the end.
	 */
	private List<String> signImages;
	private int imageNow;
	/**
	 * Watches the phone field and acts only when the number has 11 characters, passes
	 * checkMobileFormat and neither arrow is showing. If no code has been requested yet (resend
	 * label hidden), the next arrow slides in. If the resend label is showing and the code field
	 * already holds 4 characters, the register arrow slides in instead. Any other state hides both
	 * arrows.
	 */
	private TextWatcher textWatcherNext = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (!TextUtils.isEmpty(etPhone.getText().toString()) && 11 == etPhone.getText().toString().length() && StringUtils.checkMobileFormat(etPhone.getText().toString())
					&& !ivNext.isShown() && !ivRegister.isShown()) {
				if (!tvSendAgain.isShown()) {
					ivNext.setVisibility(View.VISIBLE);
					// Slides the arrow from 60 dp right of its place back to 0 over 500 ms at
					// constant speed.
					ObjectAnimator oAnimator = AnimatorUtil.translationXAnimator(ivNext, new float[]{DensityUtils.dp2px(RegisterActivity.this, 60), 0});
					AnimatorSet animSet = new AnimatorSet();
					animSet.setInterpolator(new LinearInterpolator());
					animSet.setDuration(500);
					animSet.play(oAnimator);
					animSet.start();
				} else if (!TextUtils.isEmpty(etVerify.getText().toString()) && 4 == etVerify.getText().toString().length()) {
					ivRegister.setVisibility(View.VISIBLE);
					ObjectAnimator oAnimator = AnimatorUtil.translationXAnimator(ivRegister, new float[]{DensityUtils.dp2px(RegisterActivity.this, 60), 0});
					AnimatorSet animSet = new AnimatorSet();
					animSet.setInterpolator(new LinearInterpolator());
					animSet.setDuration(500);
					animSet.play(oAnimator);
					animSet.start();
				}
			} else {
				ivNext.setVisibility(View.GONE);
				ivRegister.setVisibility(View.GONE);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};
	/**
	 * Watches the code field: the register arrow slides in only when the phone number is valid,
	 * the code is exactly 4 characters and no arrow is showing; otherwise it is hidden. For
	 * example, typing the fourth digit shows it, and deleting one hides it again.
	 */
	private TextWatcher textWatcherRegister = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			if (!TextUtils.isEmpty(etPhone.getText().toString()) && 11 == etPhone.getText().toString().length() && StringUtils.checkMobileFormat(etPhone.getText().toString()) && !TextUtils.isEmpty(etVerify.getText().toString()) && 4 == etVerify.getText().toString().length()
					&& !ivNext.isShown() && !ivRegister.isShown()) {
				ivRegister.setVisibility(View.VISIBLE);
				ObjectAnimator oAnimator = AnimatorUtil.translationXAnimator(ivRegister, new float[]{DensityUtils.dp2px(RegisterActivity.this, 60), 0});
				AnimatorSet animSet = new AnimatorSet();
				animSet.setInterpolator(new LinearInterpolator());
				animSet.setDuration(500);
				animSet.play(oAnimator);
				animSet.start();
			} else {
				ivRegister.setVisibility(View.GONE);
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	@Override
	protected int getLayoutId() {
		return R.layout.activity_register;
	}

	@Override
	public boolean useElevationNavBar() {
		return false;
	}

	@Override
	protected void injectComponent() {
		// Builds the Dagger component from the application-wide component and a module wrapping
		// this view, then injects this activity's fields such as mPresenter.
		DaggerRegisterComponent.builder()
				.appComponent(mApplication.getAppComponent())
				.registerModule(new RegisterModule(this))
				.build()
				.inject(this);
	}

	@Override
	protected void onViewCreated(@Nullable Bundle savedInstanceState) {
		super.onViewCreated(savedInstanceState);
		// Requests the background images; the list comes back through getSignImageSuccess.
		mPresenter.getSignImage();
		initView();
	}

	private void initView() {
		etPhone.addTextChangedListener(textWatcherNext);
		etVerify.addTextChangedListener(textWatcherRegister);
		// Refuses focus on the code field until the phone number is usable: an empty number, or
		// one failing checkMobileFormat, shows a toast and sends focus back to the phone field.
		etVerify.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					if (StringUtils.isEmpty(etPhone.getText().toString())) {
						ToastUtils.showToastShort(RegisterActivity.this, getString(R.string.phone_not_empty));
						etPhone.requestFocus();
						etVerify.clearFocus();
					} else if (!StringUtils.checkMobileFormat(etPhone.getText().toString())) {
						ToastUtils.showToastShort(RegisterActivity.this, getString(R.string.phone_not_right));
						etPhone.requestFocus();
						etVerify.clearFocus();
					}
				}
			}
		});
		// Background images are loaded resized to half the screen in each dimension.
		width = DensityUtils.getDeviceWidth(this) / 2;
		height = DensityUtils.getDeviceHeight(this) / 2;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Coming back from the protocol screen removes the blur overlay that showBlurView put up.
		hideBlurView();
		// Resumes whichever half of the background cycle onPause paused; the two alternate, so one
		// check is enough.
		if (animator1 != null && animator1.isPaused()) {
			animator1.resume();
		} else if (animator2 != null && animator2.isPaused()) {
			animator2.resume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// isStarted is also true during animator2's 3000 ms start delay, so a pending fade-out is
		// paused as well.
		if (animator1 != null && animator1.isStarted()) {
			animator1.pause();
		} else if (animator2 != null && animator2.isStarted()) {
			animator2.pause();
		}
		hideInput();
	}

	@Override
	protected void onDestroy() {
		// Drops pending countdown ticks so the Handler stops posting to this activity once it is
		// destroyed.
		mReckonHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void sendMessageSuccess() {
		// Swaps the next arrow for the resend label and starts the countdown with message 1 from
		// the current reckonTime. The toast text depends on BaseApi.isInnerEnvironment.
		ivNext.setVisibility(View.GONE);
		tvSendAgain.setVisibility(View.VISIBLE);
		mReckonHandler.sendEmptyMessage(1);
		ToastUtils.showToastLong(RegisterActivity.this, BaseApi.isInnerEnvironment() ? "1234" : getString(R.string.already_send_verification_code));
	}

	@Override
	public void checkMessageSuccess() {
		// Hands the phone number and code to SetPasswordActivity under the keys mobile and code,
		// with SET_NEW_PASSWORD as the mode. This activity is not finished, so it stays on the
		// back stack.
		Intent intent = new Intent(RegisterActivity.this, SetPasswordActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("mobile", etPhone.getText().toString());
		bundle.putString("code", etVerify.getText().toString());
		bundle.putInt("type_reset_password", SetPasswordActivity.SET_NEW_PASSWORD);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	@Override
	public void getSignImageSuccess(List<SignImageBean> images) {
		// Keeps only non-empty URLs. With none, the background is left unset; with one, it is
		// shown still; with more, image 0 is shown, imageNow points at 1 and the fade cycle
		// starts.
		signImages = new ArrayList<>();
		for (SignImageBean image : images) {
			if (!StringUtils.isEmpty(image.getImg_url())) signImages.add(image.getImg_url());
		}
		if (signImages.size() == 1) {
			ivBg.resize(width, height).setImageURL(signImages.get(0));
		} else if (signImages.size() > 1) {
			ivBg.resize(width, height).setImageURL(signImages.get(0));
			imageNow = 1;
			initBgAnimation();
			animator1.start();
		}
	}

	@Override
	public void showErrorToast(String errorInfo) {
		// An empty message falls back to the no-network text.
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
	 * Next and resend both request a code for the current phone text, and register asks the
	 * presenter to check the number and code. Tapping the background closes the keyboard. The
	 * protocol link opens ProtocolActivity with a custom open animation and blurs this screen
	 * behind it.
	 */
	@OnClick({R.id.iv_next, R.id.iv_register, R.id.tv_return, R.id.tv_send_again, R.id.iv_bg, R.id.tv_dec})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_next:
				mPresenter.sendMessage(etPhone.getText().toString());
				break;
			case R.id.iv_register:
				mPresenter.checkMessage(etPhone.getText().toString(), etVerify.getText().toString());
				break;
			case R.id.tv_return:
				finish();
				break;
			case R.id.tv_send_again:
				mPresenter.sendMessage(etPhone.getText().toString());
				break;
			case R.id.iv_bg:
				hideInput();
				break;
			case R.id.tv_dec:
				startActivity(new Intent(RegisterActivity.this, ProtocolActivity.class));
				overridePendingTransition(R.anim.anim_flash_open_activity, 0);
				showBlurView();
				break;
		}
	}

	/**
	 * Sets up the endless cross-fade. animator1 fades ivBg in and then starts animator2, which
	 * waits 3000 ms and fades out over 1000 ms. animator2's end loads the next URL and restarts
	 * animator1. With three URLs the loads go 1, then 2; then imageNow equals 3, so it wraps to 0
	 * and the cycle continues 1, 2, 0 and so on.
	 */
	private void initBgAnimation() {
		animator1 = AnimatorUtil.alphaAnimator(ivBg, 0, 1);
		animator1.setDuration(2000);
		animator1.setStartDelay(0);
		animator1.addListener(new AnimatorUtil.SimpleAnimationListener() {
			@Override
			public void onAnimationEnd(Animator animation) {
				animator2.start();
				// Only the first fade-in lasts 2000 ms; every later one takes 1000 ms.
				animator1.setDuration(1000);
			}
		});

		animator2 = AnimatorUtil.alphaAnimator(ivBg, 1, 0);
		animator2.setDuration(1000);
		animator2.setStartDelay(3000);
		animator2.addListener(new AnimatorUtil.SimpleAnimationListener() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if (imageNow < signImages.size()) {
					ivBg.resize(width, height).setImageURL(signImages.get(imageNow));
					imageNow++;
				} else {
					imageNow = 0;
					ivBg.resize(width, height).setImageURL(signImages.get(imageNow));
					imageNow++;
				}
				animator1.start();
			}
		});
	}

	/**
	 * Closes the keyboard for whichever field has focus and clears that focus; with neither
	 * focused, nothing happens.
	 */
	private void hideInput() {
		InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (etPhone.hasFocus()) {
			im.hideSoftInputFromWindow(etPhone.getWindowToken(), 0);
			etPhone.clearFocus();
		} else if (etVerify.hasFocus()) {
			im.hideSoftInputFromWindow(etVerify.getWindowToken(), 0);
			etVerify.clearFocus();
		}
	}

	/**
	 * Dims the content to 20% at once. After 200 ms it gives rlMain a white background, draws it
	 * to a bitmap, blurs it with radius 25 and shows the result in ivBlur.
	 */
	private void showBlurView() {
		flContainer.setAlpha(0.2f);
		flContainer.postDelayed(new Runnable() {
			@Override
			public void run() {
				rlMain.setBackgroundResource(R.color.white);
				Bitmap bitmap = BitmapUtils.convertViewToBitmap(rlMain);
				Bitmap blurBitmap = FastBlur.apply(RegisterActivity.this, bitmap, 25);
				ivBlur.setImageBitmap(blurBitmap);
				ivBlur.setVisibility(View.VISIBLE);
			}
		}, 200);
	}

	/**
	 * Undoes showBlurView: recycles the blurred bitmap, hides ivBlur, and restores full alpha and
	 * the grey background. Returns early when the views are not bound.
	 */
	private void hideBlurView() {
		if (ivBlur == null) {
			return;
		}
		Drawable drawable = ivBlur.getDrawable();
		if (drawable != null && drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		ivBlur.setVisibility(View.GONE);
		flContainer.setAlpha(1f);
		rlMain.setBackgroundColor(getResources().getColor(R.color.color_EBEBEB));
	}

	/**
	 * Seconds left before a code can be requested again; reset to 60 when the countdown ends.
	 */
	private int reckonTime = 60;
	/**
	 * Message 1 shows the remaining seconds on a non-clickable resend label, decrements, and
	 * reposts itself one second later. Once the count drops below 0, message 2 makes the label
	 * clickable again. Starting from 60, that is 61 ticks, 60s down to 0s, before the reset. With
	 * no bound label, a tick is dropped and nothing further is posted.
	 */
	private Handler mReckonHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (tvSendAgain == null) {
				return;
			}
			if (msg.what == 1) {
				tvSendAgain.setText(String.valueOf(getString(R.string.send_again) + "(" + reckonTime + "s)"));
				tvSendAgain.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_959595));
				tvSendAgain.setClickable(false);
				reckonTime--;
				if (reckonTime < 0) {
					mReckonHandler.sendEmptyMessage(2);
				} else {
					mReckonHandler.sendEmptyMessageDelayed(1, 1000);
				}
			} else if (msg.what == 2) {
				tvSendAgain.setText(R.string.send_again);
				tvSendAgain.setTextColor(ContextCompat.getColor(RegisterActivity.this, R.color.color_8B49F6));
				tvSendAgain.setClickable(true);
				reckonTime = 60;
			}
		}
	};


}

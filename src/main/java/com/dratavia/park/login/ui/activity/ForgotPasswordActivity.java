/*
 * Drives a password reset screen: the user types a phone number, requests an SMS code, types the
 * 4-digit code and, once the code checks out, moves on to SetPasswordActivity with the mobile and
 * the code. Text watchers on the two fields show the next and forget arrows with a slide-in only
 * while the input passes length and format checks. Clicks pass the fields to the presenter, and
 * its success callbacks drive the next step. A Handler runs a 60-second resend countdown, and two
 * chained alpha animators cycle the background through several image URLs.
 */
package com.dratavia.park.login.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.login.contract.ForgotPasswordContract;
import com.dratavia.park.login.di.component.DaggerForgotPasswordComponent;
import com.dratavia.park.login.di.module.ForgotPasswordModule;
import com.dratavia.park.login.model.entity.SignImageBean;
import com.dratavia.park.login.presenter.ForgotPasswordPresenter;
import com.dratavia.park.utils.AnimatorUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * forgot password function
 */

public class ForgotPasswordActivity extends PTNavMVPActivity<ForgotPasswordPresenter> implements ForgotPasswordContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.iv_bg)
    FrescoImageView ivBg;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_forget)
    ImageView ivForget;
    @BindView(R.id.tv_send_again)
    TextView tvSendAgain;
    /**
     * animator1 fades the background in and animator2 fades it out, and each one's end listener
     * starts the other; both stay null until more than one image URL has arrived.
     */
    private ObjectAnimator animator1, animator2;

    /**
     * Non-empty URLs from the last getSignImageSuccess call; imageNow is the index of the next URL
     * to load.
     */
    private List<String> signImages;
    private int imageNow, width, height;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    protected void injectComponent() {
        // Fills mPresenter, which onViewCreated and onClick dereference.
        DaggerForgotPasswordComponent.builder().appComponent(mApplication.getAppComponent())
                .forgotPasswordModule(new ForgotPasswordModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mPresenter.getSignImage();
        initView();
    }

    private void initView() {
        etPhone.addTextChangedListener(textWatcherNext);
        etVerify.addTextChangedListener(textWatcherForgot);
        // Keeps the user out of the code field until the phone is filled in and passes
        // checkMobileFormat; otherwise focusing it shows a toast and sends focus back to the phone
        // field.
        etVerify.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (StringUtils.isEmpty(etPhone.getText().toString())) {
                        ToastUtils.showToastShort(ForgotPasswordActivity.this, getString(R.string.phone_not_empty));
                        etPhone.requestFocus();
                        etVerify.clearFocus();
                    } else if (!StringUtils.checkMobileFormat(etPhone.getText().toString())) {
                        ToastUtils.showToastShort(ForgotPasswordActivity.this, getString(R.string.phone_not_right));
                        etPhone.requestFocus();
                        etVerify.clearFocus();
                    }
                }
            }
        });
        // Half the device width and height, used as the resize target for every background image.
        width = DensityUtils.getDeviceWidth(this) / 2;
        height = DensityUtils.getDeviceHeight(this) / 2;
    }

    /**
     * Reacts to phone edits: an 11-character phone that passes checkMobileFormat, with neither
     * arrow shown, reveals the next arrow before a code was sent, or the forget arrow after one
     * was sent if the code is already 4 characters; any other phone hides both arrows.
     */
    private TextWatcher textWatcherNext = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int
                after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(etPhone.getText().toString()) && 11 == etPhone.getText().toString().length() && StringUtils.checkMobileFormat(etPhone.getText().toString())
                    && !ivNext.isShown() && !ivForget.isShown()) {
                // tvSendAgain is made visible only in sendMessageSuccess, so its visibility tells
                // whether a code was already requested.
                if (!tvSendAgain.isShown()) {
                    ivNext.setVisibility(View.VISIBLE);
                    // Translation from 60 dp to 0, played at constant speed for 500 ms, so the
                    // arrow slides into place.
                    ObjectAnimator nextAnimator = AnimatorUtil.translationXAnimator(ivNext, DensityUtils.dp2px(ForgotPasswordActivity.this, 60f), 0f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.setDuration(500);
                    animatorSet.play(nextAnimator);
                    animatorSet.start();
                } else {
                    if (!TextUtils.isEmpty(etVerify.getText().toString()) && 4 == etVerify.getText().toString().length()) {
                        ivForget.setVisibility(View.VISIBLE);
                        ObjectAnimator nextAnimator = AnimatorUtil.translationXAnimator(ivForget, DensityUtils.dp2px(ForgotPasswordActivity.this, 60f), 0f);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.setInterpolator(new LinearInterpolator());
                        animatorSet.setDuration(500);
                        animatorSet.play(nextAnimator);
                        animatorSet.start();
                    }
                }
            } else {
                ivNext.setVisibility(View.GONE);
                ivForget.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Reacts to code edits: the forget arrow is shown and slid in only when the phone is a valid
     * 11-character mobile, the code has exactly 4 characters and neither arrow is already shown;
     * in every other case it is hidden.
     */
    private TextWatcher textWatcherForgot = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(etPhone.getText().toString()) || 11 != etPhone.getText().toString().length() || !StringUtils.checkMobileFormat(etPhone.getText().toString()) || TextUtils.isEmpty(etVerify.getText().toString()) || 4 != etVerify.getText().toString().length() || ivNext.isShown() || ivForget.isShown()) {
                ivForget.setVisibility(View.GONE);
            } else {
                ivForget.setVisibility(View.VISIBLE);
                ObjectAnimator nextAnimator = AnimatorUtil.translationXAnimator(ivForget, DensityUtils.dp2px(ForgotPasswordActivity.this, 60f), 0f);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.setDuration(500);
                animatorSet.play(nextAnimator);
                animatorSet.start();

            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 设置获取验证码重新获取时间
     */
    private int reckonTime = 60;
    /**
     * Message 1 shows the remaining seconds in grey, makes the label unclickable, decrements
     * reckonTime and posts itself again after 1000 ms. Message 2 restores the plain label, the
     * purple colour and clickability, and resets reckonTime to 60. Starting from 60 that gives 61
     * ticks, 60s down to 0s; then reckonTime is -1 and message 2 follows at once.
     */
    private Handler mReckonHandler = new Handler() {
        public void handleMessage(Message msg) {
            // With the view gone the message does nothing and posts nothing, which also ends the
            // countdown.
            if (tvSendAgain == null) {
                return;
            }
            if (msg.what == 1) {
                tvSendAgain.setText(String.valueOf(getString(R.string.send_again) + "(" + reckonTime + "s)"));
                tvSendAgain.setTextColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.color_959595));
                tvSendAgain.setClickable(false);
                reckonTime--;
                if (reckonTime < 0) {
                    mReckonHandler.sendEmptyMessage(2);
                } else {
                    mReckonHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {
                tvSendAgain.setText(R.string.send_again);
                tvSendAgain.setTextColor(ContextCompat.getColor(ForgotPasswordActivity.this, R.color.color_8B49F6));
                tvSendAgain.setClickable(true);
                reckonTime = 60;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Each animator starts only from the other's end, so at most one of the pair is started at
        // a time and only one needs resuming.
        if (animator1 != null && animator1.isPaused()) {
            animator1.resume();
        } else if (animator2 != null && animator2.isPaused()) {
            animator2.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whichever background fade is running while the screen is not in front, then hides
        // the keyboard.
        if (animator1 != null && animator1.isStarted()) {
            animator1.pause();
        } else if (animator2 != null && animator2.isStarted()) {
            animator2.pause();
        }
        hideInput();
    }

    /**
     * Swapping the next arrow for the resend label moves textWatcherNext into its after-send
     * branch, and message 1 starts the countdown from reckonTime.
     */
    @Override
    public void sendMessageSuccess() {
        ivNext.setVisibility(View.GONE);
        tvSendAgain.setVisibility(View.VISIBLE);
        mReckonHandler.sendEmptyMessage(1);
        ToastUtils.showToastLong(ForgotPasswordActivity.this, BaseApi.isInnerEnvironment() ? "1234" : getString(R.string.already_send_verification_code));
    }

    /**
     * SetPasswordActivity reads the mobile, the code and the FORGOT_PASSWORD type under these
     * keys; this screen stays open until the set_password_success event closes it.
     */
    @Override
    public void checkMessageSuccess() {
        Intent intent = new Intent(ForgotPasswordActivity.this, SetPasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("mobile", etPhone.getText().toString());
        bundle.putString("code", etVerify.getText().toString());
        bundle.putInt("type_reset_password", SetPasswordActivity.FORGOT_PASSWORD);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * One URL is shown without animation; several start the fade cycle with the first shown and
     * imageNow at 1; none leaves the background unchanged. With three URLs, each fade-out loads
     * the next one, so the order runs 0, 1, 2, 0, 1 and so on.
     */
    @Override
    public void getSignImageSuccess(List<SignImageBean> list) {
        signImages = new ArrayList<>();
        for (SignImageBean bean : list) {
            if (!StringUtils.isEmpty(bean.getImg_url())) {
                signImages.add(bean.getImg_url());
            }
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
    public void showErrorToast(String msg) {
        // An empty message falls back to the no-network tip.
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

    /**
     * The next arrow and the resend label both request a code for the current phone, the forget
     * arrow checks the typed code, and tapping the background only hides the keyboard.
     */
    @OnClick({R.id.iv_bg, R.id.iv_next, R.id.iv_forget, R.id.tv_send_again, R.id.tv_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bg:
                hideInput();
                break;
            case R.id.iv_next:
                mPresenter.sendMessage(etPhone.getText().toString());
                break;
            case R.id.iv_forget:
                mPresenter.checkMessage(etPhone.getText().toString(), etVerify.getText().toString());
                break;
            case R.id.tv_send_again:
                mPresenter.sendMessage(etPhone.getText().toString());
                break;
            case R.id.tv_return:
                finish();
                break;
        }
    }

    /**
     * Hides the soft keyboard from whichever field has focus and clears that focus; with neither
     * field focused it does nothing.
     */
    private void hideInput() {
        InputMethodManager manager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (etPhone.hasFocus()) {
            manager.hideSoftInputFromWindow(etPhone.getWindowToken(), 0);
            etPhone.clearFocus();
        } else if (etVerify.hasFocus()) {
            manager.hideSoftInputFromWindow(etVerify.getWindowToken(), 0);
            etVerify.clearFocus();
        }
    }

    /**
     * animator1 fades in over 2000 ms. animator2 waits 3000 ms, then fades out over 1000 ms. Its
     * end listener loads the next URL, wrapping to index 0 once imageNow reaches the list size,
     * and restarts animator1.
     */
    private void initBgAnimation() {
        animator1 = AnimatorUtil.alphaAnimator(ivBg, 0f, 1f);
        animator1.setDuration(2000);
        animator1.setStartDelay(0);
        animator1.addListener(new AnimatorUtil.SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator2.start();
                // Only the first fade-in lasts 2000 ms; every later one lasts 1000 ms.
                animator1.setDuration(1000);
            }
        });
        animator2 = AnimatorUtil.alphaAnimator(ivBg, 1f, 0f);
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
     * Closes the screen when an event tagged set_password_success arrives; the String payload is
     * ignored, and useEventBus returning true is what registers this subscriber.
     */
    @Subscriber(tag = "set_password_success")
    public void closeActivity(String success) {
        finish();
    }
}

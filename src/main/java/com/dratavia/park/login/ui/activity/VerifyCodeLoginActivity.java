/*
 * Runs SMS-code login: a valid 11-digit phone number reveals a "next" arrow that asks the
 * presenter to send a code, and sendMessageSuccess then starts a 60-second resend countdown and
 * unlocks the code field. A 4-character code reveals a login arrow that submits phone and code
 * through the presenter. The presenter reports back through the contract callbacks (success,
 * error, loading) defined below. On success a "login_success" event is posted and the screen
 * either finishes or clears the stack back to MainActivity, depending on the expiry flag from the
 * launching intent. Meanwhile the background cycles through the downloaded sign-in images using
 * two chained alpha animators, which are paused and resumed with the lifecycle.
 */
package com.dratavia.park.login.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.view.MotionEvent;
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

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.login.contract.VerifyCodeLoginContract;
import com.dratavia.park.login.di.component.DaggerVerifyCodeLoginComponent;
import com.dratavia.park.login.di.module.VerifyCodeLoginModule;
import com.dratavia.park.login.model.entity.SignImageBean;
import com.dratavia.park.login.presenter.VerifyCodeLoginPresenter;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.AnimatorUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 验证码登录
 */
public class VerifyCodeLoginActivity extends PTNavMVPActivity<VerifyCodeLoginPresenter> implements VerifyCodeLoginContract.View{

    /**
     * Read from the "user_login_expire" extra; when true, back, left action and a login by a
     * different account all go through finishAll(MainActivity.class) instead of a plain finish.
     */
    private boolean userLoginExpire;
    /**
     * Read from the "login_activity_finish_anim" extra; when true, each plain exit path plays
     * activity_finish_to_bottom as the closing transition.
     */
    private boolean finishToBottom;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.et_verify)
    EditText etVerify;
    @BindView(R.id.iv_login)
    ImageView ivLogin;
    @BindView(R.id.rl_password_login)
    RelativeLayout rlPasswordLogin;
    @BindView(R.id.tv_password_login)
    TextView tvPasswordLogin;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.iv_bg)
    FrescoImageView ivBg;
    @BindView(R.id.iv_blur)
    ImageView ivBlur;
    @BindView(R.id.tv_dec)
    TextView tvDec;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    /**
     * Non-empty image URLs from getSignImageSuccess; imageNow is the index of the next image to
     * load, animator1 fades the background in and animator2 fades it out.
     */
    private List<String> signImages;
    private int imageNow;
    private ObjectAnimator animator1;
    private ObjectAnimator animator2;

    @BindView(R.id.tv_send_again)
    TextView tvSendAgain;

    /**
     * Stays false until sendMessageSuccess and is reset by showSmsMessageError; while false the
     * touch listener swallows taps on the code field.
     */
    private boolean isEtVerifyClickable;

    /**
     * Half the device width and height, used as the resize target for every background image
     * request.
     */
    private int width;
    private int height;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_code_login;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void injectComponent() {
        DaggerVerifyCodeLoginComponent.builder().appComponent(mApplication.getAppComponent())
                .verifyCodeLoginModule(new VerifyCodeLoginModule(this)).build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        userLoginExpire = getIntent().getBooleanExtra("user_login_expire", false);
        finishToBottom = getIntent().getBooleanExtra("login_activity_finish_anim", false);
        // The result arrives asynchronously in getSignImageSuccess, which starts the background
        // cycle.
        mPresenter.getSignImage();
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        etPhone.addTextChangedListener(textWatcherNext);
        etVerify.addTextChangedListener(textWatcherLogin);
        // Focus on the code field is bounced back to the phone field while the phone is empty or
        // fails the mobile-format check, with a toast saying which.
        etVerify.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (StringUtils.isEmpty(etPhone.getText().toString())) {
                        ToastUtils.showToastShort(VerifyCodeLoginActivity.this, getString(R.string.phone_not_empty));
                        etPhone.requestFocus();
                        etVerify.clearFocus();
                    } else if (!StringUtils.checkMobileFormat(etPhone.getText().toString())) {
                        ToastUtils.showToastShort(VerifyCodeLoginActivity.this, getString(R.string.phone_not_right));
                        etPhone.requestFocus();
                        etVerify.clearFocus();
                    }
                }
            }
        });

        etVerify.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the ACTION_DOWN, so the field never takes focus or opens
                // the keyboard before a code has been sent.
                if (!isEtVerifyClickable && event.getAction() == MotionEvent.ACTION_DOWN) {
                    ToastUtils.showToastShort(VerifyCodeLoginActivity.this, getString(R.string.hava_no_verification_code));
                    return true;
                }
                return false;
            }
        });

        width = DensityUtils.getDeviceWidth(this) / 2;
        height = DensityUtils.getDeviceHeight(this) / 2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The chaining lets at most one animator be mid-run, so resuming the first paused one
        // found is enough.
        hideBlurView();
        if (animator1 != null && animator1.isPaused()) {
            animator1.resume();
        } else if ((animator2 != null) && animator2.isPaused()) {
            animator2.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isStarted is also true during animator2's 3000 ms start delay, so a pause inside the
        // delay is caught too.
        if (animator1 != null && animator1.isStarted()) {
            animator1.pause();
        } else if (animator2 != null && animator2.isStarted()) {
            animator2.pause();
        }
        hideInput();
    }

    @Override
    public boolean useElevationNavBar() {
        return false;
    }

    @Override
    public void getSignImageSuccess(List<SignImageBean> data) {
        // Beans with empty URLs are dropped. For example, three beans with one empty URL give two
        // images, which takes the animated branch.
        signImages = new ArrayList<>();
        for (SignImageBean images : data) {
            if (!StringUtils.isEmpty(images.getImg_url())) {
                signImages.add(images.getImg_url());
            }
        }

        // A single image is shown statically. With more, image 0 is shown and imageNow is set to 1
        // so the first fade-out loads image 1.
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
    public void sendMessageSuccess() {
        ivNext.setVisibility(View.GONE);
        tvSendAgain.setVisibility(View.VISIBLE);
        // Message 1 starts the countdown in mReckonHandler, which also disables the resend label.
        mReckonHandler.sendEmptyMessage(1);
        // Shows a fixed string when BaseApi reports the inner environment, otherwise the localized
        // "code sent" message.
        ToastUtils.showToastLong(this, BaseApi.isInnerEnvironment() ? "1234" : getString(R.string.already_send_verification_code));

        isEtVerifyClickable = true;
    }

    @Override
    public void getUserSmsLoginSuccess() {
        ToastUtils.showToastShort(this, getString(R.string.login_success));
        // This activity also subscribes to "login_success" (dismissActivity), so posting it
        // finishes this screen as well as notifying other subscribers.
        EventBusUtils.post("", "login_success");
        if (userLoginExpire) {
            //比较上次登录账号和这次登陆账号是不是相同
            String uid = AccountHelper.getCurrentUid();
            String lastUid = PreferenceUtils.getValue("last_uid", null);
            if (uid.equals(lastUid)) {
                finish();
            } else {
                mApplication.getActivityManager().finishAll(MainActivity.class);
            }
        } else {
            finish();
            if (finishToBottom)
                overridePendingTransition(0, R.anim.activity_finish_to_bottom);
        }
    }

    @Override
    public void showErrorToast(String msg) {
        // An empty or null message falls back to the no-network tip.
        ToastUtils.showToastShort(this, StringUtils.isEmpty(msg) ? getString(R.string.no_network_tips) : msg);
    }

    @Override
    public void showSmsMessageError() {
        isEtVerifyClickable = false;
    }

    @Override
    public void dismissLoadingView() {
        loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }

    @Override
    public void onLeftAction() {
        if (userLoginExpire) {
            mApplication.getActivityManager().finishAll(MainActivity.class);
        } else {
            super.onLeftAction();
            if (finishToBottom)
                overridePendingTransition(0, R.anim.activity_finish_to_bottom);
        }
    }

    @Override
    public void onBackPressed() {
        // Mirrors onLeftAction, so system back and the nav-bar back button exit the same way.
        if (userLoginExpire) {
            mApplication.getActivityManager().finishAll(MainActivity.class);
        } else {
            super.onLeftAction();
            if (finishToBottom)
                overridePendingTransition(0, R.anim.activity_finish_to_bottom);
        }
    }

    /**
     * Reads etPhone directly rather than s. Because both arrows must be hidden to pass, an edit
     * made while one is showing falls to the else branch and hides both. If no code has been sent
     * yet (resend label hidden), the next arrow slides in from 60 dp to 0 over 500 ms. Otherwise
     * the login arrow appears, provided the code field already holds 4 characters.
     */
    private TextWatcher textWatcherNext = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(etPhone.getText().toString())
                    && 11 == etPhone.getText().toString().length()
                    && StringUtils.checkMobileFormat(etPhone.getText().toString())
                    && !ivNext.isShown()
                    && !ivLogin.isShown()) {
                if (!tvSendAgain.isShown()) {
                    ivNext.setVisibility(View.VISIBLE);
                    ObjectAnimator animator = AnimatorUtil.translationXAnimator(ivNext, DensityUtils.dp2px(VerifyCodeLoginActivity.this, 60), 0);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.setDuration(500);
                    animatorSet.play(animator);
                    animatorSet.start();
                } else if (!TextUtils.isEmpty(etVerify.getText().toString()) && 4 == etVerify.getText().toString().length()) {
                    ivLogin.setVisibility(View.VISIBLE);
                    ObjectAnimator animator = AnimatorUtil.translationXAnimator(ivLogin, DensityUtils.dp2px(VerifyCodeLoginActivity.this, 60), 0);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setInterpolator(new LinearInterpolator());
                    animatorSet.setDuration(500);
                    animatorSet.play(animator);
                    animatorSet.start();
                }
            } else {
                ivNext.setVisibility(View.GONE);
                ivLogin.setVisibility(View.GONE);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Same gate as textWatcherNext plus a 4-character code. A failing check hides only the login
     * arrow and leaves the next arrow as it is.
     */
    private TextWatcher textWatcherLogin = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!TextUtils.isEmpty(etPhone.getText().toString())
                    && 11 == etPhone.getText().toString().length()
                    && StringUtils.checkMobileFormat(etPhone.getText().toString())
                    && !TextUtils.isEmpty(etVerify.getText().toString())
                    && 4 == etVerify.getText().toString().length()
                    && !ivNext.isShown()
                    && !ivLogin.isShown()) {
                ivLogin.setVisibility(View.VISIBLE);
                ObjectAnimator animator = AnimatorUtil.translationXAnimator(ivLogin, DensityUtils.dp2px(VerifyCodeLoginActivity.this, 60), 0);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.setInterpolator(new LinearInterpolator());
                animatorSet.setDuration(500);
                animatorSet.play(animator);
                animatorSet.start();
            } else {
                ivLogin.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Seconds left before a resend is allowed; reset to 60 when the countdown ends.
     */
    private int reckonTime = 60;

    /**
     * 验证码倒计时,60s后才能再次点击发送验证码
     */
    private Handler mReckonHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Skips all work once the bound view is null.
            if (tvSendAgain == null) return;
            if (msg.what == 1) {
                tvSendAgain.setText(getString(R.string.send_again) + "(" + reckonTime + "s)");
                tvSendAgain.setTextColor(ContextCompat.getColor(VerifyCodeLoginActivity.this,R.color.color_959595));
                tvSendAgain.setClickable(false);
                // The value shown is decremented after display, so the label counts 60 down to 0.
                // When it drops to -1, message 2 re-enables resend and restores 60.
                reckonTime--;
                if (reckonTime < 0) {
                    mReckonHandler.sendEmptyMessage(2);
                } else {
                    mReckonHandler.sendEmptyMessageDelayed(1, 1000);
                }
            } else if (msg.what == 2) {  //倒计时结束, 可以再次发送验证码
                tvSendAgain.setText(R.string.send_again);
                tvSendAgain.setTextColor(ContextCompat.getColor(VerifyCodeLoginActivity.this,R.color.color_8B49F6));
                tvSendAgain.setClickable(true);
                reckonTime = 60;
            }
        }
    };

    @OnClick({R.id.tv_password_login, R.id.tv_dec, R.id.tv_send_again, R.id.iv_bg, R.id.iv_login, R.id.iv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_password_login:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.tv_dec:
                startActivity(new Intent(this, ProtocolActivity.class));
                overridePendingTransition(R.anim.anim_flash_open_activity, 0);
                // Called right after launching ProtocolActivity; onResume calls hideBlurView to
                // undo the blur when this screen returns.
                showBlurView();
                break;
            case R.id.iv_next:
                // The phone is sent untrimmed here and from tv_send_again, while login trims both
                // fields.
                mPresenter.sendMessage(etPhone.getText().toString());
                break;
            case R.id.iv_login:
                mPresenter.userSmsLogin(etPhone.getText().toString().trim(), etVerify.getText().toString().trim());
                break;
            case R.id.iv_bg:
                hideInput();
                break;
            case R.id.tv_send_again:
                mPresenter.sendMessage(etPhone.getText().toString());
                break;
        }
    }

    //背景动画
    private void initBgAnimation() {
        animator1 = AnimatorUtil.alphaAnimator(ivBg, 0, 1);
        animator1.setDuration(2000);
        animator1.setStartDelay(0);
        animator1.addListener(new AnimatorUtil.SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator2.start();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks so none run after the activity is gone.
        mReckonHandler.removeCallbacksAndMessages(null);
        // 取消动画、监听器
        if (animator1 != null) {
            // Listeners are removed before cancel, because cancel fires onAnimationEnd, which
            // would otherwise start the other animator again.
            animator1.removeAllListeners();
            animator1.cancel();
            animator1 = null;
        }
        if (animator2 != null) {
            animator2.removeAllListeners();
            animator2.cancel();
            animator2 = null;
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        if (etPhone.hasFocus()) {
            imm.hideSoftInputFromWindow(etPhone.getWindowToken(), 0);
            etPhone.clearFocus();
        } else if (etVerify.hasFocus()) {
            imm.hideSoftInputFromWindow(etVerify.getWindowToken(), 0);
            etVerify.clearFocus();
        }
    }

    private void showBlurView() {
    }

    /**
     * 隐藏
     */
    private void hideBlurView() {
        // Recycles any bitmap shown in ivBlur, hides it, and restores full container alpha and the
        // default background.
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
        flContainer.setAlpha(1.0f);
        rlMain.setBackgroundColor(getResources().getColor(R.color.color_EBEBEB));
    }


    /**
     * Any "login_success" post, including the one from getUserSmsLoginSuccess, closes this screen.
     */
    @Subscriber(tag = "login_success")
    public void dismissActivity(String message) {
        finish();
    }
}

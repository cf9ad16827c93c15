/*
 * Runs a login screen that collects a phone number and password, shows the login button only while
 * both pass format checks, and hands the login to the injected presenter. The presenter also
 * supplies background image URLs, which the screen cycles through with two alpha animators that
 * start each other in turn. Pause and resume hold whichever animator is running, and destroy
 * cancels both. Opening the protocol link shows a blurred snapshot of this screen, which onResume
 * removes. After login, or on back, two intent flags decide between finishing, finishing with a
 * slide-down exit, or calling the activity manager's finishAll with MainActivity.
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
import android.support.annotation.Nullable;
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
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.login.contract.LoginContract;
import com.dratavia.park.login.di.component.DaggerLoginComponent;
import com.dratavia.park.login.di.module.LoginModule;
import com.dratavia.park.login.model.entity.SignImageBean;
import com.dratavia.park.login.presenter.LoginPresenter;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.AnimatorUtil;
import com.dratavia.park.utils.FastBlur;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends PTNavMVPActivity<LoginPresenter> implements LoginContract.View {


    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.iv_bg)
    FrescoImageView ivBg;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_login)
    ImageView ivLogin;

    @BindView(R.id.tv_dec)
    TextView tvDec;

    @BindView(R.id.tv_verify_code_login)
    TextView tvVerifyCodeLogin;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    @BindView(R.id.iv_blur)
    ImageView ivBlur;

    @BindView(R.id.tv_forget)
    TextView tvForget;

    /**
     * Half the device width and height, set in initView and passed to ivBg.resize before every
     * image URL.
     */
    private int width, height;
    /**
     * Non-empty URLs from the latest getSignImageSuccess; null until that callback runs, and the
     * fade-out listener indexes into it.
     */
    private List<String> signImages;
    /**
     * animator1 fades ivBg in and animator2 fades it out; each one's end listener starts the
     * other, so the two alternate in a loop.
     */
    private ObjectAnimator animator1;
    private ObjectAnimator animator2;

    /**
     * Index of the next URL to load into ivBg, wrapped back to 0 in animator2's listener.
     */
    private int imageNow;
    private boolean finishToBottom;
    private boolean userLoginExpire; // 用户登陆过期标志

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void injectComponent() {
        // Fills mPresenter, which onViewCreated and onClick call; this view is passed to
        // LoginModule so the presenter can call back through LoginContract.View.
        DaggerLoginComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // Both extras default to false when the caller doesn't set them.
        userLoginExpire = getIntent().getBooleanExtra("user_login_expire", false);
        finishToBottom = getIntent().getBooleanExtra("login_activity_finish_anim", false);

        // The result arrives through getSignImageSuccess, which starts the background rotation.
        mPresenter.getSignImage();

        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        etPhone.addTextChangedListener(phoneTextWatcher);
        etPassword.addTextChangedListener(passwordTextWatcher);

        // 密码栏获取焦点时校验手机号，不合法则焦点返回手机号栏
        etPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only when the password field gains focus; the empty check comes first, so
                // the format toast appears only for non-empty input.
                if (hasFocus) {
                    if (StringUtils.isEmpty(etPhone.getText().toString())) {
                        ToastUtils.showToastShort(LoginActivity.this, getString(R.string.phone_not_empty));
                        // Focus goes back to the phone field and the password field drops it, so
                        // the password can't be typed until the phone number is valid.
                        etPhone.requestFocus();
                        etPassword.clearFocus();
                    } else if (!StringUtils.checkMobileFormat(etPhone.getText().toString())){
                        ToastUtils.showToastShort(LoginActivity.this, getString(R.string.phone_not_right));
                        etPhone.requestFocus();
                        etPassword.clearFocus();
                    }
                }
            }
        });

        // 获取屏幕高宽的一半用于fresco使用
        width = DensityUtils.getDeviceWidth(this) / 2;
        height = DensityUtils.getDeviceHeight(this) / 2;
    }

    /**
     * 页面点击事件
     */
    @OnClick({R.id.iv_bg, R.id.iv_login, R.id.tv_dec,R.id.tv_forget,R.id.tv_verify_code_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bg:
                // A tap on the background dismisses the keyboard.
                hideInput();
                break;
            case R.id.iv_login:
                // Raw field text goes to the presenter, which answers through showLoadingView,
                // dismissLoadingView, showErrorToast and loginSuccess.
                mPresenter.userLogin(etPhone.getText().toString(),
                        etPassword.getText().toString());
                break;
            case R.id.tv_dec:
                startActivity(new Intent(LoginActivity.this, ProtocolActivity.class));
                overridePendingTransition(R.anim.anim_flash_open_activity,0);
                // The blur is built 200 ms after the protocol screen starts and is removed by
                // hideBlurView in onResume when the user comes back.
                showBlurView();
                break;
            case R.id.tv_forget:
                startActivity(new Intent(LoginActivity.this,ForgotPasswordActivity.class));
                break;
            case R.id.tv_verify_code_login:
                // Closes this screen without running the login callbacks.
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns early if ivBlur isn't bound; otherwise it frees the blur bitmap and restores the
        // dimmed container.
        hideBlurView();
        // 继续播放动画
        if (animator1 != null && animator1.isPaused()) {
            // onPause pauses only the one that is started, so at most one is paused, and the
            // else-if resumes animator2 only when animator1 isn't paused.
            animator1.resume();
        } else if (animator2 != null && animator2.isPaused()) {
            animator2.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停播放动画
        if (animator1 != null && animator1.isStarted()) {
            // isStarted is also true during a start delay, so animator2 waiting out its 3000 ms
            // delay counts as started and gets paused.
            animator1.pause();
        } else if (animator2 != null && animator2.isStarted()) {
            animator2.pause();
        }
        hideInput();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animator1 != null) {
            // cancel() ends the animation and would fire onAnimationEnd, which starts the other
            // animator; removing listeners first stops that chain.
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


    // 显示loading popwindow
    @Override
    public void showLoadingView() {
        loading.show();
    }

    // 关闭loading popwindow
    @Override
    public void dismissLoadingView() {
        loading.dismiss();
    }

    @Override
    public void showErrorToast(String msg) {
        // An empty message falls back to the no-network tip.
        ToastUtils.showToastShort(this, StringUtils.isEmpty(msg)? getString(R.string.no_network_tips):msg);
    }

    /**
     * 用户登录成功
     */
    @Override
    public void loginSuccess() {
        ToastUtils.showToastShort(this, getString(R.string.login_success));
        // Posts an empty payload under the "login_success" tag so subscribers can react to the
        // login.
        EventBusUtils.post("", "login_success");
        if (userLoginExpire) { // 因用户登录过期直接调起登录页面
            // Compares the current uid with the saved "last_uid" (default null); a missing saved
            // value makes the comparison false, so that case takes the finishAll path.
            if (AccountHelper.getCurrentUid().equals(PreferenceUtils.getValue("last_uid", null))) { // uid未改变即同一个用户重新登录，finish登录页面
                finish();
            } else { // uid改变后为新用户登录，重新登录到mainActivity，让app重新初始化
                mApplication.getActivityManager().finishAll(MainActivity.class);
            }
        } else {
            // The slide-down exit is set only on this plain-finish path; the expired-login path
            // sets none.
            if (finishToBottom){
                //底部销毁
                overridePendingTransition(0, R.anim.activity_finish_to_bottom);
            }
            finish();
        }
    }

    /**
     * 获取签到背景图片成功
     */
    @Override
    public void getSignImageSuccess(List<SignImageBean> mList) {
        // Rebuilt on each callback; empty URLs are dropped, so every index the rotation uses
        // points at a usable URL.
        signImages = new ArrayList<>();
        for (SignImageBean bean : mList) {
            if (!StringUtils.isEmpty(bean.getImg_url())) {
                signImages.add(bean.getImg_url());
            }
        }

        // With zero URLs, ivBg is left unchanged and no animators are created, so the lifecycle
        // methods skip them because they are null; one URL is shown without rotation.
        if (signImages.size() == 1) {
            ivBg.resize(width, height).setImageURL(signImages.get(0));
        } else if (signImages.size() > 1){
            ivBg.resize(width, height).setImageURL(signImages.get(0));
            // Index 0 is already showing, so the first swap loads index 1.
            imageNow = 1;

            // 轮换图片动画
            initBgAnimation();
            // The first fade-in goes from alpha 0 over 2000 ms and then hands off to animator2.
            animator1.start();
        }
    }

    /**
     * phone输入框内容变化监听
     */
    private TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The button needs a non-empty, exactly 11-character phone that passes
            // checkMobileFormat and a password of at least 6 characters. For example, a valid
            // phone with a 5-character password hides it, and typing the sixth character shows it.
            if (!TextUtils.isEmpty(etPhone.getText().toString())
                    && etPhone.getText().toString().length() == 11
                    && StringUtils.checkMobileFormat(etPhone.getText().toString())
                    && !TextUtils.isEmpty(etPassword.getText().toString())
                    && etPassword.getText().toString().length() >= 6) {

                // 执行登录按钮动画
                if (!ivLogin.isShown()) {
                    // The isShown check plays the slide-in only when the button goes from hidden
                    // to shown, moving it from 60 dp right to 0 over 500 ms at a linear rate, not
                    // on every keystroke.
                    ivLogin.setVisibility(View.VISIBLE);
                    ObjectAnimator animator = AnimatorUtil.translationXAnimator(ivLogin,
                            new float[]{DensityUtils.dp2px(LoginActivity.this, 60), 0});
                    AnimatorSet set = new AnimatorSet();
                    set.setInterpolator(new LinearInterpolator());
                    set.setDuration(500);
                    set.play(animator);
                    set.start();
                }
            } else {
                // Any failing condition hides the button at once, with no animation.
                ivLogin.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * password输入框内容变化监听
     */
    private TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same rule as the phone watcher, so editing either field re-checks both.
            if (!TextUtils.isEmpty(etPhone.getText().toString())
                    && etPhone.getText().toString().length() == 11
                    && StringUtils.checkMobileFormat(etPhone.getText().toString())
                    && !TextUtils.isEmpty(etPassword.getText().toString())
                    && etPassword.getText().toString().length() >= 6) {

                // 执行登录按钮动画
                if (!ivLogin.isShown()) {
                    ivLogin.setVisibility(View.VISIBLE);
                    ObjectAnimator animator = AnimatorUtil.translationXAnimator(ivLogin,
                            new float[]{DensityUtils.dp2px(LoginActivity.this, 60), 0});
                    AnimatorSet set = new AnimatorSet();
                    set.setInterpolator(new LinearInterpolator());
                    set.setDuration(500);
                    set.play(animator);
                    set.start();
                }
            } else {
                ivLogin.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * 图片轮播动画
     */
    private void initBgAnimation() {
        // Only the first fade-in lasts 2000 ms; the end listener shortens animator1 to 1000 ms for
        // every later cycle.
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
        // The 3000 ms delay keeps each image fully visible before it fades out over 1000 ms.
        animator2.setStartDelay(3000);
        animator2.addListener(new AnimatorUtil.SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The URL is swapped while ivBg is fully transparent, and then animator1 fades it
                // in. With 3 URLs, imageNow goes 1, 2; when it reaches 3 it resets to 0, loads
                // index 0 and becomes 1.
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
     * 隐藏输入法
     */
    private void hideInput() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the focused field's window token is used, and clearing its focus keeps the keyboard
        // from coming back on that field.
        if (etPhone.hasFocus()) {
            manager.hideSoftInputFromWindow(etPhone.getWindowToken(), 0);
            etPhone.clearFocus();
        } else if (etPassword.hasFocus()) {
            manager.hideSoftInputFromWindow(etPassword.getWindowToken(), 0);
            etPassword.clearFocus();
        }
    }

    /**
     * 显示模糊背景
     */
    private void showBlurView() {

        // Dims the form container while the snapshot is taken; hideBlurView sets it back to 1.0.
        flContainer.setAlpha(0.2f);
        // The snapshot runs 200 ms later on the view's thread rather than within the click.
        flContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 获得背景图
                rlMain.setBackgroundResource(R.color.white);
                // rlMain gets a white background, is drawn into a bitmap and blurred by FastBlur
                // with radius 25; the result is shown in ivBlur.
                Bitmap bitmap = BitmapUtils.convertViewToBitmap(rlMain);
                // 对背景图进行模糊处理
                Bitmap blurBitmap = FastBlur.apply(LoginActivity.this, bitmap, 25);
                ivBlur.setImageBitmap(blurBitmap);
                ivBlur.setVisibility(View.VISIBLE);
            }
        },200);

    }

    /**
     * 隐藏模糊背景
     */
    private void hideBlurView() {
        // 销毁背景图
        if (null == ivBlur) {
            return;
        }

        Drawable drawable = ivBlur.getDrawable();
        if (null != drawable && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (null != bitmap && !bitmap.isRecycled()) {
                // Frees the blurred bitmap made by showBlurView; isRecycled guards against
                // recycling it twice across repeated onResume calls.
                bitmap.recycle();
            }
        }
        ivBlur.setVisibility(View.GONE);
        flContainer.setAlpha(1.0f);
        // Puts back the background colour that showBlurView replaced with white.
        rlMain.setBackgroundColor(getResources().getColor(R.color.color_EBEBEB));
    }

    @Override
    public void onLeftAction() {
        // For an expired login, the nav-bar back action skips the normal close and calls finishAll
        // with MainActivity, like onBackPressed.
        if (userLoginExpire) {
            mApplication.getActivityManager().finishAll(MainActivity.class);
        } else {
            super.onLeftAction();
            if (finishToBottom){
                //底部销毁
                overridePendingTransition(0, R.anim.activity_finish_to_bottom);
            }
        }

    }

    @Override
    public void onBackPressed() {
        if (userLoginExpire) {
            mApplication.getActivityManager().finishAll(MainActivity.class);
        } else {
            // Same rule as onLeftAction; the slide-down exit is set after the default back
            // handling begins closing the screen.
            super.onBackPressed();
            if (finishToBottom){
                //底部销毁
                overridePendingTransition(0, R.anim.activity_finish_to_bottom);
            }
        }
    }
}

/*
 * Drives a two-mode sign-in screen, SMS verification code or password, as the view half of
 * SignInFragmentPresenter. Text watchers pass every edit of the account and code fields to the
 * presenter, and one click handler passes tab, get-code and sign-in taps to it. The presenter
 * answers through the contract callbacks further down. These restyle the tabs, turn the shared
 * second field into either a 4-character numeric code or an 18-character masked password, and
 * enable or disable buttons. The presenter's isExpire result decides whether signing in or
 * pressing back just closes this screen or calls the activity manager's finishAll with
 * MainActivity.class.
 */
package com.dratavia.park.login.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputFilter.LengthFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.login.contract.SignInFragmentContract;
import com.dratavia.park.login.di.component.DaggerSignInFragmentComponent;
import com.dratavia.park.login.di.module.SignInFragmentModule;
import com.dratavia.park.login.presenter.SignInFragmentPresenter;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.me.ui.activity.ModifyPasswordActivity;
import com.dratavia.park.utils.AccountHelper;

/**
 * mPresenter is inherited from PTMVPActivity and set in injectComponent; the annotated view fields
 * are filled by SignInFragmentActivity_ViewBinding.
 */
public class SignInFragmentActivity extends PTMVPActivity<SignInFragmentPresenter> implements SignInFragmentContract.View {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_verify_tab)
    TextView tvVerifyTab;
    @BindView(R.id.verify_indicator)
    View verifyIndicator;
    @BindView(R.id.tv_pwd_tab)
    TextView tvPwdTab;
    @BindView(R.id.pwd_indicator)
    View pwdIndicator;
    @BindView(R.id.til_account)
    TextInputLayout tilAccount;
    @BindView(R.id.et_account)
    TextInputEditText etAccount;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * Its hint is rewritten on every mode switch because etCode holds either the verification code
     * or the password.
     */
    @BindView(R.id.til_code)
    TextInputLayout tilCode;
    @BindView(R.id.et_code)
    TextInputEditText etCode;
    @BindView(R.id.tv_sign_in)
    TextView tvSignIn;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_fragment;
    }

    @Override
    protected void injectComponent() {
        // Builds the component from the application-wide component plus a module wrapping this
        // view, and inject then stores the presenter in mPresenter, which stays null until this
        // has run.
        DaggerSignInFragmentComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .signInFragmentModule(new SignInFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        setTranslucentStatus(true);
        // Runs before either watcher is attached, so any text the view sets during this call does
        // not reach accountInput or codeInput.
        mPresenter.initData(getIntent());

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field again and trims it, so "  138 " reaches the presenter as "138".
                // This also fires on programmatic setText, such as the mode switches below, so the
                // presenter sees every account change.
                String account = etAccount.getText().toString().trim();
                mPresenter.accountInput(account);
            }
        });

        // Starts in code mode with a 4-character cap; the switch methods swap this for
        // pwdInputFilter and back.
        etCode.setFilters(codeInputFilter);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The setText(null) in each mode switch also lands here and passes an empty string
                // to codeInput.
                String code = etCode.getText().toString().trim();
                mPresenter.codeInput(code);
            }
        });

        // updateDrawState below reads this linkColor, so the clickable part is drawn white.
        tvProtocol.getPaint().linkColor = Color.WHITE;
        tvProtocol.setClickable(true);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.protocol_sign_in));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SignInFragmentActivity.this, ProtocolActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the span in the paint's linkColor, white as set above, and drops the
                // underline ClickableSpan draws by default.
                ds.setColor(ds.linkColor);
                ds.setUnderlineText(false);
            }
        };

        // The protocol link covers the text from offset 19 to the end
        spannableStringBuilder.setSpan(clickableSpan, 19, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the same range as the click span. The 13sp value is converted to pixels because
        // AbsoluteSizeSpan(int) takes pixels. Both setSpan calls throw IndexOutOfBoundsException
        // if the string is shorter than 19 characters.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this, 13.0F)), 19, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(spannableStringBuilder);
    }

    /**
     * Both arrays are created at construction, so codeInputFilter already exists when
     * onViewCreated applies it. LengthFilter drops typed or pasted characters beyond 4 and 18.
     */
    private InputFilter[] codeInputFilter = {new LengthFilter(4)};
    private InputFilter[] pwdInputFilter = {new LengthFilter(18)};

    /**
     * One handler serves the six clickable views: close and forgot-password are handled here, and
     * the tab, get-code and sign-in taps go to the presenter.
     */
    @OnClick({R.id.iv_close, R.id.tv_verify_tab, R.id.tv_pwd_tab, R.id.tv_get_code, R.id.tv_sign_in, R.id.tv_forget_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_verify_tab:
                mPresenter.onVerifyTabClick();
                break;
            case R.id.tv_pwd_tab:
                mPresenter.onPwdTabClick();
                break;
            case R.id.tv_get_code:
                mPresenter.getVerificationCode();
                break;
            case R.id.tv_sign_in:
                mPresenter.signIn();
                break;
            case R.id.tv_forget_pwd:
                Intent intent = new Intent(this, ModifyPasswordActivity.class);
                // The type_reset_password extra carries FORGOT_PASSWORD so ModifyPasswordActivity
                // knows which reset case it was opened for.
                intent.putExtra("type_reset_password", SetPasswordActivity.FORGOT_PASSWORD);
                startActivity(intent);
                break;
        }
    }

    /**
     * Selects code mode. The active tab becomes unclickable and white and the other tab clickable,
     * the indicators swap, forgot-password hides, and get-code shows with the enabled state passed
     * in.
     */
    @Override
    public void switchToUseCode(String account, boolean enableGetCode) {
        tvVerifyTab.setClickable(false);
        tvVerifyTab.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvPwdTab.setClickable(true);
        tvPwdTab.setTextColor(ContextCompat.getColor(this, R.color.color_FF99F5));
        pwdIndicator.setVisibility(View.GONE);
        verifyIndicator.setVisibility(View.VISIBLE);
        tvForgetPwd.setVisibility(View.GONE);
        tvGetCode.setEnabled(enableGetCode);
        tvGetCode.setVisibility(View.VISIBLE);

        etAccount.setText(account);
        // Puts the cursor after the restored account; account must be non-null because its length
        // is read.
        etAccount.setSelection(account.length());
        tilCode.setHint(getString(R.string.phone_verification_code));
        // Clears the previous password or code before the input type and filter change, which also
        // sends an empty code through the watcher.
        etCode.setText(null);
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Shows the digits in plain text, undoing the masking set in password mode.
        etCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        etCode.setFilters(codeInputFilter);
    }

    /**
     * Password-mode mirror of switchToUseCode: it hides get-code, shows forgot-password, and turns
     * the shared field into a masked text password capped at 18 characters.
     */
    @Override
    public void switchToUsePwd(String account) {
        tvPwdTab.setClickable(false);
        tvPwdTab.setTextColor(ContextCompat.getColor(this, R.color.white));
        tvVerifyTab.setClickable(true);
        tvVerifyTab.setTextColor(ContextCompat.getColor(this, R.color.color_FF99F5));
        verifyIndicator.setVisibility(View.GONE);
        pwdIndicator.setVisibility(View.VISIBLE);
        tvForgetPwd.setVisibility(View.VISIBLE);
        tilCode.setHint(getString(R.string.password));
        tvGetCode.setVisibility(View.GONE);

        etAccount.setText(account);
        etAccount.setSelection(account.length());
        etCode.setText(null);
        // TYPE_TEXT_VARIATION_PASSWORD and PasswordTransformationMethod together mask the
        // characters. The transformation is set explicitly because code mode left
        // HideReturnsTransformationMethod in place.
        etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etCode.setFilters(pwdInputFilter);
    }

    /**
     * Enabled state and colour change together: 8B49F6 when tappable, FF99F5 when not. enableLogin
     * below uses the same pattern for the sign-in button.
     */
    @Override
    public void enableGetCode(boolean enableGetCode) {
        if (enableGetCode) {
            tvGetCode.setEnabled(true);
            tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_8B49F6));
        } else {
            tvGetCode.setEnabled(false);
            tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_FF99F5));
        }
    }

    @Override
    public void enableLogin(boolean enableLogin) {
        if (enableLogin) {
            tvSignIn.setEnabled(true);
            tvSignIn.setTextColor(ContextCompat.getColor(this, R.color.color_8B49F6));
        } else {
            tvSignIn.setEnabled(false);
            tvSignIn.setTextColor(ContextCompat.getColor(this, R.color.color_FF99F5));
        }
    }

    @Override
    public void showLoading() {
        loading.show();

    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void showErrorToast(String content) {
        ToastUtils.showToastShort(this, content);
    }

    /**
     * Disables get-code right after a send so the countdown runs without resends. When
     * BaseApi.isInnerEnvironment() is true, the toast shows the literal "1234" instead of the
     * already-sent string.
     */
    @Override
    public void sendSmsMessageSuccess() {
        tvGetCode.setEnabled(false);
        tvGetCode.setTextColor(ContextCompat.getColor(this, R.color.color_FF99F5));
        ToastUtils.showToastLong(this, BaseApi.isInnerEnvironment() ? "1234" : getString(R.string.already_send_verification_code));
    }

    @Override
    public void updateCountDown(String countdown) {
        // Puts the presenter's countdown text into the verification_countdown format string, e.g.
        // "59" fills its placeholder with 59.
        tvGetCode.setText(String.format(getString(R.string.verification_countdown), countdown));
    }

    @Override
    public void countdownFinish(boolean enableGetCode) {
        // Ends the countdown: the label becomes send_again, and the button is re-enabled only if
        // the presenter passes true.
        tvGetCode.setEnabled(enableGetCode);
        tvGetCode.setText(getString(R.string.send_again));
        tvGetCode.setTextColor(ContextCompat.getColor(this, enableGetCode ? R.color.color_8b49f6 : R.color.color_FF99F5));
    }

    @Override
    public void getUserSmsLoginSuccess() {
        ToastUtils.showToastShort(this, getString(R.string.login_success));
        // Posts "login_success" on the event bus before deciding how to leave the screen.
        EventBusUtils.post("", "login_success");
        // With an expired session, the same user signing in again (current uid equals the stored
        // last_uid) only closes this screen, while a different uid calls finishAll with
        // MainActivity.class. A session that is not expired always just finishes.
        if (mPresenter.isExpire()) {
            if (AccountHelper.getCurrentUid().equals(PreferenceUtils.getValue("last_uid", null))) {
                finish();
            } else {
                mApplication.getActivityManager().finishAll(MainActivity.class);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // With an expired session, back does not go to the previous screen. It takes the same
        // finishAll path as a different-user sign-in.
        if (mPresenter.isExpire()) {
            mApplication.getActivityManager().finishAll(MainActivity.class);
        } else {
            super.onBackPressed();
        }
    }

}

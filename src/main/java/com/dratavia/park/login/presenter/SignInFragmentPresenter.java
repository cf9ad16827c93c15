/*
 * Drives a sign-in screen with two modes, an SMS code and a password, by swapping which
 * SignInActions object receives tab clicks, text input and countdown ticks. Both modes read the
 * same mAccount and mCode fields to decide which of the view's buttons to enable. After a code is
 * sent successfully, a 60-second timer starts and forwards each tick to whichever mode is active
 * when that tick fires. Signing in chains the active mode's login request into a user info request
 * and stores both results through AccountHelper before notifying the view.
 */
package com.dratavia.park.login.presenter;

import android.content.Intent;
import android.os.CountDownTimer;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.login.contract.SignInFragmentContract;
import com.dratavia.park.login.model.entity.LoginBean;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.utils.AccountHelper;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

@ActivityScope
public class SignInFragmentPresenter extends BasePresenter<SignInFragmentContract.View, SignInFragmentContract.Interactor> {


    /**
     * Both fields start empty rather than null, so the length checks work before any input; mCode
     * holds the SMS code or the password, depending on the active mode.
     */
    private String mAccount = "";
    private String mCode = "";
    private CountDownTimer mCountdownTimer;
    /**
     * Set true on every timer tick and false on finish; while it is true, typing a valid account
     * does not re-enable the get-code button.
     */
    private boolean countdownStarting;
    /**
     * Read from the launching intent in initData and exposed through isExpire.
     */
    private boolean userLoginExpire;
    /**
     * Each sign-in mode implements these callbacks; the presenter calls only the instance held in
     * signInActions.
     */
    private interface SignInActions {

        Observable<Model1<LoginBean>> signIn();

        void onTabSelected();

        void onTick(long millisUntilFinished);

        void onCountdownFinish();

        void onAccountInput(String s);

        void onCodeInput(String s);
    }

    /**
     * SMS-code mode, which is also the initial mode.
     */
    private SignInActions signInViaVerificationCode = new SignInActions() {
        @Override
        public Observable<Model1<LoginBean>> signIn() {
            return mInteractor.userSmsSignIn(mAccount, mCode);
        }


        @Override
        public void onTabSelected(){
            mView.switchToUseCode(mAccount, accountEnable());
        }

        @Override
        public void onTick(long millisUntilFinished){
            // Integer division drops the fraction, so 59400 ms remaining shows as "59".
            String second = String.valueOf(millisUntilFinished / 1000);
            mView.updateCountDown(second);
        }
        @Override
        public void onCountdownFinish(){
            mView.countdownFinish(accountEnable());
        }

        @Override
        public void onAccountInput(String string) {
            // An account of 11 or more characters enables the get-code button unless a countdown
            // is running; login also needs a valid code, so both must hold.
            if(accountEnable()){
                if(!countdownStarting){
                    mView.enableGetCode(true);
                }
                mView.enableLogin(codeEnable());
            }else{
                mView.enableGetCode(false);
                mView.enableLogin(false);
            }
        }

        @Override
        public void onCodeInput(String s) {
            if(codeEnable()){
                mView.enableLogin(accountEnable());
            }else{
                mView.enableLogin(false);
            }
        }

        // An SMS code needs at least 4 characters, so "123" keeps login disabled.
        private boolean codeEnable() {
            return mCode.length() >= 4;
        }
    };


    private SignInActions signInViaPwd = new SignInActions() {
        @Override
        public Observable<Model1<LoginBean>> signIn() {
            return mInteractor.userPwdSignIn(mAccount, mCode);
        }


        @Override
        public void onTabSelected(){
            mView.switchToUsePwd(mAccount);
        }

        // Ticks are ignored in password mode, so the countdown text is not updated while this mode
        // is shown.
        @Override
        public void onTick(long millisUntilFinished){
        }
        @Override
        public void onCountdownFinish(){
            mView.countdownFinish(accountEnable());
        }

        @Override
        public void onAccountInput(String string) {
            mView.enableLogin(accountEnable() && pwdEnable());
        }

        @Override
        public void onCodeInput(String string) {
            mView.enableLogin(accountEnable() && pwdEnable());
        }

        // A password needs at least 6 characters, so a 5-character entry keeps login disabled.
        public boolean pwdEnable() {
            return mCode.length() >= 6;
        }
    };

    /**
     * Holds the active mode; input that arrives before any tab click is judged by the SMS-code
     * rules.
     */
    private SignInActions signInActions = signInViaVerificationCode;

    @Inject
    public SignInFragmentPresenter(SignInFragmentContract.View view, SignInFragmentContract.Interactor interactor) {
        super(view, interactor);
    }

    public void onVerifyTabClick(){
        // The mode is switched before onTabSelected, so the view update and all later input and
        // ticks go to the new mode.
        signInActions = signInViaVerificationCode;
        signInActions.onTabSelected();
    }

    public void onPwdTabClick(){
        signInActions = signInViaPwd;
        signInActions.onTabSelected();
    }

    public void accountInput(String string) {
        // The value is stored before dispatch, because the mode's checks read the field rather
        // than the argument.
        mAccount = string;
        signInActions.onAccountInput(string);
    }

    public void codeInput(String string) {
        mCode = string;
        signInActions.onCodeInput(string);
    }

    /**
     * An account needs at least 11 characters; a 10-character entry disables the account-dependent
     * buttons.
     */
    private boolean accountEnable() {
        return mAccount.length() >= 11;
    }


    public void getVerificationCode() {
        mView.showLoading();
        // Sends the code to the current mAccount; only a successful reply starts the countdown.
        subscriptions.add(mInteractor.sendMessage(mAccount).subscribe(new ApiSubscriber1<String>() {
            @Override
            public void onError(int errorCode, String msg) {
                mView.hideLoading();
                mView.showErrorToast(msg);

            }

            @Override
            public void onNext(String msg, Model1<String> data) {
                mView.hideLoading();
                mView.sendSmsMessageSuccess();
                startCountDown();
            }
        }));
    }

    public void signIn(){
        mView.showLoading();
        subscriptions.add(signInActions.signIn()
                .flatMap(new Func1<Model1<LoginBean>, Observable<Model1<UserInfoBean>>>() {
                    @Override
                    public Observable<Model1<UserInfoBean>> call(Model1<LoginBean> model) {
                        // On code 200, the login data is saved when present, and the user info is
                        // requested next; otherwise, a Model1 carrying only the code and message
                        // is emitted downstream in place of a user info request.
                        if(model.getHttp_code() == 200){
                            if(model.getData() != null) AccountHelper.login(model.getData());
                            return mInteractor.getUserInfo();
                        }else{
                            Model1<UserInfoBean> model1 = new Model1<>();
                            model1.setHttp_code(model.getHttp_code());
                            model1.setMsg(model.getMsg());
                            return Observable.just(model1);
                        }
                    }
                }).subscribe(new ApiSubscriber1<UserInfoBean>(){

                    @Override
                    public void onNext(String msg, Model1<UserInfoBean> data) {
                        mView.hideLoading();
                        if(data != null && data.getData() != null) AccountHelper.setUserInfo(data.getData());
                        // Reads mAccount when the callback runs, so the stored mobile is the
                        // field's value at that moment.
                        AccountHelper.setCurrentMobile(mAccount);
                        mView.getUserSmsLoginSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        mView.hideLoading();
                        mView.showErrorToast(msg);
                    }
                }));

    }

    private void startCountDown() {
        // The timer is built once and reused; calling start again restarts it from 60 seconds.
        if(mCountdownTimer == null) {

            mCountdownTimer = new CountDownTimer(60000L, 1000) {
                @Override
                public void onTick(long l) {
                    countdownStarting = true;
                    signInActions.onTick(l);

                }
                @Override
                public void onFinish() {
                    countdownStarting = false;
                    signInActions.onCountdownFinish();
                }
            };
        }
        mCountdownTimer.start();
    }


    public void initData(Intent intent) {
        // Defaults to false when the intent lacks the extra.
        userLoginExpire = intent.getBooleanExtra("user_login_expire", false);


    }

    public boolean isExpire() {
        return userLoginExpire;
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Cancelling stops further ticks from reaching the view after destroy, and clearing the
        // field makes the next startCountDown build a new timer.
        if(mCountdownTimer != null){
            mCountdownTimer.cancel();
            mCountdownTimer = null;
        }
    }
}

/*
 * Shows the details of one activity passed in the intent and lets the user submit a sign-up with a
 * phone number and a head count. The view is filled from the serialized extra. The confirm button
 * validates the phone and sends the course id, phone and count to the presenter. On success it
 * opens the success page with the activity's notice and closes itself.
 */
package com.dratavia.park.activities.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.activities.contract.SignUpConfirmContract;
import com.dratavia.park.activities.di.component.DaggerSignUpConfirmComponent;
import com.dratavia.park.activities.di.module.SignUpConfirmModule;
import com.dratavia.park.activities.model.model.SignUpConfirmInfoBean;
import com.dratavia.park.activities.model.model.SignUpResultBean;
import com.dratavia.park.activities.presenter.SignUpConfirmPresenter;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.widgets.NumControlView;

import java.text.SimpleDateFormat;

/**
 * 报名确认页
 */
public class SignUpConfirmActivity extends PTNavMVPActivity<SignUpConfirmPresenter> implements SignUpConfirmContract.View {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.v_number)
    NumControlView vNumber;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private Context mContext;
    /**
     * Set once from the intent extra in onViewCreated; every later method reads it, so the page
     * finishes if it is missing.
     */
    private SignUpConfirmInfoBean mConfirmInfoBean;

    @Override
    protected void injectComponent() {
        DaggerSignUpConfirmComponent.builder().appComponent(mApplication.getAppComponent()).signUpConfirmModule(new SignUpConfirmModule(this)).build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Kept for the click and success handlers, where the toast and the Intent need a Context.
        mContext = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("signup_confirm_info")) {
            mConfirmInfoBean = (SignUpConfirmInfoBean) getIntent().getSerializableExtra("signup_confirm_info");
        }
        // Returning right after finish() skips the view setup, which would otherwise read the null
        // bean.
        if (mConfirmInfoBean == null) {
            ToastUtils.showToastShort(this, "confirm info is illegal");
            finish();
            return;
        }

        // Date and time down to the minute. Both start and end use this pattern, joined by " - ".
        SimpleDateFormat df = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        SimpleDateFormat df2 = new SimpleDateFormat("HH:mm");

        tvName.setText(mConfirmInfoBean.getTitle());
        tvAddress.setText(mConfirmInfoBean.getAddress());
        tvTime.setText(df.format(mConfirmInfoBean.getStart_time()) + " - " + df.format(mConfirmInfoBean.getEnd_time()));
        // Prefills the current account's mobile and puts the cursor at its end.
        etPhone.setText(AccountHelper.getCurrentMobile() + "");
        etPhone.setSelection(etPhone.getText().length());
        tvDesc.setText(mConfirmInfoBean.getNotice());
        // The counter cannot go past the number of places left. Going past it shows the message
        // set on the next line.
        vNumber.setMax(mConfirmInfoBean.getSurplus_number());
        vNumber.setMessage("已超过最大可报名人数");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_confirm;
    }


    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        String phone = etPhone.getText().toString();

        int num = vNumber.getNum();


        // Only emptiness and a length of exactly 11 characters are checked; the content of the
        // string is not.
        if (StringUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.showToastShort(mContext, "请填写正确的手机号码");
            return;
        }

        mPresenter.applyActivities(mConfirmInfoBean.getCourseId(), phone,num);
    }

    @Override
    public void onApplyActivitiesSuccess(SignUpResultBean data) {
        Intent intent = new Intent(mContext, SignUpSuccessActivity.class);
        // The notice travels under the "notice" key, which SignUpSuccessActivity reads.
        intent.putExtra("notice", mConfirmInfoBean.getNotice());
        startActivity(intent);
        // Finishing stops the back button from returning to this confirm page after a sign-up.
        finish();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToastShort(this, msg);
    }

    @Override
    public void dismissLoadingView() {
        // The isShowing checks keep repeated calls from dismissing or showing the dialog twice.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void showLoadingView() {
        if (loading != null && !loading.isShowing()) {
            loading.show();
        }
    }
}

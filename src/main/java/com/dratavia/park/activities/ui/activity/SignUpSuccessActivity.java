/*
 * Shows the notice text passed under the "notice" extra after a sign-up. It sizes the top
 * container to the full screen width and half that width in height.
 */
package com.dratavia.park.activities.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.park.R;
import com.dratavia.park.activities.contract.SignUpSuccessContract;
import com.dratavia.park.activities.di.component.DaggerSignUpSuccessComponent;
import com.dratavia.park.activities.di.module.SignUpSuccessModule;
import com.dratavia.park.activities.presenter.SignUpSuccessPresenter;
import com.dratavia.park.base.PTNavMVPActivity;

/**
 * 报名成功注意事项
 */
public class SignUpSuccessActivity extends PTNavMVPActivity<SignUpSuccessPresenter> implements SignUpSuccessContract.View {

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tv_desc)
    TextView tvDesc;



    @Override
    protected void injectComponent() {
        DaggerSignUpSuccessComponent.builder().appComponent(mApplication.getAppComponent()).signUpSuccessModule(new SignUpSuccessModule(this)).build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Without extras the text view keeps the content set in its layout.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String notice = bundle.getString("notice");
            tvDesc.setText(notice);
        }
        // The cast assumes the container's parent is a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flContainer.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Half the device width, a 2:1 box. For example, a width of 1080 gives a height of 540.
        params.height = (int) (DensityUtils.getDeviceWidth(this) / 2.0f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_success;
    }
}

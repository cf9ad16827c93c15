/*
 * Settings screen where each row click opens the about, feedback or password-change screen, or
 * asks the presenter to clear the cache. The logout button goes through a confirmation dialog.
 * Confirming logs out through both the presenter and AccountHelper, posts a refresh_logout event
 * and closes the screen. The contract's message and password callbacks have empty bodies here.
 */
package com.dratavia.park.me.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.login.ui.activity.SetPasswordActivity;
import com.dratavia.park.me.contract.SettingContract;
import com.dratavia.park.me.di.component.DaggerSettingComponent;
import com.dratavia.park.me.di.module.SettingModule;
import com.dratavia.park.me.presenter.SettingPresenter;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.widgets.dialog.SelectDialog;

public class SettingActivity extends PTNavMVPActivity<SettingPresenter> implements SettingContract.View {


    /**
     * Built anew each time showLogoutDialog runs, and only the latest dialog is kept here.
     */
    private SelectDialog mSelectDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void injectComponent() {
        DaggerSettingComponent.builder().appComponent(mApplication.getAppComponent())
                .settingModule(new SettingModule(this)).build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

    }


    @OnClick({R.id.si_about_us, R.id.si_clear_cache, R.id.si_feedback, R.id.si_reset_password, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.si_about_us:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.si_clear_cache:
                // Passes the application context rather than this activity to the presenter.
                mPresenter.clearCache(getApplicationContext());
                break;
            case R.id.si_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.si_reset_password:
                Intent intent = new Intent(this, ModifyPasswordActivity.class);
                // Opens the password screen in modify mode by passing
                // SetPasswordActivity.MODIFY_PASSWORD under type_reset_password.
                intent.putExtra("type_reset_password", SetPasswordActivity.MODIFY_PASSWORD);
                startActivity(intent);
                break;
            case R.id.tv_logout:
                showLogoutDialog();
                break;
        }
    }

    public void showLogoutDialog() {
        mSelectDialog = new SelectDialog.Builder(this).setDesc(getString(R.string.sure_exit_now_account))
                .setNegativeButton(getString(R.string.cancel), new SelectDialog.OnNegativeClickListener() {
                    @Override
                    public void onClick(SelectDialog dialog) {
                        // Cancel only closes the dialog, and the account stays logged in.
                        dialog.dismiss();
                    }
                }).setPositiveButton(getString(R.string.confirm), new SelectDialog.OnPositiveClickListener() {
                    @Override
                    public void onClick(SelectDialog dialog) {
                        // The dialog is dismissed before finish so it is not left attached to a
                        // closing activity. Then come the presenter call and the AccountHelper
                        // logout, then the refresh_logout event with an empty payload for
                        // subscribers, and finish last.
                        dialog.dismiss();
                        mPresenter.logout();
                        AccountHelper.logout();
                        EventBusUtils.post("", "refresh_logout");
                        finish();
                    }
                })
                .build();
        mSelectDialog.show();
    }

    /**
     * These contract callbacks trigger nothing on this screen.
     */
    @Override
    public void checkMessageSuccess() {

    }

    @Override
    public void sendMessageSuccess() {

    }

    @Override
    public void setPasswordSuccess() {

    }

    @Override
    public void showErrorToast(String msg) {
        // An empty message falls back to the no-network tip.
        ToastUtils.showToastShort(this, StringUtils.isEmpty(msg) ? this.getString(R.string.no_network_tips) : msg);
    }

    @Override
    public void dismissLoadingView() {
        loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }

}

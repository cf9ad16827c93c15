/*
 * Runs the launch screen. It requests location permission, starts the ad fetch at the same time,
 * and after a three-second delay sends the user on. The location callbacks and the return from the
 * settings screen all lead into jumpToMain. It picks the guidance screen on first use, the
 * advertisement screen when the fetch reported an ad, and MainActivity otherwise. The ad arrives
 * through onGetAdvertisementSuccess and is only read when the delay ends. A storage-permission
 * flow with the same request-then-settings shape is also defined.
 */
package com.dratavia.park.splash.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.splash.contract.SplashContract;
import com.dratavia.park.splash.di.component.DaggerSplashComponent;
import com.dratavia.park.splash.di.module.SplashModule;
import com.dratavia.park.splash.model.model.AdvertisementBean;
import com.dratavia.park.splash.presenter.SplashPresenter;
import com.dratavia.park.utils.AccountHelper;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 启动页
 */

public class SplashActivity extends PTMVPActivity<SplashPresenter> implements SplashContract.View {

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * The request codes let AndPermission pick the matching annotated callback. The AGAIN codes
     * are given to the settings dialog and come back in onActivityResult when the user returns.
     */
    private final int SD_PERMISSION_REQUEST_CODE = 0x0100;

    private final int SD_PERMISSION_AGAIN_REQUEST_CODE = 0x0101;

    private final int ACCESS_FINE_LOCATION_REQUEST_CODE = 0x0102;

    private final int ACCESS_FINE_LOCATION_AGAIN_REQUEST_CODE = 0x0103;

    /**
     * Set only by onGetAdvertisementSuccess and false until the fetch reports, so an ad that
     * arrives after the delay ends is not used.
     */
    private boolean hasAdvertisement = false;

    /**
     * Passed to AdvertisementActivity as the "advertisement_bean" extra, which that screen reads
     * back with getSerializableExtra.
     */
    private AdvertisementBean advertisementBean;

    @Override
    protected void injectComponent() {
        DaggerSplashComponent.builder().appComponent(mApplication.getAppComponent()).splashModule(new SplashModule(this)).build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Location is requested first, and the ad fetch runs alongside it. The splash only moves
        // on when jumpToMain runs, either after a grant, after a plain denial, or after returning
        // from the settings screen.
        getLocationPermission();
        mPresenter.getAdvertisement();
    }

    private void getSDPermission() {
        // Asks for both storage permissions at once. callback(this) makes AndPermission deliver
        // the result to this activity's methods annotated with SD_PERMISSION_REQUEST_CODE.
        AndPermission.with(this)
                .requestCode(SD_PERMISSION_REQUEST_CODE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(this)
                .start();
    }

    @PermissionYes(SD_PERMISSION_REQUEST_CODE)
    private void getPermissionYes(List<String> grantedPermissions) {
        jumpToMain();
    }

    @PermissionNo(SD_PERMISSION_REQUEST_CODE)
    private void getPermissionNo(List<String> deniedPermissions) {
        // Only a permanent denial shows the settings dialog; its result returns under
        // SD_PERMISSION_AGAIN_REQUEST_CODE.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, SD_PERMISSION_AGAIN_REQUEST_CODE)
                    .setTitle("权限申请失败")
                    .setMessage("您拒绝了\"手机存储\"权限，已经没法愉快的玩耍了，请在设置中授权！")
                    .setPositiveButton("去设置")
                    .show();
        }
    }

    private void getLocationPermission() {
        // Fine and coarse location are requested together. Results come back to the methods
        // annotated with ACCESS_FINE_LOCATION_REQUEST_CODE.
        AndPermission.with(this)
                .requestCode(ACCESS_FINE_LOCATION_REQUEST_CODE)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .callback(this)
                .start();
    }

    @PermissionYes(ACCESS_FINE_LOCATION_REQUEST_CODE)
    private void getLocationPermissionYes(List<String> grantedPermissions) {
        jumpToMain();
    }

    @PermissionNo(ACCESS_FINE_LOCATION_REQUEST_CODE)
    private void getLocationPermissionNo(List<String> deniedPermissions) {
        // Only a permanent denial opens the settings dialog. A plain denial continues without
        // location.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, ACCESS_FINE_LOCATION_AGAIN_REQUEST_CODE)
                    .setTitle("权限申请失败")
                    .setMessage("您拒绝了\"手机定位\"权限，已经没法愉快的玩耍了，请在设置中授权！")
                    .setPositiveButton("去设置")
                    .show();
        } else {
            jumpToMain();
        }
    }

    private void jumpToMain() {
        // The three-second timer holds the splash on screen and also gives the ad fetch time to
        // report. bindToLifecycle ties the timer to this activity's lifecycle.
        rx.Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<Long>() {
                    @Override public void call(Long i) {
                        // The first-use flag is cleared before leaving, so guidance appears only
                        // once. On that launch the advertisement screen is skipped even if an ad
                        // was fetched.
                        if (AccountHelper.getfirstUseApp()) {
                            AccountHelper.setisFirstUseApp(false);
                            Intent intent = new Intent(SplashActivity.this, GuidanceActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            if (hasAdvertisement) {
                                Intent intent = new Intent(SplashActivity.this, AdvertisementActivity.class);
                                intent.putExtra("advertisement_bean", advertisementBean);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not consulted; each case checks the current permission state directly.
        switch (requestCode) {
            case SD_PERMISSION_AGAIN_REQUEST_CODE: {
                // Storage continues only when both permissions are held. Otherwise a long toast is
                // shown, and nothing here finishes the splash.
                if (AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    jumpToMain();
                } else {
                    ToastUtils.showToast(this, "您拒绝了\"手机存储\"权限无法继续使用！", Toast.LENGTH_LONG);
                }
                break;
            }
            case ACCESS_FINE_LOCATION_AGAIN_REQUEST_CODE: {
                // Location continues in every case and only shows a warning when either location
                // permission is still missing.
                jumpToMain();
                if (!AndPermission.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ||
                        !AndPermission.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    ToastUtils.showToastShort(this, "您拒绝了\"手机定位\"权限，已经不能愉快的玩耍了！");
                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGetAdvertisementSuccess(AdvertisementBean bean) {
        // Any non-null bean counts as an ad, even without a cover picture. AdvertisementActivity
        // checks the picture itself and leaves for MainActivity when it is empty.
        hasAdvertisement = bean == null ? false : true;
        advertisementBean = bean;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}

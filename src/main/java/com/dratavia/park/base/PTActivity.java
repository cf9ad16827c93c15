/*
 * Base activity for the app's screens that fixes the setup order in a final onCreate and gives
 * subclasses onViewCreated as their entry point. It binds views, builds a loading HUD, and
 * optionally registers with the event bus, and onDestroy undoes the binding and the registration.
 * onStop records when the screen stopped, and onRestart opens the advertisement screen if enough
 * time has passed. It also offers helpers for a translucent, tinted status bar.
 */
package com.dratavia.park.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratavia.library.base.BaseActivity;
import com.dratavia.library.utils.AppUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.LoadingHUD;
import com.dratavia.park.splash.ui.activity.AdvertisementActivity;
import com.dratavia.park.utils.StatusBarUtil;
import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.umeng.analytics.MobclickAgent;

/**
 * Describe:Activity基类
 */
public abstract class PTActivity extends BaseActivity {

  /**
   * Set in onStop from AppUtils.isApplicationInBackground and cleared once the advertisement has
   * been launched; onRestart needs it true.
   */
  private boolean isRunningBg;//在后台执行
  protected LoadingHUD loading;
  protected PTApplication mApplication;
  /**
   * Wall-clock time of the last onStop, zero until the first stop; the onRestart check requires it
   * to be above zero.
   */
  private long stopTime;
  private Unbinder unbinder;
  private boolean isResume;

  /**
   * Final so subclasses cannot reorder setup: binding runs after super.onCreate and before
   * onViewCreated, so bound fields are set when subclass code first runs. Required views such as
   * navigation_bar must be in the window by this point, or the binding lookup throws.
   */
  @Override protected final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    StatusBarUtil.setStatusBarDark(this, true);
    mApplication = (PTApplication) this.getApplication();
    unbinder = ButterKnife.bind(this);
    loading = LoadingHUD.build(this);

    if (useEventBus()) {
      EventBusUtils.register(this);
    }
    onViewCreated(savedInstanceState);
  }

  protected abstract void onViewCreated(@Nullable Bundle savedInstanceState);

  /**
   * Read in both onCreate and onDestroy, so overrides must return the same value every time or
   * registration and unregistration fall out of step.
   */
  protected boolean useEventBus() {
    return false;
  }

  @Override protected void onRestart() {
    super.onRestart();

    // Show the advertisement again after at least one minute in the background
    if (isRunningBg && stopTime > 0 && (System.currentTimeMillis() - stopTime) >= 60000L
        && !StringUtils.isEmpty(PreferenceUtils.getValue("advertisement", ""))) {
      // Example: stopTime 1000 and a restart at 91000 gives 90000, which passes the 60000 test; a
      // restart at 31000 does not. An empty "advertisement" preference also blocks the launch.
      Intent intent = new Intent(this, AdvertisementActivity.class);
      intent.putExtra("no_skip_main", true);
      startActivity(intent);
      isRunningBg = false;
    }
  }

  @Override protected void onResume() {
    super.onResume();
    isResume = true;
    MobclickAgent.onResume(this);
  }

  @Override protected void onPause() {
    super.onPause();
    isResume = false;
    MobclickAgent.onPause(this);
  }

  @Override protected void onStop() {
    super.onStop();
    // Dismissed here so the HUD does not stay up over a window that is no longer visible.
    if (loading != null) {
      loading.dismiss();
    }

    stopTime = System.currentTimeMillis();
    isRunningBg = AppUtils.isApplicationInBackground(getApplicationContext());
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Bound view fields are nulled here, after super.onDestroy, so subclasses must not use them
    // past this point.
    unbinder.unbind();
    if (useEventBus()) {
      EventBusUtils.unregister(this);
    }
  }

  /**
   * 沉浸式状态栏
   */
  protected void setTranslucentStatus(boolean on, @ColorInt int color) {
    // FLAG_TRANSLUCENT_STATUS only exists from KitKat, so older versions skip the flag but still
    // get the tint below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Window win = getWindow();
      WindowManager.LayoutParams winParams = win.getAttributes();
      final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
      if (on) {
        winParams.flags |= bits;
      } else {
        winParams.flags &= ~bits;
      }
      win.setAttributes(winParams);
    }
    // The tint is enabled and colored on every call, even when on is false.
    SystemBarTintManager tintManager = new SystemBarTintManager(this);
    tintManager.setStatusBarTintEnabled(true);
    tintManager.setStatusBarTintColor(color);
  }

  protected void setTranslucentStatus(boolean on) {
    // Uses a fixed, mostly transparent black as the default tint.
    setTranslucentStatus(on, Color.parseColor("#1A000000"));
  }
}

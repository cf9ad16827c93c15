/*
 * Base fragment that inflates getLayoutId() without attaching it to the container, binds
 * ButterKnife views to it, and makes a LoadingHUD, all before onViewCreateFinish lets the subclass
 * set up. The host Activity and its PTApplication are cached in onAttach for that work. EventBus
 * registration is optional through useEventBus and lasts from onCreate to onDestroy. The view
 * bindings are released in onDestroyView, and the HUD is dismissed at every onStop.
 */
package com.dratavia.park.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.widgets.LoadingHUD;

/**
 * Describe: Fragment基类. The view comes from getLayoutId() and is bound before
 * onViewCreateFinish runs.
 */
public abstract class PTFragment extends Fragment {

  protected PTApplication mApplication;
  protected Activity mActivity;
  protected LoadingHUD loading;
  private Unbinder unbinder;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // These casts throw ClassCastException if the host is not an Activity or its application is
    // not a PTApplication.
    mActivity = (Activity) context;
    mApplication = (PTApplication) mActivity.getApplication();
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (useEventBus()) {
      EventBusUtils.register(this);
    }
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    unbinder = ButterKnife.bind(this, view);
    // Uses mActivity from onAttach; a new HUD is made each time the view is created again.
    loading = LoadingHUD.build(mActivity);
    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewCreateFinish(view, savedInstanceState);
  }

  @Override public void onStop() {
    super.onStop();
    if (loading != null) {
      loading.dismiss();
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // unbinder exists only after onCreateView; unbinding nulls the bound fields, so subclass code
    // must not use them after this point.
    unbinder.unbind();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (useEventBus()) {
      EventBusUtils.unregister(this);
    }
  }

  protected abstract int getLayoutId();

  public abstract void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState);

  /**
   * Read in both onCreate and onDestroy, so an override must return the same value both times.
   */
  protected boolean useEventBus() {
    return false;
  }
}

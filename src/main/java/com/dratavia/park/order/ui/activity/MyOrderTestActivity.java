/*
 * A screen with layout activity_my_order_test and a Dagger-supplied MyOrderTestPresenter. It adds
 * nothing beyond the base class setup.
 */
package com.dratavia.park.order.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.order.contract.MyOrderTestContract;
import com.dratavia.park.order.di.component.DaggerMyOrderTestComponent;
import com.dratavia.park.order.di.module.MyOrderTestModule;
import com.dratavia.park.order.presenter.MyOrderTestPresenter;

public class MyOrderTestActivity extends PTNavMVPActivity<MyOrderTestPresenter> implements MyOrderTestContract.View {
  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_order_test;
  }

  @Override
  protected void injectComponent() {
    // inject(this) is what sets mPresenter, and the module receives this activity as the
    // contract's view.
    DaggerMyOrderTestComponent.builder()
            .appComponent(mApplication.getAppComponent())
            .myOrderTestModule(new MyOrderTestModule(this))
            .build()
            .inject(this);
  }

  @Override
  protected void onViewCreated(@Nullable Bundle savedInstanceState) {
    // Only the base class setup runs here. No views or requests are started.
    super.onViewCreated(savedInstanceState);
  }
}

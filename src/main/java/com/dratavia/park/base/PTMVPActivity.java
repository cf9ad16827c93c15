package com.dratavia.park.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dratavia.library.base.BasePresenter;

import javax.inject.Inject;

/**
 * Describe: MVP Activity基类. The presenter is injected by the screen's Dagger component in
 * injectComponent, at the start of onViewCreated, and released in onDestroy.
 */
public abstract class PTMVPActivity<P extends BasePresenter> extends PTActivity {

  @Inject protected P mPresenter;

  protected abstract void injectComponent();

  @Override protected void onViewCreated(@Nullable Bundle savedInstanceState) {
    injectComponent();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (mPresenter != null) {
      mPresenter.onDestroy();
    }
  }
}

package com.dratavia.park.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.dratavia.library.base.BasePresenter;

import javax.inject.Inject;

/**
 * The presenter is injected in injectComponent, at the start of onViewCreateFinish, and released
 * in onDestroy.
 */
public abstract class PTMVPFragment<P extends BasePresenter> extends PTFragment {

  @Inject protected P mPresenter;

  protected abstract void injectComponent();

  @Override
  public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
    injectComponent();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (mPresenter != null) {
      mPresenter.onDestroy();
    }
  }
}

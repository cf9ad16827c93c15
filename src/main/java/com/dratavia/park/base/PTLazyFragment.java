package com.dratavia.park.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * A fragment that may sit in a pager: onFirstUserVisible runs the first time it is shown with its
 * view ready, onUserVisible each later time, and onUserInvisible whenever it stops being shown
 * (paged away, or its screen paused). None of them runs while it has no view.
 */
public abstract class PTLazyFragment extends PTFragment {

  private boolean isViewReady;
  private boolean isFirstVisible = true;
  private boolean isFirstResume = true;

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    isViewReady = true;
    if (getUserVisibleHint() && isFirstVisible) {
      isFirstVisible = false;
      onFirstUserVisible();
    }
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (!isViewReady) {
      return;
    }
    if (!isVisibleToUser) {
      onUserInvisible();
    } else if (isFirstVisible) {
      isFirstVisible = false;
      onFirstUserVisible();
    } else {
      onUserVisible();
    }
  }

  @Override public void onResume() {
    super.onResume();
    if (isFirstResume) {
      isFirstResume = false;
    } else if (getUserVisibleHint()) {
      onUserVisible();
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (getUserVisibleHint()) {
      onUserInvisible();
    }
  }

  @Override public void onDestroyView() {
    isViewReady = false;
    super.onDestroyView();
  }

  protected void onFirstUserVisible() {
  }

  protected void onUserVisible() {
  }

  protected void onUserInvisible() {
  }
}

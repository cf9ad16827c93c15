/*
 * Dagger factory kept as one stateless static instance. Its get() builds a new ActivityManager on
 * every call, so results are not shared between calls.
 */
package com.dratavia.library.commn;

import dagger.internal.Factory;

public final class ActivityManager_Factory implements Factory<ActivityManager> {
  private static final ActivityManager_Factory INSTANCE = new ActivityManager_Factory();

  @Override
  public ActivityManager get() {
    return new ActivityManager();
  }

  public static Factory<ActivityManager> create() {
    return INSTANCE;
  }
}

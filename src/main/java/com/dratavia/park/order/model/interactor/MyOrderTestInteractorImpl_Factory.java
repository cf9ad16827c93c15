/*
 * Builds MyOrderTestInteractorImpl, which takes no dependencies, so one shared factory serves
 * every request. get, provideInstance and newMyOrderTestInteractorImpl each construct a new
 * interactor.
 */
package com.dratavia.park.order.model.interactor;

import dagger.internal.Factory;

public final class MyOrderTestInteractorImpl_Factory implements Factory<MyOrderTestInteractorImpl> {
  /**
   * Created once when the class loads and returned by every call to create; this is possible
   * because the factory holds no state.
   */
  private static final MyOrderTestInteractorImpl_Factory INSTANCE = new MyOrderTestInteractorImpl_Factory();

  @Override
  public MyOrderTestInteractorImpl get() {
    return provideInstance();
  }

  public static MyOrderTestInteractorImpl provideInstance() {
    return new MyOrderTestInteractorImpl();
  }

  public static MyOrderTestInteractorImpl_Factory create() {
    return INSTANCE;
  }

  public static MyOrderTestInteractorImpl newMyOrderTestInteractorImpl() {
    return new MyOrderTestInteractorImpl();
  }
}

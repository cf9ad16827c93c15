/*
 * Produces the MyMemberContract.Interactor for Dagger. It pulls a MyMemberInteractorImpl from
 * interactorProvider and passes it through MyMemberModule.provideModel, which returns it as the
 * interface type. get() delegates to the static provideInstance, which calls proxyProvideModel;
 * create() only wraps the two arguments.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MyMemberContract;
import com.dratavia.park.me.model.interactor.MyMemberInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMemberModule_ProvideModelFactory implements Factory<MyMemberContract.Interactor> {
  private final MyMemberModule module;
  /**
   * Queried on every get(). Whether that yields a new or a shared implementation depends on the
   * provider passed to create().
   */
  private final Provider<MyMemberInteractorImpl> interactorProvider;

  public MyMemberModule_ProvideModelFactory(MyMemberModule module, Provider<MyMemberInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyMemberContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static MyMemberContract.Interactor provideInstance(MyMemberModule module, Provider<MyMemberInteractorImpl> interactorProvider) {
    // The implementation is built before provideModel runs, so errors from constructing it surface
    // here rather than in the module.
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static MyMemberModule_ProvideModelFactory create(MyMemberModule module, Provider<MyMemberInteractorImpl> interactorProvider) {
    return new MyMemberModule_ProvideModelFactory(module, interactorProvider);
  }

  public static MyMemberContract.Interactor proxyProvideModel(MyMemberModule instance, MyMemberInteractorImpl model) {
    // Throws NullPointerException with this message if provideModel returns null, which cannot
    // happen unless the provider itself returned null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

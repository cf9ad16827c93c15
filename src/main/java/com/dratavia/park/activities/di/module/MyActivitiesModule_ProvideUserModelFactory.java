/*
 * Produces the MyActivities interactor on demand: get pulls an implementation from the supplied
 * provider, passes it through the module's provideUserModel and refuses a null result. The static
 * methods let callers build the factory, or run the same steps without one, when they already hold
 * the module and provider.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.MyActivitiesContract;
import com.dratavia.park.activities.model.interactor.MyActivitiesInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyActivitiesModule_ProvideUserModelFactory implements Factory<MyActivitiesContract.Interactor> {
  private final MyActivitiesModule module;
  private final Provider<MyActivitiesInteractorImpl> interactorProvider;

  public MyActivitiesModule_ProvideUserModelFactory(MyActivitiesModule module, Provider<MyActivitiesInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyActivitiesContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static MyActivitiesContract.Interactor provideInstance(MyActivitiesModule module, Provider<MyActivitiesInteractorImpl> interactorProvider) {
    // The provider is queried on every call, so whether one implementation is reused depends on
    // that provider and not on this factory.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static MyActivitiesModule_ProvideUserModelFactory create(MyActivitiesModule module, Provider<MyActivitiesInteractorImpl> interactorProvider) {
    return new MyActivitiesModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static MyActivitiesContract.Interactor proxyProvideUserModel(MyActivitiesModule instance, MyActivitiesInteractorImpl model) {
    // If the module method returns null, this throws NullPointerException carrying this message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

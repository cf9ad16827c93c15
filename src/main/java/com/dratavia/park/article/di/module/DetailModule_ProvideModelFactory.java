/*
 * Supplies the article detail screen's interactor to a Dagger object graph. get() pulls a
 * DetailInteractorImpl from the injected provider and passes it to DetailModule.provideModel,
 * whose return value becomes the DetailContract.Interactor. create() builds the factory.
 * proxyProvideModel checks the module's result with Preconditions.checkNotNull, so a null return
 * throws a NullPointerException with the shown message.
 */
package com.dratavia.park.article.di.module;

import com.dratavia.park.article.contract.DetailContract;
import com.dratavia.park.article.model.interactor.DetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DetailModule_ProvideModelFactory implements Factory<DetailContract.Interactor> {
  private final DetailModule module;

  private final Provider<DetailInteractorImpl> interactorProvider;

  public DetailModule_ProvideModelFactory(
      DetailModule module, Provider<DetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DetailContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static DetailContract.Interactor provideInstance(
      DetailModule module, Provider<DetailInteractorImpl> interactorProvider) {
    // The provider is asked for an interactor on every call, before the module method runs.
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static DetailModule_ProvideModelFactory create(
      DetailModule module, Provider<DetailInteractorImpl> interactorProvider) {
    return new DetailModule_ProvideModelFactory(module, interactorProvider);
  }

  public static DetailContract.Interactor proxyProvideModel(
      DetailModule instance, DetailInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

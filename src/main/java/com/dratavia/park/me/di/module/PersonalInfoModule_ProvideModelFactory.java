/*
 * Produces PersonalInfoContract.Interactor instances for Dagger. get() delegates to the static
 * provideInstance, which pulls one PersonalInfoInteractorImpl from interactorProvider.
 * proxyProvideModel passes it to PersonalInfoModule.provideModel, which returns it unchanged, and
 * then null-checks it. The module and the provider are the only state, both fixed at construction
 * through the constructor or create().
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.PersonalInfoContract;
import com.dratavia.park.me.model.interactor.PersonalInfoInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalInfoModule_ProvideModelFactory implements Factory<PersonalInfoContract.Interactor> {
  private final PersonalInfoModule module;
  /**
   * Asked for a value on each get(). Reuse of a single implementation depends on the provider
   * given here, not on this factory.
   */
  private final Provider<PersonalInfoInteractorImpl> interactorProvider;

  public PersonalInfoModule_ProvideModelFactory(PersonalInfoModule module, Provider<PersonalInfoInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PersonalInfoContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static PersonalInfoContract.Interactor provideInstance(PersonalInfoModule module, Provider<PersonalInfoInteractorImpl> interactorProvider) {
    // The provider runs before provideModel, so failures while building PersonalInfoInteractorImpl
    // propagate from this call.
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static PersonalInfoModule_ProvideModelFactory create(PersonalInfoModule module, Provider<PersonalInfoInteractorImpl> interactorProvider) {
    return new PersonalInfoModule_ProvideModelFactory(module, interactorProvider);
  }

  public static PersonalInfoContract.Interactor proxyProvideModel(PersonalInfoModule instance, PersonalInfoInteractorImpl model) {
    // NullPointerException with this message is thrown when provideModel yields null, which can
    // only come from a null provided implementation.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}

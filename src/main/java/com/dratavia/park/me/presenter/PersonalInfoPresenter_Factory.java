/*
 * Produces PersonalInfoPresenter objects for injection from a view provider and an interactor
 * provider kept in final fields. get() routes through provideInstance, which resolves both and
 * constructs the presenter. create returns a new factory over the given providers, and
 * newPersonalInfoPresenter builds from ready instances.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.PersonalInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final Provider<PersonalInfoContract.View> viewProvider;
  private final Provider<PersonalInfoContract.Interactor> interactorProvider;

  public PersonalInfoPresenter_Factory(
      Provider<PersonalInfoContract.View> viewProvider,
      Provider<PersonalInfoContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static PersonalInfoPresenter provideInstance(
      Provider<PersonalInfoContract.View> viewProvider,
      Provider<PersonalInfoContract.Interactor> interactorProvider) {
    // Both providers are resolved on every call, so presenters from two get() calls share a view
    // or interactor only if the providers' bindings hand back the same one.
    return new PersonalInfoPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static PersonalInfoPresenter_Factory create(
      Provider<PersonalInfoContract.View> viewProvider,
      Provider<PersonalInfoContract.Interactor> interactorProvider) {
    return new PersonalInfoPresenter_Factory(viewProvider, interactorProvider);
  }

  public static PersonalInfoPresenter newPersonalInfoPresenter(
      PersonalInfoContract.View view, PersonalInfoContract.Interactor interactor) {
    return new PersonalInfoPresenter(view, interactor);
  }
}

/*
 * Dagger Factory that returns the PersonalInfoContract.View held by a PersonalInfoModule. get()
 * and provideInstance() both end in proxyProvideView(), which reads provideView() and refuses a
 * null value.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.PersonalInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalInfoModule_ProvideViewFactory implements Factory<PersonalInfoContract.View> {
  private final PersonalInfoModule module;

  public PersonalInfoModule_ProvideViewFactory(PersonalInfoModule module) {
    this.module = module;
  }

  @Override
  public PersonalInfoContract.View get() {
    return provideInstance(module);
  }

  public static PersonalInfoContract.View provideInstance(PersonalInfoModule module) {
    return proxyProvideView(module);
  }

  public static PersonalInfoModule_ProvideViewFactory create(PersonalInfoModule module) {
    return new PersonalInfoModule_ProvideViewFactory(module);
  }

  public static PersonalInfoContract.View proxyProvideView(PersonalInfoModule instance) {
    // Because provideView() returns the constructor argument unchanged, a module built with a null
    // view makes this call throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Injects PersonalInfoActivity with a presenter whose parts come from a PersonalInfoModule and an
 * AppComponent, both required by the Builder. initialize assembles a provider chain. The module
 * supplies the view and the contract interactor, the interactor implementation draws ParkApi from
 * the AppComponent, and the presenter factory joins the view and the interactor. No object exists
 * until inject first asks the presenter provider. After that, the cached providers return the same
 * instances for this component.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.PersonalInfoContract;
import com.dratavia.park.me.di.module.PersonalInfoModule;
import com.dratavia.park.me.di.module.PersonalInfoModule_ProvideModelFactory;
import com.dratavia.park.me.di.module.PersonalInfoModule_ProvideViewFactory;
import com.dratavia.park.me.model.interactor.PersonalInfoInteractorImpl;
import com.dratavia.park.me.model.interactor.PersonalInfoInteractorImpl_Factory;
import com.dratavia.park.me.presenter.PersonalInfoPresenter;
import com.dratavia.park.me.presenter.PersonalInfoPresenter_Factory;
import com.dratavia.park.me.ui.activity.PersonalInfoActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPersonalInfoComponent implements PersonalInfoComponent {
  private Provider<PersonalInfoContract.View> provideViewProvider;

  private ParkApiProvider parkApiProvider;

  private Provider<PersonalInfoInteractorImpl> personalInfoInteractorImplProvider;

  private Provider<PersonalInfoContract.Interactor> provideModelProvider;

  /**
   * Final link: the presenter built from the view and interactor providers, cached once per
   * component.
   */
  private Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

  private DaggerPersonalInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order follows dependencies: the view and ParkApi come first, then the implementation, the
    // module's interactor and the presenter, and each factory captures providers already assigned.
    this.provideViewProvider = DoubleCheck.provider(PersonalInfoModule_ProvideViewFactory.create(builder.personalInfoModule));
    this.parkApiProvider = new ParkApiProvider(builder.appComponent);
    // DoubleCheck caches the first implementation, so later requests do not construct another.
    this.personalInfoInteractorImplProvider = DoubleCheck.provider(PersonalInfoInteractorImpl_Factory.create(parkApiProvider));
    this.provideModelProvider = DoubleCheck.provider(PersonalInfoModule_ProvideModelFactory.create(builder.personalInfoModule, personalInfoInteractorImplProvider));
    this.personalInfoPresenterProvider = DoubleCheck.provider(PersonalInfoPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    injectPersonalInfoActivity(activity);
  }

  private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
    // The activity receives the presenter through the shared base-activity injector; nothing under
    // it is built before this call.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, personalInfoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PersonalInfoModule personalInfoModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public PersonalInfoComponent build() {
      if (personalInfoModule == null) {
        throw new IllegalStateException(PersonalInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        // The thrown message uses the canonical class name, naming AppComponent as the missing
        // input.
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalInfoComponent(this);
    }

    public Builder personalInfoModule(PersonalInfoModule personalInfoModule) {
      this.personalInfoModule = Preconditions.checkNotNull(personalInfoModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException rather than at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
    
  }

  private static class ParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    ParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ParkApi get() {
      // Runs on each get; a null ParkApi throws here with this message.
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Supplies MyMemberActivity with its presenter. A Builder collects a MyMemberModule and an
 * AppComponent, and the private constructor chains providers: the module gives the view, and it
 * also gives the interactor, which is built from an implementation that takes the AppComponent's
 * ParkApi; the presenter takes the view and the interactor. Nothing is created until inject asks
 * for the presenter. Every link except the ParkApi one is cached, so one component instance gives
 * the same presenter to each activity it injects.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.MyMemberContract;
import com.dratavia.park.me.di.module.MyMemberModule;
import com.dratavia.park.me.di.module.MyMemberModule_ProvideModelFactory;
import com.dratavia.park.me.di.module.MyMemberModule_ProvideViewFactory;
import com.dratavia.park.me.model.interactor.MyMemberInteractorImpl;
import com.dratavia.park.me.model.interactor.MyMemberInteractorImpl_Factory;
import com.dratavia.park.me.presenter.MyMemberPresenter;
import com.dratavia.park.me.presenter.MyMemberPresenter_Factory;
import com.dratavia.park.me.ui.activity.MyMemberActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyMemberComponent implements MyMemberComponent {
  private Provider<MyMemberContract.View> provideViewProvider;

  private ParkApiProvider parkApiProvider;

  private Provider<MyMemberInteractorImpl> myMemberInteractorImplProvider;

  private Provider<MyMemberContract.Interactor> provideModelProvider;

  private Provider<MyMemberPresenter> myMemberPresenterProvider;

  private DaggerMyMemberComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory keeps the provider objects passed to it at creation, so reading
    // a field before its own line has assigned it would hand that factory null.
    this.provideViewProvider = DoubleCheck.provider(MyMemberModule_ProvideViewFactory.create(builder.myMemberModule));
    this.parkApiProvider = new ParkApiProvider(builder.appComponent);
    this.myMemberInteractorImplProvider = DoubleCheck.provider(MyMemberInteractorImpl_Factory.create(parkApiProvider));
    this.provideModelProvider = DoubleCheck.provider(MyMemberModule_ProvideModelFactory.create(builder.myMemberModule, myMemberInteractorImplProvider));
    this.myMemberPresenterProvider = DoubleCheck.provider(MyMemberPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(MyMemberActivity activity) {
    injectMyMemberActivity(activity);
  }

  private MyMemberActivity injectMyMemberActivity(MyMemberActivity instance) {
    // The first call builds the view, interactor and presenter through the cached providers; later
    // calls on this component reuse that presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, myMemberPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyMemberModule myMemberModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public MyMemberComponent build() {
      if (myMemberModule == null) {
        // Both inputs are checked here, module first, so a component can never exist with either
        // dependency unset.
        throw new IllegalStateException(MyMemberModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyMemberComponent(this);
    }

    public Builder myMemberModule(MyMemberModule myMemberModule) {
      this.myMemberModule = Preconditions.checkNotNull(myMemberModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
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
      // Runs on every get, with no cache of its own; a null ParkApi throws NullPointerException
      // with this message instead of reaching the interactor.
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds the presenter for MyPointDetailActivity from two required inputs, a MyPointDetailModule
 * and an AppComponent, which are collected by a Builder. Providers are linked once in initialize.
 * The view comes from the module, ParkApi is read from the AppComponent for the interactor
 * implementation, the module wraps that implementation as the contract interactor, and the
 * presenter receives the view and the interactor. inject pulls the chain. Cached providers keep
 * one of each object per component.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.MyPointDetailContract;
import com.dratavia.park.me.di.module.MyPointDetailModule;
import com.dratavia.park.me.di.module.MyPointDetailModule_ProvideModelFactory;
import com.dratavia.park.me.di.module.MyPointDetailModule_ProvideViewFactory;
import com.dratavia.park.me.model.interactor.MyPointDetailInteractorImpl;
import com.dratavia.park.me.model.interactor.MyPointDetailInteractorImpl_Factory;
import com.dratavia.park.me.presenter.MyPointDetailPresenter;
import com.dratavia.park.me.presenter.MyPointDetailPresenter_Factory;
import com.dratavia.park.me.ui.activity.MyPointDetailActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyPointDetailComponent implements MyPointDetailComponent {
  private Provider<MyPointDetailContract.View> provideViewProvider;

  private ParkApiProvider parkApiProvider;

  private Provider<MyPointDetailInteractorImpl> myPointDetailInteractorImplProvider;

  private Provider<MyPointDetailContract.Interactor> provideModelProvider;

  /**
   * Top of the chain; its get pulls the view, the interactor and ParkApi in turn.
   */
  private Provider<MyPointDetailPresenter> myPointDetailPresenterProvider;

  private DaggerMyPointDetailComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Only way to create the component, since the constructor is private; call both setters, then
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider = DoubleCheck.provider(MyPointDetailModule_ProvideViewFactory.create(builder.myPointDetailModule));
    this.parkApiProvider = new ParkApiProvider(builder.appComponent);
    // The interactor implementation is cached, so later requests get the instance created on the
    // first one.
    this.myPointDetailInteractorImplProvider = DoubleCheck.provider(MyPointDetailInteractorImpl_Factory.create(parkApiProvider));
    this.provideModelProvider = DoubleCheck.provider(MyPointDetailModule_ProvideModelFactory.create(builder.myPointDetailModule, myPointDetailInteractorImplProvider));
    this.myPointDetailPresenterProvider = DoubleCheck.provider(MyPointDetailPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(MyPointDetailActivity activity) {
    injectMyPointDetailActivity(activity);
  }

  private MyPointDetailActivity injectMyPointDetailActivity(MyPointDetailActivity instance) {
    // Sets the activity's presenter through the shared base-activity injector; repeated calls on
    // this component pass the same presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, myPointDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyPointDetailModule myPointDetailModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public MyPointDetailComponent build() {
      // The module is checked before the AppComponent, so when both are missing the message names
      // the module.
      if (myPointDetailModule == null) {
        throw new IllegalStateException(MyPointDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyPointDetailComponent(this);
    }

    public Builder myPointDetailModule(MyPointDetailModule myPointDetailModule) {
      this.myPointDetailModule = Preconditions.checkNotNull(myPointDetailModule);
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
      // A null ParkApi from the AppComponent throws NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

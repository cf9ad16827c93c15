/*
 * Gives MyMemberDetailActivity its presenter through a Builder that must receive a
 * MyMemberDetailModule and an AppComponent before build() succeeds. initialize links the providers
 * in dependency order: the module's view, a ParkApi drawn from the AppComponent, the interactor
 * implementation built on that ParkApi, the module's contract interactor built on the
 * implementation, and the presenter built on the view and interactor. inject resolves this chain
 * on its first call. DoubleCheck keeps each resolved object for the life of the component.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.MyMemberDetailContract;
import com.dratavia.park.me.di.module.MyMemberDetailModule;
import com.dratavia.park.me.di.module.MyMemberDetailModule_ProvideModelFactory;
import com.dratavia.park.me.di.module.MyMemberDetailModule_ProvideViewFactory;
import com.dratavia.park.me.model.interactor.MyMemberDetailInteractorImpl;
import com.dratavia.park.me.model.interactor.MyMemberDetailInteractorImpl_Factory;
import com.dratavia.park.me.presenter.MyMemberDetailPresenter;
import com.dratavia.park.me.presenter.MyMemberDetailPresenter_Factory;
import com.dratavia.park.me.ui.activity.MyMemberDetailActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyMemberDetailComponent implements MyMemberDetailComponent {
  private Provider<MyMemberDetailContract.View> provideViewProvider;

  private ParkApiProvider parkApiProvider;

  private Provider<MyMemberDetailInteractorImpl> myMemberDetailInteractorImplProvider;

  private Provider<MyMemberDetailContract.Interactor> provideModelProvider;

  private Provider<MyMemberDetailPresenter> myMemberDetailPresenterProvider;

  private DaggerMyMemberDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wrapping in DoubleCheck means the module's view method runs at most once for this component,
    // however many times the presenter or inject asks for it.
    this.provideViewProvider = DoubleCheck.provider(MyMemberDetailModule_ProvideViewFactory.create(builder.myMemberDetailModule));
    this.parkApiProvider = new ParkApiProvider(builder.appComponent);
    this.myMemberDetailInteractorImplProvider = DoubleCheck.provider(MyMemberDetailInteractorImpl_Factory.create(parkApiProvider));
    // provideModel receives the cached implementation provider, and the interactor it returns is
    // cached too.
    this.provideModelProvider = DoubleCheck.provider(MyMemberDetailModule_ProvideModelFactory.create(builder.myMemberDetailModule, myMemberDetailInteractorImplProvider));
    this.myMemberDetailPresenterProvider = DoubleCheck.provider(MyMemberDetailPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(MyMemberDetailActivity activity) {
    injectMyMemberDetailActivity(activity);
  }

  private MyMemberDetailActivity injectMyMemberDetailActivity(MyMemberDetailActivity instance) {
    // Sets the activity's presenter through the shared base-activity injector; the presenter and
    // everything under it is created on the first call.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, myMemberDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyMemberDetailModule myMemberDetailModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public MyMemberDetailComponent build() {
      if (myMemberDetailModule == null) {
        throw new IllegalStateException(MyMemberDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyMemberDetailComponent(this);
    }

    public Builder myMemberDetailModule(MyMemberDetailModule myMemberDetailModule) {
      // A null module fails immediately with NullPointerException, so build() only reports setters
      // that were never called.
      this.myMemberDetailModule = Preconditions.checkNotNull(myMemberDetailModule);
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
      // A null result from the AppComponent throws NullPointerException here, with this message,
      // instead of passing null into the interactor.
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

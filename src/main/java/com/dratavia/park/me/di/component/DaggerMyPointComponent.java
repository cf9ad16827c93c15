/*
 * Injects MyPointActivity with a presenter assembled from a MyPointModule and an AppComponent. The
 * Builder requires both before build() returns. The constructor only wires providers: the view
 * comes from the module, the interactor implementation takes ParkApi from the AppComponent, the
 * module turns that implementation into the contract interactor, and the presenter combines the
 * view and the interactor. The first inject call creates these objects, and the cached providers
 * return the same instances afterwards.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.MyPointContract;
import com.dratavia.park.me.di.module.MyPointModule;
import com.dratavia.park.me.di.module.MyPointModule_ProvideModelFactory;
import com.dratavia.park.me.di.module.MyPointModule_ProvideViewFactory;
import com.dratavia.park.me.model.interactor.MyPointInteractorImpl;
import com.dratavia.park.me.model.interactor.MyPointInteractorImpl_Factory;
import com.dratavia.park.me.presenter.MyPointPresenter;
import com.dratavia.park.me.presenter.MyPointPresenter_Factory;
import com.dratavia.park.me.ui.activity.MyPointActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyPointComponent implements MyPointComponent {
  private Provider<MyPointContract.View> provideViewProvider;

  /**
   * Plain provider, not wrapped in DoubleCheck: each get asks the AppComponent again.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<MyPointInteractorImpl> myPointInteractorImplProvider;

  private Provider<MyPointContract.Interactor> provideModelProvider;

  private Provider<MyPointPresenter> myPointPresenterProvider;

  private DaggerMyPointComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Fields are assigned so that each provider exists before the factory that takes it; swapping
    // lines would hand a factory null.
    this.provideViewProvider = DoubleCheck.provider(MyPointModule_ProvideViewFactory.create(builder.myPointModule));
    this.parkApiProvider = new ParkApiProvider(builder.appComponent);
    this.myPointInteractorImplProvider = DoubleCheck.provider(MyPointInteractorImpl_Factory.create(parkApiProvider));
    this.provideModelProvider = DoubleCheck.provider(MyPointModule_ProvideModelFactory.create(builder.myPointModule, myPointInteractorImplProvider));
    // The presenter is built from the cached view and interactor; DoubleCheck makes it a single
    // instance per component.
    this.myPointPresenterProvider = DoubleCheck.provider(MyPointPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(MyPointActivity activity) {
    // Delegates to the private method and discards the activity it returns.
    injectMyPointActivity(activity);
  }

  private MyPointActivity injectMyPointActivity(MyPointActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, myPointPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyPointModule myPointModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public MyPointComponent build() {
      if (myPointModule == null) {
        throw new IllegalStateException(MyPointModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Reached only when both the module and the AppComponent were set; the constructor wires
      // providers but creates no objects yet.
      return new DaggerMyPointComponent(this);
    }

    public Builder myPointModule(MyPointModule myPointModule) {
      this.myPointModule = Preconditions.checkNotNull(myPointModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null at once with NullPointerException.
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
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

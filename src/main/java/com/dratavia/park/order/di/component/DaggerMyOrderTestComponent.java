/*
 * Builds the dependency graph for the test order activity. The Builder takes the test module and
 * the AppComponent, initialize wires providers for the view, the interactor, the model and the
 * presenter, and inject sets that presenter on the activity. Each provider is wrapped in
 * DoubleCheck, so one component instance creates each object at most once.
 */
package com.dratavia.park.order.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.order.contract.MyOrderTestContract;
import com.dratavia.park.order.di.module.MyOrderTestModule;
import com.dratavia.park.order.di.module.MyOrderTestModule_ProvideUserModelFactory;
import com.dratavia.park.order.di.module.MyOrderTestModule_ProvideUserViewFactory;
import com.dratavia.park.order.model.interactor.MyOrderTestInteractorImpl;
import com.dratavia.park.order.model.interactor.MyOrderTestInteractorImpl_Factory;
import com.dratavia.park.order.presenter.MyOrderTestPresenter;
import com.dratavia.park.order.presenter.MyOrderTestPresenter_Factory;
import com.dratavia.park.order.ui.activity.MyOrderTestActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyOrderTestComponent implements MyOrderTestComponent {
  private Provider<MyOrderTestContract.View> provideUserViewProvider;

  private Provider<MyOrderTestInteractorImpl> myOrderTestInteractorImplProvider;

  private Provider<MyOrderTestContract.Interactor> provideUserModelProvider;

  private Provider<MyOrderTestPresenter> myOrderTestPresenterProvider;

  private DaggerMyOrderTestComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies. The model provider needs the interactor provider, and
   * the presenter provider needs both the view and model providers, so none can be moved above
   * what it reads.
   */
  private void initialize(final Builder builder) {

    this.provideUserViewProvider = DoubleCheck.provider(MyOrderTestModule_ProvideUserViewFactory.create(builder.myOrderTestModule));

    // The interactor factory takes no inputs, so this graph draws nothing from the store API.
    this.myOrderTestInteractorImplProvider = DoubleCheck.provider(MyOrderTestInteractorImpl_Factory.create());

    this.provideUserModelProvider = DoubleCheck.provider(MyOrderTestModule_ProvideUserModelFactory.create(builder.myOrderTestModule, myOrderTestInteractorImplProvider));

    this.myOrderTestPresenterProvider = DoubleCheck.provider(MyOrderTestPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(MyOrderTestActivity MyOrderTestActivity) {
    injectMyOrderTestActivity(MyOrderTestActivity);
  }

  private MyOrderTestActivity injectMyOrderTestActivity(MyOrderTestActivity instance) {
    // Repeated injections through the same component receive the same cached presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, myOrderTestPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyOrderTestModule myOrderTestModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called first; a missing module or AppComponent throws
     * IllegalStateException naming its class.
     */
    public MyOrderTestComponent build() {
      if (myOrderTestModule == null) {
        throw new IllegalStateException(MyOrderTestModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderTestComponent(this);
    }

    public Builder myOrderTestModule(MyOrderTestModule myOrderTestModule) {
      // A null argument fails here with a NullPointerException rather than later in build.
      this.myOrderTestModule = Preconditions.checkNotNull(myOrderTestModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

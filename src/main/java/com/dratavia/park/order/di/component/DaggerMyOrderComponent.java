/*
 * Builds the dependency graph for the order list screens. The Builder takes the screen module and
 * the app-wide AppComponent. initialize wires providers for the view, the store API, the
 * interactor, the model and the presenter, and inject hands that presenter to the activity or the
 * fragment. Every provider except the store API one is wrapped in DoubleCheck, so one component
 * instance creates each of those objects at most once.
 */
package com.dratavia.park.order.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.order.contract.MyOrderContract;
import com.dratavia.park.order.di.module.MyOrderModule;
import com.dratavia.park.order.di.module.MyOrderModule_ProviderMyOrderModelFactory;
import com.dratavia.park.order.di.module.MyOrderModule_ProviderMyOrderViewFactory;
import com.dratavia.park.order.model.interactor.MyOrderInteractorImpl;
import com.dratavia.park.order.model.interactor.MyOrderInteractorImpl_Factory;
import com.dratavia.park.order.presenter.MyOrderPresenter;
import com.dratavia.park.order.presenter.MyOrderPresenter_Factory;
import com.dratavia.park.order.ui.activity.MyOrderPartActivity;
import com.dratavia.park.order.ui.fragment.MyOrderListFragment;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyOrderComponent implements MyOrderComponent {
  private Provider<MyOrderContract.View> providerMyOrderViewProvider;

  private StoreApiProvider storeApiProvider;

  private Provider<MyOrderInteractorImpl> myOrderInteractorImplProvider;

  private Provider<MyOrderContract.Interactor> providerMyOrderModelProvider;

  private Provider<MyOrderPresenter> myOrderPresenterProvider;

  private DaggerMyOrderComponent(Builder builder) {
      initialize(builder);
  }

  public static Builder builder() {
      return new Builder();
  }

  /**
   * The order of assignments matters: each factory captures providers assigned above it, so the
   * view and store API providers must exist before the interactor and presenter that use them.
   */
  private void initialize(final Builder builder) {

      this.providerMyOrderViewProvider = DoubleCheck.provider(MyOrderModule_ProviderMyOrderViewFactory.create(builder.myOrderModule));

      // This provider is not cached itself and asks AppComponent for the StoreApi on each get. Its
      // only caller is the cached interactor provider, so the lookup happens once per component.
      this.storeApiProvider = new StoreApiProvider(builder.appComponent);

      this.myOrderInteractorImplProvider = DoubleCheck.provider(MyOrderInteractorImpl_Factory.create(storeApiProvider));

      this.providerMyOrderModelProvider = DoubleCheck.provider(MyOrderModule_ProviderMyOrderModelFactory.create(builder.myOrderModule, myOrderInteractorImplProvider));

      this.myOrderPresenterProvider = DoubleCheck.provider(MyOrderPresenter_Factory.create(providerMyOrderViewProvider, providerMyOrderModelProvider));
  }

  @Override
  public void inject(MyOrderPartActivity MyOrderPartActivity) {
    injectMyOrderPartActivity(MyOrderPartActivity);
  }

  @Override
  public void inject(MyOrderListFragment MyOrderListFragment) {
    injectMyOrderListFragment(MyOrderListFragment);
  }

  private MyOrderPartActivity injectMyOrderPartActivity(MyOrderPartActivity instance) {
    // The presenter provider is cached, so an activity and a fragment injected through the same
    // component instance receive the same presenter object.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, myOrderPresenterProvider.get());
    return instance;
  }

  private MyOrderListFragment injectMyOrderListFragment(MyOrderListFragment instance) {
    PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, myOrderPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyOrderModule myOrderModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the AppComponent must be set before build; a missing one throws
     * IllegalStateException naming its class.
     */
    public MyOrderComponent build() {
      if (myOrderModule == null) {
        throw new IllegalStateException(MyOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderComponent(this);
    }

    public Builder myOrderModule(MyOrderModule myOrderModule) {
      // Passing null fails here with a NullPointerException, at set time rather than in build.
      this.myOrderModule = Preconditions.checkNotNull(myOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class StoreApiProvider implements Provider<StoreApi> {
    private final AppComponent appComponent;

    StoreApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StoreApi get() {
      // A null StoreApi from AppComponent fails fast here with this message instead of reaching
      // the interactor.
      return Preconditions.checkNotNull(appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

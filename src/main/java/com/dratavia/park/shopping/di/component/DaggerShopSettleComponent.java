/*
 * Builds the object graph for the shop settle screen and hands its presenter to a
 * ShopSettleActivity. The Builder collects a ShopSettleModule and an AppComponent. initialize
 * wires lazy providers from them, and inject pulls the presenter through that chain. The three API
 * providers ask the AppComponent on every request. The view, interactor, model and presenter
 * providers each keep their first result for the life of this component.
 */
package com.dratavia.park.shopping.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.api.StoreBookingApi;
import com.dratavia.park.retrofit.api.TestingDataApi;
import com.dratavia.park.shopping.contract.ShopSettleContract;
import com.dratavia.park.shopping.di.moudle.ShopSettleModule;
import com.dratavia.park.shopping.di.moudle.ShopSettleModule_ProviderShopSettleModelFactory;
import com.dratavia.park.shopping.di.moudle.ShopSettleModule_ProviderShopSettleViewFactory;
import com.dratavia.park.shopping.model.interator.ShopSettleInteractorImpl;
import com.dratavia.park.shopping.model.interator.ShopSettleInteractorImpl_Factory;
import com.dratavia.park.shopping.presenter.ShopSettlePresenter;
import com.dratavia.park.shopping.presenter.ShopSettlePresenter_Factory;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopSettleComponent
  implements ShopSettleComponent
{
  private FalseDataApiProvider falseDataApiProvider;
  /**
   * These four fields are wrapped by DoubleCheck, so each keeps the first object it returns; the
   * three API provider fields hold no cached value.
   */
  private Provider<ShopSettleContract.Interactor> providerShopSettleModelProvider;
  private Provider<ShopSettleContract.View> providerShopSettleViewProvider;
  private Provider<ShopSettleInteractorImpl> shopSettleInteractorImplProvider;
  private Provider<ShopSettlePresenter> shopSettlePresenterProvider;
  private StoreApiProvider storeApiProvider;
  private StoreBookingApiProvider storeBookingApiProvider;
  
  private DaggerShopSettleComponent(Builder paramBuilder)
  {
    initialize(paramBuilder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Order matters because each factory captures the provider fields passed to it at creation time.
   * Building the presenter provider before the model provider, for example, would hand it a null
   * field. No object is constructed here; each one is made only on the first get().
   */
  private void initialize(Builder paramBuilder)
  {
    // DoubleCheck keeps the first result, so repeated inject calls on one component receive the
    // same view, interactor, model and presenter.
    this.providerShopSettleViewProvider = DoubleCheck.provider(ShopSettleModule_ProviderShopSettleViewFactory.create(paramBuilder.shopSettleModule));
    // These wrappers are not cached, so each get() calls through to the AppComponent again.
    this.storeApiProvider = new StoreApiProvider(paramBuilder.appComponent);
    this.storeBookingApiProvider = new StoreBookingApiProvider(paramBuilder.appComponent);
    this.falseDataApiProvider = new FalseDataApiProvider(paramBuilder.appComponent);
    this.shopSettleInteractorImplProvider = DoubleCheck.provider(ShopSettleInteractorImpl_Factory.create(this.storeApiProvider, this.storeBookingApiProvider, this.falseDataApiProvider));
    this.providerShopSettleModelProvider = DoubleCheck.provider(ShopSettleModule_ProviderShopSettleModelFactory.create(paramBuilder.shopSettleModule, this.shopSettleInteractorImplProvider));
    this.shopSettlePresenterProvider = DoubleCheck.provider(ShopSettlePresenter_Factory.create(this.providerShopSettleViewProvider, this.providerShopSettleModelProvider));
  }
  
  /**
   * The first get() here builds the whole chain: the presenter needs the view and model, the model
   * needs the interactor, and the interactor needs the three APIs. The presenter is then stored
   * through the mPresenter injector of the base activity.
   */
  private ShopSettleActivity injectShopSettleActivity(ShopSettleActivity paramShopSettleActivity)
  {
    PTMVPActivity_MembersInjector.injectMPresenter(paramShopSettleActivity, this.shopSettlePresenterProvider.get());
    return paramShopSettleActivity;
  }
  
  @Override
  public void inject(ShopSettleActivity paramShopSettleActivity)
  {
    injectShopSettleActivity(paramShopSettleActivity);
  }
  
  private static class FalseDataApiProvider
    implements Provider<TestingDataApi>
  {
    private final AppComponent appComponent;
    
    FalseDataApiProvider(AppComponent paramAppComponent)
    {
      this.appComponent = paramAppComponent;
    }
    
    @Override
    public TestingDataApi get()
    {
      // A null from the AppComponent becomes a NullPointerException with this message, so it fails
      // at the first request rather than reaching the interactor.
      return Preconditions.checkNotNull(this.appComponent.falseDataApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class StoreApiProvider
    implements Provider<StoreApi>
  {
    private final AppComponent appComponent;
    
    StoreApiProvider(AppComponent paramAppComponent)
    {
      this.appComponent = paramAppComponent;
    }
    
    @Override
    public StoreApi get()
    {
      return Preconditions.checkNotNull(this.appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class StoreBookingApiProvider
    implements Provider<StoreBookingApi>
  {
    private final AppComponent appComponent;
    
    StoreBookingApiProvider(AppComponent paramAppComponent)
    {
      this.appComponent = paramAppComponent;
    }
    
    @Override
    public StoreBookingApi get()
    {
      return Preconditions.checkNotNull(this.appComponent.storeBookingApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  public static final class Builder
  {
    private AppComponent appComponent;
    private ShopSettleModule shopSettleModule;
    
    private Builder() {}
    
    /**
     * Both inputs are required, and the module is checked first, so when neither was set the
     * exception names ShopSettleModule.
     */
    public ShopSettleComponent build()
    {
      if (this.shopSettleModule == null) {
        throw new IllegalStateException(ShopSettleModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopSettleComponent(this);
    }
    
    /**
     * A null argument is rejected at once by checkNotNull, and calling again replaces the earlier
     * module.
     */
    public Builder shopSettleModule(ShopSettleModule paramShopSettleModule)
    {
      this.shopSettleModule = Preconditions.checkNotNull(paramShopSettleModule);
      return this;
    }
    
    public Builder appComponent(AppComponent paramAppComponent)
    {
      // Same rule as the module setter: null is refused immediately, and the last AppComponent
      // given wins.
      this.appComponent = Preconditions.checkNotNull(paramAppComponent);
      return this;
    }
  }
}

/*
 * Builds the object graph for the shopping cart screen and injects its presenter into a
 * ShoppingCartActivity. The Builder takes a ShoppingCartModule and an AppComponent. initialize
 * links the view, the ParkApi-backed interactor, the model and the presenter as lazy providers,
 * and inject pulls the presenter through them. Apart from the ParkApi provider, each provider
 * keeps its first result for the life of this component.
 */
package com.dratavia.park.shopping.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.shopping.contract.ShoppingCartContract;
import com.dratavia.park.shopping.di.moudle.ShoppingCartModule;
import com.dratavia.park.shopping.di.moudle.ShoppingCartModule_ProviderShoppingModelFactory;
import com.dratavia.park.shopping.di.moudle.ShoppingCartModule_ProviderShoppingViewFactory;
import com.dratavia.park.shopping.model.interator.ShoppingCartInteractorImpl;
import com.dratavia.park.shopping.model.interator.ShoppingCartInteractorImpl_Factory;
import com.dratavia.park.shopping.presenter.ShoppingCartPresenter;
import com.dratavia.park.shopping.presenter.ShoppingCartPresenter_Factory;
import com.dratavia.park.shopping.ui.activity.ShoppingCartActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingCartComponent
  implements ShoppingCartComponent
{
  /**
   * Only this field holds an uncached provider; the other four are wrapped by DoubleCheck.
   */
  private ParkApiProvider parkApiProvider;
  private Provider<ShoppingCartContract.Interactor> providerShoppingModelProvider;
  private Provider<ShoppingCartContract.View> providerShoppingViewProvider;
  private Provider<ShoppingCartInteractorImpl> shoppingCartInteractorImplProvider;
  private Provider<ShoppingCartPresenter> shoppingCartPresenterProvider;
  
  private DaggerShoppingCartComponent(Builder paramBuilder)
  {
    initialize(paramBuilder);
  }
  
  public static Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Each factory captures the provider fields passed to it, so they must already be set: view and
   * parkApi first, then the interactor, the model and the presenter. No object is created until
   * the first get().
   */
  private void initialize(Builder paramBuilder)
  {
    this.providerShoppingViewProvider = DoubleCheck.provider(ShoppingCartModule_ProviderShoppingViewFactory.create(paramBuilder.shoppingCartModule));
    this.parkApiProvider = new ParkApiProvider(paramBuilder.appComponent);
    this.shoppingCartInteractorImplProvider = DoubleCheck.provider(ShoppingCartInteractorImpl_Factory.create(this.parkApiProvider));
    this.providerShoppingModelProvider = DoubleCheck.provider(ShoppingCartModule_ProviderShoppingModelFactory.create(paramBuilder.shoppingCartModule, this.shoppingCartInteractorImplProvider));
    this.shoppingCartPresenterProvider = DoubleCheck.provider(ShoppingCartPresenter_Factory.create(this.providerShoppingViewProvider, this.providerShoppingModelProvider));
  }
  
  /**
   * The first call builds the presenter, model, interactor and view once. Later calls, even for
   * another activity instance, reuse the same presenter because of DoubleCheck.
   */
  private ShoppingCartActivity injectShoppingCartActivity(ShoppingCartActivity paramShoppingCartActivity)
  {
    PTMVPActivity_MembersInjector.injectMPresenter(paramShoppingCartActivity, this.shoppingCartPresenterProvider.get());
    return paramShoppingCartActivity;
  }
  
  @Override
  public void inject(ShoppingCartActivity paramShoppingCartActivity)
  {
    injectShoppingCartActivity(paramShoppingCartActivity);
  }
  
  private static class ParkApiProvider
    implements Provider<ParkApi>
  {
    private final AppComponent appComponent;
    
    ParkApiProvider(AppComponent paramAppComponent)
    {
      this.appComponent = paramAppComponent;
    }
    
    @Override
    public ParkApi get()
    {
      // Asks the AppComponent on every call, uncached, and turns a null result into a
      // NullPointerException with this message.
      return Preconditions.checkNotNull(this.appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  public static final class Builder
  {
    private AppComponent appComponent;
    private ShoppingCartModule shoppingCartModule;
    
    private Builder() {}
    
    /**
     * Both inputs are mandatory and are checked module first, so a builder with neither set
     * reports ShoppingCartModule as missing.
     */
    public ShoppingCartComponent build()
    {
      if (this.shoppingCartModule == null) {
        throw new IllegalStateException(ShoppingCartModule.class.getCanonicalName() + " must be set");
      }
      if (this.appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCartComponent(this);
    }
    
    public Builder shoppingCartModule(ShoppingCartModule paramShoppingCartModule)
    {
      this.shoppingCartModule = Preconditions.checkNotNull(paramShoppingCartModule);
      return this;
    }
    
    /**
     * Null is refused immediately, and a second call overwrites the earlier AppComponent.
     */
    public Builder appComponent(AppComponent paramAppComponent)
    {
      this.appComponent = Preconditions.checkNotNull(paramAppComponent);
      return this;
    }
  }
}

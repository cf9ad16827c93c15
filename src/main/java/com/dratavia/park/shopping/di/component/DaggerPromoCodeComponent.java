/*
 * Wires the promo code screen from a PromoCodeModule and an AppComponent, both required by the
 * Builder. initialize chains the view from the module, StoreApi from AppComponent, the interactor
 * implementation from StoreApi, the contract interactor from the module plus that implementation,
 * and the presenter from view and interactor. Every provider except the StoreApi one is
 * DoubleCheck-wrapped, so those objects are created once per component on first request.
 */
package com.dratavia.park.shopping.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.shopping.contract.PromoCodeContract;
import com.dratavia.park.shopping.di.module.PromoCodeModule;
import com.dratavia.park.shopping.di.module.PromoCodeModule_ProvideUserModelFactory;
import com.dratavia.park.shopping.di.module.PromoCodeModule_ProvideUserViewFactory;
import com.dratavia.park.shopping.model.interactor.PromoCodeInteractorImpl;
import com.dratavia.park.shopping.model.interactor.PromoCodeInteractorImpl_Factory;
import com.dratavia.park.shopping.presenter.PromoCodePresenter;
import com.dratavia.park.shopping.presenter.PromoCodePresenter_Factory;
import com.dratavia.park.shopping.ui.activity.PromoCodeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPromoCodeComponent implements PromoCodeComponent {
  private Provider<PromoCodeContract.View> provideUserViewProvider;

  private StoreApiProvider storeApiProvider;

  private Provider<PromoCodeInteractorImpl> promoCodeInteractorImplProvider;

  private Provider<PromoCodeContract.Interactor> provideUserModelProvider;

  private Provider<PromoCodePresenter> promoCodePresenterProvider;

  private DaggerPromoCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module supplies the PromoCodeContract.View. Caching it keeps one view instance shared by
    // everything that asks.
    this.provideUserViewProvider =
        DoubleCheck.provider(PromoCodeModule_ProvideUserViewFactory.create(builder.promoCodeModule));

    // Plain provider: every get calls AppComponent.storeApi() again instead of holding a cached
    // result.
    this.storeApiProvider = new StoreApiProvider(builder.appComponent);

    // The implementation takes only StoreApi and is cached, so it is built once per component
    // however often it is requested.
    this.promoCodeInteractorImplProvider =
        DoubleCheck.provider(PromoCodeInteractorImpl_Factory.create(storeApiProvider));

    // The module exposes the cached implementation as PromoCodeContract.Interactor for the
    // presenter factory.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            PromoCodeModule_ProvideUserModelFactory.create(
                builder.promoCodeModule, promoCodeInteractorImplProvider));

    // Placed after the view and interactor fields because the factory captures their provider
    // references as they are at this moment.
    this.promoCodePresenterProvider =
        DoubleCheck.provider(
            PromoCodePresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(PromoCodeActivity activity) {
    injectPromoCodeActivity(activity);
  }

  private PromoCodeActivity injectPromoCodeActivity(PromoCodeActivity instance) {
    // The first inject builds the presenter and everything beneath it. Later injects on the same
    // component reuse that presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, promoCodePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PromoCodeModule promoCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    public PromoCodeComponent build() {
      // build rejects a missing module or AppComponent with IllegalStateException naming the
      // class. The setters separately refuse null through Preconditions.checkNotNull.
      if (promoCodeModule == null) {
        throw new IllegalStateException(PromoCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPromoCodeComponent(this);
    }

    public Builder promoCodeModule(PromoCodeModule promoCodeModule) {
      this.promoCodeModule = Preconditions.checkNotNull(promoCodeModule);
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
      // A null StoreApi from AppComponent fails here as a NullPointerException carrying this
      // message, before any interactor is built with it.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

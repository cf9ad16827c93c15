/*
 * Wires the gift selection screen from a GiftSelectActivityModule and an AppComponent, both
 * required by the Builder. initialize links a view provider from the module, an interactor
 * implementation built with no dependencies, the contract interactor from the module plus that
 * implementation, and a presenter from view and interactor. Each provider is DoubleCheck-wrapped,
 * so each object is made once per component on first request.
 */
package com.dratavia.park.shopping.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.shopping.contract.GiftSelectContract;
import com.dratavia.park.shopping.di.module.GiftSelectActivityModule;
import com.dratavia.park.shopping.di.module.GiftSelectActivityModule_ProvideUserModelFactory;
import com.dratavia.park.shopping.di.module.GiftSelectActivityModule_ProvideUserViewFactory;
import com.dratavia.park.shopping.model.interactor.GiftSelectActivityInteractorImpl;
import com.dratavia.park.shopping.model.interactor.GiftSelectActivityInteractorImpl_Factory;
import com.dratavia.park.shopping.presenter.GiftSelectPresenter;
import com.dratavia.park.shopping.presenter.GiftSelectPresenter_Factory;
import com.dratavia.park.shopping.ui.activity.GiftSelectActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGiftSelectActivityComponent implements GiftSelectActivityComponent {
  private Provider<GiftSelectContract.View> provideUserViewProvider;

  private Provider<GiftSelectActivityInteractorImpl> giftSelectActivityInteractorImplProvider;

  private Provider<GiftSelectContract.Interactor> provideUserModelProvider;

  private Provider<GiftSelectPresenter> giftSelectPresenterProvider;

  private DaggerGiftSelectActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module supplies the view. Caching it means the presenter and anything else asking
    // receive the same view instance.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            GiftSelectActivityModule_ProvideUserViewFactory.create(
                builder.giftSelectActivityModule));

    // The factory takes no providers, so this interactor draws nothing from AppComponent.
    this.giftSelectActivityInteractorImplProvider =
        DoubleCheck.provider(GiftSelectActivityInteractorImpl_Factory.create());

    // The module maps the cached implementation to GiftSelectContract.Interactor. Since both
    // layers are cached, the module method and the implementation each run once.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            GiftSelectActivityModule_ProvideUserModelFactory.create(
                builder.giftSelectActivityModule, giftSelectActivityInteractorImplProvider));

    // Assigned after both providers it takes, because factories hold the provider references they
    // are given and would hold null for fields not yet set.
    this.giftSelectPresenterProvider =
        DoubleCheck.provider(
            GiftSelectPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(GiftSelectActivity giftSelectActivity) {
    injectGiftSelectActivity(giftSelectActivity);
  }

  private GiftSelectActivity injectGiftSelectActivity(GiftSelectActivity instance) {
    // The first inject resolves the chain: the presenter, then the view and interactor it needs,
    // then the implementation. Later injects reuse the cached presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, giftSelectPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GiftSelectActivityModule giftSelectActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public GiftSelectActivityComponent build() {
      // build throws IllegalStateException naming whichever of the two required parts was never
      // set. The setters reject null straight away.
      if (giftSelectActivityModule == null) {
        throw new IllegalStateException(
            GiftSelectActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftSelectActivityComponent(this);
    }

    public Builder giftSelectActivityModule(GiftSelectActivityModule giftSelectActivityModule) {
      this.giftSelectActivityModule = Preconditions.checkNotNull(giftSelectActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

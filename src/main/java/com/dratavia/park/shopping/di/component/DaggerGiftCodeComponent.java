/*
 * Wires the gift code screen from a GiftCodeModule and an AppComponent, both required by the
 * Builder. initialize chains five providers: the view from the module, StoreApi from AppComponent,
 * the interactor implementation from StoreApi, the contract interactor from the module plus that
 * implementation, and the presenter from view and interactor. inject hands the presenter to
 * PTMVPActivity_MembersInjector.injectMPresenter for the activity.
 */
package com.dratavia.park.shopping.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.shopping.contract.GiftCodeContract;
import com.dratavia.park.shopping.di.module.GiftCodeModule;
import com.dratavia.park.shopping.di.module.GiftCodeModule_ProvideUserModelFactory;
import com.dratavia.park.shopping.di.module.GiftCodeModule_ProvideUserViewFactory;
import com.dratavia.park.shopping.model.interactor.GiftCodeInteractorImpl;
import com.dratavia.park.shopping.model.interactor.GiftCodeInteractorImpl_Factory;
import com.dratavia.park.shopping.presenter.GiftCodePresenter;
import com.dratavia.park.shopping.presenter.GiftCodePresenter_Factory;
import com.dratavia.park.shopping.ui.activity.GiftCodeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGiftCodeComponent implements GiftCodeComponent {
  private Provider<GiftCodeContract.View> provideUserViewProvider;

  private StoreApiProvider storeApiProvider;

  private Provider<GiftCodeInteractorImpl> giftCodeInteractorImplProvider;

  private Provider<GiftCodeContract.Interactor> provideUserModelProvider;

  private Provider<GiftCodePresenter> giftCodePresenterProvider;

  private DaggerGiftCodeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes this provider create its value on the first get and return that same
    // instance afterwards, for the life of this component.
    this.provideUserViewProvider =
        DoubleCheck.provider(GiftCodeModule_ProvideUserViewFactory.create(builder.giftCodeModule));

    // This provider is not DoubleCheck-wrapped, so every get calls AppComponent.storeApi() again
    // instead of returning a cached value.
    this.storeApiProvider = new StoreApiProvider(builder.appComponent);

    this.giftCodeInteractorImplProvider =
        DoubleCheck.provider(GiftCodeInteractorImpl_Factory.create(storeApiProvider));

    // The module receives the cached implementation provider and exposes it as
    // GiftCodeContract.Interactor, the type the presenter factory asks for.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            GiftCodeModule_ProvideUserModelFactory.create(
                builder.giftCodeModule, giftCodeInteractorImplProvider));

    // Assigned last because factories receive provider references. A field still unassigned at
    // this point would be passed as null.
    this.giftCodePresenterProvider =
        DoubleCheck.provider(
            GiftCodePresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(GiftCodeActivity activity) {
    injectGiftCodeActivity(activity);
  }

  private GiftCodeActivity injectGiftCodeActivity(GiftCodeActivity instance) {
    // The presenter provider caches its value, so every inject on one component instance hands out
    // the same presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, giftCodePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GiftCodeModule giftCodeModule;

    private AppComponent appComponent;

    private Builder() {}

    public GiftCodeComponent build() {
      // Fails fast with IllegalStateException naming the module class when giftCodeModule was
      // never called. The setters already reject null through Preconditions.checkNotNull.
      if (giftCodeModule == null) {
        throw new IllegalStateException(GiftCodeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftCodeComponent(this);
    }

    public Builder giftCodeModule(GiftCodeModule giftCodeModule) {
      this.giftCodeModule = Preconditions.checkNotNull(giftCodeModule);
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
      // Throws a NullPointerException with this message if AppComponent.storeApi() returns null,
      // rather than letting null reach the interactor.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Assembles the gift card list screen's objects. Builder collects a GiftCardListModule and an
 * AppComponent, and initialize links providers from the module's view and AppComponent's StoreApi
 * through the interactor and interactor role up to the presenter. inject stores that presenter in
 * the activity. Every link but StoreApiProvider is a DoubleCheck, so each object is built once, on
 * first demand, and then shared.
 */
package com.dratavia.park.card.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.card.contract.GiftCardListContract;
import com.dratavia.park.card.di.module.GiftCardListModule;
import com.dratavia.park.card.di.module.GiftCardListModule_ProvideUserModelFactory;
import com.dratavia.park.card.di.module.GiftCardListModule_ProvideUserViewFactory;
import com.dratavia.park.card.model.interactor.GiftCardListInteractorImpl;
import com.dratavia.park.card.model.interactor.GiftCardListInteractorImpl_Factory;
import com.dratavia.park.card.presenter.GiftCardListPresenter;
import com.dratavia.park.card.presenter.GiftCardListPresenter_Factory;
import com.dratavia.park.card.ui.activity.GiftCardListActivity;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGiftCardListComponent implements GiftCardListComponent {
  private Provider<GiftCardListContract.View> provideUserViewProvider;

  /**
   * Plain provider: each get calls appComponent.storeApi() again, yet the memoized interactor
   * factory is its only consumer here.
   */
  private StoreApiProvider storeApiProvider;

  private Provider<GiftCardListInteractorImpl> giftCardListInteractorImplProvider;

  private Provider<GiftCardListContract.Interactor> provideUserModelProvider;

  private Provider<GiftCardListPresenter> giftCardListPresenterProvider;

  /**
   * Runs initialize once; callers must go through Builder.
   */
  private DaggerGiftCardListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is dependency order: the interactor needs storeApiProvider, the role needs
   * the interactor, and the presenter needs view and role. Assigning any of them later would leave
   * a null provider captured.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(
            GiftCardListModule_ProvideUserViewFactory.create(builder.giftCardListModule));

    this.storeApiProvider = new StoreApiProvider(builder.appComponent);

    this.giftCardListInteractorImplProvider =
        DoubleCheck.provider(GiftCardListInteractorImpl_Factory.create(storeApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            GiftCardListModule_ProvideUserModelFactory.create(
                builder.giftCardListModule, giftCardListInteractorImplProvider));

    this.giftCardListPresenterProvider =
        DoubleCheck.provider(
            GiftCardListPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(GiftCardListActivity activity) {
    injectGiftCardListActivity(activity);
  }

  private GiftCardListActivity injectGiftCardListActivity(GiftCardListActivity instance) {
    // get on first use builds the whole chain, fetching StoreApi from AppComponent; after that the
    // cached presenter is injected, the same object every time.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, giftCardListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GiftCardListModule giftCardListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException if either input was never set; for example, setting only
     * appComponent yields the GiftCardListModule must-be-set error.
     */
    public GiftCardListComponent build() {
      if (giftCardListModule == null) {
        throw new IllegalStateException(
            GiftCardListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftCardListComponent(this);
    }

    public Builder giftCardListModule(GiftCardListModule giftCardListModule) {
      this.giftCardListModule = Preconditions.checkNotNull(giftCardListModule);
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
      // Rejects a null storeApi() with NullPointerException and this message, so the interactor
      // never receives null.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

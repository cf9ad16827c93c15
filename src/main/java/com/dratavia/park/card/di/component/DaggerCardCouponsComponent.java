/*
 * Assembles the coupons card screen's objects. Builder gathers a CardCouponsModule and an
 * AppComponent, and initialize wires providers for the view, a StoreApi-backed interactor, the
 * interactor role and the presenter. inject then puts that presenter into the activity. Wiring
 * only creates providers, so neither the module nor AppComponent is asked for anything before the
 * first inject.
 */
package com.dratavia.park.card.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.card.contract.CardCouponsContract;
import com.dratavia.park.card.di.module.CardCouponsModule;
import com.dratavia.park.card.di.module.CardCouponsModule_ProvideUserModelFactory;
import com.dratavia.park.card.di.module.CardCouponsModule_ProvideUserViewFactory;
import com.dratavia.park.card.model.interactor.CardCouponsInteractorImpl;
import com.dratavia.park.card.model.interactor.CardCouponsInteractorImpl_Factory;
import com.dratavia.park.card.presenter.CardCouponsPresenter;
import com.dratavia.park.card.presenter.CardCouponsPresenter_Factory;
import com.dratavia.park.card.ui.activity.CardCouponsActivity;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCardCouponsComponent implements CardCouponsComponent {
  private Provider<CardCouponsContract.View> provideUserViewProvider;

  /**
   * Not memoized, so each get asks AppComponent anew; its only user is the memoized interactor
   * factory, so storeApi() runs at most once per component.
   */
  private StoreApiProvider storeApiProvider;

  private Provider<CardCouponsInteractorImpl> cardCouponsInteractorImplProvider;

  private Provider<CardCouponsContract.Interactor> provideUserModelProvider;

  private Provider<CardCouponsPresenter> cardCouponsPresenterProvider;

  /**
   * Reached only through Builder.build, which has already checked both inputs.
   */
  private DaggerCardCouponsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built from fields set above it; reordering these steps would hand a factory a
   * provider field that is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(
            CardCouponsModule_ProvideUserViewFactory.create(builder.cardCouponsModule));

    this.storeApiProvider = new StoreApiProvider(builder.appComponent);

    this.cardCouponsInteractorImplProvider =
        DoubleCheck.provider(CardCouponsInteractorImpl_Factory.create(storeApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            CardCouponsModule_ProvideUserModelFactory.create(
                builder.cardCouponsModule, cardCouponsInteractorImplProvider));

    this.cardCouponsPresenterProvider =
        DoubleCheck.provider(
            CardCouponsPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(CardCouponsActivity activity) {
    injectCardCouponsActivity(activity);
  }

  private CardCouponsActivity injectCardCouponsActivity(CardCouponsActivity instance) {
    // The first call resolves the chain view, StoreApi, interactor, interactor role, presenter;
    // every DoubleCheck keeps its instance, so later injects get the same presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, cardCouponsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CardCouponsModule cardCouponsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs fail here with IllegalStateException naming the class; a null given to a
     * setter already failed there with NullPointerException.
     */
    public CardCouponsComponent build() {
      if (cardCouponsModule == null) {
        throw new IllegalStateException(
            CardCouponsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCardCouponsComponent(this);
    }

    public Builder cardCouponsModule(CardCouponsModule cardCouponsModule) {
      this.cardCouponsModule = Preconditions.checkNotNull(cardCouponsModule);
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
      // A null from storeApi() becomes a NullPointerException with this message instead of
      // reaching the interactor.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

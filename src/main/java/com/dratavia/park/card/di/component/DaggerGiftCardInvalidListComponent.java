/*
 * Assembles the invalid gift card list screen's objects. Builder takes a GiftCardInvalidListModule
 * and an AppComponent. initialize wires memoized providers for the module's view, an interactor
 * built with no arguments, the module's interactor role over it, and the presenter over both.
 * inject places that presenter in the activity, and nothing is created until the first inject
 * calls get.
 */
package com.dratavia.park.card.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.card.contract.GiftCardInvalidListContract;
import com.dratavia.park.card.di.module.GiftCardInvalidListModule;
import com.dratavia.park.card.di.module.GiftCardInvalidListModule_ProvideUserModelFactory;
import com.dratavia.park.card.di.module.GiftCardInvalidListModule_ProvideUserViewFactory;
import com.dratavia.park.card.model.interactor.GiftCardInvalidListInteractorImpl;
import com.dratavia.park.card.model.interactor.GiftCardInvalidListInteractorImpl_Factory;
import com.dratavia.park.card.presenter.GiftCardInvalidListPresenter;
import com.dratavia.park.card.presenter.GiftCardInvalidListPresenter_Factory;
import com.dratavia.park.card.ui.activity.GiftCardInvalidListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGiftCardInvalidListComponent implements GiftCardInvalidListComponent {
  /**
   * DoubleCheck keeps the first View the module returns, so the presenter and later lookups see
   * the same object.
   */
  private Provider<GiftCardInvalidListContract.View> provideUserViewProvider;

  private Provider<GiftCardInvalidListInteractorImpl> giftCardInvalidListInteractorImplProvider;

  private Provider<GiftCardInvalidListContract.Interactor> provideUserModelProvider;

  private Provider<GiftCardInvalidListPresenter> giftCardInvalidListPresenterProvider;

  /**
   * Only Builder.build calls this, after both required inputs were checked.
   */
  private DaggerGiftCardInvalidListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps follow dependency order: the interactor role needs the interactor provider and the
   * presenter needs both role providers, so they must already be assigned.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(
            GiftCardInvalidListModule_ProvideUserViewFactory.create(
                builder.giftCardInvalidListModule));

    this.giftCardInvalidListInteractorImplProvider =
        DoubleCheck.provider(GiftCardInvalidListInteractorImpl_Factory.create());

    this.provideUserModelProvider =
        DoubleCheck.provider(
            GiftCardInvalidListModule_ProvideUserModelFactory.create(
                builder.giftCardInvalidListModule, giftCardInvalidListInteractorImplProvider));

    this.giftCardInvalidListPresenterProvider =
        DoubleCheck.provider(
            GiftCardInvalidListPresenter_Factory.create(
                provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(GiftCardInvalidListActivity activity) {
    injectGiftCardInvalidListActivity(activity);
  }

  private GiftCardInvalidListActivity injectGiftCardInvalidListActivity(
      GiftCardInvalidListActivity instance) {
    // Getting the presenter here builds view, interactor, interactor role and presenter on first
    // use; repeated injects, even into another activity, receive that same presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, giftCardInvalidListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GiftCardInvalidListModule giftCardInvalidListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and AppComponent must be set or build throws IllegalStateException naming
     * the missing class; the setters reject null with NullPointerException.
     */
    public GiftCardInvalidListComponent build() {
      if (giftCardInvalidListModule == null) {
        throw new IllegalStateException(
            GiftCardInvalidListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftCardInvalidListComponent(this);
    }

    /**
     * Each setter returns this so calls chain, and the last value set wins.
     */
    public Builder giftCardInvalidListModule(GiftCardInvalidListModule giftCardInvalidListModule) {
      this.giftCardInvalidListModule = Preconditions.checkNotNull(giftCardInvalidListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

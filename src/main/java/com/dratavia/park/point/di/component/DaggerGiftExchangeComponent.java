/*
 * Builds the presenter for the gift-exchange screen and gives it to GiftExchangeActivity. The
 * Builder takes a GiftExchangeModule and an AppComponent, and build() stops unless both are set.
 * The constructor then links a chain of providers: the presenter needs the view and the interactor
 * from the module, the module's interactor needs GiftExchangeInteractorImpl, and that needs
 * ParkApi from the AppComponent. Nothing in the chain is created until inject first asks for the
 * presenter. After that, each DoubleCheck-wrapped provider returns the same object for as long as
 * this component lives.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.contract.GiftExchangeContract;
import com.dratavia.park.point.di.module.GiftExchangeModule;
import com.dratavia.park.point.di.module.GiftExchangeModule_ProvideUserModelFactory;
import com.dratavia.park.point.di.module.GiftExchangeModule_ProvideUserViewFactory;
import com.dratavia.park.point.model.interactor.GiftExchangeInteractorImpl;
import com.dratavia.park.point.model.interactor.GiftExchangeInteractorImpl_Factory;
import com.dratavia.park.point.presenter.GiftExchangePresenter;
import com.dratavia.park.point.presenter.GiftExchangePresenter_Factory;
import com.dratavia.park.point.ui.activity.GiftExchangeActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGiftExchangeComponent implements GiftExchangeComponent {
  /**
   * Memoized by DoubleCheck, so a second inject through this component receives the presenter
   * already made for the first.
   */
  private Provider<GiftExchangePresenter> giftExchangePresenterProvider;

  private Provider<GiftExchangeInteractorImpl> giftExchangeInteractorImplProvider;

  private Provider<GiftExchangeContract.Interactor> provideUserModelProvider;

  private Provider<GiftExchangeContract.View> provideUserViewProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so each get() asks the AppComponent again. Only
   * the memoized interactor factory reads it, so that happens at most once here.
   */
  private ParkApiProvider parkApiProvider;

  private DaggerGiftExchangeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to the next factory, because create()
   * receives the field's current value. Moving the parkApiProvider line below the interactor line
   * would hand that factory null.
   */
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(GiftExchangeModule_ProvideUserViewFactory.create(builder.giftExchangeModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.giftExchangeInteractorImplProvider =
        DoubleCheck.provider(GiftExchangeInteractorImpl_Factory.create(parkApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            GiftExchangeModule_ProvideUserModelFactory.create(
                builder.giftExchangeModule, giftExchangeInteractorImplProvider));

    this.giftExchangePresenterProvider =
        DoubleCheck.provider(
            GiftExchangePresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(GiftExchangeActivity activity) {
    injectGiftExchangeActivity(activity);
  }

  /**
   * The first get() builds the whole chain: the view, the model with its interactor, and the
   * ParkApi that the interactor needs. Later calls reuse those objects.
   */
  private GiftExchangeActivity injectGiftExchangeActivity(GiftExchangeActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, giftExchangePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GiftExchangeModule giftExchangeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing type, and the module is checked first. A
     * null passed to either setter fails earlier, with NullPointerException from checkNotNull.
     */
    public GiftExchangeComponent build() {
      if (giftExchangeModule == null) {
        throw new IllegalStateException(
            GiftExchangeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGiftExchangeComponent(this);
    }

    public Builder giftExchangeModule(GiftExchangeModule giftExchangeModule) {
      this.giftExchangeModule = Preconditions.checkNotNull(giftExchangeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    ParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ParkApi get() {
      // If the AppComponent returns null for parkApi(), this throws NullPointerException carrying
      // this message, at the moment the interactor is first built.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Connects the card-bag screen to StoreApi. StoreApi from the AppComponent feeds
 * MyCardBagInteractorImpl, and the MyCardBagModule exposes that as MyCardBagContract.Interactor
 * and also supplies the view. MyCardBagPresenter is built from both, and inject places it on
 * MyCardBagActivity. The builder must be given the module and the AppComponent. Each
 * DoubleCheck-wrapped step then produces one instance per component.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.MyCardBagContract;
import com.dratavia.park.me.di.module.MyCardBagModule;
import com.dratavia.park.me.di.module.MyCardBagModule_ProvideModelFactory;
import com.dratavia.park.me.di.module.MyCardBagModule_ProvideViewFactory;
import com.dratavia.park.me.model.interactor.MyCardBagInteractorImpl;
import com.dratavia.park.me.model.interactor.MyCardBagInteractorImpl_Factory;
import com.dratavia.park.me.presenter.MyCardBagPresenter;
import com.dratavia.park.me.presenter.MyCardBagPresenter_Factory;
import com.dratavia.park.me.ui.activity.MyCardBagActivity;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyCardBagComponent implements MyCardBagComponent{
  private Provider<MyCardBagContract.View> provideViewProvider;

  /**
   * Unlike the neighbouring components, this one draws StoreApi rather than ParkApi from
   * AppComponent, and it feeds that to the interactor factory.
   */
  private StoreApiProvider storeApiProvider;

  private Provider<MyCardBagInteractorImpl> myCardBagInteractorImplProvider;

  private Provider<MyCardBagContract.Interactor> provideModelProvider;

  private Provider<MyCardBagPresenter> myCardBagPresenterProvider;

  private DaggerMyCardBagComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps run from leaf to root. Moving the presenter assignment above the view or model
   * assignment would give its factory null providers.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(MyCardBagModule_ProvideViewFactory.create(builder.myCardBagModule));

    this.storeApiProvider = new StoreApiProvider(builder.appComponent);

    this.myCardBagInteractorImplProvider =
        DoubleCheck.provider(MyCardBagInteractorImpl_Factory.create(storeApiProvider));

    // The module method receives the interactor only when this provider is first asked, and its
    // result is then kept for the component's lifetime.
    this.provideModelProvider =
        DoubleCheck.provider(
            MyCardBagModule_ProvideModelFactory.create(builder.myCardBagModule, myCardBagInteractorImplProvider));

    this.myCardBagPresenterProvider =
        DoubleCheck.provider(
            MyCardBagPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(MyCardBagActivity activity) {
    injectMyCardBagActivity(activity);
  }

  /**
   * On the first call, pulling the presenter forces the view, the StoreApi lookup, the interactor
   * and the Interactor binding to be created in turn.
   */
  private MyCardBagActivity injectMyCardBagActivity(MyCardBagActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, myCardBagPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyCardBagModule myCardBagModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Returns the MyCardBagComponent interface. The null checks run module first, then
     * AppComponent, so when both are missing only the module is reported.
     */
    public MyCardBagComponent build() {
      if (myCardBagModule == null) {
        throw new IllegalStateException(MyCardBagModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyCardBagComponent(this);
    }

    public Builder myCardBagModule(MyCardBagModule myCardBagModule) {
      this.myCardBagModule = Preconditions.checkNotNull(myCardBagModule);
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
      // A null StoreApi from AppComponent fails here with a NullPointerException and this message,
      // during the interactor's first creation.
      return Preconditions.checkNotNull(appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

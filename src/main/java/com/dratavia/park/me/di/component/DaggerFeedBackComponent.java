/*
 * Wires the feedback screen from a FeedBackModule and an AppComponent into a lazy provider chain.
 * The module supplies the view, and the AppComponent supplies ParkApi to FeedBackInteractorImpl.
 * The module then exposes that interactor as FeedBackContract.Interactor, and the presenter is
 * made from the view plus the interactor. inject hands the presenter to FeedBackActivity through
 * its mPresenter member. Each DoubleCheck-wrapped provider yields one shared instance for the life
 * of this component.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.FeedBackContract;
import com.dratavia.park.me.di.module.FeedBackModule;
import com.dratavia.park.me.di.module.FeedBackModule_ProvideUserModelFactory;
import com.dratavia.park.me.di.module.FeedBackModule_ProvideUserViewFactory;
import com.dratavia.park.me.model.interactor.FeedBackInteractorImpl;
import com.dratavia.park.me.model.interactor.FeedBackInteractorImpl_Factory;
import com.dratavia.park.me.presenter.FeedBackPresenter;
import com.dratavia.park.me.presenter.FeedBackPresenter_Factory;
import com.dratavia.park.me.ui.activity.FeedBackActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedBackComponent implements FeedBackComponent{
  private Provider<FeedBackContract.View> provideUserViewProvider;

  /**
   * Left unwrapped. In practice parkApi() is called only when the cached interactor is first
   * built, since the interactor factory is its only consumer.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<FeedBackInteractorImpl> feedBackInteractorImplProvider;

  private Provider<FeedBackContract.Interactor> provideUserModelProvider;

  private Provider<FeedBackPresenter> feedBackPresenterProvider;

  private DaggerFeedBackComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are read at call time, so the view and API providers must be set before the interactor,
   * and the interactor and model before the presenter. The same module object is shared by both
   * module factories.
   */
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(FeedBackModule_ProvideUserViewFactory.create(builder.feedBackModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.feedBackInteractorImplProvider =
        DoubleCheck.provider(FeedBackInteractorImpl_Factory.create(parkApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            FeedBackModule_ProvideUserModelFactory.create(builder.feedBackModule, feedBackInteractorImplProvider));

    this.feedBackPresenterProvider =
        DoubleCheck.provider(
            FeedBackPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  /**
   * Triggers construction on the first call only; a second inject on this component reuses the
   * same presenter.
   */
  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, feedBackPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FeedBackModule feedBackModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters reject null via Preconditions.checkNotNull, which throws NullPointerException.
     * This check therefore only catches a setter that was never called.
     */
    public FeedBackComponent build() {
      if (feedBackModule == null) {
        throw new IllegalStateException(FeedBackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedBackComponent(this);
    }

    public Builder feedBackModule(FeedBackModule feedBackModule) {
      this.feedBackModule = Preconditions.checkNotNull(feedBackModule);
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
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

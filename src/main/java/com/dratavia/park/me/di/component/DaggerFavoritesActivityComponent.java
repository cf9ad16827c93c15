/*
 * Builds the object graph for the favorites screen and injects its presenter into
 * FavoritesActivityActivity. The builder requires both a FavoritesActivityModule and an
 * AppComponent. initialize then chains providers in dependency order. The module's view and the
 * AppComponent's FavoriteApi feed an interactor, the module exposes that interactor as the
 * contract's Interactor, and the view and interactor together feed the presenter. Every link
 * except the API lookup is wrapped in DoubleCheck, so each object is created at most once per
 * component instance and reused by later gets.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.FavoritesActivityContract;
import com.dratavia.park.me.di.module.FavoritesActivityModule;
import com.dratavia.park.me.di.module.FavoritesActivityModule_ProvideUserModelFactory;
import com.dratavia.park.me.di.module.FavoritesActivityModule_ProvideUserViewFactory;
import com.dratavia.park.me.model.interactor.FavoritesActivityInteractorImpl;
import com.dratavia.park.me.model.interactor.FavoritesActivityInteractorImpl_Factory;
import com.dratavia.park.me.presenter.FavoritesActivityPresenter;
import com.dratavia.park.me.presenter.FavoritesActivityPresenter_Factory;
import com.dratavia.park.me.ui.activity.FavoritesActivityActivity;
import com.dratavia.park.retrofit.api.FavoriteApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavoritesActivityComponent implements FavoritesActivityComponent{
  private Provider<FavoritesActivityContract.View> provideUserViewProvider;

  /**
   * Not memoized: each get asks the AppComponent again, so any reuse of the FavoriteApi depends on
   * how AppComponent supplies it.
   */
  private FavoriteApiProvider favoriteApiProvider;

  private Provider<FavoritesActivityInteractorImpl> favoritesActivityInteractorImplProvider;

  private Provider<FavoritesActivityContract.Interactor> provideUserModelProvider;

  private Provider<FavoritesActivityPresenter> favoritesActivityPresenterProvider;

  private DaggerFavoritesActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives the current value of an earlier field. Assigning a
   * provider after the one that consumes it would pass null into that factory. No screen objects
   * are built here; they are built lazily on the first get.
   */
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(FavoritesActivityModule_ProvideUserViewFactory.create(builder.favoritesActivityModule));

    this.favoriteApiProvider = new FavoriteApiProvider(builder.appComponent);

    this.favoritesActivityInteractorImplProvider =
        DoubleCheck.provider(FavoritesActivityInteractorImpl_Factory.create(favoriteApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            FavoritesActivityModule_ProvideUserModelFactory.create(builder.favoritesActivityModule, favoritesActivityInteractorImplProvider));

    this.favoritesActivityPresenterProvider =
        DoubleCheck.provider(
            FavoritesActivityPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(FavoritesActivityActivity activity) {
    injectFavoritesActivityActivity(activity);
  }

  /**
   * The first call builds the whole chain. Later calls on this component reuse the same presenter,
   * even for a different activity instance, because its provider is DoubleCheck-wrapped.
   */
  private FavoritesActivityActivity injectFavoritesActivityActivity(FavoritesActivityActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, favoritesActivityPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FavoritesActivityModule favoritesActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast with an IllegalStateException naming the missing type, checking the module first.
     * An unset dependency therefore surfaces here rather than on a later get.
     */
    public FavoritesActivityComponent build() {
      if (favoritesActivityModule == null) {
        throw new IllegalStateException(FavoritesActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavoritesActivityComponent(this);
    }

    public Builder favoritesActivityModule(FavoritesActivityModule favoritesActivityModule) {
      this.favoritesActivityModule = Preconditions.checkNotNull(favoritesActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class FavoriteApiProvider implements Provider<FavoriteApi> {
    private final AppComponent appComponent;

    FavoriteApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FavoriteApi get() {
      return Preconditions.checkNotNull(appComponent.favoriteApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

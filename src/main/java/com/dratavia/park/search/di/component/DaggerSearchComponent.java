/*
 * Wires the search screen: the view comes from SearchModule, ParkApi from AppComponent, and
 * initialize builds the chain ParkApi, SearchInteractorImpl, SearchContract.Interactor,
 * SearchPresenter. Every step except the ParkApi lookup is wrapped in DoubleCheck, so within one
 * component each object is created on its first get() and then reused. inject pulls only the
 * presenter and stores it on the activity.
 */
package com.dratavia.park.search.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.search.contract.SearchContract;
import com.dratavia.park.search.di.module.SearchModule;
import com.dratavia.park.search.di.module.SearchModule_ProvideUserModelFactory;
import com.dratavia.park.search.di.module.SearchModule_ProvideUserViewFactory;
import com.dratavia.park.search.model.interactor.SearchInteractorImpl;
import com.dratavia.park.search.model.interactor.SearchInteractorImpl_Factory;
import com.dratavia.park.search.presenter.SearchPresenter;
import com.dratavia.park.search.presenter.SearchPresenter_Factory;
import com.dratavia.park.search.ui.activity.SearchActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  private Provider<SearchContract.View> provideUserViewProvider;

  /**
   * Not cached: each get() asks AppComponent again, so how many ParkApi instances exist is up to
   * AppComponent.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<SearchInteractorImpl> searchInteractorImplProvider;

  private Provider<SearchContract.Interactor> provideUserModelProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from the ones assigned before it, so the view and
   * ParkApi providers must exist before the interactor and presenter providers that wrap them.
   */
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(SearchModule_ProvideUserViewFactory.create(builder.searchModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.searchInteractorImplProvider =
        DoubleCheck.provider(SearchInteractorImpl_Factory.create(parkApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            SearchModule_ProvideUserModelFactory.create(
                builder.searchModule, searchInteractorImplProvider));

    // Because of DoubleCheck, a second inject through the same component gets the same presenter,
    // and with it the same view.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // The first call sets off the whole chain: presenter, then view and interactor, then ParkApi
    // from AppComponent.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, searchPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required; building without either fails immediately instead of leaving a
     * provider without a source.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      // checkNotNull rejects null in the setter, so a null module fails here with a
      // NullPointerException rather than later in build.
      this.searchModule = Preconditions.checkNotNull(searchModule);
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
      // A null ParkApi from AppComponent throws a NullPointerException at the first get() instead
      // of reaching the interactor.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

package com.dratavia.park.search.di.module;

import com.dratavia.park.search.contract.SearchContract;
import com.dratavia.park.search.model.interactor.SearchInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Routes the concrete search interactor through SearchModule so the module decides which
 * Interactor is bound.
 */
public final class SearchModule_ProvideUserModelFactory implements Factory<SearchContract.Interactor>
{
    private final SearchModule module;

    private final Provider<SearchInteractorImpl> interactorProvider;

    public SearchModule_ProvideUserModelFactory(
            SearchModule module, Provider<SearchInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SearchContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static SearchContract.Interactor provideInstance(
            SearchModule module, Provider<SearchInteractorImpl> interactorProvider) {
        // Each call pulls from interactorProvider; whether that yields a fresh instance depends on
        // the provider passed in.
        return proxyProvideUserModel(module, interactorProvider.get());
    }

    public static SearchModule_ProvideUserModelFactory create(
            SearchModule module, Provider<SearchInteractorImpl> interactorProvider) {
        return new SearchModule_ProvideUserModelFactory(module, interactorProvider);
    }

    /** Proxies {@link SearchModule#provideUserModel(SearchInteractorImpl)}. */
    public static SearchContract.Interactor proxyProvideUserModel(
            SearchModule instance, SearchInteractorImpl searchInteractorImpl) {
        // A null result from the module throws a NullPointerException rather than being returned.
        return Preconditions.checkNotNull(instance.provideUserModel(searchInteractorImpl),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

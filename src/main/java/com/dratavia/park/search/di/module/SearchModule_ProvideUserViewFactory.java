package com.dratavia.park.search.di.module;

import com.dratavia.park.search.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out whatever view SearchModule returns; nothing is created here.
 */
public final class SearchModule_ProvideUserViewFactory implements Factory<SearchContract.View> {
    private final SearchModule module;

    public SearchModule_ProvideUserViewFactory(SearchModule module) {
        this.module = module;
    }

    @Override
    public SearchContract.View get() {
        return provideInstance(module);
    }

    public static SearchContract.View provideInstance(SearchModule module) {
        return proxyProvideUserView(module);
    }

    public static SearchModule_ProvideUserViewFactory create(SearchModule module) {
        return new SearchModule_ProvideUserViewFactory(module);
    }

    /** Proxies {@link SearchModule#provideUserView()}. */
    public static SearchContract.View proxyProvideUserView(SearchModule instance) {
        // Fails with a NullPointerException if SearchModule yields a null view.
        return Preconditions.checkNotNull(instance.provideUserView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

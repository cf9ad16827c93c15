/*
 * Builds the dependency graph for the package-list screen: a builder collects the screen module
 * and app component, initialize links the view, StoreApi, interactor, contract model and presenter
 * providers, and inject supplies the presenter to DiscountPackageListActivity. DoubleCheck wraps
 * each provider other than the StoreApi lookup, making those objects lazily created singletons for
 * the life of this component.
 */
package com.dratavia.park.discount.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.discount.contract.DiscountPackageListContract;
import com.dratavia.park.discount.di.module.DiscountPackageListModule;
import com.dratavia.park.discount.di.module.DiscountPackageListModule_ProvideModelFactory;
import com.dratavia.park.discount.di.module.DiscountPackageListModule_ProvideViewFactory;
import com.dratavia.park.discount.model.interactor.DiscountPackageListInteractorImpl;
import com.dratavia.park.discount.model.interactor.DiscountPackageListInteractorImpl_Factory;
import com.dratavia.park.discount.presenter.DiscountPackageListPresenter;
import com.dratavia.park.discount.presenter.DiscountPackageListPresenter_Factory;
import com.dratavia.park.discount.ui.activity.DiscountPackageListActivity;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiscountPackageListComponent implements DiscountPackageListComponent {
	/**
	 * Not memoized itself; appComponent.storeApi() is called whenever get runs, which the wrapped
	 * interactor provider limits to its first creation.
	 */
	private StoreApiProvider storeApiProvider;
	private Provider<DiscountPackageListInteractorImpl> discountPackageListInteractorImplProvider;
	private Provider<DiscountPackageListContract.View> provideViewProvider;
	private Provider<DiscountPackageListContract.Interactor> provideModelProvider;
	private Provider<DiscountPackageListPresenter> discountPackageListPresenterProvider;

	private DaggerDiscountPackageListComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters: each create call stores references to the provider fields it receives, so a
	 * provider must be assigned before anything that consumes it.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.provideViewProvider =
				DoubleCheck.provider(
						DiscountPackageListModule_ProvideViewFactory.create(
								builder.discountPackageListModule));

		this.storeApiProvider = new StoreApiProvider(builder.appComponent);

		this.discountPackageListInteractorImplProvider =
				DoubleCheck.provider(
						DiscountPackageListInteractorImpl_Factory.create(storeApiProvider));

		// The module's factory turns the concrete interactor provider into the Interactor contract
		// type the presenter takes.
		this.provideModelProvider =
				DoubleCheck.provider(
						DiscountPackageListModule_ProvideModelFactory.create(
								builder.discountPackageListModule, discountPackageListInteractorImplProvider));

		this.discountPackageListPresenterProvider =
				DoubleCheck.provider(
						DiscountPackageListPresenter_Factory.create(provideViewProvider, provideModelProvider));
	}

	@Override
	public void inject(DiscountPackageListActivity discountPackageListActivity) {
		injectDiscountPackageListActivity(discountPackageListActivity);
	}

	/**
	 * DoubleCheck makes get return the same presenter each time, so repeated injections through
	 * one component share it.
	 */
	private DiscountPackageListActivity injectDiscountPackageListActivity(
			DiscountPackageListActivity discountPackageListActivity) {
		PTMVPActivity_MembersInjector.injectMPresenter(discountPackageListActivity, discountPackageListPresenterProvider.get());
		return discountPackageListActivity;
	}

	public static final class Builder {
		private DiscountPackageListModule discountPackageListModule;

		private AppComponent appComponent;

		private Builder() {}

		/**
		 * Fails fast with IllegalStateException when either setter was skipped, naming the missing
		 * type by canonical name.
		 */
		public DiscountPackageListComponent build() {
			if (discountPackageListModule == null) {
				throw new IllegalStateException(
						DiscountPackageListModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerDiscountPackageListComponent(this);
		}

		public Builder discountPackageListModule(
				DiscountPackageListModule discountPackageListModule) {
			// Null is refused immediately with NullPointerException, so build's null check only
			// catches a setter never called.
			this.discountPackageListModule = Preconditions.checkNotNull(discountPackageListModule);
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
			// Turns a null StoreApi from the app component into an immediate NullPointerException
			// carrying this message.
			return Preconditions.checkNotNull(
					appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
		}
	}
}

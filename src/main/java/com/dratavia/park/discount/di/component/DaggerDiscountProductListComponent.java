/*
 * Assembles the discounted-product list screen's graph: the builder requires the screen module and
 * app component, initialize chains providers from both the store and park APIs through the
 * interactor and contract model up to the presenter, and inject supplies that presenter to
 * DiscountProductListActivity. All providers except the two API lookups are DoubleCheck-wrapped,
 * so their objects are built once, on first use, and shared for the component's lifetime.
 */
package com.dratavia.park.discount.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.discount.contract.DiscountProductListContract;
import com.dratavia.park.discount.di.module.DiscountProductListModule;
import com.dratavia.park.discount.di.module.DiscountProductListModule_ProvideProductListModelFactory;
import com.dratavia.park.discount.di.module.DiscountProductListModule_ProvideProductListViewFactory;
import com.dratavia.park.discount.model.interactor.DiscountProductListInteractorImpl;
import com.dratavia.park.discount.model.interactor.DiscountProductListInteractorImpl_Factory;
import com.dratavia.park.discount.presenter.DiscountProductListPresenter;
import com.dratavia.park.discount.presenter.DiscountProductListPresenter_Factory;
import com.dratavia.park.discount.ui.activity.DiscountProductListActivity;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiscountProductListComponent implements DiscountProductListComponent {
	/**
	 * These two wrappers fetch the API from the app component on every get; memoization comes from
	 * the interactor provider that consumes them.
	 */
	private StoreApiProvider storeApiProvider;
	private ParkApiProvider parkApiProvider;
	private Provider<DiscountProductListInteractorImpl> discountProductListInteractorImplProvider;
	private Provider<DiscountProductListContract.View> provideProductListViewProvider;
	private Provider<DiscountProductListContract.Interactor> provideProductListModelProvider;
	private Provider<DiscountProductListPresenter> discountProductListPresenterProvider;

	private DaggerDiscountProductListComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Assignment order follows dependencies, since factories hold on to the provider fields passed
	 * in; both API providers must exist before the interactor factory is created.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.provideProductListViewProvider =
				DoubleCheck.provider(
						DiscountProductListModule_ProvideProductListViewFactory.create(
								builder.discountProductListModule));

		this.storeApiProvider = new StoreApiProvider(builder.appComponent);

		this.parkApiProvider = new ParkApiProvider(builder.appComponent);

		// Within this component the interactor is the only consumer of both APIs, taking StoreApi
		// first and ParkApi second.
		this.discountProductListInteractorImplProvider =
				DoubleCheck.provider(
						DiscountProductListInteractorImpl_Factory.create(storeApiProvider, parkApiProvider));

		this.provideProductListModelProvider =
				DoubleCheck.provider(
						DiscountProductListModule_ProvideProductListModelFactory.create(
								builder.discountProductListModule, discountProductListInteractorImplProvider));

		// Created last because it needs the view and the Interactor contract provider, which in
		// turn needs the interactor.
		this.discountProductListPresenterProvider =
				DoubleCheck.provider(
						DiscountProductListPresenter_Factory.create(
								provideProductListViewProvider, provideProductListModelProvider));
	}

	@Override
	public void inject(DiscountProductListActivity discountProductListActivity) {
		injectDiscountProductListActivity(discountProductListActivity);
	}

	/**
	 * Hands the presenter to the base activity's members injector; because the presenter provider
	 * is memoized, injecting a second activity with this component reuses the first presenter.
	 */
	private DiscountProductListActivity injectDiscountProductListActivity(
			DiscountProductListActivity discountProductListActivity) {
		PTMVPActivity_MembersInjector.injectMPresenter(discountProductListActivity, discountProductListPresenterProvider.get());
		return discountProductListActivity;
	}

	public static final class Builder {
		private DiscountProductListModule discountProductListModule;

		private AppComponent appComponent;

		private Builder() {}

		/**
		 * Checks run module first, so with neither input set the exception names
		 * DiscountProductListModule.
		 */
		public DiscountProductListComponent build() {
			if (discountProductListModule == null) {
				throw new IllegalStateException(
						DiscountProductListModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerDiscountProductListComponent(this);
		}

		public Builder discountProductListModule(
				DiscountProductListModule discountProductListModule) {
			// Null arguments throw NullPointerException here, leaving build to catch only setters
			// that were never called.
			this.discountProductListModule = Preconditions.checkNotNull(discountProductListModule);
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
			return Preconditions.checkNotNull(
					appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class ParkApiProvider implements Provider<ParkApi> {
		private final AppComponent appComponent;

		ParkApiProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		/**
		 * Each call asks the app component afresh; a null result throws NullPointerException with
		 * the message given.
		 */
		@Override
		public ParkApi get() {
			return Preconditions.checkNotNull(
					appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
		}
	}
}

/*
 * Wires the discounted-product detail screen with Dagger: the builder takes the screen's module
 * and the app component, initialize chains view, API, interactor, contract-model and presenter
 * providers, and inject passes the presenter to the activity. Every provider except the API lookup
 * is wrapped in DoubleCheck, so each object is created once per component instance and then
 * reused.
 */
package com.dratavia.park.discount.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.discount.contract.DisProductDetailContract;
import com.dratavia.park.discount.di.module.DisProductDetailModule;
import com.dratavia.park.discount.di.module.DisProductDetailModule_ProvideProductListModelFactory;
import com.dratavia.park.discount.di.module.DisProductDetailModule_ProvideProductListViewFactory;
import com.dratavia.park.discount.model.interactor.DisProductDetailInteractorImpl;
import com.dratavia.park.discount.model.interactor.DisProductDetailInteractorImpl_Factory;
import com.dratavia.park.discount.presenter.DisProductDetailPresenter;
import com.dratavia.park.discount.presenter.DisProductDetailPresenter_Factory;
import com.dratavia.park.discount.ui.activity.DisProductDetailActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDisProductDetailComponent implements DisProductDetailComponent {
	/**
	 * Looks up ParkApi from the app component on each get; the DoubleCheck interactor provider
	 * calls it only once.
	 */
	private ParkApiProvider parkApiProvider;
	private Provider<DisProductDetailInteractorImpl> disProductDetailInteractorImplProvider;
	private Provider<DisProductDetailContract.View> provideProductListViewProvider;
	private Provider<DisProductDetailContract.Interactor> provideProductListModelProvider;
	private Provider<DisProductDetailPresenter> disProductDetailPresenterProvider;

	private DaggerDisProductDetailComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Providers are assigned in dependency order because each factory captures the provider fields
	 * passed to it at creation; creating one before its inputs would hand it null.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.provideProductListViewProvider =
				DoubleCheck.provider(
						DisProductDetailModule_ProvideProductListViewFactory.create(builder.disProductDetailModule));

		this.parkApiProvider = new ParkApiProvider(builder.appComponent);

		this.disProductDetailInteractorImplProvider =
				DoubleCheck.provider(DisProductDetailInteractorImpl_Factory.create(parkApiProvider));

		this.provideProductListModelProvider =
				DoubleCheck.provider(
						DisProductDetailModule_ProvideProductListModelFactory.create(
								builder.disProductDetailModule, disProductDetailInteractorImplProvider));

		// The presenter depends on both the view and the interactor contract, so it must come
		// last.
		this.disProductDetailPresenterProvider =
				DoubleCheck.provider(
						DisProductDetailPresenter_Factory.create(
								provideProductListViewProvider, provideProductListModelProvider));
	}

	@Override
	public void inject(DisProductDetailActivity disProductDetailActivity) {
		injectDisProductDetailActivity(disProductDetailActivity);
	}

	/**
	 * Hands the presenter to the base activity's members injector; calling inject on two
	 * activities with the same component gives both the same presenter, since its provider is
	 * DoubleCheck-wrapped.
	 */
	private DisProductDetailActivity injectDisProductDetailActivity(DisProductDetailActivity disProductDetailActivity) {
		PTMVPActivity_MembersInjector.injectMPresenter(disProductDetailActivity, disProductDetailPresenterProvider.get());
		return disProductDetailActivity;
	}

	public static final class Builder {
		private DisProductDetailModule disProductDetailModule;

		private AppComponent appComponent;

		private Builder() {}

		/**
		 * Both inputs are mandatory: a missing module or app component fails here with
		 * IllegalStateException rather than later during injection.
		 */
		public DisProductDetailComponent build() {
			if (disProductDetailModule == null) {
				throw new IllegalStateException(
						DisProductDetailModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerDisProductDetailComponent(this);
		}

		public Builder disProductDetailModule(DisProductDetailModule disProductDetailModule) {
			// checkNotNull rejects a null module at the setter with NullPointerException, before
			// build is ever called.
			this.disProductDetailModule = Preconditions.checkNotNull(disProductDetailModule);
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
			// A null ParkApi from the app component throws NullPointerException with this message
			// instead of flowing into the interactor.
			return Preconditions.checkNotNull(
					appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
		}
	}
}

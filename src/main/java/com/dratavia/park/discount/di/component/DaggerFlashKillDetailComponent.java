/*
 * Provides the flash-sale detail screen's object graph: a builder takes the screen module and the
 * app component, initialize links view, StoreApi, interactor, contract-model and presenter
 * providers, and inject hands the presenter to FlashKillDetailActivity. Apart from the StoreApi
 * lookup, every provider is DoubleCheck-wrapped, so its object is created lazily once and reused
 * for as long as the component lives.
 */
package com.dratavia.park.discount.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.discount.contract.FlashKillDetailContract;
import com.dratavia.park.discount.di.module.FlashKillDetailModule;
import com.dratavia.park.discount.di.module.FlashKillDetailModule_ProviderModelFactory;
import com.dratavia.park.discount.di.module.FlashKillDetailModule_ProviderViewFactory;
import com.dratavia.park.discount.model.interactor.FlashKillDetailInteractorImpl;
import com.dratavia.park.discount.model.interactor.FlashKillDetailInteractorImpl_Factory;
import com.dratavia.park.discount.presenter.FlashKillDetailPresenter;
import com.dratavia.park.discount.presenter.FlashKillDetailPresenter_Factory;
import com.dratavia.park.discount.ui.activity.FlashKillDetailActivity;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFlashKillDetailComponent implements FlashKillDetailComponent {
	/**
	 * Delegates straight to appComponent.storeApi() with no caching of its own.
	 */
	private StoreApiProvider storeApiProvider;
	private Provider<FlashKillDetailInteractorImpl> flashKillDetailInteractorImplProvider;
	private Provider<FlashKillDetailContract.View> providerViewProvider;
	private Provider<FlashKillDetailContract.Interactor> providerModelProvider;
	private Provider<FlashKillDetailPresenter> flashKillDetailPresenterProvider;

	private DaggerFlashKillDetailComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each factory keeps the provider references given to it at creation, so inputs are assigned
	 * first: view and StoreApi, then interactor, contract model, and finally presenter.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {

		this.providerViewProvider =
				DoubleCheck.provider(
						FlashKillDetailModule_ProviderViewFactory.create(builder.flashKillDetailModule));

		this.storeApiProvider = new StoreApiProvider(builder.appComponent);

		this.flashKillDetailInteractorImplProvider =
				DoubleCheck.provider(
						FlashKillDetailInteractorImpl_Factory.create(storeApiProvider));

		// The module's factory exposes the concrete interactor as the
		// FlashKillDetailContract.Interactor type the presenter depends on.
		this.providerModelProvider =
				DoubleCheck.provider(
						FlashKillDetailModule_ProviderModelFactory.create(
								builder.flashKillDetailModule, flashKillDetailInteractorImplProvider));

		this.flashKillDetailPresenterProvider =
				DoubleCheck.provider(
						FlashKillDetailPresenter_Factory.create(providerViewProvider, providerModelProvider));
	}

	@Override
	public void inject(FlashKillDetailActivity flashKillDetailActivity) {
		injectFlashKillDetailActivity(flashKillDetailActivity);
	}

	/**
	 * The presenter instance is fetched and passed to the base activity's members injector; two
	 * activities injected through the same component would share one presenter.
	 */
	private FlashKillDetailActivity injectFlashKillDetailActivity(FlashKillDetailActivity flashKillDetailActivity) {
		PTMVPActivity_MembersInjector.injectMPresenter(flashKillDetailActivity, flashKillDetailPresenterProvider.get());
		return flashKillDetailActivity;
	}

	public static final class Builder {
		private FlashKillDetailModule flashKillDetailModule;

		private AppComponent appComponent;

		private Builder() {}

		/**
		 * Calling build without either setter throws IllegalStateException naming the missing
		 * class.
		 */
		public FlashKillDetailComponent build() {
			if (flashKillDetailModule == null) {
				throw new IllegalStateException(
						FlashKillDetailModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerFlashKillDetailComponent(this);
		}

		public Builder flashKillDetailModule(FlashKillDetailModule flashKillDetailModule) {
			// Passing null throws NullPointerException at once rather than deferring the failure
			// to build.
			this.flashKillDetailModule = Preconditions.checkNotNull(flashKillDetailModule);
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
			// Guards against a null StoreApi from the app component with a NullPointerException
			// carrying this message.
			return Preconditions.checkNotNull(
					appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
		}
	}
}

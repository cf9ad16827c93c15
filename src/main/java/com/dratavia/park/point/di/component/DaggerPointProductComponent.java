/*
 * Builds the presenter used by PointProductDetailActivity and PointExchangeSettleActivity. Unlike
 * a single-API component, its interactor, PointProductInteractorImpl, takes both ParkApi and
 * StoreApi, and both are read from the AppComponent through the two nested provider classes. The
 * Builder needs a PointProductModule and an AppComponent. The presenter is then made from the
 * module's view and model, and the model from the interactor. These objects are memoized per
 * component, created lazily on the first inject, and shared by both activities when one component
 * injects both.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.contract.PointProductContract;
import com.dratavia.park.point.di.module.PointProductModule;
import com.dratavia.park.point.di.module.PointProductModule_ProvideModelFactory;
import com.dratavia.park.point.di.module.PointProductModule_ProvideViewFactory;
import com.dratavia.park.point.model.interactor.PointProductInteractorImpl;
import com.dratavia.park.point.model.interactor.PointProductInteractorImpl_Factory;
import com.dratavia.park.point.presenter.PointProductPresenter;
import com.dratavia.park.point.presenter.PointProductPresenter_Factory;
import com.dratavia.park.point.ui.activity.PointExchangeSettleActivity;
import com.dratavia.park.point.ui.activity.PointProductDetailActivity;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 积分商品
 */
public final class DaggerPointProductComponent implements PointProductComponent {
	
	/**
	 * One presenter per component. A detail activity and a settle activity injected through the
	 * same instance receive the identical object.
	 */
	private Provider<PointProductPresenter> pointProductPresenterProvider;
	
	private Provider<PointProductInteractorImpl> pointProductInteractorImplProvider;
	
	private Provider<PointProductContract.Interactor> provideModelProvider;
	
	private Provider<PointProductContract.View> provideViewProvider;
	
	private ParkApiProvider parkApiProvider;
	
	/**
	 * This provider is not memoized, and neither is parkApiProvider. Each lookup goes back to the
	 * AppComponent, but only the memoized interactor factory calls them, so each runs at most once
	 * per component.
	 */
	private StoreApiProvider storeApiProvider;
	
	private DaggerPointProductComponent(Builder builder) {
		initialize(builder);
	}
	
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Both API providers must be assigned before the interactor factory is created, and the view
	 * and model providers before the presenter factory, because each factory keeps the references
	 * current at creation.
	 */
	private void initialize(final Builder builder) {
		
		this.provideViewProvider =
				DoubleCheck.provider(PointProductModule_ProvideViewFactory.create(builder.pointProductModule));
		
		this.parkApiProvider = new ParkApiProvider(builder.appComponent);
		
		this.storeApiProvider = new StoreApiProvider(builder.appComponent);
		
		// The arguments are given as ParkApi first, then StoreApi. Swapping the two variables
		// would not compile, since the provider types differ.
		this.pointProductInteractorImplProvider =
				DoubleCheck.provider(
						PointProductInteractorImpl_Factory.create(parkApiProvider, storeApiProvider));
		
		this.provideModelProvider =
				DoubleCheck.provider(
						PointProductModule_ProvideModelFactory.create(
								builder.pointProductModule, pointProductInteractorImplProvider));
		
		this.pointProductPresenterProvider =
				DoubleCheck.provider(
						PointProductPresenter_Factory.create(provideViewProvider, provideModelProvider));
	}
	
	@Override
	public void inject(PointProductDetailActivity activity) {
		injectPointProductDetailActivity(activity);
	}
	
	@Override
	public void inject(PointExchangeSettleActivity activity) {
		injectPointExchangeSettleActivity(activity);
	}
	
	private PointProductDetailActivity injectPointProductDetailActivity(
			PointProductDetailActivity instance) {
		// On the first inject, get() builds the chain: the view, the model, the interactor, and
		// the lookups of both ParkApi and StoreApi.
		PTMVPActivity_MembersInjector.injectMPresenter(instance, pointProductPresenterProvider.get());
		return instance;
	}
	
	private PointExchangeSettleActivity injectPointExchangeSettleActivity(
			PointExchangeSettleActivity instance) {
		// The settle screen shares the detail screen's provider, so the two hold the same
		// presenter when injected through one component.
		PTMVPActivity_MembersInjector.injectMPresenter(instance, pointProductPresenterProvider.get());
		return instance;
	}
	
	public static final class Builder {
		private PointProductModule pointProductModule;
		
		private AppComponent appComponent;
		
		private Builder() {
		}
		
		/**
		 * Throws IllegalStateException for a missing module first, then for a missing
		 * AppComponent. A setter given null throws NullPointerException before build() is reached.
		 */
		public PointProductComponent build() {
			if (pointProductModule == null) {
				throw new IllegalStateException(
						PointProductModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerPointProductComponent(this);
		}
		
		public Builder pointProductModule(PointProductModule pointProductModule) {
			this.pointProductModule = Preconditions.checkNotNull(pointProductModule);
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
			// Throws NullPointerException with this message if storeApi() returns null. This
			// surfaces during the first inject, not when the component is built.
			return Preconditions.checkNotNull(
					appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	private static class ParkApiProvider implements Provider<ParkApi> {
		private final AppComponent appComponent;
		
		ParkApiProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public ParkApi get() {
			// Same rule for parkApi(): a null result stops interactor creation with
			// NullPointerException.
			return Preconditions.checkNotNull(
					appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
		}
	}
}

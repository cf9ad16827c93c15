/*
 * Creates the point-shop presenter and installs it on PointShopActivity. build() needs both a
 * PointShopModule and an AppComponent. The presenter depends on the module's view and model, the
 * model on PointShopInteractorImpl, and that interactor on ParkApi from the AppComponent. Nothing
 * is built until inject first calls get(). From then on, the memoized providers return the same
 * presenter, interactor and view for this component instance.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.contract.PointShopContract;
import com.dratavia.park.point.di.module.PointShopModule;
import com.dratavia.park.point.di.module.PointShopModule_ProvideModelFactory;
import com.dratavia.park.point.di.module.PointShopModule_ProvideViewFactory;
import com.dratavia.park.point.model.interactor.PointShopInteractorImpl;
import com.dratavia.park.point.model.interactor.PointShopInteractorImpl_Factory;
import com.dratavia.park.point.presenter.PointShopPresenter;
import com.dratavia.park.point.presenter.PointShopPresenter_Factory;
import com.dratavia.park.point.ui.activity.PointShopActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 积分商城
 */
public final class DaggerPointShopComponent implements PointShopComponent {
	
	/**
	 * Memoized, so injecting a second PointShopActivity with the same component reuses the
	 * presenter and view made for the first.
	 */
	private Provider<PointShopPresenter> pointShopPresenterProvider;
	
	private Provider<PointShopInteractorImpl> pointShopInteractorImplProvider;
	
	private Provider<PointShopContract.Interactor> provideModelProvider;
	
	private Provider<PointShopContract.View> provideViewProvider;
	
	/**
	 * Fetches ParkApi from the AppComponent on each get() without caching. That happens at most
	 * once, because its only caller is the memoized interactor provider.
	 */
	private ParkApiProvider parkApiProvider;
	
	private DaggerPointShopComponent(Builder builder) {
		initialize(builder);
	}
	
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * The order is required. Each factory captures the provider fields as they stand when create()
	 * runs, so a field read before its assignment would be passed as null.
	 */
	private void initialize(final Builder builder) {
		
		this.provideViewProvider =
				DoubleCheck.provider(PointShopModule_ProvideViewFactory.create(builder.pointShopModule));
		
		this.parkApiProvider = new ParkApiProvider(builder.appComponent);
		
		this.pointShopInteractorImplProvider =
				DoubleCheck.provider(PointShopInteractorImpl_Factory.create(parkApiProvider));
		
		this.provideModelProvider =
				DoubleCheck.provider(
						PointShopModule_ProvideModelFactory.create(
								builder.pointShopModule, pointShopInteractorImplProvider));
		
		this.pointShopPresenterProvider =
				DoubleCheck.provider(
						PointShopPresenter_Factory.create(provideViewProvider, provideModelProvider));
	}
	
	@Override
	public void inject(PointShopActivity activity) {
		injectPointShopActivity(activity);
	}
	
	/**
	 * Sets the presenter through PTMVPActivity_MembersInjector. The first call creates everything
	 * behind it, down to the ParkApi lookup.
	 */
	private PointShopActivity injectPointShopActivity(PointShopActivity instance) {
		PTMVPActivity_MembersInjector.injectMPresenter(instance, pointShopPresenterProvider.get());
		return instance;
	}
	
	public static final class Builder {
		private PointShopModule pointShopModule;
		
		private AppComponent appComponent;
		
		private Builder() {
		}
		
		/**
		 * Throws IllegalStateException naming the first missing dependency, checking the module
		 * before the AppComponent.
		 */
		public PointShopComponent build() {
			if (pointShopModule == null) {
				throw new IllegalStateException(
						PointShopModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerPointShopComponent(this);
		}
		
		public Builder pointShopModule(PointShopModule pointShopModule) {
			this.pointShopModule = Preconditions.checkNotNull(pointShopModule);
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
			// Turns a null parkApi() result into NullPointerException with this message during the
			// first inject.
			return Preconditions.checkNotNull(
					appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
		}
	}
}

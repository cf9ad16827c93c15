/*
 * Provides one presenter for two point-exchange screens, PointExchangeListActivity and
 * PointExchangeableListActivity. The Builder demands a PointExchangeModule and an AppComponent.
 * initialize() links the presenter to the module's view and model, the model to
 * PointExchangeInteractorImpl, and that interactor to ParkApi taken from the AppComponent. All
 * links except the ParkApi lookup are DoubleCheck-memoized and built lazily on the first inject.
 * As a result, both activities injected through the same component instance share the same
 * presenter, interactor and view.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.contract.PointExchangeContract;
import com.dratavia.park.point.di.module.PointExchangeModule;
import com.dratavia.park.point.di.module.PointExchangeModule_ProvideModelFactory;
import com.dratavia.park.point.di.module.PointExchangeModule_ProvideViewFactory;
import com.dratavia.park.point.model.interactor.PointExchangeInteractorImpl;
import com.dratavia.park.point.model.interactor.PointExchangeInteractorImpl_Factory;
import com.dratavia.park.point.presenter.PointExchangePresenter;
import com.dratavia.park.point.presenter.PointExchangePresenter_Factory;
import com.dratavia.park.point.ui.activity.PointExchangeListActivity;
import com.dratavia.park.point.ui.activity.PointExchangeableListActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 点数兑换
 */
public final class DaggerPointExchangeComponent implements PointExchangeComponent {
	
	/**
	 * Shared by both inject methods: if one component injects a list activity and then an
	 * exchangeable-list activity, both receive this one presenter object.
	 */
	private Provider<PointExchangePresenter> pointExchangePresenterProvider;
	
	private Provider<PointExchangeInteractorImpl> pointExchangeInteractorImplProvider;
	
	private Provider<PointExchangeContract.Interactor> provideModelProvider;
	
	private Provider<PointExchangeContract.View> provideViewProvider;
	
	/**
	 * Not memoized, so every get() calls appComponent.parkApi(). Its only consumer is the memoized
	 * interactor provider, which calls it at most once.
	 */
	private ParkApiProvider parkApiProvider;
	
	private DaggerPointExchangeComponent(Builder builder) {
		initialize(builder);
	}
	
	public static Builder builder() {
		return new Builder();
	}
	
	/**
	 * Each line needs the provider made by an earlier line, because factories keep the reference
	 * they are given. If the order were reversed, the interactor or presenter factory would hold
	 * null and fail on first use.
	 */
	private void initialize(final Builder builder) {
		
		this.provideViewProvider =
				DoubleCheck.provider(PointExchangeModule_ProvideViewFactory.create(builder.pointExchangeModule));
		
		this.parkApiProvider = new ParkApiProvider(builder.appComponent);
		
		this.pointExchangeInteractorImplProvider =
				DoubleCheck.provider(PointExchangeInteractorImpl_Factory.create(parkApiProvider));
		
		this.provideModelProvider =
				DoubleCheck.provider(
						PointExchangeModule_ProvideModelFactory.create(
								builder.pointExchangeModule, pointExchangeInteractorImplProvider));
		
		this.pointExchangePresenterProvider =
				DoubleCheck.provider(
						PointExchangePresenter_Factory.create(provideViewProvider, provideModelProvider));
	}
	
	@Override
	public void inject(PointExchangeListActivity activity) {
		injectPointExchangeListActivity(activity);
	}
	
	@Override
	public void inject(PointExchangeableListActivity activity) {
		injectPointExchangeableListActivity(activity);
	}
	
	/**
	 * Whichever of the two inject methods runs first creates the presenter chain. The other then
	 * reuses it unchanged.
	 */
	private PointExchangeListActivity injectPointExchangeListActivity(PointExchangeListActivity instance) {
		PTMVPActivity_MembersInjector.injectMPresenter(instance, pointExchangePresenterProvider.get());
		return instance;
	}
	
	private PointExchangeableListActivity injectPointExchangeableListActivity(
			PointExchangeableListActivity instance) {
		// The same provider as the list activity, so no second presenter is built for this screen.
		PTMVPActivity_MembersInjector.injectMPresenter(instance, pointExchangePresenterProvider.get());
		return instance;
	}
	
	public static final class Builder {
		private PointExchangeModule pointExchangeModule;
		
		private AppComponent appComponent;
		
		private Builder() {
		}
		
		/**
		 * The module is checked before the AppComponent, and either missing value throws
		 * IllegalStateException with its canonical class name. Null arguments are already refused
		 * by the setters.
		 */
		public PointExchangeComponent build() {
			if (pointExchangeModule == null) {
				throw new IllegalStateException(
						PointExchangeModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerPointExchangeComponent(this);
		}
		
		public Builder pointExchangeModule(PointExchangeModule pointExchangeModule) {
			this.pointExchangeModule = Preconditions.checkNotNull(pointExchangeModule);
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
			// A null from parkApi() becomes a NullPointerException with this message, raised when
			// the interactor is first built during an inject call.
			return Preconditions.checkNotNull(
					appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
		}
	}
}

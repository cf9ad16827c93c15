/*
 * Provides the member-center fragment's presenter. initialize links the view and model bindings
 * from MemberCenterModule with ParkApi from AppComponent, through MemberCenterInteractorImpl, into
 * MemberCenterPresenter. Unlike the activity components beside it, injection goes through
 * PTMVPLazyFragment_MembersInjector, and the target is MemberCenterFragment. Creation is deferred
 * until inject first pulls the presenter. Every DoubleCheck link then keeps its instance for this
 * component's lifetime.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.MemberCenterContract;
import com.dratavia.park.me.di.module.MemberCenterModule;
import com.dratavia.park.me.di.module.MemberCenterModule_ProvideUserModelFactory;
import com.dratavia.park.me.di.module.MemberCenterModule_ProvideUserViewFactory;
import com.dratavia.park.me.model.interactor.MemberCenterInteractorImpl;
import com.dratavia.park.me.model.interactor.MemberCenterInteractorImpl_Factory;
import com.dratavia.park.me.presenter.MemberCenterPresenter;
import com.dratavia.park.me.presenter.MemberCenterPresenter_Factory;
import com.dratavia.park.me.ui.fragment.MemberCenterFragment;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMemberCenterComponent implements MemberCenterComponent{
  private Provider<MemberCenterContract.View> provideUserViewProvider;

  private ParkApiProvider parkApiProvider;

  private Provider<MemberCenterInteractorImpl> memberCenterInteractorImplProvider;

  /**
   * Adapts the cached MemberCenterInteractorImpl to the contract's Interactor type via the module.
   * It is wrapped again so the module method itself runs only once.
   */
  private Provider<MemberCenterContract.Interactor> provideUserModelProvider;

  private Provider<MemberCenterPresenter> memberCenterPresenterProvider;

  private DaggerMemberCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The module instance is read twice, once for the view binding and once for the model binding.
   * It must already be non-null, which build guarantees.
   */
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(MemberCenterModule_ProvideUserViewFactory.create(builder.memberCenterModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.memberCenterInteractorImplProvider =
        DoubleCheck.provider(MemberCenterInteractorImpl_Factory.create(parkApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            MemberCenterModule_ProvideUserModelFactory.create(builder.memberCenterModule, memberCenterInteractorImplProvider));

    this.memberCenterPresenterProvider =
        DoubleCheck.provider(
            MemberCenterPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(MemberCenterFragment fragment) {
    injectMemberCenterFragment(fragment);
  }

  /**
   * Sets the fragment's mPresenter through the lazy-fragment injector. If the same component
   * injects two fragments, both share one presenter.
   */
  private MemberCenterFragment injectMemberCenterFragment(MemberCenterFragment instance) {
    PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, memberCenterPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter returns the builder for chaining and may be
   * called again to replace a value before build.
   */
  public static final class Builder {
    private MemberCenterModule memberCenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MemberCenterComponent build() {
      if (memberCenterModule == null) {
        throw new IllegalStateException(MemberCenterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberCenterComponent(this);
    }

    public Builder memberCenterModule(MemberCenterModule memberCenterModule) {
      this.memberCenterModule = Preconditions.checkNotNull(memberCenterModule);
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
      // Invoked only when the interactor is first created. A null from parkApi() therefore shows
      // up as a NullPointerException on the first inject, not at build time.
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

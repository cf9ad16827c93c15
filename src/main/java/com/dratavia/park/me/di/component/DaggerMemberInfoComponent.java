/*
 * Holds the dependency chain behind MemberInfoActivity. The MemberInfoModule's view binding and an
 * interactor built on the AppComponent's ParkApi combine into a MemberInfoPresenter, which inject
 * assigns to the activity's mPresenter. The Builder makes sure both inputs are supplied, and
 * initialize only connects providers. Real objects appear on the first presenter get and are then
 * reused by this component.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.MemberInfoContract;
import com.dratavia.park.me.di.module.MemberInfoModule;
import com.dratavia.park.me.di.module.MemberInfoModule_ProvideModelFactory;
import com.dratavia.park.me.di.module.MemberInfoModule_ProvideViewFactory;
import com.dratavia.park.me.model.interactor.MemberInfoInteractorImpl;
import com.dratavia.park.me.model.interactor.MemberInfoInteractorImpl_Factory;
import com.dratavia.park.me.presenter.MemberInfoPresenter;
import com.dratavia.park.me.presenter.MemberInfoPresenter_Factory;
import com.dratavia.park.me.ui.activity.MemberInfoActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMemberInfoComponent implements MemberInfoComponent{
  /**
   * The five provider fields form a dependency order: the view and API come first, then the
   * interactor, then the Interactor binding, and the presenter last.
   */
  private Provider<MemberInfoContract.View> provideViewProvider;

  private ParkApiProvider parkApiProvider;

  private Provider<MemberInfoInteractorImpl> memberInfoInteractorImplProvider;

  private Provider<MemberInfoContract.Interactor> provideModelProvider;

  private Provider<MemberInfoPresenter> memberInfoPresenterProvider;

  private DaggerMemberInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A single pass works because the graph has no cycles. Assigning providers leaf-first lets every
   * factory receive fields that are already assigned and non-null.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(MemberInfoModule_ProvideViewFactory.create(builder.memberInfoModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.memberInfoInteractorImplProvider =
        DoubleCheck.provider(MemberInfoInteractorImpl_Factory.create(parkApiProvider));

    // Passes the interactor provider, not an object, so no interactor exists until this binding is
    // first requested.
    this.provideModelProvider =
        DoubleCheck.provider(
            MemberInfoModule_ProvideModelFactory.create(builder.memberInfoModule, memberInfoInteractorImplProvider));

    this.memberInfoPresenterProvider =
        DoubleCheck.provider(
            MemberInfoPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(MemberInfoActivity activity) {
    injectMemberInfoActivity(activity);
  }

  /**
   * Returns the same instance it received; inject ignores the return value.
   */
  private MemberInfoActivity injectMemberInfoActivity(MemberInfoActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, memberInfoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MemberInfoModule memberInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Calling builder().appComponent(c).build() without a module throws an IllegalStateException
     * for MemberInfoModule, even though the AppComponent is present.
     */
    public MemberInfoComponent build() {
      if (memberInfoModule == null) {
        throw new IllegalStateException(MemberInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMemberInfoComponent(this);
    }

    public Builder memberInfoModule(MemberInfoModule memberInfoModule) {
      this.memberInfoModule = Preconditions.checkNotNull(memberInfoModule);
      return this;
    }

    /**
     * Passing null here throws a NullPointerException at once, before build runs.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent's parkApi() accessor to the Provider interface the interactor factory
   * expects, with no caching of its own.
   */
  private static class ParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    ParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ParkApi get() {
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

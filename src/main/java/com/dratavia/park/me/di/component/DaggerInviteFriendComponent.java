/*
 * Assembles the invite-friend screen's dependencies and injects its presenter into
 * InviteFriendActivity. Data flows from the InviteFriendModule (view and model bindings) and from
 * the AppComponent (ParkApi), through InviteFriendInteractorImpl, to InviteFriendPresenter. Each
 * step is a provider built in initialize. The builder must receive both inputs before build.
 * Afterwards the component holds only providers, creates objects on demand and caches all of them
 * except the API lookup.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.InviteFriendContract;
import com.dratavia.park.me.di.module.InviteFriendModule;
import com.dratavia.park.me.di.module.InviteFriendModule_ProvideModelFactory;
import com.dratavia.park.me.di.module.InviteFriendModule_ProvideViewFactory;
import com.dratavia.park.me.model.interactor.InviteFriendInteractorImpl;
import com.dratavia.park.me.model.interactor.InviteFriendInteractorImpl_Factory;
import com.dratavia.park.me.presenter.InviteFriendPresenter;
import com.dratavia.park.me.presenter.InviteFriendPresenter_Factory;
import com.dratavia.park.me.ui.activity.InviteFriendActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInviteFriendComponent implements InviteFriendComponent{
  /**
   * DoubleCheck-wrapped, so the module's view binding runs at most once per component and the
   * presenter always sees that single view.
   */
  private Provider<InviteFriendContract.View> provideViewProvider;

  private ParkApiProvider parkApiProvider;

  private Provider<InviteFriendInteractorImpl> inviteFriendInteractorImplProvider;

  private Provider<InviteFriendContract.Interactor> provideModelProvider;

  /**
   * The final provider, read by inject. Holding it here makes the presenter a single instance per
   * component.
   */
  private Provider<InviteFriendPresenter> inviteFriendPresenterProvider;

  private DaggerInviteFriendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lazy cascade runs in this order: the first presenter get asks provideViewProvider and
   * provideModelProvider. The latter asks the interactor provider, which finally calls
   * parkApiProvider.get(). The assignments below follow that dependency order, so no factory
   * captures an unassigned null field.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(InviteFriendModule_ProvideViewFactory.create(builder.inviteFriendModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.inviteFriendInteractorImplProvider =
        DoubleCheck.provider(InviteFriendInteractorImpl_Factory.create(parkApiProvider));

    this.provideModelProvider =
        DoubleCheck.provider(
            InviteFriendModule_ProvideModelFactory.create(builder.inviteFriendModule, inviteFriendInteractorImplProvider));

    this.inviteFriendPresenterProvider =
        DoubleCheck.provider(
            InviteFriendPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(InviteFriendActivity activity) {
    injectInviteFriendActivity(activity);
  }

  private InviteFriendActivity injectInviteFriendActivity(InviteFriendActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, inviteFriendPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InviteFriendModule inviteFriendModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A missing InviteFriendModule is reported before a missing AppComponent. The message is the
     * class's canonical name followed by " must be set".
     */
    public InviteFriendComponent build() {
      if (inviteFriendModule == null) {
        throw new IllegalStateException(InviteFriendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInviteFriendComponent(this);
    }

    public Builder inviteFriendModule(InviteFriendModule inviteFriendModule) {
      this.inviteFriendModule = Preconditions.checkNotNull(inviteFriendModule);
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
      // checkNotNull turns a null ParkApi from AppComponent into a NullPointerException carrying
      // this message, at the moment the interactor is first built.
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

/*
 * Builds and holds the object graph that gives PuzzleActivity its presenter. Builder collects a
 * PuzzleModule and an AppComponent, and build() refuses to continue if either is missing. The
 * constructor then wires providers in dependency order: the view from the module, ParkApi from
 * AppComponent, the interactor implementation, the module's interactor binding, and finally the
 * presenter, which needs both the view and the interactor. Every provider except ParkApiProvider
 * is wrapped in DoubleCheck, so each object is created once per component instance and reused by
 * later inject calls.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.contract.PuzzleContract;
import com.dratavia.park.point.di.module.PuzzleModule;
import com.dratavia.park.point.di.module.PuzzleModule_ProvideUserModelFactory;
import com.dratavia.park.point.di.module.PuzzleModule_ProvideUserViewFactory;
import com.dratavia.park.point.model.interactor.PuzzleInteractorImpl;
import com.dratavia.park.point.model.interactor.PuzzleInteractorImpl_Factory;
import com.dratavia.park.point.presenter.PuzzlePresenter;
import com.dratavia.park.point.presenter.PuzzlePresenter_Factory;
import com.dratavia.park.point.ui.activity.PuzzleActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPuzzleComponent implements PuzzleComponent {
  private Provider<PuzzleContract.View> provideUserViewProvider;

  private Provider<PuzzleContract.Interactor> provideUserModelProvider;

  private Provider<PuzzlePresenter> puzzlePresenterProvider;

  private ParkApiProvider parkApiProvider;

  private Provider<PuzzleInteractorImpl> puzzleInteractorImplProvider;

  private DaggerPuzzleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters because each factory captures the current value of the provider fields it is
    // given. A provider assigned after the factory that depends on it would be captured as null
    // and fail on the first get().
    this.provideUserViewProvider =
            DoubleCheck.provider(PuzzleModule_ProvideUserViewFactory.create(builder.puzzleModule));
    // ParkApiProvider is not cached and asks AppComponent for ParkApi each time. Caching happens
    // one level up, in the DoubleCheck around the interactor.
    this.parkApiProvider = new ParkApiProvider(builder.appComponent);
    this.puzzleInteractorImplProvider =
            DoubleCheck.provider(PuzzleInteractorImpl_Factory.create(parkApiProvider));
    this.provideUserModelProvider =
            DoubleCheck.provider(
                    PuzzleModule_ProvideUserModelFactory.create(
                            builder.puzzleModule, puzzleInteractorImplProvider));
    this.puzzlePresenterProvider =
            DoubleCheck.provider(
                    PuzzlePresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(PuzzleActivity puzzleActivity) {
    injectPuzzleActivity(puzzleActivity);
  }

  private PuzzleActivity injectPuzzleActivity(PuzzleActivity instance) {
    // The presenter comes from a cached provider, so injecting two activities with one component
    // instance gives both the same presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, puzzlePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PuzzleModule puzzleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called before build(). These checks catch a missing dependency
     * when the component is built rather than at first injection.
     */
    public PuzzleComponent build() {
      if (puzzleModule == null) {
        throw new IllegalStateException(PuzzleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPuzzleComponent(this);
    }

    public Builder puzzleModule(PuzzleModule puzzleModule) {
      // Passing null throws NullPointerException right away. Calling the setter again replaces the
      // earlier module.
      this.puzzleModule = Preconditions.checkNotNull(puzzleModule);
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
      // Delegates to AppComponent on every call and throws NullPointerException with this message
      // if parkApi() returns null.
      return Preconditions.checkNotNull(
              appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}

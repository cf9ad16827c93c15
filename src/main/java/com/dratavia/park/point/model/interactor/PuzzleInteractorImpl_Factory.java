/*
 * Dagger Factory that builds PuzzleInteractorImpl from a Provider of ParkApi. get() pulls a
 * ParkApi from the provider on each call and constructs a new interactor, and the factory keeps no
 * instance of its own. The static create builds the factory from a provider, while
 * newPuzzleInteractorImpl builds an interactor from a ParkApi already at hand.
 */
package com.dratavia.park.point.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PuzzleInteractorImpl_Factory implements Factory<PuzzleInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public PuzzleInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public PuzzleInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static PuzzleInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    return new PuzzleInteractorImpl(parkApiProvider.get());
  }

  public static PuzzleInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new PuzzleInteractorImpl_Factory(parkApiProvider);
  }

  public static PuzzleInteractorImpl newPuzzleInteractorImpl(ParkApi parkApi) {
    return new PuzzleInteractorImpl(parkApi);
  }
}

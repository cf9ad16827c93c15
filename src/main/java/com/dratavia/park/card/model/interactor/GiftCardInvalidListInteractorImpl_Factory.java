/*
 * Supplies invalid list interactors through one shared factory, because construction needs no
 * dependencies.
 */
package com.dratavia.park.card.model.interactor;

import dagger.internal.Factory;

public final class GiftCardInvalidListInteractorImpl_Factory
  implements Factory<GiftCardInvalidListInteractorImpl> {
  /**
   * A single instance is enough because the factory has no fields, and create always returns it.
   */
  private static final GiftCardInvalidListInteractorImpl_Factory INSTANCE =
      new GiftCardInvalidListInteractorImpl_Factory();

  @Override
  public GiftCardInvalidListInteractorImpl get() {
    return provideInstance();
  }

  public static GiftCardInvalidListInteractorImpl provideInstance() {
    // Each call still builds a fresh interactor.
    return new GiftCardInvalidListInteractorImpl();
  }

  public static GiftCardInvalidListInteractorImpl_Factory create() {
    return INSTANCE;
  }

  public static GiftCardInvalidListInteractorImpl newGiftCardInvalidListInteractorImpl() {
    return new GiftCardInvalidListInteractorImpl();
  }
}

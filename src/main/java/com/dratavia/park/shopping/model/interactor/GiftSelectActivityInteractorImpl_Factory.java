/*
 * Creates GiftSelectActivityInteractorImpl for Dagger. Because it has no dependencies, it keeps
 * one shared factory in INSTANCE, and create() always returns that same object, yet get() and
 * provideInstance still build a new interactor on every call.
 */
package com.dratavia.park.shopping.model.interactor;

import dagger.internal.Factory;

public final class GiftSelectActivityInteractorImpl_Factory implements Factory<GiftSelectActivityInteractorImpl> {
  private static final GiftSelectActivityInteractorImpl_Factory INSTANCE = new GiftSelectActivityInteractorImpl_Factory();
  
  @Override 
  public GiftSelectActivityInteractorImpl get() {  
    return provideInstance();
  }

  public static GiftSelectActivityInteractorImpl provideInstance() {  
    return new GiftSelectActivityInteractorImpl();
  }

  public static GiftSelectActivityInteractorImpl_Factory create() {  
    return INSTANCE;
  }

  public static GiftSelectActivityInteractorImpl newGiftSelectActivityInteractorImpl() {  
    return new GiftSelectActivityInteractorImpl();
  }
}

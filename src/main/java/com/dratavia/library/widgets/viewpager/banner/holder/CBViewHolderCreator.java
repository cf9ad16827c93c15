package com.dratavia.library.widgets.viewpager.banner.holder;

/**
 * Makes a new Holder for each banner page.
 */
public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}

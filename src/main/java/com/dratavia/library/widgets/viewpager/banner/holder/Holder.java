package com.dratavia.library.widgets.viewpager.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Builds one banner page and fills it with its item.
 */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}

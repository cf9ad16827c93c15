package com.dratavia.park.widgets.vlayout;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The view holder of the vlayout sub adapters.
 */
public class BaseSubViewHolder extends RecyclerView.ViewHolder {

    public BaseSubViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Lays adapter positions out as headers, then data items, then footers. Each header or footer view
 * gets a view type of its own, the base type plus its index, so onCreateViewHolder wraps exactly
 * that view and one header's holder is never reused for another. Data rows go to the base adapter
 * and to onBindItem, with the position shifted by the header count.
 */
package com.dratavia.park.widgets.recycleview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are BaseViewHolders (a subclass gives the row layout, makes its holder
 * and binds each item), with optional header views above the items and footer views below them.
 * Headers and footers take a whole row in a grid. onBindItem gets the item's index in the data.
 */
public abstract class RecycleAdapter<T> extends BaseAdapter<T, BaseViewHolder> {

    /**
     * Any view type the base adapter returns must stay below this value, or isHeaderOrFooterType
     * takes its rows for headers or footers.
     */
    private static final int TYPE_HEADER = 100000;
    private static final int TYPE_FOOTER = 200000;

    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();

    public RecycleAdapter(Context context, List<T> data) {
        super(context, data);
    }

    /**
     * A view already added is not added again.
     */
    public void addHeaderView(View view) {
        if (!mHeaderViews.contains(view)) {
            mHeaderViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void addHeaderView(View view, ViewGroup.LayoutParams layoutParams) {
        view.setLayoutParams(layoutParams);
        addHeaderView(view);
    }

    /**
     * A view already added is not added again.
     */
    public void addFooterView(View view) {
        if (!mFooterViews.contains(view)) {
            mFooterViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void addFooterView(View view, ViewGroup.LayoutParams layoutParams) {
        view.setLayoutParams(layoutParams);
        addFooterView(view);
    }

    private int getDataCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + getDataCount() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaderViews.size()) {
            // Example: with 2 headers, 5 items and 1 footer (8 rows), position 1 gives 100001,
            // position 7 gives footer index 7-2-5=0 and type 200000, and positions 2 to 6 go to
            // the base.
            return TYPE_HEADER + position;
        }
        int footer = position - mHeaderViews.size() - getDataCount();
        if (footer >= 0) {
            return TYPE_FOOTER + footer;
        }
        return super.getItemViewType(position);
    }

    private boolean isHeaderOrFooterType(int viewType) {
        return viewType >= TYPE_HEADER;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer types are checked first because they also lie above the header range.
        if (viewType >= TYPE_FOOTER) {
            return new BaseViewHolder(mFooterViews.get(viewType - TYPE_FOOTER));
        }
        if (viewType >= TYPE_HEADER) {
            return new BaseViewHolder(mHeaderViews.get(viewType - TYPE_HEADER));
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Header and footer views arrive already filled by the caller, so nothing is bound into
        // them.
        if (isHeaderOrFooterType(getItemViewType(position))) {
            return;
        }
        int dataPosition = position - mHeaderViews.size();
        try {
            onBindItem(holder, getItem(dataPosition), dataPosition);
        } catch (ParseException e) {
            // A ParseException from binding is printed and not rethrown, so the other rows still
            // bind.
            e.printStackTrace();
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager is read only at attach time, so a GridLayoutManager set after the
        // adapter is attached keeps its own span lookup.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            // The earlier lookup is kept and still asked about data rows, so a subclass's span
            // sizes apply; headers and footers take every span.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeaderOrFooterType(getItemViewType(position))
                            ? grid.getSpanCount() : lookup.getSpanSize(position);
                }
            });
        }
    }
}

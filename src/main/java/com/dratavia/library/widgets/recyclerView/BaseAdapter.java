package com.dratavia.library.widgets.recyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over mItems: each row inflates getLayoutId(viewType), is held by
 * getViewHolder(view, viewType) and filled by onBindItem. The list changes through add, addAll,
 * replace, replaceAll, delete and clear, each of which refreshes the list.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context context;
    protected List<T> mItems;

    /**
     * A null list starts the adapter empty.
     */
    public BaseAdapter(Context context, List<T> items) {
        this.context = context;
        this.mItems = items == null ? new ArrayList<T>() : items;
    }

    public abstract int getLayoutId(int viewType);

    public abstract VH getViewHolder(View view, int viewType);

    public abstract void onBindItem(VH holder, T item, int position) throws ParseException;

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(viewType), parent, false);
        return getViewHolder(view, viewType);
    }

    /**
     * A row whose data cannot be parsed keeps what it showed before.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        try {
            onBindItem(holder, getItem(position), position);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * The item at the position, or null past the end (footer rows).
     */
    public T getItem(int position) {
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    /**
     * The adapter's own list, as it is.
     */
    public List<T> getItems() {
        return mItems;
    }

    public void add(T item) {
        mItems.add(item);
        notifyDataSetChanged();
    }

    public void add(int position, T item) {
        mItems.add(position, item);
        notifyDataSetChanged();
    }

    /**
     * Appends the items; null adds nothing.
     */
    public void addAll(List<T> items) {
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void replace(int position, T item) {
        mItems.set(position, item);
        notifyDataSetChanged();
    }

    /**
     * Shows exactly the given items (none for null).
     */
    public void replaceAll(List<T> items) {
        mItems.clear();
        addAll(items);
    }

    public void delete(int position) {
        mItems.remove(position);
        notifyDataSetChanged();
    }

    public void delete(T item) {
        mItems.remove(item);
        notifyDataSetChanged();
    }

    public void clear() {
        mItems.clear();
        notifyDataSetChanged();
    }
}

/*
 * Feeds a fixed number of rows to a vlayout DelegateAdapter, arranged by the LayoutHelper given to
 * the constructor. Each row inflates the same header layout, is sized from one shared LayoutParams
 * template and shows as its title the offset that DelegateAdapter passes at bind time.
 */
package com.dratavia.park.widgets.vlayout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dratavia.park.R;

/**
 * 子项基类适配器
 */
public class BaseSubAdapter extends DelegateAdapter.Adapter<BaseSubViewHolder> {

    private int mCount = 0;//item数量
    private Context mContext;
    private LayoutHelper mLayoutHelper;//布局样式
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    protected LayoutInflater mLayoutInflater;
    protected BaseSubViewHolder holder;
    protected View partView;

    public BaseSubAdapter(Context context, LayoutHelper layoutHelper, int count) {
        // By default rows are full width and 400 pixels high.
        this(context, layoutHelper, count, new VirtualLayoutManager.LayoutParams(VirtualLayoutManager.LayoutParams.MATCH_PARENT, 400));
    }

    public BaseSubAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {//创建ViewHolder
        // 忽略viewType
        partView = mLayoutInflater.inflate(R.layout.shop_text_header, parent, false);
        // holder and partView are overwritten on every creation, so they refer only to the most
        // recently created row.
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    /**
     * Each bind copies the template into new params, so rows never share one LayoutParams
     * instance.
     */
    @Override
    public void onBindViewHolder(BaseSubViewHolder holder, int position) {
        // 为Item设置LayoutParams
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // 绑定数据
        TextView textView = (TextView) holder.itemView.findViewById(R.id.tv_title);
        textView.setText(Integer.toString(offsetTotal));

    }

    /**
     * Only the stored count changes; the adapter must be notified separately before the list shows
     * the new count.
     */
    public void setItemCount(int mCount) {
        this.mCount = mCount;
    }

}

/*
 * Draws letter group headers for a RecyclerView whose items follow mDatas position for position.
 * getItemOffsets opens a gap of mTitleHeight above every item that starts a group. onDraw paints
 * that group's title into the gap beneath the items, and onDrawOver paints the current group's
 * title over the top of the list. Group starts come from comparing each item's index letter with
 * the one before it.
 */
package com.dratavia.park.widgets.IndexBar.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.dratavia.park.sale.model.model.LogisticsCompanyModel;
import com.dratavia.park.widgets.IndexBar.widget.IndexBar;

import java.util.List;

/**
 * Puts a title bar with the index letter above the first row of each letter group of a list,
 * and keeps the current group's title pinned at the top while its rows scroll by. The letters
 * come from IndexBar.getIndexTag, in the order that IndexBar.setmSourceDatas sorts the list into.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<LogisticsCompanyModel> mDatas;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTitleHeight;
    private final int mPaddingLeft;

    public SuspensionDecoration(Context context, List<LogisticsCompanyModel> datas) {
        mDatas = datas;
        // Titles are 30dp tall, with their text 15dp in from the list's left padding.
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
                context.getResources().getDisplayMetrics());
        mPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
        mBackgroundPaint.setColor(Color.parseColor("#F5F5F5"));
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setmDatas(List<LogisticsCompanyModel> datas) {
        mDatas = datas;
        return this;
    }

    private boolean isGroupStart(int position) {
        return position == 0 || !IndexBar.getIndexTag(mDatas.get(position))
                .equals(IndexBar.getIndexTag(mDatas.get(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Positions outside the list get no gap, and neither does any item while mDatas is null.
        if (mDatas != null && position >= 0 && position < mDatas.size() && isGroupStart(position)) {
            outRect.set(0, mTitleHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDatas == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (position >= 0 && position < mDatas.size() && isGroupStart(position)) {
                // The title sits just above the child's top margin and fills the gap
                // getItemOffsets made, from bottom - mTitleHeight to bottom.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawTitle(c, parent, bottom - mTitleHeight, IndexBar.getIndexTag(mDatas.get(position)));
            }
        }
    }

    /**
     * The pinned title of the first visible row's group, pushed up by the next group's title.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDatas == null || mDatas.isEmpty()
                || !(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        int top = 0;
        // When no holder is laid out at that position, the title stays at 0.
        View child = parent.findViewHolderForLayoutPosition(position) == null ? null
                : parent.findViewHolderForLayoutPosition(position).itemView;
        // When the first visible item is the last of its group and its bottom has risen above
        // mTitleHeight, the pinned title moves up with it, so the next group's title drawn by
        // onDraw pushes it off. E.g. title 90px, bottom at 60: top is -30 and the title spans -30
        // to 60.
        if (child != null && position + 1 < mDatas.size() && isGroupStart(position + 1)
                && child.getBottom() < mTitleHeight) {
            top = child.getBottom() - mTitleHeight;
        }
        drawTitle(c, parent, top, IndexBar.getIndexTag(mDatas.get(position)));
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                top + mTitleHeight, mBackgroundPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Centres the text's top-to-bottom extent in the bar; fm.top is negative. E.g. bar 90,
        // fm.top -40, fm.bottom 10 give a baseline 60 below top.
        float baseline = top + (mTitleHeight - fm.bottom - fm.top) / 2;
        c.drawText(tag, parent.getPaddingLeft() + mPaddingLeft, baseline, mTextPaint);
    }
}

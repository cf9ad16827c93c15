/*
 * Draws a column of index letters beside a company list and sorts that list by letter. On touch it
 * shows the touched letter in a hint view and scrolls the list to it. getIndexTag is the single
 * rule for a company's letter, and SuspensionDecoration groups by it too. setNeedRealIndex takes
 * effect only when setmSourceDatas next builds the letter column. Positions found in mSourceDatas
 * go straight to the layout manager, so that manager's list must hold the same items in the same
 * order.
 */
package com.dratavia.park.widgets.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dratavia.park.sale.model.model.LogisticsCompanyModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A column of index letters beside a list of companies. setmSourceDatas sorts the list by letter
 * (the first letter of the company code, "#" when it is not one); touching a letter shows it in
 * the hint view and scrolls the list to the first company under it.
 */
public class IndexBar extends View {

    /**
     * The full letter column, A to Z then #, shown unless setNeedRealIndex(true) narrows it.
     */
    private static final String[] ALL_INDEX = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private List<String> mIndexDatas = new ArrayList<>(Arrays.asList(ALL_INDEX));
    private List<LogisticsCompanyModel> mSourceDatas;
    private boolean isNeedRealIndex;
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#666666"));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The index letter of a company: its code's first letter, upper-cased, or "#".
     */
    public static String getIndexTag(LogisticsCompanyModel model) {
        String code = model.getCompany_code();
        // Null or empty codes, and first characters outside A to Z after upper-casing, fall under
        // "#". E.g. a code starting with "s" gives "S", one starting with "9" gives "#".
        if (code != null && !code.isEmpty()) {
            char first = Character.toUpperCase(code.charAt(0));
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
        }
        return "#";
    }

    public IndexBar setmPressedShowTextView(TextView pressedShowTextView) {
        mPressedShowTextView = pressedShowTextView;
        return this;
    }

    /**
     * true: show only the letters that some company has.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    /**
     * Sorts the list in place by letter ("#" last), keeping the order within a letter.
     */
    public IndexBar setmSourceDatas(List<LogisticsCompanyModel> sourceDatas) {
        mSourceDatas = sourceDatas;
        // Sorts the caller's list object itself, so an adapter or SuspensionDecoration holding the
        // same list sees the new order; a null list throws.
        Collections.sort(mSourceDatas, new Comparator<LogisticsCompanyModel>() {
            @Override
            public int compare(LogisticsCompanyModel a, LogisticsCompanyModel b) {
                String ta = getIndexTag(a);
                String tb = getIndexTag(b);
                if (ta.equals(tb)) {
                    return 0;
                }
                // "#" ranks after every letter; two letters compare as one-character strings, that
                // is alphabetically.
                if (ta.equals("#")) {
                    return 1;
                }
                if (tb.equals("#")) {
                    return -1;
                }
                return ta.compareTo(tb);
            }
        });
        // Letters are added in first-seen order of the sorted list, so they come out alphabetical
        // with # last. The flag must be set before this call to have any effect.
        if (isNeedRealIndex) {
            mIndexDatas = new ArrayList<>();
            for (LogisticsCompanyModel model : mSourceDatas) {
                String tag = getIndexTag(model);
                if (!mIndexDatas.contains(tag)) {
                    mIndexDatas.add(tag);
                }
            }
        }
        requestLayout();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexDatas.isEmpty()) {
            return;
        }
        // Each letter gets an equal slice of the content height; e.g. 540px and 27 letters give
        // 20px per letter. The baseline centres the glyphs in the slice, as in
        // SuspensionDecoration.drawTitle.
        float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float baseline = getPaddingTop() + itemHeight * i + (itemHeight - fm.bottom - fm.top) / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on ACTION_DOWN keeps the following move and up events coming to this
            // view.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mIndexDatas.isEmpty()) {
                    return true;
                }
                float itemHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / mIndexDatas.size();
                // E.g. with no top padding, slices of 20px and y = 65 give index 3, "D" in the
                // full column. Touches dragged above or below the bar clamp to the first or last
                // letter.
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(mIndexDatas.size() - 1, index));
                onIndexPressed(mIndexDatas.get(index));
                return true;
            case MotionEvent.ACTION_UP:
            // Lifting or cancelling the touch hides the hint; the list stays where it scrolled.
            case MotionEvent.ACTION_CANCEL:
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(GONE);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void onIndexPressed(String tag) {
        if (mPressedShowTextView != null) {
            mPressedShowTextView.setVisibility(VISIBLE);
            mPressedShowTextView.setText(tag);
        }
        if (mLayoutManager == null || mSourceDatas == null) {
            return;
        }
        // Scrolls the first company with the letter to the top of the list. A letter with no
        // company, which the full column can show, leaves the list where it is.
        for (int i = 0; i < mSourceDatas.size(); i++) {
            if (tag.equals(getIndexTag(mSourceDatas.get(i)))) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}

/*
 * Horizontal row of tag labels, left-aligned and vertically centred. Each string passed to addTags
 * becomes one white single-line TextView on a coloured background, and each call replaces the
 * previous tags.
 */
package com.dratavia.park.widgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.park.R;

import java.util.List;

public class ActivityTagView extends LinearLayout {

    private Context mContext;

    public ActivityTagView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ActivityTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ActivityTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }


    /**
     * A null or empty list returns early and keeps whatever tags are already shown.
     */
    public void addTags(List<String> tags) {
        if (ListUtils.isEmpty(tags)) {
            return;
        }
        // One params object is shared by every label, giving each a 20px right margin.
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 20, 0);

        // The base unit is 2dp: labels get 2dp vertical and 6dp horizontal padding.
        int padding = DensityUtils.dp2px(mContext.getApplicationContext(), 2);

        removeAllViews();
        for (String s : tags) {
            TextView textView = new TextView(mContext);
            textView.setMaxLines(1);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_white));
            textView.setPadding(padding * 3, padding, padding * 3, padding);
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.color_FF9B2B));
            textView.setText(s);
            addView(textView, params);
        }

    }
}

/*
 * The children sit left to right in the order the constructor adds them: icon, title, info, dot,
 * arrow. The title takes all leftover width, which pushes the info, dot and arrow to the right
 * edge. Layout attributes are read once at the end of the constructor. After that, each public
 * method changes exactly one child, and the dot stays hidden until show is called.
 */
package com.dratavia.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavia.library.R;
import com.dratavia.library.utils.DensityUtils;

/**
 * Settings row: optional icon, title, info text on the right, a red dot (show / hide) and a right
 * arrow. In a layout: app:settingIcon, app:settingTitle, app:settingInfo (the info it starts
 * with), app:settingShowRightIcon (default true).
 */
public class SettingItem extends LinearLayout {

    private final ImageView iconView;
    private final TextView titleView;
    private final TextView infoView;
    private final View dotView;
    private final ImageView rightIconView;

    public SettingItem(Context context) {
        this(context, null);
    }

    public SettingItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Only a minimum, so a title that wraps onto several lines can still make the row taller.
        setMinimumHeight(DensityUtils.dp2px(context, 48));
        int padding = DensityUtils.dp2px(context, 15);
        setPadding(padding, 0, padding, 0);

        iconView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.rightMargin = DensityUtils.dp2px(context, 10);
        addView(iconView, iconParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setTextColor(getResources().getColor(R.color.lib_setting_title_text));
        // Zero width with weight 1 hands the title whatever the wrap_content children leave,
        // keeping them at the right edge.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        infoView = new TextView(context);
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        infoView.setTextColor(getResources().getColor(R.color.lib_setting_info_text));
        infoView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        addView(infoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        dotView = new View(context);
        dotView.setBackgroundResource(R.drawable.lib_red_dot);
        int dot = DensityUtils.dp2px(context, 8);
        LayoutParams dotParams = new LayoutParams(dot, dot);
        dotParams.leftMargin = DensityUtils.dp2px(context, 6);
        // Starts hidden. While GONE, the dot and its 6dp left margin take no room in the row.
        dotView.setVisibility(GONE);
        addView(dotView, dotParams);

        rightIconView = new ImageView(context);
        rightIconView.setImageResource(R.drawable.lib_setting_arrow);
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = DensityUtils.dp2px(context, 6);
        addView(rightIconView, arrowParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingItem);
        Drawable icon = a.getDrawable(R.styleable.SettingItem_settingIcon);
        iconView.setImageDrawable(icon);
        // An absent icon attribute gives null; GONE then removes the icon and its 10dp right
        // margin, so the title starts at the row padding.
        iconView.setVisibility(icon == null ? GONE : VISIBLE);
        titleView.setText(a.getString(R.styleable.SettingItem_settingTitle));
        // Only the starting text; the view's visibility is not set here and stays at its default.
        infoView.setText(a.getString(R.styleable.SettingItem_settingInfo));
        // Goes through the public setter so the attribute and later calls follow one rule; the
        // default of true shows the arrow.
        setSettingRightIconIsShow(a.getBoolean(R.styleable.SettingItem_settingShowRightIcon, true));
        a.recycle();
    }

    public String getInfo() {
        return infoView.getText().toString();
    }

    /**
     * Unlike showInfo, this leaves the view's visibility as it is.
     */
    public void setSettingInfoTextView(String info) {
        infoView.setText(info);
    }

    /**
     * Sets the info text and makes sure it shows.
     */
    public void showInfo(String info) {
        infoView.setText(info);
        infoView.setVisibility(VISIBLE);
    }

    public void setSettingInfoTextColor(int color) {
        infoView.setTextColor(color);
    }

    public void setSettingRightIconIsShow(boolean show) {
        rightIconView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Shows the red dot.
     */
    public void show() {
        // Affects the dot alone; the row's own visibility is untouched.
        dotView.setVisibility(VISIBLE);
    }

    public void hide() {
        dotView.setVisibility(GONE);
    }
}

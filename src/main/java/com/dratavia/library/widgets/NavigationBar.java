/*
 * The constructor builds the three TextViews in code, applies the layout attributes and registers
 * this view as the click listener of all three. onClick then sends each tap to the single
 * ActionsListener according to the view that was hit. The side views span the full height with
 * side padding, and the title is single-line and centred on the whole bar. onMeasure pins the
 * height to the minimum unless the parent fixes it exactly. The public setters only touch the
 * child views, so they can be called any time after construction.
 */
package com.dratavia.library.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratavia.library.R;
import com.dratavia.library.utils.DensityUtils;

/**
 * Title bar: a back action on the left, the title in the middle and a text action on the right,
 * each reported to the ActionsListener. In a layout: app:navMainTitle, app:navRightTitle,
 * app:navLeftVisible (default true).
 */
public class NavigationBar extends RelativeLayout implements View.OnClickListener {

    public interface ActionsListener {
        void onLeftAction();

        void onRightAction();

        void onMainAction();
    }

    private final TextView leftView;
    private final TextView mainView;
    private final TextView rightView;
    /**
     * May stay null, in which case onClick ignores every tap.
     */
    private ActionsListener actionsListener;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Also the height onMeasure uses whenever the parent does not give an exact one.
        setMinimumHeight(DensityUtils.dp2px(context, 48));
        int padding = DensityUtils.dp2px(context, 12);

        leftView = newText(context, 15, R.color.lib_nav_action_text);
        leftView.setText(R.string.lib_nav_back);
        leftView.setPadding(padding, 0, padding, 0);
        leftView.setCompoundDrawablePadding(DensityUtils.dp2px(context, 4));
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftView, leftParams);

        mainView = newText(context, 17, R.color.lib_nav_title_text);
        mainView.setSingleLine(true);
        LayoutParams mainParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Centred on the whole bar rather than between the side views, so the title keeps the
        // bar's true centre whatever their widths.
        mainParams.addRule(CENTER_IN_PARENT);
        addView(mainView, mainParams);

        rightView = newText(context, 15, R.color.lib_nav_action_text);
        rightView.setPadding(padding, 0, padding, 0);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightView, rightParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationBar);
        // An absent attribute yields null, which setText shows as empty text.
        mainView.setText(a.getString(R.styleable.NavigationBar_navMainTitle));
        rightView.setText(a.getString(R.styleable.NavigationBar_navRightTitle));
        // The back action is hidden only when the attribute is explicitly false; without it the
        // default of true keeps it shown.
        setLeftVisibility(a.getBoolean(R.styleable.NavigationBar_navLeftVisible, true));
        a.recycle();

        // All three children share this listener, so onClick must tell them apart by identity.
        leftView.setOnClickListener(this);
        mainView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    /** wrap_content: the bar's own height, not all the room its match_parent children would take. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any non-exact height becomes exactly the minimum height. For example, under wrap_content
        // an AT_MOST spec of 1000px becomes EXACTLY the minimum, so the match_parent children get
        // that height rather than 1000px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY));
    }

    private TextView newText(Context context, int sp, int colorRes) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(getResources().getColor(colorRes));
        return view;
    }

    @Override
    public void onClick(View v) {
        if (actionsListener == null) {
            return;
        }
        // Identity checks; of the three views given this listener in the constructor, only
        // mainView reaches the else branch.
        if (v == leftView) {
            actionsListener.onLeftAction();
        } else if (v == rightView) {
            actionsListener.onRightAction();
        } else {
            actionsListener.onMainAction();
        }
    }

    public void setActionListener(ActionsListener listener) {
        this.actionsListener = listener;
    }

    public void setMainTitle(String title) {
        mainView.setText(title);
    }

    public void setRightTitle(String title) {
        rightView.setText(title);
    }

    public String getRightTitle() {
        return rightView.getText().toString();
    }

    /**
     * Returns the live child, so changes made through it take effect directly and bypass these
     * setters.
     */
    public View getRightView() {
        return rightView;
    }

    public void setRightTitleColor(int color) {
        rightView.setTextColor(color);
    }

    public void setRightClickable(boolean clickable) {
        // With clickable off, taps on the right text no longer reach onRightAction while the text
        // still shows.
        rightView.setClickable(clickable);
    }

    public void setRightVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the view takes no room in the layout.
        rightView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftVisibility(boolean visible) {
        leftView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shows the drawable before the left action's text.
     */
    public void setLeftDrawable(Drawable drawable) {
        // Intrinsic bounds spare the caller from sizing the drawable. The 4dp compound padding
        // from the constructor separates it from the text, and null removes it.
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}

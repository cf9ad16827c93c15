/*
 * ButterKnife binding for FlashKillRuleActivity: it assigns the five bound views by id and
 * attaches a click listener to the close icon that forwards to the activity's onClick. The icon
 * view is kept in a field only so unbind can detach that listener. unbind clears the fields and
 * the listener, and a second call throws.
 */
package com.dratavia.park.discount.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class FlashKillRuleActivity_ViewBinding implements Unbinder {
    private FlashKillRuleActivity target;

    private View viewIvClose;

    @UiThread
    public FlashKillRuleActivity_ViewBinding(FlashKillRuleActivity target) {
        // Searches from the window's decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlashKillRuleActivity_ViewBinding(final FlashKillRuleActivity target, View source) {

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the quoted
        // field.
        target.rlClose = Utils.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
        target.tvFalseCale = Utils.findRequiredViewAsType(source, R.id.tv_false_sale, "field 'tvFalseCale'", TextView.class);
        target.tvSecKill = Utils.findRequiredViewAsType(source, R.id.tv_sec_kill, "field 'tvSecKill'", TextView.class);
        target.tvFalseSaleRule = Utils.findRequiredViewAsType(source, R.id.tv_false_sale_rule, "field 'tvFalseSaleRule'", TextView.class);
        target.tvSecKillRule = Utils.findRequiredViewAsType(source, R.id.tv_sec_kill_rule, "field 'tvSecKillRule'", TextView.class);

        // The message names the onClick method, since this view is bound only for its click.
        viewIvClose = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        // ButterKnife's debouncing listener drops a repeat click that arrives before the first one
        // is handled, so one tap calls onClick once.
        viewIvClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {

                // target is final so this listener can call it; the listener keeps the activity
                // reachable until unbind detaches it.
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FlashKillRuleActivity target = this.target;
        // Guards against a second unbind, since target is nulled just after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.rlClose = null;
        target.tvFalseCale = null;
        target.tvSecKill = null;
        target.tvFalseSaleRule = null;
        target.tvSecKillRule = null;

        // Detaching the listener drops its reference to the activity before the view reference is
        // cleared.
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}

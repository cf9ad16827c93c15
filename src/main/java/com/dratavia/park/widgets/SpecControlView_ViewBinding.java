/*
 * Binds the fields of a SpecControlView to views found under a source view, and sends clicks on
 * the minus and plus buttons to target.onClick through debouncing listeners. The constructors run
 * on the UI thread and do all the lookups and listener wiring at once. unbind undoes this: it
 * clears every bound field and detaches both click listeners. unbind can run only once per
 * binding.
 */
package com.dratavia.park.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.park.R;

public class SpecControlView_ViewBinding implements Unbinder {
    private SpecControlView target;
    private View view2131296572;
    private View view2131296573;

    @UiThread
    public SpecControlView_ViewBinding(SpecControlView target) {
        // With one argument, the target itself is the root searched for the views.
        this(target, target);
    }

    @UiThread
    public SpecControlView_ViewBinding(final SpecControlView target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws and names the field when the id is missing under source, so
        // the binding fails at once instead of leaving a null field.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBtn_minus, "field 'ivBtnMinus' and method 'onClick'");
        target.ivBtnMinus = Utils.castView(view, R.id.ivBtn_minus, "field 'ivBtnMinus'", ImageButton.class);
        // The raw button is kept so unbind can later remove its listener.
        view2131296572 = view;
        // The debouncing listener suppresses repeated clicks in quick succession, so a fast double
        // tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons go to the same target.onClick, which receives the clicked view.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivBtn_plus, "field 'ivBtnPlus' and method 'onClick'");
        target.ivBtnPlus = Utils.castView(view, R.id.ivBtn_plus, "field 'ivBtnPlus'", ImageButton.class);
        view2131296573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
        target.rlSpecContainer = Utils.findRequiredViewAsType(source, R.id.rl_spec_container, "field 'rlSpecContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecControlView target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNum = null;
        target.ivBtnMinus = null;
        target.ivBtnPlus = null;
        target.tvSpecName = null;
        target.rlSpecContainer = null;

        // Removing the listeners stops the views from holding a reference to the target after
        // unbinding.
        this.view2131296572.setOnClickListener(null);
        this.view2131296572 = null;
        this.view2131296573.setOnClickListener(null);
        this.view2131296573 = null;
    }
}

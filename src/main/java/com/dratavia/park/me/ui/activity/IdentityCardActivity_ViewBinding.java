/*
 * Binds the identity card screen's four views on top of the base navigation binding. The super
 * constructor binds the base views first, and then each required id is found in the source tree
 * and assigned to the activity. unbind clears this class's fields before handing over to the base
 * unbind, and a second call throws.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity_ViewBinding;

public class IdentityCardActivity_ViewBinding extends PTNavActivity_ViewBinding {

    /**
     * Non-null until unbind; null means this level's bindings are already cleared.
     */
    private IdentityCardActivity target;

    @UiThread
    public IdentityCardActivity_ViewBinding(IdentityCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdentityCardActivity_ViewBinding(IdentityCardActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", FrescoImageView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", FrescoImageView.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", FrescoImageView.class);
    }

    @Override
    public void unbind() {
        IdentityCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIdentity = null;
        target.ivBarcode = null;
        target.ivQrcode = null;
        target.ivTop = null;

        // The base bindings are released last, after this class's fields are nulled.
        super.unbind();
    }
}

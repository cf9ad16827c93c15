/*
 * Binds the invite card screen's level icon, level text and QR view on top of the base navigation
 * binding. The base constructor runs first, then each required id is looked up and assigned to the
 * activity. unbind nulls these three fields before calling the base unbind, and calling it twice
 * throws.
 */
package com.dratavia.park.me.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity_ViewBinding;

public class InviteCardActivity_ViewBinding extends PTNavActivity_ViewBinding {

    private InviteCardActivity target;

    @UiThread
    public InviteCardActivity_ViewBinding(InviteCardActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteCardActivity_ViewBinding(InviteCardActivity target, View source) {
        super(target, source);

        // Kept until unbind, which uses it to reach the activity's fields.
        this.target = target;

        target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", FrescoImageView.class);
    }

    @Override
    public void unbind() {
        InviteCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any repeated unbind fail at the check above.
        this.target = null;

        target.ivIdentity = null;
        target.tvIdentity = null;
        target.ivQrcode = null;

        // The base bindings are released only after this class's fields are cleared.
        super.unbind();
    }
}

/*
 * Binds the views of the return-product screen into fields of ReturnProductActivity and sends
 * clicks on the logistics-company item and the submit button to the activity's onClick. The
 * constructor calls the superclass binding first and then looks up each view by id. unbind
 * reverses this: it nulls the activity's fields, detaches both click listeners and then hands off
 * to the superclass. unbind may be called only once for each binding.
 */
package com.dratavia.park.sale.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratavia.library.widgets.SettingItem;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity_ViewBinding;

public class ReturnProductActivity_ViewBinding extends PTNavMVPActivity_ViewBinding {
    /**
     * Held so that unbind can reach the activity's fields; setting it to null marks the bindings
     * as cleared.
     */
    private ReturnProductActivity target;

    /**
     * The two clickable views are kept here so that unbind can remove their listeners after the
     * activity's own fields are nulled.
     */
    private View siLogisticsCompanyView;
    private View btnSubmitView;

    @UiThread
    public ReturnProductActivity_ViewBinding(ReturnProductActivity target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnProductActivity_ViewBinding(ReturnProductActivity target, View source) {
        // The base-class views are bound first, so the superclass must not depend on the fields
        // bound below.
        super(target, source);

        this.target = target;

        target.rvSaleReturnProduct = Utils.findRequiredViewAsType(source, R.id.rv_sale_return_product, "field 'rvSaleReturnProduct'", BaseRecyclerView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
        target.tvReceivePerson = Utils.findRequiredViewAsType(source, R.id.tv_receive_person, "field 'tvReceivePerson'", TextView.class);
        target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
        // Looked up as a plain View and cast separately, because the same view needs both the
        // typed field and a click listener.
        View view = Utils.findRequiredView(source, R.id.si_logistics_company, "field 'siLogisticsCompany' and method 'onClick'");
        target.siLogisticsCompany = Utils.castView(view, R.id.si_logistics_company, "field 'siLogisticsCompany'", SettingItem.class);
        siLogisticsCompanyView = view;
        // Both listeners forward to the same target.onClick, so the activity has to tell the item
        // and the button apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvLogisticsNum = Utils.findRequiredViewAsType(source, R.id.tv_logistics_num, "field 'tvLogisticsNum'", TextView.class);
        target.rvSaleProductPhoto = Utils.findRequiredViewAsType(source, R.id.rv_sale_product_photo, "field 'rvSaleProductPhoto'", BaseRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.etLogisticsNum = Utils.findRequiredViewAsType(source, R.id.et_logistics_num, "field 'etLogisticsNum'", EditText.class);
    }

    @Override
    public void unbind() {
        ReturnProductActivity target = this.target;
        // A second call to unbind throws here instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSaleReturnProduct = null;
        target.tvReceiveAddress = null;
        target.tvReceivePerson = null;
        target.tvContactPhone = null;
        target.siLogisticsCompany = null;
        target.tvLogisticsNum = null;
        target.rvSaleProductPhoto = null;
        target.btnSubmit = null;
        target.etLogisticsNum = null;

        siLogisticsCompanyView.setOnClickListener(null);
        siLogisticsCompanyView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

        // The superclass is cleared last, after this class has released its own views and
        // listeners.
        super.unbind();
    }
}

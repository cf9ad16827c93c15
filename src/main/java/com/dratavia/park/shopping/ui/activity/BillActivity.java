/*
 * Lets the user choose whether an invoice is needed, whether it is personal or for a unit (with
 * unit name and taxpayer number), and whether a detail list is wanted, then returns the choice to
 * the caller. `initView` restores the checkboxes and text fields from the launching intent's
 * extras. `onClick` and the shared `TextWatcher` keep the checkboxes, the visible rows and the
 * navigation bar's right-title color in step while the user edits. `onRightAction` reads the
 * checkboxes and fields back, validates them, and sends them back with result code 81 under the
 * same extra keys `initView` reads.
 */
package com.dratavia.park.shopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity;

public class BillActivity extends PTNavActivity implements View.OnClickListener, TextWatcher {

    @BindView(R.id.cb_not_need_bill)
    CheckBox cbNotNeedBill;
    @BindView(R.id.ll_not_need_bill)
    LinearLayout llNotNeedBill;
    @BindView(R.id.cb_need_bill)
    CheckBox cbNeedBill;
    @BindView(R.id.ll_need_bill)
    LinearLayout llNeedBill;
    @BindView(R.id.cb_personal_bill)
    CheckBox cbPersonalBill;
    @BindView(R.id.cb_bill_unit)
    CheckBox cbBillUnit;
    @BindView(R.id.et_unit_bill)
    EditText etUnitBill;
    @BindView(R.id.img_unit_bill_delete)
    ImageView imgUnitBillDelete;
    @BindView(R.id.cb_need_bill_detail)
    CheckBox cbNeedBillDetail;
    @BindView(R.id.ll_need_bill_detail)
    LinearLayout llNeedBillDetail;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;
    @BindView(R.id.ll_need_detail)
    LinearLayout llNeedDetail;
    @BindView(R.id.et_tax_num)
    EditText etTaxNum;
    @BindView(R.id.img_tax_delete)
    ImageView imgTaxDelete;
    @BindView(R.id.rl_unit)
    RelativeLayout rlUnit;
    @BindView(R.id.ll_tax)
    LinearLayout llTax;
    @BindView(R.id.tv_bill_unit)
    TextView tvBillUnit;
    /**
     * Hold the intent's flag values until `onRightAction` overwrites them from the checkboxes;
     * personal is 1 and anything else is taken as unit.
     */
    private int isNeedBill;
    private int isPersonalBill;
    private int isNeedDetailBill;

    /**
     * These are read from the intent and only refreshed in `onRightAction`, not while the user
     * types, so the click handlers that test them see the last saved values.
     */
    private String taxNum;
    private String unitBillContent;

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        isNeedBill = intent.getIntExtra("need_invoice", 0);//0，不要单据，1是索要单据
        isPersonalBill = intent.getIntExtra("bill_is_personal", 0);//1个人，2公司
        isNeedDetailBill = intent.getIntExtra("bill_is_need_detail", 0);//0是不要明细，1是需要账单明细

        unitBillContent = intent.getStringExtra("bill_unit_content");//公司单据内容
        taxNum = intent.getStringExtra("tax_num");//纳税人识别号

        // The watchers are added before the `setText` calls below, so restoring saved text already
        // runs `onTextChanged` and sets the right-title color.
        etUnitBill.addTextChangedListener(this);
        etTaxNum.addTextChangedListener(this);

        // If the personal extra is missing it defaults to 0, so with `need_invoice` set to 1 the
        // unit box is checked and the unit text is restored.
        if (isNeedBill == 1) {
            llNeedBillDetail.setVisibility(View.VISIBLE);
            cbNeedBill.setChecked(true);
            cbNotNeedBill.setChecked(false);
            if (isPersonalBill == 1) {
                cbPersonalBill.setChecked(true);
                cbBillUnit.setChecked(false);
                etUnitBill.setText("");
            } else {
                cbBillUnit.setChecked(true);
                cbPersonalBill.setChecked(false);
                etUnitBill.setText(unitBillContent);
            }

            if (isNeedDetailBill == 1) {
                cbNeedBillDetail.setChecked(true);
            } else {
                cbNeedBillDetail.setChecked(false);
            }
        } else {
            llNeedBillDetail.setVisibility(View.GONE);
            cbNotNeedBill.setChecked(true);
            cbNeedBill.setChecked(false);
        }

        // The tax number is restored even when no invoice is requested.
        etTaxNum.setText(taxNum);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bill;
    }

    @OnClick({R.id.cb_bill_unit, R.id.ll_not_need_bill, R.id.ll_need_bill, R.id.img_unit_bill_delete,
            R.id.ll_personal, R.id.ll_need_detail, R.id.img_tax_delete})
    @Override
    public void onClick(View v) {
        // Besides toggling state, each branch sets the right title to `color_C2C2C2` when a
        // required value is missing and `color_8B49F6` when the form can be confirmed.
        switch (v.getId()) {
            case R.id.ll_not_need_bill:
                llNeedBillDetail.setVisibility(View.GONE);
                cbNotNeedBill.setChecked(true);
                cbNeedBill.setChecked(false);
                cbNeedBillDetail.setChecked(false);
                mNavigation_bar.setRightTitleColor(ContextCompat.getColor(BillActivity.this, R.color.color_8B49F6));
                break;
            case R.id.ll_need_bill:
                llNeedBillDetail.setVisibility(View.VISIBLE);
                cbNeedBill.setChecked(true);
                cbNotNeedBill.setChecked(false);
                cbNeedBillDetail.setChecked(true);
                // Choosing an invoice always turns on the detail option and makes its checkbox
                // unclickable.
                cbNeedBillDetail.setClickable(false);
                mNavigation_bar.setRightTitleColor(ContextCompat.getColor(BillActivity.this, R.color.color_C2C2C2));

                // The completeness check uses the cached fields, not the current EditText
                // contents.
                if (cbBillUnit.isChecked()) {
                    if (!StringUtils.isEmpty(unitBillContent) && !StringUtils.isEmpty(taxNum)) {
                        mNavigation_bar.setRightTitleColor(ContextCompat.getColor(BillActivity.this, R.color.color_8B49F6));
                    }
                }
                break;
            case R.id.ll_need_detail:
                break;
            case R.id.img_unit_bill_delete:
                // Clearing the text also fires `onTextChanged`, which applies its own color rules
                // before the line below runs.
                etUnitBill.setText("");
                if (cbNeedBill.isChecked() && cbBillUnit.isChecked()) {
                    mNavigation_bar.setRightTitleColor(ContextCompat.getColor(BillActivity.this, R.color.color_C2C2C2));
                }
                break;
            case R.id.img_tax_delete:
                etTaxNum.setText("");
                if (cbNeedBill.isChecked()) {
                    mNavigation_bar.setRightTitleColor(ContextCompat.getColor(BillActivity.this, R.color.color_C2C2C2));
                }
                break;
            case R.id.ll_personal:
                // Personal and unit are exclusive, so unit is unchecked before personal is
                // toggled.
                if (cbBillUnit.isChecked()) {
                    cbBillUnit.setChecked(false);
                }
                cbPersonalBill.setChecked(!cbPersonalBill.isChecked());
                if (cbPersonalBill.isChecked()) {
                    etUnitBill.setEnabled(false);
                    etUnitBill.setText("");
                    // These `setText` calls run the watcher, which sets `color_C2C2C2` because the
                    // tax field is now empty, so the color set after them has to come last to win.
                    etTaxNum.setText("");
                    etUnitBill.setVisibility(View.GONE);
                    imgUnitBillDelete.setVisibility(View.GONE);
                    llTax.setVisibility(View.GONE);
                    mNavigation_bar.setRightTitleColor(ContextCompat.getColor(BillActivity.this, R.color.color_8B49F6));
                } else {
                    // Only the unit checkbox branch re-enables the unit field, so after personal
                    // is unchecked here it is visible but still disabled.
                    etUnitBill.setVisibility(View.VISIBLE);
                    imgUnitBillDelete.setVisibility(View.VISIBLE);
                    llTax.setVisibility(View.VISIBLE);
                    mNavigation_bar.setRightTitleColor(ContextCompat.getColor(BillActivity.this, R.color.color_C2C2C2));
                }
                break;
            case R.id.cb_bill_unit:
                //选择单位
                if (cbPersonalBill.isChecked()) {
                    cbPersonalBill.setChecked(false);
                }
                if (cbBillUnit.isChecked()) {
                    etUnitBill.setEnabled(true);
                    etUnitBill.setVisibility(View.VISIBLE);
                    imgUnitBillDelete.setVisibility(View.VISIBLE);
                    llTax.setVisibility(View.VISIBLE);
                    if (StringUtils.isEmpty(unitBillContent)) {
                        mNavigation_bar.setRightTitleColor(ContextCompat.getColor(BillActivity.this, R.color.color_C2C2C2));
                    }
                }
                break;
            default:
        }
    }

    @Override
    public void onRightAction() {
        super.onRightAction();

        Intent intent = new Intent();
        // Personal maps to 1 and anything else to 2, even when neither type box is checked.
        if (cbNeedBill.isChecked()) {
            isNeedBill = 1;
        } else
            isNeedBill = 0;

        if (cbPersonalBill.isChecked()) {
            isPersonalBill = 1;
        } else
            isPersonalBill = 2;

        if (cbNeedBillDetail.isChecked()) {
            isNeedDetailBill = 1;
        } else
            isNeedDetailBill = 0;

        // The cached fields and flags are overwritten before validation, so they keep these values
        // even if a check below returns early.
        unitBillContent = etUnitBill.getText().toString();
        taxNum = etTaxNum.getText().toString();

        if (cbNeedBill.isChecked()) {
            //开发票
            if (cbBillUnit.isChecked()) {
                //公司
                if (StringUtils.isEmpty(unitBillContent)) {
                    ToastUtils.showToastShort(BillActivity.this, "单位不可以为空");
                    return;
                }
                if (StringUtils.isEmpty(taxNum)) {
                    ToastUtils.showToastShort(BillActivity.this, "纳税人识别号不可以为空");
                    return;
                }
            } else {
                // Example: with an invoice requested, neither type box checked and unit text "A",
                // the user is told the unit box is not ticked; with empty unit text, the check
                // after this shows the invoice-type toast instead.
                if (!cbPersonalBill.isChecked()) {
                    if (!StringUtils.isEmpty(unitBillContent)) {
                        ToastUtils.showToastShort(BillActivity.this, "单位未勾选");
                        return;
                    }
                }
            }
            if (!cbBillUnit.isChecked() && !cbPersonalBill.isChecked()) {
                ToastUtils.showToastShort(BillActivity.this, "请选择发票类型");
                return;
            }
        }

        // These keys match the ones `initView` reads, so the caller can pass the result straight
        // back on the next launch.
        intent.putExtra("need_invoice", isNeedBill);
        intent.putExtra("bill_is_personal", isPersonalBill);
        intent.putExtra("bill_is_need_detail", isNeedDetailBill);

        intent.putExtra("bill_unit_content", unitBillContent);
        intent.putExtra("tax_num", taxNum);
        setResult(81, intent);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for both EditTexts and only when an invoice is requested. Each empty field sets
        // `color_C2C2C2`, and `color_8B49F6` is set only when both fields have text. Example: unit
        // "A", tax "" gives `color_C2C2C2`; typing "1" into the tax field then gives
        // `color_8B49F6`.
        if (cbNeedBill.isChecked()) {
            if (cbBillUnit.isChecked()) {
                if (etUnitBill.getText().length() <= 0) {
                    mNavigation_bar.setRightTitleColor(ContextCompat.getColor(BillActivity.this, R.color.color_C2C2C2));
                }
            }
            if (etTaxNum.getText().length() <= 0) {
                mNavigation_bar.setRightTitleColor(ContextCompat.getColor(BillActivity.this, R.color.color_C2C2C2));
            }
            if (etUnitBill.getText().length() > 0 && etTaxNum.getText().length() > 0) {
                mNavigation_bar.setRightTitleColor(ContextCompat.getColor(BillActivity.this, R.color.color_8B49F6));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

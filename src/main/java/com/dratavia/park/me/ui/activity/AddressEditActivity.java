/*
 * Screen for adding a new address or editing an existing one; edit mode is chosen when the intent
 * carries an AddressDetailBean under "address_detail_update". Text edits, the default checkbox and
 * the area picker all call checkChange, which marks the form as changed and enables the right-hand
 * save action once name, phone, detail address and area are non-empty. The save action validates
 * the fields into mEditBean and asks the presenter to add or update, while delete sends the
 * existing id. Each success callback hides the loading dialog, posts the "card_detail_picture"
 * event so AddressListActivity reloads, and closes the screen.
 */
package com.dratavia.park.me.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.contract.AddressManagerContract;
import com.dratavia.park.me.di.component.DaggerAddressManagerComponent;
import com.dratavia.park.me.di.module.AddressManagerModule;
import com.dratavia.park.me.model.db.CityDB;
import com.dratavia.park.me.model.db.DistrictDB;
import com.dratavia.park.me.model.db.ProvinceDB;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.me.model.entity.AddressEditBean;
import com.dratavia.park.me.presenter.AddressManagerPresenter;
import com.dratavia.park.widgets.dialog.SelectDialog;
import com.dratavia.park.widgets.picker.AddressPicker;

import java.util.Arrays;
import java.util.List;

/**
 * 添加地址
 */
public class AddressEditActivity extends PTNavMVPActivity<AddressManagerPresenter> implements AddressManagerContract.View, TextWatcher {

    /**
     * When saving, checked maps to status 1 and unchecked to 0, and in edit mode it starts checked
     * when the stored status is 1.
     */
    @BindView(R.id.cb_address_default)
    CheckBox cbAddressDefault;
    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.et_post_code)
    EditText etPostCode;
    @BindView(R.id.tv_address_area)
    TextView tvAddressArea;
    @BindView(R.id.et_address_phone)
    EditText etAddressPhone;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    /**
     * The picker reports names for the area text and database beans for the ids and zip code, and
     * it is cleared in onDestroy.
     */
    private AddressPicker mAddressPicker;

    /**
     * Decides the title, whether delete is shown, and whether saving calls add or update.
     */
    boolean isUpdate = false;
    private SelectDialog mSelectDialog;
    /**
     * The address being edited, which is null in add mode and is compared against mEditBean so an
     * unchanged save sends no request.
     */
    AddressDetailBean baseAddressBean;
    /**
     * Collects what is sent to the presenter: the area ids come from the picker or the edited
     * address, and the text fields are copied in only as onRightAction validates them.
     */
    AddressEditBean mEditBean;

    public static final int ADD_ADDRESS_REQUEST_CODE = 0x50;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Builds the address component with this activity as the module's view and injects it, which
     * is how mPresenter is set before any request is made.
     */
    @Override
    protected void injectComponent() {
        DaggerAddressManagerComponent
                .builder()
                .appComponent(mApplication.getAppComponent())
                .addressManagerModule(new AddressManagerModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // A missing extra means add mode.
        baseAddressBean = (AddressDetailBean) getIntent().getSerializableExtra("address_detail_update");

        if (baseAddressBean == null) {
            isUpdate = false;
        } else {
            isUpdate = true;
        }
        initViews();
    }

    private void initViews() {
        // Must exist before the picker is created, because the pick listener writes the chosen ids
        // into it.
        mEditBean = new AddressEditBean();
        mAddressPicker = new AddressPicker(AddressEditActivity.this)
                .setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressNamePicked(String provinceName, String cityName, String districtName) {
                        // The area text is one of the four required fields, so the save button
                        // state is re-checked here.
                        tvAddressArea.setText(provinceName + " " + cityName + " " + districtName);
                        checkChange();
                    }

                    @Override
                    public void onAddressBeanPicked(ProvinceDB provinceDb, CityDB cityDb, DistrictDB districtDb) {
                        // Ids arrive as strings and go through Integer.parseInt, so a non-numeric
                        // id throws NumberFormatException. A zip code replaces the postcode field
                        // only when the district has one, and that setText also fires the text
                        // watcher.
                        if (provinceDb != null && cityDb != null && districtDb != null) {
                            mEditBean.setProvince_id(Integer.parseInt(provinceDb.getProvince_id()));
                            mEditBean.setCity_id(Integer.parseInt(cityDb.getCity_id()));
                            mEditBean.setArea_id(Integer.parseInt(districtDb.getDistrict_id()));
                            if (districtDb.getZip() != null) {
                                etPostCode.setText(districtDb.getZip());
                            }
                        }
                    }
                });

        if (isUpdate) {
            mNavigation_bar.setMainTitle("修改地址");
            tvDelete.setVisibility(View.VISIBLE);
            // Keeps the record id so the update targets the same address.
            mEditBean.setId(baseAddressBean.getId());
            etRealName.setText(baseAddressBean.getRealname());
            Editable editable = etRealName.getText();
            // Puts the cursor after the prefilled name.
            Selection.setSelection(editable, editable.length());
            etAddressPhone.setText(baseAddressBean.getMobile());
            etAddressDetail.setText(baseAddressBean.getAddress());
            etPostCode.setText(baseAddressBean.getPostcode());
            cbAddressDefault.setChecked(baseAddressBean.getStatus() == 1);

            // The area label is built from the stored name map, not from the picker.
            tvAddressArea.setText(getAddress(baseAddressBean));
            // The int ids become strings for the picker with + "" and are parsed back to ints
            // below. Storing them lets an unchanged area pass the id check in onRightAction
            // without reopening the picker.
            mAddressPicker.setDefault(baseAddressBean.getProvince_id() + "", baseAddressBean.getCity_id() + "", baseAddressBean.getArea_id() + "");
            mEditBean.setProvince_id(Integer.parseInt(baseAddressBean.getProvince_id() + ""));
            mEditBean.setCity_id(Integer.parseInt(baseAddressBean.getCity_id() + ""));
            mEditBean.setArea_id(Integer.parseInt(baseAddressBean.getArea_id() + ""));

        } else {
            mNavigation_bar.setMainTitle("新增地址");
            tvDelete.setVisibility(View.GONE);
        }
        mNavigation_bar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_C2C2C2));
        // Save starts disabled in both modes, and it only turns on when a later checkChange finds
        // the required fields filled.
        mNavigation_bar.setRightClickable(false);

        // Watchers are attached after the prefill above, so filling an existing address does not
        // count as a change.
        etRealName.addTextChangedListener(this);
        etAddressPhone.addTextChangedListener(this);
        etAddressDetail.addTextChangedListener(this);
        etPostCode.addTextChangedListener(this);
    }

    /**
     * The checkbox counts as an edit, the area row opens the picker unless it is already showing,
     * and delete (visible only in edit mode) shows loading and sends the stored id.
     */
    @OnClick({R.id.cb_address_default, R.id.tv_address_area, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address_area:
                if (!mAddressPicker.isShowing()) {
                    mAddressPicker.show();
                }
                break;
            case R.id.cb_address_default:
                checkChange();
                break;
            case R.id.tv_delete:
                loading.show();
                mPresenter.deleteAddress(baseAddressBean.getId());
                break;
        }
    }

    @Override
    public void onRightAction() {
        // Checks run in order and stop at the first failure with a toast, so the fields already
        // checked stay written into mEditBean.
        String editText = etRealName.getEditableText().toString();
        if (StringUtils.isEmpty(editText)) {
            showToast("姓名不可以为空");
            return;
        }
        mEditBean.setRealname(editText);
        String mobile = etAddressPhone.getEditableText().toString();
        // The phone must be exactly 11 characters, so "1380013800" (10) is rejected.
        if (StringUtils.isEmpty(mobile) || mobile.length() != 11) {
            showToast("手机号码不正确");
            return;
        }
        mEditBean.setMobile(mobile);
        String address = etAddressDetail.getEditableText().toString();
        if (StringUtils.isEmpty(address)) {
            showToast("详细地址不可以为空");
            return;
        }
        mEditBean.setAddress(address);
        String postCode = etPostCode.getEditableText().toString();
        // The postcode is optional and is stored as "" when empty, but if it is given it must be
        // exactly 6 characters, so "10008" shows a toast and sends nothing.
        if (StringUtils.isEmpty(postCode)) {
            mEditBean.setPostcode("");
        } else {
            if (postCode.length() != 6) {
                showToast("邮政编码不正确");
                return;
            }
            mEditBean.setPostcode(postCode);
        }
        // Any id below 1 counts as no area picked.
        if (mEditBean.getProvince_id() < 1 || mEditBean.getCity_id() < 1 || mEditBean.getArea_id() < 1) {
            showToast("所在区域不能为空");
            return;
        }
        mEditBean.setStatus(cbAddressDefault.isChecked() ? 1 : 0);

        // An update request is sent only if some field differs from the original, and otherwise
        // the screen just closes.
        if (!isUpdate) {
            loading.show();
            mPresenter.addAddress(mEditBean);
        } else {
            if (!isSameAddress(baseAddressBean, mEditBean)) {
                loading.show();
                mPresenter.updateAddress(mEditBean);
            } else {
                finish();
            }
        }
    }

    /**
     * Joins the map's values in ascending key order, each followed by a space; the keys sort as
     * strings, so keys "10" and "9" give the value for "10" first. A null map gives "".
     */
    private String getAddress(AddressDetailBean baseAddressBean) {

        if (baseAddressBean.getAddressName() == null) {
            return "";
        }

        StringBuffer buffer = new StringBuffer();
        String[] key = baseAddressBean.getAddressName().keySet().toArray(new String[0]);
        Arrays.sort(key);
        for (String s : key) {
            buffer.append(baseAddressBean.getAddressName().get(s));
            buffer.append(" ");
        }
        return buffer.toString();
    }


    /**
     * Returns false if either argument is null; otherwise ids and status are compared with == and
     * text fields case-insensitively.
     */
    public boolean isSameAddress(AddressDetailBean baseAddress, AddressEditBean editBean) {
        if (baseAddress == null || editBean == null) {
            return false;
        }
        return editBean.getProvince_id() == baseAddress.getProvince_id()
                && editBean.getCity_id() == baseAddress.getCity_id()
                && editBean.getArea_id() == baseAddress.getArea_id()
                && editBean.getAddress().equalsIgnoreCase(baseAddress.getAddress())
                && editBean.getMobile().equalsIgnoreCase(baseAddress.getMobile())
                && editBean.getTel().equalsIgnoreCase(baseAddress.getTel())
                && editBean.getRealname().equalsIgnoreCase(baseAddress.getRealname())
                && editBean.getStatus() == baseAddress.getStatus()
                && editBean.getPostcode().equalsIgnoreCase(baseAddress.getPostcode());

    }

    @Override
    public void onAddSuccess() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // AddressListActivity subscribes to this tag and reloads its list.
        EventBusUtils.post("", "card_detail_picture");
        ToastUtils.showToast(this, "地址添加成功",0);
        finish();
    }

    @Override
    public void onUpdateSuccess() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        ToastUtils.showToast(this, "地址修改成功",0);
        EventBusUtils.post("", "card_detail_picture");
        finish();
    }

    @Override
    public void onDeleteSuccess() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        ToastUtils.showToast(this, "地址删除成功",0);
        EventBusUtils.post("", "card_detail_picture");
        finish();
    }

    /**
     * This screen does not show a list, so the callback is left empty.
     */
    @Override
    public void updateAddressList(List<AddressDetailBean> addressList) {

    }

    private void checkChange() {
        // Any call counts as an edit, even one that empties a field, so leaving afterwards asks
        // for confirmation.
        isChange = true;
        // The postcode is not required here, and onRightAction checks its length.
        if (!StringUtils.isEmpty(etRealName.getText().toString())
                && !StringUtils.isEmpty(etAddressPhone.getText().toString())
                && !StringUtils.isEmpty(etAddressDetail.getText().toString())
                && !StringUtils.isEmpty(tvAddressArea.getText().toString())) {
            mNavigation_bar.setRightTitleColor(ContextCompat.getColor(this, R.color.colorPrimary));
            mNavigation_bar.setRightClickable(true);
            isComplete = true;
        } else {
            mNavigation_bar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_C2C2C2));
            mNavigation_bar.setRightClickable(false);
            isComplete = false;
        }
    }

    /**
     * When the form is complete, the dialog offers to discard or save, and save runs
     * onRightAction, which can still stop at validation and keep the screen open. When the form is
     * incomplete, it offers to leave or stay.
     */
    public void showFinishDialog() {
        if (isComplete) {
            mSelectDialog = new SelectDialog.Builder(this)
                    .setDesc(getString(R.string.can_not_save_to_finish))
                    .setNegativeButton(getString(R.string.not_save), new SelectDialog.OnNegativeClickListener() {
                        @Override
                        public void onClick(SelectDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setPositiveButton(getString(R.string.save), new SelectDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick(SelectDialog dialog) {
                            dialog.dismiss();
                            onRightAction();
                        }
                    })
                    .build();
        } else {
            mSelectDialog = new SelectDialog.Builder(this)
                    .setDesc(getString(R.string.not_complete_to_finish))
                    .setNegativeButton(getString(R.string.leave_now), new SelectDialog.OnNegativeClickListener() {
                        @Override
                        public void onClick(SelectDialog dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setPositiveButton(getString(R.string.stay_complete), new SelectDialog.OnPositiveClickListener() {
                        @Override
                        public void onClick(SelectDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .build();
        }
        mSelectDialog.show();

    }


    /**
     * isChange is set by the first checkChange, and isComplete holds the result of the latest one.
     */
    private boolean isChange;
    private boolean isComplete;

    /**
     * The toolbar back arrow and the system back key share the same rule: confirm only after a
     * change.
     */
    @Override
    public void onLeftAction() {
        if (isChange) {
            showFinishDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (isChange) {
            showFinishDialog();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAddressPicker.clear();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Every keystroke in the four watched fields re-evaluates the save button.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        checkChange();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public void showToast(String msg) {
        // Hides the loading dialog so a validation or request error does not leave the spinner
        // showing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        ToastUtils.showToast(this, msg,0);
    }
}

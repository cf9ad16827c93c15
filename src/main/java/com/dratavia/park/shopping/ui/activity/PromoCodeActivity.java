/*
 * Screen for entering a promo code and checking it against the current order amount through the
 * injected PromoCodePresenter. onViewCreated gives the presenter the launching Intent, then
 * pre-fills the input view with the presenter's promo code. The button builds a PromoCodeModel
 * from the presenter's order money and the typed code, sends it for checking and hides the
 * keyboard. A successful check returns the model and the code to the caller with result code 84
 * and closes the screen.
 */
package com.dratavia.park.shopping.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.shopping.contract.PromoCodeContract;
import com.dratavia.park.shopping.di.component.DaggerPromoCodeComponent;
import com.dratavia.park.shopping.di.module.PromoCodeModule;
import com.dratavia.park.shopping.model.bean.PromoCodeModel;
import com.dratavia.park.shopping.presenter.PromoCodePresenter;
import com.dratavia.park.widgets.CardNumInputView;

public class PromoCodeActivity extends PTNavMVPActivity<PromoCodePresenter> implements PromoCodeContract.View, TextWatcher {

    @BindView(R.id.card_num_promo)
    CardNumInputView cardNumPromo;
    @BindView(R.id.btn_use_promo_code)
    Button btnUsePromoCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promo_code;
    }

    @Override
    protected void injectComponent() {
        DaggerPromoCodeComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .promoCodeModule(new PromoCodeModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // init must run first, because initView reads getPromoCode from the presenter.
        mPresenter.init(getIntent());
        initView();
    }

    private void initView() {
        // The presenter's code is fed into the input view as key input, so the user starts from it
        // and can edit it.
        cardNumPromo.inputKeyString(mPresenter.getPromoCode());
    }

    @OnClick({R.id.btn_use_promo_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_use_promo_code:
                // There is no local length check on this screen; the typed text, even when empty,
                // goes straight to the presenter with the order money.
                PromoCodeModel promoCodeModel = new PromoCodeModel();
                promoCodeModel.setOrder_money(mPresenter.getOrderMoney());
                promoCodeModel.setCard_code(cardNumPromo.getInputString());
                mPresenter.checkPromoCode(promoCodeModel);
                dismissKeyBoard();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each key code reaches the promo input view first, and the default handling still runs.
        cardNumPromo.inputKeyCode(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void checkPromoCodeSuccess(PromoCodeModel promoCodeModel) {
        // A null model leaves the screen open. Otherwise the caller gets the checked model under
        // promo_code_model and the raw typed text under promo_code.
        if (promoCodeModel != null) {
            Intent intent = new Intent(PromoCodeActivity.this, ShopSettleActivity.class);
            intent.putExtra("promo_code_model", promoCodeModel);
            intent.putExtra("promo_code", cardNumPromo.getInputString());
            setResult(84, intent);
            finish();
        }
    }

    @Override
    public void showLoadingView() {
        // The isShowing check keeps repeated calls from showing the dialog again, and the null
        // check covers a missing dialog.
        if (loading != null && !loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void dismissLoadingView() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void showErrorToast(String errorMessage) {
        ToastUtils.showToastLong(this, errorMessage);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onLeftAction() {
        super.onLeftAction();
        // Both the navigation-left and back paths hide the soft keyboard after the default
        // handling.
        dismissKeyBoard();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        dismissKeyBoard();
    }

    private void dismissKeyBoard() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

    }
}

/*
 * Screen where the user types a gift card code into a CardNumInputView and binds it through the
 * injected GiftCodePresenter. injectComponent fills mPresenter, and onViewCreated then hands the
 * launching Intent to the presenter before building the customer-service line. The button checks
 * the code length, asks the presenter to bind it and hides the keyboard. The presenter answers
 * through the GiftCodeContract.View callbacks, where a successful bind posts a bus event and
 * closes the screen. Hardware key presses are forwarded to the input view, and tapping the service
 * line copies a number to the clipboard.
 */
package com.dratavia.park.shopping.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.shopping.contract.GiftCodeContract;
import com.dratavia.park.shopping.di.component.DaggerGiftCodeComponent;
import com.dratavia.park.shopping.di.module.GiftCodeModule;
import com.dratavia.park.shopping.model.bean.GiftCardModel;
import com.dratavia.park.shopping.presenter.GiftCodePresenter;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.park.widgets.CardNumInputView;

public class GiftCodeActivity extends PTNavMVPActivity<GiftCodePresenter> implements GiftCodeContract.View, TextWatcher {

    @BindView(R.id.card_num_gift)
    CardNumInputView cardNumGift;
    @BindView(R.id.btn_use_gift_code)
    Button btnUseGiftCode;
    @BindView(R.id.tv_gift_customer_service)
    TextView tvGiftCustomerService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_code;
    }

    // 是否使用eventBus
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void injectComponent() {
        DaggerGiftCodeComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .giftCodeModule(new GiftCodeModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // mPresenter is dereferenced here, so it must already be injected when the base class
        // calls onViewCreated; init gets the launching Intent before the view is set up.
        mPresenter.init(getIntent());
        initView();
    }

    private void initView() {
        String tv_service_text = String.format(getResources().getString(R.string.gift_card_customers_service), "400-555-0100");
        // highlight receives the formatted text, the same number literal that was formatted into
        // it, and a colour, and returns the SpannableString that is shown.
        SpannableString spannableString = ViewUtils.highlight(this, tv_service_text, "400-555-0100", "#8b49f6", 0, 0);
        tvGiftCustomerService.setText(spannableString);//赋值
    }

    @OnClick({R.id.btn_use_gift_code, R.id.tv_gift_customer_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_use_gift_code:
                // Codes shorter than 10 characters are stopped here with a short toast and never
                // reach the presenter. For example, a 9-character input returns at this point,
                // while a 10-character one goes on to giftCardBind.
                if (cardNumGift.getInputString().length() < 10) {
                    ToastUtils.showToastShort(this, "这张卡可能来自外太空,请确认卡密!");
                    return;
                }
                mPresenter.giftCardBind(cardNumGift.getInputString());
                // The keyboard is hidden as soon as the request is handed off, whether or not the
                // bind later succeeds.
                dismissKeyBoard();
                break;
            case R.id.tv_gift_customer_service:
                copyToClipboard();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each key code goes to the card input view first; the default handling still runs because
        // the super result is returned.
        cardNumGift.inputKeyCode(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Callback that hands the card model and the typed code back to the calling screen with result
     * code 85 and closes it; a null model leaves the screen open.
     */
    @Deprecated
    @Override
    public void checkGiftCardSuccess(GiftCardModel giftCardModel) {
        if (giftCardModel != null) {
            Intent intent = new Intent(GiftCodeActivity.this, ShopSettleActivity.class);
            intent.putExtra("gift_card_code_model", giftCardModel);
            intent.putExtra("gift_code", cardNumGift.getInputString());
            setResult(85, intent);
            finish();
        }
    }

    @Override
    public void giftCardBindSuccess(GiftCardModel giftCardModel) {
        // A successful bind returns no activity result; it posts an empty payload under the
        // add_gift_card_back tag for bus subscribers, then finishes.
        EventBusUtils.post("", "add_gift_card_back");
        finish();
    }

    @Override
    public void showLoadingView() {
        // loading may be null, so both methods guard it, and the isShowing check keeps a repeated
        // call from showing the dialog again.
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
    public void onBackPressed() {
        super.onBackPressed();
        // Both back paths hide the soft keyboard after the default back handling.
        dismissKeyBoard();
    }

    @Override
    public void onLeftAction() {
        super.onLeftAction();
        dismissKeyBoard();
    }

    private void dismissKeyBoard() {

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The decor view's window token is used, so hiding does not depend on which view
            // currently has focus.
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void copyToClipboard() {
        ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The copied text is the number without the hyphens used in the displayed line, followed
        // by a short confirmation toast.
        String text = "4005550100";
        myClipboard.setText(text);
        ToastUtils.showToastShort(this, getResources().getString(R.string.copy_wechat_success));
    }
}

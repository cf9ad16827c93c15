/*
 * Shows one store's booking form: the store passed in the launching intent fills the header, then
 * the presenter is asked for bookable dates and for the store's products. When dates arrive, the
 * first open one is preselected and its times are requested, and the time list in turn preselects
 * the first open slot. Picker choices update selectDate and selectTime, which doBooking sends with
 * the name and phone from the form. A successful booking opens the success screen and closes this
 * one. A shared loading dialog is shown before each request and is closed by the time, booking or
 * toast callbacks.
 */
package com.dratavia.park.store.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.store.contract.BookingContract;
import com.dratavia.park.store.di.component.DaggerAppointComponent;
import com.dratavia.park.store.di.module.AppointModule;
import com.dratavia.park.store.model.model.BookingDate;
import com.dratavia.park.store.model.model.BookingResult;
import com.dratavia.park.store.model.model.BookingTime;
import com.dratavia.park.store.model.model.StoreBean;
import com.dratavia.park.store.model.model.StoreProduct;
import com.dratavia.park.store.presenter.BookingPresenter;
import com.dratavia.park.store.ui.adapter.StoreProductAdapter;
import com.dratavia.park.store.ui.fragment.StoreCallFragment;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.FastBlur;
import com.dratavia.park.utils.MapUtils;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.park.widgets.picker.BookingDatePicker;
import com.dratavia.park.widgets.picker.BookingTimePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 预定商店
 */

public class StoreBookingActivity extends PTNavMVPActivity<BookingPresenter> implements BookingContract.View {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rv_products)
    BaseRecyclerView rvProducts;
    @BindView(R.id.tv_booking_date)
    TextView tvBookingDate;
    @BindView(R.id.tv_booking_time)
    TextView tvBookingTime;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_blur)
    ImageView ivBlur;

    @BindView(R.id.tv_contact_us)
    TextView tvContactUs;

    /**
     * Store read from the "store_data" extra. Every request uses its store_id, turned into a
     * string by appending an empty string.
     */
    StoreBean mStoreBean;
    StoreProductAdapter mStoreProductAdapter;
    /**
     * Dialog that lists the store's phone numbers. It stays null when the store has none, and the
     * contact click then returns early.
     */
    StoreCallFragment mStoreCallFragment;
    BookingDatePicker mDatePicker;
    BookingTimePicker mTimePicker;

    /**
     * Chosen date with every slash removed, ready to send. It is empty until a date is preselected
     * or picked, and the time button checks it for emptiness.
     */
    String selectDate = "";
    /**
     * Text of the chosen time slot, sent unchanged. It keeps its previous value when a time list
     * has no open slot.
     */
    String selectTime = "";

    /**
     * The same list instance is held by the adapter, so appending here and notifying the adapter
     * is how products reach the screen.
     */
    List<StoreProduct> productList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_booking;
    }

    @Override
    protected void injectComponent() {
        // Injection fills mPresenter, which onViewCreated, the picker listeners and doBooking all
        // call.
        DaggerAppointComponent.builder().appComponent(mApplication.getAppComponent())
                .appointModule(new AppointModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // The store is read only when extras exist. A null store shows a toast and finishes, and
        // the return keeps initViews from running.
        if (getIntent().getExtras() != null) {
            mStoreBean = (StoreBean) getIntent().getSerializableExtra("store_data");
            if (mStoreBean == null) {
                ToastUtils.showToastShort(this, "storeBean is null");
                finish();
                return;
            }
        }

        initViews();

        // One dialog covers both requests. It is closed when times arrive or on any toast, not
        // when products arrive.
        loading.show();//显示加载
        mPresenter.getBookDate(mStoreBean.getStore_id() + "");//获取预定日期
        mPresenter.getStoreProduct(mStoreBean.getStore_id() + "");//获取门店产品
    }

    private void initViews() {
        // Each label is set only for non-empty values, so otherwise the layout's own text remains.
        if (!StringUtils.isEmpty(mStoreBean.getStore_name())) {
            tvName.setText(mStoreBean.getStore_name());
        }

        if (!StringUtils.isEmpty(mStoreBean.getBusiness_hours())) {
            tvTime.setText(mStoreBean.getBusiness_hours());
        }

        if (!StringUtils.isEmpty(mStoreBean.getAddress())) {
            tvAddress.setText(mStoreBean.getAddress());
        }
        mStoreProductAdapter = new StoreProductAdapter(this, productList);
        rvProducts.setAdapter(mStoreProductAdapter);

        // With no phone numbers, the contact button is greyed out and no call dialog is built.
        // onClick also returns early for a null mStoreCallFragment.
        if (mStoreBean.getPhone() == null || mStoreBean.getPhone().size() <= 0) {
            tvContactUs.setClickable(false);
            tvContactUs.setTextColor(getResources().getColor(R.color.color_959595));
            tvContactUs.setBackgroundResource(R.drawable.btn_order_state_left_no);
        } else {
            mStoreCallFragment = new StoreCallFragment();
            mStoreCallFragment.setPhones(mStoreBean.getPhone());
        }
        mDatePicker = new BookingDatePicker(this);
        // Picking a date shows it, stores it without slashes and requests that day's times. The
        // loading shown here is closed in onGetBookTime.
        mDatePicker.setOnTimePickListener(new BookingDatePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(BookingDate data) {
                if (data != null) {
                    tvBookingDate.setText(data.getDate());//显示预定日期
                    loading.show();
                    selectDate = data.getDate().replace("/", "");
                    mPresenter.getBookTime(selectDate, mStoreBean.getStore_id() + "");
                }
            }
        });
        mTimePicker = new BookingTimePicker(this);
        mTimePicker.setOnTimePickListener(new BookingTimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(BookingTime data) {
                // Choosing a time only updates the label and selectTime. Nothing is sent until the
                // appoint button runs doBooking.
                tvBookingTime.setText(data.getDate());//显示预定时间
                selectTime = data.getDate();
            }
        });
        // The form is prefilled from the current account, and a null or empty value leaves the
        // field blank.
        String username = AccountHelper.getCurrentName();
        String mobile = AccountHelper.getCurrentMobile();
        etName.setText(StringUtils.isEmpty(username) ? "" : username);
        etPhone.setText(StringUtils.isEmpty(mobile) ? "" : mobile);

    }

    @Override
    public void onRightAction() {
        // Does nothing when ViewUtils.isFastClick() reports a fast click.
        if (ViewUtils.isFastClick()) return;
        startActivity(new Intent(this, StoreAboutActivity.class));
        overridePendingTransition(R.anim.anim_flash_open_activity, 0);//闪现效果
        // The blurred snapshot covers this screen while the about screen is on top. onResume calls
        // hideBlurView to remove it when this activity comes back.
        showBlurView();
    }

    @OnClick({R.id.tv_booking_date, R.id.tv_booking_time, R.id.tv_appoint, R.id.tv_contact_us, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_booking_date://选择日期
                if (!mDatePicker.isShowing())
                    mDatePicker.show();
                break;
            case R.id.tv_booking_time://选择时间
                // Times are fetched per date, so the time picker opens only after selectDate is
                // set.
                if (StringUtils.isEmpty(selectDate)) {
                    showToast("请先选择日期");
                } else if (!mTimePicker.isShowing()) {
                    mTimePicker.show();
                }
                break;
            case R.id.tv_appoint://开始预定
                doBooking();
                break;
            case R.id.tv_contact_us://联系我们
                // Both return paths leave onClick without reaching the break.
                if (mStoreCallFragment == null || mStoreCallFragment.isShowing()) return;
                mStoreCallFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_address://查看地图
                // Opens a map at the store's latitude and longitude.
                MapUtils.openMap(this, mStoreBean.getPoint_latitude(), mStoreBean.getPoint_longitude());
                break;
        }
    }

    @Override
    public void onGetBookDate(List<BookingDate> data) {
        // The picker gets every date. The label and selectDate take the first non-null entry whose
        // status is true.
        mDatePicker.setDates(data);

        for (BookingDate date : data) {//取出第一个可预定日期
            if (date != null && date.isStatus()) {
                tvBookingDate.setText(date.getDate());
                selectDate = date.getDate().replace("/", "");
                break;
            }
        }
        // Runs even when no open date was found, in which case selectDate keeps its earlier value,
        // which is empty on first load.
        mPresenter.getBookTime(selectDate, mStoreBean.getStore_id() + "");

    }

    @Override
    public void onGetStoreProduct(List<StoreProduct> data) {
        // Appends to the adapter's list and then refreshes it.
        productList.addAll(data);
        mStoreProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetBookTime(List<BookingTime> data) {
        // This closes the dialog opened in onViewCreated or after a date pick, because both paths
        // end in a time request.
        if (loading != null && loading.isShowing())
            loading.dismiss();
        mTimePicker.setTimes(data);
        // Preselects the first non-null open slot. If there is none, the label and selectTime are
        // left as they were.
        for (BookingTime time : data) {
            if (time != null && time.isStatus()) {
                tvBookingTime.setText(time.getDate());//显示预定时间
                selectTime = time.getDate();
                break;
            }
        }
    }

    @Override
    public void onBookSuccess(BookingResult data) {
        if (loading != null && loading.isShowing())
            loading.dismiss();
        // The result goes to the success screen under "booking_success_result". Finishing this
        // screen keeps back navigation from returning to the filled form.
        Intent intent = new Intent(this, BookingSuccessActivity.class);
        intent.putExtra("booking_success_result", data);
        startActivity(intent);
        finish();

    }

    @Override
    public void showToast(String message) {
        // The presenter reports failures here too, so any pending loading is closed before the
        // message shows.
        if (loading != null && loading.isShowing())
            loading.dismiss();
        ToastUtils.showToastShort(this, message);
    }

    private void doBooking() {
        String username = etName.getText().toString().trim();
        String mobile = etPhone.getText().toString().trim();
        // Name is checked before phone, and only the first empty field is reported. The trimmed
        // values are what get sent.
        if (StringUtils.isEmpty(username)) {
            showToast("请填写您的姓名");
            return;
        }
        if (StringUtils.isEmpty(mobile)) {
            showToast("请填写您的手机号码");
            return;
        }
        loading.show();
        mPresenter.bookStore(selectDate, selectTime, mStoreBean.getStore_id() + "", username, mobile);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, when ivBlur has no bitmap and is simply
        // hidden.
        hideBlurView();
    }

    /**
     * 显示模糊背景
     */
    private void showBlurView() {
        // Snapshots the rl_main view and blurs it with FastBlur.apply using 25. The navigation bar
        // is hidden so that it does not show above the blurred image.
        Bitmap srcBitmap = BitmapUtils.convertViewToBitmap(findViewById(R.id.rl_main));
        Bitmap blurBitmap = FastBlur.apply(this, srcBitmap, 25);
        ivBlur.setImageBitmap(blurBitmap);
        ivBlur.setVisibility(View.VISIBLE);
        mNavigation_bar.setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏模糊背景
     */
    private void hideBlurView() {
        // The navigation bar is restored before the ivBlur null check, so it comes back even when
        // the image view is unbound.
        mNavigation_bar.setVisibility(View.VISIBLE);
        if (ivBlur == null) return;
        Drawable drawable = ivBlur.getDrawable();
        // Recycles the blurred bitmap so that its memory is freed before the view is hidden. A new
        // one is made on the next showBlurView.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            Bitmap srcBitmap = ((BitmapDrawable) drawable).getBitmap();
            if (srcBitmap != null && !srcBitmap.isRecycled()) {
                srcBitmap.recycle();
            }
        }
        ivBlur.setVisibility(View.GONE);
    }

}

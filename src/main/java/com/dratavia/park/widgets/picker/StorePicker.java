/*
 * Popup with two wheels for choosing a city and then a store in that city, which reports the
 * choice to an OnStorePickListener on confirm. setStoreList loads the cities and clears both
 * selections. When initContentView builds the wheels and nothing is selected, it picks the first
 * city and that city's first store. Turning the city wheel swaps in the new city's store list and
 * resets the store wheel. The wheel listeners keep selectCity and selectName up to date, and the
 * confirm handler reads them.
 */
package com.dratavia.park.widgets.picker;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.widgets.wheelview.OnWheelChangedListener;
import com.dratavia.library.widgets.wheelview.WheelAdapter;
import com.dratavia.library.widgets.wheelview.WheelView;
import com.dratavia.park.R;
import com.dratavia.park.shopping.model.bean.StoreListModel;
import com.dratavia.park.shopping.model.bean.StoreNameModel;
import com.dratavia.park.widgets.popup.ConfirmPopup;

import java.util.ArrayList;
import java.util.List;

public class StorePicker extends ConfirmPopup<View> {
    private StoreListModel        selectCity;
    private StoreListModel        defaultCity;
    private StoreNameModel        selectName;
    private StoreNameModel        defaultName;
    /**
     * Cities shown on the left wheel. The picker owns this list; setStoreList copies entries into
     * it rather than keeping the caller's list.
     */
    private List<StoreListModel>  storeCityList = new ArrayList<>();
    /**
     * Stores of the current city. This field is set to the city's own list by reference, not
     * copied, so store wheel indexes map directly onto it.
     */
    private List<StoreNameModel>  storeNameList = new ArrayList<>();
    private OnStorePickListener onStorePickListener;

    public StorePicker(Activity context) {
        super(context);
        setSubmitTextColor(ContextCompat.getColor(context, R.color.color_8B49F6));
    }

    @Override
    protected View initContentView() {
        // Auto-dismiss is off because the confirm handler closes the popup itself after reporting.
        setAutoDismiss(false);
        // Horizontal wrapper that centres the inflated two-wheel layout.
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        View contentView = View.inflate(activity, R.layout.layout_store_selector_view, null);
        LinearLayout llMain = (LinearLayout) contentView.findViewById(R.id.ll_main);
        final WheelView wvCity = (WheelView) contentView.findViewById(R.id.wv_city);
        final WheelView wvItemName = (WheelView) contentView.findViewById(R.id.wv_name);
        FrameLayout.LayoutParams lpMain = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lpMain.setMargins(0, DensityUtils.dp2px(activity, 10), 0, DensityUtils.dp2px(activity, 10));
        llMain.setLayoutParams(lpMain);
        // Both wheels get the same styling: 12 for items, 14 for the current value, 5 visible
        // rows, no wrap-around and a transparent background.
        wvCity.setItemPaintSize(12);
        wvCity.setValuePaintSize(14);
        wvCity.setVisibleItems(5);
        wvCity.setCyclic(false);
        wvCity.setBackgroundColor(0);
        wvItemName.setItemPaintSize(12);
        wvItemName.setValuePaintSize(14);
        wvItemName.setVisibleItems(5);
        wvItemName.setCyclic(false);
        wvItemName.setBackgroundColor(0);

        // Both wheel positions start at 0 and are looked up only when a selection already exists.
        int cityIndex = 0;
        int nameIndex = 0;
        // With no remembered city, the first one becomes the selection at index 0. Otherwise the
        // wheel is moved to the remembered city's position in storeCityList.
        if (selectCity == null && storeCityList.size() > 0) {
            selectCity = storeCityList.get(0);
        } else {
            cityIndex = storeCityList.indexOf(selectCity);
        }
        wvCity.setAdapter(new CityAdapter(storeCityList));
        wvCity.setCurrentItem(cityIndex);
        wvCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // A city change swaps the store list and puts the store wheel back at index 0. If
                // the new city has no stores, no store is selected.
                selectCity = storeCityList.get(newValue);
                // storeNameList must be replaced together with the store adapter so that the store
                // wheel's index keeps pointing into the list it displays.
                storeNameList = selectCity.getStore_list();
                if (storeNameList.size() > 0) {
                    selectName = storeNameList.get(0);
                } else {
                    selectName = null;
                }
                wvItemName.setAdapter(new StoreNameAdapter(selectCity.getStore_list()));
                wvItemName.setCurrentItem(0);
            }
        });

        // Same defaulting for the store: the selected city's first store, or else the remembered
        // store's position in storeNameList.
        if (selectName == null && selectCity != null) {
            storeNameList = selectCity.getStore_list();
            if (storeNameList.size() > 0) {
                selectName = storeNameList.get(0);
            }
        } else {
            nameIndex = storeNameList.indexOf(selectName);
        }
        wvItemName.setAdapter(new StoreNameAdapter(storeNameList));
        wvItemName.setCurrentItem(nameIndex);
        wvItemName.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue indexes the list the store adapter was built from, which the city
                // listener keeps equal to storeNameList.
                selectName = storeNameList.get(newValue);
            }
        });
        layout.addView(contentView);
        return layout;
    }

    @Override
    protected void setContentViewAfter(View contentView) {
        super.setContentViewAfter(contentView);
        // Installs the handler that turns the current selection into a callback.
        super.setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // If no store is selected (for example, the chosen city has an empty store list),
                // nothing is reported, but the popup still closes.
                if (onStorePickListener != null && selectCity != null && selectName != null) {
                    String cityName = "";
                    if (!TextUtils.isEmpty(selectCity.getCity_name())) {
                        cityName = selectCity.getCity_name();
                    }
                    String storeName = "";
                    if (!TextUtils.isEmpty(selectName.getStore_name())) {
                        storeName = selectName.getStore_name();
                    }
                    int storeId = selectName.getStore_id();
                    onStorePickListener.onStorePicked(cityName, storeName, storeId);
                }
                dismiss();
            }
        });
    }

    /**
     * Copies the cities into the picker's own list and forgets both selections, so the next build
     * of the wheels defaults to the first city and its first store. The wheels read this list only
     * when initContentView runs.
     */
    public void setStoreList(List<StoreListModel> storeList) {
        storeCityList.clear();
        storeCityList.addAll(storeList);
        selectCity = null;
        selectName = null;
    }

    /**
     * Returns this so calls can be chained.
     */
    public StorePicker setOnStorePickListener(OnStorePickListener onStorePickListener) {
        this.onStorePickListener = onStorePickListener;
        return this;
    }

    /**
     * Supplies city names to the left wheel, showing an empty string for a blank or null name.
     */
    private class CityAdapter implements WheelAdapter {
        private List<StoreListModel> cityList;

        public CityAdapter(List<StoreListModel> cityList) {
            this.cityList = cityList;
        }

        @Override
        public int getItemsCount() {
            return cityList.size();
        }

        @Override
        public String getItem(int index) {
            // Returns an empty label rather than indexing into an empty list.
            if (cityList.isEmpty()){
                return "";
            }
            if (!TextUtils.isEmpty(cityList.get(index).getCity_name())) {
                return cityList.get(index).getCity_name();
            }
            return "";
        }

        @Override
        public int getMaximumLength() {
            return 100;
        }
    }

    /**
     * Supplies store names to the right wheel. A new instance is made each time the city changes.
     */
    private class StoreNameAdapter implements WheelAdapter {
        private List<StoreNameModel> nameList;

        public StoreNameAdapter(List<StoreNameModel> nameList) {
            this.nameList = nameList;
        }

        @Override
        public int getItemsCount() {
            return nameList.size();
        }

        @Override
        public String getItem(int index) {
            if (nameList.isEmpty()){
                return "";
            }
            if (!TextUtils.isEmpty(nameList.get(index).getStore_name())) {
                return nameList.get(index).getStore_name();
            }
            return "";
        }

        @Override
        public int getMaximumLength() {
            return 100;
        }
    }
    /**
     * Receives the chosen city name, store name and store id. Neither name is null: blank or null
     * names arrive as empty strings.
     */
    public interface OnStorePickListener {
        void onStorePicked(String city, String name, int storeId);
    }
}

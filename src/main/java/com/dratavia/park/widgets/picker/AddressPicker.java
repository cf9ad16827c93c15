/*
 * Shows a popup with three linked wheels for choosing a province, a city and a district, each list
 * read from a Realm database. initContentView loads the provinces and finds a starting index for
 * each wheel from the ids or names given to setDefault, then fills the city and district wheels
 * for that start. Wheel listeners then cascade: a province change reloads cities and districts,
 * and a city change reloads districts. Every change updates the selected* fields that the confirm
 * callback later reports. setDefault must run before the content view is built, and clear() closes
 * the Realm once the picker is no longer used.
 */
package com.dratavia.park.widgets.picker;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.wheelview.OnWheelChangedListener;
import com.dratavia.library.widgets.wheelview.WheelAdapter;
import com.dratavia.library.widgets.wheelview.WheelView;
import com.dratavia.park.R;
import com.dratavia.park.me.model.db.CityDB;
import com.dratavia.park.me.model.db.DistrictDB;
import com.dratavia.park.me.model.db.ProvinceDB;
import com.dratavia.park.widgets.popup.ConfirmPopup;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker extends ConfirmPopup<View> {
    private final String TAG = AddressPicker.class.getSimpleName();

    private List<ProvinceDB> provinceDBs;
    private List<CityDB> cityDBs;
    private List<DistrictDB> districtDBs;
    private ProvinceDB selectedProvince;
    private CityDB selectedCity;
    private DistrictDB selectedDistrict;
    private OnAddressPickListener onAddressPickListener;
    /**
     * Ids from the three-argument setDefault take precedence over names: each level checks its id
     * first and falls back to the name only when the id is empty.
     */
    private String defaultProvinceId;
    private String defaultCityId;
    private String defaultDistrictId;
    private String defaultProvinceName;
    private String defaultCityName;
    private String defaultDistrictName;

    /**
     * Opened in the constructor and used by every query, including those inside the wheel
     * listeners, so clear() belongs after the picker is done with.
     */
    private Realm mRealm;

    public AddressPicker(Activity activity) {
        super(activity);
        mRealm = DBManager.getDefaultRealm();
        setSubmitTextColor(activity.getResources().getColor(R.color.color_8B49F6));
    }

    public AddressPicker setOnAddressPickerDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        return this;
    }

    public AddressPicker setOnAddressPickListener(OnAddressPickListener value) {
        this.onAddressPickListener = value;
        return this;
    }

    /**
     * Expects "province,city,district" and ignores anything else. For example "A,B,C" sets three
     * names, while "A,B" or "A,B," leaves the defaults unchanged, because split drops trailing
     * empty strings and gives length 2.
     */
    public void setDefault(String value) {
        if (StringUtils.isEmpty(value) || !value.contains(",")) return;
        String[] split = value.split(",");
        if (split != null && split.length == 3) {
            defaultProvinceName = split[0];
            defaultCityName = split[1];
            defaultDistrictName = split[2];
        }
    }

    public void setDefault(String province, String city, String district) {
        defaultProvinceId = province;
        defaultCityId = city;
        defaultDistrictId = district;
    }

    @Override
    protected View initContentView() {
        // Centering wrapper around the inflated selector; this wrapper, not the inflated view, is
        // returned as the popup content.
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);

        View contentView = View.inflate(activity, R.layout.layout_address_selector_view, null);
        LinearLayout ll_main = (LinearLayout) contentView.findViewById(R.id.ll_main);
        WheelView wvItemProvince = (WheelView) contentView.findViewById(R.id.wv_item_province);
        WheelView wvItemCity = (WheelView) contentView.findViewById(R.id.wv_item_city);
        WheelView wvItemDistrict = (WheelView) contentView.findViewById(R.id.wv_item_district);
        FrameLayout.LayoutParams mlp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Gives the wheel row 10dp above and below, converted to pixels for the screen density.
        mlp.setMargins(0, DensityUtils.dp2px(activity, 10.0F), 0, DensityUtils.dp2px(activity, 10.0F));
        ll_main.setLayoutParams(mlp);

        wvItemProvince.setItemPaintSize(12);
        wvItemProvince.setValuePaintSize(14);
        wvItemProvince.setVisibleItems(5);
        wvItemProvince.setCyclic(false);
        wvItemProvince.setBackgroundColor(0);
        wvItemCity.setItemPaintSize(12);
        wvItemCity.setValuePaintSize(14);
        wvItemCity.setVisibleItems(5);
        wvItemCity.setCyclic(false);
        wvItemCity.setBackgroundColor(0);
        wvItemDistrict.setItemPaintSize(12);
        wvItemDistrict.setValuePaintSize(14);
        wvItemDistrict.setVisibleItems(5);
        wvItemDistrict.setCyclic(false);
        wvItemDistrict.setBackgroundColor(0);
        provinceDBs = getProvinceDBs();
        //设置默认值
        int defaultProvinceIndex = 0;
        if (!StringUtils.isEmpty(defaultProvinceId)) {
            for (int i = 0; i < provinceDBs.size(); i++) {
                ProvinceDB model = provinceDBs.get(i);

                if (defaultProvinceId.equals(model.getProvince_id())) {
                    defaultProvinceIndex = i;
                    break;
                }
            }
        } else if (!StringUtils.isEmpty(defaultProvinceName)) {
            for (int i = 0; i < provinceDBs.size(); i++) {
                ProvinceDB model = provinceDBs.get(i);
                if (defaultProvinceName.equals(model.getName())) {
                    defaultProvinceIndex = i;
                    break;
                }
            }
        }
        // Needs at least one province row, since with an empty table get(0) throws.
        selectedProvince = provinceDBs.get(defaultProvinceIndex);
        wvItemProvince.setAdapter(new ProvinceAdapter(provinceDBs));
        // The current item is set before the listener is attached, so applying the default does
        // not start the cascade; the matching cities are loaded explicitly below instead.
        wvItemProvince.setCurrentItem(defaultProvinceIndex);
        wvItemProvince.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectedProvince = provinceDBs.get(newValue);
                cityDBs = getCityDBs(selectedProvince.getProvince_id());
                // A province with no cities empties both lower wheels and selects blank
                // placeholder objects, so onConfirm still receives non-null selections whose names
                // become empty strings.
                if (cityDBs == null || cityDBs.isEmpty()) {
                    cityDBs = new ArrayList<>();
                    wvItemCity.setAdapter(new CityAdapter(cityDBs));
                    selectedCity = new CityDB();
                    districtDBs = new ArrayList<>();
                    wvItemDistrict.setAdapter(new DistrictAdapter(districtDBs));
                    selectedDistrict = new DistrictDB();
                    return;
                }
                // Otherwise the city wheel resets to its first entry and that city's districts are
                // loaded; the defaults apply only to the initial build, not to later changes.
                wvItemCity.setAdapter(new CityAdapter(cityDBs));
                wvItemCity.setCurrentItem(0);
                selectedCity = cityDBs.get(0);
                districtDBs = getDistrictDBs(selectedCity.getCity_id());
                wvItemDistrict.setAdapter(new DistrictAdapter(districtDBs));
                wvItemDistrict.setCurrentItem(0);
                selectedDistrict = districtDBs.isEmpty() ? new DistrictDB() : districtDBs.get(0);
            }
        });
        //设置默认值
        int defaultCityIndex = 0;
        // Cities of the starting province; the lookup below works like the province one and keeps
        // index 0 when nothing matches.
        cityDBs = getCityDBs(selectedProvince.getProvince_id());
        if (!StringUtils.isEmpty(defaultCityId)) {
            for (int i = 0; i < cityDBs.size(); i++) {
                CityDB model = cityDBs.get(i);
                if (defaultCityId.equals(model.getCity_id())) {
                    defaultCityIndex = i;
                    break;
                }
            }
        } else if (!StringUtils.isEmpty(defaultCityName)) {
            for (int i = 0; i < cityDBs.size(); i++) {
                CityDB model = cityDBs.get(i);
                if (defaultCityName.equals(model.getName())) {
                    defaultCityIndex = i;
                    break;
                }
            }
        }
        // For an empty list defaultCityIndex is still 0, so the wheel is set to 0 on an empty
        // adapter and the selection becomes a placeholder.
        selectedCity = cityDBs.isEmpty() ? new CityDB() : cityDBs.get(defaultCityIndex);
        wvItemCity.setAdapter(new CityAdapter(cityDBs));
        wvItemCity.setCurrentItem(defaultCityIndex);
        wvItemCity.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectedCity = cityDBs.get(newValue);
                districtDBs = getDistrictDBs(selectedCity.getCity_id());
                if (districtDBs == null || districtDBs.isEmpty()) {
                    districtDBs = new ArrayList<>();
                    wvItemDistrict.setAdapter(new DistrictAdapter(districtDBs));
                    selectedDistrict = new DistrictDB();
                    return;
                }
                wvItemDistrict.setAdapter(new DistrictAdapter(districtDBs));
                wvItemDistrict.setCurrentItem(0);
                selectedDistrict = districtDBs.get(0);
            }
        });

        //设置默认值
        int defaultDistrictIndex = 0;
        // Without cities there is no city id to query by, so an empty district list is used
        // directly, which leads to a placeholder district below.
        districtDBs = cityDBs.isEmpty() ? new ArrayList<DistrictDB>() : getDistrictDBs(selectedCity.getCity_id());
        if (!StringUtils.isEmpty(defaultDistrictId)) {
            for (int i = 0; i < districtDBs.size(); i++) {
                DistrictDB model = districtDBs.get(i);
                if (defaultDistrictId.equals(model.getDistrict_id())) {
                    defaultDistrictIndex = i;
                    break;
                }
            }

        } else if (!StringUtils.isEmpty(defaultDistrictName)) {
            for (int i = 0; i < districtDBs.size(); i++) {
                DistrictDB model = districtDBs.get(i);
                if (defaultDistrictName.equals(model.getName())) {
                    defaultDistrictIndex = i;
                    break;
                }
            }
        }

        selectedDistrict = districtDBs.isEmpty() ? new DistrictDB() : districtDBs.get(defaultDistrictIndex);
        wvItemDistrict.setAdapter(new DistrictAdapter(districtDBs));
        wvItemDistrict.setCurrentItem(defaultDistrictIndex);
        // A district change only moves the selection, since there is no lower wheel to reload.
        wvItemDistrict.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectedDistrict = districtDBs.get(newValue);
            }
        });

        linearLayout.addView(contentView);
        return linearLayout;
    }

    /**
     * Each adapter wraps the list it is given and never changes it; the listeners install a new
     * adapter whenever a wheel's list is reloaded.
     */
    private class ProvinceAdapter implements WheelAdapter {
        private List<ProvinceDB> provinceDBs;

        public ProvinceAdapter(List<ProvinceDB> provinceDBs) {
            this.provinceDBs = provinceDBs;
        }

        @Override
        public int getItemsCount() {
            return provinceDBs.size();
        }

        @Override
        public String getItem(int index) {
            // Guards the empty list so a wheel asking for row 0 of an empty adapter gets an empty
            // label instead of an exception; a null or empty name also shows as empty.
            if (provinceDBs.isEmpty()) return "";
            if (!TextUtils.isEmpty(provinceDBs.get(index).getName()))
                return provinceDBs.get(index).getName();
            return "";
        }

        @Override
        public int getMaximumLength() {
            return 100;
        }
    }

    private class CityAdapter implements WheelAdapter {
        private List<CityDB> cityDBs;

        public CityAdapter(List<CityDB> cityDBs) {
            this.cityDBs = cityDBs;
        }

        @Override
        public int getItemsCount() {
            return cityDBs.size();
        }

        @Override
        public String getItem(int index) {
            if (cityDBs.isEmpty()) return "";
            if (!TextUtils.isEmpty(cityDBs.get(index).getName()))
                return cityDBs.get(index).getName();
            return "";
        }

        @Override
        public int getMaximumLength() {
            return 100;
        }
    }

    private class DistrictAdapter implements WheelAdapter {
        private List<DistrictDB> districtDBs;

        public DistrictAdapter(List<DistrictDB> districtDBs) {
            this.districtDBs = districtDBs;
        }

        @Override
        public int getItemsCount() {
            return districtDBs.size();
        }

        @Override
        public String getItem(int index) {
            if (districtDBs.isEmpty()) return "";
            if (!TextUtils.isEmpty(districtDBs.get(index).getName()))
                return districtDBs.get(index).getName();
            return "";
        }

        @Override
        public int getMaximumLength() {
            return 100;
        }
    }

    /**
     * onConfirm calls both methods, names first and then the objects, which may be empty
     * placeholders when a level had no rows.
     */
    public interface OnAddressPickListener {
        public void onAddressBeanPicked(ProvinceDB province, CityDB city,
                                        DistrictDB county);

        public void onAddressNamePicked(String province, String city,
                                        String county);
    }

    /**
     * Each query returns copyFromRealm results, which are unmanaged in-memory copies, so the lists
     * are ordinary Java lists not tied to the Realm instance.
     */
    private List<ProvinceDB> getProvinceDBs() {
        RealmQuery<ProvinceDB> query = mRealm.where(ProvinceDB.class);
        RealmResults<ProvinceDB> models = query.findAll();
        return mRealm.copyFromRealm(models);
    }

    private List<CityDB> getCityDBs(String provinceId) {
        RealmQuery<CityDB> query = mRealm.where(CityDB.class);
        // Filters on the stored province_id column; getDistrictDBs does the same with city_id.
        RealmResults<CityDB> models = query.equalTo("province_id", provinceId).findAll();
        return mRealm.copyFromRealm(models);
    }

    private List<DistrictDB> getDistrictDBs(String cityId) {
        RealmQuery<DistrictDB> query = mRealm.where(DistrictDB.class);
        RealmResults<DistrictDB> models = query.equalTo("city_id", cityId).findAll();
        return mRealm.copyFromRealm(models);
    }

    public void clear() {
        DBManager.close(mRealm);
    }

    /**
     * The confirm listener is installed after the base class sets up the content view. It reads
     * the selected* fields at the moment of confirming, so it reports whatever the wheels last
     * settled on.
     */
    @Override
    protected void setContentViewAfter(View contentView) {
        super.setContentViewAfter(contentView);
        super.setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (onAddressPickListener != null) {
                    // A null or empty name, as on a placeholder, is passed on as an empty string.
                    String provinceName = TextUtils.isEmpty(selectedProvince.getName()) ? "" : selectedProvince.getName();
                    String cityName = TextUtils.isEmpty(selectedCity.getName()) ? "" : selectedCity.getName();
                    String districtName = TextUtils.isEmpty(selectedDistrict.getName()) ? "" : selectedDistrict.getName();
                    onAddressPickListener.onAddressNamePicked(provinceName, cityName, districtName);
                    onAddressPickListener.onAddressBeanPicked(selectedProvince, selectedCity, selectedDistrict);
                }
            }
        });
    }
}

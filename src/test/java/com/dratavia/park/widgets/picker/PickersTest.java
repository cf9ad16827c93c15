/*
 * Each popup is shown on a bare Activity, found with ShadowDialog.getLatestDialog, and driven by
 * moving a WheelView and pressing confirm. The address test seeds Realm with
 * AddressHelper.insertRegion and compares the picked names with Realm queries. The date test feeds
 * one full and one free BookingDate and expects only the free one to be reported.
 */
package com.dratavia.park.widgets.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.widgets.wheelview.WheelView;
import com.dratavia.park.R;
import com.dratavia.park.me.model.db.CityDB;
import com.dratavia.park.me.model.db.DistrictDB;
import com.dratavia.park.me.model.db.ProvinceDB;
import com.dratavia.park.realm.APPRealmMigration;
import com.dratavia.park.store.model.model.BookingDate;
import com.dratavia.park.utils.AddressHelper;

import io.realm.Realm;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The wheel popups: province / city / district from the Realm regions, and a booking date that must be free. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own Activity.
     */
    private final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    /** The popup's "确定" (its header's second text). */
    private static void confirm(Dialog popup) {
        // Walks content, then the popup's root layout, then its header (child 0), then that
        // header's child 1. This depends on the popup layout keeping that child order.
        ViewGroup root = (ViewGroup) ((ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
    }

    @Test
    public void addressPickerWheelsFollowTheRealmRegions() {
        // Regions go into Realm before the picker is built, so its wheels have rows to show.
        DBManager.initDefaultRealm("", 2, new APPRealmMigration());
        AddressHelper.insertRegion(RuntimeEnvironment.getApplication());
        String[] picked = new String[3];
        new AddressPicker(screen).setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
            @Override
            public void onAddressBeanPicked(ProvinceDB province, CityDB city, DistrictDB county) {
            }

            @Override
            public void onAddressNamePicked(String province, String city, String county) {
                picked[0] = province;
                picked[1] = city;
                picked[2] = county;
            }
        }).show();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((WheelView) popup.findViewById(R.id.wv_item_province)).setCurrentItem(1);
        confirm(popup);

        Realm realm = DBManager.getDefaultRealm();
        List<ProvinceDB> provinces = realm.where(ProvinceDB.class).findAll();
        // The first city of that province, which the city wheel is expected to land on after the
        // province changes.
        CityDB city = realm.where(CityDB.class).equalTo("province_id", provinces.get(1).getProvince_id()).findFirst();
        assertEquals(provinces.get(1).getName(), picked[0]);
        assertEquals(city.getName(), picked[1]);
        // Closes the Realm instance this test opened.
        DBManager.close(realm);
    }

    @Test
    public void bookingDatePickerReportsOnlyAFreeDate() {
        BookingDatePicker picker = new BookingDatePicker(screen);
        // Status is left unset here, unlike the free date below, which sets it to true.
        BookingDate full = new BookingDate();
        full.setDate("2030/01/01");
        full.setText("01月01日 已满");
        BookingDate free = new BookingDate();
        free.setDate("2030/01/02");
        free.setText("01月02日");
        free.setStatus(true);
        picker.setDates(List.of(full, free));
        BookingDate[] picked = new BookingDate[1];
        picker.setOnTimePickListener(date -> picked[0] = date);
        picker.show();
        Dialog popup = ShadowDialog.getLatestDialog();
        WheelView wheel = popup.findViewById(R.id.wv_item_time);
        // the first free date is preselected; the full one is refused
        assertEquals(1, wheel.getCurrentItem());
        wheel.setCurrentItem(0);
        confirm(popup);
        // Confirming the full date reports nothing and keeps the popup open.
        assertNull(picked[0]);
        assertTrue(popup.isShowing());
        wheel.setCurrentItem(1);
        confirm(popup);
        assertEquals("2030/01/02", picked[0].getDate());
        // The free date is reported and the popup closes.
        assertFalse(popup.isShowing());
    }
}

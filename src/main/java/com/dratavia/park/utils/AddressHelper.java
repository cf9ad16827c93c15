/*
 * Seeds the Realm province, city and district tables from a JSON asset. insertRegion does nothing
 * once any province row exists. Otherwise it reads the asset as UTF-8 text, parses its three
 * arrays and writes them in one transaction. The realm is closed on every path, and an IOException
 * from reading is only logged, leaving the tables empty for a later call.
 */
package com.dratavia.park.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.commn.database.DBManager;
import com.dratavia.library.utils.Logger;
import com.dratavia.park.me.model.db.CityDB;
import com.dratavia.park.me.model.db.DistrictDB;
import com.dratavia.park.me.model.db.ProvinceDB;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmModel;

/**
 * The regions (province, city, district) that the address pickers read from Realm.
 */
public class AddressHelper {

    /** The region list shipped with the app: {"provinces": [...], "cities": [...], "districts": [...]}. */
    private static final String REGION_FILE = "region.json";

    /**
     * Fills the region tables from the shipped list when they are empty, in one transaction.
     */
    public static void insertRegion(Context context) {
        Realm realm = DBManager.getDefaultRealm();
        try {
            // Province rows stand in for all three tables; cities and districts are not checked.
            if (realm.where(ProvinceDB.class).count() > 0) {
                return;
            }
            JSONObject regions = JSON.parseObject(readAsset(context, REGION_FILE));
            List<ProvinceDB> provinces = regions.getJSONArray("provinces").toJavaList(ProvinceDB.class);
            List<CityDB> cities = regions.getJSONArray("cities").toJavaList(CityDB.class);
            List<DistrictDB> districts = regions.getJSONArray("districts").toJavaList(DistrictDB.class);
            // Reading and parsing finish before the transaction opens, so a read failure never
            // starts a write.
            realm.beginTransaction();
            insertAll(realm, provinces);
            insertAll(realm, cities);
            insertAll(realm, districts);
            realm.commitTransaction();
        } catch (IOException e) {
            Logger.e("AddressHelper", e);
        } finally {
            DBManager.close(realm);
        }
    }

    private static void insertAll(Realm realm, List<? extends RealmModel> rows) {
        for (RealmModel row : rows) {
            realm.insertOrUpdate(row);
        }
    }

    private static String readAsset(Context context, String name) throws IOException {
        InputStream in = context.getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoded only after all bytes are collected, so a multi-byte character split across
            // two reads stays whole.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}

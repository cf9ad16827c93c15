// Stand-in for the Baidu location SDK (a device service, not served here): a fix. This machine has
// no location hardware, so the only fix is the one the system property park.location gives
// ("latitude,longitude[,city]"), reported as a GPS fix; what a device would add (address, speed,
// satellites...) stays empty.
package com.baidu.location;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final int locType;
    private final String time;
    private final double latitude;
    private final double longitude;
    private final String city;

    private BDLocation(int locType, double latitude, double longitude, String city) {
        this.locType = locType;
        this.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
    }

    /**
     * The fix the park.location property gives, or null when it is not set. The city is an
     * address part, given only when the address is asked for.
     */
    static BDLocation fromSetting(boolean withAddress) {
        String setting = System.getProperty("park.location");
        if (setting == null || setting.trim().isEmpty()) {
            return null;
        }
        String[] parts = setting.split(",", 3);
        if (parts.length < 2) {
            throw new IllegalArgumentException("park.location must be latitude,longitude[,city]: " + setting);
        }
        return new BDLocation(TypeGpsLocation, Double.parseDouble(parts[0].trim()),
                Double.parseDouble(parts[1].trim()), withAddress && parts.length > 2 ? parts[2].trim() : null);
    }

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return "location given by the park.location setting";
    }

    public String getTime() {
        return time;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public float getRadius() {
        return 0f;
    }

    public String getCountryCode() {
        return null;
    }

    public String getCountry() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getAddrStr() {
        return null;
    }

    public String getLocationDescribe() {
        return null;
    }

    public int getUserIndoorState() {
        return -1;
    }

    public float getDirection() {
        return -1f;
    }

    public List<Poi> getPoiList() {
        return new ArrayList<>();
    }

    public float getSpeed() {
        return 0f;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public boolean hasAltitude() {
        return false;
    }

    public double getAltitude() {
        return 0d;
    }

    public int getGpsAccuracyStatus() {
        return 0;
    }

    public int getOperators() {
        return 0;
    }
}

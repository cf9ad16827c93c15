package com.dratavia.park.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** MapUtils' conversions between the Gaode (GCJ-02) and Baidu (BD-09) coordinates. */
public class MapUtilsTest {

    @Test
    public void gaoDeToBaiduOffsetsLatitudeAndLongitudeAsOpenMapDoes() {
        assertArrayEquals(MapUtils.gcj02_To_Bd09(31.23, 121.47), MapUtils.gaoDeToBaidu(31.23, 121.47), 1e-9);
    }
}

package com.dratavia.park.retrofit;

import com.dratavia.park.utils.AccountHelper;

import java.util.HashMap;

/**
 * The parameters every request carries: appid, and the signed-in user's uid and token (empty when
 * no one is signed in). Callers add their own with put, or on the built map.
 */
public class ParamsBuilder {

    private final HashMap<String, Object> params = new HashMap<>();

    private ParamsBuilder() {
        params.put("appid", "8111");
        params.put("uid", AccountHelper.getCurrentUid());
        params.put("token", AccountHelper.getCurrentToken());
    }

    public static ParamsBuilder start() {
        return new ParamsBuilder();
    }

    /**
     * The value is sent as its text, so numbers go as strings.
     */
    public ParamsBuilder put(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    /**
     * A new map each time; it accepts further puts. Every value in it is a String.
     */
    @SuppressWarnings("unchecked")
    public <V> HashMap<String, V> build() {
        return (HashMap<String, V>) new HashMap<>(params);
    }
}

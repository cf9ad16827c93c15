package com.dratavia.server;

import com.google.gson.JsonObject;

/**
 * Stand-in for the app's backend: what the splash screen calls (ParkApi.getAdvertisement). The
 * startup ad is the "advertisements" record whose start_time..end_time (epoch seconds) holds
 * now, the highest "sort" first; none gives null data, and the app goes straight to main.
 */
public class SplashEndpoints implements Endpoints {

    @Override
    public void register(Router router) {
        router.get(Api.PARK, "v1.3.4/startup/advertisement", req -> {
            long now = System.currentTimeMillis() / 1000;
            JsonObject shown = null;
            for (JsonObject ad : req.store().all("advertisements")) {
                if (Store.num(ad, "start_time", 0) <= now && now <= Store.num(ad, "end_time", Long.MAX_VALUE)
                        && (shown == null || Store.num(ad, "sort", 0) > Store.num(shown, "sort", 0))) {
                    shown = ad;
                }
            }
            return shown;
        });
    }
}

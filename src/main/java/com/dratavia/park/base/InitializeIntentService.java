package com.dratavia.park.base;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

/**
 * Started by PTApplication at start-up (main process only) for work that must not hold up the
 * first screen. The code names no such work yet, so each start only runs and ends.
 */
public class InitializeIntentService extends IntentService {

    public InitializeIntentService() {
        super("InitializeIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
    }
}

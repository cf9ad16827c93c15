package com.dratavia.park.main;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * What earlier tests of the same JVM leave behind in static state, undone before a test: the
 * subscribers that their screens registered on the event bus (never destroyed, they would still
 * take this test's events), and ButterKnife's one-click-per-frame flag (a click turns it off and
 * posts its reset to the main looper; a test that ends first leaves every later click ignored).
 */
public final class HomeReset {

    private HomeReset() {
    }

    public static void staticState() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field subscriptions = EventBus.class.getDeclaredField("subscriptions");
            subscriptions.setAccessible(true);
            ((List<?>) subscriptions.get(EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.dratavia.library.utils;

import org.simple.eventbus.EventBus;

/**
 * Thin front of the app-wide EventBus: subscribers receive posts by tag.
 */
public class EventBusUtils {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event, String tag) {
        EventBus.getDefault().post(event, tag);
    }
}

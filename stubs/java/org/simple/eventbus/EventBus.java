// Stand-in for AndroidEventBus (not served by any registry here): a small event bus. register()
// finds the object's @Subscriber methods (any visibility, inherited ones too, up to the platform
// classes); post(event, tag) calls each registered method whose tag is the same and whose
// parameter type takes the event (int takes Integer and so on). Calls run on the main thread: at
// once when posted there, otherwise through a Handler on the main Looper.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private Handler mainHandler;

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (isRegistered(subscriber)) {
            return;
        }
        Set<String> seen = new HashSet<>();
        List<Subscription> found = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && !isPlatform(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                if (annotation == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                // an overriding method hides the one it overrides
                if (seen.add(method.getName() + "/" + method.getParameterTypes()[0].getName())) {
                    method.setAccessible(true);
                    found.add(new Subscription(subscriber, method, annotation.tag()));
                }
            }
        }
        subscriptions.addAll(found);
    }

    public void unregister(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                subscriptions.remove(subscription);
            }
        }
    }

    private static boolean isPlatform(Class<?> c) {
        String name = c.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    private boolean isRegistered(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    public void post(Object event, String tag) {
        for (final Subscription subscription : subscriptions) {
            if (subscription.tag.equals(tag) && subscription.accepts(event)) {
                deliver(subscription, event);
            }
        }
    }

    private void deliver(final Subscription subscription, final Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // an earlier subscriber of this event may have unregistered this one
            if (subscriptions.contains(subscription)) {
                subscription.invoke(event);
            }
            return;
        }
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // the subscriber may have unregistered since the event was posted
                if (subscriptions.contains(subscription)) {
                    subscription.invoke(event);
                }
            }
        });
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final String tag;
        final Class<?> type;

        Subscription(Object subscriber, Method method, String tag) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.type = boxed(method.getParameterTypes()[0]);
        }

        boolean accepts(Object event) {
            return event == null ? !method.getParameterTypes()[0].isPrimitive() : type.isInstance(event);
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }

        private static Class<?> boxed(Class<?> type) {
            if (!type.isPrimitive()) return type;
            if (type == int.class) return Integer.class;
            if (type == boolean.class) return Boolean.class;
            if (type == long.class) return Long.class;
            if (type == double.class) return Double.class;
            if (type == float.class) return Float.class;
            if (type == short.class) return Short.class;
            if (type == byte.class) return Byte.class;
            return Character.class;
        }
    }
}

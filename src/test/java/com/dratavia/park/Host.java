package com.dratavia.park;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.server.StandInServer;
import com.google.gson.JsonObject;
import com.yanzhenjie.permission.PermissionActivity;

import butterknife.internal.DebouncingOnClickListener;

import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.android.schedulers.HandlerScheduler;

/**
 * The host's part, for the start and the tests: the stand-in server on the address that the app's
 * park.server setting names, the launcher intent as a device builds it, "allow" on each permission
 * prompt, and time for the main looper and the Rx threads. Each screen that opens is printed.
 */
public final class Host {

    public static boolean print;

    private static Application boundFor;

    private static int tests;

    private Host() {
    }

    /** Starts the stand-in server, with fresh seed data, on the port of the park.server setting. */
    public static String startServer() throws Exception {
        // what one test leaves in static state for the next: the bus keeps the subscribers of the
        // earlier tests' screens (never destroyed); a tap re-enables ButterKnife's clicks from the
        // main looper, which a test may end before; FileProvider keeps the first app's folders; the
        // last tap's time of ViewUtils.isFastClick would be ahead of this test's clock
        ReflectionHelpers.<List<?>>getField(EventBus.getDefault(), "subscriptions").clear();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        ReflectionHelpers.setStaticField(ViewUtils.class, "lastClickTime", 0L);
        // an answer that an earlier test's screen still waits for would come back on this test's
        // main looper: each test's screens get a main-thread scheduler of their own, and what an
        // earlier one posts is dropped, as with that app's process gone
        final int test = ++tests;
        final Handler main = new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                if (test == tests) {
                    super.dispatchMessage(msg);
                }
            }
        };
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return HandlerScheduler.from(main);
            }
        });
        AndroidSchedulers.reset();
        int port = URI.create(System.getProperty("park.server", "http://127.0.0.1:8787/")).getPort();
        return StandInServer.start(port);
    }

    /**
     * The user of that mobile number in the stand-in server's seed data is signed in, as the app
     * keeps a sign-in (AccountHelper), with a token that the server issued.
     */
    public static void signIn(String mobile) {
        JsonObject user = StandInServer.auth().userByMobile(mobile);
        AccountHelper.setCurrentUid(user.get("id").getAsString());
        AccountHelper.setCurrentToken(StandInServer.auth().signIn(user));
        AccountHelper.setCurrentMobile(mobile);
    }

    /** Opens the activity that the manifest names as the launcher, from the intent a launcher builds. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent);
    }

    /** Opens the screen from the intent its caller builds: extras as names and values. */
    public static Activity open(Class<? extends Activity> type, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            Object v = extras[i + 1];
            if (v instanceof Integer) {
                intent.putExtra((String) extras[i], (int) (Integer) v);
            } else if (v instanceof String) {
                intent.putExtra((String) extras[i], (String) v);
            } else {
                intent.putExtra((String) extras[i], (Serializable) v);
            }
        }
        return open(intent);
    }

    /** Opens the activity that the intent names, as the system would, and runs its first frame. */
    public static Activity open(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (app != boundFor) {
            bindServices(app);
            boundFor = app;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle(50);
            if (print) {
                System.out.println("screen: " + type.getSimpleName() + " " + texts(activity.getWindow().getDecorView()));
            }
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Waits up to timeoutMs for the next activity that the app starts and opens it; a permission
     * prompt on the way is answered with "allow". Answers null when none starts.
     */
    public static Activity next(long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            idle(20);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                continue;
            }
            if (intent.getComponent() == null) {
                // another app's screen (a dialer, a browser, the settings): nothing of this app opens
                if (print && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                    System.out.println("outside the app: " + intent);
                }
                continue;
            }
            if (PermissionActivity.class.getName().equals(intent.getComponent().getClassName())) {
                allow(intent);
                continue;
            }
            return open(intent);
        }
        return null;
    }

    /** Runs the main looper, and gives the Rx threads time, until the condition holds or time runs out. */
    public static boolean waitFor(long timeoutMs, Predicate<Void> condition) {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            idle(20);
            if (condition.test(null)) {
                return true;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Runs what is due on the main looper, lets other threads post for ms, then runs that too. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible text of a view tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The system's part in bindService: each service of the app is created and hands out its binder. */
    private static void bindServices(Application app) {
        try {
            for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
                Class<? extends Service> type = Class.forName(info.name).asSubclass(Service.class);
                Intent intent = new Intent(app, type);
                IBinder binder = Robolectric.buildService(type, intent).create().get().onBind(intent);
                shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(), binder);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The permission prompt: the user taps "allow" for everything it asks. */
    private static void allow(Intent intent) {
        Activity prompt = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(prompt).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        prompt.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        if (print) {
            System.out.println("allowed: " + Arrays.toString(request.requestedPermissions));
        }
    }
}

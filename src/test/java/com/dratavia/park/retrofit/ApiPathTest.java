/*
 * Exercises the request path shared by the app's screens: the app component's parkApi call,
 * composed with RxRetrofitComposer's schedulers and consumed by an ApiSubscriber1, against the
 * server started before each test. getAdvertisement records the outcome and whether the callback
 * ran on the main looper in fields, then waits up to 10 s for an outcome. The tests compare that
 * outcome with the server's advertisement record, or with "error -1" after the server is stopped.
 * They also check that ParamsBuilder puts the signed-in user's uid and token, plus an appid, into
 * a parameter map.
 */
package com.dratavia.park.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dratavia.park.Host;
import com.dratavia.park.base.PTApplication;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.retrofit.subscriber.ApiSubscriber1;
import com.dratavia.park.splash.model.model.AdvertisementBean;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.server.StandInServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The path every screen's data takes: ApiModule's Retrofit, RxRetrofitComposer, ApiSubscriber1, the server. */
@RunWith(RobolectricTestRunner.class)
public class ApiPathTest {

    /**
     * Filled by whichever callback runs and null until then; the wait in getAdvertisement polls
     * it.
     */
    private final String[] outcome = new String[1];
    /**
     * Written by both callbacks, so each test can check the thread of either the success or the
     * failure path.
     */
    private boolean onMainThread;

    @Before
    public void setUp() throws Exception {
        Host.startServer();
    }

    private void getAdvertisement() {
        PTApplication app = (PTApplication) RuntimeEnvironment.getApplication();
        // applySchedulers chooses the threads; the tests assert that both callbacks land on the
        // main looper.
        app.getAppComponent().parkApi().getAdvertisement()
                .compose(RxRetrofitComposer.<Model1<AdvertisementBean>>applySchedulers())
                .subscribe(new ApiSubscriber1<AdvertisementBean>() {
                    @Override
                    public void onNext(String msg, Model1<AdvertisementBean> model) {
                        onMainThread = Looper.myLooper() == Looper.getMainLooper();
                        outcome[0] = "ad " + model.getData().getCover_pic();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onMainThread = Looper.myLooper() == Looper.getMainLooper();
                        outcome[0] = "error " + code;
                    }
                });
        // Returns once either callback has fired, or fails after 10000 ms, so a missing answer
        // fails here rather than as a comparison against null.
        assertTrue(Host.waitFor(10000, x -> outcome[0] != null));
    }

    @Test
    public void answerReachesTheSubscriberOnTheMainThread() {
        getAdvertisement();
        // The expected cover comes from advertisement record 1 in the server store, so the check
        // follows whatever data is seeded there.
        String cover = StandInServer.store().get("advertisements", 1).get("cover_pic").getAsString();
        assertEquals("ad " + cover, outcome[0]);
        assertTrue(onMainThread);
    }

    @Test
    public void failedRequestReachesTheErrorPath() {
        // With the server stopped the request fails, and the assertion below expects
        // ApiSubscriber1 to hand it to onError with code -1, still on the main thread.
        StandInServer.stop();
        getAdvertisement();
        assertEquals("error -1", outcome[0]);
        assertTrue(onMainThread);
    }

    @Test
    public void everyRequestCarriesTheSignedInUser() {
        Map<String, String> signedOut = ParamsBuilder.start().put("page", 1).build();
        // Even when signed out, the built map holds a "token" key, with the empty string as its
        // value.
        assertEquals("", signedOut.get("token"));
        Host.signIn("13800000001");
        Map<String, String> params = ParamsBuilder.start().put("page", 1).build();
        // Values come back as strings: the int 1 put for "page" reads as "1".
        assertEquals("1", params.get("page"));
        assertEquals(AccountHelper.getCurrentUid(), params.get("uid"));
        assertEquals(AccountHelper.getCurrentToken(), params.get("token"));
        assertTrue(params.containsKey("appid"));
    }
}

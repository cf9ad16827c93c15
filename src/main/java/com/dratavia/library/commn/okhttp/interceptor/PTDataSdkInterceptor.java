/*
 * OkHttp interceptor that adds device, app, user and locale headers to each request, including a
 * native event id and a random request id. It forwards the request, times the call, then reads the
 * status and peeks at the JSON body for codes, messages and the server event id. The result is
 * sent as one JSON event through PTEventTrace.addEvent. Any exception while building the event is
 * caught, so the response is returned unchanged.
 */
package com.dratavia.library.commn.okhttp.interceptor;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dratavia.event.trace.PTEventTrace;
import com.dratavia.library.BaseApplication;
import com.dratavia.library.utils.AppUtils;
import com.dratavia.library.utils.NetworkUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Description : pt-data-sdk okhttp interceptor
 */
public class PTDataSdkInterceptor implements Interceptor {
    private BaseApplication mApplication;

    public PTDataSdkInterceptor(Application application) {
        // The cast makes construction fail with ClassCastException unless the application extends
        // BaseApplication.
        this.mApplication = (BaseApplication) application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request orgRequest = chain.request();
        String deviceId = AppUtils.getRealDeviceId(mApplication);
        String appid = mApplication.appId();
        String uid;
        // TextUtils.isEmpty also treats null as empty, so null becomes "". OkHttp's addHeader
        // rejects null values.
        if (!TextUtils.isEmpty(mApplication.uid())) {
            uid = mApplication.uid();
        } else {
            uid = "";
        }
        String version = AppUtils.getVersionName(mApplication);
        String channel = AppUtils.getStringMetaData(mApplication, "UMENG_CHANNEL");
        String platform = "Android";
        String model = android.os.Build.MODEL;
        String language = Locale.getDefault().toString();
        String timezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
        String address = NetworkUtils.getIp(mApplication);
        if (TextUtils.isEmpty(address)) {
            address = "";
        }
        // Each request gets a fresh id from native code, sent as a header.
        long eventId = PTEventTrace.eventId();
        int requestId = getRequestId();
        Request request = orgRequest.newBuilder()
                .addHeader("deviceId", deviceId)
                .addHeader("eventId", String.valueOf(eventId))
                .addHeader("requestId", String.valueOf(requestId))
                .addHeader("eventHits", String.valueOf(0))
                .addHeader("uid", uid)
                .addHeader("appid", appid)
                .addHeader("version", version)
                .addHeader("channel", channel)
                .addHeader("platform", platform)
                .addHeader("model", model)
                .addHeader("language", language)
                .addHeader("timezone", timezone)
                .addHeader("address", address)
                .build();

        // nanoTime measures elapsed time. currentTimeMillis is the wall-clock start reported later
        // as "time".
        long t1 = System.nanoTime();
        long currentTime = System.currentTimeMillis();
        // This call is outside the try, so a network failure propagates to the caller and no event
        // is recorded.
        Response resp = chain.proceed(request);
        long t2 = System.nanoTime();
        // Truncates toward zero, e.g. 153,400,000 ns becomes 153 ms.
        long timeCost = TimeUnit.NANOSECONDS.toMillis(t2 - t1);
        try {
            Map<String, Object> event = new HashMap<>();
            String path = resp.request().url().toString();
            if (path.contains("?")) {
                path = path.substring(0, path.indexOf("?"));
            }
            // A non-numeric appid throws NumberFormatException here, and the catch below drops the
            // whole event.
            event.put("app_id", Integer.valueOf(appid));
            event.put("request", path);
            int code = resp.code();
            event.put("http_error_code", code);
            // Only exactly 200 counts as success. A 204, for example, reports status 0 plus the
            // HTTP message.
            if (code==200) {
                event.put("status", 1);
            } else {
                event.put("status", 0);
                String message = resp.message();
                if (!TextUtils.isEmpty(message)) {
                    event.put("http_error_message", message);
                }
            }
            ResponseBody body = resp.body();
            if (body != null) {
                BufferedSource source = body.source();
                // Buffers the whole body in memory without consuming it, so the caller can still
                // read it. Reading a clone leaves the buffer intact.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                // UTF-8 is used when the content type declares no charset.
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                int errorCode;
                String errorMessage;
                if (buffer != null && buffer.clone() != null) {
                    // A body that fastjson cannot parse as an object throws, and the event is
                    // dropped.
                    JSONObject result = JSON.parseObject(buffer.clone().readString(charset));
                    // Key priority is http_code, then error_code, then code, falling back to -1.
                    if (result.containsKey("http_code")) {
                        errorCode = result.getInteger("http_code");
                    } else if (result.containsKey("error_code")) {
                        errorCode = result.getInteger("error_code");
                    } else if (result.containsKey("code")) {
                        errorCode = result.getInteger("code");
                    } else {
                        errorCode = -1;
                    }
                    // Message priority is msg, then error_message, then message, falling back to
                    // "".
                    if (result.containsKey("msg")) {
                        errorMessage = result.getString("msg");
                    } else if (result.containsKey("error_message")) {
                        errorMessage = result.getString("error_message");
                    } else if (result.containsKey("message")) {
                        errorMessage = result.getString("message");
                    } else {
                        errorMessage = "";
                    }
                    // getLong returns a null Long for a missing key, and unboxing it throws, so
                    // responses without event_id or excute_time are not reported.
                    long responseEventId = result.getLong("event_id");
                    long executeTime = result.getLong("excute_time");
                    event.put("event_id", responseEventId);
                    event.put("time", currentTime);
                    event.put("execute_time", executeTime);
                    // Error details are added unless the code is 200 and no nonzero error_code
                    // takes part. {"code":200} adds none. {"http_code":200,"error_code":5} adds
                    // them, because errorCode is 200 but the error_code key is present.
                    if ((result.containsKey("error_code") && errorCode != 0) || errorCode != 200) {
                        event.put("data", result.get("data"));
                        event.put("error_code", errorCode);
                        event.put("error_message", errorMessage);
                    }
                }
            }
            event.put("device_id", deviceId);
            // Empty uid maps to -1. A non-numeric uid throws, and the event is dropped.
            event.put("user_id", TextUtils.isEmpty(uid) ? -1 : Integer.valueOf(uid));
            event.put("process_id", android.os.Process.myPid());
            event.put("thread_id", android.os.Process.myTid());
            event.put("app_path", "");
            event.put("version", version);
            event.put("channel", channel);
            event.put("platform", platform);
            event.put("model", model);
            event.put("language", language);
            event.put("timezone", timezone);
            event.put("address", address);
            String operator = NetworkUtils.getSimOperatorName(mApplication);
            String network = NetworkUtils.getNetworkTypeName(mApplication);
            event.put("operator", operator);
            event.put("network", network);
            // Milliseconds spent in chain.proceed, from above.
            event.put("time_cost", timeCost);
            event.put("log_type", "pt_event");
            // Matches the requestId header, which links the event to its request.
            event.put("msg_id", requestId);
            // The status returned by addEvent is ignored.
            PTEventTrace.addEvent(JSON.toJSONString(event));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The body is still unread, because only a clone was consumed.
        return resp;
    }

    /**
     * Creates a new Random per call. Math.abs gives 0..Integer.MAX_VALUE, except that
     * Integer.MIN_VALUE stays unchanged.
     */
    private int getRequestId() {
        return Math.abs(new Random().nextInt());
    }
}

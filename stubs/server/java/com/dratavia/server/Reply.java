package com.dratavia.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend: the envelopes the app reads (com.dratavia.park.retrofit.model
 * Model1, Model3, Model4, WXModel). A handler returns the data; the route's envelope wraps it.
 * A handler that must set more top-level fields (CollectModel's total_card, Model4's have_order)
 * returns {@link #with}; one that refuses throws {@link ApiError}, answered with HTTP 200 and the
 * envelope's error code, as the app's subscribers expect.
 */
public final class Reply {

    /** Model1's code for a good answer. */
    public static final int OK = 200;
    /** The code answered when a call needs a signed-in user and the token names none. */
    public static final int NOT_SIGNED_IN = 401;

    final Object data;
    final Map<String, Object> extra = new LinkedHashMap<>();

    private Reply(Object data) {
        this.data = data;
    }

    /** The data plus more top-level fields, e.g. {@code Reply.with(list, "total_card", 3)}. */
    public static Reply with(Object data, Object... namesAndValues) {
        Reply reply = new Reply(data);
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            reply.extra.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return reply;
    }

    /** A web page that the app loads (BaseApi.Url): the title and the body's HTML, in UTF-8. */
    public static byte[] page(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** A refusal: the route answers its envelope with this code and message. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public enum Envelope {
        /** Model1: http_code, msg, data. */
        MODEL1("http_code", OK, "msg"),
        /** Model3: code, msg, data. */
        MODEL3("code", OK, "msg"),
        /** Model4: error_code, error_msg, cur_time (server time, seconds), data (0 is done). */
        MODEL4("error_code", 0, "error_msg"),
        /** WXModel: error_code, error_msg, data (0 is done). */
        WX("error_code", 0, "error_msg"),
        /** No envelope: the data is the whole answer. */
        RAW(null, 0, null);

        final String codeField;
        final int okCode;
        final String msgField;

        Envelope(String codeField, int okCode, String msgField) {
            this.codeField = codeField;
            this.okCode = okCode;
            this.msgField = msgField;
        }

        JsonElement ok(Object result) {
            Reply reply = result instanceof Reply ? (Reply) result : new Reply(result);
            JsonElement data = Store.GSON.toJsonTree(reply.data);
            if (codeField == null) {
                return data;
            }
            JsonObject body = new JsonObject();
            body.addProperty(codeField, okCode);
            body.addProperty(msgField, "success");
            body.add("data", data);
            if (this == MODEL4) {
                body.addProperty("cur_time", System.currentTimeMillis() / 1000);
            }
            for (Map.Entry<String, Object> e : reply.extra.entrySet()) {
                body.add(e.getKey(), Store.GSON.toJsonTree(e.getValue()));
            }
            return body;
        }

        JsonObject error(int code, String msg) {
            JsonObject body = new JsonObject();
            body.addProperty(codeField == null ? "error_code" : codeField, code);
            body.addProperty(msgField == null ? "error" : msgField, msg);
            return body;
        }
    }
}

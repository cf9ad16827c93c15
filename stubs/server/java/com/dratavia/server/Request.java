package com.dratavia.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: one request as a handler sees it. The parameters are the query
 * string, a form body, the text parts of a multipart body and the top-level fields of a JSON body,
 * in one map; a JSON body is also kept whole, file parts apart, any other body as bytes.
 */
public final class Request {

    /** A file part of a multipart body. */
    public static final class Upload {
        public final String field;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String filename, String contentType, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final Api api;
    /** The path below the api's prefix, e.g. "v1.3.4/startup/advertisement". */
    public final String path;
    public final Map<String, String> params;
    /** The JSON body, or null. */
    public final JsonElement json;
    /** The file parts of a multipart body, in order. */
    public final List<Upload> files;
    /** The body when it is neither a form, multipart nor JSON (e.g. a bare file), else null. */
    public final byte[] body;
    public final String contentType;
    final StandInServer server;

    Request(StandInServer server, String method, Api api, String path, Map<String, String> params,
            JsonElement json, List<Upload> files, byte[] body, String contentType) {
        this.server = server;
        this.method = method;
        this.api = api;
        this.path = path;
        this.params = params;
        this.json = json;
        this.files = files;
        this.body = body;
        this.contentType = contentType;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String orElse) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? orElse : v;
    }

    public int intParam(String name, int orElse) {
        try {
            return (int) Double.parseDouble(param(name, String.valueOf(orElse)));
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    /** The parameter, or an error answer with the message when it is absent or empty. */
    public String required(String name, String msg) {
        String v = param(name);
        if (v == null || v.isEmpty()) {
            throw new Reply.ApiError(400, msg);
        }
        return v;
    }

    public Store store() {
        return server.store;
    }

    public Auth auth() {
        return server.auth;
    }

    /** The signed-in user the request's token names, or null. */
    public JsonObject user() {
        return server.auth.userOf(this);
    }

    /** The signed-in user, or a {@link Reply#NOT_SIGNED_IN} answer. */
    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) {
            throw new Reply.ApiError(Reply.NOT_SIGNED_IN, "请先登录");
        }
        return user;
    }

    /** The signed-in user's id, or a {@link Reply#NOT_SIGNED_IN} answer. */
    public String uid() {
        return Store.str(requireUser(), "id");
    }

    /** Keeps the bytes as a served file and answers its URL. */
    public String saveFile(String filename, byte[] bytes) {
        return server.saveFile(filename, bytes);
    }
}

package com.dratavia.server;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend: the routes, by method, base URL and path as the Retrofit
 * interfaces write them (a fixed query string in the path is left out of the match and reaches
 * the handler as parameters).
 */
public final class Router {

    /** Computes a route's answer: the data its envelope wraps, or a {@link Reply}. */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    static final class Route {
        final Reply.Envelope envelope;
        final Handler handler;

        Route(Reply.Envelope envelope, Handler handler) {
            this.envelope = envelope;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final StandInServer server;

    Router(StandInServer server) {
        this.server = server;
    }

    public void get(Api api, String path, Handler handler) {
        add("GET", api, path, api.envelope, handler);
    }

    public void post(Api api, String path, Handler handler) {
        add("POST", api, path, api.envelope, handler);
    }

    /** A GET whose envelope is not its api's usual one (e.g. ParkApi's Model3 calls). */
    public void get(Api api, String path, Reply.Envelope envelope, Handler handler) {
        add("GET", api, path, envelope, handler);
    }

    public void post(Api api, String path, Reply.Envelope envelope, Handler handler) {
        add("POST", api, path, envelope, handler);
    }

    /** A GET that a web page links to: the handler answers the page itself (HTML bytes), no envelope. */
    public void page(Api api, String path, Handler handler) {
        add("GET", api, path, null, handler);
    }

    /** Serves the bytes at the path (below the server root), e.g. "download/park.apk". */
    public void file(String path, byte[] bytes) {
        server.publish(path, bytes);
    }

    public Store store() {
        return server.store;
    }

    public Auth auth() {
        return server.auth;
    }

    private void add(String method, Api api, String path, Reply.Envelope envelope, Handler handler) {
        int q = path.indexOf('?');
        String key = key(method, api, q < 0 ? path : path.substring(0, q));
        if (routes.put(key, new Route(envelope, handler)) != null) {
            throw new IllegalStateException("two handlers for " + key);
        }
    }

    Route find(String method, Api api, String path) {
        return routes.get(key(method, api, path));
    }

    private static String key(String method, Api api, String path) {
        return method + " " + api.prefix + "/" + path;
    }
}

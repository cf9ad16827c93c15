package com.dratavia.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's backend, which cannot be had: a plain HTTP server on 127.0.0.1 that
 * serves every base URL of the app under its own prefix ({@link Api}), from a store loaded from
 * the seed data in stubs/server/data. Each part adds its endpoints in a class of its own
 * ({@link Endpoints}). Uploaded files are kept in memory and served under /file/.
 * <p>
 * From Java: {@code String url = StandInServer.start(0);} ... {@code StandInServer.stop();}.
 * Alone: {@code java com.dratavia.server.StandInServer [port]} prints its address. The app takes
 * the server root from the system property park.server (com.dratavia.park.base.BaseApi).
 */
public final class StandInServer {

    /** The parts whose class com.dratavia.server.NAMEEndpoints is loaded when it exists. */
    static final String[] PARTS = {
            "Splash", "Home", "Login", "Me", "Product", "Cart", "Orders", "Points", "Discover"};

    private static StandInServer current;

    final Store store = new Store();
    final Auth auth = new Auth(store);
    final Router router = new Router(this);
    private final Map<String, byte[]> files = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private final String url;
    private boolean verbose;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
        store.serverUrl = url;
        router.post(Api.FILE, "upload", this::upload);
        store.load("core.json");
        for (String part : PARTS) {
            store.load(part.toLowerCase() + ".json");
            Class<?> type;
            try {
                type = Class.forName(StandInServer.class.getPackage().getName() + "." + part + "Endpoints");
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ((Endpoints) type.getDeclaredConstructor().newInstance()).register(router);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName(), e);
            }
        }
        http.start();
    }

    /** Starts the server on the port (0: a free one) with fresh seed data; answers its base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        current = new StandInServer(port);
        return current.url;
    }

    public static synchronized void stop() {
        if (current != null) {
            current.http.stop(0);
            current.executor.shutdownNow();
            current = null;
        }
    }

    /**
     * The running server's root, e.g. http://127.0.0.1:40123 (no slash at the end; the app's
     * park.server setting is this plus "/").
     */
    public static synchronized String url() {
        return current == null ? null : current.url;
    }

    /** The base URL of one api, as Retrofit takes it (ending in a slash). */
    public static String url(Api api) {
        return url() + "/" + api.prefix + "/";
    }

    public static synchronized Store store() {
        return current.store;
    }

    public static synchronized Auth auth() {
        return current.auth;
    }

    /** Alone, on the port given (default 8787, the app's default -Dpark.server), logging each call. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8787);
        current.verbose = true;
        System.out.println("Stand-in server at " + url() + "/ (the app's setting: -Dpark.server=" + url() + "/)");
        for (Api api : Api.values()) {
            System.out.println("  " + api + ": " + url(api));
        }
    }

    /**
     * BaseApi.FILE_BASE_URL + "upload" (ImageUploader): keeps the file part and answers its hash
     * and extension; the file is then served at BaseApi.PT_CLOUD_FILE + hash (any extension).
     */
    private Object upload(Request req) {
        if (req.files.isEmpty()) {
            throw new Reply.ApiError(400, "no file");
        }
        Request.Upload upload = req.files.get(0);
        String url = saveFile(upload.filename, upload.bytes);
        String name = url.substring(url.lastIndexOf('/') + 1);
        int dot = name.indexOf('.');
        return Store.obj("error_code", 0, "hash", dot < 0 ? name : name.substring(0, dot),
                "ext", dot < 0 ? "" : name.substring(dot + 1));
    }

    /** Keeps the bytes under file/ (BaseApi.PT_CLOUD_FILE) by their SHA-1; answers their URL. */
    String saveFile(String filename, byte[] bytes) {
        String ext = filename != null && filename.lastIndexOf('.') >= 0
                ? filename.substring(filename.lastIndexOf('.')) : "";
        String path = "file/" + sha1(bytes) + ext;
        publish(path, bytes);
        return url + "/" + path;
    }

    /** Serves the bytes at the path; a request for it may give another extension. */
    void publish(String path, byte[] bytes) {
        files.put(withoutExtension(path), bytes);
    }

    private static String withoutExtension(String path) {
        int dot = path.indexOf('.', path.lastIndexOf('/') + 1);
        return dot < 0 ? path : path.substring(0, dot);
    }

    static String sha1(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            byte[] body = readAll(ex.getRequestBody());
            byte[] file = "GET".equals(method) ? files.get(withoutExtension(path)) : null;
            if (file != null) {
                String type = URLConnection.guessContentTypeFromName(path);
                send(ex, 200, type == null ? "application/octet-stream" : type, file);
                return;
            }
            int slash = path.indexOf('/');
            Api api = slash < 0 ? null : Api.byPrefix(path.substring(0, slash));
            String rest = slash < 0 ? path : path.substring(slash + 1);
            Router.Route route = api == null ? null : router.find(method, api, rest);
            if (route == null) {
                System.out.println("[stand-in server] no endpoint for " + method + " /" + path);
                sendJson(ex, 404, Reply.Envelope.MODEL1.error(404, "no endpoint for " + method + " /" + path));
                return;
            }
            Request req = parse(ex, api, rest, body);
            if (route.envelope == null) {
                send(ex, 200, "text/html; charset=utf-8", (byte[]) route.handler.handle(req));
                return;
            }
            JsonElement answer;
            try {
                answer = route.envelope.ok(route.handler.handle(req));
            } catch (Reply.ApiError e) {
                answer = route.envelope.error(e.code, e.getMessage());
            }
            if (verbose) {
                System.out.println(method + " /" + path + " " + req.params + " -> " + answer);
            }
            sendJson(ex, 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            sendJson(ex, 500, Reply.Envelope.MODEL1.error(500, String.valueOf(e)));
        }
    }

    private Request parse(HttpExchange ex, Api api, String path, byte[] body) {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        JsonElement json = null;
        List<Request.Upload> uploads = new ArrayList<>();
        byte[] raw = null;
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (body.length == 0) {
            // nothing more
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, params);
        } else if (lower.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (m.find()) {
                parseMultipart(body, m.group(1), params, uploads);
            }
        } else if (lower.contains("json") || text.startsWith("{") || text.startsWith("[")) {
            try {
                json = new JsonParser().parse(text);
            } catch (JsonSyntaxException e) {
                raw = body;
            }
            if (json != null && json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    if (!v.isJsonNull()) {
                        params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            }
        } else {
            raw = body;
        }
        return new Request(this, ex.getRequestMethod(), api, path, params, json, uploads, raw, type);
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final Pattern NAME = Pattern.compile("[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern PART_TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       List<Request.Upload> uploads) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headerEnd = indexOf(body, blank, start);
            if (next < 0 || headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            Matcher name = NAME.matcher(headers);
            Matcher filename = FILENAME.matcher(headers);
            Matcher partType = PART_TYPE.matcher(headers);
            String field = name.find() ? name.group(1) : "";
            if (filename.find()) {
                uploads.add(new Request.Upload(field, filename.group(1),
                        partType.find() ? partType.group(1) : null, content));
            } else {
                params.put(field, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void sendJson(HttpExchange ex, int status, JsonElement json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

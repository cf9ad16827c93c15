package com.dratavia.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend: its data. Named collections of JSON records, each keyed by its
 * "id" (given in the seed data, or assigned on insert), in insertion order. Seed files are JSON
 * objects on the class path under /server/: {"collection": [record, ...], ...}. Records are live:
 * a handler that changes one changes the store. The server handles one request at a time.
 */
public final class Store {

    public static final Gson GSON = new Gson();

    private final Map<String, LinkedHashMap<String, JsonObject>> collections = new LinkedHashMap<>();

    /** The server's base URL, put in place of "{server}" in the seed files. */
    String serverUrl = "";

    /**
     * Adds the records of the seed file /server/NAME, if there is one; a record whose id is
     * already stored adds its fields to that record. False if there is no such file.
     */
    public boolean load(String name) {
        InputStream in = Store.class.getResourceAsStream("/server/" + name);
        if (in == null) {
            return false;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buffer = new char[8192];
            for (int n; (n = reader.read(buffer)) > 0; ) {
                text.append(buffer, 0, n);
            }
            JsonObject seed = new JsonParser().parse(text.toString().replace("{server}", serverUrl))
                    .getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                for (JsonElement element : e.getValue().getAsJsonArray()) {
                    JsonObject record = element.getAsJsonObject();
                    JsonObject stored = get(e.getKey(), str(record, "id"));
                    if (stored == null) {
                        insert(e.getKey(), record);
                    } else {
                        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
                            stored.add(field.getKey(), field.getValue());
                        }
                    }
                }
            }
            return true;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed file " + name, e);
        }
    }

    private LinkedHashMap<String, JsonObject> coll(String name) {
        return collections.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Every record of the collection, in insertion order (a new list of the live records). */
    public List<JsonObject> all(String coll) {
        return new ArrayList<>(coll(coll).values());
    }

    public List<JsonObject> where(String coll, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : coll(coll).values()) {
            if (test.test(record)) {
                out.add(record);
            }
        }
        return out;
    }

    /** The records whose field, read as text, equals value. */
    public List<JsonObject> where(String coll, String field, Object value) {
        String wanted = String.valueOf(value);
        return where(coll, r -> wanted.equals(str(r, field)));
    }

    /**
     * The records whose fields equal the request's parameters of the same names; a field whose
     * parameter is absent or empty does not filter.
     */
    public List<JsonObject> filter(String coll, Request req, String... fields) {
        return where(coll, r -> {
            for (String f : fields) {
                String p = req.param(f);
                if (p != null && !p.isEmpty() && !p.equals(str(r, f))) {
                    return false;
                }
            }
            return true;
        });
    }

    public JsonObject first(String coll, String field, Object value) {
        List<JsonObject> found = where(coll, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject get(String coll, Object id) {
        return id == null ? null : coll(coll).get(String.valueOf(id));
    }

    /** Stores the record under its "id", giving it the next number when it has none. */
    public JsonObject insert(String coll, JsonObject record) {
        if (!record.has("id") || record.get("id").isJsonNull()) {
            record.addProperty("id", nextId(coll));
        }
        coll(coll).put(str(record, "id"), record);
        return record;
    }

    public boolean delete(String coll, Object id) {
        return coll(coll).remove(String.valueOf(id)) != null;
    }

    public int deleteWhere(String coll, Predicate<JsonObject> test) {
        List<JsonObject> gone = where(coll, test);
        for (JsonObject record : gone) {
            delete(coll, str(record, "id"));
        }
        return gone.size();
    }

    /** One more than the largest numeric id of the collection (1 for an empty one). */
    public long nextId(String coll) {
        long max = 0;
        for (String id : coll(coll).keySet()) {
            try {
                max = Math.max(max, Long.parseLong(id));
            } catch (NumberFormatException ignored) {
                // a text id does not take part in numbering
            }
        }
        return max + 1;
    }

    /** Page number page (from 1) of size items; an empty list past the end. */
    public static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (size <= 0 || from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** The field as text, or null when absent or null. */
    public static String str(JsonObject record, String field) {
        JsonElement e = record.get(field);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static long num(JsonObject record, String field, long orElse) {
        String s = str(record, field);
        try {
            return s == null ? orElse : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return orElse;
        }
    }

    /** A record made from names and values, e.g. {@code Store.obj("id", 1, "name", "x")}. */
    public static JsonObject obj(Object... namesAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            o.add((String) namesAndValues[i], GSON.toJsonTree(namesAndValues[i + 1]));
        }
        return o;
    }
}

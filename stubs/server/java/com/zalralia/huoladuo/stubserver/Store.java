// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * In-memory tables (name -> list of records), seeded from stubserver/seed.json.
 * Tables are copy-on-write lists; the server runs handlers while holding this store's monitor,
 * so code outside a handler that edits records should synchronize on the store too.
 */
public class Store {
    private final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1_800_000_000_000_000_000L);

    /** Loads seed.json; each area's routes load their own seed file with {@link #seed(String)}. */
    public Store() {
        seed("seed.json");
    }

    /** Adds the tables of stubserver/NAME (classpath, or stubs/server/resources from the repo root). */
    public void seed(String name) {
        try (InputStream in = open(name)) {
            if (in == null) return;
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject seed = JsonParser.parseReader(r).getAsJsonObject();
                for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
                    if (!t.getValue().isJsonArray()) continue; // e.g. "_comment"
                    List<Map<String, Object>> rows = table(t.getKey());
                    for (JsonElement rec : t.getValue().getAsJsonArray()) {
                        @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) toJava(rec);
                        rows.add(m);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    private static InputStream open(String name) throws IOException {
        InputStream in = Store.class.getResourceAsStream("/stubserver/" + name);
        if (in != null) return in;
        Path p = Path.of("stubs/server/resources/stubserver/" + name);
        return Files.exists(p) ? Files.newInputStream(p) : null;
    }

    /** The live table (created empty if unknown). */
    public List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new CopyOnWriteArrayList<>());
    }

    public Map<String, Object> byId(String table, String id) {
        if (id == null) return null;
        for (Map<String, Object> r : table(table)) if (id.equals(str(r.get("id")))) return r;
        return null;
    }

    /** Appends the record, giving it a new "id" if it has none; returns it. */
    public Map<String, Object> insert(String table, Map<String, Object> rec) {
        if (rec.get("id") == null || str(rec.get("id")).isEmpty()) rec.put("id", newId());
        table(table).add(rec);
        return rec;
    }

    /** Removes the record with that id; false if there was none. */
    public boolean delete(String table, String id) {
        Map<String, Object> r = byId(table, id);
        return r != null && table(table).remove(r);
    }

    /** A new unique 19-digit id, increasing. */
    public String newId() { return Long.toString(ids.incrementAndGet()); }

    /** jeecg's paged result {records,total,size,current,pages}. */
    public Map<String, Object> page(List<Map<String, Object>> rows, int pageNo, int pageSize) {
        if (pageNo < 1) pageNo = 1;
        if (pageSize < 1) pageSize = 10;
        int total = rows.size();
        int from = Math.min((pageNo - 1) * pageSize, total), to = Math.min(from + pageSize, total);
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("records", new ArrayList<>(rows.subList(from, to)));
        p.put("total", total);
        p.put("size", pageSize);
        p.put("current", pageNo);
        p.put("pages", (total + pageSize - 1) / pageSize);
        return p;
    }

    /** String form used for filtering and ids: integral numbers without ".0", null -> null. */
    public static String str(Object v) {
        if (v == null) return null;
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            if (d == Math.rint(d) && !Double.isInfinite(d)) return Long.toString((long) d);
        }
        return v.toString();
    }

    /** JSON -> LinkedHashMap / ArrayList / String / Long / Double / Boolean / null. */
    public static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) m.put(x.getKey(), toJava(x.getValue()));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) l.add(toJava(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            String s = p.getAsString();
            if (s.matches("-?\\d{1,18}")) return Long.parseLong(s);
            return p.getAsDouble();
        }
        return p.getAsString();
    }
}

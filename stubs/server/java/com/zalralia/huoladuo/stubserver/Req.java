// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A parsed request: query, form, JSON and multipart bodies merged into {@link #params}. */
public class Req {
    public final String method;
    /** Normalised path, e.g. "oilinfo/sysOilInfo/queryList". */
    public final String path;
    /** Query string + form fields + top-level JSON fields (as strings) + multipart text parts; body wins over query. */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The JSON body when it is an object, else null. */
    public JsonObject json;
    /** The raw JSON body (object, array, ...), else null. */
    public JsonElement jsonBody;
    /** Multipart file parts: field name -> bytes / original file name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    /** The sys_user record of the caller (null without a valid token) and the token sent (may be null). */
    public Map<String, Object> user;
    public String token;
    /** Request headers, names in lower case. */
    private final Map<String, String> headers;

    Req(String method, String rawQuery, Map<String, String> headers, byte[] body, String path) throws IOException {
        this.headers = headers;
        this.method = method.toUpperCase();
        this.path = path;
        parseForm(latin1ToUtf8(rawQuery));
        String ct = header("Content-Type") == null ? "" : header("Content-Type");
        String lct = ct.toLowerCase();
        if (body.length == 0) return;
        if (lct.startsWith("multipart/")) {
            parseMultipart(body, ct);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        String trimmed = text.trim();
        if (lct.contains("json") || trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                jsonBody = JsonParser.parseString(trimmed);
            } catch (RuntimeException e) {
                jsonBody = null;
            }
            if (jsonBody != null && jsonBody.isJsonObject()) {
                json = jsonBody.getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    JsonElement v = e.getValue();
                    if (v == null || v.isJsonNull()) continue;
                    params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
            if (jsonBody != null) return;
        }
        if (lct.contains("x-www-form-urlencoded") || trimmed.contains("=")) parseForm(trimmed);
    }

    public String header(String name) { return headers.get(name.toLowerCase()); }

    /** A merged parameter, or null. */
    public String param(String name) { return params.get(name); }

    public int intParam(String name, int def) {
        String v = params.get(name);
        if (v == null || v.isBlank()) return def;
        try { return (int) Double.parseDouble(v.trim()); } catch (NumberFormatException e) { return def; }
    }

    /** Body fields as a record: the JSON object converted to plain Java values, else the params. */
    public Map<String, Object> bodyMap() {
        Map<String, Object> m = new LinkedHashMap<>();
        if (json != null) {
            @SuppressWarnings("unchecked") Map<String, Object> j = (Map<String, Object>) Store.toJava(json);
            m.putAll(j);
        } else {
            m.putAll(params);
        }
        m.remove("token");
        m.remove("_t");
        return m;
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.put(k, v);
        }
    }

    /** Un-encoded UTF-8 in a request line arrives as ISO-8859-1 chars; turn it back into text. */
    private static String latin1ToUtf8(String s) {
        if (s == null || s.chars().allMatch(c -> c < 0x80)) return s;
        if (s.chars().anyMatch(c -> c > 0xff)) return s;
        return new String(s.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static String decode(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=(\"?)([^\";]+)\\1", Pattern.CASE_INSENSITIVE);
    private static final Pattern DISP_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern DISP_FILE = Pattern.compile("filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);

    private void parseMultipart(byte[] body, String ct) {
        Matcher bm = BOUNDARY.matcher(ct);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(2)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start = skipCrlf(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int dataStart = hdrEnd + 4;
            if (hdrEnd < 0 || hdrEnd > end) {
                hdrEnd = indexOf(body, "\n\n".getBytes(StandardCharsets.ISO_8859_1), start);
                dataStart = hdrEnd + 2;
            }
            if (hdrEnd >= 0 && dataStart <= end) {
                String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
                String disp = "";
                for (String line : headers.split("\r?\n")) {
                    if (line.toLowerCase().startsWith("content-disposition:")) disp = " " + line.substring(20);
                }
                Matcher nm = DISP_NAME.matcher(disp), fm = DISP_FILE.matcher(disp);
                String name = nm.find() ? nm.group(1) : "";
                byte[] data = java.util.Arrays.copyOfRange(body, dataStart, end);
                if (fm.find()) {
                    files.put(name, data);
                    fileNames.put(name, fm.group(1));
                } else {
                    params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static int skipCrlf(byte[] b, int i) {
        if (i < b.length && b[i] == '\r') i++;
        if (i < b.length && b[i] == '\n') i++;
        return i;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}

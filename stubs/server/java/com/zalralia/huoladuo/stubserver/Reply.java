// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

/** A jeecg-style reply {success, code, message, result, timestamp}, or raw bytes (see {@link #bytes}). */
public class Reply {
    public final int code;
    public final String message;
    public final Object result;
    /** When non-null the body is sent as-is with {@link #contentType} instead of JSON. */
    public final byte[] raw;
    public final String contentType;

    private Reply(int code, String message, Object result, byte[] raw, String contentType) {
        this.code = code; this.message = message; this.result = result; this.raw = raw; this.contentType = contentType;
    }

    public static Reply ok(Object result) { return of(200, "操作成功！", result); }
    public static Reply ok(String message, Object result) { return of(200, message, result); }
    /** code 500 */
    public static Reply fail(String message) { return of(500, message, null); }
    public static Reply of(int code, String message, Object result) { return new Reply(code, message, result, null, null); }
    /** Raw (non-JSON) body with HTTP 200, e.g. a served file. */
    public static Reply bytes(String contentType, byte[] data) { return new Reply(200, null, null, data, contentType); }

    /** HTTP status: 401 and 404 map through, everything else is 200 like jeecg. */
    public int httpStatus() { return code == 401 || code == 404 ? code : 200; }
}

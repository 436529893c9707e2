// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Minimal jeecg-boot look-alike on 127.0.0.1. Paths are normalised ("/jeecg-boot//a/b/" -> "a/b");
 * a route path ending in "/**" matches every path under it. Handlers run one at a time (under the store's monitor).
 */
public class StubServer {
    private static final Set<String> NOT_FILTERS = Set.of("pageNo", "pageSize", "column", "order", "_t", "field", "token");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String STATIC = "sys/common/static/";
    private static final long CODE_TTL_MS = 5 * 60_000;

    private record Route(Handler handler, boolean isPublic) { }
    private record Code(String code, long expiresAt) { }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Store store = new Store();
    /** path -> (method -> route); prefix routes are kept under their prefix ending in "/". */
    private final Map<String, Map<String, Route>> routes = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Route>> prefixRoutes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Code> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final ServerSocket socket;
    private final ExecutorService pool;

    private StubServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        registerCore();
        // 各业务区的接口
        StartRoutes.register(this);
        OrderRoutes.register(this);
        ProfileRoutes.register(this);
        MerchantRoutes.register(this);
        CarTradeRoutes.register(this);
        VehicleServiceRoutes.register(this);
        StudyRoutes.register(this);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.pool.execute(s::acceptLoop);
        return s;
    }

    public int port() { return socket.getLocalPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    public Store store() { return store; }

    /** Registers a route that needs a valid token. method "*" = any. */
    public void route(String method, String path, Handler h) { add(method, path, h, false); }

    /** Replaces a route registered before (e.g. by {@link #crud}), needing a valid token. */
    public void replaceRoute(String method, String path, Handler h) {
        routes.get(normalise(path)).put(method.toUpperCase(), new Route(h, false));
    }

    /** The bytes of an uploaded file by its stored name (null if none). */
    public byte[] upload(String name) {
        return uploads.get(name);
    }

    /** Registers a route that needs no token. */
    public void publicRoute(String method, String path, Handler h) { add(method, path, h, true); }

    /** The last SMS code issued for that phone (null if none or used). */
    public String lastCode(String phone) {
        Code c = smsCodes.get(phone);
        return c == null ? null : c.code;
    }

    /** Logs a user in without the login API; returns the new token. */
    public String issueToken(String userId) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, userId);
        return t;
    }

    /** "yyyy-MM-dd HH:mm:ss" now. */
    public static String now() { return LocalDateTime.now().format(TIME); }

    /** "/jeecg-boot//a/b/" -> "a/b". */
    public static String normalise(String p) {
        if (p == null) return "";
        p = p.replaceAll("/{2,}", "/");
        p = strip(p);
        if (p.equals("jeecg-boot")) return "";
        if (p.startsWith("jeecg-boot/")) p = p.substring("jeecg-boot/".length());
        return strip(p);
    }

    private static String strip(String p) {
        int a = 0, b = p.length();
        while (a < b && p.charAt(a) == '/') a++;
        while (b > a && p.charAt(b - 1) == '/') b--;
        return p.substring(a, b);
    }

    private void add(String method, String path, Handler h, boolean isPublic) {
        String p = normalise(path);
        Map<String, Map<String, Route>> target = routes;
        if (p.equals("**") || p.endsWith("/**")) {
            p = p.substring(0, p.length() - 2);
            target = prefixRoutes;
        }
        Map<String, Route> byMethod = target.computeIfAbsent(p, k -> new ConcurrentHashMap<>());
        if (byMethod.put(method.toUpperCase(), new Route(h, isPublic)) != null) {
            throw new IllegalStateException("route registered twice: " + method + " " + p);
        }
    }

    /** Exact path first, then the longest matching prefix; method exact, then "*", then any method on that path. */
    private Route find(String method, String path) {
        Map<String, Route> byMethod = routes.get(path);
        if (byMethod == null) {
            String best = null;
            for (String pre : prefixRoutes.keySet()) {
                if (path.startsWith(pre) && (best == null || pre.length() > best.length())) best = pre;
            }
            if (best != null) byMethod = prefixRoutes.get(best);
        }
        if (byMethod == null || byMethod.isEmpty()) return null;
        Route r = byMethod.get(method);
        if (r == null) r = byMethod.get("*");
        return r != null ? r : byMethod.values().iterator().next();
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                pool.execute(() -> handle(c));
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * One HTTP/1.1 exchange per connection. The status line carries no reason phrase, as the real
     * server's does, so clients report e.g. "HTTP 401 ".
     */
    private void handle(Socket c) {
        try (c; InputStream in = new BufferedInputStream(c.getInputStream()); OutputStream out = c.getOutputStream()) {
            String[] line = readLine(in).split(" ");
            if (line.length < 2) return;
            Map<String, String> headers = new HashMap<>();
            for (String h = readLine(in); !h.isEmpty(); h = readLine(in)) {
                int i = h.indexOf(':');
                if (i > 0) headers.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
            }
            byte[] body = readBody(in, headers);
            URI uri = URI.create(line[1]);
            Reply reply = serve(line[0], uri.getRawPath(), uri.getRawQuery(), headers, body);
            send(out, reply);
        } catch (IOException | IllegalArgumentException ignored) {
            // the client went away or sent something that is not HTTP
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch = in.read(); ch != -1 && ch != '\n'; ch = in.read()) if (ch != '\r') b.write(ch);
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); n > 0;
                 n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                b.write(in.readNBytes(n));
                readLine(in);
            }
            readLine(in);
            return b.toByteArray();
        }
        String len = headers.get("content-length");
        return len == null ? new byte[0] : in.readNBytes(Integer.parseInt(len));
    }

    private Reply serve(String method, String rawPath, String rawQuery, Map<String, String> headers, byte[] body) {
        String path = normalise(rawPath);
        try {
            Req req = new Req(method, rawQuery, headers, body, path);
            req.token = firstNonEmpty(req.header("X-Access-Token"), req.header("token"), req.param("token"));
            String uid = req.token == null ? null : tokens.get(req.token);
            req.user = uid == null ? null : store.byId("sys_user", uid);
            Route r = find(req.method, path);
            if (r == null) {
                return Reply.of(404, "no route " + path, null);
            } else if (!r.isPublic && req.user == null) {
                return Reply.of(401, "Token失效，请重新登录", null);
            }
            Object out;
            synchronized (store) {
                out = r.handler.handle(req);
            }
            return out instanceof Reply ? (Reply) out : Reply.ok(out);
        } catch (Exception e) {
            return Reply.fail(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    private void send(OutputStream out, Reply reply) throws IOException {
        byte[] body;
        String type;
        if (reply.raw != null) {
            body = reply.raw;
            type = reply.contentType != null ? reply.contentType : "application/octet-stream";
        } else {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("success", reply.code == 200);
            m.put("code", reply.code);
            m.put("message", reply.message);
            m.put("result", reply.result);
            m.put("timestamp", System.currentTimeMillis());
            body = gson.toJson(m).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        String head = "HTTP/1.1 " + reply.httpStatus() + " \r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    private static String firstNonEmpty(String... vs) {
        for (String v : vs) if (v != null && !v.isBlank()) return v.trim();
        return null;
    }

    // ---------------------------------------------------------------- generic CRUD

    /**
     * The table's records matching every non-empty request param that is not paging/sorting:
     * likeFields by substring, other fields by equal string form; newest first (createTime, then id).
     */
    public List<Map<String, Object>> query(String table, Req req, String... likeFields) {
        Set<String> like = Set.of(likeFields);
        List<Map<String, Object>> out = new ArrayList<>();
        rows:
        for (Map<String, Object> r : store.table(table)) {
            for (Map.Entry<String, String> f : req.params.entrySet()) {
                String k = f.getKey(), want = f.getValue();
                if (NOT_FILTERS.contains(k) || want == null || want.isEmpty()) continue;
                String have = Store.str(r.get(k));
                if (have == null || !(like.contains(k) ? have.contains(want) : have.equals(want))) continue rows;
            }
            out.add(r);
        }
        Comparator<Map<String, Object>> byTime = Comparator.comparing(r -> String.valueOf(Store.str(r.get("createTime"))));
        out.sort(byTime.thenComparing(r -> String.valueOf(Store.str(r.get("id")))).reversed());
        return out;
    }

    /** Registers add, edit, delete, deleteBatch, queryById, queryList and list under prefix for table. */
    public void crud(String prefix, String table, String... likeFields) {
        String p = normalise(prefix) + "/";
        route("POST", p + "add", req -> {
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", store.newId());
            Map<String, Object> body = req.bodyMap();
            body.remove("id");
            rec.putAll(body);
            rec.put("createTime", now());
            rec.put("createBy", username(req));
            store.insert(table, rec);
            return Reply.ok("添加成功！", rec);
        });
        Handler edit = req -> {
            Map<String, Object> rec = store.byId(table, req.param("id"));
            if (rec == null) return Reply.fail("未找到对应数据");
            merge(rec, req.bodyMap());
            rec.put("updateTime", now());
            rec.put("updateBy", username(req));
            return Reply.ok("编辑成功!", rec);
        };
        route("PUT", p + "edit", edit);
        route("POST", p + "edit", edit);
        Handler delete = req -> store.delete(table, req.param("id"))
                ? Reply.ok("删除成功!", null) : Reply.fail("未找到对应数据");
        Handler deleteBatch = req -> {
            String ids = req.param("ids");
            if (ids == null || ids.isBlank()) return Reply.fail("参数不识别！");
            for (String id : ids.split(",")) store.delete(table, id.trim());
            return Reply.ok("批量删除成功!", null);
        };
        for (String m : new String[] {"DELETE", "PUT", "POST"}) {
            route(m, p + "delete", delete);
            route(m, p + "deleteBatch", deleteBatch);
        }
        route("GET", p + "queryById", req -> {
            Map<String, Object> rec = store.byId(table, req.param("id"));
            return rec == null ? Reply.fail("未找到对应数据") : rec;
        });
        Handler list = req -> store.page(query(table, req, likeFields), req.intParam("pageNo", 1), req.intParam("pageSize", 10));
        route("GET", p + "queryList", list);
        route("GET", p + "list", list);
    }

    /** Puts body fields (except id) into rec; a string sent for a numeric field becomes a number. */
    public static void merge(Map<String, Object> rec, Map<String, Object> body) {
        for (Map.Entry<String, Object> e : body.entrySet()) {
            if (e.getKey().equals("id")) continue;
            Object old = rec.get(e.getKey()), v = e.getValue();
            if (old instanceof Number && v instanceof String s && !s.isBlank()) {
                try {
                    v = s.trim().matches("-?\\d+") ? (Object) Long.parseLong(s.trim()) : (Object) Double.parseDouble(s.trim());
                } catch (NumberFormatException ignored) {
                    // keep the string
                }
            }
            rec.put(e.getKey(), v);
        }
    }

    private static String username(Req req) {
        return req.user == null ? null : Store.str(req.user.get("username"));
    }

    // ---------------------------------------------------------------- core routes

    private void registerCore() {
        publicRoute("*", "sms/send/verifyCode", req -> {
            String phone = req.param("phone");
            if (phone == null || phone.isBlank()) return Reply.fail("手机号不能为空");
            String code = String.format("%06d", random.nextInt(1_000_000));
            smsCodes.put(phone.trim(), new Code(code, System.currentTimeMillis() + CODE_TTL_MS));
            return Reply.ok("短信发送成功", null);
        });
        publicRoute("*", "sys/captchaLogin", req -> {
            String phone = req.param("phone") == null ? "" : req.param("phone").trim();
            Code c = smsCodes.get(phone);
            if (c == null || c.expiresAt < System.currentTimeMillis() || !c.code.equals(req.param("captcha"))) {
                return Reply.fail("验证码错误");
            }
            smsCodes.remove(phone);
            Map<String, Object> u = userByPhone(phone);
            if (u == null) u = register(phone);
            return Reply.ok("登录成功", loginResult(u));
        });
        publicRoute("*", "sys/moblieLogin", req -> {
            Map<String, Object> u = userByPhone(req.param("phone"));
            String pw;
            try {
                pw = new String(Base64.getDecoder().decode(String.valueOf(req.param("password")).trim().replace(' ', '+')), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                pw = null;
            }
            if (u == null || pw == null || !pw.equals(Store.str(u.get("password")))) return Reply.fail("手机号或密码错误");
            return Reply.ok("登录成功", loginResult(u));
        });
        route("GET", "sys/user/queryShipperInfo", req -> {
            Map<String, Object> info = new LinkedHashMap<>(req.user);
            info.remove("password");
            return info;
        });

        Handler upload = req -> {
            String field = req.files.containsKey("file") ? "file" : req.files.keySet().stream().findFirst().orElse(null);
            if (field == null) return Reply.fail("未找到上传文件");
            String orig = req.fileNames.getOrDefault(field, "");
            int dot = orig.lastIndexOf('.');
            String ext = dot >= 0 ? orig.substring(dot).replaceAll("[^A-Za-z0-9.]", "") : "";
            String name = store.newId() + ext;
            uploads.put(name, req.files.get(field));
            return Reply.ok("上传成功", baseUrl() + "jeecg-boot/" + STATIC + name);
        };
        route("POST", "oss/file/upload", upload);
        route("POST", "sys/common/upload", upload);
        publicRoute("GET", STATIC + "**", req -> {
            String name = req.path.substring(STATIC.length());
            byte[] data = uploads.get(name);
            if (data == null) return Reply.of(404, "文件不存在 " + name, null);
            String type = URLConnection.guessContentTypeFromName(name);
            return Reply.bytes(type != null ? type : "application/octet-stream", data);
        });

        Comparator<Map<String, Object>> bySort = Comparator.comparingDouble(r -> {
            try { return Double.parseDouble(String.valueOf(Store.str(r.get("sortOrder")))); } catch (NumberFormatException e) { return 0; }
        });
        publicRoute("GET", "sys/dictItem/querylistByCode", req -> {
            String code = req.param("dictCode");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : store.table("sys_dict_item")) if (Store.str(r.get("dictCode")).equals(code)) out.add(r);
            out.sort(bySort);
            return Collections.singletonMap("records", out);
        });
        route("GET", "sys/dictItem/queryList", req -> {
            List<Map<String, Object>> rows = query("sys_dict_item", req);
            rows.sort(bySort);
            return store.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
        });

        crud("oilinfo/sysOilInfo", "sys_oil_info", "oilName");
        route("PUT", "oilinfo/sysOilInfo/deleteCommodity", req ->
                store.delete("sys_oil_info", req.param("id")) ? Reply.ok("删除成功", null) : Reply.fail("未找到对应数据"));
        route("PUT", "oilinfo/sysOilInfo/editaOilStatus", req -> {
            Map<String, Object> rec = store.byId("sys_oil_info", req.param("id"));
            if (rec == null) return Reply.fail("未找到对应数据");
            Map<String, Object> change = new LinkedHashMap<>();
            change.put("isShelf", req.json != null && req.json.has("isShelf") ? Store.toJava(req.json.get("isShelf")) : req.param("isShelf"));
            merge(rec, change);
            return Reply.ok("修改成功", null);
        });
        crud("sysOilRecord/sysOilRecord", "sys_oil_record", "serialNumber");
    }

    private Map<String, Object> userByPhone(String phone) {
        if (phone == null || phone.isBlank()) return null;
        for (Map<String, Object> u : store.table("sys_user")) {
            if (phone.trim().equals(Store.str(u.get("phone"))) || phone.trim().equals(Store.str(u.get("username")))) return u;
        }
        return null;
    }

    /** Captcha login of an unknown phone creates a fresh, unaudited shipper account. */
    private Map<String, Object> register(String phone) {
        Map<String, Object> u = new LinkedHashMap<>();
        u.put("id", store.newId());
        u.put("username", phone);
        u.put("phone", phone);
        u.put("password", "");
        u.put("realname", phone);
        u.put("shipperName", phone);
        u.put("accountBalance", "0.00");
        u.put("oilCardBalance", "0.00");
        u.put("avatar", "");
        u.put("platformPhone", "0000-0000000");
        u.put("unreadNumber", 0L);
        u.put("auditStatus", "0");
        u.put("enterpriseStatus", "0");
        u.put("isPassword", 0L);
        u.put("isPayPassword", 0L);
        u.put("isLoadinfoMust", 0L);
        u.put("shipperType", "0");
        u.put("companyName", "");
        u.put("payPassword", "");
        u.put("createTime", now());
        return store.insert("sys_user", u);
    }

    private Map<String, Object> loginResult(Map<String, Object> u) {
        Map<String, Object> vo = new LinkedHashMap<>();
        for (String k : new String[] {"id", "username", "realname", "phone", "avatar"}) vo.put(k, u.get(k));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("token", issueToken(Store.str(u.get("id"))));
        r.put("sysUserVO", vo);
        r.put("userInfo", new LinkedHashMap<>(vo));
        return r;
    }

    /** Runs the stand-in server until killed: args[0] = port (default 8080). */
    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + s.baseUrl());
        Thread.currentThread().join();
    }
}

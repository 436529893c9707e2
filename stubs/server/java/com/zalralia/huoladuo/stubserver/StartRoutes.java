// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes of the start: splash, login, main screen, its four tabs and settings.
 */
final class StartRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private StartRoutes() {
    }

    static void register(StubServer s) {
        Store store = s.store();
        store.seed("seed-start.json");
        // SMS codes already spent on a password reset or a registration (phone + code)
        Set<String> usedCodes = new HashSet<>();

        // ---- login screen
        s.publicRoute("GET", "ntocc/tmsInformationPlatform/Information", req -> {
            Map<String, Object> p = first(store, "tms_information_platform");
            return p == null ? Reply.fail("未找到平台信息") : p;
        });
        // 协议页；使用帮助页（user/TmsShowAgreement）以 code 传协议编号
        Handler agreement = req -> {
            String code = req.param("agreementCode") != null ? req.param("agreementCode") : req.param("code");
            for (Map<String, Object> a : store.table("sys_agreement")) {
                if (String.valueOf(code).equals(Store.str(a.get("agreementCode")))) {
                    String html = "<html><head><meta charset=\"utf-8\"><title>" + a.get("title") + "</title></head><body><h3>"
                            + a.get("title") + "</h3><p>" + a.get("content") + "</p></body></html>";
                    return Reply.bytes("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
                }
            }
            return Reply.of(404, "未找到协议 " + code, null);
        };
        s.publicRoute("GET", "big/screen/agreement", agreement);
        s.publicRoute("GET", "user/TmsShowAgreement", agreement);
        s.route("GET", "ntocc/ABC/clearPay", req -> {
            Map<String, Object> p = first(store, "tms_information_platform");
            String appid = p == null ? "" : Store.str(p.get("abcAppId"));
            String random = Long.toHexString(RANDOM.nextLong());
            String timeStamp = Long.toString(System.currentTimeMillis());
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("appid", appid);
            r.put("random", random);
            r.put("timeStamp", timeStamp);
            r.put("sign", sha256(appid + random + timeStamp + Store.str(req.user.get("id"))));
            return r;
        });
        s.publicRoute("*", "ntocc/tmsShipper/forgetLogPassword", req -> {
            Map<String, Object> u = userByPhone(store, req.param("phone"));
            if (u == null) return Reply.fail("该手机号未注册");
            String pw = password(req);
            if (pw == null || pw.isEmpty()) return Reply.fail("密码不能为空");
            if (!codeOk(s, usedCodes, req)) return Reply.fail("验证码错误");
            u.put("password", pw);
            u.put("isPassword", 1L);
            return Reply.ok("密码修改成功", null);
        });
        s.publicRoute("*", "ntocc/tmsShipper/register", req -> {
            String phone = req.param("phone") == null ? "" : req.param("phone").trim();
            if (userByPhone(store, phone) != null) return Reply.fail("该手机号已注册");
            String pw = password(req);
            if (pw == null || pw.isEmpty()) return Reply.fail("密码不能为空");
            if (!codeOk(s, usedCodes, req)) return Reply.fail("验证码错误");
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("id", store.newId());
            u.put("username", phone);
            u.put("phone", phone);
            u.put("password", pw);
            u.put("realname", phone);
            u.put("shipperName", phone);
            u.put("accountBalance", "0.00");
            u.put("oilCardBalance", "0.00");
            u.put("avatar", "");
            u.put("platformPhone", "0000-0000000");
            u.put("unreadNumber", 0L);
            u.put("auditStatus", "0");
            u.put("enterpriseStatus", "0");
            u.put("isPassword", 1L);
            u.put("isPayPassword", 0L);
            u.put("isLoadinfoMust", 0L);
            u.put("shipperType", "0");
            u.put("createTime", StubServer.now());
            store.insert("sys_user", u);
            return Reply.ok("注册成功", null);
        });

        // ---- main screen
        s.publicRoute("GET", "sysAppVersion/queryAppVersion", req -> {
            List<Map<String, Object>> rows = new ArrayList<>(store.table("sys_app_version"));
            rows.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("createTime"))).reversed());
            return rows.isEmpty() ? Reply.fail("未找到版本信息") : rows.get(0);
        });
        // the update package named by a version record: a stand-in file of fixed size
        s.publicRoute("GET", "sysAppVersion/apk/**", req -> {
            for (Map<String, Object> v : store.table("sys_app_version")) {
                if (String.valueOf(v.get("androidShipperUpdateAddress")).endsWith("/" + req.path)) {
                    byte[] line = ("stand-in package of version " + v.get("androidShipperVersion") + "\n").getBytes(StandardCharsets.UTF_8);
                    byte[] apk = new byte[64 * 1024];
                    for (int i = 0; i < apk.length; i++) apk[i] = line[i % line.length];
                    return Reply.bytes("application/vnd.android.package-archive", apk);
                }
            }
            return Reply.of(404, "文件不存在 " + req.path, null);
        });

        // ---- home tab
        s.route("GET", "sysPartsInfo/sysPartsInfo/queryThreeList", req -> {
            List<Map<String, Object>> slides = new ArrayList<>(store.table("sys_slideshow"));
            slides.sort(Comparator.comparing(r -> String.valueOf(r.get("sortOrder"))));
            List<String> urls = new ArrayList<>();
            for (Map<String, Object> r : slides) urls.add(Store.str(r.get("imageUrl")));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("slideshow", String.join(",", urls));
            // 在售配件（partsStatus 0 在售、1 告罄、2 下架）
            r.put("sysPartsInfoVOList", newest(store, "sys_parts_info", "partsStatus", "0", 10));
            r.put("sysSellManagementQueryVOList", newest(store, "sys_sell_management", "isSale", "0", 10));
            r.put("sysConsultingManagementVOList", newest(store, "sys_consulting_management", null, null, 5));
            return r;
        });
        s.publicRoute("GET", "sys/combo/getCityList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>(store.table("sys_city"));
            rows.sort(Comparator.comparing(c -> String.valueOf(c.get("code"))));
            return rows;
        });

        // order tabs: OrderRoutes (ntocc/tmsTransportNote/queryList, ntocc/tmsOrder/queryCommonList)

        // ---- profile tab and settings
        s.route("PUT", "ntocc/tmsShipper/changeAvatar", req -> {
            String avatar = req.param("avatar");
            if (avatar == null || avatar.isBlank()) return Reply.fail("头像不能为空");
            req.user.put("avatar", avatar);
            return Reply.ok("头像修改成功", null);
        });
        s.route("DELETE", "sys/logOutUser", req -> {
            store.delete("sys_user", Store.str(req.user.get("id")));
            return Reply.ok("注销成功", null);
        });
    }

    private static Map<String, Object> first(Store store, String table) {
        List<Map<String, Object>> rows = store.table(table);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Up to max records, newest first, where field equals value (no filter when field is null). */
    private static List<Map<String, Object>> newest(Store store, String table, String field, String value, int max) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.table(table)) {
            if (field == null || value.equals(Store.str(r.get(field)))) out.add(r);
        }
        out.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("createTime"))).reversed());
        return out.size() > max ? new ArrayList<>(out.subList(0, max)) : out;
    }

    /** The caller's records of table (shipperId = user id), newest first. */
    private static List<Map<String, Object>> own(Store store, String table, Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : store.table(table)) {
            if (Store.str(req.user.get("id")).equals(Store.str(r.get("shipperId")))) out.add(r);
        }
        out.sort(Comparator.comparing((Map<String, Object> r) -> String.valueOf(r.get("createTime"))).reversed());
        return out;
    }

    private static Map<String, Object> userByPhone(Store store, String phone) {
        if (phone == null || phone.isBlank()) return null;
        for (Map<String, Object> u : store.table("sys_user")) {
            if (phone.trim().equals(Store.str(u.get("phone")))) return u;
        }
        return null;
    }

    /** The password as the app sends it: Base64 of its UTF-8 bytes; null when not decodable. */
    private static String password(Req req) {
        try {
            return new String(Base64.getDecoder().decode(String.valueOf(req.param("password")).trim().replace(' ', '+')),
                    StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The code last sent to the phone, each usable once. */
    private static boolean codeOk(StubServer s, Set<String> used, Req req) {
        String phone = req.param("phone") == null ? "" : req.param("phone").trim();
        String code = s.lastCode(phone);
        return code != null && code.equals(req.param("captcha")) && used.add(phone + ":" + code);
    }

    private static String sha256(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

import com.google.gson.JsonElement;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Routes of vehicle services for drivers: repair and detection merchants nearby, repair bookings
 * (at a merchant or self-arranged) with their repair forms, detection bookings with cancel, pay
 * and attachments, and rescue requests with their actions. Seeded from seed-vehicle.json.
 */
final class VehicleServiceRoutes {
    private VehicleServiceRoutes() {
    }

    /**
     * merchantType is the id of a merchant_type dictionary item; repairTypeArr the ids of its repair or detection types
     * (repair_type, review_types of seed.json); userId owns it; drivers see approved ones (auditStatus 1).
     */
    static final String MERCHANTS = "sys_merchant";
    /**
     * merchantsState 0 new, 1 accepted, 2 arrived, 3 repairing, 4 done, 5 cancelled; userId booked it, merchantUser
     * (the merchant's userId) handles it in the merchant centre.
     */
    static final String REPAIRS = "sys_merchants_management";
    /** inspectionState 0 new … 4 done, 5 cancelled; inspectionPayState 0 unpaid, 1 part paid, 2 paid, 3 no cost yet. */
    static final String DETECTIONS = "sys_safety_inspection_management";
    /** rescueState 0 not accepted, 1 accepted, 2 finished, 3 cancelled; userId asked for help, rescuerId supports. */
    static final String HELPS = "sys_help_info";

    static void register(StubServer s) {
        s.store().seed("seed-vehicle.json");
        merchants(s);
        repairs(s);
        detections(s);
        rescue(s);
    }

    // ---------------------------------------------------------------- helpers

    private static String uid(Req req) {
        return Store.str(req.user.get("id"));
    }

    private static String str(Map<String, Object> r, String k) {
        String v = Store.str(r.get(k));
        return v == null ? "" : v;
    }

    private static boolean blank(String v) {
        return v == null || v.isBlank();
    }

    private static BigDecimal num(String v) {
        try {
            return blank(v) ? null : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** A whole amount as a number, otherwise as text with two decimals. */
    private static Object amount(BigDecimal v) {
        BigDecimal n = v.stripTrailingZeros();
        return n.scale() <= 0 ? (Object) n.longValueExact() : v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Rows of table passing keep, newest first. */
    private static List<Map<String, Object>> rows(Store st, String table, Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : st.table(table)) if (keep.test(r)) out.add(r);
        out.sort(Comparator.comparing((Map<String, Object> r) -> str(r, "createTime")).thenComparing(r -> str(r, "id")).reversed());
        return out;
    }

    private static Map<String, Object> page(Store st, List<Map<String, Object>> rows, Req req) {
        return st.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
    }

    /** The caller's own record of table with the id in param, or null. */
    private static Map<String, Object> mine(Store st, String table, Req req, String param) {
        Map<String, Object> r = st.byId(table, req.param(param));
        return r != null && uid(req).equals(str(r, "userId")) ? r : null;
    }

    /** Checks the pay password and takes amount from the caller's balance; null when paid, else the refusal. */
    private static Reply payFromBalance(Req req, BigDecimal amount) {
        if (blank(req.param("payPassword")) || !req.param("payPassword").equals(str(req.user, "payPassword"))) {
            return Reply.fail("支付密码错误");
        }
        BigDecimal balance = num(str(req.user, "accountBalance"));
        if (balance == null || balance.compareTo(amount) < 0) return Reply.fail("账户余额不足");
        req.user.put("accountBalance", balance.subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        return null;
    }

    /** Items of the dictionary whose ids are listed, in that order. */
    private static List<Map<String, Object>> dictItems(Store st, List<String> ids) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> item = st.byId("sys_dict_item", id.trim());
            if (item != null) out.add(item);
        }
        return out;
    }

    private static List<String> ids(Object list) {
        List<String> out = new ArrayList<>();
        if (list instanceof List) for (Object o : (List<?>) list) out.add(Store.str(o));
        return out;
    }

    // ---------------------------------------------------------------- merchants

    private static void merchants(StubServer s) {
        Store st = s.store();
        // merchantTypeCode is the itemValue of the merchant_type item; distance in meters from nowLatitude/nowLongitude
        s.route("GET", "sysMerchant/findMerchantList", req -> {
            String type = req.param("merchantTypeCode");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : rows(st, MERCHANTS, r -> "1".equals(str(r, "auditStatus")))) {
                Map<String, Object> typeItem = st.byId("sys_dict_item", str(r, "merchantType"));
                if (!blank(type) && (typeItem == null || !type.equals(str(typeItem, "itemValue")))) continue;
                if (!blank(req.param("merchantInfo")) && !str(r, "merchantName").contains(req.param("merchantInfo").trim())) continue;
                if (!blank(req.param("aredId")) && !req.param("aredId").equals(str(r, "aredId"))) continue;
                if (!blank(req.param("isBusiness")) && !req.param("isBusiness").equals(str(r, "isBusiness"))) continue;
                Map<String, Object> rec = new LinkedHashMap<>(r);
                rec.put("distance", distance(req, r));
                out.add(rec);
            }
            out.sort(Comparator.comparingDouble(r -> ((Number) r.get("distance")).doubleValue()));
            return page(st, out, req);
        });
        s.route("GET", "sys/dictItem/querListByIds", req ->
                dictItems(st, blank(req.param("ids")) ? new ArrayList<>() : List.of(req.param("ids").split(","))));
        // the merchant's repair types; without a merchant (a self-arranged repair) every repair type
        s.route("GET", "sysMerchant/querRepair", req -> {
            Map<String, Object> m = st.byId(MERCHANTS, req.param("merchantId"));
            List<Map<String, Object>> items = new ArrayList<>();
            if (m != null) {
                items = dictItems(st, ids(m.get("repairTypeArr")));
            } else {
                for (Map<String, Object> r : st.table("sys_dict_item")) if ("repair_type".equals(str(r, "dictCode"))) items.add(r);
            }
            return page(st, items, req);
        });
    }

    /** Meters between the request's position and the merchant's; 0 when either is unknown. */
    private static double distance(Req req, Map<String, Object> r) {
        BigDecimal lat = num(req.param("nowLatitude")), lng = num(req.param("nowLongitude"));
        BigDecimal rLat = num(str(r, "latitude")), rLng = num(str(r, "longitude"));
        if (lat == null || lng == null || rLat == null || rLng == null) return 0;
        double p1 = Math.toRadians(lat.doubleValue()), p2 = Math.toRadians(rLat.doubleValue());
        double dp = p2 - p1, dl = Math.toRadians(rLng.doubleValue() - lng.doubleValue());
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(6371000.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    // ---------------------------------------------------------------- repair bookings

    private static void repairs(StubServer s) {
        Store st = s.store();
        String p = "sysMerchantsManagement/sysMerchantsManagement/";
        s.route("POST", p + "add", req -> {
            Map<String, Object> m = st.byId(MERCHANTS, req.param("merchantsId"));
            if (m == null) return Reply.fail("请选择维修商户");
            if (blank(req.param("scheduledMaintainEta")) || blank(req.param("licensePlateNumber"))) return Reply.fail("请填写预约时间和车牌号");
            Map<String, Object> rec = newRepair(req);
            rec.put("merchantsName", m.get("merchantName"));
            rec.put("merchantUser", m.get("userId"));
            st.insert(REPAIRS, rec);
            return Reply.ok("预约成功", rec);
        });
        s.route("POST", p + "selfAdd", req -> {
            if (blank(req.param("merchantsName")) || blank(req.param("licensePlateNumber"))) return Reply.fail("请填写商户名称和车牌号");
            Map<String, Object> rec = newRepair(req);
            rec.put("isSelf", 1L);
            st.insert(REPAIRS, rec);
            return Reply.ok("提交成功", rec);
        });
        s.route("GET", p + "queryListForAPP", req -> page(st, rows(st, REPAIRS, r -> uid(req).equals(str(r, "userId"))
                && (blank(req.param("merchantsState")) || req.param("merchantsState").equals(str(r, "merchantsState")))), req));
        s.route("GET", p + "repairFormDetails", req -> {
            Map<String, Object> r = mine(st, REPAIRS, req, "id");
            return r == null ? Reply.fail("未找到对应数据") : r;
        });
        // the repair items of the order; its cost becomes their sum
        s.route("PUT", p + "uploadRepairOrder", req -> {
            Map<String, Object> r = mine(st, REPAIRS, req, "id");
            if (r == null) return Reply.fail("未找到对应数据");
            if ("5".equals(str(r, "merchantsState"))) return Reply.fail("工单已取消");
            JsonElement items = req.json == null ? null : req.json.get("merchantsnRecords");
            if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) return Reply.fail("请填写维修项目");
            List<Map<String, Object>> records = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : items.getAsJsonArray()) {
                @SuppressWarnings("unchecked") Map<String, Object> item = (Map<String, Object>) Store.toJava(e);
                BigDecimal price = num(Store.str(item.get("merchantsPrice")));
                if (price == null || price.signum() <= 0) return Reply.fail("请输入正确的维修费用");
                item.put("id", st.newId());
                item.put("merchantsPrice", amount(price));
                total = total.add(price);
                records.add(item);
            }
            BigDecimal paid = num(str(r, "merchantsAlreadyPrice"));
            r.put("merchantsnRecords", records);
            r.put("merchantsPrice", amount(total));
            r.put("merchantsResiduePrice", amount(total.subtract(paid == null ? BigDecimal.ZERO : paid)));
            r.put("merchantsPayState", paid == null || paid.signum() == 0 ? 0L : 1L);
            r.put("updateTime", StubServer.now());
            return Reply.ok("上传成功", null);
        });
    }

    private static Map<String, Object> newRepair(Req req) {
        Map<String, Object> rec = req.bodyMap();
        rec.remove("id");
        rec.put("safetyMaintainNumber", "WX" + System.currentTimeMillis());
        rec.put("merchantsState", 0L);
        rec.put("merchantsPayState", 3L);
        rec.put("merchantsAlreadyPrice", 0L);
        rec.put("userId", uid(req));
        rec.put("placeorderName", req.user.get("realname"));
        rec.put("placeorderAccount", req.user.get("phone"));
        rec.put("createTime", StubServer.now());
        return rec;
    }

    // ---------------------------------------------------------------- detection bookings

    private static void detections(StubServer s) {
        Store st = s.store();
        String p = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/";
        s.route("POST", p + "add", req -> {
            Map<String, Object> m = st.byId(MERCHANTS, req.param("merchantsId"));
            if (m == null) return Reply.fail("请选择检测站");
            if (blank(req.param("scheduledInspectionEta")) || blank(req.param("licensePlateNumber")) || blank(req.param("reviewTypes"))) {
                return Reply.fail("请填写预约时间、车牌号和审验类型");
            }
            Map<String, Object> rec = req.bodyMap();
            rec.remove("id");
            rec.put("merchantsName", m.get("merchantName"));
            rec.put("merchantUser", m.get("userId"));
            rec.put("safetyInspectionNumber", "JC" + System.currentTimeMillis());
            rec.put("inspectionState", 0L);
            rec.put("inspectionPayState", 3L);
            rec.put("inspectionPrice", 0L);
            rec.put("inspectionAlreadyPrice", 0L);
            rec.put("inspectionResiduePrice", 0L);
            rec.put("dictionaryAmount", Store.str(m.getOrDefault("discountAmount", "0")));
            rec.put("userId", uid(req));
            rec.put("placeorderName", req.user.get("realname"));
            rec.put("placeorderAccount", req.user.get("phone"));
            rec.put("createTime", StubServer.now());
            st.insert(DETECTIONS, rec);
            return Reply.ok("预约成功", rec);
        });
        // inspectionState "11" = not fully paid (and not cancelled)
        s.route("GET", p + "queryListForAPP", req -> {
            String state = req.param("inspectionState");
            return page(st, rows(st, DETECTIONS, r -> uid(req).equals(str(r, "userId")) && (blank(state)
                    || ("11".equals(state) ? !"5".equals(str(r, "inspectionState")) && ("0".equals(str(r, "inspectionPayState")) || "1".equals(str(r, "inspectionPayState")))
                    : state.equals(str(r, "inspectionState"))))), req);
        });
        // pays the unpaid amount less the discount (when the discount is smaller) from the balance
        s.route("PUT", p + "payOrder2", req -> {
            Map<String, Object> r = mine(st, DETECTIONS, req, "id");
            if (r == null) return Reply.fail("未找到对应数据");
            BigDecimal left = num(str(r, "inspectionResiduePrice"));
            if ("2".equals(str(r, "inspectionPayState")) || left == null || left.signum() <= 0) return Reply.fail("该订单无需支付");
            BigDecimal discount = num(req.param("discountAmount"));
            BigDecimal pay = discount != null && discount.signum() > 0 && discount.compareTo(left) < 0 ? left.subtract(discount) : left;
            Reply refused = payFromBalance(req, pay);
            if (refused != null) return refused;
            BigDecimal paid = num(str(r, "inspectionAlreadyPrice"));
            r.put("inspectionAlreadyPrice", amount((paid == null ? BigDecimal.ZERO : paid).add(pay)));
            r.put("inspectionResiduePrice", 0L);
            r.put("discountAmount", amount(left.subtract(pay)));
            r.put("inspectionPayState", 2L);
            return Reply.ok("支付成功", null);
        });
        s.route("PUT", p + "contractDocument", req -> {
            Map<String, Object> r = mine(st, DETECTIONS, req, "id");
            if (r == null) return Reply.fail("未找到对应数据");
            r.put("responsibilityContractUrl", req.param("responsibilityContractUrl") == null ? "" : req.param("responsibilityContractUrl"));
            r.put("promiseContractUrl", req.param("promiseContractUrl") == null ? "" : req.param("promiseContractUrl"));
            return Reply.ok("上传成功", null);
        });
        // the caller's profile; isDetectionPreferential defaults to 1 (no detection discount)
        s.route("GET", "sys/user/queryById", req -> {
            Map<String, Object> u = st.byId("sys_user", req.param("id"));
            if (u == null) return Reply.fail("未找到对应数据");
            Map<String, Object> out = new LinkedHashMap<>(u);
            out.remove("password");
            out.remove("payPassword");
            out.putIfAbsent("isDetectionPreferential", 1L);
            return out;
        });
    }

    // ---------------------------------------------------------------- rescue

    private static void rescue(StubServer s) {
        Store st = s.store();
        String p = "sysHelpInfo/sysHelpInfo/";
        // rescueState "" or "4" = every state
        s.route("GET", p + "queryList", req -> page(st, withOperations(rows(st, HELPS, r -> state(req, r)), req), req));
        // helpType "1" my requests, "2" my supports, otherwise both
        s.route("GET", p + "queryMyList", req -> {
            String type = req.param("helpType");
            boolean asker = !"2".equals(type), rescuer = !"1".equals(type);
            return page(st, withOperations(rows(st, HELPS, r -> state(req, r)
                    && (asker && uid(req).equals(str(r, "userId")) || rescuer && uid(req).equals(str(r, "rescuerId")))), req), req);
        });
        s.route("GET", p + "queryById", req -> {
            Map<String, Object> r = st.byId(HELPS, req.param("id"));
            return r == null ? Reply.fail("未找到对应数据") : withOperations(List.of(r), req).get(0);
        });
        s.route("PUT", p + "rescueCompleted", req -> {
            Map<String, Object> r = mine(st, HELPS, req, "id");
            if (r == null) return Reply.fail("未找到对应数据");
            if (!"1".equals(str(r, "rescueState"))) return Reply.fail("当前状态不能完成救援");
            r.put("rescueState", 2L);
            return Reply.ok("救援已完成", null);
        });
        s.route("PUT", p + "payTips", req -> {
            Map<String, Object> r = mine(st, HELPS, req, "id");
            if (r == null) return Reply.fail("未找到对应数据");
            if (!"2".equals(str(r, "rescueState")) || "1".equals(str(r, "tipsPaid"))) return Reply.fail("当前状态不能支付费用");
            BigDecimal tips = num(req.param("tips"));
            if (tips == null || tips.signum() <= 0) return Reply.fail("请输入正确的支付金额");
            Reply refused = payFromBalance(req, tips);
            if (refused != null) return refused;
            r.put("tips", tips.setScale(2, RoundingMode.HALF_UP).toPlainString());
            r.put("tipsPaid", 1L);
            return Reply.ok("支付成功", null);
        });
        s.route("PUT", p + "withdraw", req -> {
            Map<String, Object> r = mine(st, HELPS, req, "id");
            if (r == null) return Reply.fail("未找到对应数据");
            if (!"0".equals(str(r, "rescueState")) && !"1".equals(str(r, "rescueState"))) return Reply.fail("当前状态不能撤销救援");
            r.put("rescueState", 3L);
            r.put("cancelReasons", req.param("cancelReasons"));
            return Reply.ok("撤销成功", null);
        });
        // the supporter steps back: the request waits for another rescuer
        s.route("PUT", "sysHelpManagement/sysHelpManagement/cancelRescue", req -> {
            Map<String, Object> r = st.byId(HELPS, req.param("helpInfoId"));
            if (r == null || !uid(req).equals(str(r, "rescuerId"))) return Reply.fail("未找到对应数据");
            if (!"1".equals(str(r, "rescueState"))) return Reply.fail("当前状态不能撤销支援");
            r.put("rescueState", 0L);
            r.put("rescuerId", null);
            r.put("rescuersName", null);
            r.put("rescuersPhone", null);
            r.put("cancelReason", req.param("cancelReason"));
            return Reply.ok("撤销成功", null);
        });
    }

    private static boolean state(Req req, Map<String, Object> r) {
        String want = req.param("rescueState");
        return blank(want) || "4".equals(want) || want.equals(str(r, "rescueState"));
    }

    /**
     * Copies with the caller's operations: the requester withdraws ("32") before it is finished,
     * finishes ("30") once accepted and pays ("31") once finished; the supporter cancels ("33")
     * while it is accepted.
     */
    private static List<Map<String, Object>> withOperations(List<Map<String, Object>> rows, Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> rec = new LinkedHashMap<>(r);
            String state = str(r, "rescueState");
            List<Map<String, Object>> ops = new ArrayList<>();
            if (uid(req).equals(str(r, "userId"))) {
                if ("0".equals(state) || "1".equals(state)) ops.add(op("32"));
                if ("1".equals(state)) ops.add(op("30"));
                if ("2".equals(state) && !"1".equals(str(r, "tipsPaid"))) ops.add(op("31"));
            } else if (uid(req).equals(str(r, "rescuerId")) && "1".equals(state)) {
                ops.add(op("33"));
            }
            rec.put("operations", ops);
            out.add(rec);
        }
        return out;
    }

    private static Map<String, Object> op(String id) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        return m;
    }

    /**
     * A detection booking edited by its driver (MerchantRoutes serves the route): actionCommand "0"
     * cancels it (only before the car arrived); other edits set the fields sent.
     */
    static Object driverEdit(Store st, Req req, Map<String, Object> r) {
        if ("0".equals(req.param("actionCommand"))) {
            if (!uid(req).equals(str(r, "userId"))) return Reply.fail("未找到对应数据");
            if (num(str(r, "inspectionState")).intValue() >= 2) return Reply.fail("当前状态不能取消预约");
            r.put("inspectionState", 5L);
            return Reply.ok("取消成功", null);
        }
        Map<String, Object> body = req.bodyMap();
        body.remove("actionCommand");
        StubServer.merge(r, body);
        return Reply.ok("编辑成功!", null);
    }
}

// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Routes of merchant centre: sign-up, parts shop, shop orders, repair/detection work orders, oils.
 * Merchant records (parts, orders, work orders) belong to the user in their "merchantUser" field;
 * lists and changes only reach the caller's own records.
 */
final class MerchantRoutes {
    private static final String MERCHANT = "sys_merchant";
    private static final String PARTS = "sys_parts_info";
    private static final String ORDERS = "sys_order_management";
    private static final String REPAIRS = "sys_merchants_management";
    private static final String INSPECTIONS = "sys_safety_inspection_management";
    private static final String NOT_FOUND = "未找到对应数据";

    private MerchantRoutes() {
    }

    static void register(StubServer s) {
        s.store().seed("seed-merchant.json");
        merchants(s);
        parts(s);
        orders(s);
        repairs(s);
        inspections(s);
        oils(s);
    }

    // ---------------------------------------------------------------- merchant sign-up and my merchants

    private static void merchants(StubServer s) {
        Store st = s.store();
        // 是否入驻了某类商户（merchantCode 如 peihuozhan、weixiu、jiance、jiayou），只算已审核通过的
        s.route("GET", "sysMerchant/merchantTypeJudgment", req -> {
            String code = first(req.param("merchantCode"), req.param("code"), req.param("merchantType"));
            if (code == null) return Reply.fail("商户类型不能为空");
            Set<String> types = st.table("merchant_type_code").stream()
                    .filter(r -> code.equals(Store.str(r.get("merchantCode"))))
                    .map(r -> Store.str(r.get("merchantType"))).collect(Collectors.toSet());
            String uid = uid(req);
            boolean settled = st.table(MERCHANT).stream().anyMatch(m -> uid.equals(Store.str(m.get("userId")))
                    && types.contains(Store.str(m.get("merchantType"))) && "1".equals(Store.str(m.get("auditStatus"))));
            return settled ? Reply.ok("已入驻", true) : Reply.fail("未入驻此类商户");
        });
        s.route("POST", "sysMerchant/add", req -> {
            Map<String, Object> body = req.bodyMap();
            Map<String, Object> type = st.byId("sys_dict_item", Store.str(body.get("merchantType")));
            if (type == null || !"merchant_type".equals(Store.str(type.get("dictCode")))) return Reply.fail("商户类型不存在");
            for (String k : new String[] {"merchantName", "detailedAddress", "contactNumber", "responsibleName", "responsibleNumber"}) {
                if (blank(body.get(k))) return Reply.fail("入驻信息不完整：" + k);
            }
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", st.newId());
            body.remove("id");
            rec.putAll(body);
            rec.put("userId", uid(req));
            rec.put("merchantTypeName", type.get("itemText"));
            rec.put("auditStatus", "0");
            rec.put("createBy", req.user.get("username"));
            rec.put("createTime", StubServer.now());
            st.insert(MERCHANT, rec);
            return Reply.ok("入驻申请已提交，请等待审核", null);
        });
        s.route("GET", "sysMerchant/queryMyMerchantList", req ->
                st.page(mine(s.query(MERCHANT, req), "userId", req), req.intParam("pageNo", 1), req.intParam("pageSize", 10)));
        Handler byId = req -> {
            Map<String, Object> m = own(st.byId(MERCHANT, req.param("id")), "userId", req);
            return m == null ? Reply.fail(NOT_FOUND) : m;
        };
        s.route("GET", "sysMerchant/queryById", byId);
        s.route("GET", "sysMerchant/editById", byId);
        s.route("PUT", "sysMerchant/edit", req -> {
            Map<String, Object> m = own(st.byId(MERCHANT, req.param("id")), "userId", req);
            if (m == null) return Reply.fail(NOT_FOUND);
            Map<String, Object> body = req.bodyMap();
            body.remove("userId");
            body.remove("auditStatus");
            if (body.containsKey("merchantType")) {
                Map<String, Object> type = st.byId("sys_dict_item", Store.str(body.get("merchantType")));
                if (type == null) return Reply.fail("商户类型不存在");
                body.put("merchantTypeName", type.get("itemText"));
            }
            StubServer.merge(m, body);
            m.put("updateTime", StubServer.now());
            return Reply.ok("编辑成功!", null);
        });
        // 会员徽章：已入驻（审核通过）的商户才可创建，每人一枚
        s.route("POST", "ntocc/sysMemberBadge/addMobile", req -> {
            String uid = uid(req);
            if (st.table(MERCHANT).stream().noneMatch(m -> uid.equals(Store.str(m.get("userId"))) && "1".equals(Store.str(m.get("auditStatus"))))) {
                return Reply.fail("请先入驻商户");
            }
            if (st.table("sys_member_badge").stream().anyMatch(b -> uid.equals(Store.str(b.get("userId"))))) {
                return Reply.fail("您已创建过徽章");
            }
            Map<String, Object> badge = new LinkedHashMap<>();
            badge.put("userId", uid);
            badge.put("createTime", StubServer.now());
            st.insert("sys_member_badge", badge);
            return Reply.ok("徽章创建成功", null);
        });
    }

    // ---------------------------------------------------------------- parts shop

    private static void parts(StubServer s) {
        Store st = s.store();
        String p = "sysPartsInfo/sysPartsInfo/";
        s.route("GET", p + "queryList", req ->
                st.page(mine(s.query(PARTS, req, "partsName"), "merchantUser", req), req.intParam("pageNo", 1), req.intParam("pageSize", 10)));
        s.route("GET", p + "queryById", req -> {
            Map<String, Object> r = own(st.byId(PARTS, req.param("id")), "merchantUser", req);
            return r == null ? Reply.fail(NOT_FOUND) : r;
        });
        s.route("POST", p + "add", req -> {
            Map<String, Object> body = req.bodyMap();
            if (blank(body.get("partsName"))) return Reply.fail("商品型号不能为空");
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", st.newId());
            body.remove("id");
            rec.putAll(body);
            rec.put("merchantUser", uid(req));
            rec.put("partsStatus", 0L);
            rec.put("createTime", StubServer.now());
            partsNames(st, rec);
            st.insert(PARTS, rec);
            return Reply.ok("添加成功！", null);
        });
        s.route("PUT", p + "edit", req -> {
            Map<String, Object> r = own(st.byId(PARTS, req.param("id")), "merchantUser", req);
            if (r == null) return Reply.fail(NOT_FOUND);
            StubServer.merge(r, req.bodyMap());
            partsNames(st, r);
            r.put("updateTime", StubServer.now());
            return Reply.ok("编辑成功!", null);
        });
        s.route("PUT", p + "deleteCommodity", req -> {
            Map<String, Object> r = own(st.byId(PARTS, req.param("id")), "merchantUser", req);
            return r != null && st.delete(PARTS, Store.str(r.get("id"))) ? Reply.ok("删除成功!", null) : Reply.fail(NOT_FOUND);
        });
    }

    /** 类型、品牌的字典文字 */
    private static void partsNames(Store st, Map<String, Object> rec) {
        rec.put("partsTypeName", dictText(st, rec.get("partsTypeCode")));
        rec.put("partsSignName", dictText(st, rec.get("partsSignCode")));
    }

    // ---------------------------------------------------------------- shop orders

    private static void orders(StubServer s) {
        Store st = s.store();
        String p = "sysOrderManagement/sysOrderManagement/";
        s.route("GET", p + "queryListForPc", req -> {
            return st.page(mine(s.query(ORDERS, rename(req, "status", "orderState"), "orderNumber"), "merchantUser", req), req.intParam("pageNo", 1), req.intParam("pageSize", 10));
        });
        s.route("GET", p + "queryById", req -> {
            for (Map<String, Object> o : st.table(ORDERS)) {
                if (Store.str(o.get("orderNumber")).equals(req.param("orderNumber")) && own(o, "merchantUser", req) != null) return o;
            }
            return Reply.fail(NOT_FOUND);
        });
        s.route("PUT", p + "cancelOrder", req -> {
            String numbers = req.param("orderNumbers");
            if (blank(numbers)) return Reply.fail("订单号不能为空");
            List<Map<String, Object>> hit = new ArrayList<>();
            for (String n : numbers.split(",")) {
                Map<String, Object> o = st.table(ORDERS).stream()
                        .filter(r -> n.trim().equals(Store.str(r.get("orderNumber"))) && own(r, "merchantUser", req) != null)
                        .findFirst().orElse(null);
                if (o == null) return Reply.fail(NOT_FOUND);
                if (num(o.get("orderState")) > 2) return Reply.fail("订单" + n.trim() + "当前状态不能取消");
                hit.add(o);
            }
            for (Map<String, Object> o : hit) {
                o.put("orderState", 4L);
                o.put("isCancel", 1L);
                o.put("cancelTime", StubServer.now());
            }
            return Reply.ok("订单已取消", null);
        });
        s.route("POST", p + "deliverGoods", req -> {
            Map<String, Object> o = own(st.byId(ORDERS, req.param("id")), "merchantUser", req);
            if (o == null) return Reply.fail(NOT_FOUND);
            if (num(o.get("orderState")) != 1) return Reply.fail("订单不是待发货状态");
            long type = (long) num(req.param("deliverGoodsType"));
            if (type == 1) {
                Map<String, Object> company = st.byId("sys_dict_item", req.param("expressCompanyId"));
                if (company == null || blank(req.param("expressNum"))) return Reply.fail("请填写快递公司和单号");
                o.put("expressCompanyId", company.get("id"));
                o.put("expressCompany", company.get("itemText"));
                o.put("expressNum", req.param("expressNum"));
            } else if (type != 2) {
                return Reply.fail("发货方式不正确");
            }
            o.put("deliverGoodsType", type);
            o.put("orderState", 2L);
            o.put("deliverTime", StubServer.now());
            return Reply.ok("发货成功", null);
        });
    }

    // ---------------------------------------------------------------- repair work orders

    private static void repairs(StubServer s) {
        Store st = s.store();
        s.route("GET", "sysMerchantsManagement/sysMerchantsManagement/queryList", req ->
                st.page(workOrders(s, req, REPAIRS, "merchantsState", "merchantsPayState", "safetyMaintainNumber"),
                        req.intParam("pageNo", 1), req.intParam("pageSize", 10)));
        s.route("PUT", "sysMerchantsManagement/sysMerchantsManagement/edit", req -> {
            Map<String, Object> w = own(st.byId(REPAIRS, req.param("id")), "merchantUser", req);
            if (w == null) return Reply.fail(NOT_FOUND);
            return editWorkOrder(st, req, w, new Names("merchantsState", "merchantsPayState", "merchantsnRecords",
                    "merchantsPrice", "merchantsAlreadyPrice", "merchantsResiduePrice", null));
        });
        Handler deleteRows = req -> deleteRows(st, req, REPAIRS, "merchantsnRecords");
        for (String m : new String[] {"DELETE", "PUT", "POST"}) {
            s.route(m, "sysMerchantsInformation/sysMerchantsInformation/deleteBatch", deleteRows);
        }
    }

    // ---------------------------------------------------------------- detection work orders

    private static void inspections(StubServer s) {
        Store st = s.store();
        String p = "syssafetyinspectionmanagement/sysSafetyInspectionManagement/";
        s.route("GET", p + "queryList", req ->
                st.page(workOrders(s, req, INSPECTIONS, "inspectionState", "inspectionPayState", "safetyInspectionNumber"),
                        req.intParam("pageNo", 1), req.intParam("pageSize", 10)));
        // 返佣：有返佣账户的工单，按账户名或账号查
        s.route("GET", p + "queryListRebates", req -> {
            String key = req.param("accountName");
            List<Map<String, Object>> rows = mine(s.query(INSPECTIONS, rename(req, "accountName", null)), "merchantUser", req).stream()
                    .filter(r -> !blank(r.get("accountName")))
                    .filter(r -> blank(key) || Store.str(r.get("accountName")).contains(key)
                            || String.valueOf(Store.str(r.get("accountNumber"))).contains(key))
                    .collect(Collectors.toList());
            return st.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
        });
        // 商户处理工单；车主（非该单商户）取消或修改预约见 VehicleServiceRoutes.driverEdit
        s.route("PUT", p + "edit", req -> {
            Map<String, Object> r = st.byId(INSPECTIONS, req.param("id"));
            if (r == null) return Reply.fail(NOT_FOUND);
            Map<String, Object> w = own(r, "merchantUser", req);
            if (w == null) return VehicleServiceRoutes.driverEdit(st, req, r);
            return editWorkOrder(st, req, w, new Names("inspectionState", "inspectionPayState", "inspectionRecords",
                    "inspectionPrice", "inspectionAlreadyPrice", "inspectionResiduePrice", "discountAmount"));
        });
        // 商户看合同与附件；车主看整单
        s.route("GET", p + "queryByInspectionId", req -> {
            Map<String, Object> r = st.byId(INSPECTIONS, req.param("id"));
            if (r == null) return Reply.fail(NOT_FOUND);
            Map<String, Object> w = own(r, "merchantUser", req);
            if (w == null) return r;
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", w.get("id"));
            out.put("responsibilityContractUrl", w.get("responsibilityContractUrl"));
            out.put("promiseContractUrl", w.get("promiseContractUrl"));
            Object att = w.get("inspectionAttachment");
            out.put("inspectionAttachment", att instanceof List ? att : new ArrayList<>());
            return out;
        });
        Handler deleteRows = req -> deleteRows(st, req, INSPECTIONS, "inspectionRecords");
        for (String m : new String[] {"DELETE", "PUT", "POST"}) {
            s.route(m, "syssafetyinspectioninformation/sysSafetyInspectionInformation/deleteBatch", deleteRows);
        }
    }

    /** Field names of one kind of work order. */
    private record Names(String state, String payState, String rows, String price, String already, String residue,
                         String discount) { }

    /**
     * The caller's work orders filtered by state ("" all, "11" not fully paid yet) and number (substring).
     */
    private static List<Map<String, Object>> workOrders(StubServer s, Req req, String table, String state, String payState,
                                                       String number) {
        String want = req.param(state);
        if ("11".equals(want)) rename(req, state, null);
        List<Map<String, Object>> rows = mine(s.query(table, req, number), "merchantUser", req);
        if ("11".equals(want)) {
            // 未支付：已开工或已完成、还没付清
            rows.removeIf(r -> {
                long st = (long) num(r.get(state));
                return st < 3 || st == 5 || num(r.get(payState)) == 2;
            });
        }
        return rows;
    }

    /**
     * actionCommand 0 moves the state one step (or cancels before arrival), 1 saves the item rows (and
     * the detection vehicle type), 2 stores detection attachments, and a payment record (2 for repairs,
     * 3 for detections) adds to the paid amount. Item rows sent with any command are saved.
     */
    private static Object editWorkOrder(Store st, Req req, Map<String, Object> w, Names n) {
        String command = req.param("actionCommand");
        Map<String, Object> body = req.bodyMap();
        long state = (long) num(w.get(n.state));
        if ("0".equals(command)) {
            long to = (long) num(body.get(n.state));
            boolean ok = to == 5 ? state < 2 : (to == state + 1 && state < 4);
            if (!ok) return Reply.fail("工单当前状态不能变更为" + to);
        }
        if (body.get(n.rows) instanceof List<?> rows) {
            List<Object> saved = new ArrayList<>();
            double total = 0;
            for (Object o : rows) {
                if (!(o instanceof Map)) continue;
                @SuppressWarnings("unchecked") Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) o);
                if (blank(row.get("id"))) row.put("id", st.newId());
                total += num(row.get(n.rows.equals("merchantsnRecords") ? "merchantsPrice" : "detectionPrice"));
                saved.add(row);
            }
            w.put(n.rows, saved);
            w.put(n.price, money(total));
        }
        if ("0".equals(command)) {
            w.put(n.state, (long) num(body.get(n.state)));
        } else if ("2".equals(command) && n.discount != null) {
            // 检测附件
            if (body.get("inspectionAttachment") instanceof List<?> list && !list.isEmpty() && list.get(0) instanceof Map) {
                @SuppressWarnings("unchecked") Map<String, Object> att = new LinkedHashMap<>((Map<String, Object>) list.get(0));
                if (blank(att.get("id"))) att.put("id", st.newId());
                w.put("inspectionAttachment", new ArrayList<>(List.of(att)));
            }
            w.put("responsibilityContractUrl", body.get("responsibilityContractUrl"));
            w.put("promiseContractUrl", body.get("promiseContractUrl"));
        } else if (body.get("paymentRecord") instanceof List<?> pays) {
            if (state < 3 || state == 5) return Reply.fail("工单当前状态不能收款");
            double paid = 0;
            List<Object> history = w.get("paymentRecord") instanceof List<?> old ? new ArrayList<>(old) : new ArrayList<>();
            for (Object o : pays) {
                if (!(o instanceof Map<?, ?> pay)) continue;
                double amount = num(pay.get("payAmount"));
                if (amount <= 0 || blank(pay.get("payMode"))) return Reply.fail("收款金额或方式不正确");
                paid += amount;
                Map<String, Object> rec = new LinkedHashMap<>();
                rec.put("payAmount", pay.get("payAmount"));
                rec.put("payMode", pay.get("payMode"));
                rec.put("payTime", StubServer.now());
                history.add(rec);
            }
            w.put("paymentRecord", history);
            w.put(n.already, money(num(w.get(n.already)) + paid));
            w.put(n.payState, (long) num(body.get(n.payState)));
        } else if (body.containsKey(n.payState) && !"0".equals(command)) {
            w.put(n.payState, (long) num(body.get(n.payState)));
        }
        if (n.discount != null) {
            for (String k : new String[] {"detectionTypeId", "detectionType"}) if (body.containsKey(k)) w.put(k, body.get(k));
        }
        double discount = n.discount == null ? 0 : num(w.get(n.discount));
        w.put(n.residue, money(Math.max(0, num(w.get(n.price)) - num(w.get(n.already)) - discount)));
        w.put("updateTime", StubServer.now());
        return Reply.ok("操作成功！", null);
    }

    /** Removes the item rows with the given ids from the caller's work orders. */
    private static Object deleteRows(Store st, Req req, String table, String rowsField) {
        String ids = req.param("ids");
        if (blank(ids)) return Reply.fail("参数不识别！");
        List<String> wanted = Arrays.stream(ids.split(",")).map(String::trim).filter(x -> !x.isEmpty()).toList();
        int removed = 0;
        for (Map<String, Object> w : st.table(table)) {
            if (own(w, "merchantUser", req) == null || !(w.get(rowsField) instanceof List<?> rows)) continue;
            List<Object> keep = new ArrayList<>();
            for (Object r : rows) {
                if (r instanceof Map<?, ?> m && wanted.contains(Store.str(m.get("id")))) removed++;
                else keep.add(r);
            }
            w.put(rowsField, keep);
        }
        return removed == 0 ? Reply.fail(NOT_FOUND) : Reply.ok("批量删除成功!", null);
    }

    // ---------------------------------------------------------------- oil products

    private static void oils(StubServer s) {
        Store st = s.store();
        // 只列本加油站（merchantUser）的油品；列表时把油品类型、名称、等级的字典 id 翻成文字（新增、编辑只存 id）；新增的油品默认上架
        s.replaceRoute("GET", "oilinfo/sysOilInfo/queryList", req -> {
            List<Map<String, Object>> rows = mine(s.query("sys_oil_info", req, "oilName"), "merchantUser", req);
            for (Map<String, Object> r : rows) {
                r.putIfAbsent("isShelf", 1L);
                for (String f : new String[] {"oilType", "oilName", "oilLevel"}) {
                    Map<String, Object> d = st.byId("sys_dict_item", Store.str(r.get(f)));
                    if (d != null) r.put(f + "Text", d.get("itemText"));
                }
            }
            return st.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
        });
        // 新增的油品记在本加油站商户名下
        s.replaceRoute("POST", "oilinfo/sysOilInfo/add", req -> {
            Map<String, Object> rec = req.bodyMap();
            rec.remove("id");
            rec.put("merchantUser", uid(req));
            rec.put("createTime", StubServer.now());
            return Reply.ok("添加成功！", st.insert("sys_oil_info", rec));
        });
        // 加油记录：商户的列表带 orderStatus 筛选，只看本站（merchantUser）的；车主的只看自己（createBy）加的油
        s.replaceRoute("GET", "sysOilRecord/sysOilRecord/queryList", req -> {
            String user = Store.str(req.user.get("username"));
            boolean station = req.param("orderStatus") != null;
            List<Map<String, Object>> rows = s.query("sys_oil_record", req, "serialNumber");
            rows.removeIf(r -> station ? own(r, "merchantUser", req) == null : !user.equals(Store.str(r.get("createBy"))));
            return st.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
        });
    }

    // ---------------------------------------------------------------- helpers

    /** Renames (to null: drops) a request param; the filters of {@link StubServer#query} are the param names. */
    private static Req rename(Req req, String from, String to) {
        String v = req.params.remove(from);
        if (v != null && to != null) req.params.put(to, v);
        return req;
    }

    private static String uid(Req req) {
        return Store.str(req.user.get("id"));
    }

    /** rec when it belongs to the caller, else null. */
    private static Map<String, Object> own(Map<String, Object> rec, String field, Req req) {
        return rec != null && uid(req).equals(Store.str(rec.get(field))) ? rec : null;
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> rows, String field, Req req) {
        rows.removeIf(r -> own(r, field, req) == null);
        return rows;
    }

    private static String dictText(Store st, Object id) {
        Map<String, Object> d = st.byId("sys_dict_item", Store.str(id));
        return d == null ? null : Store.str(d.get("itemText"));
    }

    private static boolean blank(Object v) {
        return v == null || Store.str(v).isBlank();
    }

    private static String first(String... vs) {
        for (String v : vs) if (v != null && !v.isBlank()) return v.trim();
        return null;
    }

    /** A number from a number or numeric text; 0 when absent or not a number. */
    private static double num(Object v) {
        if (v instanceof Number x) return x.doubleValue();
        try {
            return v == null ? 0 : Double.parseDouble(Store.str(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whole amounts as integers, others rounded to cents. */
    private static Object money(double v) {
        double r = Math.round(v * 100) / 100.0;
        return r == Math.rint(r) ? (Object) (long) r : (Object) r;
    }
}

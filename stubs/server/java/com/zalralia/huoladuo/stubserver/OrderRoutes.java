// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes of shipper orders: posting, freight centre, waybills, batch cargo and order actions.
 * Tables: tms_order (posted orders; isSource 1 = closed, isOrder 1 = a driver holds a transport note,
 * waybillType 0 enterprise / 1 batch / 2 ordinary), tms_transport_note (waybills; waybillStatus
 * 1 待装货, 2 运输中, 3 已卸货, 4 已完成, 5 已取消), market_collections, tms_common_line,
 * tms_often_driver, tms_driver, tms_assessment, tms_receivable_entry and the dictionaries of
 * seed-orders.json. The waybill list's type "0" lists the user's orders still waiting for a driver,
 * "1".."5" its transport notes in that status, "" all of them; search keeps the rows whose waybill or
 * order number contains it. Routes the app calls without a token (detail, cancel, deposit, comment,
 * cargo types, 常发) are public and find records by id alone.
 */
final class OrderRoutes {
    private static final String[] STATUS = {"", "待装货", "运输中", "已卸货", "已完成", "已取消"};

    private OrderRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        st.seed("seed-orders.json");

        // ---------------------------------------------------------------- 发货表单的字典与选项
        s.route("GET", "ntocc/tmsOrder/queryDictItem", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String g : new String[] {"goodsUntis", "unloadingList", "serviceRequire", "loadingTime"}) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map<String, Object> r : st.table("fahuo_dict")) {
                    if (g.equals(r.get("dictGroup"))) items.add(labelName(r));
                }
                out.put(g, items);
            }
            return out;
        });
        s.route("GET", "ntocc/tmsOrder/queryCarTypeLength", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("carTypes", labels(st.table("car_type")));
            out.put("carLength", labels(st.table("car_length")));
            return out;
        });
        s.publicRoute("*", "sys/category/queryCargoTypeList", req -> children(st, req.param("pid") == null ? "" : req.param("pid")));
        s.route("GET", "sys/combo/list", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : st.table("sys_area")) out.add(new LinkedHashMap<>(r));
            return out;
        });
        s.crud("ntocc/tmsCommonLine", "tms_common_line");
        s.replaceRoute("GET", "ntocc/tmsCommonLine/queryList", req -> {
            List<Map<String, Object>> rows = s.query("tms_common_line", req);
            rows.removeIf(r -> !user(req).equals(r.get("createBy")));
            return st.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
        });

        // ---------------------------------------------------------------- 司机
        s.route("GET", "ntocc/tmsOftenDriver/queryList", req -> st.page(
                keyword(st.table("tms_often_driver"), req.param("keyword"), user(req)), req.intParam("pageNo", 1), req.intParam("pageSize", 10)));
        s.route("DELETE", "ntocc/tmsOftenDriver/delete", req -> st.delete("tms_often_driver", req.param("id"))
                ? Reply.ok("删除成功!", null) : Reply.fail("未找到对应数据"));
        s.route("GET", "ntocc/tmsDriver/queryList", req -> st.page(
                keyword(st.table("tms_driver"), req.param("keyword"), null), 1, 50));

        // ---------------------------------------------------------------- 发单、编辑、批量货
        s.route("POST", "ntocc/tmsOrder/add", req -> {
            Map<String, Object> body = req.bodyMap();
            body.remove("id");
            if (blank(body.get("loadingAreaId")) || blank(body.get("unloadAreaId"))) return Reply.fail("装货地和卸货地不能为空");
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("id", st.newId());
            o.put("goodsNumber", "HD" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + o.get("id").toString().substring(14));
            o.put("createBy", user(req));
            o.put("createTime", StubServer.now());
            o.putAll(body);
            o.put("isSource", 0L);
            o.put("isOrder", 0L);
            o.put("isCommon", 0L);
            o.put("agreementWeights", 0L);
            describe(st, o);
            st.insert("tms_order", o);
            String err = appoint(st, o, req);
            if (err != null) return Reply.fail(err);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", o.get("id"));
            return Reply.ok("添加成功！", r);
        });
        Handler edit = req -> {
            Map<String, Object> body = req.bodyMap();
            Map<String, Object> o = st.byId("tms_order", str(body.get("id")) != null ? str(body.get("id")) : req.param("id"));
            if (o == null) return Reply.fail("未找到对应数据");
            if (!user(req).equals(o.get("createBy"))) return Reply.fail("无权修改此订单");
            if (body.containsKey("deliveryFreight")) body.put("freightHope", body.remove("deliveryFreight"));
            StubServer.merge(o, body);
            describe(st, o);
            String err = appoint(st, o, req);
            if (err != null) return Reply.fail(err);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", o.get("id"));
            return Reply.ok("编辑成功!", r);
        };
        s.route("PUT", "ntocc/tmsOrder/edit", edit);
        s.route("GET", "ntocc/tmsOrder/queryById", req -> {
            Map<String, Object> o = own(st, "tms_order", req.param("id"), req);
            if (o == null) return Reply.fail("未找到对应数据");
            Map<String, Object> r = new LinkedHashMap<>(o);
            r.put("goodsUntis", o.get("goodsUntisId"));
            return r;
        });
        s.route("GET", "ntocc/tmsOrder/queryOrderById", req -> {
            Map<String, Object> o = own(st, "tms_order", req.param("id"), req);
            if (o == null) return Reply.fail("未找到对应数据");
            Map<String, Object> r = new LinkedHashMap<>(o);
            List<Map<String, Object>> notes = new ArrayList<>();
            for (Map<String, Object> n : st.table("tms_transport_note")) if (o.get("id").equals(n.get("orderId"))) notes.add(n);
            r.put("transportDetailList", notes);
            return r;
        });
        s.route("GET", "ntocc/tmsOrder/batchQueryList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : orders(st, req)) if ("1".equals(str(o.get("waybillType")))) rows.add(listView(o));
            return st.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
        });
        s.route("*", "ntocc/tmsOrder/closeOrder", req -> {
            Map<String, Object> o = own(st, "tms_order", req.param("id"), req);
            if (o == null) return Reply.fail("未找到对应数据");
            if (num(o.get("isSource")) == 1) return Reply.fail("订单已关闭");
            o.put("isSource", 1L);
            return Reply.ok("关闭成功", null);
        });

        // ---------------------------------------------------------------- 货运中心与收藏
        s.route("GET", "ntocc/tmsOrder/queryOrderHallParams", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : sorted(st.table("tms_order"))) {
                if (num(o.get("isSource")) != 0 || (num(o.get("isOrder")) != 0 && !"1".equals(str(o.get("waybillType"))))) continue;
                if (!area(o, "loading", req.param("startArea")) || !area(o, "unload", req.param("endArea"))) continue;
                if (!blank(req.param("waybillType")) && !req.param("waybillType").equals(str(o.get("waybillType")))) continue;
                if (!blank(req.param("loadingDate")) && !req.param("loadingDate").equals(o.get("loadingDate"))) continue;
                if (!blank(req.param("carType")) && !allLabels(o.get("carType"), req.param("carType"))) continue;
                double hi = Math.max(dbl(o.get("weightMin")), dbl(o.get("weightMax")));
                if (!blank(req.param("weightMin")) && hi < dbl(req.param("weightMin"))) continue;
                if (!blank(req.param("weightMax")) && dbl(o.get("weightMin")) > dbl(req.param("weightMax"))) continue;
                Map<String, Object> v = listView(o);
                Map<String, Object> c = collection(st, o, user(req));
                v.put("isCollect", c == null ? 0L : 1L);
                rows.add(v);
            }
            return st.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
        });
        s.route("POST", "market/marketCollections/add", req -> {
            Map<String, Object> o = st.byId("tms_order", req.param("collectionsId"));
            if (o == null) return Reply.fail("未找到对应数据");
            if (collection(st, o, user(req)) != null) return Reply.fail("已收藏");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("collectionsType", "0");
            c.put("collectionsId", o.get("id"));
            c.put("createBy", user(req));
            c.put("createTime", StubServer.now());
            st.insert("market_collections", c);
            return Reply.ok("收藏成功", null);
        });
        s.route("*", "market/marketCollections/cancelCollect", req -> {
            // collectionsId 为被收藏对象的 id（也接受收藏记录本身的 id）
            Map<String, Object> c = null;
            for (Map<String, Object> r : st.table("market_collections")) {
                String want = req.param("collectionsId");
                if (user(req).equals(r.get("createBy")) && want != null && (want.equals(str(r.get("collectionsId"))) || want.equals(str(r.get("id"))))) c = r;
            }
            if (c == null) return Reply.fail("未找到对应数据");
            st.delete("market_collections", Store.str(c.get("id")));
            return Reply.ok("取消收藏成功", null);
        });

        // ---------------------------------------------------------------- 运单列表与常发
        s.route("GET", "ntocc/tmsTransportNote/queryList", req -> {
            String type = req.param("type") == null ? "" : req.param("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            if (type.equals("0")) {
                for (Map<String, Object> o : orders(st, req)) {
                    if (num(o.get("isSource")) == 0 && num(o.get("isOrder")) == 0) rows.add(listView(o));
                }
            } else {
                for (Map<String, Object> n : sorted(st.table("tms_transport_note"))) {
                    if (user(req).equals(n.get("createBy")) && (type.isEmpty() || type.equals(str(n.get("waybillStatus"))))) rows.add(n);
                }
            }
            String search = req.param("search");
            rows.removeIf(r -> !blank(search) && !contains(r.get("transportationNumber"), search) && !contains(r.get("goodsNumber"), search));
            return st.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
        });
        s.route("GET", "ntocc/tmsOrder/queryCommonList", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : orders(st, req)) if (num(o.get("isCommon")) == 1) rows.add(listView(o));
            return st.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
        });
        s.publicRoute("PUT", "ntocc/tmsOrder/setOrCancelCommon", req -> {
            Map<String, Object> o = st.byId("tms_order", req.param("id"));
            if (o == null) return Reply.fail("未找到对应数据");
            long common = req.param("isCommon") != null ? (long) dbl(req.param("isCommon")) : 1 - num(o.get("isCommon"));
            o.put("isCommon", common);
            return Reply.ok(common == 1 ? "设置常发成功" : "取消常发成功", null);
        });

        // ---------------------------------------------------------------- 运单详情与操作
        s.publicRoute("GET", "ntocc/tmsTransportNote/queryTransportNoteDetailMapById", req -> {
            Map<String, Object> n = st.byId("tms_transport_note", req.param("id"));
            if (n != null) return n;
            Map<String, Object> o = st.byId("tms_order", req.param("id"));
            return o == null ? Reply.fail("未找到对应数据") : listView(o);
        });
        s.publicRoute("PUT", "ntocc/tmsTransportNote/cancelOrder", req -> {
            Map<String, Object> n = st.byId("tms_transport_note", req.param("id"));
            if (n == null) {
                Map<String, Object> o = st.byId("tms_order", req.param("id"));
                if (o == null) return Reply.fail("未找到对应数据");
                if (num(o.get("isSource")) == 1 || num(o.get("isOrder")) == 1) return Reply.fail("订单当前状态不可取消");
                o.put("isSource", 1L);
                o.put("cancelReason", req.param("cancelReason"));
                return Reply.ok("取消成功", null);
            }
            if (num(n.get("waybillStatus")) != 1) return Reply.fail("运单当前状态不可取消");
            if (blank(req.param("cancelReason"))) return Reply.fail("请选择取消原因");
            status(n, 5);
            n.put("cancelReason", req.param("cancelReason"));
            n.put("cancelRemark", req.param("remark"));
            return Reply.ok("取消成功", null);
        });
        s.route("PUT", "ntocc/tmsTransportNote/unloadOrder", req -> {
            Map<String, Object> n = own(st, "tms_transport_note", req.param("id"), req);
            if (n == null) return Reply.fail("未找到对应数据");
            if (num(n.get("waybillStatus")) != 2) return Reply.fail("运单不在运输中");
            if (dbl(req.param("unloadWeight")) <= 0) return Reply.fail("请输入卸货重量");
            n.put("unloadWeight", dbl(req.param("unloadWeight")));
            status(n, 3);
            return Reply.ok("卸货成功", null);
        });
        s.route("PUT", "ntocc/tmsTransportNote/confirmUnloadOrder", req -> {
            Map<String, Object> n = own(st, "tms_transport_note", req.param("id"), req);
            if (n == null) return Reply.fail("未找到对应数据");
            if (num(n.get("waybillStatus")) != 3) return Reply.fail("运单尚未卸货");
            status(n, 4);
            return Reply.ok("确认卸货成功", null);
        });
        s.publicRoute("POST", "ntocc/tmsTransportNote/manageDeposit", req -> {
            Map<String, Object> n = st.byId("tms_transport_note", req.param("id"));
            if (n == null) return Reply.fail("未找到对应数据");
            double money = dbl(n.get("earnestMoney"));
            if (money <= 0 || num(n.get("depositStatus")) != 0) return Reply.fail("该运单没有可处理的定金");
            if ("1".equals(req.param("type"))) {
                double cut = dbl(req.param("deductAmount"));
                if (cut <= 0 || cut > money) return Reply.fail("扣除金额应大于0且不超过定金");
                n.put("deductAmount", cut);
                n.put("depositStatus", 2L);
                return Reply.ok("定金已扣除" + Store.str(cut) + "元", null);
            }
            n.put("depositStatus", 1L);
            return Reply.ok("定金已退还", null);
        });
        s.publicRoute("GET", "sys/dictItem/queryCommentItemShipper", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String g : new String[] {"performance", "serviceAttitude", "cargoDiscription", "others"}) {
                List<Map<String, Object>> items = new ArrayList<>();
                for (Map<String, Object> r : st.table("comment_item")) if (g.equals(r.get("itemGroup"))) items.add(labelName(r));
                out.put(g, items);
            }
            return out;
        });
        s.publicRoute("POST", "ntocc/tmsAssessment/add", req -> {
            Map<String, Object> n = st.byId("tms_transport_note", req.param("transportNoteId"));
            if (n == null) return Reply.fail("未找到对应数据");
            if (!String.valueOf(n.get("driverId")).equals(req.param("driverId"))) return Reply.fail("司机与运单不符");
            if (num(n.get("waybillStatus")) != 4) return Reply.fail("运单完成后才能评价");
            if (num(n.get("isEvaluate")) == 1) return Reply.fail("该运单已评价");
            Map<String, Object> a = req.bodyMap();
            a.put("driverId", req.param("driverId"));
            a.put("createBy", n.get("createBy"));
            a.put("createTime", StubServer.now());
            st.insert("tms_assessment", a);
            n.put("isEvaluate", 1L);
            return Reply.ok("评价成功", null);
        });

        // ---------------------------------------------------------------- 应收录入
        s.route("GET", "ntocc/tmsReceivableEntry/reconciliationList", req -> new ArrayList<>(st.table("tms_upstream")));
        s.route("GET", "ntocc/tmsReceivableEntry/getContractQuotation", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : st.table("tms_contract")) {
                if (!blank(req.param("value")) && !req.param("value").equals(c.get("customerValue"))) continue;
                if (!blank(req.param("begin")) && req.param("begin").compareTo(str(c.get("endDate"))) > 0) continue;
                if (!blank(req.param("end")) && req.param("end").compareTo(str(c.get("beginDate"))) < 0) continue;
                out.add(c);
            }
            return out;
        });
        s.route("POST", "ntocc/tmsReceivableEntry/add", req -> {
            Map<String, Object> n = own(st, "tms_transport_note", req.param("transportNoteId"), req);
            if (n == null) return Reply.fail("未找到对应数据");
            if (blank(req.param("customerValue")) || blank(req.param("contractId"))) return Reply.fail("请选择上游客户和合同");
            if (dbl(req.param("amount")) <= 0) return Reply.fail("请输入应收金额");
            Map<String, Object> e = req.bodyMap();
            e.put("createBy", user(req));
            e.put("createTime", StubServer.now());
            st.insert("tms_receivable_entry", e);
            n.put("isEntry", 1L);
            return Reply.ok("录入成功", null);
        });
    }

    // ---------------------------------------------------------------- helpers

    /** The caller's user name, as generic CRUD records createBy. */
    private static String user(Req req) {
        return Store.str(req.user.get("username"));
    }

    private static String str(Object v) {
        return Store.str(v);
    }

    private static boolean blank(Object v) {
        return v == null || Store.str(v).trim().isEmpty();
    }

    private static long num(Object v) {
        return (long) dbl(v);
    }

    private static double dbl(Object v) {
        try {
            return blank(v) ? 0 : Double.parseDouble(Store.str(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean contains(Object have, String want) {
        return have != null && Store.str(have).contains(want);
    }

    /** Every label of want ("T2,L3,") is among the record's labels. */
    private static boolean allLabels(Object have, String want) {
        List<String> labels = List.of(String.valueOf(have).split(","));
        for (String w : want.split(",")) if (!w.isBlank() && !labels.contains(w.trim())) return false;
        return true;
    }

    private static Map<String, Object> labelName(Map<String, Object> r) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("label", r.get("label"));
        m.put("name", r.get("name"));
        return m;
    }

    private static List<Map<String, Object>> labels(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) out.add(labelName(r));
        return out;
    }

    /** The categories under pid, each with its children in cargoTypeList. */
    private static List<Map<String, Object>> children(Store st, String pid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : st.table("cargo_type")) {
            if (!pid.equals(str(r.get("pid")))) continue;
            Map<String, Object> m = labelName(r);
            m.put("cargoTypeList", children(st, str(r.get("label"))));
            out.add(m);
        }
        return out;
    }

    private static String nameOf(Store st, String table, String key, Object value) {
        for (Map<String, Object> r : st.table(table)) if (value != null && str(value).equals(str(r.get(key)))) return str(r.get("name"));
        return "";
    }

    private static String dictName(Store st, String group, Object label) {
        for (Map<String, Object> r : st.table("fahuo_dict")) {
            if (group.equals(r.get("dictGroup")) && label != null && str(label).equals(str(r.get("label")))) return str(r.get("name"));
        }
        return "";
    }

    /** Fills the names the lists show from the ids the app sends. */
    private static void describe(Store st, Map<String, Object> o) {
        o.put("loadingName", nameOf(st, "sys_area", "code", o.get("loadingAreaId")));
        o.put("unloadName", nameOf(st, "sys_area", "code", o.get("unloadAreaId")));
        o.put("goodsType", nameOf(st, "cargo_type", "label", o.get("goodsTypeId")));
        o.put("goodsName", nameOf(st, "cargo_type", "label", o.get("goodsNameId")));
        o.put("goodsUntisName", dictName(st, "goodsUntis", o.get("goodsUntisId")));
        o.put("loadingTime", dictName(st, "loadingTime", o.get("loadingTimeId")));
        o.put("unloadingTime", dictName(st, "loadingTime", o.get("unloadingTimeId")));
        StringBuilder car = new StringBuilder();
        for (String label : String.valueOf(o.get("carType")).split(",")) {
            String n = nameOf(st, "car_type", "label", label);
            if (n.isEmpty()) n = nameOf(st, "car_length", "label", label);
            if (!n.isEmpty()) car.append(n).append(',');
        }
        if (!blank(o.get("occupyConductor"))) car.append(str(o.get("occupyConductor")));
        o.put("carTypeName", car.toString());
    }

    /** An order as the lists read it: goodsUntis is the unit's name there. */
    private static Map<String, Object> listView(Map<String, Object> o) {
        Map<String, Object> v = new LinkedHashMap<>(o);
        v.put("goodsUntis", o.get("goodsUntisName"));
        v.put("waybillStatusName", num(o.get("isSource")) == 1 ? "已关闭" : num(o.get("isOrder")) == 1 ? "已派单" : "待接单");
        return v;
    }

    /** With a driver appointed, the order goes to that driver as a new transport note. */
    private static String appoint(Store st, Map<String, Object> o, Req req) {
        String driverId = str(o.get("appointDriverId"));
        if (blank(driverId)) return null;
        Map<String, Object> d = st.byId("tms_driver", driverId);
        if (d == null) return "司机不存在";
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", st.newId());
        n.put("orderId", o.get("id"));
        n.put("transportationNumber", "YD" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + n.get("id").toString().substring(14));
        for (String k : new String[] {"goodsNumber", "createBy", "loadingName", "unloadName", "goodsName"}) n.put(k, o.get(k));
        n.put("createTime", StubServer.now());
        n.put("goodsTypeName", o.get("goodsType"));
        n.put("goodsUntis", o.get("goodsUntisName"));
        n.put("agreementWeight", 0L);
        n.put("driverId", driverId);
        n.put("transportationDriver", d.get("driverName"));
        n.put("transportationPhone", d.get("driverPhone"));
        n.put("transportationPlate", d.get("plateNumber"));
        n.put("earnestMoney", 0L);
        n.put("freightGross", dbl(o.get("freightHope")));
        n.put("depositStatus", 0L);
        n.put("isEvaluate", 0L);
        n.put("isEntry", 0L);
        status(n, 1);
        st.insert("tms_transport_note", n);
        o.put("isOrder", 1L);
        o.put("appointDriverId", "");
        return null;
    }

    private static void status(Map<String, Object> n, int s) {
        n.put("waybillStatus", (long) s);
        n.put("waybillStatusName", STATUS[s]);
    }

    /** The record with that id when the caller created it, else null. */
    private static Map<String, Object> own(Store st, String table, String id, Req req) {
        Map<String, Object> r = st.byId(table, id);
        return r != null && user(req).equals(r.get("createBy")) ? r : null;
    }

    private static List<Map<String, Object>> sorted(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        out.sort((a, b) -> String.valueOf(b.get("createTime")).compareTo(String.valueOf(a.get("createTime"))));
        return out;
    }

    /** The caller's orders, newest first. */
    private static List<Map<String, Object>> orders(Store st, Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : sorted(st.table("tms_order"))) if (user(req).equals(o.get("createBy"))) out.add(o);
        return out;
    }

    /** An area filter holds an area code (city picker) or an area name (common lines). */
    private static boolean area(Map<String, Object> o, String side, String want) {
        return blank(want) || want.equals(str(o.get(side + "AreaId"))) || contains(o.get(side + "Name"), want);
    }

    private static Map<String, Object> collection(Store st, Map<String, Object> o, String user) {
        for (Map<String, Object> c : st.table("market_collections")) {
            if (o.get("id").equals(c.get("collectionsId")) && user.equals(c.get("createBy"))) return c;
        }
        return null;
    }

    /** Rows (of the user, when owner is given) whose name, phone or plate contains keyword. */
    private static List<Map<String, Object>> keyword(List<Map<String, Object>> rows, String keyword, String owner) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            if (owner != null && !owner.equals(r.get("createBy"))) continue;
            if (blank(keyword) || contains(r.get("driverName"), keyword) || contains(r.get("driverPhone"), keyword)
                    || contains(r.get("plateNumber"), keyword)) out.add(r);
        }
        return out;
    }
}

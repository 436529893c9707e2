// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Routes of car trade and the driver market: cars for sale, purchase orders, offers, car loans,
 * rental cars, jobs, empty trucks, collections, shopping orders, news, ETC outlets, gas stations
 * and lawyers. Seeded from seed-cartrade.json.
 */
final class CarTradeRoutes {
    private CarTradeRoutes() {
    }

    static final String CARS = "sys_sell_management";
    static final String ORDERS = "sys_vehicle_orders";
    static final String OFFERS = "sys_negotiate";
    static final String LOANS = "sys_loan_info";
    static final String RENT_CARS = "sys_leasecar_management";
    static final String RENTALS = "sys_leasecar_user_management";
    /** Which users settled as which merchant type (7 car rental, 8 lawyer). */
    static final String STAYS = "sys_merchant_stay";
    static final String JOBS = "sys_substitute_info";
    static final String APPLICATIONS = "sys_application_record";
    static final String SEEKERS = "sys_sign_job";
    static final String EMPTY_TRUCKS = "sys_empty_transport";
    /** collectionsType 0 freight order, 1 empty truck, 2 goods, 3 car for sale, 4 rental car. */
    static final String COLLECTIONS = "market_collections";
    static final String SHOPPING_ORDERS = "shopping_order";
    static final String NEWS = "sys_consulting_management";
    static final String ETC_OUTLETS = "tms_etccart_open";
    static final String GAS_STATIONS = "sys_petrol_station";
    static final String LAWYERS = "sys_lawyer_online";

    static void register(StubServer s) {
        s.store().seed("seed-cartrade.json");
        cars(s);
        orders(s);
        offersAndLoans(s);
        renting(s);
        jobs(s);
        emptyTrucks(s);
        collectionsAndOrders(s);
        homeEntries(s);
    }

    // ---------------------------------------------------------------- helpers

    static String uid(Req req) {
        return Store.str(req.user.get("id"));
    }

    static String str(Map<String, Object> r, String k) {
        String v = Store.str(r.get(k));
        return v == null ? "" : v;
    }

    static boolean blank(String v) {
        return v == null || v.isBlank();
    }

    static BigDecimal num(String v) {
        try {
            return blank(v) ? null : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean positive(String v) {
        BigDecimal n = num(v);
        return n != null && n.signum() > 0;
    }

    /** Rows of table passing keep, newest first. */
    static List<Map<String, Object>> rows(Store st, String table, Predicate<Map<String, Object>> keep) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : st.table(table)) if (keep.test(r)) out.add(r);
        out.sort(Comparator.comparing((Map<String, Object> r) -> str(r, "createTime")).thenComparing(r -> str(r, "id")).reversed());
        return out;
    }

    /** True when the request has no value for param or the record's field equals it. */
    static boolean eq(Req req, String param, Map<String, Object> r, String field) {
        String want = req.param(param);
        return blank(want) || want.trim().equals(str(r, field));
    }

    /** True when the request has no value for param or the record's field contains it. */
    static boolean like(Req req, String param, Map<String, Object> r, String field) {
        String want = req.param(param);
        return blank(want) || str(r, field).contains(want.trim());
    }

    static Map<String, Object> page(Store st, List<Map<String, Object>> rows, Req req) {
        return st.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
    }

    static Map<String, Object> copy(Map<String, Object> r) {
        return new LinkedHashMap<>(r);
    }

    // ---------------------------------------------------------------- cars for sale

    private static void cars(StubServer s) {
        Store st = s.store();
        // 车辆展厅：未下架的车辆；sortField 1 按价格，sortord 0 升序 1 降序；否则按发布时间倒序
        s.route("GET", "sysSellManagement/vehiclePavilion", req -> {
            List<Map<String, Object>> rows = rows(st, CARS, r -> !"3".equals(str(r, "isSale"))
                    && like(req, "vehicleName", r, "vehicleName") && eq(req, "viewingAddressCode", r, "viewingAddressCode")
                    && eq(req, "isNew", r, "isNew"));
            if ("1".equals(req.param("sortField"))) {
                Comparator<Map<String, Object>> byPrice = Comparator.comparing(r -> num(str(r, "vehiclePrice")) == null ? BigDecimal.ZERO : num(str(r, "vehiclePrice")));
                rows.sort("0".equals(req.param("sortord")) ? byPrice : byPrice.reversed());
            }
            return page(st, rows, req);
        });
        // 我的车辆（卖车记录），isSale 为空时全部
        s.route("GET", "sysSellManagement/myVehicleList", req -> page(st, rows(st, CARS,
                r -> uid(req).equals(str(r, "createCode")) && eq(req, "isSale", r, "isSale")), req));
        // 发布车辆
        s.route("POST", "ntocc/sysVehicleInfo/add", req -> {
            Map<String, Object> b = req.bodyMap();
            if (blank(Store.str(b.get("vehicleName")))) return Reply.fail("请输入车辆名称");
            if (!positive(Store.str(b.get("vehiclePrice")))) return Reply.fail("请输入正确的价格");
            Map<String, Object> car = new LinkedHashMap<>();
            for (String k : new String[] {"vehicleName", "vehiclePrice", "vehicleCharacteristic", "vehicleDescribe", "viewingAddress", "viewingAddressCode", "frontViewUrl"}) {
                car.put(k, b.get(k) == null ? "" : Store.str(b.get(k)));
            }
            String isNew = "1".equals(Store.str(b.get("isNew"))) ? "1" : "0";
            car.put("isNew", isNew);
            car.put("isNewName", isNew.equals("1") ? "新车" : "二手车");
            car.put("attention", 0L);
            car.put("isSale", 0L);
            car.put("createCode", uid(req));
            car.put("createBy", Store.str(req.user.get("username")));
            car.put("createTime", StubServer.now());
            st.insert(CARS, car);
            return Reply.ok("发布成功", car);
        });
        // 车辆详情：orderId 是车辆 id，或车辆订单 id
        s.route("GET", "ntocc/sysVehicleInfo/queryById", req -> {
            String id = req.param("orderId");
            Map<String, Object> order = st.byId(ORDERS, id);
            Map<String, Object> car = st.byId(CARS, order != null ? str(order, "vehicleId") : id);
            if (car == null) return Reply.fail("未找到对应车辆");
            Map<String, Object> out = copy(car);
            out.put("contractDocument", order == null ? "" : str(order, "contractDocument"));
            return out;
        });
        // 卖家上传车辆合同
        s.route("PUT", "ntocc/sysVehicleInfo/contractDocument", req -> {
            Map<String, Object> order = st.byId(ORDERS, req.param("orderId"));
            if (order == null) return Reply.fail("未找到对应订单");
            if (!uid(req).equals(str(order, "sellerId"))) return Reply.fail("无权操作该订单");
            if (blank(req.param("contractDocument"))) return Reply.fail("请上传车辆合同");
            order.put("contractDocument", req.param("contractDocument").trim());
            return Reply.ok("上传成功", null);
        });
    }

    // ---------------------------------------------------------------- purchase orders

    /** The buttons of an order, as the record list shows them: action code + image. */
    static List<Map<String, Object>> actions(Map<String, Object> o) {
        String dep = str(o, "depositState"), pay = str(o, "payState");
        List<String> ids = new ArrayList<>();
        if (dep.equals("0")) {
            ids.add(pay.equals("0") ? "444" : "3"); // 付定金 / 成交
            ids.add("1"); // 取消
        } else if (dep.equals("1") && pay.equals("1")) {
            ids.add("333"); // 首付提车（贷款）
            ids.add("555"); // 全款提车
        } else if (dep.equals("1") && pay.equals("2")) {
            if (!blank(str(o, "loanFileId"))) ids.add("2"); // 贷款页
            ids.add("111"); // 上传 / 修改贷款资料
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (String id : ids) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", id);
            a.put("androidUrl", "");
            out.add(a);
        }
        return out;
    }

    static Map<String, Object> newOrder(Store st, Map<String, Object> car, String buyerId, String price) {
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("vehicleId", str(car, "id"));
        o.put("buyerId", buyerId);
        o.put("sellerId", str(car, "createCode"));
        o.put("freePrice", price);
        o.put("depositAmount", "");
        o.put("depositState", 0L);
        o.put("payState", 0L);
        o.put("loanFileId", "");
        o.put("contractDocument", "");
        o.put("createTime", StubServer.now());
        car.put("isSale", 1L);
        return st.insert(ORDERS, o);
    }

    /** The caller's own order from the "id" param, or null. */
    static Map<String, Object> myOrder(Store st, Req req) {
        Map<String, Object> o = st.byId(ORDERS, req.param("id"));
        return o != null && uid(req).equals(str(o, "buyerId")) ? o : null;
    }

    private static void orders(StubServer s) {
        Store st = s.store();
        s.route("GET", "ntocc/sysVehicleOrders/buyCarRecord", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : rows(st, ORDERS, r -> uid(req).equals(str(r, "buyerId")) && eq(req, "depositState", r, "depositState"))) {
                Map<String, Object> car = st.byId(CARS, str(o, "vehicleId"));
                Map<String, Object> rec = car == null ? new LinkedHashMap<>() : copy(car);
                rec.putAll(o);
                rec.put("list", actions(o));
                out.add(rec);
            }
            return page(st, out, req);
        });
        // 付定金：已有订单（议价成交）或新预定
        s.route("POST", "ntocc/sysVehicleOrders/add", req -> {
            if (!positive(req.param("depositAmount"))) return Reply.fail("请输入正确的定金金额");
            Map<String, Object> o;
            if (!blank(req.param("id"))) {
                o = myOrder(st, req);
                if (o == null) return Reply.fail("未找到对应订单");
                if (!"0".equals(str(o, "payState")) || !"0".equals(str(o, "depositState"))) return Reply.fail("该订单已支付定金");
            } else {
                Map<String, Object> car = st.byId(CARS, req.param("vehicleId"));
                if (car == null) return Reply.fail("未找到对应车辆");
                if (uid(req).equals(str(car, "createCode"))) return Reply.fail("不能预定自己发布的车辆");
                if (!"0".equals(str(car, "isSale"))) return Reply.fail("该车辆已被预定或已售出");
                o = newOrder(st, car, uid(req), str(car, "vehiclePrice"));
            }
            o.put("depositAmount", req.param("depositAmount").trim());
            o.put("payState", 1L);
            return Reply.ok("定金支付成功", null);
        });
        // 取消预定：车辆重新上架出售
        s.route("PUT", "ntocc/sysVehicleOrders/edit", req -> {
            Map<String, Object> o = myOrder(st, req);
            if (o == null) return Reply.fail("未找到对应订单");
            if ("2".equals(req.param("depositState"))) {
                if (!"0".equals(str(o, "depositState"))) return Reply.fail("该订单不能取消");
                o.put("depositState", 2L);
                Map<String, Object> car = st.byId(CARS, str(o, "vehicleId"));
                if (car != null) car.put("isSale", 0L);
                return Reply.ok("订单已取消", null);
            }
            return Reply.fail("参数不识别！");
        });
        // 成交：车辆已出售
        s.route("PUT", "ntocc/sysVehicleOrders/deal", req -> {
            Map<String, Object> o = myOrder(st, req);
            if (o == null) return Reply.fail("未找到对应订单");
            if (!"0".equals(str(o, "depositState"))) return Reply.fail("该订单不能成交");
            if ("0".equals(str(o, "payState"))) return Reply.fail("请先支付定金");
            o.put("depositState", 1L);
            Map<String, Object> car = st.byId(CARS, str(o, "vehicleId"));
            if (car != null) car.put("isSale", 2L);
            return Reply.ok("成交成功", null);
        });
        s.route("POST", "ntocc/sysVehicleOrders/downPayment", req -> pay(st, req, "downPayment", 2L, "首付款支付成功"));
        s.route("POST", "ntocc/sysVehicleOrders/payBalance", req -> pay(st, req, "balancePayment", 3L, "尾款支付成功"));
    }

    /** Down payment (then the loan) or the balance of a dealt order whose deposit is paid. */
    private static Reply pay(Store st, Req req, String field, long nextPayState, String ok) {
        Map<String, Object> o = myOrder(st, req);
        if (o == null) return Reply.fail("未找到对应订单");
        if (!"1".equals(str(o, "depositState")) || !"1".equals(str(o, "payState"))) return Reply.fail("当前订单状态不能支付");
        if (!positive(req.param(field))) return Reply.fail("请输入正确的金额");
        BigDecimal price = num(str(o, "freePrice"));
        BigDecimal deposit = num(str(o, "depositAmount"));
        BigDecimal left = price.multiply(BigDecimal.valueOf(10000)).subtract(deposit == null ? BigDecimal.ZERO : deposit);
        if (num(req.param(field)).compareTo(left) > 0) return Reply.fail("金额不能超过应付金额" + left.toPlainString() + "元");
        o.put(field, req.param(field).trim());
        o.put("payState", nextPayState);
        return Reply.ok(ok, null);
    }

    // ---------------------------------------------------------------- offers and loans

    private static void offersAndLoans(StubServer s) {
        Store st = s.store();
        s.route("POST", "ntocc/sysNegotiate/add", req -> {
            Map<String, Object> car = st.byId(CARS, req.param("carId"));
            if (car == null) return Reply.fail("未找到对应车辆");
            if (!positive(req.param("price"))) return Reply.fail("请输入正确的报价");
            if (uid(req).equals(str(car, "createCode"))) return Reply.fail("不能对自己发布的车辆议价");
            if (!"0".equals(str(car, "isSale"))) return Reply.fail("该车辆已不在出售中");
            Map<String, Object> offer = new LinkedHashMap<>();
            offer.put("carId", str(car, "id"));
            offer.put("price", req.param("price").trim());
            offer.put("buyerId", uid(req));
            offer.put("buyerName", Store.str(req.user.get("realname")));
            offer.put("state", 0L);
            offer.put("orderId", "");
            offer.put("createTime", StubServer.now());
            st.insert(OFFERS, offer);
            return Reply.ok("报价已提交，请等待卖家回复", null);
        });
        // 卖家查看自己车辆的报价
        s.route("GET", "ntocc/sysNegotiate/queryListByCarId", req -> {
            Map<String, Object> car = st.byId(CARS, req.param("carId"));
            if (car == null || !uid(req).equals(str(car, "createCode"))) return Reply.fail("未找到对应车辆");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : rows(st, OFFERS, r -> str(car, "id").equals(str(r, "carId")))) {
                Map<String, Object> rec = copy(o);
                Map<String, Object> order = st.byId(ORDERS, str(o, "orderId"));
                rec.put("loanFileId", order == null ? "" : str(order, "loanFileId"));
                out.add(rec);
            }
            return out;
        });
        // 卖家接受报价：按报价给买家生成订单，车辆预定中
        s.route("POST", "ntocc/sysNegotiate/clinchDeal", req -> {
            Map<String, Object> offer = st.byId(OFFERS, req.param("id"));
            Map<String, Object> car = offer == null ? null : st.byId(CARS, str(offer, "carId"));
            if (car == null || !uid(req).equals(str(car, "createCode"))) return Reply.fail("未找到对应报价");
            if (!"0".equals(str(offer, "state")) || !"0".equals(str(car, "isSale"))) return Reply.fail("该车辆已被预定或已售出");
            Map<String, Object> order = newOrder(st, car, str(offer, "buyerId"), str(offer, "price"));
            for (Map<String, Object> o : st.table(OFFERS)) {
                if (str(car, "id").equals(str(o, "carId")) && "0".equals(str(o, "state"))) o.put("state", 2L);
            }
            offer.put("state", 1L);
            offer.put("orderId", str(order, "id"));
            return Reply.ok("已接受报价", null);
        });

        s.route("POST", "ntocc/sysLoanInfo/add", req -> {
            Map<String, Object> o = st.byId(ORDERS, req.param("vehicleOrderId"));
            if (o == null || !uid(req).equals(str(o, "buyerId"))) return Reply.fail("未找到对应订单");
            if (!"2".equals(str(o, "payState"))) return Reply.fail("请先支付首付款");
            if (!blank(str(o, "loanFileId"))) return Reply.fail("贷款资料已上传");
            String missing = missingLoanField(req);
            if (missing != null) return Reply.fail(missing);
            Map<String, Object> loan = new LinkedHashMap<>();
            loan.put("vehicleOrderId", str(o, "id"));
            for (String k : new String[] {"name", "idCard", "phone", "loanAmount"}) loan.put(k, req.param(k).trim());
            loan.put("auditStatus", 0L);
            loan.put("auditOpinion", "");
            loan.put("createTime", StubServer.now());
            st.insert(LOANS, loan);
            o.put("loanFileId", str(loan, "id"));
            return Reply.ok("上传成功", null);
        });
        s.route("PUT", "ntocc/sysLoanInfo/edit", req -> {
            Map<String, Object> loan = st.byId(LOANS, req.param("id"));
            Map<String, Object> o = loan == null ? null : st.byId(ORDERS, str(loan, "vehicleOrderId"));
            if (o == null || !uid(req).equals(str(o, "buyerId"))) return Reply.fail("未找到对应贷款资料");
            if ("1".equals(str(loan, "auditStatus"))) return Reply.fail("贷款已审核通过，不能修改");
            String missing = missingLoanField(req);
            if (missing != null) return Reply.fail(missing);
            for (String k : new String[] {"name", "idCard", "phone", "loanAmount"}) loan.put(k, req.param(k).trim());
            loan.put("auditStatus", 0L);
            loan.put("auditOpinion", "");
            return Reply.ok("修改成功", null);
        });
        // 买家或卖家查看贷款资料
        s.route("GET", "ntocc/sysLoanInfo/queryById", req -> {
            Map<String, Object> loan = st.byId(LOANS, req.param("id"));
            Map<String, Object> o = loan == null ? null : st.byId(ORDERS, str(loan, "vehicleOrderId"));
            if (o == null || !(uid(req).equals(str(o, "buyerId")) || uid(req).equals(str(o, "sellerId")))) return Reply.fail("未找到对应贷款资料");
            return loan;
        });
        // 卖家审核：1 通过（车辆交付，订单付清）2 驳回（须填意见）
        s.route("PUT", "ntocc/sysLoanInfo/audit", req -> {
            Map<String, Object> loan = st.byId(LOANS, req.param("id"));
            Map<String, Object> o = loan == null ? null : st.byId(ORDERS, str(loan, "vehicleOrderId"));
            if (o == null || !uid(req).equals(str(o, "sellerId"))) return Reply.fail("未找到对应贷款资料");
            if (!"0".equals(str(loan, "auditStatus"))) return Reply.fail("该贷款资料已审核");
            String status = req.param("auditStatus");
            if (!"1".equals(status) && !"2".equals(status)) return Reply.fail("请选择审核结果");
            if ("2".equals(status) && blank(req.param("auditOpinion"))) return Reply.fail("请填写驳回原因");
            loan.put("auditStatus", Long.parseLong(status));
            loan.put("auditOpinion", blank(req.param("auditOpinion")) ? "" : req.param("auditOpinion").trim());
            if ("1".equals(status)) o.put("payState", 3L);
            return Reply.ok("审核完成", null);
        });
    }

    private static String missingLoanField(Req req) {
        if (blank(req.param("name"))) return "请输入姓名";
        if (blank(req.param("idCard"))) return "请输入身份证号";
        if (blank(req.param("phone"))) return "请输入手机号";
        if (!positive(req.param("loanAmount"))) return "请输入正确的贷款金额";
        return null;
    }

    // ---------------------------------------------------------------- renting

    static boolean settled(Store st, Req req, String merchantType) {
        for (Map<String, Object> r : st.table(STAYS)) {
            if (uid(req).equals(str(r, "userId")) && merchantType.equals(str(r, "merchantType"))) return true;
        }
        return false;
    }

    private static void renting(StubServer s) {
        Store st = s.store();
        s.route("GET", "sysMerchant/isStay", req -> {
            if (blank(req.param("merchantType"))) return Reply.fail("商户类型不能为空");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("isStay", settled(st, req, req.param("merchantType").trim()) ? 1L : 0L);
            return out;
        });
        // 租车列表：sorting 1 按日租金，sortingType 0 升序 1 降序；否则按发布时间倒序
        s.route("GET", "sysLeasecarManagement/sysLeasecarManagement/queryListForApp", req -> {
            List<Map<String, Object>> rows = rows(st, RENT_CARS, r -> eq(req, "areaId", r, "areaId") && like(req, "vehicleModelName", r, "vehicleModelName"));
            if ("1".equals(req.param("sorting"))) {
                Comparator<Map<String, Object>> byRent = Comparator.comparing(r -> num(str(r, "rent")) == null ? BigDecimal.ZERO : num(str(r, "rent")));
                rows.sort("0".equals(req.param("sortingType")) ? byRent : byRent.reversed());
            }
            return page(st, rows, req);
        });
        // 发布租车：仅租车商户
        s.route("POST", "sysLeasecarManagement/sysLeasecarManagement/add", req -> {
            if (!settled(st, req, "7")) return Reply.fail("请先入驻租车商户");
            if (blank(req.param("vehicleModelName"))) return Reply.fail("请输入车型名称");
            if (!positive(req.param("rent"))) return Reply.fail("请输入正确的日租金");
            if (blank(req.param("phone"))) return Reply.fail("请输入联系电话");
            Map<String, Object> car = new LinkedHashMap<>();
            for (String k : new String[] {"vehicleType", "vehicleTypeText", "carBrand", "carBrandText", "vehicleModelName", "rent", "areaId", "areaName", "phone"}) {
                car.put(k, blank(req.param(k)) ? "" : req.param(k).trim());
            }
            car.put("userId", uid(req));
            car.put("createTime", StubServer.now());
            st.insert(RENT_CARS, car);
            return Reply.ok("发布成功", car);
        });
        s.route("GET", "sysLeasecarUserManagement/sysLeasecarUserManagement/queryListForApp", req -> page(st,
                rows(st, RENTALS, r -> uid(req).equals(str(r, "userId")) && eq(req, "conditionState", r, "conditionState")), req));
    }

    // ---------------------------------------------------------------- jobs

    /** Items of one dictionary code, in their sort order, as {itemText, itemValue}. */
    static List<Map<String, Object>> dict(Store st, String code) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> r : st.table("sys_dict_item")) {
            if (code.equals(str(r, "dictCode"))) items.add(r);
        }
        items.sort(Comparator.comparing(r -> num(str(r, "sortOrder")) == null ? BigDecimal.ZERO : num(str(r, "sortOrder"))));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : items) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("itemText", r.get("itemText"));
            item.put("itemValue", r.get("itemValue"));
            out.add(item);
        }
        return out;
    }

    private static final String[] JOB_FIELDS = {"jobTitle", "vehicleType", "vehicleTypeText", "cargoType", "cargoTypeText", "salary", "workPlace", "phone", "description"};

    private static String missingJobField(Req req) {
        if (blank(req.param("jobTitle"))) return "请输入招聘标题";
        if (blank(req.param("vehicleType"))) return "请选择车辆类型";
        if (!positive(req.param("salary"))) return "请输入正确的薪资";
        if (blank(req.param("phone"))) return "请输入联系电话";
        return null;
    }

    private static void jobs(StubServer s) {
        Store st = s.store();
        String p = "syssubstituteinfo/sysSubstituteInfo/";
        s.route("GET", p + "queryDictItem", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("vehicleType", dict(st, "vehicle_type"));
            out.put("workPlace", dict(st, "work_place"));
            return out;
        });
        // 招聘大厅：招聘中的岗位
        s.route("GET", p + "queryHall", req -> page(st, rows(st, JOBS, r -> "0".equals(str(r, "recruitProgress"))
                && eq(req, "vehicleType", r, "vehicleType")), req));
        // 我的招聘
        s.route("GET", p + "queryList", req -> page(st, rows(st, JOBS, r -> uid(req).equals(str(r, "userId"))
                && eq(req, "recruitProgress", r, "recruitProgress")), req));
        s.route("POST", p + "add", req -> {
            String missing = missingJobField(req);
            if (missing != null) return Reply.fail(missing);
            Map<String, Object> job = new LinkedHashMap<>();
            for (String k : JOB_FIELDS) job.put(k, blank(req.param(k)) ? "" : req.param(k).trim());
            job.put("recruitProgress", 0L);
            job.put("userId", uid(req));
            job.put("createTime", StubServer.now());
            st.insert(JOBS, job);
            return Reply.ok("发布成功", job);
        });
        s.route("PUT", p + "edit", req -> {
            Map<String, Object> job = st.byId(JOBS, req.param("id"));
            if (job == null || !uid(req).equals(str(job, "userId"))) return Reply.fail("未找到对应岗位");
            String missing = missingJobField(req);
            if (missing != null) return Reply.fail(missing);
            for (String k : JOB_FIELDS) job.put(k, blank(req.param(k)) ? "" : req.param(k).trim());
            job.put("updateTime", StubServer.now());
            return Reply.ok("修改成功", job);
        });
        s.route("GET", p + "queryById", req -> {
            Map<String, Object> job = st.byId(JOBS, req.param("id"));
            return job == null ? Reply.fail("未找到对应岗位") : job;
        });
        // 我的求职：申请记录带上岗位信息
        s.route("GET", p + "myApplication", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : rows(st, APPLICATIONS, r -> uid(req).equals(str(r, "userId")) && eq(req, "recruitProgress", r, "recruitProgress"))) {
                Map<String, Object> job = st.byId(JOBS, str(a, "substituteId"));
                Map<String, Object> rec = job == null ? new LinkedHashMap<>() : copy(job);
                rec.putAll(a);
                out.add(rec);
            }
            return page(st, out, req);
        });
        s.route("GET", "syssignjob/sysSignJob/queryList", req -> page(st, rows(st, SEEKERS, r -> eq(req, "workPlaceCode", r, "workPlaceCode")), req));
    }

    // ---------------------------------------------------------------- empty trucks

    private static void emptyTrucks(StubServer s) {
        Store st = s.store();
        String p = "sysEmptyTransport/sysEmptyTransport/";
        s.route("GET", p + "queryDictItem", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("vehicleType", dict(st, "vehicle_type"));
            return out;
        });
        // 空车大厅：发布中的空车
        s.route("GET", p + "queryList", req -> page(st, rows(st, EMPTY_TRUCKS, r -> "0".equals(str(r, "status"))
                && like(req, "startAddress", r, "startAddress") && like(req, "endAddress", r, "endAddress")
                && eq(req, "vehicleType", r, "vehicleType")), req));
        s.route("GET", p + "queryMyList", req -> page(st, rows(st, EMPTY_TRUCKS, r -> uid(req).equals(str(r, "userId"))
                && eq(req, "status", r, "status")), req));
        s.route("POST", p + "add", req -> {
            for (String[] f : new String[][] {{"startAddress", "请输入出发地"}, {"endAddress", "请输入目的地"}, {"vehicleType", "请选择车辆类型"},
                    {"departureTime", "请输入出发时间"}, {"contactPhone", "请输入联系电话"}}) {
                if (blank(req.param(f[0]))) return Reply.fail(f[1]);
            }
            Map<String, Object> truck = new LinkedHashMap<>();
            for (String k : new String[] {"startAddress", "endAddress", "vehicleType", "vehicleTypeText", "vehicleLength", "departureTime", "contactName", "contactPhone", "remarks"}) {
                truck.put(k, blank(req.param(k)) ? "" : req.param(k).trim());
            }
            truck.put("status", 0L);
            truck.put("userId", uid(req));
            truck.put("createTime", StubServer.now());
            st.insert(EMPTY_TRUCKS, truck);
            return Reply.ok("发布成功", truck);
        });
    }

    // ---------------------------------------------------------------- collections and shopping orders

    /**
     * The caller's collections of one kind, newest first: the collected record (looked up in
     * table by the collection's collectionsId) with collectionsId set to the collection's id.
     */
    static List<Map<String, Object>> collected(Store st, Req req, String kind, String table) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : rows(st, COLLECTIONS, r -> Store.str(req.user.get("username")).equals(str(r, "createBy")) && kind.equals(str(r, "collectionsType")))) {
            Map<String, Object> target = st.byId(table, str(c, "collectionsId"));
            if (target == null) continue; // 已删除的不再显示
            Map<String, Object> rec = copy(target);
            rec.put("collectionsId", str(c, "id"));
            rec.put("createTime", str(c, "createTime"));
            out.add(rec);
        }
        return out;
    }

    private static void collectionsAndOrders(StubServer s) {
        Store st = s.store();
        String p = "market/marketCollections/";
        String[][] kinds = {{"queryMyOrderCollectionsList", "0", "tms_order"}, {"queryEmptyTransportList", "1", EMPTY_TRUCKS},
                {"queryShoppingList", "2", "sys_parts_info"}, {"querySellList", "3", CARS}, {"queryRentcarList", "4", RENT_CARS}};
        for (String[] k : kinds) {
            s.route("GET", p + k[0], req -> page(st, collected(st, req, k[1], k[2]), req));
        }
        // cancelCollect: OrderRoutes (one collections table for every kind)
        // 我的商城订单，status 即 orderState
        s.route("GET", "sysOrderManagement/sysOrderManagement/queryList", req -> page(st, rows(st, SHOPPING_ORDERS,
                r -> uid(req).equals(str(r, "userId")) && eq(req, "status", r, "orderState")), req));
    }

    // ---------------------------------------------------------------- news, ETC, gas, lawyers

    /**
     * Copies of the rows with "distance" (km, one decimal) from the latitude/longitude params,
     * nearest first; without a location the rows keep their order and distance is empty.
     */
    static List<Map<String, Object>> nearest(List<Map<String, Object>> rows, Req req) {
        BigDecimal lat = num(req.param("latitude")), lng = num(req.param("longitude"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> rec = copy(r);
            BigDecimal rLat = num(str(r, "latitude")), rLng = num(str(r, "longitude"));
            if (lat != null && lng != null && rLat != null && rLng != null) {
                double p1 = Math.toRadians(lat.doubleValue()), p2 = Math.toRadians(rLat.doubleValue());
                double dp = p2 - p1, dl = Math.toRadians(rLng.doubleValue() - lng.doubleValue());
                double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
                double km = 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                rec.put("distance", String.format("%.1f", km));
            } else {
                rec.put("distance", "");
            }
            out.add(rec);
        }
        if (lat != null && lng != null) {
            out.sort(Comparator.comparing(r -> blank(str(r, "distance")) ? Double.MAX_VALUE : Double.parseDouble(str(r, "distance"))));
        }
        return out;
    }

    private static void homeEntries(StubServer s) {
        Store st = s.store();
        s.route("GET", "sysConsultingManagement/sysConsultingManagement/queryList", req -> page(st,
                rows(st, NEWS, r -> eq(req, "consultingType", r, "consultingType")), req));
        s.route("GET", "ntocc/tmsEtccartOpen/queryListForApp", req -> page(st, nearest(rows(st, ETC_OUTLETS, r -> true), req), req));
        s.route("GET", "sysMerchant/petrolStation", req -> page(st, nearest(rows(st, GAS_STATIONS, r -> true), req), req));
        s.route("GET", "sysMerchant/lawyerOnlineList", req -> page(st, rows(st, LAWYERS, r -> true), req));
        // 上传加油审批单：按流水号找到自己的加油记录
        s.route("POST", "sysMerchant/uploadOilRecord", req -> {
            Map<String, Object> rec = null;
            for (Map<String, Object> r : st.table("sys_oil_record")) {
                if (str(r, "serialNumber").equals(req.param("serialNumber")) && str(r, "createBy").equals(Store.str(req.user.get("username")))) rec = r;
            }
            if (rec == null) return Reply.fail("未找到对应加油记录");
            if (blank(req.param("refuelingApprovalForm"))) return Reply.fail("请上传加油审批单");
            rec.put("refuelingApprovalForm", req.param("refuelingApprovalForm").trim());
            return Reply.ok("上传成功", null);
        });
    }
}

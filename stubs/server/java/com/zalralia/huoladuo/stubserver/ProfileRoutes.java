// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Routes of profile and account: wallet, invoices, certification, archives, insurance, messages.
 * Records belong to the user whose username is in createBy (messages and evaluations name the user
 * by id). Money is kept as text with two decimals, like the user's accountBalance.
 */
final class ProfileRoutes {
    private static final SecureRandom RANDOM = new SecureRandom();

    private ProfileRoutes() {
    }

    static void register(StubServer s) {
        s.store().seed("seed-profile.json");
        wallet(s);
        invoices(s);
        certification(s);
        archivesAndInsurance(s);
        messagesAndPeople(s);
        settingsAndTools(s);
    }

    // ---------------------------------------------------------------- helpers

    private static String uname(Req req) {
        return Store.str(req.user.get("username"));
    }

    /** The caller's rows of table (createBy = username), newest first. */
    private static List<Map<String, Object>> mine(StubServer s, String table, Req req, Predicate<Map<String, Object>> also) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : sorted(s, table)) {
            if (uname(req).equals(Store.str(r.get("createBy"))) && also.test(r)) out.add(r);
        }
        return out;
    }

    private static Map<String, Object> mineById(StubServer s, String table, Req req, String id) {
        Map<String, Object> r = s.store().byId(table, id);
        return r != null && uname(req).equals(Store.str(r.get("createBy"))) ? r : null;
    }

    private static Map<String, Object> page(StubServer s, List<Map<String, Object>> rows, Req req) {
        return s.store().page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
    }

    private static Map<String, Object> insert(StubServer s, String table, Req req, Map<String, Object> rec) {
        rec.put("createBy", uname(req));
        rec.put("createTime", StubServer.now());
        return s.store().insert(table, rec);
    }

    private static boolean blank(String v) {
        return v == null || v.isBlank();
    }

    /** The amount as a positive number, or null. */
    private static BigDecimal amount(String v) {
        try {
            BigDecimal b = new BigDecimal(v.trim());
            return b.signum() > 0 ? b : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static BigDecimal money(Object v) {
        try {
            return v == null ? BigDecimal.ZERO : new BigDecimal(Store.str(v));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String text(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String code6() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Adds delta to the caller's balance; false (nothing changed) when it would go below zero. */
    private static boolean addBalance(StubServer s, Req req, BigDecimal delta, String type) {
        BigDecimal now = money(req.user.get("accountBalance")).add(delta);
        if (now.signum() < 0) return false;
        req.user.put("accountBalance", text(now));
        insert(s, "tms_expense_record", req, map("type", type, "amount", text(delta)));
        return true;
    }

    private static boolean payPasswordOk(Req req) {
        String pw = Store.str(req.user.get("payPassword"));
        return !blank(pw) && pw.equals(req.param("payPassword"));
    }

    /** The bytes of a file uploaded to this server, by its URL. */
    private static byte[] uploaded(StubServer s, String url) {
        return blank(url) ? null : s.upload(url.substring(url.lastIndexOf('/') + 1));
    }

    /**
     * What the OCR stand-in "reads" off a picture: the key=value lines of text in the file.
     */
    private static Map<String, Object> ocr(StubServer s, String url) {
        Map<String, Object> out = new LinkedHashMap<>();
        byte[] data = uploaded(s, url);
        if (data == null) return out;
        // In this stub the uploaded file is read as UTF-8 text, and each key=value line becomes a
        // recognised field. No image is analysed, so a real photo yields no fields and the OCR
        // routes reply with their failure messages.
        for (String line : new String(data, StandardCharsets.UTF_8).split("\\r?\\n")) {
            int eq = line.indexOf('=');
            if (eq > 0) out.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
        return out;
    }

    /** All rows of table, newest first (createTime, then id), like the core's query. */
    private static List<Map<String, Object>> sorted(StubServer s, String table) {
        List<Map<String, Object>> out = new ArrayList<>(s.store().table(table));
        Comparator<Map<String, Object>> byTime = Comparator.comparing(r -> String.valueOf(Store.str(r.get("createTime"))));
        out.sort(byTime.thenComparing(r -> String.valueOf(Store.str(r.get("id")))).reversed());
        return out;
    }

    // ---------------------------------------------------------------- wallet and payment

    private static void wallet(StubServer s) {
        // 农行 e 支付下单：返回银行页面地址
        s.route("POST", "ntocc/ABC/fastEPay", req -> {
            BigDecimal amount = amount(req.param("orderAmount"));
            if (amount == null) return Reply.fail("缴费金额需大于0");
            String type = req.param("paymentType");
            boolean known = s.store().table("sys_dict_item").stream().anyMatch(d ->
                    "abc_payment_type".equals(Store.str(d.get("dictCode"))) && String.valueOf(type).equals(Store.str(d.get("itemValue"))));
            if (!known) return Reply.fail("支付账户类型不存在");
            Map<String, Object> order = insert(s, "abc_epay_order", req, map("orderAmount", text(amount), "paymentType", type, "status", "0"));
            order.put("orderNo", "EP" + order.get("id"));
            return Reply.ok("下单成功", map("orderNo", order.get("orderNo"),
                    "paymentURL", s.baseUrl() + "jeecg-boot/ntocc/ABC/ePayPage?orderNo=" + order.get("orderNo")));
        });
        s.publicRoute("GET", "ntocc/ABC/ePayPage", req -> {
            Map<String, Object> order = s.store().table("abc_epay_order").stream()
                    .filter(o -> String.valueOf(req.param("orderNo")).equals(Store.str(o.get("orderNo")))).findFirst().orElse(null);
            String body = order == null ? "订单不存在"
                    : "农行e支付 订单" + order.get("orderNo") + " 金额" + order.get("orderAmount") + ("0".equals(order.get("status")) ? " 待支付" : " 已支付");
            return Reply.bytes("text/html;charset=UTF-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        });
        // 支付宝下单：订单串交给 PayTask（替身总是未支付）
        s.route("POST", "ntocc/alipay/goAlipay", req -> {
            BigDecimal amount = amount(req.param("amount"));
            if (amount == null) return Reply.fail("缴费金额需大于0");
            Map<String, Object> order = insert(s, "alipay_order", req, map("totalAmount", text(amount), "status", "WAIT_BUYER_PAY"));
            return map("body", "out_trade_no=AP" + order.get("id") + "&total_amount=" + text(amount) + "&subject=缴费");
        });
        // 授权扣款：从已授权的电子账户卡扣款，记入余额
        s.route("POST", "ntocc/ABC/authorizedDeduction", req -> {
            if (!payPasswordOk(req)) return Reply.fail("支付密码错误,请重新输入");
            BigDecimal amount = amount(req.param("amount"));
            if (amount == null) return Reply.fail("缴费金额需大于0");
            String card = req.param("bankCardNumber");
            boolean ebank = !mine(s, "tms_bank_card", req, r -> String.valueOf(card).equals(r.get("bankCardNumber"))
                    && !blank(Store.str(r.get("ebankCardNumber")))).isEmpty();
            if (!ebank) return Reply.fail("银行卡未开通农行电子账户");
            boolean authorized = !mine(s, "abc_payment_contract", req, r -> card.equals(r.get("bankCardNumber")) && "1".equals(r.get("status"))).isEmpty();
            if (!authorized) return Reply.fail("请先完成支付授权");
            // This stub credits the caller's balance directly and makes no call to a bank.
            addBalance(s, req, amount, "缴费");
            return Reply.ok("缴费成功", null);
        });
        s.route("GET", "ntocc/tmsBankCard/queryList", req -> {
            String kw = req.param("keyword");
            return page(s, mine(s, "tms_bank_card", req, r -> blank(kw)
                    || String.valueOf(r.get("bankCardNumber")).contains(kw) || String.valueOf(r.get("bankName")).contains(kw)), req);
        });
        s.route("POST", "ntocc/ABC/verifycode", req -> {
            String phone = req.param("phone");
            if (blank(phone) || !phone.matches("1[3-9]\\d{9}")) return Reply.fail("手机号格式不正确");
            s.store().table("abc_verify_code").removeIf(r -> phone.equals(r.get("phone")));
            // This stub only stores the six-digit code in abc_verify_code and sends no SMS,
            // although the reply says the code was sent.
            insert(s, "abc_verify_code", req, map("phone", phone, "code", code6()));
            return Reply.ok("验证码已发送", null);
        });
        Handler bindCard = req -> {
            for (String k : new String[] {"name", "idNo", "bankId", "bankCardNumber", "phone"}) {
                if (blank(req.param(k))) return Reply.fail("缺少参数 " + k);
            }
            String card = req.param("bankCardNumber");
            if (!mine(s, "tms_bank_card", req, r -> card.equals(r.get("bankCardNumber"))).isEmpty()) return Reply.fail("该银行卡已绑定");
            boolean open = req.path.endsWith("openeaccount1");
            String ebank = "";
            if (open) {
                String phone = req.param("phone");
                boolean ok = s.store().table("abc_verify_code").removeIf(r -> phone.equals(r.get("phone"))
                        && uname(req).equals(r.get("createBy")) && String.valueOf(req.param("verifyCode")).equals(r.get("code")));
                if (!ok) return Reply.fail("验证码错误");
                ebank = "6228" + String.format("%012d", Long.parseLong(s.store().newId()) % 1_000_000_000_000L);
            }
            Map<String, Object> rec = insert(s, "tms_bank_card", req, map("bankId", req.param("bankId"), "bankName", req.param("bankName"),
                    "bankCardNumber", card, "ebankCardNumber", ebank, "name", req.param("name"), "idNo", req.param("idNo"), "phone", req.param("phone")));
            return open ? Reply.ok("开通成功", map("bankId", rec.get("bankId"), "bankCardNumber", card, "acc_EBANK", ebank, "returnCode", "0000"))
                    : Reply.ok("添加成功", null);
        };
        s.route("POST", "ntocc/ABC/openeaccount1", bindCard);
        s.route("POST", "ntocc/tmsBankCard/addWithdrawal", bindCard);
        s.route("POST", "ntocc/home/cashWithdrawal", req -> {
            Map<String, Object> card = mineById(s, "tms_bank_card", req, req.param("bankCardId"));
            if (card == null) return Reply.fail("银行卡不存在");
            BigDecimal amount = amount(req.param("amount"));
            if (amount == null) return Reply.fail("提现金额需大于0");
            if (!addBalance(s, req, amount.negate(), "提现")) return Reply.fail("余额不足");
            insert(s, "tms_withdraw_application", req, map("bankCardId", card.get("id"), "bankCardNumber", card.get("bankCardNumber"),
                    "amount", text(amount), "status", "0"));
            return Reply.ok("提现申请已提交", null);
        });
        // 支付授权：申请（发验证码）、重发、确认
        s.route("POST", "ntocc/ABC/paymentContract", req -> {
            String card = req.param("bankCardNumber");
            boolean ebank = !mine(s, "tms_bank_card", req, r -> String.valueOf(card).equals(r.get("bankCardNumber"))
                    && !blank(Store.str(r.get("ebankCardNumber")))).isEmpty();
            if (!ebank) return Reply.fail("该卡未开通农行电子账户");
            s.store().table("abc_payment_contract").removeIf(r -> card.equals(r.get("bankCardNumber")) && uname(req).equals(r.get("createBy")));
            insert(s, "abc_payment_contract", req, map("bankCardNumber", card, "phone", req.param("phone"), "verifyCode", code6(), "status", "0"));
            return Reply.ok("验证码已发送", null);
        });
        s.route("POST", "ntocc/ABC/verificationCodeResend", req -> {
            List<Map<String, Object>> c = mine(s, "abc_payment_contract", req, r -> String.valueOf(req.param("bankCardNumber")).equals(r.get("bankCardNumber")));
            if (c.isEmpty()) return Reply.fail("请先申请授权");
            c.get(0).put("verifyCode", code6());
            return Reply.ok("验证码已重新发送", null);
        });
        s.route("POST", "ntocc/ABC/paymentContractConfirmation", req -> {
            List<Map<String, Object>> c = mine(s, "abc_payment_contract", req, r -> String.valueOf(req.param("bankCardNumber")).equals(r.get("bankCardNumber")));
            if (c.isEmpty()) return Reply.fail("请先申请授权");
            if (!String.valueOf(req.param("verifyCode")).equals(c.get(0).get("verifyCode"))) return Reply.fail("验证码错误");
            c.get(0).put("status", "1");
            return Reply.ok("授权成功", null);
        });
    }

    // ---------------------------------------------------------------- invoices

    /** The caller's transport notes as invoice rows; null-safe freight. */
    private static Map<String, Object> noteRow(Map<String, Object> n) {
        return map("id", Store.str(n.get("id")), "waybillNumber", n.get("transportationNumber"), "loadingName", n.get("loadingName"),
                "unloadName", n.get("unloadName"), "freight", text(money(n.get("freightGross"))));
    }

    private static List<Map<String, Object>> invoiceableNotes(StubServer s, Req req) {
        Set<String> taken = new java.util.HashSet<>();
        for (Map<String, Object> inv : mine(s, "tms_invoice_list", req, r -> !"2".equals(Store.str(r.get("invoiceState"))))) {
            taken.addAll(Arrays.asList(String.valueOf(inv.get("transportNoteIds")).split(",")));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : mine(s, "tms_transport_note", req, r -> !taken.contains(Store.str(r.get("id"))))) out.add(noteRow(n));
        return out;
    }

    private static Map<String, Object> invoiceInfo(StubServer s, Req req) {
        List<Map<String, Object>> info = mine(s, "tms_invoice_info", req, r -> true);
        return info.isEmpty() ? null : info.get(0);
    }

    private static void invoices(StubServer s) {
        s.route("GET", "ntocc/tmsInvoiceList/queryList", req -> {
            String state = req.param("invoiceState");
            return page(s, mine(s, "tms_invoice_list", req, r -> blank(state) || state.equals(Store.str(r.get("invoiceState")))), req);
        });
        // 发票带着申请时的运单快照
        s.route("POST", "ntocc/tmsInvoiceList/details", req -> {
            Map<String, Object> inv = mineById(s, "tms_invoice_list", req, req.param("id"));
            return inv == null ? Reply.fail("未找到对应数据") : inv;
        });
        s.route("PUT", "ntocc/tmsInvoiceList/reject", req -> {
            Map<String, Object> inv = mineById(s, "tms_invoice_list", req, req.param("id"));
            if (inv == null) return Reply.fail("未找到对应数据");
            if (!"0".equals(Store.str(inv.get("invoiceState")))) return Reply.fail("发票已处理，不能撤回");
            inv.put("invoiceState", 2L);
            return Reply.ok("撤回成功", null);
        });
        s.route("GET", "ntocc/tmsInvoiceInfo/queryInvoiceInfo", req -> Reply.ok("操作成功！", invoiceInfo(s, req)));
        s.route("PUT", "ntocc/tmsInvoiceInfo/edit", req -> {
            if (blank(req.param("invoiceTitle")) || blank(req.param("taxNumber"))) return Reply.fail("发票抬头和纳税人识别号不能为空");
            Map<String, Object> info = invoiceInfo(s, req);
            if (info == null) info = insert(s, "tms_invoice_info", req, new LinkedHashMap<>());
            for (String k : new String[] {"invoiceTitle", "taxNumber", "receivingName", "phone", "location"}) info.put(k, req.param(k));
            return Reply.ok("保存成功", null);
        });
        s.route("GET", "ntocc/tmsTransportNote/invoiceTransportNoteList", req -> page(s, invoiceableNotes(s, req), req));
        s.route("POST", "ntocc/tmsInvoiceList/add", req -> {
            Map<String, Object> info = invoiceInfo(s, req);
            if (info == null) return Reply.fail("请先填写发票抬头");
            String ids = req.param("transportNoteIds");
            if (blank(ids)) return Reply.fail("请选择要开票的运单");
            Map<String, Map<String, Object>> open = new LinkedHashMap<>();
            for (Map<String, Object> n : invoiceableNotes(s, req)) open.put(Store.str(n.get("id")), n);
            BigDecimal sum = BigDecimal.ZERO;
            List<Map<String, Object>> notes = new ArrayList<>();
            for (String id : ids.split(",")) {
                Map<String, Object> n = open.get(id.trim());
                if (n == null) return Reply.fail("运单不存在或已开票");
                sum = sum.add(money(n.get("freight")));
                notes.add(n);
            }
            insert(s, "tms_invoice_list", req, map("invoiceTitle", info.get("invoiceTitle"), "receivingName", info.get("receivingName"),
                    "phone", info.get("phone"), "location", info.get("location"), "invoiceValue", text(sum), "invoiceApplyTime", StubServer.now(),
                    "invoiceState", 0L, "invoiceNature", 1L, "invoiceType", 1L, "transportNoteIds", ids, "tmsTransportNoteList", notes));
            return Reply.ok("申请成功", null);
        });
    }

    // ---------------------------------------------------------------- certification

    private static void certification(StubServer s) {
        s.route("POST", "esign/license", req -> {
            Map<String, Object> r = ocr(s, req.param("url"));
            if (blank(Store.str(r.get("name"))) || blank(Store.str(r.get("certNo")))) return Reply.fail("营业执照识别失败");
            return map("name", r.get("name"), "certNo", r.get("certNo"), "scope", r.get("scope"), "validTerm", r.get("validTerm"), "address", r.get("address"));
        });
        Handler idOcr = req -> {
            if (req.path.endsWith("idOCR") && uploaded(s, req.param("backUrl")) == null) return Reply.fail("请上传身份证国徽面");
            Map<String, Object> r = ocr(s, req.param("frontUrl"));
            if (blank(Store.str(r.get("name"))) || blank(Store.str(r.get("idNo")))) return Reply.fail("身份证识别失败，请上传清晰的人像面");
            return map("name", r.get("name"), "idNo", r.get("idNo"));
        };
        s.route("POST", "esign/idOCR", idOcr);
        s.route("POST", "esign/idOCR2", idOcr);
        // 企业认证资料：提交后审核中（enterpriseStatus 1）
        s.route("PUT", "ntocc/tmsShipper/editAPP", req -> {
            for (String k : new String[] {"businessLicenseImgUrl", "companyName", "socialCreditCode"}) {
                if (blank(req.param(k))) return Reply.fail("缺少参数 " + k);
            }
            if ("0".equals(req.param("isCorp")) && (blank(req.param("corpName")) || blank(req.param("corpIdcardNumber")))) {
                return Reply.fail("请填写法人信息");
            }
            for (String k : new String[] {"businessLicenseImgUrl", "companyName", "socialCreditCode", "businessScope", "businessTerm",
                    "regAddress", "corpName", "corpIdcardNumber", "corpIdcardFrontUrl", "corpIdcardBackUrl", "isCorp"}) {
                if (req.param(k) != null) req.user.put(k, req.param(k));
            }
            req.user.put("enterpriseStatus", "1");
            return Reply.ok("提交成功", null);
        });
        // 刷脸：发起 -> 用户在认证页完成 -> 查询结果
        s.route("POST", "esign/faceSwiping", req -> {
            if (blank(req.param("name"))) return Reply.fail("请填写姓名");
            if (!String.valueOf(req.param("idNo")).matches("\\d{17}[\\dXx]")) return Reply.fail("身份证号格式不正确");
            Map<String, Object> flow = insert(s, "esign_face_flow", req, map("name", req.param("name"), "idNo", req.param("idNo"), "status", "0"));
            flow.put("flowId", "FLOW" + flow.get("id"));
            return map("flowId", flow.get("flowId"), "authUrl", s.baseUrl() + "jeecg-boot/esign/faceAuth?flowId=" + flow.get("flowId"));
        });
        s.publicRoute("GET", "esign/faceAuth", req -> {
            Map<String, Object> flow = s.store().table("esign_face_flow").stream()
                    .filter(f -> String.valueOf(req.param("flowId")).equals(f.get("flowId"))).findFirst().orElse(null);
            // In this stub, just opening this page with a known flowId marks the flow as passed;
            // no face check takes place.
            if (flow != null) flow.put("status", "1");
            String body = flow == null ? "认证流程不存在" : "刷脸完成，请返回App";
            return Reply.bytes("text/html;charset=UTF-8", ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
        });
        s.route("GET", "esign/queryFaceSwiping", req -> {
            List<Map<String, Object>> flows = mine(s, "esign_face_flow", req, f -> String.valueOf(req.param("flowId")).equals(f.get("flowId")));
            if (flows.isEmpty()) return Reply.fail("认证流程不存在");
            Map<String, Object> flow = flows.get(0);
            if (!"1".equals(flow.get("status"))) return Reply.fail("认证未完成，请先完成刷脸");
            req.user.put("auditStatus", "2");
            req.user.put("realname", flow.get("name"));
            req.user.put("idNo", flow.get("idNo"));
            return Reply.ok("认证成功", null);
        });
    }

    // ---------------------------------------------------------------- archives and insurance

    private static List<Map<String, Object>> category(StubServer s, String table, String pid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : s.store().table(table)) {
            String p = Store.str(r.get("pid"));
            if (blank(pid) ? blank(p) || "0".equals(p) : pid.equals(p)) {
                Map<String, Object> m = map("label", Store.str(r.get("id")), "name", r.get("name"), "code", r.get("code"));
                m.put("cargoTypeList", category(s, table, Store.str(r.get("id"))));
                out.add(m);
            }
        }
        return out;
    }

    private static void archivesAndInsurance(StubServer s) {
        s.route("GET", "ntocc/tmsElectronicAgreement/queryList", req -> {
            String kw = req.param("keyword");
            return page(s, mine(s, "tms_electronic_agreement", req, r -> blank(kw)
                    || Arrays.asList("waybillNumber", "goodsTypeName", "companyName", "operatorInfo").stream()
                    .anyMatch(k -> String.valueOf(r.get(k)).contains(kw))), req);
        });
        s.route("GET", "ntocc/tmsFreightRate/queryList", req -> page(s, sorted(s, "tms_freight_rate"), req));
        // 不带 token；goods 的 id 参数不是分类 id（见投保页）
        s.publicRoute("POST", "sys/category/queryGoodsTypeList", req -> category(s, "sys_category_goods", ""));
        s.publicRoute("POST", "sys/category/queryPackagingTypeList", req -> category(s, "sys_category_packaging", req.param("pid")));
        s.route("POST", "insuranceWly/toubao", req -> {
            if (!payPasswordOk(req)) return Reply.fail("支付密码错误,请重新输入");
            BigDecimal premium = amount(req.param("premium"));
            if (premium == null || premium.compareTo(new BigDecimal("5")) < 0) return Reply.fail("保费不能少于每单最低收费5元");
            if (blank(req.param("goodsType")) || blank(req.param("packagingId"))) return Reply.fail("请选择货物类型和包装类型");
            if (!addBalance(s, req, premium.negate(), "投保")) return Reply.fail("余额不足");
            Map<String, Object> note = s.store().byId("tms_transport_note", req.param("transportationNumberId"));
            Map<String, Object> p = insert(s, "tms_insurance_policy_records", req, new LinkedHashMap<>(req.bodyMap()));
            p.remove("payPassword");
            p.put("policyNo", "PB" + p.get("id"));
            p.put("premium", text(premium));
            p.put("policyHolderInfo", req.user.get("companyName"));
            p.put("transportationNumber", note != null ? note.get("transportationNumber") : req.param("transportationNumberId"));
            p.put("insuranceLogo", "");
            p.put("policyUrl", s.baseUrl() + "jeecg-boot/ntocc/tmsInsurancePolicyRecords/policy?id=" + p.get("id"));
            return Reply.ok("投保成功", null);
        });
        s.route("GET", "ntocc/tmsInsurancePolicyRecords/queryList", req -> page(s, mine(s, "tms_insurance_policy_records", req, r -> true), req));
        s.route("GET", "ntocc/tmsInsurancePolicyRecords/selectById", req -> {
            Map<String, Object> p = mineById(s, "tms_insurance_policy_records", req, req.param("id"));
            if (p == null) return Reply.fail("未找到对应数据");
            return map("id", p.get("id"), "policyNo", p.get("policyNo"), "policyUrl", p.get("policyUrl"));
        });
    }

    // ---------------------------------------------------------------- messages and people

    private static List<Map<String, Object>> myMessages(StubServer s, Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : sorted(s, "tms_message_push")) {
            if (Store.str(req.user.get("id")).equals(Store.str(r.get("userId")))) out.add(r);
        }
        return out;
    }

    /** Keeps the profile's unread badge equal to the unread messages. */
    private static void countUnread(StubServer s, Req req) {
        req.user.put("unreadNumber", myMessages(s, req).stream().filter(m -> "0".equals(Store.str(m.get("messageState")))).count());
    }

    private static List<Map<String, Object>> byUser(StubServer s, String table, String field, Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : sorted(s, table)) {
            if (Store.str(req.user.get("id")).equals(Store.str(r.get(field)))) out.add(r);
        }
        return out;
    }

    private static void messagesAndPeople(StubServer s) {
        s.route("GET", "ntocc/tmsMessagePush/queryList", req -> {
            String type = req.param("informationType");
            List<Map<String, Object>> rows = myMessages(s, req);
            rows.removeIf(r -> !blank(type) && !type.equals(Store.str(r.get("informationType"))));
            return page(s, rows, req);
        });
        s.route("PUT", "ntocc/tmsMessagePush/alreadyRead", req -> {
            Map<String, Object> m = myMessages(s, req).stream().filter(r -> String.valueOf(req.param("id")).equals(Store.str(r.get("id"))))
                    .findFirst().orElse(null);
            if (m == null) return Reply.fail("未找到对应数据");
            m.put("messageState", 1L);
            countUnread(s, req);
            return Reply.ok("已读", null);
        });
        s.route("PUT", "ntocc/tmsMessagePush/allRead", req -> {
            myMessages(s, req).forEach(m -> m.put("messageState", 1L));
            countUnread(s, req);
            return Reply.ok("全部已读", null);
        });
        s.route("PUT", "ntocc/tmsMessagePush/allDelete", req -> {
            s.store().table("tms_message_push").removeAll(myMessages(s, req));
            countUnread(s, req);
            return Reply.ok("消息已清空", null);
        });
        s.route("GET", "ntocc/tmsAssessment/queryEvaluateMe", req -> page(s, byUser(s, "tms_assessment", "evaluateeId", req), req));
        s.route("GET", "ntocc/tmsAssessment/queryMyEvaluation", req -> page(s, byUser(s, "tms_assessment", "appraiserId", req), req));
        s.route("GET", "ntocc/QRcode/getInvitationQR", req ->
                Reply.ok("操作成功！", s.baseUrl() + "jeecg-boot/sys/user/invite?inviterId=" + req.user.get("id")));
        s.route("GET", "sys/user/queryInviteeRegisterInfo", req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> u : byUser(s, "sys_user", "inviterId", req)) {
                Map<String, Object> c = new LinkedHashMap<>(u);
                c.remove("password");
                c.remove("payPassword");
                rows.add(c);
            }
            return page(s, rows, req);
        });
        s.route("POST", "ntocc/tmsNotice/feedBack", req -> {
            if (blank(req.param("content"))) return Reply.fail("反馈内容不能为空");
            insert(s, "tms_feedback", req, map("content", req.param("content"), "phone", req.param("phone"), "images", req.param("images")));
            return Reply.ok("提交成功，感谢您的反馈", null);
        });
    }

    // ---------------------------------------------------------------- settings pages and tools

    private static void settingsAndTools(StubServer s) {
        s.route("GET", "ntocc/tmsReceivingAddress/queryList", req -> page(s, mine(s, "tms_receiving_address", req, r -> true), req));
        s.route("DELETE", "ntocc/tmsReceivingAddress/delete", req -> {
            Map<String, Object> a = mineById(s, "tms_receiving_address", req, req.param("id"));
            if (a == null) return Reply.fail("未找到对应数据");
            s.store().delete("tms_receiving_address", req.param("id"));
            return Reply.ok("删除成功!", null);
        });
        s.route("PUT", "ntocc/tmsShipper/setPayPassword", req -> {
            if (!blank(Store.str(req.user.get("payPassword")))) return Reply.fail("已设置过支付密码");
            if (!String.valueOf(req.param("payPassword")).matches("\\d{6}")) return Reply.fail("支付密码为6位数字");
            req.user.put("payPassword", req.param("payPassword"));
            req.user.put("isPayPassword", 1L);
            return Reply.ok("设置成功", null);
        });
        s.route("PUT", "ntocc/tmsShipper/changePayPassword", req -> {
            String old = Store.str(req.user.get("payPassword"));
            if (blank(old) || !old.equals(req.param("oldPayPassword"))) return Reply.fail("原支付密码错误");
            if (!String.valueOf(req.param("payPassword")).matches("\\d{6}")) return Reply.fail("支付密码为6位数字");
            req.user.put("payPassword", req.param("payPassword"));
            return Reply.ok("修改成功", null);
        });
        s.route("POST", "ntocc/tmsShipper/changePhone", req -> {
            String phone = req.param("phone");
            String code = blank(phone) ? null : s.lastCode(phone.trim());
            if (code == null || !code.equals(req.param("captcha"))) return Reply.fail("验证码错误");
            boolean taken = s.store().table("sys_user").stream().anyMatch(u -> u != req.user
                    && (phone.equals(Store.str(u.get("phone"))) || phone.equals(Store.str(u.get("username")))));
            if (taken) return Reply.fail("该手机号已被注册");
            req.user.put("phone", phone);
            return Reply.ok("修改成功", null);
        });
        // 运费 = 起步价 + 距离 × 重量 × 吨公里单价（按距离区间）
        s.route("POST", "ntocc/tmsFreightPrice/freightCalculation", req -> {
            BigDecimal km = amount(req.param("distance")), t = amount(req.param("weight"));
            if (km == null || t == null) return Reply.fail("距离和重量需大于0");
            for (Map<String, Object> p : s.store().table("tms_freight_price")) {
                if (km.compareTo(money(p.get("minKm"))) >= 0 && km.compareTo(money(p.get("maxKm"))) < 0) {
                    BigDecimal f = money(p.get("startPrice")).add(km.multiply(t).multiply(money(p.get("pricePerTonKm"))));
                    return map("freight", text(f));
                }
            }
            return Reply.fail("超出可计算的距离");
        });
        s.route("GET", "openapi/distance", req -> {
            Map<String, Object> a = city(s, req.param("origin")), b = city(s, req.param("destination"));
            if (a == null) return Reply.fail("未找到城市：" + req.param("origin"));
            if (b == null) return Reply.fail("未找到城市：" + req.param("destination"));
            double la1 = Math.toRadians(money(a.get("lat")).doubleValue()), la2 = Math.toRadians(money(b.get("lat")).doubleValue());
            double dLa = la2 - la1, dLo = Math.toRadians(money(b.get("lng")).doubleValue() - money(a.get("lng")).doubleValue());
            double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
            long km = Math.round(6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
            return map("distance", String.valueOf(km));
        });
    }

    private static Map<String, Object> city(StubServer s, String name) {
        if (blank(name)) return null;
        for (Map<String, Object> c : s.store().table("sys_city_location")) {
            String n = Store.str(c.get("name"));
            if (n.equals(name.trim()) || n.startsWith(name.trim()) || name.trim().startsWith(n)) return c;
        }
        return null;
    }
}

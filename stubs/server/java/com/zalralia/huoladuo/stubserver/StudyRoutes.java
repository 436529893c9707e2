// Stand-in for the app's jeecg-boot server, used by tests and the start example; not part of the app.
package com.zalralia.huoladuo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Routes of study centre, practice tests, party news and membership, driving logs and safety.
 * Lists of personal records (exams, wrong questions, training, applications, addresses, logs)
 * hold only the caller's rows (createBy = username).
 */
final class StudyRoutes {
    private static final String SUBJECTS = "sys_subject_management";
    private static final String QUESTIONS = "sys_examination_question";
    private static final String SETTING = "sys_exam_setting";
    private static final String EXAMS = "sys_examination_management";
    private static final String WRONG = "sys_wrong_question";
    private static final String VIDEOS = "stu_video_management";
    private static final String TRAINING = "sys_training_records";
    private static final String ARTICLES = "sys_article_consultation";
    private static final String APPLICATIONS = "tms_membership_application";
    private static final String ADDRESSES = "tms_receiving_address";
    private static final String LOGS = "tms_secure_online";
    private static final DateTimeFormatter NUMBER_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    private StudyRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        st.seed("seed-study.json");
        Random random = new Random();

        // ---------------------------------------------------------------- 学习中心
        s.route("GET", "sysSubjectManagement/sysSubjectManagement/testSubList", req ->
                page(st, s.query(SUBJECTS, req, "serialNumber"), req));
        s.route("GET", "sysSubjectManagement/sysSubjectManagement/randomList", req -> {
            String code = req.param("subjectNameCode");
            if (blank(code)) return Reply.fail("科目不能为空");
            if (first(st, SUBJECTS, "subjectNameCode", code) == null) return Reply.fail("未找到对应科目");
            List<Map<String, Object>> all = rows(st, QUESTIONS, "subjectNameCode", code);
            Collections.shuffle(all, random);
            int n = (int) num(setting(st).get("questionNum"), 10);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> q : all.subList(0, Math.min(n, all.size()))) {
                Map<String, Object> copy = new LinkedHashMap<>(q);
                copy.put("isStuAnswer", "");
                out.add(copy);
            }
            return out;
        });
        s.route("GET", "sysExaminationQuestionManagement/sysExaminationQuestionManagement/queryUserQuestionMsg", req -> {
            Map<String, Object> set = setting(st);
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[] {"standardtext", "qualifiedtext", "hinttext"}) out.put(k, set.get(k));
            return out;
        });
        // 交卷：按题库里的答案判分，答错的题记入错题集
        s.route("POST", "sysexaminationmanagement/sysExaminationManagement/add", req -> {
            JsonElement list = req.json == null ? null : req.json.get("sysExaminationQuestionManagementDTOS");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return Reply.fail("答题内容不能为空");
            String user = username(req);
            String subTypeName = req.param("subTypeName");
            int total = 0;
            int correct = 0;
            for (JsonElement e : (JsonArray) list) {
                JsonObject dto = e.getAsJsonObject();
                String id = text(dto, "id");
                Map<String, Object> q = st.byId(QUESTIONS, id);
                if (q == null) return Reply.fail("题目不存在：" + id);
                total++;
                String given = text(dto, "isStuAnswer");
                if (given != null && given.equals(Store.str(q.get("answer")))) {
                    correct++;
                    continue;
                }
                Map<String, Object> wrong = null;
                for (Map<String, Object> w : st.table(WRONG)) {
                    if (id.equals(Store.str(w.get("questionId"))) && user.equals(Store.str(w.get("createBy")))) wrong = w;
                }
                if (wrong == null) {
                    wrong = new LinkedHashMap<>();
                    wrong.put("questionId", id);
                    wrong.put("createBy", user);
                    st.insert(WRONG, wrong);
                }
                wrong.put("questionContent", q.get("questionContent"));
                wrong.put("answer", q.get("answer"));
                wrong.put("isStuAnswer", given == null ? "" : given);
                wrong.put("subTypeName", subTypeName);
                wrong.put("createTime", StubServer.now());
            }
            long score = Math.round(correct * 100.0 / total);
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", st.newId());
            rec.put("subEnvironment", req.param("subEnvironment"));
            rec.put("subTypeName", subTypeName);
            rec.put("subTypeid", req.param("subTypeid"));
            rec.put("score", score);
            rec.put("totalNum", (long) total);
            rec.put("correctNum", (long) correct);
            rec.put("errorNum", (long) (total - correct));
            rec.put("isQualified", score >= num(setting(st).get("qualifiedScore"), 60) ? 1L : 0L);
            rec.put("createBy", user);
            rec.put("createTime", StubServer.now());
            st.insert(EXAMS, rec);
            return Reply.ok("交卷成功", rec);
        });
        s.route("GET", "sysexaminationmanagement/sysExaminationManagement/queryList", req -> page(st, mine(s.query(EXAMS, req), req), req));
        s.route("GET", "sysExaminationQuestionManagement/sysExaminationQuestionManagement/loadTheWrongTextForApp", req ->
                page(st, mine(s.query(WRONG, req), req), req));
        s.route("GET", "stuvideomanagement/stuVideoManagement/queryList", req -> page(st, s.query(VIDEOS, req, "stuvideoName"), req));
        s.route("GET", "sysTrainingRecords/sysTrainingRecords/queryList", req -> page(st, mine(s.query(TRAINING, req), req), req));

        // ---------------------------------------------------------------- 党建资讯、先锋岗申请
        s.route("GET", "sysArticleConsultation/sysArticleConsultation/queryList", req -> page(st, s.query(ARTICLES, req, "title"), req));
        s.route("GET", "sysArticleConsultation/sysArticleConsultation/queryById", req -> {
            Map<String, Object> rec = st.byId(ARTICLES, req.param("id"));
            if (rec == null) return Reply.fail("未找到对应数据");
            // 浏览量加一
            rec.put("attention", (long) num(rec.get("attention"), 0) + 1);
            return rec;
        });
        s.route("GET", "ntocc/tmsReceivingAddress/queryListByShipperId", req -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : st.table(ADDRESSES)) {
                if (Store.str(req.user.get("username")).equals(Store.str(a.get("createBy")))) out.add(a);
            }
            return out;
        });
        s.route("POST", "tmsMembershipApplication/tmsMembershipApplication/add", req -> {
            String[][] required = {{"name", "姓名"}, {"identificationId", "身份证号"}, {"partyTime", "入党时间"},
                    {"partyAddress", "隶属党组织"}, {"addressId", "收货地址"}};
            for (String[] f : required) if (blank(req.param(f[0]))) return Reply.fail(f[1] + "不能为空");
            Map<String, Object> address = st.byId(ADDRESSES, req.param("addressId"));
            if (address == null || !Store.str(req.user.get("username")).equals(Store.str(address.get("createBy")))) {
                return Reply.fail("收货地址不存在");
            }
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", st.newId());
            rec.put("applicationNumber", "XF" + LocalDateTime.now().format(NUMBER_TIME) + (st.table(APPLICATIONS).size() + 1));
            for (String[] f : required) rec.put(f[0], req.param(f[0]));
            for (String k : new String[] {"receivingName", "phone", "location", "streetAddress"}) rec.put(k, address.get(k));
            rec.put("applicationProgress", 0L);
            rec.put("deliverGoodsType", null);
            rec.put("createBy", username(req));
            rec.put("createTime", StubServer.now());
            st.insert(APPLICATIONS, rec);
            return Reply.ok("申请成功", rec);
        });
        s.route("GET", "tmsMembershipApplication/tmsMembershipApplication/queryList", req ->
                page(st, mine(s.query(APPLICATIONS, req, "applicationNumber"), req), req));

        // ---------------------------------------------------------------- 行车日志
        s.route("GET", "ntocc/tmsSecureOnline/dataDictionary", req -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("vehicleType", dict(st, "secure_vehicle_type"));
            out.put("inspectionItems", dict(st, "secure_inspection_items"));
            out.put("testRecordSheet", dict(st, "secure_test_record_sheet"));
            return out;
        });
        s.route("POST", "ntocc/tmsSecureOnline/add", req -> {
            Map<String, Object> body = req.bodyMap();
            body.remove("id");
            Reply refused = checkLog(st, body);
            if (refused != null) return refused;
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", st.newId());
            rec.putAll(body);
            rec.put("createBy", username(req));
            rec.put("createTime", StubServer.now());
            st.insert(LOGS, rec);
            return Reply.ok("发布成功", rec);
        });
        Handler edit = req -> {
            Map<String, Object> rec = own(st, LOGS, req);
            if (rec == null) return Reply.fail("未找到对应数据");
            Map<String, Object> body = req.bodyMap();
            Map<String, Object> next = new LinkedHashMap<>(rec);
            StubServer.merge(next, body);
            Reply refused = checkLog(st, next);
            if (refused != null) return refused;
            rec.putAll(next);
            rec.put("updateTime", StubServer.now());
            return Reply.ok("编辑成功!", rec);
        };
        s.route("PUT", "ntocc/tmsSecureOnline/edit", edit);
        s.route("POST", "ntocc/tmsSecureOnline/edit", edit);
        s.route("GET", "ntocc/tmsSecureOnline/queryById", req -> {
            Map<String, Object> rec = own(st, LOGS, req);
            return rec == null ? Reply.fail("未找到对应数据") : rec;
        });
        s.route("GET", "ntocc/tmsSecureOnline/queryList", req -> page(st, mine(s.query(LOGS, req, "licensePlate"), req), req));
    }

    /** Header fields of a log are required; vehicleType is the text of the chosen vehicleTypeId. */
    private static Reply checkLog(Store st, Map<String, Object> log) {
        String[][] required = {{"drivingDate", "日期"}, {"licensePlate", "车牌号"}, {"vehicleTypeId", "车辆类型"},
                {"driverName", "驾驶员姓名"}, {"safetyOfficer", "安全员姓名"}};
        for (String[] f : required) if (blank(Store.str(log.get(f[0])))) return Reply.fail(f[1] + "不能为空");
        Map<String, Object> type = st.byId("sys_dict_item", Store.str(log.get("vehicleTypeId")));
        if (type == null || !"secure_vehicle_type".equals(Store.str(type.get("dictCode")))) return Reply.fail("车辆类型不存在");
        log.put("vehicleType", type.get("itemText"));
        return null;
    }

    private static List<Map<String, Object>> dict(Store st, String code) {
        List<Map<String, Object>> out = rows(st, "sys_dict_item", "dictCode", code);
        out.sort(Comparator.comparingDouble(r -> num(r.get("sortOrder"), 0)));
        return out;
    }

    private static Map<String, Object> setting(Store st) {
        List<Map<String, Object>> t = st.table(SETTING);
        return t.isEmpty() ? new LinkedHashMap<>() : t.get(0);
    }

    /** The record with the request's id, if the caller made it. */
    private static Map<String, Object> own(Store st, String table, Req req) {
        Map<String, Object> rec = st.byId(table, req.param("id"));
        return rec != null && username(req).equals(Store.str(rec.get("createBy"))) ? rec : null;
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> rows, Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) if (username(req).equals(Store.str(r.get("createBy")))) out.add(r);
        return out;
    }

    private static List<Map<String, Object>> rows(Store st, String table, String field, String value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : st.table(table)) if (value.equals(Store.str(r.get(field)))) out.add(r);
        return out;
    }

    private static Map<String, Object> first(Store st, String table, String field, String value) {
        List<Map<String, Object>> r = rows(st, table, field, value);
        return r.isEmpty() ? null : r.get(0);
    }

    private static Map<String, Object> page(Store st, List<Map<String, Object>> rows, Req req) {
        return st.page(rows, req.intParam("pageNo", 1), req.intParam("pageSize", 10));
    }

    private static String username(Req req) {
        return String.valueOf(Store.str(req.user.get("username")));
    }

    private static String text(JsonObject o, String k) {
        JsonElement v = o.get(k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static double num(Object v, double def) {
        try {
            return v == null ? def : Double.parseDouble(Store.str(v));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean blank(String v) {
        return v == null || v.isBlank();
    }
}

package com.zalralia.huoladuo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.CTDetectionActivity;
import com.zalralia.huoladuo.ui.activity.CTMaintainActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Repair and detection work orders of the merchant centre. */
public class MerchantWorkOrderTest extends MerchantTestBase {

    private static final String[] STEPS = {"等待接单", "已接单，等待到达", "已到达，请等待维修", "服务进行中，请等待"};

    /**
     * Taps the main button of the only row (a search hit) and then of row 3 (the list reloads
     * after each step) until the work order reaches state 3, checking the server each time.
     */
    private static void stepTo3(RecyclerView all, String table, String id, String stateField) {
        for (long state = 1; state <= 3; state++) {
            long want = state;
            tap(row(all, state == 1 ? 0 : 3), R.id.tv_deliver);
            waitFor(() -> Long.valueOf(want).equals(rec(table, id).get(stateField)) && count(all) == 4
                    && STEPS[(int) want].equals(text(row(all, 3), R.id.tv_jiaoyi)));
        }
    }

    @Test
    public void repairOrderIsAcceptedWorkedOnAndCompleted() {
        login();
        CTMaintainActivity a = launch(CTMaintainActivity.class);
        RecyclerView all = tabList(a);
        waitFor(() -> count(all) == 4);
        type(a.getWindow().getDecorView(), R.id.et_search, "0001");
        tap(a.getWindow().getDecorView(), R.id.tv_search);
        waitFor(() -> count(all) == 1);
        stepTo3(all, "sys_merchants_management", "r1", "merchantsState");
        assertEquals("上传维修资料", text(row(all, 3), R.id.tv_deliver));

        tap(row(all, 3), R.id.tv_deliver);
        Activity data = follow(a);
        View v = data.getWindow().getDecorView();
        RecyclerView rows = data.findViewById(R.id.recycler_view);
        tap(v, R.id.tv_add);
        tap(v, R.id.tv_accomplish);
        assertEquals("科目不能为空", toast());
        View item = row(rows, 0);
        type(item, R.id.et_subject, "发动机检修");
        type(item, R.id.et_content, "更换活塞环");
        type(item, R.id.et_price, "150");
        tap(v, R.id.tv_calculate);
        assertEquals("维修总费用:150.0", text(v, R.id.tx_jcfy));
        tap(v, R.id.tv_accomplish);
        Map<String, Object> r1 = rec("sys_merchants_management", "r1");
        waitFor(() -> Long.valueOf(4).equals(r1.get("merchantsState")));
        assertEquals(150L, r1.get("merchantsPrice"));
        assertEquals("发动机检修", ((Map<?, ?>) ((List<?>) r1.get("merchantsnRecords")).get(0)).get("merchantsClassId"));
    }

    @Test
    public void repairOfflinePaymentSettlesTheRest() {
        login();
        CTMaintainActivity a = launch(CTMaintainActivity.class);
        RecyclerView all = tabList(a);
        waitFor(() -> count(all) == 4);
        tap(row(all, 1), R.id.tv_gathering);
        Activity pay = follow(a);
        View v = pay.getWindow().getDecorView();
        assertEquals("300", text(v, R.id.et_wffy));
        pick(pay.findViewById(R.id.spinner_partsTypeCode), "微信");
        type(v, R.id.et_skje, "300");
        tap(v, R.id.tv_affirms);
        Map<String, Object> r3 = rec("sys_merchants_management", "r3");
        waitFor(() -> Long.valueOf(2).equals(r3.get("merchantsPayState")));
        assertEquals(500L, r3.get("merchantsAlreadyPrice"));
        assertEquals(0L, r3.get("merchantsResiduePrice"));
    }

    @Test
    public void detectionOrderIsWorkedOnAndCompleted() {
        login();
        CTDetectionActivity a = launch(CTDetectionActivity.class);
        RecyclerView all = tabList(a);
        waitFor(() -> count(all) == 4);
        type(a.getWindow().getDecorView(), R.id.et_search, "0001");
        tap(a.getWindow().getDecorView(), R.id.tv_search);
        waitFor(() -> count(all) == 1);
        stepTo3(all, "sys_safety_inspection_management", "i1", "inspectionState");

        tap(row(all, 3), R.id.tv_deliver);
        Activity data = follow(a);
        View v = data.getWindow().getDecorView();
        tap(v, R.id.tv_add);
        View item = row(data.findViewById(R.id.recycler_view), 0);
        type(item, R.id.et_subject, "灯光检测");
        type(item, R.id.et_price, "120");
        tap(v, R.id.tv_save);
        assertEquals("请先选择车辆类型", toast());
        pick(data.findViewById(R.id.spinner_carType), "重型货车");
        tap(v, R.id.tv_accomplish);
        Map<String, Object> i1 = rec("sys_safety_inspection_management", "i1");
        waitFor(() -> Long.valueOf(4).equals(i1.get("inspectionState")));
        assertEquals(120L, i1.get("inspectionPrice"));
        assertEquals("d512", i1.get("detectionTypeId"));
    }

    @Test
    public void detectionPaymentAttachmentsAndRebates() throws Exception {
        login();
        gallery(2);
        CTDetectionActivity a = launch(CTDetectionActivity.class);
        RecyclerView all = tabList(a);
        waitFor(() -> count(all) == 4);
        tap(row(all, 2), R.id.tv_gathering);
        Activity pay = follow(a);
        assertEquals("20", text(pay.getWindow().getDecorView(), R.id.et_yhff));
        pick(pay.findViewById(R.id.spinner_partsTypeCode), "现金");
        type(pay.getWindow().getDecorView(), R.id.et_skje, "100");
        tap(pay.getWindow().getDecorView(), R.id.tv_affirms);
        Map<String, Object> i2 = rec("sys_safety_inspection_management", "i2");
        waitFor(() -> Long.valueOf(140).equals(i2.get("inspectionResiduePrice")));
        assertEquals(1L, i2.get("inspectionPayState"));

        tap(row(all, 2), R.id.tv_information);
        Activity files = follow(a);
        View v = files.getWindow().getDecorView();
        RecyclerView contract = files.findViewById(R.id.recyclerView);
        waitFor(() -> count(contract) == 1);
        tap(v, R.id.iv_jiashi);
        row(contract, 0).findViewById(R.id.iv_upload).performClick();
        waitFor(() -> count(contract) == 3);
        tap(v, R.id.tv_confirm);
        waitFor(() -> i2.get("inspectionAttachment") != null);
        assertEquals(2, i2.get("responsibilityContractUrl").toString().split(",").length);
        assertTrue(((Map<?, ?>) ((List<?>) i2.get("inspectionAttachment")).get(0)).get("drivingLicence").toString().startsWith("http"));

        tap(a.getWindow().getDecorView(), R.id.tv_action);
        Activity rebates = follow(a);
        RecyclerView list = rebates.findViewById(R.id.recycler_view);
        waitFor(() -> count(list) == 2);
        type(rebates.getWindow().getDecorView(), R.id.et_search, "李四");
        tap(rebates.getWindow().getDecorView(), R.id.tv_search);
        waitFor(() -> count(list) == 1);
        assertEquals("返佣金额：30.00", text(row(list, 0), R.id.tv_relation3));
    }
}

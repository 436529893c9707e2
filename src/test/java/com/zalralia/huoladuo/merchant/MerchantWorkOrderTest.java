/*
 * Drives repair and detection work orders through the merchant screens. stepTo3 searches order
 * 0001, advances it one state per tap to state 3 and opens its data screen. The tests then fill
 * items, complete the order to state 4, take offline payments and upload attachments, while a
 * third test searches rebates. After a save, reopens checks which list screen was started and
 * consumes that start.
 */
package com.zalralia.huoladuo.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.CTDetectionActivity;
import com.zalralia.huoladuo.ui.activity.CTMaintainActivity;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Repair and detection work orders: states, uploaded items, offline payments, attachments, rebates. */
public class MerchantWorkOrderTest extends MerchantTestBase {
    /**
     * Status texts expected on the stepped order's row for states 1 to 3; index 0 is not used.
     */
    private static final String[] STEPS = {"", "已接单，等待到达", "已到达，请等待维修", "服务进行中，请等待"};

    /**
     * Searches the work order by number, steps it (button of the only row, then of row 3 as the
     * list reloads in full) to state 3, then opens its data screen.
     */
    private static Activity stepTo3(Activity a, String table, String id, String state) throws Exception {
        RecyclerView all = tab(a, 0);
        waitFor(() -> count(all) == 4);
        type(a, R.id.et_search, "0001");
        tap(a, R.id.tv_search);
        waitFor(() -> count(all) == 1);
        for (long s = 1; s <= 3; s++) {
            // s is copied into want because the lambda below needs an effectively final value.
            long want = s;
            tap(row(all, s == 1 ? 0 : 3), R.id.tv_deliver);
            // Each step has to reach the store, the reload of all four rows and the row's status
            // text before the next tap.
            waitFor(() -> Long.valueOf(want).equals(rec(table, id).get(state)) && count(all) == 4
                    && STEPS[(int) want].equals(text(row(all, 3), R.id.tv_jiaoyi)));
        }
        // A tap in state 3 opens the data screen rather than stepping, and follow launches it.
        tap(row(all, 3), R.id.tv_deliver);
        return follow(a);
    }

    /** Waits until the screen, once its save is answered, opens the work order list again; drops that start. */
    private static void reopens(Activity from, Class<?> list) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(list.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void repairOrderIsWorkedOnCompletedAndPaid() throws Exception {
        login();
        Activity a = launch(CTMaintainActivity.class);
        Activity data = stepTo3(a, "sys_merchants_management", "r1", "merchantsState");
        // tv_add adds an empty item row, so completing with it empty stops on 科目不能为空.
        tap(data, R.id.tv_add);
        tap(data, R.id.tv_accomplish);
        assertEquals("科目不能为空", toast());
        type(row(list(data, R.id.recycler_view), 0), R.id.et_subject, "发动机检修");
        type(row(list(data, R.id.recycler_view), 0), R.id.et_price, "150");
        // Calculating sums the item prices: one item at 150 gives 150.0.
        tap(data, R.id.tv_calculate);
        assertEquals("维修总费用:150.0", text(data, R.id.tx_jcfy));
        tap(data, R.id.tv_accomplish);
        Map<String, Object> r1 = rec("sys_merchants_management", "r1");
        // Completing moves merchantsState to 4 and stores the total and the item list.
        waitFor(() -> Long.valueOf(4).equals(r1.get("merchantsState")));
        reopens(data, CTMaintainActivity.class);
        assertEquals(150L, r1.get("merchantsPrice"));
        assertEquals("发动机检修", ((Map<?, ?>) ((List<?>) r1.get("merchantsnRecords")).get(0)).get("merchantsClassId"));

        // Row 1 is r3 with 300 outstanding; collecting 300 by 微信 sets merchantsPayState 2 and
        // leaves a residue of 0.
        tap(row(tab(a, 0), 1), R.id.tv_gathering);
        Activity pay = follow(a);
        assertEquals("300", text(pay, R.id.et_wffy));
        pick(pay, R.id.spinner_partsTypeCode, "微信");
        type(pay, R.id.et_skje, "300");
        tap(pay, R.id.tv_affirms);
        Map<String, Object> r3 = rec("sys_merchants_management", "r3");
        waitFor(() -> Long.valueOf(2).equals(r3.get("merchantsPayState")));
        assertEquals(0L, r3.get("merchantsResiduePrice"));
    }

    @Test
    public void detectionOrderIsCompletedPaidAndGetsAttachments() throws Exception {
        login();
        gallery(2);
        Activity a = launch(CTDetectionActivity.class);
        Activity data = stepTo3(a, "sys_safety_inspection_management", "i1", "inspectionState");
        tap(data, R.id.tv_add);
        type(row(list(data, R.id.recycler_view), 0), R.id.et_subject, "灯光检测");
        type(row(list(data, R.id.recycler_view), 0), R.id.et_price, "120");
        // Saving must first ask for a vehicle type.
        tap(data, R.id.tv_save);
        assertEquals("请先选择车辆类型", toast());
        pick(data, R.id.spinner_carType, "重型货车");
        tap(data, R.id.tv_accomplish);
        Map<String, Object> i1 = rec("sys_safety_inspection_management", "i1");
        // Completing with one item at 120 moves inspectionState to 4 and stores inspectionPrice
        // 120.
        waitFor(() -> Long.valueOf(4).equals(i1.get("inspectionState")));
        reopens(data, CTDetectionActivity.class);
        assertEquals(120L, i1.get("inspectionPrice"));

        // Row 2 is i2; its pay screen shows 20 in et_yhff, and a cash payment of 100 leaves a
        // residue of 140.
        tap(row(tab(a, 0), 2), R.id.tv_gathering);
        Activity pay = follow(a);
        assertEquals("20", text(pay, R.id.et_yhff));
        pick(pay, R.id.spinner_partsTypeCode, "现金");
        type(pay, R.id.et_skje, "100");
        tap(pay, R.id.tv_affirms);
        Map<String, Object> i2 = rec("sys_safety_inspection_management", "i2");
        waitFor(() -> Long.valueOf(140).equals(i2.get("inspectionResiduePrice")));
        reopens(pay, CTDetectionActivity.class);

        // The attachments screen starts with one contract row; the iv_jiashi picture uploads
        // first, then two gallery pictures raise the contract list to three rows and two URLs.
        tap(row(tab(a, 0), 2), R.id.tv_information);
        Activity files = follow(a);
        RecyclerView contract = list(files, R.id.recyclerView);
        waitFor(() -> count(contract) == 1);
        tap(files, R.id.iv_jiashi);
        settled();
        tap(row(contract, 0), R.id.iv_upload);
        waitFor(() -> count(contract) == 3);
        tap(files, R.id.tv_confirm);
        waitFor(() -> i2.get("inspectionAttachment") != null);
        assertEquals(2, i2.get("responsibilityContractUrl").toString().split(",").length);
        // The uploaded drivingLicence must be stored as a URL starting with "http".
        assertEquals("http", ((Map<?, ?>) ((List<?>) i2.get("inspectionAttachment")).get(0)).get("drivingLicence").toString().substring(0, 4));

        // 收齐余下的 140（列表给的是 140.0）即为已付清
        Activity again = launch(CTDetectionActivity.class);
        waitFor(() -> count(tab(again, 0)) == 4);
        tap(row(tab(again, 0), 2), R.id.tv_gathering);
        Activity rest = follow(again);
        pick(rest, R.id.spinner_partsTypeCode, "现金");
        type(rest, R.id.et_skje, "140");
        tap(rest, R.id.tv_affirms);
        waitFor(() -> Long.valueOf(2).equals(i2.get("inspectionPayState")));
    }

    @Test
    public void rebatesAreSearchedByAccount() throws Exception {
        login();
        Activity a = launch(CTDetectionActivity.class);
        // tv_action opens the rebate list with two rows; searching the account 李四 leaves one, with
        // 30.00.
        tap(a, R.id.tv_action);
        Activity rebates = follow(a);
        RecyclerView list = list(rebates, R.id.recycler_view);
        waitFor(() -> count(list) == 2);
        type(rebates, R.id.et_search, "李四");
        tap(rebates, R.id.tv_search);
        waitFor(() -> count(list) == 1);
        assertEquals("返佣金额：30.00", text(row(list, 0), R.id.tv_relation3));
    }
}

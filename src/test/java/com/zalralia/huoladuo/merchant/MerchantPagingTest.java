package com.zalralia.huoladuo.merchant;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.CTCommodityActivity;
import com.zalralia.huoladuo.ui.activity.CTCommodityOrderActivity;
import com.zalralia.huoladuo.ui.activity.CTDetectionActivity;
import com.zalralia.huoladuo.ui.activity.CTDetectionRebateActivity;
import com.zalralia.huoladuo.ui.activity.CTMaintainActivity;
import com.zalralia.huoladuo.ui.activity.CTOilsActivity;
import com.zalralia.huoladuo.ui.activity.CTOilsOrderActivity;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every CT list (and the rebates: 2 seeded + 10 copied) keeps its first page when the next one arrives (12 or more records,
 * pages of 10); a searched list asks for its next page with the same text.
 */
public class MerchantPagingTest extends MerchantTestBase {

    /** Whether the merchant u1 sees the record (tables without merchantUser are not per merchant). */
    private static boolean mine(Map<String, Object> r) {
        return "u1".equals(r.getOrDefault("merchantUser", "u1"));
    }

    /** Copies the table's last record of u1 10 times (new ids, older times so they sort last); u1's records then. */
    private static int grow(String table) {
        List<Map<String, Object>> t = server.store().table(table);
        Map<String, Object> last = t.stream().filter(MerchantPagingTest::mine).reduce((a, b) -> b).get();
        for (int i = 0; i < 10; i++) {
            Map<String, Object> copy = new LinkedHashMap<>(last);
            copy.put("id", "copy" + table + i);
            copy.put("createTime", "2020-01-01 00:00:0" + i);
            t.add(copy);
        }
        return (int) t.stream().filter(MerchantPagingTest::mine).count();
    }

    private static void pages(Class<? extends Activity> screen, boolean tabs, int total) {
        Activity a = launch(screen);
        RecyclerView list = tabs ? tab(a, 0) : list(a, R.id.recycler_view);
        waitFor(() -> count(list) >= 10);
        row(list, 9);
        waitFor(() -> count(list) != 10);
        row(list, 0);
        assertEquals(screen.getSimpleName(), total, count(list));
    }

    @Test
    public void listsAppendTheNextPage() {
        login();
        pages(CTCommodityActivity.class, false, grow("sys_parts_info"));
        pages(CTOilsActivity.class, false, grow("sys_oil_info"));
        pages(CTCommodityOrderActivity.class, true, grow("sys_order_management"));
        pages(CTMaintainActivity.class, true, grow("sys_merchants_management"));
        pages(CTDetectionActivity.class, true, grow("sys_safety_inspection_management"));
        pages(CTDetectionRebateActivity.class, false, 12);
        pages(CTOilsOrderActivity.class, true, grow("sys_oil_record"));

        // 搜索后的下一页仍按搜索词查
        String name = (String) rec("sys_parts_info", "copysys_parts_info0").get("partsName");
        long matching = server.store().table("sys_parts_info").stream()
                .filter(r -> mine(r) && String.valueOf(r.get("partsName")).contains(name)).count();
        Activity a = launch(CTCommodityActivity.class);
        RecyclerView list = list(a, R.id.recycler_view);
        waitFor(() -> count(list) == 10);
        RecyclerView.Adapter<?> all = list.getAdapter();
        type(a, R.id.et_search, name);
        tap(a, R.id.tv_search);
        waitFor(() -> list.getAdapter() != all && count(list) == 10);
        row(list, 9);
        waitFor(() -> count(list) != 10);
        assertEquals(matching, count(list));
    }
}

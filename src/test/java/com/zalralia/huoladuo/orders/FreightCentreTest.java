/*
 * Exercises the freight centre against the seeded server across one activity instance. It sets the
 * page size through the public `count` field and checks paging, with a first page of 2 rows and
 * then 3 after `loadMore`. It checks that an origin area or a filter narrows the list and survives
 * a later pull-to-refresh, and that `tv_action` drops those choices and reloads the first page. It
 * checks that toggling a row's collect button adds and removes the order from the collection
 * screen.
 */
package com.zalralia.huoladuo.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.HuoYunZhongXinActivity;
import com.zalralia.huoladuo.ui.activity.LssShaiXuanActivity;
import com.zalralia.huoladuo.ui.activity.MyCollectionActivity;
import com.zalralia.huoladuo.utils.Bun;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Freight centre (home "货运中心" -> HuoYunZhongXinActivity): paging, the origin and filter pickers
 * applied at once and kept by the next refresh, reset, and collecting an order (seen in 我的收藏).
 */
public class FreightCentreTest extends OrdersTestBase {

    /**
     * Idles three seconds before `autoRefresh` so the previous refresh header has finished closing
     * and pending clicks are released.
     */
    private void refresh(HuoYunZhongXinActivity hall) {
        later();
        ((SmartRefreshLayout) hall.findViewById(R.id.refreshLayout)).autoRefresh();
    }

    @Test
    public void pagesFiltersAndCollects() {
        loginShipper();
        HuoYunZhongXinActivity hall = Robolectric.buildActivity(HuoYunZhongXinActivity.class).setup().get();
        RecyclerView list = hall.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // With 3 seeded orders and a page size of 2, reloading shows 2 rows and `loadMore` appends
        // the third.
        hall.count = 2;
        click(hall, R.id.tv_action);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        hall.loadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // Position 1 in the origin picker is shown as 天津市和平区, and only one order starts there.
        area(hall, R.id.ll_shifadi, 1);
        assertEquals("天津市和平区", text(hall.getWindow().getDecorView(), R.id.tv_shifadi));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Refreshing must keep the origin choice, so the count stays at 1 and the same route is
        // shown.
        refresh(hall);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("天津市和平区 → 广州市天河区", text(rows(list).getChildAt(0), R.id.tv_route));

        // `tv_action` clears the origin, and the page size is still 2, so 2 rows come back.
        click(hall, R.id.tv_action);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(hall, R.id.ll_shaixuan);
        // The filter screen gets the 企业 choice and is confirmed, and its result is handed back to
        // the hall before the refresh applies it.
        pick(hall, LssShaiXuanActivity.class, filter -> {
            click(filter, R.id.tv_qiye);
            click(filter, R.id.tv_queding);
        });
        refresh(hall);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("石家庄市长安区 → 北京市朝阳区", text(rows(list).getChildAt(0), R.id.tv_route));

        // The collect button is clicked only after pending delays have run, because an earlier tap
        // could fall inside the click debounce.
        later();
        rows(list).getChildAt(0).findViewById(R.id.tv_collect).performClick();
        waitFor(() -> "已收藏".equals(text(rows(list).getChildAt(0), R.id.tv_collect)));
        // After collecting, the collection screen is expected to hold 3 rows. After uncollecting,
        // it holds 2 rows without this route.
        assertTrue(collected(3, "石家庄市长安区 → 北京市朝阳区"));
        later();
        rows(list).getChildAt(0).findViewById(R.id.tv_collect).performClick();
        waitFor(() -> "收藏".equals(text(rows(list).getChildAt(0), R.id.tv_collect)));
        assertFalse(collected(2, "石家庄市长安区 → 北京市朝阳区"));

        click(hall, R.id.tv_action);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Raising the page size to 3 lets one refresh bring back every seeded order.
        hall.count = 3;
        refresh(hall);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    /** Whether 我的收藏 (货源收藏) lists the route, once its n rows arrived. */
    private static boolean collected(int n, String route) {
        // Opens the collection screen with `type` 0 in the `data` bundle, waits until exactly `n`
        // rows are bound, then scans each row's title for the route.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class).putExtra("data", new Bun().putInt("type", 0).ok());
        RecyclerView mine = Robolectric.buildActivity(MyCollectionActivity.class, i).setup().get().findViewById(R.id.recycler_view);
        waitFor(() -> mine.getAdapter().getItemCount() == n);
        for (int r = 0; r < n; r++) if (route.equals(text(rows(mine).getChildAt(r), R.id.tv_title))) return true;
        return false;
    }
}

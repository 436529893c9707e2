package com.zalralia.huoladuo.orders;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.HuoYunZhongXinActivity;
import com.zalralia.huoladuo.ui.activity.LssShaiXuanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Freight centre (home "货运中心" -> HuoYunZhongXinActivity): paging, the origin and filter pickers
 * applied on the next refresh, reset, and collecting an order.
 */
public class FreightCentreTest extends OrdersTestBase {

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
        hall.count = 2;
        click(hall, R.id.tv_action);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        hall.loadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        area(hall, R.id.ll_shifadi, 1);
        assertEquals("天津市和平区", text(hall.getWindow().getDecorView(), R.id.tv_shifadi));
        refresh(hall);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("天津市和平区 → 广州市天河区", text(rows(list).getChildAt(0), R.id.tv_route));

        click(hall, R.id.tv_action);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(hall, R.id.ll_shaixuan);
        pick(hall, LssShaiXuanActivity.class, filter -> {
            click(filter, R.id.tv_qiye);
            click(filter, R.id.tv_queding);
        });
        refresh(hall);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("石家庄市长安区 → 北京市朝阳区", text(rows(list).getChildAt(0), R.id.tv_route));

        later();
        rows(list).getChildAt(0).findViewById(R.id.tv_collect).performClick();
        waitFor(() -> "已收藏".equals(text(rows(list).getChildAt(0), R.id.tv_collect)));
        assertEquals(1, orderCollections());
        later();
        rows(list).getChildAt(0).findViewById(R.id.tv_collect).performClick();
        waitFor(() -> "收藏".equals(text(rows(list).getChildAt(0), R.id.tv_collect)));
        assertEquals(0, orderCollections());

        click(hall, R.id.tv_action);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        hall.count = 3;
        refresh(hall);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    private static long orderCollections() {
        return server.store().table("market_collections").stream().filter(c -> "0".equals(c.get("collectionsType"))).count();
    }
}

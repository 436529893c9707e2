/*
 * Drives the main screen's first two bottom tabs against the seeded orders and waybills. The
 * `list` helper finds a tab's `RecyclerView` inside the attached fragment of the given type. On
 * the 发货 tab, the 常发 filter shows only `o2`, and tapping its row button clears `isCommon` and
 * empties the filtered list. Back on 待接单, the second row is made common and the first opens its
 * detail. On the 订单 tab, the 已完成 filter leaves one waybill, whose detail is then opened.
 */
package com.zalralia.huoladuo.orders;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.MainActivity;
import com.zalralia.huoladuo.ui.activity.OrderInfoActivity;
import com.zalralia.huoladuo.ui.fragment.LSSFaHuoDaiJieDanFragment;
import com.zalralia.huoladuo.ui.fragment.MyYunDanFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The main screen's 发货 and 订单 tabs: 常发 set and cancelled from the rows, each tab's rows open
 * their detail.
 */
public class OrderTabsTest extends OrdersTestBase {

    /**
     * Only fragments already attached are searched, so the tab must have been selected first.
     * Otherwise an `AssertionError` naming the fragment class is thrown.
     */
    private static RecyclerView list(MainActivity main, Class<? extends Fragment> tab) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.recycler_view);
        }
        throw new AssertionError(tab);
    }

    /** Taps the row's 常发 button, or the row itself. */
    private static void tap(RecyclerView list, int row, boolean changfa) {
        // Runs posted delays first, so a tap right after a previous click or refresh is not
        // swallowed by the debounce.
        later();
        (changfa ? rows(list).getChildAt(row).findViewById(R.id.tv_set_changfa) : rows(list).getChildAt(row)).performClick();
    }

    @Test
    public void changFaFromRowsAndRowsOpenDetail() {
        loginShipper();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.menu_one);
        RecyclerView orders = list(main, LSSFaHuoDaiJieDanFragment.class);
        waitFor(() -> orders.getAdapter().getItemCount() == 2);
        assertEquals("HD2024030200002", text(rows(orders).getChildAt(0), R.id.tv_number));
        click(main, R.id.tv_changfa);
        // Only `o2` is common, so the 常发 filter leaves one row, whose button reads 取消常发.
        waitFor(() -> orders.getAdapter().getItemCount() == 1);
        assertEquals("取消常发", text(rows(orders).getChildAt(0), R.id.tv_set_changfa));
        tap(orders, 0, true);
        waitFor(() -> orders.getAdapter().getItemCount() == 0);
        // Cancelling 常发 removes the only row from the filtered list and stores 0 in `isCommon`.
        assertEquals(0L, record("tms_order", "o2").get("isCommon"));
        click(main, R.id.tv_daijiedan);
        waitFor(() -> orders.getAdapter().getItemCount() == 2);
        tap(orders, 1, true);
        // Setting 常发 from the unfiltered list does not change its row count, so the test waits on
        // the store instead.
        waitFor(() -> Long.valueOf(1).equals(record("tms_order", "o1").get("isCommon")));
        tap(orders, 0, false);
        OrderInfoActivity order = open(main, OrderInfoActivity.class);
        // `startsWith` is used because the money line continues after the freight amount.
        waitFor(() -> text(order.getWindow().getDecorView(), R.id.tv_money).startsWith("运费:￥2500 "));

        click(main, R.id.menu_two);
        RecyclerView waybills = list(main, MyYunDanFragment.class);
        waitFor(() -> waybills.getAdapter().getItemCount() == 3);
        click(main, R.id.tv_yiwancheng);
        // Of the 3 waybills, only `YD2024030600003` is finished.
        waitFor(() -> waybills.getAdapter().getItemCount() == 1);
        tap(waybills, 0, false);
        OrderInfoActivity waybill = open(main, OrderInfoActivity.class);
        waitFor(() -> "运单号:YD2024030600003".equals(text(waybill.getWindow().getDecorView(), R.id.tv_number)));
    }
}

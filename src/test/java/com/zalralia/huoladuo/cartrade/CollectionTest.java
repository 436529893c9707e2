package com.zalralia.huoladuo.cartrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.MyCollectionActivity;
import com.zalralia.huoladuo.ui.activity.MyShoppingOrderActivity;
import com.zalralia.huoladuo.utils.Bun;

import org.junit.Test;

/** Profile lists: the five kinds of collections with un-collecting, and the shop orders by state. */
public class CollectionTest extends CarTradeTestBase {

    @Test
    public void collectionsOfEachKindAndCancel() {
        login();
        int[] sizes = {2, 2, 1, 3, 1};
        for (int type = 0; type < sizes.length; type++) {
            int size = sizes[type];
            RecyclerView rv = list(launch(MyCollectionActivity.class, new Bun().putInt("type", type).ok()));
            waitFor(() -> count(rv) == size);
        }
        MyCollectionActivity cars = launch(MyCollectionActivity.class, new Bun().putInt("type", 3).ok());
        RecyclerView rv = list(cars);
        waitFor(() -> count(rv) == 3);
        assertEquals("江铃顺达宽体", text(rows(rv).get(0), R.id.tv_title));
        rows(rv).get(0).findViewById(R.id.tv_cancel).performClick();
        confirm(null);
        waitFor(() -> count(rv) == 2);
        assertNull(rec("market_collections", "col8"));
    }

    @Test
    public void shoppingOrdersByState() {
        login();
        MyShoppingOrderActivity a = launch(MyShoppingOrderActivity.class, null);
        RecyclerView rv = list(a);
        waitFor(() -> count(rv) == 6);
        tab(a, "已完成").performClick();
        waitFor(() -> count(rv) == 2);
    }
}

/*
 * Checks that profile and home list screens load the right rows from StubServer, and runs one
 * action on several of them. Collections are opened once per type and then cancelled from. Shop
 * orders and news are filtered by tab. Location is stored in Hawk before the ETC and gas screens
 * launch. A gallery photo is prepared for the oil record upload, and the lawyer action is tried by
 * a user with no lawyer listing.
 */
package com.zalralia.huoladuo.cartrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.orhanobut.hawk.Hawk;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.ETCActivity;
import com.zalralia.huoladuo.ui.activity.GasActivity;
import com.zalralia.huoladuo.ui.activity.GasRecordActivity;
import com.zalralia.huoladuo.ui.activity.LawyerActivity;
import com.zalralia.huoladuo.ui.activity.MyCollectionActivity;
import com.zalralia.huoladuo.ui.activity.MyShoppingOrderActivity;
import com.zalralia.huoladuo.ui.activity.NewsActivity;
import com.zalralia.huoladuo.utils.Bun;

import org.junit.Test;

/** Profile lists (collections, shop orders) and home entries (news, ETC, gas, lawyers). */
public class ProfileAndHomeTest extends CarTradeTestBase {

    @Test
    public void collectionsAndShopOrders() {
        login();
        // sizes[t] is the count expected for collection type t, for types 0 to 4.
        int[] sizes = {2, 2, 1, 3, 1};
        for (int type = 0; type < sizes.length; type++) {
            // The copy is declared inside the loop, so the lambda can capture it; the loop
            // variable type cannot be captured.
            int size = sizes[type];
            MyCollectionActivity a = launch(MyCollectionActivity.class, new Bun().putInt("type", type).ok());
            waitFor(() -> count(a) == size);
        }
        MyCollectionActivity cars = launch(MyCollectionActivity.class, new Bun().putInt("type", 3).ok());
        waitFor(() -> count(cars) == 3);
        // Type 3 holds three items; cancelling one must delete record col8 from the store.
        row(cars, "江铃顺达宽体").findViewById(R.id.tv_cancel).performClick();
        confirm(null);
        waitFor(() -> count(cars) == 2);
        assertNull(server.store().byId("market_collections", "col8"));

        MyShoppingOrderActivity orders = launch(MyShoppingOrderActivity.class, null);
        waitFor(() -> count(orders) == 6);
        tab(orders, "已完成").performClick();
        waitFor(() -> count(orders) == 2);
    }


    @Test
    public void newsEtcGasAndLawyers() throws Exception {
        login();
        NewsActivity news = launch(NewsActivity.class, null);
        waitFor(() -> count(news) == 6);
        tab(news, "政策法规").performClick();
        waitFor(() -> count(news) == 2);

        // The coordinates are stored before the ETC and gas screens launch; the first-row titles
        // checked below depend on them.
        Hawk.put("latitude", 34.66); // 洛阳
        Hawk.put("longitude", 112.44);
        ETCActivity etc = launch(ETCActivity.class, null);
        waitFor(() -> count(etc) == 4);
        assertEquals("洛阳西工区ETC服务网点", text(row(etc, 0), R.id.tv_title));
        GasActivity gas = launch(GasActivity.class, null);
        // The balance line comes from a separate reply, so it is awaited together with the list.
        waitFor(() -> count(gas) == 3 && text(gas, R.id.tv_balance).equals("油卡余额：200.00元"));
        assertEquals("中石化洛阳龙门加油站", text(row(gas, 0), R.id.tv_title));

        // The picker directory must be set before the record screen's upload action asks for an
        // image.
        photo();
        GasRecordActivity records = launch(GasRecordActivity.class, null);
        waitFor(() -> count(records) == 3); // 只有本人加的油，不含本站其他车主的
        row(records, "JY202401070003").findViewById(R.id.tv_action1).performClick();
        // Index 2 of the table is the record being uploaded to; String.valueOf turns a missing
        // field into "null", which keeps the wait going.
        waitFor(() -> String.valueOf(server.store().table("sys_oil_record").get(2).get("refuelingApprovalForm")).contains("/static/"));

        LawyerActivity lawyers = launch(LawyerActivity.class, null);
        waitFor(() -> count(lawyers) == 3);
        // The user has no lawyer listing, so the action ends in this toast after a server reply.
        click(lawyers, R.id.tv_action);
        waitFor(() -> "您还未入驻律师，请先到商户入驻提交资料".equals(toast()));
    }
}

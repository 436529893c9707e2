/*
 * Drives the merchant's oil screens against the server store. The first test adds a product
 * through the form, sees it at the top of the list and edits its level. The second lists refuel
 * records by state tab and searches them by number. Each test first seeds a record of another
 * merchant ("u9"), so the expected counts show that row is left out.
 */
package com.zalralia.huoladuo.merchant;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.CTOilsActivity;
import com.zalralia.huoladuo.ui.activity.CTOilsOrderActivity;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Oil products (adding, editing) and refuel records of the merchant centre. */
public class MerchantOilTest extends MerchantTestBase {

    @Test
    public void oilProductIsAddedAndEdited() throws Exception {
        login();
        server.store().insert("sys_oil_info", new HashMap<>(Map.of("oilName", "d611", "merchantUser", "u9"))); // 别的加油站的
        Activity list = launch(CTOilsActivity.class);
        tap(list, R.id.tv_action);
        Activity add = follow(list);
        pick(add, R.id.spinner_oilType, "柴油");
        pick(add, R.id.spinner_oilName, "-10#柴油");
        tap(add, R.id.tv_affirms);
        // The first save comes before a level is picked, so the form must answer with this toast.
        assertEquals("请先选择油品等级", toast());
        pick(add, R.id.spinner_oilLevel, "国六");
        type(add, R.id.et_discountPrice, "7.1");
        type(add, R.id.et_oilgunPrice, "7.5");
        type(add, R.id.et_oilGun, "5");
        type(add, R.id.et_countryPrice, "7.4");
        tap(add, R.id.tv_affirms);
        // The store keeps the chosen name as the value d613, while the list below shows the text
        // -10#柴油, so the lookup uses the stored value.
        waitFor(() -> find("sys_oil_info", "oilName", "d613") != null);
        Map<String, Object> oil = find("sys_oil_info", "oilName", "d613");

        // follow(add) launches the list the form started after saving; four rows are the three the
        // merchant had plus the new one, without the other merchant's product.
        Activity again = follow(add);
        RecyclerView shown = list(again, R.id.recycler_view);
        waitFor(() -> count(shown) == 4);
        assertEquals("油品名称：-10#柴油", text(row(shown, 0), R.id.tv_oilName));
        tap(row(shown, 0), R.id.tv_update);
        Activity edit = follow(again);
        pick(edit, R.id.spinner_oilType, "柴油");
        pick(edit, R.id.spinner_oilName, "-10#柴油");
        pick(edit, R.id.spinner_oilLevel, "国五");
        tap(edit, R.id.tv_affirms);
        // The wait polls the map found after the add until its oilLevel reads d622, the value
        // stored for the level 国五.
        waitFor(() -> "d622".equals(oil.get("oilLevel")));
    }

    @Test
    public void refuelRecordsByStateAndNumber() {
        login();
        server.store().insert("sys_oil_record", new HashMap<>(Map.of("createBy", "13800000000", "merchantUser", "u9"))); // 本人在别的加油站加的油
        Activity a = launch(CTOilsOrderActivity.class);
        // Tabs 0 and 2 hold separate lists: seven records in the first and one in tab 2, whose row
        // shows 待支付.
        RecyclerView all = tab(a, 0), pending = tab(a, 2);
        waitFor(() -> count(all) == 7 && count(pending) == 1);
        assertEquals("待支付", text(row(pending, 0), R.id.tv_orderStatus));
        // Searching "0011" narrows the first tab to one record, whose row shows the plate 京J11111.
        type(a, R.id.et_search, "0011");
        tap(a, R.id.tv_search);
        waitFor(() -> count(all) == 1);
        assertEquals("车牌号：京J11111", text(row(all, 0), R.id.tv_licenseNo));
    }
}

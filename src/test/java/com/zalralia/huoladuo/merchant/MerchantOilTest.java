package com.zalralia.huoladuo.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.CTOilsActivity;
import com.zalralia.huoladuo.ui.activity.CTOilsOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Oil products and refuel records of the merchant centre. */
public class MerchantOilTest extends MerchantTestBase {

    @Test
    public void oilProductIsAddedEditedShelvedAndDeleted() {
        login();
        CTOilsActivity list = launch(CTOilsActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> count(rows) == 3);
        tap(list.getWindow().getDecorView(), R.id.tv_action);
        Activity add = follow(list);
        View v = add.getWindow().getDecorView();
        pick(add.findViewById(R.id.spinner_oilType), "柴油");
        pick(add.findViewById(R.id.spinner_oilName), "-10#柴油");
        tap(v, R.id.tv_affirms);
        assertEquals("请先选择油品等级", toast());
        pick(add.findViewById(R.id.spinner_oilLevel), "国六");
        type(v, R.id.et_discountPrice, "7.1");
        type(v, R.id.et_oilgunPrice, "7.5");
        type(v, R.id.et_oilGun, "5");
        type(v, R.id.et_countryPrice, "7.4");
        tap(v, R.id.tv_affirms);
        waitFor(() -> find("sys_oil_info", "oilName", "d613") != null);
        Map<String, Object> oil = find("sys_oil_info", "oilName", "d613");

        CTOilsActivity again = (CTOilsActivity) follow(add);
        RecyclerView shown = again.findViewById(R.id.recycler_view);
        waitFor(() -> count(shown) == 4);
        assertEquals("油品名称：-10#柴油", text(row(shown, 0), R.id.tv_oilName));
        tap(row(shown, 0), R.id.tv_update);
        Activity edit = follow(again);
        pick(edit.findViewById(R.id.spinner_oilType), "柴油");
        pick(edit.findViewById(R.id.spinner_oilName), "-10#柴油");
        pick(edit.findViewById(R.id.spinner_oilLevel), "国五");
        tap(edit.getWindow().getDecorView(), R.id.tv_affirms);
        waitFor(() -> "d622".equals(oil.get("oilLevel")));

        tap(row(shown, 0), R.id.tv_state);
        ((RadioGroup) ShadowDialog.getLatestDialog().findViewById(R.id.rg_status)).check(R.id.rb_status_2);
        confirm("确定");
        waitFor(() -> "下架".equals(text(row(shown, 0), R.id.tv_state)));
        tap(row(shown, 0), R.id.tv_delete);
        confirm("确定");
        waitFor(() -> count(shown) == 3);
        assertNull(rec("sys_oil_info", oil.get("id").toString()));
    }

    @Test
    public void refuelRecordsByStateAndNumber() {
        login();
        CTOilsOrderActivity a = launch(CTOilsOrderActivity.class);
        RecyclerView all = tabList(a);
        waitFor(() -> count(all) == 7);
        RecyclerView pending = a.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.recycler_view);
        waitFor(() -> count(pending) == 1);
        assertEquals("待支付", text(row(pending, 0), R.id.tv_orderStatus));
        type(a.getWindow().getDecorView(), R.id.et_search, "0011");
        tap(a.getWindow().getDecorView(), R.id.tv_search);
        waitFor(() -> count(all) == 1);
        assertEquals("车牌号：京J11111", text(row(all, 0), R.id.tv_licenseNo));
    }
}

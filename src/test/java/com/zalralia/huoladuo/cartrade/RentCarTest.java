package com.zalralia.huoladuo.cartrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.PublishRentCarActivity;
import com.zalralia.huoladuo.ui.activity.RentCarListActivity;
import com.zalralia.huoladuo.ui.activity.RentCarRecordActivity;

import org.junit.Test;

/** Renting: rental cars searched and sorted, publishing one (rental merchants only), my rentals. */
public class RentCarTest extends CarTradeTestBase {

    @Test
    public void searchSortPublishAndMerchantCheck() {
        login();
        RentCarListActivity a = launch(RentCarListActivity.class, null);
        RecyclerView rv = list(a);
        waitFor(() -> count(rv) == 5);
        type(a, R.id.et_search, "4.2米");
        a.findViewById(R.id.tv_search).performClick();
        waitFor(() -> count(rv) == 2);
        a.findViewById(R.id.tv_sort_price).performClick(); // 价格升序
        waitFor(() -> text(rows(rv).get(0), R.id.tv_title).startsWith("福田"));

        a.findViewById(R.id.tv_publish).performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PublishRentCarActivity.class.getName(), next.getComponent().getClassName());
        PublishRentCarActivity p = launch(PublishRentCarActivity.class, null);
        waitFor(() -> ((Spinner) p.findViewById(R.id.sp_brand)).getCount() == 5 && ((Spinner) p.findViewById(R.id.sp_type)).getCount() == 4);
        p.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入车型名称", toast());
        ((Spinner) p.findViewById(R.id.sp_brand)).setSelection(2);
        type(p, R.id.et_model, "福田奥铃 4.2米");
        type(p, R.id.et_rent, "260");
        type(p, R.id.et_phone, "13800000000");
        p.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> p.isFinishing());
        assertTrue(server.store().table("sys_leasecar_management").stream().anyMatch(c -> "福田奥铃 4.2米".equals(c.get("vehicleModelName"))
                && "福田".equals(c.get("carBrandText")) && "u1".equals(c.get("userId"))));
        pull(a);
        waitFor(() -> count(rv) == 3 && text(rows(rv).get(0), R.id.tv_title).equals("福田奥铃 4.2米"));

        server.store().table("sys_merchant_stay").clear(); // 未入驻
        a.findViewById(R.id.tv_publish).performClick();
        waitFor(() -> "请先入驻租车商户".equals(toast()));
    }

    @Test
    public void myRentalsByState() {
        login();
        RentCarRecordActivity a = launch(RentCarRecordActivity.class, null);
        RecyclerView rv = list(a);
        waitFor(() -> count(rv) == 3);
        tab(a, "已完成").performClick();
        waitFor(() -> count(rv) == 1);
        assertEquals("已完成", text(rows(rv).get(0), R.id.tv_state));
    }
}

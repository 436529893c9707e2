package com.zalralia.huoladuo.cartrade;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.ETCActivity;
import com.zalralia.huoladuo.ui.activity.GasActivity;
import com.zalralia.huoladuo.ui.activity.GasRecordActivity;
import com.zalralia.huoladuo.ui.activity.LawyerActivity;
import com.zalralia.huoladuo.ui.activity.NewsActivity;

import org.junit.Test;

/** Home entries: news by kind, ETC outlets and gas stations nearest first, lawyers online. */
public class HomeEntriesTest extends CarTradeTestBase {

    @Test
    public void newsEtcGasAndLawyers() throws Exception {
        login();
        NewsActivity news = launch(NewsActivity.class, null);
        RecyclerView rv = list(news);
        waitFor(() -> count(rv) == 6);
        tab(news, "政策法规").performClick();
        waitFor(() -> count(rv) == 2);

        Hawk.put("latitude", 34.66); // 洛阳
        Hawk.put("longitude", 112.44);
        ETCActivity etc = launch(ETCActivity.class, null);
        waitFor(() -> count(list(etc)) == 4);
        assertEquals("洛阳西工区ETC服务网点", text(rows(list(etc)).get(0), R.id.tv_title));
        GasActivity gas = launch(GasActivity.class, null);
        waitFor(() -> count(list(gas)) == 3 && text(gas.getWindow().getDecorView(), R.id.tv_balance).equals("油卡余额：200.00元"));
        assertEquals("中石化洛阳龙门加油站", text(rows(list(gas)).get(0), R.id.tv_title));
        photo();
        GasRecordActivity records = launch(GasRecordActivity.class, null);
        waitFor(() -> count(list(records)) == 3);
        rows(list(records)).get(0).findViewById(R.id.tv_action1).performClick();
        waitFor(() -> server.store().table("sys_oil_record").stream().anyMatch(r -> "JY202401070003".equals(r.get("serialNumber"))
                && String.valueOf(r.get("refuelingApprovalForm")).contains("/sys/common/static/")));

        LawyerActivity lawyers = launch(LawyerActivity.class, null);
        waitFor(() -> count(list(lawyers)) == 3);
        lawyers.findViewById(R.id.tv_action).performClick();
        waitFor(() -> "您还未入驻律师，请先到商户入驻提交资料".equals(toast()));
    }
}

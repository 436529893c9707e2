package com.zalralia.huoladuo.cartrade;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.EmptyCarActivity;
import com.zalralia.huoladuo.ui.activity.MyEmptyCarActivity;
import com.zalralia.huoladuo.ui.activity.PublishEmptyCarActivity;

import org.junit.Test;

/** Empty trucks: the list searched and filtered, publishing one, my empty trucks by state. */
public class EmptyCarTest extends CarTradeTestBase {

    @Test
    public void searchPublishAndMine() {
        login();
        EmptyCarActivity a = launch(EmptyCarActivity.class, null);
        RecyclerView rv = list(a);
        waitFor(() -> count(rv) == 5 && tab(a, "平板货车") != null);
        type(a, R.id.et_start, "郑州");
        a.findViewById(R.id.tv_search).performClick();
        waitFor(() -> count(rv) == 3);
        tab(a, "平板货车").performClick();
        waitFor(() -> count(rv) == 1);

        PublishEmptyCarActivity p = launch(PublishEmptyCarActivity.class, null);
        waitFor(() -> ((Spinner) p.findViewById(R.id.sp_vehicle_type)).getCount() == 4);
        p.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入出发地", toast());
        type(p, R.id.et_start, "郑州市");
        type(p, R.id.et_end, "南京市");
        ((Spinner) p.findViewById(R.id.sp_vehicle_type)).setSelection(1);
        type(p, R.id.et_departure_time, "2024-05-01 08:00");
        type(p, R.id.et_phone, "13800000000");
        p.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> p.isFinishing());
        pull(a);
        waitFor(() -> count(rv) == 2);

        MyEmptyCarActivity mine = launch(MyEmptyCarActivity.class, null);
        RecyclerView mrv = list(mine);
        waitFor(() -> count(mrv) == 3);
        tab(mine, "已撤销").performClick();
        waitFor(() -> count(mrv) == 1);
        assertEquals("郑州市 → 武汉市", text(rows(mrv).get(0), R.id.tv_title));
    }
}

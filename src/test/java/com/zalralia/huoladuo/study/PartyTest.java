/*
 * Walks through two party screens against the test server. News is checked through the list's
 * pages and one article's detail. The application is first refused while empty, then filled in,
 * given an address through the real address-picker screen and submitted; its stored row is read
 * back from tms_membership_application. The records screen is then checked by tab, by search (also
 * after a pull refresh), by rows built from copies of stored applications with other progress
 * values, and by the toast for an expired login.
 */
package com.zalralia.huoladuo.study;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.stubserver.Store;
import com.zalralia.huoladuo.ui.activity.ApplyrMembersshipActivity;
import com.zalralia.huoladuo.ui.activity.ApplyrMembersshipOrderActivity;
import com.zalralia.huoladuo.ui.activity.ArticleConsultationDetailActivity;
import com.zalralia.huoladuo.ui.activity.ArticleConsultationtActivity;
import com.zalralia.huoladuo.ui.activity.ShippingAddressActivity;
import com.zalralia.huoladuo.ui.adapter.ApplyrMembersshipOrderAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Party news (list, detail) and the pioneer post application (refused while incomplete, then
 * submitted from 申请记录 with an address, listed there and found by its number).
 */
public class PartyTest extends StudyTestBase {

    @Test
    public void newsListedAndOpened() {
        login();
        ArticleConsultationtActivity a = Robolectric.buildActivity(ArticleConsultationtActivity.class).setup().get();
        // Page 1 holds one article and page 0 two; pageList waits for exactly these counts.
        assertEquals("关于党费缴纳的通知", text(row(pageList(a, 1, 1), 0), R.id.tv_title));
        row(pageList(a, 0, 2), 0).performClick();

        ArticleConsultationDetailActivity detail = next(a, ArticleConsultationDetailActivity.class);
        TextView title = detail.findViewById(R.id.tv_content);
        // The detail content arrives after the screen opens, so its text is only read once it is
        // non-empty.
        waitFor(() -> title.getText().length() > 0);
        assertEquals("党支部开展安全生产主题学习", title.getText().toString());
        assertEquals("13", text(detail.getWindow().getDecorView(), R.id.tv_view_count));
    }

    @Test
    public void applicationSubmittedAndListed() {
        login();
        ApplyrMembersshipOrderActivity from = Robolectric.buildActivity(ApplyrMembersshipOrderActivity.class).setup().get();
        click(from.findViewById(R.id.tv_action));
        ApplyrMembersshipActivity a = next(from, ApplyrMembersshipActivity.class);
        click(a.findViewById(R.id.tv_confirm));
        // With an empty form the name is the first field checked.
        assertEquals("请输入姓名", toast());

        type(a.getWindow().getDecorView(), R.id.et_name, "王党员");
        type(a.getWindow().getDecorView(), R.id.et_ID, "110101199202023456");
        type(a.getWindow().getDecorView(), R.id.et_organization, "示例物流党支部");
        click(a.findViewById(R.id.tv_appoint_time));
        // pick(-1) leaves the wheel as it is and only confirms the date.
        pick(-1);

        click(a.findViewById(R.id.rl_address));
        // The picker was started for a result, so its intent is taken from there and used to
        // launch the address screen by hand.
        ShadowActivity.IntentForResult forResult = shadowOf(a).getNextStartedActivityForResult();
        ShippingAddressActivity pickAddress = Robolectric.buildActivity(ShippingAddressActivity.class, forResult.intent).setup().get();
        RecyclerView list = pickAddress.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        row(list, 0).performClick();
        Intent picked = shadowOf(pickAddress).getResultIntent();
        // Handing back the picker's own result code and intent is what fills the address label on
        // the form.
        shadowOf(a).receiveResult(forResult.intent, shadowOf(pickAddress).getResultCode(), picked);
        assertEquals("示例货主  13800000000", text(a.getWindow().getDecorView(), R.id.tv_content));

        click(a.findViewById(R.id.tv_confirm));
        List<Map<String, Object>> apps = server.store().table("tms_membership_application");
        // One seeded application plus the submitted one; the new row is at index 1, and the
        // success toast is awaited only after it is stored.
        waitFor(() -> apps.size() == 2);
        waitFor(() -> "申请成功".equals(toast()));
        // pf-ad1 is the address in the first picker row that was tapped.
        assertEquals("pf-ad1", Store.str(apps.get(1).get("addressId")));

        ApplyrMembersshipOrderActivity records = Robolectric.buildActivity(ApplyrMembersshipOrderActivity.class).setup().get();
        // The 全部 tab shows the seeded and the new application.
        pageList(records, 0, 2);
        // 待审核只列新申请
        assertEquals("党员姓名：王党员", text(row(pageList(records, 1, 1), 0), R.id.tv_maintainType));
        // 按新申请单号搜索：全部页只列它，下拉刷新后仍是
        type(records.getWindow().getDecorView(), R.id.et_search, Store.str(apps.get(1).get("applicationNumber")));
        click(records.findViewById(R.id.tv_search));
        RecyclerView all = pageList(records, 0, 1);
        // The current adapter is kept so the refresh's end can be told apart by the list getting a
        // new adapter.
        RecyclerView.Adapter<?> found = all.getAdapter();
        ((SmartRefreshLayout) all.getParent()).autoRefresh();
        waitFor(() -> all.getAdapter() != found);
        assertEquals("党员姓名：王党员", text(row(pageList(records, 0, 1), 0), R.id.tv_maintainType));

        // 已收到的快递单、进度为空的单也列出；复用线下待审核的行时按本条显示快递行，收起两个按钮
        Map<String, Object> received = new HashMap<>(apps.get(0));
        received.put("id", "m3");
        received.put("applicationNumber", "XF-RECEIVED");
        received.put("applicationProgress", 4L);
        server.store().insert("tms_membership_application", received);
        Map<String, Object> unknown = new HashMap<>(apps.get(1));
        unknown.put("id", "m4");
        unknown.put("applicationNumber", "XF-UNKNOWN");
        unknown.put("applicationProgress", null);
        server.store().insert("tms_membership_application", unknown);
        // A fresh screen loads all four applications on the 全部 tab.
        RecyclerView again = pageList(Robolectric.buildActivity(ApplyrMembersshipOrderActivity.class).setup().get(), 0, 4);
        // Called only to lay the list out so its view holders exist.
        row(again, 0);
        ApplyrMembersshipOrderAdapter adapter = (ApplyrMembersshipOrderAdapter) again.getAdapter();
        // Row order is not fixed, so positions are found by application number; -1 stays if a
        // number is missing.
        int offline = -1, express = -1;
        for (int i = 0; i < 4; i++) {
            String number = adapter.getData().get(i).getApplicationNumber();
            if (number.equals(Store.str(apps.get(1).get("applicationNumber")))) offline = i;
            if (number.equals("XF-RECEIVED")) express = i;
        }
        BaseViewHolder holder = (BaseViewHolder) again.findViewHolderForAdapterPosition(offline);
        // Rebinding the offline row's holder with the express item mimics a recycled row.
        adapter.bindViewHolder(holder, express);
        View recycled = holder.itemView;
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.ll_relation).getVisibility());
        assertEquals(View.GONE, recycled.findViewById(R.id.tv_information).getVisibility());
        assertEquals(View.GONE, recycled.findViewById(R.id.tv_deliver).getVisibility());

        // 登录失效：列表的非 200 回复要提示
        storeLogin("expired");
        // The activity is not kept; only the toast it raises is checked.
        Robolectric.buildActivity(ApplyrMembersshipOrderActivity.class).setup();
        waitFor(() -> "Token失效，请重新登录".equals(toast()));
    }
}

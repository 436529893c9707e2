/*
 * Covers joining as a merchant and the merchant's own entries. The sign-up test triggers the
 * form's first check, fills every field, answers the location screen, picks a repair kind, uploads
 * gallery pictures and checks the stored sys_merchant record. The second test opens the merchant
 * list, finds 示例汽修厂, creates its badge twice and edits its hours and repair kinds. Both reach the
 * store through the merchant home screen.
 */
package com.zalralia.huoladuo.merchant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.MerchantActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Joining as a merchant (加入合作 -> sign-up) and my merchants (detail, badge, editing). */
public class MerchantSettleTest extends MerchantTestBase {

    @Test
    public void signsUpARepairMerchant() throws Exception {
        login();
        // Two pictures go into the picker's folder, and storage and camera permissions are granted
        // before the sign-up form starts.
        gallery(2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity m = launch(MerchantActivity.class);
        RecyclerView types = list(m, R.id.recycler_view);
        waitFor(() -> count(types) == 6);
        // Row 2 of the six merchant types opens the sign-up form; the record it stores has
        // merchantType d303.
        row(types, 2).performClick();
        Activity a = follow(m);
        // v(a) is the window's decor view, so the form's fields are found through the whole
        // window.
        View v = v(a);
        RecyclerView kinds = list(a, R.id.recyclerView3), album = list(a, R.id.recyclerView2);
        waitFor(() -> count(kinds) == 3);
        // Confirming the empty form must stop at its first check, the company name.
        tap(v, R.id.tv_confirm);
        assertEquals("请输入店铺/公司名称", toast());

        type(v, R.id.et_company_name, "示例轮胎店");
        type(v, R.id.et_time, "08:00-20:00");
        type(v, R.id.et_phone, "13800000001");
        type(v, R.id.et_fuze_name, "周师傅");
        type(v, R.id.et_fuze_phone, "13800000002");
        type(v, R.id.et_description, "补胎 换胎");
        type(v, R.id.et_merchant_description, "重卡轮胎专修");
        tap(v, R.id.iv_location);
        // Answers the screen the form started with request code 20201 and the extras it reads; the
        // stored detailedAddress joins addressName and streetName.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, 20201, new Intent()
                .putExtra("addressCode", "110105").putExtra("addressName", "北京市朝阳区").putExtra("streetName", "示例路9号")
                .putExtra("latitude", "39.9").putExtra("longitude", "116.4"));
        // Choosing row 1 of the three repair kinds stores repairTypeArr as the single value d702.
        row(kinds, 1).performClick();
        tap(row(album, 0), R.id.iv_upload);
        // The album grows from one row to three once the two gallery pictures are uploaded,
        // matching the two URLs in merchantUrl.
        waitFor(() -> count(album) == 3);
        tap(v, R.id.iv_erweima);
        // Each of these picture taps shows a progress dialog; settled waits for it to close before
        // the next tap.
        settled();
        tap(v, R.id.iv_zhizhao);
        settled();
        tap(v, R.id.ll_protocol);
        tap(v, R.id.tv_confirm);
        // A successful sign-up both stores the record and closes the form; auditStatus starts at
        // "0".
        waitFor(() -> find("sys_merchant", "merchantName", "示例轮胎店") != null && a.isFinishing());
        Map<String, Object> rec = find("sys_merchant", "merchantName", "示例轮胎店");
        assertEquals("d303", rec.get("merchantType"));
        assertEquals("北京市朝阳区示例路9号", rec.get("detailedAddress"));
        assertEquals(List.of("d702"), rec.get("repairTypeArr"));
        assertEquals(2, rec.get("merchantUrl").toString().split(",").length);
        assertEquals("0", rec.get("auditStatus"));
    }

    @Test
    public void myMerchantIsShownBadgedAndEdited() throws Exception {
        login();
        Activity m = launch(MerchantActivity.class);
        tap(m, R.id.tv_action);
        Activity list = follow(m);
        RecyclerView rows = list(list, R.id.recycler_view);
        waitFor(() -> count(rows) >= 4);
        int i = 0;
        while (!"示例汽修厂".equals(text(row(rows, i), R.id.tv_merchant_name))) i++;
        row(rows, i).performClick();
        Activity detail = follow(list);
        View v = v(detail);
        waitFor(() -> "营业时间：08:00-18:00".equals(text(v, R.id.tv_time)));
        tap(v, R.id.tv_badge);
        // The first badge tap creates the badge; the second must be refused with 您已创建过徽章.
        waitFor(() -> "徽章创建成功".equals(toast()));
        tap(v, R.id.tv_badge);
        waitFor(() -> "您已创建过徽章".equals(toast()));

        tap(v, R.id.tv_action);
        Activity edit = follow(detail);
        View e = v(edit);
        RecyclerView kinds = list(edit, R.id.recyclerView3);
        waitFor(() -> count(kinds) == 3);
        type(e, R.id.et_time, "07:00-19:00");
        // After tapping row 1 the saved repairTypeArr holds both d701 and d702.
        row(kinds, 1).performClick();
        tap(e, R.id.tv_confirm);
        // m2 is the record of the merchant shown; waiting on its businessTime confirms the save
        // before the kinds are compared.
        Map<String, Object> m2 = rec("sys_merchant", "m2");
        waitFor(() -> "07:00-19:00".equals(m2.get("businessTime")));
        assertEquals(List.of("d701", "d702"), m2.get("repairTypeArr"));
    }
}

/*
 * Drives the shipper's profile sub-screens against the test server and checks both what each
 * screen shows and what the server stored. Each test opens a screen with open(), which first
 * stores the logged-in profile. It then types into fields, clicks, and waits for the toast or list
 * size that marks each step as done. Checks on server rows go through u1() and rec(), so a test
 * reads the server's writes directly rather than through the app.
 */
package com.zalralia.huoladuo.profile;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.*;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

/**
 * Messages, evaluations, invitees, feedback and help; settings pages; freight and mileage tools.
 */
public class PeopleSettingsTest extends ProfileTestBase {

    @Test
    public void readsAndClearsMessages() {
        // Three notices load first; tapping the first must leave the shipper's unreadNumber in the
        // store at 1.
        LssMyNoticeActivity a = open(LssMyNoticeActivity.class, null);
        rows(a, 3).getChildAt(0).performClick();
        toast("已读");
        assertEquals(1L, u1().get("unreadNumber"));
        // Read-all and then delete-all each end with their own toast.
        click(a, R.id.tv_allread);
        toast("全部已读");
        click(a, R.id.tv_alldelete);
        toast("消息已清空");
        // Waits until the cleared list shows no rows.
        rows(a, 0);
    }

    @Test
    public void showsEvaluationsAndInvitees() {
        LssMyPingJiaGuanLiActivity p = open(LssMyPingJiaGuanLiActivity.class, null);
        // The list fills asynchronously after switching to the shipper's own evaluations, so the
        // title is polled until the single row's route ends with 杭州-郑州.
        click(p, R.id.tv_wopingjia);
        waitFor(() -> ((TextView) rows(p, 1).getChildAt(0).findViewById(R.id.tv_title)).getText().toString().endsWith("杭州-郑州"));
        TextView count = open(LssMyYaoQingHaoYouActivity.class, null).findViewById(R.id.tv_count);
        // The invite page builds its count text from the server reply; one invitee is expected.
        waitFor(() -> "已邀请 1 人".equals(count.getText().toString()));
    }

    @Test
    public void sendsFeedbackAndOpensHelp() throws Exception {
        LssMyYiJianFanKuiActivity f = open(LssMyYiJianFanKuiActivity.class, null);
        click(f, R.id.tv_submit);
        // Submitting with no content is refused before anything is sent.
        toast("请输入反馈内容");
        // Must come before the image click: it puts a.jpg in the directory the picker is pointed
        // at, so the pick returns that file.
        picture("screenshot");
        click(f, R.id.iv_image);
        // Waits for the latest dialog to close so the picked image has been handled before the
        // real submit.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(f, R.id.et_content, "希望增加夜间客服");
        click(f, R.id.tv_submit);
        toast("提交成功，感谢您的反馈");
        // The stored feedback row, found by its content, must reference a .jpg in its images
        // field.
        assertTrue(((String) rec("tms_feedback", "content", "希望增加夜间客服").get("images")).endsWith(".jpg"));
        click(f, R.id.tv_action);
        WebView web = next(f, BangZhuActivity.class).findViewById(R.id.wv_webview);
        // The help screen loads a URL made of the server base plus the useHelp code; the same URL
        // is then fetched directly to check the page body.
        assertEquals(server.baseUrl() + "user/TmsShowAgreement?code=useHelp", shadowOf(web).getLastLoadedUrl());
        assertTrue(new String(new URL(shadowOf(web).getLastLoadedUrl()).openStream().readAllBytes(), UTF_8).contains("使用帮助"));
    }

    @Test
    public void settingsPages() {
        LssMyShouJianDiZhiActivity a = open(LssMyShouJianDiZhiActivity.class, null);
        // Deleting the first of two addresses must leave one row.
        rows(a, 2).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        toast("删除成功!");
        rows(a, 1);
        TextView title = open(LssMyYinSiActivity.class, null).findViewById(R.id.tv_title);
        assertEquals("隐私设置", title.getText().toString());

        // The password screen reads a Bundle under the Message extra; with wjorsz set to 1 it must
        // offer the old, new and confirm fields typed below.
        Bundle m = new Bundle();
        m.putInt("wjorsz", 1);
        LssMyWangJiZhiFuMiMaActivity p = open(LssMyWangJiZhiFuMiMaActivity.class, new Intent().putExtra("Message", m));
        type(p, R.id.et_old, "111111");
        type(p, R.id.et_new, "654321");
        type(p, R.id.et_confirm, "654321");
        click(p, R.id.tv_submit);
        toast("原支付密码错误");
        // Only the old password is retyped; new and confirm keep 654321 from the first attempt.
        type(p, R.id.et_old, "123456");
        click(p, R.id.tv_submit);
        toast("支付密码修改成功");
        assertEquals("654321", u1().get("payPassword"));

        LssMyXiuGaiShouJiHaoActivity x = open(LssMyXiuGaiShouJiHaoActivity.class, null);
        // A seven-digit number is rejected before any code is sent; the eleven-digit one goes
        // through, and its code is read back from the server.
        type(x, R.id.et_phone, "1370000");
        click(x, R.id.tv_getcode);
        toast("请输入正确的手机号");
        type(x, R.id.et_phone, "13700000000");
        click(x, R.id.tv_getcode);
        toast("短信发送成功");
        type(x, R.id.et_code, server.lastCode("13700000000"));
        click(x, R.id.tv_submit);
        toast("修改成功");
        assertEquals("13700000000", u1().get("phone"));
    }

    @Test
    public void calculatesFreightAndDistance() {
        FreightCalculateActivity f = open(FreightCalculateActivity.class, null);
        click(f, R.id.tv_calculate);
        toast("请输入运输距离");
        // After the empty-distance refusal, a distance of 200 and a weight of 10 must yield the
        // estimate 1500.00.
        type(f, R.id.et_distance, "200");
        type(f, R.id.et_weight, "10");
        click(f, R.id.tv_calculate);
        TextView freight = f.findViewById(R.id.tv_result);
        waitFor(() -> "预估运费：￥1500.00".equals(freight.getText().toString()));
        MeasureDistanceActivity d = open(MeasureDistanceActivity.class, null);
        type(d, R.id.et_start, "杭州");
        // An unknown city is refused with a toast naming it; 杭州 to 上海 must then show about 165 km.
        type(d, R.id.et_end, "火星");
        click(d, R.id.tv_calculate);
        toast("未找到城市：火星");
        type(d, R.id.et_end, "上海");
        click(d, R.id.tv_calculate);
        TextView km = d.findViewById(R.id.tv_result);
        waitFor(() -> "约 165 公里".equals(km.getText().toString()));
    }
}

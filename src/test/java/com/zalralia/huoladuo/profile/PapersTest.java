/*
 * Drives the profile paper screens against the stub store, using helpers from `ProfileTestBase`.
 * The flows are: requesting and withdrawing an invoice, saving the invoice title, certifying an
 * enterprise and a person from recognised pictures, searching the agreement archive, and insuring
 * a waybill and opening its policy. Tests seed or read store rows and check the toasts and stored
 * fields that result.
 */
package com.zalralia.huoladuo.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.stubserver.Store;
import com.zalralia.huoladuo.ui.activity.*;
import com.zalralia.huoladuo.utils.Bun;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Invoices, certification, agreement archive, cargo insurance and policies.
 */
public class PapersTest extends ProfileTestBase {

    @Test
    public void requestsAnInvoiceThenWithdrawsIt() {
        // 只留本用例的运单
        server.store().table("tms_transport_note").clear();
        // Seeds two waybills worth 150.5 and 100, which sum to the 250.50 shown and stored later.
        for (String no : new String[] {"YD-T1", "YD-T2"}) {
            Map<String, Object> note = new LinkedHashMap<>();
            note.put("transportationNumber", no);
            note.put("freightGross", no.equals("YD-T1") ? 150.5 : 100L);
            note.put("createBy", "13800000000");
            server.store().insert("tms_transport_note", note);
        }
        LssMyFaPiaoActivity list = open(LssMyFaPiaoActivity.class, null);
        rows(list, 2);
        click(list, R.id.tv_shenqing);
        LssMyShenQingKaiPiaoActivity ask = next(list, LssMyShenQingKaiPiaoActivity.class);
        click(ask, R.id.tv_submit);
        // Submitting with nothing selected only raises a toast.
        toast("请选择要开票的运单");
        rows(ask, 2).getChildAt(0).performClick();
        rows(ask, 2).getChildAt(1).performClick();
        // After both taps, row 0 shows YD-T2 marked as selected, and the total formats 150.5 + 100
        // with two decimals.
        assertEquals("【已选】运单号：YD-T2", ((TextView) rows(ask, 2).getChildAt(0).findViewById(R.id.tv_waybill_number)).getText().toString());
        assertEquals("已选 2 单，合计 ￥250.50", ((TextView) ask.findViewById(R.id.tv_total)).getText().toString());
        click(ask, R.id.tv_submit);
        toast("申请成功");
        // A fresh list screen is built so the new invoice appears among its rows.
        list = Robolectric.buildActivity(LssMyFaPiaoActivity.class).setup().get();
        rows(list, 3).getChildAt(0).performClick();
        InVoiceDetailActivity detail = next(list, InVoiceDetailActivity.class);
        TextView price = detail.findViewById(R.id.tv_price);
        waitFor(() -> "开票金额：￥250.50".equals(price.getText().toString()));
        click(detail, R.id.tv_cancel);
        toast("撤回成功");
        // The withdrawn invoice is found by its value "250.50", and its state becomes 2.
        assertEquals(2L, rec("tms_invoice_list", "invoiceValue", "250.50").get("invoiceState"));
    }

    @Test
    public void savesTheInvoiceTitle() {
        LssMyFaPiaoTaiTouActivity t = open(LssMyFaPiaoTaiTouActivity.class, null);
        TextView title = t.findViewById(R.id.et_title);
        // The title starts from the stored value, and an empty title is refused before the new one
        // is saved.
        waitFor(() -> "示例物流有限公司".equals(title.getText().toString()));
        type(t, R.id.et_title, "");
        click(t, R.id.tv_save);
        toast("请填写发票抬头");
        type(t, R.id.et_title, "示例科技有限公司");
        click(t, R.id.tv_save);
        toast("保存成功");
        assertEquals("示例科技有限公司", rec("tms_invoice_info", "createBy", "13800000000").get("invoiceTitle"));
    }

    @Test
    public void enterpriseLicenceIsReadAndSubmitted() throws Exception {
        LssMyQiYeRenZhengActivity a = open(LssMyQiYeRenZhengActivity.class, null);
        TextView company = a.findViewById(R.id.et_qiyeming);
        waitFor(() -> "示例物流有限公司".equals(company.getText().toString()));
        click(a, R.id.tv_next);
        toast("请上传营业执照");
        // The upload taken after this call yields the company name that is later stored as
        // `companyName`, replacing the prefilled one.
        picture("name=示例运输有限公司\ncertNo=91330100MA0000001Y");
        click(a, R.id.im_yingyezhizhao);
        toast("证件识别成功，如信息有误，请重新上传");
        click(a, R.id.ll_shifaren);
        click(a, R.id.tv_next);
        // Waits until the store marks the enterprise with status "1" before checking the name.
        waitFor(() -> "1".equals(u1().get("enterpriseStatus")));
        assertEquals("示例运输有限公司", u1().get("companyName"));
        next(a, LssMyQiYeRenZhengNextActivity.class);
    }

    @Test
    public void personalIdIsReadThenTheFaceCheckDecides() throws Exception {
        LssMyGeRenRenZhengActivity a = open(LssMyGeRenRenZhengActivity.class, null);
        click(a, R.id.tv_next);
        toast("请填写姓名");
        // The front picture carries the name and id number, and the back picture follows; both
        // uploads come before the next step is accepted.
        picture("name=张三\nidNo=330100199001010011");
        click(a, R.id.cardoff);
        picture("back");
        click(a, R.id.cardon);
        toast("证件识别成功，如信息有误，请重新上传");
        click(a, R.id.tv_next);
        waitFor(a::isFinishing);
        H5Activity face = next(a, H5Activity.class);
        click(face, R.id.tv_action);
        toast("认证未完成，请先完成刷脸");
        // The face check counts as done only once its page has been fetched, which turns the
        // second tap from a refusal into 认证成功.
        try (InputStream page = new URL(face.getIntent().getStringExtra("url")).openStream()) {
            page.readAllBytes();
        }
        click(face, R.id.tv_action);
        toast("认证成功");
        assertEquals("张三", u1().get("realname"));
    }

    @Test
    public void searchesAgreementsAndOpensOne() {
        LssMyDangAnActivity a = open(LssMyDangAnActivity.class, null);
        rows(a, 3);
        type(a, R.id.et_sousuo, "机械");
        // Searching 机械 narrows the 3 agreements to 1, whose view link passes the PDF address under
        // `jsonStr`.
        click(a, R.id.im_sousuo);
        rows(a, 1).getChildAt(0).findViewById(R.id.tv_chakanxieyi).performClick();
        assertEquals("https://server.example/jeecg-boot/sys/common/static/agreement-2.pdf",
                next(a, LssPDFActivity.class).getIntent().getBundleExtra("data").getString("jsonStr"));
    }

    @Test
    public void insuresAWaybillAndThePolicyIsListed() {
        // 从运单详情进入投保
        Map<String, Object> note = server.store().insert("tms_transport_note", new LinkedHashMap<>(Map.of(
                "transportationNumber", "YD-X1", "transportationPlate", "京X0001", "waybillStatus", 2L)));
        // The store assigned the note's `id`, and `Store.str` turns it into the string the detail
        // bundle needs.
        OrderInfoActivity info = open(OrderInfoActivity.class, new Intent().putExtra("data", new Bun().putString("id", Store.str(note.get("id"))).ok()));
        waitFor(() -> info.findViewById(R.id.tv_toubao).getVisibility() == View.VISIBLE);
        click(info, R.id.tv_toubao);
        TouBaoActivity t = next(info, TouBaoActivity.class);
        assertEquals("京X0001", ((TextView) t.findViewById(R.id.tv_chepaihao)).getText().toString());
        Spinner rate = t.findViewById(R.id.spinner1), goods = t.findViewById(R.id.spinner2);
        // Waits for all 4 rates and the goods options before using either spinner.
        waitFor(() -> rate.getAdapter() != null && rate.getAdapter().getCount() == 4 && goods.getAdapter() != null);
        click(t, R.id.tv_toubao);
        toast("请先选择货物费率");
        // `tv_note` opens the agreement screen.
        click(t, R.id.tv_note);
        next(t, LssZhuCeXieYiActivity.class);
        rate.performItemClick(null, 1, 1);
        goods.setSelection(2);
        click(t, R.id.ll_hwmc);
        PackagingTypeActivity pack = next(t, PackagingTypeActivity.class);
        rows(pack, 3).getChildAt(1).performClick();
        // The packaging picker's result is passed by hand into the insurance screen's
        // `onActivityResult`. Row 1 is stored as packaging "MX".
        t.onActivityResult(10203, shadowOf(pack).getResultCode(), shadowOf(pack).getResultIntent());
        type(t, R.id.tv_shijian, "2024-03-01 8:00");
        type(t, R.id.et_jiazhi, "2");
        type(t, R.id.tv_qiyundimiaoshu, "杭州港");
        type(t, R.id.tv_mudidimiaoshu, "上海港");
        // The expected balance is computed before paying and checked against the stored balance
        // after 投保成功.
        String expected = balance(-60);
        click(t, R.id.tv_toubao);
        payPassword("123456");
        toast("投保成功");
        assertEquals(expected, u1().get("accountBalance"));
        Map<String, Object> policy = rec("tms_insurance_policy_records", "transportationNumber", "YD-X1");
        assertEquals("MX", policy.get("packagingId"));

        LssMyBaoDanActivity list = open(LssMyBaoDanActivity.class, null);
        rows(list, 2).getChildAt(0).findViewById(R.id.tv_chakanxieyi).performClick();
        // The policy row's link may start its screen only after loading, so the test waits for a
        // recorded start before reading it.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(policy.get("policyUrl"), next(list, LssPDFActivity.class).getIntent().getBundleExtra("data").getString("jsonStr"));
    }
}

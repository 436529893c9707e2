/*
 * Covers the wallet's payment paths end to end against the test server. Recharge is reached from
 * the wallet, a payment type or card is chosen, and the outcome is checked in the server's order
 * or user rows. Card binding gets its code from the server's verify-code table before the
 * withdrawal screen spends from the same balance. Expected balances are computed with balance()
 * before the action that changes them.
 */
package com.zalralia.huoladuo.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ui.activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Wallet: 缴费 by ABC e-pay, by a chosen card with the pay password, by Alipay; cards; withdrawal.
 */
public class WalletTest extends ProfileTestBase {

    @Test
    public void ePayOpensTheBankPage() {
        LssMyQianBaoActivity wallet = open(LssMyQianBaoActivity.class, null);
        // The mall entry is followed first, consuming its start so that the recharge start is the
        // next one.
        click(wallet, R.id.tv_shangcheng);
        next(wallet, LssMyShangChengActivity.class);
        click(wallet, R.id.tv_chongzhi);
        LssMyChongZhiActivity pay = next(wallet, LssMyChongZhiActivity.class);
        Spinner type = pay.findViewById(R.id.spinner);
        // The payment-type spinner is filled from the server; three entries must arrive before one
        // is selected.
        waitFor(() -> type.getAdapter() != null && type.getAdapter().getCount() == 3);
        type(pay, R.id.et_jine, "100");
        click(pay, R.id.tv_chongzhi);
        toast("请先选择支付账户类型");
        // Selecting index 1 leads to a bank web page instead of the refusal toast.
        type.setSelection(1);
        click(pay, R.id.tv_chongzhi);
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        // The order number is the tail of the page URL from the first EP onward; its stored order
        // must carry the typed amount as 100.00.
        String url = next(pay, WebViewActivity.class).getIntent().getBundleExtra("data").getString("url");
        assertEquals("100.00", rec("abc_epay_order", "orderNo", url.substring(url.indexOf("EP"))).get("orderAmount"));
    }

    @Test
    public void chosenCardPaysWithThePayPasswordAlipayStaysUnpaid() {
        LssMyChongZhiActivity pay = open(LssMyChongZhiActivity.class, null);
        type(pay, R.id.et_jine, "100");
        // Request code 10204 asks the card list for a card; the started intent is taken so the
        // chooser can be built from it.
        pay.startActivityForResult(new Intent(pay, YinHangKaLieBiaoActivity.class), 10204);
        Intent asked = shadowOf(pay).getNextStartedActivity();
        ActivityController<YinHangKaLieBiaoActivity> c = Robolectric.buildActivity(YinHangKaLieBiaoActivity.class, asked);
        // The calling activity must be set before setup so the chooser's result is recorded for
        // pay.
        shadowOf(c.get()).setCallingActivity(new ComponentName(pay, LssMyChongZhiActivity.class));
        YinHangKaLieBiaoActivity chooser = c.setup().get();
        rows(chooser, 1).getChildAt(0).performClick();
        // Delivering the chooser's result to pay brings up the pay-password popup, where 000000 is
        // refused.
        shadowOf(pay).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        payPassword("000000");
        toast("支付密码错误,请重新输入");
        // The same result intent is delivered again under code 30202 before the second, correct
        // password.
        shadowOf(pay).receiveResult(asked, 30202, shadowOf(chooser).getResultIntent());
        // Computed before paying because balance() reads the current stored value.
        String expected = balance(100);
        payPassword("123456");
        toast("缴费成功");
        assertEquals(expected, u1().get("accountBalance"));
        // The presenter is called directly with 50; the order row must stay WAIT_BUYER_PAY and the
        // screen must report failure.
        pay.presenter.ChongZhi("50");
        toast("支付失败!");
        assertEquals("WAIT_BUYER_PAY", rec("alipay_order", "totalAmount", "50.00").get("status"));

        // 登录失效时卡列表加载失败要提示
        storeLogin("expired");
        // Built without extras after the stored login is replaced, the card list must report its
        // load failure with a toast.
        Robolectric.buildActivity(YinHangKaLieBiaoActivity.class).setup();
        toast("网络异常，请稍后重试");
    }

    @Test
    public void bindsACardWithTheBankCodeThenWithdraws() {
        LssMyBangKaActivity bind = open(LssMyBangKaActivity.class, null);
        Spinner bank = bind.findViewById(R.id.spinner);
        // Four banks load; index 2 must be stored as 中国工商银行 on the bound card.
        waitFor(() -> bank.getAdapter() != null && bank.getAdapter().getCount() == 4);
        bank.setSelection(2);
        type(bind, R.id.et_name, "示例货主");
        type(bind, R.id.et_idcard, "330100199001010011");
        type(bind, R.id.et_card_number, "6222020000000001");
        type(bind, R.id.et_phone, "13800000000");
        click(bind, R.id.tv_getcode);
        toast("验证码已发送");
        // A wrong code is refused; the real one is then read from abc_verify_code for this phone.
        type(bind, R.id.et_code, "x");
        click(bind, R.id.tv_kaihu);
        toast("验证码错误");
        type(bind, R.id.et_code, (String) rec("abc_verify_code", "phone", "13800000000").get("code"));
        click(bind, R.id.tv_kaihu);
        toast("开通成功");
        assertEquals("中国工商银行", rec("tms_bank_card", "bankCardNumber", "6222020000000001").get("bankName"));

        LssMyTiXianActivity out = Robolectric.buildActivity(LssMyTiXianActivity.class).setup().get();
        Spinner cards = out.findViewById(R.id.spinner);
        // The withdrawal screen lists two cards; 5000 exceeds the balance and is refused, while
        // 100 is accepted and taken off the balance.
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 2);
        type(out, R.id.et_jine, "5000");
        click(out, R.id.tv_tixian);
        toast("余额不足");
        type(out, R.id.et_jine, "100");
        String expected = balance(-100);
        click(out, R.id.tv_tixian);
        toast("提现申请已提交");
        assertEquals(expected, u1().get("accountBalance"));
    }

    @Test
    public void authorisesPaymentWithTheTextedCode() {
        ABCAuthorizePaymentActivity a = open(ABCAuthorizePaymentActivity.class, null);
        type(a, R.id.et_card_number, "6228480012345678");
        type(a, R.id.et_phone, "13800000000");
        click(a, R.id.tv_confirm);
        toast("请输入验证码");
        click(a, R.id.tv_apply);
        toast("验证码已发送");
        // The texted code is read from the contract row still at status 0; after confirming, the
        // row for this card must be at status 1.
        type(a, R.id.et_code, (String) rec("abc_payment_contract", "status", "0").get("verifyCode"));
        click(a, R.id.tv_confirm);
        toast("授权成功");
        assertEquals("1", rec("abc_payment_contract", "bankCardNumber", "6228480012345678").get("status"));
    }
}

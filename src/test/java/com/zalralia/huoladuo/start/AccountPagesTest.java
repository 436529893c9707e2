/*
 * Checks the screens reachable from login and home without a stored login: password reset,
 * registration, the city chooser's result, and the city and latitude that LocationService saves
 * through Hawk.
 */
package com.zalralia.huoladuo.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.service.LocationService;
import com.zalralia.huoladuo.ui.activity.LssMyWangJiMiMaActivity;
import com.zalralia.huoladuo.ui.activity.LssMyZhuCeActivity;
import com.zalralia.huoladuo.ui.activity.MerchantCitySelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The pages the login and home screens open: forgotten password, registration, city choice, and
 * the location the main screen's service keeps.
 */
public class AccountPagesTest extends StartTestBase {

    private static final String PHONE = "13800000000";

    @Test
    public void forgottenPasswordThenRegistration() {
        Activity a = Robolectric.buildActivity(LssMyWangJiMiMaActivity.class).setup().get();
        type(a, R.id.et_phone, PHONE);
        // Two codes are sent for the phone; code[0] must be refused and code[1] accepted.
        String[] code = codes(a, R.id.tv_send_code, PHONE);
        type(a, R.id.et_code, code[0]);
        type(a, R.id.et_password, "abc789");
        expect(a, R.id.tv_submit, "验证码错误");
        type(a, R.id.et_code, code[1]);
        expect(a, R.id.tv_submit, "密码修改成功");
        // 新密码已保存（随即改回）
        assertEquals("abc789", server.store().byId("sys_user", "u1").put("password", "123456"));

        Activity r = Robolectric.buildActivity(LssMyZhuCeActivity.class).setup().get();
        type(r, R.id.et_phone, "13900000009");
        type(r, R.id.et_code, codes(r, R.id.tv_send_code, "13900000009")[1]);
        type(r, R.id.et_password, "pw0001");
        expect(r, R.id.tv_submit, "注册成功");
        // Submitting the same form again must be refused because the number is now registered.
        expect(r, R.id.tv_submit, "该手机号已注册");
    }

    @Test
    public void cityChoiceReturnsTheTappedCity() {
        Activity a = Robolectric.buildActivity(MerchantCitySelectActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        list.measure(0, 0);
        // Lays the list out so its four rows exist as children; tapping index 2 must set result
        // 30001 with 杭州市 as addressNameQu.
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(2).performClick();
        assertEquals(30001, shadowOf(a).getResultCode());
        assertEquals("杭州市", shadowOf(a).getResultIntent().getStringExtra("addressNameQu"));
    }

    @Test
    public void locationComesFromTheSetting() {
        // The service takes its location from this system property; clearing it in finally keeps
        // other tests from reading it.
        System.setProperty(LocationService.LOCATION_SETTING, "30.27,120.15,杭州市");
        try {
            // Runs create() and then startCommand with flags 0 and start id 1 on the test thread.
            Robolectric.buildService(LocationService.class).create().startCommand(0, 1);
        } finally {
            System.clearProperty(LocationService.LOCATION_SETTING);
        }
        assertEquals("杭州市", Hawk.get("city"));
        assertEquals(30.27, (Double) Hawk.get("latitude"), 1e-9);
    }
}

/*
 * Checks the main screen once a login is stored: the three tab pages and their lists, the profile
 * tab's values, the entries that open other screens, avatar upload and the update prompt. Most
 * checks tap a view and read the next started activity's class name. Reading it also consumes that
 * start, so each loop step sees only its own screen. List content arrives asynchronously, so
 * firstRoute() returns null until the wanted row count is laid out, and waitFor keeps polling.
 */
package com.zalralia.huoladuo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lzy.okgo.OkGo;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.service.LocationService;
import com.zalralia.huoladuo.ui.activity.ArticleConsultationtActivity;
import com.zalralia.huoladuo.ui.activity.BuyCarListActivity;
import com.zalralia.huoladuo.ui.activity.CTOilsActivity;
import com.zalralia.huoladuo.ui.activity.HuoYunZhongXinActivity;
import com.zalralia.huoladuo.ui.activity.JobActivity;
import com.zalralia.huoladuo.ui.activity.LssMyDangAnActivity;
import com.zalralia.huoladuo.ui.activity.LssMyFaPiaoActivity;
import com.zalralia.huoladuo.ui.activity.LssMyNoticeActivity;
import com.zalralia.huoladuo.ui.activity.LssMyPiLiangHuoGuanLiActivity;
import com.zalralia.huoladuo.ui.activity.LssMyQianBaoActivity;
import com.zalralia.huoladuo.ui.activity.LssMySettingActivity;
import com.zalralia.huoladuo.ui.activity.MainActivity;
import com.zalralia.huoladuo.ui.activity.MerchantActivity;
import com.zalralia.huoladuo.ui.activity.MerchantCitySelectActivity;
import com.zalralia.huoladuo.ui.activity.MerchantSettleActivity;
import com.zalralia.huoladuo.ui.activity.MyShoppingOrderActivity;
import com.zalralia.huoladuo.ui.activity.PublishLogActivity;
import com.zalralia.huoladuo.ui.activity.RepairActivity;
import com.zalralia.huoladuo.ui.activity.RescueActivity;
import com.zalralia.huoladuo.ui.activity.StudyCenterActivity;
import com.zalralia.huoladuo.ui.fragment.LSSFaHuoDaiJieDanFragment;
import com.zalralia.huoladuo.ui.fragment.MyYunDanFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The main screen with a stored login: tabs' data, menu entries, avatar and app update.
 */
public class MainTabsTest extends StartTestBase {

    private static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The first row's route when tab shows count rows. */
    private static String firstRoute(MainActivity a, Class<?> tab, int count) {
        // Only the first fragment of the given type is checked, and its list is laid out at 1000
        // by 3000 so row 0 exists; null means no adapter yet, a different count or no laid-out
        // child.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!tab.isInstance(f)) continue;
            RecyclerView list = f.getView().findViewById(R.id.recycler_view);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            if (list.getAdapter() == null || list.getAdapter().getItemCount() != count || list.getChildCount() == 0) return null;
            return text(list.getChildAt(0), R.id.tv_route);
        }
        return null;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view with that id under root is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void eachTabShowsItsData() {
        login();
        MainActivity a = main();
        ViewPager2 pager = a.findViewById(R.id.viewpager);
        waitFor(() -> pager.getAdapter() != null);
        // Creation must set up three pages, a marquee with five children and a start of
        // LocationService.
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(5, ((ViewGroup) a.findViewById(R.id.tv_marquee)).getChildCount());
        assertEquals(LocationService.class.getName(), shadowOf(a).getNextStartedService().getComponent().getClassName());
        tap(a.findViewById(R.id.ll_location));
        MerchantCitySelectActivity pick = follow(a, MerchantCitySelectActivity.class);
        // Returns the city chooser's result by hand, with the code 30001 and the extra that the
        // chooser itself sets.
        shadowOf(a).receiveResult(pick.getIntent(), 30001, new Intent().putExtra("addressNameQu", "杭州市"));
        assertEquals("杭州市", text(a.getWindow().getDecorView(), R.id.tv_location));

        tap(a.findViewById(R.id.menu_one));
        // The first tab shows two pending orders; the tv_changfa filter must leave one with the
        // same first route.
        waitFor(() -> "石家庄市长安区 → 北京市朝阳区".equals(firstRoute(a, LSSFaHuoDaiJieDanFragment.class, 2)));
        tap(a.findViewById(R.id.tv_changfa));
        waitFor(() -> "石家庄市长安区 → 北京市朝阳区".equals(firstRoute(a, LSSFaHuoDaiJieDanFragment.class, 1)));
        tap(a.findViewById(R.id.menu_two));
        // The second tab shows three waybills; the tv_yunshuzhong filter must leave one with a
        // different first route.
        waitFor(() -> "天津市和平区 → 广州市天河区".equals(firstRoute(a, MyYunDanFragment.class, 3)));
        tap(a.findViewById(R.id.tv_yunshuzhong));
        waitFor(() -> "北京市朝阳区 → 上海市黄浦区".equals(firstRoute(a, MyYunDanFragment.class, 1)));

        tap(a.findViewById(R.id.menu_four));
        View root = a.getWindow().getDecorView();
        // The profile tab fills from the server and must show balance 1000.00, message count 2 and
        // the visible dot.
        waitFor(() -> "示例货主".equals(text(root, R.id.tv_nickname)));
        assertEquals("1000.00", text(root, R.id.tv_money));
        assertEquals("2", text(root, R.id.tv_message_count));
        assertEquals(View.VISIBLE, a.findViewById(R.id.im_yuandian).getVisibility());

        // 首页数据回来前主页已关：回复到时丢下，不碰已解绑的视图
        synchronized (server.store()) {
            // The second main screen is created and destroyed while this thread holds the store's
            // monitor. The test then waits until OkGo has no running calls and drains the main
            // looper, so late replies are handled after destroy and any crash they cause surfaces
            // here.
            Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        }
        waitFor(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        login();
        MainActivity a = main();
        tap(a.findViewById(R.id.menu_four));
        tap(a.findViewById(R.id.iv_setting));
        assertEquals(LssMySettingActivity.class.getName(), next(a));
        // 已入驻加油商户：油品管理可进；未入驻维修商户：不可
        Set<String> repair = server.store().table("merchant_type_code").stream().filter(r -> "weixiu".equals(r.get("merchantCode")))
                .map(r -> String.valueOf(r.get("merchantType"))).collect(Collectors.toSet());
        // Drops u1's merchant rows whose type is among the weixiu-coded types collected above, so
        // the repair-type entry is refused while the oil entry still opens.
        server.store().table("sys_merchant").removeIf(m -> "u1".equals(m.get("userId")) && repair.contains(String.valueOf(m.get("merchantType"))));
        // The oil entry must open CTOilsActivity; the repair-type entry must show a toast and
        // start nothing.
        tap(a.findViewById(R.id.ll_cheliangguanli2));
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(CTOilsActivity.class.getName(), next(a));
        tap(a.findViewById(R.id.ll_pingjia2));
        waitFor(() -> "未入住此类商户!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        // 定位类入口先要位置权限
        tap(a.findViewById(R.id.menu_three));
        // Without the permission the first tap only requests it, and the request's own intent is
        // consumed below; after the grant and with GPS enabled, a second tap opens RepairActivity.
        tap(a.findViewById(R.id.ll_weixiu));
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(shadowOf(a).getNextStartedActivity().getAction().endsWith("REQUEST_PERMISSIONS"));
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tap(a.findViewById(R.id.ll_weixiu));
        assertEquals(RepairActivity.class.getName(), next(a));
    }

    /** Home and profile entries without a permission gate open the other areas' screens. */
    @Test
    public void homeAndProfileEntriesOpenEveryArea() {
        login();
        MainActivity a = main();
        // Pairs of view id and expected screen for the home tab; the profile table below works the
        // same way after switching to menu_four.
        Object[][] home = {{R.id.ll_get_order, HuoYunZhongXinActivity.class}, {R.id.iv_safe, PublishLogActivity.class},
                {R.id.iv_study, StudyCenterActivity.class}, {R.id.ll_jiuyuan, RescueActivity.class},
                {R.id.ll_maiche, BuyCarListActivity.class}, {R.id.ll_tiban, JobActivity.class},
                {R.id.iv_hezuo, MerchantActivity.class}, {R.id.ll_message, LssMyNoticeActivity.class},
                {R.id.iv_dangjian, ArticleConsultationtActivity.class}};
        for (Object[] e : home) {
            tap(a.findViewById((Integer) e[0]));
            assertEquals(((Class<?>) e[1]).getName(), next(a));
        }
        tap(a.findViewById(R.id.menu_four));
        Object[][] profile = {{R.id.ll_wallet, LssMyQianBaoActivity.class}, {R.id.ll_fapiao, LssMyFaPiaoActivity.class},
                {R.id.ll_piliang_guanli, LssMyPiLiangHuoGuanLiActivity.class}, {R.id.ll_dangan, LssMyDangAnActivity.class},
                {R.id.ll_dangan2, MerchantSettleActivity.class}, {R.id.ll_shopping_order, MyShoppingOrderActivity.class}};
        for (Object[] e : profile) {
            tap(a.findViewById((Integer) e[0]));
            assertEquals(((Class<?>) e[1]).getName(), next(a));
        }
    }

    @Test
    public void avatarUploadChangesTheShipper() throws Exception {
        File dir = Files.createTempDirectory("picker").toFile();
        // A small file named head.png in the directory the picker property names; the avatar pick
        // returns it.
        Files.write(new File(dir, "head.png").toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        System.setProperty("huoladuo.picker.dir", dir.getPath());
        try {
            login();
            MainActivity a = main();
            tap(a.findViewById(R.id.menu_four));
            tap(a.findViewById(R.id.iv_head)); // 首次只申请权限
            shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            tap(a.findViewById(R.id.iv_head));
            waitFor(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
            // The stored avatar must now be a URL on the test server.
            assertTrue(String.valueOf(server.store().byId("sys_user", "u1").get("avatar")).startsWith(server.baseUrl()));
        } finally {
            System.clearProperty("huoladuo.picker.dir");
        }
    }

    @Test
    public void newerVersionPromptsAndDownloads() {
        Map<String, Object> v = server.store().byId("sys_app_version", "ver1");
        // Raising the published version above 1.0.0 with the update flag set must show the update
        // panel with tv_shaohou hidden.
        v.put("androidShipperVersion", "1.0.1");
        v.put("androidShipperUpdate", 1L);
        try {
            login();
            MainActivity a = main();
            waitFor(() -> a.findViewById(R.id.rl_shengji).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, a.findViewById(R.id.tv_shaohou).getVisibility());
            tap(a.findViewById(R.id.tv_gengxin));
            // The download is written to external cache as ntocc_shipper.apk; the test waits for
            // the file, then checks its 64 KiB size.
            File apk = new File(a.getExternalCacheDir(), "ntocc_shipper.apk");
            waitFor(apk::exists);
            assertEquals(64 * 1024, apk.length());
        } finally {
            // Restores the version so other tests see no newer release.
            v.put("androidShipperVersion", "1.0.0");
        }
    }
}

/*
 * Builds a home screen: one authenticated GET fills a banner carousel, a scrolling headline
 * marquee and a three-page ViewPager2, and a single click handler sends each tile to its screen,
 * some only after location, camera or storage permission checks. Data flows from getData into the
 * shared fields bean, list, fragments and fragAdapter. Picking a city through onActivityResult
 * updates the location label and runs getData again. initThings must set mainActivity before any
 * tap that uses it. Page changes in the pager restyle six labels in pairs so the selected page's
 * tab stands out.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.hawk.Hawk;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.CarMainBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.ArticleConsultationtActivity;
import com.zalralia.huoladuo.ui.activity.BuyCarListActivity;
import com.zalralia.huoladuo.ui.activity.CanteenActivity;
import com.zalralia.huoladuo.ui.activity.DetectionActivity;
import com.zalralia.huoladuo.ui.activity.ETCActivity;
import com.zalralia.huoladuo.ui.activity.EmptyCarActivity;
import com.zalralia.huoladuo.ui.activity.GasActivity;
import com.zalralia.huoladuo.ui.activity.HuoYunZhongXinActivity;
import com.zalralia.huoladuo.ui.activity.JobActivity;
import com.zalralia.huoladuo.ui.activity.LSSFaHuoActivity;
import com.zalralia.huoladuo.ui.activity.LawyerActivity;
import com.zalralia.huoladuo.ui.activity.LssLoginActivity;
import com.zalralia.huoladuo.ui.activity.LssMyNoticeActivity;
import com.zalralia.huoladuo.ui.activity.MainActivity;
import com.zalralia.huoladuo.ui.activity.MerchantActivity;
import com.zalralia.huoladuo.ui.activity.MerchantCitySelectActivity;
import com.zalralia.huoladuo.ui.activity.NewsActivity;
import com.zalralia.huoladuo.ui.activity.PublishEmptyCarActivity;
import com.zalralia.huoladuo.ui.activity.PublishLogActivity;
import com.zalralia.huoladuo.ui.activity.RentCarListActivity;
import com.zalralia.huoladuo.ui.activity.RepairActivity;
import com.zalralia.huoladuo.ui.activity.RescueActivity;
import com.zalralia.huoladuo.ui.activity.SelectOrderActivity;
import com.zalralia.huoladuo.ui.activity.SellCarActivity;
import com.zalralia.huoladuo.ui.activity.ShopActivity;
import com.zalralia.huoladuo.ui.activity.StudyCenterActivity;
import com.zalralia.huoladuo.ui.activity.TyreActivity;
import com.zalralia.huoladuo.ui.adapter.FragmentAdapter;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.PermissionUtil;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarFragment extends BaseFragment {
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_send_order)
    TextView tvSendOrder;
    @BindView(R.id.tv_get_order)
    TextView tvGetOrder;
    @BindView(R.id.ll_message)
    RelativeLayout llMessage;
    @BindView(R.id.iv_study)
    ImageView ivStudy;
    @BindView(R.id.ll_weixiu)
    LinearLayout llWeixiu;
    @BindView(R.id.ll_tiban)
    LinearLayout llTiban;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_baoxian)
    LinearLayout llBaoxian;
    @BindView(R.id.ll_maiche)
    LinearLayout llMaiche;
    @BindView(R.id.ll_nianshen)
    LinearLayout llNianshen;
    @BindView(R.id.ll_etc)
    LinearLayout llEtc;
    @BindView(R.id.ll_luntai)
    LinearLayout llLuntai;
    @BindView(R.id.ll_jiuyuan)
    LinearLayout llJiuyuan;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_daohang)
    LinearLayout llDaohang;
    @BindView(R.id.ll_zuche)
    LinearLayout llZuche;
    @BindView(R.id.tv_marquee)
    MarqueeView tvMarquee;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    @BindView(R.id.ll_jingxuan)
    LinearLayout llJingxuan;
    @BindView(R.id.ll_huoche)
    LinearLayout llHuoche;
    @BindView(R.id.ll_jiayou)
    LinearLayout llJiayou;
    @BindView(R.id.viewpager)
    ViewPager2 viewpager;
    @BindView(R.id.tv_jingxuan_1)
    TextView tvJingxuan1;
    @BindView(R.id.tv_jingxuan_2)
    TextView tvJingxuan2;
    @BindView(R.id.tv_jingxuan_3)
    TextView tvJingxuan3;
    @BindView(R.id.tv_jingxuan_4)
    TextView tvJingxuan4;
    @BindView(R.id.tv_jingxuan_5)
    TextView tvJingxuan5;
    @BindView(R.id.tv_jingxuan_6)
    TextView tvJingxuan6;
    @BindView(R.id.ll_sell_car)
    LinearLayout llSellCar;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.iv_lawyer)
    ImageView ivLawyer;
    @BindView(R.id.iv_hezuo)
    ImageView ivHezuo;
    @BindView(R.id.iv_safe)
    ImageView ivSafe;
    @BindView(R.id.iv_empty_car_list)
    ImageView ivEmptyCarList;
    @BindView(R.id.iv_empty_car)
    ImageView ivEmptyCar;
    @BindView(R.id.iv_buy_car_list)
    ImageView ivBuyCarList;
    @BindView(R.id.iv_message_dot)
    ImageView ivMessageDot;
    /**
     * Last parsed response; replaced on each successful fetch, and read only inside the success
     * callback.
     */
    CarMainBean bean;
    LSSLogin ss;
    /**
     * Page list for the pager, rebuilt on each successful fetch: index 0 and 1 are HuocheFragment
     * instances given the same list, and index 2 is LuntaiFragment.
     */
    List<Fragment> fragments = new ArrayList<>();
    FragmentAdapter fragAdapter;
    HuocheFragment huocheFragment, huocheFragment1;
    LuntaiFragment luntaiFragment;
    MainActivity mainActivity;
    LssUserUtil uu;
    /**
     * Banner image URLs. The banner adapter is built over this same list, and its binder reads
     * entries by position, so it is cleared and refilled in place rather than replaced.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Copy of the persisted flag with the same key, read again from SPUtils on every sell-car tap.
     */
    boolean isCunCuXJFirst;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    /**
     * Each page has a title label and a sub-label: the selected page's title turns theme-colored
     * and its sub-label turns white on the blue rounded background, while the other pairs go black
     * and gray with no background. Example: a tap on ll_huoche calls setCurrentItem(1), so
     * tvJingxuan3 and tvJingxuan4 get highlighted and tvJingxuan2 and tvJingxuan6 lose their
     * background. Positions other than 0, 1 and 2 change nothing.
     */
    @Override
    public void initListeners() {
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    tvJingxuan1.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                    tvJingxuan2.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tvJingxuan3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tvJingxuan4.setTextColor(getActivity().getResources().getColor(R.color.gray_font_1));
                    tvJingxuan5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tvJingxuan6.setTextColor(getActivity().getResources().getColor(R.color.gray_font_1));
                    tvJingxuan2.setBackgroundResource(R.drawable.shape_solid_corner10_blue);
                    tvJingxuan4.setBackground(null);
                    tvJingxuan6.setBackground(null);
                } else if (position == 1) {
                    tvJingxuan1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tvJingxuan2.setTextColor(getActivity().getResources().getColor(R.color.gray_font_1));
                    tvJingxuan3.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                    tvJingxuan4.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tvJingxuan5.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tvJingxuan6.setTextColor(getActivity().getResources().getColor(R.color.gray_font_1));
                    tvJingxuan2.setBackground(null);
                    tvJingxuan4.setBackgroundResource(R.drawable.shape_solid_corner10_blue);
                    tvJingxuan6.setBackground(null);
                } else if (position == 2) {
                    tvJingxuan1.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tvJingxuan2.setTextColor(getActivity().getResources().getColor(R.color.gray_font_1));
                    tvJingxuan3.setTextColor(getActivity().getResources().getColor(R.color.black));
                    tvJingxuan4.setTextColor(getActivity().getResources().getColor(R.color.gray_font_1));
                    tvJingxuan5.setTextColor(getActivity().getResources().getColor(R.color.theme_color));
                    tvJingxuan6.setTextColor(getActivity().getResources().getColor(R.color.white));
                    tvJingxuan2.setBackground(null);
                    tvJingxuan4.setBackground(null);
                    tvJingxuan6.setBackgroundResource(R.drawable.shape_solid_corner10_blue);
                }
            }
        });
    }

    @Override
    protected void initThings(View view) {
        // The cast requires a MainActivity host; any other host throws ClassCastException here.
        // locationPermissions and the fuel tile use this reference, and getData is started only
        // after it is set.
        mainActivity = (MainActivity) getActivity();
        getData();
    }

    @OnClick({R.id.ll_get_order, R.id.ll_luntai, R.id.ll_huoche, R.id.ll_jingxuan, R.id.ll_jiayou,
            R.id.ll_sell_car, R.id.ll_shop, R.id.ll_location, R.id.ll_send_order, R.id.ll_baoxian,
            R.id.ll_maiche, R.id.ll_nianshen, R.id.ll_etc, R.id.ll_weixiu, R.id.ll_tiban, R.id.ll_jiuyuan,
            R.id.ll_zuche, R.id.ll_daohang, R.id.rl_news, R.id.ll_search, R.id.ll_message,
            R.id.iv_lawyer, R.id.iv_hezuo, R.id.iv_safe, R.id.iv_study, R.id.iv_empty_car_list,
            R.id.iv_empty_car, R.id.iv_buy_car_list, R.id.iv_dangjian})
    public void onViewClicked(View view) {
        // Read once per tap and captured by the permission callbacks below. String concatenation
        // turns a null into the text "null", which is why the denial branches test for both "" and
        // "null".
        String jinzhi = "" + Hawk.get("jinzhi");
        switch (view.getId()) {
            case R.id.ll_get_order://货运中心
                startActivity(HuoYunZhongXinActivity.class);
                break;
            case R.id.ll_jiayou://加油
                LocationManager locationManager = (LocationManager) mainActivity.getSystemService(Context.LOCATION_SERVICE);

                // Without location permission, a confirm dialog explains the need, and confirming
                // requests the LOCATION group. Tapping outside does not dismiss it.
                if (!PermissionUtil.checkHas(getContext())) {
                    new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asConfirm("友情提示", "检测到您未允许定位相关权限，请允许使用或前往相关页面开启！",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    PermissionUtils.permission("LOCATION").callback(new PermissionUtils.SimpleCallback() {
                                        @Override
                                        public void onGranted() {
                                            // On grant, MainActivity is started; this path does
                                            // not open GasActivity.
                                            startActivity(MainActivity.class);
                                        }

                                        @Override
                                        public void onDenied() {
                                            // The stored marker makes only the first denial return
                                            // to MainActivity. Once "1" is saved, every later
                                            // denial opens the app's system settings page instead.
                                            if (jinzhi.equals("") || jinzhi.equals("null")) {
                                                Hawk.put("jinzhi", "1");
                                                startActivity(MainActivity.class);
                                            } else {
                                                PermissionUtils.launchAppDetailsSettings();
                                            }
                                        }
                                    }).request();
                                }
                            }).show();
                } else {
                    // Permission is held, but only the GPS provider is checked, so a device with
                    // just network location counts as off. The dialog's confirm button opens the
                    // system location settings, and cancel does nothing.
                    if (!locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
                        new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asConfirm("友情提示", "检测到您未开启定位服务无法准确计算距离，请前往相关页面开启?",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                }).show();
                    } else {
                        // Reached only when both the permission check and the GPS provider check
                        // pass.
                        startActivity(GasActivity.class);
                    }
                }

                break;
            case R.id.ll_luntai://轮胎
                // The three tiles pick pager pages 2, 1 and 0; the page callback in initListeners
                // then restyles the labels.
                viewpager.setCurrentItem(2);
                break;
            case R.id.ll_huoche://货车
                viewpager.setCurrentItem(1);
                break;
            case R.id.ll_jingxuan://精选
                viewpager.setCurrentItem(0);
                break;
            case R.id.ll_sell_car://卖车
                // First tap ever: the flag is still false, so it is saved as true at once, an
                // explanatory snackbar is shown, and CAMERA and STORAGE are requested. Because the
                // flag is written before the request, the snackbar shows only once per install
                // even if the request never finishes.
                isCunCuXJFirst = SPUtils.getInstance().getBoolean("isCunCuXJFirst", false);
                if (!isCunCuXJFirst) {
                    SPUtils.getInstance().put("isCunCuXJFirst", true);
                    SnackbarUtils.with(getActivity().getWindow().getDecorView().findViewById(android.R.id.content))
                            .setMessage("本场景需申请“存储，相机”权限，我们需要您的存储与相机权限，以便您在选取或拍摄照片，视频时能正常使用存储与相机功能").setBgColor(getResources().getColor(R.color.white)).setDuration(-2).setMessageColor(getResources().getColor(R.color.black)).show(true);
                    PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            // Both callbacks only dismiss the snackbar, whatever the result.
                            SnackbarUtils.dismiss();
                        }

                        @Override
                        public void onDenied() {
                            SnackbarUtils.dismiss();
                        }
                    }).request();
                    // The first tap never opens SellCarActivity, even when both permissions are
                    // granted; the next tap reaches the isGranted check below.
                    return;
                }
                // On later taps, SellCarActivity opens only if both groups are granted. Otherwise
                // the dialog offers just the app settings page and makes no new request.
                if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                    startActivity(SellCarActivity.class);
                } else {
                    new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asConfirm("友情提示", "检测到您未允许存储与相机相关权限，请前往相关页面开启？",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    PermissionUtils.launchAppDetailsSettings();
                                }
                            }).show();
                }

                break;
            case R.id.ll_shop://商城
                startActivity(ShopActivity.class);
                break;
            case R.id.ll_location://选择地址
                Intent intent = new Intent();
                intent.setClass(getContext(), MerchantCitySelectActivity.class);
                // Request code 220 is the one onActivityResult matches to refresh the city label
                // and data.
                startActivityForResult(intent, 220);
                break;
            case R.id.ll_send_order://发布货源
                // Same dialog and first-denial flow as the fuel tile, but it returns without
                // opening anything. With permission held, it opens LSSFaHuoActivity without
                // checking the GPS provider.
                if (!PermissionUtil.checkHas(getContext())) {
                    new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asConfirm("友情提示", "检测到您未允许定位相关权限，请允许使用或前往相关页面开启！",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    PermissionUtils.permission("LOCATION").callback(new PermissionUtils.SimpleCallback() {
                                        @Override
                                        public void onGranted() {
                                            startActivity(MainActivity.class);
                                        }

                                        @Override
                                        public void onDenied() {
                                            if (jinzhi.equals("") || jinzhi.equals("null")) {
                                                Hawk.put("jinzhi", "1");
                                                startActivity(MainActivity.class);
                                            } else {
                                                PermissionUtils.launchAppDetailsSettings();
                                            }
                                        }
                                    }).request();
                                }
                            }).show();
                    return;
                }
                startActivity(LSSFaHuoActivity.class);
                break;
            case R.id.ll_baoxian://保险
                // Four service tiles here and the ll_daohang tile share one gate that needs both
                // location permission and the GPS provider.
                locationPermissions(TyreActivity.class);
                break;
            case R.id.ll_nianshen://车辆年审
                locationPermissions(DetectionActivity.class);
                break;
            case R.id.ll_etc://etc
                locationPermissions(ETCActivity.class);
                break;
            case R.id.ll_weixiu://修车
                locationPermissions(RepairActivity.class);
                break;
            case R.id.ll_tiban://替班
                startActivity(JobActivity.class);
                break;
            case R.id.ll_jiuyuan://救援
                startActivity(RescueActivity.class);
                break;
            case R.id.ll_search://点击搜索
                startActivityForResult(new Intent(getContext(), SelectOrderActivity.class), 99);
                break;
            case R.id.ll_zuche://租车
                startActivity(RentCarListActivity.class);
                break;
            case R.id.ll_maiche://买车
                startActivity(BuyCarListActivity.class);
                break;
            case R.id.ll_daohang://导航
                locationPermissions(CanteenActivity.class);
                break;
            case R.id.rl_news://点击更多按钮
                startActivity(NewsActivity.class);
                break;
            case R.id.ll_message://消息中心
                startActivity(LssMyNoticeActivity.class);
                break;
            case R.id.iv_study://知识库
                startActivity(StudyCenterActivity.class);
                break;
            case R.id.iv_dangjian://党建资讯
                startActivity(ArticleConsultationtActivity.class);
                break;
            case R.id.iv_lawyer://发布律师
                startActivity(LawyerActivity.class);
                break;
            case R.id.iv_hezuo://加入合作
                startActivity(MerchantActivity.class);
                break;
            case R.id.iv_safe://安全事故
                startActivity(PublishLogActivity.class);
                break;
            case R.id.iv_empty_car_list://空车列表
                startActivity(EmptyCarActivity.class);
                break;
            case R.id.iv_empty_car://发布空车
                startActivity(PublishEmptyCarActivity.class);
                break;
            case R.id.iv_buy_car_list://买车列表
                startActivity(BuyCarListActivity.class);
                break;
        }
    }

    /**
     * Opens cls only when location permission is held and the GPS provider is on. Without
     * permission, it hands off to the host's applyJurisdiction and opens nothing. With permission
     * but GPS off, it shows the same settings dialog as the fuel tile. It depends on mainActivity,
     * which initThings sets.
     */
    private void locationPermissions(Class<?> cls) {
        LocationManager locationManager = (LocationManager) mainActivity.getSystemService(Context.LOCATION_SERVICE);

        if (!PermissionUtil.checkHas(getContext())) {
            mainActivity.applyJurisdiction();
        } else {
            if (!locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
                new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asConfirm("友情提示", "检测到您未开启定位服务无法准确计算距离，请前往相关页面开启?",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        }).show();
            } else {
                startActivity(cls);
            }
        }
    }

    /**
     * Creates the user helper, reads the stored user, and sends the GET with that user's token in
     * the X-Access-Token header. The response is handled on the callback, and the callback's first
     * check drops replies that arrive after the views are destroyed.
     */
    private void getData() {
        uu = new LssUserUtil(getActivity());
        ss = uu.getUser();

        OkGo.<String>get("https://api.example/jeecg-boot/sysPartsInfo/sysPartsInfo/queryThreeList")//
                .headers("X-Access-Token", ss.getResult().getToken())//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A reply that comes after the page's views are gone is dropped.
                        if (getView() == null) return;
                        String data = response.body();
                        // GsonUtils maps the whole body onto CarMainBean, and the code field then
                        // decides the branch: 200 fills the screen, 401 shows the message and
                        // opens the login screen, and any other code only shows the message.
                        bean = GsonUtils.fromJson(data, CarMainBean.class);
                        if (bean.code == 200) {
                            //设置banner图
                            list.clear();
                            // slideshow is a comma-separated string of image URLs. For example,
                            // "a.jpg,b.jpg" gives two banner pages, and a trailing comma adds no
                            // empty entry because split drops trailing empty strings.
                            list.addAll(Arrays.asList(bean.result.slideshow.split(",")));
                            banner.setAdapter(new BannerImageAdapter<String>(list) {
                                @Override
                                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                    // Loads list.get(position), which is the same value as data
                                    // because the adapter wraps this list. centerCrop fills the
                                    // image view, and DiskCacheStrategy.ALL keeps both the source
                                    // and the resized image on disk.
                                    Glide.with(holder.itemView)
                                            .load(list.get(position))
                                            .centerCrop()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .into(holder.imageView);
                                }
                            });

                            banner.setIndicator(new CircleIndicator(getActivity()));
                            banner.setBannerGalleryEffect(20, 10);
                            // Clearing first keeps the pager at exactly three pages when a city
                            // change runs getData again.
                            fragments.clear();
                            luntaiFragment = new LuntaiFragment();
                            Bundle bundle = new Bundle();
                            // Each page gets its list through arguments under the key "data". The
                            // cast needs the list object to be Serializable, or it throws
                            // ClassCastException.
                            bundle.putSerializable("data", (Serializable) bean.result.sysPartsInfoVOList);
                            luntaiFragment.setArguments(bundle);
                            huocheFragment = new HuocheFragment();
                            Bundle bundle1 = new Bundle();
                            bundle1.putSerializable("data", (Serializable) bean.result.sysSellManagementQueryVOList);
                            huocheFragment.setArguments(bundle1);
                            // Pages 0 and 1 show the same sysSellManagementQueryVOList through two
                            // separate HuocheFragment instances, each with its own Bundle.
                            huocheFragment1 = new HuocheFragment();
                            Bundle bundle2 = new Bundle();
                            bundle2.putSerializable("data", (Serializable) bean.result.sysSellManagementQueryVOList);
                            huocheFragment1.setArguments(bundle2);
                            fragments.add(huocheFragment);
                            fragments.add(huocheFragment1);
                            fragments.add(luntaiFragment);

                            // A new adapter is built on each successful fetch and replaces the
                            // pager's pages. It is tied to the host activity returned by
                            // getActivity.
                            fragAdapter = new FragmentAdapter(getActivity(), fragments);
                            viewpager.setAdapter(fragAdapter);

                            // The marquee scrolls the consulting list from the same response.
                            tvMarquee.startWithList(bean.result.sysConsultingManagementVOList);
                        } else if (bean.code == 401) {
                            toast(bean.message);
                            startActivity(LssLoginActivity.class);
                        } else {
                            toast(bean.message);
                        }

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a city-select result with request code 220 and result code 30001 is handled, and
        // data must then be non-null because its extra is read. The label shows the
        // "addressNameQu" extra, mainActivity is reassigned, and the same GET runs again to
        // rebuild the banner, pager and marquee.
        if (requestCode == 220 && resultCode == 30001) {
            tvLocation.setText(data.getStringExtra("addressNameQu"));
            mainActivity = (MainActivity) getActivity();
            getData();
        }
    }
}

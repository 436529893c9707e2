/*
 * Main screen of the app: a bottom tab bar switches among four fragments held in one frame, and
 * the activity also handles version checks, APK update downloads and the location permission. At
 * startup it styles the status bar, wires the tabs, registers with BusUtils, asks the presenter
 * for shipper info, adds the four fragments with the first shown, and starts LocationService.
 * initListeners asks the presenter for version data. The presenter answers through successBanBen,
 * which stores banBenHao and may show the upgrade panel. The update button reads that stored
 * object and downloads the APK, and the OnDownloadListener callbacks drive a progress dialog. The
 * fragments list order is shared by the startup add and by clickEvent's indexes.
 */
package com.zalralia.huoladuo.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.snackbar.Snackbar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.hawk.Hawk;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.BanBenHao;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.presenter.MainPresenter;
import com.zalralia.huoladuo.service.LocationService;
import com.zalralia.huoladuo.ui.activity.base.BaseActivity;
import com.zalralia.huoladuo.ui.fragment.CarFragment;
import com.zalralia.huoladuo.ui.fragment.LSSFaHuoDaiJieDanFragment;
import com.zalralia.huoladuo.ui.fragment.MyFragment;
import com.zalralia.huoladuo.ui.fragment.MyYunDanFragment;
import com.zalralia.huoladuo.ui.view.MainView;
import com.zalralia.huoladuo.utils.HProgressDialogUtils;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.ToolsUtil;
import com.zalralia.huoladuo.utils.TopSnackbarFactory;
import com.zalralia.huoladuo.widget.DragPointView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView, OnDownloadListener, EasyPermissions.PermissionCallbacks {

    private static final String TAG = "MainActivity";
    public BanBenHao banBenHao;

    @BindView(R.id.fram_content)
    FrameLayout framContent;

    List<Fragment> fragments;

    @BindView(R.id.menu_one)
    LinearLayout menuOne;
    @BindView(R.id.menu_one_img)
    ImageView menuOneImg;
    @BindView(R.id.menu_one_text)
    TextView menuOneText;

    @BindView(R.id.menu_two)
    RelativeLayout menuTwo;
    @BindView(R.id.menu_two_img)
    ImageView menuTwoImg;
    @BindView(R.id.menu_two_text)
    TextView menuTwoText;

    @BindView(R.id.menu_four)
    LinearLayout menuFour;
    @BindView(R.id.menu_four_img)
    ImageView menuFourImg;
    @BindView(R.id.menu_four_text)
    TextView menuFourText;

    @BindView(R.id.menu_three)
    RelativeLayout menuThree;
    @BindView(R.id.menu_three_img)
    ImageView menuThreeImg;
    @BindView(R.id.menu_three_text)
    TextView menuThreeText;

    @BindView(R.id.im_yuandian)
    ImageView im_yuandian;
    @BindView(R.id.seal_num)
    DragPointView mUnreadNumView;
    @BindView(R.id.rl_shengji)
    RelativeLayout rl_shengji;
    @BindView(R.id.tv_dangqian)
    TextView tv_dangqian;
    @BindView(R.id.tv_zuixin)
    TextView tv_zuixin;
    @BindView(R.id.tv_shaohou)
    TextView tv_shaohou;
    @BindView(R.id.tv_gengxin)
    TextView tv_gengxin;

    LssUserUtil userUtil;
    LSSLogin lssLogin;
    LSSOwn lssown;

    /**
     * Reads the download address from the banBenHao stored by successBanBen, so the version result
     * must have arrived first. Passing this as the download listener routes progress to start,
     * downloading, done, cancel and error below. The configuration jumps to the install page when
     * the download finishes, shows a notification and suppresses the background toast.
     */
    @OnClick(R.id.tv_gengxin)
    public void gengxinclick() {
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setJumpInstallPage(true).setShowNotification(true).setShowBgdToast(false).setOnDownloadListener(this);

        downloadManager = DownloadManager.getInstance(this);
        downloadManager.setApkUrl(banBenHao.result.androidShipperUpdateAddress)
                .setApkName("ntocc_shipper.apk")
                .setConfiguration(configuration)
                .setSmallIcon(R.mipmap.ic_launcher)
                .download();
    }

    /**
     * Only hides the upgrade panel; no state is changed, so the panel can appear again when the
     * screen is rebuilt.
     */
    @OnClick(R.id.tv_shaohou)
    public void shaohouclick() {
        rl_shengji.setVisibility(View.GONE);
    }

    private int selectedColor = Color.parseColor("#2C7DF6");
    private int unselectedColor = Color.parseColor("#000000");
    private Snackbar snackPermission;

    /**
     * Shows the dot for any positive count; zero or a negative count hides it.
     */
    public void isvisiblenotice(int tongzhicount) {
        if (tongzhicount > 0) {
            im_yuandian.setVisibility(View.VISIBLE);
        } else {
            im_yuandian.setVisibility(View.GONE);
        }
    }

    DownloadManager downloadManager;

    @Override
    public void initListeners() {
        jianchabanben();
    }

    public String gengxindizhi = "";
    public String fuwuqiversion = "";

    /**
     * Only sends the request; the result arrives asynchronously in successBanBen.
     */
    public void jianchabanben() {
        presenter.BanBenHao();
    }

    /**
     * Stays true until a differing server version has been shown once, so later version results
     * are ignored after the panel appears. When the versions match, it stays true and later
     * results are processed again.
     */
    private boolean isFirst = true;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Pads the content frame by the status bar height so fragment content starts below the
        // bar; each tab click reapplies this padding.
        framContent.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        BarUtils.setStatusBarColor(getWindow(), ContextCompat.getColor(getContext(), R.color.reds));
        BarUtils.setStatusBarLightMode(getWindow(), false);
        setMenu();
        // Pairs with the unregister in onDestroy; without it the activity would stay subscribed
        // after it is gone.
        BusUtils.register(this);
        refreshOwnData();
        fragments = new ArrayList<>();
        fragments.add(new CarFragment());
        fragments.add(new LSSFaHuoDaiJieDanFragment());
        fragments.add(new MyYunDanFragment());
        fragments.add(new MyFragment());
        //添加多个界面，默认显示第一个
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fram_content, 0);

        Intent intent = new Intent(this, LocationService.class);
        startService(intent);
    }

    //当前是否有位置权限
    boolean isLocationPermission;

    //开启位置权限
    @AfterPermissionGranted(RC_CAMERA_AND_LOCATION)
    public void applyJurisdiction() {
        // Run again by EasyPermissions after the permission is granted for RC_CAMERA_AND_LOCATION.
        // On that run hasPermissions is true, so nothing is requested twice.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            //提示用户要权限
            if (snackPermission == null) {
                // Created lazily once and reused by later calls and by both permission callbacks.
                snackPermission = TopSnackbarFactory.create(MainActivity.this, "位置权限使用说明", "用于帮助您在发布的信息中展示位置或丰富信息推荐维度");
            }
            //如果之前设置过,是假的,给用户展示
            isLocationPermission = SPUtils.getInstance().getBoolean("isLocationPermission", false);
            if (!isLocationPermission && !snackPermission.isShown()) {
                snackPermission.show();
            }
            //权限申请
            EasyPermissions.requestPermissions(
                    new PermissionRequest.Builder(this, RC_CAMERA_AND_LOCATION, perms)
                            .setRationale("此场景需要位置权限,为您提供距离计算服务,请选择允许使用")
                            .setPositiveButtonText("允许使用")
                            .setNegativeButtonText("不允许")
                            .build());
        }
    }

    /**
     * Only closes the explanation snackbar; any work that needs the location is left to other
     * code.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        snackPermission.dismiss();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        snackPermission.dismiss();
        //判断用户是不是永久拒绝该权限,弹框引导用户去设置里打开
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //用户拒绝该权限
            SPUtils.getInstance().put("isLocationPermission", true);
            if (isLocationPermission) {
                new XPopup.Builder(getContext())
                        .dismissOnTouchOutside(false)
                        .asConfirm("开启定位权限", "为您提供更精确的服务，请前往相关页面开启?",
                                "暂不设置", "去设置",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        //点击去设置,跳转到程序的明细设置,引导用户进入
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                                .setData(Uri.fromParts("package", getPackageName(), null));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {

                                    }
                                }, false)
                        .show();
            }
        }
    }

    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    public static final int RC_CAMERA_AND_LOCATION = 0x2;

    //声明定位回调监听器
    AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {

            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    Log.d("高德定位1", amapLocation.getAddress());
                    Log.d("高德定位2", amapLocation.getAdCode());
                    Log.d("高德定位3", amapLocation.getLongitude() + "==" + amapLocation.getLatitude());
                    Hawk.put("adress", amapLocation.getAddress());
                    Hawk.put("adress1", amapLocation.getDistrict());
                    Hawk.put("city", amapLocation.getCity());
                    Hawk.put("adcode", amapLocation.getAdCode());
                    Hawk.put("longitude", amapLocation.getLongitude());
                    Hawk.put("latitude", amapLocation.getLatitude());
                }
            }
        }
    };

    //初始化定位
    private void location() {
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mAMapLocationListener);

        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // Continuous mode with a 1000 ms interval, the minimum noted below; the client keeps
        // requesting until stopLocation is called.
        mLocationOption.setInterval(1000);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为1000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        mLocationClient.startLocation();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no bus event is delivered while the activity
        // is being torn down.
        BusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    /**
     * Positions are indexes into fragments, not the tab order: 0 is the menuThree tab, 1 is
     * menuOne, 2 is menuTwo and 3 is menuFour. Each case colours one label and icon as selected
     * and the rest as unselected, then showHide shows fragments[position] and hides the others.
     * Any other value changes nothing.
     */
    public void clickEvent(int position) {
        switch (position) {
            case 0:

                menuOneText.setTextColor(unselectedColor);
                menuTwoText.setTextColor(unselectedColor);
                menuThreeText.setTextColor(selectedColor);
                menuFourText.setTextColor(unselectedColor);

                menuOneImg.setImageResource(R.drawable.menu_manage_gray);
                menuTwoImg.setImageResource(R.drawable.menu_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_car);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);
                FragmentUtils.showHide(0, fragments);
                break;
            case 1:
                menuOneText.setTextColor(selectedColor);
                menuTwoText.setTextColor(unselectedColor);
                menuThreeText.setTextColor(unselectedColor);
                menuFourText.setTextColor(unselectedColor);

                menuOneImg.setImageResource(R.drawable.menu_manage);
                menuTwoImg.setImageResource(R.drawable.menu_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_car_gray);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);
                FragmentUtils.showHide(1, fragments);
                break;
            case 2: //订单

                menuOneText.setTextColor(unselectedColor);
                menuTwoText.setTextColor(selectedColor);
                menuThreeText.setTextColor(unselectedColor);
                menuFourText.setTextColor(unselectedColor);

                menuOneImg.setImageResource(R.drawable.menu_manage_gray);
                menuTwoImg.setImageResource(R.drawable.menu_order);
                menuThreeImg.setImageResource(R.drawable.menu_car_gray);
                menuFourImg.setImageResource(R.drawable.menu_own_gray);
                FragmentUtils.showHide(2, fragments);
                break;
            case 3: //我的
                menuOneText.setTextColor(unselectedColor);
                menuTwoText.setTextColor(unselectedColor);
                menuThreeText.setTextColor(unselectedColor);
                menuFourText.setTextColor(selectedColor);

                menuOneImg.setImageResource(R.drawable.menu_manage_gray);
                menuTwoImg.setImageResource(R.drawable.menu_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_car_gray);
                menuFourImg.setImageResource(R.drawable.menu_own);
                FragmentUtils.showHide(3, fragments);
                break;
            default:
                break;

        }
    }


    private void setMenu() {
        // The menuThree tab uses the reds status bar with light mode off. The other three tabs use
        // a white bar with light mode on, so the icon colour follows the background.
        menuThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                framContent.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
                BarUtils.setStatusBarColor(getWindow(), ContextCompat.getColor(getContext(), R.color.reds));
                BarUtils.setStatusBarLightMode(getWindow(), false);
                clickEvent(0);
            }
        });

        menuOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                framContent.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
                BarUtils.setStatusBarColor(getWindow(), ContextCompat.getColor(getContext(), R.color.white));
                BarUtils.setStatusBarLightMode(getWindow(), true);
                clickEvent(1);
                // Opening this tab is what triggers the location permission request.
                applyJurisdiction();
                // Posted sticky so a subscriber that registers after this tap still receives the
                // latest "location" event.
                BusUtils.postSticky("location", "");

            }
        });

        menuTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                framContent.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
                BarUtils.setStatusBarColor(getWindow(), ContextCompat.getColor(getContext(), R.color.white));
                BarUtils.setStatusBarLightMode(getWindow(), true);
                clickEvent(2);


            }
        });

        menuFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                framContent.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
                BarUtils.setStatusBarColor(getWindow(), ContextCompat.getColor(getContext(), R.color.white));
                BarUtils.setStatusBarLightMode(getWindow(), true);
                // Repeats clickEvent case 3 inline; a change to the "my" tab styling must be made
                // in both places.
                menuOneText.setTextColor(unselectedColor);
                menuTwoText.setTextColor(unselectedColor);
                menuThreeText.setTextColor(unselectedColor);
                menuFourText.setTextColor(selectedColor);

                menuOneImg.setImageResource(R.drawable.menu_manage_gray);
                menuTwoImg.setImageResource(R.drawable.menu_order_gray);
                menuThreeImg.setImageResource(R.drawable.menu_car_gray);
                menuFourImg.setImageResource(R.drawable.menu_own);
                FragmentUtils.showHide(3, fragments);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the user to the home screen instead of finishing, so back never closes this
        // activity. Returning true consumes the key, and all other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void successBanBen(BanBenHao banBenHao) {
        if (isFirst) {
            this.banBenHao = banBenHao;
            fuwuqiversion = banBenHao.result.androidShipperVersion;
            String dangqianversion = ToolsUtil.getVersionName(getContext());
            gengxindizhi = banBenHao.result.androidShipperUpdateAddress;
            tv_dangqian.setText("当前版本:" + ToolsUtil.getVersionName(getContext()) + "最新版本:" + fuwuqiversion);
            tv_zuixin.setText(banBenHao.result.androidShipperUpdateContent);

            // The exact string comparison treats any difference as an update; for example, "1.2.0"
            // against a local "1.2" shows the panel.
            if (banBenHao.result.androidShipperVersion.equals(dangqianversion)) {
                rl_shengji.setVisibility(View.GONE);
            } else {
                // When the update is forced, hiding tv_shaohou removes the only way in this code
                // to close the panel without downloading.
                if (banBenHao.result.androidShipperUpdate == 1) {//1为强制更新
                    tv_shaohou.setVisibility(View.GONE);
                } else {
                    tv_shaohou.setVisibility(View.VISIBLE);
                }
                rl_shengji.setVisibility(View.VISIBLE);
                isFirst = false;
            }
        }

    }

    @Override
    public void start() {
        // Hides the upgrade panel as soon as the download begins, so the progress dialog takes its
        // place.
        rl_shengji.setVisibility(View.GONE);
        HProgressDialogUtils.showHorizontalProgressDialog(this, "下载进度", false);
    }

    @Override
    public void downloading(int max, int progress) {
        // Divides as double before scaling, since integer division would give 0 until the download
        // is complete. For example, 512 of 2048 gives 0.25 × 100 = 25.
        int curr = (int) (progress / (double) max * 100.0);
        HProgressDialogUtils.setProgress(curr);
    }

    @Override
    public void done(File apk) {
        // Done, cancel and error all just close the progress dialog; installing is left to the
        // jump-to-install setting made in gengxinclick.
        HProgressDialogUtils.cancel();
    }

    @Override
    public void cancel() {
        HProgressDialogUtils.cancel();
    }

    @Override
    public void error(Exception e) {
        HProgressDialogUtils.cancel();
    }

    public void refreshOwnData() {
        userUtil = new LssUserUtil(getContext());
        lssLogin = userUtil.getUser();
        LSSLogin lssLogin = userUtil.getUser();
        // Any exception while reading the token or sending the request is logged, and the
        // shipper-info request is skipped without rethrowing.
        try {
            presenter.QueryShipperInfo(lssLogin.getResult().getToken());
        } catch (Exception e) {
            Log.e(TAG, "QueryShipperInfo not sent", e);
        }
    }

    /**
     * Receives the result of QueryShipperInfo: keeps it in the field and also persists it through
     * LssUserUtil.putOwn.
     */
    @Override
    public void successown(LSSOwn lssown) {
        this.lssown = lssown;
        userUtil = new LssUserUtil(getContext());
        userUtil.putOwn(lssown);

    }

}

/*
 * Shows the shipper's personal page. On every resume it opens a loading dialog and asks the
 * presenter for the shipper profile, and successown fills the header, balances, unread badge and
 * verification labels from the reply while caching it in LssUserUtil. One click handler routes
 * taps: it opens activities, switches the host MainActivity with clickEvent(1), dials numbers or
 * asks the presenter for a merchant type, whose answer arrives in merchantType. Tapping the avatar
 * with camera and storage granted opens a one-image cropping picker, uploads the file with the
 * stored token and sends the returned value to the presenter as the new avatar.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.presenter.LssOwnPresenter;
import com.zalralia.huoladuo.ui.activity.CTCommodityActivity;
import com.zalralia.huoladuo.ui.activity.CTCommodityOrderActivity;
import com.zalralia.huoladuo.ui.activity.CTDetectionActivity;
import com.zalralia.huoladuo.ui.activity.CTMaintainActivity;
import com.zalralia.huoladuo.ui.activity.CTOilsActivity;
import com.zalralia.huoladuo.ui.activity.CTOilsOrderActivity;
import com.zalralia.huoladuo.ui.activity.EmptyCarActivity;
import com.zalralia.huoladuo.ui.activity.FreightCalculateActivity;
import com.zalralia.huoladuo.ui.activity.LssMyBaoDanActivity;
import com.zalralia.huoladuo.ui.activity.LssMyDangAnActivity;
import com.zalralia.huoladuo.ui.activity.LssMyFaBuPiLiangHuoActivity;
import com.zalralia.huoladuo.ui.activity.LssMyFaPiaoActivity;
import com.zalralia.huoladuo.ui.activity.LssMyGeRenRenZhengActivity;
import com.zalralia.huoladuo.ui.activity.LssMyNoticeActivity;
import com.zalralia.huoladuo.ui.activity.LssMyPiLiangHuoGuanLiActivity;
import com.zalralia.huoladuo.ui.activity.LssMyPingJiaGuanLiActivity;
import com.zalralia.huoladuo.ui.activity.LssMyQiYeRenZhengActivity;
import com.zalralia.huoladuo.ui.activity.LssMyQianBaoActivity;
import com.zalralia.huoladuo.ui.activity.LssMySettingActivity;
import com.zalralia.huoladuo.ui.activity.LssMyYaoQingHaoYouActivity;
import com.zalralia.huoladuo.ui.activity.LssMyYiJianFanKuiActivity;
import com.zalralia.huoladuo.ui.activity.MainActivity;
import com.zalralia.huoladuo.ui.activity.MeasureDistanceActivity;
import com.zalralia.huoladuo.ui.activity.MerchantSettleActivity;
import com.zalralia.huoladuo.ui.activity.MyCollectionActivity;
import com.zalralia.huoladuo.ui.activity.MyShoppingOrderActivity;
import com.zalralia.huoladuo.ui.fragment.base.BaseFragment;
import com.zalralia.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.zalralia.huoladuo.ui.view.LssOwnView;
import com.zalralia.huoladuo.utils.Bun;
import com.zalralia.huoladuo.utils.LssUserUtil;
import com.zalralia.huoladuo.utils.UploadImageFileUtil;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class MyFragment extends BaseFragment<LssOwnPresenter> implements LssOwnView  {
    /**
     * Last value read from SharedPreferences under "isCunCuXJFirst"; once true, the storage/camera
     * notice has been shown and later taps go straight to the permission check.
     */
    boolean isCunCuXJFirst;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phonenum)
    TextView tvPhonenum;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_unpay)
    ImageView ivUnpay;
    @BindView(R.id.iv_unhandle)
    ImageView ivUnhandle;
    @BindView(R.id.iv_transporting)
    ImageView ivTransporting;
    @BindView(R.id.iv_unsign)
    ImageView ivUnsign;
    @BindView(R.id.iv_huoyuan)
    ImageView ivHuoyuan;
    @BindView(R.id.iv_maiche)
    ImageView ivMaiche;
    @BindView(R.id.iv_shangpin)
    ImageView ivShangpin;
    @BindView(R.id.iv_zuche)
    ImageView ivZuche;
    @BindView(R.id.iv_cheyuan)
    ImageView ivCheyuan;
    @BindView(R.id.iv_fapiao)
    ImageView ivFapiao;
    @BindView(R.id.iv_piliang)
    ImageView ivPiliang;
    @BindView(R.id.iv_pingjia)
    ImageView ivPingjia;
    @BindView(R.id.iv_piliang_guanli)
    ImageView ivPiliangGuanli;
    @BindView(R.id.iv_shenfen_renzheng)
    ImageView ivShenfenRenzheng;
    @BindView(R.id.iv_qiye_renzheng)
    ImageView ivQiyeRenzheng;
    @BindView(R.id.iv_cheliang_renzheng)
    ImageView ivCheliangRenzheng;
    @BindView(R.id.iv_siji_renzheng)
    ImageView ivSijiRenzheng;
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.iv_yunfei)
    ImageView ivYunfei;
    @BindView(R.id.iv_yaoqing)
    ImageView ivYaoqing;
    @BindView(R.id.iv_baoxian)
    ImageView ivBaoxian;
    @BindView(R.id.iv_dangan)
    ImageView ivDangan;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_money_visibility)
    ImageView ivMoneyVisibility;
    @BindView(R.id.iv_kongche)
    ImageView ivKongche;
    @BindView(R.id.tv_kongche_count)
    TextView tvKongcheCount;
    @BindView(R.id.iv_licheng)
    ImageView ivLicheng;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_unpay_count)
    TextView tvUnpayCount;
    @BindView(R.id.tv_unhandle_count)
    TextView tvUnhandleCount;
    @BindView(R.id.tv_transporting_count)
    TextView tvTransportingCount;
    @BindView(R.id.tv_unsign_count)
    TextView tvUnsignCount;
    @BindView(R.id.tv_huoyuan_count)
    TextView tvHuoyuanCount;
    @BindView(R.id.tv_maiche_count)
    TextView tvMaicheCount;
    @BindView(R.id.tv_shangpin_count)
    TextView tvShangpinCount;
    @BindView(R.id.tv_zuche_count)
    TextView tvZucheCount;
    @BindView(R.id.tv_cheyuan_count)
    TextView tvCheyuanCount;
    @BindView(R.id.tv_fapiao_count)
    TextView tvFapiaoCount;
    @BindView(R.id.tv_piliang_count)
    TextView tvPiliangCount;
    @BindView(R.id.tv_pingjia_count)
    TextView tvPingjiaCount;
    @BindView(R.id.tv_piliang_guanlii_count)
    TextView tvPiliangGuanliiCount;
    @BindView(R.id.tv_renzheng_status)
    TextView tvRenzhengStatus;
    @BindView(R.id.tv_cheliang_status)
    TextView tvCheliangStatus;
    @BindView(R.id.tv_baoxian_count)
    TextView tvBaoxianCount;
    @BindView(R.id.tv_dangan_count)
    TextView tvDanganCount;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.ll_unpay)
    LinearLayout llUnpay;
    @BindView(R.id.ll_unhandle)
    LinearLayout llUnhandle;
    @BindView(R.id.ll_transporting)
    LinearLayout llTransporting;
    @BindView(R.id.ll_unsign)
    LinearLayout llUnsign;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_huoyuan)
    LinearLayout llHuoyuan;
    @BindView(R.id.ll_maiche)
    LinearLayout llMaiche;
    @BindView(R.id.ll_shangpin)
    LinearLayout llShangpin;
    @BindView(R.id.ll_zuche)
    LinearLayout llZuche;
    @BindView(R.id.ll_cheyuan)
    LinearLayout llCheyuan;
    @BindView(R.id.ll_fapiao)
    LinearLayout llFapiao;
    @BindView(R.id.ll_piliang)
    LinearLayout llPiliang;
    @BindView(R.id.ll_pingjia)
    LinearLayout llPingjia;
    @BindView(R.id.ll_piliang_guanli)
    LinearLayout llPiliangGuanli;
    @BindView(R.id.ll_qiye_renzheng)
    RelativeLayout llQiyeRenzheng;
    @BindView(R.id.ll_yunfei)
    LinearLayout llYunfei;
    @BindView(R.id.ll_yaoqing)
    LinearLayout llYaoqing;
    @BindView(R.id.ll_baoxian)
    LinearLayout llBaoxian;
    @BindView(R.id.ll_dangan)
    LinearLayout llDangan;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_feedback)
    LinearLayout llFeedback;
    @BindView(R.id.ll_kongche)
    LinearLayout llKongche;
    @BindView(R.id.ll_licheng)
    LinearLayout llLicheng;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;
    @BindView(R.id.tv_collect_count)
    TextView tvCollectCount;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_youka)
    TextView tvYouka;
    @BindView(R.id.iv_youka_visibility)
    ImageView ivYoukaVisibility;
    @BindView(R.id.ll_shopping_order)
    RelativeLayout llShoppingOrder;
    @BindView(R.id.ll_my_yundan)
    LinearLayout llMyYundan;
    /**
     * Host activity, cast in initThings and again in successown; clickEvent and isvisiblenotice
     * are called on it, so the fragment expects to live inside MainActivity.
     */
    MainActivity mainActivity;
    /**
     * Presenter handed to ImagePicker.withMulti in zhiZhaoUpload; one instance per fragment.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    /**
     * Personal verification status as text, set by successown from getAuditStatus; "2" counts as
     * verified, and the empty default before the first reply lets tv_renzheng_status open the
     * verification screen.
     */
    String geren = "";
    /**
     * Enterprise verification status from getEnterpriseStatus; ll_qiye_renzheng compares it with
     * "2", so until a reply arrives the enterprise screen opens.
     */
    String qiye = "";
    /**
     * Stored login, re-read in initThings and getData so the token belongs to whichever user is
     * stored at that moment.
     */
    LSSLogin login;
    LssUserUtil userUtil;
    /**
     * 1 shows the account balance, 0 masks it as "****"; toggled by iv_money_visibility and read
     * again by successown, so the mask survives each refresh.
     */
    int MoneyVisibility = 1;
    /**
     * Same 1/0 show-or-mask flag for the oil card balance in tvYouka.
     */
    int YoukaVisibility = 1;

    @Override
    public void initListeners() {
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initThings(View view) {
        // Reads the stored login once at view setup; getData repeats this on each resume.
        login = (userUtil = new LssUserUtil(getContext())).getUser();
        mainActivity = (MainActivity) getActivity();
    }

    /**
     * Supplies the LssOwnPresenter that the rest of the fragment calls as presenter.
     */
    @Override
    public LssOwnPresenter createPresenter() {
        return new LssOwnPresenter();
    }

    /**
     * ButterKnife binds every listed id to this method, and the switch on view.getId() picks the
     * action for each one.
     */
    @OnClick({R.id.ll_yaoqing, R.id.iv_message, R.id.iv_youka_visibility, R.id.ll_baoxian, R.id.ll_dangan, R.id.ll_fapiao, R.id.ll_feedback, R.id.ll_licheng, R.id.iv_setting, R.id.iv_head, R.id.ll_my_yundan, R.id.ll_shangpin, R.id.ll_zuche, R.id.ll_cheyuan, R.id.ll_huoyuan, R.id.ll_kongche, R.id.ll_yunfei, R.id.ll_maiche, R.id.ll_service, R.id.ll_piliang_guanli, R.id.tv_renzheng_status,
            R.id.iv_money_visibility, R.id.ll_dangan2, R.id.ll_wallet, R.id.ll_pingjia, R.id.ll_piliang, R.id.ll_qiye_renzheng, R.id.tv_description, R.id.ll_sijiguanli2, R.id.ll_pingjia2, R.id.ll_navi2, R.id.ll_peixun2, R.id.ll_cheliangguanli2, R.id.ll_shopping_order, R.id.ll_collect, R.id.ll_commodity,
            R.id.ll_unpay, R.id.ll_unhandle, R.id.ll_transporting, R.id.ll_unsign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //头像
            case R.id.iv_head:
                // The flag is read on each tap. On the first tap it is set to true, a snackbar
                // explains the request and camera plus storage permissions are asked for; both
                // callbacks only dismiss the snackbar, so that tap opens no picker. Later taps
                // open the picker when both permissions are granted, otherwise a dialog offers the
                // app settings page.
                isCunCuXJFirst = SPUtils.getInstance().getBoolean("isCunCuXJFirst", false);

                if (isCunCuXJFirst == false) {
                    SPUtils.getInstance().put("isCunCuXJFirst", true);
                    SnackbarUtils.with(getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).setMessage("本场景需申请“存储，相机”权限，我们需要您的存储与相机权限，以便您在选取或拍摄照片，视频时能正常使用存储与相机功能").setBgColor(getResources().getColor(R.color.white)).setDuration(-2).setMessageColor(getResources().getColor(R.color.black)).show(true);
                    PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            SnackbarUtils.dismiss();
                        }

                        @Override
                        public void onDenied() {
                            SnackbarUtils.dismiss();
                        }
                    }).request();
                } else {
                    if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                        zhiZhaoUpload(view.getId());
                    } else {
                        new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asConfirm("友情提示", "检测到您未允许存储与相机相关权限，请前往相关页面开启？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                PermissionUtils.launchAppDetailsSettings();
                            }
                        }).show();
                    }
                }

                break;
            //用户设置
            case R.id.iv_setting:
                startActivity(LssMySettingActivity.class);
                break;
            //消息通知
            case R.id.iv_message:

                startActivity(LssMyNoticeActivity.class);
                break;
            // These five merchant entries show a loading dialog and send a type code with a
            // position from 2 to 6; merchantType later gets a position back, closes the dialog and
            // opens the matching screen.
            case R.id.ll_pingjia2:
                showDialog();
                presenter.getMerchantTypeCode("weixiu", 3);
                break;
            case R.id.ll_navi2:
                showDialog();
                presenter.getMerchantTypeCode("jiayou", 6);
                break;
            case R.id.ll_cheliangguanli2:
                showDialog();
                presenter.getMerchantTypeCode("jiayou", 5);
                break;
            case R.id.ll_peixun2:
                showDialog();
                presenter.getMerchantTypeCode("peihuozhan", 2);
                break;
            case R.id.ll_sijiguanli2:
                showDialog();
                presenter.getMerchantTypeCode("jiance", 4);
                break;
            case R.id.ll_dangan2:
                // Opens the merchant settlement screen directly, with no presenter request.
                startActivity(MerchantSettleActivity.class);
                break;
            //待付款
            case R.id.ll_unpay:
                mainActivity.clickEvent(1);
                break;
            //待办理
            case R.id.ll_unhandle:
                mainActivity.clickEvent(1);
                break;
            //运输中
            case R.id.ll_transporting:
                mainActivity.clickEvent(1);
                break;
            //未完结
            case R.id.ll_unsign:
                mainActivity.clickEvent(1);
                break;
            case R.id.ll_wallet:
                startActivity(LssMyQianBaoActivity.class);
                break;
            //货源
            case R.id.ll_huoyuan:
                // One collection activity serves several lists; the int extra "type" picks the
                // category: 0 goods sources, 1 vehicle sources, 2 products, 3 car sales, 4 car
                // rental, as the case comments label them.
                startActivity(MyCollectionActivity.class, new Bun().putInt("type", 0).ok());
                break;
            //卖车
            case R.id.ll_maiche:
                startActivity(MyCollectionActivity.class, new Bun().putInt("type", 3).ok());
                break;
            //商品
            case R.id.ll_shangpin:
                startActivity(MyCollectionActivity.class, new Bun().putInt("type", 2).ok());
                break;
            //租车
            case R.id.ll_zuche:
                startActivity(MyCollectionActivity.class, new Bun().putInt("type", 4).ok());
                break;
            //车源
            case R.id.ll_cheyuan:
                startActivity(MyCollectionActivity.class, new Bun().putInt("type", 1).ok());
                break;
            //空车
            case R.id.ll_kongche:
                startActivity(EmptyCarActivity.class);
                break;
            //意见反馈
            case R.id.ll_feedback:
                // Same first-use notice and permission flow as the avatar, under the same
                // preference key, so whichever of the two is tapped first uses up the notice; with
                // permissions granted the feedback screen opens.
                isCunCuXJFirst = SPUtils.getInstance().getBoolean("isCunCuXJFirst", false);
                if (isCunCuXJFirst == false) {
                    SPUtils.getInstance().put("isCunCuXJFirst", true);
                    SnackbarUtils.with(getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).setMessage("本场景需申请“存储，相机”权限，我们需要您的存储与相机权限，以便您在选取或拍摄照片，视频时能正常使用存储与相机功能").setBgColor(getResources().getColor(R.color.white)).setDuration(-2).setMessageColor(getResources().getColor(R.color.black)).show(true);
                    PermissionUtils.permission("CAMERA", "STORAGE").callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            SnackbarUtils.dismiss();

                        }

                        @Override
                        public void onDenied() {
                            SnackbarUtils.dismiss();
                        }
                    }).request();
                } else {
                    if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
                        startActivity(LssMyYiJianFanKuiActivity.class);
                    } else {
                        new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asConfirm("友情提示", "检测到您未允许存储与相机相关权限，请前往相关页面开启？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                PermissionUtils.launchAppDetailsSettings();
                            }
                        }).show();
                    }
                }
                break;
            //里程测算
            case R.id.ll_licheng:
                startActivity(MeasureDistanceActivity.class);
                break;
            //发票
            case R.id.ll_fapiao:
                startActivity(LssMyFaPiaoActivity.class);
                break;
            //发布批量货
            case R.id.ll_piliang:
                startActivity(LssMyFaBuPiLiangHuoActivity.class);
                break;
            //批量货管理
            case R.id.ll_piliang_guanli:
                startActivity(LssMyPiLiangHuoGuanLiActivity.class);
                break;

            //评价管理
            case R.id.ll_pingjia:
                startActivity(LssMyPingJiaGuanLiActivity.class);
                break;

            //实名认证
            case R.id.tv_renzheng_status:
                // A status of "2" gets a toast instead of the screen; any other value, including
                // the empty default before the profile loads, opens verification.
                if (geren.equals("2")) {
                    toast("身份认证已通过,无需再次认证");
                } else {
                    startActivity(LssMyGeRenRenZhengActivity.class);
                }
                break;
            //运费计算
            case R.id.ll_yunfei:
                startActivity(FreightCalculateActivity.class);
                break;
            //邀请好友
            case R.id.ll_yaoqing:
                startActivity(LssMyYaoQingHaoYouActivity.class);
                break;
            //保单管理
            case R.id.ll_baoxian:
                startActivity(LssMyBaoDanActivity.class);
                break;
            //电子档案
            case R.id.ll_dangan:
                startActivity(LssMyDangAnActivity.class);
                break;
            //服务热线
            case R.id.ll_service:
                // Dials a fixed hotline string; tv_description below dials the platform number
                // from the cached profile instead.
                PhoneUtils.dial("0000-0000000");
                break;
            //我的发货单
            case R.id.ll_my_yundan:
                mainActivity.clickEvent(1);
                break;
            //货运商城订单
            case R.id.ll_shopping_order:
                startActivity(MyShoppingOrderActivity.class);
                break;
            //收藏
            case R.id.ll_collect:
                // The collection entry is bound but its case has no action, so a tap here does
                // nothing.
                break;
            case R.id.tv_description:
                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                // Reads the platform phone from the profile cached by successown through putOwn,
                // so it depends on a profile reply having been stored.
                dialIntent.setData(Uri.parse("tel:" + userUtil.getOwn().getResult().getPlatformPhone()));
                startActivity(dialIntent);
                break;

            case R.id.iv_money_visibility:
                // With the balance shown (1), a tap stores 0 and writes "****"; with it masked
                // (0), a tap stores 1 and writes the cached getAccountBalance value. Two taps from
                // the start go 1 -> 0 -> 1.
                if (MoneyVisibility == 0) {
                    MoneyVisibility = 1;
                    tvMoney.setText("" + userUtil.getOwn().getResult().getAccountBalance());
                } else {
                    MoneyVisibility = 0;
                    tvMoney.setText("****");
                }
                break;
            case R.id.iv_youka_visibility:
                // Same toggle for the oil card, restoring the cached getOilCardBalance value when
                // unmasked.
                if (YoukaVisibility == 0) {
                    YoukaVisibility = 1;
                    tvYouka.setText("" + userUtil.getOwn().getResult().getOilCardBalance());
                } else {
                    YoukaVisibility = 0;
                    tvYouka.setText("****");
                }
                break;
            case R.id.ll_qiye_renzheng:
                // Like the personal case, "2" only toasts; any other enterprise status opens the
                // enterprise verification screen.
                if (qiye.equals("2")) {
                    toast("证件认证已通过,无需再次认证");
                } else {
                    startActivity(LssMyQiYeRenZhengActivity.class);
                }
                break;
            // Unlike the other merchant entries, no loading dialog is shown before this request;
            // position 1 leads to CTCommodityActivity in merchantType.
            case R.id.ll_commodity:
                presenter.getMerchantTypeCode("peihuozhan", 1);
                break;

        }
    }

    /**
     * Closes the loading dialog and opens a screen for the returned position. Positions 1 to 6
     * match those sent from onViewClicked (1 commodity, 2 commodity orders, 3 maintenance, 4
     * detection, 5 oils, 6 oil orders); any other value gives a toast saying this kind of merchant
     * is not settled.
     */
    @Override
    public void merchantType(int position) {
        dismissDialog();
        if (position == 1) {
            startActivity(CTCommodityActivity.class);
        } else if (position == 2) {
            startActivity(CTCommodityOrderActivity.class);
        } else if (position == 3) {
            startActivity(CTMaintainActivity.class);
        } else if (position == 4) {
            startActivity(CTDetectionActivity.class);
        } else if (position == 5) {
            startActivity(CTOilsActivity.class);
        } else if (position == 6) {
            startActivity(CTOilsOrderActivity.class);
        } else {
            toast("未入住此类商户!");
        }

    }

    /**
     * Handles the profile reply requested in getData. It caches the reply, then fills the
     * description line, avatar, unread badge, both balances, name, phone and both verification
     * labels, and keeps the two status strings for later click checks.
     */
    @Override
    public void successown(LSSOwn own) {
        dismissDialog();
        // Caching the reply lets the visibility toggles and the hotline tap read balances and the
        // phone later without another request.
        userUtil = new LssUserUtil(getContext());
        userUtil.putOwn(own);
        // Description line: fixed service text, 80 spaces from appendSpace, then the hotline label
        // followed by the platform phone.
        tvDescription.setText(SpanUtils.with(tvDescription)
                .append("24小时为您服务")
                .appendSpace(80)
                .append("服务热线" + own.getResult().getPlatformPhone())
                .create());

        // Loads the avatar into a circular crop, showing the default head drawable until the image
        // arrives.
        Glide.with(this).load(own.getResult().getAvatar()).placeholder(R.drawable.mrtouxiang).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        try {
            // The activity is cast again here; if the cast or any call in this block throws, the
            // catch only hides the badge.
            mainActivity = (MainActivity) getActivity();
            if (own.getResult().getUnreadNumber() > 0) {
                tvMessageCount.setVisibility(View.VISIBLE);
                mainActivity.isvisiblenotice(own.getResult().getUnreadNumber());
                // The badge caps at two digits: 150 shows "99+" and 7 shows "7", while the host
                // activity still receives the exact count through isvisiblenotice.
                if (own.getResult().getUnreadNumber() > 99) {
                    tvMessageCount.setText("99+");
                } else {
                    tvMessageCount.setText(own.getResult().getUnreadNumber() + "");
                }
            } else {
                tvMessageCount.setVisibility(View.GONE);
                mainActivity.isvisiblenotice(0);
            }
        } catch (Exception e) {
            tvMessageCount.setVisibility(View.GONE);
        }
        // The mask flags are checked on every refresh, so a hidden balance stays hidden after
        // onResume reloads the profile.
        if (MoneyVisibility == 0) {
            tvMoney.setText("****");
        } else {
            tvMoney.setText(userUtil.getOwn().getResult().getAccountBalance() + "");
        }
        if (YoukaVisibility == 0) {
            tvYouka.setText("****");
        } else {
            tvYouka.setText(userUtil.getOwn().getResult().getOilCardBalance() + "");
        }
        tvNickname.setText(own.getResult().getShipperName());
        tvPhonenum.setText(own.getResult().getPhone());
        // auditStatus is turned into text so it can be compared with the string "2" here and in
        // the click handler.
        geren = own.getResult().getAuditStatus() + "";
        qiye = own.getResult().getEnterpriseStatus();
        // "2" gives the verified label; any other value, for example "0" or "1", gives the prompt
        // to verify.
        if (geren.equals("2")) {
            tvRenzhengStatus.setText("已实名认证");
        } else {
            tvRenzhengStatus.setText("请实名认证");
        }
        // The enterprise label shows verified when the status text ends with "2" and unverified
        // otherwise.
        if (qiye.endsWith("2")) {
            tvCheliangStatus.setText("已认证");
        } else {
            tvCheliangStatus.setText("未认证");
        }

    }

    /**
     * Failed profile load: closes the dialog opened by getData and shows the message as a toast.
     */
    @Override
    public void errorown(String msg) {
        dismissDialog();
        toast(msg);
    }

    /**
     * Success and error here both close the loading dialog and show the message text as a toast.
     */
    @Override
    public void successtx(String msg) {
        dismissDialog();
        toast(msg);
    }

    @Override
    public void errortx(String msg) {
        dismissDialog();
        toast(msg);
    }

    /**
     * Reloads the profile each time the fragment resumes, so coming back from settings,
     * verification or the wallet shows current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Shows the loading dialog that successown or errorown closes, re-reads the stored login and
     * queries shipper info with its token.
     */
    private void getData() {
        showDialog();
        login = (userUtil = new LssUserUtil(getContext())).getUser();
        presenter.QueryShipperInfo(login.getResult().getToken());
    }


    /**
     * Opens the picker for a single image with a camera option, preview and a 15:15 crop (square),
     * and completes as soon as one image is chosen. A failed pick does nothing.
     */
    private void zhiZhaoUpload(int requestCode) {
        ImagePicker.withMulti(presenterImage)//指定presenter
                .setMaxCount(1)//设置最大选择数量
                .setColumnCount(4)//设置列数
                .setOriginal(false)
                .mimeTypes(MimeType.ofImage())
                .setSelectMode(3)
                .setCropRatio(15, 15)
                .showCamera(true)//显示拍照选项
                .setPreview(true)
                .setSinglePickWithAutoComplete(true)
                .pick(getActivity(), new OnImagePickCompleteListener2() {
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        // The maximum count is 1, so index 0 is the whole selection; the crop path
                        // is uploaded because the picker crops the image.
                        uploadZhiZhaoImage(items.get(0).getCropUrl());
                    }

                    @Override
                    public void onPickFailed(PickerError error) {

                    }
                });
    }

    //图片上传
    public void uploadZhiZhaoImage(String path) {

        // The token is read fresh from storage for this upload rather than taken from the login
        // field.
        LSSLogin user = new LssUserUtil(getContext()).getUser();

        // On success the returned result is loaded straight into ivHead and then sent as the
        // avatar, so the new head appears before the profile is updated; onError only toasts and
        // leaves the old avatar in place.
        UploadImageFileUtil.uploadSingleImageFile(user.getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                toast("图片上传失败，请重新上传");
            }

            @Override
            public void onNext(UploadImage uploadImage) {

                Glide.with(getContext()).load(uploadImage.result).placeholder(R.drawable.mrtouxiang).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
                TouXiangShangChuan(uploadImage.result);
            }

        });


    }


    /**
     * Sends the uploaded avatar value to the presenter under the key "avatar" with the current
     * token; an empty value sends nothing.
     */
    public void TouXiangShangChuan(String avatar) {

        if (!avatar.isEmpty()) {
            LSSLogin user = new LssUserUtil(getContext()).getUser();

            Map map = new HashMap<>();
            map.put("avatar", avatar);
            presenter.ShangChuanTouXiang(user.getResult().getToken(), map);
        }

    }

}

/*
 * Shows one waybill, reloaded on every onResume from the id and orderType in the "data" extra,
 * together with only the action buttons its waybillStatus allows. The loaded result is kept in
 * info, and both the button visibility and the launch data come from it. Each button sends its key
 * to the presenter, and setBtnClick maps the same keys to screens, passing a bundle built from
 * info. Because the detail reloads in onResume, returning from an action screen refreshes the
 * status and the buttons.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.OrderInfo;
import com.zalralia.huoladuo.presenter.OrderInfoPresenter;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.OrderInfoView;
import com.zalralia.huoladuo.utils.Bun;

/**
 * Waybill detail, opened with data{id, orderType}. Shows the actions the waybill's status allows;
 * each opens its screen with data{id, driverId, earnestMoney, waybillStatus, number, createTime}
 * (cargo insurance with the waybill's plate and route), and the detail reloads on return.
 */
public class OrderInfoActivity extends ToolBarActivity<OrderInfoPresenter> implements OrderInfoView {

    /**
     * Summary views, filled in getOrderInfoSuccess.
     */
    TextView tvNumber, tvRoute, tvGoods, tvDriver, tvMoney, tvStatus;
    /**
     * Action views, each shown or hidden by status on every load.
     */
    TextView tvQuxiao, tvXieyi, tvXiehuo, tvQiankuan, tvDingjin, tvPingjia, tvYingshou, tvToubao;
    private String id = "";
    private String orderType = "";
    /**
     * Null until the first successful load; setBtnClick ignores taps until then.
     */
    private OrderInfo.ResultBean info;

    @Override
    public OrderInfoPresenter createPresenter() {
        return new OrderInfoPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected CharSequence provideTitle() {
        return "运单详情";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Bundle data = getIntent().getBundleExtra("data");
        id = data.getString("id");
        // Defaults to "" when the extra lacks orderType. id has no default.
        orderType = data.getString("orderType", "");
        tvNumber = findViewById(R.id.tv_number);
        tvRoute = findViewById(R.id.tv_route);
        tvGoods = findViewById(R.id.tv_goods);
        tvDriver = findViewById(R.id.tv_driver);
        tvMoney = findViewById(R.id.tv_money);
        tvStatus = findViewById(R.id.tv_status);
        tvQuxiao = findViewById(R.id.tv_quxiao);
        tvXieyi = findViewById(R.id.tv_xieyi);
        tvXiehuo = findViewById(R.id.tv_xiehuo);
        tvQiankuan = findViewById(R.id.tv_qiankuan);
        tvDingjin = findViewById(R.id.tv_dingjin);
        tvPingjia = findViewById(R.id.tv_pingjia);
        tvYingshou = findViewById(R.id.tv_yingshou);
        tvToubao = findViewById(R.id.tv_toubao);
    }

    @Override
    public void initListeners() {
        // Each string key must match a case label in setBtnClick.
        tvQuxiao.setOnClickListener(v -> presenter.setBtnClick("quxiao"));
        tvXieyi.setOnClickListener(v -> presenter.setBtnClick("xieyi"));
        tvXiehuo.setOnClickListener(v -> presenter.setBtnClick("xiehuo"));
        tvQiankuan.setOnClickListener(v -> presenter.setBtnClick("qiankuan"));
        tvDingjin.setOnClickListener(v -> presenter.setBtnClick("dingjin"));
        tvPingjia.setOnClickListener(v -> presenter.setBtnClick("pingjia"));
        tvYingshou.setOnClickListener(v -> presenter.setBtnClick("yingshou"));
        tvToubao.setOnClickListener(v -> presenter.setBtnClick("toubao"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is also the first load, since initThings fetches nothing.
        presenter.getOrderInfo(id, orderType);
    }

    @Override
    public void getOrderInfoSuccess(OrderInfo orderInfo) {
        info = orderInfo.result;
        int s = info.waybillStatus;
        // Falls back to the goods number while transportationNumber is null.
        tvNumber.setText(info.transportationNumber != null ? "运单号:" + info.transportationNumber : "货单号:" + info.goodsNumber);
        tvRoute.setText(info.loadingName + " → " + info.unloadName);
        tvGoods.setText(info.goodsName);
        // A null driver name means nobody has taken the order yet. The phone and plate are only
        // shown together with a name.
        tvDriver.setText(info.transportationDriver == null ? "待司机接单"
                : info.transportationDriver + " " + info.transportationPhone + " " + info.transportationPlate);
        // 待接单的订单只有期望运费
        tvMoney.setText("运费:￥" + (s == 0 ? info.freightHope : info.freightGross) + "  定金:￥" + info.earnestMoney);
        tvStatus.setText(info.waybillStatusName);
        // 0 为待接单的订单，1 待装货，2 运输中，3 已卸货，4 已完成，5 已取消
        show(tvQuxiao, s <= 1);
        // For example, s = 0 shows only tvQuxiao. s = 2 shows tvXiehuo, tvQiankuan and tvToubao,
        // plus tvDingjin when the deposit test holds.
        show(tvXieyi, s == 1);
        show(tvXiehuo, s == 2 || s == 3);
        show(tvQiankuan, s == 2);
        // Applies from status 1 upward, 4 and 5 included, but only while earnestMoney is positive
        // and depositStatus is 0.
        show(tvDingjin, s >= 1 && info.earnestMoney > 0 && info.depositStatus == 0);
        // After completion, each of these two stays visible until its flag becomes nonzero.
        show(tvPingjia, s == 4 && info.isEvaluate == 0);
        show(tvYingshou, s == 4 && info.isEntry == 0);
        show(tvToubao, s == 1 || s == 2);
    }

    private static void show(View v, boolean visible) {
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getOrderInfoError(String error) {
        toast(error);
    }

    @Override
    public void setBtnClick(String btnType) {
        // Taps before the first successful load do nothing.
        if (info == null) {
            return;
        }
        // Numbers are passed as strings. number uses the same fallback as the header.
        Bundle data = new Bun().putString("id", info.id).putString("driverId", info.driverId)
                .putString("earnestMoney", String.valueOf(info.earnestMoney))
                .putString("waybillStatus", String.valueOf(info.waybillStatus))
                .putString("number", info.transportationNumber != null ? info.transportationNumber : info.goodsNumber)
                .putString("createTime", info.createTime).ok();
        switch (btnType) {
            case "quxiao":
                startActivity(QuXiaoActivity.class, data);
                break;
            case "xieyi":
                startActivity(QianDingXieYiActivity.class, data);
                break;
            case "xiehuo":
                startActivity(XieHuoActivity.class, data);
                break;
            case "qiankuan":
                startActivity(ChuLiYiChangQianKuanActivity.class, data);
                break;
            case "dingjin":
                startActivity(TuiKouDingJinActivity.class, data);
                break;
            case "pingjia":
                startActivity(CommentActivity.class, data);
                break;
            case "yingshou":
                startActivity(YingShouLuRuActivity.class, data);
                break;
            case "toubao":
                // 货物险：车牌、起运地、目的地取自运单
                startActivity(TouBaoActivity.class, new Bun().putString("id", info.id)
                        .putString("chepaihao", info.transportationPlate).putString("qiyundi", info.loadingName)
                        .putString("mudidi", info.unloadName).putString("toubaorenxinxi", info.transportationDriver)
                        .putString("loadingName", info.loadingName).putString("unloadName", info.unloadName).ok());
                break;
            // An unknown key starts no screen.
            default:
                break;
        }
    }
}

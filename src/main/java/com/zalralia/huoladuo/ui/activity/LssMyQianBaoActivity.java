/*
 * Wallet hub with no presenter and no network call. The balance is read from the shipper record
 * cached by LssUserUtil, and five buttons open the top-up, bank-card, withdrawal,
 * payment-authorisation and mall screens.
 */
package com.zalralia.huoladuo.ui.activity;

import android.widget.TextView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.view.LssMyQianBaoView;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * 我的钱包：余额（取自保存的货主信息）与缴费、银行卡、提现、支付授权、商城入口
 */
public class LssMyQianBaoActivity extends ToolBarActivity implements LssMyQianBaoView {

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_qianbao;
    }

    @Override
    protected CharSequence provideTitle() {
        return "我的钱包";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cached record is read again on each resume, so the screen shows whatever LssUserUtil
        // holds at that moment.
        LSSOwn own = new LssUserUtil(this).getOwn();
        // Without a cached record or result, the balance view keeps the text it already has.
        if (own != null && own.getResult() != null) {
            ((TextView) findViewById(R.id.tv_balance)).setText(own.getResult().getAccountBalance());
        }
    }

    @Override
    public void initListeners() {
        // Every button opens its screen with no extras.
        findViewById(R.id.tv_chongzhi).setOnClickListener(v -> startActivity(LssMyChongZhiActivity.class));
        findViewById(R.id.tv_yinhangka).setOnClickListener(v -> startActivity(YinHangKaLieBiaoActivity.class));
        findViewById(R.id.tv_tixian).setOnClickListener(v -> startActivity(LssMyTiXianActivity.class));
        findViewById(R.id.tv_shouquan).setOnClickListener(v -> startActivity(ABCAuthorizePaymentActivity.class));
        findViewById(R.id.tv_shangcheng).setOnClickListener(v -> startActivity(LssMyShangChengActivity.class));
    }
}

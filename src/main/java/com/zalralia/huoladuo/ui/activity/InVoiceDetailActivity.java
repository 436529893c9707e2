/*
 * Shows one invoice's details, fetched by the id passed in the launching Intent, and lets the user
 * cancel the invoice when its state allows. initThings reads the id, sets up the list and calls
 * getData. getData posts the id with the user's token, then fills the header views and the
 * transport note list from the response. The cancel button is shown only for invoiceState 0.
 * Tapping it sends a PUT with the same id and closes the screen when the server answers with code
 * 200. No presenter is used: both requests run straight through OkGo callbacks and share the mMap
 * buffer.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.InvoiceDetailBean;
import com.zalralia.huoladuo.bean.Res;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.ui.adapter.InVoiceDetailAdapter;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.HashMap;
import java.util.Map;

public class InVoiceDetailActivity extends ToolBarActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_fapiaotaitou)
    TextView tvFapiaotaitou;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_invoice_header_type)
    TextView tvInvoiceHeaderType;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;

    String id = "";
    LinearLayoutManager linearLayoutManager;
    InVoiceDetailAdapter adapter;
    LssUserUtil uu;
    LSSLogin ss;
    InvoiceDetailBean bean;
    /**
     * Request buffer reused by both requests. Each request clears it before adding its keys, so
     * keys from the other request don't carry over.
     */
    Map<String, Object> mMap = new HashMap<String,Object>();

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter: both network calls in this class go directly through OkGo.
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        Intent intent = getIntent();
        // The caller must put a Bundle under "data" that holds "id". Without that bundle,
        // getString fails here and nothing loads.
        Bundle bundle = intent.getBundleExtra("data");
        id = bundle.getString("id");
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // getData runs only after the layout manager is set, because its success path binds the
        // adapter to this RecyclerView.
        getData();
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected CharSequence provideTitle() {
        return "查看发票详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_invoice_info_detail;
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {

        showDialog();
        uu = new LssUserUtil(this);
        // The header token is read through ss.getResult(), so a logged-in user must be stored
        // before the cancel button is tapped.
        ss = uu.getUser();
        mMap.clear();
        mMap.put("id", id);
        // operateType 0 is sent together with the id as a JSON body. getData, by contrast, sends
        // the id as a form parameter.
        mMap.put("operateType", 0);
        OkGo.<String>put("https://freight.example/jeecg-boot/ntocc/tmsInvoiceList/reject")
                .headers("X-Access-Token", ss.getResult().getToken())
                .upJson(GsonUtils.toJson(mMap))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        Res res = GsonUtils.fromJson(response.body(), Res.class);
                        // Code 200 shows the server message and closes the screen. Any other code
                        // shows the message and leaves the screen open.
                        if (res.code == 200) {
                            toast(res.message);
                            finish();
                        } else{
                            toast(res.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissDialog();
                        toast("请求失败，请检查网络");
                    }
                });
    }

    private void getData() {
        uu = new LssUserUtil(this);
        ss = uu.getUser();
        mMap.clear();
        mMap.put("id", id);

        showDialog();
        OkGo.<String>post("https://freight.example/jeecg-boot/ntocc/tmsInvoiceList/details")
                .headers("X-Access-Token", ss.getResult().getToken())
                .params("id",id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        String s = response.body();
                        bean = GsonUtils.fromJson(s, InvoiceDetailBean.class);
                        // A non-200 reply shows the server message and closes the screen without
                        // filling any view.
                        if (bean.code == 200) {
                            tvAddress.setText(bean.result.receivingName + " " + bean.result.phone);
                            tvAddressName.setText(bean.result.location);
                            tvFapiaotaitou.setText(bean.result.invoiceTitle);
                            tvTime.setText(bean.result.invoiceApplyTime);
                            tvPrice.setText("开票金额：￥" + bean.result.invoiceValue);
                            // The order count is the size of tmsTransportNoteList; for example,
                            // three notes show 共3笔订单.
                            tvNum.setText("共" + bean.result.tmsTransportNoteList.size() + "笔订单");

                            // invoiceNature 0 shows the paper-invoice label and any other value
                            // the electronic one. Below, invoiceType 0 shows the special VAT
                            // invoice label and any other value the ordinary one.
                            if (bean.result.invoiceNature == 0) {
                                tvInvoiceType.setText("纸质发票");
                            } else{
                                tvInvoiceType.setText("电子发票");
                            }
                            if (bean.result.invoiceType == 0) {
                                tvInvoiceHeaderType.setText("增值税专用发票");
                            } else{
                                tvInvoiceHeaderType.setText("增值税普通发票");
                            }

                            // A new adapter is built for each successful response and attached to
                            // the RecyclerView whose layout manager initThings set.
                            adapter = new InVoiceDetailAdapter(bean.result.tmsTransportNoteList);
                            adapter.bindToRecyclerView(recyclerView);

                            // Cancel is offered only when invoiceState is 0. Any other state hides
                            // the button with GONE, so it takes up no space.
                            if (bean.result.invoiceState == 0) {
                                tvCancel.setVisibility(View.VISIBLE);
                            } else{
                                tvCancel.setVisibility(View.GONE);
                            }
                        } else{
                            toast(bean.message);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network failure closes the dialog and shows a toast. The screen stays
                        // open and no view is filled.
                        super.onError(response);
                        dismissDialog();
                        toast("请求失败，请检查网络");
                    }
                });
    }
}

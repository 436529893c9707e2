/*
 * Loads the shipper's receiving addresses once on create and returns the tapped one to the caller.
 * It has no presenter: getData sends an authenticated GET with a progress dialog and builds the
 * adapter only on a 200 code. A row tap puts the address fields into an Intent, sets result code
 * RESULT_ADDRESS and finishes. The list is not paged and not refreshed on return.
 */
package com.zalralia.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.ShippingAddressBean;
import com.zalralia.huoladuo.model.LSSLogin;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.utils.LssUserUtil;

/**
 * 收货地址: picks one of the shipper's receiving addresses and returns it with result code 2000
 * (addressId, streetAddress, location, receivingName, phone).
 */
public class ShippingAddressActivity extends ToolBarActivity {

    /**
     * Callers compare the result code with this value to recognise a picked address.
     */
    public static final int RESULT_ADDRESS = 2000;

    RecyclerView recyclerView;
    BaseQuickAdapter<ShippingAddressBean.ResultBean, BaseViewHolder> adapter;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected CharSequence provideTitle() {
        return "选择收货地址";
    }

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is fetched only here, once per creation of the activity.
        getData();
    }

    @Override
    public void initListeners() {

    }

    private void getData() {
        showDialog();
        LSSLogin login = new LssUserUtil(this).getUser();
        // The request sends only the token header; the server decides whose addresses come back.
        OkGo.<String>get("https://api.example/jeecg-boot/ntocc/tmsReceivingAddress/queryListByShipperId")
                .headers("X-Access-Token", login.getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        ShippingAddressBean bean = GsonUtils.fromJson(response.body().toString(), ShippingAddressBean.class);
                        // On a non-200 code the server message is shown and no list is built.
                        if (bean.code != 200) {
                            toast(bean.message);
                            return;
                        }
                        // bean.result is the whole list, so the adapter is built once with no
                        // load-more.
                        adapter = new BaseQuickAdapter<ShippingAddressBean.ResultBean, BaseViewHolder>(R.layout.item_shipping_address, bean.result) {
                            @Override
                            protected void convert(BaseViewHolder helper, ShippingAddressBean.ResultBean item) {
                                helper.setText(R.id.tv_name, item.receivingName + "  " + item.phone);
                                helper.setText(R.id.tv_address, item.location);
                            }
                        };
                        adapter.bindToRecyclerView(recyclerView);
                        adapter.setOnItemClickListener((a, v, position) -> {
                            // 选中地址返回
                            ShippingAddressBean.ResultBean item = adapter.getItem(position);
                            Intent data = new Intent();
                            data.putExtra("addressId", item.id);
                            data.putExtra("streetAddress", item.streetAddress);
                            data.putExtra("location", item.location);
                            data.putExtra("receivingName", item.receivingName);
                            data.putExtra("phone", item.phone);
                            // The five extras go back under RESULT_ADDRESS, and finish ends the
                            // picker.
                            setResult(RESULT_ADDRESS, data);
                            finish();
                        });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On a network error the dialog is closed and the list stays empty, with
                        // no message.
                        dismissDialog();
                    }
                });
    }
}

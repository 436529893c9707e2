/*
 * Shows the user's invitation QR code and the people who registered through it. initThings first
 * builds the list adapter, then fires two independent GET requests with the stored token. One
 * reply gives an image address that Glide loads into ivQr. The other gives the first page of
 * invitees, which sets the count text and replaces the list data. The two replies touch different
 * views, so their arrival order does not matter. No presenter is used and no listeners are
 * registered.
 */
package com.zalralia.huoladuo.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.UploadImage;
import com.zalralia.huoladuo.model.LYYaoQingRen;
import com.zalralia.huoladuo.network.Const;
import com.zalralia.huoladuo.presenter.base.BasePresenterImp;
import com.zalralia.huoladuo.ui.activity.base.ToolBarActivity;
import com.zalralia.huoladuo.utils.LssUserUtil;

import java.util.ArrayList;

/**
 * 邀请好友：我的邀请二维码与已邀请的人。请求直接走 OkGo，所以 createPresenter 返回 null。
 */
public class LssMyYaoQingHaoYouActivity extends ToolBarActivity {

    ImageView ivQr;
    TextView tvCount;
    BaseQuickAdapter<LYYaoQingRen.ResultBean.RecordsBean, BaseViewHolder> adapter;

    @Override
    public BasePresenterImp createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_lss_yaoqing;
    }

    @Override
    protected CharSequence provideTitle() {
        return "邀请好友";
    }

    private String token() {
        // The token is read from the stored user on each call, so a logged-in user with a result
        // must exist.
        return new LssUserUtil(this).getUser().getResult().getToken();
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        ivQr = findViewById(R.id.iv_qr);
        tvCount = findViewById(R.id.tv_count);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows reuse the item_lss_fapiao layout. The list starts empty so the RecyclerView has an
        // adapter before any reply arrives.
        adapter = new BaseQuickAdapter<LYYaoQingRen.ResultBean.RecordsBean, BaseViewHolder>(R.layout.item_lss_fapiao, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, LYYaoQingRen.ResultBean.RecordsBean item) {
                // Name, phone and registration time fill the title, value and time views of each
                // row.
                helper.setText(R.id.tv_title, item.realname);
                helper.setText(R.id.tv_value, item.phone);
                helper.setText(R.id.tv_time, "注册时间：" + item.createTime);
                // The state view is set to empty text, so the reused row shows nothing there.
                helper.setText(R.id.tv_state, "");
            }
        };
        // Binding attaches the adapter to the RecyclerView, so a later setNewData refreshes the
        // list directly.
        adapter.bindToRecyclerView(recyclerView);
        // 二维码图片地址：回复与上传一样是 {code, message, result: 地址}
        OkGo.<String>get(Const.BASE + Const.QRCODE)
                .headers("X-Access-Token", token())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UploadImage qr = GsonUtils.fromJson(response.body(), UploadImage.class);
                        // The reply has the same shape as an upload reply: with code 200, result
                        // holds the image address; otherwise the server message is shown.
                        if (qr.code == 200) {
                            Glide.with(getContext()).load(qr.result).into(ivQr);
                        } else {
                            toast(qr.message);
                        }
                    }
                });
        // Only page 1 with size 50 is requested. If total is 73, the text reads 已邀请 73 人 while at
        // most 50 rows are listed.
        OkGo.<String>get(Const.BASE + Const.QUERYINVITEEREGISTERINFO)
                .headers("X-Access-Token", token())
                .params("pageNo", 1)
                .params("pageSize", 50)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LYYaoQingRen bean = GsonUtils.fromJson(response.body(), LYYaoQingRen.class);
                        // code is checked for null first, because unboxing a null Integer to
                        // compare it with 200 would throw.
                        if (bean.code != null && bean.code == 200) {
                            tvCount.setText("已邀请 " + bean.result.total + " 人");
                            // setNewData replaces the adapter's list with this page's records.
                            adapter.setNewData(bean.result.records);
                        } else {
                            toast(bean.message);
                        }
                    }
                });
    }

    @Override
    public void initListeners() {
    }
}

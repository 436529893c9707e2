/*
 * Lists records as cards showing a round avatar, contract number, time, goods name, driver and
 * company text, linked waybill and amount. Tapping the view-agreement text opens LssPDFActivity
 * with a Bundle that holds electronicAgreementUrl and a fixed title. The presenter is passed to
 * BaseAdapter, and bindData does not use it.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.DangAn;
import com.zalralia.huoladuo.presenter.LssDangAnPresenter;
import com.zalralia.huoladuo.ui.activity.LssPDFActivity;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;
import com.zalralia.huoladuo.utils.StringUtil;

public class DangAnAdapter extends BaseAdapter<DangAnAdapter.VHolder, DangAn.ResultBean.RecordsBean, LssDangAnPresenter> {

    public DangAnAdapter(Context context, LssDangAnPresenter presenter) {
        super(context,presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(final VHolder holder, int position) {

        final DangAn.ResultBean.RecordsBean bean = data.get(position);
        try {

            // Any exception thrown while starting the avatar load is caught and ignored, so the
            // row still binds its text. xieyi is shown until the image is ready, and the image is
            // cropped to a circle.
            Glide.with(context).load(bean.driverAvatar).placeholder(R.drawable.xieyi)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.im_touxiang);
        }catch (Exception e){

        }
        holder.tv_danganbianhao.setText("合同编号 ："+bean.waybillId);

        holder.tv_shijian.setText(bean.createTime);
        holder.tv_huoming.setText("货名："+bean.goodsTypeName);
        // Both texts start as the same default and are replaced only when StringUtil.isEmpty
        // reports the bean value as non-empty. An exception inside these checks leaves the
        // defaults in place.
        String company ="暂无";
        String  siji ="暂无";
        try {

            if (!StringUtil.isEmpty(bean.operatorInfo))
              siji =bean.operatorInfo;
            if (!StringUtil.isEmpty(bean.companyName))
              company =bean.companyName;
        } catch (Exception e) {

        }
        holder.tv_qiyeming.setText(company);
        // Three spaces are appended after the driver text.
        holder.tv_siji.setText(siji+"   ");
        holder.tv_guanlianyundan.setText("关联运单 "+bean.waybillNumber);
        holder.tv_jine.setText("¥ "+bean.unitPrice);

        // The listener captures this row's bean, and each bind sets a new one, so a reused holder
        // opens the agreement of the record it currently shows.
        holder.tv_chakanxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle data =new Bundle();
                data.putString("jsonStr",bean.electronicAgreementUrl);
                data.putString("title","运输协议");
                // The Bundle is nested under the extra key data with keys jsonStr and title, so
                // the receiving activity has to read it back under those keys.
                ActivityUtils.startActivity(new Intent(context, LssPDFActivity.class).putExtra("data",data));
            }
        });
    }


    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_lss_dangan_item;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_danganbianhao)
         TextView tv_danganbianhao;
        @BindView(R.id.tv_shijian)
        TextView tv_shijian;
        @BindView(R.id.tv_huoming)
        TextView tv_huoming;
        @BindView(R.id.tv_siji)
        TextView tv_siji;
        @BindView(R.id.tv_qiyeming)
        TextView tv_qiyeming;
        @BindView(R.id.tv_guanlianyundan)
        TextView tv_guanlianyundan;
        @BindView(R.id.tv_jine)
        TextView tv_jine;
        @BindView(R.id.tv_chakanxieyi)
        TextView tv_chakanxieyi;
        @BindView(R.id.im_touxiang)
        ImageView im_touxiang;
        public VHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

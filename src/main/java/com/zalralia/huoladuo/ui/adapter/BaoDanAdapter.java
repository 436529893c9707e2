/*
 * Shows insurance policy records in a RecyclerView through the project's BaseAdapter, which
 * provides the data list, context and presenter used here. Each bind loads the insurer logo and
 * fills the policy number, time, goods, policyholder, insured party, linked waybill and premium.
 * It also wires the view-agreement link to the presenter's GetTouBaoUrl with that record's id.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.BaoDan;
import com.zalralia.huoladuo.presenter.LssBaoDanPresenter;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;
import com.zalralia.huoladuo.utils.StringUtil;

public class BaoDanAdapter extends BaseAdapter<BaoDanAdapter.VHolder, BaoDan.ResultBean.RecordsBean, LssBaoDanPresenter> {

    public BaoDanAdapter(Context context, LssBaoDanPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        // The row view is passed in already created; the holder only binds its child views.
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder viewHolder, int position) {
        // Stays 暂无 unless policyHolderInfo is non-empty.
        String cun2 = "暂无";
        final BaoDan.ResultBean.RecordsBean insuranceListBean = data.get(position);
        try {
            // Any exception from starting the image load is swallowed, so a failure leaves the
            // logo unset instead of stopping the bind; the placeholder shows while loading, and
            // the result is cropped to a circle.
            Glide.with(context).load(insuranceListBean.insuranceLogo).placeholder(R.drawable.xieyi).apply( RequestOptions.bitmapTransform(new CircleCrop())).into(viewHolder.im_tou);
        } catch (Exception e) {

        }
        viewHolder.tv_danganbianhao.setText("保单编号 ："+insuranceListBean.policyNo);
        viewHolder.tv_shijian.setText(insuranceListBean.createTime);
        viewHolder.tv_huoming.setText("货名："+insuranceListBean.goodsName);
        String cun = "暂无";
        try {
            // insuredParty 1 gives the shipper text and every other value gives the carrier text;
            // the 暂无 default survives only if this block throws before the assignment.
            if (insuranceListBean.insuredParty==1){
                cun="发货方";
            }else {
                cun="承运方";

            }
            if (!StringUtil.isEmpty(insuranceListBean.policyHolderInfo)){
                cun2=insuranceListBean.policyHolderInfo;
            }
        } catch (Exception e) {

        }
        viewHolder.tv_siji.setText("投保人:"+cun2);
        viewHolder.tv_qiyeming.setText("被保人:"+cun);
        viewHolder.tv_guanlianyundan.setText("关联运单 "+insuranceListBean.transportationNumber);
        viewHolder.tv_jine.setText("¥ "+insuranceListBean.premium);

        // A new listener replaces the old one on each bind, so a recycled holder reports the id of
        // the record it now shows.
        viewHolder.tv_chakanxieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                presenter.GetTouBaoUrl(insuranceListBean.id);
            }
        });





    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_lss_baodan_item;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chakanxieyi)
        TextView tv_chakanxieyi;

        @BindView(R.id.tv_jine)
        TextView tv_jine;
        @BindView(R.id.tv_guanlianyundan)
        TextView tv_guanlianyundan;
        @BindView(R.id.tv_qiyeming)
        TextView tv_qiyeming;
        @BindView(R.id.tv_siji)
        TextView tv_siji;
        @BindView(R.id.tv_huoming)
        TextView tv_huoming;
        @BindView(R.id.tv_shijian)
        TextView tv_shijian;
        @BindView(R.id.tv_danganbianhao)
        TextView tv_danganbianhao;
        @BindView(R.id.im_tou)
        ImageView im_tou;




        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}

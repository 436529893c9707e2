/*
 * Binds each transport-detail entry of an order to an item_batch_detail row, showing waybill,
 * status, goods and weight, driver, plate, deposit and freight. The min and max weight strings
 * given to the constructor are shared by every row and are used only when a row's own agreed
 * weight is zero. The phone icon is registered as a child click, so the host's child-click
 * listener handles taps on it.
 */
package com.zalralia.huoladuo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.QueryOrderById;
import com.zalralia.huoladuo.utils.StringUtil;

import java.util.List;

public class BatchDetailAdapter extends BaseQuickAdapter<QueryOrderById.ResultBean.TransportDetailListBean, BaseViewHolder> {
    /**
     * Batch-wide weight bounds as raw strings; each must parse as a number, because convert calls
     * Double.parseDouble on them and throws otherwise.
     */
    String weightMin;
    String weightMax;
    public BatchDetailAdapter( List<QueryOrderById.ResultBean.TransportDetailListBean> data,String min,String max) {
        super(R.layout.item_batch_detail,data);
        weightMin = min;
        weightMax = max;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryOrderById.ResultBean.TransportDetailListBean item) {
        helper.setText(R.id.huodanhao, "运单号:"+item.transportationNumber);
        helper.setText(R.id.daiqianxieyi, item.waybillStatusName);
        String agreement;
        if (item.agreementWeight==0){
            String min=weightMin;
            String max=weightMax;
            // A bound of zero counts as unset and is blanked. If both are set the text is "min ~
            // max", if only one is set it is that one, and if neither is set it is empty; for
            // example "10" and "0" give "10", and "10" and "20" give "10 ~ 20".
            if(Double.parseDouble(min)==0){
                min = "";
            }
            if(Double.parseDouble(max)==0){
                max = "";
            }
            agreement=max;
            if(!StringUtil.isEmpty(max)&&!StringUtil.isEmpty(min)){
                agreement=min+" ~ "+max;
            }else if(!StringUtil.isEmpty(min)){
                if(!StringUtil.isEmpty(max)){
                    agreement="";
                }else{
                    agreement=min;
                }
            }
        }else{
            agreement=""+item.agreementWeight;
        }
        helper.setText(R.id.huoyunleixing,item.goodsTypeName+" "+agreement+item.goodsUntis);
        helper.setText(R.id.sijixinxi,item.transportationDriver+" "+item.transportationPhone);
        // A null or empty plate means no vehicle is assigned yet, so the waiting-for-dispatch text
        // is shown instead.
        if(item.transportationPlate==null||item.transportationPlate.equals("")){
            helper.setText(R.id.chepaihao, "等待派单");
        }else{
            helper.setText(R.id.chepaihao, item.transportationPlate);
        }
        // setGone with false hides the view as GONE, so a zero deposit, and below a zero freight,
        // takes no space in the row.
        if(item.earnestMoney==0){
            helper.setGone(R.id.dingjin,false);
        }else{
            helper.setGone(R.id.dingjin,true);
            helper.setText(R.id.dingjin, "定金:￥"+item.earnestMoney);
        }

        if(item.freightGross==0){
            helper.setGone(R.id.yunfei,false);
        }else{
            helper.setGone(R.id.yunfei,true);
            helper.setText(R.id.yunfei, "运费:￥"+item.freightGross);
        }
        helper.addOnClickListener(R.id.im_dianhua);
    }
}

/*
 * Binds one fuel product row: names and prices in yuan per litre, an on-sale or off-shelf badge,
 * and three child-click targets for the owning screen.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.OilsBean;

import java.util.List;

public class CTOilsAdapter extends BaseQuickAdapter<OilsBean.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;

    public CTOilsAdapter(List<OilsBean.ResultBean.RecordsBean> data, Context context) {
        super(R.layout.item_ct_oils, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OilsBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_oilName, "油品名称：" + item.getOilNameText());
        helper.setText(R.id.tv_oilType, item.getOilTypeText());
        helper.setText(R.id.tv_countryPrice, "国家指导价：" + item.getCountryPrice() + "元/升");
        helper.setText(R.id.tv_discountPrice, "平台优惠油价：" + item.getDiscountPrice() + "元/升");
        helper.setText(R.id.tv_oilgunPrice, "油站枪标价：" + item.getOilgunPrice() + "元/升");
        helper.setText(R.id.tv_oilGun, "枪号：" + item.getOilGun());
        // Defaults to the on-sale badge; only isShelf equal to 2 switches to the off-shelf text
        // and background, so any other value shows as on sale.
        int state=R.drawable.shape_solid_corner_accent_commodity1;
        String strState="在售";
        if (item.getIsShelf()==2){
            state=R.drawable.shape_solid_corner_accent_commodity2;
            strState="下架";
        }
        helper.setText(R.id.tv_state, strState);
        helper.setBackgroundRes(R.id.tv_state,state);
        // Taps on update, state and delete are reported through the adapter's item child click
        // listener, leaving the actions to whoever registers it.
        helper.addOnClickListener(R.id.tv_update, R.id.tv_state
                , R.id.tv_delete);
    }

}

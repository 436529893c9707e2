/*
 * Shows one dictionary option per row: its itemText and a selected or unselected icon picked from
 * isSelect.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DictBean;

import java.util.List;

public class DetectionDictAdapter extends BaseQuickAdapter<DictBean.ResultBean, BaseViewHolder> {
    Context mContext;
    public DetectionDictAdapter(List<DictBean.ResultBean> data, Context mContext) {
        super(R.layout.item_detection_dict, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DictBean.ResultBean item) {
        helper.setText(R.id.tv_content,item.itemText);
        // The icon follows isSelect on every bind, so changing the flag and refreshing the row is
        // enough to toggle it.
        if(item.isSelect){
            helper.setImageResource(R.id.iv_select,R.drawable.icon_detection_selected);
        }else {
            helper.setImageResource(R.id.iv_select,R.drawable.icon_detection_unselect);
        }

    }


}

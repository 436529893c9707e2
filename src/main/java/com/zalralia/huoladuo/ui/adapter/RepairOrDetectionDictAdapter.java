/*
 * Binds repair or detection type records to the sign-up form, showing a ticked or unticked icon
 * from each record's isSelect flag.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MerchantTypeBean;

import java.util.List;

/**
 * Repair or detection types of the sign-up form, several of which may be ticked (isSelect).
 */
public class RepairOrDetectionDictAdapter extends BaseQuickAdapter<MerchantTypeBean.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;

    public RepairOrDetectionDictAdapter(List<MerchantTypeBean.ResultBean.RecordsBean> data, Context context) {
        super(R.layout.item_repair_or_detection_dict, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantTypeBean.ResultBean.RecordsBean item) {
        // The adapter only reads isSelect and never changes it, so any number of records can show
        // as ticked at the same time.
        helper.setText(R.id.tv_content, item.getItemText());
        // 勾选状态
        helper.setImageResource(R.id.iv_select, item.isSelect()
                ? R.drawable.icon_merchant_settle_select : R.drawable.icon_merchant_settle_unselect);
    }
}

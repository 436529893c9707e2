/*
 * Fills a spinner-style popup list with one merchant name per row, using the item_pop_spinner
 * layout. It keeps no context and registers no clicks.
 */
package com.zalralia.huoladuo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.MerchantBean;

import java.util.List;

public class DetectionLineAdapter extends BaseQuickAdapter<MerchantBean.ResultBean.RecordsBean, BaseViewHolder> {

    public DetectionLineAdapter(List<MerchantBean.ResultBean.RecordsBean> data) {
        super(R.layout.item_pop_spinner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_content,item.getMerchantName());
    }
}

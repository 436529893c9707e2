package com.zalralia.huoladuo.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.DictItemBean;

import java.util.List;

/**
 * Tickable grid of driving log dictionary items; the screen toggles isSelect on item click.
 */
public class LogSelectAdapter extends BaseQuickAdapter<DictItemBean, BaseViewHolder> {

    public LogSelectAdapter(List<DictItemBean> data) {
        super(R.layout.item_log_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictItemBean item) {
        helper.setText(R.id.tv_content, item.itemText);
        // 选中项用主题色
        helper.setBackgroundRes(R.id.tv_content, item.isSelect
                ? R.drawable.shape_solid_corner5_theme_color : R.drawable.shape_solid_corner5_linecolor);
        helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(item.isSelect ? R.color.white : R.color.colorTextBlack));
    }

    /**
     * Ticks the items whose id is in the comma-separated ids (a saved log's selection).
     */
    public static void selectIds(List<DictItemBean> items, String ids) {
        if (items == null || ids == null) {
            return;
        }
        for (DictItemBean item : items) {
            for (String id : ids.split(",")) {
                if (id.trim().equals(item.id)) {
                    item.isSelect = true;
                }
            }
        }
    }
}

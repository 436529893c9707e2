/*
 * Binds rescue records into rows with text fields, phone icons shown only when a number exists, a
 * state looked up by rescueState, and right-aligned operation icons chosen from each operation's
 * id. All five icons report taps through the child-click listener, so the screen tells them apart
 * by view id and row position.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.RescueRecordBean;

import java.util.List;

/**
 * Rescue rows: request, requester and supporter with phone icons, state, and up to three
 * operation buttons aligned right (the last operation always on iv_click3).
 */
public class RescueRecordAdapter extends BaseQuickAdapter<RescueRecordBean.ResultBean.RecordsBean, BaseViewHolder> {
    Context mContext;
    /**
     * 救援状态：0 未受理 1 已受理 2 已完成 3 已取消
     */
    String[] states = {"未受理", "已受理", "已完成", "已取消"};
    /**
     * 是否显示行操作按钮（救援大厅不办理，设为 false）
     */
    public boolean showOperations = true;

    public RescueRecordAdapter(List<RescueRecordBean.ResultBean.RecordsBean> data, Context mContext) {
        super(R.layout.item_rescue_record, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, RescueRecordBean.ResultBean.RecordsBean item) {
        helper.setText(R.id.tv_content, item.helpContent);
        helper.setText(R.id.tv_address, "地址：" + item.helpAddress);
        helper.setText(R.id.tv_time, item.createTime);
        // A rescueState outside 0 to 3 leaves the state text blank.
        helper.setText(R.id.tv_state, item.rescueState >= 0 && item.rescueState < states.length ? states[item.rescueState] : "");
        helper.setText(R.id.tv_people, "求救人：" + item.helpRescuersName);
        helper.setGone(R.id.iv_people_phone, item.helpRescuersPhone != null && !item.helpRescuersPhone.isEmpty());
        // 无人支援时不显示支援人
        boolean hasRescuer = item.rescuersPhone != null && !item.rescuersPhone.isEmpty();
        helper.setText(R.id.tv_car, hasRescuer ? "支援人：" + item.rescuersName : "支援人：暂无");
        helper.setGone(R.id.iv_car_phone, hasRescuer);
        helper.setText(R.id.tv_tips, item.tips == null || item.tips.isEmpty() ? "" : "救援费用：" + item.tips + "元");
        // 操作按钮靠右排列：最后一个操作总在 iv_click3
        int size = !showOperations || item.operations == null ? 0 : item.operations.size();
        int[] buttons = {R.id.iv_click1, R.id.iv_click2, R.id.iv_click3};
        for (int i = 0; i < 3; i++) {
            int index = size - 3 + i;
            boolean shown = index >= 0 && index < size;
            helper.setGone(buttons[i], shown);
            if (shown) {
                helper.setImageResource(buttons[i], icon(item.operations.get(index).id));
            }
        }
        // Hidden views are still registered, but a GONE view receives no taps.
        helper.addOnClickListener(R.id.iv_people_phone, R.id.iv_car_phone, R.id.iv_click1, R.id.iv_click2, R.id.iv_click3);
    }

    /**
     * 30完成 31支付费用 32撤销救援 33撤销支援
     */
    private int icon(String id) {
        // Any id other than 30, 31 or 32, null included, gets the cancel-support icon.
        if ("30".equals(id)) {
            return R.drawable.icon_rescue_finish;
        } else if ("31".equals(id)) {
            return R.drawable.icon_rescue_pay;
        } else if ("32".equals(id)) {
            return R.drawable.icon_rescue_withdraw;
        }
        return R.drawable.icon_rescue_cancel_support;
    }
}

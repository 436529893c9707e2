/*
 * Binds freight centre records to rows through a view holder, reading each record from the base
 * class's data list by position and sending collect taps to the presenter. The weight is shown as
 * a range whose zero or empty ends are dropped, and the car type and freight fall back to fixed
 * text when empty.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.HuoYunZhongXin;
import com.zalralia.huoladuo.presenter.HuoYunZhongXinPresenter;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;
import com.zalralia.huoladuo.utils.StringUtil;

/**
 * Freight centre rows: route, goods, vehicle, loading time and expected freight, with a collect
 * toggle that goes through the presenter.
 */
public class HuoYunZhongXinItemAdapter extends BaseAdapter<HuoYunZhongXinItemAdapter.VHolder, HuoYunZhongXin.ResultBean.RecordsBean, HuoYunZhongXinPresenter> {

    public HuoYunZhongXinItemAdapter(Context context, HuoYunZhongXinPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        HuoYunZhongXin.ResultBean.RecordsBean item = data.get(position);
        holder.tvRoute.setText(item.loadingName + " → " + item.unloadName);
        // 数量为 0 的一端不显示
        String min = isZero(item.weightMin) ? "" : item.weightMin;
        String max = isZero(item.weightMax) ? "" : item.weightMax;
        String weight = !min.isEmpty() && !max.isEmpty() ? min + "~" + max : min + max;
        holder.tvGoods.setText(item.goodsType + " " + item.goodsName + " " + weight + item.goodsUntis);
        holder.tvCar.setText(StringUtil.isEmpty(item.carTypeName) ? "未指定车型车长" : item.carTypeName);
        holder.tvTime.setText(item.loadingDate + " " + item.loadingTime + "装货");
        holder.tvPrice.setText(StringUtil.isEmpty(item.freightHope) ? "运费面议" : "期望运费￥" + item.freightHope);
        holder.tvCollect.setText(item.isCollect == 1 ? "已收藏" : "收藏");
        // The listener captures the item as bound, so a tap chooses add or cancel from isCollect
        // at that moment; the label itself changes only when the row is bound again with updated
        // data.
        holder.tvCollect.setOnClickListener(v -> {
            if (item.isCollect == 1) {
                presenter.cancelCollect(item.id);
            } else {
                presenter.addCollect(item.id);
            }
        });
    }

    /**
     * Treats null, empty and any value that parses to zero, such as "0" or "0.00", as zero. A
     * value that is not a number counts as non-zero, so it is still shown as text.
     */
    private static boolean isZero(String s) {
        try {
            return StringUtil.isEmpty(s) || Double.parseDouble(s) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_huoyunzhongxin;
    }

    static class VHolder extends RecyclerView.ViewHolder {
        TextView tvRoute, tvGoods, tvCar, tvTime, tvPrice, tvCollect;

        VHolder(View view) {
            super(view);
            tvRoute = view.findViewById(R.id.tv_route);
            tvGoods = view.findViewById(R.id.tv_goods);
            tvCar = view.findViewById(R.id.tv_car);
            tvTime = view.findViewById(R.id.tv_time);
            tvPrice = view.findViewById(R.id.tv_price);
            tvCollect = view.findViewById(R.id.tv_collect);
        }
    }
}

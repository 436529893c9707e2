/*
 * Binds bank card records to list rows: the bank name, a masked card number that keeps only the
 * last four characters, and a label chosen by whether an electronic account number is present.
 * Rows are inflated from the layout id given to the base adapter, and each holder looks up its
 * three text views once.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.model.YinHangKaLieBiao;
import com.zalralia.huoladuo.presenter.YinHangKaLieBiaoPresenter;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;
import com.zalralia.huoladuo.utils.StringUtil;

/**
 * 银行卡：开户行、卡号（只显示后四位）、农行电子账户
 */
public class YinHangKaLieBiaoAdapter extends BaseAdapter<YinHangKaLieBiaoAdapter.VHolder, YinHangKaLieBiao.ResultBean.RecordsBean, YinHangKaLieBiaoPresenter> {

    public YinHangKaLieBiaoAdapter(Context context, YinHangKaLieBiaoPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        YinHangKaLieBiao.ResultBean.RecordsBean bean = data.get(position);
        holder.tvBankName.setText(bean.bankName);
        // A null card number is treated as empty so the length check below cannot throw; an empty
        // number then shows the mask alone.
        String number = bean.bankCardNumber == null ? "" : bean.bankCardNumber;
        // Example: "6222020200112233" (16 characters) shows "**** **** **** 2233"; a number of
        // four or fewer characters, such as "123", is appended whole.
        holder.tvCardNumber.setText("**** **** **** " + (number.length() > 4 ? number.substring(number.length() - 4) : number));
        // StringUtil.isEmpty picks the label: 提现卡 when it reports the electronic account number
        // empty, 已开通电子账户 otherwise.
        holder.tvEbank.setText(StringUtil.isEmpty(bean.ebankCardNumber) ? "提现卡" : "已开通电子账户");
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.item_lss_bank_card;
    }

    static class VHolder extends RecyclerView.ViewHolder {
        TextView tvBankName;
        TextView tvCardNumber;
        TextView tvEbank;

        /**
         * Views are found once here, so rebinding a recycled row only sets text.
         */
        VHolder(View view) {
            super(view);
            tvBankName = view.findViewById(R.id.tv_bank_name);
            tvCardNumber = view.findViewById(R.id.tv_card_number);
            tvEbank = view.findViewById(R.id.tv_ebank);
        }
    }
}

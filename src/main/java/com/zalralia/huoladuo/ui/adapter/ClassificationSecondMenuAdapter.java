/*
 * Shows one row per ResultBean, each row a LabelsView whose labels are the names of the elements
 * in that bean's cargoTypeList. The inherited data list supplies the bean for each position.
 * createVH wraps the view it is handed, and bindData fills that holder for one position.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.HuoWuLeiXing;
import com.zalralia.huoladuo.presenter.ClassificationPresenter;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;

public class ClassificationSecondMenuAdapter extends BaseAdapter<ClassificationSecondMenuAdapter.VHolder, HuoWuLeiXing.ResultBean, ClassificationPresenter> {

    public ClassificationSecondMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, final int position) {
        HuoWuLeiXing.ResultBean bean  = data.get(position);
        // Each label's text is the element's name field, and the cast declares the elements as
        // ResultBean, so cargoTypeList must hold that type for the provider to read name.
        holder.taggroup.setLabels(bean.cargoTypeList,
                (LabelsView.LabelTextProvider<HuoWuLeiXing.ResultBean>) (label, position1, result) -> result.name);

    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_classification_second_menu_item;
    }

    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.taggroup)
        LabelsView taggroup;

        public VHolder(View view) {
            super(view);
            // Binding in the constructor sets taggroup before bindData can run on this holder.
            ButterKnife.bind(this, view);
        }
    }
}

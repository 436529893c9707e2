/*
 * Shows the first-level cargo classification list with single selection, highlighting the selected
 * item. Tapping a row moves the highlight and tells an optional listener the row's label and name.
 * It then passes the row's cargoTypeList to the presenter.
 */
package com.zalralia.huoladuo.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.bean.HuoWuLeiXing;
import com.zalralia.huoladuo.presenter.ClassificationPresenter;
import com.zalralia.huoladuo.ui.adapter.base.BaseAdapter;

public class ClassificationFirstMenuAdapter extends BaseAdapter<ClassificationFirstMenuAdapter.VHolder, HuoWuLeiXing.ResultBean, ClassificationPresenter> {

    public ClassificationFirstMenuAdapter(Context context, ClassificationPresenter presenter) {
        super(context, presenter);
    }

    @Override
    public VHolder createVH(ViewGroup parent, int viewType, View view) {
        return new VHolder(view);
    }

    @Override
    public void bindData(VHolder holder, int position) {
        // isShow marks the selected row, which gets the bg color, the visible left line and
        // theme-colored text; unselected rows show the right line instead.
        HuoWuLeiXing.ResultBean data1 = data.get(position);
        holder.tv_first_menu_text.setText(data1.name);
        if (data1.isShow) {
            holder.v_first_menu_line.setVisibility(View.VISIBLE);
            holder.ll_first_menu_item.setBackgroundResource(R.color.bg);
            holder.v_first_menu_right_line.setVisibility(View.INVISIBLE);
            holder.tv_first_menu_text.setTextColor(context.getResources().getColor(R.color.theme_color));
        } else {
            holder.v_first_menu_line.setVisibility(View.INVISIBLE);
            holder.ll_first_menu_item.setBackgroundResource(R.color.colorWhite);
            holder.v_first_menu_right_line.setVisibility(View.VISIBLE);
            holder.tv_first_menu_text.setTextColor(context.getResources().getColor(R.color.colorTextBlack));
        }
        // Clearing every selected flag first keeps at most one row selected. With row 1 selected
        // and row 3 tapped, row 1 is cleared and redrawn, then row 3 is set and redrawn. Tapping
        // the selected row clears it and then sets it again.
        holder.ll_first_menu_item.setOnClickListener((v) -> {
            for (int j = 0; j < data.size(); j++) {
                if (data.get(j).isShow) {
                    data.get(j).isShow = false;
                    notifyItemChanged(j);
                }
            }
            data1.isShow = true;
            // Any exception thrown by the listener is swallowed, so the redraw and the presenter
            // call still run.
            try{
                if(listener != null){
                    listener.addClick(data1.label,data1.name);
                }
            }catch (Exception e){

            }

            notifyItemChanged(position);
            // The presenter receives the tapped row's second-level list after the highlight has
            // been updated.
            presenter.clickFristClassifition(data1.cargoTypeList);
        });
    }
    /**
     * Optional; when it is null, taps skip the callback.
     */
    private addClickListener listener;

    public interface addClickListener{
        public void addClick(String label,String name );
    }

    public void setCusClickListener(addClickListener listener){
        this.listener = listener;
    }

    @Override
    public int provideItemLayoutId() {
        return R.layout.activity_classification_first_menu_item;
    }

    /**
     * ButterKnife.bind fills the four annotated fields by id through the generated _ViewBinding
     * class.
     */
    class VHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_first_menu_item)
        LinearLayout ll_first_menu_item;
        @BindView(R.id.v_first_menu_line)
        View v_first_menu_line;
        @BindView(R.id.v_first_menu_right_line)
        View v_first_menu_right_line;
        @BindView(R.id.tv_first_menu_text)
        TextView tv_first_menu_text;

        public VHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

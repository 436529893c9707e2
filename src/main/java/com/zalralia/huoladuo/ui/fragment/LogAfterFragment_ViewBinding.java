/*
 * Binds LogAfterFragment's annotated view fields to views found in a given root, and sends taps on
 * the return-time text to onViewClicked. unbind then nulls those fields and detaches that click
 * listener.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalralia.huoladuo.R;

public class LogAfterFragment_ViewBinding implements Unbinder {
    private LogAfterFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View tvHuichangTimeView;

    /**
     * Each lookup throws if the id is missing or the view is not of the expected type, so the
     * layout must contain every listed view.
     */
    public LogAfterFragment_ViewBinding(final LogAfterFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etElse = Utils.findRequiredViewAsType(source, R.id.et_else, "field 'etElse'", EditText.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
        target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", EditText.class);
        View view;
        // Found as a plain View first because the same view is both cast into the field and given
        // the click listener.
        view = Utils.findRequiredView(source, R.id.tv_huichang_time, "field 'tvHuichangTime' and method 'onViewClicked'");
        target.tvHuichangTime = Utils.castView(view, R.id.tv_huichang_time, "field 'tvHuichangTime'", TextView.class);
        tvHuichangTimeView = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so one tap
        // opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.etMileage = Utils.findRequiredViewAsType(source, R.id.et_mileage, "field 'etMileage'", EditText.class);
        target.etYouhao = Utils.findRequiredViewAsType(source, R.id.et_youhao, "field 'etYouhao'", EditText.class);
        target.recyclerViewUpload = Utils.findRequiredViewAsType(source, R.id.recyclerView_upload, "field 'recyclerViewUpload'", RecyclerView.class);
        target.etGuoqiaoFee = Utils.findRequiredViewAsType(source, R.id.et_guoqiao_fee, "field 'etGuoqiaoFee'", EditText.class);
        target.etTingcheFee = Utils.findRequiredViewAsType(source, R.id.et_tingche_fee, "field 'etTingcheFee'", EditText.class);
        target.etFakuan = Utils.findRequiredViewAsType(source, R.id.et_fakuan, "field 'etFakuan'", EditText.class);
        target.etHuihuoFee = Utils.findRequiredViewAsType(source, R.id.et_huihuo_fee, "field 'etHuihuoFee'", EditText.class);
        target.etRanyouFee = Utils.findRequiredViewAsType(source, R.id.et_ranyou_fee, "field 'etRanyouFee'", EditText.class);
        target.etOtherFee = Utils.findRequiredViewAsType(source, R.id.et_other_fee, "field 'etOtherFee'", EditText.class);
        target.tvAllFee = Utils.findRequiredViewAsType(source, R.id.tv_all_fee, "field 'tvAllFee'", TextView.class);
    }

    @Override
    public void unbind() {
        LogAfterFragment target = this.target;
        // Calling unbind a second time throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.etElse = null;
        target.recyclerView1 = null;
        target.etResult = null;
        target.tvHuichangTime = null;
        target.etMileage = null;
        target.etYouhao = null;
        target.recyclerViewUpload = null;
        target.etGuoqiaoFee = null;
        target.etTingcheFee = null;
        target.etFakuan = null;
        target.etHuihuoFee = null;
        target.etRanyouFee = null;
        target.etOtherFee = null;
        target.tvAllFee = null;

        // Detaching the listener stops a later tap from calling onViewClicked on a fragment whose
        // fields are now null.
        tvHuichangTimeView.setOnClickListener(null);
        tvHuichangTimeView = null;
    }
}

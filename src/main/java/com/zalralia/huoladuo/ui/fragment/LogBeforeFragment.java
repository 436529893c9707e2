/*
 * 出车前 form. initThings finds its own fields before calling LogBaseFragment, which sets up the
 * grids and the photos. Tapping the start time opens a date-and-hour picker limited to the coming
 * month and writes the result as yyyy-MM-dd HH:mm.
 */
package com.zalralia.huoladuo.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalralia.huoladuo.R;

/**
 * 出车前: inspection items and results, other items and their results, goods carried, departure
 * time and place, photos of the scene.
 */
public class LogBeforeFragment extends LogBaseFragment {

    public EditText etElse;
    public EditText etResult;
    public EditText etGoodsName;
    public TextView tvStartTime;
    public TextView tvStartAddress;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_log_before;
    }

    @Override
    protected void initThings(View view) {
        etElse = view.findViewById(R.id.et_else);
        etResult = view.findViewById(R.id.et_result);
        etGoodsName = view.findViewById(R.id.et_goods_name);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvStartAddress = view.findViewById(R.id.tv_start_address);
        // EditLogBeforeFragment calls this first and then writes into the fields found above.
        super.initThings(view);
    }

    @Override
    public void initListeners() {
        //出发时间
        tvStartTime.setOnClickListener(v -> pickTime(tvStartTime, "yyyy-MM-dd HH:mm"));
    }
}

package com.zalralia.huoladuo.ui.fragment;

import android.view.View;
import android.widget.EditText;

import com.zalralia.huoladuo.R;

/**
 * 行车中: inspection items and results, other items and their results, matters needing attention,
 * the driving record, photos of the scene.
 */
public class LogInFragment extends LogBaseFragment {

    public EditText etElse;
    public EditText etResult;
    //注意事项
    public EditText etTip1;
    //行车记录
    public EditText etTip2;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_log_in;
    }

    @Override
    protected void initThings(View view) {
        etElse = view.findViewById(R.id.et_else);
        etResult = view.findViewById(R.id.et_result);
        etTip1 = view.findViewById(R.id.et_tip1);
        etTip2 = view.findViewById(R.id.et_tip2);
        super.initThings(view);
    }
}

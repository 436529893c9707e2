package com.zalralia.huoladuo.widget;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.myInterface.PopIntOnclick;

/**
 * Shelf status dialog of an oil product: 在售 (isShelf 1) or 下架 (isShelf 2), the current one
 * preselected (any value but 2 counts as on sale, as in the list). 确定 (tv_agree) reports the
 * chosen value, 取消 (tv_disagree) the unchanged one; both close the dialog.
 */
public class OilsPop extends CenterPopupView {

    private final Integer isShelf;
    private final PopIntOnclick popIntOnclick;

    public OilsPop(@NonNull Context context, Integer isShelf, PopIntOnclick popIntOnclick) {
        super(context);
        this.isShelf = isShelf;
        this.popIntOnclick = popIntOnclick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_oils;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final RadioGroup rgStatus = findViewById(R.id.rg_status);
        if (isShelf != null && isShelf == 2) {
            rgStatus.check(R.id.rb_status_2);
        } else {
            rgStatus.check(R.id.rb_status_1);
        }
        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (popIntOnclick != null) {
                    // 1在售 2下架
                    popIntOnclick.onClick(v, rgStatus.getCheckedRadioButtonId() == R.id.rb_status_2 ? 2 : 1);
                }
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (popIntOnclick != null) {
                    popIntOnclick.onClick(v, isShelf);
                }
            }
        });
    }
}

/*
 * Status picker dialog built on XPopup's CenterPopupView for one part. onCreate preselects the
 * radio button for the status passed in and wires the two buttons. codeOf maps the checked button
 * back to a status code for the confirm callback, while cancel returns the status given to the
 * constructor.
 */
package com.zalralia.huoladuo.widget;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.myInterface.PopIntOnclick;

/**
 * Status dialog of a part in the merchant's shop: 在售 (0), 告罄 (1), 下架 (2), the current one
 * preselected. 确定 (tv_agree) reports the chosen code, 取消 (tv_disagree) reports the unchanged
 * one; both close the dialog.
 */
public class CommodityPop extends CenterPopupView {

    private final Integer partsStatus;
    private final PopIntOnclick popIntOnclick;

    public CommodityPop(@NonNull Context context, Integer partsStatus, PopIntOnclick popIntOnclick) {
        super(context);
        this.partsStatus = partsStatus;
        this.popIntOnclick = popIntOnclick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_commodity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final RadioGroup rgStatus = findViewById(R.id.rg_status);
        // 当前状态默认选中，其他值按在售
        if (partsStatus != null && partsStatus == 1) {
            rgStatus.check(R.id.rb_status_1);
        } else if (partsStatus != null && partsStatus == 2) {
            rgStatus.check(R.id.rb_status_2);
        } else {
            rgStatus.check(R.id.rb_status_0);
        }
        findViewById(R.id.tv_agree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss comes before the callback, so the dialog is already closing even if the
                // listener throws.
                dismiss();
                if (popIntOnclick != null) {
                    popIntOnclick.onClick(v, codeOf(rgStatus.getCheckedRadioButtonId()));
                }
            }
        });
        findViewById(R.id.tv_disagree).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (popIntOnclick != null) {
                    // partsStatus may be null, so the listener can receive a null Integer here.
                    popIntOnclick.onClick(v, partsStatus);
                }
            }
        });
    }

    /**
     * Any id other than rb_status_1 or rb_status_2, including -1 when nothing is checked, maps to
     * 0.
     */
    private static Integer codeOf(int checkedId) {
        if (checkedId == R.id.rb_status_1) {
            return 1;
        } else if (checkedId == R.id.rb_status_2) {
            return 2;
        }
        return 0;
    }
}

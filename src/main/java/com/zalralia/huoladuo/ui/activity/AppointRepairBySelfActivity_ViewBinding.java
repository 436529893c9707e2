/*
 * Binds the self-service repair appointment screen's views into the activity's fields by resource
 * id. It also wires the location icon, the appointment-time text and the confirm button to the
 * activity's single onViewClicked handler. The one-argument constructor searches the window's
 * decor view, and the two-argument constructor does the lookups and listener setup. unbind may run
 * once: it nulls every bound field, then detaches the three click listeners, and a second call
 * throws IllegalStateException.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zalralia.huoladuo.R;

public class AppointRepairBySelfActivity_ViewBinding implements Unbinder {
    /**
     * The activity receiving the bindings; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private AppointRepairBySelfActivity target;

    /**
     * The three clickable views are kept here so unbind can still remove their listeners after the
     * activity's own references to them have been nulled.
     */
    private View viewIvLocation;
    private View viewTvAppointTime;
    private View viewTvConfirm;

    /**
     * Using the decor view as the search root means the activity's content view must already be
     * set, otherwise the required lookups below throw.
     */
    public AppointRepairBySelfActivity_ViewBinding(AppointRepairBySelfActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AppointRepairBySelfActivity_ViewBinding(final AppointRepairBySelfActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text only names the field in that error message.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appWhitebarLayout = Utils.findRequiredViewAsType(source, R.id.app_whitebar_layout, "field 'appWhitebarLayout'", AppBarLayout.class);
        target.etMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_name, "field 'etMerchantName'", EditText.class);
        target.etMerchantPhone = Utils.findRequiredViewAsType(source, R.id.et_merchant_phone, "field 'etMerchantPhone'", EditText.class);
        target.etMerchantAddress = Utils.findRequiredViewAsType(source, R.id.et_merchant_address, "field 'etMerchantAddress'", EditText.class);
        // For a clickable view one lookup serves three uses: it is cast into the activity field,
        // remembered for unbind, and given the click listener.
        view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
        target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        viewIvLocation = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first one has
        // been dispatched, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same handler, so the activity must tell the source
                // apart by the id of v.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_appoint_time, "field 'tvAppointTime' and method 'onViewClicked'");
        target.tvAppointTime = Utils.castView(view, R.id.tv_appoint_time, "field 'tvAppointTime'", TextView.class);
        viewTvAppointTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", androidx.recyclerview.widget.RecyclerView.class);
        target.etCarnumber = Utils.findRequiredViewAsType(source, R.id.et_carnumber, "field 'etCarnumber'", EditText.class);
        target.etPinpai = Utils.findRequiredViewAsType(source, R.id.et_pinpai, "field 'etPinpai'", EditText.class);
        target.etItem = Utils.findRequiredViewAsType(source, R.id.et_item, "field 'etItem'", EditText.class);
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etDriverPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_driver_phone_num, "field 'etDriverPhoneNum'", EditText.class);
        target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", androidx.recyclerview.widget.RecyclerView.class);
        target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", androidx.recyclerview.widget.RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AppointRepairBySelfActivity target = this.target;
        // Guards against calling unbind twice; the target is cleared right after, so the second
        // call always lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.tvTitle = null;
        target.tvAction = null;
        target.toolbar = null;
        target.appWhitebarLayout = null;
        target.etMerchantName = null;
        target.etMerchantPhone = null;
        target.etMerchantAddress = null;
        target.ivLocation = null;
        target.tvAppointTime = null;
        target.recyclerView = null;
        target.etCarnumber = null;
        target.etPinpai = null;
        target.etItem = null;
        target.etBeizhu = null;
        target.etName = null;
        target.etDriverPhoneNum = null;
        target.recyclerView1 = null;
        target.recyclerView2 = null;
        target.tvConfirm = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // keeping the activity reachable after unbind.
        viewIvLocation.setOnClickListener(null);
        viewIvLocation = null;
        viewTvAppointTime.setOnClickListener(null);
        viewTvAppointTime = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}

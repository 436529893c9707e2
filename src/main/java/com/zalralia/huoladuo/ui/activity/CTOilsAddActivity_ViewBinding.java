/*
 * Connects CTOilsAddActivity's view fields to layout views by id and routes taps on the confirm
 * text to its onViewClicked. Every lookup is required, so the constructor fails at once if the
 * layout lacks any of the eight ids. unbind reverses all of this and may run only once.
 */
package com.zalralia.huoladuo.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;

public class CTOilsAddActivity_ViewBinding implements Unbinder {
    private CTOilsAddActivity target;

    private View tvAffirmsView;

    /**
     * The one-argument form searches the activity's whole decor view, so it must run after the
     * content view is set.
     */
    public CTOilsAddActivity_ViewBinding(CTOilsAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CTOilsAddActivity_ViewBinding(final CTOilsAddActivity target, View source) {
        this.target = target;

        View view;
        target.spinnerOilType = Utils.findRequiredViewAsType(source, R.id.spinner_oilType, "field 'spinnerOilType'", Spinner.class);
        target.spinnerOilName = Utils.findRequiredViewAsType(source, R.id.spinner_oilName, "field 'spinnerOilName'", Spinner.class);
        target.spinnerOilLevel = Utils.findRequiredViewAsType(source, R.id.spinner_oilLevel, "field 'spinnerOilLevel'", Spinner.class);
        target.etDiscountPrice = Utils.findRequiredViewAsType(source, R.id.et_discountPrice, "field 'etDiscountPrice'", EditText.class);
        target.etOilgunPrice = Utils.findRequiredViewAsType(source, R.id.et_oilgunPrice, "field 'etOilgunPrice'", EditText.class);
        target.etOilGun = Utils.findRequiredViewAsType(source, R.id.et_oilGun, "field 'etOilGun'", EditText.class);
        target.etCountryPrice = Utils.findRequiredViewAsType(source, R.id.et_countryPrice, "field 'etCountryPrice'", EditText.class);
        // This view backs both the tvAffirms field and the click handler, so it is kept in
        // tvAffirmsView for unbind to detach the listener.
        view = Utils.findRequiredView(source, R.id.tv_affirms, "field 'tvAffirms' and method 'onViewClicked'");
        target.tvAffirms = Utils.castView(view, R.id.tv_affirms, "field 'tvAffirms'", TextView.class);
        tvAffirmsView = view;
        // DebouncingOnClickListener drops taps that arrive right after a handled one, which limits
        // repeated form submissions from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CTOilsAddActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of touching a released
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinnerOilType = null;
        target.spinnerOilName = null;
        target.spinnerOilLevel = null;
        target.etDiscountPrice = null;
        target.etOilgunPrice = null;
        target.etOilGun = null;
        target.etCountryPrice = null;
        target.tvAffirms = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        tvAffirmsView.setOnClickListener(null);
        tvAffirmsView = null;
    }
}

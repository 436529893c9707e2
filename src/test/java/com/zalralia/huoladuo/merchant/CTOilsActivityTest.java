/*
 * Checks that the merchant's oil product list, opened after logging in, loads three rows from the
 * server and narrows to one when searched by name.
 */
package com.zalralia.huoladuo.merchant;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ServerTestBase;
import com.zalralia.huoladuo.ui.activity.CTOilsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Merchant oil products: stored login -> CTOilsActivity -> CTOilsPresenter (OkGo) -> stand-in
 * server -> rows shown.
 */
public class CTOilsActivityTest extends ServerTestBase {

    @Test
    public void listsOilProductsAndSearchesByName() {
        login();
        CTOilsActivity activity = Robolectric.buildActivity(CTOilsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter can be missing until the first reply arrives, so it is checked for null
        // before the three rows are counted.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        ((TextView) activity.findViewById(R.id.et_search)).setText("柴油");
        activity.findViewById(R.id.tv_search).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out at a fixed size makes the RecyclerView create its child views,
        // so getChildAt(0) returns the one row left after the search.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_oilName);
        assertEquals("油品名称：0#柴油", name.getText().toString());
    }
}

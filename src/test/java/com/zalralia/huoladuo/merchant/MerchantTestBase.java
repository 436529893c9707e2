package com.zalralia.huoladuo.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rey.material.widget.Spinner;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ServerTestBase;
import com.zalralia.huoladuo.bean.MerchantTypeBean;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

/** Helpers of the merchant-centre tests: rows of a list, taps by text, dialogs, toasts, pictures. */
abstract class MerchantTestBase extends ServerTestBase {

    /** Launches the screen with the given "data" extras (key, value, ...). */
    static <T extends Activity> T launch(Class<T> cls, String... data) {
        Intent i = new Intent();
        if (data.length > 0) {
            android.os.Bundle b = new android.os.Bundle();
            for (int k = 0; k < data.length; k += 2) b.putString(data[k], data[k + 1]);
            i.putExtra("data", b);
        }
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** The intent the screen started last, relaunched. */
    static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return (Activity) Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent i) {
        try {
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The list of tab 0 of a tabbed CT screen. */
    static RecyclerView tabList(FragmentActivity a) {
        return a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Row i of a list, laid out. */
    static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks the view (after idling, so ButterKnife's debounce lets the click through). */
    static void tap(View root, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        root.findViewById(id).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    /** Taps the view showing this text in the latest dialog. */
    static void confirm(String label) {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        v.performClick();
    }

    private static View find(View v, String label) {
        if (v instanceof TextView && label.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Selects the item with this text in a dictionary spinner (after its list arrived). */
    static void pick(Spinner sp, String itemText) {
        waitFor(() -> sp.getAdapter() != null && sp.getAdapter().getCount() > 1);
        for (int i = 0; i < sp.getAdapter().getCount(); i++) {
            if (((MerchantTypeBean.ResultBean.RecordsBean) sp.getAdapter().getItem(i)).getItemText().equals(itemText)) {
                sp.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no " + itemText);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Puts n pictures in the picker's gallery folder. */
    static void gallery(int n) throws Exception {
        File dir = Files.createTempDirectory("gallery").toFile();
        for (int i = 0; i < n; i++) Files.write(new File(dir, "p" + i + ".png").toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', (byte) i});
        System.setProperty("huoladuo.picker.dir", dir.getPath());
    }

    /** The first record of the table whose field has this value, else null. */
    static Map<String, Object> find(String table, String field, Object value) {
        return server.store().table(table).stream().filter(r -> value.equals(r.get(field))).findFirst().orElse(null);
    }

    static Map<String, Object> rec(String table, String id) {
        return server.store().byId(table, id);
    }
}

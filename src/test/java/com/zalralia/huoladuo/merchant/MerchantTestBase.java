package com.zalralia.huoladuo.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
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

/** Helpers of the merchant-centre tests; a "root" is an Activity or a View. */
abstract class MerchantTestBase extends ServerTestBase {

    /** Launches the screen with the given "data" extras (key, value, ...). */
    static <T extends Activity> T launch(Class<T> cls, String... data) {
        Bundle b = new Bundle();
        for (int k = 0; k < data.length; k += 2) b.putString(data[k], data[k + 1]);
        return Robolectric.buildActivity(cls, data.length == 0 ? new Intent() : new Intent().putExtra("data", b)).setup().get();
    }

    /** Launches the screen this one starts next (waiting for it). */
    @SuppressWarnings("unchecked")
    static Activity follow(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    static View v(Object root) {
        return root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root;
    }

    /** The list of tab n of a tabbed CT screen. */
    static RecyclerView tab(Activity a, int n) {
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(n).getView().findViewById(R.id.recycler_view);
    }

    static RecyclerView list(Object root, int id) {
        return v(root).findViewById(id);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Row i of a list, after laying the whole list out. */
    static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks (after idling, so ButterKnife's debounce lets the click through). */
    static void tap(Object root, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        v(root).findViewById(id).performClick();
    }

    static String text(Object root, int id) {
        return ((TextView) v(root).findViewById(id)).getText().toString();
    }

    static void type(Object root, int id, String s) {
        ((TextView) v(root).findViewById(id)).setText(s);
    }

    /** Taps the view showing this text in the latest dialog. */
    static void confirm(String label) {
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label).performClick();
    }

    private static View find(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label);
            if (f != null) return f;
        }
        return null;
    }

    /** Selects the item with this text in a dictionary spinner once its list arrived. */
    static void pick(Object root, int id, String itemText) {
        Spinner sp = v(root).findViewById(id);
        waitFor(() -> sp.getAdapter() != null && sp.getAdapter().getCount() > 1);
        for (int i = 0; i < sp.getAdapter().getCount(); i++) {
            if (((MerchantTypeBean.ResultBean.RecordsBean) sp.getAdapter().getItem(i)).getItemText().equals(itemText)) sp.setSelection(i);
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the progress dialog (of an upload or a request) is gone. */
    static void settled() {
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Puts n pictures in the picker's gallery folder. */
    static void gallery(int n) throws Exception {
        File dir = Files.createTempDirectory("gallery").toFile();
        for (int i = 0; i < n; i++) Files.write(new File(dir, "p" + i + ".png").toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', (byte) i});
        System.setProperty("huoladuo.picker.dir", dir.getPath());
    }

    /** The first record of the table whose field has this value. */
    static Map<String, Object> find(String table, String field, Object value) {
        return server.store().table(table).stream().filter(r -> value.equals(r.get(field))).findFirst().orElse(null);
    }

    static Map<String, Object> rec(String table, String id) {
        return server.store().byId(table, id);
    }
}

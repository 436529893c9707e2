package com.zalralia.huoladuo.cartrade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ServerTestBase;
import com.zalralia.huoladuo.model.LSSOwn;
import com.zalralia.huoladuo.stubserver.Store;
import com.zalralia.huoladuo.utils.LssUserUtil;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shared steps of the car trade tests: login with the stored profile, launch, rows, dialogs. */
public abstract class CarTradeTestBase extends ServerTestBase {

    @Rule
    public TemporaryFolder gallery = new TemporaryFolder();

    /** Puts one photo in the gallery the image picker hands out. */
    protected void photo() throws Exception {
        Files.write(new File(gallery.getRoot(), "a.png").toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        System.setProperty("huoladuo.picker.dir", gallery.getRoot().getPath());
    }

    /** Stores u1's login and profile the way MainActivity does. */
    protected void loginWithProfile() {
        login();
        new LssUserUtil(RuntimeEnvironment.getApplication()).putOwn(GsonUtils.fromJson("{\"code\":200,\"result\":{\"id\":\"u1\"}}", LSSOwn.class));
    }

    /** Launches cls with the extras its callers put under "data". */
    protected static <T extends Activity> T launch(Class<T> cls, Bundle data) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (data != null) i.putExtra("data", data);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    protected static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out tall enough for every row and returns the row views. */
    protected static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types input (if any) into the open popup and taps its confirm button. */
    protected static void confirm(String input) {
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        if (input != null) find(root, EditText.class, null).setText(input);
        find(root, TextView.class, "确定").performClick();
    }

    private static <V extends View> V find(View v, Class<V> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V f = find(((ViewGroup) v).getChildAt(i), type, text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The tab of the screen's ll_tabs bar labelled label. */
    protected static View tab(Activity a, String label) {
        return find(a.findViewById(R.id.ll_tabs), TextView.class, label);
    }

    /** Pulls the list down to reload it. */
    protected static void pull(Activity a) {
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
    }

    protected static Map<String, Object> rec(String table, String id) {
        return server.store().byId(table, id);
    }

    protected static String field(String table, String id, String key) {
        return Store.str(rec(table, id).get(key));
    }
}

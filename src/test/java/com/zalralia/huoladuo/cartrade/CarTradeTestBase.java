package com.zalralia.huoladuo.cartrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

/** Shared steps of the car trade tests: login, launch, rows, tabs, popups, photos. */
public abstract class CarTradeTestBase extends ServerTestBase {

    @Rule
    public TemporaryFolder gallery = new TemporaryFolder();

    /** u1's login plus the profile MainActivity stores. */
    protected void loginWithProfile() {
        login();
        new LssUserUtil(RuntimeEnvironment.getApplication()).putOwn(GsonUtils.fromJson("{\"code\":200,\"result\":{\"id\":\"u1\"}}", LSSOwn.class));
    }

    /** One photo in the gallery the image picker hands out. */
    protected void photo() throws Exception {
        Files.write(new File(gallery.getRoot(), "a.png").toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        System.setProperty("huoladuo.picker.dir", gallery.getRoot().getPath());
    }

    /** Launches cls with data as its callers pass it (under "data"). */
    protected static <T extends Activity> T launch(Class<T> cls, Bundle data) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("data", data);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    protected static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    protected static int count(Activity a) {
        RecyclerView rv = list(a);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out tall enough for every row; row i. */
    protected static View row(Activity a, int i) {
        RecyclerView rv = list(a);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        return rv.getChildAt(i);
    }

    /** The first row whose title is title. */
    protected static View row(Activity a, String title) {
        for (int i = 0; row(a, i) != null; i++) if (text(row(a, i), R.id.tv_title).equals(title)) return row(a, i);
        return null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types input (if not null) into the open popup and confirms it. */
    protected static void confirm(String input) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (input != null) find(root, EditText.class, null).setText(input);
        find(root, TextView.class, "确定").performClick();
    }

    /** The tab labelled label of the screen's ll_tabs bar. */
    protected static View tab(Activity a, String label) {
        return find(a.findViewById(R.id.ll_tabs), TextView.class, label);
    }

    /** Pulls the list down to reload it. */
    protected static void pull(Activity a) {
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
    }

    private static <V extends View> V find(View v, Class<V> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V f = find(((ViewGroup) v).getChildAt(i), type, text);
            if (f != null) return f;
        }
        return null;
    }

    protected static String field(String table, String id, String key) {
        return Store.str(server.store().byId(table, id).get(key));
    }

    /** True when some record of table has every key = value of kv. */
    protected static boolean held(String table, String... kv) {
        return server.store().table(table).stream().anyMatch(r -> {
            for (int i = 0; i < kv.length; i += 2) if (!kv[i + 1].equals(Store.str(r.get(kv[i])))) return false;
            return true;
        });
    }
}

package com.zalralia.huoladuo.vehicle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.zalralia.huoladuo.R;
import com.zalralia.huoladuo.ServerTestBase;
import com.zalralia.huoladuo.stubserver.Store;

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

/** Shared steps of the vehicle service tests: launch, rows, typing, popups, the gallery, the store. */
public abstract class VehicleTestBase extends ServerTestBase {

    @Rule
    public TemporaryFolder gallery = new TemporaryFolder();

    /** Puts one picture in the picker's folder. */
    protected void photo() throws Exception {
        Files.write(new File(gallery.getRoot(), "a.png").toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        System.setProperty("huoladuo.picker.dir", gallery.getRoot().getPath());
    }

    /** Launches cls with the extras its callers put under "data". */
    protected static <T extends Activity> T launch(Class<T> cls, Bundle data) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (data != null) i.putExtra("data", data);
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Launches the screen that {@code from} just started. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out tall enough for every row and returns row i. */
    protected static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        return rv.getChildAt(i);
    }

    /** Idles first: ButterKnife's debounced clicks accept one tap per main-loop pass. */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Types pairs of (view id, text). */
    protected static void fill(Activity a, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) ((TextView) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
    }

    /** Opens the date picker and keeps its day. */
    protected static void pickDate(Activity a) {
        click(a.findViewById(R.id.tv_appoint_time));
        tap(null, "确定");
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Types input (if any) into the open popup, then taps the view showing label. */
    protected static void tap(String input, String label) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (input != null) ((TextView) find(root, EditText.class, null).get(0)).setText(input);
        for (View v : find(root, TextView.class, label)) {
            // 选项行的点击在行上，不在文字上
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
        }
    }

    /** Enters the pay password into the open pay popup. */
    protected static void payPassword(String password) {
        ((GridPasswordView) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.pswView)).setPassword(password);
    }

    private static List<View> find(View v, Class<? extends View> type, String text) {
        List<View> out = new ArrayList<>();
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type, text));
        }
        return out;
    }

    protected static String field(String table, String id, String key) {
        return Store.str(server.store().byId(table, id).get(key));
    }
}

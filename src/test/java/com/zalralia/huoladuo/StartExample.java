/*
 * Walks the app from launch to the profile tab as a single JUnit run. Robolectric does not start
 * the activities that the app asks for. Each step takes the intent the previous screen started and
 * builds the next activity from it, so extras pass along as in the app. Every wait uses waitFor,
 * which keeps idling the main looper until a reply from StubServer has changed the view being
 * checked. After each screen settles, show lays it out at a fixed phone size, prints its visible
 * texts and tries to save a PNG.
 */
package com.zalralia.huoladuo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.zalralia.huoladuo.ui.activity.LssLoginActivity;
import com.zalralia.huoladuo.ui.activity.MainActivity;
import com.zalralia.huoladuo.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command's example (not a test: surefire runs *Test only; start it with
 * {@code mvn -B test -Dtest=StartExample}). It starts the stand-in server, launches the launcher,
 * follows to the login screen, logs in by password as the seeded shipper and lands on the main
 * screen, printing what each screen shows and saving pictures under target/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample extends ServerTestBase {

    @Test
    public void run() {
        System.out.println("stand-in server at " + server.baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity removes the intent from the shadow's queue; it is reused to build
        // the login screen with the same extras.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("SplashActivity -> " + next.getComponent().getShortClassName());

        LssLoginActivity login = Robolectric.buildActivity(LssLoginActivity.class, next).setup().get();
        TextView protocol = login.findViewById(R.id.tv_protocol);
        // The protocol text is filled in after setup, so the test waits for the 《 bracket before
        // it takes the first picture.
        waitFor(() -> protocol.getText().toString().contains("《"));
        show(login, "start-example-login.png");

        login.findViewById(R.id.tv_mmdl).performClick();
        // Idling runs the work posted by the click, so the screen has switched its form before the
        // fields are typed into.
        idle();
        ((TextView) login.findViewById(R.id.et_shoujihao)).setText("13800000000");
        ((TextView) login.findViewById(R.id.et_yanzhengma1)).setText("123456");
        login.findViewById(R.id.iv_select).performClick();
        idle();
        login.findViewById(R.id.tv_login).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below still returns it; the
        // printed toast is whatever the login screen showed last.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        System.out.println("login by password as 13800000000: " + ShadowToast.getTextOfLatestToast());
        next = shadowOf(login).getNextStartedActivity();
        System.out.println("LssLoginActivity -> " + next.getComponent().getShortClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager2 pager = main.findViewById(R.id.viewpager);
        // The pager gets its adapter only once the main screen's data has arrived, so a null
        // adapter means the screen is not ready to draw.
        waitFor(() -> pager.getAdapter() != null);
        show(main, "start-example.png");

        main.findViewById(R.id.menu_four).performClick();
        TextView name = main.findViewById(R.id.tv_nickname);
        // The nickname view starts empty and is filled from a reply, so any non-empty text shows
        // the fourth menu's page has loaded.
        waitFor(() -> name.getText().length() > 0);
        show(main, "start-example-profile.png");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the screen's visible texts and saves a picture where Robolectric can draw. */
    private static void show(Activity a, String picture) {
        View root = a.getWindow().getDecorView();
        // EXACTLY specs force the decor view to 1080 × 2340 whatever Robolectric's default display
        // is, so the texts and the picture cover a full portrait screen.
        int w = 1080, h = 2340;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        List<String> texts = new ArrayList<>();
        // The walk is depth-first in child order, so the printed texts follow the layout's order
        // from top to bottom.
        collect(root, texts);
        System.out.println("== " + a.getClass().getSimpleName() + " shows: " + String.join(" | ", texts));
        // The texts are already printed at this point; any Throwable is swallowed, including a
        // failing FileOutputStream when target/ is missing, so only the picture is lost.
        try {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target", picture);
            try (FileOutputStream os = new FileOutputStream(out)) {
                // The path is printed only when compress reports success.
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                    System.out.println("   picture: " + out.getPath());
                }
            }
        } catch (Throwable ignored) {
            // 无法绘制时不存图
        }
    }

    private static void collect(View v, List<String> texts) {
        // A hidden or gone view is skipped along with all its children.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // An empty text falls back to the hint, which may be null; the next line checks for
            // that.
            if (t.length() == 0) t = ((TextView) v).getHint();
            // Trimming and turning newlines into spaces keeps each text as one item in the " | "
            // joined line.
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}

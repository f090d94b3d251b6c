package com.zenlalix.jmmessage.supplies;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Signed in as the seeded supervisor (the settings the sign-in stores), against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public abstract class SupplyTestBase {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
        // Retrofit picks its platform once, by the VM's name: as on a device, its callbacks then run on the main looper
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, SupplyTestBase.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Before
    public void signIn() {
        // a fresh one-at-a-time executor each test, as AsyncTask.execute runs tasks: one left by an earlier test can't hold up this one's
        org.robolectric.shadows.ShadowPausedAsyncTask.overrideExecutor(java.util.concurrent.Executors.newSingleThreadExecutor());
        Context c = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(c).edit()
                .putString("Id", "103").putString("UserToken", "seed-sup1-token").putString("CompanyID", "1")
                .putString("LinkedEmployeeId", "103").putString("FirstName", "Sam").putString("LastName", "Reed")
                .commit();
    }

    /** Lets the calls a test started end before the next test begins. */
    @org.junit.After
    public void finishCalls() throws InterruptedException {
        settle();
    }

    /** Runs the main looper until the condition holds (background calls finish), at most 30 s (the machine is shared). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in 30 s");
        }
    }

    /** Lets pending background work settle where nothing on screen tells that it ended. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** The screen that the app started last (from any context). */
    static android.content.Intent nextStarted() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Picks a row of a spinner the way a tap does: its listener gets the position once (Robolectric calls it inside
     * setSelection; these screens are not laid out, so no second call follows).
     */
    static void select(android.widget.Spinner sp, int position) {
        sp.setSelection(position);
    }

    /**
     * Taps the button of that label that the list's swipe shows under the row: the screen's own SwipeHelper
     * builds the buttons, draws them and takes the tap.
     */
    static boolean swipeButton(RecyclerView rv, int position, String label) throws Exception {
        row(rv, position);
        java.lang.reflect.Field cb = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
        cb.setAccessible(true);
        com.zenlalix.jmmessage.SwipeHelper helper = null;
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                helper = (com.zenlalix.jmmessage.SwipeHelper) cb.get(rv.getItemDecorationAt(i));
            }
        }
        java.util.List<com.zenlalix.jmmessage.SwipeHelper.UnderlayButton> buttons = new java.util.ArrayList<>();
        helper.instantiateUnderlayButton(rv.findViewHolderForAdapterPosition(position), buttons);
        java.lang.reflect.Field text = com.zenlalix.jmmessage.SwipeHelper.UnderlayButton.class.getDeclaredField("text");
        text.setAccessible(true);
        for (com.zenlalix.jmmessage.SwipeHelper.UnderlayButton b : buttons) {
            if (((String) text.get(b)).trim().equals(label)) {
                b.onDraw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888)),
                        new android.graphics.RectF(0, 0, 200, 100), position);
                return b.onClick(100, 50);
            }
        }
        return false;
    }

    static void confirm() {
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Lays the list out so that its rows exist as views. */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** What the server now holds, asked the way the app asks (a signed-in call). */
    static JSONObject call(String endpoint, JSONObject body) throws Exception {
        JSONObject device = new JSONObject().put("UserToken", "seed-sup1-token");
        body.put("DeviceDetail", device);
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.service.example/Version29/Mobile.svc/" + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(in.hasNext() ? in.next() : "{}");
        }
    }

    /** Signs the supervisor in afresh for the screens (a session the test can end); its token. */
    static String ownSession() throws Exception {
        String token = call("EmployeeLogin", new JSONObject().put("UserName", "sup1").put("Password", "sup1pass"))
                .getJSONObject("EmployeeLoginResult").getJSONObject("DeviceDetails").getString("UserToken");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("UserToken", token).commit();
        return token;
    }
}

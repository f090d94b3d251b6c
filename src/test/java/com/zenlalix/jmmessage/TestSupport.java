/*
 * Shared helpers for the other Robolectric tests; login() builds on the other two. It first fixes
 * Retrofit's platform so replies come back on the main looper, then prepares the database and
 * preferences. It then drives LoginActivity and uses until() to wait for the activity it starts.
 * The class keeps no state; everything shared lives in the application's files and its default
 * SharedPreferences, which login() resets.
 */
package com.zenlalix.jmmessage;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** What the parts' tests share: Retrofit's main-thread callbacks, a bounded wait and the sign-in through LoginActivity. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Retrofit hands its callbacks to the main thread only where the VM calls itself Dalvik (its platform is chosen
     * once per class loader); OkHttp, loaded first, keeps the JVM's TLS.
     */
    public static void mainThreadCallbacks() {
        // OkHttp must be loaded before the property changes, because it also reads the VM name
        // once.
        new okhttp3.OkHttpClient();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Building a Retrofit.Builder makes Retrofit pick its platform while the VM name reads
            // Dalvik.
            new retrofit2.Retrofit.Builder();
        } finally {
            // Restored in finally, so the rest of the run sees the real VM name even if the
            // Builder throws.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until the condition holds, for up to 10 s. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of about 50 ms make the 10 s. The condition is checked after each idle, so
        // one that already holds returns after a single pass.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached in 10 s");
    }

    /** Signs a seed user (password: its name and "pass") in through LoginActivity as SelectCategory opens it; the dashboard it reaches. */
    public static Dashboard login(String user, String type) throws Exception {
        mainThreadCallbacks();
        File db = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Jmmessaging/Jmmessaging.db");
        // The bundled asset is copied only when the database file is missing and mkdirs just
        // created its folder.
        if (!db.exists() && db.getParentFile().mkdirs()) {
            try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("Jmmessaging.db")) {
                Files.copy(in, db.toPath());
            }
        }
        // clear() removes any earlier test's session. commit() writes at once, before the login
        // screen is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear()
                .putString("DeviceToken", "robolectric-device").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", type)).setup().get();
        ((EditText) login.findViewById(R.id.edtUsername)).setText(user);
        ((EditText) login.findViewById(R.id.edtPassword)).setText(user + "pass");
        ((CheckBox) login.findViewById(R.id.checkTerms)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        // peek leaves the Intent in the queue, and getNextStartedActivity on the next line takes
        // it to build the Dashboard.
        until(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(Dashboard.class, Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
    }
}

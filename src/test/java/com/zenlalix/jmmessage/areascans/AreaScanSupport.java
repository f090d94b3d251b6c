/*
 * Shared helpers for the area-screen tests: they put a signed-in user into the default shared
 * preferences and an empty Room database, build screens, and follow the intents the app starts.
 * They also run the Robolectric main looper until an answer from the backend shows on screen.
 * retrofitOnMainThread must run before Retrofit's Platform class is first loaded, which is why
 * every sign-in calls it first. until is the one waiting loop that text, shown, row and follow
 * rely on, because the views they read may not exist or be filled yet when first asked.
 */
package com.zenlalix.jmmessage.areascans;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** What the earlier screens leave for the area screens: the signed-in user, and the started screens. */
final class AreaScanSupport {

    private AreaScanSupport() {
    }

    /**
     * The Robolectric application, used as the context for preferences, Room and explicit intents.
     */
    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Retrofit hands its callbacks to the main thread only where the VM calls itself Dalvik; on the JVM it
     * runs them on OkHttp's thread. Its platform is chosen once, when the class loads.
     */
    static void retrofitOnMainThread() throws ClassNotFoundException {
        // The real VM name is kept so it can be put back once Platform has chosen its platform.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Class.forName with initialize true runs Platform's static setup while the property
            // reads Dalvik. Once the class is loaded, later calls change nothing, so calling this
            // on every sign-in is harmless.
            Class.forName("retrofit2.Platform", true, AreaScanSupport.class.getClassLoader());
        } finally {
            // Restored in finally, so the property holds the real VM name again even if loading
            // the class fails.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** As the sign-in stores a seed user (stubs/seed.json). */
    static void signIn(String id, String userType, String token) throws ClassNotFoundException {
        retrofitOnMainThread();
        // the app keeps one Room database for the process: nothing downloaded by an earlier test
        com.zenlalix.jmmessage.RoomDB.database.DatabaseClient.getInstance(ctx()).getAppDatabase().clearAllTables();
        // clear() drops everything an earlier test stored. commit rather than apply writes
        // synchronously, so screens built right after read these values. Id and LinkedEmployeeId
        // both get the id, and Token and UserToken both get the token.
        PreferenceManager.getDefaultSharedPreferences(ctx()).edit().clear()
                .putString("Id", id).putString("LinkedEmployeeId", id).putString("UserType", userType)
                .putString("Token", token).putString("UserToken", token)
                .putString("CompanyID", "1").putInt("Login", 1).commit();
    }

    /** Signs a seed user (password: its name and "pass") in through LoginActivity; the dashboard, once it has stored the user's settings. */
    static Dashboard signInThroughLogin(String user, String type) throws Exception {
        // Empty id and token, because the login fills them. The call only resets Room and the
        // preferences and sets the user type.
        signIn("", type, "");
        Dashboard dashboard = TestSupport.login(user, type);
        // DevEnviromentMode is among the settings the dashboard stores after the login, so a
        // non-empty value shows they have arrived.
        until(() -> !PreferenceManager.getDefaultSharedPreferences(ctx()).getString("DevEnviromentMode", "").isEmpty());
        return dashboard;
    }

    static void emp1() throws ClassNotFoundException {
        signIn("101", "Emp", "seed-emp1-token");
    }

    static void client1() throws ClassNotFoundException {
        signIn("201", "Client", "seed-client1-token");
    }

    /** Runs the main looper until the condition holds (the backend answers in well under 10 s). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds with a 50 ms sleep each give the 10 s limit, plus whatever time the looper
        // itself takes.
        for (int i = 0; i < 200; i++) {
            // The looper is idled before each check, so posted callbacks, such as Retrofit answers
            // handed to the main thread, run before the condition is read.
            ShadowLooper.idleMainLooper();
            try {
                // A condition that throws, for example on a null view holder or a view not
                // inflated yet, counts as not yet and is tried again next round.
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                // not there yet
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached in 10 s");
    }

    /** The next screen the app started (from an activity or from the application context). */
    static Intent nextStarted() {
        // Each call takes the intent off the queue, so an intent once read is not returned again.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen of this class, then opens it with that intent. */
    static <T extends Activity> T follow(Class<T> screen) throws InterruptedException {
        // A one-element array, because the lambda can only hand a value out through an effectively
        // final variable.
        Intent[] found = new Intent[1];
        until(() -> {
            Intent i = nextStarted();
            // Intents for other screens, or with no component, are taken off the queue and dropped
            // while looking. A later follow for those screens will not find them.
            while (i != null && (i.getComponent() == null || !i.getComponent().getClassName().equals(screen.getName()))) {
                i = nextStarted();
            }
            found[0] = i;
            return i != null;
        });
        // setup drives the new screen through create, start, resume and visible, with the found
        // intent as its intent.
        return Robolectric.buildActivity(screen, found[0]).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static View row(RecyclerView rv, int position) {
        // The view is measured 1080 px wide exactly and at most 4000 px high, then laid out, so
        // RecyclerView binds holders for the rows that fit. A position outside that height gives a
        // null holder, and reading its itemView throws, which until treats as not yet.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}

package com.zenlalix.jmmessage.workorders;

import com.zenlalix.jmmessage.TestSupport;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** What the sign-in leaves in the preferences, and a bounded wait for background work. */
final class P6Support {

    private P6Support() {
    }

    static SharedPreferences signIn(String userId, String token, boolean manager) {
        TestSupport.mainThreadCallbacks();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        String allowed = manager ? "True" : "False";
        sp.edit().putString("Id", userId).putString("LinkedEmployeeId", userId).putString("UserToken", token).putString("Token", token)
                .putString("CompanyID", "1").putString("IsAlloweCreate", allowed).putString("IsAlloweEdit", allowed)
                .putString("IsAlloweDelete", allowed).putString("IsAlloweScheduled", allowed)
                .putString("IsAlloweCompleted", allowed).putInt("Checklist", 1).commit();
        return sp;
    }

    static SharedPreferences signInManager() {
        return signIn("102", "seed-mod1-token", true);
    }

    static SharedPreferences signInEmployee() {
        return signIn("101", "seed-emp1-token", false);
    }

    /** Runs the main looper until the condition holds, for at most 10 s (or the given time). */
    static void waitUntil(BooleanSupplier condition) {
        waitUntil(condition, 10000);
    }

    static void waitUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met within " + millis + " ms");
    }
}

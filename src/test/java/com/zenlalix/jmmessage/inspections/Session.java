package com.zenlalix.jmmessage.inspections;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

/** What the sign-in leaves for a seed user (stubs/seed.json), and a device that is online. */
final class Session {

    private Session() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    static void emp1() {
        PreferenceManager.getDefaultSharedPreferences(ctx()).edit().clear()
                .putString("Id", "101").putString("LinkedEmployeeId", "101").putString("UserType", "Emp")
                .putString("CompanyID", "1").putString("UserToken", "seed-emp1-token").putString("Token", "seed-emp1-token")
                .putInt("Login", 1).commit();
        ConnectivityManager cm = (ConnectivityManager) ctx().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Runs the main looper until the condition holds (background calls answer in well under 10 s). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached in 10 s");
    }
}

/*
 * Runs the whole app as a single Robolectric test. host() and Backend.start() prepare the process,
 * and permissions and storage are set before the first screen so no prompt stops the walk. The
 * loop then takes the Intent each screen starts, found by next(), and builds the next activity
 * from it. Each screen first gets time from settle() and is saved by shot(). When a user is given,
 * the loop also taps the role button and fills in sign-in. The walk ends after eight screens, or
 * when no screen opens within 20 s.
 */
package com.zenlalix.jmmessage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;

import backend.Backend;

/**
 * The start (README): opens the app as a user would under Robolectric, its host here. It starts the backend
 * replacement, lets Robolectric create the Application that the manifest names, opens the launcher activity
 * Splash and follows each screen that the app opens, writing a screenshot of each to target/screens/. With
 * -Dstart.user and -Dstart.password it picks that user's role and signs in through LoginActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * A relative path, so the screenshots land under the directory the test runs from.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        // The host's part: the spinner selection that a device makes, Retrofit's callbacks on the main thread as on
        // Android, and the device's process start and network (host()).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Set before host(), Backend.start() and the first screen, and left set for the whole run,
        // because Retrofit picks its platform once, when first used.
        System.setProperty("java.vm.name", "Dalvik");
        host();
        Backend.start();
        // GET_PERMISSIONS fills requestedPermissions with the manifest's list, and all of them are
        // granted.
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS);
        // The user grants every permission that Splash asks for, and the device has its storage mounted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(info.requestedPermissions);
        // These are granted by name, whether or not the manifest lists them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.POST_NOTIFICATIONS);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Both default to empty, which means no sign-in: the loop then only follows the screens
        // the app opens by itself.
        String user = System.getProperty("start.user", "");
        String password = System.getProperty("start.password", "");
        SCREENS.mkdirs();
        // setup() takes the activity through create, start and resume, and makes it visible.
        Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
        for (int n = 1; screen != null && n <= 8; n++) {
            // The wait always lasts the full two seconds, so data loaded in the background shows
            // in the screenshot.
            settle(screen, 2000);
            shot(screen, n);
            if (!user.isEmpty() && screen instanceof SelectCategory) {
                screen.findViewById(roleButton(user)).performClick();
            } else if (!user.isEmpty() && screen instanceof LoginActivity) {
                ((EditText) screen.findViewById(R.id.edtUsername)).setText(user);
                ((EditText) screen.findViewById(R.id.edtPassword)).setText(password);
                ((CheckBox) screen.findViewById(R.id.checkTerms)).setChecked(true);
                screen.findViewById(R.id.btnLogin).performClick();
            }
            // The 20 s leaves time for a sign-in round trip to the backend.
            Intent next = next(screen, 20000);
            if (next == null) {
                break;
            }
            // Robolectric only records startActivity, so the next activity is built here from the
            // recorded Intent, and its extras come with it. The previous screen is never
            // destroyed.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
    }

    /**
     * What a device has at the process start and Robolectric does not: the manifest's Firebase init provider created
     * before any screen, and a network with the internet capability. A push token needs Google Play services, which
     * are not here.
     */
    public static void host() {
        Robolectric.buildContentProvider(FirebaseInitProvider.class).create();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Keyed by the active network, so NetworkHelper's lookup of
        // getNetworkCapabilities(activeNetwork) finds the internet capability and reports a
        // connection.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The SelectCategory button of the seeded user's role. */
    private static int roleButton(String user) throws Exception {
        // The path is relative to the working directory. The user name must match exactly; a
        // missing UserName or UserType field throws from getAsString.
        try (FileReader in = new FileReader("stubs/seed.json")) {
            for (JsonElement e : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("users")) {
                JsonObject u = e.getAsJsonObject();
                if (u.get("UserName").getAsString().equals(user)) {
                    switch (u.get("UserType").getAsString()) {
                        case "Client": return R.id.btnClient;
                        case "Moderator": return R.id.btnModerator;
                        case "Supervisor": return R.id.btnSupervisor;
                        // Any type other than the three above maps to the employee button.
                        default: return R.id.btnEmp;
                    }
                }
            }
        }
        // Reached only when no seeded user has this name.
        throw new IllegalArgumentException("no seeded user " + user);
    }

    /** Runs the main looper while background work (AsyncTask, Retrofit) finishes. */
    private static void settle(Activity screen, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        // Unlike next(), this never returns early; the sleeps give background threads time to post
        // their results to the main looper.
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    private static Intent next(Activity screen, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity removes the Intent from the queue. An Intent without a
            // component is dropped, and the wait goes on.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void shot(Activity screen, int n) throws Exception {
        View root = screen.getWindow().getDecorView();
        // createBitmap rejects a size of 0, so a decor view that was never laid out gives a 1×1
        // image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // %02d keeps the files in screen order when sorted by name, e.g. 01-Splash.png.
        File file = new File(SCREENS, String.format("%02d-%s.png", n, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file);
    }
}

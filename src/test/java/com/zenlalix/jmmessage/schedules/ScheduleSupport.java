/*
 * Holds the shared pieces for the schedule tests: a stored sign-in, a polling wait on the main
 * looper, direct server calls, and ways to reach rows and swipe buttons without a real screen.
 * signIn must run before any screen is built, because it also sets Retrofit's callback thread and
 * writes the preferences the screens read for the session. until is the single way the tests wait
 * for background work, and post reuses the stored token so its answers match what the screens see.
 * layout and swipeButton give the RecyclerView a fixed size so that every row has a bound view
 * holder.
 */
package com.zenlalix.jmmessage.schedules;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.preference.PreferenceManager;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.SwipeHelper;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the sign-in leaves behind for the schedule screens, and the waits and swipes their tests need. */
final class ScheduleSupport {

    /**
     * Endpoint names are appended directly to this base, so it must end with a slash.
     */
    static final String MOBILE = "https://api.service.example/Version29/Mobile.svc/";

    /**
     * Only static helpers, so no instance is ever made.
     */
    private ScheduleSupport() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The app's default preferences, the same store the screens read the session from.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(ctx());
    }

    /**
     * Retrofit hands its callbacks to the main thread only where the VM calls itself Dalvik; on the JVM it runs
     * them on OkHttp's thread, which Robolectric rejects for view work. Let Retrofit (not OkHttp, whose TLS must
     * stay the JVM's) choose its Android platform, as on a device.
     */
    static void mainThreadCallbacks() {
        // Creating an OkHttp client first makes OkHttp pick its platform while the VM name is
        // still the real one, before the name is switched below.
        new okhttp3.OkHttpClient();
        String vm = System.getProperty("java.vm.name");
        // Retrofit's builder picks its platform from this property, and its main-thread callback
        // executor comes with the Android platform.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            // Restored in finally, so the real VM name returns even if building the Retrofit
            // builder throws.
            System.setProperty("java.vm.name", vm);
        }
    }

    /** EmployeeLogin for a seed user, stored as LoginActivity stores it. */
    static void signIn(String user, String password, String type) throws Exception {
        // Runs before any screen builds its Retrofit client, so their callbacks reach the main
        // thread.
        mainThreadCallbacks();
        // The server is sent an empty UserType; the type stored below comes from the caller, not
        // from the reply.
        JSONObject request = new JSONObject().put("UserName", user).put("Password", password).put("UserType", "");
        JSONObject reply = new JSONParser().makeHttpRequest(MOBILE + "EmployeeLogin", "POST", request)
                .getJSONObject("EmployeeLoginResult");
        JSONObject detail = reply.getJSONObject("getUserdetail");
        String token = reply.getJSONObject("DeviceDetails").getString("UserToken");
        // Clearing first keeps a previous test's session values from surviving the new sign-in;
        // the token is stored under both "Token" and "UserToken", and Login 1 marks the session as
        // signed in.
        prefs().edit().clear()
                .putString("Token", token).putString("UserToken", token).putString("Id", detail.getString("Id"))
                .putString("LinkedEmployeeId", detail.getString("LinkedEmployeeId"))
                .putString("CompanyID", detail.getString("Company_id")).putString("UserType", type).putInt("Login", 1)
                .commit();
    }

    /** Runs the main looper until the condition holds (the background calls answer well within 10 s). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 seconds named in the failure message; a condition that
        // already holds returns after a single looper turn, with no sleep.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            // The sleep lets the background threads that answer the server calls progress between
            // looper turns.
            Thread.sleep(50);
        }
        // The latest toast is included because screens usually report a failed call that way.
        throw new AssertionError("condition not reached in 10 s (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    /** What the server now holds, asked as the screens ask it (with the signed-in user's token): the result object. */
    static JSONObject post(String endpoint, JSONObject request) throws Exception {
        // Adds the DeviceDetail token to the caller's own request object, with an empty token when
        // no one has signed in.
        request.put("DeviceDetail", new JSONObject().put("UserToken", prefs().getString("UserToken", "")));
        // The answer is unwrapped from the key named after the endpoint, so "ManagePTO" returns
        // the object under "ManagePTOResult".
        return new JSONParser().makeHttpRequest(MOBILE + endpoint, "POST", request).getJSONObject(endpoint + "Result");
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static int count(RecyclerView rv) {
        // Returns -1 while there is no adapter, so a wait for a count of 0 or 1 cannot pass before
        // the list has loaded.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Lays a list out on a tall screen, so that every row has its view. */
    static RecyclerView layout(RecyclerView rv) {
        // Exact specs of 1080 by 8000 pixels, a height that leaves room for every row the tests
        // use to get a view holder.
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    /** Presses the index'th button that a row's swipe offers (drawn, then tapped inside its area). */
    static void swipeButton(RecyclerView rv, int position, int index) throws Exception {
        SwipeHelper helper = null;
        // The loop does not stop at the first match, so if several ItemTouchHelpers are attached
        // the last one is used.
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                // The helper's callback is private, so it is read by reflection and cast to the
                // app's SwipeHelper.
                Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                helper = (SwipeHelper) f.get(rv.getItemDecorationAt(i));
            }
        }
        // The row needs a bound view holder before its buttons can be made.
        layout(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        List<SwipeHelper.UnderlayButton> buttons = new ArrayList<>();
        helper.instantiateUnderlayButton(holder, buttons);
        SwipeHelper.UnderlayButton button = buttons.get(index);
        // The button is drawn into a 200 by 200 area before it is clicked.
        button.onDraw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)), new RectF(0, 0, 200, 200), position);
        // The point 100,100 is the centre of the 200 by 200 area it was drawn into.
        button.onClick(100, 100);
    }
}

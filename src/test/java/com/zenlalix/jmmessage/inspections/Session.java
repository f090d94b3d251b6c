/*
 * Puts the app into the state a sign-in leaves for one of three seed users, on a device that
 * reports internet access. signIn first empties the app database on a worker thread. It then sets
 * two system properties that change how callbacks and spinners behave under Robolectric, rewrites
 * the default preferences with the user's id, type, company and token, and adds the internet
 * capability to the active network. The RecyclerView helpers lay a list out on a tall screen and
 * reach its SwipeHelper through the list's ItemTouchHelper. Tests use them to count or press the
 * buttons a row's swipe exposes.
 */
package com.zenlalix.jmmessage.inspections;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.SwipeHelper;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.data.db.AppDataBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** What the sign-in leaves for a seed user (stubs/seed.json), and a device that is online. */
final class Session {

    private Session() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    static void emp1() {
        signIn("101", "Emp", "seed-emp1-token");
    }

    /** Leaves the spinners as the other parts' tests expect them. */
    static void signOut() {
        // Clearing the property returns spinners to Robolectric's default behaviour for the tests
        // of other parts.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    static void mod1() {
        signIn("102", "Moderator", "seed-mod1-token");
    }

    static void sup1() {
        signIn("103", "Supervisor", "seed-sup1-token");
    }

    private static void signIn(String id, String type, String token) {
        // a freshly installed app: the inspections database holds nothing yet
        Thread clear = new Thread(() -> AppDataBase.Companion.getDatabase(ctx()).clearAllTables());
        clear.start();
        try {
            clear.join(10000);
        } catch (InterruptedException e) {
            // An interrupt while waiting is rethrown unchecked, failing the test's setup.
            throw new IllegalStateException(e);
        }
        // Retrofit calls back on the main thread only where the VM calls itself Dalvik
        System.setProperty("java.vm.name", "Dalvik");
        // a spinner calls its listener once, on layout, as on a device (not also at once from setSelection)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // clear() first removes whatever the previous user left. commit() writes synchronously, so
        // screens built right after this read the new values.
        PreferenceManager.getDefaultSharedPreferences(ctx()).edit().clear()
                .putString("Id", id).putString("LinkedEmployeeId", id).putString("UserType", type)
                .putString("CompanyID", "1").putString("UserToken", token).putString("Token", token)
                .putInt("Login", 1).commit();
        ConnectivityManager cm = (ConnectivityManager) ctx().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are tied to the current active network, so code that asks the
        // ConnectivityManager about that network sees internet access.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Lays a list out on a tall screen, so that every row has its view. */
    static RecyclerView layout(RecyclerView rv) {
        // Exact specs of 1080 by 8000 give the list a screen tall enough that every row in these
        // tests is laid out and has a holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    /** How many buttons a row's swipe offers. */
    static int buttons(RecyclerView rv, int position) {
        List<SwipeHelper.UnderlayButton> buttons = new ArrayList<>();
        // The helper fills the list it is given with the row's buttons. Only the resulting count
        // is used.
        helper(rv).instantiateUnderlayButton(layout(rv).findViewHolderForAdapterPosition(position), buttons);
        return buttons.size();
    }

    static SwipeHelper helper(RecyclerView rv) {
        try {
            for (int i = 0; i < rv.getItemDecorationCount(); i++) {
                if (rv.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                    // ItemTouchHelper keeps its callback in the private field mCallback. The first
                    // such decoration is assumed to hold a SwipeHelper, and the cast fails if it
                    // holds another type.
                    Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
                    f.setAccessible(true);
                    return (SwipeHelper) f.get(rv.getItemDecorationAt(i));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Returned when the list has no ItemTouchHelper decoration.
        return null;
    }

    /** Presses the index'th button that a row's swipe offers (drawn, then tapped inside its area). */
    static void swipeButton(RecyclerView rv, int position, int index) throws Exception {
        SwipeHelper helper = helper(rv);
        RecyclerView.ViewHolder holder = layout(rv).findViewHolderForAdapterPosition(position);
        List<SwipeHelper.UnderlayButton> buttons = new ArrayList<>();
        helper.instantiateUnderlayButton(holder, buttons);
        buttons.get(index).onDraw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)), new RectF(0, 0, 200, 200), position);
        // (100, 100) is the centre of the 200 by 200 rectangle passed to onDraw just above.
        buttons.get(index).onClick(100, 100);
    }
}

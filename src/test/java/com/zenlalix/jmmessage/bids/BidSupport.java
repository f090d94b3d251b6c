/*
 * Helpers shared by the Robolectric tests of the bid, report and directory screens. signIn sends
 * the login request and writes its reply into the default shared preferences. The screens read the
 * session from there, and post reads the UserToken from there too, so signIn must run first. until
 * and next poll the main looper while background replies arrive. ownTasks and finishTasks route
 * AsyncTasks through one executor and drain it before a test ends. layout, swipeOption and
 * swipeButton bind rows and press row actions, reaching private RecyclerView fields by reflection.
 */
package com.zenlalix.jmmessage.bids;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.bidmodule.utils.RecyclerTouchListener;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the sign-in leaves for the bid, report and directory screens, and the waits their tests need. */
final class BidSupport {

    static final String MOBILE = "https://api.service.example/Version29/Mobile.svc/";

    private BidSupport() {
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** EmployeeLogin for a seed user, stored as LoginActivity stores it. */
    static void signIn(String user, String password, String type) throws Exception {
        TestSupport.mainThreadCallbacks();
        // The request is sent with an empty UserType. The type argument is only written to
        // preferences afterwards, so the reply never decides it.
        JSONObject reply = new JSONParser().makeHttpRequest(MOBILE + "EmployeeLogin", "POST",
                new JSONObject().put("UserName", user).put("Password", password).put("UserType", "")).getJSONObject("EmployeeLoginResult");
        JSONObject detail = reply.getJSONObject("getUserdetail");
        String token = reply.getJSONObject("DeviceDetails").getString("UserToken");
        // clear() drops whatever an earlier test stored. The token goes under both Token and
        // UserToken. commit() writes synchronously, so an activity built right after this sees the
        // values.
        prefs().edit().clear().putString("Token", token).putString("UserToken", token).putString("Id", detail.getString("Id"))
                .putString("LinkedEmployeeId", detail.getString("LinkedEmployeeId")).putString("CompanyID", detail.getString("Company_id"))
                .putString("UserType", type).putInt("Login", 1).commit();
    }

    /** Runs the main looper until the condition holds (the background calls answer well within 10 s). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds with a 50 ms sleep give the 10 s limit in the error. The looper is idled
        // before each check so posted results land first. A condition that already holds returns
        // without any sleep.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition not reached in 10 s (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
    }

    /** Runs the AsyncTasks that the screens start one at a time (as AsyncTask.execute does) on an executor that finishTasks waits for. */
    static ExecutorService ownTasks() {
        ExecutorService tasks = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        return tasks;
    }

    /**
     * Lets the tasks end and runs their results in this test: a result that reaches the main looper while the next
     * test sets up runs before Robolectric has its application (a dashboard's tiles then fail to lay out).
     */
    static void finishTasks(ExecutorService tasks) throws InterruptedException {
        // shutdown refuses new tasks, so awaitTermination waits only for tasks already queued. The
        // looper is idled afterwards so results those tasks posted run now, inside this test.
        tasks.shutdown();
        if (!tasks.awaitTermination(10, TimeUnit.SECONDS)) {
            throw new AssertionError("the screens' tasks did not end in 10 s");
        }
        ShadowLooper.idleMainLooper();
    }

    /** The result object of an endpoint, asked as the screens ask it. */
    static JSONObject post(String endpoint, JSONObject model) throws Exception {
        // Every endpoint answers under its own name plus Result; for example, GetBids replies
        // inside GetBidsResult.
        JSONObject request = new JSONObject().put("model", model)
                .put("DeviceDetail", new JSONObject().put("UserToken", prefs().getString("UserToken", "")));
        return new JSONParser().makeHttpRequest(MOBILE + endpoint, "POST", request).getJSONObject(endpoint + "Result");
    }

    /** The next screen the activity starts (waiting for it), checked by class. */
    static Intent next(Activity from, Class<?> target) throws InterruptedException {
        // The peek leaves the intent queued. getNextStartedActivity then removes it, so a later
        // next sees the following start and not this one.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(target.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return intent;
    }

    static int count(RecyclerView rv) {
        // -1 separates "adapter not set yet" from an empty list, so a wait such as count > 0 stays
        // false until data arrives.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static RecyclerView layout(RecyclerView rv) {
        // An exact 1080 by 8000 pass binds the rows, so findViewHolderForAdapterPosition can
        // return them. The tall height lets many rows fit at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    /** Presses a row's swipe option as RecyclerTouchListener reports it once the row is swiped open. */
    @SuppressWarnings("unchecked")
    static void swipeOption(RecyclerView rv, int optionId, int position) throws Exception {
        // The private listener list is searched for the first RecyclerTouchListener. Its
        // swipeListener is called directly, as if the opened option were tapped, with no gesture
        // at all.
        Field listeners = RecyclerView.class.getDeclaredField("mOnItemTouchListeners");
        listeners.setAccessible(true);
        for (Object l : (List<Object>) listeners.get(rv)) {
            if (l instanceof RecyclerTouchListener) {
                Field f = RecyclerTouchListener.class.getDeclaredField("swipeListener");
                f.setAccessible(true);
                ((RecyclerTouchListener.OnSwipeOptionsClickListener) f.get(l)).onSwipeOptionClicked(optionId, position);
                return;
            }
        }
        throw new AssertionError("no swipe listener");
    }

    /** Presses the index'th button that a directory row's swipe offers (drawn, then tapped inside its area). */
    static void swipeButton(RecyclerView rv, int position, int index) throws Exception {
        // If several ItemTouchHelper decorations are present, the last one found is used, and its
        // callback is cast to SwipeHelper.
        com.zenlalix.jmmessage.SwipeHelper helper = null;
        for (int i = 0; i < rv.getItemDecorationCount(); i++) {
            if (rv.getItemDecorationAt(i) instanceof androidx.recyclerview.widget.ItemTouchHelper) {
                Field f = androidx.recyclerview.widget.ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                helper = (com.zenlalix.jmmessage.SwipeHelper) f.get(rv.getItemDecorationAt(i));
            }
        }
        List<com.zenlalix.jmmessage.SwipeHelper.UnderlayButton> buttons = new java.util.ArrayList<>();
        // Buttons are built fresh for that row's view holder, so index follows the order
        // instantiateUnderlayButton adds them.
        helper.instantiateUnderlayButton(layout(rv).findViewHolderForAdapterPosition(position), buttons);
        // The button is drawn over the 0..200 square, so the click at (100, 100), the square's
        // centre, lands inside the drawn rectangle.
        buttons.get(index).onDraw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888)),
                new android.graphics.RectF(0, 0, 200, 200), position);
        buttons.get(index).onClick(100, 100);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

/*
 * Sets up the state the work order screens read and gives tests ways to act on them. Sign-in
 * writes the default shared preferences of the Robolectric application, and tile clicks a
 * dashboard entry and returns the intent it started. swipe and labels reach into a list's
 * SwipeHelper through reflection to get a row's swipe buttons and their texts. waitUntil pumps the
 * main looper until a condition holds or time runs out. Every member is static, and sign-in has to
 * run before a screen is built so that the screen can see the values.
 */
package com.zenlalix.jmmessage.workorders;

import com.zenlalix.jmmessage.TestSupport;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import android.content.Intent;
import android.widget.GridView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.Dashboard;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SwipeHelper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the sign-in leaves in the preferences, and a bounded wait for background work. */
final class WorkOrderSupport {

    /**
     * Private, so the class is never instantiated; all its members are static.
     */
    private WorkOrderSupport() {
    }

    /**
     * The same id goes to Id and LinkedEmployeeId, and the same token to UserToken and Token.
     * Every permission flag gets "True" for a manager and "False" otherwise, and CompanyID and
     * Checklist are fixed at "1" and 1.
     */
    static SharedPreferences signIn(String userId, String token, boolean manager) {
        TestSupport.mainThreadCallbacks();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        String allowed = manager ? "True" : "False";
        // commit() writes before it returns, unlike apply(), so a screen built right after this
        // call finds the values.
        sp.edit().putString("Id", userId).putString("LinkedEmployeeId", userId).putString("UserToken", token).putString("Token", token)
                .putString("CompanyID", "1").putString("IsAlloweCreate", allowed).putString("IsAlloweEdit", allowed)
                .putString("IsAlloweDelete", allowed).putString("IsAlloweScheduled", allowed)
                .putString("IsAlloweCompleted", allowed).putInt("Checklist", 1).commit();
        return sp;
    }

    /**
     * Manager 102 and employee 101 differ only in id, token and the permission flags.
     */
    static SharedPreferences signInManager() {
        return signIn("102", "seed-mod1-token", true);
    }

    static SharedPreferences signInEmployee() {
        return signIn("101", "seed-emp1-token", false);
    }

    /**
     * The same preferences that signIn writes, for tests that read or change them later.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Taps the dashboard's tile of that setting; the screen it starts. */
    static Intent tile(Dashboard dashboard, String key) {
        GridView grid = dashboard.findViewById(R.id.grid);
        // Dashboard.ServiceName is read in the grid's order: entry i of the list names the tile at
        // position i. A key that names no tile throws an AssertionError, and a click that starts
        // nothing makes getNextStartedActivity return null.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (key.equals(Dashboard.ServiceName.get(i))) {
                // The tile's view is made fresh from the adapter, and its position is passed as
                // the row id too.
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return Shadows.shadowOf(dashboard).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tile " + key);
    }

    /** The buttons a row's swipe shows, as the list's SwipeHelper makes them, each drawn in its place. */
    static List<SwipeHelper.UnderlayButton> swipe(RecyclerView list, int position) throws Exception {
        // mCallback is ItemTouchHelper's private field holding the callback the list was given,
        // opened here through reflection.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        list.measure(0, 0);
        // A 4000-pixel-high layout creates view holders for the rows that fit in it, so
        // findViewHolderForAdapterPosition can find the row. A row beyond that height gives null,
        // which is passed on as it is.
        list.layout(0, 0, 1000, 4000);
        List<SwipeHelper.UnderlayButton> buttons = new ArrayList<>();
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            // Every ItemTouchHelper on the list is taken to hold a SwipeHelper, and any other
            // callback makes the cast throw ClassCastException. Each helper adds its buttons to
            // the same list, in decoration order.
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                ((SwipeHelper) callback.get(list.getItemDecorationAt(i))).instantiateUnderlayButton(list.findViewHolderForAdapterPosition(position), buttons);
            }
        }
        for (SwipeHelper.UnderlayButton b : buttons) {
            // Each button is drawn once onto its own 200 by 100 bitmap, in a rectangle covering
            // the whole bitmap, as a swipe would draw it.
            b.onDraw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(200, 100, android.graphics.Bitmap.Config.ARGB_8888)),
                    new android.graphics.RectF(0, 0, 200, 100), position);
        }
        return buttons;
    }

    /** The buttons' labels. */
    static List<String> labels(List<SwipeHelper.UnderlayButton> buttons) throws Exception {
        // text is the button's private label field. trim() drops the spaces around it, so "  Edit
        // " gives "Edit".
        Field text = SwipeHelper.UnderlayButton.class.getDeclaredField("text");
        text.setAccessible(true);
        List<String> out = new ArrayList<>();
        for (SwipeHelper.UnderlayButton b : buttons) {
            out.add(((String) text.get(b)).trim());
        }
        return out;
    }

    /** Runs the main looper until the condition holds, for at most 10 s (or the given time). */
    static void waitUntil(BooleanSupplier condition) {
        waitUntil(condition, 10000);
    }

    static void waitUntil(BooleanSupplier condition, long millis) {
        // The deadline is wall-clock time. With the default 10000 ms and about 50 ms per round,
        // that is some 200 rounds at most.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Runs what is queued on the main looper, such as results posted there by background
            // work, before the condition is checked, so the check sees the latest posted state.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The sleep gives other threads time between rounds. An interrupt fails the test
                // instead of being swallowed.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Reached only when time ran out and the condition was never true.
        throw new AssertionError("condition not met within " + millis + " ms");
    }
}

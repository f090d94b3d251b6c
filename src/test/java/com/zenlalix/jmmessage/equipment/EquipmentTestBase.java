/*
 * Shared base for the equipment tests: it starts the backend once per class, stores a supervisor
 * session in default preferences before each test, and supplies the waiting and picking helpers
 * the tests depend on. waitFor and settle drive the main looper by hand because the app's network
 * callbacks land there, which is why Retrofit is made to treat the VM as Dalvik before any test
 * runs. started drains the recorded start intents until it finds the wanted screen. select
 * imitates a single user tap on a spinner, and row lays a list out so a holder exists for the
 * asked position.
 */
package com.zenlalix.jmmessage.equipment;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.Backend;

/** Signed in as the seeded supervisor (what the sign-in stores), against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public abstract class EquipmentTestBase {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The backend starts before Retrofit is loaded, and only once for the class.
        Backend.start();
        // Retrofit picks its platform once, by the VM's name: as on a device, its callbacks then run on the main looper
        String vm = System.getProperty("java.vm.name");
        // The property change lasts only until the class below has loaded.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Loading with initialization on runs the class's static setup now, while the VM name
            // reads Dalvik.
            Class.forName("retrofit2.Platform", true, EquipmentTestBase.class.getClassLoader());
        } finally {
            // Restored in finally, so the real VM name returns even if loading throws.
            System.setProperty("java.vm.name", vm);
        }
    }

    @Before
    public void signIn() {
        // Runs before each test; a test can call the three-argument form again to switch users.
        signIn("103", "seed-sup1-token", "Supervisor");
    }

    static void signIn(String id, String token, String type) {
        // commit writes synchronously, so the values are in place before the next activity setup
        // reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("Id", id).putString("UserToken", token).putString("CompanyID", "1")
                .putString("LinkedEmployeeId", id).putString("UserType", type).commit();
    }

    /** Runs the main looper until the condition holds, at most 20 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, () -> "");
    }

    static void waitFor(BooleanSupplier condition, java.util.function.Supplier<String> state) throws InterruptedException {
        // 400 rounds of 50 ms give the 20 s limit; the looper is idled before each check, so a
        // condition met at once costs no sleep.
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        // The state supplier is evaluated only here, to explain the failure.
        throw new AssertionError("condition not met in 20 s " + state.get());
    }

    /** Lets the calls in flight end (nothing on screen tells when a spinner's reload has ended). */
    static void settle() throws InterruptedException {
        // Ten rounds of 50 ms give in-flight calls about half a second to deliver onto the main
        // looper.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    /** The screen that the app started last (from any context). */
    static Intent nextStarted() {
        // Robolectric hands each recorded start out once, so every call consumes the intent it
        // returns.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The last screen of this class that the app started, past any others (such as the camera permission request). */
    static Intent started(Class<?> screen) {
        // Idling first delivers pending posts that may start the screen.
        ShadowLooper.idleMainLooper();
        // Intents for other screens are consumed and dropped; the first one for the wanted class
        // is returned, and any later ones stay queued.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                return i;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** Picks a row of a spinner once its rows are there. */
    static void select(Spinner sp, int position) throws InterruptedException {
        // The wanted position must exist before choosing it; the failure message reports how many
        // rows arrived.
        waitFor(() -> sp.getAdapter() != null && sp.getAdapter().getCount() > position, () -> sp.getAdapter() == null ? "no rows" : sp.getAdapter().getCount() + " rows");
        // as a tap does, once the screen's loads have ended: the screen's listener hears of the choice once
        settle();
        // The screen's listener is wrapped so that it hears only the first selection of the wanted
        // position, as one tap would give it.
        android.widget.AdapterView.OnItemSelectedListener screen = sp.getOnItemSelectedListener();
        boolean[] told = {false};
        sp.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int p, long id) {
                if (!told[0] && p == position) {
                    told[0] = true;
                    screen.onItemSelected(parent, view, p, id);
                }
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        // setSelection with measure and layout lets the spinner report the selection through the
        // wrapper.
        sp.setSelection(position);
        sp.measure(0, 0);
        sp.layout(0, 0, 600, 100);
        settle();
        // The screen's own listener is restored whether or not the wrapper fired.
        sp.setOnItemSelectedListener(screen);
        if (!told[0]) {
            // If layout never reported the choice, the screen's listener is told once by hand,
            // with the position also passed as the id.
            screen.onItemSelected(sp, sp.getSelectedView(), position, position);
            settle();
        }
    }

    /** Picks the spinner's row of this text once it is there. */
    static void select(Spinner sp, String text) throws InterruptedException {
        // The text row is looked up again after the wait, since waitFor returns no value.
        waitFor(() -> indexOf(sp, text) >= 0, () -> sp.getAdapter() == null ? "no rows" : sp.getAdapter().getCount() + " rows");
        select(sp, indexOf(sp, text));
    }

    /**
     * Compares each item's String.valueOf, so model items match by their string form; -1 when
     * there is no adapter or no match.
     */
    private static int indexOf(Spinner sp, String text) {
        for (int i = 0; sp.getAdapter() != null && i < sp.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(sp.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** The laid-out row of a list once it holds at least that many rows. */
    static RecyclerView.ViewHolder row(RecyclerView rv, int position) throws InterruptedException {
        // The failure message also carries the last toast, which often names a failed load.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position,
                () -> (rv.getAdapter() == null ? "no adapter" : rv.getAdapter().getItemCount() + " rows") + ", last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 5000);
        // The same fixed area as rowOfNow is used, so a row outside it comes back null.
        return rv.findViewHolderForAdapterPosition(position);
    }
}

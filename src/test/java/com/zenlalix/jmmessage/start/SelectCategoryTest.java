/*
 * Checks the role picker. Each role button must open the sign-in screen with the role in the
 * "type" extra and finish the picker. Choosing a language in the spinner must store its code and
 * restart the picker. The class switches Robolectric to real spinner selection for its own run and
 * restores the default afterwards.
 */
package com.zenlalix.jmmessage.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SelectCategory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SelectCategoryTest {

    // As on a device, a spinner reports a selection only when it changes (Robolectric's default reports each
    // setSelection, and SelectCategory's own setSelection of the stored language would never end).
    @BeforeClass
    public static void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void defaultSpinnerSelection() {
        // Cleared so that test classes run later get Robolectric's default spinner behaviour
        // again.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void eachRoleOpensTheSignInForThatRole() {
        String[] roles = {"Emp", "Client", "Moderator", "Supervisor"};
        int[] buttons = {R.id.btnEmp, R.id.btnClient, R.id.btnModerator, R.id.btnSupervisor};
        for (int i = 0; i < buttons.length; i++) {
            // A fresh screen is built for each button, because every click finishes the screen it
            // was made on.
            SelectCategory screen = Robolectric.buildActivity(SelectCategory.class).setup().get();
            screen.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // Compared by class-name string, and the role must match the button at the same index.
            assertEquals("com.zenlalix.jmmessage.LoginActivity", next.getComponent().getClassName());
            assertEquals(roles[i], next.getStringExtra("type"));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void aChosenLanguageIsStoredAndTheScreenReloadsInIt() {
        SelectCategory screen = Robolectric.buildActivity(SelectCategory.class).setup().get();
        Spinner languages = screen.findViewById(R.id.txtSelectLan);
        // The test expects the entry at position 3 to be stored as "es".
        languages.setSelection(3);
        // With real selection the listener is only notified during layout, so the spinner is
        // measured and laid out before the main looper's pending work is run.
        languages.measure(0, 0);
        languages.layout(0, 0, 600, 100);
        ShadowLooper.idleMainLooper();
        assertEquals("es", StartSupport.prefs().getString("language", ""));
        assertEquals(SelectCategory.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Exercises the signature screen for inspection 501, which allows one signature, against the local
 * backend. open builds the screen visible and waits until the pad has a laid-out height, so touch
 * coordinates fall inside a real view. The test fills in name and title, draws one stroke with raw
 * touch events and saves. It then opens the screen again and expects the saved name to come back
 * disabled, with the pad hidden.
 */
package com.zenlalix.jmmessage.inspections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.myInspection.activity.InspectionSignatureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Signing an inspection (the detail's Signature button): the pad's image goes to S3, the signature to the server. */
@RunWith(RobolectricTestRunner.class)
public class SignatureTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() {
        Session.emp1();
    }

    @After
    public void signOut() {
        Session.signOut();
    }

    static InspectionSignatureActivity open() throws Exception {
        Intent intent = new Intent(Session.ctx(), InspectionSignatureActivity.class)
                .putExtra("inspID", "501").putExtra("totalAllowedSign", "1");
        // visible() attaches the window, which is what gives the pad a size through layout.
        InspectionSignatureActivity a = Robolectric.buildActivity(InspectionSignatureActivity.class, intent).setup().visible().get();
        TestSupport.until(() -> a.findViewById(R.id.signaturePad) != null && a.findViewById(R.id.signaturePad).getHeight() > 0);
        return a;
    }

    static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the event is handed straight to the view's
        // touch dispatch.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void aSavedSignatureIsShownReadOnly() throws Exception {
        InspectionSignatureActivity a = open();
        ((EditText) a.findViewById(R.id.etName)).setText("Dana Park");
        ((EditText) a.findViewById(R.id.etTitle)).setText("Facility manager");
        View pad = a.findViewById(R.id.signaturePad);
        // One DOWN, two MOVEs and one UP make a single stroke from (20, 20) to (180, 70).
        touch(pad, MotionEvent.ACTION_DOWN, 20, 20);
        touch(pad, MotionEvent.ACTION_MOVE, 80, 60);
        touch(pad, MotionEvent.ACTION_MOVE, 140, 30);
        touch(pad, MotionEvent.ACTION_UP, 180, 70);
        a.findViewById(R.id.txtSave).performClick();
        // The saved signature image becoming visible is the signal that the save finished.
        TestSupport.until(() -> a.findViewById(R.id.signatureImg).getVisibility() == View.VISIBLE);

        InspectionSignatureActivity again = open();
        EditText name = again.findViewById(R.id.etName);
        TestSupport.until(() -> name.getText().toString().equals("Dana Park"));
        // A disabled name field and a gone pad show the saved signature is read-only.
        assertFalse(name.isEnabled());
        assertEquals(View.GONE, again.findViewById(R.id.signaturePad).getVisibility());
    }
}

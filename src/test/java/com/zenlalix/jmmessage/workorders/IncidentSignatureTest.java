/*
 * Robolectric test of the incident detail screen for incident 401, signed in as a manager first.
 * It adds a comment through the comment dialog and waits for it to show. Then it signs through
 * SignatureActivity with RefType "Attendance", checking that Clear really empties the pad. Finally
 * it reopens the screen and waits for the saved signature.
 */
package com.zenlalix.jmmessage.workorders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.signature.activites.IncidentDetailActivity;
import com.zenlalix.jmmessage.signature.activites.SignatureActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class IncidentSignatureTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() {
        WorkOrderSupport.signInManager();
    }

    private static Intent incident() {
        // Id goes in as an int extra, not a string.
        return new Intent().putExtra("Title", "Erin Walsh").putExtra("SubTitle", "Sam Reed").putExtra("Date", "12/10/2026").putExtra("Id", 401);
    }

    @Test
    public void incidentIsCommentedAndSigned() {
        IncidentDetailActivity screen = Robolectric.buildActivity(IncidentDetailActivity.class, incident()).setup().get();
        // The title comes straight from the extras, so it is checked without waiting.
        assertEquals("Erin Walsh", ((TextView) screen.findViewById(R.id.txtTitle)).getText().toString());
        screen.findViewById(R.id.txtComments).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's field is found by walking its view tree instead of by id.
        findEditText(dialog.getWindow().getDecorView()).setText("Discussed with the employee");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView comments = screen.findViewById(R.id.txtAddedComments);
        // Waits for the saved comment to appear on the screen.
        WorkOrderSupport.waitUntil(() -> "Discussed with the employee".contentEquals(comments.getText()));

        screen.findViewById(R.id.txtSignature).performClick();
        Intent signIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals("Attendance", signIntent.getStringExtra("RefType"));
        SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class, signIntent).setup().get();
        CompleteWorkOrderTest.sign(signature.findViewById(R.id.signaturePad));
        signature.findViewById(R.id.txtClear).performClick();
        // After Clear, saving is refused with a toast, which proves Clear emptied the pad.
        signature.findViewById(R.id.txtSave).performClick();
        assertEquals(signature.getString(R.string.str_please_enter_signature), ShadowToast.getTextOfLatestToast());
        CompleteWorkOrderTest.sign(signature.findViewById(R.id.signaturePad));
        signature.findViewById(R.id.txtSave).performClick();
        // A second stroke, then Save, closes the signature screen.
        WorkOrderSupport.waitUntil(signature::isFinishing);

        IncidentDetailActivity again = Robolectric.buildActivity(IncidentDetailActivity.class, incident()).setup().get();
        View signed = again.findViewById(R.id.llSignature);
        // A fresh screen shows the signature block once it loads the saved signature.
        WorkOrderSupport.waitUntil(() -> signed.getVisibility() == View.VISIBLE);
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree has
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

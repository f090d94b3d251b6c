/*
 * Prepares the state the tested screens read when they start. It logs a seed user in against the
 * backend for a real token, writes the preferences the app's sign-in would leave, and makes sure
 * the bundled Jmmessaging.db sits under the files directory. Every test calls one of the role
 * helpers first, and a later call replaces the previous user entirely because the preferences are
 * cleared. texts reads the shown message bubbles of a chat RecyclerView, which the chat tests poll
 * while waiting for messages.
 */
package com.zenlalix.jmmessage.messaging;

import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.TestSupport;

/** The state the earlier screens leave: the signed-in user's settings and Splash's copy of Jmmessaging.db. */
final class Signed {

    private Signed() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs the seed user in (stubs/seed.json) and stores what the sign-in stores. */
    static void as(String id, String userType, String firstName, String userName, String password) throws Exception {
        // Started here too, so sign-in works from classes without a BeforeClass hook.
        backend.Backend.start();
        // Only the exact type "Client" uses the client login and its reply shape; Emp, Supervisor
        // and Moderator all go through EmployeeLogin.
        boolean client = userType.equals("Client");
        org.json.JSONObject reply = new com.zenlalix.jmmessage.Modal.JSONParser().makeHttpRequest(
                "https://api.service.example/Version29/Mobile.svc/" + (client ? "ClientLogin" : "EmployeeLogin"), "POST",
                new org.json.JSONObject().put("UserName", userName).put("Password", password));
        String token = client ? reply.getJSONObject("ClientLoginResult").getJSONObject("getClientdetail").getString("Token")
                : reply.getJSONObject("EmployeeLoginResult").getJSONObject("getUserdetail").getString("Token");
        // clear() first drops whatever the previous user left. The same id goes into Id and
        // LinkedEmployeeId and the token into Token and UserToken, and commit writes synchronously
        // so the activity built next reads them.
        PreferenceManager.getDefaultSharedPreferences(ctx()).edit().clear()
                .putString("Id", id).putString("LinkedEmployeeId", id).putString("UserType", userType)
                .putString("FirstName", firstName).putString("LastName", "").putString("Token", token).putString("UserToken", token)
                .putString("CompanyID", "1").putInt("Login", 1).commit();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(ctx().getFilesDir(), "Jmmessaging");
        File db = new File(dir, "Jmmessaging.db");
        // Copied from the assets only when missing, so rows stored earlier in a test survive later
        // sign-ins.
        if (!db.exists()) {
            dir.mkdirs();
            try (InputStream in = ctx().getAssets().open("Jmmessaging.db"); FileOutputStream out = new FileOutputStream(db)) {
                in.transferTo(out);
            }
        }
    }

    static void emp1() throws Exception {
        as("101", "Emp", "Erin", "emp1", "emp1pass");
    }

    static void sup1() throws Exception {
        as("103", "Supervisor", "Sam", "sup1", "sup1pass");
    }

    static void client1() throws Exception {
        as("201", "Client", "Chris", "client1", "client1pass");
    }

    /** The texts of the shown chat bubbles (R.layout.left rows). */
    static List<String> texts(RecyclerView rv) {
        // A 100000-pixel height makes RecyclerView attach every message row as a child; only
        // attached rows are read.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 100000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Every row carries all four bubble kinds (left and right text, left and right image
            // caption), and only some are shown, so visibility decides which texts count.
            for (int id : new int[]{R.id.msgr, R.id.Rmsgr, R.id.txtLeftImgText, R.id.txtRightImgText}) {
                // Climbs from the text view to the nearest of the four bubble containers, whose
                // visibility is what marks the bubble as shown.
                View bubble = (View) row.findViewById(id).getParent();
                while (bubble.getId() != R.id.Rleft && bubble.getId() != R.id.Rright && bubble.getId() != R.id.RleftI && bubble.getId() != R.id.RrightI) {
                    bubble = (View) bubble.getParent();
                }
                String t = ((TextView) row.findViewById(id)).getText().toString();
                // Hidden bubbles and empty texts are skipped, so the result lists the shown texts
                // in row order.
                if (bubble.getVisibility() == View.VISIBLE && !t.isEmpty()) {
                    out.add(t);
                }
            }
        }
        return out;
    }
}

/*
 * Recreates what the splash and sign-in screens leave behind, so a test can open a later screen
 * directly. database() copies the bundled database into files/Jmmessaging once. signIn() calls
 * EmployeeLogin and writes the reply into default preferences as the sign-in screen would. ctx()
 * and prefs() give the Robolectric application and its default preferences, which tests also read
 * to check what the app stored.
 */
package com.zenlalix.jmmessage.start;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.TestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/** What the earlier screens leave behind: Splash's copy of Jmmessaging.db and the sign-in's preferences. */
final class StartSupport {

    /**
     * Base of the mobile service, with endpoint names appended to it, as in MOBILE +
     * "EmployeeLogin".
     */
    static final String MOBILE = "https://api.service.example/Version29/Mobile.svc/";

    private StartSupport() {
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(ctx());
    }

    /** Splash's DatabaseCopy: the bundled Jmmessaging.db under files/Jmmessaging. */
    static File database() throws Exception {
        // Storage is reported as mounted before the file is touched, as SplashTest's start() does.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(ctx().getFilesDir(), "Jmmessaging");
        File db = new File(dir, "Jmmessaging.db");
        // A file that is already present is kept as it is, including any rows written earlier. The
        // copy happens only when the file is missing.
        if (!db.exists()) {
            dir.mkdirs();
            // Both streams are closed by try-with-resources, even when the copy throws part-way
            // through.
            try (InputStream in = ctx().getAssets().open("Jmmessaging.db"); FileOutputStream out = new FileOutputStream(db)) {
                in.transferTo(out);
            }
        }
        return db;
    }

    /** EmployeeLogin for a seed user, stored as LoginActivity stores it (token, ids, type and the tiles). */
    static String signIn(String user, String password, String type) throws Exception {
        // The request always sends an empty UserType. The type argument is only written to
        // preferences.
        JSONObject request = new JSONObject().put("UserName", user).put("Password", password).put("UserType", "");
        JSONObject reply = new JSONParser().makeHttpRequest(MOBILE + "EmployeeLogin", "POST", request)
                .getJSONObject("EmployeeLoginResult");
        JSONObject detail = reply.getJSONObject("getUserdetail");
        String token = reply.getJSONObject("DeviceDetails").getString("UserToken");
        // clear() comes first, so nothing from an earlier sign-in survives. The token is stored
        // under both Token and UserToken.
        SharedPreferences.Editor editor = prefs().edit().clear()
                .putString("Token", token).putString("UserToken", token).putString("Id", detail.getString("Id"))
                .putString("LinkedEmployeeId", detail.getString("LinkedEmployeeId")).putString("CompanyID", detail.getString("Company_id"))
                .putString("FirstName", detail.getString("FirstName")).putString("LastName", detail.getString("LastName"))
                .putString("EmailAddress", detail.getString("EmailAddress")).putString("Username", detail.getString("UserName"))
                .putString("UserType", type).putInt("Login", 1);
        // Each settingDetail key is saved as Key0 to KeyN-1, with N stored as KeySize. For
        // example, 3 entries give Key0, Key1, Key2 and KeySize 3.
        JSONArray settings = reply.getJSONArray("settingDetail");
        editor.putInt("KeySize", settings.length());
        for (int i = 0; i < settings.length(); i++) {
            editor.putString("Key" + i, settings.getJSONObject(i).getString("key"));
        }
        editor.commit();
        // The token is returned for direct server calls that the tests make, such as the logout in
        // UnauthorizedTest.
        return token;
    }
}

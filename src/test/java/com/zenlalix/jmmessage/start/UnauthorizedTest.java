/*
 * Signs in, stores a remembered username and a local Clients row, then ends the session on the
 * server with EmployeeLogout. The checklist screen's next server call is then refused and the app
 * opens Unauthorized. The test checks that Unauthorized clears the token, the login flag and the
 * local Clients rows, keeps the remembered username, and that its button returns to the role
 * picker. rows() counts a table's rows, opening the file read-only each time and closing it
 * afterwards.
 */
package com.zenlalix.jmmessage.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zenlalix.jmmessage.Checklist.MyChecklist;
import com.zenlalix.jmmessage.Modal.JSONParser;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.SelectCategory;
import com.zenlalix.jmmessage.TestSupport;
import com.zenlalix.jmmessage.Unauthorized;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class UnauthorizedTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    private static int rows(File db, String table) {
        SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The table name is joined into the SQL text as given, and is always a fixed name in this
        // class.
        try (Cursor c = d.rawQuery("select count(*) from " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        } finally {
            d.close();
        }
    }

    @Test
    public void anEndedSignInOpensUnauthorizedWhichSignsOutWipesTheLocalDataAndReturnsToTheStart() throws Exception {
        File db = StartSupport.database();
        String token = StartSupport.signIn("emp1", "emp1pass", "Emp");
        // Remembered-login values are set so the test can check that the wipe leaves the username
        // in place.
        StartSupport.prefs().edit().putString("USERNAME", "emp1").putInt("RemeberSet", 1).commit();
        SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // One row is inserted so that an empty table afterwards shows the wipe ran.
        d.execSQL("insert into Clients (Id, Name) values ('11', 'Harbor Medical - Main Clinic')");
        // Closed before any screen opens the same file.
        d.close();

        // The session is ended directly on the server, so the token the app holds is no longer
        // accepted.
        new JSONParser().makeHttpRequest(StartSupport.MOBILE + "EmployeeLogout", "POST", new JSONObject().put("UserToken", token));

        MyChecklist checklist = Robolectric.buildActivity(MyChecklist.class).setup().get();
        // The checklist's request with the dead token is answered after setup, so the test waits
        // for the screen it starts.
        TestSupport.until(() -> shadowOf(checklist).peekNextStartedActivity() != null);
        assertEquals(Unauthorized.class.getName(), shadowOf(checklist).getNextStartedActivity().getComponent().getClassName());

        Unauthorized screen = Robolectric.buildActivity(Unauthorized.class).setup().get();
        // The token is cleared by the wipe's background work, so the test waits for that before
        // checking the table and the flags.
        TestSupport.until(() -> StartSupport.prefs().getString("Token", "").isEmpty());
        assertEquals(0, rows(db, "Clients"));
        assertEquals(0, StartSupport.prefs().getInt("Login", 0));
        assertEquals("emp1", StartSupport.prefs().getString("USERNAME", ""));

        screen.findViewById(R.id.btnLogin).performClick();
        assertEquals(SelectCategory.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

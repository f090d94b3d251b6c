/*
 * Backend replacement: the endpoints of the app's start and sign-in screens (the sign-in service of the app's
 * server): employee and client sign-in against the seeded users and passwords, sign-out, language, profile,
 * the dashboard settings, the password reset and the user's locations.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class SignInHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
        routes.on("EmployeeLogin", SignInHandler::employeeLogin);
        routes.on("ClientLogin", SignInHandler::clientLogin);
        // Signing out of a session that already ended (the app's answer to a 401) succeeds too.
        routes.on("EmployeeLogout", r -> {
            for (String field : new String[]{"UserToken", "Token", "AccessToken"}) {
                JsonObject user = Store.userByToken(r.str(field));
                if (user != null) {
                    endSession(user, r);
                }
            }
            return Reply.result("EmployeeLogout", outcome(true, "Logged out"));
        });
        routes.on("SetUserLanguage", r -> setLanguage(r, "SetUserLanguage", "UserID"));
        routes.on("SetCustomerUserLanguage", r -> setLanguage(r, "SetCustomerUserLanguage", "CustomerUserID"));
        routes.on("UpdateEmployeeDetails", r -> {
            JsonObject user = r.user();
            if (!r.str("FirstName").isEmpty()) {
                user.addProperty("FirstName", r.str("FirstName"));
            }
            if (!r.str("LastName").isEmpty()) {
                user.addProperty("LastName", r.str("LastName"));
            }
            JsonObject result = outcome(true, "Profile updated");
            result.add("getUserdetail", userDetail(user));
            return Reply.result("UpdateEmployeeDetails", result);
        });
        routes.on("GetUserDashboardSettings", r -> Reply.result("GetUserDashboardSettings", dashboardSettings(r.user())));
        routes.on("GetClients", SignInHandler::clients);
        routes.on("EmployeeForgetPassword", r -> {
            String name = r.str("UserName").trim();
            JsonObject user = null;
            for (JsonElement e : Store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (!"Client".equals(text(u, "UserType"))
                        && (text(u, "UserName").equalsIgnoreCase(name) || text(u, "Email").equalsIgnoreCase(name))) {
                    user = u;
                }
            }
            if (name.isEmpty() || user == null) {
                return Reply.result("EmployeeForgetPassword", outcome(false, "No account found for " + name));
            }
            user.addProperty("PasswordResetRequested", java.time.Instant.now().toString());
            return Reply.result("EmployeeForgetPassword",
                    outcome(true, "A new password has been sent to " + text(user, "Email")));
        });
    }

    /** A result object holding its status as the app's models read it: resultStatus {Status, Message, AppStatus}. */
    private static JsonObject outcome(boolean ok, String message) {
        JsonObject status = Reply.status(ok, message);
        status.add("AppStatus", new JsonArray());
        JsonObject r = new JsonObject();
        r.add("resultStatus", status);
        return r;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** The user with that name (any case) whose type is, or is not, Client; null where there is none. */
    private static JsonObject byName(String name, boolean client) {
        for (JsonElement e : Store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (text(u, "UserName").equalsIgnoreCase(name.trim()) && "Client".equals(text(u, "UserType")) == client) {
                return u;
            }
        }
        return null;
    }

    /** A new session: a fresh token becomes the user's; one the user had stays valid (another device) until it signs out. */
    private static String startSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        synchronized (Store.class) {
            String previous = text(user, "Token");
            if (!previous.isEmpty()) {
                if (!user.has("Tokens")) {
                    user.add("Tokens", new JsonArray());
                }
                user.getAsJsonArray("Tokens").add(previous);
            }
            user.addProperty("Token", token);
        }
        return token;
    }

    /** Ends the session of the posted token. */
    private static void endSession(JsonObject user, Request r) {
        synchronized (Store.class) {
            for (String field : new String[]{"UserToken", "Token", "AccessToken"}) {
                String token = r.str(field);
                if (token.isEmpty()) {
                    continue;
                }
                if (token.equals(text(user, "Token"))) {
                    user.addProperty("Token", "");
                }
                if (user.has("Tokens")) {
                    JsonArray kept = new JsonArray();
                    for (JsonElement t : user.getAsJsonArray("Tokens")) {
                        if (!t.getAsString().equals(token)) {
                            kept.add(t);
                        }
                    }
                    user.add("Tokens", kept);
                }
            }
        }
    }

    private static String typeCode(JsonObject user) {
        switch (text(user, "UserType")) {
            case "Moderator":
                return "M";
            case "Supervisor":
                return "S";
            case "Client":
                return "C";
            default:
                return "E";
        }
    }

    private static JsonObject userDetail(JsonObject user) {
        JsonObject d = new JsonObject();
        d.addProperty("Id", text(user, "UserID"));
        d.addProperty("UserType", typeCode(user));
        d.addProperty("UserName", text(user, "UserName"));
        d.addProperty("FirstName", text(user, "FirstName"));
        d.addProperty("LastName", text(user, "LastName"));
        d.addProperty("EmailAddress", text(user, "Email"));
        String employee = text(user, "LinkedEmployeeId");
        d.addProperty("LinkedEmployeeId", employee.isEmpty() ? text(user, "UserID") : employee);
        d.addProperty("Token", text(user, "Token"));
        d.addProperty("Company_id", text(Store.object("company"), "CompanyID"));
        d.addProperty("IsActive", "true");
        d.addProperty("IsFREnable", text(user, "IsFREnable").isEmpty() ? "false" : text(user, "IsFREnable"));
        d.addProperty("FRCollectionID", text(user, "FRCollectionID"));
        return d;
    }

    /** The user's dashboard keys, each enabled. */
    private static JsonArray settingDetail(JsonObject user) {
        JsonArray list = new JsonArray();
        if (user.has("Settings")) {
            for (JsonElement key : user.getAsJsonArray("Settings")) {
                JsonObject s = new JsonObject();
                s.addProperty("key", key.getAsString());
                s.addProperty("value", "true");
                list.add(s);
            }
        }
        return list;
    }

    private static JsonObject languageSetting(JsonObject user) {
        JsonObject l = new JsonObject();
        String language = text(user, "Language");
        l.addProperty("UserLanguage", language.isEmpty() ? "en" : language);
        l.addProperty("IsTransalation", "false");
        for (String code : new String[]{"DE", "ES", "FR", "HI", "PT", "AR", "EL", "SQ"}) {
            l.addProperty(code + "_Language_Preference", "false");
        }
        return l;
    }

    private static JsonObject gpsTracking(JsonObject user) {
        JsonObject g = new JsonObject();
        g.addProperty("IsGPSTrackingEnable", text(user, "IsGPSTrackingEnable").isEmpty() ? "false" : text(user, "IsGPSTrackingEnable"));
        g.addProperty("GPSTrackingInterval", "900000");
        g.addProperty("GPSTrackingType", text(user, "GPSTrackingType").isEmpty() ? "0" : text(user, "GPSTrackingType"));
        g.add("Rules", new JsonArray());
        return g;
    }

    private static Reply employeeLogin(Request r) {
        JsonObject user = byName(r.str("UserName"), false);
        if (user == null || !text(user, "Password").equals(r.str("Password"))) {
            return Reply.result("EmployeeLogin", outcome(false, "Invalid username or password"));
        }
        String token = startSession(user);
        JsonObject company = Store.object("company");
        JsonObject result = outcome(true, "Login successfully");
        result.add("getUserdetail", userDetail(user));
        JsonObject device = new JsonObject();
        device.addProperty("UserToken", token);
        device.addProperty("UserDeviceTokenID", text(user, "UserID"));
        device.addProperty("DeviceToken", r.str("DeviceToken"));
        result.add("DeviceDetails", device);
        result.add("settingDetail", settingDetail(user));
        result.add("UserWOSecurity", user.has("UserWOSecurity") ? user.get("UserWOSecurity").deepCopy() : new JsonObject());
        result.add("userLanguageSetting", languageSetting(user));
        result.add("employeeGPSTrackingDetail", gpsTracking(user));
        result.addProperty("CompanyName", text(company, "CompanyName"));
        result.addProperty("KioskEnabled", text(company, "KioskEnabled").isEmpty() ? "false" : text(company, "KioskEnabled"));
        result.addProperty("IsEmployeeManualPunchEnable", text(user, "IsEmployeeManualPunchEnable"));
        result.addProperty("ClockInOutsideFence_Alert", "You are outside the location's fence.");
        result.addProperty("ClockInWithInFence_Alert", "You are inside the location's fence.");
        result.addProperty("ClockOutOutsideFence_Alert", "You are clocking out outside the location's fence.");
        result.addProperty("ClockOutWithInFence_Alert", "You are clocking out inside the location's fence.");
        return Reply.result("EmployeeLogin", result);
    }

    private static Reply clientLogin(Request r) {
        JsonObject user = byName(r.str("UserName"), true);
        if (user == null || !text(user, "Password").equals(r.str("Password"))) {
            return Reply.result("ClientLogin", outcome(false, "Invalid username or password"));
        }
        String token = startSession(user);
        JsonObject result = outcome(true, "Login successfully");
        JsonObject d = new JsonObject();
        d.addProperty("Id", text(user, "UserID"));
        d.addProperty("Customers_id", text(user, "CustomerID"));
        d.addProperty("Client_id", text(user, "ClientID"));
        d.addProperty("FirstName", text(user, "FirstName"));
        d.addProperty("LastName", text(user, "LastName"));
        d.addProperty("EmailAddress", text(user, "Email"));
        d.addProperty("UserName", text(user, "UserName"));
        d.addProperty("Company_id", text(Store.object("company"), "CompanyID"));
        d.addProperty("TrackAreaCleaningEnabled", "true");
        d.addProperty("LoginEnabled", "true");
        d.addProperty("Token", token);
        result.add("getClientdetail", d);
        return Reply.result("ClientLogin", result);
    }

    private static Reply setLanguage(Request r, String name, String idField) {
        JsonObject user = Store.find("users", "UserID", r.str(idField));
        if (user == null) {
            return Reply.result(name, outcome(false, "No user " + r.str(idField)));
        }
        user.addProperty("Language", r.str("Language"));
        return Reply.result(name, outcome(true, "Language saved"));
    }

    private static JsonObject dashboardSettings(JsonObject user) {
        JsonObject company = Store.object("company");
        JsonObject result = outcome(true, "Success");
        result.add("settingDetail", settingDetail(user));
        JsonArray reporting = new JsonArray();
        if (!"Emp".equals(text(user, "UserType"))) {
            for (JsonElement e : Store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if ("Emp".equals(text(u, "UserType"))) {
                    reporting.add(userDetail(u).get("LinkedEmployeeId").getAsString());
                }
            }
        }
        result.add("ReprtingEmployeeIDs", reporting);
        result.addProperty("DevEnviromentMode", text(company, "Environment"));
        result.addProperty("CompanyName", text(company, "CompanyName"));
        result.addProperty("KioskEnabled", text(company, "KioskEnabled").isEmpty() ? "false" : text(company, "KioskEnabled"));
        result.addProperty("IsAdvanceSegmentation", "false");
        result.addProperty("IsAccessToAllEmployee", String.valueOf(!"Emp".equals(text(user, "UserType"))));
        result.addProperty("IsEmployeeManualPunchEnable", text(user, "IsEmployeeManualPunchEnable"));
        result.addProperty("IsBreakEnable", text(user, "IsBreakEnable"));
        result.addProperty("IsClockInByQRCode", text(user, "IsClockInByQRCode"));
        result.addProperty("IsClockInByNFC", text(user, "IsClockInByNFC"));
        result.addProperty("IsNFCEnabled", "true");
        result.addProperty("IsOnDemandQC", "true");
        result.addProperty("IsDoubleLocationScan", text(user, "IsDoubleLocationScan"));
        result.addProperty("IsDoubleEmployeeScan", text(user, "IsDoubleEmployeeScan"));
        result.addProperty("IsEndCleaningConfirm", "true");
        result.addProperty("IsInstructionalMediaEnabled", text(user, "IsInstructionalMediaEnabled"));
        result.addProperty("ScanToInspect", true);
        result.addProperty("TotalAlertUnreadCount", String.valueOf(MessagingHandler.unreadAlerts("alerts", user)));
        result.addProperty("TotalOtherAlertUnreadCount", String.valueOf(MessagingHandler.unreadAlerts("otherAlerts", user)));
        result.add("employeeGPSTrackingDetail", gpsTracking(user));
        return result;
    }

    /** The user's locations: a client's customer's locations, an employee's company's locations. */
    private static Reply clients(Request r) {
        JsonObject user = r.user();
        boolean client = "Client".equals(text(user, "UserType"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("locations")) {
            JsonObject l = e.getAsJsonObject();
            if (client && !text(l, "CustomerID").equals(text(user, "CustomerID"))) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("Id", text(l, "ClientID"));
            c.addProperty("Name", text(l, "ClientName"));
            c.addProperty("StreetAddressLine1", text(l, "Address"));
            c.addProperty("City", text(l, "City"));
            c.addProperty("Latitude", text(l, "Latitude"));
            c.addProperty("Longitude", text(l, "Longitude"));
            c.addProperty("GeoFencingArea", text(l, "Radius"));
            c.addProperty("Customers_id", text(l, "CustomerID"));
            c.addProperty("Company_id", text(Store.object("company"), "CompanyID"));
            c.addProperty("CreateUser_id", text(user, "UserID"));
            c.addProperty("TotalUnreadNotification", "0");
            c.addProperty("IsActive", "true");
            list.add(c);
        }
        JsonObject result = outcome(true, "Success");
        result.add("getclientdetailResult", list);
        result.add("getUserdetail", userDetail(user));
        result.addProperty("TotalClients", String.valueOf(list.size()));
        return Reply.result("GetClients", result);
    }
}

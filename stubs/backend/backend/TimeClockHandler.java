/* Backend replacement: the endpoints of the app's time clock, kiosk, tracking and who's working screens. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Punches are kept per timecard ("timecards": one record per shift, open until its clock-out) and per
 * punch ("punches": every clock-in and clock-out), so that the status, the time cards, the hours and
 * who's working all read what the clock screens posted.
 */
final class TimeClockHandler implements Handlers.Part {

    /** How the app posts a punch's local time. */
    private static final String POSTED = "MM/dd/yyyy HH:mm:ss";
    /** How the app reads times back ("M/d/yyyy hh:mm:ss a"). */
    private static final String SHOWN = "M/d/yyyy hh:mm:ss a";

    @Override
    public void register(Routes routes) {
        routes.on("GetEmployeeClockInStatus", TimeClockHandler::clockInStatus);
        routes.on("EmployeeTimeKeeping", TimeClockHandler::timeKeeping);
        routes.on("ManagePunchBreak", TimeClockHandler::managePunchBreak);
        routes.on("GetJobClassificationCatrgoryList", TimeClockHandler::jobClasses);
        routes.on("SetEmployeeJobClassificationCategory", TimeClockHandler::setJobClass);
        routes.on("GetEmployeeMappedLocationList", TimeClockHandler::mappedLocations);
        routes.on("GetScheduleScanAreaList", TimeClockHandler::scanAreaList);
        routes.on("GetScheduleScanAreaTaskList", TimeClockHandler::scanAreaTasks);
        routes.on("UpdateScheduleScanAreaTaskStatus", TimeClockHandler::updateScanTask);
        routes.on("StartScheduleScanArea", req -> scanAreaState(req, "StartScheduleScanArea", "1"));
        routes.on("EndScheduleScanArea", req -> scanAreaState(req, "EndScheduleScanArea", "2"));
        routes.on("GetS3FRCredential", TimeClockHandler::s3Credential);
        routes.on("CheckFRPermission", TimeClockHandler::frPermission);
        routes.on("CheckFRForEmployeePunch", TimeClockHandler::frForPunch);
        routes.on("GetClientDetailByQRCode", req -> clientByCode(req, "GetClientDetailByQRCode", "QRCode"));
        routes.on("GetClientDetailByNFC", req -> clientByCode(req, "GetClientDetailByNFC", "NFCCode"));
        routes.on("GetClientsV1", TimeClockHandler::clientsV1);
        routes.on("GetInstructionalFileList", TimeClockHandler::instructionalFiles);
        routes.on("EmployeeTimeCardDetails", TimeClockHandler::timeCards);
        routes.on("EmployeeTimeClockActivityDetails", TimeClockHandler::punchActivities);
        routes.on("GetEmployeePunchReport", TimeClockHandler::punchReport);
        routes.on("AddTrackingDetail", TimeClockHandler::addTracking);
        routes.on("SendTrackingAlertToManager", TimeClockHandler::trackingAlert);
        routes.on("AddKioskDetail", TimeClockHandler::addKiosk);
        routes.on("RemoveKioskDetail", TimeClockHandler::removeKiosk);
        routes.on("GetEmployeeDetailByKeypad", TimeClockHandler::byKeypad);
        routes.on("GetEmployeeDetailByFR", TimeClockHandler::byFace);
        routes.on("GetEmployeePunchReportWithLocation", TimeClockHandler::whosWorking);
        routes.on("GetNearByLocation", TimeClockHandler::nearbyLocations);
        routes.on("GetNearByEmployee", TimeClockHandler::nearbyEmployees);
    }

    /** A result holding its status under "resultStatus", the field name the app's result models read. */
    private static JsonObject outcome(boolean ok, String message) {
        JsonObject r = new JsonObject();
        r.add("resultStatus", Reply.status(ok, message));
        return r;
    }

    // ---- who is asking

    /** The caller: checked against its token where the app posts one (a kiosk posts none). */
    private static void authorise(Request req) {
        if (!req.str("KioskID").isEmpty() && Store.find("kiosks", "kioskid", req.str("KioskID")) != null) {
            return;
        }
        String token = req.str("UserToken");
        if (token.isEmpty() || token.equals("0")) {
            token = req.str("Token");
        }
        if (!token.isEmpty() && !token.equals("0")) {
            req.user();
        }
    }

    /** A user by the id the app posts for them: the user id or the linked employee id. */
    private static JsonObject userById(String id) {
        if (id == null || id.isEmpty()) {
            return null;
        }
        JsonObject u = Store.find("users", "UserID", id);
        return u != null ? u : Store.find("users", "EmployeeID", id);
    }

    /** The user a call is about: its top-level UserID, else its EmployeeID, else the DeviceDetail's user. */
    private static JsonObject subject(Request req) {
        for (String field : new String[]{"UserID", "userid", "EmployeeID"}) {
            JsonElement e = req.body.get(field);
            if (e != null && e.isJsonPrimitive()) {
                JsonObject u = userById(e.getAsString());
                if (u != null) {
                    return u;
                }
            }
        }
        return userById(req.str("UserID"));
    }

    private static String s(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }

    private static String name(JsonObject user) {
        return (s(user, "FirstName") + " " + s(user, "LastName")).trim();
    }

    private static JsonObject location(String clientId) {
        return Store.find("locations", "ClientID", clientId);
    }

    private static JsonObject openTimecard(String userId) {
        for (JsonElement e : Store.list("timecards")) {
            JsonObject t = e.getAsJsonObject();
            if (s(t, "UserID").equals(userId) && s(t, "EndTime").isEmpty()) {
                return t;
            }
        }
        return null;
    }

    private static Date parse(String text, String pattern) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
            f.setLenient(false);
            return f.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date d, String pattern, boolean utc) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        if (utc) {
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return f.format(d);
    }

    /** A posted local time and its UTC offset (the app sends the offset with its sign turned) as UTC. */
    private static Date toUtc(String local, String offset) {
        Date d = parse(local, POSTED);
        if (d == null) {
            d = parse(local, "MM/dd/yyyy hh:mm:ss a");
        }
        if (d == null) {
            d = new Date();
        }
        int minutes;
        try {
            minutes = Integer.parseInt(offset.trim());
        } catch (NumberFormatException e) {
            minutes = 0;
        }
        // the text was read as if it were UTC already (the server's zone), so add the offset
        return new Date(d.getTime() + minutes * 60000L);
    }

    private static String hours(long millis) {
        return String.format(Locale.US, "%.2f", millis / 3600000.0);
    }

    private static long worked(JsonObject timecard, Date until) {
        Date in = parse(s(timecard, "StartTime"), POSTED);
        Date out = s(timecard, "EndTime").isEmpty() ? until : parse(s(timecard, "EndTime"), POSTED);
        return in == null || out == null ? 0 : Math.max(0, out.getTime() - in.getTime());
    }

    // ---- the time clock

    private static Reply clockInStatus(Request req) {
        authorise(req);
        JsonObject user = subject(req);
        if (user == null) {
            return Reply.result("GetEmployeeClockInStatus", outcome(false, "Unknown user"));
        }
        JsonObject r = outcome(true, "Success");
        JsonObject open = openTimecard(s(user, "UserID"));
        r.addProperty("UserType", s(user, "UserType").equals("Emp") ? "E" : "M");
        r.addProperty("isClockoutScanEnabled", s(user, "IsClockoutScanEnabled").isEmpty() ? "false" : s(user, "IsClockoutScanEnabled"));
        r.addProperty("isClockoutNFCScanEnabled", s(user, "IsClockoutNFCScanEnabled").isEmpty() ? "false" : s(user, "IsClockoutNFCScanEnabled"));
        JsonObject punch = new JsonObject();
        if (open == null) {
            r.addProperty("IsClockedIn", "false");
            r.addProperty("IsClockedOut", "false");
            r.addProperty("Employeetimecard_id", "0");
            r.addProperty("BrekRuleID", "0");
            r.addProperty("Fence_Alert", "");
            r.addProperty("Fence_Alert_Color", "black");
            punch.addProperty("Mode", "");
        } else {
            JsonObject client = location(s(open, "ClientID"));
            r.addProperty("IsClockedIn", "true");
            r.addProperty("IsClockedOut", "false");
            r.addProperty("Employeetimecard_id", s(open, "Id"));
            r.addProperty("JobClassificationCategoryID", s(open, "JobClassificationCategoryID"));
            JsonObject rule = Store.find("breakRules", "ClientID", s(open, "ClientID"));
            if (rule == null) {
                r.addProperty("BrekRuleID", "0");
            } else {
                for (String k : rule.keySet()) {
                    if (k.startsWith("BrekRule")) {
                        r.add(k, rule.get(k));
                    }
                }
                if (!s(open, "BreakStartTime").isEmpty()) {
                    r.addProperty("BreakStartTime", s(open, "BreakStartTime"));
                }
                if (!s(open, "BreakEndTime").isEmpty()) {
                    r.addProperty("BreakEndTime", s(open, "BreakEndTime"));
                }
            }
            r.addProperty("Fence_Alert", s(client, "ClientName"));
            r.addProperty("Fence_Alert_Color", "black");
            punch.addProperty("id", s(open, "InPunchID"));
            punch.addProperty("type", "in");
            punch.addProperty("timestamp", format(parse(s(open, "StartTime"), POSTED), SHOWN, false));
            punch.addProperty("timestampInUTC", s(open, "StartTimeUTC"));
            punch.addProperty("Mode", s(open, "Mode"));
            punch.addProperty("Client_id", s(open, "ClientID"));
            punch.addProperty("Client_Name", s(client, "ClientName"));
            punch.addProperty("Employee_id", s(user, "UserID"));
        }
        r.add("employeePunchDetail", punch);
        return Reply.result("GetEmployeeClockInStatus", r);
    }

    /** A clock-in opens a timecard for the user, a clock-out closes the open one. */
    private static Reply timeKeeping(Request req) {
        authorise(req);
        JsonObject user = userById(req.body.has("UserID") ? req.body.get("UserID").getAsString() : req.str("UserID"));
        String type = req.str("Type").toLowerCase(Locale.US);
        if (user == null) {
            return Reply.result("EmployeeTimeKeeping", outcome(false, "Unknown user"));
        }
        String userId = s(user, "UserID");
        String stamp = req.str("TimeStamp").isEmpty() ? req.str("Timestamp") : req.str("TimeStamp");
        Date utc = toUtc(stamp, req.str("UTCOffset"));
        Date local = parse(stamp, POSTED);
        if (local == null) {
            local = parse(stamp, "MM/dd/yyyy hh:mm:ss a");
        }
        if (local == null) {
            local = new Date();
        }
        String localText = format(local, POSTED, false);
        JsonObject open = openTimecard(userId);
        String clientId = req.str("ClientID");
        if (type.equals("in")) {
            if (open != null) {
                return Reply.result("EmployeeTimeKeeping", outcome(false, "Already clocked in at " + s(location(s(open, "ClientID")), "ClientName")));
            }
            if (location(clientId) == null) {
                return Reply.result("EmployeeTimeKeeping", outcome(false, "Unknown location"));
            }
        } else if (type.equals("out")) {
            if (open == null) {
                return Reply.result("EmployeeTimeKeeping", outcome(false, "Not clocked in"));
            }
            Date in = parse(s(open, "StartTime"), POSTED);
            if (in != null && local.before(in)) {
                return Reply.result("EmployeeTimeKeeping", outcome(false, "The clock-out is before the clock-in"));
            }
            clientId = s(open, "ClientID");
        } else {
            return Reply.result("EmployeeTimeKeeping", outcome(false, "Unknown punch type"));
        }
        JsonArray punches = Store.list("punches");
        String punchId = String.valueOf(Store.nextId("punches", "id"));
        JsonObject client = location(clientId);
        JsonObject p = new JsonObject();
        p.addProperty("id", punchId);
        p.addProperty("type", type);
        p.addProperty("timestamp", localText);
        p.addProperty("timestampInUTC", format(utc, SHOWN, true));
        p.addProperty("Mode", req.str("Mode"));
        p.addProperty("latitude", req.str("Lat"));
        p.addProperty("longitude", req.str("Long"));
        p.addProperty("source", req.str("Module"));
        p.addProperty("Remarks", req.str("Remarks"));
        p.addProperty("Employee_id", userId);
        p.addProperty("Client_id", clientId);
        p.addProperty("Client_Name", s(client, "ClientName"));
        p.addProperty("IsActive", "true");
        punches.add(p);
        JsonObject timecard = open;
        if (type.equals("in")) {
            timecard = new JsonObject();
            timecard.addProperty("Id", String.valueOf(Store.nextId("timecards", "Id")));
            timecard.addProperty("UserID", userId);
            timecard.addProperty("ClientID", clientId);
            timecard.addProperty("StartTime", localText);
            timecard.addProperty("StartTimeUTC", format(utc, SHOWN, true));
            timecard.addProperty("EndTime", "");
            timecard.addProperty("Mode", req.str("Mode"));
            timecard.addProperty("InPunchID", punchId);
            timecard.addProperty("JobClassificationCategoryID", req.str("JobType"));
            timecard.addProperty("ServiceWorkOrderID", req.str("ServiceWorkOrderID"));
            Store.list("timecards").add(timecard);
        } else {
            open.addProperty("EndTime", localText);
            open.addProperty("EndTimeUTC", format(utc, SHOWN, true));
        }
        p.addProperty("TimecardID", s(timecard, "Id"));
        JsonObject r = outcome(true, type.equals("in") ? "Clocked in" : "Clocked out");
        r.addProperty("EmployeePunchID", punchId);
        r.addProperty("TimeCardDetailID", s(timecard, "Id"));
        r.add("LocationPolygone_Records", polygon(client));
        return Reply.result("EmployeeTimeKeeping", r);
    }

    private static JsonArray polygon(JsonObject client) {
        return client != null && client.has("Polygon") ? client.getAsJsonArray("Polygon") : new JsonArray();
    }

    private static Reply managePunchBreak(Request req) {
        authorise(req);
        JsonObject timecard = Store.find("timecards", "Id", req.str("TimecardID"));
        if (timecard == null || !s(timecard, "EndTime").isEmpty()) {
            return Reply.result("ManagePunchBreak", outcome(false, "No open timecard"));
        }
        if (req.str("Type").equals("0")) {
            if (!s(timecard, "BreakStartTime").isEmpty()) {
                return Reply.result("ManagePunchBreak", outcome(false, "The break has started already"));
            }
            timecard.addProperty("BreakStartTime", req.str("BreakTime"));
            timecard.addProperty("BreakID", req.str("BreakID"));
            return Reply.result("ManagePunchBreak", outcome(true, "Break started"));
        }
        if (s(timecard, "BreakStartTime").isEmpty()) {
            return Reply.result("ManagePunchBreak", outcome(false, "No break to end"));
        }
        timecard.addProperty("BreakEndTime", req.str("BreakTime"));
        return Reply.result("ManagePunchBreak", outcome(true, "Break ended"));
    }

    private static Reply jobClasses(Request req) {
        authorise(req);
        JsonObject r = outcome(true, "Success");
        JsonObject user = subject(req);
        JsonArray records = new JsonArray();
        for (JsonElement e : Store.list("jobClasses")) {
            JsonObject j = e.getAsJsonObject();
            if (user != null && j.has("EmployeeIDs") && j.getAsJsonArray("EmployeeIDs").contains(user.get("UserID"))) {
                JsonObject o = new JsonObject();
                o.addProperty("Value", s(j, "ID"));
                o.addProperty("Text", s(j, "Name"));
                records.add(o);
            }
        }
        r.add("records", records);
        r.addProperty("employeeJobTypeID", records.size() == 0 ? "" : s(records.get(0).getAsJsonObject(), "Value"));
        return Reply.result("GetJobClassificationCatrgoryList", r);
    }

    private static Reply setJobClass(Request req) {
        authorise(req);
        JsonObject timecard = Store.find("timecards", "Id", req.str("EmployeeTimeCardID"));
        if (timecard == null) {
            return Reply.result("SetEmployeeJobClassificationCategory", outcome(false, "No timecard"));
        }
        timecard.addProperty("JobClassificationCategoryID", req.str("JobClassificationCategoryID"));
        return Reply.result("SetEmployeeJobClassificationCategory", outcome(true, "Saved"));
    }

    /** The employee's locations, split by whether the posted position lies inside each one's fence. */
    private static Reply mappedLocations(Request req) {
        authorise(req);
        double lat = number(req.str("Lat"));
        double lng = number(req.str("Lng"));
        JsonObject r = outcome(true, "Success");
        JsonArray in = new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.list("locations")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("Location_Id", s(l, "ClientID"));
            o.addProperty("Location_Name", s(l, "ClientName"));
            o.addProperty("Location_Lat", s(l, "Latitude"));
            o.addProperty("Location_Lng", s(l, "Longitude"));
            o.addProperty("GeoFenceAreaInMeter", s(l, "Radius"));
            o.addProperty("Location_City", s(l, "Address"));
            double d = metres(lat, lng, number(s(l, "Latitude")), number(s(l, "Longitude")));
            (d <= number(s(l, "Radius")) ? in : out).add(o);
        }
        r.add("InFence_Locations", in);
        r.add("OutFence_Locations", out);
        return Reply.result("GetEmployeeMappedLocationList", r);
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    // ---- areas scanned during a shift

    /** The scan of one area in one timecard, made when first asked for. */
    private static JsonObject scan(JsonObject area, String timecardId) {
        for (JsonElement e : Store.list("scheduledAreaScans")) {
            JsonObject sc = e.getAsJsonObject();
            if (s(sc, "AreaID").equals(s(area, "AreaID")) && s(sc, "TimecardID").equals(timecardId)) {
                return sc;
            }
        }
        JsonObject sc = new JsonObject();
        sc.addProperty("scanid", String.valueOf(Store.nextId("scheduledAreaScans", "scanid")));
        sc.addProperty("AreaID", s(area, "AreaID"));
        sc.addProperty("TimecardID", timecardId);
        sc.addProperty("scanstatus", "0");
        JsonArray tasks = new JsonArray();
        int n = Store.nextId("scheduledAreaScanTasks", "scantaskid");
        for (JsonElement t : area.getAsJsonArray("tasks")) {
            JsonObject task = t.getAsJsonObject().deepCopy();
            task.addProperty("scantaskid", String.valueOf(n++));
            task.addProperty("scanid", s(sc, "scanid"));
            task.addProperty("status", "0");
            task.addProperty("modifiedat", "");
            tasks.add(task);
            JsonObject ref = new JsonObject();
            ref.addProperty("scantaskid", s(task, "scantaskid"));
            Store.list("scheduledAreaScanTasks").add(ref);
        }
        sc.add("tasks", tasks);
        Store.list("scheduledAreaScans").add(sc);
        return sc;
    }

    private static Reply scanAreaList(Request req) {
        authorise(req);
        JsonObject timecard = Store.find("timecards", "Id", req.str("TimecardID"));
        JsonObject r = outcome(true, "Success");
        JsonArray records = new JsonArray();
        if (timecard != null) {
            for (JsonElement e : Store.list("scheduleScanAreas")) {
                JsonObject area = e.getAsJsonObject();
                if (!s(area, "ClientID").equals(s(timecard, "ClientID"))) {
                    continue;
                }
                JsonObject sc = scan(area, s(timecard, "Id"));
                int done = 0;
                JsonArray tasks = sc.getAsJsonArray("tasks");
                for (JsonElement t : tasks) {
                    if (s(t.getAsJsonObject(), "status").equals("1")) {
                        done++;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("title", s(area, "title"));
                o.addProperty("scanid", s(sc, "scanid"));
                o.addProperty("scanstatus", s(sc, "scanstatus"));
                o.addProperty("completedtask", String.valueOf(done));
                o.addProperty("pendingtask", String.valueOf(tasks.size() - done));
                records.add(o);
            }
        }
        r.add("records", records);
        return Reply.result("GetScheduleScanAreaList", r);
    }

    private static Reply scanAreaTasks(Request req) {
        authorise(req);
        JsonObject area = Store.find("scheduleScanAreas", "QRCode", req.str("QRCode"));
        JsonObject timecard = Store.find("timecards", "Id", req.str("TimecardID"));
        if (area == null) {
            return Reply.result("GetScheduleScanAreaTaskList", outcome(false, "This code is not an area of your schedule"));
        }
        if (timecard == null || !s(timecard, "ClientID").equals(s(area, "ClientID"))) {
            return Reply.result("GetScheduleScanAreaTaskList", outcome(false, "This area is not at the location you are clocked in to"));
        }
        JsonObject sc = scan(area, s(timecard, "Id"));
        JsonObject r = outcome(true, "Success");
        r.addProperty("scanid", s(sc, "scanid"));
        r.addProperty("title", s(area, "title"));
        r.addProperty("scanstatus", s(sc, "scanstatus"));
        r.add("records", sc.getAsJsonArray("tasks").deepCopy());
        return Reply.result("GetScheduleScanAreaTaskList", r);
    }

    private static Reply updateScanTask(Request req) {
        authorise(req);
        JsonObject sc = Store.find("scheduledAreaScans", "scanid", req.str("ScanId"));
        if (sc != null) {
            for (JsonElement t : sc.getAsJsonArray("tasks")) {
                JsonObject task = t.getAsJsonObject();
                if (s(task, "scantaskid").equals(req.str("ScanTaskID"))) {
                    task.addProperty("status", req.str("ScanStatus"));
                    task.addProperty("modifiedat", format(new Date(), SHOWN, false));
                    return Reply.result("UpdateScheduleScanAreaTaskStatus", outcome(true, "Updated"));
                }
            }
        }
        return Reply.result("UpdateScheduleScanAreaTaskStatus", outcome(false, "Unknown task"));
    }

    private static Reply scanAreaState(Request req, String endpoint, String status) {
        authorise(req);
        JsonObject sc = Store.find("scheduledAreaScans", "scanid", req.str("ScanId"));
        if (sc == null) {
            return Reply.result(endpoint, outcome(false, "Unknown scan"));
        }
        if (status.equals("2")) {
            for (JsonElement t : sc.getAsJsonArray("tasks")) {
                JsonObject task = t.getAsJsonObject();
                if (s(task, "ismandatory").equals("true") && !s(task, "status").equals("1")) {
                    return Reply.result(endpoint, outcome(false, "Complete the mandatory tasks first: " + s(task, "title")));
                }
            }
        }
        sc.addProperty("scanstatus", status);
        return Reply.result(endpoint, outcome(true, status.equals("1") ? "Area scan started" : "Area scan ended"));
    }

    // ---- face check

    private static Reply s3Credential(Request req) {
        JsonObject r = outcome(true, "Success");
        JsonObject c = Store.object("faceRecognition");
        for (String k : c.keySet()) {
            r.add(k, c.get(k));
        }
        return Reply.result("GetS3FRCredential", r);
    }

    private static Reply frPermission(Request req) {
        JsonObject user = subject(req);
        JsonObject r = new JsonObject();
        r.addProperty("IsFREnable", s(user, "IsFREnable").isEmpty() ? "false" : s(user, "IsFREnable"));
        return Reply.result("CheckFRPermission", r);
    }

    /** The photo that the app uploaded for this punch, compared with the employee's registered face. */
    private static byte[] uploaded(String imageName) {
        for (String key : Store.blobs.keySet()) {
            if (!imageName.isEmpty() && key.endsWith("/" + imageName) || key.equals(imageName)) {
                return Store.blobs.get(key);
            }
        }
        return null;
    }

    private static JsonObject faceOwner(byte[] photo) {
        if (photo == null) {
            return null;
        }
        for (JsonElement e : Store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            byte[] face = Store.blobs.get(s(Store.object("faceRecognition"), "FR_FRBucket") + "/faces/" + s(u, "UserID") + ".jpg");
            if (face != null && java.util.Arrays.equals(face, photo)) {
                return u;
            }
        }
        return null;
    }

    private static Reply frForPunch(Request req) {
        JsonObject user = subject(req);
        JsonObject owner = faceOwner(uploaded(req.str("Image")));
        if (user == null || owner == null || !s(owner, "UserID").equals(s(user, "UserID"))) {
            return Reply.result("CheckFRForEmployeePunch", outcome(false, "The face does not match the employee"));
        }
        JsonObject r = outcome(true, "Face matched");
        r.addProperty("EmployeePunchID", "0");
        return Reply.result("CheckFRForEmployeePunch", r);
    }

    // ---- punch by code

    private static Reply clientByCode(Request req, String endpoint, String field) {
        String code = req.str(field);
        JsonObject l = code.isEmpty() ? null : Store.find("locations", field, code);
        if (l == null) {
            return Reply.result(endpoint, outcome(false, "This code does not belong to a location"));
        }
        if (req.str("IsClockOut").equals("true")) {
            JsonObject t = Store.find("timecards", "Id", req.str("TimecardID"));
            if (t == null || !s(t, "ClientID").equals(s(l, "ClientID"))) {
                return Reply.result(endpoint, outcome(false, "Scan the code of the location you are clocked in to"));
            }
        }
        JsonObject r = outcome(true, "Success");
        JsonObject rec = new JsonObject();
        rec.addProperty("id", s(l, "ClientID"));
        rec.addProperty("name", s(l, "ClientName"));
        rec.addProperty("latitude", s(l, "Latitude"));
        rec.addProperty("longitude", s(l, "Longitude"));
        rec.addProperty("areaid", "0");
        r.add("record", rec);
        return Reply.result(endpoint, r);
    }

    /** The locations as the manual punch lists them. */
    private static Reply clientsV1(Request req) {
        authorise(req);
        JsonObject r = new JsonObject();
        r.add("resultStatus", Reply.status(true, "Success"));
        JsonArray clients = new JsonArray();
        for (JsonElement e : Store.list("locations")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            c.addProperty("Id", s(l, "ClientID"));
            c.addProperty("Name", s(l, "ClientName"));
            c.addProperty("City", s(l, "Address"));
            c.addProperty("Latitude", s(l, "Latitude"));
            c.addProperty("Longitude", s(l, "Longitude"));
            c.addProperty("Customers_id", s(l, "CustomerID"));
            c.addProperty("GeoFencingArea", s(l, "Radius"));
            clients.add(c);
        }
        r.add("getclientdetailResult", clients);
        r.addProperty("TotalClients", String.valueOf(clients.size()));
        JsonObject o = new JsonObject();
        o.add("GetClientsResult", r);
        return Reply.json(o);
    }

    private static Reply instructionalFiles(Request req) {
        JsonObject r = new JsonObject();
        JsonArray images = new JsonArray();
        JsonArray videos = new JsonArray();
        for (JsonElement e : Store.list("instructionalFiles")) {
            JsonObject f = e.getAsJsonObject();
            if (!s(f, "LocationID").equals(req.str("RefrenceID"))) {
                continue;
            }
            JsonObject v = new JsonObject();
            v.addProperty("Name", s(f, "Name"));
            v.addProperty("FileUrl", s(f, "FileUrl"));
            (s(f, "Type").equals("video") ? videos : images).add(v);
        }
        r.add("resultStatus", Reply.status(true, "Success"));
        r.add("images", images);
        r.add("videos", videos);
        return Reply.result("GetInstructionalFileList", r);
    }

    // ---- time cards, activities and hours

    private static final int PAGE = 10;

    /** Whether a "MM/dd/yyyy ..." time falls within the posted From/To dates (MM/dd/yyyy; empty: any). */
    private static boolean inRange(String time, String from, String to) {
        Date d = parse(time.length() >= 10 ? time.substring(0, 10) : time, "MM/dd/yyyy");
        Date f = from.isEmpty() ? null : parse(from, "MM/dd/yyyy");
        Date t = to.isEmpty() ? null : parse(to, "MM/dd/yyyy");
        return d != null && (f == null || !d.before(f)) && (t == null || !d.after(t));
    }

    private static Reply timeCards(Request req) {
        authorise(req);
        JsonObject user = subject(req);
        String client = req.str("ClientID");
        JsonArray all = new JsonArray();
        JsonArray cards = Store.list("timecards");
        for (int i = cards.size() - 1; i >= 0; i--) {
            JsonObject t = cards.get(i).getAsJsonObject();
            if (!s(t, "UserID").equals(s(user, "UserID")) || !(client.isEmpty() || client.equals("0") || client.equals(s(t, "ClientID")))
                    || !inRange(s(t, "StartTime"), req.str("FromDate"), req.str("ToDate"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("Id", s(t, "Id"));
            o.addProperty("Client_id", s(t, "ClientID"));
            o.addProperty("ClientName", s(location(s(t, "ClientID")), "ClientName"));
            o.addProperty("StartTime", format(parse(s(t, "StartTime"), POSTED), SHOWN, false));
            o.addProperty("EndTime", s(t, "EndTime").isEmpty() ? "" : format(parse(s(t, "EndTime"), POSTED), SHOWN, false));
            o.addProperty("StartTime_UTC", s(t, "StartTimeUTC"));
            o.addProperty("EndTime_UTC", s(t, "EndTimeUTC"));
            o.addProperty("HoursWorked", hours(worked(t, new Date())));
            o.addProperty("IsApproved", s(t, "IsApproved").isEmpty() ? "false" : s(t, "IsApproved"));
            o.addProperty("Date", s(t, "StartTime").substring(0, 10) + " 12:00:00 AM");
            all.add(o);
        }
        JsonObject r = outcome(true, "Success");
        r.add("getTimecarddetailResult", page(all, req.integer("PageNumber", 0)));
        return Reply.result("EmployeeTimeCardDetails", r);
    }

    private static JsonArray page(JsonArray all, int page) {
        JsonArray out = new JsonArray();
        for (int i = page * PAGE; i < Math.min(all.size(), (page + 1) * PAGE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static Reply punchActivities(Request req) {
        authorise(req);
        JsonObject user = subject(req);
        String client = req.str("ClientID");
        JsonArray all = new JsonArray();
        JsonArray punches = Store.list("punches");
        for (int i = punches.size() - 1; i >= 0; i--) {
            JsonObject p = punches.get(i).getAsJsonObject();
            if (!s(p, "Employee_id").equals(s(user, "UserID")) || !(client.isEmpty() || client.equals("0") || client.equals(s(p, "Client_id")))
                    || !inRange(s(p, "timestamp"), req.str("FromDate"), req.str("ToDate"))) {
                continue;
            }
            JsonObject o = p.deepCopy();
            o.addProperty("timestamp", format(parse(s(p, "timestamp"), POSTED), SHOWN, false));
            all.add(o);
        }
        JsonObject r = outcome(true, "Success");
        r.add("Getemployeepunchs", page(all, req.integer("PageNumber", 0)));
        return Reply.result("EmployeeTimeClockActivityDetails", r);
    }

    /** Hours today, this week (from Sunday) and this pay cycle (from the 1st or the 16th), worked and approved. */
    private static Reply punchReport(Request req) {
        authorise(req);
        JsonObject user = subject(req);
        Date now = new Date();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTime(now);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        Date today = c.getTime();
        c.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.SUNDAY);
        Date week = c.getTime();
        c.setTime(today);
        c.set(java.util.Calendar.DAY_OF_MONTH, c.get(java.util.Calendar.DAY_OF_MONTH) >= 16 ? 16 : 1);
        Date cycle = c.getTime();
        long[] sums = new long[6];
        for (JsonElement e : Store.list("timecards")) {
            JsonObject t = e.getAsJsonObject();
            Date in = parse(s(t, "StartTime"), POSTED);
            if (user == null || !s(t, "UserID").equals(s(user, "UserID")) || in == null) {
                continue;
            }
            long w = worked(t, now);
            boolean approved = s(t, "IsApproved").equals("true");
            Date[] from = {today, week, cycle};
            for (int k = 0; k < 3; k++) {
                if (!in.before(from[k])) {
                    sums[k] += w;
                    if (approved) {
                        sums[k + 3] += w;
                    }
                }
            }
        }
        JsonObject r = outcome(true, "Success");
        r.addProperty("TodaysHours", hours(sums[0]));
        r.addProperty("WeeekHours", hours(sums[1]));
        r.addProperty("PayCycleHours", hours(sums[2]));
        r.addProperty("Approved_TodaysHours", hours(sums[3]));
        r.addProperty("Approved_WeekHours", hours(sums[4]));
        r.addProperty("Approved_PayCycleHours", hours(sums[5]));
        return Reply.result("GetEmployeePunchReport", r);
    }

    // ---- tracking

    /** Stores each posted fix; the reply tells the app whether the timecard is still open. */
    private static Reply addTracking(Request req) {
        JsonArray models = req.body.has("model") && req.body.get("model").isJsonArray() ? req.body.getAsJsonArray("model") : new JsonArray();
        String timecardId = "";
        String clientId = "";
        for (JsonElement e : models) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("TrackingID", String.valueOf(Store.nextId("tracking", "TrackingID")));
            Store.list("tracking").add(m);
            timecardId = s(m, "Timecard_id");
            clientId = s(m, "ClientID");
        }
        JsonObject timecard = Store.find("timecards", "Id", timecardId);
        JsonObject r = outcome(true, "Saved " + models.size());
        JsonObject detail = new JsonObject();
        detail.addProperty("EmployeeGPSTrackingType", timecard != null && s(timecard, "EndTime").isEmpty() ? "2" : "1");
        if (timecard != null && s(timecard, "EndTime").isEmpty()) {
            detail.addProperty("employeetimecardid", s(timecard, "Id"));
        }
        r.add("detail", detail);
        r.add("LocationPolygone_Records", polygon(location(clientId)));
        return Reply.result("AddTrackingDetail", r);
    }

    private static Reply trackingAlert(Request req) {
        JsonObject m = req.body.has("model") && req.body.get("model").isJsonObject() ? req.body.getAsJsonObject("model").deepCopy() : new JsonObject();
        m.addProperty("AlertType", req.str("AlertType"));
        m.addProperty("AlertID", String.valueOf(Store.nextId("trackingAlerts", "AlertID")));
        Store.list("trackingAlerts").add(m);
        return Reply.result("SendTrackingAlertToManager", outcome(true, "The manager was told"));
    }

    // ---- kiosk

    private static Reply addKiosk(Request req) {
        authorise(req);
        JsonObject k = new JsonObject();
        k.addProperty("kioskid", String.valueOf(Store.nextId("kiosks", "kioskid")));
        k.addProperty("ClientID", req.str("ClientID"));
        k.addProperty("KiosType", req.str("KiosType"));
        k.addProperty("CompanyID", req.str("CompanyID"));
        Store.list("kiosks").add(k);
        JsonObject r = outcome(true, "Kiosk saved");
        JsonObject rec = new JsonObject();
        rec.addProperty("kioskid", s(k, "kioskid"));
        r.add("record", rec);
        return Reply.result("AddKioskDetail", r);
    }

    private static Reply removeKiosk(Request req) {
        JsonObject k = Store.find("kiosks", "kioskid", req.str("KioskID"));
        if (k == null) {
            return Reply.result("RemoveKioskDetail", outcome(false, "Unknown kiosk"));
        }
        Store.list("kiosks").remove(k);
        return Reply.result("RemoveKioskDetail", outcome(true, "Removed"));
    }

    private static Reply byKeypad(Request req) {
        String pin = req.str("Keypad");
        JsonObject user = pin.isEmpty() ? null : Store.find("users", "Keypad", pin);
        if (user == null) {
            return Reply.result("GetEmployeeDetailByKeypad", outcome(false, "Invalid PIN"));
        }
        JsonObject r = outcome(true, "Success");
        JsonObject rec = new JsonObject();
        rec.addProperty("userid", s(user, "UserID"));
        rec.addProperty("employeeid", s(user, "EmployeeID").isEmpty() ? s(user, "UserID") : s(user, "EmployeeID"));
        r.add("record", rec);
        return Reply.result("GetEmployeeDetailByKeypad", r);
    }

    private static Reply byFace(Request req) {
        JsonObject owner = faceOwner(uploaded(req.str("Image")));
        if (owner == null) {
            return Reply.result("GetEmployeeDetailByFR", outcome(false, "Face not recognised"));
        }
        JsonObject r = outcome(true, "Success");
        JsonObject rec = new JsonObject();
        rec.addProperty("userid", s(owner, "UserID"));
        r.add("record", rec);
        return Reply.result("GetEmployeeDetailByFR", r);
    }

    // ---- who's working

    private static JsonObject lastPunch(String userId, String timecardId) {
        JsonObject last = null;
        for (JsonElement e : Store.list("punches")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "Employee_id").equals(userId) && (timecardId == null || s(p, "TimecardID").equals(timecardId))) {
                last = p;
            }
        }
        return last;
    }

    /** Today's timecards: PunchType "1" the open ones, "2" the closed ones, else both; ClientID "0" any location. */
    private static Reply whosWorking(Request req) {
        authorise(req);
        String today = format(new Date(), "MM/dd/yyyy", false);
        String type = req.str("PunchType");
        String client = req.str("ClientID");
        JsonArray records = new JsonArray();
        for (JsonElement e : Store.list("timecards")) {
            JsonObject t = e.getAsJsonObject();
            boolean open = s(t, "EndTime").isEmpty();
            if (!open && !s(t, "StartTime").startsWith(today) || (type.equals("1") && !open) || (type.equals("2") && open)
                    || !(client.isEmpty() || client.equals("0") || client.equals(s(t, "ClientID")))) {
                continue;
            }
            JsonObject user = userById(s(t, "UserID"));
            JsonObject in = lastPunch(s(t, "UserID"), s(t, "Id"));
            JsonObject o = new JsonObject();
            o.addProperty("UserID", s(t, "UserID"));
            o.addProperty("EmployeeID", s(user, "EmployeeID").isEmpty() ? s(t, "UserID") : s(user, "EmployeeID"));
            o.addProperty("EmployeeName", name(user));
            o.addProperty("ClientID", s(t, "ClientID"));
            o.addProperty("ClientName", s(location(s(t, "ClientID")), "ClientName"));
            // AddPunch reads InTime as "MM/dd/yyyy hh:mm a" (the start of its 8-hour window)
            o.addProperty("InTime", format(parse(s(t, "StartTime"), POSTED), "MM/dd/yyyy hh:mm a", false));
            o.addProperty("OutTime", open ? "" : format(parse(s(t, "EndTime"), POSTED), "MM/dd/yyyy hh:mm a", false));
            long w = worked(t, new Date());
            o.addProperty("PunchDuration", String.format(Locale.US, "%02d:%02d", w / 3600000, w / 60000 % 60));
            o.addProperty("IsPunchCompleted", open ? "false" : "true");
            o.addProperty("latitude", s(in, "latitude"));
            o.addProperty("longitude", s(in, "longitude"));
            records.add(o);
        }
        JsonObject r = outcome(true, "Success");
        r.add("records", records);
        JsonObject company = Store.object("company");
        r.addProperty("IsAdvanceGPS", s(company, "IsAdvanceGPS").equals("true"));
        r.addProperty("GPSDistanceInMiles", (int) number(s(company, "GPSDistanceInMiles")));
        return Reply.result("GetEmployeePunchReportWithLocation", r);
    }

    /** The posted employee's last punch position: where the nearby search is centred. */
    private static double[] centre(Request req) {
        JsonObject p = lastPunch(req.str("EmployeeID"), null);
        JsonObject u = userById(req.str("EmployeeID"));
        if (p == null && u != null) {
            p = lastPunch(s(u, "UserID"), null);
        }
        return new double[]{number(s(p, "latitude")), number(s(p, "longitude"))};
    }

    private static Reply nearbyLocations(Request req) {
        double[] c = centre(req);
        double range = req.integer("SearchRange", 0) * 1609.34;
        JsonArray records = new JsonArray();
        for (JsonElement e : Store.list("locations")) {
            JsonObject l = e.getAsJsonObject();
            double lat = number(s(l, "Latitude"));
            double lng = number(s(l, "Longitude"));
            if (metres(c[0], c[1], lat, lng) <= range) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (int) number(s(l, "ClientID")));
                o.addProperty("latitude", lat);
                o.addProperty("longitude", lng);
                o.addProperty("name", s(l, "ClientName"));
                records.add(o);
            }
        }
        JsonObject inner = new JsonObject();
        inner.add("records", records);
        JsonObject o = new JsonObject();
        o.add("GetNearByLocationResult", inner);
        return Reply.json(o);
    }

    private static Reply nearbyEmployees(Request req) {
        double[] c = centre(req);
        double range = req.integer("SearchRange", 0) * 1609.34;
        JsonArray records = new JsonArray();
        for (JsonElement e : Store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            JsonObject p = lastPunch(s(u, "UserID"), null);
            if (p == null || s(p, "latitude").isEmpty()) {
                continue;
            }
            double lat = number(s(p, "latitude"));
            double lng = number(s(p, "longitude"));
            if (metres(c[0], c[1], lat, lng) <= range) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (int) number(s(u, "UserID")));
                o.addProperty("lastpunchid", (int) number(s(p, "id")));
                o.addProperty("latitude", lat);
                o.addProperty("longitude", lng);
                o.addProperty("clockinstatus", s(p, "type"));
                o.addProperty("punchtime", format(parse(s(p, "timestamp"), POSTED), SHOWN, false));
                o.addProperty("name", name(u));
                records.add(o);
            }
        }
        JsonObject inner = new JsonObject();
        inner.add("records", records);
        JsonObject o = new JsonObject();
        o.add("GetNearByEmployeeResult", inner);
        return Reply.json(o);
    }
}

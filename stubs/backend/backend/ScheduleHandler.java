/* Backend replacement: the endpoints of the app's schedules, team schedules, calendar and PTO screens. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Store lists: "schedules" (one record a shift: Id, GroupId, Type individual/open/teamschedule, OpenType,
 * CustomerID, ClientID, StartDate/EndDate MM/dd/yyyy, StartTime/EndTime hh:mm AM, EmployeeID "0" for an open
 * shift, JobClassID, Note, rules, ClockIn/ClockOut), "scheduleJobClasses" (ID, Name, ClientIDs, EmployeeIDs),
 * "scheduleBreakRules", "offlineAreas" (areas with tasks by ClientID), "ptoRequests", "groupPunches".
 */
final class ScheduleHandler implements Handlers.Part {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
    /** A stored time as the forms send it, padded ("08:00 AM") or not ("8:00 AM"). */
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("h:mm a", Locale.US);

    @Override
    public void register(Routes routes) {
        // My schedule
        on(routes, "GetMySchedules_Schedule", this::mySchedules);
        on(routes, "DownloadMySchedules_Schedule", this::download);
        on(routes, "SyncDownloadMySchedules_Schedule", this::syncDownload);
        // Manage schedules
        on(routes, "ManageSchedules_ScheduleV1", this::manageList);
        on(routes, "JMTrainedEmployeeForManagerDrp", this::trainedEmployees);
        on(routes, "DeleteSchedule_Schedule", this::deleteSchedule);
        on(routes, "GetManageSchedules_ScheduleV1", this::getScheduleV1);
        on(routes, "GetManageSchedules_Schedule", this::getSchedule);
        on(routes, "GetJobClassByClientID", this::jobClassByClient);
        on(routes, "GetJobClassByEmployeeID", r -> jobClassByEmployee(r, "GetJobClassByEmployeeID"));
        on(routes, "GetJobClassificationCatrgoryListByEmployee",
                r -> jobClassByEmployee(r, "GetJobClassificationCatrgoryListByEmployee"));
        on(routes, "GetEmployeeList_Schedule", r -> employeeList(r, "GetEmployeeList_Schedule"));
        on(routes, "GetEmployeeList_ScheduleV1", r -> employeeList(r, "GetEmployeeList_ScheduleV1"));
        on(routes, "AddUpdateSchedule_ScheduleV1", this::addUpdateV1);
        on(routes, "AddUpdateSchedule_Schedule", this::addUpdate);
        on(routes, "DeleteEmployeeClientScheduleV2", this::deleteEmployeeFromSchedule);
        on(routes, "AssignSchedule_ScheduleV1", r -> assign(r, "AssignSchedule_ScheduleV1"));
        on(routes, "AssignClaimSchedule_Schedule", r -> assign(r, "AssignClaimSchedule_Schedule"));
        // Team schedules
        on(routes, "GetTeamScheduleList", this::teamList);
        on(routes, "GetTeamScheduleDetail", this::teamDetail);
        on(routes, "ManageGroupPunch", this::groupPunch);
        // Calendar
        on(routes, "ScheduleDashboard_Schedule", this::calendar);
        // PTO
        on(routes, "EmployeePTOList", this::employeePto);
        on(routes, "ManagerPTOList", this::managerPto);
        on(routes, "GetPTODetail", this::ptoDetail);
        on(routes, "ManagePTO", this::managePto);
        on(routes, "ManagePTOStatatus", this::ptoStatus);
        on(routes, "DeletePTO", this::deletePto);
        on(routes, "GetShiftSchedulesByUnPaidPTO", this::ptoShifts);
        on(routes, "ManageShiftSchedulesByUnPaidPTO", this::managePtoShifts);
    }

    private interface Answer {
        Reply answer(Request r) throws Exception;
    }

    /** An unknown token answers in the app's own form: the result's resultStatus with Status "401". */
    private static void on(Routes routes, String name, Answer answer) {
        routes.on(name, r -> {
            seedDays();
            try {
                return answer.answer(r);
            } catch (Request.Unauthorized e) {
                return result(name, status("401", "Unauthorized"));
            }
        });
    }

    // ---- helpers ----

    /** The seed names days as "today", "today+1", "today-2" so that its shifts fall around the day the app runs. */
    private static void seedDays() {
        for (String list : new String[]{"schedules", "ptoRequests"}) {
            for (JsonElement e : Store.list(list)) {
                JsonObject o = e.getAsJsonObject();
                for (String k : o.keySet().toArray(new String[0])) {
                    if (o.get(k).isJsonPrimitive() && o.get(k).getAsString().startsWith("today")) {
                        String[] v = o.get(k).getAsString().split(" ", 2);
                        String n = v[0].substring(5);
                        String d = LocalDate.now().plusDays(n.isEmpty() ? 0 : Integer.parseInt(n.replace("+", ""))).format(DAY);
                        o.addProperty(k, v.length > 1 ? d + " " + v[1] : d);
                    }
                }
            }
        }
    }

    private static Reply result(String name, JsonObject result) {
        return Reply.result(name, result);
    }

    private static JsonObject status(String code, String message) {
        JsonObject s = new JsonObject();
        s.addProperty("Status", code);
        s.addProperty("Message", message);
        s.add("AppStatus", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("resultStatus", s);
        return o;
    }

    private static JsonObject ok(String message) {
        return status("1", message);
    }

    private static String s(JsonObject o, String f) {
        return o == null || !o.has(f) || o.get(f).isJsonNull() ? "" : o.get(f).getAsString();
    }

    private static boolean none(String id) {
        return id.isEmpty() || id.equals("0") || id.equals("-1") || id.equalsIgnoreCase("null");
    }

    private static LocalDate day(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String[] p = text.trim().split("[ T]")[0].split("/");
        return LocalDate.of(Integer.parseInt(p[2].substring(0, 4)), Integer.parseInt(p[0]), Integer.parseInt(p[1]));
    }

    private static String customerName(String id) {
        return s(Store.find("customers", "CustomerID", id), "CustomerName");
    }

    private static String clientName(String id) {
        return s(Store.find("locations", "ClientID", id), "ClientName");
    }

    private static String employeeName(String id) {
        JsonObject u = Store.find("users", "UserID", id);
        return u == null ? "" : (s(u, "FirstName") + " " + s(u, "LastName")).trim();
    }

    private static String jobClassName(String id) {
        return s(Store.find("scheduleJobClasses", "ID", id), "Name");
    }

    private static JsonArray jobClassRecords(String field, String id, String text, String value) {
        JsonArray a = new JsonArray();
        for (JsonElement e : Store.list("scheduleJobClasses")) {
            JsonObject j = e.getAsJsonObject();
            boolean match = false;
            for (JsonElement x : j.getAsJsonArray(field)) {
                match |= x.getAsString().equals(id);
            }
            if (match) {
                JsonObject r = new JsonObject();
                r.addProperty(text, s(j, "Name"));
                r.addProperty(value, s(j, "ID"));
                a.add(r);
            }
        }
        return a;
    }

    private static JsonObject shift(String id) {
        return Store.find("schedules", "Id", id);
    }

    private static boolean isOpen(JsonObject sh) {
        return s(sh, "Type").equals("open");
    }

    private static boolean isTeam(JsonObject sh) {
        return s(sh, "Type").equals("teamschedule");
    }

    /** One shift in the union of the forms the schedule screens parse (records, ScheduleRecordV1, calendar Data). */
    private static JsonObject shiftJson(JsonObject sh) {
        JsonObject o = new JsonObject();
        String emp = s(sh, "EmployeeID");
        String in = s(sh, "StartDate") + " " + s(sh, "StartTime");
        String out = s(sh, "EndDate") + " " + s(sh, "EndTime");
        o.addProperty("Id", sh.get("Id").getAsInt());
        o.addProperty("scheduletype", isOpen(sh) ? "Open" : isTeam(sh) ? "Team" : "Individual");
        o.addProperty("Client_id", s(sh, "ClientID"));
        o.addProperty("clientid", sh.get("ClientID").getAsInt());
        o.addProperty("CustomerId", s(sh, "CustomerID"));
        o.addProperty("ClientName", clientName(s(sh, "ClientID")));
        o.addProperty("clientname", clientName(s(sh, "ClientID")));
        o.addProperty("CustomerName", customerName(s(sh, "CustomerID")));
        // ScheduleAdapter reads scheduledatein as "MM/dd/yyyy HH:mm a" and todate as "MM/dd/yyyy HH:mm:ss a".
        String inSeconds = s(sh, "StartDate") + " " + s(sh, "StartTime").replace(" ", ":00 ");
        String outSeconds = s(sh, "EndDate") + " " + s(sh, "EndTime").replace(" ", ":00 ");
        o.addProperty("scheduledatein", in);
        o.addProperty("scheduledateout", out);
        o.addProperty("datetimein", in);
        o.addProperty("datetimeout", out);
        o.addProperty("fromdate", inSeconds);
        o.addProperty("todate", outSeconds);
        o.addProperty("timein", s(sh, "StartTime"));
        o.addProperty("timeout", s(sh, "EndTime"));
        o.addProperty("employeeid", none(emp) ? 0 : Integer.parseInt(emp));
        o.addProperty("employeename", employeeName(emp));
        o.addProperty("employeeName", employeeName(emp));
        o.addProperty("JobClassID", s(sh, "JobClassID"));
        o.addProperty("JobClass", jobClassName(s(sh, "JobClassID")));
        o.addProperty("OpenShiftJobClassID", none(s(sh, "JobClassID")) ? 0 : sh.get("JobClassID").getAsInt());
        o.addProperty("GroupScheduleId", s(sh, "GroupId"));
        o.addProperty("note", s(sh, "Note"));
        o.addProperty("IsFlatRate", s(sh, "IsFlatRate").equals("true"));
        o.addProperty("FlatRate", s(sh, "FlatRate").isEmpty() ? "0" : s(sh, "FlatRate"));
        o.addProperty("IsOpenSchedule", isOpen(sh));
        o.addProperty("IsTeamSchedule", isTeam(sh));
        o.addProperty("IsPublished", true);
        o.addProperty("isallowassign", isOpen(sh));
        o.addProperty("ShouldAllowDownload", "true");
        o.addProperty("actualtimein", s(sh, "ClockIn"));
        o.addProperty("actualtimeout", s(sh, "ClockOut"));
        o.addProperty("IsActive", "true");
        o.add("ScheduleRules", rules(sh));
        return o;
    }

    private static JsonObject rules(JsonObject sh) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"IsScheduleRestrictionEnable", "IsScheduleClockInRestrictionEnable",
                "IsScheduleClockOutRestrictionEnable", "IsScheduleDurationRestrictionEnable"}) {
            r.addProperty(f, s(sh, f).isEmpty() ? "false" : s(sh, f));
        }
        for (String f : new String[]{"ScheduleRestrictClockInBefore", "ScheduleRestrictClockInAfter",
                "ScheduleRestrictClockOutBefore", "ScheduleRestrictClockOutAfter", "ScheduleRestrictMinDuration",
                "ScheduleRestrictMaxDuration"}) {
            r.addProperty(f, s(sh, f).isEmpty() ? "0" : s(sh, f));
        }
        return r;
    }

    // ---- my schedule ----

    private Reply mySchedules(Request r) {
        r.user();
        String emp = r.str("EmployeeID");
        LocalDate on = day(r.str("Date"));
        JsonArray mine = new JsonArray();
        JsonArray open = new JsonArray();
        for (JsonElement e : Store.list("schedules")) {
            JsonObject sh = e.getAsJsonObject();
            if (!day(s(sh, "StartDate")).equals(on)) {
                continue;
            }
            if (s(sh, "EmployeeID").equals(emp)) {
                mine.add(shiftJson(sh));
            } else if (isOpen(sh) && none(s(sh, "EmployeeID"))) {
                open.add(shiftJson(sh));
            }
        }
        JsonObject res = ok("");
        res.add("records", mine);
        res.add("openscheudlesrecords", open);
        return result("GetMySchedules_Schedule", res);
    }

    /**
     * The employee's shifts (only the posted one, if any) with their location's areas and tasks, for offline work.
     * A time not yet worked is null; OfflineScheduleAdapter reads the schedule as "MM/dd/yyyy hh:mm:ss a".
     */
    private JsonArray offlineShifts(String emp, String shiftId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("schedules")) {
            JsonObject sh = e.getAsJsonObject();
            if (!s(sh, "EmployeeID").equals(emp) || (!shiftId.isEmpty() && !s(sh, "Id").equals(shiftId))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("shiftid", sh.get("Id").getAsInt());
            o.addProperty("employeeid", emp);
            o.addProperty("employeename", employeeName(emp));
            o.addProperty("jobclassid", s(sh, "JobClassID"));
            o.addProperty("jobclassname", jobClassName(s(sh, "JobClassID")));
            o.addProperty("locationname", clientName(s(sh, "ClientID")));
            o.addProperty("schedulein", s(sh, "StartDate") + " " + s(sh, "StartTime").replace(" ", ":00 "));
            o.addProperty("scheduleout", s(sh, "EndDate") + " " + s(sh, "EndTime").replace(" ", ":00 "));
            o.addProperty("mb_startdatetime", s(sh, "OfflineStart").isEmpty() ? null : s(sh, "OfflineStart"));
            o.addProperty("mb_enddatetime", s(sh, "OfflineEnd").isEmpty() ? null : s(sh, "OfflineEnd"));
            o.addProperty("mb_utcoffset", "0");
            JsonArray areas = new JsonArray();
            for (JsonElement a : Store.list("offlineAreas")) {
                JsonObject area = a.getAsJsonObject();
                if (!s(area, "ClientID").equals(s(sh, "ClientID"))) {
                    continue;
                }
                JsonObject ao = new JsonObject();
                ao.addProperty("scanid", area.get("scanid").getAsInt());
                ao.addProperty("title", s(area, "title"));
                ao.addProperty("mb_startdatetime", (String) null);
                ao.addProperty("mb_enddatetime", (String) null);
                JsonArray tasks = new JsonArray();
                for (JsonElement t : area.getAsJsonArray("tasks")) {
                    JsonObject to = t.getAsJsonObject().deepCopy();
                    to.addProperty("scanid", area.get("scanid").getAsInt());
                    to.addProperty("mb_status", "0");
                    to.addProperty("mb_enddatetime", (String) null);
                    tasks.add(to);
                }
                ao.add("taskrecords", tasks);
                areas.add(ao);
            }
            o.add("arearecords", areas);
            list.add(o);
        }
        return list;
    }

    /** The posted shift of the posted employee (the download carries no token, only the employee's id). */
    private Reply download(Request r) {
        employee(r);
        JsonArray list = offlineShifts(r.str("EmployeeID"), r.str("ShiftID"));
        if (list.size() == 0) {
            return result("DownloadMySchedules_Schedule", status("0", "Schedule not found"));
        }
        JsonObject res = ok("");
        for (String k : list.get(0).getAsJsonObject().keySet()) {
            res.add(k, list.get(0).getAsJsonObject().get(k));
        }
        res.add("records", list);
        return result("DownloadMySchedules_Schedule", res);
    }

    /** Stores the posted employee's offline work (start, end and each task's status), then answers as a download. */
    private Reply syncDownload(Request r) {
        employee(r);
        JsonElement model = r.body.has("model") ? r.body.get("model") : r.body;
        JsonArray shifts = new JsonArray();
        if (model.isJsonArray()) {
            shifts = model.getAsJsonArray();
        } else if (model.isJsonObject() && model.getAsJsonObject().has("shiftid")) {
            shifts.add(model);
        }
        for (JsonElement e : shifts) {
            JsonObject o = e.getAsJsonObject();
            JsonObject sh = shift(s(o, "shiftid"));
            if (sh == null || !s(sh, "EmployeeID").equals(r.str("EmployeeID"))) {
                continue;
            }
            sh.addProperty("OfflineStart", s(o, "mb_startdatetime"));
            sh.addProperty("OfflineEnd", s(o, "mb_enddatetime"));
            if (o.has("arearecords")) {
                sh.add("OfflineAreas", o.get("arearecords"));
            }
        }
        JsonObject res = ok("Synced");
        res.add("records", offlineShifts(r.str("EmployeeID"), ""));
        return result("SyncDownloadMySchedules_Schedule", res);
    }

    // ---- manage schedules ----

    private Reply manageList(Request r) {
        r.user();
        String customer = r.str("CustomerID");
        String client = r.str("ClientID");
        String emp = r.str("FilterEmpId");
        LocalDate from = day(r.str("FromDate"));
        LocalDate to = day(r.str("ToDate"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("schedules")) {
            JsonObject sh = e.getAsJsonObject();
            LocalDate d = day(s(sh, "StartDate"));
            if ((!none(customer) && !s(sh, "CustomerID").equals(customer))
                    || (!none(client) && !s(sh, "ClientID").equals(client))
                    || (!none(emp) && !s(sh, "EmployeeID").equals(emp))
                    || (from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) {
                continue;
            }
            list.add(shiftJson(sh));
        }
        JsonObject res = ok("");
        res.add("records", list);
        return result("ManageSchedules_ScheduleV1", res);
    }

    private Reply trainedEmployees(Request r) {
        r.user();
        // led by the row that the employee filter reads as "every employee" (position 0, id 0)
        JsonArray list = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("id", 0);
        all.addProperty("name", "Select Employee");
        list.add(all);
        for (JsonElement e : Store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (s(u, "UserType").equals("Client")) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", u.get("UserID").getAsInt());
            o.addProperty("name", employeeName(s(u, "UserID")));
            list.add(o);
        }
        JsonObject res = ok("");
        res.add("employeedrps", list);
        return result("JMTrainedEmployeeForManagerDrp", res);
    }

    private Reply deleteSchedule(Request r) {
        r.user();
        JsonObject sh = shift(r.str("ScheduleID"));
        if (sh == null) {
            return result("DeleteSchedule_Schedule", status("0", "Schedule not found"));
        }
        Store.list("schedules").remove(sh);
        return result("DeleteSchedule_Schedule", ok("Schedule deleted successfully"));
    }

    /** The shifts saved together with this one: the team's group, or the shift alone. */
    private static JsonArray group(JsonObject sh) {
        JsonArray a = new JsonArray();
        for (JsonElement e : Store.list("schedules")) {
            JsonObject o = e.getAsJsonObject();
            if (o == sh || (!none(s(sh, "GroupId")) && s(o, "GroupId").equals(s(sh, "GroupId")))) {
                a.add(o);
            }
        }
        return a;
    }

    private static final String[] FORM = {"clshift_schedule_opentype", "clshift_isautoclockout", "clshift_autoclockout",
            "cd_IsFixRate", "cd_FixRate", "cd_lateinalert", "cd_rdoLateIn", "cd_ealryout", "cd_rdoEarlyOut",
            "cd_rdoLateInValue", "cd_rdoEarlyOutValue", "IsSuppressedScheduleRestriction", "IsScheduleRestrictionEnable",
            "IsScheduleClockInRestrictionEnable", "ScheduleRestrictClockInBefore", "ScheduleRestrictClockInAfter",
            "IsScheduleClockOutRestrictionEnable", "ScheduleRestrictClockOutBefore", "ScheduleRestrictClockOutAfter",
            "IsScheduleDurationRestrictionEnable", "ScheduleRestrictMinDuration", "ScheduleRestrictMaxDuration",
            "breakruleid"};

    /** The edit form of a shift (GetManageSchedules_ScheduleV1's records), or a blank one for a new shift. */
    private Reply getScheduleV1(Request r) {
        r.user();
        JsonObject sh = shift(r.str("ID"));
        JsonObject f = new JsonObject();
        f.addProperty("id", sh == null ? 0 : sh.get("Id").getAsInt());
        f.addProperty("deletedid", "0");
        f.addProperty("clshift_scheduletypeid", "0");
        f.addProperty("clshift_tab", "0");
        f.addProperty("IsValidForm", "true");
        f.addProperty("IsShowScheduleRestrictionContent", "true");
        f.addProperty("clshift_customer", s(sh, "CustomerID"));
        f.addProperty("clshift_location", s(sh, "ClientID"));
        f.addProperty("clshift_startdate", s(sh, "StartDate"));
        f.addProperty("clshift_starttime", s(sh, "StartTime"));
        f.addProperty("clshift_enddate", s(sh, "EndDate"));
        f.addProperty("clshift_endtime", s(sh, "EndTime"));
        f.addProperty("clshift_note", s(sh, "Note"));
        f.addProperty("clshift_scheduletype", sh == null ? "individual" : s(sh, "Type"));
        f.addProperty("clshift_jobclassid", s(sh, "JobClassID"));
        f.addProperty("clshift_employee", s(sh, "EmployeeID"));
        f.addProperty("clshift_publish", "true");
        f.addProperty("groupid", s(sh, "GroupId"));
        for (String k : FORM) {
            String v = s(sh, k);
            f.addProperty(k, !v.isEmpty() ? v : k.startsWith("Is") || k.startsWith("cd_Is") || k.equals("cd_lateinalert")
                    || k.equals("cd_ealryout") ? "false" : k.startsWith("clshift_schedule") ? "" : "0");
        }
        JsonArray emps = new JsonArray();
        if (sh != null) {
            for (JsonElement e : group(sh)) {
                JsonObject o = e.getAsJsonObject();
                if (none(s(o, "EmployeeID"))) {
                    continue;
                }
                JsonObject m = new JsonObject();
                m.addProperty("EmployeeScheduleID", s(o, "Id"));
                m.addProperty("UniqueID", s(o, "EmployeeID"));
                m.addProperty("JobClassID", s(o, "JobClassID"));
                m.addProperty("JobClassName", jobClassName(s(o, "JobClassID")));
                m.addProperty("EmployeeID", s(o, "EmployeeID"));
                m.addProperty("EmployeeName", employeeName(s(o, "EmployeeID")));
                m.add("EmployeeJobClassList", jobClassRecords("EmployeeIDs", s(o, "EmployeeID"), "Text", "Value"));
                emps.add(m);
            }
        }
        f.add("records", emps);
        f.add("breakrules", Store.list("scheduleBreakRules"));
        JsonObject res = ok("");
        res.add("records", f);
        return result("GetManageSchedules_ScheduleV1", res);
    }

    /** The older edit form (ManageScheduleEditResponse): the shift with its assigned employees. */
    private Reply getSchedule(Request r) {
        r.user();
        JsonObject sh = shift(r.str("ID").isEmpty() ? r.str("ScheduleID") : r.str("ID"));
        if (sh == null) {
            return result("GetManageSchedules_Schedule", status("0", "Schedule not found"));
        }
        JsonObject rec = shiftJson(sh);
        JsonArray emps = new JsonArray();
        for (JsonElement e : group(sh)) {
            JsonObject o = e.getAsJsonObject();
            if (none(s(o, "EmployeeID"))) {
                continue;
            }
            JsonObject m = new JsonObject();
            m.addProperty("employeeid", o.get("EmployeeID").getAsInt());
            m.addProperty("employeename", employeeName(s(o, "EmployeeID")));
            m.addProperty("jobclassid", none(s(o, "JobClassID")) ? 0 : o.get("JobClassID").getAsInt());
            m.addProperty("jobclassname", jobClassName(s(o, "JobClassID")));
            m.addProperty("shiftid", o.get("Id").getAsInt());
            m.addProperty("isdeleted", false);
            m.add("jobList", jobClassRecords("EmployeeIDs", s(o, "EmployeeID"), "Text", "Value"));
            emps.add(m);
        }
        rec.add("AssignedEmployeeList", emps);
        rec.remove("JobClass");
        JsonObject res = ok("");
        res.add("records", rec);
        return result("GetManageSchedules_Schedule", res);
    }

    private Reply jobClassByClient(Request r) {
        JsonObject res = ok("");
        res.add("records", jobClassRecords("ClientIDs", r.str("ClientID"), "Text", "Value"));
        return result("GetJobClassByClientID", res);
    }

    private Reply jobClassByEmployee(Request r, String name) {
        JsonObject res = ok("");
        res.add("records", jobClassRecords("EmployeeIDs", r.str("EmployeeID"), "Text", "Value"));
        return result(name, res);
    }

    /** The employees who may work at the posted location (or on the posted shift's location). */
    private Reply employeeList(Request r, String name) {
        String client = r.str("ClientID");
        JsonObject sh = shift(r.str("shiftid"));
        if (sh != null) {
            client = s(sh, "ClientID");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (s(u, "UserType").equals("Client")) {
                continue;
            }
            JsonArray jobs = jobClassRecords("EmployeeIDs", s(u, "UserID"), "Text", "Value");
            JsonObject o = new JsonObject();
            o.addProperty("ID", s(u, "UserID"));
            o.addProperty("Name", employeeName(s(u, "UserID")));
            o.addProperty("EmailAddress", s(u, "Email"));
            o.addProperty("JobClass", jobs.size() > 0 ? jobs.get(0).getAsJsonObject().get("Value").getAsString() : "0");
            o.addProperty("JobClassName", jobs.size() > 0 ? jobs.get(0).getAsJsonObject().get("Text").getAsString() : "");
            o.addProperty("HourlyWage", "0");
            if (!none(client) && jobClassRecords("ClientIDs", client, "Text", "Value").size() == 0) {
                continue;
            }
            list.add(o);
        }
        JsonObject res = ok("");
        res.add("EmployeeList", list);
        return result(name, res);
    }

    private static void copyForm(JsonObject into, JsonObject m) {
        into.addProperty("CustomerID", s(m, "clshift_customer"));
        into.addProperty("ClientID", s(m, "clshift_location"));
        into.addProperty("StartDate", s(m, "clshift_startdate"));
        into.addProperty("StartTime", s(m, "clshift_starttime"));
        into.addProperty("EndDate", s(m, "clshift_enddate"));
        into.addProperty("EndTime", s(m, "clshift_endtime"));
        into.addProperty("Note", s(m, "clshift_note"));
        into.addProperty("Type", s(m, "clshift_scheduletype"));
        for (String k : FORM) {
            into.addProperty(k, s(m, k));
        }
        into.addProperty("IsFlatRate", s(m, "cd_IsFixRate"));
        into.addProperty("FlatRate", s(m, "cd_FixRate"));
    }

    /**
     * Saves the AddEditManageSchedule form: an open shift is one record with no employee and the form's job
     * class; an individual or team schedule is one shift per employee row, a team sharing one group id.
     */
    private Reply addUpdateV1(Request r) {
        JsonObject m = r.body.has("model") ? r.body.getAsJsonObject("model") : r.body;
        if (s(m, "clshift_location").isEmpty() || none(s(m, "clshift_location")) || s(m, "clshift_startdate").isEmpty()) {
            return result("AddUpdateSchedule_ScheduleV1", status("0", "Please select a location and a start date"));
        }
        JsonObject existing = shift(s(m, "id"));
        String groupId = existing != null && !none(s(existing, "GroupId")) ? s(existing, "GroupId")
                : String.valueOf(Store.nextId("schedules", "GroupId"));
        JsonArray rows = m.has("records") && m.get("records").isJsonArray() ? m.getAsJsonArray("records") : new JsonArray();
        if (s(m, "clshift_scheduletype").equals("open") || rows.size() == 0) {
            JsonObject sh = existing != null ? existing : newShift();
            copyForm(sh, m);
            sh.addProperty("GroupId", groupId);
            sh.addProperty("JobClassID", s(m, "clshift_jobclassid"));
            if (existing == null || s(m, "clshift_scheduletype").equals("open")) {
                sh.addProperty("EmployeeID", "0");
            }
            return result("AddUpdateSchedule_ScheduleV1", ok(existing != null ? "Schedule updated successfully" : "Schedule added successfully"));
        }
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            JsonObject sh = shift(s(row, "EmployeeScheduleID"));
            if (sh == null && existing != null && rows.size() == 1) {
                sh = existing;
            }
            if (sh == null) {
                sh = newShift();
            }
            copyForm(sh, m);
            sh.addProperty("GroupId", groupId);
            sh.addProperty("EmployeeID", s(row, "EmployeeID"));
            sh.addProperty("JobClassID", s(row, "JobClassID"));
        }
        return result("AddUpdateSchedule_ScheduleV1", ok(existing != null ? "Schedule updated successfully" : "Schedule added successfully"));
    }

    private static JsonObject newShift() {
        JsonObject sh = new JsonObject();
        sh.addProperty("Id", Store.nextId("schedules", "Id"));
        Store.list("schedules").add(sh);
        return sh;
    }

    /** The older NewSchedule/AssignClaim save: one shift for the posted employee (or open). */
    private Reply addUpdate(Request r) {
        r.user();
        JsonObject existing = shift(r.str("ScheduleID").isEmpty() ? r.str("ID") : r.str("ScheduleID"));
        JsonObject sh = existing != null ? existing : newShift();
        String[] in = r.str("ScheduleIn").split(" ", 2);
        String[] out = r.str("ScheduleOut").split(" ", 2);
        sh.addProperty("CustomerID", r.str("CustomerID"));
        sh.addProperty("ClientID", r.str("ClientID"));
        sh.addProperty("StartDate", in[0]);
        sh.addProperty("StartTime", in.length > 1 ? in[1] : "");
        sh.addProperty("EndDate", out[0]);
        sh.addProperty("EndTime", out.length > 1 ? out[1] : "");
        sh.addProperty("EmployeeID", none(r.str("EmployeeID")) ? "0" : r.str("EmployeeID"));
        sh.addProperty("JobClassID", r.str("JobClassID"));
        sh.addProperty("Note", r.str("Note"));
        sh.addProperty("Type", r.str("IsOpenSchedule").equals("true") ? "open"
                : r.str("IsTeamSchedule").equals("true") ? "teamschedule" : "individual");
        return result("AddUpdateSchedule_Schedule", ok("Schedule saved successfully"));
    }

    private Reply deleteEmployeeFromSchedule(Request r) {
        r.user();
        JsonObject sh = shift(r.str("shiftid"));
        if (sh == null || !s(sh, "EmployeeID").equals(r.str("employeeid"))) {
            return result("DeleteEmployeeClientScheduleV2", status("0", "Employee not on this schedule"));
        }
        Store.list("schedules").remove(sh);
        return result("DeleteEmployeeClientScheduleV2", ok("Employee removed from the schedule"));
    }

    /** Assigns (or, from My schedule, claims) an open shift for the posted employee. */
    private Reply assign(Request r, String name) {
        r.user();
        JsonObject sh = shift(r.str("shiftid").isEmpty() ? r.str("ScheduleID") : r.str("shiftid"));
        String emp = r.str("employeeid").isEmpty() ? r.str("EmployeeID") : r.str("employeeid");
        if (sh == null || !isOpen(sh) || !none(s(sh, "EmployeeID"))) {
            return result(name, status("0", "This shift is no longer open"));
        }
        if (none(emp)) {
            return result(name, status("0", "Please select an employee"));
        }
        for (JsonElement e : Store.list("schedules")) {
            JsonObject o = e.getAsJsonObject();
            if (o != sh && s(o, "EmployeeID").equals(emp) && s(o, "StartDate").equals(s(sh, "StartDate"))
                    && overlaps(o, sh)) {
                JsonObject res = status("0", "The employee already has a schedule at this time");
                res.add("EmployeeList", new JsonArray());
                return result(name, res);
            }
        }
        sh.addProperty("EmployeeID", emp);
        sh.addProperty("Type", "individual");
        JsonObject res = ok("Schedule assigned successfully");
        res.add("EmployeeList", new JsonArray());
        return result(name, res);
    }

    private static boolean overlaps(JsonObject a, JsonObject b) {
        java.time.LocalTime as = java.time.LocalTime.parse(s(a, "StartTime"), CLOCK);
        java.time.LocalTime ae = java.time.LocalTime.parse(s(a, "EndTime"), CLOCK);
        java.time.LocalTime bs = java.time.LocalTime.parse(s(b, "StartTime"), CLOCK);
        java.time.LocalTime be = java.time.LocalTime.parse(s(b, "EndTime"), CLOCK);
        return as.isBefore(be) && bs.isBefore(ae);
    }

    // ---- team schedules ----

    private static JsonObject teamRecord(JsonObject first, JsonArray members) {
        JsonObject o = new JsonObject();
        boolean clockedIn = false;
        String actual = "NA";
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            if (!s(m, "ClockIn").isEmpty() && s(m, "ClockOut").isEmpty()) {
                clockedIn = true;
                // Posted as "MM/dd/yyyy HH:mm:ss" (a picked time unpadded, "9:5:00"); the detail screen reads it as "MM/dd/yyyy hh:mm a".
                actual = LocalDateTime.parse(s(m, "ClockIn"), DateTimeFormatter.ofPattern("M/d/yyyy H:m:s", Locale.US))
                        .format(DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.US));
            }
        }
        o.addProperty("id", first.get("Id").getAsInt());
        o.addProperty("groupid", first.get("GroupId").getAsInt());
        o.addProperty("clientid", first.get("ClientID").getAsInt());
        o.addProperty("clientname", clientName(s(first, "ClientID")));
        o.addProperty("customerid", first.get("CustomerID").getAsInt());
        o.addProperty("customername", customerName(s(first, "CustomerID")));
        o.addProperty("scheduledate", s(first, "StartDate"));
        o.addProperty("starttime", s(first, "StartTime"));
        o.addProperty("endtime", s(first, "EndTime"));
        o.addProperty("isclockedin", clockedIn);
        o.addProperty("actualtime_in", actual);
        return o;
    }

    private static JsonArray teamMembers(String groupId) {
        JsonArray a = new JsonArray();
        for (JsonElement e : Store.list("schedules")) {
            JsonObject o = e.getAsJsonObject();
            if (isTeam(o) && s(o, "GroupId").equals(groupId) && !none(s(o, "EmployeeID"))) {
                a.add(o);
            }
        }
        return a;
    }

    /** The team schedules that the signed-in supervisor's company runs, 10 a page, from the posted day on. */
    private Reply teamList(Request r) {
        r.user();
        LocalDate from = day(r.str("Date"));
        int page = Math.max(1, r.integer("PageNumber", 1));
        java.util.List<String> groups = new java.util.ArrayList<>();
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.list("schedules")) {
            JsonObject o = e.getAsJsonObject();
            if (isTeam(o) && !groups.contains(s(o, "GroupId")) && (from == null || !day(s(o, "StartDate")).isBefore(from))) {
                groups.add(s(o, "GroupId"));
                all.add(teamRecord(o, teamMembers(s(o, "GroupId"))));
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
            list.add(all.get(i));
        }
        JsonObject res = ok("");
        res.add("records", list);
        return result("GetTeamScheduleList", res);
    }

    private Reply teamDetail(Request r) {
        r.user();
        JsonArray members = teamMembers(r.str("GroupID"));
        if (members.size() == 0) {
            return result("GetTeamScheduleDetail", status("0", "Team schedule not found"));
        }
        JsonObject rec = teamRecord(members.get(0).getAsJsonObject(), members);
        JsonArray emps = new JsonArray();
        for (JsonElement e : members) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("shiftid", m.get("Id").getAsInt());
            o.addProperty("employeeid", m.get("EmployeeID").getAsInt());
            o.addProperty("name", employeeName(s(m, "EmployeeID")));
            o.addProperty("jobclassid", none(s(m, "JobClassID")) ? 0 : m.get("JobClassID").getAsInt());
            o.addProperty("isclockedin", !s(m, "ClockIn").isEmpty() && s(m, "ClockOut").isEmpty());
            o.addProperty("isgroupedclockedin", !s(m, "ClockIn").isEmpty());
            JsonArray jobs = new JsonArray();
            for (JsonElement j : jobClassRecords("EmployeeIDs", s(m, "EmployeeID"), "name", "id")) {
                JsonObject jo = j.getAsJsonObject();
                jo.addProperty("id", jo.get("id").getAsInt());
                jobs.add(jo);
            }
            o.add("jobclassrecords", jobs);
            emps.add(o);
        }
        rec.add("employees", emps);
        JsonObject res = ok("");
        res.add("records", rec);
        return result("GetTeamScheduleDetail", res);
    }

    /** Clocks the whole team in or out at the posted time, each employee on their job class. */
    private Reply groupPunch(Request r) {
        r.user();
        JsonArray members = teamMembers(r.str("GroupID"));
        String type = r.str("PunchType");
        if (members.size() == 0) {
            return result("ManageGroupPunch", status("0", "Team schedule not found"));
        }
        JsonArray posted = r.body.has("AssignedEmployees") ? r.body.getAsJsonArray("AssignedEmployees") : new JsonArray();
        JsonArray punches = new JsonArray();
        for (JsonElement e : posted) {
            JsonObject p = e.getAsJsonObject();
            JsonObject sh = shift(s(p, "shiftid"));
            if (sh == null || !s(sh, "GroupId").equals(r.str("GroupID"))) {
                continue;
            }
            if (none(s(p, "jobclassid"))) {
                return result("ManageGroupPunch", status("0", "Please select a job class for " + s(p, "name")));
            }
            sh.addProperty("JobClassID", s(p, "jobclassid"));
            if (type.equals("in")) {
                sh.addProperty("ClockIn", r.str("PunchTime"));
                sh.addProperty("ClockOut", "");
            } else if (!s(sh, "ClockIn").isEmpty()) {
                sh.addProperty("ClockOut", r.str("PunchTime"));
            }
            JsonObject punch = new JsonObject();
            punch.addProperty("punchid", Store.nextId("groupPunches", "punchid"));
            punch.addProperty("employeeid", sh.get("EmployeeID").getAsInt());
            punch.addProperty("shiftid", sh.get("Id").getAsInt());
            punch.addProperty("punchtype", type);
            punch.addProperty("punchtime", r.str("PunchTime"));
            Store.list("groupPunches").add(punch);
            punches.add(punch);
        }
        JsonObject res = ok(type.equals("in") ? "Team clocked in" : "Team clocked out");
        res.addProperty("message", type.equals("in") ? "Team clocked in successfully" : "Team clocked out successfully");
        res.add("records", punches);
        return result("ManageGroupPunch", res);
    }

    // ---- calendar ----

    /** The employee's shifts between FromDate and ToDate (every shift for a manager), grouped by day. */
    private Reply calendar(Request r) {
        JsonObject me = r.user();
        LocalDate from = day(r.str("FromDate"));
        LocalDate to = day(r.str("ToDate"));
        boolean manager = !s(me, "UserType").equals("Emp");
        String emp = r.str("EmployeeID");
        java.util.TreeMap<LocalDate, JsonArray> days = new java.util.TreeMap<>();
        for (JsonElement e : Store.list("schedules")) {
            JsonObject sh = e.getAsJsonObject();
            LocalDate d = day(s(sh, "StartDate"));
            if (d.isBefore(from) || d.isAfter(to) || (!manager && !s(sh, "EmployeeID").equals(emp))) {
                continue;
            }
            days.computeIfAbsent(d, k -> new JsonArray()).add(shiftJson(sh));
        }
        JsonArray list = new JsonArray();
        days.forEach((d, datas) -> {
            JsonObject o = new JsonObject();
            o.addProperty("date", d.format(DAY));
            o.add("datas", datas);
            list.add(o);
        });
        JsonObject res = ok("");
        res.add("records", list);
        return result("ScheduleDashboard_Schedule", res);
    }

    // ---- PTO ----

    /**
     * The PTO list, detail and save calls and the offline download and sync carry no token, only the employee's id:
     * the posted employee, or 401.
     */
    private static JsonObject employee(Request r) {
        JsonObject u = Store.find("users", "UserID", r.str("EmployeeID"));
        if (u == null) {
            throw new Request.Unauthorized();
        }
        return u;
    }

    private static JsonObject ptoJson(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("employeename", employeeName(s(p, "employeeid")));
        return o;
    }

    private Reply employeePto(Request r) {
        employee(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("ptoRequests")) {
            if (s(e.getAsJsonObject(), "employeeid").equals(r.str("EmployeeID"))) {
                list.add(ptoJson(e.getAsJsonObject()));
            }
        }
        JsonObject res = ok("");
        res.add("records", list);
        return result("EmployeePTOList", res);
    }

    private static LocalDate ptoDay(JsonObject p) {
        return day(s(p, "subtype").equals("time") ? s(p, "datefrom") : s(p, "date"));
    }

    /** Every employee's requests for a manager, filtered by the posted From/To, Type and Status. */
    private Reply managerPto(Request r) {
        JsonObject me = employee(r);
        if (s(me, "UserType").equals("Emp")) {
            return result("ManagerPTOList", status("0", "Only a manager can review requests"));
        }
        LocalDate from = day(r.str("From"));
        LocalDate to = day(r.str("To"));
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("ptoRequests")) {
            JsonObject p = e.getAsJsonObject();
            LocalDate d = ptoDay(p);
            if ((!r.str("Type").isEmpty() && !s(p, "type").equalsIgnoreCase(r.str("Type")))
                    || (!r.str("Status").isEmpty() && !s(p, "status").equalsIgnoreCase(r.str("Status")))
                    || (from != null && d != null && d.isBefore(from)) || (to != null && d != null && d.isAfter(to))) {
                continue;
            }
            list.add(ptoJson(p));
        }
        JsonObject res = ok("");
        res.add("records", list);
        return result("ManagerPTOList", res);
    }

    private Reply ptoDetail(Request r) {
        employee(r);
        JsonObject p = Store.find("ptoRequests", "id", r.str("Id"));
        if (p == null) {
            return result("GetPTODetail", status("0", "Request not found"));
        }
        JsonArray list = new JsonArray();
        list.add(ptoJson(p));
        JsonObject res = ok("");
        res.add("records", list);
        return result("GetPTODetail", res);
    }

    /** Adds (id "0") or updates each posted request row; an updated request goes back to pending. */
    private Reply managePto(Request r) {
        employee(r);
        JsonArray rows = r.body.has("model") ? r.body.getAsJsonArray("model") : new JsonArray();
        if (rows.size() == 0) {
            return result("ManagePTO", status("0", "No request to save"));
        }
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            if (s(row, "type").isEmpty()) {
                return result("ManagePTO", status("0", "Please select a type"));
            }
        }
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            JsonObject p = none(s(row, "id")) ? null : Store.find("ptoRequests", "id", s(row, "id"));
            if (p == null) {
                p = new JsonObject();
                p.addProperty("id", String.valueOf(Store.nextId("ptoRequests", "id")));
                Store.list("ptoRequests").add(p);
            }
            for (String k : new String[]{"employeeid", "type", "subtype", "datefrom", "dateto", "reason", "hour", "date"}) {
                p.addProperty(k, s(row, k));
            }
            if (!s(row, "subtype").equals("time") && s(row, "date").isEmpty()) {
                p.addProperty("date", s(row, "datefrom").split(" ")[0]);
            }
            p.addProperty("isfullday", false);
            p.addProperty("status", "Pending");
        }
        return result("ManagePTO", ok("Request saved successfully"));
    }

    private Reply ptoStatus(Request r) {
        JsonObject me = r.user();
        JsonObject p = Store.find("ptoRequests", "id", r.str("TimeActivityID"));
        if (p == null) {
            return result("ManagePTOStatatus", status("0", "Request not found"));
        }
        if (s(me, "UserType").equals("Emp")) {
            return result("ManagePTOStatatus", status("0", "Only a manager can approve or reject"));
        }
        p.addProperty("status", r.str("Status"));
        return result("ManagePTOStatatus", ok("Request " + r.str("Status").toLowerCase() + " successfully"));
    }

    private Reply deletePto(Request r) {
        r.user();
        JsonObject p = Store.find("ptoRequests", "id", r.str("TimeActivityID"));
        if (p == null) {
            return result("DeletePTO", status("0", "Request not found"));
        }
        if (!s(p, "status").equalsIgnoreCase("pending")) {
            return result("DeletePTO", status("0", "Only a pending request can be deleted"));
        }
        Store.list("ptoRequests").remove(p);
        return result("DeletePTO", ok("Request deleted successfully"));
    }

    /** The requesting employee's shifts in the days of an unpaid PTO request, with who could take each. */
    private Reply ptoShifts(Request r) {
        r.user();
        JsonObject p = Store.find("ptoRequests", "id", r.str("ID"));
        if (p == null) {
            return result("GetShiftSchedulesByUnPaidPTO", status("0", "Request not found"));
        }
        LocalDate from = day(s(p, "subtype").equals("time") ? s(p, "datefrom") : s(p, "date"));
        LocalDate to = s(p, "subtype").equals("time") ? day(s(p, "dateto")) : from;
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("schedules")) {
            JsonObject sh = e.getAsJsonObject();
            LocalDate d = day(s(sh, "StartDate"));
            if (!s(sh, "EmployeeID").equals(s(p, "employeeid")) || d.isBefore(from) || d.isAfter(to)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", sh.get("Id").getAsInt());
            o.addProperty("ptoid", Integer.parseInt(s(p, "id")));
            o.addProperty("empid", sh.get("EmployeeID").getAsInt());
            o.addProperty("empname", employeeName(s(sh, "EmployeeID")));
            o.addProperty("clientid", sh.get("ClientID").getAsInt());
            o.addProperty("clientname", clientName(s(sh, "ClientID")));
            o.addProperty("customername", customerName(s(sh, "CustomerID")));
            o.addProperty("startdate", s(sh, "StartDate") + " " + s(sh, "StartTime"));
            o.addProperty("enddate", s(sh, "EndDate") + " " + s(sh, "EndTime"));
            o.addProperty("notes", s(sh, "Note"));
            JsonArray others = new JsonArray();
            for (JsonElement u : Store.list("users")) {
                JsonObject uo = u.getAsJsonObject();
                if (s(uo, "UserType").equals("Client") || s(uo, "UserID").equals(s(p, "employeeid"))) {
                    continue;
                }
                JsonObject n = new JsonObject();
                n.addProperty("ID", s(uo, "UserID"));
                n.addProperty("Name", employeeName(s(uo, "UserID")));
                n.addProperty("ClientID", sh.get("ClientID").getAsInt());
                others.add(n);
            }
            o.add("newemployeees", others);
            list.add(o);
        }
        JsonObject res = ok("");
        res.add("records", list);
        return result("GetShiftSchedulesByUnPaidPTO", res);
    }

    /** Applies each shift's chosen action: AssignNewEmployee, ReassignSchedule ("start,end"), DeleteSchedule, LeaveIt, SuppressAlert. */
    private Reply managePtoShifts(Request r) {
        employee(r);
        JsonArray rows = r.body.has("model") ? r.body.getAsJsonArray("model") : new JsonArray();
        DateTimeFormatter full = DateTimeFormatter.ofPattern("M/d/yyyy HH:mm:ss", Locale.US);
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            JsonObject sh = shift(s(row, "id"));
            if (sh == null) {
                continue;
            }
            switch (s(row, "actiontype")) {
                case "AssignNewEmployee":
                    sh.addProperty("EmployeeID", s(row, "actionvalue"));
                    break;
                case "ReassignSchedule": {
                    String[] v = s(row, "actionvalue").split(",");
                    LocalDateTime a = LocalDateTime.parse(v[0].trim(), full);
                    LocalDateTime b = LocalDateTime.parse(v[1].trim(), full);
                    sh.addProperty("StartDate", a.format(DAY));
                    sh.addProperty("StartTime", a.format(TIME));
                    sh.addProperty("EndDate", b.format(DAY));
                    sh.addProperty("EndTime", b.format(TIME));
                    break;
                }
                case "DeleteSchedule":
                    Store.list("schedules").remove(sh);
                    break;
                case "SuppressAlert":
                    sh.addProperty("AlertSuppressed", "true");
                    break;
                default:
                    break;
            }
        }
        return result("ManageShiftSchedulesByUnPaidPTO", ok("Schedules updated successfully"));
    }
}

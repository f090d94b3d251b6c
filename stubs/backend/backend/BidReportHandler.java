/* Backend replacement: the endpoints of the app's bids, proposals, reports and the employee directory screens. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Store lists: "bids" (BidId, BidName, ContactInfoId, LocationId, BidAreas with BidAreaTemplateActivity_Records
 * and BidAreaImages_Records, BidCalculationDetail), "bidContacts" (ContactInfoId ...), "bidLocations",
 * "bidTemplates", "bidTemplateAreas" (BidTemplateId and a bid area's fields), "bidFloorTypes", "bidFrequencyTypes",
 * "bidDocuments" (DocumentId, Title), "bidDocumentSections" (DocumentSectionId, DocumentId, Title, Content, SortOrder),
 * "bidSentMails".
 * The bid module reads {"<Name>Result": {"record"|"records": ..., "response": {"status", "message"}}}.
 */
final class BidReportHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
        routes.on("GetBids", r -> records("GetBids", filter("bids", "CompanyId", r.str("CompanyID"))));
        routes.on("GetBidDetail", r -> record("GetBidDetail", bid(r)));
        routes.on("GetBidCalculationDetail", r -> record("GetBidCalculationDetail",
                bid(r) == null ? null : bid(r).getAsJsonObject("BidCalculationDetail")));
        routes.on("DeleteBid", r -> done("DeleteBid", remove("bids", "BidId", id(r, "BidId", "ID", "id")), "Bid deleted"));
        routes.on("SaveBid", this::saveBid);
        routes.on("GetContactInfo", r -> records("GetContactInfo", Store.list("bidContacts")));
        routes.on("GetContactInfoWithId", r -> record("GetContactInfoWithId",
                Store.find("bidContacts", "ContactInfoId", id(r, "ContactInfoId", "ID", "id"))));
        routes.on("SaveContactInfo", this::saveContact);
        routes.on("GetLocations", r -> records("GetLocations", Store.list("bidLocations")));
        routes.on("GetCompletedBidTemplates", r -> records("GetCompletedBidTemplates", Store.list("bidTemplates")));
        routes.on("GetBidTemplateAreas", this::templateAreas);
        routes.on("GetFloorTypes", r -> records("GetFloorTypes", Store.list("bidFloorTypes")));
        routes.on("GetFrequencyType", r -> records("GetFrequencyType", Store.list("bidFrequencyTypes")));
        routes.on("SaveBidArea", this::saveArea);
        routes.on("DeleteBidArea", this::deleteArea);
        routes.on("UpdateBidAreaOrder", this::areaOrder);
        routes.on("SaveBidAreaActivity", r -> saveActivity(r, "SaveBidAreaActivity"));
        routes.on("UpdateBidAreaActivity", r -> saveActivity(r, "UpdateBidAreaActivity"));
        routes.on("DeleteBidAreaActivity", this::deleteActivity);
        routes.on("GetBidAreaImages", this::areaImages);
        routes.on("DeleteBidAreaImages", this::deleteImages);
        routes.on("SaveBidAreaImage", this::saveImage);
        routes.on("GetMasterDocuments", r -> records("GetMasterDocuments", Store.list("bidDocuments")));
        routes.on("GetDocumentSections", r -> records("GetDocumentSections",
                filter("bidDocumentSections", "DocumentId", r.str("DocumentID"))));
        routes.on("SaveDocumentSections", this::saveSections);
        routes.on("SendDocumentAsEmail", this::sendMail);
        // Employee directory and attendance
        routes.on("GetMappedEmployeeDirectoryDetail", this::directoryDetail);
        routes.on("GetAttendanceList", this::attendanceList);
        routes.on("GetAttendanceIncidentTypeList", r -> types(r, "GetAttendanceIncidentTypeList", "attendanceIncidentTypes"));
        routes.on("GetAttendanceActionTypeList", r -> types(r, "GetAttendanceActionTypeList", "attendanceActionTypes"));
        routes.on("ManageAttendanceDetail", this::manageAttendance);
        // Face registration from the directory
        routes.on("GetRegisteredEmployeeFRImages", this::faceImages);
        routes.on("SaveEmployeeImageForFaceRecognition", this::saveFace);
        // Reports
        routes.on("LocationScheduleStatusReport", this::locationStatus);
        routes.on("JMDropdowns", this::dropdowns);
        routes.on("GetEmployeeTimeCardReport", this::timecardReport);
        routes.on("GetEmployeeTimeCardFenceDetail", this::fenceDetail);
    }

    private static final java.time.format.DateTimeFormatter DAY = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy", java.util.Locale.US);
    private static final java.time.format.DateTimeFormatter STORED = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss", java.util.Locale.US);
    private static final java.time.format.DateTimeFormatter SHOWN = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", java.util.Locale.US);
    private static final int PAGE = 10;

    /** A stored "MM/dd/yyyy HH:mm:ss" or a schedule's "MM/dd/yyyy" and "hh:mm a", or null. */
    private static java.time.LocalDateTime when(String text) {
        for (java.time.format.DateTimeFormatter f : new java.time.format.DateTimeFormatter[]{STORED, SHOWN}) {
            try {
                return java.time.LocalDateTime.parse(text.trim(), f);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    private static java.time.LocalDate day(String text) {
        try {
            return java.time.LocalDate.parse(text.trim(), DAY);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean chosen(String id) {
        return !id.isEmpty() && !id.equals("0");
    }

    private static JsonObject resultStatus(boolean ok, String message) {
        JsonObject s = Reply.status(ok, message);
        s.add("AppStatus", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("resultStatus", s);
        return o;
    }

    private Reply faceImages(Request r) {
        r.user();
        JsonObject o = new JsonObject();
        JsonArray urls = new JsonArray();
        for (JsonElement e : filter("frImages", "EmployeeID", r.str("EmployeeID"))) {
            urls.add(e.getAsJsonObject().get("ImageURL"));
        }
        o.add("resultStatus", Reply.status(urls.size() > 0, urls.size() > 0 ? "Success" : "No image registered"));
        o.add("ImageURL", urls);
        return Reply.result("GetRegisteredEmployeeFRImages", o);
    }

    /** Stores the registered face; its uploaded picture becomes the employee's face for the time clock's recognition. */
    private Reply saveFace(Request r) {
        r.user();
        JsonObject emp = Store.find("users", "UserID", r.str("EmployeeID"));
        String bucket = text(Store.object("faceRecognition"), "FR_FRBucket");
        byte[] photo = Store.blobs.get(bucket + "/" + r.str("FileName"));
        if (emp == null || photo == null) {
            return Reply.result("SaveEmployeeImageForFaceRecognition", resultStatus(false, emp == null ? "No employee found" : "The image was not uploaded"));
        }
        Store.blobs.put(bucket + "/faces/" + text(emp, "UserID") + ".jpg", photo);
        JsonObject f = new JsonObject();
        f.addProperty("EmployeeID", text(emp, "UserID"));
        f.addProperty("FileName", r.str("FileName"));
        f.addProperty("ImageURL", r.str("ImageURL"));
        Store.list("frImages").add(f);
        return Reply.result("SaveEmployeeImageForFaceRecognition", resultStatus(true, ""));
    }

    /** Each chosen location with its shifts starting and its in-punches within the last Hours hours (24 when none is chosen). */
    private Reply locationStatus(Request r) {
        r.user();
        int hours = r.integer("Hours", 0) > 0 ? r.integer("Hours", 0) : 24;
        java.time.LocalDateTime to = java.time.LocalDateTime.now(), from = to.minusHours(hours);
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.list("locations")) {
            JsonObject l = e.getAsJsonObject();
            if (chosen(r.str("CustomerID")) && !text(l, "CustomerID").equals(r.str("CustomerID"))
                    || chosen(r.str("ClientID")) && !text(l, "ClientID").equals(r.str("ClientID"))) {
                continue;
            }
            int shifts = 0, punches = 0;
            for (JsonElement x : filter("schedules", "ClientID", text(l, "ClientID"))) {
                java.time.LocalDateTime t = when(text(x.getAsJsonObject(), "StartDate") + " " + text(x.getAsJsonObject(), "StartTime"));
                shifts += t != null && !t.isBefore(from) && !t.isAfter(to) ? 1 : 0;
            }
            for (JsonElement x : filter("punches", "Client_id", text(l, "ClientID"))) {
                java.time.LocalDateTime t = when(text(x.getAsJsonObject(), "timestamp"));
                punches += "in".equals(text(x.getAsJsonObject(), "type")) && t != null && !t.isBefore(from) && !t.isAfter(to) ? 1 : 0;
            }
            JsonObject c = Store.find("customers", "CustomerID", text(l, "CustomerID"));
            JsonObject o = new JsonObject();
            o.addProperty("CustomerId", text(l, "CustomerID"));
            o.addProperty("CustomerName", c == null ? "" : text(c, "CustomerName"));
            o.addProperty("ClientId", text(l, "ClientID"));
            o.addProperty("ClientName", text(l, "ClientName"));
            o.addProperty("Window", "Last " + hours + " Hours");
            o.addProperty("TotalShift", String.valueOf(shifts));
            o.addProperty("TotalPunches", String.valueOf(punches));
            o.addProperty("CompletionPercentage", String.valueOf(shifts == 0 ? 0 : Math.round(100.0 * punches / shifts)));
            out.add(o);
        }
        JsonObject o = resultStatus(true, "Success");
        o.add("records", out);
        return Reply.result("LocationScheduleStatusReport", o);
    }

    private static JsonArray choices(String all, String list, String idField, String... nameFields) {
        JsonArray out = new JsonArray();
        JsonObject first = new JsonObject();
        first.addProperty("id", "0");
        first.addProperty("name", all);
        out.add(first);
        for (JsonElement e : Store.list(list)) {
            JsonObject x = e.getAsJsonObject();
            if (!x.has(idField) || list.equals("users") && text(x, "UserType").equals("Client")) {
                continue;
            }
            StringBuilder name = new StringBuilder();
            for (String f : nameFields) {
                name.append(name.length() > 0 ? " " : "").append(text(x, f));
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", text(x, idField));
            o.addProperty("name", name.toString());
            out.add(o);
        }
        return out;
    }

    private Reply dropdowns(Request r) {
        r.user();
        JsonObject o = resultStatus(true, "Success");
        o.add("customerdrps", choices("All customers", "customers", "CustomerID", "CustomerName"));
        o.add("employeedrps", choices("All employees", "users", "UserID", "FirstName", "LastName"));
        o.add("clientdrps", choices("All locations", "locations", "ClientID", "ClientName"));
        o.add("jobclassdrps", choices("All job classes", "jobClasses", "ID", "Name"));
        o.add("payrolldrps", choices("All payrolls", "reportPayrolls", "id", "name"));
        return Reply.result("JMDropdowns", o);
    }

    /** Timecards matching the chosen employee, location, customer, job class, payroll period and dates, a page of ten at a time. */
    private Reply timecardReport(Request r) {
        r.user();
        JsonObject payroll = Store.find("reportPayrolls", "id", r.str("PayrollID"));
        JsonObject job = Store.find("jobClasses", "ID", r.str("JobClassID"));
        java.time.LocalDate start = day(r.str("StartDate")), end = day(r.str("EndDate"));
        java.time.LocalDate pFrom = payroll == null ? null : day(text(payroll, "From")), pTo = payroll == null ? null : day(text(payroll, "To"));
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.list("timecards")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject l = Store.find("locations", "ClientID", text(t, "ClientID"));
            java.time.LocalDateTime in = when(text(t, "StartTime")), out = when(text(t, "EndTime"));
            java.time.LocalDate d = in == null ? null : in.toLocalDate();
            if (chosen(r.str("EmployeeID")) && !text(t, "UserID").equals(r.str("EmployeeID"))
                    || chosen(r.str("ClientID")) && !text(t, "ClientID").equals(r.str("ClientID"))
                    || chosen(r.str("CustomerID")) && (l == null || !text(l, "CustomerID").equals(r.str("CustomerID")))
                    || chosen(r.str("JobClassID")) && (job == null || !job.getAsJsonArray("EmployeeIDs").toString().contains("\"" + text(t, "UserID") + "\"")
                        || !job.getAsJsonArray("ClientIDs").toString().contains("\"" + text(t, "ClientID") + "\""))
                    || d == null || start != null && d.isBefore(start) || end != null && d.isAfter(end)
                    || pFrom != null && d.isBefore(pFrom) || pTo != null && d.isAfter(pTo)) {
                continue;
            }
            JsonObject u = Store.find("users", "UserID", text(t, "UserID"));
            JsonObject o = new JsonObject();
            o.addProperty("timecardid", text(t, "Id"));
            o.addProperty("employeeid", text(t, "UserID"));
            o.addProperty("employeename", u == null ? "" : text(u, "FirstName") + " " + text(u, "LastName"));
            o.addProperty("clientid", text(t, "ClientID"));
            o.addProperty("clientname", l == null ? "" : text(l, "ClientName"));
            o.addProperty("jobclass", job == null ? "" : text(job, "Name"));
            o.addProperty("timecarddate", d.format(DAY));
            o.addProperty("timecarddate_in", in.format(SHOWN));
            o.addProperty("timecarddate_out", out == null ? "N/A" : out.format(SHOWN));
            long minutes = out == null ? 0 : java.time.Duration.between(in, out).toMinutes();
            o.addProperty("hoursworked", String.format(java.util.Locale.US, "%d:%02d", minutes / 60, minutes % 60));
            all.add(o);
        }
        int page = r.integer("PageNumber", 0);
        JsonArray out = new JsonArray();
        for (int i = page * PAGE; i < Math.min(all.size(), (page + 1) * PAGE); i++) {
            out.add(all.get(i));
        }
        JsonObject o = resultStatus(true, out.size() > 0 ? "Success" : "no record found!");
        o.add("records", out);
        return Reply.result("GetEmployeeTimeCardReport", o);
    }

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String inside(JsonObject l, String lat, String lng) {
        return String.valueOf(metres(Double.parseDouble(lat), Double.parseDouble(lng),
                Double.parseDouble(text(l, "Latitude")), Double.parseDouble(text(l, "Longitude"))) <= Double.parseDouble(text(l, "Radius")));
    }

    /** The timecard's location fence, its clock-in and clock-out places and the positions tracked during it. */
    private Reply fenceDetail(Request r) {
        r.user();
        JsonObject t = Store.find("timecards", "Id", r.str("TimecardID"));
        JsonObject l = t == null ? null : Store.find("locations", "ClientID", text(t, "ClientID"));
        if (l == null) {
            return Reply.result("GetEmployeeTimeCardFenceDetail", resultStatus(false, "No timecard found"));
        }
        JsonObject u = Store.find("users", "UserID", text(t, "UserID"));
        JsonObject c = Store.find("customers", "CustomerID", text(l, "CustomerID"));
        JsonObject rec = new JsonObject();
        rec.addProperty("timecardid", text(t, "Id"));
        rec.addProperty("customername", c == null ? "" : text(c, "CustomerName"));
        rec.addProperty("clientname", text(l, "ClientName"));
        rec.addProperty("employeename", u == null ? "" : text(u, "FirstName") + " " + text(u, "LastName"));
        rec.addProperty("starttime", text(t, "StartTime"));
        rec.addProperty("endtime", text(t, "EndTime"));
        rec.addProperty("center_lat", text(l, "Latitude"));
        rec.addProperty("center_lng", text(l, "Longitude"));
        for (String type : new String[]{"in", "out"}) {
            String lat = "0", lng = "0";
            for (JsonElement e : filter("punches", "TimecardID", text(t, "Id"))) {
                if (type.equals(text(e.getAsJsonObject(), "type"))) {
                    lat = text(e.getAsJsonObject(), "latitude");
                    lng = text(e.getAsJsonObject(), "longitude");
                }
            }
            String side = type.equals("in") ? "in" : "out";
            rec.addProperty("clock" + side + "_lat", lat);
            rec.addProperty("clock" + side + "_lng", lng);
            rec.addProperty("Is_" + (type.equals("in") ? "In" : "Out") + "_Withinfence", lat.equals("0") ? "false" : inside(l, lat, lng));
        }
        JsonArray polygones = new JsonArray(), polygonesdetails = new JsonArray(), trackings = new JsonArray(), trackingsdetails = new JsonArray();
        if (l.has("Polygon")) {
            for (JsonElement e : l.getAsJsonArray("Polygon")) {
                polygones.add(e);
                JsonObject d = new JsonObject();
                d.addProperty("address", text(l, "Address"));
                polygonesdetails.add(d);
            }
        }
        int order = 0;
        for (JsonElement e : filter("tracking", "Timecard_id", text(t, "Id"))) {
            JsonObject x = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("lat", text(x, "EmployeeLat"));
            p.addProperty("lng", text(x, "EmployeeLong"));
            trackings.add(p);
            JsonObject d = new JsonObject();
            d.addProperty("id", text(x, "TrackingID"));
            d.addProperty("order", String.valueOf(++order));
            d.addProperty("IsWithinFence", inside(l, text(x, "EmployeeLat"), text(x, "EmployeeLong")));
            d.addProperty("Date", text(x, "UserMobileTimestamp"));
            trackingsdetails.add(d);
        }
        rec.add("polygones", polygones);
        rec.add("polygonesdetails", polygonesdetails);
        rec.add("trackings", trackings);
        rec.add("trackingsdetails", trackingsdetails);
        JsonObject o = resultStatus(true, "Success");
        o.add("record", rec);
        return Reply.result("GetEmployeeTimeCardFenceDetail", o);
    }

    /** Adds the picture to the posted area (the bid's first area when none is named), or changes the remark of the posted id. */
    private Reply saveImage(Request r) {
        JsonObject m = model(r);
        int id = id(r, "id");
        for (JsonElement e : Store.list("bids")) {
            for (JsonElement a : areas(e.getAsJsonObject())) {
                for (JsonElement x : a.getAsJsonObject().getAsJsonArray("BidAreaImages_Records")) {
                    if (id > 0 && x.getAsJsonObject().get("id").getAsInt() == id) {
                        x.getAsJsonObject().addProperty("remarks", text(m, "remarks"));
                        return done("SaveBidAreaImage", true, "Image saved");
                    }
                }
            }
        }
        JsonObject[] found = findArea(id(r, "BidAreaID"));
        JsonObject bid = Store.find("bids", "BidId", id(r, "BidID"));
        JsonObject area = found != null ? found[1] : bid != null && areas(bid).size() > 0 ? areas(bid).get(0).getAsJsonObject() : null;
        if (id > 0 || area == null) {
            return done("SaveBidAreaImage", false, "");
        }
        int max = 0;
        for (JsonElement e : Store.list("bids")) {
            for (JsonElement a : areas(e.getAsJsonObject())) {
                for (JsonElement x : a.getAsJsonObject().getAsJsonArray("BidAreaImages_Records")) {
                    max = Math.max(max, x.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
        JsonObject img = new JsonObject();
        img.addProperty("id", max + 1);
        img.addProperty("imageurl", text(m, "imageurl"));
        img.addProperty("remarks", text(m, "remarks"));
        area.getAsJsonArray("BidAreaImages_Records").add(img);
        return done("SaveBidAreaImage", true, "Image saved");
    }

    /** The directory and attendance replies carry their ResultStatus under "resultStatus", lower case. */
    private static JsonObject outcome(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.add("resultStatus", Reply.status(ok, message));
        return o;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private Reply directoryDetail(Request r) {
        r.user();
        JsonObject u = Store.find("users", "UserID", r.str("EmployeeID"));
        if (u == null) {
            return Reply.result("GetMappedEmployeeDirectoryDetail", outcome(false, "No employee found"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("employeeId", text(u, "UserID"));
        d.addProperty("firstName", text(u, "FirstName"));
        d.addProperty("lastName", text(u, "LastName"));
        d.addProperty("primaryEmail", text(u, "Email"));
        d.addProperty("primaryPhone", text(u, "Phone"));
        d.addProperty("hireDate", text(u, "HireDate"));
        JsonObject last = null;
        for (JsonElement e : filter("punches", "Employee_id", text(u, "UserID"))) {
            last = e.getAsJsonObject();
        }
        d.add("lastClockInOutStatus", AreaScanHandler.clockStatus(last,
                last == null ? null : Store.find("locations", "ClientID", text(last, "Client_id"))));
        JsonArray schedules = new JsonArray();
        for (JsonElement e : Store.list("schedules")) {
            JsonObject sc = e.getAsJsonObject();
            if (text(sc, "EmployeeID").equals(text(u, "UserID"))) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", text(sc, "Id"));
                o.addProperty("fromdate", text(sc, "StartDate"));
                o.addProperty("todate", text(sc, "EndDate"));
                o.addProperty("timein", text(sc, "StartTime"));
                o.addProperty("timeout", text(sc, "EndTime"));
                o.addProperty("CustomerId", text(sc, "CustomerID"));
                o.addProperty("Client_id", text(sc, "ClientID"));
                o.addProperty("employeeid", text(u, "UserID"));
                o.addProperty("employeeName", text(u, "FirstName") + " " + text(u, "LastName"));
                o.addProperty("note", text(sc, "Note"));
                schedules.add(o);
            }
        }
        d.add("scheduleslist", schedules);
        JsonObject o = outcome(true, "Success");
        o.add("record", d);
        return Reply.result("GetMappedEmployeeDirectoryDetail", o);
    }

    private Reply attendanceList(Request r) {
        r.user();
        JsonObject o = outcome(true, "Success");
        o.add("records", filter("attendanceIncidents", "EmployeeId", r.str("EmployeeID")));
        return Reply.result("GetAttendanceList", o);
    }

    private Reply types(Request r, String name, String list) {
        r.user();
        JsonObject o = outcome(true, "Success");
        // The form's spinners take the first record as their "Select" line
        JsonArray records = new JsonArray();
        JsonObject select = new JsonObject();
        select.addProperty("Value", "");
        select.addProperty("Text", "Select");
        records.add(select);
        records.addAll(Store.list(list));
        o.add("records", records);
        return Reply.result(name, o);
    }

    /** The Text of the type whose Value was posted, or the posted text itself. */
    private static String typeText(String list, String value) {
        JsonObject t = Store.find(list, "Value", value);
        return t == null ? value : text(t, "Text");
    }

    private Reply manageAttendance(Request r) {
        JsonObject me = r.user();
        JsonObject emp = Store.find("users", "UserID", r.str("SelectedEmployeeID"));
        if (emp == null) {
            return Reply.result("ManageAttendanceDetail", outcome(false, "Select an employee"));
        }
        JsonObject a = new JsonObject();
        a.addProperty("Id", Store.nextId("attendanceIncidents", "Id"));
        a.addProperty("EmployeeId", emp.get("UserID").getAsInt());
        a.addProperty("EmployeeName", text(emp, "FirstName") + " " + text(emp, "LastName"));
        a.addProperty("ManagerId", me.get("UserID").getAsInt());
        a.addProperty("ManagerName", text(me, "FirstName") + " " + text(me, "LastName"));
        a.addProperty("IncidentDate", r.str("IncidentDate"));
        a.addProperty("IncidentType", typeText("attendanceIncidentTypes", r.str("IncidentType")));
        a.addProperty("ActionTaken", typeText("attendanceActionTypes", r.str("ActionTaken")));
        a.addProperty("IsLetterIssued", Boolean.parseBoolean(r.str("IsLetterIssued")) || "1".equals(r.str("IsLetterIssued")));
        a.addProperty("Notes", r.str("Notes"));
        a.addProperty("Comments", "");
        a.addProperty("SignatureURL", "");
        Store.list("attendanceIncidents").add(a);
        return Reply.result("ManageAttendanceDetail", outcome(true, "Incident saved"));
    }

    private static JsonObject response(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", message);
        o.add("AppStatus", new JsonArray());
        return o;
    }

    private static Reply records(String name, JsonArray records) {
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.add("response", response(true, "Success"));
        return Reply.result(name, o);
    }

    private static Reply record(String name, JsonObject record) {
        JsonObject o = new JsonObject();
        if (record != null) {
            o.add("record", record);
        }
        o.add("response", response(record != null, record != null ? "Success" : "No record found"));
        return Reply.result(name, o);
    }

    private static Reply done(String name, boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.add("response", response(ok, ok ? message : "No record found"));
        return Reply.result(name, o);
    }

    /** The first of these posted fields that holds a number. */
    private static int id(Request r, String... names) {
        for (String n : names) {
            int v = r.integer(n, -1);
            if (v >= 0) {
                return v;
            }
        }
        return 0;
    }

    private static JsonObject bid(Request r) {
        return Store.find("bids", "BidId", id(r, "BidId", "BidID", "ID", "id"));
    }

    private static boolean remove(String list, String field, int id) {
        JsonArray a = Store.list(list);
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i).getAsJsonObject().get(field).getAsInt() == id) {
                a.remove(i);
                return true;
            }
        }
        return false;
    }

    private static JsonArray filter(String list, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.list(list)) {
            if (e.getAsJsonObject().has(field) && e.getAsJsonObject().get(field).getAsString().equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    private static JsonObject model(Request r) {
        return r.body.has("model") && r.body.get("model").isJsonObject() ? r.body.getAsJsonObject("model") : r.body;
    }

    /** Copies the posted fields onto the record, leaving out the device details. */
    private static void copy(JsonObject from, JsonObject to) {
        for (String k : from.keySet()) {
            if (!k.equals("DeviceDetail")) {
                to.add(k, from.get(k));
            }
        }
    }

    private static JsonArray areas(JsonObject bid) {
        if (!bid.has("BidAreas")) {
            bid.add("BidAreas", new JsonArray());
        }
        return bid.getAsJsonArray("BidAreas");
    }

    private Reply saveBid(Request r) {
        JsonObject m = model(r);
        int bidId = id(r, "BidId", "BidID");
        JsonObject bid = bidId > 0 ? Store.find("bids", "BidId", bidId) : null;
        boolean created = bid == null;
        if (created) {
            bid = new JsonObject();
            bidId = Store.nextId("bids", "BidId");
            Store.list("bids").add(bid);
        }
        copy(m, bid);
        bid.addProperty("BidId", bidId);
        if (created) {
            // A new bid has what a bid has: amounts, margins and square feet start at 0, no areas yet
            for (String k : new String[]{"SquareFeet", "BidAmount", "SuggestedBidAmount", "FTE", "Margin", "GrossMargin",
                    "ActualBid", "ActualMargin", "ActualMarginInPercentage", "DocumentId"}) {
                zero(bid, k);
            }
            bid.addProperty("IsDeleted", false);
            bid.addProperty("AreaCalculationUnit", "SqFt");
            bid.addProperty("CreatedDate", java.time.LocalDate.now().format(DAY));
            bid.addProperty("DateCreated", java.time.LocalDate.now().format(DAY));
            bid.add("BidAreas", new JsonArray());
            JsonObject calc = new JsonObject();
            calc.addProperty("BidId", bidId);
            calc.add("Location", bid.get("Location"));
            for (String k : new String[]{"FullTimeEmployees", "GrossMargin", "HourlyLaborRate", "LaborRevenueRate", "MonthlyGrossMargin",
                    "MonthlyLaborCost", "MonthlyOverHeadCost", "MonthlySupplyCost", "MonthlyTotalCost", "NumberOfTime", "OverHeadRate",
                    "Revenue", "SquareFeet", "SquareFoot", "SupplyRate", "TotalLaborHours", "TotalWeeklyLabor", "WeeklyHours"}) {
                zero(calc, k);
            }
            bid.add("BidCalculationDetail", calc);
        }
        bid.getAsJsonObject("BidCalculationDetail").add("SquareFeet", bid.get("SquareFeet"));
        // The areas taken from a template become the bid's own, each its share of the bid's square feet
        for (JsonElement a : areas(bid)) {
            if (!a.getAsJsonObject().has("BidAreaId")) {
                a.getAsJsonObject().addProperty("BidAreaId", nextAreaId());
                a.getAsJsonObject().addProperty("BidId", bidId);
                derive(bid, a.getAsJsonObject());
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("bidid", bidId);
        o.add("response", response(true, "Bid saved"));
        return Reply.result("SaveBid", o);
    }

    /** The template's areas in a bid area's form, each its Space percent of the posted square feet. */
    private Reply templateAreas(Request r) {
        JsonObject size = new JsonObject();
        size.addProperty("SquareFeet", r.str("squarefeet").matches("\\d+(\\.\\d*)?") ? Double.parseDouble(r.str("squarefeet")) : 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : filter("bidTemplateAreas", "BidTemplateId", r.str("id"))) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            derive(size, a);
            out.add(a);
        }
        JsonObject o = new JsonObject();
        o.add("record", out);
        o.add("response", response(out.size() > 0, out.size() > 0 ? "Success" : "No areas in this template"));
        return Reply.result("GetBidTemplateAreas", o);
    }

    /** One more than the highest area id of every bid. */
    private static int nextAreaId() {
        int max = 0;
        for (JsonElement e : Store.list("bids")) {
            for (JsonElement a : areas(e.getAsJsonObject())) {
                max = Math.max(max, a.getAsJsonObject().has("BidAreaId") ? a.getAsJsonObject().get("BidAreaId").getAsInt() : 0);
            }
        }
        return max + 1;
    }

    private static void zero(JsonObject o, String field) {
        if (!o.has(field) || o.get(field).isJsonNull()) {
            o.addProperty(field, 0);
        }
    }

    private static String title(String list, String idField, int id, String titleField) {
        JsonObject o = Store.find(list, idField, id);
        return o == null ? "" : text(o, titleField);
    }

    /** An area's square feet (its Space percent of the bid's), its floor and frequency names and its minutes at the posted sq ft a minute. */
    private static void derive(JsonObject bid, JsonObject area) {
        int sqft = (int) Math.round(bid.get("SquareFeet").getAsDouble() * area.get("Space").getAsDouble() / 100);
        area.addProperty("SquareFeet", sqft);
        area.addProperty("CalculatedSquareFeet", (double) sqft);
        area.addProperty("FloorTypeName", title("bidFloorTypes", "FloorTypeId", area.get("FloorType").getAsInt(), "Title"));
        area.addProperty("FrequencyTypeName", title("bidFrequencyTypes", "id", area.get("FrequencyType").getAsInt(), "text"));
        double rate = area.get("CleaningTimePerSquareFoot").getAsDouble();
        double weekly = area.get("CleaningFrequency").getAsDouble() * (area.get("FrequencyType").getAsInt() == 2 ? 12.0 / 52 : 1);
        double minutes = rate > 0 ? sqft / rate * weekly : 0;
        area.addProperty("Minutes", minutes);
        area.addProperty("MonthlyMinutes", minutes * 52 / 12);
        area.addProperty("IsDeleted", false);
        area.addProperty("IsExpand", false);
    }

    private Reply saveContact(Request r) {
        JsonObject m = model(r);
        int id = id(r, "ContactInfoId");
        JsonObject c = id > 0 ? Store.find("bidContacts", "ContactInfoId", id) : null;
        if (c == null) {
            c = new JsonObject();
            id = Store.nextId("bidContacts", "ContactInfoId");
            Store.list("bidContacts").add(c);
        }
        copy(m, c);
        c.addProperty("ContactInfoId", id);
        c.addProperty("ID", id);
        return record("SaveContactInfo", c);
    }

    private Reply saveArea(Request r) {
        JsonObject m = model(r);
        JsonObject bid = Store.find("bids", "BidId", id(r, "BidId"));
        if (bid == null) {
            return done("SaveBidArea", false, "");
        }
        int areaId = m.has("BidAreaId") ? m.get("BidAreaId").getAsInt() : 0;
        JsonObject area = null;
        for (JsonElement e : areas(bid)) {
            if (e.getAsJsonObject().get("BidAreaId").getAsInt() == areaId) {
                area = e.getAsJsonObject();
            }
        }
        if (area == null) {
            area = new JsonObject();
            area.addProperty("BidAreaId", nextAreaId());
            area.addProperty("SortOrder", areas(bid).size() + 1);
            area.add("BidAreaTemplateActivity_Records", new JsonArray());
            area.add("BidAreaImages_Records", new JsonArray());
            areas(bid).add(area);
        }
        copy(m, area);
        area.addProperty("FloorType", m.get("FloorType").getAsInt());
        area.addProperty("FrequencyType", m.get("FrequencyType").getAsInt());
        area.addProperty("BidId", bid.get("BidId").getAsInt());
        derive(bid, area);
        return done("SaveBidArea", true, "Area saved");
    }

    private static JsonObject[] findArea(int areaId) {
        for (JsonElement e : Store.list("bids")) {
            for (JsonElement a : areas(e.getAsJsonObject())) {
                if (a.getAsJsonObject().get("BidAreaId").getAsInt() == areaId) {
                    return new JsonObject[]{e.getAsJsonObject(), a.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private Reply deleteArea(Request r) {
        JsonObject[] found = findArea(id(r, "id", "BidAreaId"));
        if (found != null) {
            areas(found[0]).remove(found[1]);
        }
        return done("DeleteBidArea", found != null, "Area deleted");
    }

    private Reply areaOrder(Request r) {
        JsonArray posted = model(r).getAsJsonArray("records");
        for (int i = 0; i < posted.size(); i++) {
            JsonObject p = posted.get(i).getAsJsonObject();
            JsonObject[] found = findArea(p.get("BidAreaId").getAsInt());
            if (found != null) {
                found[1].addProperty("SortOrder", i + 1);
            }
        }
        for (JsonElement e : Store.list("bids")) {
            JsonArray a = areas(e.getAsJsonObject());
            java.util.List<JsonElement> sorted = new java.util.ArrayList<>();
            a.forEach(sorted::add);
            sorted.sort(java.util.Comparator.comparingInt(x -> x.getAsJsonObject().get("SortOrder").getAsInt()));
            JsonArray out = new JsonArray();
            sorted.forEach(out::add);
            e.getAsJsonObject().add("BidAreas", out);
        }
        return done("UpdateBidAreaOrder", true, "Order saved");
    }

    private Reply saveActivity(Request r, String name) {
        JsonObject m = model(r);
        JsonObject[] found = findArea(id(r, "BidAreaId"));
        if (found == null) {
            return done(name, false, "");
        }
        JsonArray list = found[1].getAsJsonArray("BidAreaTemplateActivity_Records");
        int actId = m.has("BidTemplateAreaActivityId") ? m.get("BidTemplateAreaActivityId").getAsInt() : 0;
        JsonObject act = null;
        int max = 0;
        for (JsonElement e : Store.list("bids")) {
            for (JsonElement a : areas(e.getAsJsonObject())) {
                for (JsonElement x : a.getAsJsonObject().getAsJsonArray("BidAreaTemplateActivity_Records")) {
                    int v = x.getAsJsonObject().get("BidTemplateAreaActivityId").getAsInt();
                    max = Math.max(max, v);
                    if (v == actId && actId > 0) {
                        act = x.getAsJsonObject();
                    }
                }
            }
        }
        if (act == null) {
            act = new JsonObject();
            act.addProperty("BidTemplateAreaActivityId", max + 1);
            list.add(act);
        }
        copy(m, act);
        act.addProperty("FrequencyTypeName", title("bidFrequencyTypes", "id", act.get("FrequencyType").getAsInt(), "text"));
        act.addProperty("BidId", found[0].get("BidId").getAsInt());
        JsonObject o = new JsonObject();
        if (name.startsWith("Save")) {
            o.add("record", act);
        } else {
            o.add("records", list);
        }
        o.add("response", response(true, "Activity saved"));
        return Reply.result(name, o);
    }

    private Reply deleteActivity(Request r) {
        int actId = id(r, "BidAreaActivityId", "BidTemplateAreaActivityId");
        for (JsonElement e : Store.list("bids")) {
            for (JsonElement a : areas(e.getAsJsonObject())) {
                JsonArray list = a.getAsJsonObject().getAsJsonArray("BidAreaTemplateActivity_Records");
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAsJsonObject().get("BidTemplateAreaActivityId").getAsInt() == actId) {
                        list.remove(i);
                        return done("DeleteBidAreaActivity", true, "Activity deleted");
                    }
                }
            }
        }
        return done("DeleteBidAreaActivity", false, "");
    }

    private Reply areaImages(Request r) {
        JsonObject bid = Store.find("bids", "BidId", id(r, "BidID"));
        int areaId = id(r, "BidAreaID");
        JsonArray out = new JsonArray();
        if (bid != null) {
            for (JsonElement a : areas(bid)) {
                if (areaId == 0 || a.getAsJsonObject().get("BidAreaId").getAsInt() == areaId) {
                    a.getAsJsonObject().getAsJsonArray("BidAreaImages_Records").forEach(out::add);
                }
            }
        }
        return records("GetBidAreaImages", out);
    }

    private Reply deleteImages(Request r) {
        JsonArray ids = model(r).getAsJsonArray("IDs");
        boolean any = false;
        for (JsonElement e : Store.list("bids")) {
            for (JsonElement a : areas(e.getAsJsonObject())) {
                JsonArray list = a.getAsJsonObject().getAsJsonArray("BidAreaImages_Records");
                for (int i = list.size() - 1; i >= 0; i--) {
                    for (JsonElement id : ids) {
                        if (list.get(i).getAsJsonObject().get("id").getAsInt() == id.getAsInt()) {
                            list.remove(i);
                            any = true;
                            break;
                        }
                    }
                }
            }
        }
        return done("DeleteBidAreaImages", any, "Image deleted");
    }

    private Reply saveSections(Request r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : filter("bidDocumentSections", "DocumentId", r.str("DocumentID"))) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("BidDocumentSectionId", s.get("DocumentSectionId").getAsInt());
            s.addProperty("BidId", r.integer("BidID", 0));
            out.add(s);
        }
        JsonObject bid = Store.find("bids", "BidId", r.integer("BidID", 0));
        if (bid != null) {
            bid.addProperty("DocumentId", r.integer("DocumentID", 0));
        }
        JsonObject o = new JsonObject();
        o.add("records", out);
        o.add("response", response(out.size() > 0, out.size() == 0 ? "No sections" : "Saved"));
        return Reply.result("SaveDocumentSections", o);
    }

    private Reply sendMail(Request r) {
        JsonObject m = model(r);
        boolean ok = Store.find("bids", "BidId", r.integer("BidId", 0)) != null && r.str("To").contains("@");
        if (ok) {
            Store.list("bidSentMails").add(m.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("response", response(ok, ok ? "Mail sent" : "Mail not sent"));
        return Reply.result("SendDocumentAsEmail", o);
    }
}

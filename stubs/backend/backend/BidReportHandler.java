/* Backend replacement: the endpoints of the app's bids, proposals, reports and the employee directory screens. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Store lists: "bids" (BidId, BidName, ContactInfoId, LocationId, BidAreas with BidAreaTemplateActivity_Records
 * and BidAreaImages_Records, BidCalculationDetail), "bidContacts" (ContactInfoId ...), "bidLocations",
 * "bidTemplates", "bidFloorTypes", "bidFrequencyTypes", "bidDocuments" (DocumentId, Title), "bidDocumentSections"
 * (DocumentSectionId, DocumentId, Title, Content, SortOrder), "bidSentMails".
 * The bid module reads {"<Name>Result": {"record"|"records": ..., "response": {"status", "message"}}}.
 */
final class BidReportHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
        routes.on("GetBids", r -> records("GetBids", Store.list("bids")));
        routes.on("GetBidDetail", r -> record("GetBidDetail", bid(r)));
        routes.on("GetBidCalculationDetail", r -> record("GetBidCalculationDetail", bid(r)));
        routes.on("DeleteBid", r -> done("DeleteBid", remove("bids", "BidId", id(r, "BidId", "ID", "id")), "Bid deleted"));
        routes.on("SaveBid", this::saveBid);
        routes.on("GetContactInfo", r -> records("GetContactInfo", Store.list("bidContacts")));
        routes.on("GetContactInfoWithId", r -> record("GetContactInfoWithId",
                Store.find("bidContacts", "ContactInfoId", id(r, "ContactInfoId", "ID", "id"))));
        routes.on("SaveContactInfo", this::saveContact);
        routes.on("GetLocations", r -> records("GetLocations", Store.list("bidLocations")));
        routes.on("GetCompletedBidTemplates", r -> records("GetCompletedBidTemplates", Store.list("bidTemplates")));
        routes.on("GetBidTemplateAreas", r -> record("GetBidTemplateAreas", bid(r)));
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
        o.add("records", Store.list(list));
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
        if (bid == null) {
            bid = new JsonObject();
            bidId = Store.nextId("bids", "BidId");
            Store.list("bids").add(bid);
        }
        copy(m, bid);
        bid.addProperty("BidId", bidId);
        JsonObject o = new JsonObject();
        o.addProperty("bidid", bidId);
        o.add("response", response(true, "Bid saved"));
        return Reply.result("SaveBid", o);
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
        int max = 0;
        for (JsonElement e : areas(bid)) {
            int a = e.getAsJsonObject().get("BidAreaId").getAsInt();
            max = Math.max(max, a);
            if (a == areaId) {
                area = e.getAsJsonObject();
            }
        }
        for (JsonElement e : Store.list("bids")) {
            for (JsonElement a : areas(e.getAsJsonObject())) {
                max = Math.max(max, a.getAsJsonObject().get("BidAreaId").getAsInt());
            }
        }
        if (area == null) {
            area = new JsonObject();
            area.addProperty("BidAreaId", max + 1);
            area.addProperty("SortOrder", areas(bid).size() + 1);
            area.add("BidAreaTemplateActivity_Records", new JsonArray());
            area.add("BidAreaImages_Records", new JsonArray());
            areas(bid).add(area);
        }
        copy(m, area);
        area.addProperty("FloorType", m.get("FloorType").getAsInt());
        area.addProperty("FrequencyType", m.get("FrequencyType").getAsInt());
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
        int actId = id(r, "BidTemplateAreaActivityId", "id", "ID");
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

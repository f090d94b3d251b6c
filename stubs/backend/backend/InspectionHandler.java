/* Backend replacement: the endpoints of the app's inspections, managing inspections and employee tags screens. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * Inspections ("inspections") hold their areas ("Areas") and each area its steps ("Steps"). A step is
 * rated with one of the company's rating options ("inspectionRatings", RatingType "2") or a number
 * (RatingType "1"); the counts and percentages the screens show are worked out from the steps, so what
 * one screen rates the next one shows. An inspection with no InspectorID is open: anyone may claim it.
 */
final class InspectionHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
        routes.on("GetInspectionList", InspectionHandler::inspectionList);
        routes.on("ClaimInspectionArea", InspectionHandler::claim);
        routes.on("GetInspectionDetail", InspectionHandler::detail);
        routes.on("GetInspectionList_Offline", InspectionHandler::offlineList);
        routes.on("GetClientAreaInspectionSteps", InspectionHandler::areaSteps);
        routes.on("AddRatingForClientAreaStep", InspectionHandler::rateStep);
        routes.on("AddOverallRatingForInspectionSteps", InspectionHandler::rateArea);
        routes.on("AddRatingForInspection_Offline", InspectionHandler::syncOffline);
        routes.on("SkipRatingForInspectionSteps", InspectionHandler::skipSteps);
        routes.on("CompleteInspection", InspectionHandler::complete);
        routes.on("GetAreaComment", InspectionHandler::areaComment);
        routes.on("ManageAreaComment", InspectionHandler::manageAreaComment);
        routes.on("ScanQC", InspectionHandler::scan);
        routes.on("GetInspectionSignature", InspectionHandler::signatures);
        routes.on("AddInspectionSignature", InspectionHandler::addSignature);
    }

    // ---- records

    private static JsonObject inspection(Request req) {
        return Store.find("inspections", "ID", req.integer("InspectionID", -1));
    }

    private static JsonArray areas(JsonObject inspection) {
        if (!inspection.has("Areas")) {
            inspection.add("Areas", new JsonArray());
        }
        return inspection.getAsJsonArray("Areas");
    }

    private static JsonArray steps(JsonObject area) {
        if (!area.has("Steps")) {
            area.add("Steps", new JsonArray());
        }
        return area.getAsJsonArray("Steps");
    }

    private static JsonObject area(JsonObject inspection, int areaId) {
        for (JsonElement a : areas(inspection)) {
            if (a.getAsJsonObject().get("InspectionWorkOrderAreaID").getAsInt() == areaId) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** The step of that id and the inspection it belongs to, as {inspection, area, step}; null where none is. */
    private static JsonObject[] step(int stepId) {
        for (JsonElement i : Store.list("inspections")) {
            for (JsonElement a : areas(i.getAsJsonObject())) {
                for (JsonElement s : steps(a.getAsJsonObject())) {
                    if (s.getAsJsonObject().get("StepID").getAsInt() == stepId) {
                        return new JsonObject[]{i.getAsJsonObject(), a.getAsJsonObject(), s.getAsJsonObject()};
                    }
                }
            }
        }
        return null;
    }

    private static boolean rated(JsonObject step) {
        return text(step, "Status").equals("Skipped")
                || (step.has("RatingID") && !step.get("RatingID").isJsonNull())
                || !text(step, "RatingNumberValue").isEmpty();
    }

    private static int total(JsonArray steps) {
        return steps.size();
    }

    private static int done(JsonArray steps) {
        int n = 0;
        for (JsonElement s : steps) {
            if (rated(s.getAsJsonObject())) {
                n++;
            }
        }
        return n;
    }

    private static int totalSteps(JsonObject inspection) {
        int n = 0;
        for (JsonElement a : areas(inspection)) {
            n += total(steps(a.getAsJsonObject()));
        }
        return n;
    }

    private static int doneSteps(JsonObject inspection) {
        int n = 0;
        for (JsonElement a : areas(inspection)) {
            n += done(steps(a.getAsJsonObject()));
        }
        return n;
    }

    private static int percent(int done, int total) {
        return total == 0 ? 0 : done * 100 / total;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** New until a step is rated, then InProgress; Completed once completed. */
    private static void updateStatus(JsonObject inspection) {
        if (!text(inspection, "Status").equals("Completed")) {
            inspection.addProperty("Status", doneSteps(inspection) == 0 ? "New" : "InProgress");
        }
    }

    private static JsonObject ok(String message) {
        JsonObject r = new JsonObject();
        r.add("resultStatus", Reply.status(true, message));
        return r;
    }

    private static JsonObject failed(String message) {
        JsonObject r = new JsonObject();
        r.add("resultStatus", Reply.status(false, message));
        return r;
    }

    // ---- what the lists show

    private static JsonObject summary(JsonObject i) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", i.get("ID").getAsInt());
        for (String f : new String[]{"ClientName", "CompanyName", "InspectionDate", "Status", "RatingOptionType",
                "RatingTitle", "RatingType", "Score", "ScoringResult", "ScoringResultColor"}) {
            o.addProperty(f, text(i, f));
        }
        for (String f : new String[]{"RatingMaximumNumber", "RatingMinimumNumber", "TotalSignatures"}) {
            o.add(f, i.has(f) ? i.get(f) : JsonNull.INSTANCE);
        }
        o.addProperty("IsDownloadable", !i.has("IsDownloadable") || i.get("IsDownloadable").getAsBoolean());
        o.addProperty("IsDynamicQC", i.has("IsDynamicQC") && i.get("IsDynamicQC").getAsBoolean());
        int total = totalSteps(i);
        int done = doneSteps(i);
        o.addProperty("TotalSteps", total);
        o.addProperty("TotalCompletedSteps", done);
        o.addProperty("CompletionPecentage", String.valueOf(percent(done, total)));
        return o;
    }

    private static JsonObject areaSummary(JsonObject a) {
        JsonObject o = new JsonObject();
        int total = total(steps(a));
        int done = done(steps(a));
        o.addProperty("InspectionWorkOrderAreaID", a.get("InspectionWorkOrderAreaID").getAsInt());
        o.addProperty("AreaName", text(a, "AreaName"));
        o.addProperty("AreaScoringResult", text(a, "AreaScoringResult"));
        o.addProperty("AreaScoringResultColor", text(a, "AreaScoringResultColor"));
        o.addProperty("TotalSteps", total);
        o.addProperty("TotalCompletedSteps", done);
        o.addProperty("StepCompletionPercentage", percent(done, total));
        o.addProperty("AreaCompletedPercentage", percent(done, total));
        o.addProperty("Comment", text(a, "Comment"));
        return o;
    }

    private static JsonArray ratingDetails() {
        JsonArray r = new JsonArray();
        for (JsonElement e : Store.list("inspectionRatings")) {
            JsonObject o = new JsonObject();
            o.addProperty("RatingID", e.getAsJsonObject().get("RatingID").getAsInt());
            o.addProperty("Title", text(e.getAsJsonObject(), "Title"));
            o.addProperty("Value", text(e.getAsJsonObject(), "Value"));
            r.add(o);
        }
        return r;
    }

    private static JsonObject stepOut(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("StepID", s.get("StepID").getAsInt());
        o.addProperty("StepName", text(s, "StepName"));
        o.addProperty("Description", text(s, "Description"));
        o.addProperty("Comment", text(s, "Comment"));
        o.addProperty("Status", text(s, "Status"));
        o.addProperty("IsRated", rated(s));
        o.add("RatingID", s.has("RatingID") ? s.get("RatingID") : JsonNull.INSTANCE);
        o.addProperty("RatingNumberValue", text(s, "RatingNumberValue").isEmpty() ? null : text(s, "RatingNumberValue"));
        o.addProperty("RatingNumber", text(s, "RatingNumberValue").isEmpty() ? null : text(s, "RatingNumberValue"));
        JsonArray media = new JsonArray();
        int id = 1;
        for (JsonElement m : s.has("MediaFIles") ? s.getAsJsonArray("MediaFIles") : new JsonArray()) {
            JsonObject f = new JsonObject();
            f.addProperty("ID", id++);
            f.addProperty("URL", m.getAsString());
            media.add(f);
        }
        o.add("MediaFIles", media);
        o.add("RatingDetails", ratingDetails());
        return o;
    }

    // ---- endpoints

    /** Type "0": the inspections assigned to the posted employee; any other type: the open ones of the company. */
    private static Reply inspectionList(Request req) {
        req.user();
        String employee = req.str("EmployeeID");
        boolean assigned = req.str("Type").equals("0");
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("inspections")) {
            JsonObject i = e.getAsJsonObject();
            if (!text(i, "CompanyID").equals(req.str("CompanyID"))) {
                continue;
            }
            String inspector = text(i, "InspectorID");
            if (assigned ? inspector.equals(employee) : inspector.isEmpty()) {
                list.add(summary(i));
            }
        }
        JsonObject r = new JsonObject();
        r.add("inspectionList", list);
        return Reply.result("GetInspectionList", r);
    }

    private static Reply claim(Request req) {
        req.user();
        JsonObject i = inspection(req);
        if (i == null) {
            return Reply.result("ClaimInspectionArea", failed("Inspection not found"));
        }
        if (!text(i, "InspectorID").isEmpty() && !text(i, "InspectorID").equals(req.str("EmployeeID"))) {
            return Reply.result("ClaimInspectionArea", failed("Inspection is already claimed"));
        }
        i.addProperty("InspectorID", req.str("EmployeeID"));
        return Reply.result("ClaimInspectionArea", ok("Inspection claimed"));
    }

    private static Reply detail(Request req) {
        req.user();
        JsonObject i = inspection(req);
        JsonObject r = new JsonObject();
        if (i != null) {
            r = summary(i);
            r.addProperty("IsCompleted", text(i, "Status").equals("Completed"));
            r.addProperty("TotalAllowedSignatures", i.has("TotalSignatures") ? i.get("TotalSignatures").getAsInt() : 0);
            JsonArray clients = new JsonArray();
            for (JsonElement a : areas(i)) {
                clients.add(areaSummary(a.getAsJsonObject()));
            }
            r.add("Client", clients);
        }
        return Reply.result("GetInspectionDetail", r);
    }

    /** The whole inspection, areas and steps, for use without a connection. */
    private static Reply offlineList(Request req) {
        req.user();
        JsonObject i = inspection(req);
        JsonArray list = new JsonArray();
        if (i != null) {
            JsonObject o = summary(i);
            o.addProperty("CompletionPecentage", percent(doneSteps(i), totalSteps(i)));
            JsonArray clients = new JsonArray();
            for (JsonElement a : areas(i)) {
                JsonObject c = areaSummary(a.getAsJsonObject());
                JsonArray stpes = new JsonArray();
                for (JsonElement s : steps(a.getAsJsonObject())) {
                    stpes.add(stepOut(s.getAsJsonObject()));
                }
                c.add("Stpes", stpes);
                clients.add(c);
            }
            o.add("Client", clients);
            list.add(o);
        }
        JsonObject r = new JsonObject();
        r.add("inspectionList", list);
        return Reply.result("GetInspectionList_Offline", r);
    }

    private static Reply areaSteps(Request req) {
        req.user();
        JsonObject i = inspection(req);
        JsonObject a = i == null ? null : area(i, req.integer("InspectionWorkOrderAreaID", -1));
        JsonObject r = new JsonObject();
        if (a != null) {
            JsonObject s = summary(i);
            for (String f : new String[]{"ClientName", "CompanyName", "InspectionDate", "RatingOptionType", "RatingType", "Score", "Status"}) {
                r.add(f, s.get(f));
            }
            r.add("RatingMaximumNumber", s.get("RatingMaximumNumber"));
            r.add("RatingMinimumNumber", s.get("RatingMinimumNumber"));
            r.addProperty("CompletionPecentage", s.get("CompletionPecentage").getAsString());
            r.addProperty("ID", i.get("ID").getAsInt());
            JsonArray stpes = new JsonArray();
            for (JsonElement e : steps(a)) {
                stpes.add(stepOut(e.getAsJsonObject()));
            }
            r.add("Stpes", stpes);
        }
        return Reply.result("GetClientAreaInspectionSteps", r);
    }

    /** Stores a step's rating (an option or a number), comment and photos. */
    private static Reply rateStep(Request req) {
        req.user();
        JsonObject[] found = step(req.integer("InspectionStepID", -1));
        JsonObject r;
        if (found == null) {
            r = failed("Step not found");
        } else {
            applyRating(found[2], req.body);
            updateStatus(found[0]);
            r = ok("Rating saved");
            r.addProperty("CompletionPecentage", percent(doneSteps(found[0]), totalSteps(found[0])));
            r.addProperty("IsCompleted", text(found[0], "Status").equals("Completed"));
        }
        return Reply.result("AddRatingForClientAreaStep", r);
    }

    private static void applyRating(JsonObject step, JsonObject posted) {
        String option = field(posted, "RatingOptionID");
        String number = field(posted, "RatingNumber");
        if (!option.isEmpty() && !option.equals("-1") && !option.equals("0")) {
            step.addProperty("RatingID", Integer.parseInt(option));
            step.remove("RatingNumberValue");
        } else if (!number.isEmpty()) {
            step.addProperty("RatingNumberValue", number);
            step.remove("RatingID");
        }
        if (posted.has("Comment") && !posted.get("Comment").isJsonNull()) {
            step.addProperty("Comment", posted.get("Comment").getAsString());
        }
        if (posted.has("MediaFIleURL") && posted.get("MediaFIleURL").isJsonArray()) {
            step.add("MediaFIles", posted.getAsJsonArray("MediaFIleURL").deepCopy());
        }
        if (!text(step, "Status").equals("Skipped")) {
            step.addProperty("Status", "Rated");
        }
    }

    private static String field(JsonObject o, String name) {
        for (String k : o.keySet()) {
            if (k.equalsIgnoreCase(name) && !o.get(k).isJsonNull()) {
                return o.get(k).getAsString();
            }
        }
        return "";
    }

    /** The same rating for every step of one area. */
    private static Reply rateArea(Request req) {
        req.user();
        JsonObject i = inspection(req);
        JsonObject a = i == null ? null : area(i, req.integer("InspectionAreaID", -1));
        JsonObject r;
        if (a == null) {
            r = failed("Area not found");
        } else {
            for (JsonElement s : steps(a)) {
                applyRating(s.getAsJsonObject(), req.body);
            }
            updateStatus(i);
            r = ok("Rating saved");
            r.addProperty("CompletionPecentage", percent(doneSteps(i), totalSteps(i)));
            r.addProperty("IsCompleted", text(i, "Status").equals("Completed"));
        }
        return Reply.result("AddOverallRatingForInspectionSteps", r);
    }

    /** The ratings made without a connection: the posted inspection's areas and steps. */
    private static Reply syncOffline(Request req) {
        req.user();
        JsonObject posted = req.body.has("Inspection") && req.body.get("Inspection").isJsonObject()
                ? req.body.getAsJsonObject("Inspection") : req.body;
        JsonObject i = Store.find("inspections", "ID", field(posted, "ID"));
        if (i == null) {
            return Reply.result("AddRatingForInspection_Offline", failed("Inspection not found"));
        }
        if (posted.has("Client") && posted.get("Client").isJsonArray()) {
            for (JsonElement c : posted.getAsJsonArray("Client")) {
                JsonArray stpes = c.getAsJsonObject().has("Stpes") && c.getAsJsonObject().get("Stpes").isJsonArray()
                        ? c.getAsJsonObject().getAsJsonArray("Stpes") : new JsonArray();
                for (JsonElement s : stpes) {
                    JsonObject[] found = step(Integer.parseInt(field(s.getAsJsonObject(), "StepID")));
                    if (found != null && found[0] == i) {
                        JsonObject in = s.getAsJsonObject().deepCopy();
                        if (in.has("RatingID")) {
                            in.add("RatingOptionID", in.get("RatingID"));
                        }
                        if (in.has("MediaFIles") && in.get("MediaFIles").isJsonArray()) {
                            JsonArray urls = new JsonArray();
                            for (JsonElement m : in.getAsJsonArray("MediaFIles")) {
                                urls.add(m.isJsonObject() ? field(m.getAsJsonObject(), "URL") : m.getAsString());
                            }
                            in.add("MediaFIleURL", urls);
                        }
                        if (!field(in, "RatingOptionID").isEmpty() || !field(in, "RatingNumber").isEmpty()) {
                            applyRating(found[2], in);
                        }
                    }
                }
            }
        }
        updateStatus(i);
        return Reply.result("AddRatingForInspection_Offline", ok("Inspection synced"));
    }

    private static Reply skipSteps(Request req) {
        req.user();
        JsonObject i = inspection(req);
        if (i == null) {
            return Reply.result("SkipRatingForInspectionSteps", failed("Inspection not found"));
        }
        for (JsonElement a : areas(i)) {
            for (JsonElement s : steps(a.getAsJsonObject())) {
                if (!rated(s.getAsJsonObject())) {
                    s.getAsJsonObject().addProperty("Status", "Skipped");
                }
            }
        }
        i.addProperty("Status", "Completed");
        JsonObject r = new JsonObject();
        r.add("ResultStatus", Reply.status(true, "Remaining steps skipped"));
        return Reply.result("SkipRatingForInspectionSteps", r);
    }

    private static Reply complete(Request req) {
        req.user();
        JsonObject i = inspection(req);
        if (i == null) {
            return Reply.result("CompleteInspection", failed("Inspection not found"));
        }
        if (doneSteps(i) < totalSteps(i)) {
            return Reply.result("CompleteInspection", failed("Rate every step first"));
        }
        i.addProperty("Status", "Completed");
        return Reply.result("CompleteInspection", ok("Inspection completed"));
    }

    private static JsonObject areaById(int areaId) {
        for (JsonElement i : Store.list("inspections")) {
            JsonObject a = area(i.getAsJsonObject(), areaId);
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    private static Reply areaComment(Request req) {
        req.user();
        JsonObject a = areaById(req.integer("AreaID", -1));
        JsonObject r = a == null ? failed("Area not found") : ok("");
        if (a != null) {
            JsonObject record = new JsonObject();
            record.addProperty("AreaID", a.get("InspectionWorkOrderAreaID").getAsInt());
            record.addProperty("Comment", text(a, "Comment"));
            r.add("record", record);
        }
        return Reply.result("GetAreaComment", r);
    }

    private static Reply manageAreaComment(Request req) {
        req.user();
        JsonObject a = areaById(req.integer("AreaID", -1));
        if (a == null) {
            return Reply.result("ManageAreaComment", failed("Area not found"));
        }
        a.addProperty("Comment", req.str("Comment"));
        return Reply.result("ManageAreaComment", ok("Comment saved"));
    }

    /** A scanned location code opens that location's inspection for the employee: theirs, else an open one. */
    private static Reply scan(Request req) {
        req.user();
        JsonObject location = Store.find("locations", "QRCode", req.str("QRCode"));
        if (location == null) {
            location = Store.find("locations", "NFCCode", req.str("QRCode"));
        }
        JsonObject found = null;
        if (location != null) {
            for (JsonElement e : Store.list("inspections")) {
                JsonObject i = e.getAsJsonObject();
                if (text(i, "ClientID").equals(text(location, "ClientID")) && !text(i, "Status").equals("Completed")
                        && (text(i, "InspectorID").equals(req.str("EmployeeID")) || (found == null && text(i, "InspectorID").isEmpty()))) {
                    found = i;
                }
            }
        }
        JsonObject r = found == null ? failed("No inspection for this code") : ok("");
        r.addProperty("inspectionID", found == null ? 0 : found.get("ID").getAsInt());
        return Reply.result("ScanQC", r);
    }

    private static Reply signatures(Request req) {
        req.user();
        JsonArray records = new JsonArray();
        for (JsonElement e : Store.list("inspectionSignatures")) {
            if (text(e.getAsJsonObject(), "InspectionId").equals(req.str("InspectionID"))) {
                records.add(e.getAsJsonObject().deepCopy());
            }
        }
        JsonObject r = ok("");
        r.add("records", records);
        return Reply.result("GetInspectionSignature", r);
    }

    /** Adds a signature, or replaces the one whose Id is posted. */
    private static Reply addSignature(Request req) {
        req.user();
        JsonObject model = req.body.has("model") && req.body.get("model").isJsonObject() ? req.body.getAsJsonObject("model") : req.body;
        JsonObject existing = Store.find("inspectionSignatures", "Id", field(model, "Id"));
        JsonObject s = existing != null ? existing : new JsonObject();
        if (existing == null) {
            s.addProperty("Id", Store.nextId("inspectionSignatures", "Id"));
            Store.list("inspectionSignatures").add(s);
        }
        s.addProperty("InspectionId", Integer.parseInt(field(model, "InspectionId")));
        s.addProperty("Title", field(model, "Title"));
        s.addProperty("Name", field(model, "Name"));
        s.addProperty("Comment", field(model, "Comment"));
        s.addProperty("URL", field(model, "URL"));
        return Reply.result("AddInspectionSignature", ok("Signature saved"));
    }
}

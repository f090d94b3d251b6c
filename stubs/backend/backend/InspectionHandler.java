/* Backend replacement: the endpoints of the app's inspections, managing inspections and employee tags screens. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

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
        routes.on("GetUploadValueWithEncrypt", InspectionHandler::uploadValue);
        routes.on("AddInspectionArea", InspectionHandler::addArea);
        // managing inspections (posted without a token: EmployeeID and CompanyID)
        routes.on("GetManageInspectionList", InspectionHandler::manageList);
        // JMCustomerDropdown and JMLocationDropdown: EquipmentHandler serves them (the same reply shapes)
        routes.on("RemoveInspection", InspectionHandler::remove);
        routes.on("SendInspectionEmail", InspectionHandler::sendEmail);
        routes.on("InspectionReport", InspectionHandler::report);
        routes.on("GetCustomerListDropdown", InspectionHandler::customers);
        routes.on("GetClientForInspectionDropdown", InspectionHandler::locations);
        routes.on("GetClienAreaForInspectionDropdown", InspectionHandler::clientAreas);
        routes.on("GetInspectorDropdown", InspectionHandler::inspectors);
        routes.on("GetinspetionRatingScaleDropdown", InspectionHandler::ratingScales);
        routes.on("GetinspetionScoringScaleDropdown", InspectionHandler::scoringScales);
        routes.on("GetSALListDropdown", InspectionHandler::slas);
        routes.on("GetJobClassListsByClientWithOptionDropdown", InspectionHandler::jobClasses);
        routes.on("GetEmployeeByClientandJobclass", InspectionHandler::jobClassEmployees);
        routes.on("GetInspectionDetailForEdit", InspectionHandler::detailForEdit);
        routes.on("ManageInspection", InspectionHandler::save);
        routes.on("GetTagEmployeesForInspection", InspectionHandler::tagEmployees);
        routes.on("ManageTagEmployeesForInspection", InspectionHandler::tagEmployee);
    }

    static final String EMAIL_URL = "https://api.service.example/Version29/Mobile.svc/SendInspectionEmail";
    static final String REPORT_URL = "https://api.service.example/Version29/Mobile.svc/InspectionReport?ID=";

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

    /** A summary as the my-inspections lists store and filter it: "In Progress" with a space (the managing list reads "InProgress"). */
    private static JsonObject listed(JsonObject summary) {
        if (text(summary, "Status").equals("InProgress")) {
            summary.addProperty("Status", "In Progress");
        }
        return summary;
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

    /** Type "0": the inspections assigned to the posted employee; any other type: the open ones of the company; none: both. */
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
            // an open inspection with tagged employees is offered to those only; with no Type, both kinds
            boolean open = inspector.isEmpty() && (tags(i).size() == 0 || tags(i).contains(new JsonPrimitive(employee)));
            if (req.str("Type").isEmpty() ? inspector.equals(employee) || open : assigned ? inspector.equals(employee) : open) {
                list.add(listed(summary(i)));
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
            // an on-demand inspection offers the location's other areas, to be added one by one
            if (i.has("IsDynamicQC") && i.get("IsDynamicQC").getAsBoolean()) {
                for (JsonElement c : Store.list("inspectionClientAreas")) {
                    JsonObject ca = c.getAsJsonObject();
                    if (text(ca, "ClientID").equals(text(i, "ClientID")) && addedArea(i, text(ca, "ID")) == null) {
                        JsonObject o = new JsonObject();
                        o.addProperty("AreaName", text(ca, "Name"));
                        o.addProperty("IsNewArea", true);
                        o.addProperty("NewAreaID", Integer.parseInt(text(ca, "ID")));
                        o.addProperty("TotalSteps", steps(ca).size());
                        o.addProperty("TotalCompletedSteps", 0);
                        clients.add(o);
                    }
                }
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
            JsonObject o = listed(summary(i));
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
        JsonObject posted = req.body.has("obj_inspection") && req.body.get("obj_inspection").isJsonObject()
                ? req.body.getAsJsonObject("obj_inspection") : req.body;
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

    /**
     * A scanned location code opens that location's inspection for the employee: theirs, else an open one. The QR
     * scan posts the user's token; the NFC reader posts CompanyID, QRCode and EmployeeID only (a stored employee).
     */
    private static Reply scan(Request req) {
        if (req.body.has("DeviceDetail") || Store.find("users", "UserID", req.str("EmployeeID")) == null) {
            req.user();
        }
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

    // ---- uploads, on-demand areas

    /** The S3 upload key pair, each part encrypted as the signature and step screens decrypt it. */
    private static Reply uploadValue(Request req) throws Exception {
        JsonObject keys = Store.object("inspectionUploadKeys");
        JsonObject r = ok("");
        r.addProperty("Key", encrypt(text(keys, "Key")));
        r.addProperty("Value", encrypt(text(keys, "Value")));
        return Reply.result("GetUploadValueWithEncrypt", r);
    }

    private static String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(java.util.Arrays.copyOf(
                "DECRYPTION_KEY_PLACEHOLDER".getBytes(StandardCharsets.UTF_8), 16), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    private static JsonObject addedArea(JsonObject inspection, String clientAreaId) {
        for (JsonElement a : areas(inspection)) {
            if (text(a.getAsJsonObject(), "ClientAreaID").equals(clientAreaId)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** An inspection area made from one of the location's areas, its steps copied with new ids. */
    private static JsonObject newArea(String clientAreaId) {
        JsonObject ca = Store.find("inspectionClientAreas", "ID", clientAreaId);
        if (ca == null) {
            return null;
        }
        int areaId = 600;
        int stepId = 700;
        for (JsonElement i : Store.list("inspections")) {
            for (JsonElement a : areas(i.getAsJsonObject())) {
                areaId = Math.max(areaId, a.getAsJsonObject().get("InspectionWorkOrderAreaID").getAsInt());
                for (JsonElement st : steps(a.getAsJsonObject())) {
                    stepId = Math.max(stepId, st.getAsJsonObject().get("StepID").getAsInt());
                }
            }
        }
        JsonObject a = new JsonObject();
        a.addProperty("InspectionWorkOrderAreaID", areaId + 1);
        a.addProperty("ClientAreaID", clientAreaId);
        a.addProperty("AreaName", text(ca, "Name"));
        a.addProperty("Comment", "");
        JsonArray stepsOut = new JsonArray();
        for (JsonElement st : steps(ca)) {
            JsonObject o = st.getAsJsonObject().deepCopy();
            o.addProperty("StepID", ++stepId);
            o.addProperty("Comment", "");
            o.addProperty("Status", "");
            stepsOut.add(o);
        }
        a.add("Steps", stepsOut);
        return a;
    }

    private static Reply addArea(Request req) {
        req.user();
        JsonObject i = inspection(req);
        JsonObject r;
        if (i == null || addedArea(i, req.str("AreaID")) != null || Store.find("inspectionClientAreas", "ID", req.str("AreaID")) == null) {
            r = failed("Area can't be added");
        } else {
            areas(i).add(newArea(req.str("AreaID")));
            updateStatus(i);
            r = ok("Area added");
        }
        return Reply.result("AddInspectionArea", r);
    }

    // ---- managing inspections

    private static JsonArray tags(JsonObject inspection) {
        if (!inspection.has("TaggedEmployeeIDs")) {
            inspection.add("TaggedEmployeeIDs", new JsonArray());
        }
        return inspection.getAsJsonArray("TaggedEmployeeIDs");
    }

    private static JsonObject option(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("ID", id);
        o.addProperty("Name", name);
        return o;
    }

    private static Reply dropdown(String endpoint, String listName, JsonArray list) {
        JsonObject r = ok("");
        r.add(listName, list);
        return Reply.result(endpoint, r);
    }

    private static Date date(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** Ten a page, newest first, filtered by customer, location, status and date range. */
    private static Reply manageList(Request req) {
        Date from = date(req.str("startdate"), "M/d/yyyy");
        Date to = date(req.str("enddate"), "M/d/yyyy");
        JsonArray matching = new JsonArray();
        for (JsonElement e : Store.list("inspections")) {
            JsonObject i = e.getAsJsonObject();
            JsonObject location = Store.find("locations", "ClientID", text(i, "ClientID"));
            Date on = date(text(i, "InspectionDate"), "MM/dd/yyyy");
            if (text(i, "CompanyID").equals(req.str("CompanyID"))
                    && (req.str("customerid").matches("0?") || (location != null && text(location, "CustomerID").equals(req.str("customerid"))))
                    && (req.str("clientid").matches("0?") || text(i, "ClientID").equals(req.str("clientid")))
                    && (req.str("status").isEmpty() || req.str("status").equals("All") || text(i, "Status").equals(req.str("status")))
                    && (from == null || (on != null && !on.before(from))) && (to == null || (on != null && !on.after(to)))) {
                matching.add(i);
            }
        }
        JsonArray page = new JsonArray();
        int index = req.integer("PageIndex", 0);
        for (int n = matching.size() - 1 - index * 10; n >= 0 && page.size() < 10; n--) {
            JsonObject i = matching.get(n).getAsJsonObject();
            JsonObject o = summary(i);
            o.addProperty("ClientId", Integer.parseInt(text(i, "ClientID")));
            o.addProperty("CompletionPecentage", percent(doneSteps(i), totalSteps(i)));
            o.addProperty("pdfurl", REPORT_URL + i.get("ID").getAsInt());
            o.addProperty("IsOpenQC", text(i, "InspectorID").isEmpty());
            page.add(o);
        }
        JsonObject r = ok("");
        r.add("inspectionList", page);
        r.addProperty("sendemailurl", EMAIL_URL);
        return Reply.result("GetManageInspectionList", r);
    }

    private static Reply remove(Request req) {
        JsonObject i = inspection(req);
        if (i == null) {
            return Reply.result("RemoveInspection", failed("Inspection not found"));
        }
        Store.list("inspections").remove(i);
        return Reply.result("RemoveInspection", ok("Quality check deleted"));
    }

    private static Reply sendEmail(Request req) {
        JsonArray to = req.body.has("Email") && req.body.get("Email").isJsonArray() ? req.body.getAsJsonArray("Email") : new JsonArray();
        boolean client = "true".equalsIgnoreCase(req.str("ShouldSentToClient"));
        JsonObject o = new JsonObject();
        if (Store.find("inspections", "ID", req.str("Id")) == null || (to.size() == 0 && !client)) {
            o.addProperty("status", "0");
            o.addProperty("message", "No recipient");
            return Reply.json(o);
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("InspectionID", req.str("Id"));
        sent.add("Email", to);
        sent.addProperty("ShouldSentToClient", client);
        Store.list("inspectionSentEmails").add(sent);
        o.addProperty("status", "1");
        o.addProperty("message", "Email sent");
        return Reply.json(o);
    }

    /** The inspection's report as a one-page PDF: its location, date, status and each step's rating. */
    private static Reply report(Request req) {
        JsonObject i = inspection(req.body.has("ID") ? req.str("ID") : "");
        if (i == null) {
            return Reply.status(HttpURLConnection.HTTP_NOT_FOUND, "No inspection");
        }
        StringBuilder lines = new StringBuilder("BT /F1 11 Tf 50 780 Td 14 TL (" + text(i, "ClientName") + " " + text(i, "InspectionDate") + " " + text(i, "Status") + ") Tj");
        for (JsonElement a : areas(i)) {
            for (JsonElement st : steps(a.getAsJsonObject())) {
                JsonObject o = stepOut(st.getAsJsonObject());
                lines.append(" T* (").append(text(a.getAsJsonObject(), "AreaName")).append(" / ").append(text(o, "StepName")).append(": ")
                        .append(o.get("RatingID").isJsonNull() ? text(o, "RatingNumberValue") + text(o, "Status") : text(Store.find("inspectionRatings", "RatingID", o.get("RatingID")), "Title")).append(") Tj");
            }
        }
        String content = lines.append(" ET").toString().replace("\\", "");
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + content.length() + ">>stream\n" + content + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return new Reply(HttpURLConnection.HTTP_OK, "application/pdf", pdf.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static JsonObject inspection(String id) {
        return Store.find("inspections", "ID", id);
    }

    private static Reply customers(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("customers")) {
            list.add(option(text(e.getAsJsonObject(), "CustomerID"), text(e.getAsJsonObject(), "CustomerName")));
        }
        return dropdown("GetCustomerListDropdown", "CustomerList", list);
    }

    /** The customer's locations after a "Please select" entry (the screen adds none once the list has rows). */
    private static Reply locations(Request req) {
        JsonArray list = new JsonArray();
        list.add(option("0", "Please select"));
        for (JsonElement e : Store.list("locations")) {
            if (text(e.getAsJsonObject(), "CustomerID").equals(req.str("Customerid"))) {
                list.add(option(text(e.getAsJsonObject(), "ClientID"), text(e.getAsJsonObject(), "ClientName")));
            }
        }
        return dropdown("GetClientForInspectionDropdown", "LocationList", list);
    }

    private static Reply clientAreas(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("inspectionClientAreas")) {
            if (text(e.getAsJsonObject(), "ClientID").equals(req.str("ClientID"))) {
                list.add(option(text(e.getAsJsonObject(), "ID"), text(e.getAsJsonObject(), "Name")));
            }
        }
        return dropdown("GetClienAreaForInspectionDropdown", "ClientAreaList", list);
    }

    private static boolean staff(JsonObject user) {
        return !text(user, "UserType").equals("Client");
    }

    private static String name(JsonObject user) {
        return text(user, "FirstName") + " " + text(user, "LastName");
    }

    private static Reply inspectors(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("users")) {
            if (staff(e.getAsJsonObject())) {
                list.add(option(text(e.getAsJsonObject(), "UserID"), name(e.getAsJsonObject())));
            }
        }
        return dropdown("GetInspectorDropdown", "InspectorList", list);
    }

    /** The rating scales after a "Please select" entry at position 0, which the screen refuses. */
    private static Reply ratingScales(Request req) {
        JsonArray list = new JsonArray();
        list.add(option("0", "Please select"));
        for (JsonElement e : Store.list("inspectionRatingScales")) {
            list.add(option(text(e.getAsJsonObject(), "ID"), text(e.getAsJsonObject(), "Name")));
        }
        return dropdown("GetinspetionRatingScaleDropdown", "Ratinglist", list);
    }

    private static Reply scoringScales(Request req) {
        JsonArray list = new JsonArray();
        JsonObject none = option("0", "Please select");
        none.addProperty("SholdShowFollowUpContent", false);
        list.add(none);
        for (JsonElement e : Store.list("inspectionScoringScales")) {
            JsonObject o = option(text(e.getAsJsonObject(), "ID"), text(e.getAsJsonObject(), "Name"));
            o.add("SholdShowFollowUpContent", e.getAsJsonObject().get("SholdShowFollowUpContent"));
            list.add(o);
        }
        return dropdown("GetinspetionScoringScaleDropdown", "Scoringlist", list);
    }

    private static Reply slas(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("inspectionSLAs")) {
            if (text(e.getAsJsonObject(), "ClientID").equals(req.str("ClientID"))) {
                list.add(option(text(e.getAsJsonObject(), "ID"), text(e.getAsJsonObject(), "Name")));
            }
        }
        return dropdown("GetSALListDropdown", "SALList", list);
    }

    private static Reply jobClasses(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("jobClasses")) {
            JsonObject j = e.getAsJsonObject();
            if (j.has("ClientIDs") && j.getAsJsonArray("ClientIDs").contains(new JsonPrimitive(req.str("ClientID")))) {
                list.add(option(text(j, "ID"), text(j, "Name")));
            }
        }
        return dropdown("GetJobClassListsByClientWithOptionDropdown", "jobClassList", list);
    }

    private static Reply jobClassEmployees(Request req) {
        JsonObject j = Store.find("jobClasses", "ID", req.str("JobclassID"));
        JsonArray list = new JsonArray();
        if (j != null && j.has("ClientIDs") && j.getAsJsonArray("ClientIDs").contains(new JsonPrimitive(req.str("ClientID")))) {
            for (JsonElement id : j.getAsJsonArray("EmployeeIDs")) {
                JsonObject u = Store.find("users", "UserID", id.getAsString());
                if (u != null) {
                    list.add(option(id.getAsString(), name(u)));
                }
            }
        }
        return dropdown("GetEmployeeByClientandJobclass", "records", list);
    }

    private static Integer number(JsonObject o, String field) {
        return text(o, field).isEmpty() ? null : Integer.valueOf(text(o, field));
    }

    private static Reply detailForEdit(Request req) {
        JsonObject i = inspection(req);
        if (i == null) {
            return Reply.result("GetInspectionDetailForEdit", failed("Inspection not found"));
        }
        JsonObject r = ok("");
        JsonObject location = Store.find("locations", "ClientID", text(i, "ClientID"));
        r.addProperty("ID", i.get("ID").getAsInt());
        r.addProperty("CompanyID", number(i, "CompanyID"));
        r.addProperty("ClientID", number(i, "ClientID"));
        r.addProperty("ClientName", text(i, "ClientName"));
        r.addProperty("CompanyName", text(i, "CompanyName"));
        r.addProperty("CustomerID", location == null ? 0 : number(location, "CustomerID"));
        r.addProperty("InspectionDate", text(i, "InspectionDate"));
        r.addProperty("InspectorID", text(i, "InspectorID").isEmpty() ? 0 : number(i, "InspectorID"));
        r.addProperty("IsOpenQC", text(i, "InspectorID").isEmpty());
        r.addProperty("IsDynamicQC", i.has("IsDynamicQC") && i.get("IsDynamicQC").getAsBoolean());
        r.addProperty("RatingID", number(i, "RatingScaleID"));
        r.addProperty("ScoringScaleID", number(i, "ScoringScaleID"));
        r.addProperty("SLAID", number(i, "SLAID"));
        r.addProperty("SLARecipientEmails", text(i, "SLARecipientEmails"));
        r.addProperty("JobClassificationID", number(i, "JobClassificationID"));
        r.addProperty("FollowupTypeEmployeeId", number(i, "FollowupTypeEmployeeId"));
        r.addProperty("Status", text(i, "Status"));
        JsonArray chosen = new JsonArray();
        for (JsonElement a : areas(i)) {
            chosen.add(option(text(a.getAsJsonObject(), "ClientAreaID"), text(a.getAsJsonObject(), "AreaName")));
        }
        r.add("ClientAreaDetails", chosen);
        return Reply.result("GetInspectionDetailForEdit", r);
    }

    /** Adds (InspectionID "0") or changes a scheduled inspection; its areas follow the posted ClientAreaID list. */
    private static Reply save(Request req) {
        JsonObject location = Store.find("locations", "ClientID", req.str("ClientID"));
        JsonObject scale = Store.find("inspectionRatingScales", "ID", req.str("RatingID"));
        JsonObject i = req.str("InspectionID").equals("0") ? new JsonObject() : inspection(req);
        if (location == null || scale == null || i == null) {
            return Reply.result("ManageInspection", failed("Choose a location and a rating scale"));
        }
        if (!i.has("ID")) {
            i.addProperty("ID", Store.nextId("inspections", "ID"));
            i.addProperty("Status", "New");
            i.addProperty("IsDownloadable", true);
            i.addProperty("TotalSignatures", 1);
            for (String f : new String[]{"Score", "ScoringResult", "ScoringResultColor"}) {
                i.addProperty(f, "");
            }
            Store.list("inspections").add(i);
        }
        JsonObject customer = Store.find("customers", "CustomerID", text(location, "CustomerID"));
        i.addProperty("CompanyID", req.str("CompanyID"));
        i.addProperty("ClientID", text(location, "ClientID"));
        i.addProperty("ClientName", text(location, "ClientName"));
        i.addProperty("CompanyName", customer == null ? "" : text(customer, "CustomerName"));
        i.addProperty("InspectorID", req.str("InspectionType").equals("1") ? "" : req.str("InspectorID"));
        Date on = date(req.str("ScheduledInspectionDate"), "yyyy-MM-dd");
        i.addProperty("InspectionDate", on == null ? "" : new SimpleDateFormat("MM/dd/yyyy").format(on));
        i.addProperty("IsDynamicQC", "true".equals(req.str("IsDynamicQC")));
        i.addProperty("RatingScaleID", text(scale, "ID"));
        for (String f : new String[]{"RatingType", "RatingOptionType", "RatingTitle"}) {
            i.addProperty(f, text(scale, f));
        }
        i.add("RatingMinimumNumber", scale.get("RatingMinimumNumber"));
        i.add("RatingMaximumNumber", scale.get("RatingMaximumNumber"));
        i.addProperty("ScoringScaleID", req.str("ScoringID"));
        for (String f : new String[]{"SLAId", "SLARecipientEmails", "JobClassificationID", "FollowupTypeEmployeeId"}) {
            i.addProperty(f.equals("SLAId") ? "SLAID" : f, req.str(f));
        }
        JsonArray chosen = req.body.has("ClientAreaID") && req.body.get("ClientAreaID").isJsonArray() ? req.body.getAsJsonArray("ClientAreaID") : new JsonArray();
        JsonArray kept = new JsonArray();
        for (JsonElement id : chosen) {
            JsonObject a = addedArea(i, id.getAsString());
            kept.add(a != null ? a : newArea(id.getAsString()));
        }
        i.add("Areas", kept);
        JsonObject r = ok(req.str("InspectionID").equals("0") ? "Quality check added" : "Quality check updated");
        r.addProperty("inspectionID", i.get("ID").getAsInt());
        return Reply.result("ManageInspection", r);
    }

    private static Reply tagEmployees(Request req) {
        JsonObject i = inspection(req);
        if (i == null) {
            return Reply.result("GetTagEmployeesForInspection", failed("Inspection not found"));
        }
        JsonArray records = new JsonArray();
        for (JsonElement e : Store.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (staff(u)) {
                JsonObject o = option(text(u, "UserID"), name(u));
                o.addProperty("IsTagged", String.valueOf(tags(i).contains(new JsonPrimitive(text(u, "UserID")))));
                records.add(o);
            }
        }
        JsonObject r = ok("");
        r.add("records", records);
        r.addProperty("ClientID", text(i, "ClientID"));
        r.addProperty("InspectionWorkOrderDetailID", i.get("ID").getAsString());
        return Reply.result("GetTagEmployeesForInspection", r);
    }

    private static Reply tagEmployee(Request req) {
        JsonObject i = inspection(req);
        if (i == null || Store.find("users", "UserID", req.str("EmployeeID")) == null) {
            return Reply.result("ManageTagEmployeesForInspection", failed("Inspection or employee not found"));
        }
        JsonPrimitive id = new JsonPrimitive(req.str("EmployeeID"));
        tags(i).remove(id);
        if (req.str("IsAssigned").equals("true")) {
            tags(i).add(id);
        }
        return Reply.result("ManageTagEmployeesForInspection", ok(req.str("IsAssigned").equals("true") ? "Employee assigned" : "Employee unassigned"));
    }
}

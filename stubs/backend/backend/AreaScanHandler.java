/* Backend replacement: the endpoints of the app's area QR/NFC scans, offline areas and the client directory screens. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/*
 * Records (stubs/seed.json): areas (a location's areas, each with its QR code, NFC codes, cleaning status "1" clean /
 * "2" not clean, in-use status "1" in use / "2" not in use, and whether an employee may scan it and download it for
 * offline scans), areaActivities (an area's tasks, status "2" when done), areaScans (an employee's area checklist
 * scans: one per time card, with its items), areaMedia (photos and videos of a task), areaMessages (scan alerts and
 * reminders) and clientDirectory (a location's contact details).
 * The app parses {"<Name>Result": {"resultStatus": {...}, ...}}: the key is "resultStatus", lower case.
 */
final class AreaScanHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
        // area cleaning status (QrCodeScannerActivity, ScanDialogActivity, AreaList)
        routes.on("GetClientAreaTemplateDetail", req -> {
            JsonObject area = ofCustomer(areaByCode(req.str("QRCode")), customerOf(req.user()));
            JsonObject r = result(area != null, area != null ? "" : "QR Code not matched. Please try again with correct QR.");
            if (area != null) {
                r.add("records", areaRecord(area));
            }
            return Reply.result("GetClientAreaTemplateDetail", r);
        });
        routes.on("ManageClientAreaCleaningStatus", req -> manageStatus(req, "ManageClientAreaCleaningStatus"));
        routes.on("ManageClientAreaInUsageStatus", req -> manageStatus(req, "ManageClientAreaInUsageStatus"));
        routes.on("ManageClientAreaActivity", req -> {
            req.user();
            JsonObject activity = Store.find("areaActivities", "id", req.str("id"));
            JsonObject r = result(activity != null, activity != null ? "" : "Activity not found");
            JsonArray records = new JsonArray();
            if (activity != null) {
                activity.addProperty("status", req.str("status"));
                for (JsonObject a : activities(str(activity, "areaId"))) {
                    records.add(a.deepCopy());
                }
            }
            r.add("records", records);
            return Reply.result("ManageClientAreaActivity", r);
        });
        routes.on("SendAreaCleanReminderByClient", req -> {
            JsonObject area = Store.find("areas", "Id", req.str("id"));
            if (area != null) {
                area.addProperty("TotalReminder", String.valueOf(integer(area, "TotalReminder") + 1));
                area.addProperty("LastReminderdBy", userName(req.str("CustomerUserID")));
                area.addProperty("LastReminderDate", now());
                message(str(area, "ClientID"), req.str("CustomerUserID"), "Reminder: clean " + str(area, "AreaName"), "Reminder");
            }
            return Reply.result("SendAreaCleanReminderByClient", result(area != null, area != null ? "Reminder sent" : "Area not found"));
        });
        routes.on("ClientSendMessage", req -> sendMessage(req, "ClientSendMessage"));
        routes.on("GetClientAreaList", req -> {
            // the area list posts no token
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("areas")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "ClientID").equals(req.str("ClientID"))
                        && (req.str("CleaningStatus").isEmpty() || str(a, "CleaningStatus").equals(req.str("CleaningStatus")))) {
                    records.add(areaRecord(a));
                }
            }
            JsonObject r = result(true, "");
            r.add("records", records);
            return Reply.result("GetClientAreaList", r);
        });

        // task media (EmpAreaItemDetail)
        routes.on("GetMedias", req -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("areaMedia")) {
                JsonObject m = e.getAsJsonObject();
                if (str(m, "RefId").equals(req.str("RefId")) && str(m, "RefType").equals(req.str("RefType"))) {
                    records.add(m.deepCopy());
                }
            }
            JsonObject r = result(true, "");
            r.add("records", records);
            return Reply.result("GetMedias", r);
        });
        routes.on("AddMedia", req -> {
            req.user();
            JsonObject m = new JsonObject();
            m.addProperty("id", Store.nextId("areaMedia", "id"));
            m.addProperty("RefId", req.integer("RefId", 0));
            m.addProperty("RefType", req.str("RefType"));
            m.addProperty("MediaType", req.str("MediaType"));
            m.addProperty("MediaURL", req.str("MediaURL"));
            m.addProperty("CompanyId", req.integer("CompanyID", 0));
            m.addProperty("CreatedAt", now());
            m.addProperty("Remarks", "");
            Store.list("areaMedia").add(m);
            return Reply.result("AddMedia", result(true, "Media saved"));
        });

        // employee area checklist scans (EmployeeScanActivity, EmpScanResult, EndCleaningStatus)
        routes.on("CheckEmployeePendingAreaScan", req -> {
            req.user();
            JsonObject scan = openScan(req.str("EmployeeID"));
            JsonObject r = result(true, "");
            JsonObject area = scan == null ? null : Store.find("areas", "Id", str(scan, "AreaID"));
            r.addProperty("QRCode", area == null ? "" : str(area, "QRCode"));
            r.addProperty("EmployeeCheckListID", scan == null ? "" : str(scan, "EmployeeCheckListID"));
            return Reply.result("CheckEmployeePendingAreaScan", r);
        });
        routes.on("GetEmployeeAreaDetail", req -> {
            req.user();
            JsonObject area = areaByCode(req.str("QRCode"));
            String employee = req.str("EmployeeID");
            JsonObject open = openScan(employee);
            JsonObject r = result(area != null, area != null ? "" : "QR Code not matched. Please try again with correct QR.");
            if (area != null) {
                JsonObject scan = open != null && str(open, "AreaID").equals(str(area, "Id")) ? open : null;
                r.add("records", empRecords(area, scan, open));
                r.addProperty("IsAnyPendingArea", String.valueOf(open != null && scan == null));
                r.addProperty("PendinTimeCardID", open == null ? "0" : str(open, "TimeCardID"));
                r.addProperty("IsTimelineScan", str(area, "IsTimelineScan"));
            }
            return Reply.result("GetEmployeeAreaDetail", r);
        });
        routes.on("StartEmployeeAreaScan", req -> {
            req.user();
            JsonObject area = Store.find("areas", "Id", req.str("AreaID"));
            if (area == null) {
                area = areaByCode(req.str("QRCode"));
            }
            JsonObject r = result(area != null, area != null ? "Cleaning started" : "Area not found");
            if (area != null) {
                JsonObject scan = startScan(area, req.str("EmployeeID"), req.str("IsNFC").equals("true"), now());
                r.addProperty("QRCode", str(area, "QRCode"));
                r.addProperty("EmployeeCheckListID", str(scan, "EmployeeCheckListID"));
                r.addProperty("TimeCardID", str(scan, "TimeCardID"));
                r.add("activityrecords", scan.getAsJsonArray("Items").deepCopy());
            }
            return Reply.result("StartEmployeeAreaScan", r);
        });
        routes.on("CompleteEmployeeAreaScanItem", req -> {
            req.user();
            JsonObject scan = Store.find("areaScans", "TimeCardID", req.str("TimecardID"));
            JsonObject item = null;
            if (scan != null) {
                for (JsonElement e : scan.getAsJsonArray("Items")) {
                    if (str(e.getAsJsonObject(), "CheckListItemID").equals(req.str("CheckListItemID"))) {
                        item = e.getAsJsonObject();
                    }
                }
            }
            JsonObject r = result(item != null, item != null ? "" : "Task not found");
            if (item != null) {
                item.addProperty("status", req.str("Status"));
                item.addProperty("updatedby", userName(req.str("EmployeeID")));
                item.addProperty("completedat", now());
                r.add("activityrecords", scan.getAsJsonArray("Items").deepCopy());
            }
            return Reply.result("CompleteEmployeeAreaScanItem", r);
        });
        routes.on("EndEmployeeAreaScan", req -> {
            req.user();
            JsonObject scan = Store.find("areaScans", "TimeCardID", req.str("TimecardID"));
            boolean ok = scan != null && str(scan, "EndTime").isEmpty();
            if (ok) {
                if (req.str("IsResetCheckList").equals("true")) {
                    for (JsonElement e : scan.getAsJsonArray("Items")) {
                        e.getAsJsonObject().addProperty("status", "0");
                    }
                } else {
                    scan.addProperty("EndTime", now());
                    JsonObject area = Store.find("areas", "Id", str(scan, "AreaID"));
                    if (area != null) {
                        area.addProperty("CleaningStatus", "1");
                        area.addProperty("InUseStatus", "2");
                        area.addProperty("LastCleanedBy", userName(str(scan, "EmployeeID")));
                        area.addProperty("LastCleanDate", str(scan, "EndTime"));
                    }
                }
            }
            return Reply.result("EndEmployeeAreaScan", result(ok, ok ? "End Cleaning Successfully." : "No cleaning in progress"));
        });
        routes.on("GetEmployeeAreaDisplayDetail", req -> {
            req.user();
            JsonObject scan = Store.find("areaScans", "TimeCardID", req.str("TimecardID"));
            JsonObject r = result(scan != null, scan != null ? "" : "Time card not found");
            if (scan != null) {
                JsonObject area = Store.find("areas", "Id", str(scan, "AreaID"));
                JsonObject rec = new JsonObject();
                rec.addProperty("areaname", area == null ? "" : str(area, "AreaName"));
                rec.addProperty("starttime", str(scan, "StartTime"));
                rec.addProperty("endtime", str(scan, "EndTime"));
                rec.addProperty("duration", minutes(str(scan, "StartTime"), str(scan, "EndTime")) + " min");
                JsonArray tasks = new JsonArray();
                int done = 0;
                for (JsonElement e : scan.getAsJsonArray("Items")) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject t = new JsonObject();
                    t.addProperty("title", str(item, "name"));
                    t.addProperty("status", statusName(str(item, "status")));
                    t.addProperty("completedat", str(item, "completedat"));
                    tasks.add(t);
                    done += str(item, "status").equals("2") ? 1 : 0;
                }
                rec.add("tasks", tasks);
                rec.addProperty("totalcompletedtask", String.valueOf(done));
                r.add("records", rec);
            }
            return Reply.result("GetEmployeeAreaDisplayDetail", r);
        });

        // offline areas (MyAreasListActivity, AllAreaFragment, SyncPendingFragment)
        routes.on("GetClientAreaList_Offline", req -> {
            JsonArray records = new JsonArray();
            for (JsonObject a : areasOf(customerOf(poster(req)))) {
                JsonObject loc = Store.find("locations", "ClientID", str(a, "ClientID"));
                JsonObject customer = loc == null ? null : Store.find("customers", "CustomerID", str(loc, "CustomerID"));
                JsonObject o = new JsonObject();
                o.addProperty("id", integer(a, "Id"));
                o.addProperty("areaname", str(a, "AreaName"));
                o.addProperty("type", str(a, "Type"));
                o.addProperty("cleaningstatusname", cleaningName(str(a, "CleaningStatus")));
                o.addProperty("inusestatusname", inUseName(str(a, "InUseStatus")));
                o.add("nfcs", nfcs(a));
                o.addProperty("qrcode", str(a, "QRCode"));
                o.addProperty("qrcodeurl", "");
                o.addProperty("publicscanurl", "");
                o.addProperty("sqft", str(a, "Sqft"));
                o.addProperty("lastusedby", str(a, "LastUsedBy"));
                o.addProperty("lastusagedate", str(a, "LastUsageDate"));
                o.addProperty("lastcleanedby", str(a, "LastCleanedBy"));
                o.addProperty("lastcleandate", str(a, "LastCleanDate"));
                o.addProperty("clientid", str(a, "ClientID"));
                o.addProperty("clientname", loc == null ? "" : str(loc, "ClientName"));
                o.addProperty("customername", customer == null ? "" : str(customer, "CustomerName"));
                o.addProperty("shouldallowemployeeofflinescan", str(a, "ShouldAllowEmployeeOfflineScan"));
                records.add(o);
            }
            JsonObject r = result(true, "");
            r.add("records", records);
            return Reply.result("GetClientAreaList_Offline", r);
        });
        routes.on("GetClientAreaDetail_Offline", req -> {
            JsonObject area = Store.find("areas", "Id", req.str("AreaID"));
            JsonObject r = result(area != null, area != null ? "" : "Area not found");
            if (area != null) {
                r.add("records", offlineArea(area));
            }
            return Reply.result("GetClientAreaDetail_Offline", r);
        });
        routes.on("GetAllClientAreaDetail_Offline", req -> {
            JsonArray records = new JsonArray();
            for (JsonObject a : areasOf(customerOf(poster(req)))) {
                records.add(offlineArea(a));
            }
            JsonObject r = result(true, "");
            r.add("records", records);
            return Reply.result("GetAllClientAreaDetail_Offline", r);
        });
        routes.on("ManageClientAreaCleaningStatus_Offline", req -> {
            JsonArray model = req.body.has("Model") ? req.body.getAsJsonArray("Model") : new JsonArray();
            for (JsonElement e : model) {
                JsonObject action = e.getAsJsonObject();
                JsonObject area = Store.find("areas", "Id", str(action, "Id"));
                if (area == null) {
                    continue;
                }
                setStatus(area, str(action, "mb_CleaningStatus"), str(action, "mb_InUseStatus"), userName(req.str("EmployeeID")), false);
                if (action.has("activityrecords") && action.get("activityrecords").isJsonArray()) {
                    // an action's task row carries a change only where the app dated it (a new action's rows are
                    // "0" with no date): the Finish after a task was completed leaves the task done
                    for (JsonElement ae : action.getAsJsonArray("activityrecords")) {
                        JsonObject done = ae.getAsJsonObject();
                        JsonObject activity = Store.find("areaActivities", "id", str(done, "id"));
                        if (activity != null && !str(done, "mb_status").isEmpty() && !str(done, "mb_DateModified").isEmpty()) {
                            activity.addProperty("status", str(done, "mb_status"));
                        }
                    }
                }
            }
            return Reply.result("ManageClientAreaCleaningStatus_Offline", result(true, "Synced successfully"));
        });
        routes.on("GetEmployeeAreaDetail_offline", req -> {
            JsonObject area = Store.find("areas", "Id", req.str("AreaID"));
            JsonObject r = result(area != null, area != null ? "" : "Area not found");
            if (area != null) {
                r.add("records", empAreaRecord(area));
            }
            return Reply.result("GetEmployeeAreaDetail_offline", r);
        });
        routes.on("GetAllEmployeeAreaDetail_offline", req -> {
            JsonArray records = new JsonArray();
            for (JsonObject a : areasOf(customerOf(poster(req)))) {
                records.add(empAreaRecord(a));
            }
            JsonObject r = result(true, "");
            r.add("records", records);
            return Reply.result("GetAllEmployeeAreaDetail_offline", r);
        });
        routes.on("SyncEmployeeAreaDetail_offline", req -> {
            JsonArray list = req.body.has("recordList") ? req.body.getAsJsonArray("recordList") : new JsonArray();
            int synced = 0;
            for (JsonElement e : list) {
                JsonObject rec = e.getAsJsonObject();
                JsonObject area = Store.find("areas", "Id", str(rec, "areaid"));
                if (area == null || str(rec, "starttime_utc").isEmpty() || str(rec, "starttime_utc").equals("null")) {
                    continue;
                }
                JsonObject scan = startScan(area, req.str("EmployeeID"), rec.has("isnfc") && rec.get("isnfc").getAsBoolean(), str(rec, "starttime_utc"));
                if (rec.has("activityrecords") && rec.get("activityrecords").isJsonArray()) {
                    for (JsonElement ae : rec.getAsJsonArray("activityrecords")) {
                        JsonObject done = ae.getAsJsonObject();
                        for (JsonElement ie : scan.getAsJsonArray("Items")) {
                            JsonObject item = ie.getAsJsonObject();
                            if (str(item, "id").equals(str(done, "id"))) {
                                item.addProperty("status", str(done, "status"));
                            }
                        }
                    }
                }
                String end = str(rec, "endtime_utc");
                if (!end.isEmpty() && !end.equals("null")) {
                    scan.addProperty("EndTime", end);
                    area.addProperty("CleaningStatus", "1");
                    area.addProperty("InUseStatus", "2");
                    area.addProperty("LastCleanedBy", userName(req.str("EmployeeID")));
                    area.addProperty("LastCleanDate", end);
                }
                synced++;
            }
            return Reply.result("SyncEmployeeAreaDetail_offline", result(true, synced + " area scan(s) synced"));
        });

        // client directory (ClientDirList, ClientDirDetail, ClientDirDetailM, ClientDirAreaList)
        routes.on("GetMappedClientDirectoryList", req -> {
            String customer = customerOf(req.user());
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("locations")) {
                if (customer.isEmpty() || str(e.getAsJsonObject(), "CustomerID").equals(customer)) {
                    records.add(directoryRecord(e.getAsJsonObject()));
                }
            }
            JsonObject r = result(true, "");
            r.add("records", records);
            return Reply.result("GetMappedClientDirectoryList", r);
        });
        routes.on("GetMappedClientDirectoryDetail", req -> {
            String customer = customerOf(req.user());
            JsonObject loc = Store.find("locations", "ClientID", req.str("ClientID"));
            loc = loc == null || customer.isEmpty() || str(loc, "CustomerID").equals(customer) ? loc : null;
            JsonObject r = result(loc != null, loc != null ? "" : "Location not found");
            if (loc != null) {
                JsonObject rec = directoryRecord(loc);
                JsonObject dir = directory(loc);
                rec.addProperty("InstructionURL", str(dir, "InstructionURL"));
                rec.addProperty("primaryContactFirstName", str(dir, "ContactFirstName"));
                rec.addProperty("primaryContactLastName", str(dir, "ContactLastName"));
                rec.addProperty("primaryContactOfficePhone", str(dir, "Phone"));
                rec.addProperty("IsAdvanceGPS", str(Store.object("company"), "IsAdvanceGPS"));
                rec.add("scheduleslist", schedules(loc));
                punches(rec, loc);
                JsonArray nearby = new JsonArray();
                for (JsonElement e : Store.list("locations")) {
                    JsonObject other = e.getAsJsonObject();
                    if (!str(other, "ClientID").equals(str(loc, "ClientID")) && (customer.isEmpty() || str(other, "CustomerID").equals(customer))) {
                        JsonObject n = new JsonObject();
                        n.addProperty("id", str(other, "ClientID"));
                        n.addProperty("name", str(other, "ClientName"));
                        n.addProperty("latitude", str(other, "Latitude"));
                        n.addProperty("longitude", str(other, "Longitude"));
                        nearby.add(n);
                    }
                }
                rec.add("nearbylocations", nearby);
                rec.add("geofencedetails", fence(loc));
                r.add("record", rec);
            }
            return Reply.result("GetMappedClientDirectoryDetail", r);
        });
        routes.on("GetClientAreaList_NFC", req -> {
            req.user();
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("areas")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "ClientID").equals(req.str("ClientID"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("Id", str(a, "Id"));
                    o.addProperty("AreaName", str(a, "AreaName"));
                    o.addProperty("CleaningStatusName", cleaningName(str(a, "CleaningStatus")));
                    o.addProperty("InUseStatusName", inUseName(str(a, "InUseStatus")));
                    o.addProperty("LastCleanDate", str(a, "LastCleanDate"));
                    o.addProperty("LastUsageDate", str(a, "LastUsageDate"));
                    o.addProperty("NFCCode", "NFC" + str(a, "Id") + "-" + (nfcs(a).size() + 1));
                    o.addProperty("IsNFCRegistered", String.valueOf(nfcs(a).size() > 0));
                    o.addProperty("RegisteredNFCCount", String.valueOf(nfcs(a).size()));
                    records.add(o);
                }
            }
            JsonObject r = result(true, "");
            r.add("records", records);
            return Reply.result("GetClientAreaList_NFC", r);
        });
        routes.on("RegisteredNFCCodeWithAreaV1", req -> {
            req.user();
            JsonObject area = Store.find("areas", "Id", req.str("AreaID"));
            String code = req.str("NFCCode");
            boolean taken = areaByCode(code) != null;
            boolean ok = area != null && !code.isEmpty() && !taken;
            if (ok) {
                area.getAsJsonArray("NFCCodes").add(code);
            }
            return Reply.result("RegisteredNFCCodeWithAreaV1", result(ok, ok ? "NFC registered" : taken ? "NFC tag already registered" : "Area not found"));
        });
    }

    // --- cleaning status

    private static Reply manageStatus(Request req, String name) {
        JsonObject area = ofCustomer(areaByCode(req.str("QRCode")), customerOf(poster(req)));
        if (area != null) {
            boolean client = !req.str("CustomerUserID").isEmpty();
            String by = userName(client ? req.str("CustomerUserID") : req.str("EmployeeID"));
            setStatus(area, req.str("CleaningStatus"), req.str("InUseStatus"), by, client);
        }
        return Reply.result(name, result(area != null, area != null ? "Status updated" : "Area not found"));
    }

    /** Sets the area's statuses; a clean made by an employee and a use both stamp who and when. */
    private static void setStatus(JsonObject area, String cleaning, String inUse, String by, boolean client) {
        String was = str(area, "CleaningStatus");
        if (!cleaning.isEmpty()) {
            area.addProperty("CleaningStatus", cleaning);
        }
        if (!inUse.isEmpty()) {
            if (inUse.equals("1") && !str(area, "InUseStatus").equals("1")) {
                area.addProperty("LastUsedBy", by);
                area.addProperty("LastUsageDate", now());
                area.addProperty("TotalUsed", String.valueOf(integer(area, "TotalUsed") + 1));
            }
            area.addProperty("InUseStatus", inUse);
        }
        if (cleaning.equals("1") && !client && !was.equals("1")) {
            area.addProperty("LastCleanedBy", by);
            area.addProperty("LastCleanDate", now());
        }
    }

    private static Reply sendMessage(Request req, String name) {
        message(req.str("ClientID"), req.str("UserID"), req.str("Message"), req.str("MessageType"));
        return Reply.result(name, result(true, "Message sent"));
    }

    private static void message(String clientId, String userId, String text, String type) {
        JsonObject m = new JsonObject();
        m.addProperty("Id", Store.nextId("areaMessages", "Id"));
        m.addProperty("ClientID", clientId);
        m.addProperty("UserID", userId);
        m.addProperty("Message", text);
        m.addProperty("MessageType", type);
        m.addProperty("DateTime", now());
        Store.list("areaMessages").add(m);
    }

    // --- employee scans

    /** The employee's scan that has started and not ended, or null. */
    private static JsonObject openScan(String employee) {
        for (JsonElement e : Store.list("areaScans")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "EmployeeID").equals(employee) && str(s, "EndTime").isEmpty()) {
                return s;
            }
        }
        return null;
    }

    private static JsonObject startScan(JsonObject area, String employee, boolean nfc, String start) {
        JsonObject scan = new JsonObject();
        int id = Store.nextId("areaScans", "TimeCardID");
        scan.addProperty("TimeCardID", String.valueOf(id));
        scan.addProperty("EmployeeCheckListID", String.valueOf(5000 + id));
        scan.addProperty("AreaID", str(area, "Id"));
        scan.addProperty("EmployeeID", employee);
        scan.addProperty("IsNFC", nfc);
        scan.addProperty("StartTime", start);
        scan.addProperty("EndTime", "");
        JsonArray items = new JsonArray();
        for (JsonObject a : activities(str(area, "Id"))) {
            JsonObject item = new JsonObject();
            item.addProperty("CheckListItemID", str(a, "id"));
            item.addProperty("id", str(a, "id"));
            item.addProperty("name", str(a, "name"));
            item.addProperty("description", str(a, "description"));
            item.addProperty("status", "0");
            item.addProperty("ismandatory", str(a, "ismandatory"));
            item.addProperty("updatedby", "");
            item.addProperty("startdate", start);
            items.add(item);
        }
        scan.add("Items", items);
        Store.list("areaScans").add(scan);
        area.addProperty("CleaningStatus", "2");
        area.addProperty("InUseStatus", "1");
        return scan;
    }

    /** GetEmployeeAreaDetail's records: the area, and the employee's scan of it when one is open. */
    private static JsonObject empRecords(JsonObject area, JsonObject scan, JsonObject open) {
        JsonObject r = new JsonObject();
        r.addProperty("ClientID", str(area, "ClientID"));
        r.addProperty("AreaID", str(area, "Id"));
        r.addProperty("AreaName", str(area, "AreaName"));
        r.addProperty("Type", str(area, "Type"));
        r.addProperty("QRCode", str(area, "QRCode"));
        r.addProperty("QRCodeImageUrl", "");
        r.addProperty("publicscanurl", "");
        r.addProperty("Sqft", str(area, "Sqft"));
        r.addProperty("IsScanOutRequired", str(area, "IsScanOutRequired"));
        r.addProperty("IsDoubleEmployeeScan", str(area, "IsDoubleEmployeeScan"));
        r.addProperty("IsTimelineScan", str(area, "IsTimelineScan"));
        boolean allowed = open == null || scan != null;
        r.addProperty("IsAllowedToScan", String.valueOf(allowed));
        r.addProperty("ScanMessage", allowed ? "" : "Please end the cleaning of your other area first.");
        r.addProperty("ScannedCheckListID", scan == null ? "0" : str(scan, "EmployeeCheckListID"));
        r.addProperty("CheckListID", scan == null ? "0" : str(scan, "EmployeeCheckListID"));
        r.addProperty("PunchID", "0");
        r.addProperty("TimeCardID", scan == null ? "0" : str(scan, "TimeCardID"));
        r.addProperty("StartDate", scan == null ? "" : str(scan, "StartTime"));
        r.addProperty("EndDate", "");
        JsonArray records = new JsonArray();
        if (scan != null) {
            records = scan.getAsJsonArray("Items").deepCopy();
        } else {
            for (JsonObject a : activities(str(area, "Id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("CheckListItemID", str(a, "id"));
                item.addProperty("id", str(a, "id"));
                item.addProperty("name", str(a, "name"));
                item.addProperty("description", str(a, "description"));
                item.addProperty("status", "0");
                item.addProperty("ismandatory", str(a, "ismandatory"));
                records.add(item);
            }
        }
        r.add("activityrecords", records);
        return r;
    }

    /** GetEmployeeAreaDetail_offline's record: the area as an employee scans it offline. */
    private static JsonObject empAreaRecord(JsonObject area) {
        JsonObject r = new JsonObject();
        r.addProperty("areaid", integer(area, "Id"));
        r.addProperty("areaname", str(area, "AreaName"));
        r.addProperty("type", str(area, "Type"));
        r.addProperty("clientid", integer(area, "ClientID"));
        r.addProperty("qrcode", str(area, "QRCode"));
        r.addProperty("qrcodeimageurl", "");
        r.addProperty("publicscanurl", "");
        r.addProperty("sqft", str(area, "Sqft"));
        // an area with no NFC tag has no NFC list here (null), as the server sends it
        r.add("nfcs", nfcs(area).size() == 0 ? null : nfcs(area));
        r.addProperty("checklistid", 0);
        r.addProperty("timecardid", 0);
        r.addProperty("punchid", 0);
        r.addProperty("isallowedtoscan", str(area, "IsAllowedToScan"));
        r.addProperty("scanmessage", str(area, "IsAllowedToScan").equals("true") ? "" : str(area, "AreaName") + " may not be scanned.");
        r.addProperty("scannedchecklistid", "0");
        r.addProperty("isdoubleemployeescan", str(area, "IsDoubleEmployeeScan"));
        r.addProperty("istimelinescan", str(area, "IsTimelineScan"));
        JsonArray items = new JsonArray();
        for (JsonObject a : activities(str(area, "Id"))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", integer(a, "id"));
            item.addProperty("checklistiteid", str(a, "id"));
            item.addProperty("name", str(a, "name"));
            item.addProperty("description", str(a, "description"));
            item.addProperty("ismandatory", str(a, "ismandatory"));
            item.addProperty("status", 0);
            items.add(item);
        }
        r.add("activityrecords", items);
        return r;
    }

    // --- area shapes

    /** The Records shape of the online screens (GetClientAreaTemplateDetail, GetClientAreaList). */
    private static JsonObject areaRecord(JsonObject a) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"Id", "Type", "AreaName", "ClientID", "Sqft", "QRCode", "IsCleaningNotification", "IsScanOutRequired",
                "TotalReminder", "TotalUsed", "LastUsedBy", "LastCleanedBy", "LastReminderdBy", "LastUsageDate", "LastCleanDate",
                "LastReminderDate", "InUseStatus", "CleaningStatus", "PushMessage"}) {
            r.addProperty(f, str(a, f));
        }
        JsonObject loc = Store.find("locations", "ClientID", str(a, "ClientID"));
        r.addProperty("ClientName", loc == null ? "" : str(loc, "ClientName"));
        r.addProperty("QRCodeImageUrl", "");
        r.addProperty("EmployeeName", str(a, "LastCleanedBy"));
        r.addProperty("CleaningStatusName", cleaningName(str(a, "CleaningStatus")));
        r.addProperty("InUseStatusName", inUseName(str(a, "InUseStatus")));
        r.addProperty("DateModified", now());
        JsonArray acts = new JsonArray();
        for (JsonObject act : activities(str(a, "Id"))) {
            acts.add(act.deepCopy());
        }
        r.add("activityrecords", acts);
        return r;
    }

    /** The OfflineAreaResult shape that the offline download stores in Room. */
    private static JsonObject offlineArea(JsonObject a) {
        JsonObject r = new JsonObject();
        JsonObject loc = Store.find("locations", "ClientID", str(a, "ClientID"));
        r.addProperty("Id", integer(a, "Id"));
        r.addProperty("AreaName", str(a, "AreaName"));
        r.addProperty("Type", str(a, "Type"));
        r.addProperty("ClientID", str(a, "ClientID"));
        r.addProperty("ClientName", loc == null ? "" : str(loc, "ClientName"));
        r.addProperty("EmployeeName", str(a, "LastCleanedBy"));
        r.addProperty("CleaningStatusName", cleaningName(str(a, "CleaningStatus")));
        r.addProperty("IsCleaningNotification", str(a, "IsCleaningNotification"));
        r.addProperty("PushMessage", str(a, "PushMessage"));
        r.addProperty("QRCode", str(a, "QRCode"));
        r.addProperty("QRCodeImageUrl", "");
        r.addProperty("Sqft", str(a, "Sqft"));
        r.addProperty("TotalUsed", str(a, "TotalUsed"));
        r.addProperty("mb_CleaningStatus", str(a, "CleaningStatus"));
        r.addProperty("mb_InUseStatus", str(a, "InUseStatus"));
        r.addProperty("mb_DateModified", now());
        r.addProperty("mb_DateModifiedUTC", now());
        r.addProperty("mb_LastCleanDate", str(a, "LastCleanDate"));
        r.addProperty("mb_LastCleanedBy", str(a, "LastCleanedBy"));
        r.addProperty("mb_LastUsageDate", str(a, "LastUsageDate"));
        r.addProperty("mb_LastUsedBy", str(a, "LastUsedBy"));
        r.addProperty("publicscanurl", "");
        r.addProperty("shouldallowemployeeofflinescan", str(a, "ShouldAllowEmployeeOfflineScan"));
        JsonArray acts = new JsonArray();
        for (JsonObject act : activities(str(a, "Id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", integer(act, "id"));
            o.addProperty("areaId", integer(act, "areaId"));
            o.addProperty("initid", integer(act, "initid"));
            o.addProperty("ordernumber", integer(act, "ordernumber"));
            o.addProperty("name", str(act, "name"));
            o.addProperty("description", str(act, "description"));
            o.addProperty("ismandatory", str(act, "ismandatory"));
            o.addProperty("mb_status", str(act, "status"));
            o.addProperty("mb_DateModified", now());
            o.addProperty("mb_DateModifiedUTC", now());
            acts.add(o);
        }
        r.add("activityrecords", acts);
        r.add("nfcs", nfcs(a));
        return r;
    }

    /** The client directory's records shape of a location. */
    private static JsonObject directoryRecord(JsonObject loc) {
        JsonObject dir = directory(loc);
        JsonObject customer = Store.find("customers", "CustomerID", str(loc, "CustomerID"));
        JsonObject r = new JsonObject();
        r.addProperty("clientId", str(loc, "ClientID"));
        r.addProperty("customer_Id", str(loc, "CustomerID"));
        r.addProperty("customer_Name", customer == null ? "" : str(customer, "CustomerName"));
        r.addProperty("name", str(loc, "ClientName"));
        r.addProperty("primaryAddress", str(loc, "Address"));
        r.addProperty("primaryCity", str(dir, "City"));
        r.addProperty("primaryState", str(dir, "State"));
        r.addProperty("primaryZipcode", str(dir, "Zip"));
        r.addProperty("primaryEmail", str(dir, "Email"));
        r.addProperty("primaryPhone", str(dir, "Phone"));
        r.addProperty("Latitude", str(loc, "Latitude"));
        r.addProperty("Longitude", str(loc, "Longitude"));
        r.addProperty("geoFenceArea", str(loc, "Radius"));
        return r;
    }

    private static JsonObject directory(JsonObject loc) {
        JsonObject dir = Store.find("clientDirectory", "ClientID", str(loc, "ClientID"));
        return dir == null ? new JsonObject() : dir;
    }

    /** The location's shifts, as the directory detail's schedule rows read them. */
    private static JsonArray schedules(JsonObject loc) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("schedules")) {
            JsonObject sh = e.getAsJsonObject();
            if (str(sh, "ClientID").equals(str(loc, "ClientID"))) {
                JsonObject o = new JsonObject();
                o.addProperty("Id", str(sh, "Id"));
                o.addProperty("Client_id", str(loc, "ClientID"));
                o.addProperty("ClientName", str(loc, "ClientName"));
                o.addProperty("CustomerId", str(sh, "CustomerID"));
                o.addProperty("fromdate", str(sh, "StartDate") + " " + str(sh, "StartTime").replace(" ", ":00 "));
                o.addProperty("todate", str(sh, "EndDate") + " " + str(sh, "EndTime").replace(" ", ":00 "));
                o.addProperty("timein", str(sh, "StartTime"));
                o.addProperty("timeout", str(sh, "EndTime"));
                o.addProperty("employeeid", str(sh, "EmployeeID"));
                o.addProperty("employeeName", userName(str(sh, "EmployeeID")));
                o.addProperty("note", str(sh, "Note"));
                list.add(o);
            }
        }
        return list;
    }

    /**
     * From the punches at the location: its last clock-in or out (none: null) and each employee whose last punch
     * was there, with the punch's place.
     */
    private static void punches(JsonObject rec, JsonObject loc) {
        JsonObject last = null;
        java.util.Map<String, JsonObject> latest = new java.util.LinkedHashMap<>();
        for (JsonElement e : Store.list("punches")) {
            JsonObject p = e.getAsJsonObject();
            latest.put(str(p, "Employee_id"), p);
            last = str(p, "Client_id").equals(str(loc, "ClientID")) ? p : last;
        }
        rec.add("lastClockInOutStatus", clockStatus(last, loc));
        JsonArray employees = new JsonArray();
        for (JsonObject p : latest.values()) {
            if (str(p, "Client_id").equals(str(loc, "ClientID"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(p, "Employee_id"));
                o.addProperty("name", userName(str(p, "Employee_id")));
                o.addProperty("clockinstatus", str(p, "type"));
                o.addProperty("punchtime", str(p, "timestamp"));
                o.addProperty("latitude", str(p, "latitude"));
                o.addProperty("longitude", str(p, "longitude"));
                o.addProperty("lastpunchid", str(p, "id"));
                employees.add(o);
            }
        }
        rec.add("nearbyemployees", employees);
    }

    /** The clock-in or out of this punch at its location, as the directory details read it; no punch: null. */
    static JsonObject clockStatus(JsonObject last, JsonObject loc) {
        JsonObject status = null;
        if (last != null) {
            status = new JsonObject();
            status.addProperty("employee", userName(str(last, "Employee_id")));
            status.addProperty("employee_Id", str(last, "Employee_id"));
            status.addProperty("status", str(last, "type").equals("in") ? "Clocked In" : "Clocked Out");
            status.addProperty("dateTime", str(last, "timestamp"));
            status.addProperty("location", str(loc, "ClientName"));
            status.addProperty("location_Id", str(loc, "ClientID"));
            status.addProperty("timeCardId", str(last, "TimecardID"));
        }
        return status;
    }

    /** The location's fence (its centre and radius in metres) as the map's polygon: twelve points on its circle. */
    private static JsonArray fence(JsonObject loc) {
        JsonArray points = new JsonArray();
        if (!str(loc, "Latitude").isEmpty() && !str(loc, "Longitude").isEmpty() && integer(loc, "Radius") > 0) {
            double lat = Double.parseDouble(str(loc, "Latitude"));
            double lng = Double.parseDouble(str(loc, "Longitude"));
            double degrees = integer(loc, "Radius") / 111320.0;
            for (int i = 0; i < 12; i++) {
                JsonObject p = new JsonObject();
                p.addProperty("lat", String.valueOf(lat + degrees * Math.sin(Math.PI * i / 6)));
                p.addProperty("lang", String.valueOf(lng + degrees * Math.cos(Math.PI * i / 6) / Math.cos(Math.toRadians(lat))));
                points.add(p);
            }
        }
        return points;
    }

    // --- helpers

    /** The user who posts a call without a token: the client (CustomerUserID) or the employee (EmployeeID). */
    private static JsonObject poster(Request req) {
        JsonObject u = Store.find("users", "UserID", req.str("CustomerUserID"));
        return u != null ? u : Store.find("users", "UserID", req.str("EmployeeID"));
    }

    /** The customer whose areas the user may see and use: a client's own; "" for the company's staff (every customer's). */
    private static String customerOf(JsonObject user) {
        return user == null ? "" : str(user, "CustomerID");
    }

    /** The area where it is the customer's ("" is any customer); else null. */
    private static JsonObject ofCustomer(JsonObject area, String customer) {
        JsonObject loc = area == null ? null : Store.find("locations", "ClientID", str(area, "ClientID"));
        return area != null && (customer.isEmpty() || (loc != null && str(loc, "CustomerID").equals(customer))) ? area : null;
    }

    private static java.util.List<JsonObject> areasOf(String customer) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : Store.list("areas")) {
            if (ofCustomer(e.getAsJsonObject(), customer) != null) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The area whose QR code or one of whose NFC codes is this code. */
    private static JsonObject areaByCode(String code) {
        if (code.isEmpty()) {
            return null;
        }
        for (JsonElement e : Store.list("areas")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "QRCode").equalsIgnoreCase(code)) {
                return a;
            }
            for (JsonElement n : nfcs(a)) {
                if (n.getAsString().equalsIgnoreCase(code)) {
                    return a;
                }
            }
        }
        return null;
    }

    private static JsonArray nfcs(JsonObject area) {
        if (!area.has("NFCCodes")) {
            area.add("NFCCodes", new JsonArray());
        }
        return area.getAsJsonArray("NFCCodes");
    }

    private static java.util.List<JsonObject> activities(String areaId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : Store.list("areaActivities")) {
            if (str(e.getAsJsonObject(), "areaId").equals(areaId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject result(boolean ok, String message) {
        JsonObject r = new JsonObject();
        r.add("resultStatus", Reply.status(ok, message));
        return r;
    }

    private static String userName(String userId) {
        JsonObject u = Store.find("users", "UserID", userId);
        return u == null ? "" : str(u, "FirstName") + " " + str(u, "LastName");
    }

    private static String cleaningName(String status) {
        return status.equals("1") ? "Clean" : "Not Clean";
    }

    private static String inUseName(String status) {
        return status.equals("1") ? "In Use" : "Not In Use";
    }

    private static String statusName(String status) {
        return status.equals("2") ? "Completed" : status.equals("3") ? "Skipped" : "Pending";
    }

    private static final String FORMAT = "MM/dd/yyyy hh:mm a";

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat(FORMAT, Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static long minutes(String from, String to) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(FORMAT, Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            return Math.max(0, (f.parse(to).getTime() - f.parse(from).getTime()) / 60000);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static int integer(JsonObject o, String field) {
        try {
            return Integer.parseInt(str(o, field).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

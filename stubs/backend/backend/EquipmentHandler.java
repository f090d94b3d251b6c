/* Backend replacement: the endpoints of the app's equipment, maintenance requests and issue tracking screens. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/*
 * Records (stubs/seed.json): equipment (with its QR code, place, holder and instructions), equipmentActivityTypes,
 * equipmentMaintenanceTypes, equipmentInteractions (activities with their media), equipmentUsages,
 * equipmentTransfers, equipmentAllocations, maintenanceRequests (with their estimation items), maintenanceWorkOrders,
 * issueTypes (master types, their sub types and each sub type's fields) and issues. Stock areas are the supplies'
 * warehouses. Every reply is {"<Name>Result": {"resultStatus": {"Status", "Message"}, ...}}.
 */
final class EquipmentHandler implements Handlers.Part {

    private static final String[] MAINTENANCE_STATUS = {"", "Started", "Completed", "Canceled", "Quoted", "Approved", "Scheduled"};
    private static final int PAGE = 10;

    @Override
    public void register(Routes routes) {
        // equipment by scan
        routes.on("GetEquipmentDetail", req -> {
            JsonObject me = me(req);
            JsonObject eq = Store.find("equipment", "qrcode", req.str("QRCode"));
            if (eq == null) {
                return fail("GetEquipmentDetail", "No equipment found for this code.");
            }
            eq.addProperty("lastseenwith", name(me));
            eq.addProperty("lastseenon", now());
            JsonObject record = eq.deepCopy();
            int wo = 0;
            for (JsonElement w : Store.list("workOrders")) {
                wo += str(w, "EquipmentId").equals(str(eq, "id")) ? 1 : 0;
            }
            record.addProperty("wocount", wo);
            JsonObject r = new JsonObject();
            r.add("records", record);
            return ok("GetEquipmentDetail", r);
        });
        routes.on("GetETSActivityTypes", req -> checkList(req, "GetETSActivityTypes", "equipmentActivityTypes"));
        routes.on("GetETSMaintenanceRequestTypes", req -> checkList(req, "GetETSMaintenanceRequestTypes", "equipmentMaintenanceTypes"));
        routes.on("AddEquipmentInteractionDetail", req -> {
            JsonObject me = me(req);
            JsonObject model = req.body.getAsJsonObject("model");
            if (model == null || Store.find("equipment", "id", str(model, "EquipmentId")) == null) {
                return fail("AddEquipmentInteractionDetail", "Equipment not found.");
            }
            JsonObject a = new JsonObject();
            a.addProperty("id", Store.nextId("equipmentInteractions", "id"));
            for (String f : new String[]{"EquipmentId", "InteractionType", "Remarks", "Latitude", "Longitude"}) {
                a.addProperty(f, str(model, f));
            }
            a.addProperty("EmployeeId", str(me, "UserID"));
            a.addProperty("CreatedBy", name(me));
            a.addProperty("InteractionDatetime", now());
            JsonArray medias = new JsonArray();
            if (model.has("medias")) {
                for (JsonElement m : model.getAsJsonArray("medias")) {
                    JsonObject media = new JsonObject();
                    media.addProperty("Id", medias.size() + 1);
                    media.addProperty("MediaType", str(m, "MediaType"));
                    media.addProperty("Description", str(m, "Description"));
                    media.addProperty("URL", str(m, "url"));
                    medias.add(media);
                }
            }
            a.add("medias", medias);
            Store.list("equipmentInteractions").add(a);
            return ok("AddEquipmentInteractionDetail", new JsonObject());
        });
        routes.on("GetEquipmentInteractionDetail", req -> {
            me(req);
            JsonArray records = new JsonArray();
            for (JsonElement a : Store.list("equipmentInteractions")) {
                if (str(a, "EquipmentId").equals(req.str("EQId"))) {
                    records.add(a);
                }
            }
            JsonObject r = new JsonObject();
            r.add("records", records);
            return ok("GetEquipmentInteractionDetail", r);
        });
        routes.on("AddEquipmentUsage", req -> {
            JsonObject me = me(req);
            JsonObject model = req.body.getAsJsonObject("model");
            JsonObject eq = model == null ? null : Store.find("equipment", "id", str(model, "equipmentid"));
            if (eq == null) {
                return fail("AddEquipmentUsage", "Equipment not found.");
            }
            JsonObject u = model.deepCopy();
            u.addProperty("id", Store.nextId("equipmentUsages", "id"));
            u.addProperty("employeeid", str(me, "UserID"));
            Store.list("equipmentUsages").add(u);
            JsonObject loc = Store.find("locations", "ClientID", str(model, "usedatlocation"));
            if (loc != null) {
                eq.addProperty("lastseenat", str(loc, "ClientName"));
            }
            return ok("AddEquipmentUsage", new JsonObject());
        });
        routes.on("AddEquipmentMaintenaceRequest", req -> {
            JsonObject me = me(req);
            JsonObject model = req.body.getAsJsonObject("model");
            JsonObject eq = model == null ? null : Store.find("equipment", "id", str(model, "EquipmentID"));
            if (eq == null) {
                return fail("AddEquipmentMaintenaceRequest", "Equipment not found.");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", Store.nextId("maintenanceRequests", "id"));
            m.addProperty("equipmentid", str(eq, "id"));
            m.addProperty("status", 1);
            m.addProperty("title", str(model, "Title"));
            m.addProperty("requesttype", str(model, "RequestType"));
            m.addProperty("notes", str(model, "Notes"));
            for (String f : new String[]{"ImageURL1", "ImageURL2", "ImageURL3"}) {
                m.addProperty(f, str(model, f));
            }
            m.addProperty("employeeid", str(me, "UserID"));
            m.addProperty("createdat", now());
            m.add("items", new JsonArray());
            Store.list("maintenanceRequests").add(m);
            eq.addProperty("isexistingmaintenance", "true");
            return ok("AddEquipmentMaintenaceRequest", new JsonObject());
        });
        // dropdowns: each starts with its "Select ..." row of id "0"
        routes.on("JMCustomerDropdown", req -> {
            me(req);
            JsonArray rows = rows("Select Customer");
            for (JsonElement c : Store.list("customers")) {
                rows.add(row(str(c, "CustomerID"), str(c, "CustomerName")));
            }
            return drop("JMCustomerDropdown", "customerdrps", rows);
        });
        routes.on("JMLocationDropdown", req -> {
            me(req);
            JsonArray rows = rows("Select Location");
            for (JsonElement l : Store.list("locations")) {
                if (str(l, "CustomerID").equals(req.str("CustomerId"))) {
                    rows.add(row(str(l, "ClientID"), str(l, "ClientName")));
                }
            }
            return drop("JMLocationDropdown", "clientdrps", rows);
        });
        routes.on("JMStockAreaDropdown", req -> {
            me(req);
            JsonArray rows = rows("Select Stock Area");
            for (JsonElement w : Store.list("warehouses")) {
                if (str(w, "clientid").isEmpty() || str(w, "clientid").equals(req.str("LocationId"))) {
                    rows.add(row(str(w, "id"), str(w, "name")));
                }
            }
            return drop("JMStockAreaDropdown", "clientdrps", rows);
        });
        routes.on("JMEmployeeDropdown", req -> {
            me(req);
            JsonArray rows = rows("Select Employee");
            for (JsonElement u : employees()) {
                rows.add(row(str(u, "UserID"), name(u.getAsJsonObject())));
            }
            return drop("JMEmployeeDropdown", "customerdrps", rows);
        });
        // transfer and allocation of one piece of equipment
        routes.on("GetEquipmentTransferDetail", req -> {
            me(req);
            JsonObject eq = Store.find("equipment", "id", req.str("ID"));
            if (eq == null) {
                return fail("GetEquipmentTransferDetail", "Equipment not found.");
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("id", str(eq, "id"));
            place(rec, "customer,client,area", str(eq, "customerid"), str(eq, "clientid"), str(eq, "areaid"));
            JsonObject t = pending("equipmentTransfers", str(eq, "id"));
            rec.addProperty("status", t == null ? "" : "Pending");
            if (t != null) {
                place(rec, "requestedcustomer,requestedclient,requestedarea", str(t, "customerid"), str(t, "clientid"), str(t, "areaid"));
            }
            JsonObject r = new JsonObject();
            r.add("records", rec);
            return ok("GetEquipmentTransferDetail", r);
        });
        routes.on("ManageEquipmentTransferDetail", req -> {
            JsonObject me = me(req);
            JsonObject eq = Store.find("equipment", "id", req.str("ID"));
            if (eq == null || pending("equipmentTransfers", str(eq, "id")) != null) {
                return fail("ManageEquipmentTransferDetail", eq == null ? "Equipment not found." : "A transfer of this equipment is pending.");
            }
            JsonObject t = new JsonObject();
            t.addProperty("tranferid", Store.nextId("equipmentTransfers", "tranferid"));
            t.addProperty("etsid", str(eq, "id"));
            t.addProperty("customerid", req.str("CustomerID"));
            t.addProperty("clientid", req.str("LocationID"));
            t.addProperty("areaid", req.str("AreaID"));
            t.addProperty("requestedby", str(me, "UserID"));
            t.addProperty("status", "Pending");
            t.addProperty("createdat", now());
            Store.list("equipmentTransfers").add(t);
            return ok("ManageEquipmentTransferDetail", new JsonObject());
        });
        routes.on("GetEquipmentAllocationDetail", req -> {
            me(req);
            JsonObject eq = Store.find("equipment", "id", req.str("ID"));
            if (eq == null) {
                return fail("GetEquipmentAllocationDetail", "Equipment not found.");
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("id", str(eq, "id"));
            rec.addProperty("employee", userName(str(eq, "employeeid")));
            JsonObject a = pending("equipmentAllocations", str(eq, "id"));
            rec.addProperty("status", a == null ? "" : "Pending");
            rec.addProperty("requestedemployee", a == null ? "" : userName(str(a, "employeeid")));
            JsonObject r = new JsonObject();
            r.add("records", rec);
            return ok("GetEquipmentAllocationDetail", r);
        });
        routes.on("ManageEquipmentAllocationDetail", req -> {
            JsonObject me = me(req);
            JsonObject eq = Store.find("equipment", "id", req.str("ID"));
            if (eq == null || Store.find("users", "UserID", req.str("RequestedEmployeeID")) == null) {
                return fail("ManageEquipmentAllocationDetail", eq == null ? "Equipment not found." : "Employee not found.");
            }
            if (pending("equipmentAllocations", str(eq, "id")) != null) {
                return fail("ManageEquipmentAllocationDetail", "An allocation of this equipment is pending.");
            }
            JsonObject a = new JsonObject();
            a.addProperty("allocationid", Store.nextId("equipmentAllocations", "allocationid"));
            a.addProperty("etsid", str(eq, "id"));
            a.addProperty("employeeid", req.str("RequestedEmployeeID"));
            a.addProperty("requestedby", str(me, "UserID"));
            a.addProperty("status", "Pending");
            a.addProperty("createdat", now());
            Store.list("equipmentAllocations").add(a);
            return ok("ManageEquipmentAllocationDetail", new JsonObject());
        });
        // transfer and allocation requests
        routes.on("GetEquipmentTransferList", req -> {
            me(req);
            JsonArray records = new JsonArray();
            for (JsonElement e : requests(req, "equipmentTransfers")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject eq = Store.find("equipment", "id", str(t, "etsid"));
                JsonObject row = new JsonObject();
                row.addProperty("tranferid", str(t, "tranferid"));
                row.addProperty("etsid", str(t, "etsid"));
                row.addProperty("name", str(eq, "name"));
                place(row, "pre_customername,pre_clientname,pre_stockarea", str(t.has("pre_customerid") ? t : eq, t.has("pre_customerid") ? "pre_customerid" : "customerid"),
                        str(t.has("pre_clientid") ? t : eq, t.has("pre_clientid") ? "pre_clientid" : "clientid"),
                        str(t.has("pre_areaid") ? t : eq, t.has("pre_areaid") ? "pre_areaid" : "areaid"));
                place(row, "customername,clientname,stockarea", str(t, "customerid"), str(t, "clientid"), str(t, "areaid"));
                row.addProperty("status", str(t, "status"));
                row.addProperty("createdat", str(t, "createdat"));
                records.add(row);
            }
            JsonObject r = new JsonObject();
            r.add("records", records);
            return ok("GetEquipmentTransferList", r);
        });
        routes.on("ManageEquipmentTransfer", req -> {
            me(req);
            JsonObject t = Store.find("equipmentTransfers", "tranferid", req.str("ID"));
            if (t == null || !str(t, "status").equals("Pending")) {
                return fail("ManageEquipmentTransfer", t == null ? "Transfer not found." : "This transfer is already " + str(t, "status") + ".");
            }
            t.addProperty("status", req.str("Status"));
            if (req.str("Status").equals("Approved")) {
                JsonObject eq = Store.find("equipment", "id", str(t, "etsid"));
                t.addProperty("pre_customerid", str(eq, "customerid"));
                t.addProperty("pre_clientid", str(eq, "clientid"));
                t.addProperty("pre_areaid", str(eq, "areaid"));
                eq.addProperty("customerid", str(t, "customerid"));
                eq.addProperty("clientid", str(t, "clientid"));
                eq.addProperty("areaid", str(t, "areaid"));
            }
            return ok("ManageEquipmentTransfer", new JsonObject());
        });
        routes.on("GetEquipmentAllocationList", req -> {
            me(req);
            JsonArray records = new JsonArray();
            for (JsonElement e : requests(req, "equipmentAllocations")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject eq = Store.find("equipment", "id", str(a, "etsid"));
                JsonObject row = new JsonObject();
                row.addProperty("allocationid", str(a, "allocationid"));
                row.addProperty("etsid", str(a, "etsid"));
                row.addProperty("name", str(eq, "name"));
                row.addProperty("employeename", userName(str(a, "employeeid")));
                row.addProperty("pre_employeename", userName(str(a.has("pre_employeeid") ? a : eq, a.has("pre_employeeid") ? "pre_employeeid" : "employeeid")));
                row.addProperty("status", str(a, "status"));
                row.addProperty("createdat", str(a, "createdat"));
                records.add(row);
            }
            JsonObject r = new JsonObject();
            r.add("records", records);
            return ok("GetEquipmentAllocationList", r);
        });
        routes.on("ManageEquipmentAllocation", req -> {
            me(req);
            JsonObject a = Store.find("equipmentAllocations", "allocationid", req.str("ID"));
            if (a == null || !str(a, "status").equals("Pending")) {
                return fail("ManageEquipmentAllocation", a == null ? "Allocation not found." : "This allocation is already " + str(a, "status") + ".");
            }
            a.addProperty("status", req.str("Status"));
            if (req.str("Status").equals("Approved")) {
                JsonObject eq = Store.find("equipment", "id", str(a, "etsid"));
                a.addProperty("pre_employeeid", str(eq, "employeeid"));
                eq.addProperty("employeeid", str(a, "employeeid"));
            }
            return ok("ManageEquipmentAllocation", new JsonObject());
        });
        // maintenance requests
        routes.on("GetETSMaintenanceRequestList", EquipmentHandler::maintenanceList);
        routes.on("UpdateMaintenanceStatus", req -> {
            me(req);
            JsonObject m = Store.find("maintenanceRequests", "id", req.str("id"));
            int status = req.integer("status", 0);
            if (m == null || status < 1 || status >= MAINTENANCE_STATUS.length) {
                return fail("UpdateMaintenanceStatus", m == null ? "Maintenance request not found." : "Unknown status.");
            }
            m.addProperty("status", status);
            return ok("UpdateMaintenanceStatus", new JsonObject());
        });
        routes.on("GetEstimationsByNaintenanceId", req -> {
            me(req);
            JsonObject m = Store.find("maintenanceRequests", "id", req.str("id"));
            if (m == null) {
                return fail("GetEstimationsByNaintenanceId", "Maintenance request not found.");
            }
            JsonObject r = new JsonObject();
            r.add("records", m.getAsJsonArray("items"));
            return ok("GetEstimationsByNaintenanceId", r);
        });
        routes.on("AddEstimations", req -> {
            me(req);
            JsonArray sent = req.body.getAsJsonArray("model");
            for (JsonElement e : sent) {
                JsonObject m = Store.find("maintenanceRequests", "id", str(e, "maintenanceid"));
                if (m == null) {
                    return fail("AddEstimations", "Maintenance request not found.");
                }
                JsonObject item = e.getAsJsonObject().deepCopy();
                JsonObject old = find(m.getAsJsonArray("items"), "id", str(e, "id"));
                if (old != null) {
                    m.getAsJsonArray("items").remove(old);
                } else {
                    item.addProperty("id", nextItemId());
                }
                m.getAsJsonArray("items").add(item);
                if (m.get("status").getAsInt() == 1) {
                    m.addProperty("status", 4);
                }
            }
            return ok("AddEstimations", new JsonObject());
        });
        routes.on("RemoveEstimations", req -> {
            me(req);
            for (JsonElement e : Store.list("maintenanceRequests")) {
                JsonObject item = find(e.getAsJsonObject().getAsJsonArray("items"), "id", req.str("id"));
                if (item != null) {
                    e.getAsJsonObject().getAsJsonArray("items").remove(item);
                    return ok("RemoveEstimations", new JsonObject());
                }
            }
            return fail("RemoveEstimations", "Estimation item not found.");
        });
        routes.on("SendEquipmentMaintenanceEstimationEmail", req -> {
            me(req);
            JsonObject m = Store.find("maintenanceRequests", "id", req.str("EquipmentMaintenanceRequestID"));
            if (m == null) {
                return fail("SendEquipmentMaintenanceEstimationEmail", "Maintenance request not found.");
            }
            m.addProperty("emailedat", now());
            return ok("SendEquipmentMaintenanceEstimationEmail", new JsonObject());
        });
        // maintenance work orders
        routes.on("GetWOForETS", req -> {
            me(req);
            JsonArray records = new JsonArray();
            for (JsonElement w : Store.list("maintenanceWorkOrders")) {
                if (str(w, "maintenanceid").equals(req.str("maintenanceid"))) {
                    records.add(w);
                }
            }
            JsonObject r = new JsonObject();
            r.add("records", records);
            return ok("GetWOForETS", r);
        });
        routes.on("GetRepairmentList", req -> {
            me(req);
            JsonArray rows = new JsonArray();
            for (JsonElement u : employees()) {
                rows.add(row(str(u, "UserID"), name(u.getAsJsonObject())));
            }
            JsonObject r = new JsonObject();
            r.add("employeedrps", rows);
            return ok("GetRepairmentList", r);
        });
        routes.on("GetEmployeeWOScheduleListForETS", req -> {
            me(req);
            JsonArray records = new JsonArray();
            for (JsonElement w : Store.list("maintenanceWorkOrders")) {
                Date start = parse(str(w, "date"), "MM/dd/yyyy hh:mm a");
                if (str(w, "employeeid").equals(req.str("empid")) && start != null
                        && day(start).equals(day(parse(req.str("datetime"), "MM/dd/yyyy")))) {
                    SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                    JsonObject s = new JsonObject();
                    s.addProperty("id", str(w, "id"));
                    s.addProperty("title", str(w, "refnumber") + " " + str(w, "woremarks"));
                    s.addProperty("description", str(w, "woremarks"));
                    s.addProperty("start", f.format(start));
                    s.addProperty("end", f.format(new Date(start.getTime() + (long) (hours(w) * 3600000))));
                    s.addProperty("ownerID", str(w, "employeeid"));
                    records.add(s);
                }
            }
            JsonObject r = new JsonObject();
            r.add("records", records);
            return ok("GetEmployeeWOScheduleListForETS", r);
        });
        routes.on("CheckEmployeeWOScheduleForETS", req -> {
            me(req);
            boolean exists = false;
            for (JsonElement w : Store.list("maintenanceWorkOrders")) {
                exists |= str(w, "employeeid").equals(req.str("employeeid")) && str(w, "date").equals(req.str("date"));
            }
            JsonObject r = new JsonObject();
            JsonObject status = Reply.status(true, "");
            status.addProperty("status", "true");
            r.add("resultStatus", status);
            r.addProperty("isexist", exists);
            return Reply.result("CheckEmployeeWOScheduleForETS", r);
        });
        routes.on("AddWOForETS", req -> {
            JsonObject me = me(req);
            JsonObject model = req.body.getAsJsonObject("model");
            JsonObject m = model == null ? null : Store.find("maintenanceRequests", "id", str(model, "maintenanceid"));
            if (m == null || Store.find("users", "UserID", str(model, "employeeid")) == null
                    || parse(str(model, "date"), "MM/dd/yyyy hh:mm a") == null) {
                return fail("AddWOForETS", m == null ? "Maintenance request not found." : "Please select employee and date.");
            }
            JsonObject eq = Store.find("equipment", "id", str(m, "equipmentid"));
            JsonObject w = new JsonObject();
            int id = Store.nextId("maintenanceWorkOrders", "id");
            w.addProperty("id", id);
            w.addProperty("equipmentid", str(m, "equipmentid"));
            w.addProperty("maintenanceid", str(m, "id"));
            w.addProperty("employeeid", str(model, "employeeid"));
            w.addProperty("employee", userName(str(model, "employeeid")));
            w.addProperty("date", str(model, "date"));
            w.addProperty("duration", str(model, "duration"));
            w.addProperty("woremarks", str(model, "woremarks"));
            w.addProperty("refnumber", "WO-ETS-" + id);
            w.addProperty("invoicenum", "");
            w.addProperty("status", "Scheduled");
            w.addProperty("requestedby", name(me));
            w.addProperty("customer", customerName(str(eq, "customerid")));
            w.addProperty("client", clientName(str(eq, "clientid")));
            Store.list("maintenanceWorkOrders").add(w);
            m.addProperty("status", 6);
            return ok("AddWOForETS", new JsonObject());
        });
        // issue tracking
        routes.on("GetIssueTrackingList", EquipmentHandler::issueList);
        routes.on("ManageIssueTrackingStatus", req -> {
            me(req);
            JsonObject issue = Store.find("issues", "id", req.str("id"));
            if (issue == null || !str(issue, "status").equals("Pending")) {
                return fail("ManageIssueTrackingStatus", issue == null ? "Issue not found." : "This issue is already " + str(issue, "status") + ".");
            }
            issue.addProperty("status", req.str("status"));
            issue.addProperty("remarks", req.str("remarks"));
            return ok("ManageIssueTrackingStatus", new JsonObject());
        });
        routes.on("GetIssueTrackingMasterType", req -> {
            me(req);
            JsonArray rows = new JsonArray();
            for (JsonElement t : Store.list("issueTypes")) {
                rows.add(row(str(t, "id"), str(t, "name")));
            }
            JsonObject r = new JsonObject();
            r.add("records", rows);
            return ok("GetIssueTrackingMasterType", r);
        });
        routes.on("GetIssueTrackingType", req -> {
            me(req);
            JsonObject master = Store.find("issueTypes", "id", req.str("MasterIssueType"));
            JsonArray rows = new JsonArray();
            if (master != null) {
                for (JsonElement t : master.getAsJsonArray("subtypes")) {
                    rows.add(row(str(t, "id"), str(t, "name")));
                }
            }
            JsonObject r = new JsonObject();
            r.add("records", rows);
            return ok("GetIssueTrackingType", r);
        });
        routes.on("GetIssueTrackingDetail", req -> {
            me(req);
            JsonObject sub = subType(req.str("ID"));
            if (sub == null) {
                return fail("GetIssueTrackingDetail", "Issue type not found.");
            }
            JsonArray fields = new JsonArray();
            for (JsonElement f : sub.getAsJsonArray("fields")) {
                JsonObject field = f.getAsJsonObject().deepCopy();
                field.addProperty("value", "");
                fields.add(field);
            }
            JsonObject r = new JsonObject();
            r.add("records", fields);
            return ok("GetIssueTrackingDetail", r);
        });
        routes.on("ManageIssueTrackingDetail", req -> {
            JsonObject me = me(req);
            JsonObject model = req.body.getAsJsonObject("model");
            JsonObject sub = model == null ? null : subType(str(model, "issuetypeid"));
            if (sub == null || Store.find("locations", "ClientID", str(model, "clientid")) == null) {
                return fail("ManageIssueTrackingDetail", sub == null ? "Please select issue type." : "Please select location.");
            }
            JsonObject issue = new JsonObject();
            issue.addProperty("id", Store.nextId("issues", "id"));
            issue.addProperty("customerid", str(model, "customerid"));
            issue.addProperty("clientid", str(model, "clientid"));
            issue.addProperty("issuetypeid", str(sub, "id"));
            issue.addProperty("employeeid", str(me, "UserID"));
            issue.addProperty("status", "Pending");
            issue.addProperty("createdat", now());
            JsonArray values = new JsonArray();
            for (JsonElement f : model.getAsJsonArray("records")) {
                JsonObject v = new JsonObject();
                v.addProperty("id", str(f, "id"));
                v.addProperty("name", str(f, "name"));
                v.addProperty("value", str(f, "value"));
                values.add(v);
            }
            issue.add("records", values);
            Store.list("issues").add(issue);
            return ok("ManageIssueTrackingDetail", new JsonObject());
        });
        routes.on("ViewIssueTrackingDetail", req -> {
            me(req);
            JsonObject issue = Store.find("issues", "id", req.str("id"));
            if (issue == null) {
                return fail("ViewIssueTrackingDetail", "Issue not found.");
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("companyid", 1);
            rec.addProperty("customerid", str(issue, "customerid"));
            rec.addProperty("customer", customerName(str(issue, "customerid")));
            rec.addProperty("clientid", str(issue, "clientid"));
            rec.addProperty("client", clientName(str(issue, "clientid")));
            rec.addProperty("employeeid", str(issue, "employeeid"));
            rec.addProperty("employee", userName(str(issue, "employeeid")));
            rec.addProperty("issuetypeid", str(issue, "issuetypeid"));
            rec.addProperty("issuesubtype", issueTypeName(str(issue, "issuetypeid")));
            rec.add("records", issue.getAsJsonArray("records"));
            JsonObject r = new JsonObject();
            r.add("record", rec);
            return ok("ViewIssueTrackingDetail", r);
        });
    }

    private static Reply maintenanceList(Request req) {
        JsonObject me = me(req);
        boolean own = req.str("usertype").equals("E");
        int status = req.integer("status", 0);
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.list("maintenanceRequests")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject eq = Store.find("equipment", "id", str(m, "equipmentid"));
            if ((own && !str(m, "employeeid").equals(str(me, "UserID"))) || (status != 0 && m.get("status").getAsInt() != status)
                    || !matches(req.str("customerid"), str(eq, "customerid")) || !matches(req.str("clientid"), str(eq, "clientid"))
                    || !inRange(req, str(m, "createdat"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "equipmentid", "status", "title", "requesttype", "createdat"}) {
                row.add(f, m.get(f));
            }
            row.addProperty("status_str", MAINTENANCE_STATUS[m.get("status").getAsInt()]);
            row.addProperty("createdat_formatted", str(m, "createdat"));
            row.addProperty("sendemaillink", "https://api.service.example/Version29/Mobile.svc");
            all.add(row);
        }
        JsonObject r = new JsonObject();
        r.add("records", page(all, req.integer("pagenumber", 0)));
        return ok("GetETSMaintenanceRequestList", r);
    }

    private static Reply issueList(Request req) {
        JsonObject me = me(req);
        boolean own = req.str("usertype").equals("E");
        String status = req.str("status");
        JsonArray all = new JsonArray();
        for (JsonElement e : Store.list("issues")) {
            JsonObject issue = e.getAsJsonObject();
            boolean pending = str(issue, "status").equals("Pending");
            JsonObject master = masterOf(str(issue, "issuetypeid"));
            if ((own && !str(issue, "employeeid").equals(str(me, "UserID"))) || (status.equals("Open") && !pending)
                    || (status.equals("Closed") && pending) || !matches(req.str("customerid"), str(issue, "customerid"))
                    || !matches(req.str("clientid"), str(issue, "clientid")) || !matches(req.str("issuesubtypeid"), str(issue, "issuetypeid"))
                    || !matches(req.str("issuetypeid"), str(master, "id")) || !inRange(req, str(issue, "createdat"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", str(issue, "id"));
            row.addProperty("customer", customerName(str(issue, "customerid")));
            row.addProperty("client", clientName(str(issue, "clientid")));
            row.addProperty("issuetype", str(master, "name") + " - " + issueTypeName(str(issue, "issuetypeid")));
            row.addProperty("status", str(issue, "status"));
            row.addProperty("createdat", str(issue, "createdat"));
            row.addProperty("createdat_formatted", str(issue, "createdat"));
            all.add(row);
        }
        JsonObject r = new JsonObject();
        r.add("records", page(all, req.integer("pagenumber", 0)));
        return ok("GetIssueTrackingList", r);
    }

    /** The caller: by its token where the request carries one, else by the posted employee id. */
    private static JsonObject me(Request req) {
        if (!req.str("UserToken").isEmpty()) {
            return req.user();
        }
        for (String f : new String[]{"EmployeeID", "empid"}) {
            JsonObject u = Store.find("users", "UserID", req.str(f));
            if (u != null) {
                return u;
            }
        }
        throw new Request.Unauthorized();
    }

    private static Reply ok(String name, JsonObject r) {
        r.add("resultStatus", Reply.status(true, ""));
        return Reply.result(name, r);
    }

    private static Reply fail(String name, String message) {
        JsonObject r = new JsonObject();
        r.add("resultStatus", Reply.status(false, message));
        return Reply.result(name, r);
    }

    private static Reply checkList(Request req, String name, String list) {
        me(req);
        JsonObject r = new JsonObject();
        r.add("CheckList", Store.list(list));
        return ok(name, r);
    }

    private static Reply drop(String name, String field, JsonArray rows) {
        JsonObject r = new JsonObject();
        r.add(field, rows);
        return ok(name, r);
    }

    private static JsonArray rows(String placeholder) {
        JsonArray rows = new JsonArray();
        rows.add(row("0", placeholder));
        return rows;
    }

    private static JsonObject row(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    private static JsonArray employees() {
        JsonArray out = new JsonArray();
        for (JsonElement u : Store.list("users")) {
            if (!str(u, "UserType").equals("Client")) {
                out.add(u);
            }
        }
        return out;
    }

    /** The pending request of this list for this equipment, or null. */
    private static JsonObject pending(String list, String equipmentId) {
        for (JsonElement e : Store.list(list)) {
            if (str(e, "etsid").equals(equipmentId) && str(e, "status").equals("Pending")) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Transfer or allocation requests filtered by status (Pending when none is posted), dates and equipment name. */
    private static JsonArray requests(Request req, String list) {
        String status = req.str("ETStatus").isEmpty() ? "Pending" : req.str("ETStatus");
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.list(list)) {
            JsonObject eq = Store.find("equipment", "id", str(e, "etsid"));
            if ((status.equals("All") || str(e, "status").equals(status)) && inRange(req, str(e, "createdat"))
                    && str(eq, "name").toLowerCase(Locale.US).contains(req.str("Title").toLowerCase(Locale.US))) {
                out.add(e);
            }
        }
        return out;
    }

    /** Names the customer, location and stock area of these ids under the three keys given. */
    private static void place(JsonObject into, String keys, String customerId, String clientId, String areaId) {
        String[] k = keys.split(",");
        into.addProperty(k[0], customerName(customerId));
        into.addProperty(k[1], clientName(clientId));
        into.addProperty(k[2], str(Store.find("warehouses", "id", areaId), "name"));
    }

    private static JsonObject subType(String id) {
        for (JsonElement t : Store.list("issueTypes")) {
            JsonObject sub = find(t.getAsJsonObject().getAsJsonArray("subtypes"), "id", id);
            if (sub != null) {
                return sub;
            }
        }
        return null;
    }

    private static JsonObject masterOf(String subTypeId) {
        for (JsonElement t : Store.list("issueTypes")) {
            if (find(t.getAsJsonObject().getAsJsonArray("subtypes"), "id", subTypeId) != null) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    private static String issueTypeName(String id) {
        return str(subType(id), "name");
    }

    private static boolean matches(String filter, String value) {
        return filter.isEmpty() || filter.equals("0") || filter.equals(value);
    }

    /** Whether the record's date lies in the posted start and end dates (M/d/yyyy); no dates, no limit. */
    private static boolean inRange(Request req, String createdAt) {
        Date from = parse(req.str("startdate").isEmpty() ? req.str("StartDate") : req.str("startdate"), "M/d/yyyy");
        Date to = parse(req.str("enddate").isEmpty() ? req.str("EndDate") : req.str("enddate"), "M/d/yyyy");
        Date at = parse(createdAt, "MM/dd/yyyy");
        return at == null || ((from == null || !at.before(from)) && (to == null || !at.after(to)));
    }

    private static JsonArray page(JsonArray all, int number) {
        JsonArray out = new JsonArray();
        for (int i = number * PAGE; i < Math.min(all.size(), (number + 1) * PAGE); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static int nextItemId() {
        int max = 0;
        for (JsonElement m : Store.list("maintenanceRequests")) {
            for (JsonElement i : m.getAsJsonObject().getAsJsonArray("items")) {
                max = Math.max(max, i.getAsJsonObject().get("id").getAsInt());
            }
        }
        return max + 1;
    }

    private static double hours(JsonElement w) {
        try {
            return Math.max(0.5, Double.parseDouble(str(w, "duration")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static Date parse(String text, String pattern) {
        try {
            return text.isEmpty() ? null : new SimpleDateFormat(pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String day(Date d) {
        return d == null ? "" : new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(d);
    }

    private static String now() {
        return new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new Date());
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (str(e, field).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String name(JsonObject user) {
        return user == null ? "" : (str(user, "FirstName") + " " + str(user, "LastName")).trim();
    }

    private static String userName(String id) {
        return name(Store.find("users", "UserID", id));
    }

    private static String customerName(String id) {
        return str(Store.find("customers", "CustomerID", id), "CustomerName");
    }

    private static String clientName(String id) {
        return str(Store.find("locations", "ClientID", id), "ClientName");
    }

    private static String str(JsonElement o, String field) {
        if (o == null || !o.isJsonObject() || !o.getAsJsonObject().has(field) || o.getAsJsonObject().get(field).isJsonNull()) {
            return "";
        }
        JsonElement v = o.getAsJsonObject().get(field);
        return v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }
}

/* Backend replacement: the endpoints of the app's work orders, checklists and signatures screens. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class WorkOrderHandler implements Handlers.Part {

    static final int PAGE_SIZE = 10;
    static final String EMAIL_URL = "https://api.service.example/Version29/Mobile.svc/SendWorkOrderEmail";

    @Override
    public void register(Routes routes) {
        // ---- work order list and its filters
        routes.on("GetWorkOrderList_WO", this::workOrderList);
        routes.on("GetWorkOrderStatusList_WO", req -> {
            req.user();
            // led by the row that the status filter reads as "all" (position 0; the spinner shows the ID)
            JsonArray out = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("ID", "All");
            all.addProperty("Name", "All");
            out.add(all);
            out.addAll(copyList("woStatuses"));
            return ok("GetWorkOrderStatusList_WO", "WorkOrderStatusList", out);
        });
        routes.on("GetCustomer_WO", req -> {
            // no token asked: the offline areas' filter (MyAreasListActivity) posts only CompanyID and EmployeeID
            // led by the row that the customer spinners read as "none" (position 0, ID "0")
            JsonArray out = new JsonArray();
            JsonObject none = new JsonObject();
            none.addProperty("ID", "0");
            none.addProperty("Name", "Select Customer");
            out.add(none);
            for (JsonObject c : all("customers")) {
                JsonObject o = new JsonObject();
                o.addProperty("ID", s(c, "CustomerID"));
                o.addProperty("Name", s(c, "CustomerName"));
                out.add(o);
            }
            return ok("GetCustomer_WO", "Customers", out);
        });
        routes.on("GetClientList_WO", req -> {
            // no token asked: the offline areas' filter (MyAreasListActivity) posts only CompanyID and EmployeeID
            String customer = req.str("CustomerID");
            JsonArray out = new JsonArray();
            for (JsonObject l : all("locations")) {
                if (customer.isEmpty() || customer.equals("0") || customer.equals(s(l, "CustomerID"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("Id", s(l, "ClientID"));
                    o.addProperty("Name", s(l, "ClientName"));
                    o.addProperty("StreetAddressLine1", s(l, "Address"));
                    out.add(o);
                }
            }
            return ok("GetClientList_WO", "ClientList", out);
        });
        routes.on("GetWorkOrderType_WO", req -> {
            req.user();
            return ok("GetWorkOrderType_WO", "WorkOrderTypeList", copyList("woTypes"));
        });
        routes.on("GetWorkOrderServiceType_WO", req -> {
            req.user();
            return ok("GetWorkOrderServiceType_WO", "WorkOrderServiceTypeList", copyList("woServiceTypes"));
        });
        routes.on("RemoveWorkOrder_WO", req -> {
            req.user();
            JsonObject wo = Store.find("workOrders", "id", req.str("ID"));
            if (wo == null) {
                return fail("RemoveWorkOrder_WO", "Work order not found");
            }
            Store.list("workOrders").remove(wo);
            return ok("RemoveWorkOrder_WO");
        });
        routes.on("ClaimedWorkOrder_WO", req -> {
            req.user();
            JsonObject wo = Store.find("workOrders", "id", req.str("WOID"));
            String emp = req.str("EmployeeID");
            if (wo == null || wo.getAsJsonArray("AssignedTo").size() != 0) {
                return fail("ClaimedWorkOrder_WO", "This work order has already been claimed");
            }
            wo.getAsJsonArray("AssignedTo").add(emp);
            wo.getAsJsonObject("EMWOStatus").addProperty(emp, "Scheduled");
            wo.addProperty("Status", "Scheduled");
            return ok("ClaimedWorkOrder_WO");
        });
        routes.on("GetEmployeeForEmail", req -> {
            // posted without a token (ClientID, CompanyID, EmployeeID only)
            JsonArray out = new JsonArray();
            for (JsonObject u : all("users")) {
                if (!"Client".equals(s(u, "UserType"))) {
                    out.add(person(u));
                }
            }
            return emailPeople("GetEmployeeForEmailResult", out);
        });
        routes.on("GetUsersForEmail", req -> {
            // posted without a token (ClientID, CompanyID, EmployeeID only)
            String client = req.str("ClientID");
            JsonArray out = new JsonArray();
            for (JsonObject u : all("users")) {
                if ("Client".equals(s(u, "UserType")) && (client.isEmpty() || client.equals(s(u, "ClientID")))) {
                    out.add(person(u));
                }
            }
            return emailPeople("GetUsersForEmailResult", out);
        });
        routes.on("SendWorkOrderEmail", req -> {
            // posted without a token (CompanyID, Id, Email, ShouldSentToClient)
            JsonArray to = req.body.has("Email") && req.body.get("Email").isJsonArray() ? req.body.getAsJsonArray("Email") : new JsonArray();
            boolean client = "true".equalsIgnoreCase(req.str("ShouldSentToClient"));
            JsonObject o = new JsonObject();
            if (Store.find("workOrders", "id", req.str("Id")) == null || (to.size() == 0 && !client)) {
                o.addProperty("status", "0");
                o.addProperty("message", "No recipient");
                return Reply.json(o);
            }
            JsonObject sent = new JsonObject();
            sent.addProperty("WorkOrderID", req.str("Id"));
            sent.add("Email", to);
            sent.addProperty("ShouldSentToClient", client);
            Store.list("woSentEmails").add(sent);
            o.addProperty("status", "1");
            o.addProperty("message", "Email sent");
            return Reply.json(o);
        });

        // ---- create, edit and view a work order
        routes.on("AddGeneralWorkOrder_WO", req -> {
            req.user();
            String id = req.str("ID");
            JsonObject wo = Store.find("workOrders", "id", id);
            if (wo == null) {
                wo = new JsonObject();
                id = String.valueOf(Math.max(Store.nextId("workOrders", "id"), 501));
                wo.addProperty("id", id);
                wo.addProperty("Status", "New");
                wo.addProperty("WorkRef", "WO-" + id);
                wo.addProperty("ServiceFees", "0");
                wo.add("AssignedTo", new JsonArray());
                wo.add("EMWOStatus", new JsonObject());
                wo.addProperty("Comments", "");
                wo.addProperty("SignatureURL", "");
                wo.addProperty("CompletedDateTime", "");
                Store.list("workOrders").add(wo);
            }
            wo.addProperty("CustomerID", req.str("CustomerID"));
            wo.addProperty("ClientID", req.str("ClientID"));
            wo.addProperty("WorkOrderType", req.str("WorkOrderType"));
            wo.addProperty("ServiceType_id", req.str("ServiceType_id"));
            wo.addProperty("EarliestStartDate", req.str("EarliestStartDate"));
            wo.addProperty("DueDate", req.str("DueDate"));
            wo.addProperty("Description", req.str("Notes"));
            wo.addProperty("Instruction", req.str("Instruction"));
            wo.addProperty("Billable", req.str("Billable"));
            JsonObject r = result(true, "Saved");
            r.addProperty("WorkOrderID", id);
            return Reply.result("AddGeneralWorkOrder_WO", r);
        });
        routes.on("GetWorkOrderDetail_WO", req -> {
            JsonObject wo = Store.find("workOrders", "id", req.str("ID"));
            if (wo == null) {
                return fail("GetWorkOrderDetail_WO", "Work order not found");
            }
            JsonObject d = new JsonObject();
            d.addProperty("Id", s(wo, "id"));
            d.addProperty("Status", s(wo, "Status"));
            d.addProperty("ServiceType_id", s(wo, "ServiceType_id"));
            d.addProperty("WorkOrderType", s(wo, "WorkOrderType"));
            d.addProperty("RequesterName", s(wo, "RequesterName"));
            d.addProperty("Instruction", s(wo, "Instruction"));
            d.addProperty("Notes", s(wo, "Description"));
            d.addProperty("EarliestStartDate", s(wo, "EarliestStartDate"));
            d.addProperty("DueDate", s(wo, "DueDate"));
            d.addProperty("CompletedDateTime", s(wo, "CompletedDateTime"));
            d.addProperty("Client_id", s(wo, "ClientID"));
            d.addProperty("CustomerId", s(wo, "CustomerID"));
            d.addProperty("CustomerName", customerName(s(wo, "CustomerID")));
            d.addProperty("Billable", s(wo, "Billable"));
            d.addProperty("WarehouseID", s(wo, "WarehouseID"));
            d.addProperty("Comments", s(wo, "Comments"));
            d.addProperty("SignatureURL", s(wo, "SignatureURL"));
            JsonObject r = result(true, "");
            r.add("WorkOrderDetail", d);
            return Reply.result("GetWorkOrderDetail_WO", r);
        });
        routes.on("AddUpdateEMWorkOrderStatus_WO", req -> {
            req.user();
            JsonObject wo = Store.find("workOrders", "id", req.str("WorkOrderID"));
            if (wo == null) {
                return fail("AddUpdateEMWorkOrderStatus_WO", "Work order not found");
            }
            String emp = req.str("EmployeeID");
            String status = req.str("EmWorkOrderStatus");
            wo.getAsJsonObject("EMWOStatus").addProperty(emp, status);
            wo.addProperty("Status", status);
            JsonObject remark = new JsonObject();
            remark.addProperty("WorkOrderID", s(wo, "id"));
            remark.addProperty("EmployeeID", emp);
            remark.addProperty("Status", status);
            remark.addProperty("Remark", req.str("Remark"));
            remark.addProperty("Date", req.str("StatusDateTime"));
            Store.list("woRemarks").add(remark);
            return ok("AddUpdateEMWorkOrderStatus_WO");
        });

        // ---- media (images and videos; the files themselves are in S3)
        routes.on("GetWorkorderImages", req -> {
            req.user();
            JsonArray images = new JsonArray(), videos = new JsonArray();
            for (JsonObject m : all("woMedia")) {
                if (req.str("WOID").equals(s(m, "WOID"))) {
                    (m.get("mediatype").getAsInt() == 2 ? videos : images).add(m.deepCopy());
                }
            }
            JsonObject r = result(true, "");
            r.add("records", images);
            r.add("videorecords", videos);
            return Reply.result("GetWorkorderImages", r);
        });
        routes.on("AddWorkorderImages", req -> {
            req.user();
            if (Store.find("workOrders", "id", req.str("WOID")) == null || req.str("imageurl").isEmpty()) {
                return fail("AddWorkorderImages", "Work order or file missing");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", Store.nextId("woMedia", "id"));
            m.addProperty("WOID", req.str("WOID"));
            m.addProperty("imageurl", req.str("imageurl"));
            m.addProperty("mediatype", req.integer("mediatype", 1));
            m.addProperty("remarks", req.str("remarks"));
            m.addProperty("isbefore", "true".equalsIgnoreCase(req.str("isbefore")));
            Store.list("woMedia").add(m);
            return ok("AddWorkorderImages");
        });
        routes.on("EditWorkorderImage", req -> {
            req.user();
            JsonObject m = Store.find("woMedia", "id", req.str("id"));
            if (m == null) {
                return fail("EditWorkorderImage", "Media not found");
            }
            m.addProperty("remarks", req.str("remarks"));
            m.addProperty("isbefore", "true".equalsIgnoreCase(req.str("isbefore")));
            return ok("EditWorkorderImage");
        });
        routes.on("DeleteWorkorderImages", req -> {
            req.user();
            JsonArray ids = req.body.getAsJsonArray("IDs");
            for (JsonElement id : ids) {
                JsonObject m = Store.find("woMedia", "id", id.getAsString());
                if (m != null) {
                    Store.list("woMedia").remove(m);
                }
            }
            return ok("DeleteWorkorderImages");
        });

        // ---- schedules and labour
        routes.on("DetailWorkOrderSchedule_WO", req -> {
            req.user();
            JsonArray out = new JsonArray();
            for (JsonObject sc : where("woSchedules", x -> s(x, "WorkOrderID").equals(req.str("WorkOrderID")))) {
                JsonObject o = new JsonObject();
                for (String f : new String[]{"ClientScheduleID", "EmployeeID", "WorkOrderID", "ClientID"}) {
                    o.addProperty(f, s(sc, f));
                }
                // The schedule's rows and its edit screen read the time of day ("HH:mm:ss") alone.
                for (String f : new String[]{"StartTime", "EndTime"}) {
                    o.addProperty(f, s(sc, f).substring(s(sc, f).lastIndexOf(' ') + 1));
                }
                o.addProperty("JobType", s(sc, "JobType"));
                o.addProperty("EmployeeName", employeeName(s(sc, "EmployeeID")));
                o.addProperty("ClientName", locationName(s(sc, "ClientID")));
                out.add(o);
            }
            return ok("DetailWorkOrderSchedule_WO", "RecordList", out);
        });
        routes.on("DeleteWorkOrderSchedule_WO", req -> {
            req.user();
            for (JsonObject sc : where("woSchedules", x -> s(x, "WorkOrderID").equals(req.str("WorkOrderID")) && s(x, "EmployeeID").equals(req.str("EmployeeID")))) {
                Store.list("woSchedules").remove(sc);
            }
            return ok("DeleteWorkOrderSchedule_WO");
        });
        routes.on("CompleteWorkOrderSchedule_WO", req -> {
            req.user();
            JsonObject wo = Store.find("workOrders", "id", req.str("WorkOrderID"));
            if (wo == null) {
                return fail("CompleteWorkOrderSchedule_WO", "Work order not found");
            }
            wo.addProperty("Status", "Scheduled");
            for (JsonObject sc : where("woSchedules", x -> s(x, "WorkOrderID").equals(s(wo, "id")))) {
                if (!contains(wo.getAsJsonArray("AssignedTo"), s(sc, "EmployeeID"))) {
                    wo.getAsJsonArray("AssignedTo").add(s(sc, "EmployeeID"));
                }
                wo.getAsJsonObject("EMWOStatus").addProperty(s(sc, "EmployeeID"), "Scheduled");
            }
            return ok("CompleteWorkOrderSchedule_WO");
        });
        routes.on("GetEmployeeList_WO", req -> {
            req.user();
            JsonArray out = new JsonArray();
            for (JsonObject u : all("users")) {
                if (!"Client".equals(s(u, "UserType"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("ID", s(u, "UserID"));
                    o.addProperty("Name", s(u, "FirstName") + " " + s(u, "LastName"));
                    o.addProperty("HourlyWage", u.has("HourlyWage") ? s(u, "HourlyWage") : "18");
                    o.addProperty("EmailAddress", s(u, "Email"));
                    out.add(o);
                }
            }
            return ok("GetEmployeeList_WO", "EmployeeList", out);
        });
        routes.on("GetJobTypeList_WO", req -> {
            req.user();
            return ok("GetJobTypeList_WO", "JobTypeList", copyList("woJobTypes"));
        });
        routes.on("AddEditWorkOrderSchedule_WO", req -> {
            req.user();
            String emp = req.str("EmployeeID");
            String start = req.str("StartDateTime"), end = req.str("EndDateTime");
            String id = req.str("ClientScheduleID");
            for (JsonObject sc : where("woSchedules", x -> s(x, "EmployeeID").equals(emp) && !s(x, "ClientScheduleID").equals(id))) {
                if (start.compareTo(s(sc, "EndTime")) < 0 && s(sc, "StartTime").compareTo(end) < 0) {
                    // The employee already works then: the reply names that schedule.
                    JsonObject r = result(true, "Employee already scheduled");
                    r.addProperty("IsEmployeeScheduled", true);
                    JsonObject rec = new JsonObject();
                    for (String f : new String[]{"ClientScheduleID", "EmployeeID", "WorkOrderID", "ClientID", "StartTime", "EndTime"}) {
                        rec.addProperty(f, s(sc, f));
                    }
                    rec.addProperty("EmployeeName", employeeName(emp));
                    rec.addProperty("ClientName", locationName(s(sc, "ClientID")));
                    r.add("Record", rec);
                    return Reply.result("AddEditWorkOrderSchedule_WO", r);
                }
            }
            JsonObject sc = Store.find("woSchedules", "ClientScheduleID", id);
            if (sc == null) {
                sc = new JsonObject();
                sc.addProperty("ClientScheduleID", String.valueOf(Math.max(Store.nextId("woSchedules", "ClientScheduleID"), 601)));
                sc.addProperty("Actual_In", "");
                sc.addProperty("Actual_Out", "");
                sc.addProperty("Actual_Hours", "");
                sc.addProperty("EmployeeTimeCardID", "0");
                sc.addProperty("Included", "false");
                Store.list("woSchedules").add(sc);
            }
            sc.addProperty("WorkOrderID", req.str("WorkOrderID"));
            sc.addProperty("EmployeeID", emp);
            sc.addProperty("ClientID", req.str("ClientID"));
            sc.addProperty("JobType", req.str("JobType"));
            sc.addProperty("StartTime", start);
            sc.addProperty("EndTime", end);
            sc.addProperty("Hours", money(hours(start, end)));
            sc.addProperty("hourlyWage", req.str("hourlyWage"));
            JsonObject r = result(true, "Saved");
            r.addProperty("IsEmployeeScheduled", false);
            return Reply.result("AddEditWorkOrderSchedule_WO", r);
        });
        routes.on("ServiceWorkOrderEmployeeTagList_WO", req -> {
            req.user();
            String wo = req.str("ServiceWorkOrderID");
            JsonArray out = new JsonArray();
            for (JsonObject t : where("woLaborTags", x -> s(x, "ServiceWorkOrderID").equals(wo))) {
                JsonObject o = new JsonObject();
                String emp = s(t, "Employee_id");
                o.addProperty("Id", s(t, "Id"));
                o.addProperty("Employee_id", emp);
                o.addProperty("EmployeeName", employeeName(emp));
                o.addProperty("JobType", jobTypeName(s(t, "jobType")));
                o.addProperty("EmployeeHourlyWage", s(t, "hourlyWage"));
                o.addProperty("EstimatedHours", s(t, "estimatedHours"));
                o.addProperty("EstimatedLaborCost", money(num(s(t, "hourlyWage")) * num(s(t, "estimatedHours"))));
                o.addProperty("StartDate", s(t, "StartDate"));
                o.addProperty("EndDate", s(t, "EndDate"));
                JsonObject w = Store.find("workOrders", "id", wo);
                String status = w != null && w.getAsJsonObject("EMWOStatus").has(emp) ? w.getAsJsonObject("EMWOStatus").get(emp).getAsString() : s(t, "EmWorkOrderStatus");
                o.addProperty("EmployeeWorkOrderStatus", status);
                JsonArray remarks = new JsonArray();
                for (JsonObject rm : where("woRemarks", x -> s(x, "WorkOrderID").equals(wo) && s(x, "EmployeeID").equals(emp))) {
                    JsonObject rd = new JsonObject();
                    rd.addProperty("Status", s(rm, "Status"));
                    rd.addProperty("Remark", s(rm, "Remark"));
                    rd.addProperty("Date", s(rm, "Date"));
                    remarks.add(rd);
                }
                o.add("RemarkDetails", remarks);
                out.add(o);
            }
            return ok("ServiceWorkOrderEmployeeTagList_WO", "records", out);
        });
        routes.on("AddServiceWorkOrderEmployeeTag_WO", req -> {
            req.user();
            if (Store.find("workOrders", "id", req.str("ServiceWorkOrderID")) == null || req.str("employeeID").isEmpty()) {
                return fail("AddServiceWorkOrderEmployeeTag_WO", "Work order or employee missing");
            }
            JsonObject t = new JsonObject();
            t.addProperty("Id", String.valueOf(Math.max(Store.nextId("woLaborTags", "Id"), 701)));
            t.addProperty("ServiceWorkOrderID", req.str("ServiceWorkOrderID"));
            t.addProperty("Employee_id", req.str("employeeID"));
            t.addProperty("jobType", req.str("jobType"));
            t.addProperty("hourlyWage", req.str("hourlyWage"));
            t.addProperty("estimatedHours", req.str("estimatedHours").isEmpty() ? "0" : req.str("estimatedHours"));
            t.addProperty("EmWorkOrderStatus", req.str("EmWorkOrderStatus"));
            t.addProperty("StartDate", req.str("StartDate"));
            t.addProperty("EndDate", req.str("EndDate"));
            Store.list("woLaborTags").add(t);
            return ok("AddServiceWorkOrderEmployeeTag_WO");
        });
        routes.on("RemoveServiceWorkOrderEmployeeTag_WO", req -> {
            req.user();
            JsonObject t = Store.find("woLaborTags", "Id", req.str("ID"));
            if (t == null) {
                return fail("RemoveServiceWorkOrderEmployeeTag_WO", "Not found");
            }
            Store.list("woLaborTags").remove(t);
            return ok("RemoveServiceWorkOrderEmployeeTag_WO");
        });

        // ---- supply costs
        routes.on("GetSupplyIteamList_WO_SupplyCost", req -> {
            req.user();
            return ok("GetSupplyIteamList_WO_SupplyCost", "records", copyList("woSupplyItems"));
        });
        routes.on("SupplyCostList_WO_SupplyCost", req -> {
            req.user();
            JsonArray out = new JsonArray();
            for (JsonObject c : where("woSupplyCosts", x -> s(x, "ServiceWorkOrder_id").equals(req.str("workOrderId")))) {
                out.add(c.deepCopy());
            }
            return ok("SupplyCostList_WO_SupplyCost", "records", out);
        });
        routes.on("AddSupplyCost_WO_SupplyCost", req -> {
            req.user();
            JsonObject item = Store.find("woSupplyItems", "ID", req.str("supplyItemId"));
            double qty = num(req.str("quantity"));
            if (item == null || qty <= 0) {
                return fail("AddSupplyCost_WO_SupplyCost", "Select a supply item and a quantity");
            }
            double unit = num(req.str("UnitCost")) + num(req.str("additionalMarkup"));
            JsonObject c = new JsonObject();
            c.addProperty("Id", String.valueOf(Math.max(Store.nextId("woSupplyCosts", "Id"), 901)));
            c.addProperty("ServiceWorkOrder_id", req.str("workOrderId"));
            c.addProperty("Client_id", req.str("clientId"));
            c.addProperty("SupplyItem_id", s(item, "ID"));
            c.addProperty("SupplyItemName", s(item, "Name"));
            c.addProperty("QuantityUsed", req.str("quantity"));
            c.addProperty("UnitCost", req.str("UnitCost"));
            c.addProperty("UnitAdditonalMarkup", req.str("additionalMarkup"));
            c.addProperty("TotalCost", money(unit * qty));
            c.addProperty("Revenue", money(num(s(item, "UnictCost")) * qty));
            Store.list("woSupplyCosts").add(c);
            return ok("AddSupplyCost_WO_SupplyCost");
        });
        routes.on("RemoveSupplyCost_WO_SupplyCost", req -> {
            req.user();
            JsonObject c = Store.find("woSupplyCosts", "Id", req.str("supplyUsageId"));
            if (c == null) {
                return fail("RemoveSupplyCost_WO_SupplyCost", "Not found");
            }
            Store.list("woSupplyCosts").remove(c);
            return ok("RemoveSupplyCost_WO_SupplyCost");
        });

        // ---- completing a work order
        routes.on("GetExecutedWorkOrderDetail_WO", req -> {
            req.user();
            String wo = req.str("WorkOrderID");
            JsonArray scheduled = new JsonArray(), unscheduled = new JsonArray();
            for (JsonObject sc : where("woSchedules", x -> s(x, "WorkOrderID").equals(wo))) {
                JsonObject o = new JsonObject();
                o.addProperty("ClientScheduledID", s(sc, "ClientScheduleID"));
                o.addProperty("EmployeeID", s(sc, "EmployeeID"));
                o.addProperty("EmployeeName", employeeName(s(sc, "EmployeeID")));
                o.addProperty("In", s(sc, "StartTime"));
                o.addProperty("Out", s(sc, "EndTime"));
                o.addProperty("Hours", sc.has("Hours") ? s(sc, "Hours") : "0");
                o.addProperty("JobType", jobTypeName(s(sc, "JobType")));
                o.addProperty("JobTypeID", s(sc, "JobType"));
                o.addProperty("Actual_In", s(sc, "Actual_In"));
                o.addProperty("Actual_Out", s(sc, "Actual_Out"));
                if (!s(sc, "Actual_Hours").isEmpty()) {
                    o.addProperty("Actual_Hours", s(sc, "Actual_Hours"));
                }
                o.addProperty("EmployeeTimeCardID", s(sc, "EmployeeTimeCardID"));
                ("true".equals(s(sc, "Unscheduled")) ? unscheduled : scheduled).add(o);
            }
            JsonObject r = result(true, "");
            r.add("Scheduled_EmployeeList", scheduled);
            r.add("UnScheduled_EmployeeList", unscheduled);
            return Reply.result("GetExecutedWorkOrderDetail_WO", r);
        });
        routes.on("UpdateWorkOrderJobType_WO", req -> {
            req.user();
            JsonObject sc = Store.find("woSchedules", "ClientScheduleID", req.str("ClientScheduledID"));
            if (sc == null) {
                return fail("UpdateWorkOrderJobType_WO", "Schedule not found");
            }
            sc.addProperty("JobType", req.str("JobTypeID"));
            sc.addProperty("Actual_Hours", req.str("hours"));
            return ok("UpdateWorkOrderJobType_WO");
        });
        routes.on("DeleteEmployeeScheduledForWorkOrderDetail_WO", req -> {
            req.user();
            JsonObject sc = Store.find("woSchedules", "ClientScheduleID", req.str("ClientScheduleshiftID"));
            if (sc == null) {
                return fail("DeleteEmployeeScheduledForWorkOrderDetail_WO", "Schedule not found");
            }
            Store.list("woSchedules").remove(sc);
            return ok("DeleteEmployeeScheduledForWorkOrderDetail_WO");
        });
        routes.on("IncludeUnScheduledEmployeeforWorkOrder_WO", req -> {
            req.user();
            JsonObject sc = new JsonObject();
            sc.addProperty("ClientScheduleID", String.valueOf(Math.max(Store.nextId("woSchedules", "ClientScheduleID"), 601)));
            sc.addProperty("WorkOrderID", req.str("WorkOrderID"));
            sc.addProperty("EmployeeID", req.str("EmployeeID"));
            sc.addProperty("ClientID", req.str("ClientID"));
            sc.addProperty("EmployeeTimeCardID", req.str("EmployeeTimeCardID"));
            sc.addProperty("Unscheduled", "true");
            sc.addProperty("JobType", "");
            sc.addProperty("StartTime", "");
            sc.addProperty("EndTime", "");
            sc.addProperty("Actual_Hours", "");
            Store.list("woSchedules").add(sc);
            return ok("IncludeUnScheduledEmployeeforWorkOrder_WO");
        });
        routes.on("ExecutedWorkOrderDetail_WO", req -> {
            req.user();
            JsonObject wo = Store.find("workOrders", "id", req.str("WorkOrderID"));
            if (wo == null) {
                return fail("ExecutedWorkOrderDetail_WO", "Work order not found");
            }
            wo.addProperty("Status", "Completed");
            wo.addProperty("CompletedDateTime", req.str("CompletedDate"));
            for (String emp : wo.getAsJsonObject("EMWOStatus").keySet().toArray(new String[0])) {
                wo.getAsJsonObject("EMWOStatus").addProperty(emp, "Completed");
            }
            return ok("ExecutedWorkOrderDetail_WO");
        });

        // ---- signatures and comments
        routes.on("AddSignatureComments", req -> {
            String list = "Attendance".equalsIgnoreCase(req.str("RefType")) ? "attendanceIncidents" : "workOrders";
            JsonObject rec = Store.find(list, list.equals("workOrders") ? "id" : "Id", req.str("RefID"));
            if (rec == null) {
                return fail("AddSignatureComments", "Record not found");
            }
            if (!req.str("SignatureURL").isEmpty()) {
                rec.addProperty("SignatureURL", req.str("SignatureURL"));
            }
            if (!req.str("Comments").isEmpty()) {
                String before = s(rec, "Comments");
                rec.addProperty("Comments", before.isEmpty() ? req.str("Comments") : before + "\n" + req.str("Comments"));
            }
            return ok("AddSignatureComments");
        });
        routes.on("GetAttendanceDetail", req -> {
            JsonObject rec = Store.find("attendanceIncidents", "Id", req.str("ID"));
            if (rec == null) {
                return fail("GetAttendanceDetail", "Incident not found");
            }
            JsonObject r = result(true, "");
            r.add("record", rec.deepCopy());
            return Reply.result("GetAttendanceDetail", r);
        });

        // ---- checklists
        routes.on("GetCheckListByLocation_CHK", req -> {
            req.user();
            String emp = req.str("EmployeeID"), wo = req.str("WOID");
            String client = req.str("ClientID");
            JsonArray out = new JsonArray();
            for (JsonObject c : all("checklists")) {
                boolean forWo = !wo.isEmpty() && !wo.equals("0");
                if (forWo ? s(c, "ServiceWorkOrder_id").equals(wo) : s(c, "Client_id").equals(client) && s(c, "ServiceWorkOrder_id").equals("0")) {
                    out.add(checklistRow(c, assignment(s(c, "Id"), emp, forWo ? wo : "0")));
                }
            }
            return ok("GetCheckListByLocation_CHK", "records", out);
        });
        routes.on("GetCheckListByEmployee_CHK", req -> {
            req.user();
            String emp = req.str("EmployeeID"), client = req.str("ClientID");
            JsonArray out = new JsonArray();
            for (JsonObject a : where("checklistAssignments", x -> s(x, "EmployeeID").equals(emp))) {
                JsonObject c = Store.find("checklists", "Id", s(a, "CheckListId"));
                if (c != null && (client.isEmpty() || client.equals("0") || client.equals(s(c, "Client_id")))) {
                    out.add(checklistDetail(c, a));
                }
            }
            return ok("GetCheckListByEmployee_CHK", "records", out);
        });
        routes.on("GetCheckListForAssignEmployeeLocation_CHK", req -> {
            req.user();
            List<JsonObject> all = all("checklists");
            int page = Math.max(req.integer("PageNumber", 1), 1);
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                JsonObject c = all.get(i);
                JsonObject o = new JsonObject();
                for (String f : new String[]{"Id", "Name", "Description", "Type", "Client_id"}) {
                    o.addProperty(f, s(c, f));
                }
                o.addProperty("CheckListId", s(c, "Id"));
                o.addProperty("Client_Name", locationName(s(c, "Client_id")));
                o.addProperty("TotalItems", String.valueOf(c.getAsJsonArray("Items").size()));
                JsonArray items = new JsonArray();
                for (JsonElement d : c.getAsJsonArray("Items")) {
                    JsonObject it = d.getAsJsonObject().deepCopy();
                    it.addProperty("Id", s(it, "checklistdetail_id"));
                    it.addProperty("Status", "Open");
                    items.add(it);
                }
                o.add("Iteams", items);
                out.add(o);
            }
            return ok("GetCheckListForAssignEmployeeLocation_CHK", "records", out);
        });
        routes.on("AssignCheckListToEmployee_CHK", req -> {
            req.user();
            JsonObject c = Store.find("checklists", "Id", req.str("CheckListID"));
            if (c == null) {
                return fail("AssignCheckListToEmployee_CHK", "Checklist not found");
            }
            String emp = req.str("EmployeeID"), wo = req.str("WOID");
            JsonObject a = assignment(s(c, "Id"), emp, wo.isEmpty() ? "0" : wo);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("Id", String.valueOf(Math.max(Store.nextId("checklistAssignments", "Id"), 3501)));
                a.addProperty("CheckListId", s(c, "Id"));
                a.addProperty("EmployeeID", emp);
                a.addProperty("WOID", wo.isEmpty() ? "0" : wo);
                a.addProperty("EmployeeTimeCardID", req.str("EmployeeTimeCardID"));
                a.addProperty("IsCompleted", "false");
                JsonArray items = new JsonArray();
                int n = 0;
                for (JsonElement e : c.getAsJsonArray("Items")) {
                    JsonObject it = new JsonObject();
                    it.addProperty("checklistemployeemapping_Id", s(a, "Id") + "-" + (++n));
                    it.addProperty("checklistdetail_id", s(e.getAsJsonObject(), "checklistdetail_id"));
                    it.addProperty("Status", "Open");
                    it.addProperty("EmployeeNotes", "");
                    it.addProperty("CompletedEmployeeID", "");
                    items.add(it);
                }
                a.add("Items", items);
                Store.list("checklistAssignments").add(a);
            }
            JsonObject r = result(true, "Checklist started");
            r.addProperty("CheckListID", s(c, "Id"));
            return Reply.result("AssignCheckListToEmployee_CHK", r);
        });
        routes.on("GetCheckListDetailByEmployee_CHK", req -> {
            req.user();
            String wo = req.str("WOID");
            JsonObject a = assignment(req.str("CheckListID"), req.str("EmployeeID"), wo.isEmpty() ? "0" : wo);
            JsonObject c = Store.find("checklists", "Id", req.str("CheckListID"));
            if (a == null || c == null) {
                return fail("GetCheckListDetailByEmployee_CHK", "Checklist not started");
            }
            JsonObject r = result(true, "");
            r.add("record", checklistDetail(c, a));
            r.addProperty("IsCompleted", s(a, "IsCompleted"));
            return Reply.result("GetCheckListDetailByEmployee_CHK", r);
        });
        routes.on("UpdateEmployeeCheckListIteamStatus_CHK", req -> {
            req.user();
            String mapping = req.str("checklistemployeemapping_Id");
            for (JsonObject a : all("checklistAssignments")) {
                for (JsonElement e : a.getAsJsonArray("Items")) {
                    JsonObject it = e.getAsJsonObject();
                    if (s(it, "checklistemployeemapping_Id").equals(mapping)) {
                        it.addProperty("Status", req.str("Status"));
                        it.addProperty("EmployeeNotes", req.str("Note"));
                        it.addProperty("CompletedEmployeeID", req.str("CompletedEmployeeID"));
                        return ok("UpdateEmployeeCheckListIteamStatus_CHK");
                    }
                }
            }
            return fail("UpdateEmployeeCheckListIteamStatus_CHK", "Item not found");
        });
        routes.on("ResetOrCompletedCheckListDetailByEmployee_CHK", req -> {
            req.user();
            String wo = req.str("WOID");
            JsonObject a = assignment(req.str("CheckListID"), req.str("EmployeeID"), wo.isEmpty() ? "0" : wo);
            if (a == null) {
                return fail("ResetOrCompletedCheckListDetailByEmployee_CHK", "Checklist not started");
            }
            boolean complete = "true".equalsIgnoreCase(req.str("IsCompleted"));
            for (JsonElement e : a.getAsJsonArray("Items")) {
                JsonObject it = e.getAsJsonObject();
                if (complete) {
                    if (s(it, "Status").equals("Open")) {
                        it.addProperty("Status", "Completed");
                    }
                } else {
                    it.addProperty("Status", "Open");
                    it.addProperty("EmployeeNotes", "");
                }
            }
            a.addProperty("IsCompleted", complete ? "true" : "false");
            return ok("ResetOrCompletedCheckListDetailByEmployee_CHK");
        });
        routes.on("CompleteEmployeeCheckList_CHK", req -> {
            req.user();
            boolean any = false;
            for (JsonObject a : where("checklistAssignments", x -> s(x, "CheckListId").equals(req.str("CheckListID")))) {
                a.addProperty("IsCompleted", "true");
                any = true;
            }
            return any ? ok("CompleteEmployeeCheckList_CHK") : fail("CompleteEmployeeCheckList_CHK", "Checklist not started");
        });
    }

    // ---- the work order list

    private Reply workOrderList(Request req) {
        req.user();
        String emp = req.str("LinkedEmployeeID");
        boolean mine = "true".equalsIgnoreCase(req.str("IsMyWorkOrder"));
        String status = req.str("Status"), customer = req.str("CustomerID"), client = req.str("ClientID");
        String from = req.str("StartDate"), to = req.str("EndDate"), equipment = req.str("EquipmentId");
        List<JsonObject> matching = new ArrayList<>(), open = new ArrayList<>();
        for (JsonObject wo : all("workOrders")) {
            boolean assigned = contains(wo.getAsJsonArray("AssignedTo"), emp);
            if (wo.getAsJsonArray("AssignedTo").size() == 0) {
                open.add(wo);
            }
            // the equipment's work orders (its Details link) are all of them, as its count counts them
            if (!equipment.isEmpty() && !equipment.equals(s(wo, "EquipmentId"))) continue;
            if (mine && equipment.isEmpty() && !assigned) continue;
            if (!status.isEmpty() && !status.equals("0") && !status.equalsIgnoreCase(s(wo, "Status"))) continue;
            if (!customer.isEmpty() && !customer.equals("0") && !customer.equals(s(wo, "CustomerID"))) continue;
            if (!client.isEmpty() && !client.equals("0") && !client.equals(s(wo, "ClientID"))) continue;
            String due = sortableDate(s(wo, "DueDate"));
            if (!from.isEmpty() && due.compareTo(sortableDate(from)) < 0) continue;
            if (!to.isEmpty() && due.compareTo(sortableDate(to)) > 0) continue;
            matching.add(wo);
        }
        String sort = req.str("SortingBy");
        Comparator<JsonObject> order = Comparator.comparing(wo -> sortableDate(s(wo, "DueDate")));
        if (sort.startsWith("Customer")) order = Comparator.comparing(wo -> customerName(s(wo, "CustomerID")));
        if (sort.startsWith("Location")) order = Comparator.comparing(wo -> locationName(s(wo, "ClientID")));
        if (sort.startsWith("Status")) order = Comparator.comparing(wo -> s(wo, "Status"));
        if (sort.endsWith("Desc") || sort.endsWith("DESC")) order = order.reversed();
        matching.sort(order);

        int page = Math.max(req.integer("PageNumber", 1), 1);
        boolean openTab = mine && req.integer("tab", 0) == 1;
        JsonArray list = new JsonArray(), openList = new JsonArray();
        if (openTab) {
            page(open, page, openList, emp);
        } else {
            page(matching, page, list, emp);
        }
        JsonObject r = result(true, "");
        r.add("workderList", list);
        r.add("openworkderList", openList);
        r.addProperty("TotalOpenWO", String.valueOf(open.size()));
        r.addProperty("sendemailurl", EMAIL_URL);
        return Reply.result("GetWorkOrderList_WO", r);
    }

    private void page(List<JsonObject> from, int page, JsonArray into, String emp) {
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(from.size(), page * PAGE_SIZE); i++) {
            JsonObject wo = from.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("id", s(wo, "id"));
            o.addProperty("ClientID", s(wo, "ClientID"));
            o.addProperty("ClientName", locationName(s(wo, "ClientID")));
            o.addProperty("CustomerID", s(wo, "CustomerID"));
            o.addProperty("CustomerName", customerName(s(wo, "CustomerID")));
            for (String f : new String[]{"Billable", "Status", "ServiceFees", "Description", "WorkRef", "EarliestStartDate", "DueDate", "WarehouseID", "WorkOrderType"}) {
                o.addProperty(f, s(wo, f));
            }
            o.addProperty("Completed", String.valueOf("Completed".equals(s(wo, "Status"))));
            o.addProperty("Scheduled", String.valueOf(wo.getAsJsonArray("AssignedTo").size() != 0));
            JsonObject em = wo.getAsJsonObject("EMWOStatus");
            o.addProperty("EMWOStatus", em.has(emp) ? em.get(emp).getAsString() : s(wo, "Status"));
            into.add(o);
        }
    }

    // ---- checklist rows

    private static JsonObject assignment(String checklist, String emp, String wo) {
        for (JsonObject a : all("checklistAssignments")) {
            if (s(a, "CheckListId").equals(checklist) && s(a, "EmployeeID").equals(emp) && s(a, "WOID").equals(wo)) {
                return a;
            }
        }
        return null;
    }

    private static JsonObject checklistRow(JsonObject c, JsonObject a) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"Id", "Name", "Description", "Type", "Client_id", "AssignType", "ServiceWorkOrder_id"}) {
            o.addProperty(f, s(c, f));
        }
        o.addProperty("CheckListId", s(c, "Id"));
        o.addProperty("Client_Name", locationName(s(c, "Client_id")));
        o.addProperty("IsStart", String.valueOf(a != null));
        o.addProperty("IsCompleted", a == null ? "false" : s(a, "IsCompleted"));
        o.addProperty("Status", a == null ? "Open" : "true".equals(s(a, "IsCompleted")) ? "Completed" : "InProgress");
        return o;
    }

    private static JsonObject checklistDetail(JsonObject c, JsonObject a) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"Name", "Description", "Type", "Client_id", "AssignType", "ServiceWorkOrder_id"}) {
            o.addProperty(f, s(c, f));
        }
        o.addProperty("Id", s(a, "Id"));
        o.addProperty("CheckListId", s(c, "Id"));
        o.addProperty("Client_Name", locationName(s(c, "Client_id")));
        o.addProperty("Status", "true".equals(s(a, "IsCompleted")) ? "Completed" : "InProgress");
        JsonArray items = new JsonArray();
        int open = 0, done = 0, skipped = 0;
        JsonArray defs = c.getAsJsonArray("Items");
        JsonArray states = a.getAsJsonArray("Items");
        for (int i = 0; i < defs.size(); i++) {
            JsonObject def = defs.get(i).getAsJsonObject(), st = states.get(i).getAsJsonObject();
            JsonObject it = new JsonObject();
            it.addProperty("Id", s(def, "checklistdetail_id"));
            it.addProperty("checklistemployeemapping_Id", s(st, "checklistemployeemapping_Id"));
            it.addProperty("checklistdetail_id", s(def, "checklistdetail_id"));
            it.addProperty("Name", s(def, "Name"));
            it.addProperty("Instruction", s(def, "Instruction"));
            it.addProperty("IsMandatory", s(def, "IsMandatory"));
            it.addProperty("OrderNumber", s(def, "OrderNumber"));
            it.addProperty("Status", s(st, "Status"));
            it.addProperty("EmployeeNotes", s(st, "EmployeeNotes"));
            it.addProperty("CompletedEmployeeID", s(st, "CompletedEmployeeID"));
            it.addProperty("Employee_id", s(a, "EmployeeID"));
            it.addProperty("EmployeeName", employeeName(s(a, "EmployeeID")));
            it.addProperty("ServiceWorkOrder_id", s(a, "WOID"));
            it.addProperty("Client_id", s(c, "Client_id"));
            it.addProperty("Client_Name", locationName(s(c, "Client_id")));
            switch (s(st, "Status")) {
                case "Completed": done++; break;
                case "Skipped": skipped++; break;
                default: open++;
            }
            items.add(it);
        }
        o.add("Iteams", items);
        o.addProperty("TotalItems", String.valueOf(defs.size()));
        o.addProperty("TotalOpen", String.valueOf(open));
        o.addProperty("TotalCompleted", String.valueOf(done));
        o.addProperty("TotalSkipped", String.valueOf(skipped));
        return o;
    }

    // ---- helpers

    private static JsonObject result(boolean ok, String message) {
        JsonObject status = Reply.status(ok, message);
        status.add("AppStatus", new JsonArray());
        JsonObject r = new JsonObject();
        r.add("resultStatus", status);
        return r;
    }

    private static Reply ok(String name) {
        return Reply.result(name, result(true, "Success"));
    }

    private static Reply ok(String name, String listName, JsonArray list) {
        JsonObject r = result(true, "");
        r.add(listName, list);
        return Reply.result(name, r);
    }

    private static Reply fail(String name, String message) {
        return Reply.result(name, result(false, message));
    }

    private static Reply emailPeople(String name, JsonArray people) {
        JsonObject r = result(people.size() != 0, people.size() != 0 ? "" : "No one to send to");
        r.add("records", people);
        JsonObject o = new JsonObject();
        o.add(name, r);
        return Reply.json(o);
    }

    private static JsonObject person(JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", s(u, "FirstName") + " " + s(u, "LastName"));
        o.addProperty("Email", s(u, "Email"));
        return o;
    }

    private static List<JsonObject> all(String list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.list(list)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> where(String list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all(list)) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static JsonArray copyList(String list) {
        return Store.list(list).deepCopy();
    }

    private static boolean contains(JsonArray array, String value) {
        return array.contains(new JsonPrimitive(value));
    }

    static String s(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static double num(String text) {
        try {
            return Double.parseDouble(text.replace("$", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The hours between two MM/dd/yyyy HH:mm:ss times; 0 where one does not read. */
    private static double hours(String start, String end) {
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss", java.util.Locale.US);
        try {
            return java.time.Duration.between(java.time.LocalDateTime.parse(start, f), java.time.LocalDateTime.parse(end, f)).toMinutes() / 60.0;
        } catch (java.time.format.DateTimeParseException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(java.util.Locale.US, "%.2f", value);
    }

    /** MM/dd/yyyy[ time] as yyyy/MM/dd so that dates compare as text. */
    private static String sortableDate(String date) {
        String d = date.split(" ")[0];
        String[] p = d.split("/");
        return p.length == 3 ? p[2] + "/" + p[0] + "/" + p[1] : d;
    }

    private static String customerName(String id) {
        JsonObject c = Store.find("customers", "CustomerID", id);
        return c == null ? "" : s(c, "CustomerName");
    }

    private static String locationName(String id) {
        JsonObject l = Store.find("locations", "ClientID", id);
        return l == null ? "" : s(l, "ClientName");
    }

    private static String employeeName(String id) {
        JsonObject u = Store.find("users", "UserID", id);
        return u == null ? "" : s(u, "FirstName") + " " + s(u, "LastName");
    }

    private static String jobTypeName(String id) {
        JsonObject j = Store.find("woJobTypes", "ID", id);
        return j == null ? id : s(j, "Name");
    }
}

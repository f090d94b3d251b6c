/* Backend replacement: the endpoints of the app's supplies, supply requests, reconciliations and stock screens. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/*
 * Records (stubs/seed.json): supplyItems, supplyUsageLists (with their usages), itemTags, inventoryItems (with tag
 * ids), warehouses (stock areas), stock (an item's quantity in a warehouse), supplyRequests (with their items),
 * expressSupplyRequests and reconciliations. Two reply forms: the usage-list screens read {"<Name>Result":
 * {"resultStatus": {...}, ...}}, the stock screens read {"records": [...], "response": {"Status", "Message",
 * "AppStatus"}}.
 */
final class SupplyHandler implements Handlers.Part {

    @Override
    public void register(Routes routes) {
        // supply usage lists
        routes.on("GetSupplyUsageList", SupplyHandler::getSupplyUsageList);
        routes.on("DeleteSupplyUsageListDetail", req -> {
            req.user();
            boolean ok = remove("supplyUsageLists", "Id", req.str("SupplyUsageID"));
            return result("DeleteSupplyUsageListDetail", new JsonObject(), ok, ok ? "Deleted" : "Supply list not found");
        });
        routes.on("UpdateSupplyUsageListSatus", req -> {
            req.user();
            JsonObject list = Store.find("supplyUsageLists", "Id", req.str("SupplyUsageID"));
            if (list != null) {
                list.addProperty("Status", "1");
                list.addProperty("StatusName", "Complete");
            }
            return result("UpdateSupplyUsageListSatus", new JsonObject(), list != null, list != null ? "Updated" : "Supply list not found");
        });
        routes.on("GetSupplyItemList", req -> {
            req.user();
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("supplyItems")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                item.addProperty("Qty", "");
                records.add(item);
            }
            JsonObject r = new JsonObject();
            r.add("Records", records);
            return result("GetSupplyItemList", r, true, "");
        });
        routes.on("AddEditSupplyUsageList", SupplyHandler::addEditSupplyUsageList);
        routes.on("AddOrUpdateSupplyUsageListItem", SupplyHandler::addOrUpdateSupplyUsageListItem);
        routes.on("DeleteSupplyUsageListItem", SupplyHandler::deleteSupplyUsageListItem);
        // supply requests
        routes.on("GetCustomerList_SupplyRequest", req -> {
            req.user();
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("customers")) {
                records.add(idName(str(e, "CustomerID"), str(e, "CustomerName")));
            }
            return records(records, true, "");
        });
        routes.on("GetClientList_SupplyRequest", req -> {
            req.user();
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("locations")) {
                if (req.str("customerid").equals(str(e, "CustomerID"))) {
                    records.add(idName(str(e, "ClientID"), str(e, "ClientName")));
                }
            }
            return records(records, true, "");
        });
        routes.on("GetWarehouseList_SupplyRequest", req -> {
            req.user();
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("warehouses")) {
                String client = str(e, "clientid");
                if (client.isEmpty() || client.equals(req.str("clientid"))) {
                    records.add(idName(str(e, "id"), str(e, "name")));
                }
            }
            return records(records, true, "");
        });
        routes.on("GetInveotyList_SupplyRequest", req -> {
            req.user();
            JsonArray tags = array(req.body, "ItemTags");
            JsonArray records = new JsonArray();
            for (JsonElement s : Store.list("stock")) {
                if (!str(s, "warehouseid").equals(req.str("warehouseid"))) {
                    continue;
                }
                JsonObject item = Store.find("inventoryItems", "itemid", str(s, "itemid"));
                if (item != null && tagged(item, tags)) {
                    records.add(requestItem(null, s.getAsJsonObject(), item));
                }
            }
            return records(records, true, "");
        });
        routes.on("ManageSupplyRequest", SupplyHandler::manageSupplyRequest);
        routes.on("GetSupplyRequestDetail", req -> {
            req.user();
            JsonObject request = Store.find("supplyRequests", "id", req.str("id"));
            if (request == null) {
                return records(new JsonArray(), false, "Supply request not found");
            }
            JsonObject record = new JsonObject();
            for (String f : new String[]{"id", "customerid", "clientid", "requestedby", "requiredby", "warehouseid", "remarks", "companyid"}) {
                record.addProperty(f, str(request, f));
            }
            record.add("records", requestItems(request));
            JsonObject o = response(true, "");
            o.add("record", record);
            return Reply.json(o);
        });
        routes.on("GetSupplyRequestItem", req -> {
            req.user();
            JsonObject request = Store.find("supplyRequests", "id", req.str("supplyrequestid"));
            return records(request == null ? new JsonArray() : requestItems(request), request != null, request != null ? "" : "Supply request not found");
        });
        routes.on("SaveSupplyRequestItem", req -> {
            req.user();
            JsonObject request = Store.find("supplyRequests", "id", req.str("id"));
            if (request == null) {
                return records(new JsonArray(), false, "Supply request not found");
            }
            for (JsonElement e : array(req.body, "records")) {
                JsonObject sent = e.getAsJsonObject();
                JsonObject item = find(request.getAsJsonArray("items"), "id", str(sent, "id"));
                if (item != null) {
                    item.addProperty("qtyrequested", str(sent, "qtyrequested"));
                }
            }
            updateRequestStatus(request);
            return records(new JsonArray(), true, "Saved");
        });
        routes.on("GetSupplyRequest_list", SupplyHandler::getSupplyRequestList);
        routes.on("RemoveSupplyRequest", req -> {
            req.user();
            boolean ok = remove("supplyRequests", "id", req.str("id"));
            return records(new JsonArray(), ok, ok ? "Deleted" : "Supply request not found");
        });
        routes.on("GetAvailableStockList", req -> {
            req.user();
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("stock")) {
                JsonObject s = e.getAsJsonObject();
                if (!str(s, "itemid").equals(req.str("itemid")) || str(s, "warehouseid").equals(req.str("destinationwhid"))
                        || number(str(s, "qtyinhand")) <= 0) {
                    continue;
                }
                JsonObject item = Store.find("inventoryItems", "itemid", str(s, "itemid"));
                JsonObject wh = Store.find("warehouses", "id", str(s, "warehouseid"));
                JsonObject r = new JsonObject();
                r.addProperty("stockid", str(s, "stockid"));
                r.addProperty("itemid", str(s, "itemid"));
                r.addProperty("itemname", str(item, "itemname"));
                r.addProperty("warehouseid", str(s, "warehouseid"));
                r.addProperty("warehousename", str(wh, "name"));
                r.addProperty("productcategoryname", str(item, "productcategoryname"));
                r.addProperty("productcategoryid", str(item, "productcategoryid"));
                r.addProperty("qtyinhand", str(s, "qtyinhand"));
                r.addProperty("int_qtyinhand", String.valueOf((int) number(str(s, "qtyinhand"))));
                r.addProperty("unitcost", str(s, "unitcost"));
                r.addProperty("qtyissued", "");
                r.addProperty("manufacturerid", str(item, "manufacturerid"));
                r.addProperty("manfacturername", str(item, "manufacturername"));
                r.addProperty("distance", str(wh, "distance"));
                r.addProperty("isvalid", "true");
                records.add(r);
            }
            return records(records, true, "");
        });
        routes.on("IssueSupplyRequestItem", SupplyHandler::issueSupplyRequestItem);
        routes.on("GetItemTagsList", req -> {
            req.user();
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("itemTags")) {
                records.add(idName(str(e, "id"), str(e, "name")));
            }
            JsonObject o = new JsonObject();
            o.add("records", records);
            JsonObject status = new JsonObject();
            status.addProperty("Status", true);
            status.addProperty("Message", "");
            status.add("AppStatus", new JsonArray());
            o.add("response", status);
            return Reply.json(o);
        });

        // express supply requests and reconciliations
        routes.on("GetWarehouseByCompanyId", req -> {
            req.user();
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("warehouses")) {
                records.add(idName(str(e, "id"), str(e, "name")));
            }
            return records(records, true, "");
        });
        routes.on("GetStockByWHForESR", req -> {
            req.user();
            String wh = req.str("whid");
            JsonArray tags = array(req.body.has("model") ? req.body.getAsJsonObject("model") : req.body, "ItemTags");
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("stock")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject item = Store.find("inventoryItems", "itemid", str(s, "itemid"));
                if (!str(s, "warehouseid").equals(wh) || item == null || !tagged(item, tags)) {
                    continue;
                }
                JsonObject r = stockRow(s, item);
                r.addProperty("expresssupplyrequestid", "0");
                r.addProperty("qtyonhand", str(s, "qtyinhand"));
                r.addProperty("qtyrequested", "0");
                r.addProperty("productcategoryid", str(item, "productcategoryid"));
                r.addProperty("qtymaxlevel", str(s, "maxqty"));
                records.add(r);
            }
            JsonObject o = response(true, "");
            o.addProperty("lastexpresssupplyrequest_id", lastId("expressSupplyRequests", "warehouseid", wh));
            o.add("records", records);
            return Reply.json(o);
        });
        routes.on("ManageExpressSupplyRequest", req -> {
            req.user();
            JsonObject model = req.body.getAsJsonObject("model");
            JsonObject esr = save("expressSupplyRequests", model);
            esr.addProperty("employeeid", req.str("EmployeeID"));
            esr.addProperty("date", today());
            return records(new JsonArray(), true, "Saved");
        });
        routes.on("GetStockByWH", req -> {
            req.user();
            String wh = req.str("whid");
            JsonArray tags = array(req.body, "ItemTags");
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("stock")) {
                JsonObject s = e.getAsJsonObject();
                JsonObject item = Store.find("inventoryItems", "itemid", str(s, "itemid"));
                if (str(s, "warehouseid").equals(wh) && item != null && tagged(item, tags)) {
                    records.add(reconciliationRow(s, item, null));
                }
            }
            JsonObject o = response(true, "");
            o.addProperty("lastreconciliation_id", lastId("reconciliations", "warehouseid", wh));
            o.add("records", records);
            return Reply.json(o);
        });
        routes.on("GetLastReconciliationDate", req -> {
            req.user();
            String last = "";
            for (JsonElement e : Store.list("reconciliations")) {
                if (str(e, "warehouseid").equals(req.str("whid"))) {
                    last = str(e, "date");
                }
            }
            JsonObject o = response(true, "");
            o.addProperty("date", last);
            return Reply.json(o);
        });
        routes.on("ManageReconciliation", req -> {
            req.user();
            JsonObject model = new JsonObject();
            for (String f : new String[]{"id", "status", "date", "warehouseid", "companyid", "employeeid", "requestedby"}) {
                model.addProperty(f, req.str(f));
            }
            model.add("records", array(req.body, "records"));
            save("reconciliations", model);
            return records(new JsonArray(), true, "Saved");
        });
        routes.on("GetReconciliation_list", req -> {
            req.user();
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.list("reconciliations")) {
                JsonObject rec = e.getAsJsonObject();
                int matched = 0, missing = 0, unaccounted = 0;
                double inHand = 0, inStock = 0;
                JsonArray rows = rec.has("records") ? rec.getAsJsonArray("records") : new JsonArray();
                for (JsonElement row : rows) {
                    double counted = number(str(row, "qtyinhand")), stocked = number(str(row, "stockedqty"));
                    inHand += counted;
                    inStock += stocked;
                    if (counted == stocked) {
                        matched++;
                    } else if (counted < stocked) {
                        missing++;
                    } else {
                        unaccounted++;
                    }
                }
                JsonObject wh = Store.find("warehouses", "id", str(rec, "warehouseid"));
                JsonObject r = new JsonObject();
                r.addProperty("id", str(rec, "id"));
                r.addProperty("warehouseid", str(rec, "warehouseid"));
                r.addProperty("warehousename", str(wh, "name"));
                r.addProperty("reconciledate", str(rec, "date"));
                r.addProperty("status", str(rec, "status"));
                r.addProperty("totalmatched", String.valueOf(matched));
                r.addProperty("totalitem", String.valueOf(rows.size()));
                r.addProperty("totalmissing", String.valueOf(missing));
                r.addProperty("totalunaccounted", String.valueOf(unaccounted));
                r.addProperty("qtyinhand", plain(inHand));
                r.addProperty("qtyinstock", plain(inStock));
                r.addProperty("qtyinvariance", plain(inHand - inStock));
                r.addProperty("reason", "");
                records.add(r);
            }
            return records(records, true, "");
        });
        routes.on("GetReconciliation_Detail", req -> {
            req.user();
            JsonObject rec = Store.find("reconciliations", "id", req.str("id"));
            if (rec == null) {
                return records(new JsonArray(), false, "Reconciliation not found");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : rec.getAsJsonArray("records")) {
                JsonObject s = Store.find("stock", "stockid", str(e, "stockid"));
                JsonObject item = s == null ? null : Store.find("inventoryItems", "itemid", str(s, "itemid"));
                if (s != null && item != null) {
                    rows.add(reconciliationRow(s, item, e.getAsJsonObject()));
                }
            }
            JsonObject record = new JsonObject();
            record.addProperty("id", str(rec, "id"));
            record.addProperty("warehouseid", str(rec, "warehouseid"));
            record.addProperty("date", str(rec, "date"));
            record.add("records", rows);
            JsonObject o = response(true, "");
            o.add("record", record);
            return Reply.json(o);
        });
    }

    // ---- supply usage lists ----

    private static Reply getSupplyUsageList(Request req) {
        req.user();
        JsonArray locations = new JsonArray();
        for (JsonElement e : Store.list("locations")) {
            JsonObject l = new JsonObject();
            l.addProperty("ClientID", str(e, "ClientID"));
            l.addProperty("Name", str(e, "ClientName"));
            locations.add(l);
        }
        JsonArray lists = new JsonArray();
        for (JsonElement e : Store.list("supplyUsageLists")) {
            if (req.str("ClientID").isEmpty() || req.str("ClientID").equals(str(e, "Client_id"))) {
                lists.add(e.deepCopy());
            }
        }
        JsonObject r = new JsonObject();
        r.add("LocationList", locations);
        r.add("SupplyUsageList", lists);
        return result("GetSupplyUsageList", r, true, "");
    }

    private static Reply addEditSupplyUsageList(Request req) {
        JsonObject user = req.user();
        String id = req.str("SupplyUsageListID");
        JsonObject list = id.isEmpty() || id.equals("0") ? null : Store.find("supplyUsageLists", "Id", id);
        if (list == null) {
            list = new JsonObject();
            list.addProperty("Id", String.valueOf(Store.nextId("supplyUsageLists", "Id")));
            list.addProperty("Company_id", str(Store.object("company"), "CompanyID"));
            list.addProperty("CreateUser_id", str(user, "UserID"));
            list.addProperty("Status", "0");
            list.addProperty("StatusName", "In-Progress");
            list.addProperty("IsActive", "1");
            list.add("usages", new JsonArray());
            Store.list("supplyUsageLists").add(list);
        }
        JsonObject customer = Store.find("customers", "CustomerID", req.str("CustomerID"));
        JsonObject location = Store.find("locations", "ClientID", req.str("LocationID"));
        list.addProperty("Name", req.str("Title"));
        list.addProperty("Comment", req.str("Notes"));
        list.addProperty("Date", req.str("Date"));
        list.addProperty("Customer_Id", req.str("CustomerID"));
        list.addProperty("CustomerName", str(customer, "CustomerName"));
        list.addProperty("Client_id", req.str("LocationID"));
        list.addProperty("LocationName", str(location, "ClientName"));
        list.addProperty("City", "");
        list.addProperty("UpdateUser_id", str(user, "UserID"));
        JsonObject r = new JsonObject();
        r.addProperty("SupplyID", str(list, "Id"));
        return result("AddEditSupplyUsageList", r, true, "Saved");
    }

    private static Reply addOrUpdateSupplyUsageListItem(Request req) {
        req.user();
        JsonObject list = Store.find("supplyUsageLists", "Id", req.str("SupplyID"));
        JsonObject item = Store.find("supplyItems", "Id", req.str("SupplyItemId"));
        if (list == null || item == null) {
            return result("AddOrUpdateSupplyUsageListItem", new JsonObject(), false, list == null ? "Supply list not found" : "Supply item not found");
        }
        JsonArray usages = list.getAsJsonArray("usages");
        JsonObject usage = find(usages, "SupplyItem_id", str(item, "Id"));
        if (usage == null) {
            int next = 1;
            for (JsonElement l : Store.list("supplyUsageLists")) {
                for (JsonElement u : l.getAsJsonObject().getAsJsonArray("usages")) {
                    next = Math.max(next, (int) number(str(u, "Id")) + 1);
                }
            }
            usage = new JsonObject();
            usage.addProperty("Id", String.valueOf(next));
            usage.addProperty("List_id", str(list, "Id"));
            usage.addProperty("SupplyItem_id", str(item, "Id"));
            usage.addProperty("Name", str(item, "Name"));
            usage.addProperty("Client_id", str(list, "Client_id"));
            usage.addProperty("SupplyUsageType", "Usage");
            usage.addProperty("InvoiceNumber", "");
            usages.add(usage);
        }
        String unitCost = req.str("UnitCost").isEmpty() ? str(item, "UnitCost") : req.str("UnitCost");
        usage.addProperty("QuantityUsed", req.str("Quantity"));
        usage.addProperty("UnitCost", unitCost);
        usage.addProperty("TotalCost", plain(number(req.str("Quantity")) * number(unitCost)));
        usage.addProperty("Notes", req.str("Notes"));
        usage.addProperty("Date", today());
        return result("AddOrUpdateSupplyUsageListItem", new JsonObject(), true, "Saved");
    }

    /** By the usage's own id. */
    private static Reply deleteSupplyUsageListItem(Request req) {
        req.user();
        String id = req.str("SupplyUsageListItemID");
        for (JsonElement l : Store.list("supplyUsageLists")) {
            JsonArray usages = l.getAsJsonObject().getAsJsonArray("usages");
            JsonObject usage = find(usages, "Id", id);
            if (usage != null) {
                usages.remove(usage);
                return result("DeleteSupplyUsageListItem", new JsonObject(), true, "Deleted");
            }
        }
        return result("DeleteSupplyUsageListItem", new JsonObject(), true, "Nothing to delete");
    }

    // ---- supply requests ----

    private static Reply manageSupplyRequest(Request req) {
        req.user();
        String id = req.str("id");
        JsonObject request = id.isEmpty() || id.equals("0") ? null : Store.find("supplyRequests", "id", id);
        if (request == null) {
            request = new JsonObject();
            request.addProperty("id", String.valueOf(Store.nextId("supplyRequests", "id")));
            request.addProperty("requesteddate", today());
            request.add("items", new JsonArray());
            Store.list("supplyRequests").add(request);
        }
        for (String f : new String[]{"customerid", "clientid", "requestedby", "requiredby", "employeeid", "warehouseid", "companyid", "remarks"}) {
            if (!req.str(f).isEmpty() || !request.has(f)) {
                request.addProperty(f, req.str(f));
            }
        }
        JsonArray items = request.getAsJsonArray("items");
        for (JsonElement e : array(req.body, "records")) {
            JsonObject sent = e.getAsJsonObject();
            String qty = str(sent, "qtyrequested");
            if (qty.isEmpty() || number(qty) == 0) {
                continue;
            }
            JsonObject item = find(items, "itemid", str(sent, "itemid"));
            if (item == null) {
                item = new JsonObject();
                int next = 1;
                for (JsonElement r : Store.list("supplyRequests")) {
                    for (JsonElement i : r.getAsJsonObject().getAsJsonArray("items")) {
                        next = Math.max(next, (int) number(str(i, "id")) + 1);
                    }
                }
                item.addProperty("id", String.valueOf(next));
                item.addProperty("itemid", str(sent, "itemid"));
                item.addProperty("stockid", str(sent, "stockid"));
                item.addProperty("qtyreceived", "0");
                items.add(item);
            }
            item.addProperty("qtyrequested", qty);
        }
        updateRequestStatus(request);
        return records(new JsonArray(), true, "Saved");
    }

    private static Reply getSupplyRequestList(Request req) {
        req.user();
        SimpleDateFormat day = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        JsonArray records = new JsonArray();
        for (JsonElement e : Store.list("supplyRequests")) {
            JsonObject r = e.getAsJsonObject();
            if (!req.str("status").isEmpty() && !req.str("status").equalsIgnoreCase(str(r, "status"))
                    || !req.str("customerid").isEmpty() && !req.str("customerid").equals(str(r, "customerid"))
                    || !req.str("locationid").isEmpty() && !req.str("locationid").equals(str(r, "clientid"))) {
                continue;
            }
            if (!req.str("startdate").isEmpty() && !req.str("enddate").isEmpty()) {
                try {
                    Date at = day.parse(str(r, "requesteddate"));
                    if (at.before(day.parse(req.str("startdate"))) || at.after(day.parse(req.str("enddate")))) {
                        continue;
                    }
                } catch (java.text.ParseException ignored) {
                    // a date the filter can't read leaves the request in the list
                }
            }
            JsonObject customer = Store.find("customers", "CustomerID", str(r, "customerid"));
            JsonObject location = Store.find("locations", "ClientID", str(r, "clientid"));
            JsonObject wh = Store.find("warehouses", "id", str(r, "warehouseid"));
            JsonObject o = new JsonObject();
            o.addProperty("id", str(r, "id"));
            o.addProperty("customername", str(customer, "CustomerName"));
            o.addProperty("custmerid", str(r, "customerid"));
            o.addProperty("clientid", str(r, "clientid"));
            o.addProperty("clientname", str(location, "ClientName"));
            o.addProperty("warehouseid", str(r, "warehouseid"));
            o.addProperty("warehousename", str(wh, "name"));
            o.addProperty("requestedby", str(r, "requestedby"));
            o.addProperty("status", str(r, "status"));
            o.addProperty("requesteddate", str(r, "requesteddate"));
            o.addProperty("requiredby", str(r, "requiredby"));
            o.addProperty("isexpand", "false");
            records.add(o);
        }
        return records(records, true, "");
    }

    /** Takes the issued quantity out of the chosen stock, into the request's stock area, and onto the item. */
    private static Reply issueSupplyRequestItem(Request req) {
        req.user();
        JsonObject item = null, request = null;
        for (JsonElement r : Store.list("supplyRequests")) {
            item = find(r.getAsJsonObject().getAsJsonArray("items"), "id", req.str("supplyrequestitemid"));
            if (item != null) {
                request = r.getAsJsonObject();
                break;
            }
        }
        if (item == null) {
            return records(new JsonArray(), false, "Supply request item not found");
        }
        for (JsonElement e : array(req.body, "records")) {
            double qty = number(str(e, "qtyissued"));
            JsonObject source = Store.find("stock", "stockid", str(e, "stockid"));
            if (source == null || qty <= 0 || qty > number(str(source, "qtyinhand"))) {
                return records(new JsonArray(), false, "Incorrect quantity");
            }
            source.addProperty("qtyinhand", plain(number(str(source, "qtyinhand")) - qty));
            JsonObject target = null;
            for (JsonElement s : Store.list("stock")) {
                if (str(s, "warehouseid").equals(str(request, "warehouseid")) && str(s, "itemid").equals(str(item, "itemid"))) {
                    target = s.getAsJsonObject();
                }
            }
            if (target != null) {
                target.addProperty("qtyinhand", plain(number(str(target, "qtyinhand")) + qty));
            }
            item.addProperty("qtyreceived", plain(number(str(item, "qtyreceived")) + qty));
        }
        updateRequestStatus(request);
        return records(new JsonArray(), true, "Issued");
    }

    private static void updateRequestStatus(JsonObject request) {
        boolean any = false, all = true;
        for (JsonElement i : request.getAsJsonArray("items")) {
            double received = number(str(i, "qtyreceived"));
            any |= received > 0;
            all &= received >= number(str(i, "qtyrequested"));
        }
        request.addProperty("status", !any ? "Pending" : all ? "Issued" : "Partially Issued");
    }

    private static JsonArray requestItems(JsonObject request) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : request.getAsJsonArray("items")) {
            JsonObject item = Store.find("inventoryItems", "itemid", str(e, "itemid"));
            JsonObject s = Store.find("stock", "stockid", str(e, "stockid"));
            if (item != null) {
                rows.add(requestItem(e.getAsJsonObject(), s, item));
            }
        }
        return rows;
    }

    /** An item row of a supply request; without a saved line, the stock's item with nothing requested yet. */
    private static JsonObject requestItem(JsonObject line, JsonObject stock, JsonObject item) {
        JsonObject r = new JsonObject();
        r.addProperty("id", line == null ? "0" : str(line, "id"));
        r.addProperty("stockid", str(stock, "stockid"));
        r.addProperty("itemid", str(item, "itemid"));
        r.addProperty("itemcode", str(item, "itemcode"));
        r.addProperty("itemname", str(item, "itemname"));
        r.addProperty("productcategoryname", str(item, "productcategoryname"));
        r.addProperty("productcategoryid", str(item, "productcategoryid"));
        r.addProperty("itemtype", str(item, "itemtype"));
        r.addProperty("manufacturername", str(item, "manufacturername"));
        r.addProperty("manufacturerid", str(item, "manufacturerid"));
        r.addProperty("qtyinhand", stock == null ? "0" : str(stock, "qtyinhand"));
        String requested = line == null ? "" : str(line, "qtyrequested");
        String received = line == null ? "0" : str(line, "qtyreceived");
        r.addProperty("qtyrequested", requested);
        r.addProperty("qtyreceived", received);
        r.addProperty("int_qtyrequested", String.valueOf((int) number(requested)));
        r.addProperty("int_qtyreceived", String.valueOf((int) number(received)));
        r.addProperty("reorderqty", (int) number(str(stock, "reorderqty")));
        r.addProperty("maxqty", (int) number(str(stock, "maxqty")));
        r.addProperty("isadd", line == null ? "false" : "true");
        r.addProperty("isvalid", "true");
        r.addProperty("isexpand", "false");
        return r;
    }

    // ---- stock rows ----

    private static JsonObject stockRow(JsonObject s, JsonObject item) {
        JsonObject wh = Store.find("warehouses", "id", str(s, "warehouseid"));
        JsonObject r = new JsonObject();
        r.addProperty("id", str(s, "stockid"));
        r.addProperty("stockid", str(s, "stockid"));
        r.addProperty("itemname", str(item, "itemname"));
        r.addProperty("stockname", str(wh, "name"));
        r.addProperty("productcategoryname", str(item, "productcategoryname"));
        r.addProperty("labelstatus", "");
        r.addProperty("status", number(str(s, "qtyinhand")) <= number(str(s, "reorderqty")) ? "Low" : "OK");
        r.addProperty("stockedqty", str(s, "qtyinhand"));
        r.addProperty("isvalid", "true");
        r.addProperty("maxqty", str(s, "maxqty"));
        return r;
    }

    /** A stock row for counting: stockedqty is the stock's quantity, qtyinhand the count (none yet, or the saved one). */
    private static JsonObject reconciliationRow(JsonObject s, JsonObject item, JsonObject saved) {
        JsonObject r = stockRow(s, item);
        String stocked = saved == null || str(saved, "stockedqty").isEmpty() ? str(s, "qtyinhand") : str(saved, "stockedqty");
        String counted = saved == null ? "0" : str(saved, "qtyinhand");
        r.addProperty("reconciliationid", saved == null ? "0" : str(saved, "reconciliationid"));
        r.addProperty("reason", saved == null ? "" : str(saved, "reason"));
        r.addProperty("stockedqty", stocked);
        r.addProperty("qtyinhand", counted);
        r.addProperty("qtyrequested", saved == null || str(saved, "qtyrequested").isEmpty() ? "0" : str(saved, "qtyrequested"));
        r.addProperty("difference", saved == null ? "0" : plain(number(counted) - number(stocked)));
        r.addProperty("reorderqty", str(s, "reorderqty"));
        return r;
    }

    // ---- helpers ----

    /** Stores a new record (id "0" or none) or replaces the fields of the stored one. */
    private static JsonObject save(String list, JsonObject model) {
        String id = str(model, "id");
        JsonObject rec = id.isEmpty() || id.equals("0") ? null : Store.find(list, "id", id);
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("id", String.valueOf(Store.nextId(list, "id")));
            Store.list(list).add(rec);
        }
        for (String k : model.keySet()) {
            if (!k.equals("id")) {
                rec.add(k, model.get(k));
            }
        }
        return rec;
    }

    private static String lastId(String list, String field, String value) {
        String last = "0";
        for (JsonElement e : Store.list(list)) {
            if (str(e, field).equals(value)) {
                last = str(e, "id");
            }
        }
        return last;
    }

    private static boolean tagged(JsonObject item, JsonArray tags) {
        if (tags.size() == 0) {
            return true;
        }
        JsonArray own = item.has("tags") ? item.getAsJsonArray("tags") : new JsonArray();
        for (JsonElement t : tags) {
            for (JsonElement o : own) {
                if (o.getAsString().equals(t.getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean remove(String list, String field, String value) {
        JsonObject rec = Store.find(list, field, value);
        return rec != null && Store.list(list).remove(rec);
    }

    private static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement e : list) {
            if (str(e, field).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray array(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static String str(JsonElement e, String field) {
        if (e == null || !e.isJsonObject()) {
            return "";
        }
        JsonElement v = e.getAsJsonObject().get(field);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String plain(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    private static String today() {
        return new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
    }

    private static JsonObject idName(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    /** {"<Name>Result": {... , "resultStatus": {"Status", "Message", "AppStatus"}}}. */
    private static Reply result(String name, JsonObject r, boolean ok, String message) {
        JsonObject status = Reply.status(ok, message);
        status.add("AppStatus", new JsonArray());
        r.add("resultStatus", status);
        return Reply.result(name, r);
    }

    /** {"response": {"Status", "Message", "AppStatus"}}. */
    private static JsonObject response(boolean ok, String message) {
        JsonObject status = new JsonObject();
        status.addProperty("Status", ok);
        status.addProperty("Message", message);
        status.add("AppStatus", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("response", status);
        return o;
    }

    private static Reply records(JsonArray records, boolean ok, String message) {
        JsonObject o = response(ok, message);
        o.add("records", records);
        return Reply.json(o);
    }
}

/* Backend replacement: the endpoints of the app's messaging, client locations, instructions and alerts screens. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Location messages ("messages") are stored per location: what one user sends there, the others read, and each
 * other user who sees the location gets a "messageUnreads" row until he opens its chat. One-to-one messages
 * ("employeeMessages") are kept per thread. Instructions, inventory and alerts are read from their seed lists.
 */
final class MessagingHandler implements Handlers.Part {

    static final int PAGE = 20;

    @Override
    public void register(Routes routes) {
        routes.on("GetLocation", MessagingHandler::getLocation);
        routes.on("ClientLogout", r -> {
            JsonObject u = who(r);
            u.addProperty("Token", "");
            return Reply.result("ClientLogout", result(true, "Logged out"));
        });
        routes.on("GetClientTotalUnreadMessagesCount", r -> unreadCount(r, "GetClientTotalUnreadMessagesCount"));
        routes.on("GetTotalUnreadMessagesCount", r -> unreadCount(r, "GetTotalUnreadMessagesCount"));
        routes.on("GetMessagesByUserID", MessagingHandler::messagesByUser);
        routes.on("GetMessages", MessagingHandler::messages);
        routes.on("EmployeeSendMessage", MessagingHandler::send);
        routes.on("GetInstruction", MessagingHandler::instructions);
        routes.on("GetInstructionTypeList", r -> {
            who(r);
            JsonObject res = result(true, "Success");
            res.add("instructiontypeList", Store.list("instructionTypes").deepCopy());
            return Reply.result("GetInstructionTypeList", res);
        });
        routes.on("GetClientCleaningInstruction", r -> {
            who(r);
            JsonObject res = result(true, "Success");
            res.add("ClientCleaningInstructionList", where("cleaningInstructions", "Client_id", r.str("ClientID")));
            return Reply.result("GetClientCleaningInstruction", res);
        });
        // Service1.svc/GetInventory (a {"GetInventoryResult"} reply) and api/clients/GetInventory (a bare list).
        routes.on("GetInventory", r -> {
            if (r.path.contains("/api/")) {
                return Reply.json(apiList(r, "inventory"));
            }
            who(r);
            JsonObject res = result(true, "Success");
            res.add("InventoryList", where("inventory", "Client_id", r.str("ClientID")));
            return Reply.result("GetInventory", res);
        });
        routes.on("GetClientCleaningInstructions", r -> Reply.json(apiList(r, "cleaningInstructions")));
        routes.on("GetMappedEmployeeDirectoryList", MessagingHandler::colleagues);
        routes.on("GetEmployeeMessage", MessagingHandler::employeeMessages);
        routes.on("SendEmployeeMessage", MessagingHandler::sendEmployeeMessage);
        routes.on("GetUnreadEmployeeMessageCount", r -> {
            JsonObject u = who(r);
            JsonObject res = result(true, "Success");
            int unread = 0;
            for (JsonElement e : Store.list("employeeMessages")) {
                JsonObject m = e.getAsJsonObject();
                if (s(m, "ReceiverUserID").equals(empId(u)) && !m.get("IsRead").getAsBoolean()) {
                    unread++;
                }
            }
            res.addProperty("TotalUnreadCount", String.valueOf(unread));
            res.addProperty("TotalAlertUnreadCount", String.valueOf(unreadAlerts("alerts", u)));
            res.addProperty("TotalOtherAlertUnreadCount", String.valueOf(unreadAlerts("otherAlerts", u)));
            return Reply.result("GetUnreadEmployeeMessageCount", res);
        });
        routes.on("GetAlertDetail", r -> {
            JsonObject u = who(r);
            JsonObject res = result(true, "Success");
            // the alerts of the type that the screen's type button asks for, all of them when none is posted
            List<JsonObject> alerts = alertsOf("alerts", u);
            alerts.removeIf(a -> !r.str("AlertType").isEmpty() && !s(a, "alerttype").equals(r.str("AlertType")));
            res.add("records", read("alerts", inRange(alerts, "sentdate", r)));
            return Reply.result("GetAlertDetail", res);
        });
        routes.on("GetAlertReport", r -> {
            JsonObject u = who(r);
            int late = 0, early = 0, in = 0, out = 0;
            for (JsonElement e : inRange(alertsOf("alerts", u), "sentdate", r)) {
                String type = s(e.getAsJsonObject(), "alerttype");
                if (type.equals("Late in")) late++;
                if (type.equals("Early out")) early++;
                if (type.equals("In-Punch Missing")) in++;
                if (type.equals("Out-Punch Missing")) out++;
            }
            JsonObject res = new JsonObject();
            res.addProperty("Total_LateIn", String.valueOf(late));
            res.addProperty("Total_EarlyOut", String.valueOf(early));
            res.addProperty("Total_In_Punch_Missing", String.valueOf(in));
            res.addProperty("Total_Out_Punch_Missing", String.valueOf(out));
            return Reply.result("GetAlertReport", res);
        });
        routes.on("GetOtherAlertDetail", r -> {
            JsonObject u = who(r);
            JsonObject res = result(true, "Success");
            res.add("records", read("otherAlerts", inRange(alertsOf("otherAlerts", u), "datecreated", r)));
            return Reply.result("GetOtherAlertDetail", res);
        });
    }

    // ---- who is asking, and what he sees

    /** The user by the call's token, else by the user id it posts (several of these calls post no token). */
    static JsonObject who(Request r) {
        for (String field : new String[]{"UserToken", "Token"}) {
            JsonObject u = Store.userByToken(r.str(field));
            if (u != null) {
                return u;
            }
        }
        for (String field : new String[]{"CustomerUserID", "UserID"}) {
            JsonObject u = Store.find("users", "UserID", r.str(field));
            if (u != null && !s(u, "Token").isEmpty()) {
                return u;
            }
        }
        throw new Request.Unauthorized();
    }

    static String empId(JsonObject u) {
        return s(u, "LinkedEmployeeId").isEmpty() ? s(u, "UserID") : s(u, "LinkedEmployeeId");
    }

    static boolean isClient(JsonObject u) {
        return s(u, "UserType").equals("Client");
    }

    /** A client sees his own customer's locations; staff see every location. */
    static List<JsonObject> locationsOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.list("locations")) {
            JsonObject l = e.getAsJsonObject();
            if (!isClient(u) || s(l, "CustomerID").equals(s(u, "CustomerID"))) {
                out.add(l);
            }
        }
        return out;
    }

    /** Public messages ("1") are for everyone at the location, private ones ("0") for staff only. */
    static boolean sees(JsonObject u, JsonObject message) {
        return !isClient(u) || s(message, "MessageType").equals("1")
                || s(message, "CustomerUserID").equals(s(u, "UserID"));
    }

    // ---- client locations and their messages

    static Reply getLocation(Request r) {
        JsonObject u = who(r);
        JsonArray list = new JsonArray();
        for (JsonObject l : locationsOf(u)) {
            JsonObject c = new JsonObject();
            c.addProperty("Id", s(l, "ClientID"));
            c.addProperty("Customers_id", s(l, "CustomerID"));
            c.addProperty("Company_id", s(Store.object("company"), "CompanyID"));
            c.addProperty("Name", s(l, "ClientName"));
            c.addProperty("City", s(l, "Address"));
            c.addProperty("Latitude", s(l, "Latitude"));
            c.addProperty("Longitude", s(l, "Longitude"));
            c.addProperty("CreateUser_id", "0");
            c.addProperty("TotalUnreadNotification", String.valueOf(unreadOf(u, s(l, "ClientID")).size()));
            list.add(c);
        }
        JsonObject res = result(true, "Success");
        res.add("getclientdetailResult", list);
        return Reply.result("GetLocation", res);
    }

    static List<JsonObject> unreadOf(JsonObject u, String clientId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.list("messageUnreads")) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "UserID").equals(s(u, "UserID")) && (clientId == null || s(m, "ClientID").equals(clientId))) {
                out.add(m);
            }
        }
        return out;
    }

    static Reply unreadCount(Request r, String name) {
        JsonObject u = who(r);
        JsonArray list = new JsonArray();
        int pub = 0, priv = 0;
        for (JsonObject m : unreadOf(u, null)) {
            JsonObject o = new JsonObject();
            o.addProperty("ClientID", s(m, "ClientID"));
            o.addProperty("MessageID", s(m, "MessageID"));
            o.addProperty("MessageType", s(m, "MessageType"));
            o.addProperty("MsgDateTime", s(m, "MsgDateTime"));
            list.add(o);
            if (s(m, "MessageType").equals("1")) pub++; else priv++;
        }
        JsonObject res = result(true, "Success");
        res.addProperty("TotalPublicUnreadMessages", String.valueOf(pub));
        res.addProperty("TotalPrivateUnreadMessages", String.valueOf(priv));
        res.add("UnreadPushMessageList", list);
        return Reply.result(name, res);
    }

    /** The wire form of a stored location message (the app's PushMessages). */
    static JsonObject pushMessage(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"Id", "Client_id", "MessageText", "ImageURL", "MessageType", "CreateDate", "CreateUser_id", "CustomerUserID"}) {
            if (m.has(f) && !m.get(f).isJsonNull()) {
                o.add(f, m.get(f));
            }
        }
        o.addProperty("OrignalImg", s(m, "ImageURL"));
        o.addProperty("IsActive", "true");
        JsonObject d = new JsonObject();
        d.addProperty("FirstName", s(m, "FirstName"));
        d.addProperty("LastName", s(m, "LastName"));
        boolean client = s(m, "CreateUser_id").isEmpty();
        o.add("CreatedUserDetail", client ? new JsonObject() : d);
        o.add("CreatedCustomerUserDetail", client ? d : new JsonObject());
        return o;
    }

    /** Every message the user may read, of all his locations: the push service's catch-up. */
    static Reply messagesByUser(Request r) {
        JsonObject u = who(r);
        List<String> ids = new ArrayList<>();
        for (JsonObject l : locationsOf(u)) {
            ids.add(s(l, "ClientID"));
        }
        int after = r.integer("MessageID", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (ids.contains(s(m, "Client_id")) && sees(u, m) && m.get("Id").getAsInt() > after) {
                list.add(pushMessage(m));
            }
        }
        JsonObject res = result(true, "Success");
        res.add("PushMessages", list);
        return Reply.result("GetMessagesByUserID", res);
    }

    /**
     * One page of a location's chat, oldest first: the newest PAGE messages when MessageID is 0, else the PAGE
     * before that message. Reading the location clears the user's unread rows for it.
     */
    static Reply messages(Request r) {
        JsonObject u = who(r);
        String clientId = r.str("ClientID");
        int before = r.integer("MessageID", 0);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Store.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "Client_id").equals(clientId) && sees(u, m) && (before == 0 || m.get("Id").getAsInt() < before)) {
                all.add(m);
            }
        }
        JsonArray page = new JsonArray();
        for (JsonObject m : all.subList(Math.max(0, all.size() - PAGE), all.size())) {
            page.add(pushMessage(m));
        }
        for (JsonObject read : unreadOf(u, clientId)) {
            Store.list("messageUnreads").remove(read);
        }
        JsonObject res = result(true, "Success");
        res.add("PushMessages", page);
        return Reply.result("GetMessages", res);
    }

    static Reply send(Request r) {
        JsonObject u = who(r);
        String clientId = r.str("ClientID");
        boolean known = false;
        for (JsonObject l : locationsOf(u)) {
            known |= s(l, "ClientID").equals(clientId);
        }
        String text = r.str("Message"), image = r.str("ImageURL");
        if (!known || (text.isEmpty() && image.isEmpty())) {
            return Reply.result("EmployeeSendMessage", result(false, known ? "Empty message" : "Unknown location"));
        }
        JsonObject m = new JsonObject();
        m.addProperty("Id", Store.nextId("messages", "Id"));
        m.addProperty("Client_id", clientId);
        m.addProperty("MessageText", text.isEmpty() ? null : text);
        m.addProperty("ImageURL", image.isEmpty() ? null : image);
        m.addProperty("MessageType", r.str("MessageType").equals("0") ? "0" : "1");
        m.addProperty("CreateDate", new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US).format(new Date()));
        m.addProperty(isClient(u) ? "CustomerUserID" : "CreateUser_id", s(u, "UserID"));
        m.addProperty("FirstName", s(u, "FirstName"));
        m.addProperty("LastName", s(u, "LastName"));
        Store.list("messages").add(m);
        for (JsonElement e : Store.list("users")) {
            JsonObject other = e.getAsJsonObject();
            if (other == u || !sees(other, m)) {
                continue;
            }
            for (JsonObject l : locationsOf(other)) {
                if (s(l, "ClientID").equals(clientId)) {
                    JsonObject unread = new JsonObject();
                    unread.addProperty("UserID", s(other, "UserID"));
                    unread.addProperty("ClientID", clientId);
                    unread.addProperty("MessageID", s(m, "Id"));
                    unread.addProperty("MessageType", s(m, "MessageType"));
                    unread.addProperty("MsgDateTime", s(m, "CreateDate"));
                    Store.list("messageUnreads").add(unread);
                }
            }
        }
        JsonObject res = result(true, "Message sent");
        res.add("getPushMessage", pushMessage(m));
        return Reply.result("EmployeeSendMessage", res);
    }

    // ---- instructions and inventory

    static Reply instructions(Request r) {
        JsonObject u = who(r);
        String location = r.str("LocationID"), type = r.str("InstructionTypeID"), search = r.str("Search").toLowerCase();
        List<String> mine = new ArrayList<>();
        for (JsonObject l : locationsOf(u)) {
            mine.add(s(l, "ClientID"));
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("instructions")) {
            JsonObject i = e.getAsJsonObject();
            String loc = s(i, "LocationID");
            if (!mine.contains(loc) || (!location.isEmpty() && !location.equals("0") && !loc.equals(location))
                    || (!type.isEmpty() && !type.equals("0") && !s(i, "InstructionTypeID").equals(type))
                    || !s(i, "InstructionMessage").toLowerCase().contains(search)) {
                continue;
            }
            JsonObject o = i.deepCopy();
            JsonObject l = Store.find("locations", "ClientID", loc);
            o.addProperty("LocationName", l == null ? "" : s(l, "ClientName"));
            JsonObject t = Store.find("instructionTypes", "Id", s(i, "InstructionTypeID"));
            o.addProperty("InstructionType", t == null ? "" : s(t, "Type"));
            list.add(o);
        }
        JsonObject res = result(true, "Success");
        res.add("InstructionList", list);
        return Reply.result("GetInstruction", res);
    }

    /** The development api's lists (a bearer-token call): a bare JSON array of one location's records. */
    static JsonArray apiList(Request r, String list) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (!s(o, "Client_id").equals(r.str("clientId"))) {
                continue;
            }
            JsonObject a = new JsonObject();
            if (list.equals("inventory")) {
                a.addProperty("name", s(o, "Name"));
                a.addProperty("description", s(o, "Comment"));
                a.addProperty("supplierId", s(o, "SupplierId"));
                a.addProperty("supplier", s(o, "Supplier"));
                a.addProperty("unitCost", s(o, "UnitCost"));
                a.addProperty("quantity", s(o, "Quantity"));
                a.addProperty("cost", s(o, "Cost"));
            } else {
                a.addProperty("id", s(o, "Id"));
                a.addProperty("creator", s(o, "Creator"));
                a.addProperty("createDateTime", s(o, "ApiDateTime"));
                a.addProperty("instruction", s(o, "Instruction"));
            }
            out.add(a);
        }
        return out;
    }

    // ---- one-to-one messages

    static String threadOf(String a, String b) {
        for (JsonElement e : Store.list("employeeMessages")) {
            JsonObject m = e.getAsJsonObject();
            if ((s(m, "SenderUserId").equals(a) && s(m, "ReceiverUserID").equals(b))
                    || (s(m, "SenderUserId").equals(b) && s(m, "ReceiverUserID").equals(a))) {
                return s(m, "ThreadID");
            }
        }
        return "";
    }

    static Reply colleagues(Request r) {
        JsonObject u = who(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.list("users")) {
            JsonObject o = e.getAsJsonObject();
            if (o == u || isClient(o)) {
                continue;
            }
            int unread = 0;
            for (JsonElement me : Store.list("employeeMessages")) {
                JsonObject m = me.getAsJsonObject();
                if (s(m, "SenderUserId").equals(empId(o)) && s(m, "ReceiverUserID").equals(empId(u)) && !m.get("IsRead").getAsBoolean()) {
                    unread++;
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("employeeId", empId(o));
            c.addProperty("firstName", s(o, "FirstName"));
            c.addProperty("lastName", s(o, "LastName"));
            c.addProperty("primaryEmail", s(o, "Email"));
            c.addProperty("primaryPhone", s(o, "Phone"));
            c.addProperty("ImageURL", "");
            c.addProperty("UnreadMessages", String.valueOf(unread));
            c.addProperty("EmployeeMessageThreadID", threadOf(empId(u), empId(o)));
            c.addProperty("EmployeeType", s(o, "UserType"));
            c.addProperty("IsFrEnable", s(o, "IsFREnable").isEmpty() ? "false" : s(o, "IsFREnable"));
            list.add(c);
        }
        JsonObject res = result(true, "Success");
        res.add("records", list);
        return Reply.result("GetMappedEmployeeDirectoryList", res);
    }

    static JsonObject record(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "CreatedDateTime", "MessageText", "ImageURL", "SenderUserId", "ReceiverUserID"}) {
            o.add(f, m.get(f));
        }
        return o;
    }

    /** A page of the thread, oldest first (page 1 the newest); the reader's messages in it count as read. */
    static Reply employeeMessages(Request r) {
        JsonObject u = who(r);
        String me = empId(u), other = r.str("ReceiverEmployeeID");
        String thread = r.str("ThreadID");
        if (thread.isEmpty() || thread.equals("0") || thread.equals("null")) {
            thread = threadOf(me, other);
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Store.list("employeeMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (!thread.isEmpty() && s(m, "ThreadID").equals(thread)
                    && (s(m, "SenderUserId").equals(me) || s(m, "ReceiverUserID").equals(me))) {
                all.add(m);
            }
        }
        int page = Math.max(1, r.integer("PageNumber", 1));
        int end = Math.max(0, all.size() - (page - 1) * PAGE);
        JsonArray list = new JsonArray();
        for (JsonObject m : all.subList(Math.max(0, end - PAGE), end)) {
            list.add(record(m));
            if (s(m, "ReceiverUserID").equals(me)) {
                m.addProperty("IsRead", true);
            }
        }
        JsonObject res = result(true, "Success");
        res.addProperty("PageNumber", String.valueOf(page));
        res.add("records", list);
        return Reply.result("GetEmployeeMessage", res);
    }

    static Reply sendEmployeeMessage(Request r) {
        JsonObject u = who(r);
        String me = empId(u), other = r.str("ReceiverEmployeeID");
        String text = r.str("MessageText"), image = r.str("ImageURL");
        boolean known = false;
        for (JsonElement e : Store.list("users")) {
            known |= !isClient(e.getAsJsonObject()) && empId(e.getAsJsonObject()).equals(other) && !other.equals(me);
        }
        if (!known || (text.isEmpty() && image.isEmpty())) {
            return Reply.result("SendEmployeeMessage", result(false, known ? "Empty message" : "Unknown employee"));
        }
        String thread = threadOf(me, other);
        if (thread.isEmpty()) {
            thread = String.valueOf(Store.nextId("employeeMessages", "ThreadID"));
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(Store.nextId("employeeMessages", "id")));
        m.addProperty("ThreadID", thread);
        m.addProperty("SenderUserId", me);
        m.addProperty("ReceiverUserID", other);
        m.addProperty("MessageText", text);
        m.addProperty("ImageURL", image);
        m.addProperty("CreatedDateTime", new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US).format(new Date()));
        m.addProperty("IsRead", false);
        Store.list("employeeMessages").add(m);
        JsonObject res = result(true, "Message sent");
        res.addProperty("ThreadID", thread);
        JsonArray records = new JsonArray();
        records.add(record(m));
        res.add("records", records);
        return Reply.result("SendEmployeeMessage", res);
    }

    // ---- alerts

    static List<JsonObject> alertsOf(String list, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.list(list)) {
            if (s(e.getAsJsonObject(), "employeeid").equals(empId(u))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The user's alerts of that list that he has not seen listed yet (status other than "Read"). */
    static int unreadAlerts(String list, JsonObject u) {
        int n = 0;
        for (JsonObject a : alertsOf(list, u)) {
            if (!s(a, "status").equals("Read")) {
                n++;
            }
        }
        return n;
    }

    /** Marks the listed alerts read, as the alert screens clear their unread counts once listed; the list keeps the state it was sent in. */
    static JsonArray read(String list, JsonArray listed) {
        for (JsonElement e : listed) {
            Store.find(list, "id", s(e.getAsJsonObject(), "id")).addProperty("status", "Read");
        }
        return listed;
    }

    /** The alerts whose date (MM/dd/yyyy ...) lies in the posted startdate..enddate; all of them when none is posted. */
    static JsonArray inRange(List<JsonObject> alerts, String field, Request r) {
        SimpleDateFormat day = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        JsonArray out = new JsonArray();
        for (JsonObject a : alerts) {
            try {
                Date d = day.parse(s(a, field));
                if (!r.str("startdate").isEmpty() && d.before(day.parse(r.str("startdate")))) continue;
                if (!r.str("enddate").isEmpty() && d.after(day.parse(r.str("enddate")))) continue;
            } catch (java.text.ParseException ignored) {
                // an alert without a readable date is always listed
            }
            out.add(a.deepCopy());
        }
        return out;
    }

    // ---- helpers

    static JsonObject result(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.add("resultStatus", Reply.status(ok, message));
        return o;
    }

    static JsonArray where(String list, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Store.list(list)) {
            if (s(e.getAsJsonObject(), field).equals(value)) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    static String s(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}

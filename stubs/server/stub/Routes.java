package stub;

/*
 * The stand-in back end's routes for the endpoints whose paths are in the app's code
 * (shared/spec/api.md §1–§2, E1–E55, plus the image route and the web pages).
 */
import static stub.BackEnd.error;
import static stub.BackEnd.invalid;
import static stub.BackEnd.ok;
import static stub.State.arr;
import static stub.State.b;
import static stub.State.d;
import static stub.State.filter;
import static stub.State.i;
import static stub.State.money;
import static stub.State.pick;
import static stub.State.s;
import static stub.State.same;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import javax.imageio.ImageIO;

final class Routes {

    private Routes() {
    }

    // ---- shared helpers (AppRoutes uses them too) ----

    static JsonObject community(State st, String id) {
        return st.find("communities", "ID", id);
    }

    static JsonObject room(State st, String id) {
        return st.find("rooms", "Id", id);
    }

    static JsonObject communityOfRoom(State st, String roomId) {
        return community(st, s(room(st, roomId), "_CommunityId"));
    }

    /** "金色家园 1栋1单元101". */
    static String roomName(State st, String roomId) {
        JsonObject r = room(st, roomId);
        return r == null ? "" : s(communityOfRoom(st, roomId), "Name") + " " + s(r, "Abbreviation");
    }

    static List<JsonObject> unpaidFees(State st, String roomId) {
        List<JsonObject> out = filter(st.t("fees"), f -> same(s(f, "_RoomId"), roomId) && !b(f, "Status"));
        out.sort(Comparator.comparingInt((JsonObject f) -> i(f, "_Year") * 100 + i(f, "_Month")));
        return out;
    }

    static JsonObject payOrder(State st, String kind, double amount, JsonObject user, JsonArray items, String payType) {
        JsonObject o = new JsonObject();
        o.addProperty("OrderId", st.number("PO"));
        o.addProperty("_Kind", kind);
        o.addProperty("_Amount", Math.round(amount * 100) / 100.0);
        o.addProperty("_Paid", false);
        o.addProperty("_UserId", s(user, "UserId"));
        o.addProperty("_PayType", payType);
        o.add("_Items", items);
        o.addProperty("Created", State.now());
        st.t("payOrders").add(o);
        return o;
    }

    /** The pay data the UMS unified-pay SDK gets (CarPaymentInfoFinalActivity reads appPayRequest). */
    static JsonObject unionPayInfo(JsonObject order, String payType) {
        JsonObject req = new JsonObject();
        req.addProperty("tn", s(order, "OrderId"));
        req.addProperty("channel", "1".equals(payType) ? "ALIPAY" : "WEIXIN");
        req.addProperty("totalAmount", Math.round(d(order, "_Amount") * 100));
        req.addProperty("merOrderId", s(order, "OrderId"));
        JsonObject info = new JsonObject();
        info.add("appPayRequest", req);
        return info;
    }

    /** Order-paid query: payment always answers unpaid here (no payment provider). */
    static Object orderPaid(State st, String orderId) {
        JsonObject o = st.find("payOrders", "OrderId", orderId);
        if (o == null) {
            return error("订单不存在");
        }
        return b(o, "_Paid") ? ok("支付成功", null) : error("订单未支付");
    }

    static JsonObject jo(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) {
            o.add((String) kv[k], BackEnd.GSON.toJsonTree(kv[k + 1]));
        }
        return o;
    }

    static JsonArray ja(List<JsonObject> items) {
        return BackEnd.array(items);
    }

    static boolean empty(String... values) {
        for (String v : values) {
            if (v == null || v.trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    private static byte[] placeholder;

    /** A plain 96×96 picture for image keys the server holds no bytes for. */
    static synchronized byte[] placeholderPng() throws Exception {
        if (placeholder == null) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0xE8, 0xC5, 0x6A));
            g.fillRect(0, 0, 96, 96);
            g.setColor(new Color(0xB8, 0x86, 0x0B));
            g.fillOval(24, 24, 48, 48);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    static BackEnd.Reply image(State st, String key) throws Exception {
        byte[] bytes = st.files.get(key);
        if (bytes != null) {
            boolean png = bytes.length > 3 && bytes[1] == 'P' && bytes[2] == 'N';
            return BackEnd.raw(png ? "image/png" : "image/jpeg", bytes);
        }
        return BackEnd.raw("image/png", placeholderPng());
    }

    static String option(State st, String group, String value) {
        JsonElement g = st.settings.getAsJsonObject("selectInfo").get(group);
        if (g != null) {
            for (JsonElement e : g.getAsJsonArray()) {
                if (same(s(e.getAsJsonObject(), "value"), value)) {
                    return s(e.getAsJsonObject(), "text");
                }
            }
        }
        return "";
    }

    static void install(BackEnd be) {
        State st = be.state;

        // ---- files, images, web pages ----
        be.route("POST", "API/File/UploadFile", r -> {
            if (r.files.isEmpty()) {
                return invalid("没有收到文件");
            }
            String key = st.newId();
            st.files.put(key, r.files.values().iterator().next());
            return ok(jo("FileName", key));
        });
        be.open("GET", "API/File/Image/{key}", r -> image(st, r.p("key")));
        be.open("GET", "Images/{key}", r -> image(st, r.p("key")));
        be.open("GET", "YF/YF/NoticeDetail", r -> {
            JsonObject c = community(st, r.p("communityId"));
            return BackEnd.html("<h3>" + (c == null ? "验房须知" : s(c, "Name") + " 验房须知") + "</h3><p>"
                    + s(c, "_InspectNotice") + "</p>");
        });
        // A record's page: its title and content from the state (kind -> table, content field).
        Map<String, String[]> pages = Map.of("Notice", new String[] {"notices", "Content"},
                "RentalSale", new String[] {"rentals", "Abstract"}, "UnUsedGoods", new String[] {"idleItems", "Memo"},
                "InfoBar", new String[] {"infoPosts", "Content"}, "Weekend", new String[] {"weekends", "Content"});
        be.open("GET", "H5/{kind}/{id}", r -> {
            String[] page = pages.get(r.p("kind"));
            JsonObject x = page == null ? null : st.find(page[0], "Id", r.p("id"));
            return BackEnd.html(x == null ? "<h3>" + r.p("kind") + " " + r.p("id") + "</h3>"
                    : "<h3>" + s(x, "Title") + "</h3><p>" + s(x, page[1]) + "</p>");
        });

        // ---- E1, E3, E4, E5 account, feedback, points, wallet ----
        be.route("GET", "API/Account/PhoneExists/{phone}", r -> {
            boolean known = st.find("users", "UserPhone", r.p("phone")) != null;
            return known ? ok(true) : invalid("该手机号未注册");
        });
        be.route("POST", "API/File/AppFeedback", r -> {
            if (empty(r.p("Content"))) {
                return invalid("请输入内容");
            }
            JsonObject f = jo("Id", st.newId(), "Content", r.p("Content"), "UserId", r.p("UserId"),
                    "UserName", r.p("UserName"), "AppVersion", r.p("AppVersion"), "AppSystem", r.p("AppSystem"),
                    "AppSystemVersion", r.p("AppSystemVersion"), "AppType", r.p("AppType"), "Created", State.now());
            if (f.get("UserId").getAsString().isEmpty() && r.user() != null) {
                f.addProperty("UserId", s(r.user(), "UserId"));
            }
            st.t("feedbacks").add(f);
            return ok("提交成功", null);
        });
        be.route("GET", "API/Prints/GetSum/{userId}", r -> {
            if (st.find("users", "UserId", r.p("userId")) == null) {
                return invalid("用户不存在");
            }
            int sum = 0;
            for (JsonObject p : st.where("points", "_UserId", r.p("userId"))) {
                sum += i(p, "Score");
            }
            return ok(jo("Sum", sum));
        });
        // Points records (Integral); no call in the first commit names this route.
        be.route("GET", "API/Prints/GetList/{userId}", r -> {
            if (st.find("users", "UserId", r.p("userId")) == null) {
                return invalid("用户不存在");
            }
            return ok(ja(State.newest(st.where("points", "_UserId", r.p("userId")), "Created")));
        });
        be.route("GET", "BAccount/APP_GetAccountInfo", r -> {
            JsonObject u = st.find("users", "UserId", r.p("RID"));
            if (u == null) {
                return invalid("用户不存在");
            }
            return ok(jo("Status", b(u, "_WalletOpen"), "Balance", d(u, "_Balance")));
        });
        // Wallet records (Recharge); no call in the first commit names this route.
        be.route("GET", "BAccount/APP_GetConsumptionList", r -> {
            if (st.find("users", "UserId", r.p("RID")) == null) {
                return invalid("用户不存在");
            }
            return ok(ja(State.newest(st.where("walletRecords", "_UserId", r.p("RID")), "OperDay")));
        });

        // ---- E6/E7 complaints and repairs of a room ----
        for (String kind : new String[] {"Complaint", "Repair"}) {
            String prefix = kind.equals("Complaint") ? "WFComplaint" : "WFRepairs";
            be.route("GET", prefix + "/APP_YZ_GetInfo_ByRoomID", r -> {
                boolean done = "2".equals(r.p("Types"));
                List<JsonObject> rows = State.newest(filter(st.t("complaints"), c -> same(s(c, "_Kind"), kind)
                        && same(s(c, "_RoomId"), r.p("RoomID")) && b(c, "_Done") == done), "CreateDay");
                return ok(ja(State.after(rows, "ID", r.p("LastID"), r.i("PageCnt", 10))));
            });
        }

        // ---- E9–E12 home service (BService) ----
        be.route("GET", "BService/App_BJ_IsOpen", r -> {
            JsonObject c = community(st, r.p("CID"));
            boolean open = b(c, "_BJOpen");
            return open ? ok(true) : new BackEnd.Reply(true, false, "该小区暂未开通上门服务", false);
        });
        be.route("GET", "BService/App_BJ_GetServices_List", r -> {
            JsonObject c = community(st, r.p("CID"));
            if (c == null) {
                return error("小区不存在");
            }
            return ok(ja(b(c, "_BJOpen") ? st.where("merchants", "_CommunityId", r.p("CID")) : List.of()));
        });
        for (String pay : new String[] {"ZFB", "WeiXin"}) {
            be.route("POST", "BService/App_BJ_" + pay + "Comfirm", r -> {
                JsonObject user = st.find("users", "UserId", r.p("UID"));
                JsonObject m = filter(st.where("merchants", "_CommunityId", r.p("CID")),
                        x -> same(s(x, "RETAILERID"), r.p("RID")) || same(s(x, "ID"), r.p("RID")))
                        .stream().findFirst().orElse(null);
                JsonObject addr = st.find("addresses", "ID", r.p("AddressID"));
                if (user == null) {
                    return error("用户不存在");
                }
                if (m == null || !b(m, "STATUS")) {
                    return error("请选择服务商家");
                }
                if (addr == null || !same(s(addr, "_UserId"), s(user, "UserId"))) {
                    return error("请选择服务地址");
                }
                if (empty(r.p("SelDay"), r.p("SElHover"))) {
                    return error("请选择服务时段");
                }
                int hours = Math.max(1, r.i("thisHover", 1));
                double amount = d(m, "MONEY") * hours;
                JsonArray items = new JsonArray();
                items.add(jo("Merchant", s(m, "RetailerName"), "Day", r.p("SelDay"), "Slot", r.p("SElHover"),
                        "Hours", hours, "AddressID", r.p("AddressID")));
                JsonObject order = payOrder(st, "homeservice", amount, user, items, pay);
                // Also an order of the "service" kind (OT 1) in the user's mall orders, awaiting payment.
                String number = st.number("HS");
                JsonArray ods = new JsonArray();
                ods.add(jo("SN", s(m, "RetailerName") + " " + s(m, "TYPE_TITLE"), "SM", r.p("SelDay") + " " + r.p("SElHover"),
                        "P", amount, "T", hours, "SI", s(m, "Logo")));
                st.t("orders").add(jo("OID", st.newId(), "_UserId", s(user, "UserId"), "OVID", 1, "OT", 1, "AC", 1,
                        "AM", amount, "KM", 0.0, "ONB", number, "PD", Mall.orderDate(), "BN", s(m, "RetailerName"),
                        "BM", "", "BID", s(m, "RETAILERID"), "AN", s(addr, "N"), "AMP", s(addr, "MP"), "AR", s(addr, "PN"),
                        "ACT", s(addr, "CN"), "AA", s(addr, "AN"), "AAD", s(addr, "AD"), "ENumber", "", "EName", "", "CM", "",
                        "OD", new JsonArray(), "ODS", ods, "_PayOrderId", s(order, "OrderId")));
                if (pay.equals("ZFB")) {
                    return ok(number, jo("OrderPayNumber", s(order, "OrderId"), "Amount", money(amount)));
                }
                String ts = String.valueOf(System.currentTimeMillis() / 1000);
                String nonce = st.newId().substring(0, 16);
                // The WeChat fields here are fixed values, and the prepay id is this server's own
                // pay order number rather than one issued by WeChat. The sign is the upper-case
                // MD5 of the order number, nonce and timestamp run together. WeChat Pay's APP sign
                // is instead the upper-case MD5 of all the key=value pairs, sorted by key, with
                // the merchant API key appended.
                return ok(number, jo("appid", "wxstub0000000000", "partnerid", "1900000109", "prepayid", s(order, "OrderId"),
                        "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                        "sign", Sign.md5(s(order, "OrderId") + nonce + ts).toUpperCase()));
            });
        }

        // ---- E13–E30 property fees ----
        be.route("GET", "API/Resident/GetFeePackage_ByRoomID", r -> {
            JsonObject c = communityOfRoom(st, r.p("RoomID"));
            if (c == null) {
                return error("未找到房屋");
            }
            return ok(jo("IsCrossMonth", b(c, "_IsCrossMonth"), "MinPayType", i(c, "_MinPayType")));
        });
        be.route("GET", "API/Fee/GetNoPayFeeByRoomID/{houseId}", r -> {
            if (room(st, r.p("houseId")) == null) {
                return invalid("未找到房屋");
            }
            Map<Integer, List<JsonObject>> months = new TreeMap<>();
            for (JsonObject f : unpaidFees(st, r.p("houseId"))) {
                months.computeIfAbsent(i(f, "_Year") * 100 + i(f, "_Month"), k -> new ArrayList<>()).add(f);
            }
            JsonArray out = new JsonArray();
            months.forEach((ym, lines) -> {
                double sum = 0;
                JsonArray l = new JsonArray();
                for (JsonObject f : lines) {
                    sum += d(f, "Payable");
                    l.add(pick(f, "ID", "ItemTitle", "Payable", "Status"));
                }
                out.add(jo("Year", ym / 100, "Month", ym % 100, "DateTime", String.format("%d年%02d月", ym / 100, ym % 100),
                        "Sum", sum, "SumPaid", 0, "SumUnPaid", sum, "IsPaid", false, "IsChecked", true, "lstAPPFees", l));
            });
            return ok(out);
        });
        be.route("GET", "API/Fee/GetAccountInfoByRoomId/{houseId}", r -> {
            JsonObject room = room(st, r.p("houseId"));
            return room == null ? invalid("未找到房屋") : ok(jo("totalMoney", money(d(room, "_Account"))));
        });
        be.route("GET", "API/Fee/GetNewAllInPay/{propertyId}", r -> {
            JsonObject c = community(st, r.p("communityId"));
            return ok(c != null && b(c, "_AllInPay") && same(s(c, "_PropertyId"), r.p("propertyId")) ? true : null);
        });
        be.route("GET", "API/Fee/GetNewUnionPay/{propertyId}", r -> {
            JsonObject c = community(st, r.p("communityId"));
            return ok(c != null && b(c, "_UnionPay") && same(s(c, "_PropertyId"), r.p("propertyId")) ? true : null);
        });
        be.route("POST", "API/Fee/NewUnionPay", r -> feeOrder(st, r, "union"));
        be.route("POST", "API/Fee/NewAllInPay", r -> feeOrder(st, r, "allinpay"));
        be.route("GET", "API/Fee/GetNewUnionPayOorder/{orderId}", r -> orderPaid(st, r.p("orderId")));
        be.route("GET", "API/Fee/GetNewAllInPayOorder/{orderId}", r -> orderPaid(st, r.p("orderId")));
        be.route("GET", "API/Fee/GetArrearageAmount", r -> {
            if (room(st, r.p("roomId")) == null) {
                return invalid("未找到房屋");
            }
            double sum = 0;
            for (JsonObject f : unpaidFees(st, r.p("roomId"))) {
                sum += d(f, "Payable");
            }
            return ok(money(sum));
        });
        be.route("GET", "API/Fee/GetYearByRoomId/{houseId}", r -> {
            Set<String> years = new TreeSet<>();
            for (JsonObject p : st.where("payRecords", "_RoomId", r.p("houseId"))) {
                years.add(s(p, "created").substring(0, 4));
            }
            return ok(new ArrayList<>(years));
        });
        be.route("GET", "API/Fee/GetHistoryFeesPayRecord/{houseId}", r -> {
            List<JsonObject> rows = filter(st.where("payRecords", "_RoomId", r.p("houseId")),
                    p -> s(p, "created").startsWith(r.p("year")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : State.newest(rows, "created")) {
                out.add(pick(p, "id", "created", "invoiceNumber", "payable", "backNumber", "cancel", "back", "status"));
            }
            return ok(ja(out));
        });
        be.route("GET", "API/Fee/GetHistoryFeesDeatils/{id}", r -> {
            JsonObject p = st.find("payRecords", "id", r.p("id"));
            return p == null ? invalid("缴费记录不存在") : ok(p);
        });
        be.route("GET", "API/Fee/GetHistoryFeeItem/{id}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : st.where("fees", "_RecordId", r.p("id"))) {
                out.add(jo("feeMonth", String.format("%d-%02d", i(f, "_Year"), i(f, "_Month")),
                        "itemTitle", s(f, "ItemTitle"), "payable", money(d(f, "Payable"))));
            }
            return ok(ja(out));
        });
        be.route("GET", "API/Fee/GetInvoiceEnableByCommunityId/{communityId}", r -> {
            JsonObject c = community(st, r.p("communityId"));
            return b(c, "_InvoiceEnable") ? ok(true) : invalid("该小区暂不支持开具发票");
        });
        be.route("GET", "API/Fee/GetNoInvoiceFees/{houseId}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : State.newest(st.where("payRecords", "_RoomId", r.p("houseId")), "created")) {
                if (i(p, "status") == 1 && i(p, "cancel") == 0 && i(p, "back") == 0
                        && s(p, "invoiceNumber").isEmpty() && !b(p, "_InvoiceRequested")) {
                    // Fees: the record's fee lines, which PaymentDetailActivity reads as a JSON array.
                    JsonArray fees = new JsonArray();
                    st.where("fees", "_RecordId", s(p, "id")).forEach(f -> fees.add(jo("feeMonth",
                            String.format("%d-%02d", i(f, "_Year"), i(f, "_Month")), "itemTitle", s(f, "ItemTitle"),
                            "payable", money(d(f, "Payable")))));
                    out.add(jo("FeesPayRecordId", s(p, "id"), "InvoiceNumber", s(p, "invoiceNumber"),
                            "InvoicePayable", d(p, "payable"), "Created", s(p, "created"), "Fees", fees));
                }
            }
            return ok(ja(out));
        });
        be.route("GET", "API/Fee/GetInvoiceInfoByResidentId/{userId}", r -> {
            List<JsonObject> mine = st.where("invoiceInfos", "_UserId", r.p("userId"));
            return ok(mine.isEmpty() ? null : mine.get(mine.size() - 1));
        });
        be.route("POST", "API/Fee/SetInvoiceInfo", r -> {
            List<String> ids = split(r.p("FeesPayRecordIds"));
            if (ids.isEmpty()) {
                return invalid("请选择要开的发票");
            }
            if (empty(r.p("CompanyName"), r.p("Email"))) {
                return invalid("请填写发票抬头和邮箱");
            }
            if ("2".equals(r.p("Type")) && empty(r.p("Duty"))) {
                return invalid("请输入税号");
            }
            List<JsonObject> recs = new ArrayList<>();
            for (String id : ids) {
                JsonObject p = st.find("payRecords", "id", id);
                if (p == null || !same(s(p, "_RoomId"), r.p("RoomId")) || b(p, "_InvoiceRequested")) {
                    return invalid("缴费记录不可开票：" + id);
                }
                recs.add(p);
            }
            recs.forEach(p -> p.addProperty("_InvoiceRequested", true));
            JsonObject info = jo("_UserId", r.p("ResidentId"), "_CommunityId", r.p("CommunityId"),
                    "Address", r.p("Address"), "Bank", r.p("Bank"), "BankAccount", r.p("BankAccount"),
                    "CompanyName", r.p("CompanyName"), "Duty", r.p("Duty"), "Email", r.p("Email"),
                    "Phone", r.p("Phone"), "Type", r.p("Type"));
            st.t("invoiceInfos").removeIf(x -> same(s(x, "_UserId"), r.p("ResidentId")));
            st.t("invoiceInfos").add(info);
            st.t("invoiceRequests").add(jo("Id", st.newId(), "_UserId", r.p("ResidentId"), "_RoomId", r.p("RoomId"),
                    "ResidentName", r.p("ResidentName"), "FeesPayRecordIds", r.p("FeesPayRecordIds"),
                    "Info", info, "Created", State.now()));
            return ok("申请已提交", null);
        });

        // ---- E31–E37 cars ----
        be.route("GET", "API/Vehicles/GetMyParkingCar/{communityId}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : filter(st.t("cars"), c -> same(s(c, "_CommunityId"), r.p("communityId"))
                    && same(s(c, "_Tel"), r.p("tel")))) {
                out.add(c);
            }
            return ok(ja(out));
        });
        be.route("GET", "API/Vehicles/GetCarFeeInfo", r -> {
            JsonObject c = st.find("cars", "Id", r.p("id"));
            if (c == null) {
                return invalid("车辆不存在");
            }
            return ok(jo("carId", s(c, "Id"), "carNo", s(c, "CarNo"), "owner", s(c, "_Owner"), "tel", s(c, "_Tel"),
                    "feeTypeName", s(c, "_FeeTypeName"), "price", money(d(c, "_Price")), "endDate", s(c, "_EndDate"),
                    "communityId", s(c, "_CommunityId"), "maxPaymentCycle", i(c, "_MaxCycle")));
        });
        be.route("POST", "API/Vehicles/PayCarFee", r -> {
            JsonObject c = st.find("cars", "Id", r.p("Id"));
            JsonObject user = r.user();
            int cycles = r.i("PaymentCycle", 0);
            if (c == null || !same(s(c, "_CommunityId"), r.p("CommunityId"))) {
                return error("车辆不存在");
            }
            if (cycles < 1 || cycles > i(c, "_MaxCycle")) {
                return error("缴费周期应为1至" + i(c, "_MaxCycle"));
            }
            JsonArray items = new JsonArray();
            items.add(jo("CarId", s(c, "Id"), "Cycles", cycles));
            JsonObject order = payOrder(st, "car", d(c, "_Price") * cycles, user, items, r.p("PayType"));
            return ok(s(order, "OrderId"), unionPayInfo(order, r.p("PayType")));
        });
        be.route("GET", "API/Vehicles/GetPayCarFeeOrder/{orderId}", r -> orderPaid(st, r.p("orderId")));
        be.route("GET", "API/Vehicles/CarFeeHistory", r -> ok(ja(State.newest(filter(st.where("carFeeRecords", "_CarId",
                r.p("id")), x -> s(x, "Created").startsWith(r.p("year"))), "Created"))));
        be.route("GET", "API/Vehicles/GetCarFeeRecordDetails", r -> {
            JsonObject x = st.find("carFeeRecords", "Id", r.p("id"));
            return x == null ? invalid("缴费记录不存在") : ok(x);
        });
        be.route("GET", "API/Vehicles/GetInOut", r -> {
            String from = r.p("startDate");
            String to = r.p("endDate");
            List<JsonObject> rows = State.newest(filter(st.where("carInOut", "_CarId", r.p("id")),
                    x -> (from.isEmpty() || s(x, "dateTime").compareTo(from) >= 0)
                            && (to.isEmpty() || s(x, "dateTime").substring(0, 10).compareTo(to) <= 0)), "dateTime");
            return ok(ja(State.page(rows, r.i("pageIndex", 0), 0, r.i("pageSize", 10))));
        });

        // ---- E38–E45 rent and sale listings ----
        be.route("GET", "API/RentalSale/GetRentalSaleList", r -> {
            List<JsonObject> rows = State.newest(filter(st.t("rentals"), x -> i(x, "Status") == 0
                    && String.valueOf(i(x, "RentalType")).equals(r.p("type").isEmpty() ? "0" : r.p("type"))
                    && (r.p("communityId").isEmpty() || same(s(x, "_CommunityId"), r.p("communityId")))
                    && (r.p("cityId").isEmpty() || same(s(x, "_CityId"), r.p("cityId")))), "_Created");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : State.after(rows, "Id", r.p("lastId"), 10)) {
                out.add(listing(st, r, x, false));
            }
            return ok(ja(out));
        });
        be.route("GET", "API/RentalSale/GetMyPublishList", r -> {
            List<JsonObject> rows = State.newest(st.where("rentals", "Creator", r.p("residentId")), "_Created");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : State.after(rows, "Id", r.p("lastId"), 10)) {
                out.add(listing(st, r, x, true));
            }
            return ok(ja(out));
        });
        be.route("GET", "API/RentalSale/GetRentalSalesDetailById/{id}", r -> {
            JsonObject x = st.find("rentals", "Id", r.p("id"));
            if (x == null) {
                return invalid("房源不存在");
            }
            JsonObject o = pick(x, "Id", "Title", "Acreage", "Price", "Abstract", "BuildDate", "Contact", "ContactTel",
                    "FitmentContent", "Floor", "Elevator", "IsShare", "Status", "PAuth", "Images");
            o.addProperty("RoomHallToilet", s(x, "Room") + "室" + s(x, "Hall") + "厅" + s(x, "Toilet") + "卫");
            o.addProperty("Floor", s(x, "Floor") + "/" + s(x, "FloorCount") + "层");
            for (String[] g : new String[][] {{"FitmentType", "FitmentType"}, {"Orientation", "Orientation"},
                    {"PropertyType", "PropertyType"}, {"PropertyYear", "PropertyYear"}, {"RentType", "RentType"},
                    {"RoomType", "RoomType"}}) {
                o.addProperty(g[0], option(st, g[1], s(x, g[0])));
            }
            o.addProperty("RentalType", i(x, "RentalType") == 0 ? "出租" : "出售");
            o.addProperty("CommunityName", s(community(st, s(x, "_CommunityId")), "Name"));
            o.addProperty("StatusText", statusText(x));
            o.addProperty("IsPublish", i(x, "Status") == 0 ? "true" : "false");
            o.addProperty("Url", r.base() + "H5/RentalSale/" + s(x, "Id"));
            return ok(o);
        });
        be.route("GET", "API/RentalSale/GetById/{id}", r -> {
            JsonObject x = st.find("rentals", "Id", r.p("id"));
            return x == null ? invalid("房源不存在") : ok(pick(x, "Id", "Title", "Acreage", "Price", "Abstract", "BuildDate",
                    "Contact", "ContactTel", "FitmentContent", "FitmentType", "Floor", "FloorCount", "Hall", "Room",
                    "Toilet", "Orientation", "PropertyType", "PropertyYear", "RentalType", "RentType", "RoomType",
                    "Images", "Elevator"));
        });
        be.route("GET", "API/RentalSale/SelectInfo", r -> ok(st.settings.get("selectInfo")));
        be.route("POST", "API/RentalSale/Create", r -> saveListing(st, r, null));
        be.route("POST", "API/RentalSale/Update", r -> {
            JsonObject x = st.find("rentals", "Id", r.p("Id"));
            if (x == null) {
                return invalid("房源不存在");
            }
            if (!same(s(x, "Creator"), r.p("Creator"))) {
                return invalid("只能修改自己发布的房源");
            }
            return saveListing(st, r, x);
        });
        be.route("POST", "API/RentalSale/Delete", r -> {
            JsonObject x = st.find("rentals", "Id", r.p("id"));
            JsonObject u = r.user();
            if (x == null) {
                return invalid("房源不存在");
            }
            if (u != null && !same(s(x, "Creator"), s(u, "UserId"))) {
                return invalid("只能删除自己发布的房源");
            }
            st.t("rentals").remove(x);
            return ok("删除成功", null);
        });

        // ---- E46–E55 house inspection (flat envelope: failures are Status false) ----
        be.route("GET", "API/YF/GetLstDefectByRoomId/{houseId}", r -> {
            Set<String> wanted = new HashSet<>(split(r.p("status")));
            String q = r.p("search");
            List<JsonObject> rows = State.newest(filter(st.where("defects", "_RoomId", r.p("houseId")),
                    x -> (wanted.isEmpty() || wanted.contains(s(x, "Status")))
                            && (q.isEmpty() || s(x, "Content").contains(q))), "Created");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : State.after(rows, "Id", r.p("lastId"), r.i("pageSize", 10))) {
                out.add(pick(x, "Id", "Created", "OrderNumber", "Content", "Status", "Position", "InspectionItem", "TypeName"));
            }
            return ok(ja(out));
        });
        be.route("GET", "API/YF/GetDefectById/{id}", r -> {
            JsonObject x = st.find("defects", "Id", r.p("id"));
            return x == null ? error("异常不存在") : ok(x);
        });
        be.route("GET", "API/YF/GetLstTaskByDefectId/{id}", r -> {
            JsonObject x = st.find("defects", "Id", r.p("id"));
            return x == null ? error("异常不存在") : ok(arr(x, "_Tasks"));
        });
        be.route("GET", "API/YF/GetSortByDefectId/{id}", r -> {
            JsonObject x = st.find("defects", "Id", r.p("id"));
            if (x == null) {
                return error("异常不存在");
            }
            JsonElement sort = x.get("_Sort");
            return ok(sort == null || sort.isJsonNull() ? null : sort);
        });
        be.route("POST", "API/YF/SetSort", r -> {
            JsonObject in = r.str().getAsJsonObject();
            JsonObject x = st.find("defects", "Id", s(in, "DefectId"));
            int score = i(in, "Score");
            if (x == null) {
                return error("异常不存在");
            }
            if (i(x, "Status") != 2) {
                return error("该异常尚未处理完成");
            }
            if (x.has("_Sort") && !x.get("_Sort").isJsonNull()) {
                return error("该异常已评价");
            }
            if (score < 1 || score > 5) {
                return error("请先评分");
            }
            x.add("_Sort", jo("Id", s(in, "Id"), "Score", score, "Memo", s(in, "Memo"),
                    "Created", s(in, "Created").isEmpty() ? State.now() : s(in, "Created")));
            return ok("评价已提交", null);
        });
        be.route("POST", "API/YF/SetYFStarted", r -> {
            JsonObject in = r.str().getAsJsonObject();
            if (room(st, s(in, "RoomId")) == null) {
                return error("未找到房屋");
            }
            if (!b(room(st, s(in, "RoomId")), "_YFEnabled")) {
                return error("该房屋暂未开放验房");
            }
            in.addProperty("_RoomId", s(in, "RoomId"));
            st.t("inspections").add(in);
            return ok("验房已开始", null);
        });
        be.route("POST", "API/YF/AddWorker", r -> {
            JsonElement in = r.str();
            if (!in.isJsonArray() || in.getAsJsonArray().isEmpty()) {
                return error("请填写陪同人");
            }
            for (JsonElement e : in.getAsJsonArray()) {
                JsonObject w = e.getAsJsonObject();
                if (empty(s(w, "PersonName"), s(w, "Tel"))) {
                    return error("填写陪同人姓名和联系电话");
                }
            }
            in.getAsJsonArray().forEach(e -> st.t("inspectionWorkers").add(e.getAsJsonObject()));
            return ok("", null);
        });
        be.route("POST", "API/YF/AddDefect", r -> {
            JsonObject in = r.str().getAsJsonObject();
            String roomId = s(in, "RoomId");
            if (room(st, roomId) == null) {
                return error("未找到房屋");
            }
            if (empty(s(in, "Content"))) {
                return error("请填写异常描述");
            }
            JsonObject type = st.find("defectTypes", "Id", s(in, "TypeId"));
            JsonObject x = jo("Id", s(in, "Id").isEmpty() ? st.newId() : s(in, "Id"), "_RoomId", roomId,
                    "Created", State.now(), "OrderNumber", st.number("YF"), "ResidentName", s(in, "ResidentName"),
                    "Tel", s(in, "Tel"), "Content", s(in, "Content"), "ContentImg", s(in, "ContentImg"), "Status", 0,
                    "Position", s(in, "Position"), "InspectionItem", s(in, "InspectionItem"),
                    "RoomAbb", s(room(st, roomId), "Abbreviation"), "TypeName", type == null ? s(in, "TypeName") : s(type, "TypeName"),
                    "_Tasks", new JsonArray());
            st.t("defects").add(x);
            return ok("提交成功", null);
        });
        be.route("GET", "API/YF/GetDefectTypeByCommunityId/{communityId}", r ->
                ok(ja(st.where("defectTypes", "_CommunityId", r.p("communityId")))));
        be.route("GET", "API/YF/IsDisabled/{houseId}", r -> {
            JsonObject room = room(st, r.p("houseId"));
            return room == null ? error("未找到房屋") : ok(b(room, "_YFEnabled"));
        });
    }

    static List<String> split(String csv) {
        List<String> out = new ArrayList<>();
        for (String x : csv.split(",")) {
            if (!x.trim().isEmpty()) {
                out.add(x.trim());
            }
        }
        return out;
    }

    private static String statusText(JsonObject x) {
        return switch (i(x, "Status")) {
            case 0 -> "已发布";
            case 1 -> "已下架";
            default -> "审核中";
        };
    }

    private static JsonObject listing(State st, BackEnd.Req r, JsonObject x, boolean mine) {
        JsonArray images = arr(x, "Images");
        JsonObject o = pick(x, "Id", "Title", "RentalType", "Acreage", "Price", "PAuth", "IsShare", "Status");
        if (!mine) {
            o.remove("Status");
        }
        o.addProperty("CommunityName", s(community(st, s(x, "_CommunityId")), "Name"));
        o.addProperty("StatusText", statusText(x));
        o.addProperty("Url", r.base() + "H5/RentalSale/" + s(x, "Id"));
        o.addProperty("image", images.isEmpty() ? "" : images.get(0).getAsString());
        // Money as the list rows show it: the rent rows cut the two decimals off.
        o.addProperty("Price", money(d(x, "Price")));
        return o;
    }

    private static Object saveListing(State st, BackEnd.Req r, JsonObject existing) {
        JsonObject user = st.find("users", "UserId", r.p("Creator"));
        JsonObject c = community(st, r.p("CommunityId"));
        if (user == null) {
            return invalid("用户不存在");
        }
        if (c == null) {
            return invalid("请先绑定小区");
        }
        if (empty(r.p("Title"), r.p("Price"), r.p("Acreage"), r.p("Contact"), r.p("ContactTel"))) {
            return invalid("请填写完整的房源信息");
        }
        List<String> images = split(r.p("Images"));
        if (images.size() < 3) {
            return invalid("请至少上传三张图片");
        }
        if (r.i("Floor", 0) > r.i("FloorCount", 0)) {
            return invalid("楼层不能大于总楼层");
        }
        JsonObject x = existing == null ? new JsonObject() : existing;
        if (existing == null) {
            x.addProperty("Id", st.newId());
            x.addProperty("Creator", s(user, "UserId"));
            x.addProperty("PAuth", "0");
            x.addProperty("IsShare", true);
            x.addProperty("_Created", State.now());
            st.t("rentals").add(x);
        }
        x.addProperty("_CommunityId", s(c, "ID"));
        x.addProperty("_CityId", s(c, "_CityId"));
        x.addProperty("RentalType", r.i("RentalType", 0));
        for (String k : Arrays.asList("Title", "Abstract", "Room", "Hall", "Toilet", "Acreage", "Floor", "FloorCount",
                "Orientation", "FitmentType", "RoomType", "FitmentContent", "Price", "RentType", "Contact", "ContactTel",
                "PropertyType", "PropertyYear", "BuildDate")) {
            x.addProperty(k, r.p(k));
        }
        x.addProperty("Elevator", "true".equalsIgnoreCase(r.p("Elevator")));
        JsonArray imgs = new JsonArray();
        images.forEach(imgs::add);
        x.add("Images", imgs);
        x.addProperty("Status", 0);
        return ok(existing == null ? "发布成功" : "修改成功", null);
    }

    /** E18/E19: an order for the chosen unpaid fees; it stays unpaid. */
    private static Object feeOrder(State st, BackEnd.Req r, String channel) {
        JsonObject user = st.find("users", "UserId", r.p("PayerId"));
        List<String> ids = split(r.p("FeesIds"));
        if (user == null) {
            return error("用户不存在");
        }
        if (ids.isEmpty()) {
            return error("请选择要缴纳的费用");
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (String id : ids) {
            JsonObject f = st.find("fees", "ID", id);
            if (f == null || b(f, "Status")) {
                return error("费用不存在或已缴纳");
            }
            chosen.add(f);
        }
        String roomId = s(chosen.get(0), "_RoomId");
        if (chosen.stream().anyMatch(f -> !same(s(f, "_RoomId"), roomId))) {
            return error("只能缴纳同一房屋的费用");
        }
        JsonObject c = communityOfRoom(st, roomId);
        if (!b(c, "union".equals(channel) ? "_UnionPay" : "_AllInPay")) {
            return error("该小区暂未开通在线缴费");
        }
        if (!b(c, "_IsCrossMonth")) {
            int last = chosen.stream().mapToInt(f -> i(f, "_Year") * 100 + i(f, "_Month")).max().orElse(0);
            for (JsonObject f : unpaidFees(st, roomId)) {
                if (!chosen.contains(f) && i(f, "_Year") * 100 + i(f, "_Month") <= last) {
                    return error("不能跨月交费，请从最早的欠费月份开始缴纳");
                }
            }
        }
        double amount = 0;
        JsonArray items = new JsonArray();
        for (JsonObject f : chosen) {
            amount += d(f, "Payable");
            items.add(new JsonPrimitive(s(f, "ID")));
        }
        JsonObject order = payOrder(st, "fee-" + channel, amount, user, items, r.p("PayType"));
        String id = s(order, "OrderId");
        if ("union".equals(channel)) {
            return ok(id, unionPayInfo(order, r.p("PayType")));
        }
        Map<String, String> p = new LinkedHashMap<>();
        p.put("cusid", "55165105812" + s(c, "_PropertyId").hashCode() % 10);
        p.put("orgid", "");
        p.put("appid", "00000051");
        p.put("version", "12");
        p.put("randomstr", st.newId().substring(0, 12));
        p.put("trxamt", String.valueOf(Math.round(amount * 100)));
        p.put("reqsn", id);
        p.put("paytype", "1".equals(r.p("PayType")) ? "A01" : "W01");
        p.put("body", roomName(st, roomId) + " 物业费");
        p.put("notify_url", r.base() + "API/Fee/AllInPayNotify");
        p.put("signtype", "MD5");
        // cusid, appid and version are fixed or derived locally, and orgid is empty. The sign is
        // the upper-case MD5 of the values alone, joined by '&' in insertion order. AllInPay's MD5
        // sign instead hashes the key=value pairs, sorted by key, together with the merchant key.
        p.put("sign", Sign.md5(String.join("&", p.values())).toUpperCase());
        return ok(id, p);
    }
}

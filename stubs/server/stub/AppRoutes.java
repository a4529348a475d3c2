package stub;

/*
 * The stand-in back end's routes for the services whose classes the first commit lacks (account,
 * binding, doors, mall, find, messages, complaints ...): the paths and pairs the rewritten services
 * use, as listed in ENDPOINTS.md of the services work (A1–N7).
 */
import static stub.BackEnd.invalid;
import static stub.BackEnd.ok;
import static stub.Routes.community;
import static stub.Routes.communityOfRoom;
import static stub.Routes.empty;
import static stub.Routes.ja;
import static stub.Routes.jo;
import static stub.Routes.room;
import static stub.Routes.split;
import static stub.State.arr;
import static stub.State.b;
import static stub.State.d;
import static stub.State.filter;
import static stub.State.i;
import static stub.State.pick;
import static stub.State.s;
import static stub.State.same;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;

final class AppRoutes {

    private static final Random RANDOM = new Random();
    /** Region names by id (regionName). */
    private static Map<String, String> regions;
    /** The dates the app writes: month padded, day not ("2027-05-5"). */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");

    private AppRoutes() {
    }

    static boolean isPhone(String p) {
        return p != null && p.matches("1\\d{10}");
    }

    /** The User object the app stores (ENDPOINTS A2; api.md §5.3). */
    static JsonObject userView(State st, JsonObject u) {
        String houseId = s(u, "_HouseId");
        JsonObject c = community(st, s(u, "_CommunityId"));
        JsonObject room = room(st, houseId);
        return jo("UserId", s(u, "UserId"), "UserPhone", s(u, "UserPhone"), "UserName", s(u, "UserName"),
                "UserThumbnail", s(u, "UserThumbnail"), "CommunityId", s(c, "ID"), "CommuntiyName", s(c, "Name"),
                "CommuntiyCityId", s(c, "_CityId"), "HouseId", room == null ? "" : s(room, "Id"),
                "HouseName", room == null ? "" : s(room, "Abbreviation"), "PropertyId", s(c, "_PropertyId"),
                "PropertyPhone", s(c, "_PropertyPhone"), "PropertyThumbnail", s(c, "_PropertyThumbnail"));
    }

    /** The user's binding of a room ("" = a community bound without a room). */
    static JsonObject residency(State st, String userId, String communityId, String roomId) {
        for (JsonObject x : st.where("residents", "_UserId", userId)) {
            if (roomId.isEmpty() ? same(s(x, "_CommunityId"), communityId) && s(x, "_RoomId").isEmpty()
                    : same(s(x, "_RoomId"), roomId)) {
                return x;
            }
        }
        return null;
    }

    static boolean approved(State st, String userId, String roomId) {
        JsonObject x = roomId.isEmpty() ? null : residency(st, userId, "", roomId);
        return x != null && b(x, "_Approved");
    }

    static String smsCode(State st, String phone, String purpose) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        st.smsCodes.put(phone, code);
        st.t("sms").add(jo("Phone", phone, "Code", code, "Purpose", purpose, "Created", State.now()));
        // The SMS gateway's stand-in: the text goes to the console (tests read lastSmsCode).
        System.out.println("[sms] " + phone + " " + purpose + ": " + code);
        return code;
    }

    static JsonObject userOf(State st, BackEnd.Req r, String... names) {
        for (String n : names) {
            JsonObject u = st.find("users", "UserId", r.p(n));
            if (u != null) {
                return u;
            }
        }
        return r.user();
    }

    private static Object login(State st, BackEnd.Req r) {
        JsonObject u = st.find("users", "UserPhone", r.p("Phone"));
        if (u == null) {
            return invalid("该手机号未注册");
        }
        if (!s(u, "_Password").equals(r.p("Password"))) {
            return invalid("密码错误");
        }
        String session = st.newId();
        st.sessions.put(session, s(u, "UserId"));
        return ok("登录成功", userView(st, u)).header("Set-Cookie", State.COOKIE_NAME + "=" + session + "; Path=/; HttpOnly");
    }

    static void install(BackEnd be) {
        State st = be.state;

        // ---- AcountService ----
        be.open("GET", "API/Account/GetToken/{phone}", r -> {
            String phone = r.p("phone").replace(" ", "");
            if (!isPhone(phone)) {
                return invalid("手机号码格式不正确");
            }
            return ok(State.tokenFor(phone));
        });
        be.route("POST", "API/Account/Logon", r -> login(st, r));
        be.route("POST", "API/Account/GetUserData", r -> login(st, r));
        be.route("POST", "API/Prints/SetIntegralTip", r -> {
            JsonObject u = userOf(st, r, "UserId");
            if (u == null) {
                return invalid("用户不存在");
            }
            String action = r.p("Url");
            try {
                action = URI.create(action).getPath().replaceFirst("^/+", "");
            } catch (IllegalArgumentException ignored) {
                // not a URL: the action path itself
            }
            JsonObject rule = null;
            for (Map.Entry<String, JsonElement> e : st.settings.getAsJsonObject("integralRules").entrySet()) {
                if (e.getKey().equalsIgnoreCase(action)) {
                    rule = e.getValue().getAsJsonObject();
                }
            }
            if (rule == null) {
                return invalid("该操作没有积分");
            }
            String title = s(rule, "Title");
            boolean doneToday = !filter(st.where("points", "_UserId", s(u, "UserId")),
                    p -> s(p, "Title").equals(title) && s(p, "Created").startsWith(State.today())).isEmpty();
            if (doneToday && i(rule, "Daily") == 1) {
                return invalid("今日" + title + "积分已领取");
            }
            st.t("points").add(jo("_UserId", s(u, "UserId"), "Title", title, "Score", i(rule, "Score"),
                    "Created", State.now()));
            return ok("积分+" + i(rule, "Score"), title + "成功，积分+" + i(rule, "Score"));
        });
        be.route("POST", "API/Account/SetLoginUserPush", r -> {
            JsonObject u = userOf(st, r, "UserId");
            if (u == null) {
                return invalid("用户不存在");
            }
            if (empty(r.p("DeviceId"))) {
                return invalid("设备号为空");
            }
            String id = "gs" + Sign.md5(s(u, "UserId") + r.p("DeviceId")).substring(0, 16);
            u.addProperty("_PushId", id);
            u.addProperty("_DeviceId", r.p("DeviceId"));
            return ok(id);
        });
        be.route("POST", "API/Account/GetCode", r -> {
            String phone = r.p("Phone");
            boolean known = st.find("users", "UserPhone", phone) != null;
            if (!isPhone(phone)) {
                return invalid("手机号码格式不正确");
            }
            if ("1".equals(r.p("Type")) && !known) {
                return invalid("该手机号未注册");
            }
            if ("0".equals(r.p("Type")) && known) {
                return invalid("该手机号已注册");
            }
            smsCode(st, phone, "account-" + r.p("Type"));
            return ok("验证码已发送", null);
        });
        be.route("POST", "API/Account/VaildCode", r -> {
            String code = st.smsCodes.get(r.p("Phone"));
            if (code == null || !code.equals(r.p("Code"))) {
                return invalid("验证码错误");
            }
            st.smsCodes.remove(r.p("Phone"));
            st.t("verifiedPhones").add(jo("Phone", r.p("Phone"), "Type", r.p("Type"), "Created", State.now()));
            return ok("验证成功", null);
        });
        be.route("POST", "API/Account/ChangePassword", r -> {
            String phone = r.p("Phone");
            JsonObject u = st.find("users", "UserPhone", phone);
            JsonObject caller = r.user();
            List<JsonObject> verified = st.where("verifiedPhones", "Phone", phone);
            if (u == null) {
                return invalid("该手机号未注册");
            }
            if (verified.isEmpty() && (caller == null || caller != u || r.header("Cookie").isEmpty())) {
                return invalid("请先验证手机号");
            }
            String pw = r.p("Password");
            if (pw.length() < 6 || pw.length() > 20) {
                return invalid("密码长度应为6至20位");
            }
            u.addProperty("_Password", pw);
            st.t("verifiedPhones").removeAll(verified);
            return ok("密码修改成功", null);
        });
        be.route("POST", "API/Account/Register", r -> {
            String phone = r.p("Phone");
            List<JsonObject> verified = filter(st.where("verifiedPhones", "Phone", phone), v -> "0".equals(s(v, "Type")));
            if (st.find("users", "UserPhone", phone) != null) {
                return invalid("该手机号已注册");
            }
            if (verified.isEmpty()) {
                return invalid("请先验证手机号");
            }
            String pw = r.p("Password");
            if (pw.length() < 6 || pw.length() > 20) {
                return invalid("密码长度应为6至20位");
            }
            st.t("users").add(jo("UserId", "U" + st.newId(), "UserPhone", phone, "_Password", pw, "UserName", "",
                    "UserThumbnail", "", "_CommunityId", "", "_HouseId", "", "_Balance", 0, "_WalletOpen", false,
                    "_DoorDisabled", false));
            st.t("verifiedPhones").removeAll(verified);
            return ok("注册成功", null);
        });
        be.route("POST", "API/Account/ChangeInformation", r -> {
            JsonObject u = userOf(st, r, "UserId");
            if (u == null) {
                return invalid("用户不存在");
            }
            if (!r.p("UserName").isEmpty()) {
                if (r.p("UserName").length() > 20) {
                    return invalid("昵称最多20个字");
                }
                u.addProperty("UserName", r.p("UserName"));
            }
            if (!r.p("UserThumbnail").isEmpty()) {
                u.addProperty("UserThumbnail", r.p("UserThumbnail"));
            }
            return ok("修改成功", userView(st, u));
        });
        be.route("GET", "API/Resident/GetApprove", r -> ok(approved(st, r.p("residentId"), r.p("roomId"))));

        // ---- BindingService ----
        be.route("GET", "API/Community/SearchCommunities", r -> {
            boolean byKey = "true".equalsIgnoreCase(r.p("keywordSearch"));
            String key = r.p("key");
            double lat = parse(r.p("lat"));
            double lng = parse(r.p("lng"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.t("communities")) {
                boolean hit = byKey ? s(c, "Name").contains(key) || s(c, "Address").contains(key)
                        : (lat != 0 || lng != 0) && km(lat, lng, d(c, "_Lat"), d(c, "_Lng")) <= 5;
                if (hit) {
                    rows.add(c);
                }
            }
            if (!byKey) {
                rows.sort((a, b2) -> Double.compare(km(lat, lng, d(a, "_Lat"), d(a, "_Lng")),
                        km(lat, lng, d(b2, "_Lat"), d(b2, "_Lng"))));
            }
            List<JsonObject> out = new ArrayList<>();
            rows.forEach(c -> out.add(jo("ID", s(c, "ID"), "Name", s(c, "Name"), "Address", s(c, "Address"),
                    "IsProperty", !s(c, "_PropertyId").isEmpty())));
            return ok(ja(out));
        });
        be.route("POST", "API/Resident/SetBingCommunity", r -> {
            JsonObject u = userOf(st, r, "ResidentId");
            JsonObject c = community(st, r.p("CommunityId"));
            if (u == null || c == null) {
                return invalid(u == null ? "用户不存在" : "小区不存在");
            }
            boolean hasRoom = !filter(st.where("residents", "_UserId", s(u, "UserId")),
                    x -> same(s(x, "_CommunityId"), s(c, "ID"))).isEmpty();
            if (!hasRoom) {
                st.t("residents").add(jo("_UserId", s(u, "UserId"), "_CommunityId", s(c, "ID"), "_RoomId", "",
                        "_Type", "", "_Approved", false, "_Created", State.now()));
            }
            JsonObject firstRoom = filter(st.where("residents", "_UserId", s(u, "UserId")),
                    x -> same(s(x, "_CommunityId"), s(c, "ID")) && !s(x, "_RoomId").isEmpty())
                    .stream().findFirst().orElse(null);
            u.addProperty("_CommunityId", s(c, "ID"));
            u.addProperty("_HouseId", s(firstRoom, "_RoomId"));
            return ok("绑定成功", null);
        });
        be.route("GET", "API/Community/Buildings/{communityId}", r -> community(st, r.p("communityId")) == null
                ? invalid("小区不存在") : ok(idNames(st.where("buildings", "_CommunityId", r.p("communityId")))));
        be.route("GET", "API/Community/Units/{buildingId}", r -> st.find("buildings", "Id", r.p("buildingId")) == null
                ? invalid("楼栋不存在") : ok(idNames(st.where("units", "_BuildingId", r.p("buildingId")))));
        be.route("GET", "API/Community/Houses/{unitId}", r -> st.find("units", "Id", r.p("unitId")) == null
                ? invalid("单元不存在") : ok(idNames(st.where("rooms", "_UnitId", r.p("unitId")))));
        be.route("GET", "API/Resident/MyProperties/{userId}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : st.where("residents", "_UserId", r.p("userId"))) {
                JsonObject c = community(st, s(x, "_CommunityId"));
                JsonObject room = room(st, s(x, "_RoomId"));
                out.add(jo("CommunityId", s(c, "ID"), "Name", s(c, "Name"), "Address", s(c, "Address"),
                        "Rooms", room == null ? "" : s(room, "Abbreviation"), "RoomId", s(x, "_RoomId"),
                        "Abbreviation", room == null ? "" : s(room, "Abbreviation"),
                        "EntranceGuardType", i(c, "_EntranceGuardType")));
            }
            return ok(ja(out));
        });
        be.route("GET", "API/Community/PTelephones/{communityId}", r ->
                ok(ja(st.where("propertyPhones", "_CommunityId", r.p("communityId")))));
        be.route("GET", "API/Resident/GetEntranceGuard/{roomId}", r -> {
            JsonObject room = room(st, r.p("roomId"));
            return room == null ? invalid("房屋不存在") : ok(arr(room, "_Owners"));
        });
        be.route("POST", "API/Resident/GetValid", r -> {
            JsonObject room = room(st, r.p("RoomId"));
            JsonObject owner = owner(room, r.p("OwnerTel"));
            if (room == null || owner == null) {
                return invalid("业主信息不正确");
            }
            smsCode(st, r.p("OwnerTel"), "bind:" + r.p("ResidentId") + ":" + s(room, "Id"));
            st.t("ownerChecks").removeIf(x -> same(s(x, "_UserId"), r.p("ResidentId")) && same(s(x, "_RoomId"), r.p("RoomId")));
            st.t("ownerChecks").add(jo("_UserId", r.p("ResidentId"), "_RoomId", s(room, "Id"), "_OwnerTel",
                    r.p("OwnerTel"), "_Passed", false));
            return ok("验证码已发送至业主手机", null);
        });
        be.route("POST", "API/Resident/PostValid", r -> {
            JsonObject check = filter(st.where("ownerChecks", "_UserId", r.p("ResidentId")),
                    x -> same(s(x, "_OwnerTel"), r.p("OwnerTel"))).stream().reduce((a, b2) -> b2).orElse(null);
            String code = st.smsCodes.get(r.p("OwnerTel"));
            if (check == null || code == null || !code.equals(r.p("Code"))) {
                return invalid("验证码错误");
            }
            st.smsCodes.remove(r.p("OwnerTel"));
            check.addProperty("_Passed", true);
            return ok("验证成功", null);
        });
        be.route("POST", "API/Resident/ResidentBindRoom", r -> {
            JsonObject u = userOf(st, r, "ResidentId");
            JsonObject room = room(st, r.p("RoomId"));
            if (u == null || room == null || !same(s(room, "_CommunityId"), r.p("CommunityId"))) {
                return invalid("房屋不存在");
            }
            if (residency(st, s(u, "UserId"), "", s(room, "Id")) != null) {
                return invalid("您已绑定该房屋");
            }
            boolean isOwner = owner(room, s(u, "UserPhone")) != null;
            boolean checked = !filter(st.where("ownerChecks", "_UserId", s(u, "UserId")),
                    x -> same(s(x, "_RoomId"), s(room, "Id")) && b(x, "_Passed")).isEmpty();
            st.t("residents").removeIf(x -> same(s(x, "_UserId"), s(u, "UserId"))
                    && same(s(x, "_CommunityId"), s(room, "_CommunityId")) && s(x, "_RoomId").isEmpty());
            st.t("residents").add(jo("_UserId", s(u, "UserId"), "_CommunityId", s(room, "_CommunityId"),
                    "_RoomId", s(room, "Id"), "_Type", isOwner ? "0" : "1", "_Approved", isOwner || checked,
                    "_Start", "", "_End", "", "_Created", State.now()));
            u.addProperty("_CommunityId", s(room, "_CommunityId"));
            u.addProperty("_HouseId", s(room, "Id"));
            return ok(isOwner || checked ? "绑定成功" : "绑定成功，等待认证", null);
        });
        be.route("POST", "API/Resident/ResidentUnbindRoom", r -> {
            JsonObject u = userOf(st, r, "ResidentId");
            JsonObject x = u == null ? null : residency(st, s(u, "UserId"), r.p("CommunityId"), r.p("RoomId"));
            if (x == null) {
                return invalid("您未绑定该房屋");
            }
            if (same(s(x, "_RoomId"), s(u, "_HouseId"))) {
                return invalid("不能解除当前房屋");
            }
            st.t("residents").remove(x);
            return ok("解除绑定成功", null);
        });
        be.route("POST", "API/Resident/PostEGBind", r -> {
            JsonObject x = residency(st, r.p("ResidentId"), "", r.p("RoomId"));
            JsonObject room = room(st, r.p("RoomId"));
            String type = r.p("ResidentType");
            if (x == null || room == null) {
                return invalid("请先绑定房屋");
            }
            if (filter(State.objects(arr(room, "_Owners")), o -> same(s(o, "Id"), r.p("OwnerId"))).isEmpty()) {
                return invalid("业主信息不正确");
            }
            if (!"1".equals(type) && !"2".equals(type)) {
                return invalid("请选择身份");
            }
            // The app sends the day unpadded ("2027-05-5"): compared as dates, not as text.
            if ("2".equals(type) && (empty(r.p("DateStart"), r.p("DateEnd"))
                    || LocalDate.parse(r.p("DateStart"), DAY).isAfter(LocalDate.parse(r.p("DateEnd"), DAY)))) {
                return invalid("结束时间不能小于开始时间");
            }
            x.addProperty("_Type", type);
            x.addProperty("_Start", r.p("DateStart"));
            x.addProperty("_End", r.p("DateEnd"));
            return ok("修改绑定状态成功", null);
        });
        be.route("POST", "API/Resident/SetCurrentInformation", r -> {
            JsonObject u = userOf(st, r, "ResidentId");
            if (u == null) {
                return invalid("用户不存在");
            }
            if (residency(st, s(u, "UserId"), r.p("CommunityId"), r.p("RoomId")) == null
                    && !(r.p("RoomId").isEmpty() && !st.where("residents", "_UserId", s(u, "UserId")).isEmpty()
                    && !filter(st.where("residents", "_UserId", s(u, "UserId")),
                    x -> same(s(x, "_CommunityId"), r.p("CommunityId"))).isEmpty())) {
                return invalid("您未绑定该房屋");
            }
            u.addProperty("_CommunityId", r.p("CommunityId"));
            u.addProperty("_HouseId", r.p("RoomId"));
            return ok("", userView(st, u));
        });

        // ---- AccessControlService ----
        be.route("POST", "API/Access/AddGoodsAccess", r -> {
            Object bad = checkPass(st, r);
            if (bad != null) {
                return bad;
            }
            if (empty(r.p("Goods")) || r.p("Goods").length() > 300) {
                return invalid("请输入物品列表（最多300字）");
            }
            if (empty(r.p("Reasons"))) {
                return invalid("请输入原因");
            }
            st.t("goodsPasses").add(jo("Id", r.p("Id").isEmpty() ? st.newId() : r.p("Id"), "_UserId", r.p("ResidentId"),
                    "Goods", r.p("Goods"), "Reasons", r.p("Reasons"), "DateStr", r.p("Date"), "_CommunityId",
                    r.p("CommunityId"), "_RoomId", r.p("RoomId"), "RoomNo", r.p("RoomNo"), "Status", 0));
            return ok("添加成功,等待审核", null);
        });
        be.route("POST", "API/Access/AddVisitorAccess", r -> {
            Object bad = checkPass(st, r);
            if (bad != null) {
                return bad;
            }
            if (empty(r.p("Name"))) {
                return invalid("请输入姓名");
            }
            if (!isPhone(r.p("Tel"))) {
                return invalid("手机号码输入有误");
            }
            if ("true".equalsIgnoreCase(r.p("IsDriving")) && empty(r.p("CarNo"))) {
                return invalid("请输入汽车牌照");
            }
            st.t("visitorPasses").add(jo("Id", r.p("Id").isEmpty() ? st.newId() : r.p("Id"), "_UserId", r.p("ResidentId"),
                    "Name", r.p("Name"), "Tel", r.p("Tel"), "DateStr", r.p("Date"), "Reasons", r.p("Reasons"),
                    "IsDriving", "true".equalsIgnoreCase(r.p("IsDriving")), "CarNo", r.p("CarNo"),
                    "_CommunityId", r.p("CommunityId"), "_RoomId", r.p("RoomId"), "RoomNo", r.p("RoomNo"), "Status", 0));
            return ok("添加成功", null);
        });

        // ---- CommunityService ----
        be.route("GET", "API/Resident/GetMyCommunity/{userId}", r -> {
            JsonObject u = st.find("users", "UserId", r.p("userId"));
            Map<String, JsonObject> byCommunity = new LinkedHashMap<>();
            for (JsonObject x : st.where("residents", "_UserId", r.p("userId"))) {
                if (s(x, "_RoomId").isEmpty()) {
                    continue;
                }
                JsonObject c = community(st, s(x, "_CommunityId"));
                JsonObject entry = byCommunity.computeIfAbsent(s(c, "ID"), k -> jo("CommunityId", s(c, "ID"),
                        "Name", s(c, "Name"), "Rooms", new JsonArray()));
                entry.getAsJsonArray("Rooms").add(jo("RoomId", s(x, "_RoomId"),
                        "Abbreviation", s(room(st, s(x, "_RoomId")), "Abbreviation"),
                        "Default", same(s(x, "_RoomId"), s(u, "_HouseId"))));
            }
            return ok(ja(new ArrayList<>(byCommunity.values())));
        });

        // ---- AddressService (and OrderService.getPlaceOfReceipt) ----
        be.route("GET", "API/Address/GetList/{userId}", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> mine = new ArrayList<>(st.where("addresses", "_UserId", r.p("userId")));
            mine.sort((a, b2) -> Boolean.compare(b(b2, "ISD"), b(a, "ISD")));
            for (JsonObject a : mine) {
                out.add(jo("ID", s(a, "ID"), "AD", s(a, "PN") + s(a, "CN") + s(a, "AN") + s(a, "AD"),
                        "NP", s(a, "N") + " " + s(a, "MP"), "ISD", b(a, "ISD")));
            }
            return ok(ja(out));
        });
        be.route("GET", "API/Address/GetById/{id}", r -> {
            JsonObject a = st.find("addresses", "ID", r.p("id"));
            return a == null ? invalid("地址不存在") : ok(a);
        });
        be.route("POST", "API/Address/Add", r -> saveAddress(st, r, null));
        be.route("POST", "API/Address/Update", r -> {
            JsonObject a = st.find("addresses", "ID", r.p("ID"));
            return a == null || !same(s(a, "_UserId"), r.p("UID")) ? invalid("地址不存在") : saveAddress(st, r, a);
        });
        be.route("POST", "API/Address/Delete", r -> {
            JsonObject a = st.find("addresses", "ID", r.p("ID"));
            JsonObject u = r.user();
            if (a == null || (u != null && !same(s(a, "_UserId"), s(u, "UserId")))) {
                return invalid("地址不存在");
            }
            st.t("addresses").remove(a);
            List<JsonObject> rest = st.where("addresses", "_UserId", s(a, "_UserId"));
            if (b(a, "ISD") && !rest.isEmpty()) {
                rest.get(0).addProperty("ISD", true);
            }
            return ok("删除成功", null);
        });

        // ---- EntranceGuardService ----
        be.route("GET", "API/EntranceGuard/CheckOpenAll", r -> {
            JsonObject c = community(st, r.p("communityId"));
            return ok(c != null && b(c, "_DoorOpen") && !s(c, "_PropertyId").isEmpty() && room(st, r.p("roomId")) != null);
        });
        be.route("GET", "API/EntranceGuard/GetKeyChain", r -> {
            String roomId = r.p("roomId");
            if (!approved(st, r.p("residentId"), roomId)) {
                return ok(new JsonArray());
            }
            String cid = s(room(st, roomId), "_CommunityId");
            return ok(ja(filter(st.t("keyChains"), k -> same(s(k, "_RoomId"), roomId)
                    || (s(k, "_RoomId").isEmpty() && same(s(k, "_CommunityId"), cid)))));
        });
        be.route("POST", "API/EntranceGuard/GetYdPass", r -> {
            List<String> ids = split(r.p("KeyChainIds"));
            if (!approved(st, r.p("ResidentId"), r.p("RoomId"))) {
                return invalid("该房产未认证");
            }
            if (ids.isEmpty() || ids.size() > 5) {
                return invalid(ids.isEmpty() ? "请选择来访门禁" : "最多选择5个门禁");
            }
            if (empty(r.p("Name"))) {
                return invalid("请输入访客姓名");
            }
            if (!isPhone(r.p("Tel"))) {
                return invalid("手机号码输入有误");
            }
            List<JsonObject> out = new ArrayList<>();
            for (String id : ids) {
                JsonObject k = st.find("keyChains", "Id", id);
                if (k == null) {
                    return invalid("门禁不存在");
                }
                JsonObject pass = jo("Name", s(k, "Name"), "Password", String.format("%06d", RANDOM.nextInt(1_000_000)),
                        "Date", State.today());
                st.t("visitorPasswords").add(jo("_UserId", r.p("ResidentId"), "_KeyChainId", id, "_Visitor", r.p("Name"),
                        "_Tel", r.p("Tel"), "_Reasons", r.p("Reasons"), "Pass", pass));
                out.add(pass);
            }
            return ok(ja(out));
        });
        be.route("GET", "API/EntranceGuard/CheckDisable/{userId}", r -> {
            JsonObject u = st.find("users", "UserId", r.p("userId"));
            return u == null ? invalid("用户不存在") : ok(b(u, "_DoorDisabled"));
        });
        be.route("GET", "API/EntranceGuard/CheckCanUse", r -> {
            JsonObject u = st.find("users", "UserId", r.p("residentId"));
            JsonObject c = communityOfRoom(st, r.p("roomId"));
            if (u == null || c == null) {
                return invalid("房屋不存在");
            }
            boolean arrears = b(c, "_ArrearsLock") && !Routes.unpaidFees(st, r.p("roomId")).isEmpty();
            return ok(jo("UserEnable", b(u, "_DoorDisabled"), "ISEnable", b(c, "_DoorOpen"), "ISArrears", arrears,
                    "EDate", i(c, "_KeyDays"), "Temporary_Date", arrears ? LocalDate.now().plusDays(3).toString() : ""));
        });
        be.route("POST", "API/EntranceGuard/EGLog", r -> {
            st.t("doorLogs").add(jo("UserID", r.p("UserID"), "CommunityId", r.p("CommunityId"), "DeviceId",
                    r.p("DeviceId"), "Created", State.now(), "Kind", "EGLog"));
            return ok("", null);
        });
        be.route("POST", "API/EntranceGuard/SetOpenDoorLog", r -> {
            if (empty(r.p("GateCommunityID"), r.p("UserID"))) {
                return invalid("日志不完整");
            }
            st.t("doorLogs").add(jo("Status", "true".equalsIgnoreCase(r.p("Status")), "USecond", r.p("USecond"),
                    "Memo", r.p("Memo"), "GateCommunityID", r.p("GateCommunityID"), "Created", r.p("Created"),
                    "UserID", r.p("UserID"), "CommunityId", r.p("CommunityId"), "Kind", "OpenDoor"));
            return ok("", null);
        });

        // ---- FaceService ----
        be.route("GET", "API/Face/GetFaceInfo", r -> ok(!filter(st.where("faces", "_UserId", r.p("residentId")),
                f -> same(s(f, "_RoomId"), r.p("roomId"))).isEmpty()));
        be.route("POST", "API/Face/AddFace", r -> {
            byte[] photo = r.files.isEmpty() ? null : r.files.values().iterator().next();
            if (photo == null || photo.length < 4 || (photo[0] & 0xff) != 0xFF || (photo[1] & 0xff) != 0xD8) {
                return invalid("图片损坏，请重新拍摄");
            }
            if (!approved(st, r.p("ResidentId"), r.p("RoomId"))) {
                return invalid("该房产未认证");
            }
            String key = st.newId();
            st.files.put(key, photo);
            st.t("faces").removeIf(f -> same(s(f, "_UserId"), r.p("ResidentId")) && same(s(f, "_RoomId"), r.p("RoomId")));
            st.t("faces").add(jo("_UserId", r.p("ResidentId"), "_RoomId", r.p("RoomId"), "Image", key, "Created", State.now()));
            return ok("操作成功", null);
        });

        // ---- HomeService ----
        be.route("GET", "API/Home/GetAppRedPoint", r -> {
            TreeSet<Integer> types = new TreeSet<>();
            for (JsonObject p : st.where("redPoints", "_UserId", r.p("residentId"))) {
                if (s(p, "_RoomId").isEmpty() || same(s(p, "_RoomId"), r.p("roomId"))) {
                    types.add(i(p, "Type"));
                }
            }
            return ok(new ArrayList<>(types));
        });
        be.route("POST", "API/Home/DeleteRedPoint", r -> {
            st.t("redPoints").removeIf(p -> same(s(p, "_UserId"), r.p("ResidentId")) && i(p, "Type") == r.i("Type", -1)
                    && (s(p, "_RoomId").isEmpty() || same(s(p, "_RoomId"), r.p("RoomId"))));
            return ok("", null);
        });
        be.route("GET", "API/Home/GetLadderControlKey", r -> approved(st, r.p("residentId"), r.p("roomId"))
                ? ok(ja(st.where("ladderKeys", "_RoomId", r.p("roomId")))) : ok(new JsonArray()));
        be.route("GET", "API/Home/GetLadderCoder", r -> {
            JsonObject room = room(st, r.p("roomId"));
            if (room == null || !approved(st, r.p("residentId"), r.p("roomId")) || s(room, "_LadderFloor").isEmpty()) {
                return ok(null);
            }
            String body = "GSLIFT|" + s(room, "_CommunityId") + "|" + s(room, "_LadderFloor") + "|"
                    + System.currentTimeMillis() / 1000;
            return ok(body + "|" + Sign.md5(body + State.DEFAULT_TOKEN).substring(0, 8));
        });

        // ---- FindService, InfoBarService ----
        be.route("GET", "API/Resident/UnUsedGoodsList", r -> {
            List<JsonObject> rows = State.newest(filter(st.t("idleItems"), x -> "0".equals(s(x, "Status"))
                    && (r.p("communityId").isEmpty() || same(s(x, "_CommunityId"), r.p("communityId")))), "DateTime");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : State.after(rows, "Id", r.p("lastId"), 10)) {
                JsonObject o = pick(x, "Id", "DateTime", "Title", "Address", "Status", "Price");
                o.addProperty("Price", d(x, "Price"));
                o.addProperty("Cover", arr(x, "Img").isEmpty() ? "" : arr(x, "Img").get(0).getAsString());
                out.add(o);
            }
            return ok(ja(out));
        });
        be.route("GET", "API/Resident/UnUsedGoodsDetails/{id}", r -> {
            JsonObject x = st.find("idleItems", "Id", r.p("id"));
            if (x == null) {
                return ok("该物品已删除", null);
            }
            JsonObject o = pick(x, "Id", "Title", "Memo", "OrgPrice", "Price", "Img", "ContractName", "ContractTel",
                    "Updated", "Address");
            o.addProperty("Url", r.base() + "H5/UnUsedGoods/" + s(x, "Id"));
            return ok(o);
        });
        be.route("POST", "API/Resident/UnUsedGoodsAdd", r -> saveIdle(st, r, null));
        be.route("POST", "API/Resident/UnUsedGoodsUpdate", r -> {
            JsonObject x = st.find("idleItems", "Id", r.p("Id"));
            return x == null || !same(s(x, "_Creator"), r.p("ResidentId")) ? invalid("物品不存在") : saveIdle(st, r, x);
        });
        be.route("POST", "API/Resident/UnUsedGoodsDelete", r -> deleteOwn(st, r, "idleItems"));
        be.route("GET", "API/Resident/WeekendList", r -> {
            List<JsonObject> rows = State.newest(filter(st.t("weekends"), x -> r.p("communityId").isEmpty()
                    || same(s(x, "_CommunityId"), r.p("communityId"))), "_Created");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : State.after(rows, "Id", r.p("lastId"), 10)) {
                JsonObject o = pick(x, "Id", "Status", "Title", "Cover", "Cost");
                o.addProperty("MemberCount", arr(x, "_SignUps").size());
                out.add(o);
            }
            return ok(ja(out));
        });
        be.route("GET", "API/Resident/WeekendSignUpList", r -> {
            JsonObject w = st.find("weekends", "Id", r.p("weekendId"));
            return w == null ? invalid("活动不存在")
                    : ok(ja(State.after(State.objects(arr(w, "_SignUps")), "Id", r.p("lastId"), 10)));
        });
        be.route("GET", "API/Resident/WeekendDetails/{id}", r -> {
            JsonObject x = st.find("weekends", "Id", r.p("id"));
            if (x == null) {
                return ok("该活动已删除", null);
            }
            JsonObject o = pick(x, "Id", "Status", "Title", "Content", "Address", "Cost", "StartDate", "EndDate", "Img");
            o.addProperty("MemberCount", arr(x, "_SignUps").size());
            return ok(o);
        });
        be.route("POST", "API/Resident/WeekendAdd", r -> saveWeekend(st, r, null));
        be.route("POST", "API/Resident/WeekendUpdate", r -> {
            JsonObject x = st.find("weekends", "Id", r.p("Id"));
            return x == null || !same(s(x, "_Creator"), r.p("ResidentId")) ? invalid("活动不存在") : saveWeekend(st, r, x);
        });
        be.route("POST", "API/Resident/WeekendDelete", r -> deleteOwn(st, r, "weekends"));
        be.route("POST", "API/InfoBar/Delete", r -> deleteOwn(st, r, "infoPosts"));
        be.route("GET", "API/Resident/GetMyPublish", r -> {
            String uid = r.p("residentId");
            int type = r.i("type", 1);
            List<JsonObject> rows = new ArrayList<>();
            if (type == 1) {
                for (JsonObject x : st.where("infoPosts", "_Creator", uid)) {
                    rows.add(jo("Id", s(x, "Id"), "Type", 1, "BarType", i(x, "BarType"), "Cover", s(x, "Cover"),
                            "DateTime", s(x, "Created"), "Title", s(x, "Title"), "Url", r.base() + "H5/InfoBar/" + s(x, "Id")));
                }
            } else if (type == 2) {
                for (JsonObject x : st.where("idleItems", "_Creator", uid)) {
                    rows.add(jo("Id", s(x, "Id"), "Type", 2, "BarType", 0, "Cover",
                            arr(x, "Img").isEmpty() ? "" : arr(x, "Img").get(0).getAsString(), "DateTime", s(x, "DateTime"),
                            "Title", s(x, "Title"), "Url", r.base() + "H5/UnUsedGoods/" + s(x, "Id")));
                }
            } else {
                for (JsonObject x : st.where("weekends", "_Creator", uid)) {
                    rows.add(jo("Id", s(x, "Id"), "Type", 3, "BarType", 0, "Cover", s(x, "Cover"),
                            "DateTime", s(x, "_Created"), "Title", s(x, "Title"), "Url", r.base() + "H5/Weekend/" + s(x, "Id")));
                }
            }
            return ok(ja(State.after(State.newest(rows, "DateTime"), "Id", r.p("lastId"), 10)));
        });

        // ---- MessageService ----
        be.route("GET", "API/Message/GetMsgListByType", r -> {
            List<JsonObject> rows = State.newest(filter(st.where("messages", "_UserId", r.p("residentId")),
                    m -> String.valueOf(i(m, "_Type")).equals(r.p("type").isEmpty() ? "0" : r.p("type"))), "Created");
            return ok(ja(State.after(rows, "Id", r.p("lastId"), 10)));
        });
        be.route("POST", "API/Message/Delete", r -> {
            JsonObject m = st.find("messages", "Id", r.p("Id"));
            JsonObject u = r.user();
            if (m == null || (u != null && !same(s(m, "_UserId"), s(u, "UserId")))) {
                return invalid("消息不存在");
            }
            st.t("messages").remove(m);
            return ok("删除成功", null);
        });

        // ---- screens whose service the first commit does not name (paths chosen here) ----
        be.route("GET", "API/Notice/GetNoticeList", r -> {
            List<JsonObject> rows = State.newest(filter(st.where("notices", "_CommunityId", r.p("communityId")),
                    n -> String.valueOf(i(n, "_Type")).equals(r.p("type"))), "DateTime");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : State.after(rows, "Id", r.p("lastId"), 10)) {
                JsonObject o = n.deepCopy();
                if (s(o, "Url").isEmpty()) {
                    o.addProperty("Url", r.base() + "H5/Notice/" + s(n, "Id"));
                    o.addProperty("URL", r.base() + "H5/Notice/" + s(n, "Id"));
                    o.addProperty("ShareURL", r.base() + "H5/Notice/" + s(n, "Id"));
                }
                out.add(o);
            }
            return ok(ja(out));
        });
        // The yellow pages and housekeeping services (YellowPageTabActivity, YellowPageFragment,
        // CommunityServicesPageTabActivity) and the info bar (CommunityInfoBarMainActivity,
        // InfoBarFragment, InfoPublishDetailActivity).
        be.route("GET", "API/YellowPage/GetSortList", r -> ok(ja(filter(st.where("yellowSorts", "_ParentId", r.p("parentId")),
                x -> same(s(x, "_CommunityId"), r.p("communityId"))))));
        be.route("GET", "API/YellowPage/GetList", r -> ok(ja(State.page(filter(st.where("yellowPages", "_SortId", r.p("sortId")),
                x -> same(s(x, "_CommunityId"), r.p("communityId"))), r.i("pageIndex", 1), 1, 10))));
        be.route("GET", "API/InfoBar/GetTypeList", r -> ok(ja(st.where("infoTypes", "_CommunityId", r.p("communityId")))));
        be.route("GET", "API/InfoBar/GetList", r -> {
            List<JsonObject> rows = State.newest(filter(st.where("infoPosts", "_CommunityId", r.p("communityId")),
                    x -> r.p("typeId").isEmpty() || same(s(x, "_TypeId"), r.p("typeId"))), "Created");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : State.after(rows, "Id", r.p("lastId"), 10)) {
                out.add(pick(x, "Id", "Title", "Cover", "Created", "BarType"));
            }
            return ok(ja(out));
        });
        be.route("GET", "API/InfoBar/GetDetail/{id}", r -> {
            JsonObject x = st.find("infoPosts", "Id", r.p("id"));
            return x == null ? invalid("信息不存在") : ok(pick(x, "Id", "Title", "Content", "Tel", "Img", "Cover", "Created", "BarType"));
        });
        Mall.install(be);
        Complaints.install(be);
    }

    private static double parse(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Great-circle distance in km. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180;
        double a = 0.5 - Math.cos((lat2 - lat1) * p) / 2
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lng2 - lng1) * p)) / 2;
        return 12742 * Math.asin(Math.sqrt(a));
    }

    private static JsonArray idNames(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(x -> a.add(pick(x, "Id", "Name")));
        return a;
    }

    private static JsonObject owner(JsonObject room, String tel) {
        if (room == null) {
            return null;
        }
        return filter(State.objects(arr(room, "_Owners")), o -> same(s(o, "Value"), tel)).stream().findFirst().orElse(null);
    }

    /** Shared checks of the visitor and goods passes: an approved resident of the room, a date from today on. */
    private static Object checkPass(State st, BackEnd.Req r) {
        if (room(st, r.p("RoomId")) == null || !same(s(room(st, r.p("RoomId")), "_CommunityId"), r.p("CommunityId"))) {
            return invalid("请选择房屋");
        }
        if (!approved(st, r.p("ResidentId"), r.p("RoomId"))) {
            return invalid("您已不是当前房屋的业主，请重新选择来访地点");
        }
        String date = r.p("Date");
        if (date.length() < 10 || date.substring(0, 10).compareTo(State.today()) < 0) {
            return invalid("日期不能早于今天");
        }
        return null;
    }

    /** The name of a province, city or district id, from the app's src/main/assets/region.json. */
    private static synchronized String regionName(String id) throws IOException {
        if (regions == null) {
            Path p = Paths.get("src/main/assets/region.json");
            for (Path dir = Paths.get("").toAbsolutePath(); dir != null && !Files.isRegularFile(p); dir = dir.getParent()) {
                p = dir.resolve("src/main/assets/region.json");
            }
            regions = new HashMap<>();
            addRegions(JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonArray());
        }
        return regions.getOrDefault(id, "");
    }

    private static void addRegions(JsonArray level) {
        for (JsonElement e : level) {
            JsonObject x = e.getAsJsonObject();
            regions.put(s(x, "value"), s(x, "label"));
            if (x.has("children")) {
                addRegions(x.getAsJsonArray("children"));
            }
        }
    }

    private static Object saveAddress(State st, BackEnd.Req r, JsonObject existing) throws IOException {
        JsonObject u = st.find("users", "UserId", r.p("UID"));
        if (u == null) {
            return invalid("用户不存在");
        }
        if (empty(r.p("N"))) {
            return invalid("请输入名称");
        }
        if (!isPhone(r.p("MP"))) {
            return invalid("请输入正确的联系电话");
        }
        if (empty(r.p("PID"), r.p("CID"))) {
            return invalid("请选择所在地区");
        }
        if (empty(r.p("AD"))) {
            return invalid("请输入详细地址");
        }
        List<JsonObject> mine = st.where("addresses", "_UserId", s(u, "UserId"));
        JsonObject a = existing == null ? new JsonObject() : existing;
        if (existing == null) {
            a.addProperty("ID", st.newId());
            a.addProperty("_UserId", s(u, "UserId"));
            st.t("addresses").add(a);
        }
        for (String k : new String[] {"N", "MP", "AD", "PID", "CID", "AID"}) {
            a.addProperty(k, r.p(k));
        }
        // The app sends the names empty: they come from the ids, out of the region data it ships.
        a.addProperty("PN", regionName(r.p("PID")));
        a.addProperty("CN", regionName(r.p("CID")));
        a.addProperty("AN", regionName(r.p("AID")));
        boolean isDefault = "true".equalsIgnoreCase(r.p("ISD")) || mine.isEmpty();
        if (isDefault) {
            mine.forEach(x -> x.addProperty("ISD", false));
        }
        a.addProperty("ISD", isDefault);
        return ok(existing == null ? "添加成功" : "修改成功", null);
    }

    private static Object saveWeekend(State st, BackEnd.Req r, JsonObject existing) {
        JsonObject u = userOf(st, r, "ResidentId");
        JsonObject c = community(st, r.p("CommunityId"));
        List<String> imgs = split(r.p("Img"));
        if (u == null || c == null) {
            return invalid(u == null ? "用户不存在" : "请先绑定小区");
        }
        if (empty(r.p("Title"), r.p("Content"), r.p("Address"), r.p("Cost"), r.p("StartDate"), r.p("EndDate"))
                || imgs.isEmpty()) {
            return invalid("请填写完整的活动信息");
        }
        if (r.p("EndDate").compareTo(r.p("StartDate")) < 0) {
            return invalid("结束日期不能早于开始日期");
        }
        JsonObject x = existing == null ? new JsonObject() : existing;
        if (existing == null) {
            x.addProperty("Id", st.newId());
            x.addProperty("_Creator", s(u, "UserId"));
            x.addProperty("_Created", State.now());
            x.addProperty("Status", "0");
            x.add("_SignUps", new JsonArray());
            st.t("weekends").add(x);
        }
        x.addProperty("_CommunityId", s(c, "ID"));
        for (String k : new String[] {"Title", "Content", "Address", "Cost", "StartDate", "EndDate"}) {
            x.addProperty(k, r.p(k));
        }
        x.addProperty("Cover", imgs.get(0));
        JsonArray a = new JsonArray();
        imgs.forEach(a::add);
        x.add("Img", a);
        return ok(existing == null ? "发布成功" : "修改成功", null);
    }

    private static Object saveIdle(State st, BackEnd.Req r, JsonObject existing) {
        JsonObject u = userOf(st, r, "ResidentId");
        JsonObject c = community(st, r.p("CommunityId"));
        List<String> imgs = split(r.p("Img"));
        if (u == null || c == null) {
            return invalid(u == null ? "用户不存在" : "请先绑定小区");
        }
        if (empty(r.p("Title")) || r.p("Title").length() > 20) {
            return invalid("请输入标题（最多20个字）");
        }
        if (empty(r.p("Memo")) || r.p("Memo").length() > 200) {
            return invalid("请输入详情描述（最多200个字）");
        }
        if (imgs.isEmpty() || imgs.size() > 5) {
            return invalid("请选择照片（最多5张）");
        }
        if (parse(r.p("Price")) <= 0 && !"0".equals(r.p("Price"))) {
            return invalid("请输入现价");
        }
        JsonObject x = existing == null ? new JsonObject() : existing;
        if (existing == null) {
            x.addProperty("Id", st.newId());
            x.addProperty("_Creator", s(u, "UserId"));
            x.addProperty("Status", "0");
            st.t("idleItems").add(x);
        }
        x.addProperty("_CommunityId", s(c, "ID"));
        x.addProperty("Title", r.p("Title"));
        x.addProperty("Memo", r.p("Memo"));
        x.addProperty("OrgPrice", r.p("OrgPrice"));
        x.addProperty("Price", r.p("Price"));
        JsonArray a = new JsonArray();
        imgs.forEach(a::add);
        x.add("Img", a);
        x.addProperty("ContractName", s(u, "UserName").isEmpty() ? s(u, "UserPhone") : s(u, "UserName"));
        x.addProperty("ContractTel", s(u, "UserPhone"));
        x.addProperty("Address", s(c, "Name"));
        x.addProperty("Updated", State.now());
        if (existing == null) {
            x.addProperty("DateTime", State.now());
        }
        return ok(existing == null ? "发布成功" : "修改成功", null);
    }

    private static Object deleteOwn(State st, BackEnd.Req r, String table) {
        JsonObject x = st.find(table, "Id", r.p("Id"));
        JsonObject u = r.user();
        if (x == null) {
            return invalid("内容不存在");
        }
        if (u != null && !same(s(x, "_Creator"), s(u, "UserId"))) {
            return invalid("只能删除自己发布的内容");
        }
        st.t(table).remove(x);
        return ok("删除成功", null);
    }
}

package stub;

/* The stand-in back end's mall routes (OrderService, ENDPOINTS M1–M11): cart, sub-orders, orders; a home column's goods. */
import static stub.BackEnd.invalid;
import static stub.BackEnd.ok;
import static stub.Routes.ja;
import static stub.Routes.jo;
import static stub.State.arr;
import static stub.State.b;
import static stub.State.d;
import static stub.State.filter;
import static stub.State.i;
import static stub.State.s;
import static stub.State.same;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Mall {

    private Mall() {
    }

    /** Order tab → OVID (the "finished" tab is 4, a finished order's OVID is 6). */
    static int ovid(int typeId) {
        return typeId == 4 ? 6 : typeId;
    }

    static String orderDate() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date());
    }

    private static JsonObject sd(State st, JsonObject line) {
        JsonObject g = st.find("goods", "GID", s(line, "GID"));
        return jo("ID", s(line, "ID"), "N", i(line, "N"), "GID", s(g, "GID"), "GN", s(g, "GN"), "GGN", s(g, "GGN"),
                "GGP", d(g, "GGP"), "GI", s(g, "GI"), "ISKC", i(g, "_Stock") <= 0, "ISNU", false, "ISUD", false,
                "ISXJ", !b(g, "_OnShelf"));
    }

    private static boolean orderable(JsonObject g, int n) {
        return g != null && b(g, "_OnShelf") && i(g, "_Stock") >= n;
    }

    private static JsonArray array(String text) {
        JsonElement e = text.isEmpty() ? new JsonArray() : JsonParser.parseString(text);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static void install(BackEnd be) {
        State st = be.state;

        be.route("GET", "API/Mall/GetColumnGoods", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : filter(st.where("goods", "_ColumnId", r.p("cid")), g -> b(g, "_OnShelf"))) {
                out.add(jo("GID", s(g, "GID"), "RID", s(g, "_BID"), "T", s(g, "GN"), "IMG", s(g, "GI"),
                        "GP", s(g, "GGP"), "SN", s(g, "GGN"), "ST", i(g, "_Stock")));
            }
            return ok(ja(out));
        });
        be.route("GET", "API/Mall/GetShoppingCart", r -> {
            Map<String, JsonObject> carts = new LinkedHashMap<>();
            for (JsonObject line : st.where("cartLines", "_UserId", r.p("uid"))) {
                JsonObject g = st.find("goods", "GID", s(line, "GID"));
                JsonObject shop = st.find("shops", "BID", s(g, "_BID"));
                JsonObject cart = carts.computeIfAbsent(s(shop, "BID"), k -> {
                    JsonObject c = State.pick(shop, "BID", "BN", "ISP", "ISPH", "MPE");
                    c.add("SD", new JsonArray());
                    c.addProperty("TotalNumbers", 0);
                    c.addProperty("TotalPrices", 0.0);
                    return c;
                });
                cart.getAsJsonArray("SD").add(sd(st, line));
                cart.addProperty("TotalNumbers", i(cart, "TotalNumbers") + i(line, "N"));
                cart.addProperty("TotalPrices", Math.round((d(cart, "TotalPrices") + i(line, "N") * d(g, "GGP")) * 100) / 100.0);
            }
            return ok(ja(State.page(new ArrayList<>(carts.values()), r.i("pageIndex", 1), 1, r.i("pageSize", 10))));
        });
        be.route("POST", "API/Mall/UpdateShoppingCart", r -> {
            JsonObject line = st.find("cartLines", "ID", r.p("ID"));
            if (line == null || !same(s(line, "_UserId"), r.p("UID"))) {
                return invalid("购物车商品不存在");
            }
            int n = Math.max(1, r.i("N", 1));
            int now = i(line, "N") + ("2".equals(r.p("Op")) ? -n : n);
            JsonObject g = st.find("goods", "GID", s(line, "GID"));
            if (now < 1) {
                return invalid("商品数量不能少于1件");
            }
            if (now > i(g, "_Stock")) {
                return invalid("库存不足");
            }
            line.addProperty("N", now);
            return ok("", null);
        });
        be.route("POST", "API/Mall/DeleteShoppingCart", r -> {
            List<String> ids = Routes.split(r.p("IDs"));
            if (ids.isEmpty()) {
                return invalid("请选择要删除的商品");
            }
            int removed = 0;
            for (String id : ids) {
                JsonObject line = st.find("cartLines", "ID", id);
                if (line != null && same(s(line, "_UserId"), r.p("UID"))) {
                    st.t("cartLines").remove(line);
                    removed++;
                }
            }
            return removed == 0 ? invalid("删除失败") : ok("删除成功", null);
        });
        be.route("POST", "API/Mall/ShoppingOrderSubmit", r -> {
            Map<String, JsonObject> subs = new LinkedHashMap<>();
            for (JsonElement c : array(r.p("str"))) {
                for (JsonElement e : arr(c.getAsJsonObject(), "SD")) {
                    JsonObject line = st.find("cartLines", "ID", s(e.getAsJsonObject(), "ID"));
                    if (line == null || !same(s(line, "_UserId"), r.p("UID"))) {
                        return invalid("购物车已变化，请刷新后重试");
                    }
                    JsonObject g = st.find("goods", "GID", s(line, "GID"));
                    if (!orderable(g, i(line, "N"))) {
                        return invalid(s(g, "GN") + " 已下架或库存不足");
                    }
                    JsonObject shop = st.find("shops", "BID", s(g, "_BID"));
                    JsonObject sub = subs.computeIfAbsent(s(shop, "BID"), k -> {
                        JsonObject o = State.pick(shop, "BID", "BN", "ISP", "ISPH", "MPE");
                        o.add("RS", new JsonArray());
                        o.addProperty("P", 0.0);
                        return o;
                    });
                    double p = i(line, "N") * d(g, "GGP");
                    sub.getAsJsonArray("RS").add(jo("ID", s(line, "ID"), "GID", s(g, "GID"), "GC", i(line, "N"),
                            "GP", d(g, "GGP"), "GI", s(g, "GI"), "GN", s(g, "GN"), "GGN", s(g, "GGN"), "SI", s(g, "GI"), "SM", s(g, "GGN"), "SN", s(g, "GN"),
                            "T", i(line, "N"), "P", p));
                    sub.addProperty("P", d(sub, "P") + p);
                }
            }
            if (subs.isEmpty()) {
                return ok("请选择有效的商品", null);
            }
            for (JsonObject sub : subs.values()) {
                JsonObject shop = st.find("shops", "BID", s(sub, "BID"));
                boolean free = !b(shop, "ISP") || (b(shop, "ISPH") && d(sub, "P") >= d(shop, "MPE"));
                double fee = free ? 0 : d(shop, "_Freight");
                sub.addProperty("PE", fee);
                sub.addProperty("P", Math.round((d(sub, "P") + fee) * 100) / 100.0);
            }
            return ok(ja(new ArrayList<>(subs.values())));
        });
        be.route("POST", "API/Mall/OrderSubmitConfirm", r -> {
            JsonObject user = st.find("users", "UserId", r.p("UID"));
            JsonObject addr = st.find("addresses", "ID", r.p("AddressID"));
            if (user == null) {
                return invalid("用户不存在");
            }
            if (addr == null || !same(s(addr, "_UserId"), r.p("UID"))) {
                return invalid("请选择收货地址");
            }
            JsonArray subs = array(r.p("str"));
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement sub : subs) {
                for (JsonElement rs : arr(sub.getAsJsonObject(), "RS")) {
                    JsonObject line = st.find("cartLines", "ID", s(rs.getAsJsonObject(), "ID"));
                    if (line == null || !same(s(line, "_UserId"), r.p("UID"))) {
                        return ok("订单已提交", null);
                    }
                    lines.add(line);
                }
            }
            if (lines.isEmpty()) {
                return ok("订单已提交", null);
            }
            double total = 0;
            JsonArray orderIds = new JsonArray();
            List<JsonObject> created = new ArrayList<>();
            for (JsonElement e : subs) {
                JsonObject sub = e.getAsJsonObject();
                JsonObject shop = st.find("shops", "BID", s(sub, "BID"));
                JsonArray od = new JsonArray();
                double goods = 0;
                int count = 0;
                for (JsonElement rs : arr(sub, "RS")) {
                    JsonObject line = st.find("cartLines", "ID", s(rs.getAsJsonObject(), "ID"));
                    JsonObject g = st.find("goods", "GID", s(line, "GID"));
                    od.add(jo("GID", s(g, "GID"), "GI", s(g, "GI"), "GN", s(g, "GN"), "GTN", s(g, "GGN"),
                            "GP", d(g, "GGP"), "N", i(line, "N")));
                    goods += i(line, "N") * d(g, "GGP");
                    count += i(line, "N");
                    g.addProperty("_Stock", i(g, "_Stock") - i(line, "N"));
                    st.t("cartLines").remove(line);
                }
                boolean free = !b(shop, "ISP") || (b(shop, "ISPH") && goods >= d(shop, "MPE"));
                double fee = free ? 0 : d(shop, "_Freight");
                JsonObject o = jo("OID", st.newId(), "_UserId", s(user, "UserId"), "OVID", 1, "OT", 2, "AC", count,
                        "AM", Math.round((goods + fee) * 100) / 100.0, "KM", fee, "ONB", st.number("MO"), "PD", orderDate(),
                        "BN", s(shop, "BN"), "BM", s(shop, "BM"), "BID", s(shop, "BID"), "AN", s(addr, "N"),
                        "AMP", s(addr, "MP"), "AR", s(addr, "PN"), "ACT", s(addr, "CN"), "AA", s(addr, "AN"),
                        "AAD", s(addr, "AD"), "ENumber", "", "EName", "", "CM", "", "OD", od, "ODS", new JsonArray());
                st.t("orders").add(o);
                created.add(o);
                orderIds.add(s(o, "OID"));
                total += d(o, "AM");
            }
            JsonObject pay = Routes.payOrder(st, "mall", total, user, orderIds, "");
            created.forEach(o -> o.addProperty("_PayOrderId", s(pay, "OrderId")));
            return ok(jo("OrderPayNumber", s(pay, "OrderId"), "Amount", Math.round(total * 100) / 100.0));
        });
        be.route("GET", "API/Mall/GetOrders", r -> {
            int want = ovid(r.i("typeId", 1));
            List<JsonObject> rows = State.newest(filter(st.where("orders", "_UserId", r.p("uid")),
                    o -> i(o, "OVID") == want), "PD");
            return ok(ja(State.page(rows, r.i("pageIndex", 1), 1, r.i("pageSize", 10))));
        });
        be.route("GET", "API/Mall/GetOrderDetails/{orderId}", r -> {
            JsonObject o = st.find("orders", "OID", r.p("orderId"));
            return o == null ? invalid("订单不存在") : ok(o);
        });
        be.route("GET", "API/Mall/GetOrderPayInformation/{orderId}", r -> {
            JsonObject o = st.find("orders", "OID", r.p("orderId"));
            if (o == null || i(o, "OVID") != 1) {
                return ok(o == null ? "订单不存在" : "订单无需支付", null);
            }
            JsonObject pay = st.find("payOrders", "OrderId", s(o, "_PayOrderId"));
            // The pay order made at confirmation may cover several shops' orders; paying one order
            // alone needs its own.
            if (pay == null || b(pay, "_Paid") || arr(pay, "_Items").size() != 1) {
                JsonArray ids = new JsonArray();
                ids.add(s(o, "OID"));
                pay = Routes.payOrder(st, "mall", d(o, "AM"), st.find("users", "UserId", s(o, "_UserId")), ids, "");
                o.addProperty("_PayOrderId", s(pay, "OrderId"));
            }
            return ok(jo("OrderPayNumber", s(pay, "OrderId"), "Amount", d(o, "AM")));
        });
        be.route("POST", "API/Mall/OrderCancel", r -> {
            JsonObject o = st.find("orders", "OID", r.p("OID"));
            if (o == null || !same(s(o, "_UserId"), r.p("UID"))) {
                return invalid("订单不存在");
            }
            if (i(o, "OVID") != 1) {
                return invalid("只有待付款的订单可以取消");
            }
            o.addProperty("OVID", 7);
            o.addProperty("CM", "用户取消");
            for (JsonElement e : arr(o, "OD")) {
                JsonObject g = st.find("goods", "GID", s(e.getAsJsonObject(), "GID"));
                if (g != null) {
                    g.addProperty("_Stock", i(g, "_Stock") + i(e.getAsJsonObject(), "N"));
                }
            }
            return ok("订单已取消", null);
        });
        be.route("POST", "API/Mall/ReceiveConfirm", r -> {
            JsonObject o = st.find("orders", "OID", r.p("OID"));
            if (o == null || !same(s(o, "_UserId"), r.p("UID"))) {
                return invalid("订单不存在");
            }
            if (i(o, "OVID") != 3) {
                return invalid("订单尚未发货");
            }
            o.addProperty("OVID", 6);
            return ok("订单已完成", null);
        });
    }
}

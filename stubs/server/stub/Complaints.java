package stub;

/* The stand-in back end's complaint and repair routes (PropertyServeService, ENDPOINTS N1–N6). */
import static stub.BackEnd.invalid;
import static stub.BackEnd.ok;
import static stub.Routes.jo;
import static stub.Routes.room;
import static stub.Routes.roomName;
import static stub.State.arr;
import static stub.State.b;
import static stub.State.s;
import static stub.State.same;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Complaints {

    private Complaints() {
    }

    private static Object create(State st, BackEnd.Req r, String kind) {
        JsonObject u = AppRoutes.userOf(st, r, "UserID");
        JsonObject room = room(st, r.p("RoomID"));
        String content = r.p("Content");
        if (u == null) {
            return invalid("用户不存在");
        }
        if (room == null || !AppRoutes.approved(st, s(u, "UserId"), s(room, "Id"))) {
            return invalid("请先绑定并认证房屋");
        }
        if (content.isEmpty()) {
            return invalid(kind.equals("Complaint") ? "请输入投诉内容" : "请输入报修内容");
        }
        if (content.length() > 200) {
            return invalid("内容最多输入200个字哦");
        }
        if (Routes.split(r.p("ContentImg")).size() > 5) {
            return invalid("最多上传5张图片");
        }
        String rtype = kind.equals("Repair") ? ("0".equals(r.p("Rtype")) ? "公共区域" : "个人家庭") : "";
        JsonArray steps = new JsonArray();
        steps.add(jo("OperateDay", State.nowT(), "OperateName", kind.equals("Complaint") ? "提交投诉" : "提交报修",
                "StaffName", s(u, "UserName"), "StaffTel", s(u, "UserPhone"), "NodesName", "待受理", "Explain", content));
        st.t("complaints").add(jo("ID", st.newId(), "_Kind", kind, "_RoomId", s(room, "Id"), "_UserId", s(u, "UserId"),
                "IsScore", false, "Content", content, "ContentImg", r.p("ContentImg"),
                "OrderNumber", st.number(kind.equals("Complaint") ? "TS" : "BX"), "NodesName", "待受理",
                "CreateDay", State.now(), "RoomName", roomName(st, s(room, "Id")), "RtypeName", rtype, "_Done", false,
                "_Steps", steps));
        st.t("redPoints").add(jo("_UserId", s(u, "UserId"), "_RoomId", s(room, "Id"),
                "Type", kind.equals("Complaint") ? 1 : 2));
        return ok("提交成功", null);
    }

    static void install(BackEnd be) {
        State st = be.state;
        be.route("GET", "WFRepairs/APP_YZ_GetSFOptionList", r -> {
            JsonObject c = Routes.community(st, r.p("CID"));
            return c == null ? invalid("小区不存在") : ok(arr(c, "_SFOptions"));
        });
        be.route("POST", "WFComplaint/APP_YZ_CreateComplaint", r -> create(st, r, "Complaint"));
        be.route("POST", "WFComplaint/APP_YZ_CreateRepairs", r -> create(st, r, "Repair"));
        for (String kind : new String[] {"Complaint", "Repair"}) {
            String prefix = kind.equals("Complaint") ? "WFComplaint" : "WFRepairs";
            be.route("GET", prefix + "/APP_YZ_GetCommunicate", r -> {
                JsonObject c = find(st, kind, r.p("ID"));
                return c == null ? invalid("记录不存在") : ok(arr(c, "_Steps"));
            });
            be.route("GET", prefix + "/APP_YZ_GetScore", r -> {
                JsonObject c = find(st, kind, r.p("ID"));
                if (c == null) {
                    return invalid("记录不存在");
                }
                JsonElement score = c.get("_Score");
                return ok(score == null || score.isJsonNull() ? null : score);
            });
            be.route("POST", prefix + "/APP_YZ_CreateScore", r -> {
                JsonObject c = find(st, kind, r.p("ID"));
                int score = r.i("SocreCnt", 0);
                if (c == null) {
                    return invalid("记录不存在");
                }
                if (!b(c, "_Done")) {
                    return invalid("尚未处理完成，不能评价");
                }
                if (b(c, "IsScore")) {
                    return invalid("已经评价过了");
                }
                if (score < 1 || score > 5) {
                    return invalid("请先评分");
                }
                if (!r.p("UserID").isEmpty() && !same(s(c, "_UserId"), r.p("UserID"))) {
                    return invalid("只能评价自己的记录");
                }
                c.add("_Score", jo("SocreCnt", String.valueOf(score), "OrtherContent", r.p("OrtherContent")));
                c.addProperty("IsScore", true);
                return ok("评价成功", null);
            });
        }
    }

    private static JsonObject find(State st, String kind, String id) {
        JsonObject c = st.find("complaints", "ID", id);
        return c != null && same(s(c, "_Kind"), kind) ? c : null;
    }
}

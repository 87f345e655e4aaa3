// Stand-in for the app's API servers: the recharge endpoints (phone top-up, video memberships).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Phone top-up denominations ("rechargeMobileItems": face value ori_price, member price price) and
 * video sites ("rechargeVideoSites", each with its plans: official_price, member price buyPrice),
 * seeded from standin/recharge.json. The member price is the one a card of level 3 orders at (the
 * level the recharge screens let order); other levels are refused. Orders ("rechargeOrders") keep
 * the number or account and the item sent; they stay unpaid: pay answers that it is not done.
 */
final class Recharge {

    private static final String PATH = "/zdApplet/v2/recharge/";
    private static final int MEMBER_LEVEL = 3;
    private static final String[] STATUS = {"待付款", "充值中", "已完成"};

    private Recharge() {
    }

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/recharge.json");

        server.on("POST", PATH + "list", request -> {
            JSONArray video = new JSONArray();
            for (Object o : store.collection("rechargeVideoSites")) {
                JSONObject site = (JSONObject) o;
                video.add(new JSONObject().fluentPut("project_id", site.getString("project_id"))
                        .fluentPut("name", site.getString("name")).fluentPut("bg_img", site.getString("bg_img")));
            }
            JSONObject mobile = new JSONObject().fluentPut("bg_img", mobileBackground(store))
                    .fluentPut("list", store.collection("rechargeMobileItems"));
            return new JSONObject().fluentPut("video", video).fluentPut("mobile", mobile);
        });
        server.on("POST", PATH + "mobileDetail", request -> new JSONObject()
                .fluentPut("bg_img", mobileBackground(store))
                .fluentPut("phone", request.user == null ? "" : request.user.getString("mobile"))
                .fluentPut("list", store.collection("rechargeMobileItems")));
        server.on("POST", PATH + "videoDetail", request -> {
            JSONObject site = site(store, request.param("project_id"));
            JSONArray list = new JSONArray();
            for (Object o : site.getJSONArray("plans")) {
                JSONObject plan = (JSONObject) ((JSONObject) o).clone();
                plan.put("savePrice", saving(plan.getString("official_price"), plan.getString("buyPrice")));
                list.add(plan);
            }
            JSONArray goodsInfo = new JSONArray();
            goodsInfo.add(new JSONObject().fluentPut("bg_img", site.getString("bg_img")));
            return new JSONObject().fluentPut("mobile", request.user == null ? "" : request.user.getString("mobile"))
                    .fluentPut("goods_info", goodsInfo).fluentPut("list", list);
        });

        server.on("POST", PATH + "newCreateMobileOrder", request -> {
            JSONObject user = member(store, request);
            String phone = request.param("phone");
            if (phone == null || !phone.matches("1[3-9]\\d{9}")) {
                throw new ApiServer.Refusal(400, "请输入正确的手机号");
            }
            JSONObject item = store.find("rechargeMobileItems", "item_id", request.param("item_id"));
            if (item == null) {
                throw new ApiServer.Refusal(404, "充值面值不存在");
            }
            JSONObject order = order(store, user, "mobile", phone, item.getString("item_id"), item.getString("price"));
            order.put("goodsName", "话费充值" + item.getString("ori_price") + "元");
            order.put("totalAmount", item.getString("ori_price"));
            return new JSONObject().fluentPut("order_sn", order.getString("order_sn"));
        });
        server.on("POST", PATH + "newCreateVideoOrder", request -> {
            JSONObject user = member(store, request);
            JSONObject site = site(store, request.param("p_id"));
            JSONObject plan = null;
            for (Object o : site.getJSONArray("plans")) {
                if (String.valueOf(((JSONObject) o).get("item_id")).equals(request.param("item_id"))) {
                    plan = (JSONObject) o;
                }
            }
            if (plan == null) {
                throw new ApiServer.Refusal(404, "该会员套餐不存在");
            }
            String account = request.param("phone");
            if (account == null || account.trim().isEmpty()) {
                throw new ApiServer.Refusal(400, "请输入充值账号");
            }
            JSONObject order = order(store, user, "video", account.trim(), plan.getString("item_id"), plan.getString("buyPrice"));
            order.put("goods_title", site.getString("name") + plan.getString("item_name"));
            return new JSONObject().fluentPut("order_sn", order.getString("order_sn"));
        });
        server.on("POST", PATH + "newMobilePay", request -> pay(store, request, "mobile"));
        server.on("POST", PATH + "newVideoPay", request -> pay(store, request, "video"));

        server.on("POST", PATH + "newMobileOrderList", request -> orders(store, request, "mobile"));
        server.on("POST", PATH + "newVideoOrderList", request -> orders(store, request, "video"));

    }

    private static String mobileBackground(Store store) {
        JSONArray mobile = store.collection("rechargeMobile");
        return mobile.isEmpty() ? "" : mobile.getJSONObject(0).getString("bg_img");
    }

    private static JSONObject site(Store store, String projectId) {
        JSONObject site = store.find("rechargeVideoSites", "project_id", projectId);
        if (site == null) {
            throw new ApiServer.Refusal(404, "该视频会员不存在");
        }
        return site;
    }

    private static String saving(String official, String price) {
        return new BigDecimal(official).subtract(new BigDecimal(price)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static JSONObject user(ApiServer.Request request) {
        if (request.user == null) {
            throw new ApiServer.Refusal(401, "请先登录");
        }
        return request.user;
    }

    /** The card level of the user, as /zdApplet/v2/card/level answers it (Start): Vip's member record, 0 without a card. */
    private static int level(Store store, JSONObject user) {
        return Vip.level(store, user.getString("memberId"));
    }

    /** The signed-in user, if their card orders at the member price. */
    private static JSONObject member(Store store, ApiServer.Request request) {
        JSONObject user = user(request);
        if (level(store, user) != MEMBER_LEVEL) {
            throw new ApiServer.Refusal(403, "开通会员后才可享受会员价充值");
        }
        return user;
    }

    private static JSONObject order(Store store, JSONObject user, String type, String account, String itemId, String amount) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        JSONObject order = new JSONObject(true)
                .fluentPut("order_sn", "RC" + store.newId())
                .fluentPut("type", type)
                .fluentPut("memberId", user.getString("memberId"))
                .fluentPut("phone", account)
                .fluentPut("item_id", itemId)
                .fluentPut("order_amount", amount)
                .fluentPut("status", 0)
                .fluentPut("add_time", now);
        store.collection("rechargeOrders").add(order);
        return order;
    }

    /** Nothing is ever paid here: the order stays unpaid and the answer says so. */
    private static Object pay(Store store, ApiServer.Request request, String type) {
        JSONObject user = user(request);
        JSONObject order = store.find("rechargeOrders", "order_sn", request.param("orderNo"));
        if (order == null || !type.equals(order.getString("type")) || !user.getString("memberId").equals(order.getString("memberId"))) {
            throw new ApiServer.Refusal(404, "订单不存在");
        }
        if (order.getIntValue("status") != 0) {
            throw new ApiServer.Refusal(400, "订单当前状态不可支付");
        }
        order.put("tradeType", request.param("tradeType"));
        throw new ApiServer.Refusal(400, "支付未完成");
    }

    /** The pay result of the user's order of a type: "10" once paid (topping up or done), else "0". */
    static JSONObject payStatus(Store store, JSONObject user, String orderNo, String type) {
        JSONObject order = store.find("rechargeOrders", "order_sn", orderNo);
        if (order == null || !type.equals(order.getString("type")) || !user.getString("memberId").equals(order.getString("memberId"))) {
            throw new ApiServer.Refusal(404, "订单不存在");
        }
        return new JSONObject().fluentPut("payStatus", order.getIntValue("status") == 0 ? "0" : "10");
    }

    /** The user's orders of a type, newest first; type 0 all, 1..3 by status; pages of 10. */
    private static JSONArray orders(Store store, ApiServer.Request request, String type) {
        JSONObject user = user(request);
        String status = request.param("type");
        int filter = status == null || status.isEmpty() ? 0 : Integer.parseInt(status);
        String pageParam = request.param("page");
        int page = pageParam == null || pageParam.isEmpty() ? 1 : Math.max(1, Integer.parseInt(pageParam));
        JSONArray matching = new JSONArray();
        JSONArray all = store.collection("rechargeOrders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject order = all.getJSONObject(i);
            if (type.equals(order.getString("type")) && user.getString("memberId").equals(order.getString("memberId"))
                    && (filter == 0 || order.getIntValue("status") == filter - 1)) {
                matching.add(view(order));
            }
        }
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * 10; i < Math.min(matching.size(), page * 10); i++) {
            list.add(matching.get(i));
        }
        return list;
    }

    /** An order as both order lists read it. */
    private static JSONObject view(JSONObject order) {
        JSONObject view = (JSONObject) order.clone();
        String statusName = STATUS[order.getIntValue("status")];
        view.put("order_status_name", statusName);
        view.put("orderStatusName", statusName);
        view.put("orderSn", order.getString("order_sn"));
        view.put("orderAmount", order.getString("order_amount"));
        return view;
    }
}

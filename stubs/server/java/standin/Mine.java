// Stand-in for the app's API servers: the mine tab's page.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The header of the signed-in user (or the visitor's invitation to sign in), the member card and
 * the hotel-order shortcuts with the number of the user's orders ("hotelOrders") in each status.
 */
final class Mine {

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/mine.json");
        server.on("POST", "/zdApp/my/indexV2", request -> {
            JSONObject user = request.user;
            // the member's card (Vip's member record): its face, icon and name, and when it runs out
            JSONObject member = user == null ? null : Vip.member(store, user.getString("memberId"));
            int level = member == null ? 0 : member.getIntValue("level");
            JSONObject card = level > 0 ? store.find("vipCards", "id", member.getString("cardId")) : null;
            JSONObject info = new JSONObject()
                    .fluentPut("headImg", user == null ? "" : user.getString("headImgUrl"))
                    .fluentPut("nickName", user == null ? "" : user.getString("nickName"))
                    .fluentPut("mobile", user == null ? "" : user.getString("mobile"))
                    .fluentPut("inviteCode", user == null ? "" : user.getString("inviteCode"))
                    .fluentPut("vipStatus", level > 0 ? 1 : 0)
                    .fluentPut("vipIcon", card == null ? "" : card.getString("icon"))
                    .fluentPut("vipName", card == null ? "普通用户" : card.getJSONObject("head").getString("text1"))
                    .fluentPut("vipExpire", card == null ? "" : member.getString("expire") + " 到期")
                    .fluentPut("text1", "登录/注册")
                    .fluentPut("text2", "登录享受更多会员权益")
                    .fluentPut("fourData", new JSONObject()
                            .fluentPut("friends", String.valueOf(user == null ? 0 : count(store, "users", "inviterId", user.getString("memberId"))))
                            .fluentPut("saveMoney", user == null ? "0" : paid(store, user, true).toPlainString())
                            .fluentPut("myWallet", user == null ? "0" : wallet(store, user))
                            .fluentPut("myBean", user == null ? "0" : paid(store, user, false).setScale(0, RoundingMode.DOWN).toPlainString()));
            JSONArray hotelOrder = new JSONArray();
            for (Object o : store.collection("mineOrderTabs")) {
                JSONObject tab = (JSONObject) o;
                int num = 0;
                if (user != null) {
                    for (Object h : store.collection("hotelOrders")) {
                        JSONObject order = (JSONObject) h;
                        if (user.getString("memberId").equals(order.getString("memberId"))
                                && tab.getString("status").equals(tab(order))) {
                            num++;
                        }
                    }
                }
                hotelOrder.add(new JSONObject().fluentPut("icon", tab.getString("icon"))
                        .fluentPut("text", tab.getString("text")).fluentPut("num", num).fluentPut("jump", ""));
            }
            return new JSONObject().fluentPut("cardImg", card == null ? "" : card.getJSONObject("head").getString("cardImg")).fluentPut("userInfo", info).fluentPut("hotelOrder", hotelOrder);
        });
    }

    /**
     * The shortcut a hotel order counts under, by what the hotel area writes: unpaid (payStatus 1,
     * not cancelled), paid and to check in (payStatus 2, room status A or B), refund (paid, then
     * cancelled: room status C), finished (paid, any other room status); none for a cancelled unpaid one.
     */
    private static String tab(JSONObject order) {
        String room = order.getString("roomStatus");
        if (order.getIntValue("payStatus") == 1) {
            return "C".equals(room) ? null : "unpaid";
        }
        if (order.getIntValue("payStatus") != 2) {
            return null;
        }
        return "C".equals(room) ? "refund" : "A".equals(room) || "B".equals(room) ? "paid" : "finished";
    }

    /** The commission balance left after the member's withdrawals (MineAccount's "commissions"). */
    private static String wallet(Store store, JSONObject user) {
        JSONObject commission = store.find("commissions", "memberId", user.getString("memberId"));
        return commission == null ? "0" : commission.getString("balance");
    }

    /**
     * Over the member's paid hotel orders: what they saved (room price less what was paid) or what
     * they paid; beans are one a whole yuan paid.
     */
    private static BigDecimal paid(Store store, JSONObject user, boolean saved) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Object o : store.collection("hotelOrders")) {
            JSONObject order = (JSONObject) o;
            if (user.getString("memberId").equals(order.getString("memberId")) && order.getIntValue("payStatus") == 2 && !"C".equals(order.getString("roomStatus"))) {
                BigDecimal pay = new BigDecimal(order.getString("actualPay"));
                sum = sum.add(!saved ? pay : order.get("roomPrice") == null ? BigDecimal.ZERO : order.getBigDecimal("roomPrice").subtract(pay));
            }
        }
        return sum.setScale(2, RoundingMode.HALF_UP);
    }

    private static int count(Store store, String collection, String field, String value) {
        int n = 0;
        for (Object o : store.collection(collection)) {
            if (value != null && value.equals(((JSONObject) o).getString(field))) {
                n++;
            }
        }
        return n;
    }
}

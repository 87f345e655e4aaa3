// Stand-in for the app's API servers: the mine tab's page.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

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
                            .fluentPut("saveMoney", user == null || user.getString("saveMoney") == null ? "0" : user.getString("saveMoney"))
                            .fluentPut("myWallet", user == null || user.getString("wallet") == null ? "0" : user.getString("wallet"))
                            .fluentPut("myBean", user == null || user.getString("beans") == null ? "0" : user.getString("beans")));
            JSONArray hotelOrder = new JSONArray();
            for (Object o : store.collection("mineOrderTabs")) {
                JSONObject tab = (JSONObject) o;
                int num = 0;
                if (user != null) {
                    for (Object h : store.collection("hotelOrders")) {
                        JSONObject order = (JSONObject) h;
                        if (user.getString("memberId").equals(order.getString("memberId"))
                                && tab.getString("status").equals(order.getString("status"))) {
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

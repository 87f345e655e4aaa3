// Stand-in for the app's API servers: the membership endpoints (card levels, the user's card, rights).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The membership cards of the store ("vipCards": the platform card and the zd card, each with its
 * face, benefits, rights icons and share data), their goods ("vipGoods", by cardId), who holds
 * which card ("vipMembers": memberId, cardId, level) and the rights catalogue ("memberRights").
 */
final class Vip {

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/vip.json");
        // The member centre: both cards with the asking member's state on each.
        server.on("POST", "/zdApp/member/index", request -> {
            String memberId = request.param("memberId");
            if ((memberId == null || memberId.isEmpty()) && request.user != null) {
                memberId = request.user.getString("memberId");
            }
            JSONObject plat = card(store, "plat");
            JSONObject zd = card(store, "zd");
            JSONObject data = new JSONObject();
            data.put("head", plat.getJSONObject("head"));
            data.put("zdHead", zd.getJSONObject("head"));
            data.put("cardDetail", new JSONObject().fluentPut("platCard", plat.getJSONArray("benefits"))
                    .fluentPut("zdCard", zd.getJSONArray("benefits")));
            data.put("privilegeIcon", new JSONObject().fluentPut("platCard", icons(plat)).fluentPut("zdCard", icons(zd)));
            data.put("privilegeDetail", new JSONObject().fluentPut("platCard", detail(store, plat, memberId))
                    .fluentPut("zdCard", detail(store, zd, memberId)));
            data.put("list", goods(store, plat));
            data.put("zdList", goods(store, zd));
            data.put("share", plat.getJSONObject("share"));
            data.put("zdShare", zd.getJSONObject("share"));
            return data;
        });
        // The rights catalogue, by category.
        server.on("POST", "/zdApplet/v2/index/getMemberRights", request -> store.collection("memberRights"));
    }

    private static JSONObject card(Store store, String type) {
        JSONObject card = store.find("vipCards", "type", type);
        if (card == null) {
            throw new ApiServer.Refusal(500, "no " + type + " card");
        }
        return card;
    }

    private static JSONObject icons(JSONObject card) {
        return new JSONObject().fluentPut("id", card.getIntValue("id")).fluentPut("title", card.getString("title"))
                .fluentPut("list", card.getJSONArray("rights"));
    }

    /** A holder is not asked to buy again (button hidden) and is offered to share the card. */
    private static JSONObject detail(Store store, JSONObject card, String memberId) {
        boolean holds = store.collection("vipMembers").stream().map(o -> (JSONObject) o)
                .anyMatch(m -> m.getString("memberId").equals(memberId) && m.getIntValue("cardId") == card.getIntValue("id"));
        return new JSONObject()
                .fluentPut("btnStatus", holds ? 2 : 1)
                .fluentPut("btnDesc", card.getString("btnDesc"))
                .fluentPut("buyStatus", holds ? "3" : "1")
                .fluentPut("text", card.getJSONArray("text"));
    }

    private static JSONArray goods(Store store, JSONObject card) {
        JSONArray list = new JSONArray();
        store.collection("vipGoods").stream().map(o -> (JSONObject) o)
                .filter(g -> g.getIntValue("cardId") == card.getIntValue("id"))
                .forEach(g -> {
                    JSONObject item = (JSONObject) g.clone();
                    item.remove("cardId");
                    list.add(item);
                });
        return list;
    }
}

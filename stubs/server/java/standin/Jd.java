// Stand-in for the app's API servers: the JD channel endpoints (JD alliance goods of the JD tab).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The JD channel of the store: its banners, icons, categories and mini-program cards ("jdBanners",
 * "jdIcons", "jdClasses", "jdAssoc") and its goods ("jdGoods", each in one category).
 */
final class Jd {

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/jd.json");
        // The channel home: banners, icons, category tabs and the two cards.
        server.on("POST", "/zdApp/jd/index", request -> {
            JSONObject data = new JSONObject();
            data.put("bannerData", store.collection("jdBanners"));
            data.put("iconData", store.collection("jdIcons"));
            data.put("classData", store.collection("jdClasses"));
            data.put("assoc", store.collection("jdAssoc").isEmpty() ? null : store.collection("jdAssoc").get(0));
            return data;
        });
        // The three recommended goods of the home, best sellers first.
        server.on("POST", "/outside/jd/getJdGoodsThreePieces", request -> {
            JSONArray goods = new JSONArray();
            store.collection("jdGoods").stream().map(o -> (JSONObject) o)
                    .filter(g -> g.getBooleanValue("recommend"))
                    .sorted((a, b) -> Integer.compare(b.getIntValue("sale_num"), a.getIntValue("sale_num")))
                    .limit(3)
                    .forEach(g -> goods.add(new JSONObject().fluentPut("goodsInfo", info(g))));
            return new JSONObject().fluentPut("goods", goods);
        });
        // One category's goods, a page at a time (page from 1).
        server.on("POST", "/outside/jd/jdHomeSearchGoodsList", request -> {
            String classId = request.param("classId");
            int page = Math.max(1, parseInt(request.param("page"), 1));
            int pageSize = Math.max(1, parseInt(request.param("pageSize"), 10));
            JSONArray list = new JSONArray();
            store.collection("jdGoods").stream().map(o -> (JSONObject) o)
                    .filter(g -> classId == null || classId.isEmpty() || classId.equals(g.getString("classId")))
                    .skip((long) (page - 1) * pageSize).limit(pageSize)
                    .forEach(g -> list.add(new JSONObject()
                            .fluentPut("goodsInfo", info(g))
                            .fluentPut("coupon", new JSONObject().fluentPut("discount", g.getString("coupon_amount")))
                            .fluentPut("commission_info", new JSONObject().fluentPut("earn_price", g.getString("earnings")))));
            return list;
        });
        // One goods by id; a member sees the growth-value variant of the earnings.
        server.on("POST", "/zdApp/jd/goodsDetail", request -> {
            JSONObject goods = store.find("jdGoods", "goods_id", request.param("goods_id"));
            if (goods == null) {
                throw new ApiServer.Refusal(400, "商品已下架");
            }
            JSONObject data = (JSONObject) goods.clone();
            data.remove("recommend");
            data.remove("classId");
            data.put("goods_image", goods.getJSONArray("images"));
            data.remove("images");
            data.put("current_price", goods.getString("jd_price"));
            data.put("user_type", request.user != null && store.find("vipMembers", "memberId",
                    request.user.getString("memberId")) != null ? 1 : 0);
            return data;
        });
    }

    private static JSONObject info(JSONObject goods) {
        JSONObject info = new JSONObject();
        for (String key : new String[]{"goods_id", "goods_name", "sale_num", "jd_price", "original_price"}) {
            info.put(key, goods.getString(key));
        }
        JSONArray images = goods.getJSONArray("images");
        info.put("goods_image", images == null || images.isEmpty() ? null : images.getString(0));
        return info;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

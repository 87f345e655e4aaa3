// Stand-in for the app's API servers: the home tab (templates, recommend tags, city and hot hotel
// lists), the city list and the share data of the H5 pages; the JD goods of its bottom tab are the Jd area's.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page is put together from the store's collections (homeBanners, homeIcons,
 * homeVipRights, homeActivities, homeLife, vipRightIcons) and the signed-in user; the hotel lists
 * come from "hotels", filtered by city and paged.
 */
final class Home {

    static final int CITY_PAGE_SIZE = 10;

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/home.json");

        server.on("POST", "/zdApplet/v2/index/indexIconV2", request -> {
            JSONArray templates = new JSONArray();
            templates.add(template(1, "banner").fluentPut("list", store.collection("homeBanners")));
            templates.add(topInfo(store, request.user));
            templates.add(template(5, "king").fluentPut("list", store.collection("homeIcons")));
            templates.add(template(6, "vip").fluentPut("list", store.collection("homeVipRights"))
                    .fluentPut("remark", new JSONArray().fluentAdd(new JSONObject()
                            .fluentPut("word", "会员专享 " + store.collection("homeVipRights").size() + " 项权益")
                            .fluentPut("color", "#3F2501")))
                    .fluentPut("jump", new JSONObject().fluentPut("android", "{\"routerPath\":\"app:/main/mainApp\",\"isVip\":1}")));
            templates.add(template(7, "activity").fluentPut("title", "限时活动")
                    .fluentPut("list", store.collection("homeActivities")));
            templates.add(template(0, "life").fluentPut("title", "精彩生活")
                    .fluentPut("list", store.collection("homeLife")));
            return templates;
        });

        // The tabs under the home page; the local tab is named after the city asked for.
        server.on("GET", "/hotel/v4/recommendTag", request -> {
            String city = request.param("cityName");
            JSONArray tags = new JSONArray();
            for (Object o : store.collection("recommendTags")) {
                JSONObject tag = (JSONObject) ((JSONObject) o).clone();
                if (tag.getIntValue("type") == 1 && city != null && !city.isEmpty()) {
                    tag.put("title", city + "热卖");
                }
                tags.add(tag);
            }
            return tags;
        });

        // The city's hotels (all cities when none is given), best sellers first, 10 a page; a first
        // page that has hotels starts with the card of the ranking (an item without hotelId).
        server.on("GET", "/hotel/v4/recommend", request -> {
            String city = request.param("cityName");
            List<JSONObject> hotels = new ArrayList<>();
            for (Object o : bySales(store)) {
                JSONObject hotel = (JSONObject) o;
                if (city == null || city.isEmpty() || city.equals(hotel.getString("cityName"))) {
                    hotels.add(hotel);
                }
            }
            int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * CITY_PAGE_SIZE; i < Math.min(hotels.size(), page * CITY_PAGE_SIZE); i++) {
                JSONObject hotel = hotels.get(i);
                list.add(new JSONObject().fluentPut("hotelId", hotel.getString("hotelId"))
                        .fluentPut("hotelName", hotel.getString("hotelName"))
                        .fluentPut("image", hotel.getString("image"))
                        .fluentPut("price", hotel.getString("price"))
                        .fluentPut("vipPrice", hotel.getString("vipPrice"))
                        .fluentPut("score", hotel.getString("score"))
                        .fluentPut("satisfaction", hotel.getString("satisfaction")));
            }
            if (page == 1 && !list.isEmpty()) {
                list.add(0, new JSONObject().fluentPut("hotelId", "")
                        .fluentPut("image", store.collection("cityRankingCards").getJSONObject(0).getString("image")));
            }
            String rules = request.param("rules");
            return new JSONObject().fluentPut("rules", rules == null ? 0 : Integer.parseInt(rules)).fluentPut("list", list);
        });

        // All hotels by sales; member hotels (isMemberSub) come in the VIP layout (template 2).
        server.on("GET", "/hotel/v4/hotRecommend", request -> {
            JSONArray list = new JSONArray();
            for (Object o : bySales(store)) {
                JSONObject hotel = (JSONObject) o;
                boolean member = hotel.getIntValue("isMemberSub") == 1;
                int price = Integer.parseInt(hotel.getString("price"));
                int vipPrice = Integer.parseInt(hotel.getString("vipPrice"));
                String angle = hotel.getString("angleName");
                list.add(new JSONObject().fluentPut("hotelId", hotel.getString("hotelId"))
                        .fluentPut("hotelName", hotel.getString("hotelName"))
                        .fluentPut("city", hotel.getString("cityName"))
                        .fluentPut("category", "hotel").fluentPut("client", "1")
                        .fluentPut("image", hotel.getString("image"))
                        .fluentPut("images", new JSONArray().fluentAdd(hotel.getString("image")))
                        .fluentPut("originPrice", hotel.getString("price"))
                        .fluentPut("currentPrice", hotel.getString("vipPrice"))
                        .fluentPut("discountPrice", String.valueOf(price - vipPrice))
                        .fluentPut("distance", "")
                        .fluentPut("score", hotel.getString("score"))
                        .fluentPut("satisfaction", hotel.getString("satisfaction"))
                        .fluentPut("isShowScore", "1")
                        .fluentPut("angleName", angle == null ? "" : angle)
                        .fluentPut("isAngleTag", angle == null || angle.isEmpty() ? 0 : 1)
                        .fluentPut("tagName", hotel.getJSONArray("tags"))
                        .fluentPut("isShowTag", 1)
                        .fluentPut("isMemberSub", member ? 1 : 0)
                        .fluentPut("isShowBuyer", 1)
                        .fluentPut("buyerNum", hotel.getIntValue("sales") + "人已购")
                        .fluentPut("buyerImages", new JSONArray())
                        .fluentPut("lat", hotel.getString("lat"))
                        .fluentPut("lon", hotel.getString("lon"))
                        .fluentPut("templateId", member ? 2 : 1));
            }
            return list;
        });

        server.on("GET", "/app/areas/getAllCity", request -> store.collection("cities"));

        // The share data of an H5 page ("h5Shares" by type): its link, carrying the sharer's invite code.
        server.on("POST", "/apiH5/h5Share/h5ShareData", request -> {
            JSONObject share = share(store, request.param("type"));
            return new JSONObject().fluentPut("title", share.getString("title"))
                    .fluentPut("link", share.getString("link"))
                    .fluentPut("link_url", share.getString("link") + "?op=" + inviteCode(store, request));
        });
        // The same page shared as a WeChat mini-program card.
        server.on("POST", "/zdApplet/h5Share/share", request -> {
            JSONObject share = share(store, request.param("type"));
            return new JSONObject().fluentPut("image", share.getString("image"))
                    .fluentPut("text", share.getString("title"))
                    .fluentPut("link", share.getString("wxPage") + "?op=" + inviteCode(store, request));
        });
        // The page's poster: its image for the sharer (and the card asked for, if any).
        server.on("POST", "/zdApplet/h5Share/cardSharePoster", request -> {
            JSONObject share = share(store, request.param("type"));
            String poster = share.getString("poster") + "?op=" + inviteCode(store, request)
                    + (request.param("cardId") == null ? "" : "&cardId=" + request.param("cardId"));
            return new JSONObject().fluentPut("url", poster).fluentPut("image", poster)
                    .fluentPut("text", share.getString("title"));
        });
    }

    private static JSONObject share(Store store, String type) {
        JSONObject share = store.find("h5Shares", "type", type);
        if (share == null) {
            throw new ApiServer.Refusal(400, "暂无分享数据");
        }
        return share;
    }

    /** The invite code of the sharer: the signed-in user, else the member the request names. */
    static String inviteCode(Store store, ApiServer.Request request) {
        JSONObject user = request.user;
        if (user == null) {
            String id = request.param("memberId") != null ? request.param("memberId") : request.param("mid");
            user = store.find("users", "memberId", id);
        }
        if (user == null) {
            throw new ApiServer.Refusal(401, "请先登录");
        }
        return user.getString("inviteCode");
    }

    private static JSONObject template(int id, String name) {
        return new JSONObject().fluentPut("templateId", id).fluentPut("templateName", name);
    }

    /** The member header: the user's name and level, or the invitation to join for a visitor. */
    private static JSONObject topInfo(Store store, JSONObject user) {
        int level = user == null ? 0 : Vip.level(store, user.getString("memberId"));
        return template(9, "topInfo")
                .fluentPut("nickName", user == null ? "登录/注册" : user.getString("nickName"))
                .fluentPut("headImg", user == null ? "" : user.getString("headImgUrl"))
                .fluentPut("headCircle", "").fluentPut("headLabel", "").fluentPut("image", "")
                .fluentPut("top", "").fluentPut("bottomIcon", "")
                .fluentPut("memberType", level)
                .fluentPut("rights", level > 0 ? "已享 " + store.collection("vipRightIcons").size() + " 项会员权益" : "开通会员享专属权益")
                .fluentPut("saveWord", "会员已省").fluentPut("saveMoney", user == null ? "0" : user.getString("saveMoney") == null ? "0" : user.getString("saveMoney"))
                .fluentPut("bottomSaveWord", "本年已省").fluentPut("bottomSaveMoney", "0")
                .fluentPut("couponWord", "优惠券余额").fluentPut("couponBalance", "0")
                .fluentPut("icon", store.collection("vipRightIcons"));
    }

    private static List<Object> bySales(Store store) {
        List<Object> hotels = new ArrayList<>(store.collection("hotels"));
        hotels.sort((a, b) -> ((JSONObject) b).getIntValue("sales") - ((JSONObject) a).getIntValue("sales"));
        return hotels;
    }
}

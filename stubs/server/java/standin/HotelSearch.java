// Stand-in for the app's API servers: hotel discovery (search tips, hot areas, the filtered hotel
// list, brands and areas of a city, the hotel channel home, rankings, the theme and concept lists,
// the coupon mall).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything here is computed from Home's "hotels" (city, brand, star, area, address, price,
 * position) and the store's "hotelBrands"; standin/hotelsearch.json adds the channel banners, the
 * hotel types, the theme and the risk regions.
 */
final class HotelSearch {

    static final int LIST_PAGE_SIZE = 20;

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/hotelsearch.json");
        // The city whose hotel list each user (by member id, "" for a visitor) looked at last.
        Map<String, String> viewedCity = new java.util.concurrent.ConcurrentHashMap<>();

        // Hot business areas and brands of a city, as the search page's shortcuts.
        server.on("GET", "/app/v1/area/hotlist", request -> {
            List<JSONObject> hotels = inCity(store, request.param("cityname"));
            JSONArray areas = new JSONArray();
            JSONArray brands = new JSONArray();
            Map<String, JSONObject> seen = new LinkedHashMap<>();
            for (JSONObject hotel : hotels) {
                if (seen.put("a" + hotel.getString("area"), hotel) == null) {
                    areas.add(shortcut(hotel.getString("area"), hotel));
                }
                JSONObject brand = store.find("hotelBrands", "id", hotel.getString("brandId"));
                if (brand != null && seen.put("b" + brand.getString("id"), hotel) == null) {
                    brands.add(shortcut(brand.getString("title"), hotel));
                }
            }
            JSONArray sections = new JSONArray();
            for (Object[] s : new Object[][]{{"热门商圈", areas}, {"品牌", brands}}) {
                if (!((JSONArray) s[1]).isEmpty()) {
                    sections.add(new JSONObject().fluentPut("tagTypeName", s[0]).fluentPut("iconUrl", "")
                            .fluentPut("showData", s[1]).fluentPut("more", s[1]));
                }
            }
            return sections;
        });

        // Tips while typing: the keyword itself (with how many hotels of the city it finds), then the hotels.
        server.on("GET", "/hotel/v3/hotel/hotelSelect", request -> {
            String keyword = request.param("keyword");
            String city = request.param("cityName");
            List<JSONObject> found = matching(inCity(store, city), store, keyword);
            JSONArray sections = new JSONArray();
            if (found.isEmpty()) {
                return sections;
            }
            sections.add(new JSONObject().fluentPut("key", "关键词").fluentPut("data", new JSONArray().fluentAdd(
                    new JSONObject().fluentPut("tagName", keyword).fluentPut("tagTypeName", "关键词")
                            .fluentPut("subTagName", found.size() + "家酒店").fluentPut("iconUrl", "")
                            .fluentPut("city", new JSONObject().fluentPut("cityName", city))
                            .fluentPut("lat", "").fluentPut("lng", ""))));
            JSONArray tips = new JSONArray();
            for (JSONObject hotel : found) {
                tips.add(new JSONObject().fluentPut("hotelId", hotel.getString("hotelId"))
                        .fluentPut("tagName", hotel.getString("hotelName")).fluentPut("tagTypeName", "酒店")
                        .fluentPut("subTagName", hotel.getString("area")).fluentPut("price", hotel.getString("vipPrice"))
                        .fluentPut("score", hotel.getString("score")).fluentPut("iconUrl", "")
                        .fluentPut("city", new JSONObject().fluentPut("cityName", hotel.getString("cityName")))
                        .fluentPut("lat", hotel.getString("lat")).fluentPut("lng", hotel.getString("lon")));
            }
            sections.add(new JSONObject().fluentPut("key", "酒店").fluentPut("data", tips));
            return sections;
        });

        // The hotel list: city, keyword, brand, price range, stars and radius narrow it; sortType
        // 2 nearest, 3 dearest, 4 cheapest first, else best sellers; 20 a page.
        server.on("POST", "/hotel/v3/hotel/list", request -> {
            List<JSONObject> hotels = matching(inCity(store, request.param("cityName")), store, request.param("keyword"));
            String brand = request.param("brand_id");
            String stars = request.param("starRate");
            String radius = request.param("radius");
            double[] from = position(request.param("lat"), request.param("lng"));
            hotels.removeIf(h -> (brand != null && !brand.isEmpty() && !brand.equals(h.getString("brandId")))
                    || !between(h.getIntValue("vipPrice"), request.param("minPrice"), request.param("maxPrice"))
                    || (stars != null && !stars.isEmpty() && !Arrays.asList(stars.split(",")).contains(h.getString("star")))
                    || (radius != null && !radius.isEmpty() && from != null && km(from, h) > Double.parseDouble(radius)));
            String sort = request.param("sortType");
            if ("2".equals(sort) && from != null) {
                hotels.sort(Comparator.comparingDouble(h -> km(from, h)));
            } else if ("3".equals(sort) || "4".equals(sort)) {
                Comparator<JSONObject> cheap = Comparator.comparingInt(h -> h.getIntValue("vipPrice"));
                hotels.sort("3".equals(sort) ? cheap.reversed() : cheap);
            }
            JSONArray list = new JSONArray();
            int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
            for (int i = (page - 1) * LIST_PAGE_SIZE; i < Math.min(hotels.size(), page * LIST_PAGE_SIZE); i++) {
                JSONObject hotel = hotels.get(i);
                String distance = from == null ? "" : String.format("%.1fkm", km(from, hotel));
                list.add(new JSONObject().fluentPut("itemType", 1).fluentPut("hotelId", hotel.getString("hotelId"))
                        .fluentPut("pms_id", "0").fluentPut("hotelType", "1")
                        .fluentPut("hotelName", hotel.getString("hotelName")).fluentPut("image", hotel.getString("image"))
                        .fluentPut("city", hotel.getString("cityName")).fluentPut("lat", hotel.getString("lat"))
                        .fluentPut("lon", hotel.getString("lon")).fluentPut("distance", distance)
                        .fluentPut("distanceDesc", distance.isEmpty() ? hotel.getString("area") : "距您" + distance)
                        .fluentPut("score", hotel.getString("score")).fluentPut("satisfaction", hotel.getString("satisfaction"))
                        .fluentPut("price", hotel.getString("price")).fluentPut("vipPrice", hotel.getString("vipPrice"))
                        .fluentPut("memberDiscount", "").fluentPut("zdDisEnjoyed", "")
                        .fluentPut("tag", new JSONObject().fluentPut("memebrGifts", "").fluentPut("memberCoupon", "")
                                .fluentPut("memberReduction", "").fluentPut("memberExperience", "")));
            }
            JSONObject risk = store.find("riskRegions", "cityName", request.param("cityName"));
            viewedCity.put(viewer(request), String.valueOf(request.param("cityName")));
            ApiServer.Body body = new ApiServer.Body();
            body.fluentPut("list", list).fluentPut("recommendList", new JSONArray())
                    .fluentPut("epidemicDesc", risk == null ? "" : risk.getString("message"));
            return body;
        });

        server.on("POST", "/app/v1/area/getBrands", request -> {
            JSONArray brands = new JSONArray().fluentAdd(new JSONObject().fluentPut("id", "0").fluentPut("title", "不限"));
            for (Object o : store.collection("hotelBrands")) {
                JSONObject brand = (JSONObject) o;
                if (inCity(store, request.param("cityname")).stream().anyMatch(h -> brand.getString("id").equals(h.getString("brandId")))) {
                    brands.add(brand);
                }
            }
            return new JSONObject().fluentPut("data", brands);
        });

        server.on("GET", "/app/v1/hotel/areaSearch", request -> {
            JSONArray distance = new JSONArray();
            for (String title : new String[]{"不限", "1公里", "3公里", "5公里", "10公里"}) {
                distance.add(new JSONObject().fluentPut("title", title));
            }
            JSONArray business = new JSONArray();
            List<String> seen = new ArrayList<>();
            for (JSONObject hotel : inCity(store, request.param("cityname"))) {
                if (!seen.contains(hotel.getString("area"))) {
                    seen.add(hotel.getString("area"));
                    business.add(new JSONObject().fluentPut("title", hotel.getString("area"))
                            .fluentPut("lat", hotel.getString("lat")).fluentPut("lng", hotel.getString("lon")));
                }
            }
            return new JSONObject().fluentPut("distance", distance).fluentPut("business", business)
                    .fluentPut("districts", new JSONArray()).fluentPut("centreSite", new JSONArray())
                    .fluentPut("stations", new JSONArray()).fluentPut("colleges", new JSONArray())
                    .fluentPut("showCentre", new JSONArray()).fluentPut("hospitals", new JSONArray());
        });

        // The travel note of the city whose hotel list the user looked at last.
        server.on("GET", "/hotel/v3/activity/risk/region", request -> {
            JSONObject risk = store.find("riskRegions", "cityName", viewedCity.get(viewer(request)));
            if (risk == null) {
                return new JSONObject().fluentPut("title", "出行提示").fluentPut("message", "").fluentPut("regions", "");
            }
            return new JSONObject().fluentPut("title", risk.getString("title"))
                    .fluentPut("message", risk.getString("message")).fluentPut("regions", risk.getString("regions"));
        });

        // The hotel channel home: the city's best sellers, 20 a page, and its banners and hotel types.
        server.on("GET", "/app/v2/hotel/recommend", request -> {
            List<JSONObject> hotels = inCity(store, request.param("cityName"));
            hotels.sort((a, b) -> b.getIntValue("sales") - a.getIntValue("sales"));
            int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
            JSONArray recommend = new JSONArray();
            for (int i = (page - 1) * LIST_PAGE_SIZE; i < Math.min(hotels.size(), page * LIST_PAGE_SIZE); i++) {
                JSONObject hotel = hotels.get(i);
                recommend.add(new JSONObject().fluentPut("id", hotel.getString("hotelId"))
                        .fluentPut("hotelName", hotel.getString("hotelName")).fluentPut("img", hotel.getString("image"))
                        .fluentPut("city", hotel.getString("cityName")).fluentPut("distance", "")
                        .fluentPut("score", hotel.getString("score")).fluentPut("price", hotel.getString("price"))
                        .fluentPut("vipPrice", hotel.getString("vipPrice")));
            }
            JSONArray carousel = new JSONArray();
            for (Object o : store.collection("hotelChannelBanners")) {
                carousel.add(new JSONObject().fluentPut("url", ((JSONObject) o).getString("img")));
            }
            return new JSONObject().fluentPut("recommend", recommend).fluentPut("carouselImgs", carousel);
        });

        server.on("GET", "/zdApplet/v2/index/iconList", request -> new JSONObject()
                .fluentPut("banner", store.collection("hotelChannelBanners"))
                .fluentPut("hotelType", store.collection("hotelTypes")));

        // Rankings of the city nearest the position: type 0 best sellers, 1 best rated, 2 cheapest;
        // isCollect 0 marks the user's favourites, as the app reads it.
        server.on("GET", "/hotel/v3/hotel/ranking", request -> {
            double[] from = position(request.param("lat"), request.param("lon"));
            List<JSONObject> all = inCity(store, null);
            String city = from == null || all.isEmpty() ? null
                    : all.stream().min(Comparator.comparingDouble(h -> km(from, h))).get().getString("cityName");
            List<JSONObject> hotels = inCity(store, city);
            String type = request.param("type");
            hotels.sort("1".equals(type) ? Comparator.comparingDouble((JSONObject h) -> -h.getDoubleValue("score"))
                    : "2".equals(type) ? Comparator.comparingInt((JSONObject h) -> h.getIntValue("vipPrice"))
                    : Comparator.comparingInt((JSONObject h) -> -h.getIntValue("sales")));
            JSONArray list = new JSONArray();
            String member = request.user == null ? request.param("mid") : request.user.getString("memberId");
            for (JSONObject hotel : hotels.subList(0, Math.min(10, hotels.size()))) {
                boolean collected = false;
                for (Object o : store.collection("hotelCollects")) {
                    JSONObject c = (JSONObject) o;
                    collected |= hotel.getString("hotelId").equals(c.getString("hotelId")) && String.valueOf(member).equals(c.getString("memberId"));
                }
                list.add(new JSONObject().fluentPut("hotelId", hotel.getString("hotelId"))
                        .fluentPut("hotelName", hotel.getString("hotelName")).fluentPut("image", hotel.getString("image"))
                        .fluentPut("price", hotel.getString("vipPrice")).fluentPut("score", hotel.getString("score"))
                        .fluentPut("star", hotel.getString("star") + "星").fluentPut("address", hotel.getString("address"))
                        .fluentPut("distance", from == null ? "" : String.format("%.1fkm", km(from, hotel)))
                        .fluentPut("isCollect", collected ? 0 : 1));
            }
            return list;
        });

        // The theme page (member hotels), "page" a page, page number "pn".
        server.on("GET", "/hotel/v3/hotel/topic", request -> {
            JSONObject theme = store.collection("hotelTopics").getJSONObject(0);
            int size = Integer.parseInt(request.param("page") == null ? "10" : request.param("page"));
            int pn = Integer.parseInt(request.param("pn") == null ? "1" : request.param("pn"));
            List<JSONObject> hotels = inCity(store, null);
            hotels.removeIf(h -> h.getIntValue("isMemberSub") != 1);
            JSONArray list = new JSONArray();
            for (int i = (pn - 1) * size; i < Math.min(hotels.size(), pn * size); i++) {
                JSONObject hotel = hotels.get(i);
                list.add(new JSONObject().fluentPut("hotelId", hotel.getString("hotelId"))
                        .fluentPut("hotelName", hotel.getString("hotelName")).fluentPut("image", hotel.getString("image"))
                        .fluentPut("score", hotel.getString("score")).fluentPut("satisfaction", hotel.getString("satisfaction"))
                        .fluentPut("city", hotel.getString("cityName")).fluentPut("address", hotel.getString("address"))
                        .fluentPut("price", hotel.getString("price")).fluentPut("vipPrice", hotel.getString("vipPrice")));
            }
            return new JSONObject().fluentPut("banner", theme.getString("banner"))
                    .fluentPut("describe", new JSONObject().fluentPut("title", theme.getString("title"))
                            .fluentPut("content", theme.getString("content")))
                    .fluentPut("list", list);
        });

        // A hotel activity (the first when no id is given) with its member hotels, pageSize a page.
        server.on("GET", "/hotel/v3/activity/list", request -> {
            String id = request.param("id");
            JSONObject activity = id == null || id.isEmpty() ? store.collection("hotelActivities").getJSONObject(0)
                    : store.find("hotelActivities", "id", id);
            if (activity == null) {
                throw new ApiServer.Refusal(400, "活动不存在");
            }
            List<JSONObject> hotels = inCity(store, null);
            hotels.removeIf(h -> h.getIntValue("isMemberSub") != 1);
            int size = Integer.parseInt(request.param("pageSize") == null ? "10" : request.param("pageSize"));
            int page = Integer.parseInt(request.param("page") == null ? "1" : request.param("page"));
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(hotels.size(), page * size); i++) {
                JSONObject hotel = hotels.get(i);
                list.add(new JSONObject().fluentPut("hotelId", hotel.getString("hotelId"))
                        .fluentPut("hotelName", hotel.getString("hotelName")).fluentPut("image", hotel.getString("image"))
                        .fluentPut("city", hotel.getString("cityName")).fluentPut("distance", "")
                        .fluentPut("lat", hotel.getString("lat")).fluentPut("lon", hotel.getString("lon"))
                        .fluentPut("originPrice", hotel.getString("price")).fluentPut("price", hotel.getString("vipPrice"))
                        .fluentPut("discountPrice", String.valueOf(hotel.getIntValue("price") - hotel.getIntValue("vipPrice")))
                        .fluentPut("score", hotel.getString("score")).fluentPut("satisfaction", hotel.getString("satisfaction"))
                        .fluentPut("tags", new JSONObject().fluentPut("memberCoupon", "").fluentPut("memberGifts", "")
                                .fluentPut("memberReduction", "")));
            }
            return new JSONObject().fluentPut("title", activity.getString("title"))
                    .fluentPut("description", activity.getString("description")).fluentPut("img", activity.getString("img"))
                    .fluentPut("totalNum", hotels.size()).fluentPut("list", list);
        });

        // The daily-update and special-offer cities, and their lists: the city's hotels, newest
        // (last in the seed) first or biggest saving first, 10 a page.
        server.on("GET", "/hotel/v3/hotel/pms/city", request -> store.collection("pmsCities"));
        server.on("GET", "/hotel/v3/activity/pmsDayNew", request -> {
            JSONObject city = store.find("pmsCities", "id", request.param("cityId"));
            List<JSONObject> hotels = inCity(store, city == null ? null : city.getString("name"));
            java.util.Collections.reverse(hotels);
            return new JSONObject().fluentPut("img", "").fluentPut("list", offers(hotels, request.param("page")));
        });
        server.on("GET", "/hotel/v3/activity/pmsSpecialOffer", request -> {
            List<JSONObject> hotels = inCity(store, request.param("cityName"));
            hotels.sort(Comparator.comparingInt(h -> h.getIntValue("vipPrice") - h.getIntValue("price")));
            return new JSONObject().fluentPut("message", "会员特价，每日更新").fluentPut("img", "")
                    .fluentPut("list", offers(hotels, request.param("page")));
        });
        // The coupon mall: the cities whose hotels sell pre-sale vouchers, and the vouchers of the
        // city whose id is sent (every city's when none is), 10 a page.
        server.on("GET", "/hotel/v3/hotel/couponCity", request -> {
            JSONArray cities = new JSONArray();
            for (Object o : store.collection("pmsCities")) {
                if (!vouchers(store, ((JSONObject) o).getString("name")).isEmpty()) {
                    cities.add(o);
                }
            }
            return cities;
        });
        server.on("GET", "/hotel/v3/hotel/couponRevisionList", request -> {
            JSONObject city = store.find("pmsCities", "id", request.param("city"));
            // an unknown id names no hotel's city, so it finds nothing
            List<JSONObject> vouchers = vouchers(store, city == null ? request.param("city") : city.getString("name"));
            int page = request.param("pageNum") == null ? 1 : Integer.parseInt(request.param("pageNum"));
            JSONArray list = new JSONArray();
            for (JSONObject goods : vouchers.subList(Math.min(vouchers.size(), (page - 1) * 10), Math.min(vouchers.size(), page * 10))) {
                list.add(new JSONObject().fluentPut("goodsId", goods.getString("goodsId"))
                        .fluentPut("imageUrl", goods.getJSONArray("imgUrl").getString(0)).fluentPut("productName", goods.getString("name"))
                        .fluentPut("mall_coupon_name", goods.getString("dealerName")).fluentPut("price", goods.getString("sellAmount"))
                        .fluentPut("originPrice", goods.getString("marketAmount")).fluentPut("useRule", goods.getJSONArray("useRule")));
            }
            return new JSONObject().fluentPut("bgImg", "").fluentPut("list", list);
        });
        server.on("POST", "/zdApplet/v2/card/cardSpecialPage", request -> store.collection("memberGifts").getJSONObject(0));

        // The concept top list: hotels that carry a corner label (angleName), best sellers first.
        server.on("GET", "/hotel/v3/hotel/conceptTheme", request -> {
            List<JSONObject> hotels = inCity(store, null);
            hotels.removeIf(h -> h.getString("angleName") == null || h.getString("angleName").isEmpty());
            hotels.sort((a, b) -> b.getIntValue("sales") - a.getIntValue("sales"));
            JSONArray list = new JSONArray();
            for (JSONObject hotel : hotels) {
                list.add(new JSONObject().fluentPut("hotelId", hotel.getString("hotelId"))
                        .fluentPut("hotelName", hotel.getString("hotelName")).fluentPut("title", hotel.getString("angleName"))
                        .fluentPut("image", hotel.getString("image")).fluentPut("src", "")
                        .fluentPut("score", hotel.getString("score")).fluentPut("satisfaction", hotel.getString("satisfaction"))
                        .fluentPut("price", hotel.getString("vipPrice")).fluentPut("desc", hotel.getString("address"))
                        .fluentPut("tag", hotel.getJSONArray("tags")));
            }
            return new JSONObject().fluentPut("list", list);
        });
    }

    private static String viewer(ApiServer.Request request) {
        return request.user == null ? "" : request.user.getString("memberId");
    }

    /** The hotels of a city (every city when none is given), in seed order. */
    private static List<JSONObject> inCity(Store store, String city) {
        List<JSONObject> hotels = new ArrayList<>();
        for (Object o : store.collection("hotels")) {
            JSONObject hotel = (JSONObject) o;
            if (city == null || city.isEmpty() || city.replace("市", "").equals(hotel.getString("cityName"))) {
                hotels.add(hotel);
            }
        }
        return hotels;
    }

    /** The pre-sale vouchers (Goods' type 2 "hotelGoods") of a city's hotels: dealerId is the hotel's pms_id. */
    private static List<JSONObject> vouchers(Store store, String city) {
        List<String> dealers = new ArrayList<>();
        for (JSONObject hotel : inCity(store, city)) {
            JSONObject detail = store.find("hotelDetails", "hotelId", hotel.getString("hotelId"));
            if (detail != null && !detail.getString("pms_id").isEmpty()) {
                dealers.add(detail.getString("pms_id"));
            }
        }
        List<JSONObject> vouchers = new ArrayList<>();
        for (Object o : store.collection("hotelGoods")) {
            JSONObject goods = (JSONObject) o;
            if (goods.getIntValue("type") == 2 && dealers.contains(goods.getString("dealerId"))) {
                vouchers.add(goods);
            }
        }
        return vouchers;
    }

    /** The hotels whose name, area, address or brand holds the keyword (all when it is blank). */
    private static List<JSONObject> matching(List<JSONObject> hotels, Store store, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return hotels;
        }
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject hotel : hotels) {
            JSONObject brand = store.find("hotelBrands", "id", hotel.getString("brandId"));
            String text = hotel.getString("hotelName") + " " + hotel.getString("area") + " " + hotel.getString("address")
                    + " " + (brand == null ? "" : brand.getString("title"));
            if (text.contains(keyword.trim())) {
                found.add(hotel);
            }
        }
        return found;
    }

    /** A page (10) of hotels as the offer lists show them. */
    private static JSONArray offers(List<JSONObject> hotels, String pageParam) {
        int page = pageParam == null ? 1 : Integer.parseInt(pageParam);
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * 10; i < Math.min(hotels.size(), page * 10); i++) {
            JSONObject hotel = hotels.get(i);
            list.add(new JSONObject().fluentPut("hotelId", hotel.getString("hotelId"))
                    .fluentPut("hotelName", hotel.getString("hotelName")).fluentPut("image", hotel.getString("image"))
                    .fluentPut("lat", hotel.getString("lat")).fluentPut("lon", hotel.getString("lon"))
                    .fluentPut("score", hotel.getString("score")).fluentPut("satisfaction", hotel.getString("satisfaction"))
                    .fluentPut("city", hotel.getString("cityName")).fluentPut("distance", "")
                    .fluentPut("price", hotel.getString("vipPrice")).fluentPut("originPrice", hotel.getString("price"))
                    .fluentPut("discountPrice", String.valueOf(hotel.getIntValue("price") - hotel.getIntValue("vipPrice"))));
        }
        return list;
    }

    private static JSONObject shortcut(String title, JSONObject hotel) {
        return new JSONObject().fluentPut("title", title).fluentPut("cityName", hotel.getString("cityName"))
                .fluentPut("lat", hotel.getString("lat")).fluentPut("lng", hotel.getString("lon"));
    }

    private static boolean between(int price, String min, String max) {
        return (min == null || min.isEmpty() || price >= Integer.parseInt(min))
                && (max == null || max.isEmpty() || price <= Integer.parseInt(max));
    }

    private static double[] position(String lat, String lng) {
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Distance in km (equirectangular, good enough inside a city). */
    private static double km(double[] from, JSONObject hotel) {
        double lat = Math.toRadians(hotel.getDoubleValue("lat")), lat0 = Math.toRadians(from[0]);
        double x = Math.toRadians(hotel.getDoubleValue("lon") - from[1]) * Math.cos((lat + lat0) / 2);
        return Math.sqrt(x * x + (lat - lat0) * (lat - lat0)) * 6371;
    }
}

// Stand-in for the app's API servers: the refuelling endpoints (stations, amounts, fuel orders, help).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The stations of the store ("oilStations": position, brand, grades with member price, gun price
 * and guns), sorted by distance from the position the app sends and filtered by grade; the amount
 * page's discount and coupon; the user's fuel orders ("oilOrders"); the help pages.
 */
final class Oil {

    /** Stations farther than this (km) are flagged so the app asks before going on. */
    private static final double FAR_KM = 10;
    private static final int UNPAID = 1;
    private static final int PAID = 11;

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/oil.json");

        server.on("POST", "/pms/fuelCover", request -> store.collection("oilCovers").getJSONObject(0));

        server.on("POST", "/app/member/getFuelList", request -> stationList(store, request));

        server.on("POST", "/app/member/getGzbGasDetail", request -> stationDetail(store, request));

        server.on("POST", "/app/member/getGzbMemberCouponInfo", request -> {
            JSONObject station = store.find("oilStations", "gasId", request.param("id"));
            JSONObject grade = station == null ? null : gradeById(store, station, request.param("name"));
            if (grade == null) {
                throw new ApiServer.Refusal(400, "该油站暂无此油号");
            }
            return quote(store, request.user, grade, request.param("gun"), request.param("money"));
        });

        server.on("POST", "/app/member/fuel/order/createOrder", request -> {
            JSONObject user = signedIn(request);
            JSONObject station = store.find("oilStations", "id", request.param("gas_id"));
            if (station == null) {
                throw new ApiServer.Refusal(400, "油站不存在");
            }
            JSONObject order = new JSONObject(true);
            order.put("orderNo", "OIL" + store.newId());
            order.put("memberId", user.getString("memberId"));
            order.put("gasId", station.getString("id"));
            order.put("gasName", request.param("gas_name"));
            order.put("oilNo", request.param("number"));
            order.put("gunNo", request.param("gun_no"));
            order.put("litre", request.param("litre"));
            order.put("amountGun", request.param("amount_gun"));
            order.put("priceGun", request.param("price_gun"));
            order.put("priceUnit", request.param("price_unit"));
            order.put("payAmount", request.param("pay_amount"));
            order.put("status", UNPAID);
            order.put("statusName", "待支付");
            order.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.collection("oilOrders").add(order);
            return new JSONObject().fluentPut("orderNo", order.getString("orderNo"));
        });

        // A pay form for the order; the order stays unpaid (no payment is taken here).
        server.on("POST", "/app/member/fuel/order/payV2", request -> {
            JSONObject order = ownOrder(store, signedIn(request), request.param("orderNo"));
            JSONObject pay = new JSONObject(true);
            pay.put("payFormNo", "PF" + store.newId());
            pay.put("tradeType", request.param("tradeType"));
            pay.put("getwayUrl", "orderNo=" + order.getString("orderNo") + "&total=" + order.getString("payAmount"));
            pay.put("version", "2");
            return pay;
        });

        // The pay result of a refuel (type 1), phone (2) or video (3) order: "10" once paid, else its status.
        server.on("POST", "/app/member/fuel/order/payStatus", request -> {
            JSONObject user = signedIn(request);
            if (!"1".equals(request.param("type"))) {
                return Recharge.payStatus(store, user, request.param("orderNo"), "2".equals(request.param("type")) ? "mobile" : "video");
            }
            int status = ownOrder(store, user, request.param("orderNo")).getIntValue("status");
            return new JSONObject().fluentPut("payStatus", status == PAID ? "10" : String.valueOf(status));
        });

        // The user's fuel orders, newest first, of one status (0 = all), paged.
        server.on("POST", "/openlocation/v1/order/list", request -> {
            JSONObject user = signedIn(request);
            int status = intParam(request, "status", 0);
            List<JSONObject> mine = new ArrayList<>();
            for (Object o : store.collection("oilOrders")) {
                JSONObject order = (JSONObject) o;
                if (user.getString("memberId").equals(order.getString("memberId"))
                        && (status == 0 || order.getIntValue("status") == status)) {
                    mine.add(0, order);
                }
            }
            return page(mine, intParam(request, "page", 1), intParam(request, "size", 10));
        });

        server.on("POST", "/api/help/getHelpList", request -> {
            JSONObject data = (JSONObject) store.collection("oilHelpCourse").getJSONObject(0).clone();
            JSONArray helpList = new JSONArray();
            for (Object g : store.collection("oilHelpGroups")) {
                JSONObject group = (JSONObject) g;
                JSONArray content = new JSONArray();
                for (Object i : store.collection("oilHelpItems")) {
                    JSONObject item = (JSONObject) i;
                    if (group.getString("key").equals(item.getString("group"))) {
                        content.add(new JSONObject(true).fluentPut("id", item.getString("id"))
                                .fluentPut("title", item.getString("title")));
                    }
                }
                helpList.add(new JSONObject(true).fluentPut("title", group.getString("title"))
                        .fluentPut("icon", group.getString("icon")).fluentPut("content", content));
            }
            data.put("helpList", helpList);
            return data;
        });

        server.on("POST", "/api/help/getHelpInfo", request -> {
            JSONObject item = store.find("oilHelpItems", "id", request.param("id"));
            if (item == null) {
                throw new ApiServer.Refusal(400, "帮助内容不存在");
            }
            return item.getJSONArray("detail");
        });
    }

    private static JSONObject stationList(Store store, ApiServer.Request request) {
        String gasName = request.param("gasName");
        Double lat = number(request.param("lat"));
        Double lng = number(request.param("lng"));
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : store.collection("oilStations")) {
            JSONObject station = (JSONObject) o;
            JSONObject grade = gasName == null || gasName.isEmpty()
                    ? station.getJSONArray("grades").getJSONObject(0) : gradeByName(station, gasName);
            if (grade == null) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            row.put("id", station.getString("id"));
            row.put("gasId", station.getString("gasId"));
            row.put("title", station.getString("title"));
            row.put("logoSmall", brandLogo(store, station));
            row.put("address", station.getString("address"));
            row.put("lat", station.getString("lat"));
            row.put("lng", station.getString("lng"));
            row.put("price", grade.getString("price"));
            row.put("intPrice", grade.getString("gunPrice"));
            row.put("discount", money(new BigDecimal(grade.getString("gunPrice")).subtract(new BigDecimal(grade.getString("price")))));
            if (lat != null && lng != null) {
                double km = km(lat, lng, station.getDoubleValue("lat"), station.getDoubleValue("lng"));
                row.put("km", km);
                row.put("distance", km < 1 ? Math.round(km * 1000) + "m" : BigDecimal.valueOf(km).setScale(1, RoundingMode.HALF_UP) + "km");
                row.put("alert", km > FAR_KM ? 1 : 0);
            } else {
                row.put("distance", "");
                row.put("alert", 0);
            }
            rows.add(row);
        }
        if (intParam(request, "sort", 1) == 2) {
            rows.sort(Comparator.comparing(r -> new BigDecimal(r.getString("price"))));
        } else if (lat != null && lng != null) {
            rows.sort(Comparator.comparingDouble(r -> r.getDoubleValue("km")));
        }
        rows.forEach(r -> r.remove("km"));

        JSONArray fuelNumber = new JSONArray();
        for (Object k : store.collection("oilKinds")) {
            JSONObject kind = (JSONObject) k;
            JSONArray list = new JSONArray();
            for (Object g : store.collection("oilGrades")) {
                JSONObject grade = (JSONObject) g;
                if (kind.getString("key").equals(grade.getString("kind"))) {
                    list.add(new JSONObject(true).fluentPut("name", grade.getString("name")).fluentPut("flag", grade.getIntValue("flag")));
                }
            }
            fuelNumber.add(new JSONObject(true).fluentPut("name", kind.getString("name")).fluentPut("list", list));
        }
        JSONObject data = new JSONObject(true);
        data.put("list", page(rows, intParam(request, "page", 1), 10));
        data.put("sort", store.collection("oilSorts"));
        data.put("fuelNumber", fuelNumber);
        return data;
    }

    private static JSONObject stationDetail(Store store, ApiServer.Request request) {
        JSONObject station = store.find("oilStations", "gasId", request.param("id"));
        if (station == null) {
            throw new ApiServer.Refusal(400, "油站不存在");
        }
        JSONObject info = new JSONObject(true);
        info.put("id", station.getString("id"));
        info.put("gas_id", station.getString("gasId"));
        info.put("name", station.getString("title"));
        info.put("logoSmall", brandLogo(store, station));
        info.put("address", station.getString("address"));
        info.put("lat", station.getString("lat"));
        info.put("lng", station.getString("lng"));

        // The grade asked for is preselected (flag 1), else the station's first one.
        String wanted = gradeByName(station, request.param("name")) != null
                ? request.param("name") : station.getJSONArray("grades").getJSONObject(0).getString("name");
        JSONObject attr = new JSONObject(true);
        JSONArray goods = new JSONArray();
        for (Object k : store.collection("oilKinds")) {
            JSONObject kind = (JSONObject) k;
            JSONArray numbers = new JSONArray();
            for (Object g : station.getJSONArray("grades")) {
                JSONObject grade = (JSONObject) g;
                JSONObject known = store.find("oilGrades", "name", grade.getString("name"));
                if (!kind.getString("key").equals(known.getString("kind"))) {
                    continue;
                }
                JSONArray tools = new JSONArray();
                for (Object gun : grade.getJSONArray("guns")) {
                    tools.add(new JSONObject(true).fluentPut("id", gun).fluentPut("name", gun + "号"));
                }
                JSONObject number = new JSONObject(true);
                number.put("id", known.getIntValue("id"));
                number.put("flag", grade.getString("name").equals(wanted) ? 1 : 0);
                number.put("name", grade.getString("name"));
                number.put("priceYfq", grade.getString("price"));
                number.put("tag", new JSONArray().fluentAdd("比枪价省" + money(new BigDecimal(grade.getString("gunPrice"))
                        .subtract(new BigDecimal(grade.getString("price"))))));
                number.put("tool", tools);
                numbers.add(number);
            }
            attr.put(kind.getString("key"), numbers);
            if (!numbers.isEmpty()) {
                goods.add(kind);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("info", info);
        data.put("price", store.collection("oilAmounts"));
        data.put("attr", attr);
        data.put("goods", goods);
        return data;
    }

    /**
     * Litres at the gun price for the amount; a signed-in user gets the member price (the
     * difference per litre off) and the largest of their coupons whose threshold the amount
     * reaches.
     */
    private static JSONObject quote(Store store, JSONObject user, JSONObject grade, String gun, String moneyText) {
        BigDecimal money = moneyText == null || moneyText.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(moneyText.trim());
        BigDecimal gunPrice = new BigDecimal(grade.getString("gunPrice"));
        BigDecimal price = new BigDecimal(grade.getString("price"));
        BigDecimal litre = money.divide(gunPrice, 2, RoundingMode.HALF_UP);
        BigDecimal plummets = money(litre.multiply(gunPrice.subtract(price)));
        BigDecimal coupon = BigDecimal.ZERO;
        JSONObject best = null;
        if (user != null) {
            for (Object o : store.collection("oilCoupons")) {
                JSONObject c = (JSONObject) o;
                if (user.getString("memberId").equals(c.getString("memberId"))
                        && money.compareTo(c.getBigDecimal("threshold")) >= 0
                        && (best == null || c.getBigDecimal("amount").compareTo(best.getBigDecimal("amount")) > 0)) {
                    best = c;
                }
            }
            coupon = best == null ? BigDecimal.ZERO : best.getBigDecimal("amount");
        }
        BigDecimal pay = money.subtract(user != null ? plummets : BigDecimal.ZERO).subtract(coupon).max(BigDecimal.ZERO);
        JSONObject data = new JSONObject(true);
        data.put("amount", money.intValue());
        data.put("gun", gunPrice);
        data.put("originYfp", price);
        data.put("discount", money(gunPrice.subtract(price)));
        data.put("litre", litre);
        data.put("literTitle", "约" + litre.toPlainString() + "L");
        data.put("plummets", plummets);
        data.put("plummetsShow", plummets);
        data.put("payAmount", money(pay));
        data.put("couponId", 0);
        data.put("couponRecordId", 0);
        data.put("couponsPrice", coupon.setScale(1, RoundingMode.HALF_UP).toPlainString());
        data.put("couponsPriceShow", coupon.setScale(1, RoundingMode.HALF_UP).toPlainString());
        data.put("consumeReward", 0);
        data.put("isMemberReduce", user != null ? 1 : 0);
        data.put("isMemberCoupon", best != null ? 1 : 0);
        return data;
    }

    private static JSONObject signedIn(ApiServer.Request request) {
        if (request.user == null) {
            throw new ApiServer.Refusal(401, "请先登录");
        }
        return request.user;
    }

    private static JSONObject ownOrder(Store store, JSONObject user, String orderNo) {
        JSONObject order = store.find("oilOrders", "orderNo", orderNo);
        if (order == null || !user.getString("memberId").equals(order.getString("memberId"))) {
            throw new ApiServer.Refusal(400, "订单不存在");
        }
        return order;
    }

    private static JSONObject gradeByName(JSONObject station, String name) {
        for (Object g : station.getJSONArray("grades")) {
            if (((JSONObject) g).getString("name").equals(name)) {
                return (JSONObject) g;
            }
        }
        return null;
    }

    /** The grade the amount page names by its number ("95" for 95#). */
    private static JSONObject gradeById(Store store, JSONObject station, String id) {
        JSONObject known = store.find("oilGrades", "id", id);
        return known == null ? null : gradeByName(station, known.getString("name"));
    }

    private static String brandLogo(Store store, JSONObject station) {
        JSONObject brand = store.find("oilBrands", "name", station.getString("brand"));
        return brand == null ? "" : brand.getString("logo");
    }

    private static JSONArray page(List<JSONObject> rows, int page, int size) {
        JSONArray out = new JSONArray();
        for (int i = (page - 1) * size; i >= 0 && i < rows.size() && i < page * size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static int intParam(ApiServer.Request request, String name, int fallback) {
        Double value = number(request.param(name));
        return value == null ? fallback : value.intValue();
    }

    private static Double number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}

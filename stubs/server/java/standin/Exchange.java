// Stand-in for the app's API servers: the line (offline) exchange endpoints (exchange gateway) and
// the region lists its departure picker reads.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Seeded from standin/exchange.json: the travel lines ("exchangeLines", status 1 = online, 2 =
 * full, 0 = offline), the members' gift line orders with their exchange codes ("giftLineOrders",
 * code status 0 = usable, 1 = used), the exchange records ("exchangeRecords", order_status 0 = not
 * travelled yet) and the regions (provinces have parentId 0). Exchanging a code marks it used and
 * stores a record of the member.
 */
final class Exchange {

    private static final String PATH = "/center/v1/location/line/";

    private Exchange() {
    }

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/exchange.json");

        server.on("GET", PATH + "list", request -> {
            JSONArray list = new JSONArray();
            for (Object o : store.collection("exchangeLines")) {
                JSONObject line = (JSONObject) o;
                if (line.getIntValue("status") != 0) {
                    list.add(lineView(line));
                }
            }
            return list;
        });
        server.on("POST", PATH + "info", request -> {
            String mid = member(request);
            JSONObject line = line(store, request.param("lineId"));
            JSONObject code = usableCode(store, mid);
            if (code == null) {
                throw new ApiServer.Refusal(400, "您暂无可用的兑换码");
            }
            JSONObject info = lineView(line);
            info.put("memberHas", code.getString("code"));
            info.put("tips", line.getString("tips"));
            return info;
        });
        server.on("POST", PATH + "exchange", request -> exchange(store, request));
        server.on("GET", PATH + "order/list", request -> {
            String mid = member(request);
            JSONArray list = new JSONArray();
            for (Object o : store.collection("exchangeRecords")) {
                JSONObject record = (JSONObject) o;
                if (mid.equals(record.getString("mid"))) {
                    JSONObject item = (JSONObject) record.clone();
                    item.put("line_info", store.find("exchangeLines", "id", record.getString("route_id")));
                    list.add(0, item);
                }
            }
            return list;
        });
        server.on("POST", PATH + "order/info", request -> {
            String mid = member(request);
            JSONObject record = store.find("exchangeRecords", "id", request.param("orderId"));
            if (record == null || !mid.equals(record.getString("mid"))) {
                throw new ApiServer.Refusal(400, "兑换记录不存在");
            }
            JSONObject detail = (JSONObject) record.clone();
            detail.put("lineInfo", store.find("exchangeLines", "id", record.getString("route_id")));
            return detail;
        });
        server.on("POST", "/zdApplet/v2/product/order/getGiftLineOrderDetails", request -> {
            String mid = member(request);
            JSONObject order = store.find("giftLineOrders", "orderNo", request.param("orderNo"));
            if (order == null || !mid.equals(order.getString("memberId"))) {
                throw new ApiServer.Refusal(400, "订单不存在");
            }
            return order;
        });

        server.on("GET", "/app/getProvince", request -> regions(store, "0"));
        server.on("GET", "/app/getCity", request -> regions(store, request.param("province_id")));
    }

    /** Stores the exchange of one of the member's usable codes for a line and marks the code used. */
    private static JSONObject exchange(Store store, ApiServer.Request request) {
        String mid = member(request);
        JSONObject line = line(store, request.param("lineId"));
        if (line.getIntValue("status") == 2) {
            throw new ApiServer.Refusal(400, "该线路已满行");
        }
        JSONObject order = null;
        JSONObject code = null;
        for (Object o : store.collection("giftLineOrders")) {
            JSONObject gift = (JSONObject) o;
            JSONObject found = find(gift.getJSONArray("codeList"), request.param("codeNum"));
            if (found != null && mid.equals(gift.getString("memberId"))) {
                order = gift;
                code = found;
            }
        }
        if (code == null) {
            throw new ApiServer.Refusal(400, "兑换码无效");
        }
        if (code.getIntValue("status") != 0) {
            throw new ApiServer.Refusal(400, "兑换码已使用");
        }
        code.put("status", 1);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        JSONObject record = new JSONObject(true);
        record.put("id", store.newId());
        record.put("mid", mid);
        record.put("route_id", line.getString("id"));
        record.put("order_no", order.getString("orderNo"));
        record.put("order_type", order.getString("channel"));
        record.put("order_logo", order.getString("imageUrl"));
        record.put("order_status", 0);
        record.put("change_code", code.getString("code"));
        record.put("num", 1);
        record.put("start_address", request.param("departure"));
        record.put("name", request.param("name"));
        record.put("mobile", request.param("mobile"));
        record.put("idcard", request.param("cardNum"));
        record.put("start_time", request.param("depDate"));
        record.put("content", request.param("remark"));
        record.put("create_time", now);
        record.put("update_time", now);
        store.collection("exchangeRecords").add(record);
        return lineView(line);
    }

    private static JSONObject line(Store store, String id) {
        JSONObject line = store.find("exchangeLines", "id", id);
        if (line == null || line.getIntValue("status") == 0) {
            throw new ApiServer.Refusal(400, "线路不存在");
        }
        return line;
    }

    private static JSONObject lineView(JSONObject line) {
        JSONObject view = new JSONObject(true);
        for (String field : new String[]{"id", "start_address", "travel_name", "day_num", "status", "num"}) {
            view.put(field, line.get(field));
        }
        return view;
    }

    /** The member's first usable code that has not expired. */
    private static JSONObject usableCode(Store store, String mid) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        for (Object o : store.collection("giftLineOrders")) {
            JSONObject gift = (JSONObject) o;
            if (!mid.equals(gift.getString("memberId"))) {
                continue;
            }
            for (Object c : gift.getJSONArray("codeList")) {
                JSONObject code = (JSONObject) c;
                if (code.getIntValue("status") == 0 && code.getString("expired_time").compareTo(today) >= 0) {
                    return code;
                }
            }
        }
        return null;
    }

    private static JSONObject find(JSONArray codes, String code) {
        for (Object o : codes) {
            if (((JSONObject) o).getString("code").equals(code)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    private static JSONArray regions(Store store, String parentId) {
        JSONArray list = new JSONArray();
        for (Object o : store.collection("regions")) {
            JSONObject region = (JSONObject) o;
            if (region.getString("parentId").equals(parentId)) {
                list.add(new JSONObject(true).fluentPut("id", region.getIntValue("id")).fluentPut("name", region.getString("name")));
            }
        }
        return list;
    }

    static String member(ApiServer.Request request) {
        if (request.user == null) {
            throw new ApiServer.Refusal(401, "请先登录");
        }
        return request.user.getString("memberId");
    }
}

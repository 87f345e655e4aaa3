// Stand-in for the app's API servers: the tracking of a goods order.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Seeded from standin/logistics.json: goods orders ("goodsOrders") of the members; a shipped
 * order carries its "logistics" (company, waybill number, steps). The steps are answered newest
 * first; an order not shipped yet answers an empty shipment.
 */
final class Logistics {

    private Logistics() {
    }

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/logistics.json");

        server.on("POST", "/app/v1/card/orderLogistics", request -> {
            String mid = Exchange.member(request);
            JSONObject order = store.find("goodsOrders", "orderNo", request.param("orderMallNo"));
            if (order == null || !mid.equals(order.getString("memberId"))) {
                throw new ApiServer.Refusal(400, "订单不存在");
            }
            JSONObject logistics = order.getJSONObject("logistics");
            if (logistics == null) {
                return new JSONObject(true).fluentPut("companyName", "").fluentPut("expressNo", "")
                        .fluentPut("logisticsInfo", new JSONArray());
            }
            JSONObject shipment = (JSONObject) logistics.clone();
            JSONArray steps = new JSONArray(logistics.getJSONArray("logisticsInfo"));
            steps.sort((a, b) -> ((JSONObject) b).getString("time").compareTo(((JSONObject) a).getString("time")));
            shipment.put("logisticsInfo", steps);
            return shipment;
        });
    }
}

// Stand-in for the app's API servers: the flight endpoints (air-ticket gateway).
package standin;

import com.alibaba.fastjson.JSONObject;

/**
 * The flights of the store ("flights": each a departure with its cabins).
 */
final class Flights {

    static void register(ApiServer server) {
        Store store = server.store();
        // One flight's details and bookable cabins; an unknown flight has none (code 400).
        server.on("POST", "/center/v1/plane/V2/getFlightInfo", request -> {
            JSONObject flight = store.find("flights", "flightInfoId", request.param("flightInfoId"));
            if (flight == null) {
                throw new ApiServer.Refusal(400, "暂无可预订舱位");
            }
            JSONObject depart = (JSONObject) flight.clone();
            depart.remove("cabins");
            JSONObject data = new JSONObject();
            data.put("flightInfo", new JSONObject().fluentPut("depart", depart));
            data.put("priceInfo", new JSONObject().fluentPut("depart", flight.getJSONArray("cabins")));
            return data;
        });
    }
}

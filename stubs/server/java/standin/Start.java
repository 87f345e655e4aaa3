// Stand-in for the app's API servers: what the start asks (version check, VIP state).
package standin;

import com.alibaba.fastjson.JSONObject;

/**
 * The released versions of the store ("appVersions", one per app type) and the signed-in user's
 * card level (Vip's member record, 0 = none).
 */
final class Start {

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/start.json");
        // The latest release of the app type; isNeedUp when it is newer than the caller's version.
        server.on("GET", "/app/index/checkVersion/{key}/{appType}/{version}", request -> {
            JSONObject latest = store.find("appVersions", "appType", request.pathParams.get("appType"));
            if (latest == null) {
                throw new ApiServer.Refusal(400, "未知的应用类型");
            }
            JSONObject data = (JSONObject) latest.clone();
            data.put("isNeedUp", newer(latest.getString("version"), request.pathParams.get("version")) ? 1 : 0);
            return data;
        });
        server.on("POST", "/zdApplet/v2/card/level", request -> {
            if (request.user == null) {
                throw new ApiServer.Refusal(401, "请先登录");
            }
            int level = Vip.level(store, request.user.getString("memberId"));
            return new JSONObject().fluentPut("isLevelState", String.valueOf(level > 0 ? 1 : 0))
                    .fluentPut("level", level);
        });
    }

    /** Whether dotted version a is above b ("1.10.0" > "1.9.3"). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }
}

// Stand-in for the app's API servers: their data, held in memory for the stand-in ApiServer.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Collections of JSON records (users, hotels, ...) seeded from standin/seed.json and the feature
 * areas' seed files (load); handlers read and change them. Each store starts from a fresh copy.
 */
public class Store {

    private final JSONObject data;
    private long nextId = 1000;

    public Store() {
        data = read("/standin/seed.json");
    }

    /**
     * Adds the collections of another seed file (one per feature area, e.g. /standin/hotels.json).
     */
    public synchronized void load(String resource) {
        data.putAll(read(resource));
    }

    private static JSONObject read(String resource) {
        try (InputStream in = Store.class.getResourceAsStream(resource)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return JSON.parseObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The records of a collection; an unknown name starts an empty one.
     */
    public synchronized JSONArray collection(String name) {
        JSONArray list = data.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            data.put(name, list);
        }
        return list;
    }

    public synchronized JSONObject find(String collection, String field, Object value) {
        for (Object o : collection(collection)) {
            JSONObject record = (JSONObject) o;
            if (value != null && String.valueOf(value).equals(record.getString(field))) {
                return record;
            }
        }
        return null;
    }

    public synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /**
     * The user whose token one of the authorization values carries (alone, after "Bearer " or as
     * a part of a signed value), or null.
     */
    public synchronized JSONObject userByAuthorization(String... authorizations) {
        for (String authorization : authorizations) {
            if (authorization == null || authorization.isEmpty()) {
                continue;
            }
            for (Object o : collection("users")) {
                JSONObject user = (JSONObject) o;
                String token = user.getString("token");
                if (token != null && !token.isEmpty() && authorization.contains(token)) {
                    return user;
                }
            }
        }
        return null;
    }
}

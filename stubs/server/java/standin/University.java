// Stand-in for the app's API servers: the university (training) columns and articles.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Seeded from standin/university.json: columns ("universityColumns", top-level ones have
 * parentId 0) and articles ("universityArticles", each in one column; a course has jump "1" and a
 * video). Lists are paged by page / pageSize.
 */
final class University {

    private University() {
    }

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/university.json");

        server.on("POST", "/zdApp/university/sectionIndex", request ->
                new JSONObject().fluentPut("icon", columns(store, "0")));
        server.on("POST", "/zdApp/university/trainingCourseList", request -> {
            JSONArray courses = new JSONArray();
            for (Object o : store.collection("universityArticles")) {
                if ("1".equals(((JSONObject) o).getString("jump"))) {
                    courses.add(o);
                }
            }
            return new JSONObject().fluentPut("articleList", new JSONObject().fluentPut("list", page(courses, request)));
        });
        server.on("POST", "/zdApp/university/articleList", request -> {
            JSONObject column = store.find("universityColumns", "typeId", request.param("typeId"));
            if (column == null) {
                throw new ApiServer.Refusal(400, "栏目不存在");
            }
            boolean top = "0".equals(column.getString("parentId"));
            JSONArray articles = new JSONArray();
            for (Object o : store.collection("universityArticles")) {
                JSONObject article = (JSONObject) o;
                JSONObject in = store.find("universityColumns", "typeId", article.getString("typeId"));
                if (column == in || top && in != null && column.getString("typeId").equals(in.getString("parentId"))) {
                    articles.add(article);
                }
            }
            JSONArray tabs = columns(store, top ? column.getString("typeId") : column.getString("parentId"));
            return new JSONObject().fluentPut("secondColumn", tabs).fluentPut("list", page(articles, request));
        });
    }

    private static JSONArray columns(Store store, String parentId) {
        JSONArray list = new JSONArray();
        for (Object o : store.collection("universityColumns")) {
            JSONObject column = (JSONObject) o;
            if (parentId.equals(column.getString("parentId"))) {
                list.add(new JSONObject(true).fluentPut("typeId", column.getIntValue("typeId")).fluentPut("name", column.getString("name")));
            }
        }
        return list;
    }

    private static JSONArray page(JSONArray all, ApiServer.Request request) {
        int page = request.param("page") == null ? 1 : Math.max(1, Integer.parseInt(request.param("page")));
        int size = request.param("pageSize") == null ? 10 : Math.max(1, Integer.parseInt(request.param("pageSize")));
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        return list;
    }
}

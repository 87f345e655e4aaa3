// Stand-in for the app's API servers: the flight endpoints (air-ticket gateway).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The flights of the store, seeded from standin/flights.json: cities ("airCities", with codes and
 * pinyin), airlines, daily schedules per route ("airSchedules", each with its cabins, fares, seats
 * and fees), ID types, passengers per member and orders. A flight of a day ("flights", id
 * FN-yyyyMMdd) is made from its schedule the first time that day is asked for, on the days of the
 * week the schedule flies; its seats then belong to that flight. Orders keep their legs and tickets;
 * refund and change applications act on them. Payment stays unpaid.
 */
final class Flights {

    private static final String PATH = "/center/v1/plane/V2/";
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private Flights() {
    }

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/flights.json");

        server.on("GET", PATH + "bannerList", request -> store.collection("airBanners"));
        server.on("POST", PATH + "getCityList", request -> cityList(store));
        server.on("POST", PATH + "searchCity", request -> searchCity(store, request.param("cityName")));
        server.on("POST", PATH + "getFlightList", request -> flightList(store, request));
        server.on("POST", PATH + "getFlightInfo", request -> flightInfo(store, request));
        server.on("POST", PATH + "getRefundTicketRule", request ->
                rule(cabinOf(store, request.param("priceInfoId"), request.param("flightInfoId"))));

        server.on("GET", PATH + "getIdTypes", request -> store.collection("airIdTypes"));
        server.on("POST", PATH + "getTrainPassageList", request -> {
            JSONArray list = new JSONArray();
            for (Object o : store.collection("airPassengers")) {
                if (member(request, "mid").equals(((JSONObject) o).getString("memberId"))) {
                    list.add(o);
                }
            }
            return new JSONObject().fluentPut("list", list);
        });
        server.on("POST", PATH + "addTrainPassage", request -> {
            JSONObject passenger = passenger(store, request, new JSONObject());
            passenger.put("id", store.newId());
            passenger.put("memberId", member(request, "mid"));
            store.collection("airPassengers").add(passenger);
            return null;
        });
        server.on("POST", PATH + "updateTrainPassage", request -> {
            passenger(store, request, ownPassenger(store, request));
            return null;
        });
        server.on("POST", PATH + "deleteTrainPassage", request -> {
            store.collection("airPassengers").remove(ownPassenger(store, request));
            return null;
        });

        server.on("POST", PATH + "generateOrder", request -> {
            JSONObject leg = new JSONObject().fluentPut("flightInfoId", request.param("flightInfoId"))
                    .fluentPut("priceInfoId", request.param("priceInfoId"));
            return createOrder(store, request, list(leg), (JSONArray) request.params.get("passengers"));
        });
        server.on("POST", PATH + "generateRTOrder", request ->
                createOrder(store, request, (JSONArray) request.params.get("flights"), (JSONArray) request.params.get("passengers")));
        server.on("POST", PATH + "getOrderList", request -> orderList(store, request));
        server.on("POST", PATH + "getOrderDetail", request -> orderDetail(store, order(store, request)));
        server.on("POST", PATH + "checkPayTime", request -> {
            JSONObject order = order(store, request);
            if (!"0".equals(order.getString("orderStatus"))) {
                throw new ApiServer.Refusal(400, "订单当前状态不可支付");
            }
            if (System.currentTimeMillis() - time(order.getString("createTime")) > 30 * 60 * 1000L) {
                throw new ApiServer.Refusal(400, "订单已超过支付时间");
            }
            return orderDetail(store, order);
        });
        // The payment gateway: nothing is ever paid here.
        server.on("POST", PATH + "pay", request -> {
            order(store, request);
            throw new ApiServer.Refusal(400, "支付未完成");
        });

        server.on("POST", PATH + "getRefundTicketInfo", request -> refundInfo(store, order(store, request)));
        server.on("POST", PATH + "submitRefundApplication", request -> refund(store, request));
        server.on("POST", PATH + "getTicketChangesInfo", request -> changeInfo(store, order(store, request)));
        server.on("POST", PATH + "getReschedulingFlights", request -> reschedulingFlights(store, request));
        server.on("POST", PATH + "rerouteInfoCheck", request -> rerouteCheck(store, request));
        server.on("POST", PATH + "submitReschedulingFlightsApply", request -> submitChange(store, request));
    }

    // ----- cities

    private static JSONObject cityList(Store store) {
        JSONArray hot = new JSONArray();
        Map<String, JSONArray> groups = new java.util.TreeMap<>();
        for (Object o : store.collection("airCities")) {
            JSONObject city = (JSONObject) o;
            JSONObject item = new JSONObject().fluentPut("city", city.getString("city"))
                    .fluentPut("threeCode", city.getString("threeCode")).fluentPut("selecter", false);
            if (city.getBooleanValue("hot")) {
                hot.add(item.clone());
            }
            String letter = city.getString("pinyin").substring(0, 1).toUpperCase(Locale.ROOT);
            groups.computeIfAbsent(letter, k -> new JSONArray()).add(item);
        }
        JSONArray cityList = new JSONArray();
        groups.forEach((letter, children) -> cityList.add(new JSONObject()
                .fluentPut("header", letter).fluentPut("children", children)));
        return new JSONObject().fluentPut("hostCity", hot).fluentPut("cityList", cityList);
    }

    /** Cities whose name contains the text, whose pinyin starts with it or whose code is it. */
    private static JSONObject searchCity(Store store, String text) {
        JSONArray list = new JSONArray();
        String key = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        for (Object o : store.collection("airCities")) {
            JSONObject city = (JSONObject) o;
            if (!key.isEmpty() && (city.getString("city").contains(key) || city.getString("pinyin").startsWith(key)
                    || city.getString("threeCode").equalsIgnoreCase(key))) {
                list.add(new JSONObject().fluentPut("city_name", city.getString("city"))
                        .fluentPut("city_three_code", city.getString("threeCode"))
                        .fluentPut("airport_name", city.getString("airport")));
            }
        }
        return new JSONObject().fluentPut("list", list);
    }

    private static String cityName(Store store, String code) {
        JSONObject city = store.find("airCities", "threeCode", code);
        return city == null ? code : city.getString("city");
    }

    // ----- flights of a day

    /** The flight of that id, made from its schedule when it is a day the schedule flies. */
    static JSONObject flight(Store store, String flightInfoId) {
        JSONObject flight = store.find("flights", "flightInfoId", flightInfoId);
        if (flight != null || flightInfoId == null || !flightInfoId.matches(".+-\\d{8}")) {
            return flight;
        }
        int dash = flightInfoId.lastIndexOf('-');
        JSONObject schedule = store.find("airSchedules", "fn", flightInfoId.substring(0, dash));
        Calendar day = day(flightInfoId.substring(dash + 1), "yyyyMMdd");
        if (schedule == null || day == null || !flies(schedule, day)) {
            return null;
        }
        String date = format(day, "yyyy-MM-dd");
        String week = WEEK[day.get(Calendar.DAY_OF_WEEK) - 1];
        JSONObject company = store.find("airCompanies", "code", schedule.getString("company"));
        flight = new JSONObject(true);
        flight.put("flightInfoId", flightInfoId);
        flight.put("fn", schedule.getString("fn"));
        flight.put("acCode", company.getString("code"));
        flight.put("flightCompanyCode", company.getString("code"));
        flight.put("flightCompanyName", company.getString("name"));
        flight.put("flightCompanyFullName", company.getString("fullName"));
        flight.put("flightCompanyLogo", company.getString("logo"));
        flight.put("depCode", schedule.getString("depCode"));
        flight.put("arrCode", schedule.getString("arrCode"));
        flight.put("departureCity", cityName(store, schedule.getString("depCode")));
        flight.put("arrivalCity", cityName(store, schedule.getString("arrCode")));
        for (String field : new String[]{"departureAirport", "arrivalAirport", "departureTerminal", "arrivingTerminal",
                "departureTime", "arrivalTime", "planeCode", "haveMeal", "tax", "oilfee", "share"}) {
            flight.put(field, schedule.get(field));
        }
        flight.put("haveMealName", "1".equals(schedule.getString("haveMeal")) ? "有餐食" : "无餐食");
        flight.put("date", date);
        flight.put("week", week);
        flight.put("weekDate", week);
        flight.put("departureDayDate", date);
        flight.put("arrivalDayDate", date);
        flight.put("departureDayTime", schedule.getString("departureTime"));
        flight.put("arrivalDayTime", schedule.getString("arrivalTime"));
        flight.put("duration", (minutes(schedule.getString("arrivalTime")) - minutes(schedule.getString("departureTime"))) / 60.0);
        JSONArray cabins = new JSONArray();
        for (Object o : schedule.getJSONArray("cabins")) {
            JSONObject cabin = (JSONObject) ((JSONObject) o).clone();
            cabin.put("priceInfoId", flightInfoId + "-" + cabin.getString("cabin"));
            cabins.add(cabin);
        }
        flight.put("cabins", cabins);
        store.collection("flights").add(flight);
        return flight;
    }

    private static boolean flies(JSONObject schedule, Calendar day) {
        int weekday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        return schedule.getJSONArray("weekdays").contains(weekday);
    }

    /** The flights of a route on a day (city codes, "yyyy-MM-dd"). */
    private static List<JSONObject> flights(Store store, String dep, String arr, String date) {
        List<JSONObject> result = new ArrayList<>();
        Calendar day = day(date, "yyyy-MM-dd");
        if (day == null) {
            return result;
        }
        for (Object o : new ArrayList<>(store.collection("airSchedules"))) {
            JSONObject schedule = (JSONObject) o;
            if (schedule.getString("depCode").equals(dep) && schedule.getString("arrCode").equals(arr)) {
                JSONObject flight = flight(store, schedule.getString("fn") + "-" + format(day, "yyyyMMdd"));
                if (flight != null) {
                    result.add(flight);
                }
            }
        }
        return result;
    }

    private static JSONObject cheapest(JSONObject flight) {
        JSONObject best = null;
        for (Object o : flight.getJSONArray("cabins")) {
            JSONObject cabin = (JSONObject) o;
            if (best == null || cabin.getIntValue("price") < best.getIntValue("price")) {
                best = cabin;
            }
        }
        return best;
    }

    private static JSONObject cabinOf(Store store, String priceInfoId, String flightInfoId) {
        if (priceInfoId != null && priceInfoId.matches(".+-\\d{8}-\\w+")) {
            JSONObject flight = flight(store, priceInfoId.substring(0, priceInfoId.lastIndexOf('-')));
            JSONObject cabin = flight == null ? null : find(flight.getJSONArray("cabins"), "priceInfoId", priceInfoId);
            if (cabin != null) {
                return cabin;
            }
        }
        JSONObject flight = flight(store, flightInfoId);
        JSONObject cabin = flight == null ? null : find(flight.getJSONArray("cabins"), "priceInfoId", priceInfoId);
        if (cabin == null) {
            throw new ApiServer.Refusal(400, "暂无该舱位信息");
        }
        return cabin;
    }

    private static JSONObject flightList(Store store, ApiServer.Request request) {
        String dep = request.param("departureCity");
        String arr = request.param("reachingCity");
        JSONObject filter = request.params.get("checkExt") instanceof JSONObject
                ? (JSONObject) request.params.get("checkExt") : new JSONObject();
        int sortType = request.param("sortType") == null ? 2 : Integer.parseInt(request.param("sortType"));
        JSONObject data = new JSONObject();
        data.put("depart", leg(store, dep, arr, request.param("date"), filter, sortType));
        if ("RT".equals(request.param("tripType"))) {
            data.put("back", leg(store, arr, dep, request.param("returnDate"), filter, sortType));
        }
        return data;
    }

    /** One leg of a search: its flights filtered and sorted, seven days of dates, the filters. */
    private static JSONObject leg(Store store, String dep, String arr, String date, JSONObject filter, int sortType) {
        List<JSONObject> flights = flights(store, dep, arr, date);
        JSONArray companies = new JSONArray();
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject flight : flights) {
            JSONObject company = new JSONObject().fluentPut("code", flight.getString("flightCompanyCode"))
                    .fluentPut("name", flight.getString("flightCompanyName")).fluentPut("logo", flight.getString("flightCompanyLogo"));
            if (!companies.contains(company)) {
                companies.add(company);
            }
            String interval = filter.getString("flyTimeInterval");
            String airline = filter.getString("airlineCompanyCode");
            if ("true".equals(filter.getString("hideShare")) && flight.getBooleanValue("share")
                    || airline != null && !airline.isEmpty() && !airline.equals(flight.getString("flightCompanyCode"))
                    || interval != null && interval.contains("-") && !within(flight.getString("departureTime"), interval)) {
                continue;
            }
            shown.add(flight);
        }
        Comparator<JSONObject> order = sortType == 1 || sortType == 3
                ? Comparator.comparing(f -> f.getString("departureTime"))
                : Comparator.comparingInt(f -> cheapest(f).getIntValue("price"));
        shown.sort(sortType == 3 || sortType == 4 ? order.reversed() : order);
        JSONArray list = new JSONArray();
        for (JSONObject flight : shown) {
            JSONObject cabin = cheapest(flight);
            JSONObject item = new JSONObject(true);
            item.put("flightinfoid", flight.getString("flightInfoId"));
            item.put("priceinfoid", cabin.getString("priceInfoId"));
            item.put("flightCompanyName", flight.getString("flightCompanyName"));
            item.put("flightCompanyFullName", flight.getString("flightCompanyFullName"));
            item.put("flightCompanyCode", flight.getString("flightCompanyCode"));
            item.put("flightCompanyLogo", flight.getString("flightCompanyLogo"));
            item.put("depAirport", flight.getString("departureAirport") + flight.getString("departureTerminal"));
            item.put("arrAirport", flight.getString("arrivalAirport") + flight.getString("arrivingTerminal"));
            item.put("departureterminal", flight.getString("departureTerminal"));
            item.put("arrivingterminal", flight.getString("arrivingTerminal"));
            item.put("depTime", flight.getString("departureTime"));
            item.put("arrTime", flight.getString("arrivalTime"));
            item.put("depDate", flight.getString("date"));
            item.put("arrDate", flight.getString("date"));
            item.put("planecode", flight.getString("planeCode"));
            item.put("tax", flight.getString("tax"));
            item.put("oilfee", flight.getString("oilfee"));
            item.put("price", cabin.getIntValue("price"));
            item.put("couponPrice", cabin.getIntValue("price"));
            item.put("childPrice", cabin.getIntValue("childPrice"));
            item.put("discount", cabin.getString("discount"));
            item.put("shippingSpace", cabin.getString("baseCabinName"));
            item.put("vote", cabin.getIntValue("vote"));
            item.put("share", flight.getBooleanValue("share"));
            list.add(item);
        }
        JSONArray times = new JSONArray();
        for (String time : new String[]{"00:00-12:00", "12:00-18:00", "18:00-24:00"}) {
            times.add(new JSONObject().fluentPut("time", time));
        }
        return new JSONObject().fluentPut("date_list", dateList(date)).fluentPut("list", list).fluentPut("total", list.size())
                .fluentPut("checkList", new JSONObject().fluentPut("hideShare", "true".equals(filter.getString("hideShare")))
                        .fluentPut("flyTimeIntervalList", times).fluentPut("airlineCompanyList", companies));
    }

    private static boolean within(String time, String interval) {
        String[] bounds = interval.split("-");
        int minute = minutes(time);
        return minute >= minutes(bounds[0]) && minute < minutes(bounds[1]);
    }

    /** The seven days from the given one. */
    private static JSONArray dateList(String date) {
        JSONArray list = new JSONArray();
        Calendar day = day(date, "yyyy-MM-dd");
        for (int i = 0; day != null && i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            list.add(new JSONObject().fluentPut("date", format(day, "yyyy-MM-dd"))
                    .fluentPut("week", WEEK[day.get(Calendar.DAY_OF_WEEK) - 1]));
        }
        return list;
    }

    /** A flight without its cabins, as the screens show it. */
    private static JSONObject flightView(JSONObject flight) {
        JSONObject view = (JSONObject) flight.clone();
        view.remove("cabins");
        return view;
    }

    /** A cabin with its refund and change fees as the cabin lists read them. */
    private static JSONObject cabinView(JSONObject cabin) {
        JSONObject view = (JSONObject) cabin.clone();
        view.put("refundExp", list(new JSONObject().fluentPut("price", cabin.getIntValue("refundFee"))
                .fluentPut("percent", "").fluentPut("timExp", "起飞前")));
        view.put("changeExp", list(new JSONObject().fluentPut("price", cabin.getIntValue("changeFee"))
                .fluentPut("percent", "").fluentPut("timExp", "起飞前")));
        view.put("luggage", cabin.getString("weight"));
        view.put("changePrice", cabin.getIntValue("changeFee"));
        view.put("total", cabin.getIntValue("vote"));
        return view;
    }

    /** The cabins of a flight grouped by base cabin: each group is its cheapest cabin with all of them in "list". */
    private static JSONArray cabinGroups(JSONObject flight) {
        Map<String, JSONArray> groups = new LinkedHashMap<>();
        for (Object o : flight.getJSONArray("cabins")) {
            JSONObject cabin = (JSONObject) o;
            groups.computeIfAbsent(cabin.getString("baseCabin"), k -> new JSONArray()).add(cabinView(cabin));
        }
        JSONArray result = new JSONArray();
        for (JSONArray cabins : groups.values()) {
            cabins.sort(Comparator.comparingInt(c -> ((JSONObject) c).getIntValue("price")));
            JSONObject group = (JSONObject) ((JSONObject) cabins.get(0)).clone();
            group.put("list", cabins);
            group.put("isOpen", false);
            result.add(group);
        }
        return result;
    }

    private static JSONObject flightInfo(Store store, ApiServer.Request request) {
        JSONObject flight = flight(store, request.param("flightInfoId"));
        if (flight == null) {
            throw new ApiServer.Refusal(400, "暂无可预订舱位");
        }
        JSONObject data = new JSONObject();
        if (!"RT".equals(request.param("tripType"))) {
            // One way: the flight and its cabins grouped by base cabin.
            data.put("flightInfo", new JSONObject().fluentPut("depart", flightView(flight)));
            data.put("priceInfo", new JSONObject().fluentPut("depart", cabinGroups(flight)));
            return data;
        }
        // Round trip: the return flight comes in dataExt; a fare pairs cabins of the same base cabin.
        Object ext = request.params.get("dataExt");
        JSONObject back = flight(store, ext instanceof JSONObject ? ((JSONObject) ext).getString("rtFlightInfoId") : null);
        if (back == null) {
            throw new ApiServer.Refusal(400, "暂无可预订舱位");
        }
        data.put("flightInfo", new JSONObject().fluentPut("depart", flightView(flight)).fluentPut("back", flightView(back)));
        JSONArray priceInfo = new JSONArray();
        for (Object g : cabinGroups(flight)) {
            JSONObject trip = (JSONObject) g;
            JSONObject backCabin = null;
            for (Object b : cabinGroups(back)) {
                if (((JSONObject) b).getString("baseCabin").equals(trip.getString("baseCabin"))) {
                    backCabin = (JSONObject) b;
                }
            }
            if (backCabin == null) {
                continue;
            }
            trip.remove("list");
            backCabin.remove("list");
            JSONObject fare = new JSONObject(true);
            fare.put("price", trip.getIntValue("price") + backCabin.getIntValue("price"));
            fare.put("childPrice", trip.getIntValue("childPrice") + backCabin.getIntValue("childPrice"));
            fare.put("vote", Math.min(trip.getIntValue("vote"), backCabin.getIntValue("vote")));
            fare.put("baseCabinName", trip.getString("baseCabinName"));
            fare.put("trip", trip);
            fare.put("back", backCabin);
            priceInfo.add(new JSONObject().fluentPut("cabName", trip.getString("baseCabinName")).fluentPut("list", list(fare)));
        }
        if (priceInfo.isEmpty()) {
            throw new ApiServer.Refusal(400, "暂无可预订舱位");
        }
        data.put("priceInfo", priceInfo);
        return data;
    }

    /** The refund and change rules of a cabin, for adults and children. */
    private static JSONObject rule(JSONObject cabin) {
        JSONObject adt = new JSONObject(true);
        adt.put("ticketPrice", cabin.getIntValue("price"));
        adt.put("cabinName", cabin.getString("baseCabinName"));
        adt.put("transferRule", "不得签转");
        adt.put("luggage", new JSONObject().fluentPut("consign", cabin.getString("weight")).fluentPut("portable", "5")
                .fluentPut("volume", "20×40×55cm"));
        adt.put("refundCondition", list(new JSONObject().fluentPut("date", "起飞前").fluentPut("amount", cabin.getIntValue("refundFee"))));
        adt.put("rerouteCondition", list(new JSONObject().fluentPut("date", "起飞前").fluentPut("amount", cabin.getIntValue("changeFee"))));
        JSONObject chd = new JSONObject(true);
        chd.put("ticketPrice", cabin.getIntValue("childPrice"));
        chd.put("cabinName", cabin.getString("baseCabinName"));
        chd.put("refundCondition", list(new JSONObject().fluentPut("date", "起飞前").fluentPut("amount", cabin.getIntValue("refundFee") / 2)));
        chd.put("rerouteCondition", list(new JSONObject().fluentPut("date", "起飞前").fluentPut("amount", cabin.getIntValue("changeFee") / 2)));
        return new JSONObject().fluentPut("adt", adt).fluentPut("chd", chd);
    }

    // ----- passengers

    private static String member(ApiServer.Request request, String param) {
        if (request.user != null) {
            return request.user.getString("memberId");
        }
        String mid = request.param(param);
        if (mid == null || mid.isEmpty()) {
            throw new ApiServer.Refusal(400, "请先登录");
        }
        return mid;
    }

    private static JSONObject ownPassenger(Store store, ApiServer.Request request) {
        JSONObject passenger = store.find("airPassengers", "id", request.param("id"));
        if (passenger == null || !passenger.getString("memberId").equals(member(request, "mid"))) {
            throw new ApiServer.Refusal(400, "乘机人不存在");
        }
        return passenger;
    }

    /**
     * Fills a passenger from the request. An identity card number must be a valid one (18 places,
     * its check digit right); it gives the birthday, and with it whether the passenger flies as an
     * adult (type "1", 12 or older) or a child ("2"). One member keeps an ID number once.
     */
    private static JSONObject passenger(Store store, ApiServer.Request request, JSONObject passenger) {
        String name = request.param("truename");
        String idCard = request.param("cardNumber");
        int idType = request.param("cardType") == null ? 1 : Integer.parseInt(request.param("cardType"));
        if (name == null || name.trim().isEmpty() || idCard == null || idCard.trim().isEmpty()) {
            throw new ApiServer.Refusal(400, "请填写乘机人姓名和证件号码");
        }
        String birthday = request.param("birthday");
        if (idType == 1) {
            if (!validIdCard(idCard)) {
                throw new ApiServer.Refusal(400, "身份证号码有误，请核对后重新输入");
            }
            birthday = idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
        }
        for (Object o : store.collection("airPassengers")) {
            JSONObject other = (JSONObject) o;
            if (other != passenger && idCard.equalsIgnoreCase(other.getString("idCard"))
                    && other.getString("memberId").equals(member(request, "mid"))) {
                throw new ApiServer.Refusal(400, "该乘机人已存在");
            }
        }
        JSONObject type = find(store.collection("airIdTypes"), "key", idType);
        passenger.put("name", name.trim());
        passenger.put("idCard", idCard.toUpperCase(Locale.ROOT));
        passenger.put("idType", String.valueOf(idType));
        passenger.put("idTypeText", type == null ? "" : type.getString("value"));
        passenger.put("phone", request.param("mobile"));
        passenger.put("jianpin", request.param("pinyin"));
        passenger.put("sex", request.param("sex") == null ? "1" : request.param("sex"));
        passenger.put("birthday", birthday);
        passenger.put("type", adult(birthday) ? "1" : "2");
        return passenger;
    }

    static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17))
                && day(id.substring(6, 14), "yyyyMMdd") != null;
    }

    private static boolean adult(String birthday) {
        Calendar born = day(birthday, "yyyy-MM-dd");
        if (born == null) {
            return true;
        }
        born.add(Calendar.YEAR, 12);
        return !born.after(Calendar.getInstance());
    }

    // ----- orders

    /**
     * Stores an order over its legs for the passengers: each passenger pays the adult or child fare
     * of every leg's cabin plus the leg's tax and fuel fee; the seats of each cabin go down by the
     * number of passengers (too few seats left: code 401, the fare is gone).
     */
    private static JSONObject createOrder(Store store, ApiServer.Request request, JSONArray legs, JSONArray passengers) {
        String memberId = member(request, "memberId");
        if (legs == null || legs.isEmpty() || passengers == null || passengers.isEmpty()) {
            throw new ApiServer.Refusal(400, "请选择航班和乘机人");
        }
        List<JSONObject> cabins = new ArrayList<>();
        JSONArray storedLegs = new JSONArray();
        for (Object o : legs) {
            JSONObject leg = (JSONObject) o;
            JSONObject cabin = cabinOf(store, leg.getString("priceInfoId"), leg.getString("flightInfoId"));
            if (cabin.getIntValue("vote") < passengers.size()) {
                throw new ApiServer.Refusal(401, "该舱位余票不足，请重新选择");
            }
            cabins.add(cabin);
            storedLegs.add(new JSONObject().fluentPut("flightInfoId", leg.getString("flightInfoId"))
                    .fluentPut("priceInfoId", cabin.getString("priceInfoId")));
        }
        String orderNo = "AT" + store.newId();
        JSONArray tickets = new JSONArray();
        int total = 0;
        for (Object o : passengers) {
            JSONObject passenger = (JSONObject) o;
            String birthday = passenger.getString("birthday");
            if ((birthday == null || birthday.isEmpty()) && validIdCard(String.valueOf(passenger.getString("idCard")))) {
                String id = passenger.getString("idCard");
                birthday = id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14);
            }
            String type = passenger.getString("type") != null ? passenger.getString("type") : adult(birthday) ? "1" : "2";
            int fare = 0;
            int taxation = 0;
            for (int i = 0; i < cabins.size(); i++) {
                fare += cabins.get(i).getIntValue("1".equals(type) ? "price" : "childPrice");
                JSONObject flight = flight(store, storedLegs.getJSONObject(i).getString("flightInfoId"));
                taxation += flight.getIntValue("tax") + flight.getIntValue("oilfee");
            }
            total += fare + taxation;
            JSONObject ticket = new JSONObject(true);
            ticket.put("ticketId", "T" + store.newId());
            ticket.put("ticketNo", "");
            ticket.put("name", passenger.getString("name"));
            ticket.put("idCard", passenger.getString("idCard"));
            ticket.put("idType", passenger.getString("idType"));
            JSONObject idType = find(store.collection("airIdTypes"), "key", passenger.getIntValue("idType"));
            ticket.put("idTypeText", passenger.getString("idTypeText") != null ? passenger.getString("idTypeText")
                    : idType == null ? "" : idType.getString("value"));
            ticket.put("phone", passenger.getString("phone"));
            ticket.put("type", type);
            ticket.put("price", fare);
            ticket.put("status", 0);
            tickets.add(ticket);
        }
        for (JSONObject cabin : cabins) {
            cabin.put("vote", cabin.getIntValue("vote") - passengers.size());
        }
        JSONObject order = new JSONObject(true);
        order.put("orderNo", orderNo);
        order.put("memberId", memberId);
        order.put("rtFlag", storedLegs.size() > 1 ? 1 : 0);
        order.put("orderStatus", "0");
        order.put("payStatus", "0");
        order.put("isChange", "0");
        order.put("totalPrice", total);
        order.put("createTime", format(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss"));
        order.put("contactName", request.param("contactName"));
        order.put("contactPhone", request.param("contactPhone"));
        order.put("mobile", request.param("mobile"));
        order.put("legs", storedLegs);
        order.put("tickets", tickets);
        store.collection("airOrders").add(order);
        return new JSONObject().fluentPut("order_no", orderNo).fluentPut("total_price", total);
    }

    /** The member's order named by the request ("orderNo"). */
    private static JSONObject order(Store store, ApiServer.Request request) {
        JSONObject order = store.find("airOrders", "orderNo", request.param("orderNo"));
        String memberId = request.user != null ? request.user.getString("memberId") : request.param("memberId");
        if (order == null || memberId != null && !memberId.equals(order.getString("memberId"))) {
            throw new ApiServer.Refusal(400, "订单不存在");
        }
        return order;
    }

    private static String statusText(String status) {
        switch (status) {
            case "0":
                return "待支付";
            case "4":
                return "已出票";
            case "8":
                return "退票中";
            case "10":
                return "改签中";
            default:
                return "处理中";
        }
    }

    private static JSONObject firstFlight(Store store, JSONObject order) {
        return flight(store, order.getJSONArray("legs").getJSONObject(0).getString("flightInfoId"));
    }

    private static JSONArray orderList(Store store, ApiServer.Request request) {
        String memberId = member(request, "memberId");
        int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
        int size = request.param("pageSize") == null ? 10 : Integer.parseInt(request.param("pageSize"));
        List<JSONObject> mine = new ArrayList<>();
        for (Object o : store.collection("airOrders")) {
            if (memberId.equals(((JSONObject) o).getString("memberId"))) {
                mine.add((JSONObject) o);
            }
        }
        mine.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * size; i >= 0 && i < mine.size() && i < page * size; i++) {
            JSONObject order = mine.get(i);
            JSONObject flight = firstFlight(store, order);
            JSONObject item = new JSONObject(true);
            item.put("orderNo", order.getString("orderNo"));
            item.put("orderStatus", order.getString("orderStatus"));
            item.put("orderStatusText", statusText(order.getString("orderStatus")));
            item.put("isChange", order.getString("isChange"));
            item.put("rtFlag", order.getIntValue("rtFlag"));
            item.put("rtFlagText", order.getIntValue("rtFlag") == 0 ? "单程" : "往返");
            item.put("actualPrice", order.getIntValue("totalPrice"));
            item.put("bookingTime", order.getString("createTime"));
            item.put("logo", flight.getString("flightCompanyLogo"));
            item.put("flightNo", flight.getString("fn"));
            item.put("depCity", flight.getString("departureCity"));
            item.put("arrCity", flight.getString("arrivalCity"));
            item.put("depDate", flight.getString("date") + " " + flight.getString("departureTime"));
            item.put("arrDate", flight.getString("date") + " " + flight.getString("arrivalTime"));
            item.put("depAirportName", flight.getString("departureAirport"));
            item.put("departureTerminal", flight.getString("departureTerminal"));
            list.add(item);
        }
        return list;
    }

    private static JSONObject orderDetail(Store store, JSONObject order) {
        JSONObject flight = firstFlight(store, order);
        JSONObject data = new JSONObject(true);
        data.put("orderNo", order.getString("orderNo"));
        data.put("orderStatus", order.getString("orderStatus"));
        data.put("orderStatusText", statusText(order.getString("orderStatus")));
        data.put("payStatus", order.getString("payStatus"));
        data.put("isChange", order.getString("isChange"));
        data.put("rtFlag", order.getIntValue("rtFlag"));
        data.put("rtFlagText", order.getIntValue("rtFlag") == 0 ? "单程" : "往返");
        data.put("totalPrice", order.getIntValue("totalPrice"));
        data.put("createTime", order.getString("createTime"));
        data.put("contactPhone", order.getString("contactPhone"));
        data.put("logo", flight.getString("flightCompanyLogo"));
        data.put("airCompanyName", flight.getString("flightCompanyName"));
        data.put("flightNo", flight.getString("fn"));
        data.put("detTimeMd", flight.getString("date").substring(5));
        data.put("depTimeW", flight.getString("week"));
        data.put("depTime", flight.getString("departureTime"));
        data.put("arrTime", flight.getString("arrivalTime"));
        data.put("depAirportName", flight.getString("departureAirport"));
        data.put("arrAirportName", flight.getString("arrivalAirport"));
        JSONArray orderSub = new JSONArray();
        JSONArray names = new JSONArray();
        for (Object o : order.getJSONArray("tickets")) {
            JSONObject ticket = (JSONObject) o;
            orderSub.add(new JSONObject().fluentPut("name", ticket.getString("name"))
                    .fluentPut("idCardText", ticket.getString("idTypeText")).fluentPut("idCard", ticket.getString("idCard"))
                    .fluentPut("ticketNo", ticket.getString("ticketNo"))
                    .fluentPut("orderStatusText", statusText(ticket.getString("status"))));
            names.add(new JSONObject().fluentPut("name", ticket.getString("name")));
        }
        data.put("orderSub", orderSub);
        data.put("passengers", names);
        return data;
    }

    // ----- refund

    private static JSONObject requireIssued(JSONObject order, String message) {
        if (!"4".equals(order.getString("orderStatus"))) {
            throw new ApiServer.Refusal(400, message);
        }
        return order;
    }

    /** The tickets of an issued order with what each refund gives back: fare + taxes - the cabin's refund fee. */
    private static JSONObject refundInfo(Store store, JSONObject order) {
        requireIssued(order, "该订单不可退票");
        JSONObject flight = firstFlight(store, order);
        JSONObject leg = order.getJSONArray("legs").getJSONObject(0);
        JSONObject cabin = cabinOf(store, leg.getString("priceInfoId"), leg.getString("flightInfoId"));
        int taxation = 0;
        for (Object o : order.getJSONArray("legs")) {
            JSONObject legFlight = flight(store, ((JSONObject) o).getString("flightInfoId"));
            taxation += legFlight.getIntValue("tax") + legFlight.getIntValue("oilfee");
        }
        JSONObject data = new JSONObject(true);
        data.put("flightInfoId", leg.getString("flightInfoId"));
        data.put("priceInfoId", leg.getString("priceInfoId"));
        data.put("logo", flight.getString("flightCompanyLogo"));
        data.put("airCompanyName", flight.getString("flightCompanyName"));
        data.put("flightNo", flight.getString("fn"));
        data.put("date", flight.getString("date"));
        data.put("time", flight.getString("date") + " " + flight.getString("departureTime"));
        data.put("detTimeMd", flight.getString("date").substring(5));
        data.put("depTimeW", flight.getString("week"));
        data.put("depTime", flight.getString("departureTime"));
        data.put("arrTime", flight.getString("arrivalTime"));
        data.put("depCity", flight.getString("departureCity"));
        data.put("arrCity", flight.getString("arrivalCity"));
        data.put("depAirportName", flight.getString("departureAirport"));
        data.put("arrAirportName", flight.getString("arrivalAirport"));
        data.put("taxation", taxation * order.getJSONArray("tickets").size());
        JSONArray persons = new JSONArray();
        for (Object o : order.getJSONArray("tickets")) {
            JSONObject ticket = (JSONObject) o;
            int fee = "1".equals(ticket.getString("type")) ? cabin.getIntValue("refundFee") : cabin.getIntValue("refundFee") / 2;
            JSONObject person = new JSONObject(true);
            person.put("ticketId", ticket.getString("ticketId"));
            person.put("name", ticket.getString("name"));
            person.put("idCard", ticket.getString("idCard"));
            person.put("phone", ticket.getString("phone"));
            person.put("orderStatus", ticket.getIntValue("status"));
            person.put("ticketPrice", ticket.getIntValue("price"));
            person.put("ticketAmount", ticket.getIntValue("price") + taxation);
            person.put("taxation", taxation);
            person.put("fee", fee);
            person.put("refundAmount", ticket.getIntValue("price") + taxation - fee);
            persons.add(person);
        }
        data.put("person", persons);
        return data;
    }

    private static List<String> ticketIds(String text) {
        List<String> ids = new ArrayList<>();
        for (String id : String.valueOf(text).split("[,\\s]+")) {
            if (!id.isEmpty() && !"null".equals(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    private static List<JSONObject> issuedTickets(JSONObject order, List<String> ids) {
        List<JSONObject> tickets = new ArrayList<>();
        for (String id : ids) {
            JSONObject ticket = find(order.getJSONArray("tickets"), "ticketId", id);
            if (ticket == null || ticket.getIntValue("status") != 4) {
                throw new ApiServer.Refusal(400, "所选客票不可办理");
            }
            tickets.add(ticket);
        }
        if (tickets.isEmpty()) {
            throw new ApiServer.Refusal(400, "请选择乘机人");
        }
        return tickets;
    }

    /**
     * Stores the refund application of the chosen tickets; they go to "退票中" (8), and so does the
     * order once none of its tickets is still issued.
     */
    private static JSONObject refund(Store store, ApiServer.Request request) {
        JSONObject order = requireIssued(order(store, request), "该订单不可退票");
        List<String> ids = ticketIds(request.param("ticketIds"));
        List<JSONObject> tickets = issuedTickets(order, ids);
        String now = format(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss");
        for (JSONObject ticket : tickets) {
            ticket.put("status", 8);
        }
        boolean allRefunding = true;
        for (Object o : order.getJSONArray("tickets")) {
            allRefunding &= ((JSONObject) o).getIntValue("status") != 4;
        }
        if (allRefunding) {
            order.put("orderStatus", "8");
        }
        store.collection("airRefunds").add(new JSONObject(true).fluentPut("refundId", store.newId())
                .fluentPut("orderNo", order.getString("orderNo")).fluentPut("ticketIds", ids)
                .fluentPut("applyType", request.param("applyType")).fluentPut("applyRefundTime", now));
        return new JSONObject().fluentPut("applyRefundTime", now);
    }

    // ----- change (rebooking)

    private static JSONObject changeInfo(Store store, JSONObject order) {
        requireIssued(order, "该订单不可改签");
        JSONObject flight = firstFlight(store, order);
        JSONObject leg = order.getJSONArray("legs").getJSONObject(0);
        JSONObject data = new JSONObject(true);
        data.put("flightInfoId", leg.getString("flightInfoId"));
        data.put("priceInfoId", leg.getString("priceInfoId"));
        data.put("depCity", flight.getString("departureCity"));
        data.put("arrCity", flight.getString("arrivalCity"));
        data.put("depAirportCode", flight.getString("depCode"));
        data.put("arrAirportCode", flight.getString("arrCode"));
        data.put("depTime", flight.getString("date") + " " + flight.getString("departureTime"));
        JSONArray passengers = new JSONArray();
        for (Object o : order.getJSONArray("tickets")) {
            JSONObject ticket = (JSONObject) o;
            if (ticket.getIntValue("status") == 4) {
                passengers.add(new JSONObject().fluentPut("ticketId", ticket.getString("ticketId"))
                        .fluentPut("name", ticket.getString("name")).fluentPut("idTypeText", ticket.getString("idTypeText"))
                        .fluentPut("idCard", ticket.getString("idCard")).fluentPut("phone", ticket.getString("phone")));
            }
        }
        data.put("passenger", passengers);
        return data;
    }

    /**
     * The flights of the order's route on the new date; with an airline ("flightCompanyCode"), that
     * airline's flight of the day with its cabins.
     */
    private static JSONObject reschedulingFlights(Store store, ApiServer.Request request) {
        requireIssued(order(store, request), "该订单不可改签");
        String date = request.param("departureDate");
        List<JSONObject> flights = flights(store, request.param("depAirportCode"), request.param("arrAirportCode"), date);
        String company = request.param("flightCompanyCode");
        JSONObject data = new JSONObject();
        data.put("date_list", dateList(date));
        if (company == null) {
            JSONArray list = new JSONArray();
            for (JSONObject flight : flights) {
                JSONObject cabin = cheapest(flight);
                list.add(new JSONObject(true).fluentPut("flightCompanyName", flight.getString("flightCompanyName"))
                        .fluentPut("flightCompanyCode", flight.getString("flightCompanyCode"))
                        .fluentPut("flightCompanyLogo", flight.getString("flightCompanyLogo"))
                        .fluentPut("depAirport", flight.getString("departureAirport") + flight.getString("departureTerminal"))
                        .fluentPut("arrAirport", flight.getString("arrivalAirport") + flight.getString("arrivingTerminal"))
                        .fluentPut("depTime", flight.getString("departureTime")).fluentPut("arrTime", flight.getString("arrivalTime"))
                        .fluentPut("couponPrice", cabin.getIntValue("price")).fluentPut("discount", cabin.getString("discount"))
                        .fluentPut("shippingSpace", cabin.getString("baseCabinName")).fluentPut("share", flight.getBooleanValue("share")));
            }
            data.put("flightInfo", list);
            return data;
        }
        for (JSONObject flight : flights) {
            if (company.equals(flight.getString("flightCompanyCode"))) {
                JSONObject info = flightView(flight);
                info.put("priceInfoId", cheapest(flight).getString("priceInfoId"));
                info.put("depCity", flight.getString("departureCity"));
                info.put("arrCity", flight.getString("arrivalCity"));
                info.put("departureterminal", flight.getString("departureTerminal"));
                info.put("arrivingterminal", flight.getString("arrivingTerminal"));
                data.put("flightInfo", info);
                data.put("priceInfo", cabinGroups(flight));
                return data;
            }
        }
        throw new ApiServer.Refusal(400, "暂无可改签航班");
    }

    /**
     * What changing the chosen tickets to the chosen cabin costs: per ticket the cabin's change fee
     * and the fare difference (never below 0); totalPayPrice is the sum over the tickets.
     */
    private static JSONObject rerouteCheck(Store store, ApiServer.Request request) {
        JSONObject order = requireIssued(order(store, request), "该订单不可改签");
        List<JSONObject> tickets = issuedTickets(order, ticketIds(request.param("ticketIds")));
        JSONObject cabin = newCabin(store, request);
        JSONObject oldLeg = order.getJSONArray("legs").getJSONObject(0);
        JSONObject oldCabin = cabinOf(store, oldLeg.getString("priceInfoId"), oldLeg.getString("flightInfoId"));
        int fee = oldCabin.getIntValue("changeFee");
        int diff = Math.max(0, cabin.getIntValue("price") - oldCabin.getIntValue("price"));
        JSONArray passengers = new JSONArray();
        for (JSONObject ticket : tickets) {
            passengers.add(new JSONObject().fluentPut("ticketId", ticket.getString("ticketId")).fluentPut("name", ticket.getString("name")));
        }
        return new JSONObject(true).fluentPut("rerouteFee", fee).fluentPut("ticketDiffPrice", diff)
                .fluentPut("totalPayPrice", (fee + diff) * tickets.size()).fluentPut("passenger", passengers);
    }

    /** The cabin chosen for a change: the given cabin code on the new flight. */
    private static JSONObject newCabin(Store store, ApiServer.Request request) {
        JSONObject flight = flight(store, request.param("flightInfoId"));
        JSONObject cabin = flight == null ? null : find(flight.getJSONArray("cabins"), "cabin", request.param("cabin"));
        if (cabin == null) {
            throw new ApiServer.Refusal(400, "暂无该舱位信息");
        }
        if (cabin.getIntValue("vote") < 1) {
            throw new ApiServer.Refusal(400, "该舱位余票不足，请重新选择");
        }
        return cabin;
    }

    /**
     * Stores the change application as an order of its own (unpaid, the change cost as its total)
     * and marks the original order and the chosen tickets as changing.
     */
    private static JSONObject submitChange(Store store, ApiServer.Request request) {
        JSONObject check = rerouteCheck(store, request);
        JSONObject order = order(store, request);
        JSONObject cabin = newCabin(store, request);
        List<String> ids = ticketIds(request.param("ticketIds"));
        JSONArray tickets = new JSONArray();
        for (JSONObject ticket : issuedTickets(order, ids)) {
            ticket.put("status", 10);
            JSONObject changed = (JSONObject) ticket.clone();
            changed.put("status", 0);
            changed.put("price", check.getIntValue("rerouteFee") + check.getIntValue("ticketDiffPrice"));
            tickets.add(changed);
        }
        order.put("isChange", "1");
        cabin.put("vote", cabin.getIntValue("vote") - ids.size());
        String orderNo = "AT" + store.newId();
        JSONObject change = new JSONObject(true);
        change.put("orderNo", orderNo);
        change.put("memberId", order.getString("memberId"));
        change.put("changeOf", order.getString("orderNo"));
        change.put("rtFlag", 0);
        change.put("orderStatus", "0");
        change.put("payStatus", "0");
        change.put("isChange", "0");
        change.put("totalPrice", check.getIntValue("totalPayPrice"));
        change.put("createTime", format(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss"));
        change.put("contactName", order.getString("contactName"));
        change.put("contactPhone", order.getString("contactPhone"));
        change.put("mobile", request.param("mobile"));
        change.put("legs", list(new JSONObject().fluentPut("flightInfoId", request.param("flightInfoId"))
                .fluentPut("priceInfoId", cabin.getString("priceInfoId"))));
        change.put("tickets", tickets);
        store.collection("airOrders").add(change);
        return new JSONObject().fluentPut("order_no", orderNo);
    }

    // ----- helpers

    private static JSONArray list(Object... items) {
        JSONArray list = new JSONArray();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    private static JSONObject find(JSONArray list, String field, Object value) {
        for (Object o : list) {
            JSONObject record = (JSONObject) o;
            if (value != null && String.valueOf(value).equals(record.getString(field))) {
                return record;
            }
        }
        return null;
    }

    private static Calendar day(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            Date date = format.parse(text);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    private static long time(String text) {
        Calendar calendar = day(text, "yyyy-MM-dd HH:mm:ss");
        return calendar == null ? 0 : calendar.getTimeInMillis();
    }

    private static int minutes(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}

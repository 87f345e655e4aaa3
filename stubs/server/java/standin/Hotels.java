// Stand-in for the app's API servers: hotel detail, coupons and favourites, room booking and the
// hotel orders (detail, cancel, pay and pay status, the older booking page's order, the older order list), invoice titles and
// invoice requests, hotel sharing, facilities and feedback, and the hotels' member cards.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

/**
 * The hotels are Home's "hotels"; standin/hotels.json adds their details ("hotelDetails"), room
 * types with rate plans priced per night and a number of rooms ("hotelRoomTypes"), the coupons a
 * hotel hands out ("hotelCoupons"), arrival times and booking notes. A stay is priced as nights x
 * rooms x the plan's nightly price, less the member discount (card holders pay the member price) and
 * the coupon chosen; the rooms left for dates are the plan's rooms less those of the orders that
 * overlap them and are not cancelled. Received coupons ("hotelUserCoupons"), favourites
 * ("hotelCollects"), orders ("hotelOrders"), invoice titles ("invoiceTitles") and invoice requests
 * ("invoiceRequests") are kept per member, and so are reports on a hotel ("hotelFeedbacks") and
 * the member cards held ("pmsCardHolders") of those a hotel sells ("pmsCards"). A hotel's policies
 * and facilities are "hotelFacilities"; the shared pages' addresses are "hotelShares". Payment
 * stays unpaid.
 */
final class Hotels {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-ddHH:mm:ss");
    private static final int PAY_MINUTES = 30;

    private Hotels() {
    }

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/hotels.json");

        server.on("GET", "/hotel/v3/hotel/detail", request -> {
            JSONObject hotel = hotel(store, request.param("hotelId"));
            String arrival = request.param("arrivalDate");
            String departure = request.param("departureDate");
            nights(arrival, departure);
            String member = request.user == null ? request.param("memberId") : request.user.getString("memberId");
            JSONArray ratePlan = new JSONArray();
            for (Object o : store.collection("hotelRoomTypes")) {
                JSONObject room = (JSONObject) o;
                if (hotel.getString("hotelId").equals(room.getString("hotelId"))) {
                    ratePlan.add(roomType(store, room, arrival, departure));
                }
            }
            return new JSONObject().fluentPut("hotels", new JSONObject()
                    .fluentPut("detail", detail(store, hotel, member))
                    .fluentPut("ratePlan", ratePlan));
        });

        // The coupons of a hotel (dealerId), paged; getStatus 1 once the user holds one.
        server.on("POST", "/zdApplet/receive/coupon/list", request -> {
            String member = request.user == null ? null : request.user.getString("memberId");
            JSONArray list = new JSONArray();
            for (Object o : store.collection("hotelCoupons")) {
                JSONObject coupon = (JSONObject) o;
                if (coupon.getString("dealerId").equals(request.param("dealerId"))) {
                    list.add(((JSONObject) coupon.clone()).fluentPut("getStatus",
                            member != null && userCoupon(store, member, coupon.getString("id")) != null ? 1 : 0));
                }
            }
            return page(list, request, 10);
        });
        server.on("POST", "/zdApplet/receive/coupon/get", request -> {
            String member = member(request, "mid");
            JSONObject coupon = store.find("hotelCoupons", "id", request.param("id"));
            if (coupon == null) {
                throw new ApiServer.Refusal(404, "优惠券不存在");
            }
            if (userCoupon(store, member, coupon.getString("id")) != null) {
                throw new ApiServer.Refusal(400, "已领取");
            }
            store.collection("hotelUserCoupons").add(new JSONObject().fluentPut("memberCouponId", Integer.parseInt(store.newId()))
                    .fluentPut("couponId", coupon.getIntValue("id")).fluentPut("memberId", member).fluentPut("useStatus", 0));
            return "领取成功";
        });
        // The user's coupons: unused (useStatus 0) ones, of the hotel asked for (dealerId "0", sent
        // for a hotel without pms_id, asks for no dealer), usable when the stay's price reaches their threshold.
        server.on("POST", "/zdApplet/v2/coupon/myCoupons", request -> {
            String member = member(request, "mid");
            String dealer = request.param("dealerId");
            String price = request.param("price");
            JSONArray list = new JSONArray();
            for (Object o : store.collection("hotelUserCoupons")) {
                JSONObject held = (JSONObject) o;
                JSONObject coupon = store.find("hotelCoupons", "id", held.getString("couponId"));
                if (!member.equals(held.getString("memberId")) || held.getIntValue("useStatus") != 0
                        || (dealer != null && !dealer.isEmpty() && !"0".equals(dealer) && !dealer.equals(coupon.getString("dealerId")))) {
                    continue;
                }
                boolean usable = price == null || price.isEmpty() || Double.parseDouble(price) >= coupon.getIntValue("fullPrice");
                list.add(new JSONObject().fluentPut("memberCouponId", held.getIntValue("memberCouponId"))
                        .fluentPut("couponId", coupon.getIntValue("id")).fluentPut("couponName", coupon.getString("couponName"))
                        .fluentPut("reducePrice", coupon.getIntValue("reducePrice")).fluentPut("fullPrice", coupon.getIntValue("fullPrice"))
                        .fluentPut("couponType", 2).fluentPut("useStatus", 0).fluentPut("checkUseStatus", usable ? 1 : 0)
                        .fluentPut("effecTime", coupon.getString("receiveStartTime")).fluentPut("dueTime", coupon.getString("receiveEndTime")));
            }
            return page(list, request, 10);
        });

        // Marks or unmarks the hotel as the user's favourite: isCollect 0 now a favourite, 1 not.
        server.on("POST", "/hotel/v3/hotel/collect", request -> {
            String member = member(request, "mid");
            String hotelId = hotel(store, request.param("hotelId")).getString("hotelId");
            JSONObject collect = collect(store, member, hotelId);
            if (collect == null) {
                store.collection("hotelCollects").add(new JSONObject().fluentPut("memberId", member).fluentPut("hotelId", hotelId));
            } else {
                store.collection("hotelCollects").remove(collect);
            }
            return new JSONObject().fluentPut("isCollect", collect == null ? 0 : 1);
        });

        // The member's card level (Vip's "vipMembers"), with the upgrade offer for one without a card.
        server.on("POST", "/zdApplet/v2/card/levelV2", request -> {
            JSONObject card = store.find("vipMembers", "memberId", request.param("member_id"));
            int level = card == null ? 0 : card.getIntValue("level");
            return new JSONObject().fluentPut("level", level).fluentPut("isLevelState", level)
                    .fluentPut("hotelUp", new JSONObject().fluentPut("title", "开通会员").fluentPut("desc", "会员预订享会员价")
                            .fluentPut("button_one", "再想想").fluentPut("button_two", "去开通"));
        });

        server.on("POST", "/hotel/v3/order/hotelBooking", request -> booking(store, request));
        server.on("POST", "/hotel/v3/order/hotelCreate", request -> {
            JSONObject quote = booking(store, request);
            JSONArray customers = (JSONArray) request.params.get("customers");
            if (customers == null || customers.isEmpty() || customers.getJSONObject(0).getString("link_man") == null
                    || customers.getJSONObject(0).getString("link_man").isEmpty()) {
                throw new ApiServer.Refusal(400, "请输入姓名");
            }
            JSONObject rate = quote.getJSONArray("ratePlan").getJSONObject(0);
            if (quote.getIntValue("roomNum") > rate.getJSONArray("plans").getJSONObject(0).getJSONObject("bookRules").getIntValue("maxRooms")) {
                throw new ApiServer.Refusal(400, "房量不足");
            }
            String titleId = request.param("invoiceTitleId");
            JSONObject title = titleId == null || titleId.isEmpty() ? null : ownTitle(store, quote.getString("memberId"), titleId);
            String orderSn = "HO" + store.newId();
            JSONObject coupon = quote.getJSONObject("discountList").getJSONObject("coupon");
            if (coupon != null) {
                userCoupon(store, quote.getString("memberId"), coupon.getString("couponId")).put("useStatus", 1);
            }
            JSONObject detail = detail(store, hotel(store, request.param("hotelId")), quote.getString("memberId"));
            store.collection("hotelOrders").add(new JSONObject().fluentPut("middleOrderSn", orderSn)
                    .fluentPut("memberId", quote.getString("memberId"))
                    .fluentPut("hotelId", detail.getString("hotelId")).fluentPut("hotelName", detail.getString("name"))
                    .fluentPut("address", detail.getString("address")).fluentPut("phone", detail.getString("phone"))
                    .fluentPut("roomTypeId", request.param("roomTypeId")).fluentPut("ratePlanId", request.param("ratePlanId"))
                    .fluentPut("roomName", rate.getString("name")).fluentPut("roomNum", quote.getIntValue("roomNum"))
                    .fluentPut("roomPrice", quote.getDoubleValue("orgTotalPrice")).fluentPut("actualPay", quote.getString("actualPay"))
                    .fluentPut("couponId", coupon == null ? null : coupon.getString("couponId"))
                    .fluentPut("linkMan", customers.getJSONObject(0).getString("link_man"))
                    .fluentPut("linkTel", customers.getJSONObject(0).getString("link_tel"))
                    .fluentPut("customers", customers).fluentPut("remark", request.param("remark"))
                    .fluentPut("arrivalDate", quote.getString("arrivalDate")).fluentPut("departureDate", quote.getString("departureDate"))
                    .fluentPut("arrivalTime", request.param("arriveTime"))
                    .fluentPut("invoiceTitleId", request.param("invoiceTitleId"))
                    .fluentPut("createTime", LocalDateTime.now().format(TIME))
                    .fluentPut("payStatus", 1).fluentPut("roomStatus", "A").fluentPut("isCancel", 1).fluentPut("isInvoice", 0));
            if (title != null) {
                store.collection("invoiceRequests").add(((JSONObject) title.clone()).fluentPut("orderSn", orderSn));
                store.find("hotelOrders", "middleOrderSn", orderSn).put("isInvoice", 2);
            }
            return new JSONObject().fluentPut("orderSn", orderSn);
        });
        server.on("GET", "/hotel/v3/order/detail", request -> {
            JSONObject order = (JSONObject) order(store, request).clone();
            // An unpaid order can be paid for PAY_MINUTES after it was made; a paid one that is not
            // cancelled shows its check-in QR code.
            int status = order.getIntValue("payStatus");
            String room = order.getString("roomStatus");
            LocalDateTime deadline = LocalDateTime.parse(order.getString("createTime"), TIME).plusMinutes(PAY_MINUTES);
            long left = status == 1 ? Math.max(0, ChronoUnit.SECONDS.between(LocalDateTime.now(), deadline)) : 0;
            String desc = status == 1 ? (left > 0 ? "待支付" : "支付超时") : status == 3 || "C".equals(room) ? "已取消"
                    : "B".equals(room) ? "已入住" : "V".equals(room) ? "已离店" : "N".equals(room) ? "未入住" : "待入住";
            order.put("roomStatusDesc", desc);
            order.put("message", status == 1 ? (left > 0 ? "请在" + deadline.toLocalTime().withNano(0) + "前完成支付" : "订单已超过支付时间")
                    : "已取消".equals(desc) ? "订单已取消" : order.getString("hotelName") + " " + order.getString("roomName"));
            order.put("expireTime", Math.min(left, PAY_MINUTES * 60L));
            order.put("invoiceInfo", invoiceText(store, order.getString("middleOrderSn")));
            order.put("qrData", new JSONObject().fluentPut("isShow", "待入住".equals(desc) ? 1 : 0).fluentPut("QRCodeType", "2")
                    .fluentPut("hotelName", order.getString("hotelName")).fluentPut("roomName", order.getString("roomName"))
                    .fluentPut("arrivalDate", order.getString("arrivalDate")).fluentPut("departureDate", order.getString("departureDate"))
                    .fluentPut("qrImg", "http://img.example/qr/hotel/" + order.getString("middleOrderSn") + ".png"));
            return order;
        });
        // Cancels an unpaid order: its rooms are free again and its coupon can be used again.
        server.on("POST", "/hotel/v3/order/cancel", request -> {
            JSONObject order = order(store, request);
            if (order.getIntValue("isCancel") != 1) {
                throw new ApiServer.Refusal(400, "订单不可取消");
            }
            order.fluentPut("payStatus", 3).fluentPut("roomStatus", "C").fluentPut("isCancel", 0);
            if (order.getString("couponId") != null) {
                userCoupon(store, order.getString("memberId"), order.getString("couponId")).put("useStatus", 0);
            }
            return null;
        });
        // Paying an order: the pay parameters for the stored unpaid order, its amount from the order.
        // Nothing here marks an order paid: the pay apps never report money as paid.
        server.on("POST", "/hotel/v3/order/pay", request -> new JSONObject().fluentPut("getwayUrl", gateway(payable(store, request))));
        server.on("POST", "/api/v1/order-pay", request -> {
            JSONObject vip = otherOrder(store, request);
            if (vip != null) {
                return Vip.pay(vip, request);
            }
            JSONObject order = payable(store, request);
            return new JSONObject().fluentPut("orderNo", order.getString("middleOrderSn")).fluentPut("tradeType", request.param("tradeType"))
                    .fluentPut("getwayUrl", gateway(order));
        });
        server.on("POST", "/app/v1/hotel/pay", request -> {
            JSONObject order = payable(store, request);
            String orderSn = order.getString("middleOrderSn");
            return new ApiServer.Body().fluentPut("list", new JSONObject().fluentPut("payFormNo", "PF" + orderSn)
                    .fluentPut("tradeType", request.param("tradeType")).fluentPut("getwayUrl", gateway(order))
                    .fluentPut("getwayBody", new JSONObject().fluentPut("prepayid", "PP" + orderSn)
                            .fluentPut("sdkParams", "out_trade_no=" + orderSn + "&total_amount=" + order.getString("actualPay"))));
        });
        // The pay status of a stored order: "10" once paid, else its own status (a VIP, voucher or goods order's as Vip/Goods give it).
        server.on("POST", "/zdApp/pay/getPayStatus", request -> {
            JSONObject vip = otherOrder(store, request);
            if (vip != null) {
                return new JSONObject().fluentPut("payStatus", vip.getString("payStatus"));
            }
            int status = order(store, request).getIntValue("payStatus");
            return new JSONObject().fluentPut("payStatus", status == 2 ? "10" : String.valueOf(status));
        });
        // The older order screen's list: the member's orders, all (orderStatus 0) or of the payStatus asked for
        // (1 to pay, 2 paid, i.e. to check in), newest first, the first page of ten.
        server.on("GET", "/api/v1/order-list", request -> {
            String member = member(request, "memberId");
            int status = Integer.parseInt(request.param("orderStatus"));
            JSONArray list = new JSONArray();
            for (Object o : store.collection("hotelOrders")) {
                JSONObject order = (JSONObject) o;
                if (member.equals(order.getString("memberId")) && (status == 0 || order.getIntValue("payStatus") == status)) {
                    list.add(0, order);
                }
            }
            int page = Integer.parseInt(request.param("pageNum"));
            return new JSONArray(list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10)));
        });
        // The older booking page's order: stores what was sent, unpaid.
        server.on("POST", "/app/v1/hotel/createOrder", request -> {
            String member = member(request, "mid");
            JSONObject hotel = hotel(store, request.param("hotelId"));
            JSONArray customers = (JSONArray) request.params.get("customers");
            String linkMan = customers == null || customers.isEmpty() ? null : customers.getJSONObject(0).getString("name");
            if (linkMan == null || linkMan.isEmpty()) {
                throw new ApiServer.Refusal(400, "请输入姓名");
            }
            nights(request.param("eta"), request.param("etd"));
            String orderSn = "HO" + store.newId();
            String created = LocalDateTime.now().format(TIME);
            store.collection("hotelOrders").add(new JSONObject().fluentPut("middleOrderSn", orderSn).fluentPut("memberId", member)
                    .fluentPut("hotelId", hotel.getString("hotelId")).fluentPut("hotelName", hotel.getString("hotelName"))
                    .fluentPut("roomTypeId", request.param("rmId")).fluentPut("ratePlanId", request.param("rpId"))
                    .fluentPut("roomName", request.param("roomName")).fluentPut("roomNum", Integer.parseInt(request.param("buyNum")))
                    .fluentPut("actualPay", request.param("buyPrice")).fluentPut("linkMan", linkMan).fluentPut("linkTel", request.param("mobile"))
                    .fluentPut("arrivalDate", request.param("eta")).fluentPut("departureDate", request.param("etd"))
                    .fluentPut("arrivalTime", request.param("latestArrivalTime")).fluentPut("createTime", created)
                    .fluentPut("payStatus", 1).fluentPut("roomStatus", "A").fluentPut("isCancel", 1).fluentPut("isInvoice", 0));
            return new ApiServer.Body().fluentPut("list", new JSONObject().fluentPut("orderNo", orderSn).fluentPut("createTime", created)
                    .fluentPut("contact", linkMan).fluentPut("telPhone", request.param("mobile"))
                    .fluentPut("timeExpire", request.param("eta") + "至" + request.param("etd")));
        });

        // Invoice titles of the user (category 0 a company, 1 a person), with their fields as items
        // (tax number or mobile, then e-mail: the order the edit screen reads them in).
        server.on("GET", "/hotel/v3/invoice/title/list", request -> {
            String member = member(request, "mid");
            JSONArray list = new JSONArray();
            for (Object o : store.collection("invoiceTitles")) {
                JSONObject title = (JSONObject) o;
                if (member.equals(title.getString("memberId"))) {
                    JSONArray items = new JSONArray();
                    if (title.getIntValue("category") == 0) {
                        items.add(new JSONObject().fluentPut("name", "税号").fluentPut("value", title.getString("companyNumber")));
                    } else {
                        items.add(new JSONObject().fluentPut("name", "手机").fluentPut("value", title.getString("phone")));
                    }
                    items.add(new JSONObject().fluentPut("name", "邮箱").fluentPut("value", title.getString("email")));
                    list.add(new JSONObject().fluentPut("titleId", title.getIntValue("titleId")).fluentPut("title", title.getString("title"))
                            .fluentPut("category", title.getIntValue("category"))
                            .fluentPut("categoryDesc", title.getIntValue("category") == 0 ? "企业" : "个人")
                            .fluentPut("items", items).fluentPut("type", 0));
                }
            }
            return new JSONObject().fluentPut("list", list).fluentPut("page", 1).fluentPut("pageSize", list.size())
                    .fluentPut("total", list.size());
        });
        // Adds a title, or changes the user's title whose titleId is sent.
        server.on("POST", "/hotel/v3/invoice/title/save", request -> {
            String member = member(request, "mid");
            String id = request.param("titleId");
            JSONObject title = id == null || id.isEmpty() ? null : ownTitle(store, member, id);
            if (title == null) {
                title = new JSONObject().fluentPut("titleId", Integer.parseInt(store.newId())).fluentPut("memberId", member);
                store.collection("invoiceTitles").add(title);
            }
            for (String key : new String[]{"title", "category", "companyNumber", "email", "phone"}) {
                title.put(key, request.params.get(key));
            }
            return new JSONObject().fluentPut("titleId", title.getIntValue("titleId"));
        });
        server.on("POST", "/hotel/v3/invoice/title/delete", request -> {
            store.collection("invoiceTitles").remove(ownTitle(store, member(request, "mid"), request.param("titleId")));
            return new JSONObject();
        });
        // An invoice for an order: the title chosen is copied into the request kept with the order.
        server.on("POST", "/hotel/v3/invoice/commit", request -> {
            String member = member(request, "mid");
            JSONObject order = order(store, request);
            JSONObject title = ownTitle(store, member, request.param("titleId"));
            store.collection("invoiceRequests").add(((JSONObject) title.clone()).fluentPut("orderSn", order.getString("middleOrderSn")));
            order.put("isInvoice", 2);
            return new JSONObject();
        });

        // Sharing a hotel: the H5 page's links and the poster carry the hotel, the dates and the
        // sharer's invite code; the mini-program card shows the price the app sends.
        server.on("GET", "/hotel/v3/share/link", request -> {
            JSONObject hotel = hotel(store, request.param("hotelId"));
            JSONObject share = store.collection("hotelShares").getJSONObject(0);
            String query = shareQuery(store, request);
            return new JSONObject().fluentPut("hotelName", hotel.getString("hotelName"))
                    .fluentPut("link", share.getString("wxPage") + query).fluentPut("hotelLink", share.getString("link") + query)
                    .fluentPut("vipPrice", "会员价¥" + lowestVipPrice(store, hotel) + "起，");
        });
        server.on("GET", "/hotel/v3/share/poster", request -> {
            JSONObject hotel = hotel(store, request.param("hotelId"));
            return new JSONObject().fluentPut("img", store.collection("hotelShares").getJSONObject(0).getString("poster") + shareQuery(store, request))
                    .fluentPut("title", hotel.getString("hotelName"));
        });
        server.on("POST", "/getsaleimg2", request -> {
            JSONObject hotel = hotel(store, request.param("id"));
            String cover = request.param("cover");
            return new ApiServer.Body().fluentPut("img", cover == null || cover.isEmpty()
                            ? store.collection("hotelShares").getJSONObject(0).getString("image") + "?hotelId=" + hotel.getString("hotelId") : cover)
                    .fluentPut("title", hotel.getString("hotelName") + " 会员价¥" + request.param("prices"));
        });

        // The hotel's selling points (its detail), policies and facilities.
        server.on("GET", "/hotel/v3/hotel/facilities", request -> {
            JSONObject hotel = hotel(store, request.param("hotelId"));
            JSONObject facilities = store.find("hotelFacilities", "hotelId", hotel.getString("hotelId"));
            return new JSONObject().fluentPut("sell", detail(store, hotel, request.user == null ? null : request.user.getString("memberId")))
                    .fluentPut("policy", facilities == null ? new JSONArray() : facilities.getJSONArray("policy"))
                    .fluentPut("facilities", facilities == null ? new JSONArray() : facilities.getJSONArray("facilities"));
        });
        // A member's report that the hotel's information is wrong (type 0), it has closed (1) or is
        // being renovated (2), kept with the hotel.
        server.on("POST", "/hotel/v3/hotel/feedback", request -> {
            String member = member(request, "mid");
            JSONObject hotel = hotel(store, request.param("hotelId"));
            int type = Integer.parseInt(request.param("type"));
            if (type < 0 || type > 2) {
                throw new ApiServer.Refusal(400, "反馈类型错误");
            }
            store.collection("hotelFeedbacks").add(new JSONObject().fluentPut("memberId", member).fluentPut("hotelId", hotel.getString("hotelId"))
                    .fluentPut("type", type).fluentPut("content", request.param("content")).fluentPut("createTime", LocalDateTime.now().format(TIME)));
            return new JSONObject();
        });

        // The member cards a hotel (dealerId, its pms_id) sells, with how many of each the member
        // holds ("pmsCardHolders"); reduceTitle names the largest saving.
        server.on("POST", "/api/card/pmsCard/list", request -> {
            String member = request.user == null ? request.param("memberId") : request.user.getString("memberId");
            JSONArray list = new JSONArray();
            int saving = 0;
            for (Object o : store.collection("pmsCards")) {
                JSONObject card = (JSONObject) o;
                if (!card.getString("dealerId").equals(request.param("dealerId"))) {
                    continue;
                }
                int held = 0;
                for (Object h : store.collection("pmsCardHolders")) {
                    JSONObject holder = (JSONObject) h;
                    held += holder.getString("cardId").equals(card.getString("id")) && holder.getString("memberId").equals(member) ? 1 : 0;
                }
                saving = Math.max(saving, card.getIntValue("productPrice") - card.getIntValue("sellPrice"));
                JSONArray coupons = new JSONArray();
                card.getJSONArray("couponInfo").forEach(page -> coupons.addAll((JSONArray) page));
                list.add(((JSONObject) card.clone()).fluentPut("buyNum", held).fluentPut("isCanBuy", held < card.getIntValue("maxNum") ? 1 : 0)
                        .fluentPut("buyDesc", held == 0 ? "" : "已购" + held + "张").fluentPut("buyButtonDesc", held == 0 ? "立即购买" : "再次购买")
                        .fluentPut("couponInfoApp", coupons));
            }
            return new JSONObject().fluentPut("list", list).fluentPut("reduceTitle", list.isEmpty() ? "" : "最高省¥" + saving);
        });
        server.on("POST", "/api/card/pmsCard/detail", request -> {
            JSONObject card = store.find("pmsCards", "id", request.param("id"));
            if (card == null) {
                throw new ApiServer.Refusal(404, "会员卡不存在");
            }
            boolean held = request.user != null && store.collection("pmsCardHolders").stream().anyMatch(h -> card.getString("id")
                    .equals(((JSONObject) h).getString("cardId")) && request.user.getString("memberId").equals(((JSONObject) h).getString("memberId")));
            return new JSONObject().fluentPut("serviceTel", card.getString("serviceTel")).fluentPut("useNotice", card.getString("useNotice"))
                    .fluentPut("privilegeNotice", card.getString("privilegeNotice")).fluentPut("validityDesc", card.getString("validityDesc"))
                    .fluentPut("cardEffectiveStatus", held ? 1 : 0);
        });
    }

    /** The shared page's query: the hotel, the dates and the sharer's (mid) invite code. */
    private static String shareQuery(Store store, ApiServer.Request request) {
        JSONObject user = request.user != null ? request.user : store.find("users", "memberId", request.param("mid"));
        if (user == null) {
            throw new ApiServer.Refusal(401, "请先登录");
        }
        return "?hotelId=" + request.param("hotelId") + "&arrivalDate=" + request.param("arrivalDate")
                + "&departureDate=" + request.param("departureDate") + "&inviteCode=" + user.getString("inviteCode");
    }

    /** The lowest member price of the hotel's rate plans, or its listed member price without any. */
    private static String lowestVipPrice(Store store, JSONObject hotel) {
        int lowest = Integer.MAX_VALUE;
        for (Object o : store.collection("hotelRoomTypes")) {
            JSONObject room = (JSONObject) o;
            if (hotel.getString("hotelId").equals(room.getString("hotelId"))) {
                for (Object p : room.getJSONArray("plans")) {
                    lowest = Math.min(lowest, ((JSONObject) p).getIntValue("vipPrice"));
                }
            }
        }
        return lowest == Integer.MAX_VALUE ? hotel.getString("vipPrice") : String.valueOf(lowest);
    }

    /** The price of a stay for the plan, dates and rooms asked, with the coupon the user chose. */
    private static JSONObject booking(Store store, ApiServer.Request request) {
        String member = member(request, "mid");
        hotel(store, request.param("hotelId"));
        JSONObject room = null;
        JSONObject plan = null;
        for (Object o : store.collection("hotelRoomTypes")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("roomTypeId").equals(request.param("roomTypeId")) && r.getString("hotelId").equals(request.param("hotelId"))) {
                room = r;
                for (Object p : r.getJSONArray("plans")) {
                    if (((JSONObject) p).getString("ratePlanId").equals(request.param("ratePlanId"))) {
                        plan = (JSONObject) p;
                    }
                }
            }
        }
        if (plan == null) {
            throw new ApiServer.Refusal(404, "房型不存在");
        }
        String arrival = request.param("arrivalDate");
        String departure = request.param("departureDate");
        int nights = nights(arrival, departure);
        int left = roomsLeft(store, room, plan, arrival, departure);
        int rooms = Math.max(1, request.param("roomNum") == null ? 1 : Integer.parseInt(request.param("roomNum")));
        JSONObject card = store.find("vipMembers", "memberId", member);
        boolean vip = card != null && card.getIntValue("level") > 0;
        int nightly = plan.getIntValue("price");
        int total = nightly * nights * rooms;
        int vipDiscount = vip ? (nightly - plan.getIntValue("vipPrice")) * nights * rooms : 0;
        JSONObject discounts = new JSONObject();
        if (vip) {
            discounts.put("Discount", new JSONObject().fluentPut("name", "会员价").fluentPut("price", vipDiscount));
        }
        int couponDiscount = 0;
        String couponId = request.param("CouponId");
        if (couponId != null && !couponId.isEmpty() && !"null".equals(couponId)) {
            JSONObject held = store.find("hotelUserCoupons", "memberCouponId", couponId);
            if (held == null || !member.equals(held.getString("memberId")) || held.getIntValue("useStatus") != 0) {
                throw new ApiServer.Refusal(400, "优惠券不可用");
            }
            JSONObject coupon = store.find("hotelCoupons", "id", held.getString("couponId"));
            if (total - vipDiscount < coupon.getIntValue("fullPrice")) {
                throw new ApiServer.Refusal(400, "未满足优惠券使用门槛");
            }
            couponDiscount = coupon.getIntValue("reducePrice");
            discounts.put("coupon", new JSONObject().fluentPut("id", couponId).fluentPut("couponId", coupon.getString("id"))
                    .fluentPut("name", coupon.getString("couponName")).fluentPut("price", couponDiscount));
        }
        JSONArray dailyRates = new JSONArray();
        LocalDate day = LocalDate.parse(arrival);
        for (int i = 0; i < nights; i++, day = day.plusDays(1)) {
            dailyRates.add(new JSONObject().fluentPut("date", day.toString()).fluentPut("name", plan.getString("breakfast"))
                    .fluentPut("price", String.valueOf(nightly)));
        }
        JSONObject hotelRecord = store.find("hotels", "hotelId", room.getString("hotelId"));
        JSONObject user = store.find("users", "memberId", member);
        return new JSONObject()
                .fluentPut("memberId", member)
                .fluentPut("arrivalDate", arrival).fluentPut("departureDate", departure)
                .fluentPut("dayNum", nights).fluentPut("roomNum", rooms)
                .fluentPut("avgPrice", nightly).fluentPut("orgTotalPrice", total)
                .fluentPut("discountPrice", String.valueOf(vipDiscount + couponDiscount))
                .fluentPut("actualPay", String.valueOf(total - vipDiscount - couponDiscount))
                .fluentPut("discountType", request.param("discountType")).fluentPut("rpType", request.param("rpType"))
                .fluentPut("isCanBooking", left >= rooms ? 1 : 0)
                .fluentPut("discountList", discounts)
                .fluentPut("Mystery", "0").fluentPut("Subsidy", "0")
                .fluentPut("SubsidyInfo", new JSONObject().fluentPut("discountAmount", "0").fluentPut("countDownTime", 0)
                        .fluentPut("countDownDesc", "").fluentPut("discountHash", ""))
                .fluentPut("sendGoodsDesc", new JSONObject().fluentPut("status", false))
                .fluentPut("invoiceInfo", new JSONObject().fluentPut("invoiceMode", 2).fluentPut("invoiceMsg", "如需发票请选择抬头"))
                .fluentPut("member", new JSONObject().fluentPut("memberId", member).fluentPut("canIdentity", 0)
                        .fluentPut("mobile", user == null ? "" : user.getString("mobile"))
                        .fluentPut("nickName", user == null ? "" : user.getString("nickName")))
                .fluentPut("timeList", store.collection("hotelArriveTimes"))
                .fluentPut("bookingNotes", store.collection("hotelBookingNotes"))
                .fluentPut("ratePlan", new JSONArray().fluentAdd(new JSONObject()
                        .fluentPut("roomId", room.getIntValue("roomId")).fluentPut("name", room.getString("roomName"))
                        .fluentPut("hotelName", hotelRecord.getString("hotelName")).fluentPut("window", room.getString("window"))
                        .fluentPut("bedType", room.getString("bedType")).fluentPut("area", room.getString("area"))
                        .fluentPut("broadNet", room.getString("broadNet")).fluentPut("floor", room.getString("floor"))
                        .fluentPut("capcity", room.getString("capcity")).fluentPut("saleStatus", left > 0 ? 1 : 0)
                        .fluentPut("plans", new JSONArray().fluentAdd(new JSONObject()
                                .fluentPut("roomTypeId", room.getString("roomTypeId")).fluentPut("ratePlanId", plan.getIntValue("ratePlanId"))
                                .fluentPut("ratePlanName", plan.getString("ratePlanName")).fluentPut("breakfast", plan.getString("breakfast"))
                                .fluentPut("changeRule", plan.getString("changeRule")).fluentPut("currentAlloment", left)
                                .fluentPut("sourceType", 1).fluentPut("InclusiveAmount", nightly)
                                .fluentPut("bookRules", new JSONObject().fluentPut("minDays", 1).fluentPut("maxDays", 30)
                                        .fluentPut("minRooms", left).fluentPut("maxRooms", left))
                                .fluentPut("dailyRates", dailyRates)))));
    }

    private static JSONObject detail(Store store, JSONObject hotel, String member) {
        JSONObject extra = store.find("hotelDetails", "hotelId", hotel.getString("hotelId"));
        JSONObject detail = extra == null ? new JSONObject().fluentPut("pms_id", "") : (JSONObject) extra.clone();
        JSONObject facilities = store.find("hotelFacilities", "hotelId", hotel.getString("hotelId"));
        String image = hotel.getString("image");
        return detail.fluentPut("hotelId", hotel.getString("hotelId")).fluentPut("name", hotel.getString("hotelName"))
                .fluentPut("hotelName", hotel.getString("hotelName")).fluentPut("dealerId", detail.getString("pms_id"))
                .fluentPut("score", hotel.getString("score"))
                .fluentPut("review", new JSONObject().fluentPut("score", hotel.getString("satisfaction")))
                .fluentPut("banner", new JSONArray().fluentAdd(image == null ? "" : image))
                .fluentPut("hotelImgUrl", image).fluentPut("activityImg", "")
                .fluentPut("baiduLat", hotel.getString("lat")).fluentPut("baiduLon", hotel.getString("lon"))
                .fluentPut("distance", "")
                .fluentPut("shareInfo", new JSONObject().fluentPut("hotelPic", image))
                .fluentPut("amenities", facilities == null ? new JSONArray() : JSON.parseArray(facilities.getString("facilities")))
                .fluentPut("message", detail.getString("pmsMessage"))
                .fluentPut("isCollect", member != null && collect(store, member, hotel.getString("hotelId")) != null ? 0 : 1);
    }

    private static JSONObject roomType(Store store, JSONObject room, String arrival, String departure) {
        JSONArray plans = new JSONArray();
        int lowest = Integer.MAX_VALUE;
        for (Object o : room.getJSONArray("plans")) {
            JSONObject plan = (JSONObject) o;
            lowest = Math.min(lowest, plan.getIntValue("price"));
            plans.add(new JSONObject().fluentPut("roomTypeId", room.getString("roomTypeId"))
                    .fluentPut("ratePlanId", plan.getString("ratePlanId")).fluentPut("ratePlanName", plan.getString("ratePlanName"))
                    .fluentPut("sourceType", "1").fluentPut("rpType", "1").fluentPut("discountType", "0")
                    .fluentPut("price", plan.getString("price")).fluentPut("vipPrice", plan.getString("vipPrice"))
                    .fluentPut("isVipPrice", "1").fluentPut("changeRule", plan.getString("changeRule"))
                    .fluentPut("currentAlloment", roomsLeft(store, room, plan, arrival, departure))
                    .fluentPut("tags", new JSONArray().fluentAdd(plan.getString("breakfast"))));
        }
        return new JSONObject().fluentPut("roomName", room.getString("roomName")).fluentPut("image", "")
                .fluentPut("desc", room.getString("area") + " " + room.getString("bedType") + " " + room.getString("window"))
                .fluentPut("price", String.valueOf(lowest)).fluentPut("originPrice", String.valueOf(lowest))
                .fluentPut("listImage", new JSONArray()).fluentPut("plans", plans).fluentPut("facilities", new JSONArray())
                .fluentPut("more", new JSONObject().fluentPut("facility", room.getString("broadNet")).fluentPut("bath", "")
                        .fluentPut("catering", "").fluentPut("media", ""))
                .fluentPut("bookingNotes", store.collection("hotelBookingNotes")).fluentPut("cancelRuleMsg", new JSONArray())
                .fluentPut("tags2", new JSONObject());
    }

    /** The plan's rooms less those of the orders not cancelled whose stay overlaps the dates. */
    private static int roomsLeft(Store store, JSONObject room, JSONObject plan, String arrival, String departure) {
        int left = plan.getIntValue("rooms");
        for (Object o : store.collection("hotelOrders")) {
            JSONObject order = (JSONObject) o;
            if (!"C".equals(order.getString("roomStatus")) && room.getString("roomTypeId").equals(order.getString("roomTypeId"))
                    && plan.getString("ratePlanId").equals(order.getString("ratePlanId"))
                    && order.getString("arrivalDate").compareTo(departure) < 0 && arrival.compareTo(order.getString("departureDate")) < 0) {
                left -= order.getIntValue("roomNum");
            }
        }
        return Math.max(0, left);
    }

    private static int nights(String arrival, String departure) {
        try {
            long nights = ChronoUnit.DAYS.between(LocalDate.parse(arrival), LocalDate.parse(departure));
            if (nights < 1) {
                throw new ApiServer.Refusal(400, "离店日期须晚于入住日期");
            }
            return (int) nights;
        } catch (RuntimeException e) {
            if (e instanceof ApiServer.Refusal) {
                throw e;
            }
            throw new ApiServer.Refusal(400, "日期格式错误");
        }
    }

    private static JSONObject hotel(Store store, String hotelId) {
        JSONObject hotel = store.find("hotels", "hotelId", hotelId);
        if (hotel == null) {
            throw new ApiServer.Refusal(404, "酒店不存在");
        }
        return hotel;
    }

    private static JSONObject order(Store store, ApiServer.Request request) {
        String orderSn = request.param("orderSn") != null ? request.param("orderSn") : request.param("orderNo");
        JSONObject order = store.find("hotelOrders", "middleOrderSn", orderSn);
        if (order == null || (request.user != null && !request.user.getString("memberId").equals(order.getString("memberId")))) {
            throw new ApiServer.Refusal(404, "订单不存在");
        }
        return order;
    }

    /** The order asked for, if it can still be paid: not cancelled, not paid already. */
    private static JSONObject payable(Store store, ApiServer.Request request) {
        JSONObject order = order(store, request);
        if (order.getIntValue("payStatus") == 3 || "C".equals(order.getString("roomStatus"))) {
            throw new ApiServer.Refusal(400, "订单已取消，无法支付");
        }
        if (order.getIntValue("payStatus") == 2) {
            throw new ApiServer.Refusal(400, "订单已支付");
        }
        return order;
    }

    /** The Alipay cashier page of an order, with its amount. */
    private static String gateway(JSONObject order) {
        return "https://pay.standin.invalid/alipay?out_trade_no=" + order.getString("middleOrderSn")
                + "&total_amount=" + order.getString("actualPay");
    }

    private static String invoiceText(Store store, String orderSn) {
        JSONObject invoice = store.find("invoiceRequests", "orderSn", orderSn);
        return invoice == null ? "" : invoice.getString("title");
    }

    private static JSONObject userCoupon(Store store, String member, String couponId) {
        for (Object o : store.collection("hotelUserCoupons")) {
            JSONObject held = (JSONObject) o;
            if (member.equals(held.getString("memberId")) && held.getString("couponId").equals(couponId)) {
                return held;
            }
        }
        return null;
    }

    private static JSONObject collect(Store store, String member, String hotelId) {
        for (Object o : store.collection("hotelCollects")) {
            JSONObject collect = (JSONObject) o;
            if (member.equals(collect.getString("memberId")) && hotelId.equals(collect.getString("hotelId"))) {
                return collect;
            }
        }
        return null;
    }

    private static JSONObject ownTitle(Store store, String member, String id) {
        JSONObject title = store.find("invoiceTitles", "titleId", id);
        if (title == null || !member.equals(title.getString("memberId"))) {
            throw new ApiServer.Refusal(404, "发票抬头不存在");
        }
        return title;
    }

    private static JSONArray page(JSONArray list, ApiServer.Request request, int defaultSize) {
        int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
        int size = request.param("pageSize") == null ? defaultSize : Integer.parseInt(request.param("pageSize"));
        return new JSONArray(list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size)));
    }

    private static String member(ApiServer.Request request, String param) {
        if (request.user != null) {
            return request.user.getString("memberId");
        }
        String mid = request.param(param);
        if (mid == null || mid.isEmpty()) {
            throw new ApiServer.Refusal(401, "请先登录");
        }
        return mid;
    }

    /** The asking member's VIP card/goods order, else voucher or shop goods order, of the request; or null. */
    private static JSONObject otherOrder(Store store, ApiServer.Request request) {
        JSONObject vip = Vip.order(store, request);
        return vip != null ? vip : Goods.order(store, request);
    }
}

// Stand-in for the app's API servers: the membership endpoints (card levels, the user's card, rights).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The membership cards of the store ("vipCards": the platform card and the zd card, each with its
 * face, benefits, rights icons and share data), their goods ("vipGoods", by cardId), who holds
 * which card ("vipMembers": memberId, cardId, level, expire, points: the one record of a member's
 * level that the card level endpoint, the mine tab and this area read) and the rights catalogue
 * ("memberRights"), with each card's poster and share link.
 * Also each card's rights detail ("vipPrivileges"), the card levels on sale ("vipSaleCards"; a
 * member is offered the level held and those above, an order is stored unpaid in "vipCardOrders" at
 * the level's price), the member goods with SKUs ("vipGoodsDetails"; orders stored unpaid in
 * "vipGoodsOrders" at the SKU's price, to one of the member's "addresses") and the physical cards
 * ("physicalCards"), whose activation is the one thing that changes a member's level here. Card and
 * goods orders are paid through the cashier's pay parameters; none becomes paid.
 */
final class Vip {

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/vip.json");
        // The member centre: both cards with the asking member's state on each.
        server.on("POST", "/zdApp/member/index", request -> {
            String memberId = request.param("memberId");
            if ((memberId == null || memberId.isEmpty()) && request.user != null) {
                memberId = request.user.getString("memberId");
            }
            JSONObject plat = card(store, "plat");
            JSONObject zd = card(store, "zd");
            JSONObject data = new JSONObject();
            data.put("head", plat.getJSONObject("head"));
            data.put("zdHead", zd.getJSONObject("head"));
            data.put("cardDetail", new JSONObject().fluentPut("platCard", plat.getJSONArray("benefits"))
                    .fluentPut("zdCard", zd.getJSONArray("benefits")));
            data.put("privilegeIcon", new JSONObject().fluentPut("platCard", icons(plat)).fluentPut("zdCard", icons(zd)));
            data.put("privilegeDetail", new JSONObject().fluentPut("platCard", detail(store, plat, memberId))
                    .fluentPut("zdCard", detail(store, zd, memberId)));
            data.put("list", goods(store, plat));
            data.put("zdList", goods(store, zd));
            data.put("share", plat.getJSONObject("share"));
            data.put("zdShare", zd.getJSONObject("share"));
            return data;
        });
        // The rights catalogue, by category.
        server.on("POST", "/zdApplet/v2/index/getMemberRights", request -> store.collection("memberRights"));
        // The VIP poster of the card shown (by cardId), carrying the sharer's invite code.
        server.on("POST", "/api/share/hb/memberCard", request -> {
            JSONObject card = store.find("vipCards", "id", request.param("cardId"));
            if (card == null) {
                throw new ApiServer.Refusal(400, "会员卡不存在");
            }
            return card.getJSONObject("share").getString("poster") + "?op=" + Home.inviteCode(store, request) + "&cardId=" + card.getString("id");
        });
        // The share link of a card (type 4 the platform card, 5 the zd card), with its price and saving.
        server.on("POST", "/zdApplet/h5Share/shareData", request -> {
            String type = request.param("type");
            if (!"4".equals(type) && !"5".equals(type)) {
                throw new ApiServer.Refusal(400, "暂无分享数据");
            }
            JSONObject card = card(store, "5".equals(type) ? "zd" : "plat");
            JSONObject head = card.getJSONObject("head");
            String link = card.getJSONObject("share").getString("link") + "?op=" + Home.inviteCode(store, request);
            return new JSONObject().fluentPut("title", card.getJSONObject("share").getString("title"))
                    .fluentPut("sale_desc", head.getString("text1") + " 仅需" + head.getString("rtPrice"))
                    .fluentPut("buy_desc", head.getString("text3") + head.getString("price") + "元")
                    .fluentPut("panic_link", link).fluentPut("link", link).fluentPut("link_url", link);
        });

        // A card's rights in detail, in the order of its rights icons.
        server.on("POST", "/api/card/getPrivilegeListV3", request -> {
            JSONObject privileges = store.find("vipPrivileges", "cardId", intParam(request, "id"));
            if (privileges == null) {
                throw new ApiServer.Refusal(400, "会员卡不存在");
            }
            return privileges.getJSONArray("list");
        });
        // The card levels a member is offered, first the one the callers show, buy and share: the
        // level held (a yearly card, renewed) and those above; every level without a card.
        server.on("POST", "/zdApplet/v2/card/listV2", request -> {
            int level = level(store, memberId(request));
            JSONArray cards = new JSONArray();
            store.collection("vipSaleCards").stream().map(o -> (JSONObject) o)
                    .filter(c -> c.getIntValue("level") >= level).forEach(cards::add);
            return new JSONObject().fluentPut("card", cards);
        });
        server.on("POST", "/zdApplet/v2/card/OrderCreate", request -> {
            String memberId = me(request);
            JSONObject card = store.find("vipSaleCards", "id", request.param("card_id"));
            if (card == null) {
                throw new ApiServer.Refusal(400, "会员卡不存在");
            }
            if (card.getIntValue("level") < level(store, memberId)) {
                throw new ApiServer.Refusal(400, "您已是更高等级会员");
            }
            String orderNo = "VC" + store.newId();
            store.collection("vipCardOrders").add(new JSONObject().fluentPut("orderNo", orderNo)
                    .fluentPut("memberId", memberId).fluentPut("cardId", card.getString("id"))
                    .fluentPut("level", card.getIntValue("level")).fluentPut("price", card.getString("yc_price"))
                    .fluentPut("addressId", request.param("addressId")).fluentPut("inviteCode", request.param("inviteCode"))
                    .fluentPut("payStatus", "unpaid"));
            return new JSONObject().fluentPut("orderNo", orderNo);
        });
        // Paying a card order: the pay parameters of the stored unpaid order (order-pay serves goods orders too).
        server.on("POST", "/zdApplet/v2/card/orderPay", request -> {
            JSONObject order = order(store, request);
            if (order == null) {
                throw new ApiServer.Refusal(404, "订单不存在");
            }
            return pay(order, request);
        });
        // Whether the member is in the window after a downgrade, when buying again is offered back.
        server.on("POST", "/zdApplet/v2/card/getBuyAgainUp", request -> {
            JSONObject member = member(store, me(request));
            boolean down = member != null && member.getBooleanValue("downgraded");
            return new JSONObject().fluentPut("isUp", down ? "1" : "0").fluentPut("title", down ? "您的会员已降级" : "")
                    .fluentPut("desc", down ? "降级期内购买可恢复原等级" : "");
        });
        server.on("POST", "/zdApplet/v2/card/goods/detailsV4", request -> {
            JSONObject goods = goods(store, request.param("product_id"));
            JSONObject detail = (JSONObject) goods.clone();
            detail.remove("noDelivery");
            detail.remove("exchangeCardId");
            detail.put("address", request.user == null ? null : defaultAddress(store, me(request)));
            return detail;
        });
        // Member goods, or the gift goods of a hotel booking (Goods' "giftGoods"), which go everywhere.
        server.on("POST", "/api/v1/product/checkProductAddress", request -> {
            JSONObject gift = store.find("giftGoods", "goodsId", request.param("productId"));
            JSONObject goods = gift != null ? gift : goods(store, request.param("productId"));
            boolean blocked = gift == null && goods.getJSONArray("noDelivery").contains(intParam(request, "provinceId"));
            return new JSONObject().fluentPut("ifDelivery", blocked ? "0" : "1")
                    .fluentPut("remark", blocked ? "该地区暂不配送" : "");
        });
        // A goods the member's card may take in exchange is redeemed (type 2), anything else bought (type 1).
        server.on("POST", "/zdApplet/v2/product/order/confirmVipOrder", request -> {
            JSONObject goods = goods(store, request.param("productId"));
            JSONObject member = request.user == null ? null : member(store, me(request));
            boolean exchange = member != null && goods.containsKey("exchangeCardId")
                    && goods.getIntValue("exchangeCardId") == member.getIntValue("cardId");
            return new JSONObject().fluentPut("type", exchange ? "2" : "1")
                    .fluentPut("button", exchange ? "立即兑换" : "提交订单")
                    .fluentPut("couponTitle", exchange ? "会员权益兑换" : "");
        });
        server.on("POST", "/zdApplet/v2/card/getNotice", request -> store.collection("vipOrderNotice").getJSONObject(0));
        server.on("POST", "/zdApplet/v2/product/order/create", request -> goodsOrder(store, request, false));
        server.on("POST", "/zdApplet/v2/product/order/exchangeCreate", request -> {
            goodsOrder(store, request, true);
            return new JSONObject();
        });
        // The member shop's home and the life shop: goods of a type (0 all), by sales (searchType 1)
        // or price (2), ascending with sortType 1 and descending with 2, paged.
        server.on("GET", "/goods/product/productHome", request -> {
            JSONObject home = (JSONObject) store.collection("vipShop").getJSONObject(0).clone();
            home.put("list", store.collection("lifeGoods"));
            home.put("point", point(store, request));
            return home;
        });
        server.on("GET", "/goods/product/getGoodsList", request -> {
            int type = intParam(request, "type");
            int searchType = intParam(request, "searchType");
            String field = searchType == 1 ? "sales" : searchType == 2 ? "couponPrice" : "id";
            java.util.Comparator<JSONObject> order = java.util.Comparator.comparingDouble(g -> g.getDoubleValue(field));
            if (searchType != 0 && intParam(request, "sortType") == 2) {
                order = order.reversed();
            }
            int page = intParam(request, "page");
            int size = intParam(request, "pagesize");
            JSONArray list = new JSONArray();
            store.collection("lifeGoods").stream().map(o -> (JSONObject) o)
                    .filter(g -> type == 0 || g.getIntValue("type") == type).sorted(order)
                    .skip((long) (page - 1) * size).limit(size).forEach(list::add);
            JSONObject shop = store.collection("vipShop").getJSONObject(0);
            return new JSONObject().fluentPut("list", list).fluentPut("memberBanner", shop.get("memberBanner"))
                    .fluentPut("memberCard", shop.get("memberCard")).fluentPut("point", point(store, request))
                    .fluentPut("sortType", shop.get("sortType")).fluentPut("type", shop.get("type"));
        });
        // The physical card: the code sent to the member's phone and the card's activation code.
        server.on("POST", "/zdApplet/v2/physicalCard/activate", request -> {
            String memberId = me(request);
            JSONObject sms = store.find("smsCodes", "mobile", request.user.getString("mobile"));
            if (sms == null || sms.getBooleanValue("used") || !sms.getString("code").equals(request.param("code"))) {
                throw new ApiServer.Refusal(400, "验证码错误或已失效");
            }
            JSONObject card = store.find("physicalCards", "activationCode", request.param("activationCode"));
            if (card == null || card.getBooleanValue("used")) {
                throw new ApiServer.Refusal(400, "卡号无效或已激活");
            }
            sms.put("used", true);
            card.put("used", true);
            card.put("memberId", memberId);
            JSONObject member = member(store, memberId);
            if (member == null) {
                member = new JSONObject().fluentPut("memberId", memberId);
                store.collection("vipMembers").add(member);
            }
            if (card.getIntValue("level") > member.getIntValue("level")) {
                member.put("cardId", card.getIntValue("cardId"));
                member.put("level", card.getIntValue("level"));
                member.put("expire", java.time.LocalDate.now().plusYears(1).toString());
            }
            return new JSONObject().fluentPut("coupon", card.getJSONObject("coupon"));
        });
    }

    private static JSONObject goodsOrder(Store store, ApiServer.Request request, boolean exchange) {
        String memberId = me(request);
        JSONObject goods = goods(store, request.param("productId"));
        JSONObject address = null;
        for (Object o : store.collection("addresses")) {
            JSONObject a = (JSONObject) o;
            if (memberId.equals(a.getString("memberId")) && a.getString("addressId").equals(request.param("addressId"))) {
                address = a;
            }
        }
        if (address == null) {
            throw new ApiServer.Refusal(400, "请选择收货地址");
        }
        if (goods.getJSONArray("noDelivery").contains(address.getIntValue("proviceId"))) {
            throw new ApiServer.Refusal(400, "该地区暂不配送");
        }
        JSONObject sku = null;
        for (Object o : goods.getJSONObject("skuInfo").getJSONArray("skuList")) {
            if (((JSONObject) o).getString("id").equals(request.param("skuId"))) {
                sku = (JSONObject) o;
            }
        }
        if (sku == null) {
            throw new ApiServer.Refusal(400, "商品规格不存在");
        }
        String orderNo = "VG" + store.newId();
        store.collection("vipGoodsOrders").add(new JSONObject().fluentPut("orderNo", orderNo).fluentPut("memberId", memberId)
                .fluentPut("productId", goods.getString("id")).fluentPut("skuId", sku.getString("id"))
                .fluentPut("cardId", request.param("card_id")).fluentPut("price", exchange ? "0" : sku.getString("price"))
                .fluentPut("freight", goods.getString("freight")).fluentPut("addressId", address.getString("addressId"))
                .fluentPut("remark", request.param("remark")).fluentPut("payStatus", exchange ? "exchanged" : "unpaid"));
        return new JSONObject().fluentPut("orderNo", orderNo);
    }

    /** The asking member's card or goods order of the request's orderNo, or null. */
    static JSONObject order(Store store, ApiServer.Request request) {
        String orderNo = request.param("orderNo");
        JSONObject order = store.find("vipCardOrders", "orderNo", orderNo);
        if (order == null) {
            order = store.find("vipGoodsOrders", "orderNo", orderNo);
        }
        boolean mine = order != null && (request.user == null || request.user.getString("memberId").equals(order.getString("memberId")));
        return mine ? order : null;
    }

    /**
     * The Alipay cashier page of an unpaid order, for its price and freight. Nothing here marks an
     * order paid: the pay apps never report money as paid.
     */
    static JSONObject pay(JSONObject order, ApiServer.Request request) {
        String status = order.getString("payStatus");
        if (!"unpaid".equals(status)) {
            throw new ApiServer.Refusal(400, "cancelled".equals(status) ? "订单已取消，无法支付" : "订单无需支付");
        }
        String orderNo = order.getString("orderNo");
        java.math.BigDecimal freight = order.getBigDecimal("freight");
        String amount = order.getBigDecimal("price").add(freight == null ? java.math.BigDecimal.ZERO : freight)
                .stripTrailingZeros().toPlainString();
        return new JSONObject().fluentPut("orderNo", orderNo).fluentPut("payFormNo", "PF" + orderNo)
                .fluentPut("tradeType", request.param("tradeType"))
                .fluentPut("getwayUrl", "https://pay.standin.invalid/alipay?out_trade_no=" + orderNo + "&total_amount=" + amount);
    }

    /** The shop's points block with the asking member's points (none for a visitor). */
    private static JSONObject point(Store store, ApiServer.Request request) {
        JSONObject member = request.user == null ? null : member(store, request.user.getString("memberId"));
        JSONObject point = (JSONObject) store.collection("vipShop").getJSONObject(0).getJSONObject("point").clone();
        return point.fluentPut("text2", String.valueOf(member == null ? 0 : member.getIntValue("points")));
    }

    private static JSONObject goods(Store store, String productId) {
        JSONObject goods = store.find("vipGoodsDetails", "id", productId);
        if (goods == null) {
            throw new ApiServer.Refusal(400, "商品不存在");
        }
        return goods;
    }

    private static JSONObject defaultAddress(Store store, String memberId) {
        JSONObject found = null;
        for (Object o : store.collection("addresses")) {
            JSONObject a = (JSONObject) o;
            if (memberId.equals(a.getString("memberId")) && (found == null || a.getIntValue("isDefault") == 1)) {
                found = a;
            }
        }
        return found;
    }

    static JSONObject member(Store store, String memberId) {
        return store.find("vipMembers", "memberId", memberId);
    }

    /** The member's card level (0 without a card): the one the card level endpoint, the mine tab and the VIP area show. */
    static int level(Store store, String memberId) {
        JSONObject member = memberId == null ? null : member(store, memberId);
        return member == null ? 0 : member.getIntValue("level");
    }

    private static String memberId(ApiServer.Request request) {
        String memberId = request.param("member_id");
        return memberId == null || memberId.isEmpty() ? (request.user == null ? null : request.user.getString("memberId")) : memberId;
    }

    private static String me(ApiServer.Request request) {
        if (request.user == null) {
            throw new ApiServer.Refusal(401, "请先登录");
        }
        return request.user.getString("memberId");
    }

    private static int intParam(ApiServer.Request request, String name) {
        try {
            return Integer.parseInt(request.param(name).trim());
        } catch (RuntimeException e) {
            throw new ApiServer.Refusal(400, "参数错误: " + name);
        }
    }

    private static JSONObject card(Store store, String type) {
        JSONObject card = store.find("vipCards", "type", type);
        if (card == null) {
            throw new ApiServer.Refusal(500, "no " + type + " card");
        }
        return card;
    }

    private static JSONObject icons(JSONObject card) {
        return new JSONObject().fluentPut("id", card.getIntValue("id")).fluentPut("title", card.getString("title"))
                .fluentPut("list", card.getJSONArray("rights"));
    }

    /**
     * A holder is not asked to buy again: the platform card's button (which only leads to the goods)
     * is hidden, the zd card's offers to share the card (buyStatus 3).
     */
    private static JSONObject detail(Store store, JSONObject card, String memberId) {
        boolean holds = store.collection("vipMembers").stream().map(o -> (JSONObject) o)
                .anyMatch(m -> m.getString("memberId").equals(memberId) && m.getIntValue("cardId") == card.getIntValue("id"));
        return new JSONObject()
                .fluentPut("btnStatus", holds && "plat".equals(card.getString("type")) ? 2 : 1)
                .fluentPut("btnDesc", holds ? "分享给好友" : card.getString("btnDesc"))
                .fluentPut("buyStatus", holds ? "3" : "1")
                .fluentPut("text", card.getJSONArray("text"));
    }

    private static JSONArray goods(Store store, JSONObject card) {
        JSONArray list = new JSONArray();
        store.collection("vipGoods").stream().map(o -> (JSONObject) o)
                .filter(g -> g.getIntValue("cardId") == card.getIntValue("id"))
                .forEach(g -> {
                    JSONObject item = (JSONObject) g.clone();
                    item.remove("cardId");
                    list.add(item);
                });
        return list;
    }
}

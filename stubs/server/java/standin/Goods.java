// Stand-in for the app's API servers: the goods a hotel sells (pre-sale vouchers and shop goods),
// voucher and goods orders, the user's vouchers and the gift goods that come with a hotel booking.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;

import javax.imageio.ImageIO;

/**
 * standin/goods.json holds each hotel's goods ("hotelGoods", by dealerId = the hotel's pms_id):
 * type 2 pre-sale vouchers with SKUs (price, stock) and type 3 shop goods with SKUs (price,
 * inventory) and freight; and the gift goods a hotel's bookings carry ("giftGoods", by hotelId).
 * Voucher orders ("presaleOrders") are priced as the SKU's price x the number bought, stored unpaid
 * (orderStatus 0) with a voucher code that the QR code encodes. Goods orders ("goodsOrders") are
 * priced as price x number + freight, to one of the user's addresses ("addresses"), unpaid, beside
 * the goods orders Logistics tracks. A hotel order (Hotels' "hotelOrders") of a hotel with gift
 * goods offers them until one is received: a free goods order.
 */
final class Goods {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Goods() {
    }

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/goods.json");

        // A hotel's goods tab.
        server.on("POST", "/zdApplet/v2/hotel/hotShopList", request -> {
            JSONArray list = new JSONArray();
            for (Object o : store.collection("hotelGoods")) {
                JSONObject goods = (JSONObject) o;
                if (goods.getString("dealerId").equals(request.param("dealerId"))) {
                    boolean voucher = goods.getIntValue("type") == 2;
                    JSONObject sku = voucher ? goods.getJSONArray("sku").getJSONObject(0) : skus(goods).getJSONObject(0);
                    list.add(new JSONObject().fluentPut("type", goods.getIntValue("type")).fluentPut("label", goods.getIntValue("label"))
                            .fluentPut("goodsId", goods.getString("goodsId")).fluentPut("productName", goods.getString("name"))
                            .fluentPut("skuId", voucher ? sku.getString("skuId") : sku.getString("id"))
                            .fluentPut("imageUrl", voucher ? goods.getJSONArray("imgUrl").getString(0)
                                    : goods.getJSONArray("imageList").getJSONObject(0).getString("path"))
                            .fluentPut("price", voucher ? sku.getString("sellAmount") : sku.getString("price"))
                            .fluentPut("originPrice", voucher ? sku.getString("marketAmount") : sku.getString("market_price")));
                }
            }
            return list;
        });

        // ---- pre-sale vouchers
        server.on("GET", "/hotel/v3/hotel/couponRevisionDetail", request -> {
            JSONObject goods = (JSONObject) goods(store, request.param("goodsId"), 2).clone();
            return goods.fluentPut("id", goods.getString("goodsId"));
        });
        // The older one-page voucher detail: the first SKU's prices.
        server.on("POST", "/zdApplet/v2/pre/sale/detail", request -> {
            JSONObject goods = goods(store, request.param("goodsId"), 2);
            JSONObject sku = goods.getJSONArray("sku").getJSONObject(0);
            return new JSONObject().fluentPut("id", goods.getString("goodsId")).fluentPut("name", goods.getString("name"))
                    .fluentPut("dealer_name", goods.getString("dealerName")).fluentPut("product_picture", goods.getJSONArray("imgUrl").getString(0))
                    .fluentPut("package_content", String.join("\n", packageLines(goods).toJavaList(String.class))).fluentPut("image_text", goods.getString("imageText"))
                    .fluentPut("sale_price", sku.getString("sellAmount")).fluentPut("market_price", sku.getString("marketAmount"))
                    .fluentPut("address", goods.getString("address")).fluentPut("telphone", goods.getString("telPhone"))
                    .fluentPut("lat", goods.getString("lat")).fluentPut("lng", goods.getString("lng"));
        });
        // The pay page of a voucher: the chosen SKU's price (the app multiplies it by the number).
        server.on("POST", "/monomerHotel/v2/preSaleCoupon/payPage", request -> {
            JSONObject goods = goods(store, request.param("goodsId"), 2);
            JSONObject sku = voucherSku(goods, request.param("skuId"));
            number(request.param("num"), sku.getIntValue("stockQuantity"));
            return new JSONObject().fluentPut("name", goods.getString("name") + " " + sku.getString("skuName"))
                    .fluentPut("imgUrl", goods.getJSONArray("imgUrl").getString(0)).fluentPut("sellAmount", sku.getString("sellAmount"))
                    .fluentPut("packageContent", packageLines(goods));
        });
        server.on("POST", "/monomerHotel/v2/preSaleCoupon/createOrder", request -> new JSONObject()
                .fluentPut("orderNo", presaleOrder(store, request, request.param("skuId"), request.param("num"))));
        // The older page orders one of the first SKU.
        server.on("POST", "/zdApplet/v2/pre/sale/createOrder", request -> {
            String orderSn = presaleOrder(store, request, null, "1");
            return new JSONObject().fluentPut("order_no", orderSn).fluentPut("name", store.find("presaleOrders", "orderSn", orderSn).getString("name"));
        });
        // The user's vouchers: status 0 all of them, otherwise those in that orderStatus; 10 a page.
        server.on("POST", "/monomerHotel/v2/preSaleCoupon/myCoupons", request -> {
            String member = member(request);
            int status = request.param("status") == null ? 0 : Integer.parseInt(request.param("status"));
            JSONArray list = new JSONArray();
            for (Object o : store.collection("presaleOrders")) {
                JSONObject order = (JSONObject) o;
                if (member.equals(order.getString("memberId")) && (status == 0 || order.getIntValue("orderStatus") == status)) {
                    list.add(order);
                }
            }
            int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
            return new JSONArray(list.subList(Math.min(list.size(), (page - 1) * 10), Math.min(list.size(), page * 10)));
        });
        server.on("POST", "/monomerHotel/v2/preSaleCoupon/orderDetail", request -> presale(store, request, request.param("orderSn")));
        // The voucher's code as a QR image (a PNG data url).
        server.on("POST", "zdApplet/v2/pre/sale/getQRCode", request -> new JSONObject()
                .fluentPut("QRCode", qr(presale(store, request, request.param("id")).getString("couponCode"))));

        // ---- shop goods
        server.on("POST", "/zdApplet/goods/getGoodsDetails", request -> {
            JSONObject goods = (JSONObject) goods(store, request.param("product_id"), 3).clone();
            String member = request.user != null ? request.user.getString("memberId") : request.param("member_id");
            JSONObject address = null;
            for (Object o : store.collection("addresses")) {
                JSONObject a = (JSONObject) o;
                if (a.getString("memberId").equals(member) && (address == null || a.getIntValue("isDefault") == 1)) {
                    address = a;
                }
            }
            return goods.fluentPut("id", goods.getString("goodsId")).fluentPut("address", address)
                    .fluentPut("price", skus(goods).getJSONObject(0).getString("price"))
                    .fluentPut("actualPrice", goods.containsKey("couponPrice") ? goods.getString("couponPrice")
                            : skus(goods).getJSONObject(0).getString("price"));
        });
        // The price of a number of a SKU: no coupon applies to hotel goods; a life-shop goods' member
        // coupon takes it down to the goods' coupon price.
        server.on("GET", "/goods/product/getGoodsPricr", request -> {
            JSONObject goods = goods(store, request.param("product_id"), 3);
            JSONObject sku = shopSku(goods, request.param("skuId"));
            int num = number(request.param("num"), sku.getIntValue("inventory"));
            BigDecimal total = new BigDecimal(sku.getString("price")).multiply(new BigDecimal(num));
            BigDecimal off = coupon(goods, sku, num);
            return new JSONObject().fluentPut("cid", off.signum() > 0 ? "LIFE" + goods.getString("goodsId") : "")
                    .fluentPut("couponPrice", off.toPlainString()).fluentPut("actualPrice", total.subtract(off).toPlainString());
        });
        server.on("POST", "zdApplet/v2/goods/order/create", request -> {
            String member = member(request);
            JSONObject goods = goods(store, request.param("productId"), 3);
            JSONObject sku = shopSku(goods, request.param("skuId"));
            int num = number(request.param("num"), sku.getIntValue("inventory"));
            JSONObject address = address(store, member, request.param("addressId"));
            BigDecimal amount = new BigDecimal(sku.getString("price")).multiply(new BigDecimal(num));
            if (("LIFE" + goods.getString("goodsId")).equals(request.param("cid"))) {
                amount = amount.subtract(coupon(goods, sku, num));
            }
            BigDecimal freight = new BigDecimal(goods.getString("freight"));
            JSONObject order = goodsOrder(store, member, goods.getString("goodsId"), goods.getString("name"), address)
                    .fluentPut("skuId", sku.getString("id")).fluentPut("skuName", sku.getString("product_sale_value_name"))
                    .fluentPut("num", num).fluentPut("goodsAmount", amount.toPlainString()).fluentPut("freight", freight.toPlainString())
                    .fluentPut("orderAmount", amount.add(freight).toPlainString()).fluentPut("remark", request.param("remark"));
            return new JSONObject().fluentPut("orderNo", order.getString("orderNo"));
        });

        // ---- gift goods of a hotel booking
        server.on("GET", "/hotel/v3/order/ReceiveGoodsList", request -> {
            JSONArray gifts = store.collection("giftGoods");
            int page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
            int size = request.param("pageSize") == null ? 10 : Integer.parseInt(request.param("pageSize"));
            return new JSONObject().fluentPut("list", new JSONArray(gifts.subList(Math.min(gifts.size(), (page - 1) * size),
                    Math.min(gifts.size(), page * size))));
        });
        // The user's first booking whose gift is still to be offered.
        server.on("GET", "/hotel/v3/order/isReceiveGoods", request -> {
            String member = member(request);
            for (Object o : store.collection("hotelOrders")) {
                JSONObject order = (JSONObject) o;
                if (member.equals(order.getString("memberId")) && !"C".equals(order.getString("roomStatus"))
                        && !order.getBooleanValue("giftOffered") && !gifts(store, order).isEmpty()) {
                    return new JSONObject().fluentPut("orderSn", order.getString("middleOrderSn")).fluentPut("status", true);
                }
            }
            return new JSONObject().fluentPut("orderSn", "").fluentPut("status", false);
        });
        server.on("POST", "/hotel/v3/order/ReceiveGoods", request -> giftOf(store, giftOrder(store, request), null));
        // The user takes up the offer: it is not offered again.
        server.on("POST", "/hotel/v3/order/ReceiveGoodsHandle", request -> {
            JSONObject order = giftOrder(store, request);
            order.put("giftOffered", true);
            return giftOf(store, order, null);
        });
        server.on("GET", "/hotel/v3/order/ReceiveGoodsListOrder", request -> gifts(store, giftOrder(store, request)));
        // The gift chosen for the booking.
        server.on("POST", "/hotel/v3/order/ReceiveGoodsConfirm", request -> {
            JSONObject order = giftOrder(store, request);
            JSONObject gift = gift(store, order, request.param("productId"));
            order.put("giftGoodsId", gift.getString("goodsId"));
            return new JSONObject().fluentPut("goods_image", gift.getString("img")).fluentPut("goods_name", gift.getString("name"))
                    .fluentPut("goods_spec", gift.getJSONArray("goods_spec")).fluentPut("goods_price", gift.getString("goods_price"));
        });
        // Receives the chosen gift (or the first) at one of the user's addresses: a free goods order.
        server.on("POST", "/hotel/v3/order/ReceiveGoodsCreate", request -> {
            String member = member(request);
            JSONObject order = giftOrder(store, request);
            JSONObject address = address(store, member, request.param("addressId"));
            JSONObject gift = gift(store, order, order.getString("giftGoodsId"));
            JSONObject goodsOrder = goodsOrder(store, member, gift.getString("goodsId"), gift.getString("name"), address)
                    .fluentPut("num", 1).fluentPut("goodsAmount", "0").fluentPut("freight", "0").fluentPut("orderAmount", "0")
                    .fluentPut("hotelOrderSn", order.getString("middleOrderSn"));
            order.put("giftOrderNo", goodsOrder.getString("orderNo"));
            order.put("giftOffered", true);
            return giftOf(store, order, gift.getString("goodsId"));
        });
    }

    /** The member coupon of a life-shop goods, each: its price less its coupon price (none for hotel goods). */
    private static BigDecimal coupon(JSONObject goods, JSONObject sku, int num) {
        if (!goods.containsKey("couponPrice")) {
            return BigDecimal.ZERO;
        }
        BigDecimal off = new BigDecimal(goods.getString("price")).subtract(new BigDecimal(goods.getString("couponPrice")));
        return off.min(new BigDecimal(sku.getString("price"))).multiply(new BigDecimal(num));
    }

    private static JSONObject goods(Store store, String goodsId, int type) {
        JSONObject life = type == 3 ? store.find("lifeGoods", "goodsId", goodsId) : null;
        if (life != null) {
            return life;
        }
        JSONObject goods = store.find("hotelGoods", "goodsId", goodsId);
        if (goods == null || goods.getIntValue("type") != type) {
            throw new ApiServer.Refusal(404, "商品不存在");
        }
        return goods;
    }

    private static JSONArray skus(JSONObject goods) {
        return goods.getJSONObject("skuInfo").getJSONArray("skuList");
    }

    /** The voucher SKU asked for (the first one when none is named). */
    private static JSONObject voucherSku(JSONObject goods, String skuId) {
        for (Object o : goods.getJSONArray("sku")) {
            JSONObject sku = (JSONObject) o;
            if (skuId == null || skuId.isEmpty() || skuId.equals(sku.getString("skuId"))) {
                return sku;
            }
        }
        throw new ApiServer.Refusal(404, "规格不存在");
    }

    private static JSONObject shopSku(JSONObject goods, String skuId) {
        for (Object o : skus(goods)) {
            JSONObject sku = (JSONObject) o;
            if (sku.getString("id").equals(skuId) || sku.getString("sku_id").equals(skuId)) {
                return sku;
            }
        }
        throw new ApiServer.Refusal(404, "规格不存在");
    }

    /** A number to buy: at least 1 and no more than the stock. */
    private static int number(String value, int left) {
        int num;
        try {
            num = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiServer.Refusal(400, "购买数量有误");
        }
        if (num < 1) {
            throw new ApiServer.Refusal(400, "购买数量有误");
        }
        if (num > left) {
            throw new ApiServer.Refusal(400, "库存不足");
        }
        return num;
    }

    private static JSONArray packageLines(JSONObject goods) {
        JSONArray lines = new JSONArray();
        for (Object o : goods.getJSONArray("packageContent")) {
            lines.add(((JSONObject) o).getString("front") + " " + ((JSONObject) o).getString("behind"));
        }
        return lines;
    }

    private static String presaleOrder(Store store, ApiServer.Request request, String skuId, String num) {
        String member = member(request);
        JSONObject goods = goods(store, request.param("goodsId"), 2);
        JSONObject sku = voucherSku(goods, skuId);
        int count = number(num, sku.getIntValue("stockQuantity"));
        String phone = request.param("phone");
        if (phone == null || phone.isEmpty()) {
            JSONObject user = store.find("users", "memberId", member);
            phone = user == null ? "" : user.getString("mobile");
        }
        String orderSn = "PS" + store.newId();
        BigDecimal amount = new BigDecimal(sku.getString("sellAmount")).multiply(new BigDecimal(count));
        LocalDate today = LocalDate.now();
        store.collection("presaleOrders").add(new JSONObject().fluentPut("id", orderSn).fluentPut("orderSn", orderSn)
                .fluentPut("memberId", member).fluentPut("goodsId", goods.getString("goodsId")).fluentPut("skuId", sku.getString("skuId"))
                .fluentPut("name", goods.getString("name") + " " + sku.getString("skuName")).fluentPut("num", String.valueOf(count))
                .fluentPut("dealerName", goods.getString("dealerName")).fluentPut("picture", goods.getJSONArray("imgUrl").getString(0))
                .fluentPut("packageContent", packageLines(goods))
                .fluentPut("couponAmount", amount.toPlainString()).fluentPut("discount", "0").fluentPut("orderAmount", amount.toPlainString())
                .fluentPut("orderStatus", 0).fluentPut("orderStatusDesc", "待支付").fluentPut("orderRemark", "请尽快完成支付")
                .fluentPut("createTime", LocalDateTime.now().format(TIME))
                .fluentPut("couponCode", String.valueOf(880000000000L + Long.parseLong(store.newId())))
                .fluentPut("effectTime", today.toString()).fluentPut("dueTime", today.plusDays(goods.getIntValue("validDays")).toString())
                .fluentPut("useTime", "").fluentPut("expireTime", "")
                .fluentPut("phoneTitle", "预约电话：").fluentPut("phone", goods.getString("telPhone")).fluentPut("buyerPhone", phone));
        return orderSn;
    }

    /**
     * The user's voucher (orderStatus 0 unpaid) or shop goods order (payStatus 1 unpaid) asked for
     * by orderNo, in the shape Vip.pay reads ("10" once paid, as Hotels reports a paid order); null
     * if there is none.
     */
    static JSONObject order(Store store, ApiServer.Request request) {
        String orderNo = request.param("orderNo");
        JSONObject order = store.find("presaleOrders", "orderSn", orderNo);
        boolean unpaid = order != null && order.getIntValue("orderStatus") == 0;
        if (order == null && (order = store.find("goodsOrders", "orderNo", orderNo)) != null) {
            unpaid = order.getIntValue("payStatus") == 1;
        }
        boolean mine = order != null && (request.user == null || request.user.getString("memberId").equals(order.getString("memberId")));
        return mine ? new JSONObject().fluentPut("orderNo", orderNo).fluentPut("payStatus", unpaid ? "unpaid" : "10")
                .fluentPut("price", order.getBigDecimal("orderAmount")) : null;
    }

    private static JSONObject presale(Store store, ApiServer.Request request, String orderSn) {
        JSONObject order = store.find("presaleOrders", "orderSn", orderSn);
        if (order == null || !order.getString("memberId").equals(member(request))) {
            throw new ApiServer.Refusal(404, "订单不存在");
        }
        return order;
    }

    private static String qr(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject address(Store store, String member, String addressId) {
        JSONObject address = addressId == null ? null : store.find("addresses", "addressId", addressId);
        if (address == null || !member.equals(address.getString("memberId"))) {
            throw new ApiServer.Refusal(400, "请选择收货地址");
        }
        return address;
    }

    private static JSONObject goodsOrder(Store store, String member, String goodsId, String name, JSONObject address) {
        JSONObject order = new JSONObject().fluentPut("orderNo", "GO" + store.newId()).fluentPut("memberId", member)
                .fluentPut("goodsId", goodsId).fluentPut("goodsName", name).fluentPut("addressId", address.getIntValue("addressId"))
                .fluentPut("receiverName", address.getString("receiverName")).fluentPut("mobile", address.getString("mobile"))
                .fluentPut("address", address.getString("proviceName") + address.getString("cityName") + address.getString("zoneName")
                        + address.getString("address"))
                .fluentPut("payStatus", 1).fluentPut("createTime", LocalDateTime.now().format(TIME));
        store.collection("goodsOrders").add(order);
        return order;
    }

    /** The user's booking asked for, while its gift is still to be received. */
    private static JSONObject giftOrder(Store store, ApiServer.Request request) {
        JSONObject order = store.find("hotelOrders", "middleOrderSn", request.param("orderSn"));
        if (order == null || !order.getString("memberId").equals(member(request)) || gifts(store, order).isEmpty()) {
            throw new ApiServer.Refusal(404, "订单不存在");
        }
        if (order.getString("giftOrderNo") != null) {
            throw new ApiServer.Refusal(400, "礼品已领取");
        }
        return order;
    }

    private static JSONArray gifts(Store store, JSONObject order) {
        JSONArray list = new JSONArray();
        for (Object o : store.collection("giftGoods")) {
            if (((JSONObject) o).getString("hotelId").equals(order.getString("hotelId"))) {
                list.add(o);
            }
        }
        return list;
    }

    private static JSONObject gift(Store store, JSONObject order, String goodsId) {
        for (Object o : gifts(store, order)) {
            if (goodsId == null || goodsId.equals(((JSONObject) o).getString("goodsId"))) {
                return (JSONObject) o;
            }
        }
        throw new ApiServer.Refusal(404, "礼品不存在");
    }

    private static JSONObject giftOf(Store store, JSONObject order, String goodsId) {
        JSONObject gift = gift(store, order, goodsId);
        return new JSONObject().fluentPut("orderSn", order.getString("middleOrderSn")).fluentPut("status", true)
                .fluentPut("goods_name", gift.getString("name")).fluentPut("goods_image", gift.getString("img"));
    }

    private static String member(ApiServer.Request request) {
        if (request.user != null) {
            return request.user.getString("memberId");
        }
        String mid = request.param("memberId") != null ? request.param("memberId") : request.param("mid");
        if (mid == null || mid.isEmpty()) {
            throw new ApiServer.Refusal(401, "请先登录");
        }
        return mid;
    }
}

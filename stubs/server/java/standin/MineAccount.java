// Stand-in for the app's API servers: the account pages under the mine tab (delivery addresses and
// the region tree, real-name check, bank card and commission withdrawal, invited friends, invite QR).
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

/**
 * Per user: delivery addresses (one of them the default), the real-name record (name and ID number
 * checked for form, or the two ID photos uploaded before), the bound bank card, the commission
 * balance ("commissions") and its withdrawals, SMS codes sent for binding, the users invited
 * (users whose inviterId is the member; seeded through "invitedUsers") and the invite link. The
 * region tree ("regions", province -> city -> area by parentId) is the Exchange area's; the
 * areas below its cities are seeded here ("areas").
 */
final class MineAccount {

    private static final Random RANDOM = new Random();

    private MineAccount() {
    }

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/mineaccount.json");
        store.collection("users").addAll(store.collection("invitedUsers"));
        // provinces and cities (and their routes) come with the Exchange area; the areas join its tree
        store.collection("regions").addAll(store.collection("areas"));

        server.on("GET", "/app/getArea", request -> regions(store, intParam(request, "city_id")));

        server.on("POST", "/app/member/getAddressList", request -> addresses(store, me(request)));
        server.on("POST", "/app/member/createAddress", request -> saveAddress(store, request));
        server.on("POST", "/app/member/deleteAddress", request -> {
            String memberId = me(request);
            store.collection("addresses").remove(ownAddress(store, memberId, intParam(request, "addressId")));
            return addresses(store, memberId);
        });

        server.on("POST", "/zdApp/getVerifyPopup", request -> {
            JSONObject popup = (JSONObject) store.collection("verifyPopup").getJSONObject(0).clone();
            popup.put("ifPop", verified(store, me(request)) == null ? "1" : "0");
            return popup;
        });
        server.on("POST", "/api/upload/uploadBase64V2", request -> upload(store, request));
        server.on("POST", "/zdApp/verifyIdCardPhoto", request -> verifyPhotos(store, request));
        server.on("POST", "/zdApp/verifyIdCard", request -> {
            verifyIdNumber(store, me(request), request.param("realName"), request.param("idCard"));
            return null;
        });
        server.on("POST", "/zdApp/getVerifyInfo", request -> {
            JSONObject record = verified(store, me(request));
            if (record == null) {
                throw new ApiServer.Refusal(400, "请先完成实名认证");
            }
            return new JSONObject().fluentPut("realName", record.getString("realName"))
                    .fluentPut("idCard", mask(record.getString("idCard"), 4, 4));
        });

        server.on("POST", "/app/auth/wxBindingPhone", request -> {
            sendCode(store, request.param("mobile"));
            return null;
        });
        server.on("POST", "/app/member/bindingBankCardV2", request -> {
            bindCard(store, me(request), request);
            return null;
        });
        server.on("POST", "/app/member/isBandingBankCard", request -> withdrawPage(store, me(request)));
        server.on("POST", "/zdApp/login/checkUserSup", request -> {
            JSONObject user = store.find("users", "memberId", me(request));
            if (user.getString("inviterId") == null || user.getString("inviterId").isEmpty()) {
                throw new ApiServer.Refusal(401, "请先绑定邀请人");
            }
            return null;
        });
        server.on("POST", "/app/member/commissionWithdrawal", request -> withdraw(store, me(request), request.param("tradeAmount")));

        server.on("POST", "/zdApp/my/myFriendMoments", request -> friends(store, request));
        server.on("POST", "/app/member/getMyQrCode", request -> {
            JSONObject user = store.find("users", "memberId", me(request));
            JSONObject qr = store.collection("inviteQr").getJSONObject(0);
            return new JSONObject().fluentPut("nickName", user.getString("nickName"))
                    .fluentPut("headImg", user.getString("headImgUrl"))
                    .fluentPut("desc", qr.getString("desc"))
                    .fluentPut("directUrl", qr.getString("linkBase") + user.getString("inviteCode"));
        });

        server.on("POST", "/app/member/updateNickName", request -> {
            JSONObject user = store.find("users", "memberId", me(request));
            user.put("nickName", required(request, "nickName", "请输入昵称"));
            return new JSONObject().fluentPut("nickName", user.getString("nickName"));
        });

        server.on("GET", "/app/v1/hotel/searchHotel", request -> searchHotels(store, request));
        server.on("POST", "/app/v1/hotel/checkHotelId", request -> {
            applicable(store, required(request, "hotelId", "请选择酒店"));
            return null;
        });
        server.on("POST", "/app/auth/checkCode", request -> {
            JSONObject sms = store.find("smsCodes", "mobile", required(request, "mobile", "请输入手机号"));
            if (sms == null || !sms.getString("code").equals(request.param("code"))) {
                throw new ApiServer.Refusal(400, "验证码错误");
            }
            store.collection("smsCodes").remove(sms);
            return null;
        });
        server.on("POST", "/app/v1/hotel/checkHotel", request -> apply(store, request));
        server.on("POST", "/api/share/hotelShare", request -> {
            ApiServer.Body body = new ApiServer.Body();
            body.put("img", store.collection("applyShare").getJSONObject(0).getString("img"));
            return body;
        });
    }

    private static String me(ApiServer.Request request) {
        if (request.user == null) {
            throw new ApiServer.Refusal(401, "请先登录");
        }
        return request.user.getString("memberId");
    }

    private static int intParam(ApiServer.Request request, String name) {
        String value = request.param(name);
        try {
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ApiServer.Refusal(400, "参数错误: " + name);
        }
    }

    private static String required(ApiServer.Request request, String name, String message) {
        String value = request.param(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiServer.Refusal(400, message);
        }
        return value.trim();
    }

    // ---- regions and addresses

    private static JSONArray regions(Store store, int parentId) {
        JSONArray list = new JSONArray();
        for (Object o : store.collection("regions")) {
            JSONObject region = (JSONObject) o;
            if (region.getIntValue("parentId") == parentId) {
                list.add(new JSONObject().fluentPut("id", region.getIntValue("id")).fluentPut("name", region.getString("name")));
            }
        }
        return list;
    }

    private static JSONObject region(Store store, int id, int parentId) {
        JSONObject region = store.find("regions", "id", id);
        if (region == null || region.getIntValue("parentId") != parentId) {
            throw new ApiServer.Refusal(400, "请选择省市区");
        }
        return region;
    }

    /** The member's addresses, the default one first, the others in the order they were added. */
    private static JSONArray addresses(Store store, String memberId) {
        List<JSONObject> own = new ArrayList<>();
        for (Object o : store.collection("addresses")) {
            if (memberId.equals(((JSONObject) o).getString("memberId"))) {
                own.add((JSONObject) o);
            }
        }
        own.sort(Comparator.comparingInt(a -> -a.getIntValue("isDefault")));
        return new JSONArray(new ArrayList<>(own));
    }

    private static JSONObject ownAddress(Store store, String memberId, int addressId) {
        JSONObject address = store.find("addresses", "addressId", addressId);
        if (address == null || !memberId.equals(address.getString("memberId"))) {
            throw new ApiServer.Refusal(400, "地址不存在");
        }
        return address;
    }

    /** Creates an address (addressId 0) or changes one of the member's; returns its id. */
    private static Object saveAddress(Store store, ApiServer.Request request) {
        String memberId = me(request);
        String receiver = required(request, "receiverName", "请填写收货人姓名");
        String mobile = required(request, "mobile", "请填写收货人手机号");
        int proviceId = intParam(request, "proviceId");
        int cityId = intParam(request, "cityId");
        int zoneId = intParam(request, "zoneId");
        region(store, proviceId, 0);
        region(store, cityId, proviceId);
        region(store, zoneId, cityId);
        String detail = required(request, "address", "请输入详细地址");
        int addressId = intParam(request, "addressId");
        JSONObject address;
        if (addressId == 0) {
            address = new JSONObject().fluentPut("addressId", Integer.parseInt(store.newId())).fluentPut("memberId", memberId);
            store.collection("addresses").add(address);
        } else {
            address = ownAddress(store, memberId, addressId);
        }
        boolean isDefault = "1".equals(request.param("isDefault"));
        if (isDefault) {
            for (Object o : addresses(store, memberId)) {
                ((JSONObject) o).put("isDefault", 0);
            }
        }
        address.fluentPut("receiverName", receiver).fluentPut("mobile", mobile)
                .fluentPut("proviceId", proviceId).fluentPut("proviceName", request.param("proviceName"))
                .fluentPut("cityId", cityId).fluentPut("cityName", request.param("cityName"))
                .fluentPut("zoneId", zoneId).fluentPut("zoneName", request.param("zoneName"))
                .fluentPut("townId", 0).fluentPut("townName", "")
                .fluentPut("areaIds", proviceId + "," + cityId + "," + zoneId)
                .fluentPut("address", detail).fluentPut("isDefault", isDefault ? 1 : 0);
        return address.getIntValue("addressId");
    }

    // ---- real name

    private static JSONObject verified(Store store, String memberId) {
        return store.find("realNames", "memberId", memberId);
    }

    /** Keeps a base64 image ("data:image/...;base64,...") sent by the member and returns its url. */
    private static Object upload(Store store, ApiServer.Request request) {
        String memberId = me(request);
        String file = request.param("file");
        int comma = file == null ? -1 : file.indexOf(',');
        byte[] bytes;
        try {
            if (comma < 0 || !file.startsWith("data:image/") || !file.substring(0, comma).endsWith(";base64")) {
                throw new IllegalArgumentException();
            }
            bytes = Base64.getDecoder().decode(file.substring(comma + 1));
        } catch (IllegalArgumentException e) {
            throw new ApiServer.Refusal(400, "图片格式不正确");
        }
        if (bytes.length == 0) {
            throw new ApiServer.Refusal(400, "图片格式不正确");
        }
        String id = store.newId();
        String url = "https://img.hotel-booking.example/idcard/" + memberId + "/" + id + ".jpg";
        store.collection("uploads").add(new JSONObject().fluentPut("id", id).fluentPut("memberId", memberId)
                .fluentPut("url", url).fluentPut("size", bytes.length).fluentPut("data", file.substring(comma + 1)));
        return new JSONObject().fluentPut("url", url);
    }

    private static Object verifyPhotos(Store store, ApiServer.Request request) {
        String memberId = me(request);
        String front = request.param("idCardFront");
        String back = request.param("idCardBack");
        if (!uploadedBy(store, memberId, front) || !uploadedBy(store, memberId, back) || front.equals(back)) {
            throw new ApiServer.Refusal(400, "请上传身份证正反面照片");
        }
        record(store, memberId).fluentPut("idCardFront", front).fluentPut("idCardBack", back);
        return new JSONObject().fluentPut("url", front);
    }

    private static boolean uploadedBy(Store store, String memberId, String url) {
        JSONObject upload = url == null ? null : store.find("uploads", "url", url);
        return upload != null && memberId.equals(upload.getString("memberId"));
    }

    private static void verifyIdNumber(Store store, String memberId, String name, String idCard) {
        name = name == null ? "" : name.trim();
        idCard = idCard == null ? "" : idCard.trim().toUpperCase();
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,15}|[A-Za-z][A-Za-z .]{1,39}")) {
            throw new ApiServer.Refusal(400, "请输入正确的姓名");
        }
        if (!idNumberWellFormed(idCard)) {
            throw new ApiServer.Refusal(400, "请输入正确的身份证号码");
        }
        record(store, memberId).fluentPut("realName", name).fluentPut("idCard", idCard);
    }

    private static JSONObject record(Store store, String memberId) {
        JSONObject record = verified(store, memberId);
        if (record == null) {
            record = new JSONObject().fluentPut("memberId", memberId);
            store.collection("realNames").add(record);
        }
        return record;
    }

    /** 18 characters: area code, a real birth date not in the future, sequence, check character. */
    static boolean idNumberWellFormed(String id) {
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        try {
            if (LocalDate.parse(id.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE).isAfter(LocalDate.now())) {
                return false;
            }
        } catch (DateTimeParseException e) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static String mask(String text, int head, int tail) {
        if (text == null || text.length() <= head + tail) {
            return text;
        }
        StringBuilder masked = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            masked.append('*');
        }
        return masked.append(text.substring(text.length() - tail)).toString();
    }

    // ---- bank card and withdrawal

    private static void sendCode(Store store, String mobile) {
        if (mobile == null || !mobile.trim().matches("1\\d{10}")) {
            throw new ApiServer.Refusal(400, "请输入正确手机号码");
        }
        JSONObject sms = store.find("smsCodes", "mobile", mobile.trim());
        if (sms == null) {
            sms = new JSONObject().fluentPut("mobile", mobile.trim());
            store.collection("smsCodes").add(sms);
        }
        sms.put("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
    }

    private static void bindCard(Store store, String memberId, ApiServer.Request request) {
        if (verified(store, memberId) == null) {
            throw new ApiServer.Refusal(400, "请先完成实名认证");
        }
        String mobile = required(request, "mobile", "请输入手机号");
        JSONObject sms = store.find("smsCodes", "mobile", mobile);
        if (sms == null || !sms.getString("code").equals(request.param("code"))) {
            throw new ApiServer.Refusal(400, "验证码错误");
        }
        String cardNo = required(request, "bankCardNo", "请输入卡号").replace(" ", "");
        if (!cardNo.matches("\\d{12,19}")) {
            throw new ApiServer.Refusal(400, "银行卡号格式不正确");
        }
        store.collection("smsCodes").remove(sms);
        JSONObject card = store.find("bankCards", "memberId", memberId);
        if (card == null) {
            card = new JSONObject().fluentPut("memberId", memberId);
            store.collection("bankCards").add(card);
        }
        card.fluentPut("bankCardNo", cardNo).fluentPut("subBankAddr", required(request, "subBankAddr", "请输入开户支付名称"))
                .fluentPut("mobile", mobile);
    }

    private static JSONObject commission(Store store, String memberId) {
        JSONObject commission = store.find("commissions", "memberId", memberId);
        if (commission == null) {
            commission = new JSONObject().fluentPut("memberId", memberId).fluentPut("balance", "0.00");
            store.collection("commissions").add(commission);
        }
        return commission;
    }

    private static JSONObject withdrawPage(Store store, String memberId) {
        JSONObject rules = store.collection("withdrawRules").getJSONObject(0);
        BigDecimal balance = commission(store, memberId).getBigDecimal("balance");
        JSONObject card = store.find("bankCards", "memberId", memberId);
        boolean isVerified = verified(store, memberId) != null;
        JSONObject user = store.find("users", "memberId", memberId);
        boolean canWithdraw = card != null && balance.compareTo(rules.getBigDecimal("minAmount")) >= 0;
        String bankCardNo = card == null ? null : card.getString("bankCardNo");
        return new JSONObject()
                .fluentPut("explain", rules.getString("explain"))
                .fluentPut("ifVerify", isVerified ? 1 : 0)
                .fluentPut("isBandingCard", card != null)
                .fluentPut("isBandingCardDesc", card == null ? "未绑定银行卡"
                        : card.getString("subBankAddr") + "(尾号" + bankCardNo.substring(bankCardNo.length() - 4) + ")")
                .fluentPut("isCheckDesc", isVerified ? "绑定银行卡" : "实名认证后绑定银行卡")
                .fluentPut("maxAmountDesc", "本次最多可提现" + balance.toPlainString() + "元")
                .fluentPut("canWithdrawalAmount", balance.toPlainString())
                .fluentPut("isClickDesc", canWithdraw ? "" : (card == null ? "请先绑定银行卡" : "可提现金额不足"))
                .fluentPut("isClick", canWithdraw)
                .fluentPut("buttonDesc", "提现")
                .fluentPut("withdrawalTips", rules.getString("tips"))
                .fluentPut("ifChangeInvite", user.getString("inviterId") == null ? 1 : 0);
    }

    private static Object withdraw(Store store, String memberId, String tradeAmount) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(tradeAmount == null ? "" : tradeAmount.trim());
        } catch (NumberFormatException e) {
            throw new ApiServer.Refusal(400, "金额非法");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) {
            throw new ApiServer.Refusal(400, "金额非法");
        }
        JSONObject card = store.find("bankCards", "memberId", memberId);
        if (card == null) {
            throw new ApiServer.Refusal(400, "请先绑定银行卡");
        }
        JSONObject rules = store.collection("withdrawRules").getJSONObject(0);
        if (amount.compareTo(rules.getBigDecimal("minAmount")) < 0) {
            throw new ApiServer.Refusal(400, "单笔提现不能少于" + rules.getString("minAmount") + "元");
        }
        JSONObject commission = commission(store, memberId);
        BigDecimal balance = commission.getBigDecimal("balance");
        if (amount.compareTo(balance) > 0) {
            throw new ApiServer.Refusal(400, "提现金额超过可提现金额");
        }
        commission.put("balance", balance.subtract(amount).setScale(2, RoundingMode.UNNECESSARY).toPlainString());
        String id = store.newId();
        store.collection("withdrawals").add(new JSONObject().fluentPut("id", id).fluentPut("memberId", memberId)
                .fluentPut("amount", amount.toPlainString()).fluentPut("bankCardNo", card.getString("bankCardNo"))
                .fluentPut("status", "处理中").fluentPut("time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
        return new JSONObject().fluentPut("id", id);
    }

    // ---- friends

    /** The users the given member (the caller when none is given) invited, newest first, paged. */
    private static JSONObject friends(Store store, ApiServer.Request request) {
        String caller = me(request);
        String memberId = request.param("memberId") == null || request.param("memberId").isEmpty() ? caller : request.param("memberId");
        int page = Math.max(1, intParam(request, "page"));
        int pageSize = intParam(request, "pageSize") <= 0 ? 20 : intParam(request, "pageSize");
        List<JSONObject> invited = new ArrayList<>();
        for (Object o : store.collection("users")) {
            if (memberId.equals(((JSONObject) o).getString("inviterId"))) {
                invited.add((JSONObject) o);
            }
        }
        invited.sort(Comparator.comparing((JSONObject u) -> String.valueOf(u.getString("joinTime"))).reversed());
        JSONArray list = new JSONArray();
        for (int i = (page - 1) * pageSize; i < Math.min(invited.size(), page * pageSize); i++) {
            JSONObject user = invited.get(i);
            list.add(new JSONObject().fluentPut("mid", user.getString("memberId"))
                    .fluentPut("name", user.getString("nickName"))
                    .fluentPut("mobile", mask(user.getString("mobile"), 3, 4))
                    .fluentPut("joinTime", user.getString("joinTime"))
                    .fluentPut("avatar", user.getString("headImgUrl")));
        }
        return new JSONObject().fluentPut("list", list);
    }

    // ---- merchant application

    /** The hotels of the city (by name) whose name holds the keyword, beside code and msg as "list". */
    private static ApiServer.Body searchHotels(Store store, ApiServer.Request request) {
        String city = required(request, "cityName", "请先选择省市区");
        String keyword = required(request, "keyword", "请输入酒店名称").toLowerCase();
        JSONArray list = new JSONArray();
        for (Object o : store.collection("applyHotels")) {
            JSONObject hotel = (JSONObject) o;
            if (city.contains(hotel.getString("city")) && hotel.getString("hotelName").toLowerCase().contains(keyword)) {
                list.add(new JSONObject().fluentPut("hotelId", hotel.getString("hotelId"))
                        .fluentPut("hotelName", hotel.getString("hotelName"))
                        .fluentPut("phone", hotel.getString("phone")).fluentPut("address", hotel.getString("address")));
            }
        }
        ApiServer.Body body = new ApiServer.Body();
        body.put("list", list);
        return body;
    }

    /** A seeded hotel nobody has applied for yet. */
    private static JSONObject applicable(Store store, String hotelId) {
        JSONObject hotel = store.find("applyHotels", "hotelId", hotelId);
        if (hotel == null) {
            throw new ApiServer.Refusal(400, "酒店不存在");
        }
        if (store.find("hotelApplications", "hotelId", hotelId) != null) {
            throw new ApiServer.Refusal(400, "该酒店已提交入驻申请");
        }
        return hotel;
    }

    private static Object apply(Store store, ApiServer.Request request) {
        String hotelId = request.param("hotelId");
        if (hotelId != null && !hotelId.isEmpty()) {
            applicable(store, hotelId);
        }
        JSONObject application = new JSONObject().fluentPut("id", store.newId())
                .fluentPut("hotelId", hotelId)
                .fluentPut("mid", request.param("mid"))
                .fluentPut("hotelName", required(request, "hotelName", "酒店名称不能为空"))
                .fluentPut("hotelMobile", required(request, "hotelMobile", "酒店电话不能为空"))
                .fluentPut("hotelAddress", required(request, "hotelAddress", "酒店地址不能为空"))
                .fluentPut("hotelUser", required(request, "hotelUser", "酒店联系人不能为空"))
                .fluentPut("userPhone", required(request, "userPhone", "请输入手机号"))
                .fluentPut("userEmail", required(request, "userEmail", "联系人邮箱不能为空"))
                .fluentPut("userPosition", required(request, "userPosition", "联系人职位不能为空"))
                .fluentPut("licenseNumber", required(request, "licenseNumber", "营业执照号码不能为空"))
                .fluentPut("invitationCode", request.param("invitationCode"))
                .fluentPut("status", "审核中");
        store.collection("hotelApplications").add(application);
        return application.getString("id");
    }
}

// Stand-in for the app's API servers: login and account (SMS codes, passwords, registration,
// inviters). No real sign-in service stands behind it: one-key and WeChat logins sign nobody in.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Random;

/**
 * Users ("users") log in with a password or with a code sent to their phone ("smsCodes", one per
 * phone, kept until it is used). A code accepted for a phone without an account marks the phone
 * as checked, and the registration that follows (with an inviter's code and a password) creates the
 * user. Seeded from standin/login.json: the platform account whose code a new user may take, and
 * the texts of the "no code received" tips.
 */
final class Login {

    private static final String PATH = "/zdApp/login/";
    private static final Random RANDOM = new Random();

    private Login() {
    }

    static void register(ApiServer server) {
        Store store = server.store();
        store.load("/standin/login.json");
        store.collection("users").addAll(store.collection("platformUsers"));

        server.on("POST", PATH + "sendNote", request -> {
            sendCode(store, mobile(request));
            return said("验证码已发送", null);
        });
        server.on("POST", PATH + "getText", request -> store.collection("loginTexts").getJSONObject(0));
        server.on("POST", PATH + "verifyLogin", request -> {
            String mobile = mobile(request);
            useCode(store, mobile, request.param("verifyCode"));
            JSONObject user = store.find("users", "mobile", mobile);
            if (user == null) {
                store.find("smsCodes", "mobile", mobile).put("checked", true);
                throw new ApiServer.Refusal(402, "该手机号未注册");
            }
            return said("登录成功", loginBean(user));
        });
        server.on("POST", PATH + "bindWechatVerify", request -> {
            String mobile = mobile(request);
            useCode(store, mobile, request.param("verifyCode"));
            JSONObject user = store.find("users", "mobile", mobile);
            if (user == null) {
                store.find("smsCodes", "mobile", mobile).put("checked", true);
                throw new ApiServer.Refusal(402, "该手机号未注册");
            }
            user.put("openid", request.param("openid"));
            user.put("unionid", request.param("unionid"));
            return loginBean(user);
        });
        server.on("POST", PATH + "normalLogin", request -> {
            JSONObject user = store.find("users", "mobile", request.param("username"));
            String password = request.param("password");
            if (user == null || password == null || !password.equals(user.getString("password"))) {
                throw new ApiServer.Refusal(400, "账号或密码错误");
            }
            return loginBean(user);
        });
        server.on("POST", PATH + "reg", request -> {
            String mobile = mobile(request);
            JSONObject sms = store.find("smsCodes", "mobile", mobile);
            if (sms == null || !sms.getBooleanValue("checked")) {
                throw new ApiServer.Refusal(400, "请先验证手机号");
            }
            if (store.find("users", "mobile", mobile) != null) {
                throw new ApiServer.Refusal(400, "该手机号已注册");
            }
            JSONObject inviter = inviter(store, request.param("inviteCode"));
            String password = request.param("password");
            if (password == null || password.isEmpty()) {
                throw new ApiServer.Refusal(400, "请输入密码");
            }
            sms.put("checked", false);
            JSONObject user = newUser(store, mobile, inviter, password, request.param("openid"), request.param("unionid"));
            return loginBean(user);
        });
        server.on("POST", PATH + "modifyPassword", request -> {
            String mobile = mobile(request);
            JSONObject user = store.find("users", "mobile", mobile);
            if (user == null) {
                throw new ApiServer.Refusal(400, "该手机号未注册");
            }
            useCode(store, mobile, request.param("verifyCode"));
            String password = request.param("password");
            if (password == null || password.isEmpty()) {
                throw new ApiServer.Refusal(400, "请输入密码");
            }
            user.put("password", password);
            return said("密码已重置，请用新密码登录", null);
        });
        server.on("POST", PATH + "getInviteInfo", request -> {
            JSONObject inviter = inviter(store, request.param("number"));
            return new JSONObject().fluentPut("inviteCode", inviter.getString("inviteCode"))
                    .fluentPut("nickName", inviter.getString("nickName"))
                    .fluentPut("headImgUrl", inviter.getString("headImgUrl"));
        });
        server.on("POST", PATH + "replaceSup", request -> {
            JSONObject user = request.user;
            if (user == null) {
                throw new ApiServer.Refusal(401, "请先登录");
            }
            JSONObject inviter = inviter(store, request.param("inviteNum"));
            if (inviter == user) {
                throw new ApiServer.Refusal(400, "不能绑定自己为邀请人");
            }
            user.put("inviterId", inviter.getString("memberId"));
            return said("邀请人已更换", null);
        });
        // WeChat binding: bound when the user's record holds a unionid (200), else 400
        server.on("POST", PATH + "checkBindUnionid", request -> {
            JSONObject user = store.find("users", "memberId", request.param("memberId"));
            if (user == null) {
                throw new ApiServer.Refusal(401, "请先登录");
            }
            if (user.getString("unionid") == null || user.getString("unionid").isEmpty()) {
                throw new ApiServer.Refusal(400, "未绑定微信");
            }
            return null;
        });
        // no WeChat or carrier sign-in service stands behind these: they sign nobody in
        server.on("POST", PATH + "bindWechat", request -> {
            throw new ApiServer.Refusal(400, "微信授权不可用，绑定未完成");
        });
        server.on("POST", PATH + "wechatLogin", request -> {
            throw new ApiServer.Refusal(400, "微信授权不可用，请用手机号登录");
        });
        server.on("POST", PATH + "oneKeyLogin", request -> {
            throw new ApiServer.Refusal(400, "一键登录不可用，请用手机号登录");
        });

        // registration by an inviter's QR code (older screens): check the phone, send a code once
        // the captcha is passed, register with the code and the inviter
        server.on("POST", "/zdApp/checkMobileInvite", request -> {
            String mobile = mobile(request);
            inviter(store, request.param("inviteCode"));
            JSONObject user = store.find("users", "mobile", mobile);
            JSONObject check = new JSONObject().fluentPut("type", user == null ? 0 : 1);
            check.put("title", user == null ? "" : "该手机号已注册");
            check.put("list", new JSONArray().fluentAdd("手机号" + mobile + "已注册，请直接登录"));
            return check;
        });
        server.on("POST", "/apiH5/sendNote", request -> {
            String mobile = mobile(request);
            if (!"1".equals(request.param("pass"))) {
                throw new ApiServer.Refusal(405, "请先完成滑动验证");
            }
            sendCode(store, mobile);
            return null;
        });
        server.on("POST", "/apiH5/noteReg", request -> {
            String mobile = mobile(request);
            JSONObject inviter = inviter(store, request.param("inviteCode"));
            useCode(store, mobile, request.param("verifyCode"));
            JSONObject user = store.find("users", "mobile", mobile);
            return said(user != null ? "登录成功" : "注册成功", loginBean(user != null ? user : newUser(store, mobile, inviter, null, null, null)));
        });
    }

    /** A new code for the phone, replacing one sent before; logged as the SMS it stands for. */
    private static void sendCode(Store store, String mobile) {
        JSONObject sms = store.find("smsCodes", "mobile", mobile);
        if (sms == null) {
            sms = new JSONObject().fluentPut("mobile", mobile);
            store.collection("smsCodes").add(sms);
        }
        sms.put("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        sms.put("used", false);
        sms.put("checked", false);
        System.out.println("[stand-in sms] code for " + mobile + ": " + sms.getString("code"));
    }

    private static JSONObject newUser(Store store, String mobile, JSONObject inviter, String password,
                                      String openid, String unionid) {
        String memberId = store.newId();
        JSONObject user = new JSONObject()
                .fluentPut("memberId", memberId)
                .fluentPut("mobile", mobile)
                .fluentPut("nickName", mobile.substring(0, 3) + "****" + mobile.substring(7))
                .fluentPut("headImgUrl", "")
                .fluentPut("inviteCode", "ZD" + memberId)
                .fluentPut("token", "tk-reg-" + memberId + "-" + Math.abs(RANDOM.nextLong()))
                .fluentPut("password", password)
                .fluentPut("inviterId", inviter.getString("memberId"))
                .fluentPut("openid", openid)
                .fluentPut("unionid", unionid)
                .fluentPut("joinTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        store.collection("users").add(user);
        return user;
    }

    /** An answer whose message, shown by the app, says what was done. */
    private static ApiServer.Body said(String message, Object data) {
        ApiServer.Body body = new ApiServer.Body();
        body.put("msg", message);
        body.put("data", data);
        return body;
    }

    private static String mobile(ApiServer.Request request) {
        String mobile = request.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new ApiServer.Refusal(400, "请输入正确的手机号");
        }
        return mobile;
    }

    /** The code last sent to the phone, accepted once. */
    private static void useCode(Store store, String mobile, String code) {
        JSONObject sms = store.find("smsCodes", "mobile", mobile);
        if (sms == null || sms.getBooleanValue("used") || !sms.getString("code").equals(code)) {
            throw new ApiServer.Refusal(400, "验证码错误或已失效");
        }
        sms.put("used", true);
    }

    private static JSONObject inviter(Store store, String code) {
        JSONObject inviter = store.find("users", "inviteCode", code);
        if (code == null || code.isEmpty() || inviter == null) {
            throw new ApiServer.Refusal(400, "邀请码不存在");
        }
        return inviter;
    }

    private static JSONObject loginBean(JSONObject user) {
        JSONObject bean = new JSONObject();
        for (String field : new String[]{"memberId", "token", "nickName", "headImgUrl", "inviteCode", "mobile", "openid", "unionid"}) {
            bean.put(field, user.getString(field));
        }
        return bean;
    }
}

/*
 * Server stand-in: the account server (passport) that the app's user screens and the account library call.
 * Keeps users, passwords, sessions, SMS codes, profiles, avatars and QQ/Weibo logins in its state, seeded
 * from stubs/server/data/user.json. Requests carry param = AES+Base64 of the bean's JSON; answers are
 * AES+Base64 of the URL-encoded JSON, as the library decrypts and decodes them.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class UserApi {

    /** The seed: stubs/server/data/user.json. */
    static final class Seed {
        List<Map<String, String>> users;
    }

    /** One account. */
    static final class User {
        String id;
        String phone;
        String password;
        String nickname;
        String headiconURL = "";
        Map<String, String> profile = new HashMap<>();
        byte[] avatar;
    }

    private static final String BASE = "http://passport.example/userapi/";
    private static final Map<String, User> USERS = new HashMap<>();
    private static final Map<String, User> THIRD = new HashMap<>();
    private static final Map<String, User> SESSIONS = new HashMap<>();
    private static final Map<String, String> CODES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static int nextId = 1;

    private UserApi() {
    }

    static void register() throws Exception {
        for (Map<String, String> u : StubServer.seed("user.json", Seed.class).users) {
            User user = newUser(u.get("phone"), u.get("password"), u.get("nickname"));
            if (u.get("session") != null) {
                // a login saved before the start (StartApi's seed holds it too)
                SESSIONS.put(u.get("session"), user);
            }
        }
        StubServer.route("/platformapi/appUserLogonServlet", UserApi::login);
        StubServer.route("/platformapi/appThe3UserLogonServlet", UserApi::thirdLogin);
        StubServer.route("/platformapi/appUserRegisterServlet", UserApi::register);
        StubServer.route("/userapi/appSendCheckCodeServlet", UserApi::sendCode);
        StubServer.route("/platformapi/appFindPasswordServlet", UserApi::findPassword);
        StubServer.route("/platformapi/appModefyPasswordServlet", UserApi::changePassword);
        StubServer.route("/platformapi/appGetUserInfoServlet", UserApi::userInfo);
        StubServer.route("/platformapi/appUserLogoutServlet", UserApi::logout);
        StubServer.route("/platformapi/appModefyUserNameServlet", UserApi::changeNickname);
        StubServer.route("/userapi/appModefyUserInfoServlet", UserApi::uploadInfo);
        StubServer.route("/userapi/avatar/", UserApi::avatar);
    }

    /** Whether the session belongs to a logged-in user. */
    public static synchronized boolean validSession(String session) {
        return session != null && SESSIONS.containsKey(session);
    }

    /** The last SMS code sent to the phone (null if none is pending). */
    public static synchronized String smsCode(String phone) {
        return CODES.get(phone);
    }

    /** The stored password of the phone's account (null if no account). */
    public static synchronized String password(String phone) {
        User user = USERS.get(phone);
        return user == null ? null : user.password;
    }

    /** The nickname of the session's user (null if the session is not valid). */
    public static synchronized String nickname(String session) {
        User user = SESSIONS.get(session);
        return user == null ? null : user.nickname;
    }

    /** The avatar bytes last uploaded by the session's user (null if none). */
    public static synchronized byte[] avatar(String session) {
        User user = SESSIONS.get(session);
        return user == null ? null : user.avatar;
    }

    /** Opens a new session for the phone's account, as a login does. */
    public static synchronized String newSession(String phone) {
        return startSession(USERS.get(phone), UUID.randomUUID().toString().replace("-", ""));
    }

    private static User newUser(String phone, String password, String nickname) {
        User user = new User();
        user.id = String.valueOf(nextId++);
        user.phone = phone;
        user.password = password;
        user.nickname = nickname;
        if (phone != null) {
            USERS.put(phone, user);
        }
        return user;
    }

    private static String startSession(User user, String session) {
        SESSIONS.put(session, user);
        StartApi.addSession(session, user.nickname, user.headiconURL);
        return session;
    }

    /** Decrypts param into the request bean's JSON; null when it is missing or not ours. */
    private static JsonObject param(StubServer.Req req) {
        try {
            if (req.param("appID") == null || req.param("appID").isEmpty()) {
                return null;
            }
            return StubServer.GSON.fromJson(Aes.decrypt(req.param("param")), JsonObject.class);
        } catch (Exception e) {
            return null;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static JsonObject answer(String state, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("state", state);
        answer.addProperty("message", message);
        return answer;
    }

    private static String send(JsonObject answer) throws Exception {
        return Aes.encrypt(URLEncoder.encode(StubServer.GSON.toJson(answer), "UTF-8"));
    }

    private static boolean validPassword(String password) {
        return password.length() >= 8 && password.length() <= 20;
    }

    private static JsonObject loggedIn(JsonObject answer, User user, String session) {
        answer.addProperty("session", session);
        answer.addProperty("nickname", user.nickname);
        answer.addProperty("headiconUrl", user.headiconURL);
        return answer;
    }

    private static Object login(StubServer.Req req) throws Exception {
        JsonObject p = param(req);
        if (p == null) {
            return send(answer("2", "参数错误"));
        }
        User user = USERS.get(str(p, "phoneNumber"));
        if (user == null) {
            return send(answer("1", "用户不存在"));
        }
        if (!user.password.equals(str(p, "password"))) {
            return send(answer("3", "密码错误"));
        }
        return send(loggedIn(answer("0", "登录成功"), user, newSession(user.phone)));
    }

    /** First login with a QQ/Weibo id makes an account ("0"); later logins find it ("17"). */
    private static Object thirdLogin(StubServer.Req req) throws Exception {
        JsonObject p = param(req);
        if (p == null || str(p, "from").isEmpty() || str(p, "userID").isEmpty()) {
            return send(answer("2", "参数错误"));
        }
        String key = str(p, "from") + ":" + str(p, "userID");
        User user = THIRD.get(key);
        JsonObject answer;
        if (user == null) {
            user = newUser(null, null, str(p, "nickname"));
            user.headiconURL = str(p, "headiconUrl");
            THIRD.put(key, user);
            answer = answer("0", "登录成功");
        } else {
            answer = answer("17", "欢迎回来");
        }
        return send(loggedIn(answer, user, startSession(user, UUID.randomUUID().toString().replace("-", ""))));
    }

    /** type "1" registration (phone must be new), "3" find password (phone must exist). */
    private static Object sendCode(StubServer.Req req) throws Exception {
        JsonObject p = param(req);
        if (p == null) {
            return send(answer("2", "参数错误"));
        }
        String phone = str(p, "phoneNumber");
        String type = str(p, "type");
        if ("1".equals(type) && USERS.containsKey(phone)) {
            return send(answer("4", "该手机号已注册"));
        }
        if ("3".equals(type) && !USERS.containsKey(phone)) {
            return send(answer("1", "用户不存在"));
        }
        CODES.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
        return send(answer("0", "验证码已发送"));
    }

    /** Checks and uses up the phone's SMS code. */
    private static boolean takeCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(CODES.get(phone))) {
            return false;
        }
        CODES.remove(phone);
        return true;
    }

    private static Object register(StubServer.Req req) throws Exception {
        JsonObject p = param(req);
        if (p == null) {
            return send(answer("2", "参数错误"));
        }
        String phone = str(p, "phoneNumber");
        if (USERS.containsKey(phone)) {
            return send(answer("4", "该手机号已注册"));
        }
        if (!validPassword(str(p, "password"))) {
            return send(answer("-3", "密码格式错误"));
        }
        if (!takeCode(phone, str(p, "verifyCode"))) {
            return send(answer("5", "验证码错误"));
        }
        User user = newUser(phone, str(p, "password"), phone.substring(0, 3) + "****" + phone.substring(7));
        return send(loggedIn(answer("0", "注册成功"), user, newSession(phone)));
    }

    private static Object findPassword(StubServer.Req req) throws Exception {
        JsonObject p = param(req);
        if (p == null) {
            return send(answer("2", "参数错误"));
        }
        User user = USERS.get(str(p, "phoneNumber"));
        if (user == null) {
            return send(answer("1", "用户不存在"));
        }
        if (!validPassword(str(p, "newPassword"))) {
            return send(answer("-3", "密码格式错误"));
        }
        if (!takeCode(user.phone, str(p, "verifyCode"))) {
            return send(answer("5", "验证码错误"));
        }
        user.password = str(p, "newPassword");
        return send(answer("0", "密码已重置"));
    }

    /** The session's user, or null when the session is not valid. */
    private static User user(JsonObject p) {
        return p == null ? null : SESSIONS.get(str(p, "session"));
    }

    private static Object changePassword(StubServer.Req req) throws Exception {
        User user = user(param(req));
        if (user == null) {
            return send(answer("6", "登录已失效，请重新登录"));
        }
        String password = str(param(req), "newPassword");
        if (!validPassword(password)) {
            return send(answer("-3", "密码格式错误"));
        }
        user.password = password;
        return send(answer("0", "密码修改成功"));
    }

    private static Object userInfo(StubServer.Req req) throws Exception {
        User user = user(param(req));
        if (user == null) {
            return send(answer("6", "登录已失效，请重新登录"));
        }
        JsonObject info = new JsonObject();
        for (Map.Entry<String, String> e : user.profile.entrySet()) {
            info.addProperty(e.getKey(), e.getValue());
        }
        info.addProperty("nickname", user.nickname);
        info.addProperty("headiconURL", user.headiconURL);
        info.addProperty("tel", user.phone);
        JsonObject answer = answer("0", "获取成功");
        answer.add("userInfo", info);
        return send(answer);
    }

    private static Object logout(StubServer.Req req) throws Exception {
        JsonObject p = param(req);
        if (user(p) == null) {
            return send(answer("6", "登录已失效，请重新登录"));
        }
        SESSIONS.remove(str(p, "session"));
        StartApi.removeSession(str(p, "session"));
        return send(answer("0", "已退出登录"));
    }

    private static Object changeNickname(StubServer.Req req) throws Exception {
        JsonObject p = param(req);
        User user = user(p);
        if (user == null) {
            return send(answer("6", "登录已失效，请重新登录"));
        }
        if (str(p, "nickName").isEmpty()) {
            return send(answer("7", "昵称不能为空"));
        }
        user.nickname = str(p, "nickName");
        return send(answer("0", "昵称修改成功"));
    }

    /** Multipart: param {session, userInfo}, appID, and the avatar file under headiconURL. */
    private static Object uploadInfo(StubServer.Req req) throws Exception {
        JsonObject p = param(req);
        User user = user(p);
        if (user == null) {
            return send(answer("6", "登录已失效，请重新登录"));
        }
        if (p.has("userInfo") && p.get("userInfo").isJsonObject()) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : p.getAsJsonObject("userInfo").entrySet()) {
                if (!"headiconURL".equals(e.getKey()) && e.getValue().isJsonPrimitive()) {
                    user.profile.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        byte[] file = req.parts.get("headiconURL");
        if (file != null && file.length > 0) {
            user.avatar = file;
            user.headiconURL = BASE + "avatar/" + user.id + "_" + Integer.toHexString(java.util.Arrays.hashCode(file)) + ".jpg";
        }
        return send(answer("0", "资料修改成功"));
    }

    /** The uploaded avatar, or a placeholder for a user without one. */
    private static Object avatar(StubServer.Req req) throws Exception {
        String name = req.path.substring(req.path.lastIndexOf('/') + 1);
        String id = name.contains("_") ? name.substring(0, name.indexOf('_')) : "";
        for (User user : USERS.values()) {
            if (user.id.equals(id) && user.avatar != null) {
                return user.avatar;
            }
        }
        for (User user : THIRD.values()) {
            if (user.id.equals(id) && user.avatar != null) {
                return user.avatar;
            }
        }
        return StubServer.png();
    }
}

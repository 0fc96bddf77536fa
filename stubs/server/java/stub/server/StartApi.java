/* Server stand-in: the endpoints of the app's start screens (session validation, push token, home screen, messages). */
package stub.server;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

public final class StartApi {

    /** The seed: stubs/server/data/start.json. */
    static final class Seed {
        Map<String, String> weather;
        List<Map<String, String>> messages;
    }

    /** Login sessions UserApi opened since the start (besides its seeded ones): session id → nickname and head icon. */
    private static final Map<String, Map<String, String>> SESSIONS = new LinkedHashMap<>();
    /** Push registration ids saved per action ("0" on, "1" off). */
    private static final Map<String, Set<String>> TOKENS = new HashMap<>();
    private static Seed seed;

    private StartApi() {
    }

    /** Makes a session valid (the account server calls this when a user logs in). */
    public static synchronized void addSession(String session, String nickname, String headiconUrl) {
        Map<String, String> user = new HashMap<>();
        user.put("nickname", nickname);
        user.put("headiconUrl", headiconUrl);
        SESSIONS.put(session, user);
    }

    /** Makes a session invalid (logout). */
    public static synchronized void removeSession(String session) {
        SESSIONS.remove(session);
    }

    /** The push tokens saved with the given action. */
    public static synchronized Set<String> tokens(String action) {
        return new LinkedHashSet<>(TOKENS.getOrDefault(action, new LinkedHashSet<>()));
    }

    static void register() throws Exception {
        seed = StubServer.seed("start.json", Seed.class);
        StubServer.route("/userapi/appValidateSidServlet", StartApi::validateSession);
        StubServer.route("/saveToken", StartApi::saveToken);
        StubServer.route("/client/ActivityAction.do", StartApi::activityActions);
        StubServer.route("/getWeatherInfo", StartApi::weather);
        StubServer.route("/getInfoList", StartApi::infoList);
    }

    /** param = AES+Base64 of {phoneInfo, session}; the answer is AES+Base64 of the URL-encoded JSON. */
    private static Object validateSession(StubServer.Req req) throws Exception {
        JsonObject answer = new JsonObject();
        String session = null;
        try {
            JsonObject param = StubServer.GSON.fromJson(Aes.decrypt(req.param("param")), JsonObject.class);
            session = param.has("session") ? param.get("session").getAsString() : null;
        } catch (Exception e) {
            answer.addProperty("state", "2");
            answer.addProperty("message", "参数错误");
        }
        if (session != null) {
            Map<String, String> user;
            synchronized (StartApi.class) {
                user = SESSIONS.get(session);
            }
            if (user == null && UserApi.validSession(session)) {
                user = new HashMap<>();
                user.put("nickname", UserApi.nickname(session));
                user.put("headiconUrl", "");
            }
            if (user != null && "zhengzhou".equals(req.param("appID"))) {
                answer.addProperty("state", "0");
                answer.addProperty("token", session);
                answer.addProperty("message", "session有效");
                answer.addProperty("from", req.param("appID"));
                answer.addProperty("nickname", user.get("nickname"));
                answer.addProperty("headiconUrl", user.get("headiconUrl"));
            } else {
                answer.addProperty("state", "1");
                answer.addProperty("message", "session已失效");
            }
        }
        return Aes.encrypt(URLEncoder.encode(StubServer.GSON.toJson(answer), "UTF-8"));
    }

    /** action "0" saves the token for push, "1" takes it off (no push); {state, message}. */
    private static Object saveToken(StubServer.Req req) {
        String action = req.param("action");
        String token = req.param("token");
        Map<String, String> answer = new LinkedHashMap<>();
        if (token == null || token.isEmpty() || !("0".equals(action) || "1".equals(action)) || !"2".equals(req.param("type"))) {
            answer.put("state", "fail");
            answer.put("message", "保存Token失败");
            return answer;
        }
        synchronized (StartApi.class) {
            TOKENS.computeIfAbsent("0".equals(action) ? "1" : "0", k -> new LinkedHashSet<>()).remove(token);
            TOKENS.computeIfAbsent(action, k -> new LinkedHashSet<>()).add(token);
        }
        answer.put("state", "success");
        answer.put("message", "0".equals(action) ? "保存Token成功" : "删除Token成功");
        return answer;
    }

    /** The activities: the ballots of the event server (EventApi), in their order. */
    private static Object activityActions(StubServer.Req req) throws Exception {
        List<Map<String, String>> data = EventApi.ballots();
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "success");
        answer.put("data", data);
        return answer;
    }

    /** Today's forecast: day (fc) and night (fd) temperature. */
    private static Object weather(StubServer.Req req) {
        JsonObject f = new JsonObject();
        f.add("f1", StubServer.GSON.toJsonTree(Collections.singletonList(seed.weather)));
        JsonObject ff = new JsonObject();
        ff.add("f", f);
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", "success");
        answer.add("ff", ff);
        return answer;
    }

    /** The messages, newest first. */
    private static Object infoList(StubServer.Req req) {
        List<Map<String, String>> data = new ArrayList<>(seed.messages);
        data.sort((a, b) -> b.get("publishTime").compareTo(a.get("publishTime")));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "success");
        answer.put("data", data);
        return answer;
    }
}

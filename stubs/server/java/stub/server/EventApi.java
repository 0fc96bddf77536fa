/* Server stand-in: the endpoints of the app's event screens (ballots, votes, user entries, lucky draws). */
package stub.server;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class EventApi {

    /** stubs/server/data/events.json. */
    static final class Data {
        List<Ballot> ballots;
    }

    static final class Ballot {
        String ballotId;
        String ballotType;
        String ballotStatus;
        String name;
        String ballotTitle;
        String ballotContent;
        List<Map<String, String>> prizes;
        List<Item> items;
    }

    static final class Item {
        String voteid;
        String voteName;
        String subject;
        String author;
        int totalpoint;
        boolean photo;
    }

    private static Data data;
    /** "userid|voteid" of every vote cast. */
    private static final Set<String> VOTES = new HashSet<>();
    /** Uploaded entry photos by voteid. */
    private static final Map<String, byte[]> PHOTOS = new LinkedHashMap<>();
    /** Draws by "ballotId|userid": the prize won, or null for a draw that won nothing. */
    private static final Map<String, Map<String, String>> DRAWS = new LinkedHashMap<>();
    /** Won prizes in order; a prize page's drawId is its index here. */
    private static final List<Map<String, String>> WON = new ArrayList<>();
    private static int nextVoteId = 1000;

    private EventApi() {
    }

    static void register() throws Exception {
        StubServer.route("/client/VoteInfoAction.do", EventApi::voteInfo);
        StubServer.route("/LuckyDraw.php", EventApi::luckyDraw);
        StubServer.route("/upload/", EventApi::image);
    }

    /**
     * The ballots as the home page lists them (ActivityActionData fields), for StartApi's ActivityAction.do;
     * images are relative to the portal host.
     */
    public static List<Map<String, String>> ballots() throws Exception {
        synchronized (StubServer.class) {
            List<Map<String, String>> out = new ArrayList<>();
            for (Ballot b : state().ballots) {
                Map<String, String> m = eventBean(b);
                m.put("ballotStatus", b.ballotStatus);
                m.put("name", b.name);
                m.put("topimgUrl", "/upload/ballot/top" + b.ballotId + ".png");
                out.add(m);
            }
            return out;
        }
    }

    private static Data state() throws Exception {
        if (data == null) {
            data = StubServer.seed("events.json", Data.class);
        }
        return data;
    }

    private static Object voteInfo(StubServer.Req req) throws Exception {
        String process = req.param("processID");
        if ("getVoteList".equals(process)) {
            return voteList(req);
        } else if ("getVoteItemList".equals(process)) {
            return itemList(req);
        } else if ("addVoteInfo".equals(process)) {
            return addVote(req);
        } else if ("addVoteItemInfo".equals(process)) {
            return addItem(req);
        }
        return answer("fail", "unknown processID " + process);
    }

    /** The ballots, one page (EventBean fields). */
    private static Object voteList(StubServer.Req req) throws Exception {
        List<Map<String, String>> all = new ArrayList<>();
        for (Ballot b : state().ballots) {
            all.add(eventBean(b));
        }
        Map<String, Object> out = answer("success", null);
        out.put("data", page(all, req));
        return out;
    }

    /** A ballot with its prizes and one page of its items. */
    private static Object itemList(StubServer.Req req) throws Exception {
        Ballot b = ballot(req.param("ballotId"));
        if (b == null) {
            return answer("fail", "活动不存在");
        }
        List<Map<String, String>> items = new ArrayList<>();
        for (Item item : b.items) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("voteid", item.voteid);
            m.put("author", item.author);
            m.put("subject", item.subject);
            m.put("totalpoint", String.valueOf(item.totalpoint));
            m.put("imgurl", item.photo ? "http://vote.app.example/upload/vote/" + item.voteid + ".jpg" : "");
            m.put("voteName", item.voteName);
            items.add(m);
        }
        Map<String, Object> out = answer("success", null);
        out.put("ballotTitle", b.ballotTitle);
        out.put("ballotContent", b.ballotContent);
        out.put("ballotStatus", b.ballotStatus);
        out.put("prize", b.prizes.isEmpty() ? "0" : "1");
        out.put("prizedata", b.prizes);
        out.put("data", page(items, req));
        return out;
    }

    /** One vote of a user for an item: once per user and item, while the ballot is open. */
    private static Object addVote(StubServer.Req req) throws Exception {
        String user = req.param("userid");
        if (empty(user)) {
            return answer("fail", "请登录后再投票");
        }
        for (Ballot b : state().ballots) {
            for (Item item : b.items) {
                if (item.voteid.equals(req.param("voteId"))) {
                    if (!"0".equals(b.ballotStatus)) {
                        return answer("fail", "投票已结束");
                    }
                    if (!VOTES.add(user + "|" + item.voteid)) {
                        return answer("fail", "您已经投过票了");
                    }
                    item.totalpoint++;
                    return answer("success", "投票成功，" + item.voteName + "现有" + item.totalpoint + "票");
                }
            }
        }
        return answer("fail", "投票项不存在");
    }

    /** A user's entry (multipart: subject, optional photo part uploadFile) joins an open user ballot. */
    private static Object addItem(StubServer.Req req) throws Exception {
        String user = req.param("userid");
        Ballot b = ballot(req.param("ballotId"));
        if (empty(user)) {
            return answer("fail", "请先登录");
        }
        if (b == null || !"3".equals(b.ballotType)) {
            return answer("fail", "活动不存在");
        }
        if (!"0".equals(b.ballotStatus)) {
            return answer("fail", "活动已结束");
        }
        String subject = req.param("subject");
        // The app URL-encodes the text twice (TextEncoder.encode, then URLEncoder.encode).
        subject = subject == null ? "" : URLDecoder.decode(URLDecoder.decode(subject, "UTF-8"), "UTF-8");
        if (subject.trim().isEmpty()) {
            return answer("fail", "请填写内容");
        }
        Item item = new Item();
        item.voteid = String.valueOf(nextVoteId++);
        item.voteName = "作品" + (b.items.size() + 1);
        item.subject = subject;
        item.author = user;
        byte[] photo = req.parts.get("uploadFile");
        if (photo != null && photo.length > 0) {
            PHOTOS.put(item.voteid, photo);
            item.photo = true;
        }
        b.items.add(item);
        return answer("success", "发布成功");
    }

    /**
     * POST ballotId, userid: one draw per user and ballot, for users who voted or posted in it; wins the first
     * prize (by order) that has any left. GET drawId: the won prize's page.
     */
    private static Object luckyDraw(StubServer.Req req) throws Exception {
        if (req.param("drawId") != null) {
            Map<String, String> prize = WON.get(Integer.parseInt(req.param("drawId")));
            return "<html><body><h1>" + prize.get("prizetype") + "</h1><p>" + prize.get("prizename")
                    + "</p></body></html>";
        }
        String user = req.param("userid");
        Ballot b = ballot(req.param("ballotId"));
        if (empty(user)) {
            return draw("fail", "请先登录", null);
        }
        if (b == null || b.prizes.isEmpty()) {
            return draw("fail", "本活动没有奖品", null);
        }
        if (!tookPart(b, user)) {
            return draw("fail", "参与活动后才能抽奖", null);
        }
        String key = b.ballotId + "|" + user;
        if (DRAWS.containsKey(key)) {
            return draw("fail", "您已经抽过奖了", null);
        }
        Map<String, String> won = null;
        for (Map<String, String> prize : sortedPrizes(b)) {
            int given = 0;
            for (Map<String, String> d : WON) {
                if (d == prize) {
                    given++;
                }
            }
            if (given < Integer.parseInt(prize.get("number"))) {
                won = prize;
                break;
            }
        }
        DRAWS.put(key, won);
        if (won == null) {
            return draw("fail", "很遗憾，奖品已经抽完了", null);
        }
        WON.add(won);
        return draw("success", "恭喜您获得" + won.get("prizetype") + "：" + won.get("prizename"),
                "http://app.example/LuckyDraw.php?drawId=" + (WON.size() - 1));
    }

    /** Ballot images and entry photos: an uploaded photo as sent, else a placeholder. */
    private static Object image(StubServer.Req req) throws Exception {
        String name = req.path.substring(req.path.lastIndexOf('/') + 1);
        byte[] photo = PHOTOS.get(name.replaceAll("\\..*$", ""));
        return photo != null && req.path.startsWith("/upload/vote/") ? photo : StubServer.png();
    }

    private static boolean tookPart(Ballot b, String user) {
        for (Item item : b.items) {
            if (user.equals(item.author) || VOTES.contains(user + "|" + item.voteid)) {
                return true;
            }
        }
        return false;
    }

    private static List<Map<String, String>> sortedPrizes(Ballot b) {
        List<Map<String, String>> prizes = new ArrayList<>(b.prizes);
        prizes.sort((x, y) -> Integer.parseInt(x.get("order")) - Integer.parseInt(y.get("order")));
        return prizes;
    }

    private static Ballot ballot(String id) throws Exception {
        for (Ballot b : state().ballots) {
            if (b.ballotId.equals(id)) {
                return b;
            }
        }
        return null;
    }

    private static Map<String, String> eventBean(Ballot b) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("ballotContent", b.ballotContent);
        m.put("ballotId", b.ballotId);
        m.put("ballotTitle", b.ballotTitle);
        m.put("ballotType", b.ballotType);
        m.put("imgUrl", "/upload/ballot/" + b.ballotId + ".png");
        return m;
    }

    /** Items page (1-based) of pageSize from the request; defaults 1 and 10. */
    private static <T> List<T> page(List<T> all, StubServer.Req req) {
        int page = number(req.param("page"), 1);
        int size = number(req.param("pageSize"), 10);
        int from = Math.max(0, (page - 1) * size);
        return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static Map<String, Object> answer(String status, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", status);
        if (message != null) {
            out.put("message", message);
        }
        return out;
    }

    private static Map<String, Object> draw(String status, String message, String url) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("Status", status);
        out.put("Message", message);
        out.put("url", url);
        return out;
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }
}

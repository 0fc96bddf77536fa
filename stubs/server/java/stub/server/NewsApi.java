/* Server stand-in: the endpoints of the app's news screens (lists, details, top image, comments, channels, five-years list, H5 pages). */
package stub.server;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NewsApi {

    /** stubs/server/data/news.json. */
    static final class Data {
        List<Map<String, String>> news;
        List<Map<String, String>> topImages;
        Map<String, List<Map<String, String>>> channels;
        List<Map<String, String>> fiveYears;
        List<Map<String, String>> comments;
        Map<String, String> h5;
    }

    private static Data data;
    private static int nextCommentId = 1;

    private NewsApi() {
    }

    static void register() throws Exception {
        StubServer.route("/getNewsList", NewsApi::newsList);
        StubServer.route("/getTopImage.do", NewsApi::topImage);
        StubServer.route("/getNewsInfo", NewsApi::newsInfo);
        StubServer.route("/Comment/CommentServlet.do", NewsApi::commentServlet);
        StubServer.route("/News/NewsServlet.do", NewsApi::newsServlet);
        StubServer.route("/NavigateTypeAction.do", NewsApi::navigate);
        StubServer.route("/getXinWenList", NewsApi::xinWenList);
        StubServer.route("/h5/", NewsApi::h5Page);
        StubServer.route("/newspic/", req -> StubServer.png());
    }

    private static Data state() throws Exception {
        if (data == null) {
            data = StubServer.seed("news.json", Data.class);
            for (Map<String, String> c : data.comments) {
                c.put("CommentId", String.valueOf(nextCommentId++));
                c.put("FavoriteNum", "0");
                c.put("Portrait", "http://news.example/newspic/user.png");
            }
        }
        return data;
    }

    /** One page of items: page counts from 1; a page past the end is empty. */
    private static <T> List<T> page(List<T> all, StubServer.Req req, int defaultSize) {
        int page = parse(req.param("page"), 1);
        int size = parse(req.param("pageSize"), defaultSize);
        int from = Math.max(0, (page - 1) * size);
        List<T> out = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static int parse(String s, int dflt) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return dflt;
        }
    }

    private static Map<String, Object> status(String status) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", status);
        return out;
    }

    private static int commentCount(String newsId) throws Exception {
        int n = 0;
        for (Map<String, String> c : state().comments) {
            if (c.get("newsId").equals(newsId)) {
                n++;
            }
        }
        return n;
    }

    /** A news item of today's list or of the five-years list. */
    private static Map<String, String> item(String newsId) throws Exception {
        for (Map<String, String> n : state().news) {
            if (n.get("newsId").equals(newsId)) {
                return n;
            }
        }
        for (Map<String, String> n : state().fiveYears) {
            if (n.get("newsId").equals(newsId)) {
                Map<String, String> m = new LinkedHashMap<>(n);
                m.put("pubDate", n.get("date") + " 00:00:00");
                return m;
            }
        }
        return null;
    }

    /** Today's news, newest first: {status, data:[{newsId, newsTitle, pubDate, commentCount}]}. */
    private static Object newsList(StubServer.Req req) throws Exception {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> n : page(state().news, req, 10)) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("newsId", n.get("newsId"));
            row.put("newsTitle", n.get("newsTitle"));
            row.put("pubDate", n.get("pubDate"));
            row.put("commentCount", String.valueOf(commentCount(n.get("newsId"))));
            rows.add(row);
        }
        Map<String, Object> out = status("success");
        out.put("data", rows);
        return out;
    }

    /** The banner: {Status, Message, data:[{clickStatus, imgUrl (URL-encoded), listTitle}]}. */
    private static Object topImage(StubServer.Req req) throws Exception {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("Status", "success");
        out.put("Message", "");
        out.put("data", state().topImages);
        return out;
    }

    /** One item's detail: {status, data:{newsId, newsTitle, pubDate, newsUrl, source, content}}. */
    private static Object newsInfo(StubServer.Req req) throws Exception {
        Map<String, String> n = item(req.param("newsId"));
        if (n == null) {
            return status("fail");
        }
        Map<String, String> detail = new LinkedHashMap<>();
        for (String key : new String[] {"newsId", "newsTitle", "pubDate", "newsUrl", "source", "content"}) {
            detail.put(key, n.get(key));
        }
        Map<String, Object> out = status("success");
        out.put("data", detail);
        return out;
    }

    private static Object commentServlet(StubServer.Req req) throws Exception {
        String process = req.param("processID");
        if ("getNewsCommentCount".equals(process)) {
            List<Map<String, String>> counts = new ArrayList<>();
            String ids = req.param("newsIds");
            for (String id : ids == null ? new String[0] : ids.split(",")) {
                if (!id.isEmpty()) {
                    Map<String, String> c = new LinkedHashMap<>();
                    c.put("newsId", id);
                    c.put("commentCount", String.valueOf(commentCount(id)));
                    counts.add(c);
                }
            }
            Map<String, Object> out = status("success");
            out.put("data", counts);
            return out;
        } else if ("getNewsComments".equals(process)) {
            List<Map<String, String>> mine = new ArrayList<>();
            List<Map<String, String>> all = state().comments;
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i).get("newsId").equals(req.param("newsId"))) {
                    Map<String, String> c = new LinkedHashMap<>(all.get(i));
                    c.remove("newsId");
                    mine.add(c);
                }
            }
            Map<String, Object> out = status("success");
            out.put("data", page(mine, req, 30));
            return out;
        }
        return status("fail");
    }

    /** addComment: a logged-in session's comment is stored (content arrives URL-encoded by the app). */
    private static Object newsServlet(StubServer.Req req) throws Exception {
        Map<String, String> out = new LinkedHashMap<>();
        if (!"addComment".equals(req.param("processID"))) {
            out.put("code", "0");
            out.put("message", "未知操作");
            return out;
        }
        String session = req.param("sessionId");
        String content = req.param("content") == null ? "" : URLDecoder.decode(req.param("content"), "UTF-8");
        if (!UserApi.validSession(session)) {
            out.put("code", "0");
            out.put("message", "请先登录");
        } else if (content.trim().isEmpty()) {
            out.put("code", "0");
            out.put("message", "评论内容不能为空");
        } else if (item(req.param("newsId")) == null) {
            out.put("code", "0");
            out.put("message", "新闻不存在");
        } else {
            Map<String, String> c = new LinkedHashMap<>();
            c.put("newsId", req.param("newsId"));
            c.put("Username", UserApi.nickname(session));
            c.put("Content", content);
            c.put("PostTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            c.put("CommentId", String.valueOf(nextCommentId++));
            c.put("FavoriteNum", "0");
            c.put("Portrait", "http://news.example/newspic/user.png");
            state().comments.add(c);
            out.put("code", "1");
            out.put("message", "评论成功");
        }
        return out;
    }

    private static Object navigate(StubServer.Req req) throws Exception {
        String process = req.param("processID");
        if ("getNavigateNews".equals(process)) {
            // Without a code both channels are listed.
            List<Map<String, String>> all = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, String>>> e : state().channels.entrySet()) {
                if (req.param("code") == null || e.getKey().equals(req.param("code"))) {
                    for (Map<String, String> n : e.getValue()) {
                        Map<String, String> row = new LinkedHashMap<>(n);
                        row.remove("columnName");
                        row.remove("content");
                        all.add(row);
                    }
                }
            }
            Map<String, Object> out = status("true");
            out.put("data", page(all, req, 10));
            return out;
        } else if ("getNewsDesc".equals(process)) {
            for (List<Map<String, String>> channel : state().channels.values()) {
                for (Map<String, String> n : channel) {
                    if (n.get("newsid").equals(req.param("newsId"))) {
                        Map<String, Object> out = status("success");
                        out.put("newsId", n.get("newsid"));
                        out.put("newsTitle", n.get("title"));
                        out.put("newsUrl", n.get("newsUrl"));
                        out.put("newsContent", n.get("content"));
                        out.put("publishTime", n.get("time"));
                        out.put("columnName", n.get("columnName"));
                        out.put("newsImg", new ArrayList<>());
                        return out;
                    }
                }
            }
        }
        return status("fail");
    }

    /** The five-years list: {status "200", body:[{newsId, newsTitle, newsUrl, img, date, summary}]}. */
    private static Object xinWenList(StubServer.Req req) throws Exception {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> n : page(state().fiveYears, req, 10)) {
            Map<String, String> row = new LinkedHashMap<>(n);
            row.remove("source");
            row.remove("content");
            rows.add(row);
        }
        Map<String, Object> out = status("200");
        out.put("body", rows);
        return out;
    }

    /** /h5/history|future|now/index.html: a plain page with its title. */
    private static Object h5Page(StubServer.Req req) throws Exception {
        String[] parts = req.path.split("/");
        String title = parts.length > 2 ? state().h5.get(parts[2]) : null;
        if (title == null) {
            return "<html><body>404</body></html>";
        }
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1></body></html>";
    }
}

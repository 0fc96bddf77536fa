/* Server stand-in: the endpoints of the app's tools screens (knowledge search, convenience tools and
   their pages, award-winning tapes and their audio). */
package stub.server;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ToolsApi {

    /** The seed: knowledge entries, tools and tapes. */
    static final class Seed {
        List<Map<String, String>> knowledge;
        List<Map<String, String>> tools;
        List<Map<String, String>> tapes;
    }

    private static Seed state;

    private ToolsApi() {
    }

    static void register() throws Exception {
        state = StubServer.seed("tools.json", Seed.class);
        StubServer.route("/getKeyWordQT", ToolsApi::searchKnowledge);
        StubServer.route("/toolList", ToolsApi::toolList);
        StubServer.route("/getWinningTapeList", ToolsApi::tapeList);
        StubServer.route("/tools/page/", ToolsApi::toolPage);
        StubServer.route("/tools/icon/", req -> StubServer.png());
        StubServer.route("/tapes/", ToolsApi::tapeAudio);
    }

    /** Entries whose title or content holds the keyword. */
    private static Object searchKnowledge(StubServer.Req req) {
        String keyword = req.param("keywords");
        if (keyword == null || keyword.isEmpty()) {
            return answer("fail", new ArrayList<>());
        }
        // The app sends its UTF-8 bytes as ISO-8859-1 characters; the servlet reads them back so.
        keyword = new String(keyword.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> entry : state.knowledge) {
            if (entry.get("qTitle").contains(keyword) || entry.get("qContent").contains(keyword)) {
                found.add(entry);
            }
        }
        return answer("success", found);
    }

    /** The tools, each with the address of its page on this host. */
    private static Object toolList(StubServer.Req req) {
        List<Map<String, String>> tools = new ArrayList<>();
        for (Map<String, String> tool : state.tools) {
            Map<String, String> item = new LinkedHashMap<>(tool);
            item.put("ToolURL", "http://" + host(req) + "/tools/page/" + tool.get("ToolId"));
            tools.add(item);
        }
        return answer("success", tools);
    }

    /** The tapes, each with the address of its audio file on this host. */
    private static Object tapeList(StubServer.Req req) {
        List<Map<String, String>> tapes = new ArrayList<>();
        for (Map<String, String> tape : state.tapes) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("title", tape.get("title"));
            item.put("url", "http://" + host(req) + "/tapes/" + tape.get("file") + ".wav");
            tapes.add(item);
        }
        return answer("success", tapes);
    }

    /** A tiny page naming the tool, with a link to the next tool's page. */
    private static Object toolPage(StubServer.Req req) {
        String id = req.path.substring("/tools/page/".length());
        for (int i = 0; i < state.tools.size(); i++) {
            Map<String, String> tool = state.tools.get(i);
            if (tool.get("ToolId").equals(id)) {
                String next = state.tools.get((i + 1) % state.tools.size()).get("ToolId");
                return "<html><body><h1>" + tool.get("ToolTitle") + "</h1><a href=\"/tools/page/" + next
                        + "\">next</a></body></html>";
            }
        }
        throw new IllegalArgumentException("no tool " + id);
    }

    /** A placeholder audio file: one second of silence per tape number, as 8 kHz 8-bit mono WAV. */
    private static Object tapeAudio(StubServer.Req req) throws Exception {
        String name = req.path.substring("/tapes/".length());
        int seconds = Integer.parseInt(name.substring(0, name.indexOf('.')));
        if (seconds < 1 || seconds > state.tapes.size()) {
            throw new IllegalArgumentException("no tape " + name);
        }
        int samples = 8000 * seconds;
        ByteBuffer head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        head.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        head.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        head.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(head.array());
        for (int i = 0; i < samples; i++) {
            out.write(0x80);
        }
        return out.toByteArray();
    }

    private static String host(StubServer.Req req) {
        return req.host == null ? "app.example" : req.host.replace(":80", "");
    }

    private static Map<String, Object> answer(String status, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("status", status);
        out.put("data", data);
        return out;
    }
}

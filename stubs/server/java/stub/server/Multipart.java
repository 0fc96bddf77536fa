/* Server stand-in: reads a multipart/form-data body into a request's params (text parts) and parts (files). */
package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class Multipart {

    private Multipart() {
    }

    static void parse(StubServer.Req req, String contentType) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        byte[] mark = boundary.getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = req.body;
        int pos = indexOf(body, mark, 0);
        while (pos >= 0) {
            int start = pos + mark.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, mark, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (file != null) {
                req.parts.put(name, data);
                req.fileNames.put(name, file);
            } else if (name != null) {
                req.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = head.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] data, byte[] find, int from) {
        outer:
        for (int i = from; i <= data.length - find.length; i++) {
            for (int j = 0; j < find.length; j++) {
                if (data[i + j] != find[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

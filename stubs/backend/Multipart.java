// Stand-in for the app's backend, for tests and local runs: a minimal multipart/form-data parser.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private static final Pattern NAME = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"");
    private static final byte[] HEADER_END = {'\r', '\n', '\r', '\n'};

    private Multipart() {
    }

    /** The boundary parameter of a multipart Content-Type header. */
    static String boundary(String contentType) {
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.toLowerCase().startsWith("boundary=")) {
                String b = param.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        return "";
    }

    /**
     * Splits the body into its parts: every part's bytes go into {@code files} under its name, and parts
     * without a filename are also put into {@code text} as UTF-8 strings.
     */
    static void parse(byte[] body, String boundary, Map<String, String> text, Map<String, byte[]> files) {
        if (boundary.isEmpty()) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') return; // closing delimiter
            int headEnd = indexOf(body, HEADER_END, start);
            if (headEnd < 0) return;
            int dataStart = headEnd + HEADER_END.length;
            int end = indexOf(body, next, dataStart);
            if (end < 0) return;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher m = NAME.matcher(head);
            if (m.find()) {
                byte[] data = Arrays.copyOfRange(body, dataStart, end);
                files.put(m.group(1), data);
                if (!FILENAME.matcher(head).find()) text.put(m.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = end + 2;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}

/*
 * Blocking network helper that pulls one value out of a web page's text; Android forbids such
 * calls on the main thread.
 */
package dalrivia.mdonghua;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class qDMethod {

    /**
     * Fetches the page at url and returns group 1 of the first match of regex in its text, or null
     * when nothing matches.
     */
    public static String getBlogNetDate(String url, String regex) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Five seconds each to connect and to read; running out of either throws a
        // SocketTimeoutException, which is an IOException.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            // The \A delimiter makes next() return the whole body as one UTF-8 string; an empty
            // body throws NoSuchElementException.
            Matcher matcher = Pattern.compile(regex).matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            // regex needs a capturing group, or group(1) throws.
            return matcher.find() ? matcher.group(1) : null;
        } finally {
            connection.disconnect();
        }
    }
}

// Stand-in for the platform class kd.bos.form.control.UrlUtil.
package kd.bos.form.control;

public class UrlUtil {
    private UrlUtil() {
    }

    /** The value of the named query parameter of the url, or null. */
    public static String getParam(String url, String name) {
        int query = url == null ? -1 : url.indexOf('?');
        if (query < 0) {
            return null;
        }
        for (String pair : url.substring(query + 1).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue[0].equals(name)) {
                return keyValue.length > 1 ? keyValue[1] : "";
            }
        }
        return null;
    }
}

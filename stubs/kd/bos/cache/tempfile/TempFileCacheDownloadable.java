// Stand-in for the platform class kd.bos.cache.tempfile.TempFileCacheDownloadable: the temp file cache that
// holds the files a browser has just uploaded, in memory.
package kd.bos.cache.tempfile;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.IOUtils;

public class TempFileCacheDownloadable {
    private static final String CONFIG_KEY = "tempfile";

    private final Map<String, Content> files = new ConcurrentHashMap<>();

    /** Host side: keeps the file as a browser upload would and returns its temp url. */
    public String saveAsUrl(String fileName, InputStream in, int timeoutSeconds) throws IOException {
        String id = UUID.randomUUID().toString();
        files.put(id, new Content(fileName, IOUtils.toByteArray(in), System.currentTimeMillis() + timeoutSeconds * 1000L));
        return "http://localhost/tempfile/download.do?configKey=" + CONFIG_KEY + "&id=" + id;
    }

    /** The cached file, or null for an unknown id or one whose timeout has passed. */
    public Content get(String configKey, String id) {
        Content content = id == null ? null : files.get(id);
        return CONFIG_KEY.equals(configKey) && content != null && content.expiry >= System.currentTimeMillis()
                ? content : null;
    }

    public static class Content {
        private final String filename;
        private final byte[] bytes;
        private final long expiry;

        Content(String filename, byte[] bytes, long expiry) {
            this.filename = filename;
            this.bytes = bytes;
            this.expiry = expiry;
        }

        public InputStream getInputStream() {
            return new ByteArrayInputStream(bytes);
        }

        public String getFilename() {
            return filename;
        }

        public int getLength() {
            return bytes.length;
        }
    }
}

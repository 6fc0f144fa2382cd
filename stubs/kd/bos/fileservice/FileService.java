// Stand-in for the platform class kd.bos.fileservice.FileService: a file store in memory, keyed by path.
package kd.bos.fileservice;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.io.IOUtils;

public class FileService {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();

    /** Stores the item's bytes at its path and returns the path. */
    public String upload(FileItem item) {
        try {
            files.put(item.getPath(), IOUtils.toByteArray(item.getInputStream()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return item.getPath();
    }

    public InputStream getInputStream(String path) {
        byte[] bytes = files.get(path);
        if (bytes == null) {
            throw new IllegalArgumentException("no file stored at " + path);
        }
        return new ByteArrayInputStream(bytes);
    }
}

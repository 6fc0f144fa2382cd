// Stand-in for the platform class kd.bos.cache.DistributeSessionlessCache: an in-memory cache whose entries expire.
package kd.bos.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DistributeSessionlessCache {
    private final Map<String, String> values = new ConcurrentHashMap<>();
    private final Map<String, Long> expiries = new ConcurrentHashMap<>();

    public void put(String key, String value, int timeoutSeconds) {
        values.put(key, value);
        expiries.put(key, System.currentTimeMillis() + timeoutSeconds * 1000L);
    }

    /** Host side: the value, or null when none was put or its timeout has passed. */
    public String get(String key) {
        Long expiry = expiries.get(key);
        return expiry == null || expiry < System.currentTimeMillis() ? null : values.get(key);
    }
}

// Stand-in for the platform class kd.bos.cache.CacheFactory: in-memory caches of this process.
package kd.bos.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.cache.tempfile.TempFileCacheDownloadable;

public class CacheFactory {
    private static final CacheFactory COMMON = new CacheFactory();

    private final Map<String, DistributeSessionlessCache> regions = new ConcurrentHashMap<>();
    private final TempFileCacheDownloadable tempFileCache = new TempFileCacheDownloadable();

    public static CacheFactory getCommonCacheFactory() {
        return COMMON;
    }

    public DistributeSessionlessCache getDistributeSessionlessCache(String region) {
        return regions.computeIfAbsent(region, key -> new DistributeSessionlessCache());
    }

    public TempFileCacheDownloadable getTempFileCache() {
        return tempFileCache;
    }
}

// Stand-in for the platform class kd.bos.db.DB: only the global id generator.
package kd.bos.db;

import java.util.concurrent.atomic.AtomicLong;

public class DB {
    private static final AtomicLong LAST_ID = new AtomicLong(System.currentTimeMillis() * 1000);

    private DB() {
    }

    public static long genGlobalLongId() {
        return LAST_ID.incrementAndGet();
    }
}

// Stand-in for the platform class kd.bos.logging.LogFactory, handing on to java.util.logging.
package kd.bos.logging;

import java.util.logging.Logger;

public class LogFactory {
    private LogFactory() {
    }

    public static Log getLog(Class<?> type) {
        return Logger.getLogger(type.getName())::info;
    }
}

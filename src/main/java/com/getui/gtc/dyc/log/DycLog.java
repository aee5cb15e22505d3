/*
 * Gives the dyc module one shared Logger, configured once with the global tag "gtc.dyc", file
 * logging governed by the "dyc.fileLog" property, logcat output off and a "gtc" log-file suffix.
 * The static helpers forward error, warning and exception messages to that one logger.
 */
package com.getui.gtc.dyc.log;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.log.Logger;

public class DycLog {

    private Logger logger;

    private DycLog() {
        logger = new Logger(GtcProvider.context());
        logger.setGlobalTag("gtc.dyc");
        logger.setFileEnableProperty("dyc.fileLog");
        logger.setLogcatEnable(false);
        logger.setLogFileNameSuffix("gtc");
        logger.setStackOffset(1);
    }

    /**
     * Holder idiom: the JVM creates the instance when InstanceHolder is first initialized, on
     * first use of any static helper, and class initialization guarantees this happens once across
     * threads.
     */
    public static class InstanceHolder {

        private static DycLog instance = new DycLog();

        public static DycLog getInstance() {
            return instance;
        }
    }

    public static Logger getLogger() {
        return InstanceHolder.getInstance().logger;
    }

    public static void logError(String message) {
        InstanceHolder.getInstance().logger.e(message);
    }

    public static void logWarning(Throwable e) {
        InstanceHolder.getInstance().logger.w(e);
    }

    public static void logException(Throwable e) {
        InstanceHolder.getInstance().logger.e(e);
    }
}

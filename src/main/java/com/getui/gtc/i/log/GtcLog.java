/*
 * Routes the library's log calls to one shared Logger. It is configured once with the gtc tag and
 * file suffix, with logcat disabled and gtc.fileLog given as its file-enable property.
 */
package com.getui.gtc.i.log;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.log.Logger;

public final class GtcLog {
    public Logger logger;

    /**
     * Needs GtcProvider.context() to be usable, since this runs on the first call to any logging
     * method.
     */
    private GtcLog() {
        logger = new Logger(GtcProvider.context());
        logger.setGlobalTag("gtc");
        logger.setFileEnableProperty("gtc.fileLog");
        logger.setLogcatEnable(false);
        logger.setLogFileNameSuffix("gtc");
        logger.setStackOffset(1);
    }

    public static void debug(String message) {
        InstanceHolder.getInstance().logger.d(message);
    }

    public static void warn(Throwable t) {
        InstanceHolder.getInstance().logger.w(t);
    }

    public static void warn(String message) {
        InstanceHolder.getInstance().logger.w(message);
    }

    public static void error(Throwable t) {
        InstanceHolder.getInstance().logger.e(t);
    }

    public static void error(String message) {
        InstanceHolder.getInstance().logger.e(message);
    }

    public static void logFileError(Throwable e) {
        InstanceHolder.getInstance().logger.filelog(2, null, null, e);
    }

    public static void logFileMessage(String message) {
        InstanceHolder.getInstance().logger.filelog(2, null, message, null);
    }

    public static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first initialized, which the JVM does once and
         * thread-safely, so the first log call pays the setup cost.
         */
        private static GtcLog instance = new GtcLog();

        public static GtcLog getInstance() {
            return instance;
        }
    }
}

/*
 * Every public logging method funnels into one private method. That method reads the current
 * settings, prefixes the thread name, prints to logcat and, when enabled, appends the line to a
 * daily file. The Settings returned by init is the object read on each call, so chaining its
 * setters right after init configures logging. Tag, directory and settings are static and shared
 * by all callers.
 */
package com.dratavia.library.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * App log: writes to logcat under the tag given to init (or the tag of the call), and, when
 * setSaveLog is on, appends each line to log/yyyy-MM-dd.log under the path given to init.
 */
public class Logger {

    public enum LogLevel {
        /** Every message is logged. */
        FULL,
        /** Nothing is logged. */
        NONE
    }

    public static class Settings {
        private boolean showThreadInfo = true;
        private LogLevel logLevel = LogLevel.FULL;
        private boolean saveLog;

        public Settings hideThreadInfo() {
            showThreadInfo = false;
            return this;
        }

        public Settings setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Settings setSaveLog(boolean saveLog) {
            this.saveLog = saveLog;
            return this;
        }
    }

    private static String sTag = "Logger";
    private static String sLogDir;
    private static Settings sSettings = new Settings();

    public static Settings init(String tag, String logPath) {
        sTag = tag;
        // A null path keeps file saving off even with setSaveLog on, because log also checks
        // sLogDir; a path "base" becomes "base/log" where the separator is "/".
        sLogDir = logPath == null ? null : logPath + File.separator + "log";
        // A fresh Settings drops any options set before, so configure by chaining on the object
        // this init returns.
        sSettings = new Settings();
        return sSettings;
    }

    public static void d(String message) {
        log(Log.DEBUG, sTag, message);
    }

    public static void d(String tag, String message) {
        log(Log.DEBUG, tag, message);
    }

    public static void i(String message) {
        log(Log.INFO, sTag, message);
    }

    public static void i(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    public static void v(String tag, String message) {
        log(Log.VERBOSE, tag, message);
    }

    public static void e(String tag, Throwable throwable) {
        log(Log.ERROR, tag, Log.getStackTraceString(throwable));
    }

    /**
     * Logs a raw HTTP body under the tag "http".
     */
    public static void httpLog(String body) {
        log(Log.DEBUG, "http", body);
    }

    private static void log(int priority, String tag, String message) {
        // Read once into a local so that a single call uses one Settings even if init replaces it
        // meanwhile.
        Settings settings = sSettings;
        if (settings.logLevel == LogLevel.NONE) {
            return;
        }
        if (settings.showThreadInfo) {
            // Reassigned before both outputs, so the thread prefix also reaches the saved file.
            message = "[" + Thread.currentThread().getName() + "] " + message;
        }
        // String.valueOf turns a null message into "null" for logcat; the file line gets the same
        // text through concatenation.
        Log.println(priority, tag, String.valueOf(message));
        if (settings.saveLog && sLogDir != null) {
            save(tag, message);
        }
    }

    /**
     * Synchronized so lines from several threads are not interleaved in the file. One Date names
     * the file and stamps the line, so a line written at midnight lands in the file of its own
     * timestamp.
     */
    private static synchronized void save(String tag, String message) {
        Date now = new Date();
        File dir = new File(sLogDir);
        // Gives up without logging when the directory is missing and cannot be created.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        File file = new File(dir, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now) + ".log");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now) + " " + tag + ": " + message + "\n");
        } catch (IOException e) {
            Log.w(sTag, "log not saved", e);
        }
    }
}

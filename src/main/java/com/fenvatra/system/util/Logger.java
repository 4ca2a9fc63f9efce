/*
 * Level-filtered logging front end for Android. Every level method on a Logger forwards to one
 * static output step. That step drops messages below the shared minimum level, formats the rest
 * with String.format only when arguments are given, and hands them to the current LoggerHandler.
 * The default handler maps each level constant to the matching android.util.Log method, adding the
 * throwable when one is present. The level and handler are static and apply to every instance; the
 * level starts at LEVEL_INFO, set by the static initializer.
 */
package com.fenvatra.system.util;

import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Logger {

    /**
     * Priority constant; output via Log.v.
     */
    public static final int LEVEL_VERBOSE = 0;

    /**
     * Priority constant; output via Log.d.
     */
    public static final int LEVEL_DEBUG = 1;

    /**
     * Priority constant; output via Log.i.
     */
    public static final int LEVEL_INFO = 2;

    /**
     * Priority constant; output via Log.w.
     */
    public static final int LEVEL_WARN = 3;

    /**
     * Priority constant; output via Log.e.
     */
    public static final int LEVEL_ERROR = 4;

    /**
     * Priority constant; output via Log.wtf.
     */
    public static final int LEVEL_FATAL = 5;

    /**
     * Log level above all priorities; suppresses all output.
     */
    public static final int LEVEL_CLOSE = 10;


    public interface LoggerHandler {
        void onOutput(int level, String name, String message, Throwable t);
    }

    private static final String TAG_LOGGER = "[Logger]";

    /**
     * Minimum level that output lets through; volatile so a change made by setLogLevel on one
     * thread is seen by logging on others. The static block then replaces this starting value with
     * LEVEL_INFO.
     */
    private static volatile int sLogLevel = LEVEL_VERBOSE;

    /**
     * One switch handles calls with a throwable and one handles calls without, so Log gets the
     * three-argument form only when t is not null. A level outside 0 to 5, such as LEVEL_CLOSE,
     * writes nothing.
     */
    private static LoggerHandler sLoggerHandler = new LoggerHandler() {
        @Override
        public void onOutput(int level, String name, String message, Throwable t) {
            if (t != null) {
                switch (level) {
                    case LEVEL_VERBOSE:
                        Log.v(name, message, t);
                        break;
                    case LEVEL_DEBUG:
                        Log.d(name, message, t);
                        break;
                    case LEVEL_INFO:
                        Log.i(name, message, t);
                        break;
                    case LEVEL_WARN:
                        Log.w(name, message, t);
                        break;
                    case LEVEL_ERROR:
                        Log.e(name, message, t);
                        break;
                    case LEVEL_FATAL:
                        Log.wtf(name, message, t);
                        break;
                    default:
                        break;
                }
            } else {
                switch (level) {
                    case LEVEL_VERBOSE:
                        Log.v(name, message);
                        break;
                    case LEVEL_DEBUG:
                        Log.d(name, message);
                        break;
                    case LEVEL_INFO:
                        Log.i(name, message);
                        break;
                    case LEVEL_WARN:
                        Log.w(name, message);
                        break;
                    case LEVEL_ERROR:
                        Log.e(name, message);
                        break;
                    case LEVEL_FATAL:
                        Log.wtf(name, message);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Instances keyed by tag; getLogger guards every access by synchronizing on the map itself.
     */
    private static Map<String, Logger> LOGGER_CACHE = new HashMap<String, Logger>();

    static {
        // Set default log level.
        setLogLevel(Logger.LEVEL_INFO);
    }

    /**
     * Falls back to the "[Logger]" tag for a null or empty name, since TextUtils.isEmpty treats
     * both as empty.
     */
    private static String safeGetName(String name) {
        return TextUtils.isEmpty(name) ? TAG_LOGGER : name;
    }

    public static Logger getLogger(String name) {
    	// The argument is replaced here. Every call, including getLogger(Class) and getDefault,
    	// returns the one shared instance tagged "Fenvatra-System".
    	name = "Fenvatra-System";
        // Check and insert happen under one lock, so two threads asking at once still get the same
        // instance.
        synchronized (LOGGER_CACHE) {
            if (LOGGER_CACHE.containsKey(name)) {
                return LOGGER_CACHE.get(name);
            }

            Logger lg = new Logger(name);
            LOGGER_CACHE.put(name, lg);
            return lg;
        }
    }
    
    public static Logger getDefault() {
        return Logger.getLogger("Scanner-Service");
    }


    public static Logger getLogger(Class<?> clazz) {
        // clazz must not be null, because getSimpleName is called on it before getLogger discards
        // the name.
        return getLogger(clazz.getSimpleName());
    }

    public static void setLogLevel(int level) {
        // Negative levels are ignored and keep the current level. LEVEL_CLOSE (10) is accepted
        // and, being above LEVEL_FATAL (5), silences all output.
        if (level >= LEVEL_VERBOSE) {
            sLogLevel = level;
        }
    }

    public static void setLoggerHandler(LoggerHandler loggerHandler) {
        // A null handler is ignored, so sLoggerHandler is never null and output need not check it.
        if (loggerHandler != null) {
            sLoggerHandler = loggerHandler;
        }
    }

    private String tagName;

    private Logger(String name) {
        this.tagName = safeGetName(name);
    }

    /**
     * Detailed log
     *
     */
    public void detail(String message, Object... args) {
        output(Logger.LEVEL_VERBOSE, tagName, null, message, args);
    }

    /**
     * Detailed log
     *
     */
    public void detail(Throwable tr, String message, Object... args) {
        output(Logger.LEVEL_VERBOSE, tagName, tr, message, args);
    }

    /**
     * Debug information log
     *
     */
    public void debug(String message, Object... args) {
        output(Logger.LEVEL_DEBUG, tagName, null, message, args);
    }

    /**
     * Debug information log
     *
     */
    public void debug(Throwable throwable, String message, Object... args) {
        output(Logger.LEVEL_DEBUG, tagName, throwable, message, args);
    }

    /**
     * Information log
     *
     */
    public void info(String message, Object... args) {
        output(Logger.LEVEL_INFO, tagName, null, message, args);
    }

    /**
     * Information log
     *
     */
    public void info(Throwable throwable, String message, Object... args) {
        output(Logger.LEVEL_INFO, tagName, throwable, message, args);
    }

    /**
     * Alarm information log
     *
     */
    public void warn(String message, Object... args) {
        output(Logger.LEVEL_WARN, tagName, null, message, args);
    }

    /**
     * Alarm information log
     *
     */
    public void warn(Throwable throwable, String message, Object... args) {
        output(Logger.LEVEL_WARN, tagName, throwable, message, args);
    }

    /**
     * error log
     *
     */
    public void error(String message, Object... args) {
        output(Logger.LEVEL_ERROR, tagName, null, message, args);
    }

    /**
     * error log
     *
     */
    public void error(Throwable throwable, String message, Object... args) {
        output(Logger.LEVEL_ERROR, tagName, throwable, message, args);
    }

    /**
     * Fatal information log
     *
     */
    public void wtf(String message, Object... args) {
        output(Logger.LEVEL_FATAL, tagName, null, message, args);
    }


    /**
     * Fatal information log
     *
     */
    public void wtf(Throwable throwable, String message, Object... args) {
        output(Logger.LEVEL_FATAL, tagName, throwable, message, args);
    }

    private static void output(int level, String name, Throwable t, String message, Object... args) {
        // The filter runs before formatting, so suppressed calls never reach String.format.
        // Example: at the default LEVEL_INFO (2), debug at 1 is dropped, while warn at 3 is
        // formatted and output.
        if (level >= sLogLevel) {
            message = buildMessage(message, args);
            sLoggerHandler.onOutput(level, name, message, t);
        }
    }

    private static String buildMessage(String msg, Object... args) {
        // With no arguments the message is returned as is, so a literal percent sign is not read
        // as a format specifier. With arguments, a malformed pattern or a missing argument makes
        // String.format throw out of the logging call.
        if (args == null || args.length == 0) {
            return msg;
        }

        return String.format(msg, args);
    }

}

/*
 * Installs one shared uncaught-exception handler, either on the calling thread or as the process
 * default, which logs the exception and ends the process with status 2. The nested start methods
 * set static flags that the handler reads when an exception arrives. When the OutOfMemoryError
 * flag is set, an exact OutOfMemoryError first triggers a heap dump to a timestamped .hprof file
 * on the default storage card. Each start call reinstalls the same handler instance, so repeated
 * calls are harmless.
 */
package cn.com.galtania.util;

import android.os.Debug;

import cn.com.galtania.L;
import cn.com.galtania.phone.Storage;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 捕获异常
 */
public class CrashHandler {
    /**
     * The same instance is installed by every start call.
     */
    private static final UncaughtExceptionHandler sUncaughtExceptionHandler = new UncaughtExceptionHandler();
    private static SimpleDateFormat dateFormat;
    /**
     * Read by the handler at exception time, so it must be set before the exception occurs.
     */
    private static boolean sHandleOutOfMemoryError;
    private static boolean sHandleNullPointerException;

    /** 保存当前内存快照 */
    public static void makeDumpHprofData() {
        try {
            // The yyyyMMddHHmmss format gives a 14-digit timestamp, so each dump within a
            // different second gets its own file name.
            String path = Storage.CARD_DEF.path + "/currentdump" + CrashHandler.getDateFormat().format(new Date()) + ".hprof";
            Debug.dumpHprofData(path);
            L.i(CrashHandler.class, "生成内存快照：" + path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** 捕获OOM异常 */
    public static class CatchOutOfMemoryError {
        public static void start(boolean onlySetCurrentThread, boolean makeDumpHprofData) {
            sHandleOutOfMemoryError = makeDumpHprofData;
            CrashHandler.setDefaultHandler(onlySetCurrentThread);
        }
    }

    /** 捕获空指针异常 */
    public static class CatchNullPointerException {
        public static void start(boolean onlySetCurrentThread, boolean handleNullPointerException) {
            sHandleNullPointerException = handleNullPointerException;
            CrashHandler.setDefaultHandler(onlySetCurrentThread);
        }
    }

    /** 捕获所有未捕获的异常 */
    public static void startCaughtAllException(boolean onlySetCurrentThread, boolean handleException) {
        // Both flags receive the same value, and the handler is installed twice with identical
        // effect.
        CatchOutOfMemoryError.start(onlySetCurrentThread, handleException);
        CatchNullPointerException.start(onlySetCurrentThread, handleException);
    }

    private static class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread thread, Throwable exception) {
            Class<? extends Throwable> clazz = exception.getClass();
            String name = clazz.getName();
            String threadName = thread.getName();
            L.e(CrashHandler.class, "拦截异常：" + name + "，线程：" + threadName, exception);
            // equals matches only the exact class, so subclasses of OutOfMemoryError do not
            // trigger a dump.
            if (sHandleOutOfMemoryError && clazz.equals(OutOfMemoryError.class)) {
                CrashHandler.makeDumpHprofData();
            } else if (sHandleNullPointerException && clazz.equals(NullPointerException.class)) {

            }
            // Reached for every exception, whether or not a dump was made.
            System.exit(2);
        }
    }

    public static void setDefaultHandler(boolean onlySetCurrentThread) {
        // A per-thread handler takes precedence over the default one for that thread only.
        if (onlySetCurrentThread) {
            Thread.currentThread().setUncaughtExceptionHandler(sUncaughtExceptionHandler);
        } else {
            Thread.setDefaultUncaughtExceptionHandler(sUncaughtExceptionHandler);
        }
    }

    private static SimpleDateFormat getDateFormat() {
        // Created on first use and reused for later dumps.
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        }
        return dateFormat;
    }
}

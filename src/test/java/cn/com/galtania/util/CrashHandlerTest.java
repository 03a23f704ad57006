package cn.com.galtania.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.com.galtania.phone.Storage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    /**
     * The catch-all handler goes on the current thread or becomes the process default; it is not
     * invoked here, since it ends the process with status 2.
     */
    @Test
    public void catchAllInstallsOneHandlerWhereAsked() {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler threadBefore = thread.getUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler defaultBefore = Thread.getDefaultUncaughtExceptionHandler();
        try {
            CrashHandler.startCaughtAllException(true, true);
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            assertSame(CrashHandler.class, handler.getClass().getEnclosingClass());
            assertNotSame(handler, Thread.getDefaultUncaughtExceptionHandler());

            CrashHandler.startCaughtAllException(false, true);
            assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        } finally {
            thread.setUncaughtExceptionHandler(threadBefore == thread.getThreadGroup() ? null : threadBefore);
            Thread.setDefaultUncaughtExceptionHandler(defaultBefore);
        }
    }

    /** The heap dump is named by the time and kept on the default card, and L logs where. */
    @Test
    public void heapDumpGoesUnderTheDefaultCard() {
        CrashHandler.makeDumpHprofData();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CrashHandler");
        assertEquals(1, logs.size());
        String path = logs.get(0).msg.substring(logs.get(0).msg.indexOf(Storage.CARD_DEF.path));
        assertTrue(path, path.matches(java.util.regex.Pattern.quote(Storage.CARD_DEF.path) + "/currentdump\\d{14}\\.hprof"));
    }
}

/*
 * Checks that app start installs a CrashHandler as the default uncaught-exception handler. It
 * calls handleException directly instead of throwing, then waits until the server has recorded an
 * "exception" report that carries the message. The latest report must be marked "Fatal" and must
 * include the full stack trace.
 */
package com.calmero.yxjapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calmero.yxjapp.ui.activity.ScreenTest;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** The crash handler that the start installs for uncaught exceptions. */
public class CrashHandlerTest extends ScreenTest {

    @Test
    public void theInstalledHandlerReportsACrashWithItsTrace() throws Exception {
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        // On failure, the message names whatever handler is installed instead.
        assertTrue(String.valueOf(installed), installed instanceof CrashHandler);
        // what uncaughtException does before it ends the process; storage may not be written here
        assertTrue(((CrashHandler) installed).handleException(new IllegalStateException("视频加载失败")));
        await("reported", () -> server.records("exception").stream()
                .anyMatch(report -> String.valueOf(report.get("exceptionMessage")).contains("视频加载失败")));
        List<Map<String, Object>> reports = server.records("exception");
        // Takes the latest report, since earlier tests may already have reported exceptions.
        Map<String, Object> report = reports.get(reports.size() - 1);
        assertEquals("Fatal", report.get("exceptionLevel"));
        String trace = (String) report.get("exceptionMessage");
        // The trace must include this test method's frame, because the exception was created here.
        assertTrue(trace, trace.contains("java.lang.IllegalStateException: 视频加载失败")
                && trace.contains("at com.calmero.yxjapp.utils.CrashHandlerTest.theInstalledHandlerReportsACrashWithItsTrace"));
    }
}

/*
 * Tests the crash SDK: the extras CrashContextAssembly adds for each CrashType, LogStore keeping
 * records only once initialised, and StartupTask copying the stored config into active_config
 * while updating the StatsRegistry counters. Each test first nulls the static instance of the
 * singleton it uses so a fresh one is built. Counters are shared across tests, so they are read
 * before an action and compared by difference after it.
 */
package crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import app.startup.StartupTask;
import crash.context.assembly.handlers.CrashContextAssembly;
import crash.report.sdk.core.CrashType;
import crash.report.sdk.core.StatsRegistry;
import crash.report.sdk.core.model.ReportMessage;
import crash.sdk.internal.core.CrashCollector;
import crash.sdk.internal.core.storage.LogStore;
import crash.sdk.internal.core.storage.model.LogRecord;
import crash.sdk.internal.core.task.TaskDispatcher;

@RunWith(RobolectricTestRunner.class)
public class CrashSdkTest {

    /**
     * Nulls a static field by reflection so the next getInstance or obtain builds a new object;
     * unlike the application's helper it never empties maps.
     */
    private static void clear(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void assemblyFillsEachReportWithItsContext() throws Exception {
        clear(CrashContextAssembly.class, "instance");
        // Before init, getInstance throws rather than answering null.
        assertThrows(IllegalArgumentException.class, CrashContextAssembly::getInstance);
        Application app = RuntimeEnvironment.getApplication();
        CrashContextAssembly.init(app);
        CrashContextAssembly assembly = CrashContextAssembly.getInstance();

        // ANR reports carry crash_type, package, process_name, error_stats and launch_duration,
        // with error_stats equal to the registry's current value.
        ReportMessage anr = assembly.assemble(CrashType.ANR, new ReportMessage("ANR in main"));
        assertEquals("ANR", anr.getExtras().get("crash_type"));
        assertEquals(app.getPackageName(), anr.getExtras().get("package"));
        assertEquals(app.getPackageName(), anr.getExtras().get("process_name"));
        assertEquals(StatsRegistry.errorStats().value(), anr.getExtras().get("error_stats"));
        assertTrue(anr.getExtras().containsKey("launch_duration"));

        // JAVA reports carry sla_stats but no process_name, so the keys added depend on the type.
        ReportMessage java = assembly.assemble(CrashType.JAVA, new ReportMessage("NPE"));
        assertEquals("JAVA", java.getExtras().get("crash_type"));
        assertTrue(java.getExtras().containsKey("sla_stats"));
        assertFalse(java.getExtras().containsKey("process_name"));

        // CUSTOM_JAVA fills a self crash context with the package name and adds no error_stats.
        ReportMessage custom = assembly.assemble(CrashType.CUSTOM_JAVA, new ReportMessage("custom"));
        assertEquals(app.getPackageName(), custom.getSelfCrashContext().getPackageName());
        assertFalse(custom.getExtras().containsKey("error_stats"));

        ReportMessage untyped = new ReportMessage("as it came");
        // A null type hands back the very message given, with no extras added.
        assertSame(untyped, assembly.assemble(null, untyped));
        assertTrue(untyped.getExtras().isEmpty());
    }

    @Test
    public void logStoreKeepsRecordsOnlyAfterInit() throws Exception {
        clear(LogStore.class, "instance");
        LogStore store = LogStore.getInstance();
        // An insert before init is dropped and is still absent after init, so nothing is kept for
        // later.
        store.insertRecord(LogRecord.create("before init"));
        assertFalse(store.contains("before init"));

        store.init(RuntimeEnvironment.getApplication());
        // Text with quotes and an OR clause is stored and found as written, and contains does not
        // match the prefix E/App alone.
        store.insertRecord(LogRecord.create("E/App: crash ' OR '1'='1"));
        assertTrue(store.contains("E/App: crash ' OR '1'='1"));
        assertFalse(store.contains("before init"));
        assertFalse(store.contains("E/App"));
    }

    @Test
    public void startupTaskSyncsTheConfigAndFinishesOnceEvenWhenLoadingFails() throws Exception {
        clear(TaskDispatcher.class, "instance");
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the config is in place before the task reads it.
        app.getSharedPreferences("crash_sdk", Context.MODE_PRIVATE).edit().putString("config", "{\"sample\":5}").commit();
        long synced = StatsRegistry.slaStats().value();
        StartupTask.start(app);
        // Idling runs the posted task, which copies sample 5 into active_config and raises
        // slaStats by one.
        ShadowLooper.idleMainLooper();
        assertEquals(5, new JSONObject(app.getSharedPreferences("crash_sdk", Context.MODE_PRIVATE)
                .getString("active_config", "{}")).getInt("sample"));
        assertEquals(synced + 1, StatsRegistry.slaStats().value());
        assertTrue(TaskDispatcher.obtain(CrashCollector.MainHandler.get(), app).isFinished());

        // A fresh dispatcher, so the finished check below concerns this run alone.
        clear(TaskDispatcher.class, "instance");
        app.getSharedPreferences("crash_sdk", Context.MODE_PRIVATE).edit().putString("config", "not json").commit();
        long errors = StatsRegistry.errorStats().value();
        StartupTask.startDelayed(app, 100);
        // The delayed start runs only once the looper advances by the same 100 ms; invalid JSON
        // raises errorStats by one, leaves slaStats unchanged, and the dispatcher still finishes.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(errors + 1, StatsRegistry.errorStats().value());
        assertEquals(synced + 1, StatsRegistry.slaStats().value());
        assertTrue(TaskDispatcher.obtain(CrashCollector.MainHandler.get(), app).isFinished());
    }
}

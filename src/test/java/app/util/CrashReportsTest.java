/*
 * Tests Dispatcher's handling of crash report files under Robolectric: creating a marker file, and
 * deleting or sending unsent reports depending on the flag given. The controller helper wires a
 * CrashController over four directories under the app's files directory. Its worker executor only
 * stores Runnables in a list, so each test decides when queued work runs. Task completion is
 * probed with done, which attaches a continuation that runs on the calling thread and then reads a
 * flag.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashReportsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Field initialisers run in declaration order, so context is already set when directory uses
     * it.
     */
    private final File common = directory("common");
    private final s7.c_2 files = new s7.c_2();
    private final List<Runnable> worker = new ArrayList<>();

    private File directory(String name) {
        File directory = new File(context.getFilesDir(), name);
        directory.mkdirs();
        return directory;
    }

    private CrashController controller() {
        files.C = common;
        files.E = directory("open");
        files.F = directory("priority");
        files.G = directory("native");
        s7.a_2 persistence = new s7.a_2();
        persistence.b = files;
        CrashController controller = new CrashController();
        controller.fileStore = files;
        controller.reports = new ReportsHolder();
        controller.reports.persistence = persistence;
        controller.dataCollectionArbiter = new DataCollectionArbiter();
        controller.worker = new Worker();
        // Queuing the Runnables instead of running them lets
        // sendingWaitsForSettingsThenRunsOnWorker see the send waiting on the worker before it
        // completes.
        controller.worker.executor = worker::add;
        return controller;
    }

    /**
     * The flag is read as soon as g returns, so done reports true only if the continuation ran
     * during that call. The tests rely on that to tell a completed task from a pending one.
     */
    private static boolean done(u6.s_2 task) {
        AtomicBoolean done = new AtomicBoolean();
        ((u6.h_2) task).g(Runnable::run, result -> {
            done.set(true);
            return c5.d_2.r(null);
        });
        return done.get();
    }

    @Test
    public void markerFileIsCreatedInCommonDirectory() {
        files.C = common;
        new Dispatcher("crash_marker", files, 0).createMarkerFile();
        assertTrue(new File(common, "crash_marker").isFile());

        // Pointing C at a directory that does not exist must make marker creation fail without
        // throwing, leaving nothing behind.
        files.C = new File(common, "missing");
        new Dispatcher("crash_marker", files, 0).createMarkerFile();
        assertFalse(new File(common, "missing/crash_marker").exists());
    }

    @Test
    public void notSendingDeletesReportsButKeepsMarkers() throws Exception {
        CrashController controller = controller();
        // Only the file whose name starts with ".ae" counts as a report, as APP_EXCEPTION_FILTER
        // accepts; the marker file must survive.
        new File(common, ".ae1700000000").createNewFile();
        new File(common, "crash_marker").createNewFile();
        new File((File) files.E, "report").createNewFile();
        new File((File) files.F, "session").mkdirs();
        new File((File) files.F, "session/report").createNewFile();
        new File((File) files.G, "report").createNewFile();

        // With false, every report in the other three directories, nested ones included, is
        // expected to be removed, and both tasks to be complete as soon as l returns.
        u6.s_2 result = new Dispatcher(new u6.h_2(), controller, 0).l(false);

        assertArrayEquals(new String[] {"crash_marker"}, common.list());
        assertEquals(0, ((File) files.E).list().length);
        assertEquals(0, ((File) files.F).list().length);
        assertEquals(0, ((File) files.G).list().length);
        assertTrue(done(controller.unsentReportsHandled));
        assertTrue(done(result));
    }

    @Test
    public void sendingWaitsForSettingsThenRunsOnWorker() {
        CrashController controller = controller();
        u6.h_2 settings = new u6.h_2();

        // With true, sendGranted completes at once while the result waits for the settings task.
        // Completing settings queues exactly one job on the worker, and only running that job
        // completes unsentReportsHandled and the result.
        u6.s_2 result = new Dispatcher(settings, controller, 0).l(true);
        assertTrue(done(controller.dataCollectionArbiter.sendGranted));
        assertFalse(done(result));

        settings.d("settings");
        assertEquals(1, worker.size());
        assertFalse(done(controller.unsentReportsHandled));
        worker.get(0).run();
        assertTrue(done(controller.unsentReportsHandled));
        assertTrue(done(result));
    }
}

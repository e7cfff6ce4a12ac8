/*
 * Tests the Dispatcher that keeps one installation entry in a JSON file per app handle, together
 * with its static exclusive file lock. The file name joins "PersistedInstallation.", the handle's
 * key and ".json", so a handle with another name reads an empty entry. A missing or unparsable
 * file reads as an entry with null strings, zero numbers and status ATTEMPT_MIGRATION rather than
 * throwing.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallationsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void savedEntryReadsBackFromTheAppsOwnFile() {
        Dispatcher store = new Dispatcher(new b7.g_2(context, "[DEFAULT]", "1:1:android:a"));
        store.savePersistedInstallation(new i8.a_2("fid-1", i8.c_2.REGISTERED, "auth", "refresh", 3600, 1700000000, "error"));

        i8.a_2 entry = store.readPersistedInstallation();
        assertEquals("fid-1", entry.a);
        assertEquals(i8.c_2.REGISTERED, entry.b);
        assertEquals("auth", entry.c);
        assertEquals("refresh", entry.d);
        assertEquals(3600, entry.e);
        assertEquals(1700000000, entry.f);
        assertEquals("error", entry.g);
        assertTrue(new File(context.getFilesDir(), "PersistedInstallation.[DEFAULT]+1:1:android:a.json").exists());
        // The handle named "other" maps to a different file, so nothing saved above is visible
        // through it.
        assertNull(new Dispatcher(new b7.g_2(context, "other", "1:1:android:a")).readPersistedInstallation().a);
    }

    @Test
    public void missingOrInvalidFileReadsAsEmptyEntry() throws Exception {
        Dispatcher store = new Dispatcher(new b7.g_2(context, "[DEFAULT]", "1:1:android:a"));
        assertEmpty(store.readPersistedInstallation());
        // getPersistedFile gives the path the store reads, which lets the test plant broken JSON
        // there.
        Files.write(store.getPersistedFile().toPath(), "{not json".getBytes("UTF-8"));
        assertEmpty(store.readPersistedInstallation());
    }

    private static void assertEmpty(i8.a_2 entry) {
        assertNull(entry.a);
        assertEquals(i8.c_2.ATTEMPT_MIGRATION, entry.b);
        assertNull(entry.c);
        assertNull(entry.d);
        assertEquals(0, entry.e);
        assertEquals(0, entry.f);
    }

    @Test
    public void lockIsExclusiveUntilReleased() {
        // A second acquire while the lock is held must return null rather than block. After
        // release, the lock can be taken again.
        Dispatcher lock = Dispatcher.acquireFileLock(context);
        assertNotNull(lock);
        assertNull(Dispatcher.acquireFileLock(context));
        lock.releaseFileLock();

        Dispatcher again = Dispatcher.acquireFileLock(context);
        assertNotNull(again);
        again.releaseFileLock();
    }
}

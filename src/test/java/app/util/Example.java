/*
 * Runs three Dispatcher jobs end to end under Robolectric and prints each result instead of
 * asserting it: saving and reading back an installation entry, scaling a 400x300 JPEG to fit
 * within 100x100, and loading a stored notification message. w9.a_2.a is set to the context before
 * getInstance is called, the same setup NotificationsTest uses.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A caller's walk through three of Dispatcher's jobs, printing each result. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        Dispatcher store = new Dispatcher(new b7.g_2(context, "[DEFAULT]", "1:1:android:a"));
        store.savePersistedInstallation(new i8.a_2("fid-1", i8.c_2.REGISTERED, "auth", "refresh", 3600, 1700000000, null));
        i8.a_2 entry = store.readPersistedInstallation();
        System.out.println("installation: fid=" + entry.a + " status=" + entry.b + " expires=" + entry.e);

        File image = new File(context.getCacheDir(), "photo.jpg");
        try (FileOutputStream output = new FileOutputStream(image)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, output);
        }
        // Fitting 400x300 into 100x100 keeps the aspect ratio, so the printout should read 100x75,
        // the size ImageResizeTest asserts.
        String scaled = new Dispatcher(context, null, 0).resizeImage(image.getPath(), 100.0, 100.0, 80);
        Bitmap result = BitmapFactory.decodeFile(scaled);
        System.out.println("resized: " + scaled + " " + result.getWidth() + "x" + result.getHeight());

        w9.a_2.a = context;
        Dispatcher.getInstance().getPrefs().edit().putString("id1", "{\"title\":\"Hello\",\"data\":{\"tags\":[1,2]}}").apply();
        System.out.println("notification: " + Dispatcher.getInstance().loadNotificationMessage("id1"));
    }
}

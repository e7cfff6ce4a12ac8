/*
 * Checks Dispatcher.resizeImage under Robolectric. Scaling keeps the aspect ratio and copies EXIF
 * tags, large sources are decoded subsampled, and the source path comes back unchanged when no
 * bounds are given or the file does not decode. Scaled files are expected in the cache directory,
 * named "scaled_" plus the source name, and a PNG source is expected to come out as PNG.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageResizeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Dispatcher resizer = new Dispatcher(context, null, 0);

    /**
     * Every image written here is 400x300 at quality 90, the size the scaling assertions start
     * from.
     */
    private String write(String name, Bitmap.Config config, Bitmap.CompressFormat format) throws Exception {
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream output = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, config).compress(format, 90, output);
        }
        return file.getPath();
    }

    /**
     * inJustDecodeBounds fills outWidth, outHeight and outMimeType without allocating pixels.
     */
    private static BitmapFactory.Options bounds(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    @Test
    public void imageIsScaledIntoCacheWithItsExif() throws Exception {
        String path = write("photo.jpg", Bitmap.Config.RGB_565, Bitmap.CompressFormat.JPEG);
        ExifInterface exif = new ExifInterface(path);
        exif.setAttribute(ExifInterface.TAG_MAKE, "Maker");
        exif.saveAttributes();

        // Fitting 400x300 into 100x100, the width ratio of 0.25 is the tighter one, so the height
        // becomes 300 * 0.25 = 75.
        String scaled = resizer.resizeImage(path, 100.0, 100.0, 80);

        assertEquals(new File(context.getCacheDir(), "scaled_photo.jpg").getPath(), scaled);
        BitmapFactory.Options options = bounds(scaled);
        assertEquals(100, options.outWidth);
        assertEquals(75, options.outHeight);
        assertEquals("Maker", new ExifInterface(scaled).getAttribute(ExifInterface.TAG_MAKE));
    }

    @Test
    public void largeImageIsDecodedSubsampled() throws Exception {
        // One-pixel black and white stripes: a subsampled JPEG decode averages them to grey,
        // while a full decode scaled down keeps a single stripe's colour.
        int[] stripes = new int[800 * 800];
        for (int i = 0; i < stripes.length; i++) {
            stripes[i] = i % 2 == 0 ? Color.BLACK : Color.WHITE;
        }
        File file = new File(context.getFilesDir(), "stripes.jpg");
        try (FileOutputStream output = new FileOutputStream(file)) {
            Bitmap.createBitmap(stripes, 800, 800, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 100, output);
        }
        // The 800x800 source is fitted into 200x200, a quarter of its size on each side. Red is
        // checked against 0x80 with a tolerance of 0x10.
        Bitmap scaled = BitmapFactory.decodeFile(resizer.resizeImage(file.getPath(), 200.0, 200.0, 100));
        assertEquals(0x80, Color.red(scaled.getPixel(100, 100)), 0x10);
    }

    @Test
    public void unchangedOrUndecodableImageKeepsItsPath() throws Exception {
        String path = write("photo.jpg", Bitmap.Config.RGB_565, Bitmap.CompressFormat.JPEG);
        // Null width and height mean no resize: the original path comes back and no cache file is
        // written.
        assertEquals(path, resizer.resizeImage(path, null, null, 100));
        assertFalse(new File(context.getCacheDir(), "scaled_photo.jpg").exists());

        File text = new File(context.getFilesDir(), "notes.jpg");
        Files.write(text.toPath(), "not an image".getBytes("UTF-8"));
        // A file that does not decode as an image is expected to come back as its own path rather
        // than cause a failure.
        assertEquals(text.getPath(), resizer.resizeImage(text.getPath(), 100.0, 100.0, 80));
    }

    @Test
    public void imageWithAlphaIsWrittenAsPng() throws Exception {
        String path = write("icon.png", Bitmap.Config.ARGB_8888, Bitmap.CompressFormat.PNG);
        // Only the width bound is given, 200 against the source's 400, and the output width must
        // be exactly 200. The quality of 80 has no effect on PNG, because Bitmap.compress ignores
        // quality for that lossless format.
        String scaled = resizer.resizeImage(path, 200.0, null, 80);
        assertEquals(new File(context.getCacheDir(), "scaled_icon.png").getPath(), scaled);
        assertEquals("image/png", bounds(scaled).outMimeType);
        assertEquals(200, bounds(scaled).outWidth);
    }
}

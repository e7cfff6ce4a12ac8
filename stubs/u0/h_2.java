// Stand-in for the EXIF library's reader of a file; the framework's ExifInterface does the work.
package u0;

import android.media.ExifInterface;

import java.io.IOException;

public final class h_2 extends ExifInterface {
    public h_2(String path) throws IOException {
        super(path);
    }
}

// Stand-in for the crash-report SDK's report persistence.
package s7;

import java.io.File;
import java.util.List;

public final class a_2 {
    public c_2 b;

    public static void a(List files) {
        for (Object file : files) {
            delete((File) file);
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}

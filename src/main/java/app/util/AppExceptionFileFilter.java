package app.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the app-exception report files in the common files directory, whose names begin with
 * ".ae"; marker files do not.
 */
public final class AppExceptionFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        // Prefix match is case-sensitive, so ".AE1" and an empty name are rejected.
        return name.startsWith(".ae");
    }
}

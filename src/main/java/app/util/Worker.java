package app.util;

import java.util.concurrent.Executor;

/**
 * The crash controller's worker: its executor runs the send of cached reports.
 */
public final class Worker {
    /**
     * Null until set; the tests queue tasks into a list instead.
     */
    public Executor executor;
}

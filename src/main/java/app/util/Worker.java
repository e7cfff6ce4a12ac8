package app.util;

import java.util.concurrent.Executor;

/**
 * The crash controller's worker: a runs the send of cached reports.
 */
public final class Worker {
    public Executor a;
}

package app.util;

/**
 * The crash controller: the file store, the holder of the report persistence, the task completed
 * once unsent reports are handled, the data-collection arbiter and the worker that sends.
 */
public final class CrashController {
    public static final AppExceptionFileFilter APP_EXCEPTION_FILTER = new AppExceptionFileFilter();
    public s7.c_2 fileStore;
    public ReportsHolder reports;
    /**
     * Never null from construction, unlike the other fields, which the caller must set.
     */
    public u6.h_2 unsentReportsHandled = new u6.h_2();
    public DataCollectionArbiter dataCollectionArbiter;
    public Worker worker;
}

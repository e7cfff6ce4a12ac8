package app.util;

/**
 * Holds the crash controller's report persistence (an s7.a_2).
 */
public final class ReportsHolder {
    /**
     * Held as Object; the tests store an s7.a_2 here.
     */
    public Object persistence;
}

package app.util;

/**
 * Holds the crash controller's report persistence (an s7.a_2) in B.
 */
public final class ReportsHolder {
    public Object B;
}

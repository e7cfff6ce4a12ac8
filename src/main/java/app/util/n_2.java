package app.util;

/**
 * The crash controller: g is its file store, m holds the report persistence, r is completed once
 * unsent reports are handled, b is the data-collection arbiter and e the worker that sends.
 */
public final class n_2 {
    public static final h_2 t = new h_2();
    public s7.c_2 g;
    public ReportsHolder m;
    public u6.h_2 r = new u6.h_2();
    public x_2 b;
    public Worker e;
}

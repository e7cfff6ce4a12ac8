package app.util;

/**
 * The data-collection arbiter: h is completed when a send of cached reports is granted.
 */
public final class x_2 {
    public u6.h_2 h = new u6.h_2();
}

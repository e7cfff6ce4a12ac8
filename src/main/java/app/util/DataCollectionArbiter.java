package app.util;

/**
 * The data-collection arbiter: sendGranted is completed when a send of cached reports is granted.
 */
public final class DataCollectionArbiter {
    /**
     * Non-null from construction; nothing in this class ever completes it.
     */
    public u6.h_2 sendGranted = new u6.h_2();
}

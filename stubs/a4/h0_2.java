// Stand-in for the binder's cast of a registered instance creator; this program has no such type.
package a4;

public final class h0_2 {
    public static void t(Object creator) {
        if (creator != null) {
            throw new ClassCastException(creator.getClass().getName() + " is not an instance creator");
        }
    }
}

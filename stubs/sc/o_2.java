// Stand-in for the image picker's check of a finite dimension.
package sc;

public final class o_2 {
    public static void c(String name, float value) {
        if (!Float.isFinite(value)) {
            throw new IllegalArgumentException(name + " must be finite, was " + value);
        }
    }
}

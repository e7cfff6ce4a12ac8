// Stand-in for the image picker's string join.
package sa;

public final class f_2 {
    public static String d(String first, String second) {
        return first + second;
    }
}

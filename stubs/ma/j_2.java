// Stand-in for the app framework's sent settings configuration.
package ma;

public final class j_2 {
    public int a;
}

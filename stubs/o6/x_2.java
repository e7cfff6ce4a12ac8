// Stand-in for the map SDK's tile overlay options.
package o6;

public final class x_2 {
    public Object A;
}

// Stand-in for the app framework's method-call result.
package na;

public interface p_2 {
}

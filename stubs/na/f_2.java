// Stand-in for the app framework's codec type of kind 24.
package na;

public interface f_2 {
}

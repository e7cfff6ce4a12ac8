// Stand-in for the app framework's binary reply handed to channel handlers.
package ga;

public interface i_2 extends na.e_2 {
}

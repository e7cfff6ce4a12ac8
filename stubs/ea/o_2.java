// Stand-in for the app framework's source type of kind 21.
package ea;

public interface o_2 {
}

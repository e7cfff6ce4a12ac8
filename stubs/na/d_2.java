// Stand-in for the app framework's message reply.
package na;

public interface d_2 {
    void m(Object reply);
}

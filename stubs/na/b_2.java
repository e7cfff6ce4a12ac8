// Stand-in for the app framework's message handler, handed in by the app.
package na;

public interface b_2 {
    void l(Object message, d_2 reply);
}

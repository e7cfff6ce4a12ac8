// Stand-in for the map plugin's heatmap controller.
package wa;

public final class n_2 {
    public final h9.c_2 a;
    public final o6.w_2 b;

    public n_2(h9.c_2 provider, o6.w_2 overlay) {
        this.a = provider;
        this.b = overlay;
    }
}

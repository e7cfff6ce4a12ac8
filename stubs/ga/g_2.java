// Stand-in for a shared-slot framework class: a callback holding its owner, or the heatmap options sink.
package ga;

public final class g_2 {
    public Object A;

    public g_2(Object owner) {
        this.A = owner;
    }

    public g_2(int kind) {
        this.A = new h9.b_2();
    }
}

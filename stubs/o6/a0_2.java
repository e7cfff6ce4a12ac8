// Stand-in for the map SDK's tile provider wrapper.
package o6;

public final class a0_2 {
    private final h9.c_2 provider;

    public a0_2(h9.c_2 provider) {
        this.provider = provider;
    }
}

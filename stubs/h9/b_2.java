// Stand-in for the map SDK's heatmap builder.
package h9;

import java.util.Collection;

public final class b_2 {
    public Collection a;
    public int b = 20;
    public Object c;
    public double d = 0.7;
    public double e = 0;
}

// Stand-in for the map plugin's heatmap item.
package wa;

import java.util.Map;

public final class y0_2 {
    public Map a;
}

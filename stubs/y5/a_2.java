// Stand-in for the map plugin's heatmap option parser.
package y5;

import java.util.Collection;
import java.util.Map;

public final class a_2 {
    public static String n(Map data, ga.g_2 sink) {
        h9.b_2 builder = (h9.b_2) sink.A;
        if (data.containsKey("data")) {
            builder.a = (Collection) data.get("data");
        }
        if (data.containsKey("radius")) {
            builder.b = ((Number) data.get("radius")).intValue();
        }
        if (data.containsKey("opacity")) {
            builder.d = ((Number) data.get("opacity")).doubleValue();
        }
        if (data.containsKey("maxIntensity")) {
            builder.e = ((Number) data.get("maxIntensity")).doubleValue();
        }
        if (data.containsKey("gradient")) {
            builder.c = data.get("gradient");
        }
        return (String) data.get("heatmapId");
    }
}

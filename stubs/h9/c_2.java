// Stand-in for the map SDK's heatmap tile provider; tiles are not rendered here.
package h9;

import java.util.Collection;

public final class c_2 {
    public Collection c;
    public int e;
    public Object f;
    public double[] h;
    public double i;
    public double k;

    public static double[] b(double sigma, int radius) {
        double[] kernel = new double[2 * radius + 1];
        for (int x = -radius; x <= radius; x++) {
            kernel[x + radius] = Math.exp(-x * x / (2 * sigma * sigma));
        }
        return kernel;
    }

    public void d(Object gradient) {
        this.f = gradient;
    }

    public void e(Collection points) {
        // Empty points are kept here, but the library's provider throws on empty data.
        this.c = points;
    }
}

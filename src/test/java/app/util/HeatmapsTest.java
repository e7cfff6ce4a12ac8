/*
 * Checks how Dispatcher turns weighted heatmap items into overlays and stores one controller per
 * heatmap id in the shared controllers map. The overlay factory subclass records every overlay it
 * creates, so a test can match the map's entries against overlays in creation order.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HeatmapsTest {
    private final Map controllers = new HashMap();
    private final List<o6.w_2> overlays = new ArrayList<>();
    private final Dispatcher heatmaps = new Dispatcher(controllers, new m6.l_2() {
        @Override
        public o6.w_2 a(o6.x_2 options) {
            overlays.add(super.a(options));
            return overlays.get(overlays.size() - 1);
        }
    }, 0);

    private static wa.y0_2 item(String id, Object points, Integer radius) {
        Map data = new HashMap();
        data.put("heatmapId", id);
        data.put("data", points);
        if (radius != null) {
            data.put("radius", radius);
        }
        data.put("opacity", 0.5);
        data.put("maxIntensity", 2.0);
        data.put("gradient", "gradient-" + id);
        wa.y0_2 item = new wa.y0_2();
        item.a = data;
        return item;
    }

    @Test
    public void eachItemAddsAnOverlayUnderItsId() {
        List points = Arrays.asList("point");
        List laterPoints = Arrays.asList("later point");
        // The bare item is expected to add no overlay, giving three overlays for four items. The
        // later "a" item replaces the first one's controller under the same id, which leaves two
        // ids.
        heatmaps.processWeightedItems(Arrays.asList(item("a", points, 30), new wa.y0_2(),
                item("b", points, null), item("a", laterPoints, 30)));

        assertEquals(3, overlays.size());
        assertEquals(2, controllers.size());
        wa.n_2 a = (wa.n_2) controllers.get("a");
        assertSame(overlays.get(2), a.b);
        assertSame(laterPoints, a.a.c);
        assertEquals(30, a.a.e);
        assertEquals(0.5, a.a.i, 0);
        assertEquals(2.0, a.a.k, 0);
        assertEquals("gradient-a", a.a.f);
        // 61 entries with a peak of 1.0 at index 30 fit radius 30 (2 * 30 + 1). Index 40, ten
        // steps out, is expected to be exp(-0.5), which is a Gaussian with a sigma of 10.
        assertEquals(61, a.a.h.length);
        assertArrayEquals(new double[] {1.0, Math.exp(-0.5)}, new double[] {a.a.h[30], a.a.h[40]}, 1e-12);
        // An item without a radius entry is expected to get 20.
        assertEquals(20, ((wa.n_2) controllers.get("b")).a.e);
    }

    @Test
    public void itemWithoutPointsStopsTheLoop() {
        List<wa.y0_2> items = Arrays.asList(item("a", Arrays.asList("point"), 30), item("b", null, 30));
        // An item whose data is null throws and stops the loop. The controller already stored for
        // "a" stays in the map.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> heatmaps.processWeightedItems(items));
        assertTrue(error.getMessage().startsWith("No input data: "));
        assertEquals(Arrays.asList("a"), new ArrayList(controllers.keySet()));
    }
}

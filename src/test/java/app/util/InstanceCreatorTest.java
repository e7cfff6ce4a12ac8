/*
 * Checks Dispatcher.createInstanceCreator, which picks a way to build an instance for a Gson
 * TypeToken. It uses the no-arg constructor when the class has one, a default collection or map
 * for abstract collection and map types, an empty EnumSet for a parameterised EnumSet, and an
 * allocation that runs no constructor otherwise. The creators map given to the Dispatcher is
 * consulted too, and a registered entry that is not a creator fails with ClassCastException.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonIOException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstanceCreatorTest {
    /**
     * The constructor is private yet build still calls it, so private no-arg constructors count.
     */
    static class Built {
        final String by;

        private Built() {
            by = "constructor";
        }
    }

    /**
     * The initialiser that sets 7 runs only inside a constructor, so a value of 0 after build
     * shows that no constructor ran.
     */
    static class NoDefault {
        int value = 7;

        NoDefault(int value) {
            this.value = value;
        }
    }

    static class Throwing {
        Throwing() {
            throw new IllegalStateException("boom");
        }
    }

    enum Color { RED, GREEN }

    private final HashMap creators = new HashMap();
    private final Dispatcher finder = new Dispatcher(creators);

    private Object build(Type type) {
        return finder.createInstanceCreator(TypeToken.get(type)).construct();
    }

    @Test
    public void noArgConstructorBuildsTheClass() {
        assertEquals("constructor", ((Built) build(Built.class)).by);
    }

    @Test
    public void abstractTypesGetTheirDefaults() {
        assertSame(ArrayList.class, build(List.class).getClass());
        assertSame(LinkedHashSet.class, build(Set.class).getClass());
        assertSame(TreeSet.class, build(SortedSet.class).getClass());
        assertSame(ArrayDeque.class, build(Queue.class).getClass());
        // A Map keyed by String, and a raw Map, are expected to get LinkedTreeMap, while the
        // Integer-keyed map below gets LinkedHashMap.
        assertSame(LinkedTreeMap.class, build(new TypeToken<Map<String, Integer>>() {}.getType()).getClass());
        assertSame(LinkedTreeMap.class, build(Map.class).getClass());
        assertSame(LinkedHashMap.class, build(new TypeToken<Map<Integer, String>>() {}.getType()).getClass());
        assertSame(TreeMap.class, build(SortedMap.class).getClass());
        assertSame(ConcurrentHashMap.class, build(ConcurrentMap.class).getClass());
        assertSame(ConcurrentSkipListMap.class, build(ConcurrentNavigableMap.class).getClass());
    }

    @Test
    public void enumSetNeedsItsElementType() {
        EnumSet built = (EnumSet) build(new TypeToken<EnumSet<Color>>() {}.getType());
        assertTrue(built.isEmpty());
        // complementOf can only yield all of Color if the built set carries Color as its element
        // type. A raw EnumSet gives no element type and is rejected with JsonIOException.
        assertEquals(EnumSet.allOf(Color.class), EnumSet.complementOf(built));

        JsonIOException error = assertThrows(JsonIOException.class, () -> build(EnumSet.class));
        assertTrue(error.getMessage().startsWith("Invalid EnumSet type: "));
    }

    @Test
    public void classWithoutNoArgConstructorIsAllocatedWithDefaults() {
        assertEquals(0, ((NoDefault) build(NoDefault.class)).value);
    }

    @Test
    public void throwingConstructorIsWrapped() {
        RuntimeException error = assertThrows(RuntimeException.class, () -> build(Throwing.class));
        // The message names the constructor that failed, and the constructor's own exception is
        // kept as the cause.
        assertTrue(error.getMessage().startsWith("Failed to invoke "));
        assertTrue(error.getMessage().endsWith(" with no args"));
        assertEquals("boom", error.getCause().getMessage());
    }

    @Test
    public void registeredCreatorIsRefused() {
        creators.put(List.class, "creator");
        assertThrows(ClassCastException.class, () -> build(List.class));
        // finder.toString() is expected to print the creators map, entry included.
        assertEquals("{interface java.util.List=creator}", finder.toString());
    }
}

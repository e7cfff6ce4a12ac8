// Stand-in for the JSON binder's reflection accessor.
package y8;

import java.lang.reflect.AccessibleObject;

public final class b_2 {
    public static final b_2 a = new b_2();

    public void a(AccessibleObject member) {
        member.setAccessible(true);
    }
}

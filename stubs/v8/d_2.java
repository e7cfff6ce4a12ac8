// Stand-in for the JSON binder's type utilities; Gson does the work.
package v8;

import com.google.gson.internal.GsonTypes;

import java.lang.reflect.Type;

public final class d_2 {
    public static Type a(Type type) {
        return GsonTypes.canonicalize(type);
    }

    public static Class f(Type type) {
        return GsonTypes.getRawType(type);
    }
}

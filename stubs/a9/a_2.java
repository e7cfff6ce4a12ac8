// Stand-in for the JSON binder's type token.
package a9;

import java.lang.reflect.Type;

public final class a_2 {
    public final Class a;
    public final Type b;

    public a_2(Type type) {
        this.b = v8.d_2.a(type);
        this.a = v8.d_2.f(this.b);
    }
}

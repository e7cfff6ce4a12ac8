// Stand-in for a shared-slot library class: the binder's allocating constructor, or a message channel (B name, D codec).
package m8;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

public final class x_2 implements ObjectConstructor {
    public Object B;
    public Object C;
    public Object D;

    public x_2(Object b, Object c, Object d) {
        this.B = b;
        this.C = c;
        this.D = d;
    }

    @Override
    public Object construct() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance((Class) this.C);
        } catch (Exception e) {
            throw new RuntimeException("Unable to create instance of " + this.D, e);
        }
    }
}

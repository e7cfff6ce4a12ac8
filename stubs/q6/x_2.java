// Stand-in for the JSON binder's default constructors of maps, sets and lists.
package q6;

import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.TreeMap;

public final class x_2 implements ObjectConstructor {
    private final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 0:
                return new TreeMap();
            case 1:
                return new LinkedTreeMap();
            case 2:
                return new LinkedHashSet();
            // Other kinds give ArrayList; Gson also builds TreeSet, ArrayDeque, LinkedHashMap.
            default:
                return new ArrayList();
        }
    }
}

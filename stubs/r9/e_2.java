// Stand-in for a plugin's result callback.
package r9;

import java.util.HashMap;

public interface e_2 {
    void a(Object result);

    void e(String message, HashMap details);
}

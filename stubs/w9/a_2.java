// Stand-in for the messaging plugin's holder of the application context.
package w9;

import android.content.Context;

public final class a_2 {
    public static Context a;
}

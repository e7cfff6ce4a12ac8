// Stand-in for the installation-id SDK's app handle.
package b7;

import android.content.Context;

public class g_2 {
    public Context a;
    private final String name;
    private final String appId;

    public g_2(Context context, String name, String appId) {
        this.a = context;
        this.name = name;
        this.appId = appId;
    }

    public void a() {
        if (this.a == null) {
            throw new IllegalStateException("App " + this.name + " was deleted");
        }
    }

    public String g() {
        return this.name + "+" + this.appId;
    }
}

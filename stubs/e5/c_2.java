// Stand-in for the crash-report SDK's send of cached reports (kind 15); the upload service is not here.
package e5;

import android.util.Log;

public final class c_2 implements u6.g_2 {
    private final Object owner;

    public c_2(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public u6.s_2 l(Object settings) {
        Log.d("FirebaseCrashlytics", "No upload service here; cached reports not sent");
        ((app.util.CrashController) ((app.util.Dispatcher) this.owner).second).unsentReportsHandled.d(null);
        return c5.d_2.r(null);
    }
}

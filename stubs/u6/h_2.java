// Stand-in for the task API's task that is also its own completion source.
package u6;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Only success exists here; a real task can also fail or be cancelled, which skips the
 * continuation.
 */
public class h_2 extends s_2 {
    private boolean done;
    private Object result;
    private final List<Runnable> waiting = new ArrayList<>();

    public void d(Object value) {
        List<Runnable> ready;
        synchronized (this) {
            if (this.done) {
                return;
            }
            this.done = true;
            this.result = value;
            ready = new ArrayList<>(this.waiting);
            this.waiting.clear();
        }
        for (Runnable action : ready) {
            action.run();
        }
    }

    public h_2 g(Executor executor, g_2 continuation) {
        h_2 next = new h_2();
        whenDone(() -> executor.execute(() -> {
            h_2 inner = (h_2) continuation.l(this.result);
            inner.whenDone(() -> next.d(inner.result));
        }));
        return next;
    }

    private void whenDone(Runnable action) {
        synchronized (this) {
            if (!this.done) {
                this.waiting.add(action);
                return;
            }
        }
        action.run();
    }
}

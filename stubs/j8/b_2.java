// Stand-in for the app framework's queue of sent settings configurations.
package j8;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class b_2 {
    public Object B = new ConcurrentLinkedQueue();
    public Object C;
}

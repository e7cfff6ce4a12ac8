// Stand-in for the task API's factory of completed tasks.
package c5;

public final class d_2 {
    public static u6.s_2 r(Object value) {
        u6.h_2 task = new u6.h_2();
        task.d(value);
        return task;
    }
}

// Stand-in for the task API's success continuation.
package u6;

public interface g_2 {
    s_2 l(Object result);
}

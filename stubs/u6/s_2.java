// Stand-in for the task API's task.
package u6;

public abstract class s_2 {
}

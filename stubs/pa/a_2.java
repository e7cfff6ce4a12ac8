// Stand-in for an unused helper type, declared by Dispatcher.sHelper.
package pa;

public final class a_2 {
}

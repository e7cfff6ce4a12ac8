// Stand-in for the app framework's method-call result, handed in by the framework.
package l9;

public interface e_2 extends na.p_2 {
    void c(Object result);

    void a(String code, String message, Object details);
}

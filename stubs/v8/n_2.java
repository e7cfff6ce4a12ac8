// Stand-in for the JSON binder's object constructor interface.
package v8;

public interface n_2 {
    Object o();
}

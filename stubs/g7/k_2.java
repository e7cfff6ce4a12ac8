// Stand-in for the JSON binder's I/O exception.
package g7;

public class k_2 extends RuntimeException {
    public k_2(String message) {
        super(message);
    }
}

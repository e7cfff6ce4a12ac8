// Stand-in for the map SDK's map; nothing is drawn here.
package m6;

public class l_2 {
    public o6.w_2 a(o6.x_2 options) {
        return new o6.w_2();
    }
}

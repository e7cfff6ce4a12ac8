// Stand-in for the map SDK's added tile overlay.
package o6;

public final class w_2 {
}

// Stand-in for the app framework's binary message handler.
package na;

import java.nio.ByteBuffer;

public interface c_2 {
    void d(ByteBuffer message, ga.i_2 reply);
}

// Stand-in for the app framework's binary reply.
package na;

import java.nio.ByteBuffer;

public interface e_2 {
    void a(ByteBuffer reply);
}

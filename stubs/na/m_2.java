// Stand-in for the app framework's message codec: the plain UTF-8 string codec.
package na;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class m_2 {
    public ByteBuffer a(Object message) {
        return message == null ? null : ByteBuffer.wrap(((String) message).getBytes(StandardCharsets.UTF_8));
    }

    public Object b(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

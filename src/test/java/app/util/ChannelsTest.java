/*
 * Exercises three Dispatcher setups under Robolectric: a message handler on the "app/echo" channel
 * that replies or throws, removal of entries from a shared queue, and relaying of results into a
 * callback. Each test builds its own Dispatcher and then checks the lists it captured or the
 * ShadowLog output, so no state is shared between tests.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    /**
     * Wraps the UTF-8 bytes at position 0. assertEquals on ByteBuffers compares their remaining
     * bytes, so a fresh wrap of "pong" can match the reply the handler sent.
     */
    private static ByteBuffer utf8(String text) {
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void channelRoundTripAndThrowingHandler() {
        m8.x_2 channel = new m8.x_2("app/echo", null, new na.m_2());
        List<Object> received = new ArrayList<>();
        List<ByteBuffer> replies = new ArrayList<>();

        new Dispatcher(channel, (message, reply) -> {
            received.add(message);
            reply.m("pong");
        }).d(utf8("ping"), replies::add);
        assertEquals(Arrays.asList("ping"), received);
        assertEquals(utf8("pong"), replies.get(0));

        // A handler that throws must not escape the call: the test expects a null reply to be
        // delivered and at least one log line under the tag built from the channel name.
        new Dispatcher(channel, (message, reply) -> {
            throw new IllegalStateException("broken handler");
        }).d(utf8("ping"), replies::add);
        assertNull(replies.get(1));
        assertFalse(ShadowLog.getLogsForTag("BasicMessageChannel#app/echo").isEmpty());
    }

    @Test
    public void sentSettingsLeaveTheQueue() {
        j8.b_2 queue = new j8.b_2();
        ConcurrentLinkedQueue sent = (ConcurrentLinkedQueue) queue.B;
        ma.j_2 first = new ma.j_2();
        first.a = 1;
        ma.j_2 second = new ma.j_2();
        second.a = 2;
        sent.add(first);
        sent.add(second);

        // Removing first is expected to leave only second and to log a message ending in
        // "generation 1", matching first.a = 1. The second removal empties the queue but must add
        // no further log line, as the size check of 1 shows.
        new Dispatcher(first, queue, 18).m(null);
        assertEquals(Arrays.asList(second), new ArrayList(sent));
        assertTrue(ShadowLog.getLogsForTag("SettingsChannel").get(0).msg.endsWith("generation 1"));

        new Dispatcher(second, queue, 18).m(null);
        assertTrue(sent.isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("SettingsChannel").size());
    }

    @Test
    public void resultsAreRelayed() {
        List<Object> relayed = new ArrayList<>();
        l9.e_2 result = new l9.e_2() {
            @Override
            public void c(Object value) {
                relayed.add(value);
            }

            @Override
            public void a(String code, String message, Object details) {
                relayed.add(code + " " + message + " " + details);
            }
        };
        HashMap details = new HashMap();
        details.put("table", "items");

        // Only the message and the details are passed in, so the "sqlite_error" code in the
        // expected string must come from the relay itself. The details print as {table=items}
        // through HashMap.toString.
        Dispatcher relay = new Dispatcher(result, null, 0);
        relay.a(42);
        relay.e("disk full", details);
        assertEquals(Arrays.asList(42, "sqlite_error disk full {table=items}"), relayed);
    }
}

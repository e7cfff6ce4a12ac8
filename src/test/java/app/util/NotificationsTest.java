/*
 * Tests the Dispatcher singleton that reads and removes notification messages, which the test
 * stores as JSON strings in the preferences it opens, with their ids listed comma-separated under
 * notification_ids. A message loads as a map with a single "message" entry, nested objects become
 * HashMaps and arrays become lists, and an unknown or unparsable entry gives null.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = context.getSharedPreferences("io.flutter.plugins.firebase.messaging", 0);

    @Before
    public void storeMessages() {
        w9.a_2.a = context;
        // Each test runs with a new application, so the store must open its preferences anew.
        Dispatcher.sInstance = null;
        // commit writes synchronously, so the entries are in place before any test body runs. The
        // id list ends with a comma, the same form that removal leaves behind.
        preferences.edit()
                .putString("id1", "{\"title\":\"Hi\",\"to\":\"someone\",\"data\":{\"k\":\"v\"},\"list\":[1,{\"n\":2}]}")
                .putString("id2", "{\"title\":\"Bye\"}")
                .putString("bad", "not json")
                .putString("notification_ids", "id1,id2,")
                .commit();
    }

    @Test
    public void storedMessageLoadsWithNestedValues() {
        Dispatcher store = Dispatcher.getInstance();
        assertSame(store, Dispatcher.getInstance());

        HashMap loaded = store.loadNotificationMessage("id1");
        Map message = (Map) loaded.get("message");
        assertEquals(1, loaded.size());
        assertEquals("Hi", message.get("title"));
        // The stored "to" value is expected to be replaced by the message's own id.
        assertEquals("id1", message.get("to"));
        assertTrue(message.get("data") instanceof HashMap);
        assertEquals(Map.of("k", "v"), message.get("data"));
        assertEquals(Arrays.asList(1, Map.of("n", 2)), message.get("list"));
        assertTrue(((java.util.List) message.get("list")).get(1) instanceof HashMap);
    }

    @Test
    public void unknownOrInvalidMessageGivesNull() {
        assertNull(Dispatcher.getInstance().loadNotificationMessage("unknown"));
        assertNull(Dispatcher.getInstance().loadNotificationMessage("bad"));
    }

    @Test
    public void removeDropsMessageAndItsId() {
        Dispatcher.getInstance().removeNotificationId("id1");
        assertNull(preferences.getString("id1", null));
        // Removal deletes the message and cuts "id1," out of the list, leaving "id2," with its
        // trailing comma.
        assertEquals("id2,", preferences.getString("notification_ids", null));
    }
}

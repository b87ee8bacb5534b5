/*
 * Checks CouchDbController on the Robolectric application context: friends stored under a friends
 * document id are read back, filtered by key and resolved to a full name, and a chat added under a
 * chats document is found by receiver and secret id and listed in that document. Each test builds
 * its own controller, and in the first test a second controller reads through the same database
 * the first one wrote to.
 */
package chat.hola.com.app.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CouchDbControllerTest {

    @Test
    public void keepsTheFriendsListInTheLocalDatabase() {
        CouchDbController db = new CouchDbController(RuntimeEnvironment.getApplication());
        // Before anything is stored the chats document is absent, so the lookup gives null rather
        // than an empty map.
        assertNull(db.getAllChatDetails("chats_u1"));

        Map<String, Object> friend = new HashMap<>();
        friend.put("userId", "u2");
        friend.put("userName", "ana");
        friend.put("firstName", "Ana");
        friend.put("lastName", "Lima");
        friend.put("isStar", true);
        List<Map<String, Object>> friends = new ArrayList<>();
        friends.add(friend);
        // The friends list is stored under the key friends_u1; reading friends_u2 below gives an
        // empty list, not null, so each key holds its own list.
        db.insertFriendsInfo(friends, "friends_u1");

        // A second controller reads what the first one stored.
        ArrayList<Map<String, Object>> loaded =
                new CouchDbController(RuntimeEnvironment.getApplication()).loadFriends("friends_u1");
        assertEquals(1, loaded.size());
        assertEquals("ana", loaded.get(0).get("userName"));
        assertTrue((Boolean) loaded.get(0).get("isStar"));
        assertTrue(db.loadFriends("friends_u2").isEmpty());
        // The name is built from firstName and lastName joined by one space, not from userName; an
        // unknown userId gives null.
        assertEquals("Ana Lima", db.getFriendName("friends_u1", "u2"));
        assertNull(db.getFriendName("friends_u1", "u3"));
    }

    @Test
    public void listsAStartedChatForItsReceiver() {
        CouchDbController db = new CouchDbController(RuntimeEnvironment.getApplication());
        // With no chat yet, findChat reports the miss as an empty string rather than null.
        assertEquals("", db.findChat("chats_u1", "u2", ""));

        Map<String, Object> chat = new HashMap<>();
        chat.put("receiverUid", "u2");
        chat.put("secretId", "");
        chat.put("hasNewMessage", false);
        String docId = db.addChat("chats_u1", chat);

        assertEquals(docId, db.findChat("chats_u1", "u2", ""));
        // The secret id is part of the match: the same receiver with secret id "secret" does not
        // find the chat stored with "".
        assertEquals("", db.findChat("chats_u1", "u2", "secret"));
        // addChat also appends the new document id to the chats document's receiverDocIdArray, so
        // the chat is listed as its first entry.
        assertEquals(docId, ((List<?>) db.getAllChatDetails("chats_u1").get("receiverDocIdArray")).get(0));
        assertEquals(false, db.getParticularChatInfo(docId).get("hasNewMessage"));
    }
}

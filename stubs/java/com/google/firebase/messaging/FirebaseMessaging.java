// Stand-in for Firebase Cloud Messaging topics: the subscribed topics are kept in memory.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<String>());

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public void unsubscribeFromTopic(String topic) {
        topics.remove(topic);
    }

    /**
     * The topics subscribed to now (not in the original API; for tests).
     */
    public Set<String> getTopics() {
        synchronized (topics) {
            return new LinkedHashSet<>(topics);
        }
    }
}

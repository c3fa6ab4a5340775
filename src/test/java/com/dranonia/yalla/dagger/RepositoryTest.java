/*
 * Builds LoginRepository through the Dagger-generated factories with a real AppModule and drives
 * its LiveData calls against a server started once for the class. result() observes a call and
 * waits until its status leaves LOADING; the tests then check the error Resource for a refused
 * call and an unreachable URL, and the Firebase topics splash leaves for notification types 1 and
 * 2.
 */
package com.dranonia.yalla.dagger;

import android.arch.lifecycle.LiveData;

import com.dranonia.yalla.AppExecutors_Factory;
import com.dranonia.yalla.AppHost;
import com.dranonia.yalla.respository.LoginRepository;
import com.dranonia.yalla.respository.LoginRepository_Factory;
import com.dranonia.yalla.utils.AppConstants;
import com.dranonia.yalla.web.Resource;
import com.dranonia.yalla.web.Status;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The repository as the Dagger graph builds it, against the server stand-in: error paths and the topic rules. */
@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    private static LoginRepository repository() {
        // A fresh repository and service per call, so a base URL set before repository() runs is
        // what the new service is built from.
        return LoginRepository_Factory.newLoginRepository(AppExecutors_Factory.create().get(),
                AppModule_ProvideStatchatServiceFactory.create(new AppModule()).get());
    }

    private static <T> Resource<T> result(LiveData<Resource<T>> live) {
        // A LiveData is inactive without an observer, and work it starts in onActive would never
        // run; the empty observer is never removed.
        live.observeForever(r -> { });
        // Both a null value and LOADING keep the wait going.
        AppHost.waitUntil(() -> live.getValue() != null && live.getValue().status != Status.LOADING);
        return live.getValue();
    }

    @Test
    public void refusedCallEndsInErrorWithTheServersMessage() {
        // An id the server has no user for.
        Resource<?> profile = result(repository().getProfile("999999"));
        assertEquals(Status.ERROR, profile.status);
        assertTrue(profile.error);
        assertEquals("unknown user: 999999", profile.message);
    }

    @Test
    public void unreachableServerEndsInError() {
        String url = System.getProperty("yalla.base_url");
        // Nothing listens on port 1 of the loopback, so the connection fails; the property is set
        // before repository() builds its service and restored in the finally.
        System.setProperty("yalla.base_url", "http://127.0.0.1:1/");
        try {
            Resource<?> offers = result(repository().category());
            assertEquals(Status.ERROR, offers.status);
            // Only that a message exists is checked; its text is not fixed by the test.
            assertNotNull(offers.message);
        } finally {
            System.setProperty("yalla.base_url", url);
        }
    }

    @Test
    public void splashSetsTopicsByTheNotificationType() {
        // The pattern pulls the digits of user_id out of the JSON answer, so an answer holding
        // "user_id":"12" gives 12; if nothing matches, the whole answer is left.
        String user = AppHost.post("registerSkip", "unique_id", AppHost.newDevice()).replaceAll(".*\"user_id\":\"(\\d+)\".*", "$1");
        // Brand 2 becomes a favourite, which makes 2 a topic splash can subscribe to.
        AppHost.post("addBrandToFavorite", "user_id", user, "brand_id", "2", "action", "Add");

        // Type 1: the favourite brand's topic is set and All is not.
        AppConstants.setNotificationType(1);
        assertEquals(Status.SUCCESS, result(repository().splash(user, "token")).status);
        Set<String> topics = FirebaseMessaging.getInstance().getTopics();
        assertTrue(topics.contains("2"));
        assertFalse(topics.contains("All"));

        // Type 2 takes the brand topic away as well, so splash also unsubscribes topics it set
        // before.
        AppConstants.setNotificationType(2);
        result(repository().splash(user, "token"));
        topics = FirebaseMessaging.getInstance().getTopics();
        assertFalse(topics.contains("2"));
        assertFalse(topics.contains("All"));
    }
}

// Stand-in for Intercom's Android SDK (io.intercom.android.sdk), a customer-messaging service that
// works only with credentials and servers that can't be had here. Only the members the app calls;
// it keeps what it was given so that a run or a test can read what the app computed.
package io.intercom.android.sdk;

import io.intercom.android.sdk.identity.Registration;

import java.util.ArrayList;
import java.util.List;

public class Intercom {
    public enum Visibility { VISIBLE, GONE }

    private static final Intercom CLIENT = new Intercom();

    /** Who is registered: null, "unidentified", or the identified Registration. */
    public Object user;
    public UserAttributes attributes;
    public Visibility launcherVisibility = Visibility.VISIBLE;
    /** What the app asked to be shown, in order: "carousel:ID", "conversations". */
    public final List<String> shown = new ArrayList<>();

    public static Intercom client() {
        return CLIENT;
    }

    public void registerUnidentifiedUser() {
        user = "unidentified";
    }

    public void registerIdentifiedUser(Registration registration) {
        user = registration;
    }

    public void updateUser(UserAttributes userAttributes) {
        attributes = userAttributes;
    }

    public void setLauncherVisibility(Visibility visibility) {
        launcherVisibility = visibility;
    }

    public void displayCarousel(String carouselId) {
        shown.add("carousel:" + carouselId);
    }

    public void displayConversationsList() {
        shown.add("conversations");
    }

    /** No push message reaches this stand-in, so there is none to handle. */
    public void handlePushMessage() {
    }
}

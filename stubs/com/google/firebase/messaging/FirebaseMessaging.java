/*
 * Stand-in for Firebase Cloud Messaging, which is not served here. No push token is ever issued,
 * so there is none to delete.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing, unlike Firebase, which deletes the token.
     */
    public void deleteToken() {
    }
}

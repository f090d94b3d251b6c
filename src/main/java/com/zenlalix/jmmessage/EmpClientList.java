/*
 * Runs the inherited location list and keeps its forwarding flag in step with ClientGetLocation's:
 * the flag is handed to the parent after onCreate and taken back after an activity result or Back.
 */
package com.zenlalix.jmmessage;

import android.content.Intent;
import android.os.Bundle;

/**
 * The locations list for employees and supervisors (Dashboard tile, supervisor sign-in). It is the
 * client's ClientGetLocation screen: the same list, unread counts, search and logout, answered
 * for the signed-in user. It keeps its own flags, which the chat adapter and the push service
 * read.
 */
public class EmpClientList extends ClientGetLocation {

    /** 1 while a message is being forwarded (set by the chat's copy/forward actions). */
    public static int IntentValue = 0;
    /**
     * True from onStart until onDestroy, so it stays true while the screen is stopped behind
     * another.
     */
    public static boolean active = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ClientGetLocation.IntentValue = IntentValue;
    }

    /** Reloads the list after a push message was stored. */
    public static void UpdateNotification() {
        ClientGetLocation.UpdateNotification();
    }

    @Override
    protected void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes back the value the parent class holds once the opened screen returns.
        IntentValue = ClientGetLocation.IntentValue;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        IntentValue = ClientGetLocation.IntentValue;
    }
}

/*
 * Gives the test classes here one static call that returns the Robolectric application, used to
 * read which activities were started.
 */
package com.zenlalix.jmmessage.workorders;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

final class RuntimeEnvironmentHolder {
    private RuntimeEnvironmentHolder() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}

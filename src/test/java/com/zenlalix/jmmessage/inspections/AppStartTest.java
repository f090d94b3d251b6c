/*
 * Checks under Robolectric that the application the runtime creates is JMConnectApp and that it
 * exposes the generated Hilt singleton component.
 */
package com.zenlalix.jmmessage.inspections;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.zenlalix.jmmessage.DaggerJMConnectApp_HiltComponents_SingletonC;
import com.zenlalix.jmmessage.JMConnectApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The manifest's Application starts and builds the Hilt singleton component the inspection screens use. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsWithItsHiltComponent() {
        Object app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof JMConnectApp);
        // The cast runs only after the instanceof assertion has passed, so a wrong application
        // type fails as an assertion, not a ClassCastException.
        assertTrue(((JMConnectApp) app).generatedComponent() instanceof DaggerJMConnectApp_HiltComponents_SingletonC);
    }
}

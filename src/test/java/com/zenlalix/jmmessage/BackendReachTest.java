package com.zenlalix.jmmessage;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class BackendReachTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void unknownEndpointIsNotFound() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.service.example/Version29/Mobile.svc/NoSuchThing").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write("{}".getBytes());
        assertEquals(404, c.getResponseCode());
    }
}

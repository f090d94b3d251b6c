package com.zenlalix.jmmessage;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application named in the manifest. Its Hilt base builds the singleton component
 * (DaggerJMConnectApp_HiltComponents_SingletonC) that the inspection screens are injected from.
 */
@HiltAndroidApp
public class JMConnectApp extends Hilt_JMConnectApp {
}

/*
 * Lets the root Hilt component, SingletonC, inject dependencies into JMConnectApp.
 */
package com.zenlalix.jmmessage;

public interface JMConnectApp_GeneratedInjector {
  void injectJMConnectApp(JMConnectApp jMConnectApp);
}

package com.network.wdpod.app;

/**
 * SingletonC implements this, so the root component can inject App.
 */
public interface App_GeneratedInjector {
  void injectApp(App app);
}

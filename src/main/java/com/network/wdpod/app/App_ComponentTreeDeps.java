package com.network.wdpod.app;

/**
 * Holds no members and declares nothing that is called at runtime.
 */
public final class App_ComponentTreeDeps {
}

/*
 * Stand-in for AgentWeb's com.just.agentweb.DefaultWebClient (AgentWeb is not served by Maven
 * Central): only the choice of how links into other apps open, which WebViewClient reads.
 */
package com.just.agentweb;

/**
 * Only ASK exists here; AgentWeb's own OpenOtherPageWays has further choices.
 */
public class DefaultWebClient {

    // ASK: the user is asked before a link leaves for another app.
    public enum OpenOtherPageWays { ASK }
}

/*
 * Callback pair that lets a caller handle I/O and JSON failures separately.
 */
package com.network.wdpod.city;

import java.io.IOException;

import org.json.JSONException;

public abstract class ExceptionCallback {
    public abstract void onIOException(IOException e);

    public abstract void onJSONException(JSONException e);
}

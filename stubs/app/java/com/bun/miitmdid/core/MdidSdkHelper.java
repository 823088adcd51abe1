// Stand-in for the MSA OAID SDK (com.bun.miitmdid), which no registry serves. This host has no
// device identifier service: InitSdk answers at once with the SDK's "device not supported" code,
// so callers get no OAID and never wait.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
  public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

  private MdidSdkHelper() {
  }

  public static void setGlobalTimeout(long timeoutMillis) {
  }

  public static boolean InitCert(Context context, String cert) {
    return false;
  }

  public static int InitSdk(Context context, boolean logEnabled, boolean oaid, boolean vaid, boolean aaid,
      IIdentifierListener listener) {
    return INIT_ERROR_DEVICE_NOSUPPORT;
  }
}

// Stand-in for Huawei HMS push (com.huawei.hms.aaid), which no registry here serves. This host
// has no push service, so getToken fails at once as the real one does without HMS Core.
package com.huawei.hms.aaid;

import android.content.Context;

public final class HmsInstanceId {
  private HmsInstanceId() {
  }

  public static HmsInstanceId getInstance(Context context) {
    return new HmsInstanceId();
  }

  public String getToken(String appId, String scope) throws Exception {
    throw new Exception("HMS Core is not available on this device");
  }
}

// Stand-in for the MSA OAID SDK's identifier holder (see MdidSdkHelper).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
  boolean isSupported();

  String getOAID();
}

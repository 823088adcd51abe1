package com.network.wdpod.data.net.interceptor;

import dagger.internal.Factory;

public final class RequestParamsInterceptor_Factory implements Factory<RequestParamsInterceptor> {
  @Override
  public RequestParamsInterceptor get() {
    return newInstance();
  }

  /**
   * Hands out one lazily created shared factory. Its get() still builds a new interceptor on every
   * call.
   */
  public static RequestParamsInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestParamsInterceptor newInstance() {
    return new RequestParamsInterceptor();
  }

  private static final class InstanceHolder {
    static final RequestParamsInterceptor_Factory INSTANCE = new RequestParamsInterceptor_Factory();
  }
}

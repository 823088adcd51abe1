/*
 * Single-method callback that receives a chosen Country object.
 */
package com.network.wdpod.city;

public interface OnPick {
    void onPick(Country country);

}

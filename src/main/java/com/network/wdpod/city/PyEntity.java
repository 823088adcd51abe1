/*
 * Contract for objects that expose a pinyin string through getPinyin.
 */
package com.network.wdpod.city;

public interface PyEntity {
    public String getPinyin();
}

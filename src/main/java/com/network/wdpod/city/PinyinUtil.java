package com.network.wdpod.city;

public class PinyinUtil {
    public static String getPingYin(String inputString) {
        return "";
    }
}

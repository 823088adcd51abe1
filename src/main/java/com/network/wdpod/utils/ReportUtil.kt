/*
 * Returns the default locale's lowercase ISO 639 language code, such as "en".
 */
package com.network.wdpod.utils

import java.util.Locale

object ReportUtil {

    /**
     * 获取系统语言code
     */
    fun getLanguageCode(): String {
        return Locale.getDefault().language //语言code
    }
}

package com.network.wdpod.data.entity

/**
 * 连接状态枚举
 */
enum class ConnectionStatus {
    /**
     * Declaration order fixes ordinal and compareTo, so reordering changes them.
     */
    PENDING,        // 待命
    CONNECTING,     // 连接中
    SUCCESS,        // 成功
    FAILED          // 失败
}

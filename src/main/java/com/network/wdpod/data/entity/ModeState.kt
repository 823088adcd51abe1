/*
 * Maps the music and game modes to integer codes 0 and 1.
 */
package com.network.wdpod.data.entity

enum class ModeState(val value: Int) {
    //音乐
    MUSIC(0),
    //游戏
    GAME(1)
}

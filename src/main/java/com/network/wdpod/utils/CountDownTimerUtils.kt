/*
 * Runs a countdown on a TextView. On each tick it shows the whole seconds left and blocks clicks.
 * When time runs out it restores the get-code label and makes the view clickable again. Callers
 * start it with CountDownTimer's start().
 */
package com.network.wdpod.utils

import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.network.wdpod.R
import com.network.wdpod.app.AppContext

class CountDownTimerUtils(
    private val mTextView: TextView,
    millisInFuture: Long,
    countDownInterval: Long,
    val mTitle: String
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        mTextView.isClickable = false //设置不可点击
        // Integer division drops the fraction, so 4,900 ms left is shown as "4s".
        mTextView.text = "${millisUntilFinished / 1000}s" //设置倒计时时间
        mTextView.setTextColor(ContextCompat.getColor(AppContext, R.color.color325EFC))
    }

    override fun onFinish() {
        mTextView.text = "获取验证码"
        mTextView.setTextColor(ContextCompat.getColor(AppContext, R.color.color325EFC))
        mTextView.isClickable = true//重新获得点击
    }
}

/*
 * Runs a countdown on a clickable TextView. Each tick shows the whole seconds left, makes the view
 * unclickable and disables the second view, and onFinish restores the fixed label and re-enables
 * both. Callers must call start() on the instance.
 */
package com.network.wdpod.utils

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.network.wdpod.R
import com.network.wdpod.app.AppContext

class OtherDownTimerUtils constructor(
    private val mTextView: TextView,
    private val mOtherTextView: TextView,
    millisInFuture: Long,
    countDownInterval: Long,
    val mTitle: String
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        mTextView.isClickable = false
        mOtherTextView.isEnabled = false
        // Integer division truncates, so 4999 ms left shows 4s.
        mTextView.text = "${millisUntilFinished / 1000}s"
        mTextView.setTextColor(ContextCompat.getColor(AppContext, R.color.color325EFC))
    }

    override fun onFinish() {
        mTextView.text = "获取验证码"
        mTextView.setTextColor(ContextCompat.getColor(AppContext, R.color.color325EFC))
        mTextView.isClickable = true
        mOtherTextView.isEnabled = true

    }
}

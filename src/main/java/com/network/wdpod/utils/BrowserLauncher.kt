/*
 * Opens a URL in whatever app handles a view intent, usually the system browser, and reports how
 * that went. openUrl builds the intent, checks that something can handle it, starts it, and maps
 * the path taken to a BrowserResult. openUrlWithToast runs openUrl and turns each result into a
 * short Toast. Only the companion's functions can be used, because the constructor is private.
 */
package com.network.wdpod.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * 唤起系统浏览器工具类
 */
class BrowserLauncher private constructor() {
    
    /**
     * This is a closed set of outcomes, so a when over it needs no else branch. Error keeps the
     * exception thrown while building or starting the intent.
     */
    sealed class BrowserResult {
        object Success : BrowserResult()
        object NoAppFound : BrowserResult()
        data class Error(val exception: Exception) : BrowserResult()
    }

    companion object {

        /**
         * 打开URL，使用Toast提示
         * @param context 上下文
         * @param url 要打开的URL
         * @param successMessage 成功提示消息（可选）
         * @param errorMessage 错误提示消息
         */
        fun openUrlWithToast(
            context: Context,
            url: String,
            successMessage: String? = "正在打开浏览器",
            errorMessage: String = "无法打开链接"
        ) {
            // NoAppFound always shows its own fixed text, so errorMessage is used only for the
            // Error case.
            when (openUrl(context, url)) {
                is BrowserResult.Success -> {
                    // Passing null as successMessage turns off the success Toast.
                    successMessage?.let {
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                    }
                }
                is BrowserResult.NoAppFound -> {
                    Toast.makeText(context, "没有找到可用的浏览器", Toast.LENGTH_SHORT).show()
                }
                is BrowserResult.Error -> {
                    Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * 打开URL
         * @param context 上下文
         * @param url 要打开的URL
         * @return BrowserResult 结果
         */
        fun openUrl(context: Context, url: String): BrowserResult {
            return try {
                val intent = createIntent(url)
                // Checking first means a missing handler is reported as NoAppFound rather than as
                // an exception from startActivity.
                if (canBeHandled(intent, context)) {
                    context.startActivity(intent)
                    BrowserResult.Success
                } else {
                    BrowserResult.NoAppFound
                }
            } catch (e: Exception) {
                // Any exception, for example from startActivity, is returned as Error instead of
                // being thrown to the caller.
                BrowserResult.Error(e)
            }
        }

        /**
         * 创建打开URL的Intent
         */
        private fun createIntent(url: String): Intent {
            return Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                // NEW_TASK lets the launch work from a context that is not an Activity, such as
                // the application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }

        /**
         * 检查是否存在可以处理此Intent的应用
         */
        private fun canBeHandled(intent: Intent, context: Context): Boolean {
            val packageManager = context.packageManager
            return intent.resolveActivity(packageManager) != null
        }
    }

}

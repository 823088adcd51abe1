/*
 * Makes the text from the last "@" up to the end the part that suggestions replace, so only the
 * domain is completed.
 */
package com.network.wdpod.ui.view

import android.widget.MultiAutoCompleteTextView

/**
 * The token is the text from the last "@" before the cursor to the end, e.g. "@q" in "abc@q", so
 * the suggestions are e-mail domains; a chosen domain replaces it as it is, with no separator.
 * Before any "@" the token is empty and nothing is suggested.
 */
class EmailAutoTokenizer : MultiAutoCompleteTextView.Tokenizer {
    override fun findTokenStart(text: CharSequence, cursor: Int): Int {
        // Only text before the cursor is searched; for "a@b@c" with the cursor at 5, at is 3 and
        // the token is "@c".
        val at = text.subSequence(0, cursor).lastIndexOf('@')
        return if (at >= 0) at else cursor
    }

    /**
     * Always the end of the text, even when the cursor sits earlier, so a chosen domain replaces
     * everything after the "@".
     */
    override fun findTokenEnd(text: CharSequence, cursor: Int): Int = text.length

    override fun terminateToken(text: CharSequence): CharSequence = text
}

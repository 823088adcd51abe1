/*
 * Wraps a payload for one-time delivery: getContentIfNotHandled returns it once, then null until
 * reset, while peekContent ignores the flag.
 */
package com.network.wdpod.event

open class Event<out T>(private val content: T) {
    var isSticky: Boolean = false
    /**
     * One flag per instance, so the first reader wins.
     */
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content

    fun reset() {
        hasBeenHandled = false
    }

    companion object {
        fun <T> sticky(content: T): Event<T> {
            return Event(content).apply { isSticky = true }
        }
    }
}

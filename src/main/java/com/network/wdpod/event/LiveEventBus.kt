/*
 * Routes values by string key to one lazily created MutableLiveData per key, each value wrapped in
 * an Event. observe hands an Event only to the first wrapper that reads it, while observeSticky
 * peeks, so every sticky observer sees it. postSticky also stores the raw value so observeSticky
 * can pass it straight to a new observer. removeObservers and clear drop map entries, so later
 * calls build fresh LiveData.
 */
package com.network.wdpod.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap

object LiveEventBus {
    private val liveEventMap = ConcurrentHashMap<String, MutableLiveData<Event<*>>>()
    private val stickyEventMap = ConcurrentHashMap<String, Any>()
    private val lock = Any()

    private fun <T> getLiveData(eventKey: String): MutableLiveData<Event<T>> {
        var liveData = liveEventMap[eventKey]
        // The unlocked read is the fast path; the locked re-read stops two threads from each
        // installing a LiveData for the same new key.
        if (liveData == null) {
            synchronized(lock) {
                liveData = liveEventMap[eventKey]
                if (liveData == null) {
                    liveData = MutableLiveData()
                    liveEventMap[eventKey] = liveData
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        return liveData as MutableLiveData<Event<T>>
    }

    fun <T:Any?> post(eventKey:String,value: T){
        getLiveData<T>(eventKey).postValue(Event(value))
    }

    fun <T:Any?> postSticky(eventKey: String,value: T){
        // Kept apart from the LiveData so observeSticky can hand it to a new observer directly.
        stickyEventMap[eventKey] = value as Any
        getLiveData<T>(eventKey).postValue(Event.sticky(value))
    }

    fun <T> postOnMain(eventKey: String, value: T) {
        // On the main thread the value is set synchronously, so active observers run before this
        // returns; on other threads the set is queued to the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            getLiveData<T>(eventKey).value = Event(value)
        } else {
            Handler(Looper.getMainLooper()).post {
                getLiveData<T>(eventKey).value = Event(value)
            }
        }
    }

    fun <T> observe(
        owner: LifecycleOwner,
        eventKey: String,
        observer: (T) -> Unit
    ): Observer<Event<T>> {
        val wrapperObserver = Observer<Event<T>> { event ->
            event.getContentIfNotHandled()?.let { observer(it) }
        }
        getLiveData<T>(eventKey).observe(owner, wrapperObserver)
        return wrapperObserver
    }

    fun <T> observeSticky(
        owner: LifecycleOwner,
        eventKey: String,
        observer: (T) -> Unit
    ): Observer<Event<T>> {
        val wrapperObserver = Observer<Event<T>> { event ->
            event.peekContent()?.let { observer(it) }
        }

        // 立即发送现有的粘性事件
        // Unless the LiveData holds it and replays it on observe.
        stickyEventMap[eventKey]?.takeIf { it !== getLiveData<T>(eventKey).value?.peekContent() }?.let { stickyValue ->
            @Suppress("UNCHECKED_CAST")
            observer(stickyValue as T)
        }

        getLiveData<T>(eventKey).observe(owner, wrapperObserver)
        return wrapperObserver
    }

    fun <T> with(eventKey: String): LiveData<Event<T>> {
        return getLiveData(eventKey)
    }

    fun removeObservers(eventKey: String) {
        // Later getLiveData calls for this key build a new LiveData.
        liveEventMap.remove(eventKey)
        stickyEventMap.remove(eventKey)
    }

    fun clear() {
        liveEventMap.clear()
        stickyEventMap.clear()
    }

    fun hasObservers(eventKey: String): Boolean {
        // Creates the LiveData for an unknown key as a side effect, so for such a key the answer
        // is false.
        return getLiveData<Any>(eventKey).hasObservers()
    }
}

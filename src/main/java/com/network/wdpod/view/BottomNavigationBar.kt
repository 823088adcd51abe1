/*
 * Keeps the three tap targets and the centre mode image in step. Every tap first updates the
 * selection marks through setCurrentPage and only then calls the listener, so the listener sees
 * the bar already changed. currentImageMusic, currentImageGame and currentImageClose swap the
 * centre image; only the first two also set the title.
 */
package com.network.wdpod.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.network.wdpod.R
import com.network.wdpod.databinding.BottomNavBarBinding

/**
 * The bar under MainActivity's pages: VIP (page 0) on the left, the mode button (page 1) in the
 * middle, My (page 2) on the right. A tap marks its page, then tells the listener.
 */
class BottomNavigationBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = BottomNavBarBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Null until setOnListener is called; taps before then still update the marks but notify no
     * one.
     */
    private var listener: onBottomNavClickListener? = null

    interface onBottomNavClickListener {
        /**
         * viewId is R.id.item_vip or R.id.item_my, position its page.
         */
        fun onIconClick(viewId: Int, position: Int)
        fun onCenterIconClick()
    }

    init {
        binding.itemVip.setOnClickListener { iconClick(R.id.item_vip, 0) }
        binding.itemMy.setOnClickListener { iconClick(R.id.item_my, 2) }
        binding.centerIcon.setOnClickListener {
            setCurrentPage(1)
            // Unlike the side items, the centre tap passes no id or position, since its page is
            // always 1.
            listener?.onCenterIconClick()
        }
        // MainActivity opens on the middle page; game is the mode shown until one is set.
        setCurrentPage(1)
        currentImageGame()
    }

    private fun iconClick(viewId: Int, position: Int) {
        setCurrentPage(position)
        listener?.onIconClick(viewId, position)
    }

    fun setOnListener(listener: onBottomNavClickListener) {
        this.listener = listener
    }

    /**
     * Marks page 0 (VIP), 1 (middle) or 2 (My): its icon and title are selected and opaque, the
     * others half transparent.
     */
    fun setCurrentPage(position: Int) {
        // Page 1 matches neither check, so selecting the middle unselects both side items and sets
        // them to 0.5 alpha. The centre button itself is never dimmed here.
        mark(position == 0, binding.itemVip, binding.titleVip)
        mark(position == 2, binding.itemMy, binding.titleMy)
    }

    private fun mark(selected: Boolean, vararg views: View) = views.forEach {
        it.isSelected = selected
        it.alpha = if (selected) 1f else 0.5f
    }

    fun currentImageMusic() = centerMode(R.drawable.mode_music, "音乐模式")

    fun currentImageGame() = centerMode(R.drawable.mode_game, "游戏模式")

    /**
     * The close image while the mode dialog is open; the title keeps the last mode.
     */
    fun currentImageClose() {
        // Only the image changes, so a later currentImageMusic or currentImageGame restores both
        // the image and the title.
        binding.centerIcon.setImageResource(R.drawable.close_icon)
    }

    private fun centerMode(image: Int, title: String) {
        binding.centerIcon.setImageResource(image)
        binding.centermodeltitle.text = title
    }
}

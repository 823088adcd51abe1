/*
 * Builds a horizontal row of equal-width tabs from a string array given in XML attributes. Each
 * tab is a vertical container holding a label with an underline indicator below it. Construction
 * reads the attributes first and then creates one container per label. The selected tab shows the
 * selected text color and a visible indicator, while the others show the unselected color and a
 * hidden indicator. selectTab later finds the old and new tabs by child position, swaps their
 * styling, records the new index and notifies the optional listener.
 */
package com.network.wdpod.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.network.wdpod.R

class TopTabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays empty when the tabTexts attribute is absent; then no tabs are created and every
     * selectTab call fails its range check.
     */
    private var tabTexts: Array<String> = emptyArray()
    private var selectedTextColor: Int = ContextCompat.getColor(context, R.color.blue)
    private var unselectedTextColor: Int = ContextCompat.getColor(context, R.color.black)
    private var indicatorColor: Int = ContextCompat.getColor(context, R.color.blue)
    private var indicatorHeight: Float = resources.getDimension(R.dimen.dp_2)
    private var textSize: Float = resources.getDimension(R.dimen.sp_14)

    /**
     * Starts at 0, so the first tab is drawn selected and selectTab(0) is ignored until another
     * tab has been chosen.
     */
    private var selectedIndex: Int = 0

    // 标签选中回调接口（提供给外部监听）
    interface OnTabSelectedListener {
        fun onTabSelected(index: Int, tabText: String)
    }

    private var tabSelectedListener: OnTabSelectedListener? = null

    /**
     * Kotlin runs this block after the property initializers declared above it. parseAttrs must
     * come before initTabs, which reads the parsed texts, colors and sizes.
     */
    init {
        orientation = HORIZONTAL // 核心：水平线性布局（标签总排列）
        parseAttrs(attrs)
        initTabs() // 初始化标签
    }

    // 解析自定义属性
    private fun parseAttrs(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TopTabBar)
        // 标签文字数组（xml中通过tabTexts设置）
        tabTexts = ta.getTextArray(R.styleable.TopTabBar_tabTexts)?.map { it.toString() }?.toTypedArray() ?: emptyArray()
        selectedTextColor = ta.getColor(R.styleable.TopTabBar_selectedTextColor, selectedTextColor)
        unselectedTextColor = ta.getColor(R.styleable.TopTabBar_unselectedTextColor, unselectedTextColor)
        indicatorColor = ta.getColor(R.styleable.TopTabBar_indicatorColor, indicatorColor)
        indicatorHeight = ta.getDimension(R.styleable.TopTabBar_indicatorHeight, indicatorHeight)
        textSize = ta.getDimension(R.styleable.TopTabBar_textSize, textSize)
        ta.recycle()
    }

    // 核心：初始化所有标签（动态添加TextView作为Tab）
    private fun initTabs() {
        if (tabTexts.isEmpty()) return // 无标签时直接返回

        // 遍历标签数组，动态创建TextView并添加到当前线性布局
        tabTexts.forEachIndexed { index, tabText ->
            // 1. 创建单个Tab容器（包裹TextView，用于放置指示器）
            val tabContainer = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = Gravity.CENTER
                layoutParams = LayoutParams(
                    0, LayoutParams.MATCH_PARENT, // 宽度平分父布局（核心：权重实现自适应）
                    1f // 权重1，所有Tab平分宽度
                )
                setOnClickListener { selectTab(index) }
            }

            // 2. 创建标签TextView（显示标签文字）
            val tabTextView = TextView(context).apply {
                text = tabText
                // TextView.textSize expects sp, but the stored size is in pixels. For example,
                // 14sp at a scaledDensity of 3 is 42px, and 42 / 3 gives back 14.
                textSize = resources.displayMetrics.scaledDensity.let {
                    this@TopTabBar.textSize / it // 处理sp单位转换
                }
                setTextColor(if (index == selectedIndex) selectedTextColor else unselectedTextColor)
                layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            }

            // 3. 创建选中指示器（仅选中时显示）
            val indicatorView = View(context).apply {
                setBackgroundColor(indicatorColor)
                // MATCH_PARENT makes the underline as wide as its tab container, not just as wide
                // as the text.
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    indicatorHeight.toInt() // 指示器高度（px）
                ).apply {
                    setMargins(0, resources.getDimensionPixelOffset(R.dimen.dp_2), 0, 0) // 指示器与文字间距
                }
                visibility = if (index == selectedIndex) View.VISIBLE else View.GONE
            }

            // 4. 组装Tab（TextView + 指示器 → 放入容器 → 容器加入Tabs布局）
            tabContainer.addView(tabTextView)
            // getTabViews relies on this order: child 0 is the TextView and child 1 is the
            // indicator.
            tabContainer.addView(indicatorView)
            // A container's position in this layout equals its tab index, which is how getTabViews
            // locates tabs.
            addView(tabContainer) // 将容器作为子View添加到当前线性布局
        }
    }

    // 选中指定标签
    fun selectTab(targetIndex: Int) {
        // Out-of-range indices and the already-selected index are rejected, so reselecting the
        // current tab does not notify the listener.
        if (targetIndex < 0 || targetIndex >= tabTexts.size || targetIndex == selectedIndex) return

        // 取消之前选中的Tab
        getTabViews(selectedIndex)?.let { (textView, indicator) ->
            textView.setTextColor(unselectedTextColor)
            indicator.visibility = View.GONE
        }

        // 选中新的Tab
        getTabViews(targetIndex)?.let { (textView, indicator) ->
            textView.setTextColor(selectedTextColor)
            indicator.visibility = View.VISIBLE
        }

        // Updated only after both tabs are restyled, because the deselect step above still needs
        // the previous index.
        selectedIndex = targetIndex
        tabSelectedListener?.onTabSelected(targetIndex, tabTexts[targetIndex])
    }

    // 根据索引获取对应的TextView和指示器View
    private fun getTabViews(index: Int): Pair<TextView, View>? {
        // Returns null instead of throwing when no container exists at that position or its
        // children are not shaped as initTabs builds them; selectTab then skips that restyling.
        val tabContainer = getChildAt(index) as? LinearLayout ?: return null
        val textView = tabContainer.getChildAt(0) as? TextView ?: return null
        val indicator = tabContainer.getChildAt(1) ?: return null
        return Pair(textView, indicator)
    }

    // 设置标签选中监听器
    fun setOnTabSelectedListener(listener: OnTabSelectedListener) {
        this.tabSelectedListener = listener
    }
}

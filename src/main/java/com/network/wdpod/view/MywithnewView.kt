/*
 * A ConstraintLayout that inflates its own binding layout and shows an icon, a title and a red
 * badge text, all first read from the MyNewView XML attributes. The badge stays hidden unless
 * isShowNew is true. Every setter returns the view so calls chain. Of the two badge setters,
 * setRedShow sets visibility directly, while setRedCount derives it from the text. Whichever of
 * the two runs last decides whether the badge shows.
 */
package com.network.wdpod.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.network.wdpod.R
import com.network.wdpod.databinding.LayoutMyNewViewBinding

class MywithnewView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs){

    private lateinit var binding: LayoutMyNewViewBinding

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyNewView)
        val iconResId = typedArray.getResourceId(R.styleable.MyNewView_iconRes, R.mipmap.icon)
        val titleText = typedArray.getString(R.styleable.MyNewView_titleText)
        val redText = typedArray.getString(R.styleable.MyNewView_redText)
        // Missing attribute means false, so the badge starts as GONE, although redText is still
        // applied to it below.
        val isShowNew = typedArray.getBoolean(R.styleable.MyNewView_isShowNew, false)
        typedArray.recycle()
        binding = LayoutMyNewViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.cusImg.setImageResource(iconResId)
        binding.cusTitle.text = titleText
        binding.redNews.visibility = if (isShowNew) View.VISIBLE else View.GONE
        binding.redNews.text = redText
    }

    fun setImageIcon(resId: Int): MywithnewView{
        binding.cusImg.setImageResource(resId)
        return this
    }

    fun setTextTitle(title:String): MywithnewView{
        binding.cusTitle.text = title
        return this
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and leaves the badge text
     * as it is.
     */
    fun setRedShow(visibility:Int): MywithnewView{
        binding.redNews.visibility = visibility
        return this
    }

    fun setRedCount(count:String): MywithnewView{
        binding.redNews.text = count
        // An empty string or the literal "0" hides the badge, so setRedCount("0") hides it and
        // setRedCount("3") shows "3".
        if (count.isEmpty() || count == "0"){
            binding.redNews.visibility = View.GONE
        }else{
            binding.redNews.visibility = View.VISIBLE
        }
        return this
    }
}

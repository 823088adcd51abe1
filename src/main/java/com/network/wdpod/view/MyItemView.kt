/*
 * A ConstraintLayout that inflates its own binding layout into itself and shows an icon and a
 * title, first from the MyItemView XML attributes and then from chained setters. The icon falls
 * back to R.mipmap.icon when the attribute is unset, and the setters return the view itself so
 * calls can be chained.
 */
package com.network.wdpod.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.network.wdpod.R
import com.network.wdpod.databinding.ViewMyItemBinding

class MyItemView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs){
    private lateinit var binding: ViewMyItemBinding

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyItemView)
        val iconResId = typedArray.getResourceId(R.styleable.MyItemView_myIcon, R.mipmap.icon)
        val title = typedArray.getString(R.styleable.MyItemView_myTitle)
        // Both values are already copied out, so the typed array is recycled before inflating.
        typedArray.recycle()
        binding = ViewMyItemBinding.inflate(LayoutInflater.from(context), this, true)
        binding.myItemImage.setImageResource(iconResId)
        binding.myItemTitleText.text = title
    }

    fun setImageIcon(resId: Int):MyItemView{
        binding.myItemImage.setImageResource(resId)
        return this
    }

    fun setTitle(title:String): MyItemView {
        binding.myItemTitleText.text = title
        return this
    }

}

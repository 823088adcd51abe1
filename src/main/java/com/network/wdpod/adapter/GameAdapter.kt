/*
 * Binds game rows into item_game, setting the name and loading the icon URL into the ImageView
 * through Coil's shared image loader.
 */
package com.network.wdpod.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.network.wdpod.R
import com.network.wdpod.data.entity.GameItem

class GameAdapter : BaseQuickAdapter<GameItem, QuickViewHolder>() {
    override fun onBindViewHolder(vh: QuickViewHolder, position: Int, item: GameItem?) {
        vh.setText(R.id.game_name, item?.name)
        vh.getView<ImageView>(R.id.game_icon).apply {
            val url = item?.icon
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .build()
            // The request is queued and runs asynchronously. The bind returns before the image
            // arrives, and Coil sets it on the target view when it loads.
            imageLoader.enqueue(request)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_game, parent)
    }
}

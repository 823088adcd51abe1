/*
 * Lists the user's collected lines from the local database. When a line is tapped, it is stamped
 * as the most recently used, written back, stored as the current server, and the activity closes.
 * The list is loaded when the view is created and loaded again whenever the fragment resumes or is
 * shown after being hidden.
 */
package com.network.wdpod.ui.moddle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.network.wdpod.adapter.HistoryAdapter
import com.network.wdpod.databinding.FragmentFavoriteRoutesBinding
import com.network.wdpod.ext.init
import com.network.wdpod.ext.lineToServer
import com.network.wdpod.utils.CacheTool
import com.mirevo.network.wandoupod.db.AppDatabase
import com.mirevo.network.wandoupod.db.LineInfoEntity

class FavoriteRoutesFragment : Fragment() {

    lateinit var binding: FragmentFavoriteRoutesBinding

    /**
     * This runs when the fragment object is built, so the database instance must already be
     * available at that point.
     */
    private val dao = AppDatabase.getDBInstance().lineDao()
    private val adapter by lazy { HistoryAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavoriteRoutesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //加载收藏的线路数据
        val allDataList = dao.getCollectLines(1, 0)

        binding.favoriteList.init(LinearLayoutManager(context), adapter)
        adapter.submitList(allDataList)

        //选中线路后保存并关闭页面
        adapter.setOnItemClickListener { _, _, position ->
            (adapter.getItem(position) as LineInfoEntity).apply {
                // Seconds since the epoch; 1700000123456 ms gives 1700000123.
                recentAccent = TimeUtils.getNowMills() / 1000
                dao.insert(this)
                CacheTool.saveServerInfo(this@FavoriteRoutesFragment.lineToServer(this))
                requireActivity().finish()
            }

        }
    }

    // Favourites change in the other tabs and in search, so they are read again whenever this tab shows.
    override fun onResume() {
        super.onResume()
        // onHiddenChanged fires only when the fragment is shown or hidden, so calling it here also
        // refreshes the list on first display and on return from another screen. A fragment that
        // is still hidden is left alone.
        onHiddenChanged(isHidden)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) adapter.submitList(dao.getCollectLines(1, 0))
    }
}

/*
 * Lists the recently used lines read from the database DAO. Tapping a row stamps it with the
 * current time, writes it back, caches it as the chosen server and closes the host activity.
 * Tapping a row's sc_rl view flips its favourite flag in place and saves it. The list is read
 * again on resume and whenever the fragment is unhidden, because the hosting screen switches tabs
 * by hiding and showing them.
 */
package com.network.wdpod.ui.moddle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.network.wdpod.R
import com.network.wdpod.adapter.HistoryAdapter
import com.network.wdpod.databinding.FragmentHistoryRoutesBinding
import com.network.wdpod.ext.init
import com.network.wdpod.ext.lineToServer
import com.network.wdpod.utils.CacheTool
import com.mirevo.network.wandoupod.db.AppDatabase
import com.mirevo.network.wandoupod.db.LineInfoEntity
import com.mirevo.network.wandoupod.db.LineServerDao

class HistoryRoutesFragment : Fragment() {
    lateinit var binding: FragmentHistoryRoutesBinding
    /**
     * Fetched when the fragment object is constructed, before any view exists.
     */
    private val dao: LineServerDao = AppDatabase.getDBInstance().lineDao()
    private val adapter by lazy { HistoryAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryRoutesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = dao.getRecentLines(0)
        binding.historyList.init(LinearLayoutManager(context), adapter)
        adapter.submitList(list)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LineInfoEntity
            // Seconds since the epoch, whole, so a newer use always sorts as newer.
            item.recentAccent = TimeUtils.getNowMills() / 1000
            dao.insert(item)
            // The entity is turned into a server object by lineToServer before CacheTool stores
            // it.
            CacheTool.saveServerInfo(lineToServer(item))
            requireActivity().finish()

        }
        adapter.addOnItemChildClickListener(R.id.sc_rl) { adapter, view, position ->
            val item = adapter.getItem(position) as LineInfoEntity
            // A null flag counts as 0, so the first tap sets it to 1. A 1 goes back to 0.
            item.isCollect = if ((item.isCollect ?: 0) == 1) {
                0
            } else {
                1
            }
            dao.insert(item)
            // The same item object was changed, so only its row is rebound instead of resubmitting
            // the list.
            adapter.notifyItemChanged(position)
        }

    }

    // Rows change in the other tabs, the line detail and search, so they are read again whenever this tab shows.
    override fun onResume() {
        super.onResume()
        // onHiddenChanged is not called on resume, so it is called here with the current state. A
        // hidden fragment skips the read.
        onHiddenChanged(isHidden)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) adapter.submitList(dao.getRecentLines(0))
    }
}

/*
 * Searches server lines by name and shows the matches in a list that refreshes as each line is
 * ping-tested. Pressing Enter in the search field asks the view model for results. A response with
 * code 200 is shown and then handed to the view model for testing, and the view model's line flow
 * keeps updating the list. Tapping a reachable line stores it with the current time and ping,
 * caches it and closes the screen; tapping an unreachable one opens a tip dialog.
 */
package com.network.wdpod.ui.moddle

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.network.wdpod.R
import com.network.wdpod.adapter.DetailAdapter
import com.network.wdpod.data.entity.ServerItem
import com.network.wdpod.databinding.ActivitySearchBinding
import com.network.wdpod.dialog.LineTipDialogFragment
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.goBack
import com.network.wdpod.ext.init
import com.network.wdpod.ext.toggleCollect
import com.network.wdpod.ui.moddle.viewmodel.LineViewModel
import com.network.wdpod.utils.CacheTool
import com.mirevo.network.wandoupod.db.AppDatabase
import com.mirevo.network.wandoupod.db.LineInfoEntity
import com.mirevo.network.wandoupod.db.LineServerDao
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class SearchLineActivity : AppCompatActivity() {
    lateinit var binding: ActivitySearchBinding
    private val adapter: DetailAdapter by lazy { DetailAdapter() }
    var searchResult = mutableListOf<ServerItem>()
    var dao: LineServerDao = AppDatabase.getDBInstance().lineDao()
    private val lineViewModel: LineViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(ActivitySearchBinding.inflate(layoutInflater)) {
            binding = this
            setContentView(root)
            applyStatusBarInsets(toolbar)

            textWatch()

            toolbar.setNavigationOnClickListener { goBack() }
            // System back returns to the list before, as the toolbar does, and keeps the picker open.
            onBackPressedDispatcher.addCallback(this@SearchLineActivity) { goBack() }
            // Cancel closes the screen with finish(), not goBack() as the back paths do.
            searchCancel.setOnClickListener { finish() }

            searchList.init(LinearLayoutManager(this@SearchLineActivity), adapter)
            adapter.setOnItemClickListener { adapter, _, pos ->
                val item = adapter.getItem(pos) as ServerItem
                // The stored row keeps the collect flag of any row already saved for this id, or 0
                // if there is none, so choosing a line again keeps it collected.
                if (item.isReachable) {
                    // Seconds since epoch
                    val timeStamp = TimeUtils.getNowMills() / 1000
                    // The selected line is saved with that time and its last ping
                    // as text before the screen closes.
                    dao.insert(LineInfoEntity(item.id, item.serverName, item.serverIp, 0,item.runStatus,0,0,dao.getLineServer(item.id)?.isCollect ?: 0,timeStamp,"${item.pingMs}"))
                    CacheTool.saveServerInfo(item)
                    finish()
                } else {
                    showLineTipDialog()
                }
            }
            adapter.addOnItemChildClickListener(R.id.imageView2) { adapter, _, pos ->
                val serverItem = adapter.getItem(pos) as ServerItem
                // Only reachable lines can be collected; notifyItemChanged redraws just this row
                // so the icon shows the new state.
                if (serverItem.isReachable) {
                    dao.toggleCollect(serverItem)
                    adapter.notifyItemChanged(pos)
                }
            }
            initObserver()
        }
    }

    /**
     * The untested list appears first, then test results replace it as they come in; collection
     * starts before startTesting, so no update is missed.
     */
    fun pingServer(data: MutableList<ServerItem>) {
        adapter.submitList(data)
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and begins again when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                lineViewModel.lines
                    .debounce(60L)
                    .collectLatest { list -> adapter.submitList(list) }
            }
        }
        lineViewModel.startTesting(data)
    }

    fun initObserver() {
        lineViewModel.searchLiveData.observe(this) {
            // A null response or any other code leaves the current list unchanged.
            if (it != null && it.code == 200) {
                adapter.submitList(it.data)
                pingServer(it.data.toMutableList())
            }
        }
    }

    private fun showLineTipDialog() {
        val dia = LineTipDialogFragment()
        dia.setOnDialogClickListener(object : LineTipDialogFragment.OnDialogClickListener {
            // Both callbacks are empty, so the dialog only informs the user.
            override fun onPositiveClick() {}
            override fun onNegativeClick() {}
        })
        dia.show(supportFragmentManager, "LineTipDialog")
    }

    private fun textWatch() {
        // Enter sends both a down and an up event, so checking ACTION_UP gives one search per
        // press; returning false lets the field handle the key as usual.
        binding.searchToolText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                val search = binding.searchToolText.text
                lineViewModel.searchLineWithName(search.toString(),"2")
            }
            false
        }
    }
}

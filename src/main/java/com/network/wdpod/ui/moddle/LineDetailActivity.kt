/*
 * Shows the servers passed in the intent for one city line, runs a connection test on them and
 * lets the user choose one. The intent list fills the adapter first, and the test results from the
 * view model's `lines` flow then replace it while the screen is started. Two check boxes work as
 * an either-or pair that pushes the choice into view model LiveData, and their observers call the
 * matching filter. Tapping a reachable row stores it through the DAO and CacheTool and closes the
 * screen; an unreachable row only shows a tip dialog.
 */
package com.network.wdpod.ui.moddle

import android.os.Bundle
import android.view.View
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
import com.network.wdpod.databinding.ActivityDetailBinding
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
import kotlinx.coroutines.launch

class LineDetailActivity : AppCompatActivity() {
    lateinit var binding: ActivityDetailBinding
    /**
     * Read once in onCreate from the "CITYLINE_SERVER" extra; pingServer needs it to be non-null.
     */
    private var servers: ArrayList<ServerItem>? = null
    var dao: LineServerDao = AppDatabase.getDBInstance().lineDao()
    private val adapter: DetailAdapter by lazy { DetailAdapter() }
    private val lineViewModel: LineViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbar
        applyStatusBarInsets(toolbar)
        val cityLineName = intent.getStringExtra("citylinename")
        servers = intent.getParcelableArrayListExtra<ServerItem>("CITYLINE_SERVER")

        toolbar.title = cityLineName
        toolbar.setNavigationOnClickListener {
            goBack()
        }
        // System back returns to the list before, as the toolbar does, and keeps the picker open.
        onBackPressedDispatcher.addCallback(this) { goBack() }

        // Only the exact string "1" shows the filter row; any other value hides it.
        if (CacheTool.getCheckTcp() == "1") {
            binding.selectLineLayout.visibility = View.VISIBLE
        } else {
            binding.selectLineLayout.visibility = View.GONE
        }

        // Setting the other box fires its listener too. It sets the same values, and
        // CompoundButton calls back only on a real change, so this does not loop. For example,
        // checking "all" leaves all=true and use=false in both views and LiveData.
        binding.selectAllLine.setOnCheckedChangeListener { compoundButton, isChecked ->
            binding.selectAllLine.isChecked = isChecked
            binding.selectUseLine.isChecked = !isChecked
            // The observers below act only on true, so only the newly checked box runs a filter.
            lineViewModel.allLineSelectLiveData.value = isChecked
            lineViewModel.canUseSelectLiveData.value = !isChecked
        }

        binding.selectUseLine.setOnCheckedChangeListener { compoundButton, isChecked ->
            binding.selectUseLine.isChecked = isChecked
            binding.selectAllLine.isChecked = !isChecked
            lineViewModel.canUseSelectLiveData.value = isChecked
            lineViewModel.allLineSelectLiveData.value = !isChecked
        }

        binding.detailList.init(LinearLayoutManager(this), adapter)
        adapter.submitList(servers)
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)!!
            if (item.isReachable) {
                // The epoch seconds. For example, 1,700,123,456,789 ms becomes 1,700,123,456 s.
                val timeStamp = TimeUtils.getNowMills() / 1000
                // The favourite flag is copied from any saved row, so choosing the line again
                // keeps it; a null or non-numeric isp becomes 0, and a ping of 42 is stored as
                // "42".
                val lineInfo = LineInfoEntity(
                    item.id,
                    item.serverName,
                    item.serverIp,
                    0,
                    item.runStatus,
                    item.isp?.toIntOrNull() ?: 0,
                    0,
                    dao.getLineServer(item.id)?.isCollect ?: 0,
                    timeStamp,
                    "${item.pingMs}"
                )
                dao.insert(lineInfo)
                // Both stores are written before finish, so the next screen can read the choice.
                CacheTool.saveServerInfo(item)
                this.finish()
            } else {
                showLineTipDialog()
            }

        }

        adapter.addOnItemChildClickListener(R.id.imageView2) { adapter, view, position ->
            val item = adapter.getItem(position)!!
            // Unreachable rows ignore the favourite icon. The redraw of only this row shows the
            // new state.
            if (item.isReachable) {
                //添加或取消收藏
                dao.toggleCollect(item)

                adapter.notifyItemChanged(position)
            }
        }

        pingServer()

        lineViewModel.allLineSelectLiveData.observe(this) { isChecked ->
            if (isChecked) {
                lineViewModel.filterAllLines()
            }
        }

        lineViewModel.canUseSelectLiveData.observe(this) { isChecked ->
            if (isChecked) {
                lineViewModel.filterActiveLines()
            }
        }
    }


    /**
     * The screen stays open and nothing is stored, so the user can pick another row.
     */
    private fun showLineTipDialog() {
        val dialog = LineTipDialogFragment()
        dialog.setOnDialogClickListener(object : LineTipDialogFragment.OnDialogClickListener {
            override fun onPositiveClick() {

            }

            override fun onNegativeClick() {

            }

        })
        dialog.show(supportFragmentManager, "LineTipDialog")
    }

    fun pingServer() {
        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts when it starts again, so later
            // results still reach the list.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                lineViewModel.lines.collect {
                    adapter.submitList(it)
                }
            }
        }
        // The test gets a copy of the intent list, not the field itself.
        lineViewModel.startTesting(servers!!.toList())
    }
}

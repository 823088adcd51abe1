/*
 * Shows the game list fetched through GameViewModel, lets the user filter it by name, and when a
 * row is picked stores that game with CacheTool and closes the screen. The LiveData observer keeps
 * the whole list from the last reply with code 200 in dataSource. Each enter press in the search
 * field filters that full copy rather than what the adapter shows, so every search starts again
 * from all the games.
 */
package com.network.wdpod.ui.moddle

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.network.wdpod.adapter.GameAdapter
import com.network.wdpod.data.entity.GameItem
import com.network.wdpod.databinding.ActivityGameBinding
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.init
import com.network.wdpod.ui.moddle.viewmodel.GameViewModel
import com.network.wdpod.utils.CacheTool

class GameActivity : AppCompatActivity() {
    lateinit var binding: ActivityGameBinding
    private val gameViewModel: GameViewModel by viewModels()
    private val gameAdapter by lazy { GameAdapter() }
    /**
     * Stays empty until a reply with code 200 arrives, so a search made before then shows nothing.
     */
    var dataSource: List<GameItem> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.init(LinearLayoutManager(this), gameAdapter)
        // The request starts before the observer is attached, but LiveData hands its latest value
        // to a new observer, so an early reply still reaches it.
        gameViewModel.getGameList()
        gameViewModel.gameListLiveData.observe(this) {
            if (it != null && it.code == 200) {
                // A successful reply with a null list leaves an empty source.
                dataSource = it.data.list ?: arrayListOf()
            }
            // A failed or empty reply has no data, and shows an empty list.
            gameAdapter.submitList(it?.data?.list)
        }
        gameAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GameItem
            CacheTool.saveGameInfo(item)
            finish()
        }
        binding.searchEdittext.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
                // 点击搜索后
                val newDataSource = arrayListOf<GameItem>()
                // The match is case-sensitive: "ab" finds "cab" but not "CAB". Empty search text
                // matches every name and brings back the full list, and games with a null name
                // never match.
                dataSource.forEach {
                    it.name?.let { name ->
                        if (name.contains((binding.searchEdittext.text))) {
                            newDataSource.add(it)
                        }
                    }
                }
                gameAdapter.submitList(newDataSource)
            }
            // Returning false leaves the key unconsumed, so the edit text still handles enter
            // itself.
            false
        }
    }
}

/*
 * Hosts three route tabs (all, history and favourites) in one container. A tab switch hides and
 * shows fragments instead of replacing them, so each tab keeps its view and state. fragmentMap
 * ties each tab index to its fragment, and currentFragmentIndex records the tab that is shown. The
 * search bar opens SearchLineActivity for a result. When it returns, this screen closes unless the
 * result carries "finishActivity".
 */
package com.network.wdpod.ui.moddle

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.network.wdpod.R
import com.network.wdpod.databinding.ActivityLineBinding
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.view.TopTabBar

class LineActivity : AppCompatActivity() {
    lateinit var binding: ActivityLineBinding
    private val containerId = R.id.contentContainer

    // Fragment缓存管理
    private val fragmentMap = hashMapOf<Int, Fragment>()
    /**
     * -1 means nothing is shown yet, so the first showFragment(0) is never skipped.
     */
    private var currentFragmentIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.lineSearchLl.setOnClickListener {
            searchForResult.launch(Intent(this, SearchLineActivity::class.java))
        }
        initFragmentMap()
        // Must follow initFragmentMap, since showFragment finds its fragment in the map and an
        // empty map would add nothing.
        showFragment(0)

        binding.topTabBar.setOnTabSelectedListener(object : TopTabBar.OnTabSelectedListener {
            override fun onTabSelected(index: Int, tabText: String) {
                showFragment(index)
            }
        })
    }

    // 初始化Fragment映射
    // A recreated screen gets back the fragments the fragment manager restored, found by the tags
    // showFragment added them with.
    private fun initFragmentMap() {
        fragmentMap[0] = supportFragmentManager.findFragmentByTag(AllRoutesFragment::class.java.simpleName) ?: AllRoutesFragment()
        fragmentMap[1] = supportFragmentManager.findFragmentByTag(HistoryRoutesFragment::class.java.simpleName) ?: HistoryRoutesFragment()
        fragmentMap[2] = supportFragmentManager.findFragmentByTag(FavoriteRoutesFragment::class.java.simpleName) ?: FavoriteRoutesFragment()
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * activity result API requires.
     */
    private val searchForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            val returnData = data?.getStringExtra("key_return_data")

            // A cancelled search with no data gives a null returnData, which is also not
            // "finishActivity", so that closes the screen too.
            if (!returnData.equals("finishActivity")) {
                finish()
            }
        }

    // 显示指定Fragment
    private fun showFragment(targetIndex: Int) {
        // Selecting the tab already shown does nothing.
        if (targetIndex == currentFragmentIndex) return

        supportFragmentManager.beginTransaction().apply {
            // 隐藏当前Fragment
            // And any other that a recreated screen restored as shown.
            fragmentMap.filterKeys { it != targetIndex }.values.filter { it.isAdded }.forEach { hide(it) }

            // 显示目标Fragment
            fragmentMap[targetIndex]?.let {
                if (!it.isAdded) {
                    // The tag is the class's simple name, the same one initFragmentMap looks up
                    // after recreation.
                    add(containerId, it, it.javaClass.simpleName)
                }
                show(it)
            }

            // commit only schedules the transaction, and the fragment manager runs it later on the
            // main thread.
            commit()
        }

        // Updated right after scheduling, so a repeat selection is ignored even before the
        // transaction runs.
        currentFragmentIndex = targetIndex
    }


}

/*
 * Shows the cities of one server line, taken from the launching intent, as a list titled with the
 * server name. Tapping a city opens LineDetailActivity for that city's servers. When that screen
 * returns, this one closes too unless the returned data carries the "finishActivity" marker.
 */
package com.network.wdpod.ui.moddle

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.network.wdpod.adapter.ProvinceAdapter
import com.network.wdpod.data.entity.CityItem
import com.network.wdpod.databinding.ActivityProvinceBinding
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.goBack
import com.network.wdpod.ext.init
import java.util.ArrayList

class ProvinceActivity : AppCompatActivity() {



    /**
     * Assigned in onCreate, so reading it any earlier throws.
     */
    lateinit var binding: ActivityProvinceBinding
    private val adapter by lazy { ProvinceAdapter() }
    /**
     * Registered as a field so it exists before the activity starts. A result with no data also
     * gives null here, which differs from the marker, so this activity finishes then too.
     */
    private val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {res->
        if (res.data?.getStringExtra("key_return_data") != "finishActivity"){
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProvinceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)

        val servername = intent.getStringExtra("servername")
        // The list is shown as passed in and is not loaded from anywhere else.
        val serverlineCities = intent.getParcelableArrayListExtra<CityItem>("serverline_cities")
        // 1. 设置顶部标题
        with(binding.toolbar) {
            title = servername

            // 2. 返回按钮点击监听
            setNavigationOnClickListener {
                goBack()
            }

        }
        // System back returns to the list before, as the toolbar does, and keeps the picker open.
        onBackPressedDispatcher.addCallback(this) { goBack() }

        // 3. 初始化RecyclerView
        binding.provinceList.init(
            layoutMan = LinearLayoutManager(this),  // 线性布局管理器
            adapter = adapter                          // 适配器
        )


        adapter.submitList(serverlineCities)


        adapter.setOnItemClickListener { adapter, view, position ->


            val item = (adapter.getItem(position) as CityItem)

            val intent = Intent(this,LineDetailActivity::class.java )
            intent.putExtra("citylinename",item.name.toString())
            val servers =  item.servers
            // putParcelableArrayListExtra needs an ArrayList, so the city's servers are copied
            // into one.
            val arrayListServerItem = servers.let { ArrayList(it) }
            intent.putParcelableArrayListExtra("CITYLINE_SERVER", arrayListServerItem)

            // Launching through startForResult routes the return to the callback above.
            startForResult.launch(intent)

        }



    }



}

/*
 * Shows a list of order details. The activity asks OrderViewModel for the detail list, observes
 * detailLiveData and decodes each result's JSON payload with Gson according to its code. A 200
 * result fills the BalanceAdapter behind the RecyclerView. Code 20050 is decoded into
 * Error20050Data and passed with the fragment manager to handleResponse20050. Any other code shows
 * the result's message as a long toast.
 */
package com.network.wdpod.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.network.wdpod.adapter.BalanceAdapter
import com.network.wdpod.data.entity.DetailOrderEntity
import com.network.wdpod.data.entity.Error20050Data
import com.network.wdpod.databinding.ActivityBalanceOrderBinding
import com.network.wdpod.ext.handleResponse20050
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.init
import com.network.wdpod.ui.viewmodel.OrderViewModel

class BalanceOrderActivity : AppCompatActivity() {

    private val orderViewModel: OrderViewModel by viewModels()

    lateinit var binding: ActivityBalanceOrderBinding
    /**
     * Created on first use, so the instance attached to the RecyclerView in onCreate is the same
     * one that later receives submitted lists.
     */
    private val adapter by lazy {
        BalanceAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // 应用全局状态栏insets
        applyStatusBarInsets(binding.toolbar)
        binding.recyclerView.init(LinearLayoutManager(this), adapter)

        // The request starts before the observer is attached; LiveData still delivers its latest
        // value once the activity becomes active.
        orderViewModel.getDetailList()
        orderViewModel.detailLiveData.observe(this) { result ->

            when (result.code) {
                200 -> {
                    val detailOrder = Gson().fromJson(result.data, DetailOrderEntity::class.java)
                    // A 200 payload must carry a non-null list. A mutable copy of it is submitted
                    // to the adapter.
                    adapter.submitList(detailOrder.list!!.toMutableList())
                }

                20050 -> {
                    val entity =
                        Gson().fromJson(result.data, Error20050Data::class.java)
                    handleResponse20050(entity!!, supportFragmentManager)
                }

                else -> {
                    ToastUtils.showLong(result.msg)
                }
            }
        }
    }
}

/*
 * Lists orders. onCreate makes the toolbar arrow finish the activity, attaches OrderAdapter with a
 * vertical LinearLayoutManager, calls orderList on the view model, and observes orderLiveData to
 * fill the list.
 */
package com.network.wdpod.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.network.wdpod.adapter.OrderAdapter
import com.network.wdpod.databinding.ActivityOrderBinding
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.init
import com.network.wdpod.ui.viewmodel.OrderViewModel

class OrderActivity : AppCompatActivity() {

    lateinit var binding: ActivityOrderBinding

    // 通过 by viewModels() 创建 ViewModel
    private val orderViewModel: OrderViewModel by viewModels()

    private val adapter by lazy { OrderAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.orderList.init(LinearLayoutManager(this), adapter)
        orderViewModel.orderList()
        orderViewModel.orderLiveData.observe(this, Observer {
            // Only a non-null response with code 200 reaches the adapter. Other codes show nothing
            // and keep the current rows, and a null orderList is passed on as it is.
            if (it != null && it.code == 200) {
                adapter.submitList(it.data?.orderList)
            }
        })
    }
}

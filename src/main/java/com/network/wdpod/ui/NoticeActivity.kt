/*
 * Shows notices in a list and opens a tapped one in WebActivity. onCreate makes the toolbar arrow
 * finish the activity, attaches NoticeAdapter with a vertical LinearLayoutManager, calls
 * getNotice, and then observes noticeLiveData. The call comes before observe, but LiveData still
 * delivers an already set value to a new observer once the activity is active.
 */
package com.network.wdpod.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.network.wdpod.R
import com.network.wdpod.adapter.NoticeAdapter
import com.network.wdpod.data.entity.NoticeEntity
import com.network.wdpod.databinding.ActivityNoticeBinding
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.init
import com.network.wdpod.ui.viewmodel.NoticeViewModel

class NoticeActivity : AppCompatActivity() {

    lateinit var binding: ActivityNoticeBinding

    // 通过 by viewModels() 创建 ViewModel
    private val noticeViewModel: NoticeViewModel by viewModels()

    private val adapter by lazy { NoticeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoticeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.noticeList.init(LinearLayoutManager(this), adapter)
// ViewModel 提供数据
        noticeViewModel.getNotice()

        // On each response the empty-state layout is set again, and a null data list is submitted
        // as an empty list, so the adapter is never given null.
        noticeViewModel.noticeLiveData.observe(this, Observer { response ->
            adapter.isStateViewEnable = true
            adapter.setStateViewLayout(this, R.layout.layout_notice_empty)
            val dataList = response.data ?: emptyList()
            adapter.submitList(dataList)
        })

        // The lambda's adapter parameter shadows the field. Inside the lambda, this still refers
        // to the activity for the Intent, which carries the web_url and web_title extras.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as NoticeEntity
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("web_url", item.url)
            intent.putExtra("web_title", item.title)
            startActivity(intent)
        }
    }
}

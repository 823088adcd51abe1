/*
 * Lists the account's connected devices and lets the user rename or delete each one. onCreate
 * attaches a DeviceAdapter to the list, connects the edit and delete buttons on each row to
 * DeviceViewModel, requests the list and starts observing. Each successful rename or delete calls
 * deviceList again, so the adapter and the count label are refreshed from the server response and
 * never edited locally.
 */
package com.network.wdpod.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.network.wdpod.R
import com.network.wdpod.adapter.DeviceAdapter
import com.network.wdpod.data.entity.ConnectItem
import com.network.wdpod.databinding.ActivityDeviceCenterBinding
import com.network.wdpod.dialog.RenameDialog
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.init
import com.network.wdpod.ui.viewmodel.DeviceViewModel

class DeviceActivity : AppCompatActivity() {

    internal val deviceViewModel: DeviceViewModel by viewModels()
    lateinit var binding: ActivityDeviceCenterBinding

    private val adapter: DeviceAdapter by lazy {
        DeviceAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.deviceListview.init(LinearLayoutManager(this), adapter)

        adapter.addOnItemChildClickListener(R.id.item_device_edit) { adapter, view, position ->
            RenameDialog(this) { renameDialog, confirmed, content ->
                if (content.isNotEmpty()) {
                    // The device is identified by its mask, and a null mask is sent as an empty
                    // string. An empty name skips the request, but the dialog is still dismissed.
                    deviceViewModel.renameDevice((adapter.getItem(position) as ConnectItem).mask ?: "", content)
                }
                renameDialog.dismiss()
            }.apply {
                setHintText("请输入名称")
            }.show()
        }

        adapter.addOnItemChildClickListener(R.id.item_device_delete) { adapter, view, position ->
            deviceViewModel.deleteDevice((adapter.getItem(position) as ConnectItem).mask)
        }

        deviceViewModel.deviceList()
        initObserver()
    }

    private fun initObserver() {
        deviceViewModel.deviceLiveData.observe(this) {
            if (it == null) return@observe
            if (it.code == 200) {
                adapter.submitList(it.data.connects)
                // Shows the number of connections over the larger of dynamicCount and staticCount.
                // For example, 3 connections with dynamic 5 and static 2 read "3/5", and a tie
                // uses dynamicCount.
                binding.deviceHaveNumber.text = "${it.data.connects!!.size}/${
                    if (it.data.dynamicCount >= it.data.staticCount) {
                        it.data.dynamicCount
                    } else it.data.staticCount
                }"
            }
        }

        deviceViewModel.deleteDeviceLiveData.observe(this) {
            if (it != null && it.code == 200) {
                ToastUtils.showLong("删除成功")
                // Reloads the list so the removed row and the count label update.
                deviceViewModel.deviceList()
            } else ToastUtils.showLong(it.msg)
        }

        deviceViewModel.renameLiveData.observe(this) {
            if (it != null && it.code == 200) {
                ToastUtils.showLong("修改成功")
                deviceViewModel.deviceList()
            } else ToastUtils.showLong(it.msg)
        }
    }
}

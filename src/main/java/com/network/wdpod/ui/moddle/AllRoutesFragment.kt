/*
 * Shows server lines grouped by province, then tests whether each server's socket can be reached
 * and reports the ones that fail. When the view is created it asks LineViewModel for the line
 * data. The observer turns the response into provinces for the list and into a flat list of server
 * nodes, then starts a batch test. The test's completion callback sends the failed nodes back
 * through the view model. Tapping a province opens ProvinceActivity with that province's cities,
 * and the result from that screen decides whether the host activity closes.
 */
package com.network.wdpod.ui.moddle

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.network.wdpod.adapter.LineProvinceAdapter
import com.network.wdpod.app.SaveValue
import com.network.wdpod.data.entity.ConnectionStatus
import com.network.wdpod.data.entity.ProvinceItem
import com.network.wdpod.data.entity.ServerNode
import com.network.wdpod.databinding.FragmentAllRoutesBinding
import com.network.wdpod.ext.init
import com.network.wdpod.ui.moddle.viewmodel.LineViewModel
import com.network.wdpod.utils.SocketTester

class AllRoutesFragment : Fragment() {

    lateinit var binding: FragmentAllRoutesBinding

    private val adapter by lazy { LineProvinceAdapter() }

    /**
     * Assigned on each successful response just before startTesting runs, so testing can only
     * begin after line data has arrived.
     */
    private lateinit var socketTester: SocketTester

    //线路流程控制
    private val lineViewModel: LineViewModel by viewModels()

    //全部省份的数据
    private var provincesList: MutableList<ProvinceItem> = mutableListOf()

    //用于存放全部线路数据，以备延迟测试
    private val serverNodes: MutableList<ServerNode> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllRoutesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lineGroupRecycle.init(LinearLayoutManager(context), adapter)

        //显示StartActivityForResult页面
        adapter.setOnItemClickListener { _, _, position ->
            (adapter.getItem(position) as ProvinceItem).apply {
                val intent = Intent(
                    requireContext(),
                    ProvinceActivity::class.java,
                )
                // The cities are wrapped in an ArrayList because putParcelableArrayListExtra
                // accepts only an ArrayList, not any list.
                intent.putParcelableArrayListExtra("serverline_cities", ArrayList(this.cities))
                intent.putExtra("servername", name)
                activityLauncher.launch(intent)
            }

        }

        //获取所有省份的所有数据
        lineViewModel.getSLineDataList()

        //初始化监听
        initObservers()
    }

    private fun initObservers() {
        lineViewModel.sLineLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response != null && response.code == 200) {
                // Both lists are cleared first so that a repeated emission replaces the data
                // instead of appending to it.
                provincesList.clear()
                serverNodes.clear()
                //把所有省份的数据合到一个大集合
                val combinedList = listOfNotNull(
                    response.data.a, response.data.b, response.data.c, response.data.d, response.data.e, response.data.f,
                    response.data.g, response.data.h, response.data.i, response.data.j, response.data.k, response.data.l,
                    response.data.m, response.data.n, response.data.o, response.data.p, response.data.q, response.data.r,
                    response.data.s, response.data.t, response.data.u, response.data.v, response.data.w, response.data.x,
                    response.data.y, response.data.z
                ).flatten()
                // listOfNotNull skips letter groups that are null, and flatten joins the rest in
                // order from a to z. With two provinces under a, b null and one province under c,
                // the list holds three provinces with a's first. In the loop below, each server of
                // each city becomes one node. A null ip becomes an empty string and a null port
                // becomes 8889, while a port of "443" parses to 443. A port that is not numeric
                // makes toInt throw.
                provincesList.addAll(combinedList)

                //遍历全部集合
                combinedList.forEach { provinceGroup ->
                    provinceGroup.cities?.forEach { cityGroup ->
                        cityGroup.servers?.forEach { serverItem ->
                            serverNodes.add(
                                ServerNode(
                                    ip = serverItem.serverIp ?: "",
                                    port = serverItem.serverPort?.toInt() ?: 8889
                                )
                            )
                        }
                    }
                }

                adapter.submitList(provincesList)
                SaveValue.setGroupsList(provincesList)
                // The tester has to exist before startTesting, which uses it straight away.
                socketTester = SocketTester()

                startTesting()
            } else ToastUtils.showLong(response.msg)
        })

        //上报结果无需处理
        lineViewModel.reportLineFault.observe(viewLifecycleOwner, Observer { })

    }

    /**
     * Failed nodes of the last batch are joined here as "ip:port|ip:port|".
     */
    var failedServers = ""
    /**
     * The completion callback switches to the UI thread, rebuilds failedServers from the results
     * whose status is FAILED, and passes that string to reportConnectFail. When nothing fails, an
     * empty string is reported.
     */
    private fun startTesting() {
        socketTester.startBatchTest(serverNodes, onProgress = { node ->
            ThreadUtils.runOnUiThread {
            }
        }, onComplete = { results ->
            // 所有节点测试完成后的回调
            ThreadUtils.runOnUiThread {
                //上报失败数据
                // This batch's failures only.
                failedServers = ""
                results.forEach {
                    if (it.status == ConnectionStatus.FAILED) {
                        failedServers += "${it.ip}:${it.port}|"
                    }
                }
                lineViewModel.reportConnectFail(failedServers)
            }
        })
    }

    //添加全局跳转动作监听
    var activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val returnData = result.data?.getStringExtra("key_return_data")
            // Any result whose extra is not exactly that value closes the host activity, and this
            // includes a cancelled screen that returns no data. Only that exact value keeps the
            // host activity open.
            if (returnData != "finishActivity") {
                activity?.finish()
            }
        }


}

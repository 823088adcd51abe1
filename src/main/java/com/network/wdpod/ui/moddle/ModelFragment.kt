/*
 * Drives a VPN home screen. A tap on the switch passes a login gate, then calls checkConnect. A
 * 200 reply leads to getServerInfo, and a successful server reply hands off to handleSuccessTask.
 * A good blackPackageLiveData result then calls prepareVpn, which asks for VpnService permission
 * and starts StaticService with the current mode name. The service answers with app-wide
 * broadcasts that mainReceiver turns into vpnStart, the shared running flag, the chronometer, the
 * ping loop and report calls. Shared state sits in CacheTool (server, user, game, config) and in
 * SharedViewModel's mode. stopConnect resets the screen and broadcasts a stop to the service.
 */
package com.network.wdpod.ui.moddle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.network.wdpod.R
import com.network.wdpod.app.App
import com.network.wdpod.app.AppContext
import com.network.wdpod.data.entity.ConnectEntity
import com.network.wdpod.data.entity.Error20050Data
import com.network.wdpod.data.entity.ModeState
import com.network.wdpod.data.entity.UserLoginEntity
import com.network.wdpod.databinding.FragmentModelBinding
import com.network.wdpod.dialog.NewUserDialogFragment
import com.network.wdpod.dialog.TipDialog
import com.network.wdpod.event.LiveEventBus
import com.network.wdpod.ext.certifyUser
import com.network.wdpod.ext.decryptWithKey
import com.network.wdpod.ext.isWeChatInstalled
import com.network.wdpod.ext.jumpByLogin
import com.network.wdpod.ext.localDialog
import com.network.wdpod.ext.openWebInBrowser
import com.network.wdpod.ext.px2sp
import com.network.wdpod.ext.handleResponse20050
import com.network.wdpod.ext.showRewardDialog
import com.network.wdpod.ext.tipShowDialog
import com.network.wdpod.service.StaticService
import com.network.wdpod.ui.login.LoginHomeActivity
import com.network.wdpod.ui.moddle.viewmodel.SharedViewModel
import com.network.wdpod.ui.moddle.viewmodel.VpnViewModel
import com.network.wdpod.utils.CacheTool
import com.mirevo.network.wandoupod.db.AppDatabase
import com.mirevo.network.wandoupod.db.LineServerDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class ModelFragment : Fragment() {
    /**
     * Assigned in onCreateView and used by every observer and receiver callback, so it must not be
     * touched before the view exists.
     */
    lateinit var binding: FragmentModelBinding
    /**
     * Holds the repeating ping/loss loop so that a new connection, a stop, an error or
     * onDestroyView can cancel the previous loop.
     */
    private var pingJob: Job? = null
    /**
     * Becomes true only on the started broadcast and false on stop, error or denied permission;
     * the switch and the line picker read it to choose connect, disconnect or refusal.
     */
    var vpnStart = false
    /**
     * Built on first use; only handleCode10038 uses it, to delete the cached server's row.
     */
    private val dao: LineServerDao by lazy { AppDatabase.getDBInstance().lineDao() }
    /**
     * Passed unchanged to showRewardDialog together with the stored show setting.
     */
    private var showFirstDialog: Boolean = true
    /**
     * Scoped to the activity, so the mode and running flag are the same objects any other fragment
     * of that activity sees.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * One instance serves both the first-register and the new-user case; the isAdded check below
     * keeps it from being shown twice.
     */
    private val userDialog: NewUserDialogFragment by lazy {
        NewUserDialogFragment()
    }

    // 请求vpn权限code
    private val REQUEST_CODE_VPN_STATIC = 10001

    /**
     * Scoped to this fragment; its LiveData are observed with viewLifecycleOwner, so observers are
     * dropped with the view.
     */
    val vpnViewModel: VpnViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentModelBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // mainReceiver is registered before the reload broadcast below, so a state broadcast sent
        // after it can reach this screen.
        receiver()
        //1.初始化VPN状态
        AppContext.sendBroadcast(Intent("wd_pod_static_vpn_reload"))
        // Entering GAME needs a login. Without one the login screen opens and the mode stays GAME.
        // A recreated view is handed the GAME already chosen again; that opens nothing.
        var redelivered = sharedViewModel.currentMode.value == ModeState.GAME
        sharedViewModel.currentMode.observe(viewLifecycleOwner) {
            // Example: view recreated while the mode is GAME, so redelivered starts true; the
            // replayed GAME clears the flag and opens nothing; a later MUSIC then GAME is handled
            // normally. If the mode was MUSIC, the flag starts false and the replay just hides the
            // game bar.
            if (redelivered) { redelivered = false; return@observe }
            when (it) {
                ModeState.MUSIC -> {
                    binding.gameToolbarVipLayout.visibility = View.INVISIBLE
                }

                ModeState.GAME -> {
                    // jumpByLogin takes the logged-in action first and the fallback second; the
                    // game picker's result is handled by activityGameLauncher.
                    jumpByLogin({
                        val intent: Intent = Intent(context, GameActivity::class.java)
                        activityGameLauncher.launch(intent)
                    }, {
                        startActivity(
                            Intent(
                                context,
                                LoginHomeActivity::class.java
                            )
                        )
                    })
                }
            }

        }
        //设置格式
        binding.chronTime.setFormat("H:MM:SS")
        // Restores the game bar on view creation while already in GAME mode, because the skipped
        // redelivery above does not do it.
        val gameInfo = CacheTool.getGameInfo()
        if (gameInfo != null) {
            if (sharedViewModel.currentMode.value == ModeState.GAME) {
                binding.gameToolbarVipLayout.visibility = View.VISIBLE

                // Coil loads the icon at 100x100 with 5f rounded corners, showing the placeholder
                // until it arrives.
                binding.toolbarVipImage.load(gameInfo.icon) {
                    size(100, 100)
                    placeholder(R.mipmap.linedefalut)
                    transformations(RoundedCornersTransformation(5f))
                }
                binding.toolbarVipTitle.text = gameInfo.name
            }
        }
        // These replies arrive on LiveData, which keeps its latest value, so the observers
        // registered later in initObservers still receive them.
        vpnViewModel.reportDevice(AppContext, "1")//上报设备激活
        vpnViewModel.getConfigInfo()//获取配置信息
        //获取回传配置信息
        vpnViewModel.getTxlogConfig()
        initClick()
        initObservers()
        // Fills the line name, local IP and placeholder ping/loss before any connection exists.
        initViewOrigin()
        localDialog()
        tipShowDialog("您所购买的加速器服务，仅支持加速境内、境外法律法规允许访问的内容，无翻墙功能。请您遵守相关法律法规，合理使用网络服务。")
        vpnViewModel.getUserInfo()

        vpnViewModel.reportActive()
    }


    /**
     * Every action except the toolbar menu goes through jumpByLogin, which opens LoginHomeActivity
     * when the user is not logged in.
     */
    private fun initClick() {
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_help -> {

                }

                // The URL comes from the configLiveData observer, which stores a default when the
                // config has none.
                R.id.action_kefu -> {
                    val customerUrl = CacheTool.getCustomerUrl()
                    if (isWeChatInstalled()) {
                        openWebInBrowser(customerUrl)
                    } else {
                        ToastUtils.showLong("请先安装微信再使用客服功能！")
                    }
                }
            }
            // True is returned for every item, including ids with no handler.
            true // 返回true以消耗点击事件
        }
        // A LOG_OUT event tears the connection down through stopConnect, which also broadcasts a
        // stop to the service.
        LiveEventBus.observeSticky<Any>(viewLifecycleOwner, "LOG_OUT") {
            stopConnect()
        }

        // Changing the line is refused while vpnStart is true; after the picker closes,
        // activityLauncher refreshes the line label.
        binding.lineCl.setOnClickListener {
            jumpByLogin(
                {
                    if (!vpnStart) {
                        activityLauncher.launch(Intent(context, LineActivity::class.java))
                    } else {
                        ToastUtils.showLong("请断开加速再选择线路")
                    }
                },
                {
                    startActivity(
                        Intent(
                            AppContext,
                            LoginHomeActivity::class.java
                        )
                    )
                }
            )

        }
        binding.vpnSwtichLayout.setOnClickListener {
            jumpByLogin(
                {
                    // The label equals the line_name string only when no server is cached, because
                    // initViewOrigin and activityLauncher fall back to it; the user is then sent
                    // to pick a line.
                    if (binding.lineName.text.equals(getString(R.string.line_name))) {
                        ToastUtils.showLong("请选择线路")
                        activityLauncher.launch(Intent(context, LineActivity::class.java))
                    } else {
                        if (vpnStart) {
                            //断开vpn
                            stopConnect()
                        } else {
                            // startVpnConnection only animates; the connection itself begins with
                            // checkConnect, whose reply is handled by the checkResultLiveData
                            // observer.
                            startVpnConnection()
                            vpnViewModel.checkConnect()
                        }
                    }
                },
                {
                    startActivity(
                        Intent(
                            AppContext,
                            LoginHomeActivity::class.java
                        )
                    )
                }
            )
        }
    }

    /**
     * Runs for any result code and rereads the cached server, so cancelling the picker keeps the
     * old line; with nothing cached, the label shows line_name, which the switch treats as no line
     * chosen.
     */
    var activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        //判断选中的是什么线路
        val line = CacheTool.getServerInfo()
        val serverName = line?.serverName ?: getString(R.string.line_name)
        binding.lineName.text = serverName
        binding.vipLocalIp.text = "本地IP: ${CacheTool.getUser()?.clientIp}"
    }

    /**
     * The cached game info decides the outcome: if present, the game bar is shown; if absent, the
     * mode goes back to MUSIC.
     */
    var activityGameLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val gameInfo = CacheTool.getGameInfo()
        if (gameInfo != null) {
            binding.gameToolbarVipLayout.visibility = View.VISIBLE

            binding.toolbarVipImage.load(gameInfo.icon) {
                size(100, 100)
                placeholder(R.mipmap.linedefalut)
                transformations(RoundedCornersTransformation(5f))
            }
            binding.toolbarVipTitle.text = gameInfo.name
        } else {
            // setMode(MUSIC) is also delivered to the currentMode observer, whose MUSIC branch
            // hides the bar too.
            sharedViewModel.setMode(ModeState.MUSIC)
            binding.gameToolbarVipLayout.visibility = View.INVISIBLE
        }
    }


    private fun initObservers() {
        vpnViewModel.reportActiveLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (response.code == 200) {
                    Log.d("---data----","reportActiveLiveData:"+response.msg)
                }
            }
        }

        // The four values are stored as received and read back through decryptWithKey, as the log
        // line shows.
        vpnViewModel.txlogConfigLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (response.code == 200) {
                    response.data.let {
                        CacheTool.setTxPoint(it.txpoint)
                        CacheTool.setTxAccessKey(it.txaccesskey)
                        CacheTool.setTxAccessSecret(it.txaccesssecret)
                        CacheTool.setTxTxTopId(it.txtopId)
                        Log.d("---config----",
                            "${CacheTool.getTxPoint().decryptWithKey()}---" +
                                    "${CacheTool.getTxTxTopId().decryptWithKey()}"
                        )
                    }
                }
            }
        }

        //弹窗
        if (App.isFirstRegister) {
            //是新用户
            userDialog.setOnDialogClickListener(FirstRegisterKnowListener())
            // The flag is cleared straight after showing, so a recreated view does not show the
            // first-register dialog again.
            userDialog.show(parentFragmentManager, "")
            App.setFirstRegister(false)
        }
        vpnViewModel.userInfoLiveData.observe(viewLifecycleOwner) { response ->
            response?.let {
                if (response.code == 200) {
                    val entity = Gson().fromJson(response.data, UserLoginEntity::class.java)
                    // isAdded keeps a second show from happening while the first-register dialog
                    // is still up.
                    if (entity.isNewUser == 1 && !userDialog.isAdded) {
                        userDialog.setOnDialogClickListener(NewUserInfoKnowListener())
                        userDialog.show(parentFragmentManager, "")
                    }
                }
            }
        }

        //状态结果
        vpnViewModel.checkResultLiveData.observe(viewLifecycleOwner) { data ->
            data?.let { checkConnect ->
                checkConnect.run {
                    // Code 200 moves on to connectServer. Code 20001 opens the device dialog,
                    // 20012/20013 start certification, 20050 goes to the shared handler, and
                    // 10047/10051 only show the message. Any other code shows the message and
                    // stops; for example, 10027 gives a toast plus stopConnect.
                    when (code) {
                        200 -> {
                            connectServer()
                        }

                        20001 -> {
                            TipDialog(
                                "温馨提示",
                                msg,
                                true,
                                "设备管理",
                                "取消"
                            ).let {
                                it.setOnDialogClickListener(CheckResultDeviceListener(this@ModelFragment))
                                it.show(requireActivity().supportFragmentManager, "")
                            }
                            stopConnect()
                        }

                        20013, 20012 -> {
                            certifyUser()
                            stopConnect()
                        }

                        10027 -> {
                            ToastUtils.showLong(msg)
                            stopConnect()
                        }

                        20050 -> {
                            requireActivity().handleResponse20050(
                                Gson().fromJson(checkConnect.data, Error20050Data::class.java),
                                requireActivity().supportFragmentManager
                            )
                            stopConnect()
                        }

                        // These codes leave the connecting animation and vpnStart as they are;
                        // only the message is shown.
                        10047, 10051 -> {
                            ToastUtils.showLong(msg)
                        }

                        else -> {
                            ToastUtils.showLong(msg)
                            stopConnect()
                        }
                    }
                }
            } ?: run {
                // A null result counts as a failed request and resets the connection.
                ToastUtils.showLong("请求失败")
                stopConnect()
            }

        }
        //获取服务器信息
        vpnViewModel.serverInfoLiveData.observe(viewLifecycleOwner) { serverinfo ->
            when (serverinfo.code) {
                // Success goes on off the main thread through handleSuccess.
                200 -> {
                    handleSuccess(serverinfo.data)
                }

                // The server is treated as unusable: it is deleted from the database and the line
                // picker is reopened.
                10038 -> {
                    handleCode10038(serverinfo.msg)
                }

                20001 -> {
                    TipDialog(
                        "温馨提示",
                        serverinfo.msg,
                        true,
                        "设备管理",
                        "取消"
                    ).let {
                        it.setOnDialogClickListener(ServerInfoDeviceListener(this@ModelFragment))
                        it.show(requireActivity().supportFragmentManager, "")
                    }
                    stopConnect()
                }

                20050 -> {
                    requireActivity().handleResponse20050(
                        Gson().fromJson(serverinfo.data, Error20050Data::class.java),
                        requireActivity().supportFragmentManager
                    )
                    stopConnect()
                }

                else -> {
                    handleOtherErrors(serverinfo.msg)
                }
            }
        }
        //用户小界面配置信息
        vpnViewModel.configLiveData.observe(viewLifecycleOwner) { data ->
            if (data.data != null && data.code == 200) {

                //首页推广弹窗
                if (!data.data.indexBgUrl.isNullOrEmpty()) {
                    // The type defaults to "0" and the URLs default to empty when the config
                    // leaves them null.
                    showRewardDialog(
                        CacheTool.getIndexPromoteShow(),
                        showFirstDialog,
                        data.data.indexBgUrl ?: "",
                        data.data.indexJumpUrl ?: "",
                        data.data.indexJumpUrlType ?: "0"
                    )
                    CacheTool.getIndexPromoteShow()
                }

                //跑马灯
                if (data.data.homeMsgTxt.isNullOrEmpty()) {
                    binding.paomadengLayout.visibility = View.GONE
                } else {
                    // A TextView only scrolls its marquee while it is selected, so this is set
                    // before the text is shown.
                    binding.paomadengTitle.isSelected = true
                    binding.paomadengLayout.visibility = View.VISIBLE
                    binding.paomadengTitle.text = data.data.homeMsgTxt
                }
                if (!data.data.homeMsgUrl.isNullOrEmpty()) {
                    // The listener is set only when a URL exists; if no activity can open it, the
                    // exception is swallowed.
                    binding.paomadengLayout.setOnClickListener {
                        try {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(data.data.homeMsgUrl))
                            startActivity(intent)
                        } catch (e: Exception) {

                        }
                    }
                }

                CacheTool.setCustomerUrl(data.data.kefuUrl2 ?: "https://work.weixin.qq.com/kfid/kfc0000000000000000")
                // Defaults used when the config omits a value: tcpCheck "1", verify URL empty.
                CacheTool.setCheckTcp(data.data.tcpCheck ?: "1")
                CacheTool.setVerifyCodeUrl(data.data.verifyUrl ?: "")
            }
        }
        //黑名单结果
        vpnViewModel.blackPackageLiveData.observe(viewLifecycleOwner) { data ->
            if (data != null && data.code == 200) {
                // Package names are joined with "|", for example ["a.b","c.d"] becomes "a.b|c.d",
                // and then VPN permission is requested.
                CacheTool.setBlackApp(data.data.joinToString("|"))
                prepareVpn()
            } else {
                ToastUtils.showLong(data.msg)
                stopConnect()
            }
        }
        //VPN 连接后结果
        vpnViewModel.connectErrorResultLiveData.observe(viewLifecycleOwner) { data ->
            data?.code

        }
        vpnViewModel.connectConResultLiveData.observe(viewLifecycleOwner) { data ->
            when (data.code) {
                200 -> {
                    val gson = Gson()
                    val entity = gson.fromJson(data.data, ConnectEntity::class.java)
                    // The connect id from the connect report is saved as a string for later use.
                    CacheTool.saveConnectIpId(entity.connectid.toString())
                }
            }

        }
        vpnViewModel.connectStopLiveData.observe(viewLifecycleOwner) { data ->
            data?.code

        }
    }



    /**
     * Shows the chronometer, makes it count from now at 26sp and starts it; any exception leaves
     * the view as it was.
     */
    private fun startVpnTime() {
        try {
            binding.chronTime.visibility = View.VISIBLE
            // The two currentTimeMillis readings differ by about 0 ms, so the base is about
            // elapsedRealtime and the count starts near zero.
            binding.chronTime.base = (-(System.currentTimeMillis() -System.currentTimeMillis()) + SystemClock.elapsedRealtime())

            binding.chronTime.format = "%s"//设置格式

            binding.chronTime.textSize =
                resources.getDimensionPixelSize(R.dimen.sp_26).toFloat().px2sp()
            binding.chronTime.start()
        } catch (e: Exception) {

        }

    }




    /**
     * handleSuccessTask runs on the IO dispatcher, tied to the fragment's lifecycleScope.
     */
    private fun handleSuccess(response: JsonElement) {
        // The task receives this fragment so it can call back into it; lifecycleScope lasts until
        // the fragment itself, not just its view, is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            handleSuccessTask(response, this@ModelFragment)
        }
    }
    private fun handleCode10038(msg: String) {
        ToastUtils.showLong(msg)
        // Falls back to id 0 when no server is cached.
        dao.deleteByServerId(CacheTool.getServerInfo()?.id ?: 0)
        activityLauncher.launch(Intent(AppContext, LineActivity::class.java))
        stopConnect()
    }
    private fun handleOtherErrors(msg: String) {
        ToastUtils.showLong(msg)
        stopConnect()
    }
    //断开连接
    fun stopConnect() {
        // Resets the switch visuals, then the timer, then broadcasts a stop and clears vpnStart,
        // then restores the default labels.
        disconnectVpn()
        resetChronometer()
        stopVpn()
        initViewOrigin()
    }
    private fun connectServer() {
        // The server id is sent as a string, "0" when nothing is cached.
        vpnViewModel.getServerInfo("${CacheTool.getServerInfo()?.id ?: 0}")
    }
    private fun initViewOrigin() {

        val line = CacheTool.getServerInfo()
        val serverName = line?.serverName ?: getString(R.string.line_name)
        binding.lineName.text = serverName
        //本地IP
        binding.vipLocalIp.text = CacheTool.getUser()?.clientIp ?: "本地IP: -.-.-.-"
        //ping、loss
        binding.delayLeftValueText.text = "-.-"
        binding.lossRightValueText.text = "-.-"
    }


    private fun resetChronometer() {
        // Stops the count and rebases it to now, then sets the text to "00:00" and the size back
        // to 30f.
        binding.chronTime.stop()
        binding.chronTime.base = SystemClock.elapsedRealtime()
        binding.chronTime.format = "H:MM:SS"
        binding.chronTime.textSize = 30f
        binding.chronTime.text = "00:00"
    }


    private fun prepareVpn() {
        // VpnService.prepare returns null when permission is already granted; the direct
        // onActivityResult call then routes both cases through one start path.
        val intent: Intent? = VpnService.prepare(requireActivity())
        if (intent != null) {
            startActivityForResult(intent, REQUEST_CODE_VPN_STATIC)
        } else {
            onActivityResult(REQUEST_CODE_VPN_STATIC, AppCompatActivity.RESULT_OK, null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, for any request code, stops the connection and clears
        // vpnStart.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_VPN_STATIC) {
                // VPN权限已授予
                val intent = Intent(
                    requireActivity(),
                    StaticService::class.java
                ).putExtra(StaticService.EXTRA_MODE, sharedViewModel.currentMode.value?.name)
                // The mode name goes along as an extra; it is null if no mode has been set.
                requireActivity().startService(intent)
            }
        } else {
            // 未授予或已取消
            stopConnect()
            vpnStart = false
        }
    }

    class VpnContent : ActivityResultContract<Intent, Boolean>() {
        /**
         * Passes the given intent through unchanged and maps RESULT_OK to true.
         */
        override fun createIntent(context: Context, input: Intent): Intent = input
        override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
            resultCode == AppCompatActivity.RESULT_OK
    }


    private fun startVpn() {
        AppContext.startService(
            Intent(
                AppContext,
                StaticService::class.java
            )
        )
    }

    private fun stopVpn() {
        // The service acts on the stop broadcast; vpnStart is cleared right away rather than when
        // the stopped broadcast arrives.
        AppContext.sendBroadcast(Intent("wd_pod_static_stop_vpn"))
        vpnStart = false
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the ping loop and unregisters from the application context the receiver was
        // registered on; the catch covers the case where it is not registered.
        pingJob?.cancel()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppContext.unregisterReceiver(mainReceiver)
            } else {
                AppContext.unregisterReceiver(mainReceiver)
            }
        } catch (e: Exception) {

        }

    }


    /**
     * Broadcasts are ignored while the fragment is not added, so no binding or view model is
     * touched after it leaves.
     */
    var mainReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("--receiver--", intent?.action ?: "")
            if (isAdded) {
                when (intent?.action) {
                    "wd_pod_static_vpn_start_err" -> {
                        // Start error: the visuals, timer, flags and ping loop are reset as for a
                        // stop, but an error is reported instead of a stop.
                        disconnectVpn()
                        resetChronometer()
                        vpnStart = false
                        sharedViewModel.setVpnRunning(false)
                        disconnectedPingView()
                        connectError()
                    }

                    "wd_pod_static_vpn_stopped" -> {
                        //断开连接
                        disconnectVpn()
                        resetChronometer()
                        vpnStart = false
                        sharedViewModel.setVpnRunning(false)
                        disconnectedPingView()
                        connectStop()
                        // Device disconnect ("2") is reported only for a normal stop, not for a
                        // start error.
                        vpnViewModel.reportDevice(AppContext, "2")//上报设备断开
                    }

                    "wd_pod_static_vpn_started" -> {
                        // Started: sets the state, timer, connected visuals and ping loop, then
                        // sends the connect report.
                        vpnStart = true
                        sharedViewModel.setVpnRunning(true)
                        startVpnTime()
                        onVpnConnectedSuccess()
                        connectedPingView()
                        connectConnected()
                    }

                }
            }
        }
    }
    private fun receiver() {
        // RECEIVER_NOT_EXPORTED exists from API 33 and limits the receiver to broadcasts from this
        // app; the same receiver is registered once per action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppContext.registerReceiver(
                mainReceiver,
                IntentFilter("wd_pod_static_vpn_started"),
                Context.RECEIVER_NOT_EXPORTED
            )
            AppContext.registerReceiver(
                mainReceiver,
                IntentFilter("wd_pod_static_vpn_stopped"),
                Context.RECEIVER_NOT_EXPORTED
            )
            AppContext.registerReceiver(
                mainReceiver,
                IntentFilter("wd_pod_static_vpn_start_err"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            AppContext.registerReceiver(
                mainReceiver,
                IntentFilter("wd_pod_static_vpn_started")
            )
            AppContext.registerReceiver(
                mainReceiver,
                IntentFilter("wd_pod_static_vpn_stopped")
            )
            AppContext.registerReceiver(
                mainReceiver,
                IntentFilter("wd_pod_static_vpn_start_err")
            )
        }
    }


    //VPN连接逻辑




    private fun startVpnConnection() {
        // Purely visual; the number is passed to the progress view as it is.
        binding.vpnSwitchProgress.startVpnConnectingAnimation(5000)
        binding.duanxianImg.setImageResource(R.mipmap.duanxianban)
    }



    private fun onVpnConnectedSuccess() {
        binding.vpnSwitchProgress.onVpnConnected()
        binding.duanxianImg.setImageResource(R.mipmap.duanxianquan)
        binding.vpnOffStatusImg.setImageResource(R.mipmap.vpnon)
    }
    private fun disconnectVpn() {
        binding.vpnSwitchProgress.resetProgress()
        binding.duanxianImg.setImageResource(R.mipmap.duanxian)
        binding.vpnOffStatusImg.setImageResource(R.mipmap.vpnoff)
    }

    /**
     * Guards the ping loop's UI writes so nothing is written once the fragment is no longer
     * attached.
     */
    private fun isViewActive() = isAdded && !isDetached

    private fun updatePingUI(speed: Long) {
        if (!isViewActive()) return
        binding.delayLeftValueText.text = "$speed/ms"
    }

    private fun updateLossUI(loss: Float) {
        if (!isViewActive()) return
        // A negative loss shows "-.-"; for example, 2.5 becomes "2.5%".
        binding.lossRightValueText.text = if (loss >= 0) "$loss%" else "-.-"
    }


    private fun connectedPingView() {
        pingJob?.cancel() // 避免重复执行

        // Runs on lifecycleScope's main dispatcher; the probes are awaited inside withTimeout
        // between UI updates.
        pingJob = lifecycleScope.launch {

            // The IP is read once when the loop starts, so a new server needs a new call to
            // connectedPingView.
            val ipAddress = CacheTool.getConnectVpnServerIp()

            if (!isActive) return@launch
            while (true) {
                try {
                    // 执行 Ping 检测
                    val speed = withTimeout(2500) { pingResultOnIo(ipAddress) }
                    updatePingUI(speed)  // 内置生命周期检测

                    // 执行 Loss 检测
                    val loss = withTimeout(5000) { pingLossOnIo(ipAddress) }
                    updateLossUI(loss)
                } catch (e: Exception) {

                }

                // 非阻塞延迟
                delay(2000)

                // 检查协程是否仍在运行（Fragment 可能已销毁）
                if (!isActive) return@launch
            }
        }
    }

    private fun disconnectedPingView() {
        pingJob?.cancel()
    }


    fun connectStop() {
        val ip = CacheTool.getConnectVpnServerIp()
        // A null mode is labelled as game mode, like any mode other than MUSIC.
        val modeLabel = if (sharedViewModel.currentMode.value == ModeState.MUSIC) {
            "音乐模式"
        } else {
            "游戏模式"
        }
        vpnViewModel.connectStop("${CacheTool.getServerInfo()?.id ?: 0}", ip, modeLabel)
    }

    fun connectConnected() {
        val ip = CacheTool.getConnectVpnServerIp()
        // The connect report always carries the fixed label "staticvpn" instead of a mode label.
        vpnViewModel.connectCon("${CacheTool.getServerInfo()?.id ?: 0}", ip, "staticvpn")
    }

    fun connectError() {
        // Sent from the start-error broadcast with the same server id, IP and mode label as
        // connectStop.
        val ip = CacheTool.getConnectVpnServerIp()
        val modeLabel = if (sharedViewModel.currentMode.value == ModeState.MUSIC) {
            "音乐模式"
        } else {
            "游戏模式"
        }
        vpnViewModel.connectError("${CacheTool.getServerInfo()?.id ?: 0}", ip, modeLabel)
    }


}

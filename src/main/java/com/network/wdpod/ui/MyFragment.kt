/*
 * Shows the signed-in user's avatar, name, certification badge, trial or membership expiry line
 * and balance, and lets them tap through to other screens or replace their avatar. onViewCreated
 * first draws the locally cached user through initView, then asks MyViewModel for fresh user info
 * and banner config and observes the results; onResume asks for user info again on every return.
 * The response code decides whether updateUserInfo redraws with server data or initWithOutUser
 * resets the view to logged-out defaults, and a LOG_OUT bus event also resets it. An avatar is
 * picked with the system photo picker, compressed, and handed to the view model for upload.
 */
package com.network.wdpod.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.network.wdpod.R
import com.network.wdpod.data.entity.AvatarEntity
import com.network.wdpod.data.entity.Error20050Data
import com.network.wdpod.data.entity.JumpTo
import com.network.wdpod.data.entity.UserLoginEntity
import com.network.wdpod.databinding.FragmentMyBinding
import com.network.wdpod.dialog.UserAvatarDialog
import com.network.wdpod.event.LiveEventBus
import com.network.wdpod.ext.isWeChatInstalled
import com.network.wdpod.ext.jumpByLogin
import com.network.wdpod.ext.openWebInBrowser
import com.network.wdpod.ext.handleResponse20050
import com.network.wdpod.ext.toCertify
import com.network.wdpod.ui.login.LoginHomeActivity
import com.network.wdpod.ui.viewmodel.MyViewModel
import com.network.wdpod.utils.BitmapUtil
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.ImageCompressor

class MyFragment : Fragment() {

    /**
     * Assigned in onCreateView, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMyBinding

    /**
     * Scoped to this fragment, so the same MyViewModel instance and its LiveData survive
     * configuration changes.
     */
    private val myViewModel by viewModels<MyViewModel>()

    // 创建 PickVisualMedia 启动器
    val pickSingleMedia = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let {
            // A null uri means the picker was closed without a choice, so nothing is uploaded;
            // this launcher is registered as a property initializer because AndroidX requires
            // registration before the fragment is created.
            val compressImage = ImageCompressor.compressImage(requireContext(), uri, 100)
            // A null result from compressImage becomes an empty string before compressMaxImage,
            // and whatever that returns is passed to the view model's upload call.
            myViewModel.upLoadIcon(BitmapUtil.compressMaxImage(compressImage ?: ""))
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentMyBinding.inflate(inflater, container, false)
        return binding.root
    }

    // 在不确定token是否有效时，从服务器拉取用户数据，根据返回的code决定是否渲染页面
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the cached render come before the requests, and observers are attached
        // afterwards; LiveData hands a newly active observer its latest value, so a response that
        // arrives before observe runs is still shown.
        initListeners()
        initView()
        // Together with onResume, which runs after this on first display, user info is requested
        // twice when the screen first opens.
        myViewModel.getUserInfo()
        myViewModel.getBannerConfig()
        initObservers()
    }

    override fun onResume() {
        super.onResume()
        // 从服务器获取用户信息，并进行View的更新
        myViewModel.getUserInfo()
    }


    private fun initView() {
        // A null cached user leaves the layout's own defaults in place until the server response
        // arrives.
        val user = CacheTool.getUser()

        user?.let {

            // 更新头像
            val myIcon = binding.myIcon
            val request = ImageRequest.Builder(myIcon.context)
                .data(it.avatar)
                .target(myIcon)
                .placeholder(R.mipmap.userdefalut)
                .error(R.mipmap.userdefalut)
                .transformations(CircleCropTransformation())
                .build()
            myIcon.context.imageLoader.enqueue(request)

            // 更新用户名
            binding.myAccount.text = it.username

            // 更新status
            if (it.isCertified) {
                // Both branches make the badge visible because initWithOutUser hides it; only the
                // image differs with certification.
                binding.myShimingStatus.visibility = View.VISIBLE
                binding.myShimingStatus.setImageResource(R.mipmap.yishiming)
            } else {
                binding.myShimingStatus.visibility = View.VISIBLE
                binding.myShimingStatus.setImageResource(R.mipmap.shimingguoqi)
            }


            // 更新截止日期
            if (it.freeTime!=-1){
                // Any freeTime other than -1 shows remaining trial minutes and skips the
                // membership branch, e.g. freeTime 30 gives "今日免费试用剩余：30分钟".
                binding.myUserTime.text = "今日免费试用剩余：${it.freeTime}分钟"
            } else {
                // Status 1 shows expireTime; 2 and 3 show staticExpireTime with a basic or
                // advanced VIP label; any other value shows staticExpireTime without a label.
                when(it.memberStatus){
                    1 -> {
                        binding.myUserTime.text = "截止日期：${it.expireTime}"
                    }
                    2 -> {
                        // 基础vip
                        binding.myUserTime.text = "基础vip截止日期：${it.staticExpireTime}"

                    }
                    3-> {
                        // 高级vip
                        binding.myUserTime.text = "高级vip截止日期：${it.staticExpireTime}"

                    }
                    else -> {
                        binding.myUserTime.text = "截止日期：${it.staticExpireTime}"

                    }
                }
            }


            // 更新余额
            binding.myWdNumber.text = "%.2f".format(it.balance)
        }

    }

    private fun initListeners() {
        // Returns true for every item, so all menu clicks count as handled even though the help
        // item does nothing.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
        when (menuItem.itemId) {
            R.id.action_help -> {
            }
            R.id.action_kefu -> {
                // 处理客服按钮的点击事件
                val customerUrl = CacheTool.getCustomerUrl()
                // The customer-service URL is opened in a browser only when WeChat is installed;
                // otherwise the user just gets a toast.
                if(isWeChatInstalled()){
                    openWebInBrowser(customerUrl)
                } else {
                    ToastUtils.showLong("请先安装微信再使用客服功能！")
                }

            }
        }
        true
        }

        binding.myUserLayout.setOnClickListener {
            // Each entry below gives jumpByLogin a primary action and a second lambda that opens
            // LoginHomeActivity; which one runs is decided inside jumpByLogin.
            jumpByLogin({
                // 跳转到帐户设置页面
                startActivity(Intent(context,AccountActivity::class.java))
            },{
                startActivity(Intent(context,LoginHomeActivity::class.java))
            })

        }

        binding.myIcon.setOnClickListener {
            jumpByLogin({
                val userAvatarDialog = UserAvatarDialog()
                userAvatarDialog.setOnDialogClickListener(object : UserAvatarDialog.OnDialogClickListener{
                    override fun onSureClick() {
                        // ImageOnly limits the picker to images; the chosen uri reaches the
                        // pickSingleMedia callback above.
                        pickSingleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    }
                    override fun onCancelClick() {}
                })
                // Shown on the activity's fragment manager with an empty tag.
                userAvatarDialog.show(requireActivity().supportFragmentManager,"")
            },{
                startActivity(Intent(context,LoginHomeActivity::class.java))
            })

        }

        binding.buyWdNumberLl.setOnClickListener {
            jumpByLogin({
                // 跳转到余额页面
                startActivity(Intent(context,BalanceActivity::class.java))
            },{
                startActivity(Intent(context,LoginHomeActivity::class.java))
            })

        }

        binding.secondView.setOnClickListener {
            // Instead of starting an activity, this posts a JUMP_TOOLBAR event carrying
            // JumpTo.VIPSTORE, leaving navigation to whatever observes that key.
            jumpByLogin({
                // 跳转到VIP商店页面
                    LiveEventBus.postOnMain<Any>("JUMP_TOOLBAR",JumpTo.VIPSTORE)
            },{
                startActivity(Intent(context,LoginHomeActivity::class.java))
            })

        }

        binding.myCus1.setOnClickListener {
            jumpByLogin({
                // 前往认证页面
                toCertify()
            },{
                startActivity(Intent(context,LoginHomeActivity::class.java))
            })

        }

        binding.myCus2.setOnClickListener {
            jumpByLogin({
                // 前往设备管理页面
                startActivity(Intent(context,DeviceActivity::class.java))
            },{
                startActivity(Intent(context,LoginHomeActivity::class.java))
            })

        }

        binding.myCus3.setOnClickListener {
            jumpByLogin({
                // 跳转到帐户设置页面
                startActivity(Intent(context,AccountActivity::class.java))
            },{
                startActivity(Intent(context,LoginHomeActivity::class.java))
            })

        }

        binding.myCus4.setOnClickListener {
            jumpByLogin({
                // 跳转到订单页面
                startActivity(Intent(context,OrderActivity::class.java))
            },{
                startActivity(Intent(context,LoginHomeActivity::class.java))
            })

        }

        binding.myCus21.setOnClickListener {
            jumpByLogin({
                // 跳转到公告页面
                startActivity(Intent(context,NoticeActivity::class.java))
            },{
                startActivity(Intent(context,LoginHomeActivity::class.java))
            })

        }

        binding.myCus22.setOnClickListener {
            jumpByLogin({
                // 跳转到公告页面
                startActivity(Intent(context,NoticeActivity::class.java))
            },{
                startActivity(Intent(context,LoginHomeActivity::class.java))
            })

        }

        binding.myCus23.setOnClickListener {
            jumpByLogin({
                // 跳转到关于页面
                startActivity(Intent(context,AboutActivity::class.java))
            },{
                startActivity(Intent(context,LoginHomeActivity::class.java))
            })

        }
    }


    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view and is registered
     * again when onViewCreated runs for a new view.
     */
    private fun initObservers() {

        // 监听退出登录事件
        LiveEventBus.observe<Any>(viewLifecycleOwner,"LOG_OUT") { _ ->
            initWithOutUser()
        }

        // 从服务器获取用户数据，并更新用户界面
        myViewModel.userInfoLiveData.observe(viewLifecycleOwner) { response ->
            when (response.code) {
                200 -> {
                    val gson = Gson()
                    // The cast requires response.data to be a JsonElement; Gson then maps it onto
                    // UserLoginEntity before it is drawn.
                    val loginResponse = gson.fromJson(response.data as JsonElement, UserLoginEntity::class.java)
                    // 更新View
                    updateUserInfo(loginResponse)
                }
                // 10047, 10051 and every unlisted code reset the screen to logged-out defaults;
                // only 200 and 20050 avoid the reset.
                10047 -> {
                    initWithOutUser()
                }
                // The 20050 payload goes to handleResponse20050 along with the child fragment manager.
                // The view keeps whatever it already shows.
                20050 ->{
                    val gson = Gson()
                    val errorData = gson.fromJson(response.data as JsonElement, Error20050Data::class.java)
                    requireContext().handleResponse20050(errorData,childFragmentManager)
                }
                10051 -> {
                    initWithOutUser()
                }
                else -> {
                    initWithOutUser()
                }
            }
        }

        // 获取用户配置数据
        myViewModel.configBannerLiveData.observe(viewLifecycleOwner) { data ->

            data.data?.let {
                // The code is checked only when data is non-null, and the banner becomes visible
                // only with a non-empty promotionBgUrl; otherwise its visibility is left as it
                // was.
                if (data.code == 200) {
                    // 更新View
                    if(!it.promotionBgUrl.isNullOrEmpty()){
                        binding.bannerImage.visibility = View.VISIBLE
                        val request = ImageRequest.Builder(binding.bannerImage.context)
                            .data(it.promotionBgUrl)
                            .target(binding.bannerImage)
                            .scale(Scale.FIT)
                            .build()
                        binding.bannerImage.context.imageLoader.enqueue(request)

                        // Inside this listener it is still the banner config, so a tap opens its
                        // promotionJumpUrl with ACTION_VIEW.
                        binding.bannerImage.setOnClickListener { v ->
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it.promotionJumpUrl)
                            )
                            startActivity(intent)
                        }
                    }

                }
            }
        }

        // 监听用户头像上传事件
        myViewModel.uploadIconLiveData.observe(viewLifecycleOwner) {
            // Success needs a non-null response with code 200; data is then cast to AvatarEntity
            // and its url is loaded round-cropped into the avatar.
            if (it != null && it.code== 200){
                // 更新View
                ToastUtils.showLong("头像上传成功")
                val request = ImageRequest.Builder(binding.myIcon.context)
                    .data((it.data as AvatarEntity).url)
                    .target(binding.myIcon)
                    .placeholder(R.mipmap.userdefalut)
                    .error(R.mipmap.userdefalut)
                    .transformations(CircleCropTransformation())
                    .build()
                binding.myIcon.context.imageLoader.enqueue(request)
            } else{
                // On failure the server's msg is shown, or the fixed text when the response or its
                // msg is null.
                ToastUtils.showLong(it?.msg?: "头像上传失败")
            }
        }
    }

    /**
     * Repeats initView's drawing for a server entity and writes nothing to CacheTool; the balance
     * uses two decimals in the default locale, e.g. 12.5 becomes "12.50".
     */
    private fun updateUserInfo(userInfo: UserLoginEntity) {
        // 更新头像
        val myIcon = binding.myIcon
        val request = ImageRequest.Builder(myIcon.context)
            .data(userInfo.avatar)
            .target(myIcon)
            .placeholder(R.mipmap.userdefalut)
            .error(R.mipmap.userdefalut)
            .transformations(CircleCropTransformation())
            .build()
        myIcon.context.imageLoader.enqueue(request)

        binding.myAccount.text = userInfo.username
        if (userInfo.isCertified) {
            binding.myShimingStatus.visibility = View.VISIBLE
            binding.myShimingStatus.setImageResource(R.mipmap.yishiming)
        } else {
            binding.myShimingStatus.visibility = View.VISIBLE
            binding.myShimingStatus.setImageResource(R.mipmap.shimingguoqi)
        }
        // 更新截止日期
        if (userInfo.freeTime!=-1){
            binding.myUserTime.text = "今日免费试用剩余：${userInfo.freeTime}分钟"
        } else {
            when(userInfo.memberStatus){
                1 -> {
                    binding.myUserTime.text = "截止日期：${userInfo.expireTime}"
                }
                2 -> {
                    // 基础vip
                    binding.myUserTime.text = "基础vip截止日期：${userInfo.staticExpireTime}"

                }
                3-> {
                    // 高级vip
                    binding.myUserTime.text = "高级vip截止日期：${userInfo.staticExpireTime}"

                }
                else -> {
                    binding.myUserTime.text = "截止日期：${userInfo.staticExpireTime}"
                }
            }
        }

        // 更新余额
        binding.myWdNumber.text = "%.2f".format(userInfo.balance)
    }

    private fun initWithOutUser() {
        // The default avatar is set directly instead of through Coil.
        binding.myIcon.setImageResource(R.mipmap.userdefalut)
        binding.myAccount.text = "未登录"

        // INVISIBLE rather than GONE keeps the badge's space in the layout, so the row does not
        // shift when it comes back.
        binding.myShimingStatus.visibility = View.INVISIBLE


        binding.myUserTime.text = "你还未开通会员"

        // Matches the two-decimal format used for a real balance; the banner is left unchanged by
        // this reset.
        binding.myWdNumber.text = "0.00"
    }
}

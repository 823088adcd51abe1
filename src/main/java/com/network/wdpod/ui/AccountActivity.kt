/*
 * Lets a signed-in user manage the account: avatar, phone binding, password reset, account
 * deletion and logout. onCreate wires the row clicks, asks AccountViewModel for the user info and
 * then attaches observers. Server answers reach the screen through userInfoLiveData,
 * uploadIconLiveData and outUserLiveData. Child screens are started through three result
 * launchers, whose callbacks decide whether this activity finishes as well. CacheTool supplies the
 * cached user and password, and it is cleared after a successful logout.
 */
package com.network.wdpod.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import coil.load
import coil.transform.CircleCropTransformation
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.network.wdpod.R
import com.network.wdpod.data.entity.UserLoginEntity
import com.network.wdpod.databinding.ActivityAccountBinding
import com.network.wdpod.dialog.TipDialog
import com.network.wdpod.dialog.UserAvatarDialog
import com.network.wdpod.event.LiveEventBus
import com.network.wdpod.ext.applyStatusBarInsets
import com.network.wdpod.ext.createGradientBackground
import com.network.wdpod.ui.login.BindOtherPhoneActivity
import com.network.wdpod.ui.viewmodel.AccountViewModel
import com.network.wdpod.utils.BitmapUtil
import com.network.wdpod.utils.CacheTool
import com.network.wdpod.utils.ImageCompressor

class AccountActivity : AppCompatActivity() {

    lateinit var binding: ActivityAccountBinding
    private val accountViewModel by viewModels<AccountViewModel>()

    private val resetPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            /**
             * 回调结果
             */
            val data = result.data
            // The result intent may be null, for example when the child finishes without setting
            // one. returnData is then null, and because null differs from the marker, this screen
            // closes.
            val returnData = data?.getStringExtra("key_return_data")
            // The reset screens leave by toolbar or system back with "finishActivity"; any other
            // result, such as a finish after the password changed, closes this screen too.
            if ("finishActivity" != returnData) {
                finish()
            }
        }
    internal val pickSingleMedia = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            // A null uri means the picker was closed without a choice, so nothing is uploaded. A
            // chosen image is compressed twice, first by ImageCompressor and then by BitmapUtil,
            // before upLoadIcon runs. The outcome arrives on uploadIconLiveData.
            val file = ImageCompressor.compressImage(this, uri, 100)
            accountViewModel.upLoadIcon(BitmapUtil.compressMaxImage(file ?: ""))
        }
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
    }
    private val destroyForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Whatever the delete screen returns, including a cancel, this screen finishes too.
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarInsets(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }

        initUi()
        // The user info request starts before initObservers attaches the observer that reads its
        // answer from userInfoLiveData.
        accountViewModel.getUserInfo()
        initObservers()
    }

    private fun initObservers() {
        accountViewModel.userInfoLiveData.observe(this) { result ->
            if (result?.code == 200) {
                val gson = Gson()
                // Only code 200 is handled. Its data is JSON text that Gson maps to
                // UserLoginEntity; any other code leaves the screen as laid out.
                val entity = gson.fromJson(result.data, UserLoginEntity::class.java)
                binding.avatarImg.load(entity.avatar) {
                    placeholder(R.mipmap.userdefalut)
                    error(R.mipmap.userdefalut)
                    transformations(CircleCropTransformation())
                }
                // The phone row gets a click listener only when no phone is bound. That listener
                // passes the username and the cached password to BindOtherPhoneActivity under the
                // two extra keys shown.
                if (entity.phone.isNullOrEmpty()) {
                    binding.phoneValue.text = "未绑定"
                    binding.phoneArrowRight.isVisible = true
                    binding.rowPhone.setOnClickListener {
                        startActivity(Intent(this, BindOtherPhoneActivity::class.java)
                            .putExtra("EAMIL_BIND_OTHER_PHONE", entity.username)
                            .putExtra("PASSWORD_BIND_OTHER_PHONE", CacheTool.getPassword()))
                    }
                } else {
                    binding.phoneValue.text = entity.phone
                }
            }
        }
        accountViewModel.uploadIconLiveData.observe(this) { result ->
            if (result?.code == 200) {
                ToastUtils.showLong("头像上传成功")
                // On success, the avatar URL from the response replaces the image, using the same
                // placeholder, error image and circle crop as the profile load. On failure, the
                // server message is shown, or a fixed text when the message is null.
                binding.avatarImg.load(result.data.url) {
                    placeholder(R.mipmap.userdefalut)
                    error(R.mipmap.userdefalut)
                    transformations(CircleCropTransformation())
                }
            } else {
                ToastUtils.showLong(result?.msg ?: "头像上传失败")
            }
        }
        accountViewModel.outUserLiveData.observe(this) { result ->
            if (result?.code == 200) {
                // After a successful logout, a sticky LOG_OUT event tagged Account is posted, the
                // cached user is removed and the screen closes. Any other code leaves everything
                // unchanged.
                LiveEventBus.postSticky("LOG_OUT", "Account")
                CacheTool.saveUser(null)
                CacheTool.clearUser()
                finish()
            }
        }
    }

    private fun initUi() {
        binding.logoutBtn.background = createGradientBackground()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.rowAvatar.setOnClickListener {
            val userAvatarDialog = UserAvatarDialog()
            userAvatarDialog.setOnDialogClickListener(object : UserAvatarDialog.OnDialogClickListener {
                override fun onSureClick() {
                    // Confirming the dialog opens the system photo picker limited to images, and
                    // its answer goes to pickSingleMedia.
                    pickSingleMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }

                override fun onCancelClick() {
                }
            })
            userAvatarDialog.show(supportFragmentManager, "")
        }
        binding.rowNickname.setOnClickListener {

        }
        binding.rowPassword.setOnClickListener {
            val user = CacheTool.getUser()
            // With no cached phone, including no cached user, the email reset is used. Both paths
            // return through resetPasswordLauncher, which may close this screen.
            if (user?.phone.isNullOrEmpty()) {
                val intent = Intent(this, ResetEmailPassActivity::class.java)
                resetPasswordLauncher.launch(intent)
            } else {
                val intent = Intent(this, ResetPhonePassActivity::class.java)
                resetPasswordLauncher.launch(intent)
            }
        }
        binding.rowDelete.setOnClickListener {
            val intent = Intent(this, DestroyActivity::class.java)
            destroyForResult.launch(intent)
        }
        binding.logoutBtn.setOnClickListener {
            val tipDialog = TipDialog("温馨提示", "您是否退出当前登录?", true, "确定", "取消")
            tipDialog.setOnDialogClickListener(object : TipDialog.OnDialogClickListener {
                override fun onSureClick() {
                    // Only the confirm button starts the logout; its result is handled by the
                    // outUserLiveData observer.
                    accountViewModel.logoutUser()
                }

                override fun onCancelClick() {
                }
            })
            tipDialog.show(supportFragmentManager, "")
        }
    }

}

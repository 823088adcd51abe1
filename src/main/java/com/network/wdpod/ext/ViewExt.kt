/*
 * Shared Kotlin extension helpers for activities and fragments. They cover login-gated actions,
 * opening server-supplied links in the in-app WebActivity or an external browser, and showing the
 * app's dialogs with their click callbacks. They also build rounded gradient drawables, convert dp
 * to pixels and map saved line rows to ServerItem. Several flows read flags persisted in CacheTool
 * (login, promotion display, first location request, protocol agreement), and some dialog clicks
 * write those flags back. WebActivity is always started with the "web_url" and "web_title" extras.
 */
package com.network.wdpod.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.toColorInt
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.network.wdpod.R
import com.network.wdpod.app.AppContext
import com.network.wdpod.data.entity.Error20050Data
import com.network.wdpod.data.entity.JumpTo
import com.network.wdpod.data.entity.ServerItem
import com.network.wdpod.dialog.JumpFragmentDialog
import com.network.wdpod.dialog.LineTipDialogFragment
import com.network.wdpod.dialog.PromoteDialog
import com.network.wdpod.dialog.ProtocolDialog
import com.network.wdpod.dialog.ProtocolExitDialog
import com.network.wdpod.dialog.RenzhengDialog
import com.network.wdpod.dialog.SingleTipDialog
import com.network.wdpod.event.LiveEventBus
import com.network.wdpod.ui.WebActivity
import com.network.wdpod.ui.moddle.LineActivity
import com.network.wdpod.utils.BrowserLauncher
import com.network.wdpod.utils.CacheTool
import com.permissionx.guolindev.PermissionX
import com.mirevo.network.wandoupod.db.LineInfoEntity
import com.mirevo.network.wandoupod.db.LineServerDao

/**
 * Runs action when CacheTool reports a logged-in user, otherwise actionLogin. Both run with the
 * Activity as receiver so they can call its members directly, and crossinline forbids non-local
 * returns from them.
 */
inline fun Activity.jumpByLogin(
    crossinline action: Activity.() -> Unit,
    crossinline actionLogin: Activity.() -> Unit
) {
    if (CacheTool.isLogin) {
        action()
    } else {
        actionLogin()
    }
}

/**
 * Fragment counterpart of the same login check, with the Fragment as the lambdas' receiver.
 */
inline fun Fragment.jumpByLogin(
    crossinline action: Fragment.() -> Unit,
    crossinline actionLogin: Fragment.() -> Unit
) {
    if (CacheTool.isLogin) {
        action()
    } else {
        actionLogin()
    }
}

/**
 * With open_type "1", a JumpFragmentDialog built from title, msg and btn (null becomes empty text)
 * is shown, and the link opens only when its button is clicked. Any other open_type opens the link
 * at once. In both cases browser_type "1" picks WebActivity and any other value picks the browser
 * chooser, always with the url passed through tokenUrl().
 */
fun Context.handleResponse20050(item: Error20050Data, managerFragment: FragmentManager) {

    if (item.open_type == "1") {
        val jumpFragmentDialog = JumpFragmentDialog(
            item.title ?: "",
            item.msg ?: "",
            item.btn ?: ""
        )
        jumpFragmentDialog.setOnDialogClickListener(object :
            JumpFragmentDialog.OnDialogClickListener {
            override fun onDialogClick() {
                if (item.browser_type == "1") {
                    val intent = Intent(this@handleResponse20050, WebActivity::class.java)
                    // NEW_TASK lets startActivity work when this Context is not an Activity, since
                    // the click arrives later from the dialog.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("web_url", item.url.tokenUrl())
                    intent.putExtra("web_title", item.title)
                    startActivity(intent)
                } else {
                    openUrlWithChooser(item.url.tokenUrl())
                }
            }

        })
        jumpFragmentDialog.show(managerFragment, "dialog")
    } else {
        if (item.browser_type == "1") {
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("web_url", item.url.tokenUrl())
            intent.putExtra("web_title", item.title ?: "")
            startActivity(intent)
        } else {
            openUrlWithChooser(item.url.tokenUrl())
        }
    }
}

/**
 * Wrapping ACTION_VIEW in a chooser makes the user pick the handling app each time instead of
 * using a remembered default.
 */
fun Context.openUrlWithChooser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)

    val chooser = Intent.createChooser(intent, "选择浏览器")
    startActivity(chooser)
}

/**
 * Top-to-bottom gradient between two blue shades with 6 dp corners, converted through AppContext's
 * density; at density 3 the radius is 18 px.
 */
fun createGradientBackground(): GradientDrawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
    gradientDrawable.colors = intArrayOf(
        Color.parseColor("#5665FF"),
        Color.parseColor("#6B79FF")
    )
    gradientDrawable.cornerRadius = 6.dpToPx()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    return gradientDrawable
}


/**
 * Same drawable, but density is read from this Context's resources instead of AppContext.
 */
fun Context.createGradientBackground(): GradientDrawable {
    val density = this.resources.displayMetrics.density
    val cornerRadius = 6 * density
    val gradientDrawable = GradientDrawable()
    gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
    gradientDrawable.colors = intArrayOf(
        Color.parseColor("#5665FF"),
        Color.parseColor("#6B79FF")
    )
    gradientDrawable.cornerRadius = cornerRadius
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    return gradientDrawable
}

/**
 * Multiplies by AppContext's display density without rounding, e.g. 20 at density 2.75 gives
 * 55.0f.
 */
fun Int.dpToPx(): Float {
    val density = AppContext.resources.displayMetrics.density
    return this * density
}


/**
 * The dialog is hosted in the parent fragment manager, and its button leads to toCertify.
 */
fun Fragment.certifyUser() {
    val dialog = RenzhengDialog()
    dialog.setOnDialogClickListener(object : RenzhengDialog.OnDialogClickListener {
        override fun onDialogClick() {
            toCertify()
        }
    })
    dialog.show(this.parentFragmentManager, "")
}

/**
 * Only the token goes into the query as is; platform, version, model and channel are each passed
 * through encrypt(). The url is opened through BrowserLauncher with the application context, not
 * the fragment's.
 */
fun Fragment.toCertify() {
    val certUrl =
        "https://api.app-backend.example/api/certify/web" +
                "?token=${CacheTool.getToken()}" +
                "&platform=${getPlatform().encrypt()}" +
                "&app_version=${getVersionName().encrypt()}" +
                "&model=${getModel().encrypt()}" +
                "&app_channel=${getAppChannel().encrypt()}"
    BrowserLauncher.openUrlWithToast(AppContext, certUrl)
}

fun Fragment.showLineDialog() {
    val dialog = LineTipDialogFragment().apply {
        setOnDialogClickListener(object : LineTipDialogFragment.OnDialogClickListener {
            override fun onPositiveClick() {
                // Positive click opens LineActivity; the negative callback below deliberately does
                // nothing.
                this@showLineDialog.startActivity(Intent(this@showLineDialog.requireContext(), LineActivity::class.java))
            }

            override fun onNegativeClick() {}
        })
    }
    dialog.show(childFragmentManager, "LineTipDialog")
}

fun Fragment.showRewardDialog(
    indexPromoteShow: Boolean,
    showFirstDialog: Boolean,
    index_bg_url: String,
    index_jump_url: String,
    jump_type: String
) {
    // The promotion shows only when both flags are true, so either one being false suppresses it.
    if (indexPromoteShow && showFirstDialog) {
        val promoteDialog = PromoteDialog(index_bg_url)
        promoteDialog.setOnDialogClickListener(object : PromoteDialog.OnDialogClickListener {
            override fun onDialogClick() {
                if (index_jump_url == "app://" && jump_type == "0") {
                    LiveEventBus.postOnMain("JUMP_TOOLBAR", JumpTo.VIPSTORE)
                } else {
                    // jump_type "0" opens WebActivity titled with the app name, and "1" hands the
                    // url to the system with ACTION_VIEW. Other jump types, or an empty url, do
                    // nothing.
                    if (jump_type == "0") {
                        if (index_jump_url.isNotEmpty()) {
                            val intent = Intent(requireContext(), WebActivity::class.java)
                            intent.putExtra("web_url", index_jump_url)
                            intent.putExtra("web_title", getString(R.string.app_name))
                            startActivity(intent)
                        }
                        return
                    }
                    if (jump_type == "1") {
                        if (index_jump_url.isNotEmpty()) {
                            val intent = Intent(Intent.ACTION_VIEW, index_jump_url.toUri())
                            startActivity(intent)
                        }
                        return
                    }
                }
            }

            override fun onSelectDialogClick(select: Boolean) {
                // Checking the box stores false, so the promotion stays hidden on later launches;
                // unchecking stores true.
                CacheTool.saveIndexPromoteShow(!select)
            }
        })
        promoteDialog.show(childFragmentManager, "")
    }
}

/**
 * getPackageInfo throws NameNotFoundException when the package is not installed, which maps to
 * false.
 */
fun Fragment.isWeChatInstalled(): Boolean {
    return try {
        context?.packageManager?.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Unlike openUrlWithChooser, this lets the system use its default handler for the url.
 */
fun Fragment.openWebInBrowser(url: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)
    startActivity(intent)
}

/**
 * 把数据库行实体转为列表项实体。
 */
fun Fragment.lineToServer(line: LineInfoEntity): ServerItem = ServerItem().apply {
    // Null fields fall back to id -1, empty strings and status 0.
    id = line.serverId ?: -1
    serverName = line.serverName ?: ""
    serverIp = line.serverIP ?: ""
    runStatus = line.isRun ?: 0
    isCollected = line.isCollect ?: 0
    // A ping text that is missing or not numeric becomes -1, e.g. "35" gives 35 but "timeout"
    // gives -1.
    pingMs = line.pingValue?.toLongOrNull() ?: -1L
    // Every converted row is marked reachable, whatever its ping value.
    isReachable = true
}

/**
 * 收藏或取消收藏：收藏只记在数据库里。已有的行只改 isCollect，其余字段保留；没有的行新建为收藏。
 */
fun LineServerDao.toggleCollect(item: ServerItem) = insert((getLineServer(item.id)
    ?: LineInfoEntity(item.id, item.serverName, item.serverIp, 0, item.runStatus, 0, 0, 0, 0, "${item.pingMs}"))
    .apply { isCollect = if (isCollect == 1) 0 else 1 })


/**
 * 为 Activity 应用状态栏适配（沉浸式 + 顶部边距）
 *
 * @param toolbar   需要避开状态栏的视图
 */

fun Activity.applyStatusBarInsets(
    toolbar: View
) {
    // Drawing behind a transparent status bar lets content run under it, so the listener below
    // pushes the toolbar down.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT

    // Top padding is replaced by the status-bar height on each dispatch rather than added to it,
    // so repeated dispatches do not stack; the other paddings are kept.
    ViewCompat.setOnApplyWindowInsetsListener(toolbar) { v, insets ->
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())

        // 给需要避开状态栏的区域设置顶部边距
        v.setPadding(
            v.paddingLeft,
            statusBarInsets.top,
            v.paddingRight,
            v.paddingBottom
        )
        // Returning the insets unconsumed lets other views still receive them.
        insets
    }
}

/**
 * The caller's result handler receives RESULT_OK with "key_return_data" set to "finishActivity".
 */
fun Activity.goBack() {
    val returnIntent = Intent()
    // 放入返回的数据
    returnIntent.putExtra("key_return_data", "finishActivity")
    // 封装返回的结果
    setResult(Activity.RESULT_OK, returnIntent)
    // 关闭当前 Activity
    finish()
}

fun Fragment.localDialog() {
    // The notice appears only while firstLocalPermission is true.
    if (CacheTool.firstLocalPermission) {
        val dialog = SingleTipDialog(
            des = "我们需要获取您的位置信息，用以识别您所在的地区，以便为您提供更精准的网络线路服务。",
            btnTitle = "已经了解",
        )
        dialog.setOnDialogClickListener(object : SingleTipDialog.OnDialogClickListener {
            override fun onDialogClick() {
                PermissionX.init(this@localDialog)
                    .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                    .request { _, _, _ ->
                    }
                // The flag is cleared as soon as the request starts, without waiting for the
                // ignored result, so the notice is shown once whatever the user grants.
                CacheTool.firstLocalPermission = false
            }
        })
        dialog.show(childFragmentManager, "")
    }
}

/**
 * 隐私协议弹窗
 * @param agree 同意后的回调
 */
fun AppCompatActivity.showSplashProtocolDialog(agree: () -> Unit) {
    val des =
        "欢迎使用${getString(R.string.app_name)}！我们非常重视您的个人信息和隐私保护。在您使用${getString(R.string.app_name)}服务之前，请仔细阅读《隐私政策》以及《用户协议》，我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务。"
    val updateDes =
        "欢迎使用${getString(R.string.app_name)}！《隐私政策》和《用户协议》更新了。在您使用${getString(R.string.app_name)}服务之前，请仔细阅读《隐私政策》以及《用户协议》，我们将严格按照您同意的各项条款使用您的个人信息，以便为您提供更好的服务。"

    val dialog = ProtocolDialog(
        des = des
    )
    dialog.setOnDialogClickListener(object : ProtocolDialog.OnDialogClickListener {
        override fun onAgreeDialogClick() {
            // Agreement is saved before agree() runs, so the callback already sees the stored
            // consent.
            CacheTool.saveAgreeProtocol(true)
            agree()
        }

        override fun onDisagreeDialogClick() {
            // Declining does not close the app directly; it opens the exit confirmation.
            exitDialog()
        }

        override fun onUserPolicyDialogClick() {
            toUserPolicy()
        }

        override fun onPrivacyPolicyDialogClick() {
            toPrivacyPolicy()
        }

    })
    dialog.show(supportFragmentManager, "")
}

/**
 * 协议退出弹窗
 */
fun AppCompatActivity.exitDialog() {
    // Exit ends the whole process with System.exit(0), while the back choice only lets the dialog
    // close.
    val dialog = ProtocolExitDialog()
    dialog.setOnDialogClickListener(object : ProtocolExitDialog.OnDialogClickListener {
        override fun onExitDialogClick() {
            System.exit(0)
        }

        override fun onBackDialogClick(select: Boolean) {}
    })
    dialog.show(supportFragmentManager, "")
}

fun Activity.toPrivacyPolicy() {
    val intent = Intent(this, WebActivity::class.java)
    // The privacy and service pages differ only in the help id and title.
    intent.putExtra("web_url", "http://api.app-backend.example/api/help/detail?id=432167")
    intent.putExtra("web_title", "隐私条款")
    startActivity(intent)
}

fun Activity.toUserPolicy() {
    val intent = Intent(this, WebActivity::class.java)
    intent.putExtra("web_url", "https://api.app-backend.example/api/help/detail?id=432168")
    intent.putExtra("web_title", "服务条款")
    startActivity(intent)
}

// 通用提示弹窗：确定（关闭）
fun Fragment.tipShowDialog(des: String, btnTitle: String = "已了解") {
    // 检查 Fragment 是否已附加到 Activity
    if (!isAdded) {
        // 如果 Fragment 已被移除或尚未附加，直接返回，避免崩溃
        return
    }

    // The dialog is hosted in childFragmentManager with an empty tag and closes on its single
    // button.
    SingleTipDialog(
        des = des,
        btnTitle = btnTitle
    ).show(childFragmentManager, "")
}

fun getGradientBackground(
    context: Context
): GradientDrawable {
    // Bottom-to-top gradient from pink-red to orange with a 22 dp corner radius converted through
    // the given Context.
    return GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        orientation = GradientDrawable.Orientation.BOTTOM_TOP
        colors = intArrayOf(
            Color.parseColor("#FFF31755"),  // from
            Color.parseColor("#FFFFAE43")   // to
        )
        setUseLevel(true)
        cornerRadius = context.dpToPx(22f)
    }
}

/**
 * Same warm colours, but top to bottom with 20 dp corners converted through AppContext's density.
 */
fun createUserGradientBackground(): GradientDrawable = GradientDrawable().apply {
    orientation = GradientDrawable.Orientation.TOP_BOTTOM
    colors = intArrayOf("#FFF31755".toColorInt(), "#FFFFAE43".toColorInt())
    cornerRadius = 20.dpToPx()
    shape = GradientDrawable.RECTANGLE
}

/**
 * Converts with this Context's density, e.g. 22f at density 3 gives 66f.
 */
fun Context.dpToPx(dp: Float): Float {
    return dp * resources.displayMetrics.density
}

/**
 * 系统版本是否高于 Android 10
 */
fun isAndroidVersionAbove10(): Boolean = Build.VERSION.SDK_INT > Build.VERSION_CODES.Q

/**
 * 系统版本是否不低于 Android 10
 */
fun isAndroidVersionAtLeast10(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

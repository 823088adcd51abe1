// Replaces the app's backend API (HttpService.BASE_URL and the lines it hands out): a small server on
// loopback for the tests and the start command, with its state in memory. Billing, certification and the
// SMS/e-mail gateway are plain stand-ins: every account is unpaid and uncertified unless a test calls
// grantMembership / certify, and each code sent is printed and kept for lastCode.
// With it, a second listener on 127.0.0.1:80 stands in for the DNS lookup page MainActivity.fetchAndSaveDNS reads
// (its host is mapped to loopback by the hosts file): it reports this machine's resolver.
package apiserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.network.wdpod.data.entity.ApiResponse
import com.network.wdpod.data.entity.Error20050Data
import com.network.wdpod.data.entity.ServerItem
import com.network.wdpod.data.entity.UserLoginEntity
import com.network.wdpod.utils.OSDecodeAndEncrypt
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.zip.GZIPOutputStream
import kotlin.concurrent.thread

class ApiServer(port: Int = 0) {
    /** One request as the server read it; f() decodes a field with the app's own field encoding. */
    class Call(val path: String, val headers: Map<String, String>, val body: JsonObject) {
        fun raw(name: String): String = body.get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        fun f(name: String): String = try { OSDecodeAndEncrypt.deCryptKey(FIELD_KEY, raw(name)) } catch (e: RuntimeException) { "" }
    }

    class Device(val id: Int, val mask: String, var name: String, var time: String)

    class Account(val id: Int, var phone: String, var pCode: String, var email: String, var password: String) {
        var token = ""
        var certified = false
        var memberLevel = 1
        var memberUntil = 0L
        var freeMinutes = -1
        var balance = 0.0
        var avatar = ""
        var isSetPwd = "0"
        var newUser = 0
        val created = now()
        val devices = LinkedHashMap<String, Device>()
        val orders = mutableListOf<Map<String, String>>()
        val balanceLog = mutableListOf<Map<String, Any>>()
        val username get() = phone.ifEmpty { email }
        val paid get() = memberUntil > System.currentTimeMillis() || freeMinutes > 0
    }

    class Line(val id: Int, val province: String, val jianpin: String, val city: String, val name: String, val isp: String) {
        val socket = ServerSocket(0, 50, InetAddress.getByName("127.0.0.${id + 1}"))
        init {
            thread(isDaemon = true) { while (!socket.isClosed) runCatching { socket.accept().close() } }
        }
        fun item() = ServerItem(id = id, areaId = city, serverName = name, serverIp = socket.inetAddress.hostAddress,
            runStatus = 1, pingIp = socket.inetAddress.hostAddress, isp = isp, serverPort = socket.localPort.toString())
    }

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply { executor = EXCHANGES }
    val url = "http://127.0.0.1:${http.address.port}"
    val calls = CopyOnWriteArrayList<Call>()
    val sentCodes = CopyOnWriteArrayList<Pair<String, String>>()
    val accounts = CopyOnWriteArrayList<Account>()
    val lines = listOf(
        Line(1, "北京", "BJ", "北京", "北京电信1", "电信"), Line(2, "北京", "BJ", "北京", "北京联通1", "联通"),
        Line(3, "广东", "GD", "广州", "广州移动1", "移动"), Line(4, "广东", "GD", "深圳", "深圳电信1", "电信"),
        Line(5, "上海", "SH", "上海", "上海电信1", "电信"), Line(6, "浙江", "ZJ", "杭州", "杭州联通1", "联通"),
        // A line that is down: listed, its address answers ping, its port refuses.
        Line(7, "浙江", "ZJ", "宁波", "宁波电信1", "电信").apply { socket.close() })
    /** connecting_id → account id, while a connection runs. */
    val connections = LinkedHashMap<String, Int>()
    /** The ids of the notices the message list gives. */
    val notices = mutableListOf(1, 2)
    private val codes = HashMap<String, Pair<String, Long>>()
    private val avatars = ConcurrentHashMap<String, ByteArray>()
    private val reportedDevices = HashSet<String>()
    private var nextId = 1000
    /** The captcha page the config hands out; empty (the default) tells the app to send codes without one. */
    var verifyUrl = ""

    init {
        http.createContext("/") { ex -> runCatching { handle(ex) }.onFailure { it.printStackTrace(); runCatching { ex.sendResponseHeaders(500, -1) } }; ex.close() }
        http.start()
    }

    fun stop() {
        http.stop(0)
        lines.forEach { it.socket.close() }
    }

    // ---- what a test does on the server object

    /** The last code the gateway stand-in sent to a phone number or an e-mail address. */
    fun lastCode(target: String): String? = sentCodes.lastOrNull { it.first.endsWith(target) }?.second

    fun account(username: String) = accounts.firstOrNull { it.username == username || it.email == username || it.phone == username }

    /** An e-mail account as the web site makes them (the app itself registers only by phone). */
    fun registerEmail(email: String, password: String) = Account(nextId++, "", "", email, password).also { accounts += it }

    /** The billing stand-in's only way to pay: membership level 2 (basic) or 3 (premium) for some days. */
    fun grantMembership(username: String, days: Int = 30, level: Int = 2) = account(username)!!.run {
        memberLevel = level
        memberUntil = System.currentTimeMillis() + days * 86_400_000L
        orders += mapOf("trade_no" to "T${nextId++}", "subject" to "VIP $days days", "create_time" to now(), "status" to "1", "total_amount" to "30.00")
    }

    fun grantFreeMinutes(username: String, minutes: Int) { account(username)!!.freeMinutes = minutes }

    fun certify(username: String) { account(username)!!.certified = true }

    /** Another phone of the same account, as if it had logged in there. */
    fun addDevice(username: String, mask: String, name: String) = account(username)!!.let { it.devices[mask] = Device(nextId++, mask, name, now()) }

    fun calls(path: String) = calls.filter { it.path == path }

    // ---- HTTP

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val bytes = ex.requestBody.readBytes()
        if (ex.requestMethod == "GET") return page(ex, path)
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        val body = if (type.startsWith("multipart/")) JsonObject() else
            String(bytes, Charsets.UTF_8).takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject } ?: JsonObject()
        val c = Call(path, ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }, body)
        calls += c
        val answer = synchronized(this) { if (type.startsWith("multipart/")) avatar(c, type, bytes) else answer(c) } ?: return send(ex, 404, "text/plain", ByteArray(0))
        val json = Gson().toJson(answer).toByteArray()
        send(ex, 200, "application/json; charset=utf-8", if (path.startsWith("/api/v4/server/")) encodeV2(json) else json)
    }

    private fun send(ex: HttpExchange, status: Int, type: String, out: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, if (out.isEmpty()) -1 else out.size.toLong())
        ex.responseBody.write(out)
    }

    /** Web pages and files the answers point at: avatars, images, and a plain page for every other address. */
    private fun page(ex: HttpExchange, path: String) {
        avatars[path]?.let { return send(ex, 200, "image/jpeg", it) }
        if (path.endsWith(".png")) return send(ex, 200, "image/png", PNG)
        val title = if (path.startsWith("/order")) "Purchases are not available in this stand-in" else path
        send(ex, 200, "text/html; charset=utf-8", "<html><body><h3>$title</h3></body></html>".toByteArray())
    }

    private fun ok(data: Any? = null, msg: String = "success") = ApiResponse(200, msg, data)
    private fun fail(code: Int, msg: String) = ApiResponse<Any?>(code, msg, null)
    private fun digits(s: String) = s.filter { it.isDigit() }

    private fun answer(c: Call): ApiResponse<*>? {
        val user = accounts.firstOrNull { it.token.isNotEmpty() && it.token == c.raw("token") }
        val device = c.f("device")
        return when (c.path) {
            "/api/sms/send-code-v2", "/api/sms/send-code" ->
                if (c.f("phone").isEmpty()) fail(10001, "请输入手机号") else ok(msg = "验证码已发送").also { sendCode(digits(c.f("code")) + " " + c.f("phone")) }
            "/api/email/verify" -> if (c.f("email").isEmpty()) fail(10001, "请输入邮箱") else ok(msg = "验证码已发送").also { sendCode(c.f("email")) }
            "/api/v2/user/login" -> login(c, device)
            "/api/v2/user/set-password" -> user?.let { it.password = c.f("password"); it.isSetPwd = "0"; ok() } ?: fail(10047, "登录已失效")
            "/api/user/retrieve-password" -> {
                val byPhone = c.f("type") == "1"
                val account = if (byPhone) accounts.firstOrNull { it.phone == c.f("phone") } else accounts.firstOrNull { it.email == c.f("email") }
                when {
                    !useCode(if (byPhone) digits(c.f("p_code")) + " " + c.f("phone") else c.f("email"), c.f("code")) -> fail(10002, "验证码错误")
                    account == null -> fail(10003, "账号不存在")
                    else -> ok().also { account.password = c.f("password") }
                }
            }
            "/api/user/bind-phone" -> {
                val account = account(c.f("username"))
                when {
                    account == null -> fail(10003, "账号不存在")
                    account.password != c.f("password") -> fail(10004, "密码错误")
                    !useCode(digits(c.f("p_code")) + " " + c.f("phone"), c.f("code")) -> fail(10002, "验证码错误")
                    accounts.any { it !== account && it.phone == c.f("phone") } -> fail(10006, "该手机号已绑定其他账号")
                    else -> ok().also {
                        account.phone = c.f("phone"); account.pCode = digits(c.f("p_code"))
                        account.devices.getOrPut(device) { Device(nextId++, device, "Android", now()) }
                    }
                }
            }
            "/api/user/user-info" -> when {
                user == null -> fail(10047, "登录已失效，请重新登录")
                c.f("username") != user.username -> fail(10051, "账号信息已变更，请重新登录")
                else -> ok(userEntity(user)).also { user.newUser = 0 }
            }
            "/api/user/logout" -> user?.let { it.token = ""; ok() } ?: fail(10047, "登录已失效")
            "/api/user/destroy-account" -> when {
                user == null -> fail(10047, "登录已失效")
                c.f("phone") != user.phone || !useCode(digits(c.f("code")) + " " + user.phone, c.f("sms_code")) -> fail(10002, "验证码错误")
                else -> ok(msg = "账号已注销").also { accounts.remove(user) }
            }
            "/api/connecting/devices" -> user?.let {
                ok(mapOf("connects" to it.devices.values.map { d -> mapOf("id" to d.id, "name" to d.name, "mask" to d.mask, "platform" to 1, "type" to 1, "time" to d.time, "sandian" to false) },
                    "dynamic_count" to 0, "static_count" to DEVICE_LIMIT, "online_order" to emptyList<Any>()))
            } ?: fail(10047, "登录已失效")
            "/api/connecting/device-rename" -> user?.devices?.get(c.f("mask"))?.let { it.name = c.f("name"); ok() } ?: fail(10008, "设备不存在")
            "/api/connecting/delete", "/api/connecting/offline" -> user?.devices?.remove(c.f("mask"))?.let { ok() } ?: fail(10008, "设备不存在")
            "/api/other/message" -> ok(notices.map { mapOf("id" to "$it", "title" to "公告 $it", "desc" to "线路维护通知 $it", "url" to "$url/notice/$it", "create_time" to now()) })
            "/api/order/order-list" -> account(c.f("username"))?.let { ok(mapOf("order_list" to it.orders)) } ?: fail(10047, "登录已失效")
            "/api/user-balance/jsq-log" -> user?.let { ok(mapOf("list" to it.balanceLog)) } ?: fail(10047, "登录已失效")
            "/api/config/mobile" -> ok(mapOf("kefu_url" to "$url/kefu", "kefu_url2" to "$url/kefu", "tcp_check" to "1", "verify_url" to verifyUrl,
                "home_msg_txt" to "欢迎使用，线路维护通知请见消息中心", "home_msg_url" to "$url/notice/1", "index_bg_url" to "$url/promo.png",
                "index_id" to "1", "index_jump_url" to "$url/order/android-wd", "index_jump_url_type" to "1", "promotion_bg_url" to "$url/banner.png", "promotion_jump_url" to "$url/promotion",
                "privacyUpdateTime" to "", "usageUpdateTime" to ""))
            "/api/game/list" -> ok(mapOf("list" to GAMES.mapIndexed { i, (name, pkg) -> mapOf("id" to "${i + 1}", "icon" to "$url/game/${i + 1}.png", "name" to name, "package" to pkg) }))
            "/api/v2/connecting/black-package" -> ok(listOf("com.android.vending", "com.tencent.mm"))
            "/api/config/txlogs-config" -> ok(mapOf("txpoint" to "127.0.0.1", "txaccesskey" to "local-key", "txaccesssecret" to "local-secret", "txtopId" to "local-topic")
                .mapValues { OSDecodeAndEncrypt.enCryptKey(FIELD_KEY, it.value) })
            "/api/report/active" -> ok(mapOf("is_new_device" to reportedDevices.add(device), "attribution_status" to "0"))
            "/api/report/device", "/api/report/connect-fail" -> ok()
            "/api/v4/server/list" -> ok(lines.groupBy { it.jianpin.take(1) }.mapValues { (_, ls) ->
                ls.groupBy { it.province }.map { (p, pl) -> area(p, pl.first().jianpin, "1", "citys", pl.groupBy { it.city }.map { (city, cl) -> area(city, city, "2", "servers", cl.map { it.item() }) }) }
            })
            "/api/server/search" -> ok(lines.filter { it.name.contains(searchKey(c.raw("txt_key"))) }.map { it.item() })
            "/api/v4/server/info" -> lines.firstOrNull { it.id.toString() == c.f("id") }?.let { line -> gate(user, c, false) ?: ok(line.item()) } ?: fail(10038, "线路已下线，请重新选择")
            "/api/connecting/check" -> gate(user, c, true) ?: ok()
            "/api/connecting/connecting" -> user?.let {
                it.devices[device]?.time = now()
                val id = "C${nextId++}"
                connections[id] = it.id
                ok(mapOf("connecting_id" to id))
            } ?: fail(10047, "登录已失效")
            "/api/connecting/heartbeat" -> user?.let { ok() } ?: fail(10047, "登录已失效")
            "/api/connecting/stop", "/api/connecting/error" -> ok().also { user?.let { u -> connections.values.removeAll { it == u.id } } }
            else -> null
        }
    }

    /** What check and server-info refuse with, in the order the client's dialogs expect; null when the user may connect. */
    private fun gate(user: Account?, c: Call, full: Boolean): ApiResponse<*>? = when {
        user == null -> fail(10047, "登录已失效，请重新登录")
        user.password != c.f("password") -> fail(10027, "密码已修改，请重新登录")
        user.devices.size > DEVICE_LIMIT -> fail(20001, "设备数量已达上限($DEVICE_LIMIT)，请在设备管理中删除")
        !full -> null
        !user.certified -> fail(20012, "请先完成实名认证")
        !user.paid -> ApiResponse(20050, "会员已到期", Error20050Data("1", "1", "$url/order/android-wd", "开通会员", "您还不是会员，开通后即可加速", "去开通"))
        else -> null
    }

    private fun login(c: Call, device: String): ApiResponse<*> {
        val phone = c.f("phone")
        val account = when (c.f("channel")) {
            "2" -> {
                if (!useCode(digits(c.f("code")) + " " + phone, c.f("sms_code"))) return fail(10002, "验证码错误")
                accounts.firstOrNull { it.phone == phone } ?: Account(nextId++, phone, digits(c.f("code")), "", "").also {
                    it.isSetPwd = "1"; it.newUser = 1; accounts += it
                }
            }
            "1", "5" -> {
                val name = if (c.f("channel") == "1") phone else c.f("email")
                val a = accounts.firstOrNull { name.isNotEmpty() && (it.phone == name || it.email == name) } ?: return fail(10003, "账号不存在")
                if (a.password.isEmpty() || a.password != c.f("password")) return fail(10004, "账号或密码错误")
                if (a.phone.isEmpty()) return fail(10062, "请先绑定手机号")
                if (device !in a.devices) return fail(10060, "检测到新设备登录，请验证手机号")
                a
            }
            else -> return fail(10005, "不支持的登录方式")
        }
        account.devices.getOrPut(device) { Device(nextId++, device, "Android", now()) }.time = now()
        account.token = "tk" + UUID.randomUUID().toString().replace("-", "")
        return ok(userEntity(account), "登录成功")
    }

    private fun userEntity(a: Account): UserLoginEntity {
        val memberEnd = if (a.memberUntil > 0) time(a.memberUntil) else null
        return UserLoginEntity(token = a.token, id = a.id.toString(), username = a.username, phone = a.phone,
            password = a.password, name = a.username, avatar = a.avatar, userCertifyStatus = if (a.certified) "1" else "0", isSetPwd = a.isSetPwd,
            memberStatus = if (a.memberUntil > System.currentTimeMillis()) a.memberLevel else 1, freeTime = a.freeMinutes, balance = a.balance,
            staticExpireTime = memberEnd, expireTime = memberEnd ?: a.created,
            staticCount = DEVICE_LIMIT, countryCode = a.pCode.ifEmpty { "86" }, isNewUser = a.newUser, clientIp = "127.0.0.1", createTime = a.created)
    }

    private fun area(name: String, jianpin: String, level: String, childKey: String, children: List<Any>) =
        mapOf("ID" to jianpin, "ParentId" to "0", "NAME" to name, "LevelType" to level, "Jianpin" to jianpin, childKey to children, "count" to children.size)

    private fun sendCode(target: String) {
        val code = (100000..999999).random().toString()
        codes[target] = code to System.currentTimeMillis() + CODE_LIFETIME_MS
        sentCodes += target to code
        println("[api-server gateway] code for $target: $code")
    }

    /** A code is good once, for its own phone or address, until it expires. */
    private fun useCode(target: String, code: String): Boolean {
        val (expected, until) = codes[target] ?: return false
        if (code != expected || System.currentTimeMillis() > until) return false
        codes.remove(target)
        return true
    }

    private fun avatar(c: Call, type: String, bytes: ByteArray): ApiResponse<*> {
        val parts = String(bytes, Charsets.ISO_8859_1).split("--" + type.substringAfter("boundary=").trim('"')).map { it.split("\r\n\r\n", limit = 2) }
        val token = parts.firstOrNull { it[0].contains("name=\"token\"") }?.get(1)?.removeSuffix("\r\n") ?: c.headers["token"]
        val img = parts.firstOrNull { it[0].contains("name=\"img\"") }?.get(1)?.removeSuffix("\r\n")?.toByteArray(Charsets.ISO_8859_1)
        val user = accounts.firstOrNull { it.token.isNotEmpty() && it.token == token } ?: return fail(10047, "登录已失效")
        if (img == null || img.isEmpty()) return fail(10009, "请选择图片")
        val path = "/avatar/${user.id}-${nextId++}.jpg"
        avatars[path] = img
        user.avatar = url + path
        return ok(mapOf("url" to user.avatar))
    }

    /** txt_key: UTF-8 bytes each XOR-ed with the folded key, two hex digits each (OSDecodeAndEncrypt.stringXorStringEncrypt). */
    private fun searchKey(hex: String): String {
        val k = V2_KEY.toByteArray().fold(0) { a, b -> a xor b.toInt() }
        return String(ByteArray(hex.length / 2) { (hex.substring(it * 2, it * 2 + 2).toInt(16) xor k).toByte() }, Charsets.UTF_8)
    }

    companion object {
        const val FIELD_KEY = "YOUR_SECRET_KEY"
        const val V2_KEY = "30&SPc)RI"
        const val DEVICE_LIMIT = 2
        const val CODE_LIFETIME_MS = 5 * 60_000L
        /** Runs each exchange on a thread of its own, so that no request waits on another. */
        private val EXCHANGES = Executors.newCachedThreadPool { thread(start = false, isDaemon = true, block = it::run) }
        private fun time(millis: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(millis))
        private fun now() = time(System.currentTimeMillis())
        val GAMES = listOf("王者荣耀" to "com.tencent.tmgp.sgame", "和平精英" to "com.tencent.tmgp.pubgmhd", "原神" to "com.miHoYo.Yuanshen")
        /** A 1×1 blue PNG for every image address the answers give. */
        val PNG: ByteArray = ByteArrayOutputStream().also {
            val img = java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 0x325EFC) }
            javax.imageio.ImageIO.write(img, "png", it)
        }.toByteArray()

        /** V2 answers (/api/v4/server/list and info): gzip, then each byte XOR-ed with the key's bytes in turn, then Base64. */
        fun encodeV2(json: ByteArray): ByteArray {
            val zipped = ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(json) } }.toByteArray()
            val k = V2_KEY.toByteArray()
            return Base64.getEncoder().encode(ByteArray(zipped.size) { (zipped[it].toInt() xor k[it % k.size].toInt()).toByte() })
        }

        /** The server this JVM's app talks to: ApiCall reads "wdpod.api.url" once, so tests and the start command share it. */
        val shared: ApiServer by lazy { ApiServer().also { System.setProperty("wdpod.api.url", it.url); serveDnsLookup() } }

        /** This machine's resolver (the first nameserver of /etc/resolv.conf), as the DNS lookup page reports it. */
        val DNS: String = runCatching { java.io.File("/etc/resolv.conf").readLines().first { it.startsWith("nameserver") }.split(Regex("\\s+"))[1] }
            .getOrDefault(InetAddress.getLoopbackAddress().hostAddress)

        /**
         * The page frames its answer, whose fourth word is the resolver. While another process holds port 80
         * (another run's page, which answers alike), this one says so and takes the port as soon as it is free.
         */
        private fun serveDnsLookup() {
            val page = HttpServer.create().apply {
                executor = EXCHANGES
                createContext("/") { ex ->
                    val text = if (ex.requestURI.path == "/dns") "Your DNS server: $DNS" else
                        "<html><body><iframe src='http://${ex.requestHeaders.getFirst("Host")}/dns' frameborder='0'></iframe></body></html>"
                    ex.sendResponseHeaders(200, text.toByteArray().size.toLong())
                    ex.responseBody.use { it.write(text.toByteArray()) }
                }
            }
            fun bind() = runCatching { page.bind(InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0); page.start() }.isSuccess
            if (bind()) return
            println("[api-server] port 80 is held by another process: its DNS lookup page answers until this one can take the port")
            thread(isDaemon = true) { while (!bind()) Thread.sleep(50) }
        }
    }
}

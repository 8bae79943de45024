/*
 * Gathers app-wide helpers in one object: unit and color math, file and cache sizing, content and
 * media queries, permission requests, analytics events, WeChat customer service, and APK
 * signing-block parsing. Login state flows through shared fields: saveUserInfo sets currentUser
 * and mirrors its ids into MMKV, hasLoginCache and isLogin read those ids back, and isVip combines
 * currentUser with versionControl. findApkSigningBlock reads the block from a file channel, and
 * parseSigningBlockEntries then splits that buffer into id-to-value entries. The public mutable
 * fields have no locking; only isRapidRepeat synchronizes, and only around lastCallTime.
 */
package app.util

import android.annotation.TargetApi
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.PointF
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.os.RemoteException
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.PermissionChecker
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager

import com.zenlano.ai.painting.MyApplication
import com.zenlano.ai.painting.R
import com.zenlano.ai.painting.bean.UserBean
import com.zenlano.ai.painting.bean.VersionControlBean
import com.zenlano.ai.painting.ui.activity.MainActivity
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mmkv.MMKV
import com.bytedance.applog.AppLog
import com.huantansheng.easyphotos.setting.Setting
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import net.lucode.hackware.magicindicator.ViewPagerHelper
import org.greenrobot.eventbus.EventBus

import network.AiApiRequests
import network.RetrofitClient
import helper.BusHelper
import util.AppHelper
import com.zenlano.ai.painting.utils.ToastUtils
import util.UserInfoCallback

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.nio.Buffer
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass

import net.lucode.hackware.magicindicator.MagicIndicator

import org.json.JSONException
import org.json.JSONObject

object AppUtils {
    /**
     * Read only by isApplogDisabled below, which reports its negation.
     */
    @JvmField
    var applogEnabled = true

    @JvmField
    var cachedText = ""

    @JvmField
    var cachedIndex = -1

    @JvmField
    var appHelper: AppHelper? = null

    @JvmField
    var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null

    @JvmField
    var sdkInitialized = false

    @JvmField
    var sdkSupported = false

    /**
     * Deletes children depth-first before the directory itself, because delete only removes an
     * empty directory. The first child that fails stops the walk and returns false, and children
     * already removed stay gone. A plain file skips the loop and is deleted directly.
     */
    @JvmStatic
    fun deleteRecursively(file: File?): Boolean {
        if (file != null && file.isDirectory) {
            val files = file.list()
            var i = 0
            while (i < files!!.size) {
                val success = deleteRecursively(File(file, files[i]))
                if (!success) {
                    return false
                }
                i++
            }
        }
        return file!!.delete()
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Double): Int {
        // Adding 0.5 before truncation rounds non-negative values to the nearest pixel. With
        // density 2.0, 10.3 dp gives 20.6 + 0.5 = 21.1, so the result is 21 px.
        return (dp * context.resources.displayMetrics.density + 0.5).toInt()
    }

    @JvmStatic
    @JvmName("emptyMap")
    fun <K, V> emptyMap(): Map<K, V> = kotlin.collections.emptyMap()


    @JvmStatic
    fun charEqualsIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
        // Both the upper-case and the lower-case forms are compared, since some characters only
        // match after one of the two conversions. With ignoreCase false, only exact equality
        // counts.
        if (char1 == char2) return true
        if (!ignoreCase) return false
        return if (Character.toUpperCase(char1) == Character.toUpperCase(char2)) true else Character.toLowerCase(char1) == Character.toLowerCase(char2)
    }

    /**
     * Splits both ARGB colors into 8-bit channels and moves each channel by ratio from start
     * toward end, truncating toward zero. Ratio 0 returns start and ratio 1 returns end. Example:
     * ratio 0.5 from 0xFF000000 to 0xFFFFFFFF keeps alpha 255 and gives 0 + 127.5 → 127 for R, G
     * and B, so the result is 0xFF7F7F7F.
     */
    @JvmStatic
    fun blendColors(ratio: Float, startValue: Int, endValue: Int): Int {
        // The and 0xff after each shift removes the sign bits that shr copies in for colors with
        // the top bit set, such as opaque ones.
        val startA = startValue shr 24 and 0xff
        val startR = startValue shr 16 and 0xff
        val startG = startValue shr 8 and 0xff
        val startB = startValue and 0xff
        val endA = endValue shr 24 and 0xff
        val endR = endValue shr 16 and 0xff
        val endG = endValue shr 8 and 0xff
        val endB = endValue and 0xff
        return startA + ((endA - startA) * ratio).toInt() shl 24 or
                (startR + ((endR - startR) * ratio).toInt() shl 16) or
                (startG + ((endG - startG) * ratio).toInt() shl 8) or
                startB + ((endB - startB) * ratio).toInt()
    }

    /**
     * Milliseconds are truncated to whole seconds, and anything under 1000 ms is raised to one
     * second, so 500 ms shows as 00:01 rather than 00:00.
     */
    @JvmStatic
    fun formatDuration(duration: Long): String {
        var seconds = duration / 1000
        if (seconds == 0L) {
            seconds += 1
        }
        return DateUtils.formatElapsedTime(seconds)
    }

    /**
     * 转文件路径
     */
    @JvmStatic
    fun getDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        // Reads the _data column of the first row that the content resolver returns for uri and
        // the selection. The result is null when the query yields no cursor or no rows, or when
        // the provider rejects the column with IllegalArgumentException, which is only logged. The
        // cursor is closed in finally on every path.
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(
                uri, projection, selection,
                selectionArgs, null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(index)
            }
        } catch (iae: IllegalArgumentException) {
            Log.i(
                "UriUtils",
                String.format(
                    Locale.getDefault(),
                    "getDataColumn: _data - [%s]",
                    iae.message
                )
            )
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * 获取视频时长
     */
    @JvmStatic
    fun getVideoDuration(file: String?): Long {
        // Returns the duration metadata in milliseconds, or 0 when anything fails: an unreadable
        // source, a missing duration key (duration!! throws and is caught) or a non-numeric value.
        // The retriever is released in finally either way.
        var durationMs: Long = 0
        var mmr: MediaMetadataRetriever? = null
        try {
            mmr = MediaMetadataRetriever()
            mmr.setDataSource(file)
            val duration =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            durationMs = duration!!.toLong()
        } catch (e: Exception) {
        } finally {
            if (mmr != null) mmr.release()
        }
        return durationMs
    }

    /**
     * 获取文件夹大小
     *
     * @param file File实例
     * @return long 单位为B
     */
    @JvmStatic
    fun getDirSize(file: File?): Long {
        // Sums file lengths in bytes, recursing into subdirectories. Any exception, such as a null
        // or non-directory argument for which listFiles gives no array, is printed and ends the
        // scan. The result is then whatever was summed before that point, 0 in the simplest case.
        var size: Long = 0
        try {
            val flist = file!!.listFiles()
            //如果是目录则递归计算其内容的总大小
            for (i in flist.indices) {
                size = if (flist[i].isDirectory) {
                    size + getDirSize(flist[i])
                } else {
                    size + flist[i].length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }


    //java 内置对象兼容
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> KClass<T>.toJavaObjectType(): Class<T> {
        // Maps a primitive class to its boxed counterpart. For Int::class the Java class is the
        // primitive int, so Integer is returned; void maps to Void, and non-primitive classes come
        // back unchanged.
        val type = this.java
        if (!type.isPrimitive) {
            return type
        }
        return when (type.name) {
            "double" -> Double::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "void" -> Void::class.java
            "boolean" -> Boolean::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "short" -> Short::class.javaObjectType
            else -> type
        } as Class<T>
    }

    /**
     * Returns the text after the last slash, or the whole path when there is no slash.
     */
    @JvmStatic
    fun getLastPathSegment(path: String?): String {
        // Null and empty paths return the empty string before any split.
        if (TextUtils.isEmpty(path)) {
            return ""
        }
        // Trailing empty pieces are dropped before the last piece is taken, so "a/b/" yields "b".
        // A path of only slashes, such as "/", splits into empty pieces that are all dropped,
        // which leaves nothing and returns "".
        val fileNameArr = path!!.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        return if (fileNameArr.size > 0) {
            fileNameArr[fileNameArr.size - 1]
        } else ""
    }

    /**
     * Adds the external cache size only while external storage is mounted. Each step then divides
     * by 1024, and the first unit whose value is under 1 is used, rounded half-up to two decimals.
     * Example: 1,572,864 bytes is 1536 K, then 1.5 M, so the text is "1.50MB". Anything below 1024
     * bytes is reported as "0K".
     */
    @JvmStatic
    fun getCacheSizeText(context: Context): String {
        var cacheSize = getDirSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getDirSize(context.externalCacheDir)
        }
        val cacheSize_k = cacheSize / 1024.0 //转成K
        var cacheSizeText = ""
        if (cacheSize_k < 1) {
            cacheSizeText = 0.toString() + "K"
        } else {
            val cacheSize_M = cacheSize_k / 1024.0 //转成M
            if (cacheSize_M < 1) {
                cacheSizeText = BigDecimal(cacheSize_k.toString()).setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).toPlainString() + "KB"
            } else {
                val cacheSizeG = cacheSize_M / 1024.0 //转成G
                if (cacheSizeG < 1) {
                    cacheSizeText = BigDecimal(cacheSize_M.toString()).setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    ).toPlainString() + "MB"
                } else {
                    val cacheSizeT = cacheSizeG / 1024.0 //TB
                    if (cacheSizeT < 1) {
                        cacheSizeText = BigDecimal(cacheSizeG.toString()).setScale(
                            2,
                            BigDecimal.ROUND_HALF_UP
                        ).toPlainString() + "GB"
                    } else {
                        cacheSizeText =
                            BigDecimal(cacheSizeT).setScale(2, BigDecimal.ROUND_HALF_UP)
                                .toPlainString() + "TB"
                    }
                }
            }
        }
        return cacheSizeText
    }

    @JvmStatic
    fun getFileUri(context: Context, file: File): Uri? {
        // From Android N on, the URI is built through FileProvider with
        // Setting.fileProviderAuthority. That authority must be set before the first call, or a
        // NullPointerException is thrown. Older versions get a plain file URI.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val authority = Setting.fileProviderAuthority
                ?: throw NullPointerException("Setting.fileProviderAuthority must not be null.")
            FileProvider.getUriForFile(
                context,
                authority,
                file
            )
        } else {
            Uri.fromFile(file)
        }
    }

    @JvmStatic
    fun requestUserInfo(notify: Boolean) {
        AiApiRequests.getInstance()
        val callback = UserInfoCallback(notify)
        val userInfo = RetrofitClient.getInstance().apiService.getUserInfo()
        RetrofitClient.getInstance().enqueue(callback, userInfo)
    }

    @JvmStatic
    fun initPermission(activity: FragmentActivity): PermissionMediator {
        return PermissionX.init(activity)
    }

    @JvmStatic
    fun <T> Continuation<T>.interceptContinuation(): Continuation<T> = intercepted()

    /**
     * The timestamp is stored on every call, repeated or not, so a run of taps each within 1000 ms
     * of the previous one keeps reporting repeats. Example: calls at 5000, 5800 and 6700 ms return
     * false, true, true. The lock on the object keeps the read and the write of lastCallTime
     * together across threads.
     */
    @JvmStatic
    @Synchronized
    fun isRapidRepeat(): Boolean {
        val time = System.currentTimeMillis()
        // 距上次调用不超过1000ms视为重复
        val repeated = time - lastCallTime <= 1000
        lastCallTime = time
        return repeated
    }

    /**
     * Millisecond time of the previous isRapidRepeat call. Its start value of 0 makes the first
     * call count as not repeated.
     */
    @JvmField
    var lastCallTime = 0L

    @JvmStatic
    fun hasPermission(context: Context?, perm: String?): Boolean {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            context!!, perm!!
        )
    }

    @JvmStatic
    fun hasLoginCache(): Boolean {
        // The user counts as logged in when either cached id, the WeChat open id or the unique id,
        // is non-empty. saveUserInfo both writes and clears these two keys.
        val manager = MMKV.defaultMMKV()
        val openId = manager!!.decodeString("CACHE_WECHAT_OPEN_ID")
        val uniqueId = manager.decodeString("CACHE_UNIQUE_ID")
        return !TextUtils.isEmpty(openId) || !TextUtils.isEmpty(uniqueId)
    }

    /**
     * Shares exactly the cache check, so it reflects what saveUserInfo last stored rather than any
     * server state.
     */
    @JvmStatic
    fun isLogin(): Boolean = hasLoginCache()

    /** The feedback screen's label leads to customer service. */
    @JvmStatic
    fun onFeedbackLabelClick() = openWeChatCustomerService()

    /**
     * Set by saveUserInfo and read by isVip. It is null before the first save and after saving
     * null.
     */
    @JvmField
    var currentUser: UserBean? = null

    /**
     * When this is non-null with a nonzero vip_state, isVip reports VIP whatever currentUser
     * holds.
     */
    @JvmField
    var versionControl: VersionControlBean? = null

    /**
     * vip_expire_time is multiplied by 1000 to compare with the millisecond clock, so it is
     * treated as seconds; 0 means no expiry is set and does not count as VIP. Example: an expiry
     * of 1,700,000,000 becomes 1,700,000,000,000 ms, and the user is VIP until the clock passes
     * it. The result is true if either source says so.
     */
    @JvmStatic
    fun isVip(): Boolean {
        val current = System.currentTimeMillis()
        var netVip = false
        val userBean = currentUser
        if (userBean != null && 0L != userBean.vip_expire_time) {
            netVip = userBean.vip_expire_time * 1000 >= current
        }
        var customVersionControl = false
        MyApplication.getInstance().channel
        if (versionControl != null) {
            customVersionControl = versionControl!!.vip_state != 0
        }
        return netVip || customVersionControl
    }

    @JvmStatic
    fun isBlankChar(c: Char): Boolean {
        // isSpaceChar also catches Unicode space separators, such as the no-break space, that
        // isWhitespace excludes, so passing either test marks a char as blank.
        return Character.isWhitespace(c) || Character.isSpaceChar(c)
    }

    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)

    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = java.util.Collections.singletonList(element)

    /**
     * With elements present, the list is a view backed by the vararg array. An empty call returns
     * the shared empty list.
     */
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = if (elements.size > 0) elements.asList() else emptyList()

    /**
     * Nulls are dropped and the remaining elements keep their order.
     */
    @JvmStatic
    fun <T> listOfNotNull(vararg elements: T?): List<T> = elements.filterNotNull()

    @JvmStatic
    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    @JvmStatic
    fun isLightColor(color: Int): Boolean {
        // Computes a weighted brightness of the low 24 bits and ignores alpha: blue × 15 + green ×
        // 75 + red × 38. The sum is divided by 128 through shr 7, since the weights add up to 128,
        // and a value above 200 counts as light. White gives 255 and is light; mid gray 0x808080
        // gives 128 and is not.
        return ((color and 0xff) * 15 + (((0xff00 and color) shr 8) * 75 + ((color and 0xff0000) shr 16) * 38) shr 7) > 200
    }

    /**
     * Gives a HashMap capacity that holds expectedSize entries under a 0.75 load factor without
     * resizing: 12 becomes 12 / 0.75 + 1 = 17. Sizes below 3 just get one extra slot. Sizes of
     * 1073741824 (2^30) and above saturate to Int.MAX_VALUE, and negative sizes are returned
     * unchanged.
     */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int {
        var capacity = expectedSize
        if (capacity >= 0) {
            capacity = if (capacity < 3) {
                capacity + 1
            } else if (capacity < 1073741824) {
                (capacity / 0.75f + 1.0f).toInt()
            } else {
                Int.MAX_VALUE
            }
        }
        return capacity
    }

    /**
     * Kotlin's % keeps the sign of value, so a negative remainder is shifted up by divisor: -7 and
     * 3 give -1, then 2. The result lands in 0 until divisor only for a positive divisor, and a
     * zero divisor throws ArithmeticException.
     */
    @JvmStatic
    fun positiveModulo(value: Int, divisor: Int): Int {
        val remainder = value % divisor
        return if (remainder < 0) remainder + divisor else remainder
    }

    /**
     * Sends a purchase event to AppLog, with is_success written as the string "yes" or "no". If
     * building the JSON throws, the error is logged and no event is sent.
     */
    @JvmStatic
    fun reportPurchase(
        contentType: String?,
        contentName: String?,
        contentId: String?,
        contentNum: Int,
        paymentChannel: String?,
        currency: String?,
        isSuccess: Boolean,
        currencyAmount: Int
    ) {
        try {
            val json = JSONObject()
            json.put("content_type", contentType)
            json.put("content_name", contentName)
            json.put("content_id", contentId)
            json.put("content_num", contentNum)
            json.put("payment_channel", paymentChannel)
            json.put("currency", currency)
            json.put("is_success", if (isSuccess) "yes" else "no")
            json.put("currency_amount", currencyAmount)
            AppLog.onEventV3("purchase", json)
        } catch (e: JSONException) {
            Log.e("GameReportHelper", "JSON handle failed", e)
        }
    }

    /**
     * Follows the same scheme for a register event: the method plus a yes/no success flag. JSON
     * failures are logged and nothing is sent.
     */
    @JvmStatic
    fun reportRegister(method: String?, isSuccess: Boolean) {
        try {
            val json = JSONObject()
            json.put("method", method)
            json.put("is_success", if (isSuccess) "yes" else "no")
            AppLog.onEventV3("register", json)
        } catch (e: JSONException) {
            Log.e("GameReportHelper", "JSON handle failed", e)
        }
    }

    @JvmStatic
    fun <T> optimizeReadOnlyList(list: List<T>): List<T> {
        // A one-element list is copied into a singleton list, and an empty list is replaced by the
        // shared empty list. Longer lists come back as the same instance, so later changes to a
        // mutable source stay visible.
        return when (list.size) {
            0 -> emptyList()
            1 -> singletonListOf(list[0])
            else -> list
        }
    }

    @JvmStatic
    fun recycleBitmap(bitmap: Bitmap?) {
        // The null and isRecycled checks let callers pass any bitmap. System.gc is requested on
        // every call, including when the bitmap is null.
        if (bitmap != null && !bitmap.isRecycled) {
            bitmap.recycle()
        }
        System.gc()
    }

    @JvmStatic
    fun <T> addAllFrom(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean {
        // Collections take the addAll path, while other iterables are added one element at a time.
        // The result is true when at least one add changed the collection.
        if (elements is Collection<*>) {
            return collection.addAll(elements as Collection<T>)
        }
        var changed = false
        for (element in elements) {
            if (collection.add(element)) {
                changed = true
            }
        }
        return changed
    }

    /**
     * Each file gets its own scanFile call with no MIME type and no completion callback, so the
     * caller is not told when scanning finishes.
     */
    @JvmStatic
    fun scanMediaFiles(context: Context, vararg files: File) {
        for (file in files) {
            val paths = arrayOf(file.absolutePath)
            MediaScannerConnection.scanFile(context.applicationContext, paths, null, null)
        }
    }

    /**
     * A given transform wins over all the type checks. Null is passed to append as a CharSequence,
     * which Appendable writes as the text "null". A Char uses the char overload, so it is not
     * converted through toString.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun <T> appendElement(appendable: Appendable, element: T, transform: ((T) -> CharSequence)?) {
        if (transform != null) {
            appendable.append(transform(element))
        } else if (element == null || element is CharSequence) {
            appendable.append(element as CharSequence?)
        } else if (element is Char) {
            appendable.append(element)
        } else {
            appendable.append(element.toString())
        }
    }

    @JvmStatic
    fun <T> singletonSetOf(element: T): Set<T> = Collections.singleton(element)

    /**
     * Updates currentUser first, then mirrors its two ids into MMKV, removing each key whose id is
     * missing. Saving null clears both keys, so hasLoginCache and isLogin turn false. With notify
     * set, EVENT_REFRESH_USER is posted on the default EventBus after the cache is written.
     */
    @JvmStatic
    fun saveUserInfo(user: UserBean?, notify: Boolean) {
        val mmkv = MMKV.defaultMMKV()
        currentUser = user
        if (user != null && !TextUtils.isEmpty(user.wechat_openid)) {
            mmkv!!.encode("CACHE_WECHAT_OPEN_ID", user.wechat_openid)
        } else {
            mmkv!!.remove("CACHE_WECHAT_OPEN_ID")
        }
        if (user != null && !TextUtils.isEmpty(user.unique_id)) {
            mmkv.encode("CACHE_UNIQUE_ID", user.unique_id)
        } else {
            mmkv.remove("CACHE_UNIQUE_ID")
        }
        if (notify) {
            BusHelper.postEvent("EVENT_REFRESH_USER", null, EventBus.getDefault())
        }
    }

    @JvmStatic
    fun bindIndicatorToPager(indicator: MagicIndicator, pager: ViewPager) {
        ViewPagerHelper.bind(indicator, pager)
    }

    @JvmStatic
    fun singleChar(chars: CharArray): Char {
        val length = chars.size
        if (length == 0) {
            throw NoSuchElementException("Array is empty.")
        }
        if (length != 1) {
            throw IllegalArgumentException("Array has more than one element.")
        }
        return chars[0]
    }

    /**
     * The blur is written back into the given bitmap through output.copyTo, so the input is
     * changed in place and the same instance is returned. The RenderScript context is destroyed in
     * finally, even when a step throws RSRuntimeException.
     */
    @TargetApi(18)
    @JvmStatic
    @Throws(RSRuntimeException::class)
    fun blurBitmap(context: Context, bitmap: Bitmap, radius: Int): Bitmap {
        val script = RenderScript.create(context)
        try {
            script.setMessageHandler(RenderScript.RSMessageHandler())
            val input = Allocation.createFromBitmap(script, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1)
            val output = Allocation.createTyped(script, input.type)
            val blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script))
            blur.setInput(input)
            blur.setRadius(radius.toFloat())
            blur.forEach(output)
            output.copyTo(bitmap)
        } finally {
            script.destroy()
        }
        return bitmap
    }

    /**
     * Opens the system detail screen for the package with startActivityForResult and request code
     * 14, so the result returns to this activity's onActivityResult with that code.
     */
    @JvmStatic
    fun openAppSettings(activity: Activity, packageName: String) {
        val uri = Uri.parse("package:$packageName")
        activity.startActivityForResult(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri), 14)
    }

    // 从 EOCD 定位中央目录，再读取其前面的 APK 签名块，返回签名块及其偏移
    @JvmStatic
    @Throws(IOException::class)
    fun findApkSigningBlock(channel: FileChannel): Pair<ByteBuffer, Long> {
        val size = channel.size()
        // 22 bytes is the fixed part of an EOCD record, so a smaller file cannot contain one.
        if (size < 22L) {
            throw IOException("APK too small for ZIP End of Central Directory (EOCD) record")
        }
        // Scans backward for the EOCD start one byte at a time, assuming a comment of 0, 1, 2 and
        // more bytes, up to 65535 or the file size. A candidate is accepted only when the
        // signature matches and the stored comment length at offset 20 equals the assumed size,
        // which rejects signature bytes that happen to lie inside a comment. For a 1000-byte file
        // with no comment, the first candidate is 978, and its length field is read at 998.
        val maxEocdPosition = size - 22L
        val maxCommentSize = Math.min(maxEocdPosition, 65535L)
        var commentSize = 0
        while (true) {
            val offset = commentSize.toLong()
            if (offset > maxCommentSize) {
                throw IOException("ZIP End of Central Directory (EOCD) record not found")
            }
            val eocdPosition = maxEocdPosition - offset
            val magic = ByteBuffer.allocate(4)
            channel.position(eocdPosition)
            channel.read(magic)
            magic.order(ByteOrder.LITTLE_ENDIAN)
            if (magic.getInt(0) == 101010256) {
                val commentLengthBuffer = ByteBuffer.allocate(2)
                channel.position(eocdPosition + 20L)
                channel.read(commentLengthBuffer)
                commentLengthBuffer.order(ByteOrder.LITTLE_ENDIAN)
                val commentLength = commentLengthBuffer.getShort(0)
                if (commentLength.toInt() == commentSize) {
                    val centralDirOffsetBuffer = ByteBuffer.allocate(4)
                    centralDirOffsetBuffer.order(ByteOrder.LITTLE_ENDIAN)
                    // size - commentLength - 6 is EOCD offset 16, where the 4-byte central
                    // directory offset is stored.
                    channel.position(channel.size() - commentLength - 6L)
                    channel.read(centralDirOffsetBuffer)
                    val centralDirOffset = centralDirOffsetBuffer.getInt(0).toLong()
                    // 32 bytes is the least room for a signing block's 8-byte header plus its
                    // 24-byte footer.
                    if (centralDirOffset < 32L) {
                        throw IOException("APK too small for APK Signing Block. ZIP Central Directory offset: $centralDirOffset")
                    }
                    // The 24-byte footer ends exactly at the central directory: an 8-byte size
                    // followed by two 8-byte magic values, all little-endian.
                    channel.position(centralDirOffset - 24L)
                    val footer = ByteBuffer.allocate(24)
                    channel.read(footer)
                    footer.order(ByteOrder.LITTLE_ENDIAN)
                    if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
                        throw IOException("No APK Signing Block before ZIP Central Directory")
                    }
                    val blockSizeInFooter = footer.getLong(0)
                    // The footer size excludes the leading 8-byte size field, hence totalSize = 8
                    // + size. With a footer size of 4088 and the central directory at 100000, the
                    // block spans 4096 bytes starting at 95904. The upper bound keeps 8 + size
                    // within Int range for the allocation.
                    if (blockSizeInFooter < footer.capacity() || blockSizeInFooter > 2147483639L) {
                        throw IOException("APK Signing Block size out of range: $blockSizeInFooter")
                    }
                    val totalSize = (8L + blockSizeInFooter).toInt()
                    val blockOffset = centralDirOffset - totalSize
                    if (blockOffset < 0L) {
                        throw IOException("APK Signing Block offset out of range: $blockOffset")
                    }
                    channel.position(blockOffset)
                    val block = ByteBuffer.allocate(totalSize)
                    channel.read(block)
                    block.order(ByteOrder.LITTLE_ENDIAN)
                    // The header's copy of the size must match the footer's, which confirms the
                    // computed start. Reading advances the returned buffer's position, so
                    // parseSigningBlockEntries works from capacity and absolute positions instead.
                    val blockSizeInHeader = block.getLong(0)
                    if (blockSizeInHeader != blockSizeInFooter) {
                        throw IOException(
                            "APK Signing Block sizes in header and footer do not match: $blockSizeInHeader vs $blockSizeInFooter"
                        )
                    }
                    return Pair(block, blockOffset)
                }
            }
            // After each rejected candidate, one more byte of comment is assumed.
            commentSize++
        }
    }

    /**
     * Empty and one-element arrays use the shared empty list and a singleton list. Larger arrays
     * are copied into a new mutable list, so later writes to the array do not show through.
     */
    @JvmStatic
    fun <T> arrayToList(array: Array<out T>): List<T> {
        return when (array.size) {
            0 -> emptyList()
            1 -> singletonListOf(array[0])
            else -> array.toMutableList()
        }
    }

    /**
     * Collects only the missing permissions and requests them together with request code 12. The
     * grant result arrives later through the activity's permission callback, so false means a
     * request was started, not that it was denied. With no permissions, or all of them already
     * granted, it returns true without making a request.
     */
    @JvmStatic
    fun checkAndRequestPermissions(activity: Activity, vararg permissions: String): Boolean {
        val list = ArrayList<String>()
        var granted = true
        for (permission in permissions) {
            if (PermissionChecker.checkSelfPermission(activity, permission) != PermissionChecker.PERMISSION_GRANTED) {
                list.add(permission)
                granted = false
            }
        }
        if (!granted) {
            ActivityCompat.requestPermissions(activity, list.toTypedArray(), 12)
        }
        return granted
    }

    /**
     * A later pair whose key already exists overwrites the earlier value. destination is returned
     * so calls can be chained.
     */
    @JvmStatic
    fun <K, V, M : MutableMap<in K, in V>> pairsToMap(pairs: Iterable<Pair<K, V>>, destination: M): M {
        for (pair in pairs) {
            destination.put(pair.component1(), pair.component2())
        }
        return destination
    }

    /**
     * Accepts radix 2 through 36 inclusive and returns it unchanged.
     */
    @JvmStatic
    fun checkRadix(radix: Int): Int {
        if (2 > radix || 36 < radix) {
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }
        return radix
    }

    /**
     * LinkedHashMap keeps the source's iteration order in the copy.
     */
    @JvmStatic
    fun <K, V> copyToMutableMap(map: Map<out K, V>): MutableMap<K, V> {
        return LinkedHashMap(map)
    }

    /**
     * Both comparisons are strict, so equal levels are rejected: min must be below mid, and mid
     * below max.
     */
    @JvmStatic
    fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
        if (minZoom >= midZoom) {
            throw IllegalArgumentException("Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value")
        }
        if (midZoom >= maxZoom) {
            throw IllegalArgumentException("Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value")
        }
    }

    /**
     * Only the first entry from the iterator is kept. An empty map throws NoSuchElementException,
     * and a larger map loses its other entries.
     */
    @JvmStatic
    fun <K, V> toSingletonMap(map: Map<out K, V>): Map<K, V> {
        val entry = map.entries.iterator().next()
        return Collections.singletonMap(entry.key, entry.value)
    }

    /**
     * Without a pending cause, a failure from close propagates. With one, a close failure is
     * attached to cause as suppressed and swallowed, so the caller can rethrow the original; the
     * identity check avoids adding cause to itself.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable != null) {
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    if (cause !== closeException) {
                        cause.addSuppressed(closeException)
                    }
                }
            }
        }
    }

    /**
     * MainActivity.mWXapi must be set up before this call. Without WeChat installed, a resource
     * toast is shown. Below the required API level, no chat request is sent and a long toast is
     * shown instead.
     */
    @JvmStatic
    fun openWeChatCustomerService() {
        if (!MainActivity.mWXapi.isWXAppInstalled()) {
            ToastUtils.showRes(R.string.tip_no_wechat)
            return
        }
        if (MainActivity.mWXapi.getWXAppSupportAPI() >= 671090490) {
            val req = WXOpenCustomerServiceChat.Req()
            req.corpId = "YOUR_CORP_ID"
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            MainActivity.mWXapi.sendReq(req)
        } else {
            ToastUtils.show("\u5fae\u4fe1\u7248\u672c\u8fc7\u4f4e\uff0c\u8bf7\u5347\u81f3\u6700\u65b0\u7248\u672c", Toast.LENGTH_LONG)
        }
    }

    @JvmStatic
    fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int {
        // Non-collections return default, because their size is unknown without iterating.
        return if (iterable is Collection<*>) iterable.size else default
    }

    /**
     * toIndex equal to size is allowed, matching an exclusive end index.
     */
    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    /**
     * Result.failure is boxed as Any, so Java callers receive the Result object that holds the
     * exception.
     */
    @JvmStatic
    fun createFailure(exception: Throwable): Any {
        return Result.failure<Any?>(exception)
    }

    @JvmStatic
    fun stateToString(state: Int): String {
        return when (state) {
            0 -> "STATE_DEFAULT"
            1 -> "STATE_ENABLED"
            2 -> "STATE_DISABLED"
            else -> "UNKNOWN"
        }
    }

    /**
     * A null key gives "applog_null", since the string template prints null as text.
     */
    @JvmStatic
    fun applogKey(key: String?): String {
        return "applog_$key"
    }

    /**
     * StringBuilder.append of a null String appends "null", so newBuilder(null) starts with that
     * text.
     */
    @JvmStatic
    fun newBuilder(text: String?): StringBuilder {
        return StringBuilder().append(text)
    }

    /**
     * Expects a buffer laid out as findApkSigningBlock returns it and splits the pairs between
     * header and footer into an id-to-value map. Each entry is an 8-byte length that counts the
     * 4-byte id plus the value, then the id, then length - 4 value bytes. A length of 12 means an
     * id and 8 value bytes, and the next entry starts 12 bytes after the length field. Values are
     * slices sharing content with the input, and a repeated id replaces the earlier value.
     */
    @JvmStatic
    fun parseSigningBlockEntries(buffer: ByteBuffer): Map<Int, ByteBuffer> {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN) {
            throw IllegalArgumentException("ByteBuffer byte order must be little endian")
        }
        // 去掉头部 8 字节的大小字段和尾部 24 字节（大小 + 魔数）
        val end = buffer.capacity() - 24
        if (end < 8) {
            throw IllegalArgumentException("end < start: $end < 8")
        }
        val capacity = buffer.capacity()
        if (end > buffer.capacity()) {
            throw IllegalArgumentException("end > capacity: $end > $capacity")
        }
        // Position and limit are changed only to cut the slice and are restored in finally, so the
        // caller's buffer looks unchanged afterward, whether or not slicing succeeds.
        val originalLimit = buffer.limit()
        val originalPosition = buffer.position()
        var entryCount = 0
        val pairs: ByteBuffer = try {
            (buffer as Buffer).position(0)
            (buffer as Buffer).limit(end)
            (buffer as Buffer).position(8)
            val slice = buffer.slice()
            slice.order(buffer.order())
            slice
        } finally {
            (buffer as Buffer).position(0)
            (buffer as Buffer).limit(originalLimit)
            (buffer as Buffer).position(originalPosition)
        }
        val entries = LinkedHashMap<Int, ByteBuffer>()
        while (pairs.hasRemaining()) {
            entryCount++
            if (pairs.remaining() < 8) {
                throw IOException("Insufficient data to read size of APK Signing Block entry #$entryCount")
            }
            val lengthLong = pairs.long
            // Each length must cover at least the 4-byte id, must fit in an Int, and must not run
            // past the remaining bytes.
            if (lengthLong < 4L || lengthLong > 2147483647L) {
                throw IOException("APK Signing Block entry #$entryCount size out of range: $lengthLong")
            }
            var length = lengthLong.toInt()
            // This is computed right after the length is read, so the loop skips exactly length
            // bytes, whatever the value slicing does to the position.
            val nextEntryPosition = pairs.position() + length
            if (length > pairs.remaining()) {
                throw IOException(
                    "APK Signing Block entry #$entryCount size out of range: $length, available: ${pairs.remaining()}"
                )
            }
            val id = pairs.int
            length -= 4
            if (length < 0) {
                throw IllegalArgumentException("size: $length")
            }
            val entryLimit = pairs.limit()
            val entryStart = pairs.position()
            val entryEnd = length + entryStart
            if (entryEnd < entryStart || entryEnd > entryLimit) {
                throw BufferUnderflowException()
            }
            (pairs as Buffer).limit(entryEnd)
            // The limit was narrowed to the entry end only for slice, and it is restored in
            // finally so later entries can still be read.
            val value: ByteBuffer = try {
                val slice = pairs.slice()
                slice.order(pairs.order())
                (pairs as Buffer).position(entryEnd)
                slice
            } finally {
                (pairs as Buffer).limit(entryLimit)
            }
            entries[id] = value
            (pairs as Buffer).position(nextEntryPosition)
        }
        return entries
    }

    /**
     * apply updates memory at once and writes to disk in the background; no success result is
     * returned.
     */
    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String?, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun isApplogDisabled(): Boolean {
        return !applogEnabled
    }

    /**
     * True when any bit of flag is set in flags. For a multi-bit flag, one matching bit is enough,
     * and flag 0 always gives false.
     */
    @JvmStatic
    fun hasFlag(flags: Int, flag: Int): Boolean {
        return (flags and flag) != 0
    }

    /**
     * Performs the same any-shared-bit test as hasFlag.
     */
    @JvmStatic
    fun hasBit(flags: Int, bit: Int): Boolean {
        return (flags and bit) != 0
    }
}

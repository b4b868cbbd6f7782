package app.dialog

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.util3.AppUtils2
import cache.CacheHolder
import com.library.glue.R
import com.velromex.heybang.framework.core.MessageBox
import com.velromex.heybang.mall.MallTaskCallback
import com.velromex.heybang.settled.cate.CateOrderListFragment2
import com.velromex.heybang.settled.cate.CateViewModel
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Random

object UiUtils {
    @JvmField
    var loadingDialog: AlertDialog? = null

    @JvmField
    var vector: androidx.compose.ui.graphics.vector.e? = null

    /** 把两个 float 的原始位拼成一个 long（第一个在高 32 位）。 */
    @JvmStatic
    fun packFloats(f: Float, f1: Float): Long {
        val l = f.toRawBits().toLong()
        return (f1.toRawBits().toLong() and 0xffffffffL) or (l shl 32)
    }

    /** 把两个 float 的原始位拼成一个 long（第一个在高 32 位）。 */
    @JvmStatic
    fun packFloatPair(f: Float, f1: Float): Long {
        val l = f.toRawBits().toLong()
        return (f1.toRawBits().toLong() and 0xffffffffL) or (l shl 32)
    }

    /** 读取 clouduuid 系统属性；取不到时用时间与随机数生成 16 字节再编码。 */
    @JvmStatic
    fun getCloudUuid(): String? {
        @Suppress("UNUSED_VARIABLE")
        val mode = IdUtils.mode
        var s = PrefsUtils.getSystemProperty("ro.aliyun.clouduuid")
        if (TextUtils.isEmpty(s)) {
            s = PrefsUtils.getSystemProperty("ro.sys.aliyun.clouduuid")
        }
        if (TextUtils.isEmpty(s)) {
            s = ""
            try {
                s = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID")
                    .invoke(null) as String?
            } catch (e: Exception) {
            }
        }
        if (IdUtils.isInvalid(s)) {
            val i = (System.currentTimeMillis() / 1000L).toInt()
            val i1 = System.nanoTime().toInt()
            val nextInt = Random().nextInt()
            val nextInt1 = Random().nextInt()
            val bs = ByteUtils.intToBytes(i)
            val bs1 = ByteUtils.intToBytes(i1)
            val bs2 = ByteUtils.intToBytes(nextInt)
            val bs3 = ByteUtils.intToBytes(nextInt1)
            val bs4 = ByteArray(16)
            System.arraycopy(bs, 0, bs4, 0, 4)
            System.arraycopy(bs1, 0, bs4, 4, 4)
            System.arraycopy(bs2, 0, bs4, 8, 4)
            System.arraycopy(bs3, 0, bs4, 12, 4)
            s = NetUtils.encodeBytes(bs4)
        }
        return s
    }

    @JvmStatic
    fun observeResult(liveData: P_2, host: ImageUploadBuilder, box: MessageBox, s: String?, i: Int) {
        val fragment = if (host is CateOrderListFragment2) host else null
        liveData.d(host as E_2, MallTaskCallback(host, i, fragment, box, s, 4))
    }

    /** 可为 null 的比较：null 小于任何非 null 值。 */
    @JvmStatic
    fun compareNullable(comparable: Comparable<*>?, comparable1: Comparable<*>?): Int {
        if (comparable === comparable1) {
            return 0
        }
        if (comparable == null) {
            return -1
        }
        if (comparable1 == null) {
            return 1
        }
        @Suppress("UNCHECKED_CAST")
        return (comparable as Comparable<Any>).compareTo(comparable1)
    }

    @JvmStatic
    @Synchronized
    fun dismissLoading() {
        val current = loadingDialog
        if (current != null && current.isShowing) {
            current.dismiss()
            loadingDialog = null
        }
    }

    @JvmStatic
    fun hasMainLooper(): Boolean {
        var z = false
        try {
            if (Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null) {
                z = true
            }
        } catch (e: ClassNotFoundException) {
        } catch (e: NoSuchMethodException) {
        } catch (e: IllegalAccessException) {
        } catch (e: InvocationTargetException) {
        }
        return z
    }

    @JvmStatic
    fun singletonList(o: Any?): List<Any?> {
        return Collections.singletonList(o)
    }

    @JvmStatic
    fun larger(e1: OrderedValue, e2: OrderedValue): Comparable<*> {
        return if (e1.compareTo(e2) < 0) e2 else e1
    }

    @JvmStatic
    fun obtainCateViewModel(owner: q0_2): m0_2 {
        return androidx.compose.ui.input.pointer.g_2(owner, CacheHolder(7)).m(CateViewModel::class.java)
    }

    /** 按 [MessageBox] 的类型调用对应接口并观察结果。 */
    @JvmStatic
    fun handleMessageAction(host: ImageUploadBuilder, box: MessageBox, s: String?, s1: String?) {
        when (box.type) {
            1 -> if (host is q0_2) {
                val viewModel = obtainCateViewModel(host) as CateViewModel
                val body = RequestParams.build(s)
                observeResult(viewModel.request(NetUtils.createApi("https://api.mall.example/").confirmMessage(body)), host, box, s, -1)
            } else {
                Hints.unsupportedHost()
            }
            2 -> if (host is q0_2) {
                val viewModel = obtainCateViewModel(host) as CateViewModel
                val body = RequestParams.build(s)
                observeResult(viewModel.request(NetUtils.createApi("https://api.mall.example/").rejectMessage(body)), host, box, s, -1)
            } else {
                Hints.unsupportedHost()
            }
            3 -> if (host is q0_2) {
                val viewModel = obtainCateViewModel(host) as CateViewModel
                val body = RequestParams.build(s)
                observeResult(viewModel.request(NetUtils.createApi("https://api.mall.example/").cancelMessage(body)), host, box, s, -1)
            } else {
                Hints.unsupportedHost()
            }
            4 -> if (host is q0_2) {
                if (s1 != null && !TextUtils.isEmpty(s1)) {
                    val viewModel = obtainCateViewModel(host) as CateViewModel
                    val body = RequestParams.build(s1)
                    observeResult(viewModel.request(NetUtils.createApi("https://api.mall.example/").replyMessage(body)), host, box, s, 2131954715)
                } else {
                    Hints.emptyContent()
                }
            } else {
                Hints.unsupportedHost()
            }
        }
    }

    @JvmStatic
    fun pushIntArgument(scope: androidx.compose.runtime.changelist.E_2, i: Int, i1: Int) {
        val i2 = 1 shl i
        val g1 = scope.g
        if ((g1 and i2) != 0) {
            // 总会抛出异常
            androidx.compose.runtime.c_2.Z("Already pushed argument " + scope.h().c(i))
        }
        scope.g = i2 or g1
        scope.c[scope.d - scope.h().a + i] = i1
    }

    @JvmStatic
    fun pushObjectArgument(scope: androidx.compose.runtime.changelist.E_2, i: Int, o: Any?) {
        val i1 = 1 shl i
        val h = scope.h
        if ((h and i1) != 0) {
            // 总会抛出异常
            androidx.compose.runtime.c_2.Z("Already pushed argument " + scope.h().d(i))
        }
        scope.h = i1 or h
        scope.e[scope.f - scope.h().b + i] = o
    }

    @JvmStatic
    @Synchronized
    fun showLoading(context: Context) {
        showLoadingDialog(context)
    }

    @JvmStatic
    @Synchronized
    fun showLoadingDialog(context: Context) {
        val current = loadingDialog
        if (current == null || !current.isShowing) {
            val builder = AlertDialog.Builder(context, R.style.Glue_Loading_Dialog)
            val view = LayoutInflater.from(context).inflate(R.layout.glue1_dialog_loading2, null)
            val bar = view.findViewById<ProgressBar>(R.id.progress_loading)
            builder.setView(view)
            val dialog = builder.create()
            loadingDialog = dialog
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawable(null)
                window.setDimAmount(0.35f)
            }
            dialog.show()
        }
    }

    @JvmStatic
    fun throwIllegalArgument(s: String) {
        throw IllegalArgumentException(s)
    }

    @JvmStatic
    fun throwIllegalState(s: String) {
        throw IllegalStateException(s)
    }

    @JvmStatic
    fun throwStateError(s: String) {
        throw IllegalStateException(s)
    }

    @JvmStatic
    fun toExtractedText(value: B_2): ExtractedText {
        val text = ExtractedText()
        val a = value.a.a
        text.text = a
        text.startOffset = 0
        text.partialEndOffset = a.length
        text.partialStartOffset = -1
        val b = value.b
        text.selectionStart = J.f(b)
        text.selectionEnd = J.e(b)
        // 不含换行时标记为单行
        text.flags = if (!value.a.a.contains('\n')) 1 else 0
        return text
    }
}

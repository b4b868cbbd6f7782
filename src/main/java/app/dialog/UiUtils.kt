/*
 * Gathers static helpers for the UI layer: value packing and comparison, clipboard copy, and a
 * single shared loading dialog whose reference lives in loadingDialog and is guarded by this
 * object's monitor. The main flow is requestByAction. It picks an order endpoint from the message
 * box code and gets the owner's CateViewModel through obtainCateViewModel. It then wraps the call
 * in throttledRequest and passes the resulting LiveData to observeResult, which binds a
 * MallTaskCallback to the host's lifecycle. The loading helpers keep at most one visible dialog
 * and clear the reference when that dialog is dismissed.
 */
package app.dialog

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.helper.AppUtils
import app.util3.AppUtils2
import cache.CacheHolder
import com.library.glue.R
import com.velromex.heybang.framework.core.MessageBox
import com.velromex.heybang.mall.MallTaskCallback
import com.velromex.heybang.settled.cate.CateOrderListFragment2
import com.velromex.heybang.settled.cate.CateViewModel
import java.lang.reflect.InvocationTargetException
import java.util.Collections

object UiUtils {
    /**
     * Holds only the dialog currently on screen, or null; it is read and written under this
     * object's lock by the synchronized methods and by the dismiss listener.
     */
    @JvmField
    var loadingDialog: AlertDialog? = null

    /** 把两个 float 的原始位拼成一个 long（第一个在高 32 位）。 */
    @JvmStatic
    fun packFloats(f: Float, f1: Float): Long {
        val l = f.toRawBits().toLong()
        // Masking the low half stops a negative raw pattern from sign-extending over the high
        // word; e.g. 1f (0x3F800000) and -0f (0x80000000) give 0x3F80000080000000.
        return (f1.toRawBits().toLong() and 0xffffffffL) or (l shl 32)
    }

    /** 把两个 float 的原始位拼成一个 long（第一个在高 32 位）。 */
    @JvmStatic
    fun packFloatPair(f: Float, f1: Float): Long {
        val l = f.toRawBits().toLong()
        // Uses the same packing as packFloats, so both methods give identical results for
        // identical arguments.
        return (f1.toRawBits().toLong() and 0xffffffffL) or (l shl 32)
    }

    @JvmStatic
    fun observeResult(liveData: MutableLiveData<*>, host: Any, box: MessageBox, s: String?, i: Int) {
        // Only a CateOrderListFragment2 host is forwarded as the fragment, and other hosts pass
        // null there; the host must also be a LifecycleOwner, or the cast below throws
        // ClassCastException.
        val fragment = if (host is CateOrderListFragment2) host else null
        @Suppress("UNCHECKED_CAST")
        (liveData as MutableLiveData<Any?>).observe(host as LifecycleOwner, MallTaskCallback(host, i, fragment, box, s, 4))
    }

    /** 可为 null 的比较：null 小于任何非 null 值。 */
    @JvmStatic
    fun compareNullable(comparable: Comparable<*>?, comparable1: Comparable<*>?): Int {
        // The identity check also covers the case where both values are null, which returns 0;
        // e.g. (null, "a") gives -1 and ("a", null) gives 1.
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
        // A dialog that exists but is not showing keeps its reference here; only a visible dialog
        // is dismissed and forgotten.
        if (current != null && current.isShowing) {
            current.dismiss()
            loadingDialog = null
        }
    }

    /** Puts text on the clipboard as plain text; callers show their own "copied" toast. */
    @JvmStatic
    fun copyText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboard?.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    @JvmStatic
    fun hasMainLooper(): Boolean {
        var z = false
        try {
            // Looks up the static getMainLooper by reflection so the check can run where Android
            // classes are absent. The result is false when the class or method is missing, when
            // access fails, when the call throws, or when it returns null.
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
        // Returns an immutable one-element list; calling add or set on it throws
        // UnsupportedOperationException.
        return Collections.singletonList(o)
    }

    @JvmStatic
    fun larger(e1: Comparable<Any>, e2: Comparable<Any>): Comparable<*> {
        // Ties return e1, so e2 is returned only when it is strictly greater.
        return if (e1.compareTo(e2) < 0) e2 else e1
    }

    @JvmStatic
    fun obtainCateViewModel(owner: ViewModelStoreOwner): ViewModel {
        // The provider returns the instance already stored for this owner when one exists; the
        // CacheHolder factory is used only to create the first one.
        return ViewModelProvider(owner, CacheHolder(7)).get(CateViewModel::class.java)
    }

    /** 按 [MessageBox] 的类型调用对应接口并观察结果。 */
    @JvmStatic
    fun requestByAction(host: Any, box: MessageBox, s: String?, s1: String?) {
        // Codes 1 to 3 send the order id s to accept the order, mark the meal ready, or mark it
        // delivered. Code 4 verifies s1, and any other code does nothing. Hosts that are not a
        // ViewModelStoreOwner get the default toast instead.
        when (box.code) {
            1 -> if (host is ViewModelStoreOwner) {
                val viewModel = obtainCateViewModel(host) as CateViewModel
                observeResult(viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").acceptOrder(s)), host, box, s, -1)
            } else {
                AppUtils.showDefaultToast()
            }
            2 -> if (host is ViewModelStoreOwner) {
                val viewModel = obtainCateViewModel(host) as CateViewModel
                observeResult(viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").markMealReady(s)), host, box, s, -1)
            } else {
                AppUtils.showDefaultToast()
            }
            3 -> if (host is ViewModelStoreOwner) {
                val viewModel = obtainCateViewModel(host) as CateViewModel
                observeResult(viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").markDelivered(s)), host, box, s, -1)
            } else {
                AppUtils.showDefaultToast()
            }
            4 -> if (host is ViewModelStoreOwner) {
                // The verification code must be non-empty; otherwise a warning toast is shown and
                // no request is made. When the request is sent, s still goes to the observer as
                // the order id.
                if (s1 != null && !TextUtils.isEmpty(s1)) {
                    val viewModel = obtainCateViewModel(host) as CateViewModel
                    observeResult(viewModel.throttledRequest(AppUtils2.createServer("https://api.mall.example/").verifyCode(s1)), host, box, s, 2131954715)
                } else {
                    AppUtils.showWarningToast()
                }
            } else {
                AppUtils.showDefaultToast()
            }
        }
    }

    @JvmStatic
    @Synchronized
    fun showLoading(context: Context) {
        // Both methods synchronize on this object, and the lock is reentrant, so delegating here
        // cannot deadlock.
        showLoadingDialog(context)
    }

    @JvmStatic
    @Synchronized
    fun showLoadingDialog(context: Context) {
        val current = loadingDialog
        // A dialog that is already showing is left as it is, so repeated calls do not stack
        // dialogs.
        if (current == null || !current.isShowing) {
            val builder = AlertDialog.Builder(context, R.style.Glue_Loading_Dialog)
            val view = LayoutInflater.from(context).inflate(R.layout.glue1_dialog_loading2, null)
            val bar = view.findViewById<ProgressBar>(R.id.progress_loading)
            builder.setView(view)
            val dialog = builder.create()
            loadingDialog = dialog
            // The back action dismisses the dialog, but a tap outside it does not.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnDismissListener {
                synchronized(this) {
                    // The identity check protects a newer dialog's reference. An older dialog's
                    // dismissal can arrive after a new dialog was stored, and without this check
                    // it would clear the new reference.
                    if (loadingDialog === dialog) {
                        loadingDialog = null
                    }
                }
            }
            val window = dialog.window
            if (window != null) {
                // Clearing the window background means only the inflated layout is drawn, over a
                // 35% dim.
                window.setBackgroundDrawable(null)
                window.setDimAmount(0.35f)
            }
            dialog.show()
        }
    }

    @JvmStatic
    fun throwIllegalArgument(s: String) {
        // This method always throws, so its Unit return is never reached.
        throw IllegalArgumentException(s)
    }

    @JvmStatic
    fun throwIllegalState(s: String) {
        throw IllegalStateException(s)
    }

    @JvmStatic
    fun throwStateError(s: String) {
        // Throws the same exception type as throwIllegalState.
        throw IllegalStateException(s)
    }
}

package app.order.label

import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.ViewGroup
import android.view.translation.ViewTranslationResponse
import android.widget.TextView
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.YuvImage
import androidx.appcompat.app.m_2
import androidx.constraintlayout.motion.widget.E_2
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.j_2
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.profileinstaller.h_2
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.ResultMetadataType
import com.journeyapps.barcodescanner.SourceData
import com.library.sheet.MultiStatePageManager
import com.velromex.heybang.MyApplication
import com.velromex.heybang.framework.component2.CustomDragLayout
import com.velromex.heybang.framework.repository.model.AiChatMessageModel
import com.velromex.heybang.mine.AiAssistantActivity
import com.velromex.heybang.mine.AiChatDialogueActivity
import app.binding.ChatScreenBinding
import font.TypefaceListener
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.Date
import java.util.Random

/**
 * Runs one of several unrelated actions chosen by kind. target and payload are cast to whatever
 * types that kind expects, so a mismatched pair throws ClassCastException when run() is called,
 * not when the task is built. Any kind above 11 is handled as a strict-mode violation.
 */
class DispatchTask : Runnable {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    constructor(layout: CustomDragLayout, label: TextView, view: TextView, text: String?) {
        // This constructor always makes a kind 0 task. The view and text arguments are not stored;
        // only layout and label reach run().
        kind = 0
        target = layout
        payload = label
    }

    /**
     * The argument order is target, kind, payload, which differs from the field order.
     */
    constructor(target: Any?, kind: Int, payload: Any?) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun run() {
        when (kind) {
            0 -> {
                val dragLayout = target as CustomDragLayout
                val label = payload as TextView
                var hidden: Boolean
                if (dragLayout.getVisibility() == View.GONE) {
                    hidden = true
                } else {
                    hidden = false
                }
                // The lock is the OrderLabels class object, so this placement never overlaps other
                // code that locks on that class.
                synchronized(OrderLabels::class.java) {
                    val context: Context = MyApplication.appContext
                    val resources = context.getResources()
                    val dimensionPixelSize = resources.getDimensionPixelSize(2131165393)
                    val dimensionPixelSize1 = resources.getDimensionPixelSize(2131165388)
                    val dimensionPixelSize2 = resources.getDimensionPixelSize(2131165685)
                    val dimensionPixelSize3 = resources.getDimensionPixelSize(2131165394)
                    val dimensionPixelSize4 = resources.getDimensionPixelSize(2131165389)
                    val dimensionPixelSize5 = resources.getDimensionPixelSize(2131165385)
                    val dimensionPixelSize6 = resources.getDimensionPixelSize(2131165383)
                    // A hidden layout is placed near the bottom of the screen; a visible one keeps its current top.
                    if (hidden) {
                        // The layout width is the label's current width plus dimensionPixelSize3,
                        // so a label that has not been measured yet gives a width of only that
                        // padding. left puts the right edge dimensionPixelSize5 short of the c_2.j
                        // value.
                        val width = label.getWidth() + dimensionPixelSize3
                        val left = com.bumptech.glide.c_2.j(MyApplication.appContext) - width - dimensionPixelSize5
                        val top = com.bumptech.glide.c_2.i(MyApplication.appContext) - dimensionPixelSize4 - dimensionPixelSize6
                        dragLayout.relayout(left, top, left + width, dimensionPixelSize4 + top)
                        dragLayout.excludeLeft = 0
                        // The exclude rectangle is relative to the layout. It spans from 0 to
                        // width - dimensionPixelSize across and from 0 to dimensionPixelSize1 +
                        // dimensionPixelSize2 down, and both branches set it the same way.
                        dragLayout.excludeRight = width - dimensionPixelSize
                        dragLayout.excludeTop = 0
                        dragLayout.excludeBottom = dimensionPixelSize1 + dimensionPixelSize2
                    } else {
                        val location = IntArray(2)
                        dragLayout.getLocationOnScreen(location)
                        val width = label.getWidth() + dimensionPixelSize3
                        val left = com.bumptech.glide.c_2.j(MyApplication.appContext) - width - dimensionPixelSize5
                        // The current on-screen top is kept, so a visible layout only moves
                        // sideways and takes the fixed height dimensionPixelSize4.
                        val top = location[1]
                        dragLayout.relayout(left, top, left + width, dimensionPixelSize4 + top)
                        dragLayout.excludeLeft = 0
                        dragLayout.excludeRight = width - dimensionPixelSize
                        dragLayout.excludeTop = 0
                        dragLayout.excludeBottom = dimensionPixelSize1 + dimensionPixelSize2
                    }
                    dragLayout.setVisibility(View.VISIBLE)
                }
            }

            1 -> {
                val runnable = payload as Runnable
                val executor = target as m_2
                try {
                    runnable.run()
                } finally {
                    // executor.a() runs even when the runnable throws, and the exception still
                    // propagates after it.
                    executor.a()
                }
            }

            2 -> {
                androidx.compose.ui.contentcapture.a_2.a(
                    target as androidx.compose.ui.contentcapture.b_2,
                    payload as LongSparseArray<ViewTranslationResponse>
                )
            }

            3 -> {
                val transition = target as E_2
                val views = payload as Array<View>
                // A tag id of View.NO_ID skips that step. Otherwise every view gets the p tag
                // stamped with System.nanoTime(), and then the q tag is cleared.
                if (transition.p != View.NO_ID) {
                    for (view in views) {
                        view.setTag(transition.p, System.nanoTime())
                    }
                }
                if (transition.q != View.NO_ID) {
                    for (view in views) {
                        view.setTag(transition.q, null)
                    }
                }
            }

            4 -> {
                val queue = target as j_2
                val runnable = payload as Runnable
                val deque = queue.d as ArrayDeque<Runnable>
                val added: Boolean = deque.offer(runnable)
                if (!added) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                } else {
                    // queue.a() is reached only after the runnable has been offered to the deque.
                    queue.a()
                }
            }

            5 -> {
                target as ProfileInstallerInitializer
                val handler: Handler = if (Build.VERSION.SDK_INT >= 28) {
                    h_2.a(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }
                // Math.max(1000, 1) is always 1000, so nextInt returns 0..999 and the post is
                // delayed by 5000 to 5999 ms.
                val nextInt: Int = Random().nextInt(Math.max(1000, 1))
                handler.postDelayed(
                    androidx.appcompat.app.j_2(payload as Context, 1),
                    (nextInt + 5000).toLong()
                )
            }

            6 -> {
                val watcher = target as com.google.android.material.datepicker.h_2
                val layout: TextInputLayout = watcher.a
                val context = layout.getContext()
                val invalidFormat: String = context.getString(R.string.mtrl_picker_invalid_format)
                val useFormat: String = String.format(
                    context.getString(R.string.mtrl_picker_invalid_format_use),
                    (payload as String).replace(' ', '\u00a0')
                )
                val exampleFormat: String = context.getString(R.string.mtrl_picker_invalid_format_example)
                val date = Date(com.google.android.material.datepicker.E_2.f().getTimeInMillis())
                val example = String.format(
                    exampleFormat,
                    watcher.c.format(date).replace(' ', '\u00a0')
                )
                // The error shows three lines: the generic message, the expected format and an
                // example date in that format.
                layout.setError(invalidFormat + "\n" + useFormat + "\n" + example)
                watcher.a()
            }

            7 -> {
                val manager =
                    (target as androidx.compose.runtime.collection.a_2).b as com.journeyapps.barcodescanner.CaptureManager
                val returnImagePath = manager.d
                val barcode = payload as com.journeyapps.barcodescanner.BarcodeResult
                val activity: Activity = manager.a
                var path: String? = null
                if (returnImagePath) {
                    val sourceData: SourceData = barcode.b
                    val rect: Rect = Rect(0, 0, sourceData.a.b, sourceData.a.c)
                    val yuvImage: YuvImage =
                        YuvImage(sourceData.a.a, sourceData.b, sourceData.a.b, sourceData.a.c, null as IntArray?)
                    val byteArrayOutputStream: ByteArrayOutputStream = ByteArrayOutputStream()
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream)
                    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
                    val options = BitmapFactory.Options()
                    // inSampleSize 2 halves each side while decoding, so a 1920x1080 frame becomes
                    // a 960x540 bitmap.
                    options.inSampleSize = 2
                    var bitmap: Bitmap = BitmapFactory.decodeByteArray(
                        byteArray,
                        0,
                        byteArray.size,
                        options
                    ) as Bitmap
                    val rotation: Int = sourceData.c
                    // createBitmap returns a new rotated copy. A rotation of 0 keeps the decoded
                    // bitmap.
                    if (rotation != 0) {
                        val matrix: Matrix = Matrix()
                        matrix.postRotate(rotation.toFloat())
                        bitmap = Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.getWidth(),
                            bitmap.getHeight(),
                            matrix,
                            false
                        )
                    }
                    try {
                        val createTempFile: File =
                            File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir())
                        val fileOutputStream: FileOutputStream =
                            FileOutputStream(createTempFile)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                        fileOutputStream.close()
                        path = createTempFile.getAbsolutePath()
                    } catch (e: IOException) {
                        Log.w(
                            "j",
                            "Unable to create temporary file and store bitmap! " + e
                        )
                    }
                }
                val intent: Intent = Intent("com.google.zxing.client.android.SCAN")
                intent.addFlags(524288)
                intent.putExtra("SCAN_RESULT", barcode.a.a)
                val result: com.google.zxing.Result = barcode.a
                intent.putExtra("SCAN_RESULT_FORMAT", result.d.toString())
                val rawBytes: ByteArray? = result.b
                // An empty raw byte array is treated the same as null and no extra is added.
                if (rawBytes != null && rawBytes.size > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes)
                }
                val map: Map<ResultMetadataType, Any>? = result.e
                if (map != null) {
                    if (map.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra(
                            "SCAN_RESULT_UPC_EAN_EXTENSION",
                            map.get(ResultMetadataType.UPC_EAN_EXTENSION)!!.toString()
                        )
                    }
                    val num: Number? =
                        map.get(ResultMetadataType.ORIENTATION) as Number?
                    if (num != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", num.toInt())
                    }
                    val level: String? =
                        map.get(ResultMetadataType.ERROR_CORRECTION_LEVEL) as String?
                    if (level != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", level)
                    }
                    val iterable: Iterable<ByteArray>? =
                        map.get(ResultMetadataType.BYTE_SEGMENTS) as Iterable<ByteArray>?
                    if (iterable != null) {
                        // Segments go into separate extras with keys ending in 0, 1, 2 and so on,
                        // in iteration order.
                        var segmentIndex = 0
                        for (segment in iterable) {
                            intent.putExtra(
                                "SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex,
                                segment
                            )
                            segmentIndex++
                        }
                    }
                }
                if (path != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", path)
                }
                // -1 is Activity.RESULT_OK. The intent is complete before manager.b() runs.
                activity.setResult(-1, intent)
                manager.b()
            }

            8 -> {
                val activity = target as AiAssistantActivity
                val message: AiChatMessageModel = payload as AiChatMessageModel
                // Partial messages append to the buffer, and the reply content is replaced with
                // the whole text so far, not only the latest piece. A done message only marks the
                // reply finished and drops the buffer; its own content is not appended.
                if (message.isDone) {
                    activity.pendingReply.isDone = true
                    activity.replyBuffer = null
                } else {
                    activity.replyBuffer.append(message.content)
                    activity.pendingReply.content = activity.replyBuffer.toString()
                }
                activity.notifyAdapter()
                (activity.binding as ChatScreenBinding).scrollView.k(130)
            }

            9 -> {
                val activity = target as AiChatDialogueActivity
                val message: AiChatMessageModel = payload as AiChatMessageModel
                // Same accumulation as kind 8, except that the final update scrolls with a delay
                // while partial updates scroll at once.
                if (message.isDone) {
                    activity.currentModel.isDone = true
                    activity.responseBuilder = null
                    activity.notifyDataChanged()
                    activity.scrollToLatestDelayed()
                } else {
                    activity.responseBuilder.append(message.content)
                    activity.currentModel.content = activity.responseBuilder.toString()
                    activity.notifyDataChanged()
                    activity.scrollToLatest()
                }
            }

            10 -> {
                val listener = target as TypefaceListener
                val typeface = payload as Typeface
                listener.onTypefaceLoaded(typeface)
            }

            11 -> {
                val manager = target as MultiStatePageManager
                val view = payload as View?
                synchronized(manager) {
                    if (view != null) {
                        try {
                            if (view.getParent() != null) {
                                val parent: ViewGroup = view.getParent() as ViewGroup
                                // When the current parent refuses removal, the task returns and
                                // leaves the manager's children untouched.
                                if (manager.canRemoveFrom(parent)) {
                                    parent.removeView(view)
                                } else {
                                    return
                                }
                            }
                            // Layout params the view already has are kept; the defaults apply only
                            // when it has none.
                            if (view.getLayoutParams() == null) {
                                view.setLayoutParams(manager.defaultLayoutParams)
                            }
                            manager.removeAllViews()
                            manager.addView(view)
                        } catch (e: java.lang.Exception) {
                            // Failures while swapping the page view are ignored.
                        }
                    }
                }
            }

            else -> {
                val violation = payload as Violation
                android.util.Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (target as String?), violation)
                // The violation is logged first and then rethrown, so it ends whatever thread runs
                // this task.
                throw violation
            }
        }
    }
}

/*
 * A LinearLayout widget that runs voice recording: it inflates a layout with a mic image, a hint
 * and a timer text, holds a dim-screen wake lock while recording, and passes start, stop and
 * discard on to an EaseVoiceRecorder. The recorder is built with a main-looper handler, and each
 * message that handler receives shows the next animation frame and refreshes the elapsed-seconds
 * label. Once 60 seconds have passed, the handler stops the recording itself and reports the
 * length through the callback given to startRecording. stopRecoding always hides the view and
 * releases the lock, while discardRecording hides the view only if recording was in progress.
 */
package com.veltaza.torrelia.im.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.torrelia.im.R
import com.veltaza.torrelia.im.databinding.WidgetVoiceRecorderBinding
import com.veltaza.torrelia.im.utils.EaseVoiceRecorder
import java.util.Date

/**
 * 讲录音操作封装成类，代码简洁易于管理
 *
 */
class VoiceRecorderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var micImage: ImageView? = null
    var recordingHint: TextView? = null
    var txtTime: TextView? = null
    fun interface TimeOutCallBack {
        fun callback(length: Int)
    }

    /**
     * Set by startRecording and called only from the handler when the 60-second limit is reached,
     * with the value stopRecoding returned.
     */
    var timeOutCallBack: TimeOutCallBack? = null

    /**
     * Lazy because micImageHandler is declared below it, so an eager initializer would pass a
     * handler that has not been assigned yet.
     */
    val voiceRecorder: EaseVoiceRecorder by lazy {
        EaseVoiceRecorder(micImageHandler)
    }
    var wakeLock: PowerManager.WakeLock? = null
    /**
     * Forty frames in a fixed order, loaded on first use; i indexes into this array.
     */
    val micImages : Array<Drawable?> by lazy {
        arrayOf(
            ContextCompat.getDrawable(context,R.drawable.record_animate_0),ContextCompat.getDrawable(context,R.drawable.record_animate_1),
            ContextCompat.getDrawable(context,R.drawable.record_animate_2),
            ContextCompat.getDrawable(context,R.drawable.record_animate_3),
            ContextCompat.getDrawable(context,R.drawable.record_animate_4),ContextCompat.getDrawable(context,R.drawable.record_animate_5),
            ContextCompat.getDrawable(context,R.drawable.record_animate_6),ContextCompat.getDrawable(context,R.drawable.record_animate_7),
            ContextCompat.getDrawable(context,R.drawable.record_animate_8),ContextCompat.getDrawable(context,R.drawable.record_animate_9),
            ContextCompat.getDrawable(context,R.drawable.record_animate_10),ContextCompat.getDrawable(context,R.drawable.record_animate_11),
            ContextCompat.getDrawable(context,R.drawable.record_animate_12),ContextCompat.getDrawable(context,R.drawable.record_animate_13),
            ContextCompat.getDrawable(context,R.drawable.record_animate_14),ContextCompat.getDrawable(context,R.drawable.record_animate_15),
            ContextCompat.getDrawable(context,R.drawable.record_animate_16),ContextCompat.getDrawable(context,R.drawable.record_animate_17),
            ContextCompat.getDrawable(context,R.drawable.record_animate_18),ContextCompat.getDrawable(context,R.drawable.record_animate_19),
            ContextCompat.getDrawable(context,R.drawable.record_animate_20),ContextCompat.getDrawable(context,R.drawable.record_animate_21),
            ContextCompat.getDrawable(context,R.drawable.record_animate_22),ContextCompat.getDrawable(context,R.drawable.record_animate_23),
            ContextCompat.getDrawable(context,R.drawable.record_animate_24),ContextCompat.getDrawable(context,R.drawable.record_animate_25),
            ContextCompat.getDrawable(context,R.drawable.record_animate_26),ContextCompat.getDrawable(context,R.drawable.record_animate_27),
            ContextCompat.getDrawable(context,R.drawable.record_animate_28),ContextCompat.getDrawable(context,R.drawable.record_animate_29),
            ContextCompat.getDrawable(context,R.drawable.record_animate_30),ContextCompat.getDrawable(context,R.drawable.record_animate_31),
            ContextCompat.getDrawable(context,R.drawable.record_animate_32),ContextCompat.getDrawable(context,R.drawable.record_animate_33),
            ContextCompat.getDrawable(context,R.drawable.record_animate_34),ContextCompat.getDrawable(context,R.drawable.record_animate_35),
            ContextCompat.getDrawable(context,R.drawable.record_animate_36),ContextCompat.getDrawable(context,R.drawable.record_animate_37),
            ContextCompat.getDrawable(context,R.drawable.record_animate_38),ContextCompat.getDrawable(context,R.drawable.record_animate_39)
        )
    }
    /**
     * Current animation frame, kept in 0..39 by the wrap in the handler.
     */
    var i = 0
    /**
     * Pads to two digits for the timer label, e.g. 7 gives "07" and 12 gives "12".
     */
    fun addZero(num: Int): String {
        return if (num >= 10) {
            num.toString()
        } else "0$num"
    }
    private val micImageHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val now = Date()
            // Elapsed milliseconds since the recorder's start; e.g. 45300 gives s = 45 and the
            // label "45/60".
            val seconds = now.time - voiceRecorder.startTime
            val s = (seconds / 1000).toInt()
            // At 60 seconds or more, recording stops here, which also hides the view and releases
            // the wake lock before the callback gets the length.
            if (s >= 60) {
                val length = stopRecoding()
                timeOutCallBack?.callback(length)
            } else {
                txtTime?.text = "${addZero(s)}/60"
            }
            // The frame advances on every message, including the one that hits the time limit;
            // after index 39 it wraps to 0.
            micImage?.setImageDrawable(micImages[i])
            i++
            if (i >= micImages.size) {
                i = 0
            }
        }
    }

    init {
        val binding =  WidgetVoiceRecorderBinding.inflate(LayoutInflater.from(context),this,true)
        micImage = binding.micImage
        recordingHint = binding.txtTips
        txtTime = binding.txtTime
        // One wake lock per view, reused across recordings; isHeld checks guard each release.
        wakeLock = (context.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.SCREEN_DIM_WAKE_LOCK, "demo"
        )
    }

    fun startRecording(timeOutCallBack: TimeOutCallBack) {
        try {
            // Stored before anything that can throw, so the callback stays set even when starting
            // fails.
            this.timeOutCallBack = timeOutCallBack
            // A 10-minute timeout (600000 ms) lets the lock lapse on its own if no stop or discard
            // call releases it.
            wakeLock!!.acquire(60 * 10 * 1000.toLong())
            recordingHint?.text = "手指上滑,取消发送"

            // A null path means the recorder could not start: handled as the failure below.
            checkNotNull(voiceRecorder.startRecording(context))
        } catch (e: Exception) {
            // Failure path: release the lock if held, drop any partial recording and show a retry
            // toast.
            LogUtils.e(e.toString())
            if (wakeLock!!.isHeld) wakeLock!!.release()
            voiceRecorder.discardRecording()
            ToastUtils.showShort("录音失败，请重试！")
            return
        }
    }

    fun discardRecording() {
        // The lock is released even when nothing is recording; errors from the discard itself are
        // ignored.
        if (wakeLock!!.isHeld) wakeLock!!.release()
        try {
            LogUtils.e("discardRecording")
            // The view is hidden only when a recording was actually in progress.
            if (voiceRecorder.isRecording) {
                voiceRecorder.discardRecording()
                visibility = INVISIBLE
            }
        } catch (e: Exception) {
        }
    }

    fun stopRecoding(): Int {

        // Hides and releases unconditionally, then returns whatever length value the recorder
        // reports.
        visibility = INVISIBLE
        if (wakeLock!!.isHeld) wakeLock!!.release()
        return voiceRecorder.stopRecoding()
    }

    /**
     * Comes straight from the recorder and may be null.
     */
    fun getVoiceFilePath(): String? {
        return  voiceRecorder.voiceFilePath
    }

    /**
     * Shown by the caller while the finger is in the cancel zone.
     */
    fun showReleaseToCancelHint() {
        recordingHint?.text = "松开手指,取消发送"
    }

    /**
     * Restores the same hint that startRecording sets at the start.
     */
    fun showMoveUpToCancelHint() {
        recordingHint?.text = "手指上滑,取消发送"
    }
}

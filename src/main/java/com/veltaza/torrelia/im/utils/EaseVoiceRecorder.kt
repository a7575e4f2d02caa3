/*
 * Records microphone audio to an AMR-NB file and reports the live sound level through a Handler.
 * startRecording builds the file path from the current chat user and the current time. It then
 * prepares and starts a MediaRecorder, and spawns a thread that posts the amplitude every 50 ms
 * while isRecording is true. stopRecoding or discardRecording must follow. Both clear isRecording,
 * which ends the polling thread, and both release the recorder. stopRecoding keeps the file and
 * returns its length in seconds, while discardRecording deletes it.
 */
package com.veltaza.torrelia.im.utils

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.SystemClock

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMError
import com.hyphenate.util.PathUtil

import java.io.File
import java.io.IOException
import java.util.Date

class EaseVoiceRecorder(val handler: Handler) {
    val PREFIX = "voice"
    val EXTENSION = ".amr"
    /**
     * Holds the wall-clock millis taken just after recording starts, and stopRecoding measures the
     * duration from it.
     */
    var startTime: Long = 0
    var recorder: MediaRecorder? = null

    var isRecording = false
        private set
    var voiceFilePath: String? = null
        private set
    var voiceFileName: String? = null
        private set
    private var file: File? = null
    /**
     * Returns the output path on success. It returns null when prepare or start throws IOException
     * or IllegalStateException, and other exceptions propagate. file stays set even after such a
     * failure.
     */
    fun startRecording(appContext: Context): String? {
        file = null
        try {
            // A recorder left from an earlier call is released before a new one is created.
            if (recorder != null) {
                recorder!!.release()
                recorder = null
            }
            val uuid: String = EMClient.getInstance().getCurrentUser()
            voiceFileName = getVoiceFileName(uuid)
            voiceFilePath = PathUtil.getInstance().voicePath.toString() + "/" + voiceFileName
            file = File(voiceFilePath)
            val newRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaRecorder(appContext)
            } else {
                MediaRecorder()
            }
            // 录音开始后才保存到字段
            newRecorder.apply {
                this.setAudioSource(MediaRecorder.AudioSource.MIC)
                this.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                this.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                this.setAudioChannels(1)
                this.setAudioSamplingRate(8000)
                this.setAudioEncodingBitRate(64)
                this.setOutputFile(file!!.absolutePath)
                try {
                    this.prepare()
                    // The flag is set before start(), so it is already true when the polling
                    // thread begins. The catch resets the flag and releases this recorder before
                    // it rethrows.
                    isRecording = true
                    this.start()
                } catch (e: Exception) {
                    isRecording = false
                    this.release()
                    throw e
                }
            }
            recorder = newRecorder
        } catch (e: IOException) {
            LogUtils.e("prepare() failed $e")
            return null
        } catch (e: IllegalStateException) {
            LogUtils.e("start() failed $e")
            return null
        }
        // The loop also ends if recorder becomes null before the flag is cleared, as
        // discardRecording does, because the catch below takes the resulting exception.
        Thread {
            try {
                while (isRecording) {
                    val msg = Message()
                    // maxAmplitude lies in 0..32767 (0x7FFF), so integer division scales it to
                    // 0..13. For example, 16384 gives 6.
                    msg.what = recorder!!.maxAmplitude * 13 / 0x7FFF
                    handler.sendMessage(msg)
                    SystemClock.sleep(50) //每隔0.05秒告诉对方波形图的变化
                }
            } catch (e: Exception) {
                LogUtils.e("voice", e.toString())
            }
        }.start()
        startTime = Date().time
        LogUtils.e("start voice recording to file:" + file?.absolutePath)
        return file?.absolutePath
    }

    fun discardRecording() {
        if (recorder != null) {
            try {
                recorder!!.stop()
            } catch (e: IllegalStateException) {
                LogUtils.e("voice", e.toString())
            } catch (e: RuntimeException) {
                LogUtils.e("voice", e.toString())
            }
            recorder!!.release()
            recorder = null
            if (file != null && file!!.exists() && !file!!.isDirectory) {
                file!!.delete()
            }
            // This is cleared even when stop threw, but only if a recorder existed.
            isRecording = false
        }
    }

    fun stopRecoding(): Int {
        if (recorder != null) {
            try {
                // The flag is cleared first so the polling thread exits. If stop fails, the
                // recorder is still reset and released.
                isRecording = false
                recorder!!.stop()
                recorder?.release()
                recorder = null
            } catch (e: RuntimeException) {
                isRecording = false
                recorder?.reset()
                recorder?.release()
                recorder = null
            }
            // A missing file returns EMError.FILE_INVALID. An empty file is deleted and then
            // returns EMError.FILE_INVALID.
            if (file == null || !file!!.exists() || !file!!.isFile) {
                return EMError.FILE_INVALID
            }
            if (file!!.length() == 0L) {
                file!!.delete()
                return EMError.FILE_INVALID
            }
            // The duration is in whole seconds by integer division, so 3500 ms gives 3.
            val seconds = (Date().time - startTime).toInt() / 1000
            LogUtils.e("voice recording finished. seconds:$seconds file length:" + file!!.length())
            return seconds
        }
        // With no active recorder, the method returns 0.
        return 0
    }

    private fun getVoiceFileName(uid: String): String {
        // The name is the user id, then TimeUtils.getNowString(), then the .amr extension.
        return uid + TimeUtils.getNowString() + EXTENSION
    }
}

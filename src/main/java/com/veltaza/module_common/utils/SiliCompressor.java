/*
 * Re-encodes a video file through the platform's MediaCodec pipeline. compressVideo resolves the
 * source path, picks a timestamped output name and calls transcode. transcode finds the first
 * video track and the first audio track, configures an AVC encoder whose input surface is the
 * decoder's output, and runs encodeVideo until the encoder reports end of stream. If there is an
 * audio track, it is then read again from the start and copied sample by sample by copyAudio.
 * transcode owns the extractor, both codecs, the surface and the muxer, and releases them in its
 * finally block whatever the outcome.
 */
package com.veltaza.module_common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;

/**
 * Re-encodes a video to H.264 at a given frame size and bit rate; the audio track is copied as it
 * is. The decoder draws straight into the encoder's input surface, which scales the frames.
 */
public class SiliCompressor {
    private static final String TAG = "SiliCompressor";
    private static final String VIDEO_MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * Each dequeue call waits at most 10 ms, so the encode loop keeps cycling between feeding,
     * draining and encoding instead of blocking on any one codec.
     */
    private static final long TIMEOUT_US = 10_000;

    /**
     * The stored context is the application context set in with(), not an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile SiliCompressor singleton;
    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context;
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static SiliCompressor with(Context context) {
        if (singleton == null) {
            synchronized (SiliCompressor.class) {
                if (singleton == null) {
                    singleton = new SiliCompressor(context.getApplicationContext());
                }
            }
        }
        return singleton;
    }

    /**
     * Writes the re-encoded copy of videoFilePath (a path or a file: URI) into destinationDir and
     * returns its path. outWidth or outHeight 0 keeps the source size. Blocks until done, so call
     * it off the main thread. When the video cannot be re-encoded, no file is left at the returned
     * path.
     */
    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight, int bitrate)
            throws URISyntaxException {
        // A file: URI is turned into a plain path because both MediaExtractor and
        // MediaMetadataRetriever are given paths here.
        String source = videoFilePath.startsWith("file:") ? new File(new URI(videoFilePath)).getPath() : videoFilePath;
        File dir = new File(destinationDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File out = new File(dir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try {
            // Any exception from the pipeline is logged, and the partly written output is deleted.
            transcode(source, out.getPath(), outWidth, outHeight, bitrate);
        } catch (Exception e) {
            Log.e(TAG, "re-encode failed: " + source, e);
            out.delete();
        }
        return out.getPath();
    }

    private void transcode(String source, String target, int outWidth, int outHeight, int bitrate) throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        MediaMuxer muxer = null;
        Surface inputSurface = null;
        try {
            extractor.setDataSource(source);
            int videoTrack = -1;
            int audioTrack = -1;
            // Only the first video track and the first audio track are kept; further tracks of
            // either kind are skipped.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime == null) continue;
                if (videoTrack < 0 && mime.startsWith("video/")) videoTrack = i;
                else if (audioTrack < 0 && mime.startsWith("audio/")) audioTrack = i;
            }
            if (videoTrack < 0) {
                throw new IllegalArgumentException("no video track");
            }
            MediaFormat inFormat = extractor.getTrackFormat(videoTrack);
            // A size of 0 or less keeps the source dimension. For example, passing 0 for outWidth
            // with a 1280-wide source gives 1280.
            int width = outWidth > 0 ? outWidth : inFormat.getInteger(MediaFormat.KEY_WIDTH);
            int height = outHeight > 0 ? outHeight : inFormat.getInteger(MediaFormat.KEY_HEIGHT);
            // Encoders want even sizes.
            width &= ~1;
            // Clearing the low bit rounds down, so 721 becomes 720 while 1280 stays 1280.
            height &= ~1;

            MediaFormat outFormat = MediaFormat.createVideoFormat(VIDEO_MIME, width, height);
            // COLOR_FormatSurface tells the encoder that frames arrive through createInputSurface
            // rather than through input buffers.
            outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            outFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
            // Falls back to 25 fps when the source format carries no frame rate.
            outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, inFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
                    ? inFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : 25);
            // Requests a key frame every 2 seconds.
            outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 2);
            encoder = MediaCodec.createEncoderByType(VIDEO_MIME);
            encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // createInputSurface must be called after configure and before start.
            inputSurface = encoder.createInputSurface();
            encoder.start();

            decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME));
            // Giving the decoder the encoder's surface means that each frame released with render
            // set to true goes straight into the encoder.
            decoder.configure(inFormat, inputSurface, null, 0);
            // Frames are stretched to the encoder size, so the aspect ratio changes when the
            // requested size does not match the source's.
            decoder.setVideoScalingMode(MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT);
            decoder.start();

            muxer = new MediaMuxer(target, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // The orientation hint must be set before the muxer starts; it preserves the source
            // rotation in the output's metadata.
            muxer.setOrientationHint(rotationOf(source));
            // The audio track is added now because MediaMuxer accepts addTrack only before start.
            // The video track is added later in encodeVideo, which then starts the muxer.
            int muxAudio = audioTrack >= 0 ? muxer.addTrack(extractor.getTrackFormat(audioTrack)) : -1;

            // With only the video track selected, readSampleData returns video samples alone.
            extractor.selectTrack(videoTrack);
            int muxVideo = encodeVideo(extractor, decoder, encoder, muxer);
            if (muxVideo < 0) {
                throw new IllegalStateException("encoder gave no output");
            }
            if (audioTrack >= 0) {
                // The selection is switched to audio and rewound to the start, because the video
                // pass consumed the extractor.
                extractor.unselectTrack(videoTrack);
                extractor.selectTrack(audioTrack);
                extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
                copyAudio(extractor, muxer, muxAudio);
            }
        } finally {
            release(decoder);
            release(encoder);
            if (inputSurface != null) inputSurface.release();
            if (muxer != null) {
                // stop throws when the muxer was never started, for example after a failure before
                // the encoder's format arrived. That exception is swallowed so release still runs.
                try {
                    muxer.stop();
                } catch (Exception ignored) {
                }
                muxer.release();
            }
            extractor.release();
        }
    }

    /** Feeds the decoder, which renders into the encoder; returns the muxer's video track. */
    private int encodeVideo(MediaExtractor extractor, MediaCodec decoder, MediaCodec encoder, MediaMuxer muxer) {
        // One BufferInfo is shared by the decoder and encoder dequeues; each use reads its fields
        // before the next dequeue overwrites them.
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        boolean decoderDone = false;
        int muxVideo = -1;
        // Each pass feeds at most one sample, drains at most one decoded frame and drains at most
        // one encoded buffer. The only exit is the encoder's end-of-stream flag.
        while (true) {
            if (!inputDone) {
                int in = decoder.dequeueInputBuffer(TIMEOUT_US);
                if (in >= 0) {
                    ByteBuffer buffer = decoder.getInputBuffer(in);
                    int size = extractor.readSampleData(buffer, 0);
                    if (size < 0) {
                        // An empty buffer with the end-of-stream flag tells the decoder that no
                        // more samples follow.
                        decoder.queueInputBuffer(in, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputDone = true;
                    } else {
                        // The extractor's sample time becomes the frame's presentation time, which
                        // passes through the surface to the encoder.
                        decoder.queueInputBuffer(in, 0, size, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            if (!decoderDone) {
                int out = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                if (out >= 0) {
                    boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                    // Only buffers with data are rendered to the surface; an empty one is simply
                    // returned.
                    decoder.releaseOutputBuffer(out, info.size > 0);
                    if (end) {
                        // Surface input cannot carry flags, so the end of the stream is signalled
                        // to the encoder by this separate call.
                        encoder.signalEndOfInputStream();
                        decoderDone = true;
                    }
                }
            }
            int encoded = encoder.dequeueOutputBuffer(info, TIMEOUT_US);
            // The output format arrives once, before the first encoded data. It supplies the track
            // format, and the muxer can start only after that.
            if (encoded == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                muxVideo = muxer.addTrack(encoder.getOutputFormat());
                muxer.start();
            } else if (encoded >= 0) {
                ByteBuffer data = encoder.getOutputBuffer(encoded);
                boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                // Codec-config buffers are skipped because their data is already part of the
                // output format handed to addTrack.
                if (!config && info.size > 0 && muxVideo >= 0 && data != null) {
                    muxer.writeSampleData(muxVideo, data, info);
                }
                encoder.releaseOutputBuffer(encoded, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return muxVideo;
                }
            }
        }
    }

    private void copyAudio(MediaExtractor extractor, MediaMuxer muxer, int muxAudio) {
        // Holds one audio sample per pass, reading each sample at offset 0.
        ByteBuffer buffer = ByteBuffer.allocate(512 * 1024);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            if (size < 0) {
                return;
            }
            // The extractor's flags are passed on, so sync-sample markings carry over to the muxed
            // audio.
            info.set(0, size, extractor.getSampleTime(), extractor.getSampleFlags());
            muxer.writeSampleData(muxAudio, buffer, info);
            extractor.advance();
        }
    }

    /**
     * Returns the rotation in degrees read from the metadata, for example "90" gives 90. Missing,
     * empty or unreadable metadata gives 0.
     */
    private int rotationOf(String source) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(source);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            return TextUtils.isEmpty(rotation) ? 0 : Integer.parseInt(rotation);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * stop throws on a codec that never started; it is swallowed so that release always runs.
     */
    private static void release(MediaCodec codec) {
        if (codec == null) return;
        try {
            codec.stop();
        } catch (Exception ignored) {
        }
        codec.release();
    }
}

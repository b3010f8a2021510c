/*
 * Wires a cn.easyar camera-tracking pipeline and draws it with OpenGL. Camera frames pass through
 * a throttler and are split in two. One branch goes straight to an output join; the other goes
 * through trackers that look for 40 image targets. Joined output frames are forked to a buffer
 * that `render` reads and back into the feedback adapter. The lifecycle is `initialize` (on the GL
 * thread), `start`, repeated `render`, then `stop` and `dispose`. When the render loop sees a
 * tracked target, it passes the target's numeric name to the view model.
 */
package com.aldarex.thedatai.helper

import android.opengl.GLES20
import android.util.Log
import cn.easyar.CameraDevice
import cn.easyar.CameraDeviceSelector
import cn.easyar.DelayedCallbackScheduler
import cn.easyar.FeedbackFrameFork
import cn.easyar.FunctorOfVoidFromTargetAndBool
import cn.easyar.ImageTarget
import cn.easyar.ImageTracker
import cn.easyar.ImageTrackerResult
import cn.easyar.InputFrameFork
import cn.easyar.InputFrameThrottler
import cn.easyar.InputFrameToFeedbackFrameAdapter
import cn.easyar.InputFrameToOutputFrameAdapter
import cn.easyar.OutputFrame
import cn.easyar.OutputFrameBuffer
import cn.easyar.OutputFrameFork
import cn.easyar.OutputFrameJoin
import cn.easyar.Vec2I
import cn.easyar.samples.helloar.BGRenderer
import cn.easyar.samples.helloar.BoxRenderer
import com.aldarex.thedatai.viewmodel.activity.CameraActivityViewModel
import java.nio.ByteBuffer

class CameraAR(var cameraActivityViewModel: CameraActivityViewModel) {

    /**
     * Holds exactly one tracker after `initialize`. The feedback fork's output count and the
     * join's inputs 1..n both follow this list's size.
     */
    private val trackers = java.util.ArrayList<ImageTracker>()
    private var bgRenderer: BGRenderer? = null
    private var boxRenderer: BoxRenderer? = null
    private var camera: CameraDevice? = null
    private var inputFrameFork: InputFrameFork? = null
    private var i2OAdapter: InputFrameToOutputFrameAdapter? = null
    private var i2FAdapter: InputFrameToFeedbackFrameAdapter? = null
    private var feedbackFrameFork: FeedbackFrameFork? = null
    private var join: OutputFrameJoin? = null
    private var oFrameBuffer: OutputFrameBuffer? = null
    private var throttler: InputFrameThrottler? = null
    private var outputFrameFork: OutputFrameFork? = null

    /**
     * Completion callbacks from `loadTarget` are queued here and only run when `render` drains the
     * queue, so load logging happens on the render thread.
     */
    private var scheduler: DelayedCallbackScheduler? = DelayedCallbackScheduler()
    /**
     * Disposes and rebuilds both renderers for a fresh GL context. Resetting the frame index
     * forces the next `render` to upload the camera image into the new texture rather than assume
     * the old one is still valid.
     */
    fun recreate_context() {
        if (bgRenderer != null) {
            bgRenderer!!.dispose()
            bgRenderer = null
        }
        if (boxRenderer != null) {
            boxRenderer!!.dispose()
            boxRenderer = null
        }
        previousInputFrameIndex = -1

        //Create OpenGL Textures and shaders
        bgRenderer = BGRenderer()
        boxRenderer = BoxRenderer()
    }

    /**
     * Index of the last camera image uploaded to `bgRenderer`. It starts at -1, so the first
     * frame's index always differs and triggers an upload.
     */
    private var previousInputFrameIndex = -1

    /**
     * Creates a target from an image file under the given name. If creation returns null, it logs
     * and skips the image. Loading is asynchronous, and its result is reported through
     * `scheduler`.
     */
    private fun loadFromImage(tracker: ImageTracker, path: String, name: String) {
        val target =
            ImageTarget.createFromImageFile(path, 1, name, "", "", 1.0f)
        if (target == null) {
            Log.e("HelloAR", "target create failed or key is not correct")
            return
        }
        tracker.loadTarget(target, scheduler!!, FunctorOfVoidFromTargetAndBool { target, status ->
            val s =
                String.format("load target (%b): %s (%d)", status, target.name(), target.runtimeID())
            Log.i("HelloAR", s)
        })
    }
    /**
     * Calls `recreate_context` first, so it needs a current GL context. If the camera fails to
     * open, it returns before the tracker is created and before any component is connected.
     */
    fun initialize() {
        recreate_context()
        // camera preference 0
        camera = CameraDeviceSelector.createCameraDevice(0)
        throttler = InputFrameThrottler.create()
        // Output 0 feeds the output-frame adapter, and output 1 feeds the feedback adapter.
        inputFrameFork = InputFrameFork.create(2)
        // Join input 0 takes the plain camera frame, and inputs 1..trackers.size take tracker
        // results; with one tracker, that makes 2 inputs.
        join = OutputFrameJoin.create(2)
        oFrameBuffer = OutputFrameBuffer.create()
        i2OAdapter = InputFrameToOutputFrameAdapter.create()
        i2FAdapter = InputFrameToFeedbackFrameAdapter.create()
        outputFrameFork = OutputFrameFork.create(2)


        // default camera device type
        var status = camera!!.openWithType(0)
        status = status and true
        camera!!.setSize(Vec2I(1280, 720)) // definition: 720P
        // focus mode 2
        camera!!.setFocusMode(2)
        camera!!.setBufferCapacity(12)
        if (!status) return

        val tracker = ImageTracker.create()
        // Loads `poi_qr/1.png` through `poi_qr/40.png` with the names "1".."40". `render` later
        // parses these names with `toInt`, so they must stay numeric.
        for (i in 1..40) {
            loadFromImage(tracker, "poi_qr/${i}.png", i.toString())
        }
        trackers.add(tracker)

        feedbackFrameFork = FeedbackFrameFork.create(trackers.size)
        camera!!.inputFrameSource().connect(throttler!!.input())
        throttler!!.output().connect(inputFrameFork!!.input())
        inputFrameFork!!.output(0).connect(i2OAdapter!!.input())
        i2OAdapter!!.output().connect(join!!.input(0))
        inputFrameFork!!.output(1).connect(i2FAdapter!!.input())
        i2FAdapter!!.output().connect(feedbackFrameFork!!.input())

        // The pre-increment gives tracker k (counting from 0) feedback output k and join input
        // k+1. For the single tracker, that is fork output 0 and join input 1, which keeps input 0
        // free for `i2OAdapter`.
        run {
            var i = 0
            for (tracker in trackers) {
                feedbackFrameFork!!.output(i).connect(tracker.feedbackFrameSink())
                tracker.outputFrameSource().connect(join!!.input(++i))
            }
        }
        join!!.output().connect(outputFrameFork!!.input())
        outputFrameFork!!.output(0).connect(oFrameBuffer!!.input())
        // Feeds joined output frames back into the feedback adapter's side input, so trackers
        // receive earlier results along with each new camera frame.
        outputFrameFork!!.output(1).connect(i2FAdapter!!.sideInput())
        // The buffer's signal drives the throttler, which lets camera frames through at the pace
        // the buffer signals.
        oFrameBuffer!!.signalOutput().connect(throttler!!.signalInput())

    }
    /**
     * Releases the trackers, renderers, camera and scheduler. `render` must not run afterwards,
     * because it dereferences `scheduler` and `oFrameBuffer` with `!!`.
     */
    fun dispose() {
        for (tracker in trackers) {
            tracker.dispose()
        }
        trackers.clear()
        if (bgRenderer != null) {
            bgRenderer!!.dispose()
            bgRenderer = null
        }
        if (boxRenderer != null) {
            boxRenderer!!.dispose()
            boxRenderer = null
        }
        if (camera != null) {
            camera!!.dispose()
            camera = null
        }
        if (scheduler != null) {
            scheduler!!.dispose()
            scheduler = null
        }
    }
    /**
     * Returns true only if the camera exists and started and every tracker's `start` returned
     * true; with no camera, the result is false.
     */
    fun start(): Boolean {
        var status = false
        if (camera != null) {
            status = camera!!.start()
        }
        for (tracker in trackers) {
            status = status and tracker.start()
        }
        return status
    }
    fun stop() {
        if (camera != null) {
            camera!!.stop()
        }
        for (tracker in trackers) {
            tracker.stop()
        }
    }
    /**
     * Drains queued callbacks, clears the screen and peeks at the newest buffered frame. It
     * returns with only a cleared screen when no frame is available yet.
     */
    fun render(width: Int, height: Int, screenRotation : Int) {
        // run pending callbacks
        while (scheduler!!.runOne()) {
        }
        GLES20.glViewport(0, 0, width, height)
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)

        //bg render
        var frame: OutputFrame? = oFrameBuffer!!.peek()
        if (frame == null) return
        val inputFrame = frame.inputFrame()
        val cameraParameters = inputFrame.cameraParameters()
        val projectionMatrix =
            cameraParameters.imageProjection(width.toFloat() / height, screenRotation, true, false)
        val image = inputFrame.image()

        try {
            // The image is uploaded only for a new frame index; repeated renders of the same frame
            // reuse the existing texture. The native buffer is copied into a Java array before
            // being wrapped for upload.
            if (inputFrame.index() != previousInputFrameIndex) {
                val buffer = image.buffer()
                try {
                    val bytes = ByteArray(buffer.size())
                    buffer.copyToByteArray(bytes)
                    bgRenderer!!.upload(image.format(), image.width(), image.height(), ByteBuffer.wrap(bytes))
                } finally {
                    // Disposes the native buffer even if the upload throws.
                    buffer.dispose()
                }
                previousInputFrameIndex = inputFrame.index()
            }
            bgRenderer!!.render(projectionMatrix)




            val projectionMatrix = cameraParameters.projection(0.01f, 1000f, width.toFloat() / height, screenRotation, true, false)

            for (result in frame.results()) {
                // Results that are not `ImageTrackerResult` are skipped.
                val trackResult = result as? ImageTrackerResult
                if (trackResult != null) {

                    for (targetInstance in trackResult.targetInstances()) {

                        val status = targetInstance.status()

                        // status 3: target is tracked
                        if(!cameraActivityViewModel.showing_poi && status == 3) {
                            val imageTarget = targetInstance.target() as? ImageTarget
                            if(imageTarget != null) {
                                cameraActivityViewModel.displayPOI(imageTarget.name().toInt())
                                Log.e("ImageTarget",imageTarget.name())
                            }
                        }
                    }
                    trackResult.dispose()
                }
            }

        } finally {
            // Releases this frame's native objects even if drawing or tracking throws, so handles
            // do not pile up from frame to frame.
            inputFrame.dispose()
            frame.dispose()
            cameraParameters.dispose()
            image.dispose()
        }
    }
}

// Stand-in for the EasyAR Sense SDK (cn.easyar), only the members the app calls. The licence check
// always refuses, the camera device never opens and no frame ever arrives.
package cn.easyar

import android.app.Activity

object Engine {
    fun initialize(activity: Activity, key: String) = false
}

open class RefBase {
    /**
     * Does nothing, whereas EasyAR's dispose releases the native object behind it.
     */
    fun dispose() {}
}

class Vec2I(x: Int, y: Int)

class Matrix44F

class InputFrameSink
class InputFrameSource {
    fun connect(sink: InputFrameSink) {}
}
class OutputFrameSink
class OutputFrameSource {
    fun connect(sink: OutputFrameSink) {}
}
class FeedbackFrameSink
class FeedbackFrameSource {
    fun connect(sink: FeedbackFrameSink) {}
}
class SignalSink
class SignalSource {
    fun connect(sink: SignalSink) {}
}

class CameraDevice : RefBase() {
    fun openWithType(type: Int) = false
    fun setSize(size: Vec2I) {}
    fun setFocusMode(mode: Int) {}
    fun setBufferCapacity(capacity: Int) {}
    fun inputFrameSource() = InputFrameSource()
    fun start() = false
    fun stop() {}
}

object CameraDeviceSelector {
    fun createCameraDevice(preference: Int) = CameraDevice()
}

class DelayedCallbackScheduler : RefBase() {
    /**
     * Always false because no callback is ever queued here; EasyAR returns true when it has run
     * one.
     */
    fun runOne() = false
}

fun interface FunctorOfVoidFromTargetAndBool {
    fun invoke(target: Target, status: Boolean)
}

abstract class Target : RefBase() {
    abstract fun name(): String
    abstract fun runtimeID(): Int
}

abstract class ImageTarget : Target() {
    companion object {
        // No target is made without an initialized engine.
        fun createFromImageFile(path: String, storageType: Int, name: String, uid: String, meta: String, scale: Float): ImageTarget? = null
    }
}

class ImageTracker : RefBase() {
    /**
     * The callback is never invoked, whereas EasyAR reports each load, with the target and a
     * success flag, through the given scheduler.
     */
    fun loadTarget(target: Target, scheduler: DelayedCallbackScheduler, callback: FunctorOfVoidFromTargetAndBool) {}
    fun start() = false
    fun stop() {}
    fun feedbackFrameSink() = FeedbackFrameSink()
    fun outputFrameSource() = OutputFrameSource()

    companion object {
        fun create() = ImageTracker()
    }
}

class InputFrameThrottler {
    fun input() = InputFrameSink()
    fun output() = InputFrameSource()
    fun signalInput() = SignalSink()

    companion object {
        fun create() = InputFrameThrottler()
    }
}

class InputFrameFork {
    fun input() = InputFrameSink()
    fun output(index: Int) = InputFrameSource()

    companion object {
        fun create(outputCount: Int) = InputFrameFork()
    }
}

class OutputFrameJoin {
    fun input(index: Int) = OutputFrameSink()
    fun output() = OutputFrameSource()

    companion object {
        fun create(inputCount: Int) = OutputFrameJoin()
    }
}

class OutputFrameFork {
    fun input() = OutputFrameSink()
    fun output(index: Int) = OutputFrameSource()

    companion object {
        fun create(outputCount: Int) = OutputFrameFork()
    }
}

class FeedbackFrameFork {
    fun input() = FeedbackFrameSink()
    fun output(index: Int) = FeedbackFrameSource()

    companion object {
        fun create(outputCount: Int) = FeedbackFrameFork()
    }
}

class OutputFrameBuffer {
    fun input() = OutputFrameSink()
    fun peek(): OutputFrame? = null
    fun signalOutput() = SignalSource()

    companion object {
        fun create() = OutputFrameBuffer()
    }
}

class InputFrameToOutputFrameAdapter {
    fun input() = InputFrameSink()
    fun output() = OutputFrameSource()

    companion object {
        fun create() = InputFrameToOutputFrameAdapter()
    }
}

class InputFrameToFeedbackFrameAdapter {
    fun input() = InputFrameSink()
    fun output() = FeedbackFrameSource()
    fun sideInput() = OutputFrameSink()

    companion object {
        fun create() = InputFrameToFeedbackFrameAdapter()
    }
}

abstract class OutputFrame : RefBase() {
    abstract fun inputFrame(): InputFrame
    abstract fun results(): List<FrameFilterResult>
}

abstract class InputFrame : RefBase() {
    abstract fun index(): Int
    abstract fun image(): Image
    abstract fun cameraParameters(): CameraParameters
}

abstract class CameraParameters : RefBase() {
    abstract fun imageProjection(aspectRatio: Float, screenRotation: Int, flip: Boolean, mirror: Boolean): Matrix44F
    abstract fun projection(near: Float, far: Float, aspectRatio: Float, screenRotation: Int, flip: Boolean, mirror: Boolean): Matrix44F
}

abstract class Image : RefBase() {
    abstract fun buffer(): Buffer
    abstract fun format(): Int
    abstract fun width(): Int
    abstract fun height(): Int
}

abstract class Buffer : RefBase() {
    abstract fun size(): Int
    abstract fun copyToByteArray(dest: ByteArray)
}

abstract class FrameFilterResult : RefBase()

abstract class ImageTrackerResult : FrameFilterResult() {
    abstract fun targetInstances(): List<TargetInstance>
}

abstract class TargetInstance {
    abstract fun status(): Int
    abstract fun target(): Target?
}

package com.aldarex.thedatai.helper

import android.content.Context
import android.opengl.GLSurfaceView
import com.aldarex.thedatai.viewmodel.activity.CameraActivityViewModel
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * The AR preview. CameraAR starts when the view is attached and is disposed when it is detached,
 * after the GL thread has stopped, so render never runs on a disposed CameraAR.
 */
class GLView(context: Context, viewModel: CameraActivityViewModel) : GLSurfaceView(context) {

    private val cameraAR = CameraAR(viewModel)

    init {
        setEGLContextClientVersion(2)
        setRenderer(object : Renderer {
            override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
                synchronized(cameraAR) {
                    cameraAR.recreate_context()
                }
            }

            override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {}

            override fun onDrawFrame(gl: GL10?) {
                synchronized(cameraAR) {
                    // Display rotation in degrees: Surface.ROTATION_90 is 1, so 90.
                    cameraAR.render(width, height, display.rotation * 90)
                }
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        synchronized(cameraAR) {
            cameraAR.initialize()
            cameraAR.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        synchronized(cameraAR) {
            cameraAR.stop()
            cameraAR.dispose()
        }
    }
}

// Stand-in for the renderers of EasyAR's HelloAR sample: they draw nothing.
package cn.easyar.samples.helloar

import cn.easyar.Matrix44F
import java.nio.ByteBuffer

class BGRenderer {
    fun upload(format: Int, width: Int, height: Int, bytes: ByteBuffer) {}
    fun render(imageProjection: Matrix44F) {}
    fun dispose() {}
}

class BoxRenderer {
    fun dispose() {}
}

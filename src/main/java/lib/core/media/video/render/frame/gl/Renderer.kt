/*
 * Each frame is uploaded into textures and drawn as one full-screen quad by the program that
 * matches its format. init links both programs and creates three textures. render fills unit 0 for
 * RGBA, or units 1 and 2 for the NV21 planes. It also rebuilds the texture coordinates from the
 * rotation on every call.
 */
package lib.core.media.video.render.frame.gl

import android.opengl.GLES20
import lib.core.media.video.render.frame.FrameFormat
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Draws video frames (NV21 or RGBA) over the whole viewport with OpenGL ES 2, turned by the
 * frame's rotation. Call on the GL thread: [init] once the context is current, [config] when the
 * surface's size changes, [render] for each frame.
 */
class Renderer {

    private var rgbaProgram = 0
    private var nv21Program = 0
    /**
     * Texture names by unit: 0 holds RGBA frames, 1 the NV21 Y plane and 2 its VU plane; upload
     * binds textures[unit] to the unit with the same number.
     */
    private val textures = IntArray(3)
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Clip-space corners in triangle-strip order (bottom-left, bottom-right, top-left, top-right),
     * the same order textureCoords fills.
     */
    private val vertices: FloatBuffer = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)

    fun init(width: Int, height: Int) {
        rgbaProgram = program(FRAGMENT_RGBA)
        nv21Program = program(FRAGMENT_NV21)
        GLES20.glGenTextures(textures.size, textures, 0)
        textures.forEach {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, it)
            // OpenGL ES 2 can only sample textures whose sides are not powers of two, as frame
            // sizes often are, with linear filtering without mipmaps and clamp-to-edge wrapping.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }
        config(width, height)
    }

    fun config(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
        GLES20.glViewport(0, 0, width, height)
    }

    fun render(width: Int, height: Int, buffer: Buffer, rotation: Int, format: FrameFormat) {
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // Rows are read tightly packed. The default 4-byte alignment would skew a Y plane whose
        // width is not a multiple of 4, for example 350 pixels a row.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1)
        val program = if (format == FrameFormat.RGBA) rgbaProgram else nv21Program
        GLES20.glUseProgram(program)
        buffer.position(0)
        if (format == FrameFormat.RGBA) {
            upload(0, GLES20.GL_RGBA, width, height, buffer)
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "rgba"), 0)
        } else {
            // NV21 frames must arrive as a ByteBuffer; any other Buffer type makes this cast
            // throw.
            val bytes = buffer as ByteBuffer
            val ySize = width * height
            upload(1, GLES20.GL_LUMINANCE, width, height, bytes.duplicate().position(0) as ByteBuffer)
            val vu = bytes.duplicate().also { it.position(ySize) } as ByteBuffer
            // The VU plane starts after width*height bytes, and as LUMINANCE_ALPHA each texel
            // takes two bytes, V then U. For 640x480 the Y plane is 307200 bytes and VU is 320x240
            // texels, or 153600 bytes, making 460800 in all.
            upload(2, GLES20.GL_LUMINANCE_ALPHA, width / 2, height / 2, vu.slice())
            // A sampler uniform names a texture unit, so y reads unit 1 and vu reads unit 2, where
            // the planes were just uploaded.
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "y"), 1)
            GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "vu"), 2)
        }
        val position = GLES20.glGetAttribLocation(program, "position")
        val coord = GLES20.glGetAttribLocation(program, "coord")
        vertices.position(0)
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, vertices)
        val texCoords = textureCoords(rotation)
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 0, texCoords)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        GLES20.glDisableVertexAttribArray(position)
        GLES20.glDisableVertexAttribArray(coord)
    }

    private fun upload(unit: Int, format: Int, width: Int, height: Int, pixels: Buffer) {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + unit)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[unit])
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, format, width, height, 0, format, GLES20.GL_UNSIGNED_BYTE, pixels)
    }

    /** The frame's corners for the viewport's bottom-left, bottom-right, top-left, top-right, turned by [rotation]. */
    private fun textureCoords(rotation: Int): FloatBuffer {
        // Texture row 0 is the frame's first byte row, so the viewport's bottom gets v = 1 and the
        // frame's first row shows at the top.
        val corners = floatArrayOf(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)
        // Normalizes the rotation to 0 to 3 quarter turns: -90 becomes 270 and so 3, 450 gives 1,
        // and 100 rounds down to 1.
        val turns = ((rotation % 360 + 360) % 360) / 90
        val order = intArrayOf(0, 1, 3, 2)
        val turned = FloatArray(8)
        for (i in 0 until 4) {
            // Each vertex takes the frame corner that lies turns steps further round the cycle.
            // With one turn, bottom-left gets (1,1), bottom-right (1,0), top-right (0,0) and
            // top-left (0,1). The frame's top edge then lies along the right, so the picture is
            // drawn turned 90 degrees clockwise.
            val from = order[(order.indexOf(i) + turns) % 4]
            turned[i * 2] = corners[from * 2]
            turned[i * 2 + 1] = corners[from * 2 + 1]
        }
        return floats(*turned)
    }

    private fun program(fragment: String): Int {
        val program = GLES20.glCreateProgram()
        GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX))
        GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, fragment))
        GLES20.glLinkProgram(program)
        return program
    }

    private fun shader(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    private companion object {
        /**
         * Direct and in native byte order because glVertexAttribPointer reads the memory itself; 4
         * bytes per float, and rewound after put so reading starts at the first value.
         */
        fun floats(vararg values: Float): FloatBuffer =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(values)
                position(0)
            }

        const val VERTEX = """
            attribute vec4 position;
            attribute vec2 coord;
            varying vec2 texCoord;
            void main() {
                gl_Position = position;
                texCoord = coord;
            }
        """

        const val FRAGMENT_RGBA = """
            precision mediump float;
            varying vec2 texCoord;
            uniform sampler2D rgba;
            void main() {
                gl_FragColor = texture2D(rgba, texCoord);
            }
        """

        /** NV21: luminance from the Y plane, V and U from the interleaved plane (luminance = V, alpha = U). */
        const val FRAGMENT_NV21 = """
            precision mediump float;
            varying vec2 texCoord;
            uniform sampler2D y;
            uniform sampler2D vu;
            void main() {
                float luma = texture2D(y, texCoord).r;
                vec4 chroma = texture2D(vu, texCoord);
                float v = chroma.r - 0.5;
                float u = chroma.a - 0.5;
                gl_FragColor = vec4(luma + 1.402 * v, luma - 0.344 * u - 0.714 * v, luma + 1.772 * u, 1.0);
            }
        """
    }
}

package app.common.uikit.view.animation

import android.graphics.Camera
import android.graphics.Matrix
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Turns a view in 3D from [fromDegrees] to [toDegrees] around the pivot ([centerX], [centerY]),
 * about the X, Y or Z [axis]. [depthZ] pushes the view back along Z: with [reverse] the depth grows
 * over the animation, otherwise it shrinks back to 0.
 */
class Rotate3dAnimation(
    private val fromDegrees: Float,
    private val toDegrees: Float,
    private val centerX: Float,
    private val centerY: Float,
    private val depthZ: Float,
    private val axis: Int,
    private val reverse: Boolean
) : Animation() {

    companion object {
        const val AXIS_X = 0
        const val AXIS_Y = 1
        const val AXIS_Z = 2

        /** The axis the coin and red-envelope turns use: a flip about the vertical axis. */
        const val DEFAULT_AXIS = AXIS_Y
        const val ROTATE_AXIS = AXIS_Y
        const val DEFAULT_MODE = AXIS_Y
    }

    private val camera = Camera()

    /** Drops the listener once the turn is over, so the finished animation holds no view. */
    fun release() {
        setAnimationListener(null)
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime
        val matrix: Matrix = t.matrix
        camera.save()
        if (reverse) {
            camera.translate(0f, 0f, depthZ * interpolatedTime)
        } else {
            camera.translate(0f, 0f, depthZ * (1f - interpolatedTime))
        }
        when (axis) {
            AXIS_X -> camera.rotateX(degrees)
            AXIS_Z -> camera.rotateZ(degrees)
            else -> camera.rotateY(degrees)
        }
        camera.getMatrix(matrix)
        camera.restore()
        matrix.preTranslate(-centerX, -centerY)
        matrix.postTranslate(centerX, centerY)
    }
}

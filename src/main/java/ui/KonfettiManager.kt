/*
 * Prepares seven confetti bursts for one view in fixed colours. They share speed, damping and
 * emitter settings through burst and differ only in position and direction.
 */
package ui

import java.util.Random
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView

/** The confetti view and the parties that can be launched on it. */
class KonfettiManager(@JvmField val konfettiView: KonfettiView) {
    @JvmField val random = Random()

    private val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)

    /**
     * Each burst emits for 100 ms and stops at 100 particles; relative positions run from 0 to 1
     * across the view.
     */
    private fun burst(x: Double, y: Double, angle: Int = 270, spread: Int = 360) = Party(
        angle = angle, spread = spread, speed = 10f, maxSpeed = 30f, damping = 0.9f, colors = colors,
        position = Position.Relative(x, y), emitter = Emitter(100, TimeUnit.MILLISECONDS).max(100)
    )

    /**
     * Three full-circle bursts spread along the upper part of the view.
     */
    @JvmField val party1 = burst(0.25, 0.3)
    @JvmField val party2 = burst(0.75, 0.3)
    @JvmField val party3 = burst(0.5, 0.3)
    /**
     * The edge bursts use narrower spreads, with angle 0 from the left edge and 180 from the
     * right.
     */
    @JvmField val party4 = burst(0.0, 0.5, angle = 0, spread = 60)
    @JvmField val party5 = burst(1.0, 0.5, angle = 180, spread = 60)
    @JvmField val party6 = burst(0.5, 0.0, angle = 90, spread = 90)
    @JvmField val party7 = burst(0.5, 1.0, angle = 270, spread = 90)
}

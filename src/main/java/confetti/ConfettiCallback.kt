/*
 * Contract for starting and clearing a confetti emitter on a view, each taking its own int
 * duration.
 */
package confetti

import konfetti.builder.EmitterBuilder
import nl.dionsegijn.konfetti.KonfettiView

interface ConfettiCallback {

    fun showConfetti(konfettiView: KonfettiView, emitter: EmitterBuilder, confettiDuration: Int)

    fun clearConfetti(konfettiView: KonfettiView, emitter: EmitterBuilder, clearConfettiDuration: Int)
}

package app.quiz

import roadsign.model.RoadSign

/**
 * Asks whether [sign] is what the question names: its own label when [text] is null (true), else
 * [text], another sign's label (false).
 */
class Question(val sign: RoadSign, val text: String?) {
    /** Index 0 is the True button, 1 the False button. */
    fun isCorrect(index: Int): Boolean = if (text == null) index == 0 else index == 1
}

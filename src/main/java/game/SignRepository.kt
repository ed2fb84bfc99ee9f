/*
 * Searches and checks the signs held by the GameData reader, reading its collections live instead
 * of copying them.
 */
package game

import game.GameData
import net.prirenia.roadsignsturkey.MainActivity
import roadsign.model.RoadSign

/** The signs that the reader [questionManager] read, for the quizzes and the sign screens. */
class SignRepository(@JvmField val questionManager: GameData, @JvmField val activity: MainActivity) {
    /**
     * Returns the reader's own set, so later additions there show up here.
     */
    val activeSignIds: Set<Int>
        get() = questionManager.activeSignIds

    /** Signs whose name or label holds the query, ignoring case; "" finds them all. */
    fun findSigns(query: String): List<RoadSign> =
        questionManager.roadSigns.filter { it.name.contains(query, true) || it.label.contains(query, true) }

    /**
     * Example for isDuplicate: a sign with sign id 7 counts as a duplicate when picked already
     * holds any sign with id 7, even one with another label.
     */
    companion object {
        /** A sign is a duplicate when one of its sign id is picked already. */
        @JvmStatic
        fun isDuplicate(sign: RoadSign, picked: List<RoadSign>): Boolean = picked.any { it.signId == sign.signId }
    }
}

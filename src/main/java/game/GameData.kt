/*
 * Reads every row of the bundled sign table once, in the one-argument constructor, filling
 * roadSigns in file order and collecting activeSignIds. Built through the primary constructor, it
 * only stores kind, activity and settings, and both collections stay empty.
 */
package game

import core.Settings
import net.prirenia.roadsignsturkey.MainActivity
import roadsign.model.RoadSign

/**
 * One class for two jobs. Built with the activity alone, it is the reader of the bundled sign data
 * (assets/signs.tsv: id, sign id, key, name, label, popular name, text, active) that
 * SignRepository is handed; built with a kind and the settings, it is the device, which keeps
 * its arguments.
 */
class GameData(@JvmField val kind: Int, @JvmField val activity: MainActivity, @JvmField val settings: Settings?) {
    @JvmField val roadSigns = ArrayList<RoadSign>()
    /** Sign ids whose signs the quizzes may ask (active is 1). */
    @JvmField val activeSignIds = HashSet<Int>()

    constructor(activity: MainActivity) : this(0, activity, null) {
        // useLines closes the asset stream when the block ends, even if a row fails to parse.
        activity.assets.open("signs.tsv").bufferedReader().useLines { lines ->
            for (fields in lines.drop(1).map { it.split('\t') }) {
                // toInt throws NumberFormatException on a bad id, and a row with fewer than eight
                // fields throws IndexOutOfBoundsException. An empty popular name or text becomes
                // null.
                val sign = RoadSign(
                    fields[0].toInt(), fields[1].toInt(), fields[2], fields[3], fields[4],
                    fields[5].ifEmpty { null }, fields[6].ifEmpty { null }
                )
                roadSigns.add(sign)
                // Any active value other than "1" leaves the sign id out.
                if (fields[7] == "1") activeSignIds.add(sign.signId)
            }
        }
    }
}

/*
 * Runs a two-button true/false road-sign quiz. onCreateView wires the views and click listeners,
 * then builds up to ten questions from the activity's gameManager signs. Those signs are shuffled,
 * filtered by active ids and the block list, and deduplicated. Each question uses either the
 * sign's own label or a differing label from another sign with the same signId. showQuestion
 * displays one question by index; once the index passes the end, it shows an interstitial ad and
 * updates the drawer 500 ms later. A click colours the chosen button, disables both buttons, and
 * after 500 ms shows the next question once the view is started.
 */
package app.quiz

import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import game.BlockList
import game.SignRepository
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.prirenia.roadsignsturkey.MainActivity
import net.prirenia.roadsignsturkey.R
import roadsign.model.RoadSign

class TrueFalseFragment : Fragment() {
    private lateinit var mainActivity: MainActivity
    private lateinit var questionNumberTextView: TextView
    private lateinit var questionImageView: ImageView
    private lateinit var questionTextView: TextView
    private lateinit var optionButtons: List<Button>

    private lateinit var questions: ArrayList<Question>
    private var questionIndex = 0
    private var answerIndex = 0
    /**
     * Each answered question is appended here, and onCreateView resets the list before the first
     * question.
     */
    private var answeredQuestions = ArrayList<Question>()

    private fun showQuestion(index: Int) {
        // An index equal to questions.size means the quiz is over. The list can hold fewer than
        // ten questions when few unique signs pass the filter or when a variant has no differing
        // label.
        if (index >= questions.size) {
            // Show interstitial ad
            mainActivity.showInterstitialAd("interstitialAd_GameTrueFalseFragment", true)
            // Then continue after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                mainActivity.updateDrawerItemIds()
            }, 500)
        } else {
            questionIndex = index
            // The counter is shown 1-based, so index 2 of 10 questions displays "3/10".
            questionNumberTextView.text = "${questionIndex + 1}/${questions.size}"

            val question = questions[questionIndex]
            val sign = question.sign

            questionImageView.setImageDrawable(sign.image(mainActivity))
            // A null question.text falls back to the sign's own label, which is bolded inside the
            // localized template.
            questionTextView.text = formatBold(
                getString(R.string.challengeOwnRoadSignQuestion),
                question.text ?: sign.label
            )
            questionTextView.setTextColor(resources.getColor(R.color.question_text, null))
            setOptionsEnabled(true)

            // With 10 questions adIndex is 5, so refreshAd runs when the sixth question appears.
            // With fewer than 5 questions adIndex is negative and never matches.
            val adIndex = questions.size - 5

            if (questionIndex == adIndex) {
                mainActivity.refreshAd()
            }
        }
    }

    /**
     * Disabling only clears isClickable, so the green or red text stays visible. Enabling also
     * resets the pressed state, background and black text colour.
     */
    private fun setOptionsEnabled(enabled: Boolean) {
        for (btn in optionButtons) {
            btn.isClickable = enabled
            if (enabled) {
                btn.isEnabled = true
                btn.isPressed = false

                btn.background = resources.getDrawable(R.drawable.selector, null)
                btn.setTextColor(resources.getColor(R.color.black, null))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.two_options_fragment, container, false)
        mainActivity = requireActivity() as MainActivity

        val footer = view.findViewById<FrameLayout>(R.id.footer)
        val footerView = View.inflate(requireContext(), R.layout.game_footer, null)
        footerView.findViewById<View>(R.id.refreshAdButton).setOnClickListener {
            mainActivity.refreshAd()
        }
        footer.addView(footerView)

        questionNumberTextView = view.findViewById(R.id.numberTextView)
        questionImageView = view.findViewById(R.id.signImageView)
        questionTextView = view.findViewById(R.id.questionTextView)

        optionButtons = listOf(
            view.findViewById(R.id.leftButton),
            view.findViewById(R.id.rightButton)
        )

        for (btn in optionButtons) {
            btn.setOnClickListener {
                // The left button is index 0 and the right button is index 1, and that index is
                // what question.isCorrect judges.
                val index = optionButtons.indexOf(btn)
                val question = questions[questionIndex]
                val correct = question.isCorrect(index)
                if (correct) {
                    btn.setTextColor(resources.getColor(R.color.green, null))
                } else {
                    btn.setTextColor(resources.getColor(R.color.red, null))
                }
                answeredQuestions.add(question)
                // Leaves the green or red in view for a moment; the next question waits while the
                // screen is stopped and is dropped with the view.
                setOptionsEnabled(false)
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(500)
                    withStarted { showQuestion(questionIndex + 1) }
                }
            }
        }

        // Get all signs in random order
        val repository = mainActivity.gameManager
        // Shuffling before the pick loop makes the ten chosen signs a random subset.
        val availableSigns = repository.findSigns("").shuffled()
        // Keep signs whose id is active and which are not on the block list
        val filteredSigns = availableSigns.filter {
            repository.activeSignIds.contains(it.signId) && !BlockList.blocked.contains(it.key)
        }

        // Pick up to 10 signs, skipping duplicates of already picked ones
        val uniqueSigns = ArrayList<RoadSign>()
        for (sign in filteredSigns) {
            if (SignRepository.isDuplicate(sign, uniqueSigns)) {
                continue
            }
            uniqueSigns.add(sign)
            // The loop stops at ten picks; with fewer eligible signs, all of them are used.
            if (uniqueSigns.size == 10) {
                break
            }
        }
        questions = ArrayList()

        // All filtered signs are grouped here, not only the picked ones, so a false label can come
        // from a sign that is not itself asked.
        val signsById = mutableMapOf<Int, ArrayList<RoadSign>>()
        for (sign in filteredSigns) {
            val signId = sign.signId
            signsById.getOrPut(signId) { ArrayList() }.add(sign)
        }

        // For each picked sign, randomly ask with its own label or with the label of another sign of the same id
        for (uniqueSign in uniqueSigns) {
            val random = Random.nextBoolean()
            if (random) {
                // Question with the sign's own label
                questions.add(Question(uniqueSign, null))
            } else {
                // Question with a differing label from a random sign of the same id
                val variants = signsById[uniqueSign.signId]!!.shuffled()
                // The map lookup above finds a list because every picked sign came from
                // filteredSigns. If all signs with that id share one label, nothing is added and
                // this sign gets no question.
                for (variant in variants) {
                    if (uniqueSign.label != variant.label) {
                        questions.add(Question(uniqueSign, variant.label))
                        break
                    }
                }
            }
        }

        questionIndex = 0
        answerIndex = 0
        answeredQuestions = ArrayList()
        // With an empty question list this call goes straight to the end-of-quiz branch.
        showQuestion(0)

        return view
    }

    companion object {
        /**
         * The span position comes from the template, not the result. For example, "Is this %s?"
         * with "Stop" gives start 8 and end 12. Every "%s" is replaced, but only the first one is
         * bolded, and a template without "%s" gets no span.
         */
        fun formatBold(template: String, arg: String): SpannableString {
            // Replace the placeholder "%s" with the provided argument
            val text = SpannableString(template.replace("%s", arg))

            // Calculate the start and end indices for the replaced argument
            val start = template.indexOf("%s")
            val end = start + arg.length

            // Make the inserted argument bold
            if (start >= 0) {
                text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return text
        }
    }
}

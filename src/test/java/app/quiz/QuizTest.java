/*
 * Drives the quiz screen through a freshly started activity. It checks start-up state, plays one
 * full true-or-false round by clicking, and opens sign detail screens, reading their Compose text
 * through the semantics tree. It also checks fragment transactions, answer checking, duplicate
 * detection and bold formatting. Fragments are looked up in fixed containers by raw view id. The
 * question list is read by reflection so each right answer is known before clicking. Timing rests
 * on the main looper: idle() runs what is posted now, and idleFor moves the clock 500 ms between
 * questions.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import core.BannerFragment;
import core.FragmentTransactionType;
import core.Settings;

import game.SignRepository;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import net.prirenia.roadsignsturkey.R;
import net.prirenia.roadsignsturkey.AppTest;

import org.junit.Test;

import game.BlockList;

import roadsign.model.RoadSign;
import roadsign.ui.SignDetailFragment;

public class QuizTest extends AppTest {
    @Test
    public void appStartBuildsItsPartsAndOpensTheQuiz() {
        // On a fresh start sound is on and the delay is the second option. The device shares this
        // same Settings object, 25 signs are loaded and the quiz opens at question 1/10.
        Settings settings = activity.getSettings();
        assertTrue(settings.soundOn);
        assertEquals(Settings.timeBetweenQuestionsOptions[1], settings.timeBetweenQuestions);
        assertSame(settings, activity.getDevice().settings);
        assertEquals(25, activity.getGameManager().questionManager.roadSigns.size());
        assertTrue(main() instanceof TrueFalseFragment);
        assertEquals("1/10", text(R.id.numberTextView));
    }

    @Test
    public void roundAsksTenDistinctActiveSignsThenShowsAnAdAndStartsTheNext() throws Exception {
        TrueFalseFragment quiz = (TrueFalseFragment) main();
        List<Question> questions = questions(quiz);
        SignRepository repository = activity.getGameManager();
        HashSet<Integer> signIds = new HashSet<>();
        for (Question question : questions) {
            signIds.add(question.getSign().getSignId());
            assertTrue(repository.getActiveSignIds().contains(question.getSign().getSignId()));
            assertFalse(BlockList.INSTANCE.getBlocked().contains(question.getSign().getKey()));
        }
        // Ten questions with ten different sign ids, each sign active and none of their keys on
        // the block list.
        assertEquals(10, signIds.size());

        // The banner after this click is the baseline; a different one after the round shows the
        // round refreshed it.
        activity.findViewById(R.id.refreshAdButton).performClick();
        idle();
        BannerFragment firstBanner = banner();
        for (int i = 0; i < 10; i++) {
            Question question = questions.get(i);
            assertEquals((i + 1) + "/10", text(R.id.numberTextView));
            // A question with no text asks about its sign's own label; otherwise it asks about the
            // text.
            String label = question.getText() != null ? question.getText() : question.getSign().getLabel();
            assertEquals("Is this " + label + "?", text(R.id.questionTextView));
            Button left = activity.findViewById(R.id.leftButton);
            // The left button turns green when the question has no text and red when it has one.
            // The counter does not move on the click, only after the 500 ms pause.
            left.performClick();
            idle();
            assertEquals(activity.getColor(question.getText() == null ? R.color.green : R.color.red), left.getCurrentTextColor());
            assertEquals((i + 1) + "/10", text(R.id.numberTextView));
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // After the tenth answer the banner is new, and an interstitial with confetti was
        // requested under this fragment's event name. The same quiz fragment stays until another
        // 500 ms pass, then a fresh round's fragment replaces it at 1/10.
        assertNotSame(firstBanner, banner());
        assertEquals("interstitialAd_GameTrueFalseFragment", activity.interstitialController.eventName);
        assertTrue(activity.interstitialController.showKonfetti);
        assertSame(quiz, main());

        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(main() instanceof TrueFalseFragment);
        assertNotSame(quiz, main());
        assertEquals("1/10", text(R.id.numberTextView));
    }

    @Test
    public void signDetailShowsTheSignAndItsTextAndMayShowAnAdWhenClosed() {
        Bundle arguments = new Bundle();
        // Shows sign 1 with an interstitial asked for on close. Its texts include both section
        // headings, the name with its bracketed second name, and the sign's text.
        arguments.putInt("objectId", 1);
        arguments.putBoolean("needToShowInterstitialAd", true);
        List<String> texts = showDetail(arguments, true);
        assertTrue(texts.containsAll(List.of("Sign information", "Stop (Dur)", "Sign text", "Stop completely and give way to all traffic.")));

        // Leaving the detail with that flag set requests an interstitial under the ReferenceBook
        // event, without confetti.
        activity.getSupportFragmentManager().popBackStack();
        idle();
        assertEquals("interstitialAd_ReferenceBook", activity.interstitialController.eventName);
        assertFalse(activity.interstitialController.showKonfetti);
    }

    @Test
    public void signDetailWithoutPopularNameOrText() {
        Bundle arguments = new Bundle();
        arguments.putInt("objectId", 5);
        List<String> texts = showDetail(arguments, false);
        // Sign 5 has no text, so the Sign text heading is left out. With no arguments at all, the
        // detail shows the same texts as objectId 1 above.
        assertTrue(texts.contains("No stopping"));
        assertFalse(texts.contains("Sign text"));
        assertTrue(showDetail(null, false).contains("Stop (Dur)"));
    }

    @Test
    public void showFragmentAddsOrReplacesWithAndWithoutTheBackStack() {
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment quiz = main();
        Fragment added = new Fragment();
        // ADD with the back stack keeps the quiz beside the new fragment and records one
        // back-stack entry. REPLACE without the back stack removes both and leaves that count at
        // one.
        activity.showFragment(added, FragmentTransactionType.ADD, true);
        idle();
        assertTrue(fragments.getFragments().containsAll(List.of(quiz, added)));
        assertEquals(1, fragments.getBackStackEntryCount());

        Fragment replacing = new Fragment();
        activity.showFragment(replacing, FragmentTransactionType.REPLACE, false);
        idle();
        assertSame(replacing, main());
        assertFalse(fragments.getFragments().contains(quiz) || fragments.getFragments().contains(added));
        assertEquals(1, fragments.getBackStackEntryCount());
    }

    @Test
    public void questionIsTrueForItsOwnLabelOnly() {
        RoadSign sign = activity.getGameManager().questionManager.roadSigns.get(0);
        // Answer 0 is right only for a question without text, and answer 1 only for one with text,
        // here Give way.
        assertTrue(new Question(sign, null).isCorrect(0));
        assertFalse(new Question(sign, null).isCorrect(1));
        assertTrue(new Question(sign, "Give way").isCorrect(1));
        assertFalse(new Question(sign, "Give way").isCorrect(0));
    }

    @Test
    public void aSignIsADuplicateOfAPickedSignOfItsSignId() {
        // An empty query returns all signs. The second is a duplicate of the first by sign id and
        // the third is not, and the query GIVE matches only the second.
        List<RoadSign> signs = activity.getGameManager().findSigns("");
        assertTrue(SignRepository.isDuplicate(signs.get(1), List.of(signs.get(0))));
        assertFalse(SignRepository.isDuplicate(signs.get(2), List.of(signs.get(0))));
        assertEquals(List.of(signs.get(1)), activity.getGameManager().findSigns("GIVE"));
    }

    @Test
    public void formatBoldBoldsTheInsertedLabel() {
        // Only the label inserted for %s is bold: in Is this Stop? the span starts at index 8 and
        // ends before 12, covering the four letters of Stop.
        SpannableString text = TrueFalseFragment.Companion.formatBold("Is this %s?", "Stop");
        assertEquals("Is this Stop?", text.toString());
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(8, text.getSpanStart(bold));
        assertEquals(12, text.getSpanEnd(bold));
    }

    /**
     * Replaces the main fragment with a sign detail for these arguments and gathers every text
     * from its Compose semantics tree, depth first.
     */
    private List<String> showDetail(Bundle arguments, boolean addToBackStack) {
        SignDetailFragment detail = new SignDetailFragment();
        detail.setArguments(arguments);
        activity.showFragment(detail, FragmentTransactionType.REPLACE, addToBackStack);
        idle();
        List<String> texts = new ArrayList<>();
        collect(((ViewGroup) detail.requireView()).getChildAt(0), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // The unmerged tree keeps each Text node separate, so every string is collected on its own
        // rather than joined with its parent's.
        collect(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        // getOrNull gives null for nodes with no text property; those are skipped, but their
        // children are still walked.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            text.forEach(t -> texts.add(t.getText()));
        }
        node.getChildren().forEach(child -> collect(child, texts));
    }

    @SuppressWarnings("unchecked")
    private static List<Question> questions(TrueFalseFragment quiz) throws Exception {
        Field field = TrueFalseFragment.class.getDeclaredField("questions");
        field.setAccessible(true);
        return (List<Question>) field.get(quiz);
    }

    /**
     * Whatever fragment currently fills the main container, found by raw view id.
     */
    private Fragment main() {
        return activity.getSupportFragmentManager().findFragmentById(0x7f08012e);
    }

    /**
     * The fragment in the container found by this raw view id, cast to BannerFragment.
     */
    private BannerFragment banner() {
        return (BannerFragment) activity.getSupportFragmentManager().findFragmentById(0x7f0800e6);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

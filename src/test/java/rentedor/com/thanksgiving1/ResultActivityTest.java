/*
 * Opens ResultActivity with a chosen "score" extra and checks what it shows: the rating bar, the
 * message for each scoring case, and the view intent its button fires.
 */
package rentedor.com.thanksgiving1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    /**
     * Sends the same "score" extra QuizActivity uses, so each test picks a score without playing
     * the quiz.
     */
    private ResultActivity open(int score) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class);
        intent.putExtra("score", score);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    private String message(ResultActivity activity) {
        return ((TextView) activity.findViewById(R.id.textResult)).getText().toString();
    }

    @Test
    public void scoreShowsItsStarsAndMessage() {
        ResultActivity activity = open(5);
        // A score of 5 shows as a rating of exactly 5.
        assertEquals(5f, ((RatingBar) activity.findViewById(R.id.ratingBar1)).getRating(), 0f);
        // The missed count is 32 minus the score: 5 gives 27 and 20 gives 12, and each range has
        // its own wording.
        assertEquals("You missed 27. Please check out the answer sheet.", message(activity));
        assertEquals("You only missed 12. Good job! Please check out the answer sheet.", message(open(20)));
    }

    @Test
    public void scoreWithNoCaseKeepsTheLayoutText() {
        ResultActivity activity = open(2);
        // A score of 2 matches no message case, so the text stays at the layout's result_default
        // string.
        assertEquals(activity.getString(R.string.result_default), message(activity));
    }

    @Test
    public void answerSheetButtonOpensTheAddressInABrowser() {
        ResultActivity activity = open(20);
        activity.findViewById(R.id.button1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Only the action and the data address are checked, not which app would handle them.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("http://www.trivia-answers.example/2016/11/answers-for-thanksgiving-triviaquiz.html"),
                started.getData());
    }
}

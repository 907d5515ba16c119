/*
 * Drives the launcher screen from start to finish. It answers every question by checking a radio
 * button, then checks that ResultActivity is started with the number of right answers and that the
 * quiz is finishing.
 */
package rentedor.com.thanksgiving1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
    private static final int[] RADIOS = {R.id.radio0, R.id.radio1, R.id.radio2};

    @Test
    public void launcherQuizScoresTheRightAnswersAndOpensTheResult() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Resolving the class from the launch intent, rather than naming it, makes the test fail
        // if another activity becomes the launcher.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity quiz = Robolectric.buildActivity(start, launch).setup().get();
        // A second helper on the same context yields the same ordered list the activity loaded.
        List<Question> questions = new DbHelper(context).getAllQuestions();
        TextView question = quiz.findViewById(R.id.textQuestion);
        RadioGroup group = quiz.findViewById(R.id.radioGroup1);

        // A click with nothing checked must leave the first question on screen and start nothing.
        quiz.findViewById(R.id.button1).performClick();
        assertEquals(questions.get(0).getQUESTION(), question.getText().toString());
        assertNull(shadowOf(quiz).getNextStartedActivity());

        int right = 0;
        for (int i = 0; i < questions.size(); i++) {
            assertEquals(questions.get(i).getQUESTION(), question.getText().toString());
            // A value of -1 shows setQuestionView cleared the previous choice.
            assertEquals(-1, group.getCheckedRadioButtonId());
            // Every third question is answered right, the others wrong.
            boolean answerRight = i % 3 == 0;
            for (int id : RADIOS) {
                RadioButton option = quiz.findViewById(id);
                // Checks the first option whose match with the answer equals answerRight: the
                // answer itself when right, otherwise the first option that differs from it.
                if (option.getText().toString().equals(questions.get(i).getANSWER()) == answerRight) {
                    option.setChecked(true);
                    break;
                }
            }
            if (answerRight) {
                right++;
            }
            quiz.findViewById(R.id.button1).performClick();
        }

        Intent result = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(right, result.getIntExtra("score", -1));
        // isFinishing is true after finish(), so the quiz closed itself.
        assertTrue(quiz.isFinishing());
    }
}

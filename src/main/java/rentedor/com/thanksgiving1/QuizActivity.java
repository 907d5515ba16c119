/*
 * Runs the quiz. onCreate loads every question once, and setQuestionView shows the question at
 * index qid in the three radio buttons. Each call to next scores the checked option, advances qid,
 * and either shows the next question or, after the last one, starts ResultActivity with the count
 * under the "score" extra and finishes. score and qid are shared by both methods and only ever go
 * up.
 */
package rentedor.com.thanksgiving1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The launcher screen: asks DbHelper's questions one at a time and hands the number answered
 * right to ResultActivity.
 */
public class QuizActivity extends Activity {
    private List<Question> quesList;
    private int score = 0;
    private int qid = 0;
    private Question currentQ;
    private TextView txtQuestion;
    private RadioGroup grp;
    private RadioButton rda, rdb, rdc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        // The list is read once per onCreate, so rows added later are not seen by a quiz already
        // in progress.
        quesList = new DbHelper(this).getAllQuestions();
        txtQuestion = findViewById(R.id.textQuestion);
        grp = findViewById(R.id.radioGroup1);
        rda = findViewById(R.id.radio0);
        rdb = findViewById(R.id.radio1);
        rdc = findViewById(R.id.radio2);
        setQuestionView();
    }

    /**
     * Bound by android:onClick on the layout's button.
     */
    public void next(View view) {
        // With no option checked the id is -1, findViewById gives null and the question stays.
        RadioButton answer = findViewById(grp.getCheckedRadioButtonId());
        if (answer == null) {
            return;
        }
        // This compares the label shown, not which button is checked, so a right answer scores
        // wherever it sits; for example, the first seeded question's answer is its option B.
        if (answer.getText().toString().equals(currentQ.getANSWER())) {
            score++;
        }
        qid++;
        if (qid < quesList.size()) {
            setQuestionView();
        } else {
            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("score", score);
            startActivity(intent);
            // finish takes the quiz off the back stack, so going back from the result does not
            // return to the middle of the quiz.
            finish();
        }
    }

    private void setQuestionView() {
        currentQ = quesList.get(qid);
        txtQuestion.setText(currentQ.getQUESTION());
        rda.setText(currentQ.getOPTA());
        rdb.setText(currentQ.getOPTB());
        rdc.setText(currentQ.getOPTC());
        // clearCheck resets the checked id to -1, so a later click with no new choice is ignored
        // rather than scoring the previous answer again.
        grp.clearCheck();
    }
}

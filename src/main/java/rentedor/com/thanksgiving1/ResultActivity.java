/*
 * Shows the end-of-quiz result. It reads the integer passed under the key "score" in the launching
 * Intent, sets a star rating from it, and picks a message for that score. Each message assumes a
 * score out of 32, so any missed count it states equals 32 minus the score. browser1 opens the
 * answer-sheet web page in whichever app handles the link.
 */
package rentedor.com.thanksgiving1;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

public class ResultActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        RatingBar bar = findViewById(R.id.ratingBar1);
        // Six stars in half-star steps give twelve rating positions. Because the raw score is
        // passed straight to setRating, a score of 4 fills four of the six stars. The RatingBar
        // caps the value at its maximum, so any score of 6 or more shows all six filled.
        bar.setNumStars(6);
        bar.setStepSize(.5f);
        final TextView t = findViewById(R.id.textResult);
        // getExtras() must return a bundle, so the starting Intent has to carry extras. If it has
        // extras but no "score" key, getInt returns 0.
        int score= getIntent().getExtras().getInt("score");
        bar.setRating(score);
        // Only scores 4 through 32 have a case. Any other value, including 0 from a missing key,
        // leaves the text view showing whatever the layout set. For example, a score of 20 matches
        // case 20, whose message reports 12 missed (32 − 20).
        switch (score)
        {
            case 4:{
                t.setText("28 missed. Please check out the answer sheet.");
                break;
            }
            case 5:{
                t.setText("You missed 27. Please check out the answer sheet.");
                break;
            }
            case 6:{
                t.setText("You missed 26 questions. Please check out the answer sheet.");
                break;
            }
            case 7:{
                t.setText("You missed 25 questions. Please check out the answer sheet.");
                break;
            }
            case 8:{
                t.setText("You missed 24.  Please check out the answer sheet.");
                break;
            }
            case 9:{
                t.setText("You missed 23. Please check out the answer sheet.");
                break;
            }
            case 10:{
                t.setText("You missed 22. Please check out the answer sheet.");
                break;
            }
            case 11:{
                t.setText("You missed 21. Please check out the answer sheet.");
                break;
            }
            case 12:{
                t.setText("You missed 20. Please check out the answer sheet.");
                break;
            }
            case 13:{
                t.setText("You missed 19. Please check out the answer sheet.");
                break;
            }
            case 14:{
                t.setText("You missed 18. Please check out the answer sheet.");
                break;
            }
            case 15:{
                t.setText("You missed 17 questions. Please check out the answer sheet.");
                break;
            }
            // 16 of 32 is exactly half, so this case reports a percentage instead of a missed
            // count.
            case 16:{
                t.setText("50%. Maybe if you check out the answer sheet you will do better!");
                break;
            }
            case 17:{
                t.setText("You missed 15. Please check out the answer sheet.");
                break;
            }
            case 18:{
                t.setText("You only missed 14. Good job! Please check out the answer sheet.");
                break;
            }
            case 19:{
                t.setText("You only missed 13. Good job! Please check out the answer sheet.");
                break;
            }
            case 20:{
                t.setText("You only missed 12. Good job! Please check out the answer sheet.");
                break;
            }
            case 21:{
                t.setText("You only missed 11. Good job! Please check out the answer sheet.");
                break;
            }
            case 22:{
                t.setText("You're growing thanksgiving feathers. You only missed 10! Please check out the answer sheet.");
                break;
            }
            case 23:{
                t.setText("You're growing thanksgiving feathers. You only missed 9! Please check out the answer sheet.");
                break;
            }
            case 24:{
                t.setText("You're growing thanksgiving feathers. You only missed 8! Please check out the answer sheet.");
                break;
            }
            case 25:{
                t.setText("You're extremely smart. Good job. You only missed 7! Please check out the answer sheet.");
                break;
            }
            case 26:{
                t.setText("You're  extremely smart. Good job. You only missed 6! Please check out the answer sheet.");
                break;
            }
            case 27:{
                t.setText("You're  extremely smart. Good job. You only missed 5! Please check out the answer sheet.");
                break;
            }
            case 28:{
                t.setText("You're  extremely smart. Good job. You only missed 4! Please check out the answer sheet.");
                break;
            }
            case 29:{
                t.setText("You're  extremely smart. Good job. You only missed 3! Please check out the answer sheet.");
                break;
            }
            case 30:{
                t.setText("You're one of the best there is!!  Happy Thanksgiving! (You only missed 2)");
                break;
            }
            case 31:{
                t.setText("You're one of the best these is!! Happy Thanksgiving! (You only missed 1)");
                break;
            }
            // 32 equals the number of seeded questions, so this case is the perfect-score message.
            case 32:{
                t.setText("You know more about Thanksgiving than the Pilgrims!! You have gotten 100% Congratulations!");
                break;
            }
        }
    }

    /**
     * A public void method taking one View is the form Android requires for a handler named in a
     * layout's onClick attribute. ACTION_VIEW with an http Uri passes the page to a browser or
     * other link handler. startActivity throws ActivityNotFoundException if no installed app can
     * handle it.
     */
    public void browser1(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.trivia-answers.example/2016/11/answers-for-thanksgiving-triviaquiz.html"));
        startActivity(browserIntent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}

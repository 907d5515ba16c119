/*
 * Checks DbHelper against the Robolectric application. A fresh database holds 32 seeded questions
 * in a fixed order, an added question reads back as the 33rd row, onUpgrade restores exactly the
 * seeded set, and both read methods close every cursor they open. JUnit builds a new test
 * instance, and so a new helper, for each test.
 */
package rentedor.com.thanksgiving1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {
    private final DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());

    @Test
    public void freshDatabaseHoldsTheSeededQuestionsInOrder() {
        List<Question> all = db.getAllQuestions();
        assertEquals(32, all.size());
        Question first = all.get(0);
        assertEquals("What day each year does thanksgiving occur on in the United States?", first.getQUESTION());
        assertEquals("The 25th of november", first.getOPTA());
        assertEquals("The fourth Thursday of November", first.getOPTB());
        assertEquals("The day after black friday", first.getOPTC());
        assertEquals("The fourth Thursday of November", first.getANSWER());
        assertEquals("How many turkey's are eaten each Thanksgiving?", all.get(31).getQUESTION());
        assertEquals("46 million", all.get(31).getANSWER());
        // Guards the exact-text match that QuizActivity.next relies on; the assertion message
        // names the question that fails.
        for (Question q : all) {
            assertTrue(q.getQUESTION(), Arrays.asList(q.getOPTA(), q.getOPTB(), q.getOPTC()).contains(q.getANSWER()));
        }
        assertEquals(32, db.rowcount());
    }

    @Test
    public void addedQuestionReadsBackAndUpgradeReseeds() {
        db.getAllQuestions();
        // The new row is expected after the 32 seeded ones, at index 32.
        db.addQuestion(new Question("Which bird is carved?", "Goose", "Turkey", "Duck", "Turkey"));
        List<Question> all = db.getAllQuestions();
        assertEquals(33, all.size());
        Question added = all.get(32);
        assertEquals("Which bird is carved?", added.getQUESTION());
        assertEquals("Goose", added.getOPTA());
        assertEquals("Turkey", added.getOPTB());
        assertEquals("Duck", added.getOPTC());
        assertEquals("Turkey", added.getANSWER());

        // Calling onUpgrade directly, from version 1 to 2, is expected to drop the added row and
        // leave only the 32 seeded ones.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertEquals(32, db.rowcount());
    }

    @Test
    public void readsCloseTheirCursors() {
        final List<Cursor> opened = new ArrayList<Cursor>();
        // The factory records every cursor the helper creates. setOpenParams must run before the
        // database is first opened, because SQLiteOpenHelper rejects it once the database is open.
        db.setOpenParams(new SQLiteDatabase.OpenParams.Builder().setCursorFactory(
                (database, driver, table, query) -> {
                    Cursor cursor = new SQLiteCursor(driver, table, query);
                    opened.add(cursor);
                    return cursor;
                }).build());
        db.getAllQuestions();
        db.rowcount();
        // Two cursors means one query each for getAllQuestions and rowcount.
        assertEquals(2, opened.size());
        for (Cursor cursor : opened) {
            assertTrue(cursor.isClosed());
        }
    }
}

/*
 * Stores trivia questions in an on-device SQLite table and reads them back as Question objects.
 * The framework calls onCreate the first time the database file is opened; onCreate builds the
 * table and seeds 32 questions through addQuestions and addQuestion. Later opens skip seeding
 * because the file already exists. addQuestion writes through the shared dbase field instead of
 * opening a database itself, so it needs onCreate or getAllQuestions to have assigned that field
 * first. getAllQuestions and rowcount open the database on demand, and that first open is what
 * triggers creation and seeding.
 */
package rentedor.com.thanksgiving1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes the framework call onUpgrade on an existing install, which drops
     * the table and reseeds it from scratch.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "triviaQuiz";
    private static final String TABLE_QUEST = "quest";

    /**
     * The column order follows the CREATE TABLE statement, and getAllQuestions reads by position 0
     * to 5, so reordering or adding a column there means changing those positions too.
     */
    private static final String KEY_ID = "id"; //column 1
    private static final String KEY_QUES = "question"; // column 2
    private static final String KEY_ANSWER = "answer"; //column 3
    private static final String KEY_OPTA = "opta"; // column 4
    private static final String KEY_OPTB = "optb"; // column 5 (Option B)
    private static final String KEY_OPTC = "optc"; // column 6 (Option C)

    /**
     * Shared handle. onCreate sets it to the database being created and getAllQuestions sets it to
     * the readable database; addQuestion inserts into whichever one was stored last.
     */
    private SQLiteDatabase dbase; // SQLite database variable name

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Stored before seeding because addQuestion inserts through dbase, and the seed rows must
        // go into this db instance, which the framework is still in the middle of creating.
        this.dbase=db;
        // IF NOT EXISTS lets the statement run without error if the table is already present.
        // AUTOINCREMENT makes the first seeding assign ids 1 through 32 in insertion order.
        String CREATE_QUEST_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUES + " TEXT, "
                + KEY_ANSWER + " TEXT, " + KEY_OPTA + " TEXT, "
                + KEY_OPTB + " TEXT, " + KEY_OPTC + " TEXT)";
        db.execSQL(CREATE_QUEST_TABLE);
        // Seeding happens only here, so it runs once per database creation or upgrade, not on
        // every launch.
        addQuestions();
    }

    /**
     * Each entry passes the question text, three choices and, last, a string that exactly repeats
     * one of those choices. For example, q2's last argument "Virginia" equals its first choice.
     * The call order sets the insertion order and so the ids.
     */
    private void addQuestions()
    {
        Question q1=new Question("What day each year does thanksgiving occur on in the United States?", "The 25th of november", "The fourth Thursday of November", "The day after black friday", "The fourth Thursday of November");
        this.addQuestion(q1);
        Question q2=new Question("Which was the first state to practice thanksgiving in 1855?", "Virginia", "Mississippi", "Alabama", "Virginia");
        this.addQuestion(q2);
        Question q3=new Question("How many feathers does a adult turkey have?", "1,000 to 2,000", "10,000", "5,000 to 6,000", "5,000 to 6,000");
        this.addQuestion(q3);
        Question q4=new Question("What was the name of the American Indian tribe who helped the pilgrims grow the food for thanksgiving?", "Wampanoag tribe", "Cherokee tribe", "Snoqualmie tribe", "Wampanoag tribe");
        this.addQuestion(q4);
        Question q5=new Question("How many days was the original Thanksgiving celebration?", "1 day", "6 days", "3 days", "3 days");
        this.addQuestion(q5);
        Question q6=new Question("What year was the fourth thursday of November declared a federal U.S. Holiday?", "1623", "1941", "1855", "1941");
        this.addQuestion(q6);
        Question q7=new Question("What was the name of the ship the pilgrims sailed in to discover America?", "Juneflower", "Cauliflower", "Mayflower", "Mayflower");
        this.addQuestion(q7);
        Question q8=new Question("Where in Massachusetts did the pilgrims celebrate Thanksgiving?", "Cape Cod", "Plymouth", "Salem", "Plymouth");
        this.addQuestion(q8);
        Question q9=new Question("The pilgrims sailed what ocean to reach America?", "Atlantic Ocean", "Indian Ocean", "Pacific Ocean", "Atlantic Ocean");
        this.addQuestion(q9);
        Question q10=new Question("How many of the pilgrims died before the first Thanksgiving?", "10 Percent", "20 Percent", "50 Percent", "50 Percent");
        this.addQuestion(q10);
        Question q11=new Question("What other country observes Thanksgiving as a national holiday?", "South America", "Canada", "Russia", "Canada");
        this.addQuestion(q11);
        Question q12=new Question("What does cornucopia mean?", "Horn of plenty", "Time to eat", "Corn", "Horn of plenty");
        this.addQuestion(q12);
        Question q13=new Question("What food do we not eat, that the pilgrims ate at the first Thanksgiving?", "Snake", "Codfish", "Elk", "Codfish");
        this.addQuestion(q13);
        Question q14=new Question("What is the name of the famous rock where the Pilgrims first landed? ", "Plymouth Rock", "Chimney Rock", "Mayflower Rock", "Plymouth Rock");
        this.addQuestion(q14);
        Question q15=new Question("What was the original name of the Pilgrims?", "Settlers", "Colonists", "Puritans", "Puritans");
        this.addQuestion(q15);
        Question q16=new Question("What year did the first Thanksgiving take place?", "1620", "1621", "1623", "1621");
        this.addQuestion(q16);
        Question q17=new Question("Which type of Turkey is referred to as a Gobbler?", "A male", "A female", "A egg", "A male");
        this.addQuestion(q17);
        Question q18=new Question("What is the chemical in Turkey meat that some believe make you sleepy after eating?", "Sodium", "Tryptophan", "Potassium", "Tryptophan");
        this.addQuestion(q18);
        Question q19=new Question("What part of the turkey is saved and pulled apart as a superstitious good luck custom?", "Ribcage", "Wing", "Wishbone", "Wishbone");
        this.addQuestion(q19);
        Question q20=new Question("What religion is the main affiliate of Thanksgiving?", "Mormon", "Catholic", "Thanksgiving has no religious affiliations", "Thanksgiving has no religious affiliations");
        this.addQuestion(q20);
        Question q21=new Question("How many pilgrims were on the Mayflower?", "200", "102", "50", "102");
        this.addQuestion(q21);
        Question q22=new Question("What is a Turduckin?", "Another name for a turkey", "A turkey cooked in a duck", "A duck cooked in a chicken cooked in a turkey", "A duck cooked in a chicken cooked in a turkey");
        this.addQuestion(q22);
        Question q23=new Question("How fast can a wild turkey run on the ground when scared?", "20 Miles per hour", "50 Miles per hour", "40 Miles per hour", "20 Miles per hour");
        this.addQuestion(q23);
        Question q24=new Question("How heavy was the world record Turkey?", "32 Pounds", "50 Pounds", "86 Pounds", "86 Pounds");
        this.addQuestion(q24);
        Question q25=new Question("What was the drink of choice for the pilgrims?", "Wine", "Orange Juice", "Beer", "Beer");
        this.addQuestion(q25);
        Question q26=new Question("Which country consumes the most Turkey per capita?", "U.S.", "Israel", "Germany", "Israel");
        this.addQuestion(q26);
        Question q27=new Question("Which vegetable did the pilgrims have but not eat because they thought it was poisonous?", "Carrot", "Beet", "Potato", "Potato");
        this.addQuestion(q27);
        Question q28=new Question("What is the name of the famous Thanksgiving parade hosted in New York every year?", "Balloon Parade", "Snoopy Parade", "Macy's Day Parade", "Macy's Day Parade");
        this.addQuestion(q28);
        Question q29=new Question("What is the traditional pie served at Thanksgiving dinner?", "Pumpkin Pie", "Apple Pie", "Meat Pie", "Pumpkin Pie");
        this.addQuestion(q29);
        Question q30=new Question("When Neil Armstrong and Buzz Aldrin ate their first meal on the moon what was it?", "A steak dinner", "A turkey dinner", "A lobster dinner", "A turkey dinner");
        this.addQuestion(q30);
        Question q31=new Question("What is typically stuffed into turkey's and then baked?", "Seasoned bread (stuffing)", "Potato's", "Cranberries", "Seasoned bread (stuffing)");
        this.addQuestion(q31);
        Question q32=new Question("How many turkey's are eaten each Thanksgiving?", "10 million", "90 million", "46 million", "46 million");
        this.addQuestion(q32);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every stored row is discarded, including any added after seeding, and then onCreate
        // rebuilds and reseeds the table. After an upgrade the table therefore holds exactly the
        // 32 seed questions.
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_QUEST);
        onCreate(db);
    }

    /**
     * Copies the five text getters into their columns and leaves id out, so SQLite assigns the
     * next autoincrement value. dbase must already be non-null, which holds during onCreate or
     * after getAllQuestions has run.
     */
    public void addQuestion(Question quest) {
        ContentValues values = new ContentValues();
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());
        dbase.insert(TABLE_QUEST, null, values);
    }

    /**
     * Opens the readable database (creating and seeding it on first use), stores that handle in
     * dbase, and builds one new Question per row. An empty table gives an empty list because
     * moveToFirst returns false and the loop never runs.
     */
    public List<Question> getAllQuestions() {
        List<Question> quesList = new ArrayList<Question>();
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST;

        dbase=this.getReadableDatabase();
        Cursor cursor = dbase.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                Question quest = new Question();
                // Positions 0 to 5 match the CREATE TABLE order: id, question, answer, opta, optb,
                // optc.
                quest.setID(cursor.getInt(0));
                quest.setQUESTION(cursor.getString(1));
                quest.setANSWER(cursor.getString(2));
                quest.setOPTA(cursor.getString(3));
                quest.setOPTB(cursor.getString(4));
                quest.setOPTC(cursor.getString(5));
                quesList.add(quest);
            } while (cursor.moveToNext());
        }
        // Only the cursor is closed; the database stays open and remains referenced by dbase for
        // later addQuestion calls.
        cursor.close();

        return quesList;
    }

    /**
     * Counts rows by running the full select and asking the cursor for its size; for example,
     * right after the first creation it returns 32. Opening through getWritableDatabase also
     * creates and seeds the database if it does not exist yet.
     */
    public int rowcount() {
        String selectQuery = "SELECT  * FROM " + TABLE_QUEST;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}

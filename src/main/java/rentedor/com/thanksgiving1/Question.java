/*
 * Holds one quiz question, its three option texts and the answer text as plain mutable fields.
 * QuizActivity scores a choice by comparing the checked option's label with getANSWER using
 * equals, so the answer must match one option string exactly, as DbHelperTest checks for every
 * seeded row.
 */
package rentedor.com.thanksgiving1;

/**
 * One row of DbHelper's "quest" table: a question, its three options and the answer, which
 * repeats one of the options.
 */
public class Question {
    private int ID;
    private String QUESTION;
    private String OPTA;
    private String OPTB;
    private String OPTC;
    private String ANSWER;

    /**
     * Leaves every field null until the setters fill it in.
     */
    public Question() {
    }

    /**
     * ID is not taken here; it stays 0 unless setID is called.
     */
    public Question(String QUESTION, String OPTA, String OPTB, String OPTC, String ANSWER) {
        this.QUESTION = QUESTION;
        this.OPTA = OPTA;
        this.OPTB = OPTB;
        this.OPTC = OPTC;
        this.ANSWER = ANSWER;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public String getOPTA() {
        return OPTA;
    }

    public String getOPTB() {
        return OPTB;
    }

    public String getOPTC() {
        return OPTC;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public void setID(int id) {
        ID = id;
    }

    public void setQUESTION(String qUESTION) {
        QUESTION = qUESTION;
    }

    public void setOPTA(String oPTA) {
        OPTA = oPTA;
    }

    public void setOPTB(String oPTB) {
        OPTB = oPTB;
    }

    public void setOPTC(String oPTC) {
        OPTC = oPTC;
    }

    public void setANSWER(String aNSWER) {
        ANSWER = aNSWER;
    }
}

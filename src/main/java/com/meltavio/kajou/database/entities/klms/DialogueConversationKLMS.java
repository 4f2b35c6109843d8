/*
 * Mutable record for one line of a dialogue: the speaking character, a time code, the line in
 * lineFR, lineUA and transliteration forms, a folder, a side flag, and links to a parent and a
 * dialogue by id, plus from and to values. The constructor sets every field except id, which only
 * setId assigns.
 */
package com.meltavio.kajou.database.entities.klms;

public class DialogueConversationKLMS {

    private long   id;
    private String character;
    private String timeCode;
    private String lineFR;
    private String lineUA;
    private String lineTransliteration;
    private String folderName;
    private boolean isRight;
    /**
     * parentID and dialogueID are separate long links; the constructor takes dialogueID first and
     * parentID near the end.
     */
    private long   parentID;

    private long dialogueID;
    private String traductionUA;
    /**
     * from and to are stored as longs while timeCode stays a String; no conversion between them
     * happens in this class.
     */
    private long from;
    private long to;


    /**
     * Long parameter list with many Strings and longs in a row: dialogueID, traductionUA,
     * character, from, to, timeCode, lineFR, lineUA, lineTransliteration, folderName, parentID,
     * isRight. Swapping two String or two long arguments still compiles, so match by position.
     */
    public DialogueConversationKLMS(long dialogueID,String traductionUA,String character, long from, long to, String timeCode, String lineFR, String lineUA, String lineTransliteration, String folderName, long parentID, boolean isRight) {
        this.character          = character;
        this.timeCode           = timeCode;
        this.lineFR             = lineFR;
        this.lineUA             = lineUA;
        this.lineTransliteration= lineTransliteration;
        this.folderName         = folderName;
        this.isRight            = isRight;
        this.parentID           = parentID;
        this.dialogueID         = dialogueID;
        this.traductionUA       = traductionUA;
        this.from               = from;
        this.to                 = to;

    }

    public String getCharacter() {
        return character;
    }

    public long getDialogueID() {
        return dialogueID;
    }

    public String getFolderName() {
        return folderName;
    }

    public long getFrom() {
        return from;
    }

    public long getId() {
        return id;
    }

    public String getLineFR() {
        return lineFR;
    }

    public String getLineTransliteration() {
        return lineTransliteration;
    }

    public String getLineUA() {
        return lineUA;
    }

    public long getParentID() {
        return parentID;
    }

    public String getTimeCode() {
        return timeCode;
    }

    public long getTo() {
        return to;
    }

    public String getTraductionUA() {
        return traductionUA;
    }

    /**
     * Getter keeps the boolean field name while the matching setter is setRight, so bean-style
     * tools see a property named right.
     */
    public boolean isRight() {
        return isRight;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setDialogueID(long dialogueID) {
        this.dialogueID = dialogueID;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFrom(long from) {
        this.from = from;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLineFR(String lineFR) {
        this.lineFR = lineFR;
    }

    public void setLineTransliteration(String lineTransliteration) {
        this.lineTransliteration = lineTransliteration;
    }

    public void setLineUA(String lineUA) {
        this.lineUA = lineUA;
    }

    public void setParentID(long parentID) {
        this.parentID = parentID;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public void setTimeCode(String timeCode) {
        this.timeCode = timeCode;
    }

    public void setTo(long to) {
        this.to = to;
    }

    public void setTraductionUA(String traductionUA) {
        this.traductionUA = traductionUA;
    }
}

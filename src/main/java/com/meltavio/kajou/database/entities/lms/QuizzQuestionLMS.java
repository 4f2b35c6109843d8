/*
 * Records one question of a quiz: the question id, the owning quiz id, the obtained and expected
 * scores, a question type text, and the counts of allowed and completed tries. All values come
 * from the constructor and are kept as boxed objects, so any of them may be null. Each getter and
 * setter handles a single field with no cross-checks, so scoreObtained may exceed scoreExpected
 * and tryDone may exceed tryTotal.
 */
package com.meltavio.kajou.database.entities.lms;

public class QuizzQuestionLMS {

    private String idQuestion;
    private Long idQuizz;
    /**
     * Integer rather than int: comparing or computing with a null score unboxes it and throws
     * NullPointerException, so null has to be checked first.
     */
    private Integer scoreObtained;
    private Integer scoreExpected;
    private String typeQuestion;
    /**
     * No check links tryDone to tryTotal here; the constructor and setters accept any pair of
     * values, negatives included.
     */
    private Integer tryTotal;
    private Integer tryDone;

    public QuizzQuestionLMS(String idQuestion, Long idQuizz, Integer scoreObtained, Integer scoreExpected,
                            String typeQuestion, Integer tryTotal, Integer tryDone) {
        this.idQuestion = idQuestion;
        this.idQuizz = idQuizz;
        this.scoreObtained = scoreObtained;
        this.scoreExpected = scoreExpected;
        this.typeQuestion = typeQuestion;
        this.tryTotal = tryTotal;
        this.tryDone = tryDone;
    }



    public String getIdQuestion() {
        return idQuestion;
    }

    public Long getIdQuizz() {
        return idQuizz;
    }

    public Integer getScoreExpected() {
        return scoreExpected;
    }

    public Integer getScoreObtained() {
        return scoreObtained;
    }

    public Integer getTryDone() {
        return tryDone;
    }

    public Integer getTryTotal() {
        return tryTotal;
    }

    public String getTypeQuestion() {
        return typeQuestion;
    }

    public void setIdQuestion(String idQuestion) {
        this.idQuestion = idQuestion;
    }

    public void setIdQuizz(Long idQuizz) {
        this.idQuizz = idQuizz;
    }

    public void setScoreExpected(Integer scoreExpected) {
        this.scoreExpected = scoreExpected;
    }

    public void setScoreObtained(Integer scoreObtained) {
        this.scoreObtained = scoreObtained;
    }

    public void setTryDone(Integer tryDone) {
        this.tryDone = tryDone;
    }

    public void setTryTotal(Integer tryTotal) {
        this.tryTotal = tryTotal;
    }

    public void setTypeQuestion(String typeQuestion) {
        this.typeQuestion = typeQuestion;
    }
}

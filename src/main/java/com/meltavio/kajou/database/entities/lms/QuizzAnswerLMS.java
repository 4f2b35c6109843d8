/*
 * Pairs a question id and a quiz id with a feedback text and an array of answer strings, all set
 * through the constructor and replaceable through setters.
 */
package com.meltavio.kajou.database.entities.lms;

public class QuizzAnswerLMS {

    private String idQuestion;
    private Long idQuizz;
    private String feedback;
    /**
     * The constructor, setter and getter pass the same array reference along, so editing the
     * returned array also changes this object's answers.
     */
    private String[] answers;

    public QuizzAnswerLMS(String idQuestion, Long idQuizz, String feedback, String[] answers) {
        this.idQuestion = idQuestion;
        this.idQuizz = idQuizz;
        this.feedback = feedback;
        this.answers = answers;
    }

    public String[] getAnswers() {
        return answers;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getIdQuestion() {
        return idQuestion;
    }

    public Long getIdQuizz() {
        return idQuizz;
    }

    public void setAnswers(String[] answers) {
        this.answers = answers;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setIdQuestion(String idQuestion) {
        this.idQuestion = idQuestion;
    }

    public void setIdQuizz(Long idQuizz) {
        this.idQuizz = idQuizz;
    }
}

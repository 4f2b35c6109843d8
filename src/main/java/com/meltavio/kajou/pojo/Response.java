/*
 * Gson model of one possible answer to a question, holding the answer text, feedback text and its
 * id, a response id, the question it belongs to and a score.
 */
package com.meltavio.kajou.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("feedback")
    @Expose
    private String feedback;
    @SerializedName("idFeedback")
    @Expose
    private String idFeedback;
    /**
     * Read from the key id_response and held as a String, unlike the Integer id in Question.
     */
    @SerializedName("id_response")
    @Expose
    private String idResponse;
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * The only numeric field; it is boxed, so it is null when score is absent, and unboxing it to
     * an int in that case throws NullPointerException.
     */
    @SerializedName("score")
    @Expose
    private Integer score;
    public String getAnswer() {
        return answer;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getIdFeedback() {
        return idFeedback;
    }

    public String getIdResponse() {
        return idResponse;
    }

    public String getQuestion() {
        return question;
    }

    public Integer getScore() {
        return score;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setIdFeedback(String idFeedback) {
        this.idFeedback = idFeedback;
    }

    public void setIdResponse(String idResponse) {
        this.idResponse = idResponse;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}

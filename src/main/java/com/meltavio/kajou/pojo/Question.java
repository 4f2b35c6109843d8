/*
 * Gson model of one quiz question, bound to JSON keys through @SerializedName. It groups the
 * question text and type, string lists of answers and sub-questions, structured Response and
 * Message entries, and ArboLesson entries that point at lesson pages.
 */
package com.meltavio.kajou.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {

    /**
     * Gson leaves a field untouched when its key is absent, so each list keeps its null
     * initialiser rather than becoming empty, and readers must check for null before iterating.
     */
    @SerializedName("answers")
    @Expose
    private List<String> answers = null;
    @SerializedName("arboLesson")
    @Expose
    private List<ArboLesson> arboLesson = null;
    /**
     * The question id is an Integer while idQuizz below is a Long, so the two identifiers are read
     * at different widths.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("idQuizz")
    @Expose
    private Long idQuizz = null;
    @SerializedName("messages")
    @Expose
    private List<Message> messages = null;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("question")
    @Expose
    private String question;
    /**
     * Read from questions, a list of strings kept apart from the single question text above.
     */
    @SerializedName("questions")
    @Expose
    private List<String> questions = null;
    /**
     * Each Response carries its own answer text, feedback and score, unlike the plain strings in
     * answers.
     */
    @SerializedName("responses")
    @Expose
    private List<Response> responses = null;
    /**
     * Read from type_question as free text; nothing here checks it against a set of allowed
     * values.
     */
    @SerializedName("type_question")
    @Expose
    private String typeQuestion;

    public List<String> getAnswers() {
        return answers;
    }

    public List<ArboLesson> getArboLesson() {
        return arboLesson;
    }

    public Integer getId() {
        return id;
    }

    public Long getIdQuizz() {
        return idQuizz;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public String getPath() {
        return path;
    }

    public String getQuestion() {
        return question;
    }

    public List<String> getQuestions() {
        return questions;
    }

    public List<Response> getResponses() {
        return responses;
    }

    public String getTypeQuestion() {
        return typeQuestion;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public void setArboLesson(List<ArboLesson> arboLesson) {
        this.arboLesson = arboLesson;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIdQuizz(Long idQuizz) {
        this.idQuizz = idQuizz;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestions(List<String> questions) {
        this.questions = questions;
    }

    public void setResponses(List<Response> responses) {
        this.responses = responses;
    }

    public void setTypeQuestion(String typeQuestion) {
        this.typeQuestion = typeQuestion;
    }
}

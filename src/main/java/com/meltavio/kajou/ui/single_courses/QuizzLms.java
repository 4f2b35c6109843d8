/*
 * Loads a quiz's questions from a JSON array stored in an archive file, then grades answers posted
 * from a WebView page for five question kinds. Each scoring method saves a question row and an
 * answer row through the DAOs, then runs JavaScript in the page to show feedback, the score and
 * the right buttons. The fields quizzMap, quizzMapIndex, questions, nb_essais and
 * indexCurrentQuestion are shared state across calls, so one instance should follow one quiz
 * session. loadNextQuestion moves forward through the questions and ends on a recap page, where
 * setResultPage totals the stored scores and updates course progress. checkQuizzQuestion replays a
 * stored answer when a question page is shown again.
 */
package com.meltavio.kajou.ui.single_courses;

import android.app.Application;
import android.util.Log;
import android.webkit.WebView;

import com.meltavio.kajou.R;
import com.meltavio.kajou.config.Function;
import com.meltavio.kajou.database.dao.lms.coursetitle.CourseTitleDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzAnswerDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzDao;
import com.meltavio.kajou.database.dao.lms.quizz.QuizzQuestionDao;
import com.meltavio.kajou.database.entities.lms.QuizzAnswerLMS;
import com.meltavio.kajou.database.entities.lms.QuizzLMS;
import com.meltavio.kajou.database.entities.lms.QuizzQuestionLMS;
import com.meltavio.kajou.pojo.Question;
import com.meltavio.kajou.pojo.Response;
import com.meltavio.kajou.ui.web.CustomWebView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizzLms {
    /**
     * Question ids as strings mapped to parsed questions; a LinkedHashMap is used so key order
     * follows the file.
     */
    private HashMap<String, Question> quizzMap;
    /**
     * Keys of quizzMap in order; checkQuizzQuestion and setResultPage use it to find a question's
     * position and to total scores.
     */
    private ArrayList<String> quizzMapIndex;
    /**
     * Every parsed question in file order, including any with a null id; loadNextQuestion reads
     * from this list by index.
     */
    private ArrayList<Question> questions;
    private static final String TAG = "QuizzLms";
    /**
     * Failed tries on the current question. It is raised on each wrong answer, copied into the
     * stored row, restored from that row in loadNextQuestion, and set back to 0 after the second
     * failure.
     */
    private int nb_essais = 0;
    /**
     * Position of the displayed question. loadNextQuestion increments it, checkQuizzQuestion sets
     * it from an id (-1 if the id is unknown), and setResultPage resets it to 0.
     */
    private int indexCurrentQuestion;
    private final Application context;
    private final QuizzLMS quizzLMS;
    private final QuizzDao quizzDao;
    private final QuizzQuestionDao quizzQuestionDao;
    private final QuizzAnswerDao quizzAnswerDao;
    private final CourseTitleDao courseTitleDao;

    public QuizzLms(QuizzLMS quizz, Application context, QuizzDao quizzDao, QuizzQuestionDao quizzQuestionDao, QuizzAnswerDao quizzAnswerDao, CourseTitleDao courseTitleDao) {
        this.quizzLMS = quizz;
        this.context = context;
        this.quizzDao = quizzDao;
        this.quizzQuestionDao = quizzQuestionDao;
        this.quizzAnswerDao = quizzAnswerDao;
        this.courseTitleDao = courseTitleDao;
        this.indexCurrentQuestion = 0;
        // Parsing runs inside the constructor, so the file read happens on the thread that builds
        // the instance and the collections are set before any other call.
        parseQuiz();
    }

    private void parseQuiz() {
        //Parsing questions from quizz
        try {
            // The quiz path is resolved against the directory returned for the removable SD card,
            // and the archive content is read as a single JSON string.
            String jsonFile = Function.getArchiveData(new File(Function.isRemovableSDCardAvailable(context, getClass()), quizzLMS.getPath()));

            // org.json checks that the text is a JSON array before Gson maps it; a non-array body
            // raises JSONException and takes the fallback below.
            JSONArray arr = new JSONArray(jsonFile);
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<Question>>() {}.getType();
            // The TypeToken keeps the generic element type, so Gson builds Question objects and
            // not maps.
            questions = gson.fromJson(arr.toString(), listType);
            quizzMap = new LinkedHashMap<>();
            for (Question question : questions) {
                // Questions without an id stay in the questions list but are left out of the map
                // and index. Positions in the two can then differ.
                if (question.getId() != null) {
                    // A repeated id replaces the earlier value but keeps the key's first position
                    // in the LinkedHashMap, so the map can hold fewer entries than the list.
                    quizzMap.put(String.valueOf(question.getId()), question);
                }
            }
            quizzMapIndex = new ArrayList<>(quizzMap.keySet());

        } catch (IOException | JSONException e) {
            // Only read and JSON errors are caught here; they leave all three collections empty
            // instead of null.
            Log.e(TAG, "JSON parsing error" + e);
            questions = new ArrayList<>();
            quizzMap = new LinkedHashMap<>();
            quizzMapIndex = new ArrayList<>();
        }
    }

    /**
     * Grades a true/false question, which accepts exactly one selected response id. Any other
     * count scores 0 out of 0 and gets the negative feedback. There is no retry: nb_essais is
     * untouched and the new-try button is always hidden.
     */
    public void setScoreVf(Question question, String[] res, WebView contentView) {
        int scoreObtained = 0;
        int scoreTotal = 0;
        String feedback = "";
        //Check answer
        if (res != null && res.length == 1) {
            //Unique response
            for (Response response : question.getResponses()) {
                // Example: responses scored 1 and 0 and the id of the first selected. Then
                // scoreObtained is 1, the feedback comes from that response, and scoreTotal is 1,
                // the sum over all responses.
                if (response.getIdResponse().equals(res[0])) {
                    scoreObtained = response.getScore();
                    feedback = response.getFeedback();
                }
                scoreTotal += response.getScore();
            }
        }
        //Save score
        quizzQuestionDao.insertQuizzQuestion(new QuizzQuestionLMS(question.getId().toString(), quizzLMS.getIdQuizz(), scoreObtained, scoreTotal, question.getTypeQuestion(), 1, 1));
        //Save response
        QuizzAnswerLMS quizzAnswerLMS = new QuizzAnswerLMS(question.getId().toString(), quizzLMS.getIdQuizz(), feedback, res);
        // The answer row is inserted with the response's own feedback first. It is then always
        // updated, because empty feedback is replaced by a default message from resources.
        quizzAnswerDao.insertQuizzAnswer(quizzAnswerLMS);
        // Any positive score counts as correct, so a response scored 0 always takes the error
        // branch.
        if (scoreObtained > 0) { //Response is correct
            feedback = feedback.equals("") ? context.getString(R.string.quizz_positive_feedback) : feedback;
            quizzAnswerLMS.setFeedback(feedback);
            quizzAnswerDao.updateQuizzAnswer(quizzAnswerLMS);
            // Both branches show only the continue button; they differ only in the success or
            // error style.
            String jawas = setFormatScriptButtons(feedback, scoreObtained, "block", "none", "none", "success");
            contentView.evaluateJavascript(jawas, null);
        } else { //Response is incorrect
            feedback = feedback.equals("") ? context.getString(R.string.quizz_negative_feedback) : feedback;
            quizzAnswerLMS.setFeedback(feedback);
            quizzAnswerDao.updateQuizzAnswer(quizzAnswerLMS);
            String jawas = setFormatScriptButtons(feedback, scoreObtained, "block", "none", "none", "error");
            contentView.evaluateJavascript(jawas, null);
        }
    }

    /**
     * Grades a multiple-choice question where res holds the selected response ids. Each selected
     * response with a positive score adds to scoreObtained. Selecting any response scored 0 or
     * less marks the answer wrong, even when all positive ones were also chosen.
     */
    public void setScoreQcm(Question question, String[] res, WebView contentView) {
        int scoreObtained = 0;
        int scoreTotal = 0;
        boolean wrongAnswer = false;
        String feedbackPos = "";
        String feedbackNeg = "";
        //Check answer(s)
        if(res != null){
            for (Response response : question.getResponses()) {
                // An id that appears twice in res adds its score twice, which pushes scoreObtained
                // above scoreTotal and makes the answer incorrect.
                for (String re : res) {
                    if (response.getIdResponse().equals(re)) {
                        if(response.getScore() > 0) {
                            scoreObtained = scoreObtained + response.getScore();
                        } else {
                            wrongAnswer = true;
                        }
                    }
                }
                // feedbackPos keeps the feedback of the last positive response and feedbackNeg
                // that of the last non-positive one, whether or not they were selected. scoreTotal
                // sums only positive scores.
                if (response.getScore() > 0) {
                    feedbackPos = response.getFeedback();
                    scoreTotal += response.getScore();
                } else {
                    feedbackNeg = response.getFeedback();
                }
            }
        }
        //Save score
        QuizzQuestionLMS quizzQuestionLMS = new QuizzQuestionLMS(question.getId().toString(), quizzLMS.getIdQuizz(), scoreObtained, scoreTotal, question.getTypeQuestion(), 2, this.nb_essais);
        quizzQuestionDao.insertQuizzQuestion(quizzQuestionLMS);
        //Save response
        QuizzAnswerLMS quizzAnswerLMS = new QuizzAnswerLMS(question.getId().toString(), quizzLMS.getIdQuizz(), feedbackPos, res);
        quizzAnswerDao.insertQuizzAnswer(quizzAnswerLMS);
        // Example: A scored 2, B scored 1, C scored 0. Selecting A and B gives 3 of 3, which is
        // correct. Selecting A and C gives 2 with wrongAnswer set, which is incorrect.
        if (scoreObtained == scoreTotal && !wrongAnswer) { //Response is correct
            feedbackPos = feedbackPos.equals("") ? context.getString(R.string.quizz_positive_feedback) : feedbackPos;
            quizzAnswerLMS.setFeedback(feedbackPos);
            quizzAnswerDao.updateQuizzAnswer(quizzAnswerLMS);
            String jawas = setFormatScriptButtons(feedbackPos, scoreObtained, "block", "none", "none", "success");
            contentView.evaluateJavascript(jawas, null);
        } else { //Response is incorrect
            // Pre-increment, so the stored try count already includes this failure.
            quizzQuestionLMS.setTryDone(++this.nb_essais);
            quizzQuestionDao.updateQuizzQuestion(quizzQuestionLMS);
            feedbackNeg = feedbackNeg.equals("") ? context.getString(R.string.quizz_negative_feedback) : feedbackNeg;
            quizzAnswerLMS.setFeedback(feedbackNeg);
            quizzAnswerDao.updateQuizzAnswer(quizzAnswerLMS);
            // The first failure (count 1) shows the new-try button. The second (count 2) hides it
            // and resets the counter so a later question starts from zero.
            if (this.nb_essais < 2) {
                String jawas = setFormatScriptButtons(feedbackNeg, scoreObtained, "block", "block", "none", "error");
                contentView.evaluateJavascript(jawas, null);
            } else {
                String jawas = setFormatScriptButtons(feedbackNeg, scoreObtained, "block", "none", "none", "error");
                contentView.evaluateJavascript(jawas, null);
                this.nb_essais = 0;
            }
        }
    }

    /**
     * Grades a numeric answer by exact string comparison with each response's answer text, so "2"
     * and "2.0" do not match. The marker answer in the loop supplies the score and feedback when
     * no earlier response has matched.
     */
    public void setScoreNumeric(Question question, String[] res, CustomWebView contentView) {
        int scoreObtained = 0;
        int scoreTotal = 0;
        String feedback = "";
        //Check answer
        if (res != null && res.length == 1) {
            //Unique response
            boolean correctAnswer = false;
            for (Response response : question.getResponses()) {
                // Order of responses matters. A match that comes after the marker overwrites the
                // marker's values, and a marker after a match is skipped because correctAnswer is
                // already true.
                if (response.getAnswer().equals(res[0])) {
                    scoreObtained = response.getScore();
                    feedback = response.getFeedback();
                    correctAnswer = true;
                }
                if (response.getAnswer().equals("@#wronganswer#@") && !correctAnswer) {
                    scoreObtained = response.getScore();
                    feedback = response.getFeedback();
                }
                // scoreTotal sums every response, marker included.
                scoreTotal += response.getScore();
            }
        }
        //Save score
        QuizzQuestionLMS quizzQuestionLMS = new QuizzQuestionLMS(question.getId().toString(), quizzLMS.getIdQuizz(), scoreObtained, scoreTotal, question.getTypeQuestion(), 2, this.nb_essais);
        quizzQuestionDao.insertQuizzQuestion(quizzQuestionLMS);
        //Save response
        QuizzAnswerLMS quizzAnswerLMS = new QuizzAnswerLMS(question.getId().toString(), quizzLMS.getIdQuizz(), feedback, res);
        quizzAnswerDao.insertQuizzAnswer(quizzAnswerLMS);
        // Success needs a positive score. A marker response with a positive score would also take
        // this branch.
        if (scoreObtained > 0) { //Response is correct
            feedback = feedback.equals("") ? context.getString(R.string.quizz_positive_feedback) : feedback;
            quizzAnswerLMS.setFeedback(feedback);
            quizzAnswerDao.updateQuizzAnswer(quizzAnswerLMS);
            String jawas = setFormatScriptButtons(feedback, scoreObtained, "block", "none", "none", "success");
            contentView.evaluateJavascript(jawas, null);
        } else { //Response is incorrect
            // Same retry rule as the multiple-choice grader: one more try after the first failure,
            // none after the second.
            quizzQuestionLMS.setTryDone(++this.nb_essais);
            quizzQuestionDao.updateQuizzQuestion(quizzQuestionLMS);
            feedback = feedback.equals("") ? context.getString(R.string.quizz_negative_feedback) : feedback;
            quizzAnswerLMS.setFeedback(feedback);
            quizzAnswerDao.updateQuizzAnswer(quizzAnswerLMS);
            if (this.nb_essais < 2) {
                String jawas = setFormatScriptButtons(feedback, scoreObtained, "block", "block", "none", "error");
                contentView.evaluateJavascript(jawas, null);
            } else {
                String jawas = setFormatScriptButtons(feedback, scoreObtained, "block", "none", "none", "error");
                contentView.evaluateJavascript(jawas, null);
                this.nb_essais = 0;
            }
        }
    }

    /**
     * Grades a short text answer. It works like the numeric grader, but the comparison ignores
     * case by lowercasing both sides with the default locale.
     */
    public void setScoreShortAnswer(Question question, String[] res, CustomWebView contentView) {
        int scoreObtained = 0;
        int scoreTotal = 0;
        String feedback = "";
        //Check answer
        if (res != null && res.length == 1) {
            //Unique response
            boolean correctAnswer = false;
            for (Response response : question.getResponses()) {
                // Surrounding spaces are not trimmed, so " paris" does not match "Paris".
                if (response.getAnswer().toLowerCase().equals(res[0].toLowerCase())) {
                    scoreObtained = response.getScore();
                    feedback = response.getFeedback();
                    correctAnswer = true;
                }
                if (response.getAnswer().equals("@#wronganswer#@") && !correctAnswer) {
                    scoreObtained = response.getScore();
                    feedback = response.getFeedback();
                }
                // scoreTotal is not a sum. It takes the score of the last positive response, so
                // with positive responses scored 2 then 3 it becomes 3.
                if (response.getScore() > 0) {
                    scoreTotal = response.getScore();
                }
            }
        }
        //Save score
        QuizzQuestionLMS quizzQuestionLMS = new QuizzQuestionLMS(question.getId().toString(), quizzLMS.getIdQuizz(), scoreObtained, scoreTotal, question.getTypeQuestion(), 2, this.nb_essais);
        quizzQuestionDao.insertQuizzQuestion(quizzQuestionLMS);
        //Save response
        QuizzAnswerLMS quizzAnswerLMS = new QuizzAnswerLMS(question.getId().toString(), quizzLMS.getIdQuizz(), feedback, res);
        quizzAnswerDao.insertQuizzAnswer(quizzAnswerLMS);
        if (scoreObtained > 0) { //Response is correct
            feedback = feedback.equals("") ? context.getString(R.string.quizz_positive_feedback) : feedback;
            quizzAnswerLMS.setFeedback(feedback);
            quizzAnswerDao.updateQuizzAnswer(quizzAnswerLMS);
            String jawas = setFormatScriptButtons(feedback, scoreObtained, "block", "none", "none", "success");
            contentView.evaluateJavascript(jawas, null);
        } else { //Response is incorrect
            // A wrong answer raises the try count and stores it before the feedback is chosen, the
            // same way as in the other retry graders.
            quizzQuestionLMS.setTryDone(++this.nb_essais);
            quizzQuestionDao.updateQuizzQuestion(quizzQuestionLMS);
            feedback = feedback.equals("") ? context.getString(R.string.quizz_negative_feedback) : feedback;
            quizzAnswerLMS.setFeedback(feedback);
            quizzAnswerDao.updateQuizzAnswer(quizzAnswerLMS);
            if (this.nb_essais < 2) {
                String jawas = setFormatScriptButtons(feedback, scoreObtained, "block", "block", "none", "error");
                contentView.evaluateJavascript(jawas, null);
            } else {
                String jawas = setFormatScriptButtons(feedback, scoreObtained, "block", "none", "none", "error");
                contentView.evaluateJavascript(jawas, null);
                this.nb_essais = 0;
            }
        }
    }

    /**
     * Grades a matching question. res must hold one entry per response, in the same order, and
     * response i is compared with res[i]. Any other length skips grading and leaves both scores at
     * 0.
     */
    public void setScoreCorrespondant(Question question, String[] res, WebView contentView) {
        int scoreObtained = 0;
        int scoreTotal = 0;
        String feedbackPos = "";
        String feedbackNeg = "";
        //Check answer(s)
        if (res != null && res.length > 0 && question.getResponses().size() == res.length) {
            int stockSize = 0;
            for (Response response : question.getResponses()) {
                // Only the stored answer is trimmed, not res[i], so a submitted value with extra
                // spaces does not match.
                if (response.getAnswer().trim().equals(res[stockSize])) {
                    feedbackPos = response.getFeedback();
                    scoreObtained += response.getScore();
                } else {
                    if (response.getScore() > 0) {
                        feedbackPos = response.getFeedback();
                    } else {
                        feedbackNeg = response.getFeedback();
                    }
                }
                // Example: three pairs each scored 1 with only the first two matched. That gives 2
                // of 3, which is incorrect and takes the retry path.
                scoreTotal += response.getScore();
                stockSize = stockSize + 1;
            }
        }
        //Save score
        QuizzQuestionLMS quizzQuestionLMS = new QuizzQuestionLMS(question.getId().toString(), quizzLMS.getIdQuizz(), scoreObtained, scoreTotal, question.getTypeQuestion(), 2, this.nb_essais);
        quizzQuestionDao.insertQuizzQuestion(quizzQuestionLMS);
        //Save response
        QuizzAnswerLMS quizzAnswerLMS = new QuizzAnswerLMS(question.getId().toString(), quizzLMS.getIdQuizz(), feedbackPos, res);
        quizzAnswerDao.insertQuizzAnswer(quizzAnswerLMS);
        // Every pair must match to succeed, because scoreTotal sums all response scores.
        if (scoreObtained == scoreTotal) { //Response is correct
            feedbackPos = feedbackPos.equals("") ? context.getString(R.string.quizz_positive_feedback) : feedbackPos;
            quizzAnswerLMS.setFeedback(feedbackPos);
            quizzAnswerDao.updateQuizzAnswer(quizzAnswerLMS);
            String jawas = setFormatScriptButtons(feedbackPos, scoreObtained, "block", "none", "none", "success");
            contentView.evaluateJavascript(jawas, null);
        } else { //Response is incorrect
            // The retry counter is shared with the other graders and follows the same
            // first-failure, second-failure rule.
            quizzQuestionLMS.setTryDone(++this.nb_essais);
            quizzQuestionDao.updateQuizzQuestion(quizzQuestionLMS);
            feedbackNeg = feedbackNeg.equals("") ? context.getString(R.string.quizz_negative_feedback) : feedbackNeg;
            quizzAnswerLMS.setFeedback(feedbackNeg);
            quizzAnswerDao.updateQuizzAnswer(quizzAnswerLMS);
            if (this.nb_essais < 2) {
                String jawas = setFormatScriptButtons(feedbackNeg, scoreObtained, "block", "block", "none", "error");
                contentView.evaluateJavascript(jawas, null);
            } else {
                String jawas = setFormatScriptButtons(feedbackNeg, scoreObtained, "block", "none", "none", "error");
                contentView.evaluateJavascript(jawas, null);
                this.nb_essais = 0;
            }
        }
    }

    /**
     * Builds a JavaScript snippet for the question page. Each of the continue, new-try and
     * validate buttons, looked up by name, gets the CSS display value passed in, if it exists. The
     * first element having both classes "feedback" and "score" is emptied and filled with a
     * paragraph holding the feedback and the formatted score.
     */
    public String setFormatScriptButtons(String feedback, int scoreObtained, String continueBtn, String newTryBtn, String validateBtn, String typeFeedback) {
        // typeFeedback becomes a CSS class next to "message", so callers pass "success" or "error"
        // to pick the style.
        String feedbackHtml = "<p class='" + typeFeedback + " message'>" + feedback + " <br/> " +
                "<span class='score message'>" + context.getResources().getString(R.string.quizz_score_feedback, String.valueOf(scoreObtained)) + "</span>" +
                "</p>";
        // The HTML is passed through JSONObject.quote so quotes and line breaks inside it form a
        // valid JavaScript string literal.
        return "var continueBtn = document.getElementsByName(\"continue\")[0];" +
                "var newTryBtn = document.getElementsByName(\"new-try\")[0];" +
                "var validateBtn = document.getElementsByName(\"validate\")[0];" +
                "if (continueBtn != undefined) {" +
                "continueBtn.style.display ='" + continueBtn + "';" +
                "}if (newTryBtn != undefined) {" +
                "newTryBtn.style.display ='" + newTryBtn + "';" +
                "}if (validateBtn != undefined) {" +
                "validateBtn.style.display ='" + validateBtn + "';" +
                "}var feedback = document.getElementsByClassName('feedback score')[0]; " +
                "if(feedback != undefined){" +
                "while (feedback.firstChild) {\n" +
                "  feedback.removeChild(feedback.firstChild);\n" +
                "}" +
                "feedback.insertAdjacentHTML('afterbegin', " +
                JSONObject.quote(feedbackHtml) + ")};";

    }

    /**
     * Finishes the quiz. It totals stored scores, marks the quiz terminated, sets the course
     * progress, and writes "score/total" into the page's first "note" element.
     */
    public void setResultPage(WebView contentView) {
        this.indexCurrentQuestion = 0;
        //Compute final score from db
        int scoreFinal = 0;
        int scoreTotal = 0;
        // The totals add the stored rows of this quiz's questions only.
        for (String idQuestion : quizzMapIndex) {
            QuizzQuestionLMS question = quizzQuestionDao.getQuizzQuestion(idQuestion, this.quizzLMS.getIdQuizz());
            // Questions never answered have no stored row and add nothing to either total.
            if (question == null) {
                continue;
            }
            scoreFinal += question.getScoreObtained();
            scoreTotal += question.getScoreExpected();
        }
        Log.i(TAG, "Score final : " + scoreFinal + "/" + scoreTotal);
        //Update quizz toggle in db
        this.quizzLMS.setTerminated(true);
        // The quiz must be saved as terminated before the counts below, so this quiz is included
        // in the completed count.
        quizzDao.updateQuizz(this.quizzLMS);
        //Update course's progress in db
        int allQuizzInCourse = quizzDao.countAllQuizzInCourse(this.quizzLMS.getCourseRef());
        int completedQuizzInCourse = quizzDao.countCompletedQuizzInCourse(this.quizzLMS.getCourseRef());
        // Integer division rounds progress down: 2 completed of 3 quizzes gives 200 / 3 = 66.
        int actualProgress = (completedQuizzInCourse * 100) / allQuizzInCourse;
        this.courseTitleDao.updateProgress(actualProgress, this.quizzLMS.getCourseRef());

        String jawas = "var note = document.getElementsByClassName('note')[0]; " +
                "if(document.getElementsByClassName('note')[0] != undefined){" +
                "note.insertAdjacentHTML('afterbegin', \"" + scoreFinal + "/" + scoreTotal + "\");}";
        contentView.evaluateJavascript(jawas, null);
    }

    /**
     * Moves to the next question, or to the recap page when the index reaches the number of map
     * entries. Pages are loaded from a local server at port 8080 under the quiz file's parent
     * directory.
     */
    public void loadNextQuestion(WebView contentView) {
        this.indexCurrentQuestion = this.indexCurrentQuestion + 1;
        File file = new File(this.quizzLMS.getPath());
        String parentPath = file.getParent();
        // The limit is the size of the map, while the question is read from the list at the same
        // index.
        if (this.indexCurrentQuestion < this.quizzMap.size()) {
            Question actualQuestion = questions.get(indexCurrentQuestion);
            QuizzQuestionLMS quizzQuestionLMS = quizzQuestionDao.getQuizzQuestion(actualQuestion.getId().toString(), this.quizzLMS.getIdQuizz());
            if (quizzQuestionLMS != null) {
                // Restoring the stored try count lets a revisited question keep its earlier
                // failures toward the two-try limit.
                this.nb_essais = quizzQuestionLMS.getTryDone();
            } else {
                this.nb_essais = 0;
            }
            contentView.loadUrl("http://localhost:8080" + parentPath + "/" + actualQuestion.getPath());
        } else {
            //Results page
            contentView.loadUrl("http://localhost:8080" + parentPath + "/recap.html");
            // Totals are computed and the script is sent right after the recap URL is requested.
            setResultPage(contentView);
        }
    }

    /**
     * Called when a question page is shown. It records the question's position and, if a row is
     * stored for this quiz, restores the saved inputs and feedback. In every case it relabels the
     * buttons with localized text.
     */
    public void checkQuizzQuestion(WebView contentView, String idQuestion) {
        if (this.quizzMapIndex != null) {
            // indexOf returns -1 for an id not in the index; loadNextQuestion would then move to
            // position 0.
            this.indexCurrentQuestion = this.quizzMapIndex.indexOf(idQuestion);
        }
        StringBuilder jawas = new StringBuilder();
        //Check if answers are stored in db for current question
        QuizzQuestionLMS quizzQuestionLMS = quizzQuestionDao.getQuizzQuestion(idQuestion, this.quizzLMS.getIdQuizz());
        if (quizzQuestionLMS != null) {
            // The answer row is read with the same id pair as the question row; both are written
            // together by the scoring methods.
            QuizzAnswerLMS quizzAnswerLMS = quizzAnswerDao.getQuizzAnswer(idQuestion, this.quizzLMS.getIdQuizz());
            //Modify answer's interface
            switch (quizzQuestionLMS.getTypeQuestion()) {
                case "vrai/faux":
                case "choix multiple":
                    for (String key : quizzAnswerLMS.getAnswers()) {
                        // For choice questions the stored answers are element ids, so each one
                        // re-checks its box.
                        jawas.append("document.getElementById(" + JSONObject.quote(key) + ").checked = true;");
                    }
                    break;
                case "réponse courte":
                case "numérique":
                    // Short and numeric answers restore only the first value into the first
                    // "responses[]" field.
                    jawas.append("document.getElementsByName('responses[]')[0].value = " + JSONObject.quote(quizzAnswerLMS.getAnswers()[0]) + ";");
                    break;
                case "correspondance":
                    // Matching answers are written back by position, the same order the grader
                    // compared them in.
                    for (int i = 0; i < quizzAnswerLMS.getAnswers().length; i++) {
                        jawas.append("document.getElementsByName('responses[]')[" + i + "].value = " + JSONObject.quote(quizzAnswerLMS.getAnswers()[i]) + ";");
                    }
                    break;
            }
            //Modify score and feedback interface
            switch (quizzQuestionLMS.getTypeQuestion()) {
                case "vrai/faux":
                    // True/false never offers a retry, matching setScoreVf.
                    if (quizzQuestionLMS.getScoreObtained() > 0) {
                        jawas.append(setFormatScriptButtons(quizzAnswerLMS.getFeedback(), quizzQuestionLMS.getScoreObtained(), "block", "none",
                                "none", "success"));
                    } else {
                        jawas.append(setFormatScriptButtons(quizzAnswerLMS.getFeedback(), quizzQuestionLMS.getScoreObtained(), "block", "none",
                                "none", "error"));
                    }
                    break;
                case "réponse courte":
                case "numérique":
                    if (quizzQuestionLMS.getScoreObtained() > 0) {
                        jawas.append(setFormatScriptButtons(quizzAnswerLMS.getFeedback(), quizzQuestionLMS.getScoreObtained(), "block", "none",
                                "none", "success"));
                    } else {
                        // The stored try count decides whether the new-try button is shown again:
                        // below 2 it is, otherwise not.
                        if (quizzQuestionLMS.getTryDone() < 2) {
                            jawas.append(setFormatScriptButtons(quizzAnswerLMS.getFeedback(), quizzQuestionLMS.getScoreObtained(), "block", "block",
                                    "none", "error"));
                        } else {
                            jawas.append(setFormatScriptButtons(quizzAnswerLMS.getFeedback(), quizzQuestionLMS.getScoreObtained(), "block", "none",
                                    "none", "error"));
                        }
                    }
                    break;
                case "correspondance":
                case "choix multiple":
                    // equals compares the two values rather than object references, so equal
                    // totals show success.
                    if (quizzQuestionLMS.getScoreObtained().equals(quizzQuestionLMS.getScoreExpected())) {
                        jawas.append(setFormatScriptButtons(quizzAnswerLMS.getFeedback(), quizzQuestionLMS.getScoreObtained(), "block", "none",
                                "none", "success"));
                    } else {
                        if (quizzQuestionLMS.getTryDone() < 2) {
                            jawas.append(setFormatScriptButtons(quizzAnswerLMS.getFeedback(), quizzQuestionLMS.getScoreObtained(), "block", "block",
                                    "none", "error"));
                        } else {
                            jawas.append(setFormatScriptButtons(quizzAnswerLMS.getFeedback(), quizzQuestionLMS.getScoreObtained(), "block", "none",
                                    "none", "error"));
                        }
                    }
                    break;
            }
            //Translate button's name
            jawas.append(renameQuizzBtns());
            // The full replay script is logged at info level before it runs.
            Log.i(TAG, "Check : " + jawas.toString());
            contentView.evaluateJavascript(jawas.toString(), null);
        } else {
            //Translate button's name
            contentView.evaluateJavascript(renameQuizzBtns(), null);
        }
    }

    /**
     * Builds a script that sets the three buttons' labels from string resources. The text goes
     * between double quotes without escaping, and buttons missing from the page are skipped.
     */
    private String renameQuizzBtns(){
        return "var continueBtn = document.getElementsByName(\"continue\")[0];" +
                "var newTryBtn = document.getElementsByName(\"new-try\")[0];" +
                "var validateBtn = document.getElementsByName(\"validate\")[0];" +
                "if (continueBtn != undefined) {" +
                "continueBtn.value = \"" + context.getResources().getString(R.string.lms_lesson_continue) + "\";}" +
                "if (newTryBtn != undefined) {" +
                "newTryBtn.value = \"" + context.getResources().getString(R.string.lms_new_try) + "\";}" +
                "if (validateBtn != undefined) {" +
                "validateBtn.value = \"" + context.getResources().getString(R.string.lms_lesson_validate) + "\";}";
    }

    /**
     * Returns the instance's own map, not a copy, so changes made by a caller also affect this
     * object.
     */
    public HashMap<String, Question> getQuizzMap() {
        return quizzMap;
    }

}

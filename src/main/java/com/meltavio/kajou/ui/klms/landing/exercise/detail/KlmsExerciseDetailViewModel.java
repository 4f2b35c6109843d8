/*
 * Holds the state of the exercise detail screen: the series on screen, the index of the current
 * exercise in it, and every series of the sub-theme loaded through BSFDatabase DAOs. initData must
 * be called first; it sets the series, builds step markers, restores the saved active exercise and
 * loads all series. When the page reports a finished exercise, updateExerciseStatus saves 100
 * percent, picks the CompleteType to show, recomputes the sub-theme total and posts a log.
 * getNextExercise and nextSeries move forward and save the active exercise id in the series row,
 * so a later visit can resume there.
 */
package com.meltavio.kajou.ui.klms.landing.exercise.detail;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseItemDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseMainDao;
import com.meltavio.kajou.database.entities.klms.ExerciseItemKLMS;
import com.meltavio.kajou.database.entities.klms.ExerciseKLMS;
import com.meltavio.kajou.database.entities.klms.ExerciseSeriesKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.ui.klms.model.ExerciseModel;
import com.meltavio.kajou.ui.klms.model.H5PLogModel;
import com.meltavio.kajou.ui.klms.model.H5PResult;
import com.meltavio.kajou.ui.klms.model.QuizzChildrenModel;
import com.meltavio.kajou.ui.klms.model.QuizzParentModel;
import com.meltavio.kajou.ui.klms.model.StepModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class KlmsExerciseDetailViewModel extends ViewModel implements IFuncExerciseDetailLocal {

    /**
     * Index into parentModel's quiz list. It can run past the end after getNextExercise, and then
     * getCurrentExercise returns null.
     */
    private int currentExercise = 0;

    /**
     * The series on screen; nextSeries replaces it.
     */
    private ExerciseModel parentModel;

    private SubThemeKLMS subThemeKLMS;

    private MutableLiveData<CompleteType> completeLive = new MutableLiveData<>();

    private MutableLiveData<Boolean> loadNewSeries = new MutableLiveData<>();

    /**
     * Every series of the sub-theme in DAO order, filled by getExercises; getNextSeries searches
     * it.
     */
    private List<ExerciseModel> listExerciseModel = new ArrayList<>();

    /**
     * The same list instance is reused and published again through listStepLive.
     */
    private List<StepModel> listStep = new ArrayList<>();

    private MutableLiveData<List<StepModel>> listStepLive = new MutableLiveData<>();

    private MutableLiveData<H5PLogModel> updateResult = new MutableLiveData<>();

    /**
     * Used only to open the database.
     */
    private FragmentActivity activity;

    @Override
    public void initData(FragmentActivity activity, SubThemeKLMS subThemeKLMS, ExerciseModel parentModel) {
        this.parentModel = parentModel;
        this.activity = activity;
        this.subThemeKLMS = subThemeKLMS;
        // getNewStep runs before checkActiveExercise, so its markers use the previous index; the
        // fragment's loadData later calls updateStep, which recomputes them.
        listStep.clear();
        getNewStep();
        checkActiveExercise();
        // Without a sub-theme, listExerciseModel stays empty and getNextSeries returns -1.
        if (subThemeKLMS != null) {
            getExercises();
        }
    }

    private void getNewStep() {
        listStep.clear();
        List<QuizzParentModel> exercisesInSeries = parentModel.getListQuizz();
        for (int i = 0; i < exercisesInSeries.size(); i++) {
            QuizzParentModel item = exercisesInSeries.get(i);
            // Only the step at the current index is marked here; postValue delivers the list later
            // on the main thread.
            listStep.add(new StepModel(item.getId(), (currentExercise == i)));
        }
        listStepLive.postValue(listStep);
    }

    private void checkActiveExercise() {
        // A fully done series restarts at its first exercise; otherwise the saved active id is
        // matched to an index. A negative id, as checkShowEndButton writes, or an id not in the
        // list leaves the index unchanged.
        if (parentModel.getPercent() == 100) {
            currentExercise = 0;
        } else {
            long activeExerciseId = parentModel.getActiveExerciseId();
            if (activeExerciseId < 0) return;
            List<QuizzParentModel> quizzParentModels = parentModel.getListQuizz();
            for (int i = 0; i < quizzParentModels.size(); i++) {
                if (quizzParentModels.get(i).getId() == activeExerciseId) {
                    currentExercise = i;
                    break;
                }
            }
        }
    }

    @Override
    public int getNextSeries() {
        // Returns the index of the series after the current one in listExerciseModel, or -1.
        // Example: with three series and the current one at index 2, nextId is 3, which is not
        // below 3, so -1. When no id matches, currentIndex stays 0, and 1 is returned if there are
        // at least two series.
        int nextIndex = -1;
        if (listExerciseModel.size() > 0) {
            int currentIndex = 0;
            for (int i = 0; i < listExerciseModel.size(); i++) {
                if (parentModel.getId() == listExerciseModel.get(i).getId()) {
                    currentIndex = i;
                    break;
                }
            }
            int nextId = currentIndex + 1;
            if (nextId < listExerciseModel.size()) {
                nextIndex = nextId;
            }
        }
        return nextIndex;
    }

    @Override
    public void checkShowEndButton() {
        // At or past the last exercise, it posts NEXT_SERIES when another series exists. Otherwise
        // it posts COMPLETE and resets the series' active exercise to -1, so the next visit does
        // not resume mid-series. Before the last exercise it posts NEXT_EXERCISE. Example: with 4
        // exercises, index 2 gives NEXT_EXERCISE and index 3 goes on to the series check.
        if (currentExercise >= parentModel.getListQuizz().size() - 1) {
            int nextSeriesIndex = getNextSeries();
            if (nextSeriesIndex >= 0) completeLive.postValue(CompleteType.NEXT_SERIES);
            else {
                completeLive.postValue(CompleteType.COMPLETE);
                KLMSExerciseDao klmsExerciseDao = BSFDatabase.getDataBase(activity).getKLMSExerciseDao();
                ExerciseSeriesKLMS currentSeriesKLMS = klmsExerciseDao.getById(parentModel.getId());
                if (currentSeriesKLMS != null) {
                    klmsExerciseDao.updateActiveExercise(currentSeriesKLMS.getId(), -1L);
                }
            }
        } else {
            completeLive.postValue(CompleteType.NEXT_EXERCISE);
        }
    }

    @Override
    public void nextSeries() {
        int nextIndex = getNextSeries();
        if (nextIndex >= 0) {
            this.parentModel = listExerciseModel.get(nextIndex);
            currentExercise = 0;
            // postValue delivers later, so the step list and active exercise below are updated
            // before the fragment's observer reloads the page.
            loadNewSeries.postValue(true);
            getNewStep();
            // This local variable hides the index field of the same name for the rest of the
            // method.
            QuizzParentModel currentExercise = getCurrentExercise();
            if (currentExercise == null) return;
            saveActiveExercise(currentExercise);

            // An untouched exercise gets percent 1 and an empty result, both in memory and in the
            // database, to record that it was started.
            if (currentExercise.getPercent() == 0) {
                KLMSExerciseItemDao klmsExerciseItemDao = BSFDatabase.getDataBase(activity).getKLMSExerciseItemDao();
                currentExercise.setPercent(1);
                klmsExerciseItemDao.updateResultExercise(currentExercise.getId(), 1, "");
            }
        }
    }

    /**
     * Stores the exercise id as the series' active exercise, which checkActiveExercise reads on
     * the next initData.
     */
    private void saveActiveExercise(QuizzParentModel currentExercise) {
        KLMSExerciseDao klmsExerciseDao = BSFDatabase.getDataBase(activity).getKLMSExerciseDao();
        ExerciseSeriesKLMS currentSeriesKLMS = klmsExerciseDao.getById(parentModel.getId());
        if (currentSeriesKLMS != null) {
            klmsExerciseDao.updateActiveExercise(currentSeriesKLMS.getId(), currentExercise.getId());
        }
    }

    private void getExercises() {
        // Get data quizz
        KLMSExerciseMainDao mAboutMainDao = BSFDatabase.getDataBase(activity).getKLMSDialogueMainDao();
        KLMSExerciseDao exerciseMainDao = BSFDatabase.getDataBase(activity).getKLMSExerciseDao();
        KLMSExerciseItemDao exerciseItemKLMSDao = BSFDatabase.getDataBase(activity).getKLMSExerciseItemDao();
        // Only the first exercise under the sub-theme is used, and its series become
        // listExerciseModel.
        List<ExerciseKLMS> listExercise = mAboutMainDao.getAllExerciseByParentID(subThemeKLMS.getId());
        if (listExercise != null && listExercise.size() > 0) {
            ExerciseKLMS exercise = listExercise.get(0);
            List<ExerciseSeriesKLMS> listSeries = exerciseMainDao.getAllExerciseByParentId(exercise.getId());
            listExerciseModel.clear();
            for (ExerciseSeriesKLMS series : listSeries) {
                // Items are looked up by a folder key built from the sub-theme id and the series
                // folder name.
                List<ExerciseItemKLMS> listItem = exerciseItemKLMSDao.getAllExerciseItemByFolder("subtheme_" + subThemeKLMS.getId() + "/" + series.getFolderName());
                List<QuizzParentModel> quizzParentModels = new ArrayList<>();
                float percent = 0;
                for (ExerciseItemKLMS item : listItem) {
                    List<QuizzChildrenModel> quizzChildrenModels = new ArrayList<>();
                    String path = series.getFolderName() + "/" + item.getExerciseH5P();
                    // Drops the file extension; for example, folder s1 and file quiz.h5p give
                    // s1/quiz.
                    path = path.substring(0, path.lastIndexOf('.'));
                    // The local folder is the sub-theme folder with its remote host prefix
                    // removed, followed by that path.
                    QuizzChildrenModel quizzChildrenModel = new QuizzChildrenModel(item.getExerciseJSOn(), item.getExerciseH5P(), getSubThemeFolder() + "/" + path);
                    quizzChildrenModels.add(quizzChildrenModel);
                    percent += item.getPercent();
                    QuizzParentModel quizzParentModel = new QuizzParentModel(item.getId(), item.getExerciseID(), item.getTitre(), item.getTranslateTitle(),
                            item.getPercent(), quizzChildrenModels);
                    quizzParentModels.add(quizzParentModel);
                }
                // The series percent is the float mean of its item percents; for example, 100 and
                // 50 give 75. A series with no items divides 0 by 0, which is NaN for floats.
                ExerciseModel exerciseModel = new ExerciseModel(series.getId(), series.getTitre(), quizzParentModels, percent / quizzParentModels.size(), series.getActiveId());
                listExerciseModel.add(exerciseModel);
            }
        }
    }

    /**
     * Folder name with a fixed remote host prefix removed, or an empty string when there is no
     * sub-theme.
     */
    public String getSubThemeFolder() {
        if (subThemeKLMS != null) {
            return subThemeKLMS.getFolderName().replace("https://www.cards-host.example/eCards", "");
        } else return "";
    }

    /**
     * Raw folder name; the fragment checks whether it starts with http to pick the page's base
     * URL.
     */
    public String getSubThemeFolderUnchanged() {
        if (subThemeKLMS != null) {
            return subThemeKLMS.getFolderName();
        } else return "";
    }

    @Override
    public void updateExerciseStatus(H5PResult model) {
        if (model == null) return;
        // Only results that report completion and carry a non-empty duration are saved; all others
        // are ignored.
        if (model.isCompletion()) {
            if (!TextUtils.isEmpty(model.getDuration())) {
                QuizzParentModel currentExercise = getCurrentExercise();

                KLMSExerciseItemDao klmsExerciseItemDao = BSFDatabase.getDataBase(activity).getKLMSExerciseItemDao();
                // Percent 100 is set in memory and written to the database together with the
                // result as JSON.
                currentExercise.setPercent(100);
                //save the resultDB too
                klmsExerciseItemDao.updateResultExercise(currentExercise.getId(), 100, new Gson().toJson(model));

                // First picks the panel the fragment shows next, then refreshes the sub-theme's
                // stored exercise percent from the database.
                checkShowEndButton();
                updatePercentExerciseTotal();

                H5PLogModel log = new H5PLogModel();
                // The custom field tags the result with the sub-theme and exercise ids before it
                // is posted for logging.
                model.setCustom("H5P_SUBTHEME_" + subThemeKLMS.getSubThemeId() + "_EXERCISE_" + currentExercise.getExerciseID());
                log.setResult(model);
                log.setEvent("2032");
                updateResult.postValue(log);
            }
        }
    }

    /**
     * Builds the sub-theme percent with integer math. Each series with items adds the truncated
     * mean of its item percents, and the sum is divided by the count of all series, empty ones
     * included. Example: A with 100 and 50 gives 75, B with 100, 100 and 1 gives 67, and an empty
     * C makes (75 + 67) / 3 = 47. Nothing is written when no series has items.
     */
    private void updatePercentExerciseTotal() {
        // Get data quizz
        KLMSExerciseMainDao mAboutMainDao = BSFDatabase.getDataBase(activity).getKLMSDialogueMainDao();
        List<ExerciseKLMS> listExercise = mAboutMainDao.getAllExerciseByParentID(subThemeKLMS.getId());
        if (listExercise != null && listExercise.size() > 0) {
            ExerciseKLMS exercise = listExercise.get(0);
            KLMSExerciseDao exerciseMainDao = BSFDatabase.getDataBase(activity).getKLMSExerciseDao();
            KLMSExerciseItemDao exerciseItemKLMSDao = BSFDatabase.getDataBase(activity).getKLMSExerciseItemDao();
            List<ExerciseSeriesKLMS> listSeries = exerciseMainDao.getAllExerciseByParentId(exercise.getId());
            if (listSeries.size() > 0) {
                int percent = 0;
                boolean hasItem = false;
                for (ExerciseSeriesKLMS series : listSeries) {
                    List<ExerciseItemKLMS> listItem = exerciseItemKLMSDao.getAllExerciseItemByFolder("subtheme_" + subThemeKLMS.getId() + "/" + series.getFolderName());
                    if (listItem.size() > 0) {
                        hasItem = true;
                        int temp = 0;
                        for (ExerciseItemKLMS item : listItem) {
                            temp += item.getPercent();
                        }
                        percent += temp / listItem.size();
                    }
                }
                if(hasItem) {
                    percent = percent / listSeries.size();
                    BSFDatabase.getDataBase(activity).getKLMSSubThemeDao().updatePercentExercise(percent, subThemeKLMS.getId());
                }
            }
        }
    }

    @Override
    public QuizzParentModel getCurrentExercise() {
        List<QuizzParentModel> exercisesInSeries = parentModel.getListQuizz();
        // Returns null when the index is at or past the end of the series.
        if (exercisesInSeries.size() > currentExercise) {
            return exercisesInSeries.get(currentExercise);
        }
        return null;
    }

    @Override
    public QuizzParentModel getNextExercise() {
        QuizzParentModel newExercise;
        // Increments before reading, so further calls past the last exercise keep raising the
        // index and return null.
        currentExercise++;
        newExercise = getCurrentExercise();
        if (newExercise != null) {
            // Only an exercise that exists is saved as the active one.
            saveActiveExercise(newExercise);
        }
        return newExercise;
    }

    @Override
    public void updateStep() {
        // Marks every step up to and including the current index; for example, index 1 of four
        // steps gives true, true, false, false. setValue must run on the main thread, unlike
        // postValue in getNewStep.
        boolean selected = true;
        for (int i = 0; i < listStep.size(); i++) {
            listStep.get(i).setSelected(selected);
            if (i == currentExercise) selected = false;
        }
        listStepLive.setValue(listStep);
    }

    @Override
    public int getCurrentPositionExercise() {
        return currentExercise;
    }

    @Override
    public MutableLiveData<List<StepModel>> getListStepLive() {
        return listStepLive;
    }

    @Override
    public MutableLiveData<H5PLogModel> getUpdateResult() {
        return updateResult;
    }

    @Override
    public MutableLiveData<Boolean> loadNewSeries() {
        return loadNewSeries;
    }

    @Override
    public MutableLiveData<CompleteType> showCompleteLive() {
        return completeLive;
    }
}

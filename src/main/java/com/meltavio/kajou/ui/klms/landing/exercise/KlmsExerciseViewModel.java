/*
 * Loads a sub-theme's exercise series from the local database into display models, and can
 * download and unpack H5P packages one at a time. initData must be called first. It stores the
 * context and sub-theme that every query and path below reads, publishes the sub-theme and its
 * theme, and builds the exercise list synchronously on the calling thread. downloadFiles works
 * through listH5PFiles from its end: each finished or failed file removes itself and starts the
 * next. The counters complete and maxLoading, together with showLoadingLive, decide when the
 * loader is hidden.
 */
package com.meltavio.kajou.ui.klms.landing.exercise;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.config.H5PExtractUtils;
import com.meltavio.kajou.config.KajouDownloader;
import com.meltavio.kajou.config.UtilsFiles;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseItemDao;
import com.meltavio.kajou.database.dao.klms.KLMSExerciseMainDao;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.database.entities.klms.ExerciseItemKLMS;
import com.meltavio.kajou.database.entities.klms.ExerciseKLMS;
import com.meltavio.kajou.database.entities.klms.ExerciseSeriesKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;
import com.meltavio.kajou.ui.klms.model.ExerciseModel;
import com.meltavio.kajou.ui.klms.model.QuizzChildrenModel;
import com.meltavio.kajou.ui.klms.model.QuizzParentModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class KlmsExerciseViewModel extends ViewModel implements IFuncExerciseLocal , IFuncExerciseRemote {

    private MutableLiveData<Boolean> showLoadingLive = new MutableLiveData<>();
    private MutableLiveData<ThemeKLMS> themeLive = new MutableLiveData<>();
    private MutableLiveData<SubThemeKLMS> subThemeLive = new MutableLiveData<>();
    private MutableLiveData<List<ExerciseModel>> listExerciceLive = new MutableLiveData<>();
    private Context context;
    private SubThemeKLMS subThemeKLMS;
    private Long subThemeId;
    private List<ExerciseKLMS> listParent;
    /**
     * Counters read and advanced by the extract callbacks in downloadFiles to decide when
     * showLoadingLive turns false.
     */
    private int complete = 0, maxLoading = 0;
    /**
     * Queue of H5P file names relative to the sub-theme's remote folder; downloadFiles consumes it
     * from the last element backwards.
     */
    private List<String> listH5PFiles = new ArrayList<>();

    public KlmsExerciseViewModel() {
    }

    @Override
    public void initData(Context context, SubThemeKLMS subTheme, CourseKLMS courseKLMS) {
        this.context = context;
        // A null sub-theme leaves every LiveData unset and subThemeId null.
        if (subTheme != null) {
            this.subThemeId = subTheme.getId();
            subThemeKLMS = subTheme;
            subThemeLive.setValue(subTheme);
            getTheme(subTheme);
            getExercises();
        }
    }

    private void getExercises() {
        KLMSExerciseMainDao klmsExerciseMainDao = BSFDatabase.getDataBase(context).getKLMSDialogueMainDao();
        KLMSExerciseDao klmsExerciseDao = BSFDatabase.getDataBase(context).getKLMSExerciseDao();
        KLMSExerciseItemDao klmsExerciseItemDao = BSFDatabase.getDataBase(context).getKLMSExerciseItemDao();
        // Only the first parent exercise's series are read here; any further parents are ignored
        // in building the list.
        listParent = klmsExerciseMainDao.getAllExerciseByParentID(subThemeId);
        if (listParent != null && !listParent.isEmpty()) {
            List<ExerciseSeriesKLMS> listSeries = klmsExerciseDao.getAllExerciseByParentId(listParent.get(0).getId());

            List<ExerciseModel> listExercises = new ArrayList<>();
            for (ExerciseSeriesKLMS exercise : listSeries) {
                // Items are matched by the folder key "subtheme_<id>/<series folder>", so a series
                // with no items under that key gets an empty quiz list and a percent of 0.
                List<ExerciseItemKLMS> listExerciseItem = klmsExerciseItemDao.getAllExerciseItemByFolder("subtheme_" + subThemeKLMS.getId() + "/" + exercise.getFolderName());
                List<QuizzParentModel> listQuizzParent = new ArrayList<>();
                float totalExercisePercent = 0;
                for (ExerciseItemKLMS exerciseItem : listExerciseItem) {
                    List<QuizzChildrenModel> listQuizzChildren = new ArrayList<>();
                    String h5pFileName = exercise.getFolderName() + "/" + exerciseItem.getExerciseH5P();
                    // The H5P name must contain a dot, because lastIndexOf returns -1 otherwise
                    // and substring throws. For example, series folder "serie1" and file
                    // "quiz.h5p" give "serie1/quiz", so the child's path is "<sub-theme
                    // folder>/serie1/quiz".
                    String h5pFolder = h5pFileName.substring(0, h5pFileName.lastIndexOf("."));
                    listQuizzChildren.add(new QuizzChildrenModel(exerciseItem.getExerciseJSOn(), exerciseItem.getExerciseH5P(), getSubThemeFolder() + "/" + h5pFolder));
                    totalExercisePercent += exerciseItem.getPercent();
                    listQuizzParent.add(new QuizzParentModel(exerciseItem.getId(), exerciseItem.getExerciseID(), exerciseItem.getTitre(), exerciseItem.getTranslateTitle(), exerciseItem.getPercent(), listQuizzChildren));
                }

                // A series' percent is the mean of its item percents, so items at 100, 50 and 0
                // give 150 / 3 = 50. With no items the percent is 0, which avoids a division by
                // zero.
                listExercises.add(new ExerciseModel(exercise.getId(), exercise.getTitre(), listQuizzParent, listQuizzParent.size() > 0  ? totalExercisePercent/listQuizzParent.size() : 0, exercise.getActiveId()));
            }

            // Marks the next series to start. Scanning in order, a series already in progress
            // (strictly between 0 and 100) ends the scan unchanged; otherwise the first series at
            // 0 is raised to 1. For example, [100, 0, 0] becomes [100, 1, 0], while [100, 40, 0]
            // is left as it is.
            for (ExerciseModel exercise : listExercises) {
                if (exercise.getPercent() < 100 && exercise.getPercent() > 0) break;

                if (exercise.getPercent() == 0) {
                    exercise.setPercent(1);
                    break;
                }
            }

            // Set only when parent exercises exist, so an empty sub-theme never emits and the
            // fragment builds no adapter.
            listExerciceLive.setValue(listExercises);
        }
    }

    private boolean checkExistedFile(String fileName) {
        File file = UtilsFiles.getPublicDirectory(context);
        fileName = fileName.substring(0, fileName.lastIndexOf("."));
        String filePath = file.getAbsolutePath() + "/kajou/workspace/subtheme_" + subThemeKLMS.getId() + "/" + fileName;

        File newUrl = new File(filePath);
        return newUrl.exists();
    }


    @Override
    public void downloadFiles() {
        // An empty queue ends the chain; every callback below calls back here after removing its
        // file.
        if (listH5PFiles.size() == 0) {
            return;
        }

        String fileName = listH5PFiles.get(listH5PFiles.size() - 1); //we always get the last item to process

        File file = UtilsFiles.getPublicDirectory(context);
        String pathRemote = subThemeKLMS.getFolderName() + "/" + fileName;
        // A timestamped local zip name, so each download gets its own file in the public
        // directory.
        String planeName = System.currentTimeMillis() + "_h5p_file.zip";

        String folderH5P = fileName.substring(0, fileName.lastIndexOf("."));

        KajouDownloader downloader = new KajouDownloader();
        downloader.setFileUrl(pathRemote, file.getAbsolutePath() + "/" + planeName);
        downloader.startDownloadFile(new KajouDownloader.DownloadFileListener() {
            @Override
            public void onFinish(String filePath) {
                //Unzip file
                H5PExtractUtils.upZipH5pFile(context, filePath, file.getAbsolutePath() + "/kajou/workspace/subtheme_" + subThemeKLMS.getId() + "/" + folderH5P, new H5PExtractUtils.ExtractListener() {
                    @Override
                    public void onComplete() {
                        // The loader is hidden when complete equals maxLoading at the moment this
                        // runs; complete is increased only after the recursive call has returned.
                        if (complete == maxLoading)
                            showLoadingLive.setValue(false);

                        //continue to download next file
                        listH5PFiles.remove(listH5PFiles.size() - 1);
                        downloadFiles();
                        complete += 1;
                    }

                    @Override
                    public void onError(String message) {
                        //continue to download next file
                        listH5PFiles.remove(listH5PFiles.size() - 1);
                        downloadFiles();
                        showLoadingLive.setValue(false);
                    }
                });

            }

            @Override
            public void onError(String s) {
                //continue to download next file
                listH5PFiles.remove(listH5PFiles.size() - 1);
                downloadFiles();
                showLoadingLive.setValue(false);
            }
        });
    }

    @Override
    public void getTheme(SubThemeKLMS subThemeKLMS) {
        ThemeKLMS themeKLMS = BSFDatabase.getDataBase(context).getKLMSThemeDao().getThemeById(subThemeKLMS.getParentId());
        themeLive.setValue(themeKLMS);
    }

    @Override
    public String getSubThemeFolder() {
        return subThemeKLMS == null ? "" : subThemeKLMS.getFolderName();
    }

    @Override
    public MutableLiveData<List<ExerciseModel>> getListExercises() {
        return listExerciceLive;
    }

    public List<ExerciseKLMS> getListParent() {
        return listParent;
    }

    @Override
    public SubThemeKLMS getSubThemeData() {
        return subThemeKLMS;
    }

    @Override
    public MutableLiveData<SubThemeKLMS> getSubThemeLiveData() {
        return subThemeLive;
    }

    @Override
    public MutableLiveData<Boolean> isShowLoadingLive() {
        return showLoadingLive;
    }
}

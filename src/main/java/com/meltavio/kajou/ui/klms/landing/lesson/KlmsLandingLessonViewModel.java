/*
 * Holds one sub-theme's lessons, the current position and the progress counts behind the lesson
 * screen. initData stores and publishes the sub-theme, then loads its lessons from the database
 * 500 ms later on a Handler. That load sets position 0, builds one step per lesson and sets
 * videoReady. Progress arrives from timer ticks (updatePercent) and from H5P scores
 * (updateResult). Both write a lesson's percent only when it rises, then store the average over
 * all lessons on the sub-theme. Navigation moves the position, resets the tick count and sets
 * videoReady again so the view reloads.
 */
package com.meltavio.kajou.ui.klms.landing.lesson;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.config.H5PExtractUtils;
import com.meltavio.kajou.config.KajouDownloader;
import com.meltavio.kajou.config.UtilsFiles;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.klms.LessonKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.ui.klms.model.H5PLogModel;
import com.meltavio.kajou.ui.klms.model.H5PResult;
import com.meltavio.kajou.ui.klms.model.StepModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class KlmsLandingLessonViewModel extends ViewModel implements IFuncLandingLessonLocal, IFuncLandingLessonRemote {

    private Context context;
    private LessonKLMS currentLesson;
    /**
     * -1 until lessons load; afterwards it indexes listLesson.
     */
    private int currentPosition = -1;
    /**
     * This is the timer's elapsed count, from 0 to 100, and it is reset to 0 when the lesson
     * changes.
     */
    private int percent = 0;
    /**
     * getListLesson returns this same instance, so the view sees the later clear and addAll.
     */
    private List<LessonKLMS> listLesson = new ArrayList<>();
    /**
     * One step per lesson, in the same order as listLesson.
     */
    private List<StepModel> listStep = new ArrayList<>();
    private Long subThemeId;
    private SubThemeKLMS subThemeKLMS;

    private MutableLiveData<SubThemeKLMS> subThemeLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> showLoadingLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> videoReady = new MutableLiveData<>();
    private MutableLiveData<List<StepModel>> listStepLive = new MutableLiveData<>();
    private MutableLiveData<H5PLogModel> updateResult = new MutableLiveData<>();

    @Override
    public void initData(Context context, SubThemeKLMS subThemeKLMS) {
        this.context = context;
        if (subThemeKLMS != null) {
            subThemeId = subThemeKLMS.getId();
            this.subThemeKLMS = subThemeKLMS;
            this.subThemeLive.setValue(subThemeKLMS);
            // The no-argument Handler uses the calling thread's looper, so the lesson load and its
            // setValue calls run 500 ms later on that same thread.
            new Handler().postDelayed(() -> getFilesForLesson(subThemeKLMS), 500);
        }
    }

    @Override
    public void updateResult(H5PResult h5PResult) {
        // The scaled score times 100; for example, 0.75 gives 75. Nothing is stored or logged
        // unless this beats the lesson's saved percent.
        float percent = h5PResult.getScore().getScaled() * 100;
        if (currentLesson.getPercent() < percent) {
            currentLesson.setPercent(percent);
            BSFDatabase.getDataBase(context).getKLMSLessonDao().updatePercent(percent, currentLesson.getId());
            updateTotalLessonPercent();

            H5PLogModel logResult = new H5PLogModel();
            // Tags the result with the sub-theme's id before it is logged.
            h5PResult.setCustom("H5P_SUBTHEME_" + subThemeKLMS.getSubThemeId() + "_LESSON");
            logResult.setResult(h5PResult);
            logResult.setEvent("2033");
            // postValue delivers the log model on the main thread, whatever thread calls this
            // method.
            updateResult.postValue(logResult);
        }
    }

    private void updateTotalLessonPercent() {
        List<LessonKLMS> listLesson = BSFDatabase
                .getDataBase(context).getKLMSLessonDao()
                .getAllLessonByParentId(subThemeId);
        if (listLesson != null && listLesson.size() > 0) {
            float total = 0.0f;
            for (LessonKLMS lessonKLMS : listLesson) {
                total += lessonKLMS.getPercent();
            }
            // Truncated average over every lesson of the sub-theme; for example, 100, 40 and 0
            // give 140/3 = 46.66, stored as 46.
            int percent = (int) (total / listLesson.size());
            BSFDatabase.getDataBase(context).getKLMSSubThemeDao().updatePercentLesson(percent, subThemeKLMS.getId());
        }
    }

    @Override
    public void nextLesson() {
        // Moves only while a later lesson exists; at the last index the call does nothing.
        if (listLesson.size() > 1 && currentPosition < listLesson.size() - 1) {
            currentPosition++;
            // The tick count starts again at 0, but the lesson's stored percent stays, so ticks
            // write only once they pass it.
            percent = 0;
            currentLesson = listLesson.get(currentPosition);
            // Setting true again still notifies observers, and that triggers the reload in the
            // view.
            videoReady.setValue(true);
            updateStep();
        }
    }

    @Override
    public void previousLesson() {
        if (listLesson.size() > 1 && currentPosition > 0) {
            currentPosition--;
            percent = 0;
            currentLesson = listLesson.get(currentPosition);
            videoReady.setValue(true);
            updateStep();
        }
    }

    @Override
    public void updatePercent() {
        // Ticks stop counting at 100. With a stored 40, ticks 1 to 40 write nothing, and from 41
        // on each tick writes the new value and recomputes the sub-theme average.
        if (percent < 100) {
            percent++;
            if (currentLesson.getPercent() < percent) {
                BSFDatabase.getDataBase(context).getKLMSLessonDao().updatePercent(percent, currentLesson.getId());
                currentLesson.setPercent(percent);
                updateTotalLessonPercent();
            }
        }
    }

    // Marks every step up to and including the current position as selected
    private void updateStep() {
        boolean shouldSelect = true;
        for (int i = 0; i < listStep.size(); i++) {
            listStep.get(i).setSelected(shouldSelect);
            // Example: with 4 steps and position 1, steps 0 and 1 are selected and steps 2 and 3
            // are not.
            if (i == currentPosition) shouldSelect = false;
        }
        // The same list instance is emitted each time, with selections changed in place.
        this.listStepLive.setValue(listStep);
    }

    private void getFilesForLesson(SubThemeKLMS subThemeKLMS) {
        List<LessonKLMS> listLesson = BSFDatabase
                .getDataBase(context).getKLMSLessonDao()
                .getAllLessonByParentId(subThemeId);
        this.listLesson.clear();
        this.listLesson.addAll(listLesson);
        // If the database has no lessons, the position stays -1 and videoReady is never set, so
        // the view loads nothing.
        if (this.listLesson != null && this.listLesson.size() > 0) {
            currentPosition = 0;
            currentLesson = this.listLesson.get(0);
            videoReady.setValue(true);
            listStep.clear();
            for (LessonKLMS lessonKLMS : this.listLesson) {
                listStep.add(new StepModel(lessonKLMS.getId(), false));
            }
            updateStep();
        }
    }

    @Override
    public void downloadFile(SubThemeKLMS subThemeKLMS) {
        File root = UtilsFiles.getPublicDirectory(context);
        // The name is lessonH5P up to its first dot, so "intro.h5p" is saved as "intro.zip".
        String filename = currentLesson.getLessonH5P().substring(0, currentLesson.getLessonH5P().indexOf("."));
        String fname = filename + ".zip";
        String downloadUrl = subThemeKLMS.getFolderName() + "/" + currentLesson.getFolderName() + "/" + currentLesson.getLessonH5P();
        showLoadingLive.setValue(true);
        new KajouDownloader().setFileUrl(downloadUrl, root.getAbsolutePath() + "/" + fname)
                .startDownloadFile(new KajouDownloader.DownloadFileListener() {
                    @Override
                    public void onFinish(String pathFile) {
                        // Extracts into a per-sub-theme workspace folder named after the lesson
                        // folder.
                        String unzip = root.getAbsolutePath() + "/kajou/workspace/subtheme_" + subThemeKLMS.getId() + "/" + currentLesson.getFolderName();
                        H5PExtractUtils.upZipH5pFile(context, pathFile, unzip, new H5PExtractUtils.ExtractListener() {
                            @Override
                            public void onComplete() {
                                showLoadingLive.setValue(false);
                                // Ready is signalled only after extraction succeeds; both error
                                // paths just hide the loading dialog.
                                videoReady.setValue(true);
                            }

                            @Override
                            public void onError(String exception) {
                                showLoadingLive.setValue(false);
                            }
                        });
                    }

                    @Override
                    public void onError(String exception) {
                        showLoadingLive.setValue(false);
                    }
                });
    }

    @Override
    public String getSubThemeFolder() {
        // Example: sub-theme folder S, lesson folder L and lessonH5P "intro.h5p" give "S/L/intro".
        // The view checks whether this starts with "http" to pick its base URL.
        String filename = currentLesson.getLessonH5P().substring(0, currentLesson.getLessonH5P().indexOf("."));
        return subThemeKLMS.getFolderName() + "/" + currentLesson.getFolderName() + "/" + filename;
    }

    @Override
    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public List<LessonKLMS> getListLesson() {
        return listLesson;
    }

    @Override
    public MutableLiveData<List<StepModel>> getStepLive() {
        return listStepLive;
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
    public MutableLiveData<H5PLogModel> getUpdateResult() {
        return updateResult;
    }

    @Override
    public MutableLiveData<Boolean> isShowLoadingLive() {
        return showLoadingLive;
    }

    @Override
    public MutableLiveData<Boolean> isVideoReady() {
        return videoReady;
    }
}

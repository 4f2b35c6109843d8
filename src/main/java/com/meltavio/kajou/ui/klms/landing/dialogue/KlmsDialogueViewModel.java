/*
 * Loads everything the dialogue screen needs for one sub-theme. initData records the sub-theme,
 * looks up its parent theme and its first dialogue item, and checks whether that item's
 * conversation rows are already stored locally. When none are stored, the conversation CSV is read
 * off the main thread from a URL or a local file, and each row is parsed and inserted inside one
 * transaction. The loading and readiness LiveData are then updated on the main thread. Stored rows
 * are keyed by "subtheme_<id>/<item folder>", so the lookup and the insert must build that key the
 * same way.
 */
package com.meltavio.kajou.ui.klms.landing.dialogue;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.klms.KLMSDialogueConversationDao;
import com.meltavio.kajou.database.entities.klms.DialogueConversationKLMS;
import com.meltavio.kajou.database.entities.klms.DialogueItemKLMS;
import com.meltavio.kajou.database.entities.klms.DialogueKLMS;
import com.meltavio.kajou.database.entities.klms.SubThemeKLMS;
import com.meltavio.kajou.database.entities.klms.ThemeKLMS;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public class KlmsDialogueViewModel extends ViewModel implements IFuncDialogueLocal, IFuncDialogueRemote {

    /**
     * Static, so one container is shared by every instance of this class; each load's observer
     * removes itself on success or error, so finished loads do not pile up in it.
     */
    private static final CompositeDisposable disposable = new CompositeDisposable();
    private final MutableLiveData<Boolean> showLoadingLive = new MutableLiveData<>();
    private final MutableLiveData<ThemeKLMS> themeLive = new MutableLiveData<>();
    private final MutableLiveData<SubThemeKLMS> subThemeLive = new MutableLiveData<>();
    private final MutableLiveData<Boolean> fileReady = new MutableLiveData<>();
    private final MutableLiveData<Boolean> conversationReady = new MutableLiveData<>();

    /**
     * Set by initData; every database call below depends on it.
     */
    private Context context;
    private Long subThemeId;
    private SubThemeKLMS subThemeKLMS;
    private DialogueKLMS dialogueKLMS;

    public KlmsDialogueViewModel() {
    }

    @Override
    public void initData(Context requireContext, SubThemeKLMS subThemeKLMS) {
        context = requireContext;
        if (subThemeKLMS != null) {
            this.subThemeId = subThemeKLMS.getId();
            this.subThemeKLMS = subThemeKLMS;
            subThemeLive.postValue(this.subThemeKLMS);
            getTheme(subThemeKLMS);
            loadDialogueData(subThemeKLMS);
        }
    }

    @Override
    public String getSubThemeFolder() {
        return subThemeKLMS == null ? "" : subThemeKLMS.getFolderName();
    }

    private boolean getCSVData(SubThemeKLMS subThemeKLMS, DialogueItemKLMS dialogueItemKLMS) throws IOException {

        // setHeader with no names takes the first row as the header and skips it, so line one of
        // the file never becomes a conversation row; the method returns true or throws, and
        // whatever is thrown reaches the Single's onError.
        CSVFormat csvFormat = CSVFormat.Builder.create(CSVFormat.DEFAULT).setHeader().setSkipHeaderRecord(true).build();

        // Folder names starting with "http" are read over the network; anything else is resolved
        // as a local file path. The rows are stored in one transaction, so a load that fails
        // partway keeps none of them and the next opening reads the file again.
        if (subThemeKLMS.getFolderName().startsWith("http")) {
            URL url = new URL(subThemeKLMS.getFolderName() + "/" + dialogueItemKLMS.getFolderName() + "/" + dialogueItemKLMS.getFileConversation());
            try (CSVParser csvParser = CSVParser.parse(url, StandardCharsets.UTF_8, csvFormat)) {
                BSFDatabase.getDataBase(context).runInTransaction(() -> processGetCSVData(csvParser, dialogueItemKLMS));
            }
        } else {
            try (CSVParser csvParser = CSVParser.parse(KLMSHttpManager.getLocalCsvKLMS(subThemeKLMS.getFolderName() + "/" + dialogueItemKLMS.getFolderName() + "/" + dialogueItemKLMS.getFileConversation()), StandardCharsets.UTF_8, csvFormat)) {
                BSFDatabase.getDataBase(context).runInTransaction(() -> processGetCSVData(csvParser, dialogueItemKLMS));
            }
        }

        return true;
    }

    /**
     * Uses the subThemeKLMS and subThemeId fields for the stored key and the parent id, so
     * initData must have set them first.
     */
    public void processGetCSVData(CSVParser csvParser, DialogueItemKLMS dialogueItemKLMS) {

        KLMSDialogueConversationDao dao = BSFDatabase.getDataBase(context).getKLMSDialogueConversationDao();

        String previousSpeaker = "";
        boolean toggleSpeaker = false;

        for (CSVRecord records : csvParser) {

            // The default format splits on commas, but the real separator is the semicolon:
            // joining the fields back with "," restores the line, which is then split on ";". For
            // example, 3;A;Hi, you;00:00:01,500 --> 00:00:02,000 comes back whole and yields id 3,
            // speaker A, the sentence "Hi, you" and the timing.
            List<String> csvLines = records.toList();
            String joinLine = String.join(",", csvLines);
            String[] values = joinLine.split(";");
            long id = 0;
            if (values.length > 0) {
                try {
                    // A first column that is not a number stores -1 as the id.
                    id = Long.parseLong(values[0]);
                } catch (NumberFormatException nfe) {
                    id = -1;
                }
            }

            String speaker = "";
            String sentence = "";
            String getTiming = "";

            if (values.length > 1) {
                speaker = values[1];
                // The flag flips each time the speaker differs from the previous one, so speakers
                // A, A, B, A are stored as true, true, false, true; the first row and any row
                // after an empty speaker never flip it.
                if (!TextUtils.isEmpty(previousSpeaker) && !previousSpeaker.equals(speaker)) {
                    if (toggleSpeaker == false) {
                        toggleSpeaker = true;
                    } else {
                        toggleSpeaker = false;
                    }
                }
            }

            if (values.length > 2) {
                sentence = values[2];
            }

            if (values.length > 3) {
                getTiming = values[3];
            }

            String translation = "";
            if (values.length > 4) {
                translation = values[4];
            }
            String isLast = "";
            if (values.length > 5) {
                isLast = values[5];
            }
            String fileSound = "";
            if (values.length > 6) {
                fileSound = values[6];
            }


            long startTime = 0;
            long endTime = 0;
            try {
                // Both stamps are parsed as times on 1970-01-01 in the same default time zone and
                // reduced by this .001 baseline, so the zone cancels out; for example,
                // 00:01:02,500 becomes 62500 - 1 = 62499 ms.
                Date dateInit = convertStringToDate("1970-01-01 00:00:00.001", "yyyy-MM-dd HH:mm:ss.SSS");

                String[] times;
                if (!TextUtils.isEmpty(getTiming)) {
                    times = getTiming.split("-->");
                    // A timing that does not split into exactly two parts leaves both times at 0.
                    if (times.length == 2) {
                        Date dateStartTime = convertStringToDate("1970-01-01 " + getRealTime(times[0]), "yyyy-MM-dd HH:mm:ss.SSS");
                        startTime = dateStartTime.getTime() - dateInit.getTime();
                        Date dateEndStartTIme = convertStringToDate("1970-01-01 " + getRealTime(times[1]), "yyyy-MM-dd HH:mm:ss.SSS");
                        endTime = dateEndStartTIme.getTime() - dateInit.getTime();
                    }
                }
            } catch (Exception e) {
                // Any exception keeps the values assigned so far, so a bad end stamp after a good
                // start leaves endTime at 0.
                e.printStackTrace();
            }

            // This folder key must match the one getConversationDialogue queries, otherwise stored
            // rows are never found; the last argument stores the negated toggle.
            dao.insert(new DialogueConversationKLMS(id, sentence, speaker, startTime, endTime, getTiming, translation, isLast, fileSound, "subtheme_" + subThemeKLMS.getId() + "/" + dialogueItemKLMS.getFolderName(), subThemeId, !toggleSpeaker ? true : false));

            // a line without a speaker column keeps the previous speaker for the next comparison
            if (values.length > 1) {
                previousSpeaker = speaker;
            }
        }
    }


    /**
     * Puts a stamp into the HH:mm:ss.SSS form the parser expects: commas are dropped and a dot is
     * inserted after the two digits that follow the last colon, so " 00:01:02,500" becomes
     * "00:01:02.500". It assumes exactly two seconds digits.
     */
    private String getRealTime(String timeStr) {
        String goodTimeStr = timeStr.trim().replace(",", "");
        int i = goodTimeStr.lastIndexOf(":");
        String realTimeStr = goodTimeStr.substring(0, i + 3).toString() + "." + goodTimeStr.substring(i + 3).toString();
        return realTimeStr;
    }


    /**
     * A parse failure is printed and the current time is returned instead of throwing, so callers
     * get no error for a bad stamp.
     */
    public Date convertStringToDate(String strDate, String format) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        try {
            date = sdf.parse(strDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }


    private void loadDialogueData(SubThemeKLMS subThemeKLMS) {
        // Only the sub-theme's first dialogue and that dialogue's first item are used. When either
        // list is empty nothing loads, conversationReady is never set, and the fragment adds no
        // step by itself.
        List<DialogueKLMS> listDialogues = BSFDatabase.getDataBase(context).getKLMSDialogueDao().getAllDialogueByParentID(subThemeKLMS.getId());

        if (listDialogues != null && listDialogues.size() > 0) {
            dialogueKLMS = listDialogues.get(0);
            List<DialogueItemKLMS> listItems = BSFDatabase.getDataBase(context).getKLMSDialogueItemDao().getAllDialogueByParentID(dialogueKLMS.getId());
            if (listItems != null && listItems.size() > 0) {
                getConversationDialogue(listItems.get(0),true);
            }
        }
    }

    private void getConversationDialogue(DialogueItemKLMS itemKLMS,boolean showLoading) {
        // Rows already stored under the item's folder key count as cached and mark the
        // conversation ready at once; otherwise the CSV is loaded on the io scheduler while the
        // loading flag is raised.
        List<DialogueConversationKLMS> list = BSFDatabase.getDataBase(context).getKLMSDialogueConversationDao().getAllConversationByFolderName("subtheme_" + subThemeKLMS.getId() + "/" + itemKLMS.getFolderName());
        if (list == null || list.size() == 0) {
            // setValue requires the main thread, which initData's caller provides.
            if (showLoading) showLoadingLive.setValue(true);
            disposable.add(Single.fromCallable(() -> getCSVData(subThemeKLMS, itemKLMS))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<Boolean>() {
                        // Observed on the main thread, so setValue is allowed here.
                        @Override
                        public void onSuccess(Boolean value) {
                            disposable.remove(this);
                            conversationReady.postValue(true);
                            if (showLoading) showLoadingLive.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed read or insert reports false, which leaves the fragment
                            // without a step.
                            disposable.remove(this);
                            conversationReady.postValue(false);
                            if (showLoading) showLoadingLive.setValue(false);
                        }
                    }));
        } else {
            conversationReady.postValue(true);
        }

    }

    @Override
    public void getTheme(SubThemeKLMS subThemeKLMS) {
        // The parent id goes through Long.valueOf before the theme lookup, and the result goes to
        // themeLive via setValue, so this also has to run on the main thread.
        ThemeKLMS themeKLMS = BSFDatabase.getDataBase(context).getKLMSThemeDao().getThemeById(Long.valueOf(subThemeKLMS.getParentId()));
        themeLive.setValue(themeKLMS);
    }

    /**
     * Null until loadDialogueData finds a dialogue; the fragment reads it right after initData to
     * set its header title.
     */
    public DialogueKLMS getDialogueKLMS() {
        return dialogueKLMS;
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
    public MutableLiveData<Boolean> isConversationReady() {
        return conversationReady;
    }

    @Override
    public MutableLiveData<Boolean> isShowLoadingLive() {
        return showLoadingLive;
    }
}

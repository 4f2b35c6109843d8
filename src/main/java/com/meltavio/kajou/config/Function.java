package com.meltavio.kajou.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.dao.mycards.MyCardsDao;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Shared helpers: removable storage and card folders, card files, the offline activation trial,
 * passwords, ids and a few display values.
 */
public class Function {

    private static final String TAG = "Function";

    /** Length of the offline activation trial, in days from the trial date. */
    public static final int NB_DAYS_OFFLINE_ACTIVATION = 3;

    /** Salt appended to every password before hashing; the login screens use the same one. */
    private static final String PASSWORD_SALT = "aZ;12";

    /**
     * Used to find where the volume part of an app folder path ends.
     */
    private static final String ANDROID_DATA_DIR = File.separator + "Android" + File.separator + "data" + File.separator;

    private static final Random RANDOM = new Random();

    /**
     * Root of the removable storage (SD card, USB key) that Android reports, or null when none
     * is available. Card folders live under "<root>/kajou/".
     *
     * The volumes looked at are those of the app's external files folders (one per mounted
     * volume) and the primary external storage. A volume counts when Android reports it as
     * removable and it is not reported unmounted or removed.
     *
     * @param caller the calling class, named in the log
     */
    public static String isRemovableSDCardAvailable(Context context, Class<?> caller) {
        if (context == null) {
            return null;
        }
        // Each candidate pairs the folder Android reports with the root to return. The first
        // mounted, removable one wins, and app folders come before the primary storage.
        List<File[]> candidates = new ArrayList<>();
        File[] filesDirs = ContextCompat.getExternalFilesDirs(context, null);
        if (filesDirs != null) {
            for (File filesDir : filesDirs) {
                if (filesDir != null) {
                    // getVolumeRoot gives null for paths without "/Android/data/", and those
                    // candidates are skipped below.
                    candidates.add(new File[]{filesDir, getVolumeRoot(filesDir)});
                }
            }
        }
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null) {
            // The primary storage is its own root.
            candidates.add(new File[]{primary, primary});
        }

        for (File[] candidate : candidates) {
            File dir = candidate[0];
            File root = candidate[1];
            if (root == null || !root.isDirectory() || !isMounted(root)) {
                continue;
            }
            // Both the app folder and the root are asked. A path on no known volume counts as not
            // removable.
            if (isRemovable(dir) || isRemovable(root)) {
                return root.getAbsolutePath();
            }
        }
        Log.d(caller != null ? caller.getSimpleName() : TAG, "No removable storage available");
        return null;
    }

    /**
     * The volume holding an app folder "<volume>/Android/data/<package>/files".
     */
    private static File getVolumeRoot(File appDir) {
        String path = appDir.getAbsolutePath();
        int index = path.indexOf(ANDROID_DATA_DIR);
        // index > 0, so a path that starts with the marker gives no root, e.g.
        // "/storage/ABCD-1234/Android/data/x/files" gives "/storage/ABCD-1234".
        return index > 0 ? new File(path.substring(0, index)) : null;
    }

    private static boolean isRemovable(File path) {
        try {
            return Environment.isExternalStorageRemovable(path);
        } catch (IllegalArgumentException e) {
            // The path is on no volume Android knows.
            return false;
        }
    }

    private static boolean isMounted(File root) {
        String state;
        try {
            state = Environment.getExternalStorageState(root);
        } catch (IllegalArgumentException e) {
            return false;
        }
        // A null or unknown state counts as mounted. A volume is skipped only when Android reports
        // another state.
        return state == null
                || Environment.MEDIA_MOUNTED.equals(state)
                || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)
                || Environment.MEDIA_UNKNOWN.equals(state);
    }

    /**
     * True when the folder name found under "<removable>/kajou/" is the folder this installed
     * card was read from. A ".zip" ending on either side is ignored.
     */
    public static boolean CheckCard(String cardName, MyCards myCard) {
        if (cardName == null || myCard == null || myCard.getFilename() == null) {
            return false;
        }
        // Case-sensitive apart from the extension, e.g. "SANTE.zip" matches "SANTE" but not
        // "sante".
        return stripZip(cardName).equals(stripZip(myCard.getFilename()));
    }

    private static String stripZip(String name) {
        String trimmed = name.trim();
        // Only the extension check ignores case, so "x.ZIP" loses its last four characters too.
        if (trimmed.toLowerCase().endsWith(".zip")) {
            trimmed = trimmed.substring(0, trimmed.length() - 4);
        }
        return trimmed;
    }

    /**
     * Menu type of the current card: "MIXTE" (courses and library), "CMS", "LMS", or "NONE"
     * when no card is current or it has neither. The current card is the one saved under
     * KEY_LAST_ID_CARD, else the card marked active.
     *
     * @param caller the calling class, named in the log
     */
    public static String cardType(Context context, Class<?> caller) {
        MyCards card = null;
        if (context != null) {
            MyCardsDao myCardsDao = BSFDatabase.getDataBase(context).myCardsDao();
            // A null or -1 saved id means there is no last card.
            Long lastId = KajouSharedPrefs.getInstance(context).getDataLong("KEY_LAST_ID_CARD");
            if (lastId != null && lastId != -1) {
                card = myCardsDao.getCardById(lastId);
            }
            // A saved id whose card is gone falls back to the active card.
            if (card == null) {
                card = myCardsDao.getActiveCard();
            }
        }
        String type;
        if (card == null) {
            type = "NONE";
        } else if (card.isCms() && card.isLms()) {
            type = "MIXTE";
        } else if (card.isCms()) {
            type = "CMS";
        } else if (card.isLms()) {
            type = "LMS";
        } else {
            type = "NONE";
        }
        Log.d(caller != null ? caller.getSimpleName() : TAG, "card type " + type);
        return type;
    }

    public static boolean checkIsTablet(Context context) {
        if (context == null) {
            return false;
        }
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // Large and xlarge screens count as tablets.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The whole text of a (plain) card file, read as UTF-8.
     */
    public static String getArchiveData(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return readAll(in);
        }
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        // The whole stream is decoded at once, so multi-byte characters split across reads come
        // out whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Display name of a card from its stored name: a ".zip" ending and everything from the first
     * "_" (version and archive suffixes) are dropped, e.g. "SANTE_V1.ZIP" gives "SANTE".
     */
    public static String getCardName(String name) {
        if (name == null) {
            return "";
        }
        String result = stripZip(name);
        int underscore = result.indexOf('_');
        // underscore > 0, so a leading "_" keeps the name whole, e.g. "_A_B" stays "_A_B".
        if (underscore > 0) {
            result = result.substring(0, underscore);
        }
        return result.trim();
    }

    /**
     * A card colour such as "#1E88E5" or "1E88E5"; black when missing or not a colour.
     */
    public static int getColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.BLACK;
        }
        String value = color.trim();
        if (!value.startsWith("#")) {
            // parseColor needs the leading "#". A bad value such as "12345" gives black instead of
            // throwing.
            value = "#" + value;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    /**
     * Whole days (24 h periods) from startMillis to endMillis; negative when end is earlier.
     */
    public static long getDaysBetweenDate(long startMillis, long endMillis) {
        // Truncates toward zero, e.g. 47 h gives 1 and -47 h gives -1.
        return TimeUnit.MILLISECONDS.toDays(endMillis - startMillis);
    }

    /**
     * Days left of the offline activation trial that started at dateEssai, checked now; 0 once
     * the trial is over. The trial is over as well when the clock is not in order
     * (dateEssai <= lastDateChecked <= now), as after the clock has been set back, or when a
     * date is missing.
     */
    public static long getNbDelayOfflineActivation(Long dateEssai, Long lastDateChecked) {
        long now = System.currentTimeMillis();
        // A lastDateChecked later than now means the clock went back since the last check.
        if (dateEssai == null || lastDateChecked == null || dateEssai > lastDateChecked || lastDateChecked > now) {
            return 0;
        }
        // e.g. a trial started 1.5 days ago counts 1 whole day and leaves 2. From day 3 on the
        // result is 0.
        long left = NB_DAYS_OFFLINE_ACTIVATION - getDaysBetweenDate(dateEssai, now);
        return Math.max(0, left);
    }

    /**
     * Last segment of a path or URL path, e.g. "/eCards/a/b.png" gives "b.png".
     */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        // A path with no slash comes back whole. A trailing slash gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The stored password form: SHA-256 of the password followed by the salt, in lowercase hex,
     * the same as the login and register screens compute.
     */
    public static String getHashPassword(String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The salt goes after the password. Changing either one here or on the login screens
            // breaks every stored hash.
            digest.update((password + PASSWORD_SALT).getBytes());
            return Hex.bytesToHexString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Id of an article or course from its reference: the name before the first dot, and of that
     * the trailing digits when there are any, e.g. "12.json" gives "12" and "art_45.json" "45".
     */
    public static String getIdFromReference(String reference) {
        if (reference == null) {
            return "";
        }
        String base = reference.trim();
        int dot = base.indexOf('.');
        if (dot >= 0) {
            base = base.substring(0, dot);
        }
        int start = base.length();
        // e.g. "art45b" has no trailing digits and is returned whole.
        while (start > 0 && Character.isDigit(base.charAt(start - 1))) {
            start--;
        }
        return start < base.length() ? base.substring(start) : base;
    }

    /**
     * A random int from min to max, both included.
     */
    public static int getRandomIntegerBetweenRange(int min, int max) {
        // max below min throws IllegalArgumentException from nextInt.
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * Folder that card updates are unpacked into, ending with a separator: an update with id N
     * lives in "<path>N/kajou/<card folder>/". Null when the app's external folder is not
     * available.
     */
    public static String getUpdatePath(Context context) {
        if (context == null) {
            return null;
        }
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            return null;
        }
        return base.getAbsolutePath() + File.separator + "update" + File.separator;
    }

    public static String getVersionApp(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // Gives an empty string, never null, when no version name is set or the package is not
            // found.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Text of a file in the app's private storage, "" when it does not exist.
     */
    public static String readFromFile(String fileName, FragmentActivity activity) {
        if (activity == null) {
            return "";
        }
        try (InputStream in = activity.openFileInput(fileName)) {
            return readAll(in);
        } catch (FileNotFoundException e) {
            return "";
        } catch (IOException e) {
            Log.e(TAG, "readFromFile: " + fileName, e);
            return "";
        }
    }

    /**
     * Replaces a file of the app's private storage with the given text.
     */
    public static void writeToFile(String fileName, String data, Context context) {
        if (context == null) {
            return;
        }
        // MODE_PRIVATE replaces the whole file, and a null text writes an empty file. Write errors
        // are only logged.
        try (OutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write((data == null ? "" : data).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e(TAG, "writeToFile: " + fileName, e);
        }
    }
}

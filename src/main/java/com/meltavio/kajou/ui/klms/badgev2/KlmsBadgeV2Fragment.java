/*
 * Builds a profile and reward screen for a course. On attach it reads the course, badges and theme
 * categories from the arguments and flattens each category's theme parents into one list. On view
 * creation it sets up the view model and the permission arrays, then fills the widgets. The photo
 * and nickname come from shared preferences, and the language spinner lists the stored cards;
 * picking a different card saves it as active and pops this screen. Tapping a badge opens a theme
 * landing screen with the active card, and an image picked from the gallery is encoded, saved to
 * preferences and shown.
 */
package com.meltavio.kajou.ui.klms.badgev2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.BadgeListAdapter;
import com.meltavio.kajou.adapters.klms.themev2.ResultCategoryAdapter;
import com.meltavio.kajou.config.UtilsFiles;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsBadgeV2Binding;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.ui.klms.model.ThemeCategoriesModel;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;
import com.meltavio.kajou.ui.klms.utils.ResourcesLocale;
import com.meltavio.kajou.widget.GridSpacingItemDecoration;
import com.squareup.picasso.Picasso;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KlmsBadgeV2Fragment extends BaseFragment {
    private KlmsBadgeV2ViewModel klmsViewModel;
    /**
     * These are request codes for the picker and permission calls; onActivityResult reacts to
     * SELECT_PICTURE, and STORAGE_REQUEST tags the storage permission request.
     */
    private static final int CAMERA_REQUEST = 100;
    private static final int STORAGE_REQUEST = 200;
    private static final int SELECT_PICTURE = 300;
    private static final int REQUEST_IMAGE_CAPTURE = 400;

    /**
     * Here KEY_THEME carries theme categories, not the flat theme parent list the first badge
     * screen takes.
     */
    public static final String KEY_THEME = "KEY_THEME";
    public static final String KEY_COURSE = "KEY_COURSE";
    public static final String KEY_BADGE = "KEY_BADGE";

    private FragmentKlmsBadgeV2Binding binding;
    private ResultCategoryAdapter resultCategoryAdapter;
    private View view;

    private CourseKLMS mCourseKLMS;
    private List<CourseBadgeKLMS> lsCourseBadgeKLMS;
    private BadgeListAdapter adapter;
    private List<ThemeCategoriesModel> themeCategoriesModels;
    NavController navController;
    /**
     * This list is created with the fragment and only appended to in onAttach, so each attach adds
     * every category's parents again.
     */
    private final List<ThemeParentModel> parentModels = new ArrayList<>();

    /**
     * Both arrays are built in onViewCreated; storagePermission is the one requested when the
     * photo is tapped without access.
     */
    String[] cameraPermission;
    String[] storagePermission;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            mCourseKLMS = getArguments().getParcelable(KEY_COURSE);
            lsCourseBadgeKLMS = getArguments().getParcelableArrayList(KEY_BADGE);
            themeCategoriesModels = getArguments().getParcelableArrayList(KEY_THEME);

            // Each category adds its whole parent list in order, so categories with 2 and 3
            // parents give 5 entries. When arguments exist, the loop needs KEY_THEME to be
            // present.
            for (ThemeCategoriesModel model : themeCategoriesModels) {
                parentModels.addAll(model.getThemeParentModelList());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_badge_v2, container, false);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controller is found from the view, so it exists only from here on; the click
        // handlers that navigate rely on it.
        navController = Navigation.findNavController(view);
        klmsViewModel = new ViewModelProvider(this).get(KlmsBadgeV2ViewModel.class);
        klmsViewModel.initData(requireContext(), mCourseKLMS, lsCourseBadgeKLMS, themeCategoriesModels);
        // Both arrays are set before initViews registers the photo handlers that read
        // storagePermission.
        cameraPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        storagePermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        initViews();
    }

    private void initViews() {
        // Any exception while showing the stored photo string falls back to the placeholder
        // drawable.
        try {
            String imageString = KajouSharedPrefs.getInstance(requireContext()).getDataString("KEY_BASE_64_PROFILE_PHOTO");
            UtilsFiles.setImageByteArray(requireContext(), binding.ivAvatar, imageString);
        } catch (Exception e) {
            Picasso.get().load(R.drawable.ic_image_selection).into(binding.ivAvatar);
            e.printStackTrace();
        }

        String nickNameString = KajouSharedPrefs.getInstance(requireContext()).getDataString("NICK_NAME_USER");
        // TextUtils.isEmpty treats both null and "" as missing, so either one shows the fallback
        // name.
        if (TextUtils.isEmpty(nickNameString)) {
            nickNameString = getString(R.string.noname);
        }
        binding.tvNickName.setText(nickNameString);

        // The cards are read from the database on the calling thread. The active card is looked up
        // by the id saved under KEY_LAST_ID_CARD, and it is dereferenced below without a check.
        List<MyCards> listCards = BSFDatabase.getDataBase(requireContext()).myCardsDao().getAllCards();
        final MyCards activeCard = BSFDatabase.getDataBase(requireContext()).myCardsDao().getCardById(KajouSharedPrefs.getInstance(requireContext()).getDataLong("KEY_LAST_ID_CARD"));

        // Each card is labelled source-destination, so source English and destination French give
        // "English-French". The labels keep the order of listCards, which lets a spinner position
        // index both lists.
        List<String> nameLanguageCards = new ArrayList<String>();
        for (MyCards card : listCards) {
            nameLanguageCards.add(card.getSourceName() + "-" + card.getDestinationName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_dropdown_item, nameLanguageCards);

        binding.languageSpinner.setAdapter(dataAdapter);
        // indexOf returns the first label that matches, or -1 when none does.
        binding.languageSpinner.setSelection(nameLanguageCards.indexOf(activeCard.getSourceName() + "-" + activeCard.getDestinationName()));
        binding.languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Cards are matched by label, so when several cards share a label each of them is
                // checked; choosing the active card's label changes nothing.
                for (MyCards card : listCards) {
                    if ((card.getSourceName() + "-" + card.getDestinationName()).equals(nameLanguageCards.get(position))) {
                        // Switch only when a card other than the active one is picked
                        if (!(activeCard.getSourceName() + "-" + activeCard.getDestinationName()).equals(nameLanguageCards.get(position))) {
                            // The chosen card's id replaces the active id in preferences, and this
                            // screen is popped so later screens read the new card.
                            KajouSharedPrefs.getInstance(getContext()).saveDataLong("KEY_LAST_ID_CARD", card.getMycardsid());
                            navController.popBackStack();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The source label always uses the card's own name, while the destination label may be
        // overridden from preferences.
        binding.tvSource.setText(activeCard.getSourceName());
        manageDestinationLearningLanguage(activeCard);

        // OR-ing in the underline flag keeps the flags already set and adds underlining.
        binding.tvChangeLaPhoto.setPaintFlags(binding.tvChangeLaPhoto.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvModifyLanguage.setPaintFlags(binding.tvModifyLanguage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Only the title is localized to the course's original language; the level number uses the
        // default locale.
        final ResourcesLocale localize = new ResourcesLocale(requireContext(), new Locale(mCourseKLMS.getOriginalLanguage()));
        binding.tvListThemeTitleTrans.setText(localize.getString(R.string.klms_reward));
        binding.tvLevelValue.setText(String.format(Locale.getDefault(), "%d", mCourseKLMS.getLevel()));

        binding.rlBack.setOnClickListener(v -> {
            navController.navigateUp();
        });

        // A tapped badge's id is passed as the sub-theme id, together with the active card, to the
        // theme landing screen.
        adapter = new BadgeListAdapter(requireContext(), lsCourseBadgeKLMS, (clickedBadge) -> {
            final Bundle bundle = new Bundle();
            bundle.putLong("KEY_SUB_THEME_ID", clickedBadge.getId());
            bundle.putParcelable("KEY_CARD", activeCard);
            navController.navigate(R.id.navigation_klms_landing_theme, bundle);
        });
        binding.rvContent.setAdapter(adapter);
        binding.rvContent.addItemDecoration(new GridSpacingItemDecoration(3, 20, false));

        // This adapter gets the categories themselves, not the flattened parentModels list.
        resultCategoryAdapter = new ResultCategoryAdapter(requireContext(), themeCategoriesModels);
        binding.rvTheme.setAdapter(resultCategoryAdapter);

        // The total is shown as "/N" after the level value, so 12 badges give "/12".
        binding.tvLevelTotal.setText(String.format(Locale.getDefault(), "/%d", lsCourseBadgeKLMS.size()));

        // The avatar and the change-photo link share one flow. With write-storage access the
        // gallery picker opens and its result returns through onActivityResult under
        // SELECT_PICTURE; without it, the permission is requested.
        binding.ivAvatar.setOnClickListener(v -> {
            if (checkStoragePermission()) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, SELECT_PICTURE);
            } else {
                requestStoragePermission();
            }
        });
        binding.tvChangeLaPhoto.setOnClickListener(v -> {
            if (checkStoragePermission()) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, SELECT_PICTURE);
            } else {
                requestStoragePermission();
            }
        });
        // The nickname screen is opened with CHANGE_NICK_NAME set to true in its arguments.
        binding.tvNickName.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("CHANGE_NICK_NAME", true);
            navController.navigate(R.id.navigation_nick_name, bundle);
        });
        // The language screen is opened with CHANGE_LANGUAGE set to true in its arguments.
        binding.tvModifyLanguage.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("CHANGE_LANGUAGE", true);
            navController.navigate(R.id.navigation_klms_language, bundle);
        });
        binding.llIntroduce.setOnClickListener(v -> {
            navController.navigate(R.id.navigation_klms_introduce_language);
        });
        // This opens an external messaging link for a fixed phone number through a view intent;
        // startActivity throws if no installed app handles the link.
        binding.llWhatsapp.setOnClickListener(v -> {
            final String number = "15550000000";
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + number));
            requireContext().startActivity(i);
        });
        // The same view-intent approach opens the mail app through a mailto link.
        binding.llMailTo.setOnClickListener(v -> {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:contact@mail.example"));
            requireContext().startActivity(emailIntent);
        });
    }

    /**
     * The destination label prefers the language name saved in preferences and falls back to the
     * card's destination name when that value is null or empty.
     */
    private void manageDestinationLearningLanguage(MyCards card) {
        String languageName;
        String cardName = KajouSharedPrefs.getInstance(getContext()).getDataString("LANGUAGE_NAME_DESTINATION_FROM_ISO");
        if (cardName == null || cardName.isEmpty()) {
            languageName = card.getDestinationName();
        } else {
            languageName = cardName;
        }
        binding.tvDestination.setText(languageName);
    }

    /**
     * Only write-storage access is checked, and that check gates the gallery picker; the boxed
     * result is unboxed in the click handlers.
     */
    private Boolean checkStoragePermission() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The request is fragment-scoped, so the result is delivered to this fragment under
     * STORAGE_REQUEST.
     */
    private void requestStoragePermission() {
        requestPermissions(storagePermission, STORAGE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or any request other than SELECT_PICTURE, leaves the photo
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_PICTURE && data != null) {
                Uri pickedImage = data.getData();
                if (pickedImage != null) {
                    // Decode the picked image through the content resolver
                    try {
                        // The picker returns a content URI, so the content resolver opens it, and
                        // decodeStream returns null when the data is not a decodable image.
                        Bitmap bitmap = BitmapFactory.decodeStream(requireContext().getContentResolver().openInputStream(pickedImage));
                        // The string is saved before it is displayed, so it is the same value
                        // initViews reads on the next visit.
                        final String imageData = UtilsFiles.encodeImage(bitmap);
                        KajouSharedPrefs.getInstance(getContext()).saveDataString("KEY_BASE_64_PROFILE_PHOTO", imageData);
                        UtilsFiles.setImageByteArray(requireContext(), binding.ivAvatar, imageData);
                    } catch (FileNotFoundException e) {
                        Picasso.get().load(R.drawable.ic_image_selection).into(binding.ivAvatar);
                        // A missing file only shows the placeholder.
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    @Override
    protected void initNavView() {
        // This hides the bottom navigation while the screen is shown; the cast expects a
        // MainActivity host, and a null activity skips the call.
        final MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }

    @Override
    protected void initActionBar() {
        // The action bar is hidden by calling showActionBar with both flags false; a null activity
        // skips the call.
        final MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
        }
    }

    /**
     * This reloads the current destination by popping it inclusively and navigating to the same id
     * without arguments. It does nothing when there is no current destination.
     */
    private void refreshCurrentFragment() {
        if (navController.getCurrentDestination() != null) {
            int id = navController.getCurrentDestination().getId();
            navController.popBackStack(id, true);
            navController.navigate(id);
        }
    }
}

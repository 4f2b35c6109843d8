/*
 * Shows the current user's profile as an editable form and writes each change straight back into
 * that User object. A map of profile keys to "filled" flags is turned into a weighted completion
 * percentage, which is shown in a colour-banded progress bar. Every spinner choice, text edit and
 * photo change goes through addValueCompletion, which updates the map, repaints the bar, saves the
 * user and queues synchronisation. A popover offers camera or gallery after permission checks, and
 * the chosen photo's uri is kept in shared preferences so it can be reloaded later. onViewCreated
 * binds each view before the helpers that use it. It attaches listeners in an order that decides
 * which prefilled values trigger saves.
 */
package com.meltavio.kajou.ui.mon_kajou.profil;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.SpinnerSimpleAdapter;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Needs a host inside a navigation graph, because onViewCreated calls
 * Navigation.findNavController. It also relies on BaseFragment's getUserBaseViewModel for the
 * user, the completion weights and persistence.
 */
public class MonProfilFragment extends BaseFragment {

    private int pourcentCompletion = 0;

    // Request code
    private static final int CAMERA_REQUEST = 100;
    /**
     * These codes tag the requests. SELECT_PICTURE and REQUEST_IMAGE_CAPTURE are matched in
     * onActivityResult to tell a gallery pick from a camera shot, and the two permission codes tag
     * the permission prompts.
     */
    private static final int STORAGE_REQUEST = 200;
    private static final int SELECT_PICTURE = 300;
    private static final int REQUEST_IMAGE_CAPTURE = 400;

    private MonProfilViewModel mViewModel;

    // Controllers
    NavController navController;

    // Permissions
    String[] cameraPermission;
    /**
     * Both permission arrays are filled only in onViewCreated, so the request methods must not run
     * before the view exists.
     */
    String[] storagePermission;

    // Uri
    private Uri imageuri;

    // FIELDS
    private ImageButton retourBtn;
    private LinearLayout linPhoto;
    private LinearLayout framePopover;
    private LinearLayout btnCamera;
    private LinearLayout btnGalerie;
    private RelativeLayout relOptions;
    private TextView tvPercent;
    private ProgressBar progressBar;
    private CircleImageView imagePhoto;
    private EditText editPrenom;
    private EditText editNom;
    private EditText editMail;
    private EditText editBiographie;
    private EditText editTelephone;
    private CountryCodePicker ccp;
    private Spinner spinSexe;
    private Spinner spinAge;
    private Spinner spinMetier;
    private Spinner spinMetierSecteur;
    String[] arrayMetier;
    String[] arrayMetierSecteur;

    private String currentPhotoPath;

    /**
     * Maps a key such as "PROFILE_PRENOM" to whether that item counts as filled. Only entries set
     * to true add their weight in calculateProgression.
     */
    private HashMap<String, Boolean> listDataProfile;

    public static MonProfilFragment newInstance() {
        return new MonProfilFragment();
    }

    /**
     * Read once from the LiveData's current value and never observed. Form listeners change it in
     * place, and saveInfosToLocal persists it.
     */
    private User currentUser;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_mon_profil, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the no-limits window flag keeps this screen's layout inside the system bars
        // while it is visible.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment by passing it to ViewModelProvider; MonProfilViewModel holds no
        // state.
        mViewModel = new ViewModelProvider(this).get(MonProfilViewModel.class);
    }

    //==============================================================================================
    // 1. TAKE PHOTO WITH CAMERA

    // 1.1 Get storage permission
    private Boolean checkStoragePermission() {
        // Checks only write access to external storage, and the gallery pick is gated on this
        // alone.
        boolean result = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
        return result;
    }

    // 2.1 Get storage permission
    private void requestStoragePermission() {
        requestPermissions(storagePermission, STORAGE_REQUEST);
    }

    // 1.2 Get camera permission (Camera & Storage)
    private Boolean checkCameraPermission() {
        boolean cameraResult = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED;
        boolean storageResult = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
        // Camera capture needs both permissions, because takePhoto first inserts a row into the
        // external MediaStore images collection and has the camera write there.
        return cameraResult && storageResult;
    }

    // 2.2 Get camera permission (Camera & Storage)
    private void requestCameraPermission() {
        requestPermissions(cameraPermission, CAMERA_REQUEST);
    }
    //==============================================================================================

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = Navigation.findNavController(view);

        // getValue returns only what the LiveData holds at this moment, so a User that changes
        // later does not reach this form.
        currentUser = getUserBaseViewModel().getCurrentUser(getContext()).getValue();

        // Must follow the line that reads currentUser, because the map is derived from that user.
        setupHashmapData();

        // Permissions
        cameraPermission = new String[] {
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        storagePermission = new String[] {
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        // Buttons
        retourBtn = (ImageButton) view.findViewById(R.id.bouton_retour);
        linPhoto = (LinearLayout) view.findViewById(R.id.lin_photo);

        // Profile progress
        tvPercent = (TextView) view.findViewById(R.id.tv_text_percent);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_completion);
        // Runs right after tvPercent and progressBar are bound, because it repaints both from the
        // map built by setupHashmapData.
        manageProgressCompletion();
        imagePhoto = (CircleImageView) view.findViewById(R.id.profile_pic);
        // Needs imagePhoto bound first. When a photo uri is stored, this also marks PROFILE_PHOTO
        // as filled, which saves the user and queues sync.
        manageImageProfile();

        framePopover = (LinearLayout) view.findViewById(R.id.frame_global_popover);
        // The camera/gallery popover starts hidden, and only imageSourceChooser shows it.
        framePopover.setVisibility(View.GONE);
        btnCamera = (LinearLayout) view.findViewById(R.id.btn_prendre_photo);
        btnGalerie = (LinearLayout) view.findViewById(R.id.btn_choisir_galerie);
        relOptions = (RelativeLayout) view.findViewById(R.id.rel_options);

        retourBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigateUp();
            }
        });

        linPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageSourceChooser();
            }
        });

        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popover is hidden before the permission check, so it closes whether the
                // camera starts or a permission prompt appears.
                framePopover.setVisibility(View.GONE);
                // Without both permissions, only a permission request is issued here and takePhoto
                // is not called.
                if (checkCameraPermission()) {
                    takePhoto();
                } else {
                    requestCameraPermission();
                }
            }
        });

        btnGalerie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                framePopover.setVisibility(View.GONE);
                if (checkStoragePermission()) {
                    // Picks from the external images collection. The result returns under
                    // SELECT_PICTURE and is handled in onActivityResult.
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(photoPickerIntent, SELECT_PICTURE);
                } else {
                    requestStoragePermission();
                }
            }
        });

        // A tap on the popover frame itself also closes it.
        framePopover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                framePopover.setVisibility(View.GONE);
            }
        });

        // POPULATE FORM
        editPrenom = (EditText) view.findViewById(R.id.edit_form_prenom);
        editNom = (EditText) view.findViewById(R.id.edit_form_nom);
        editTelephone = (EditText) view.findViewById(R.id.edit_form_numero);
        ccp = (CountryCodePicker) view.findViewById(R.id.ccp);
        spinSexe = (Spinner) view.findViewById(R.id.edit_form_sexe);
        spinAge = (Spinner) view.findViewById(R.id.edit_form_tranche_age);
        editMail = (EditText) view.findViewById(R.id.edit_form_email);
        editBiographie = (EditText) view.findViewById(R.id.edit_form_biographie);
        spinMetier = (Spinner) view.findViewById(R.id.edit_form_metier);
        spinMetierSecteur = (Spinner) view.findViewById(R.id.edit_form_metier_secteur);

        // Order matters here. Spinner listeners are attached before manageInfosProfile calls
        // setSelection, so restored choices pass back through addValueCompletion. Text watchers
        // are attached only after setText, so prefilling the text fields does not trigger them.
        setupSpinners();
        manageInfosProfile();
        handleEventOnEdit();
    }

    private void setupHashmapData() {
        // Built only once, so a view recreated on the same instance keeps the flags already
        // toggled.
        if (listDataProfile == null) {
            listDataProfile = getUserBaseViewModel().setupHashmapProfile(getContext(), currentUser);
        }
    }

    private void setupSpinners() {

        // SPINNER SEXE
        String [] arraySexe = getResources().getStringArray (R.array.sexe_form_profile);

        // Each spinner treats entry 0 as no choice, which clears the matching User field and marks
        // the item unfilled. Any other position stores the array string at that index, e.g.
        // position 2 stores arraySexe[2] and sets PROFILE_SEXE to true.
        SpinnerSimpleAdapter adapterAge_ = new SpinnerSimpleAdapter(getContext(), R.layout.custom_spinner_item_dropdown, arraySexe);
        spinSexe.setAdapter(adapterAge_);

        spinSexe.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    currentUser.setSexe(arraySexe[position]);
                    addValueCompletion("PROFILE_SEXE", true);
                } else {
                    currentUser.setSexe("");
                    addValueCompletion("PROFILE_SEXE", false);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


        // SPINNER METIER
        arrayMetier = getResources().getStringArray (R.array.metier_form_profile);

        // Same pattern for the occupation. arrayMetier is a field, and the listener reads it each
        // time it fires.
        SpinnerSimpleAdapter adapterAge = new SpinnerSimpleAdapter(getContext(), R.layout.custom_spinner_item_dropdown, arrayMetier);
        spinMetier.setAdapter(adapterAge);

        spinMetier.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    currentUser.setActivite(arrayMetier[position]);
                    addValueCompletion("PROFILE_METIER", true);
                } else {
                    currentUser.setActivite("");
                    addValueCompletion("PROFILE_METIER", false);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // SPINNER METIER SECTEUR
        arrayMetierSecteur = getResources().getStringArray (R.array.metier_form_profile_secteur);

        // Same pattern for the occupation sector, keyed "PROFILE_METIER_SECTEUR".
        SpinnerSimpleAdapter adapterAgeS = new SpinnerSimpleAdapter(getContext(), R.layout.custom_spinner_item_dropdown, arrayMetierSecteur);
        spinMetierSecteur.setAdapter(adapterAgeS);

        spinMetierSecteur.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    currentUser.setMetierSecteur(arrayMetierSecteur[position]);
                    addValueCompletion("PROFILE_METIER_SECTEUR", true);
                } else {
                    currentUser.setMetierSecteur("");
                    addValueCompletion("PROFILE_METIER_SECTEUR", false);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        // SPINNER AGE
        String [] arrayAge = getResources().getStringArray (R.array.age_form_profile);

        // Same pattern for the age range, keyed "PROFILE_AGE". This adapter gets 0 where the other
        // three get the dropdown layout.
        SpinnerSimpleAdapter adapterAge1 = new SpinnerSimpleAdapter(getContext(), 0, arrayAge);
        spinAge.setAdapter(adapterAge1);

        spinAge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if (position > 0) {
                    currentUser.setTrancheAge(arrayAge[position]);
                    addValueCompletion("PROFILE_AGE", true);
                } else {
                    currentUser.setTrancheAge("");
                    addValueCompletion("PROFILE_AGE", false);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
    }

    /**
     * The single path for every form change. It records the flag, recomputes the sum (also written
     * to shared preferences) and repaints the bar, then persists currentUser and queues sync. So
     * each keystroke in a watched field causes a save. It needs progressBar and tvPercent bound,
     * and listDataProfile non-null.
     */
    private void addValueCompletion(String type, boolean value) {
        listDataProfile.put(type, value);
        handleProgressCompletionStyle(calculateProgression());
        saveInfosToLocal();
    }

    private void manageInfosProfile() {

        // prenom, nom, code pays, num tel,sexe, trache age, email, biographie, métier, métier secteur

        // Prénom & Nom
        editPrenom.setText(currentUser.getFirstname());
        editNom.setText(currentUser.getLastname());

        // Phone number
        ccp.setCountryForPhoneCode(Integer.parseInt(currentUser.getPhoneCode()));
        editTelephone.setText(currentUser.getPhoneNumber());
        // The number is shown read-only. No watcher is attached, so it never changes the User or
        // the completion.
        editTelephone.setEnabled(false);

        // Email
        if (currentUser.getEmail() != null && !currentUser.getEmail().startsWith("empty@")) {
            editMail.setText(getUserBaseViewModel().getValueValidEmail(currentUser.getEmail()));
        }

        // Biographie
        if (currentUser.getBiographie() != null && !currentUser.getBiographie().isEmpty()) {
            editBiographie.setText(currentUser.getBiographie());
        }

        // Tranche âge
        if (currentUser.getTrancheAge() != null && !currentUser.getTrancheAge().isEmpty()) {
            // Re-reads the same resource array the spinner adapter uses, so the found index
            // matches the spinner's entries.
            spinAge.setSelection(getPositionInArray(getResources().getStringArray(R.array.age_form_profile), currentUser.getTrancheAge()));
        }

        // Metier
        if (currentUser.getActivite() != null && !currentUser.getActivite().isEmpty()) {
            spinMetier.setSelection(getPositionInArray(getResources().getStringArray(R.array.metier_form_profile), currentUser.getActivite()));
        }

        // Metier secteur
        if (currentUser.getMetierSecteur() != null && !currentUser.getMetierSecteur().isEmpty()) {
            spinMetierSecteur.setSelection(getPositionInArray(getResources().getStringArray(R.array.metier_form_profile_secteur), currentUser.getMetierSecteur()));
        }

        // Sexe
        if (currentUser.getSexe() != null && !currentUser.getSexe().isEmpty()) {
            spinSexe.setSelection(getPositionInArray(getResources().getStringArray(R.array.sexe_form_profile), currentUser.getSexe()));
        }
    }

    /**
     * Case-insensitive linear search that returns the first matching index, or -1 when nothing
     * matches. E.g. "abc" against {"-", "ABC"} returns 1.
     */
    private int getPositionInArray(String[] array, String searchWord) {
        for (int i = 0; i < array.length; i++) {
            if (searchWord.equalsIgnoreCase(array[i])) {
                return i;
            }
        }
        return -1;
    }

    private void handleEventOnEdit() {
        // Prenom
        editPrenom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fewer than two characters counts as empty. "A" clears the first name and marks
                // PROFILE_PRENOM unfilled, while "Al" stores it and marks it filled.
                if (s.toString().length() >= 2) {
                    currentUser.setFirstname(s.toString());
                    addValueCompletion("PROFILE_PRENOM", true);
                } else {
                    currentUser.setFirstname("");
                    addValueCompletion("PROFILE_PRENOM", false);
                }
            }
        });

        // Nom
        editNom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same two-character rule for the last name; one character stores "".
                if (s.toString().length() >= 2) {
                    currentUser.setLastname(s.toString());
                    addValueCompletion("PROFILE_NOM", true);
                } else {
                    currentUser.setLastname("");
                    addValueCompletion("PROFILE_NOM", false);
                }
            }
        });

        // Email
        editMail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Patterns.EMAIL_ADDRESS must match the whole text. While the user types, any text
                // that does not match yet turns red and sets the User email to "". So only a
                // complete address is kept.
                if (isValidEmail(s.toString()))  {
                    currentUser.setEmail(s.toString());
                    addValueCompletion("PROFILE_EMAIL", true);
                    editMail.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                } else {
                    editMail.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                    currentUser.setEmail("");
                    addValueCompletion("PROFILE_EMAIL", false);
                }
            }
        });

        // Biographie
        editBiographie.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The biography uses the same two-character minimum.
                if (s.toString().length() >= 2) {
                    currentUser.setBiographie(s.toString());
                    addValueCompletion("PROFILE_BIOGRAPHIE", true);
                } else {
                    currentUser.setBiographie("");
                    addValueCompletion("PROFILE_BIOGRAPHIE", false);
                }
            }
        });
    }

    /**
     * Adds the getValueInfo weight of each key whose flag is true. E.g. if only PROFILE_PRENOM and
     * PROFILE_NOM are true, with weights 10 and 15, it returns 25. The sum is saved under
     * KEY_PROFILE_COMPLETION on every call, including 0 when the map is null.
     */
    private int calculateProgression() {
        int pourcent = 0;
        if (listDataProfile != null) {
            for (Map.Entry<String, Boolean> list : listDataProfile.entrySet()) {
                if (list.getValue()) {
                    String type = list.getKey();
                    int value = getUserBaseViewModel().getValueInfo(type);
                    pourcent += value;
                }
            }
        }
        KajouSharedPrefs.getInstance(getContext()).saveDataInt("KEY_PROFILE_COMPLETION", pourcent);
        return pourcent;
    }

    private void manageProgressCompletion() {
        handleProgressCompletionStyle(calculateProgression());
    }

    private boolean isValidEmail(CharSequence target) {
        return (target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    /**
     * Picks one of four styles by the sum: 0–35, 36–80, 81–99, and 100 or more. E.g. 80 gets the
     * at_80 drawable and colour, and 81 gets the at_99 ones.
     */
    private void handleProgressCompletionStyle(int completionPourcent) {

        progressBar.setProgress(completionPourcent);
        String pourcentText = getString(R.string.votre_profil_complet_a) + " " + completionPourcent + "% !";
        tvPercent.setText(pourcentText);

        if (completionPourcent <= 35) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_rounded_profile_at_35));
            tvPercent.setTextColor(ContextCompat.getColor(getContext(), R.color.progress_profile_at_35));
        } else if (completionPourcent <= 80) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_rounded_profile_at_80));
            tvPercent.setTextColor(ContextCompat.getColor(getContext(), R.color.progress_profile_at_80));
        } else if (completionPourcent <= 99) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_rounded_profile_at_99));
            tvPercent.setTextColor(ContextCompat.getColor(getContext(), R.color.progress_profile_at_99));
        } else {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_rounded_profile_at_100));
            tvPercent.setTextColor(ContextCompat.getColor(getContext(), R.color.progress_profile_at_100));
        }
    }

    private void manageImageProfile() {
        String uri = KajouSharedPrefs.getInstance(getContext()).getDataString("KEY_URI_PROFILE_PHOTO");
        // An empty stored string means no photo. A non-empty one counts toward completion before
        // the image is even loaded.
        if (!uri.isEmpty()) {
            addValueCompletion("PROFILE_PHOTO", true);
            // Parse or Picasso errors are printed and leave the current image. PROFILE_PHOTO stays
            // marked filled.
            try {
                Uri image_url = Uri.parse(uri);
                Picasso.get()
                        .load(image_url)
                        .into(imagePhoto);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the overlay and slides the options in from the top. Choosing an option, or tapping the
     * frame, hides it again.
     */
    public void imageSourceChooser() {
        framePopover.setVisibility(View.VISIBLE);
        relOptions.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_top));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo result
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                // A gallery result carries its uri in the returned intent. It is stored as a
                // string so manageImageProfile can reload it on a later view.
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    Picasso.get()
                            .load(selectedImageUri)
                            .into(imagePhoto);
                    addValueCompletion("PROFILE_PHOTO", true);

                    // Local save of Uri photo selected
                    KajouSharedPrefs.getInstance(getContext()).saveDataString("KEY_URI_PROFILE_PHOTO", selectedImageUri.toString());
                }
            }

            // With EXTRA_OUTPUT the camera writes into imageuri, so the uri comes from the field
            // set in takePhoto rather than from data.
            if (requestCode == REQUEST_IMAGE_CAPTURE) {
                Picasso.get()
                        .load(imageuri)
                        .into(imagePhoto);
                addValueCompletion("PROFILE_PHOTO", true);

                // Local save of Uri photo
                KajouSharedPrefs.getInstance(getContext()).saveDataString("KEY_URI_PROFILE_PHOTO", imageuri.toString());
            }
        }
    }

    /**
     * Inserts an empty MediaStore image row first to get a content uri, then asks a camera app to
     * write the picture there. imageuri must stay set until onActivityResult reads it.
     */
    private void takePhoto() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "Temp_pic");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Temp Description");
        imageuri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageuri);
        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    private void saveInfosToLocal() {
        // Skips both steps when no user was loaded.
        if (currentUser != null) {
            // STEP 1 : Save to local
            getUserBaseViewModel().updateProfil(currentUser, getContext());
            // STEP 2 : Send to synchro
            getUserBaseViewModel().loadToSynchroniseInfos(getContext());
        }
    }
}

/*
 * Shows a course home screen: a card-version check in KlmsHttpV2ViewModel either starts an update
 * and card-configuration request or loads the last used card from the local database. Either path
 * ends in initData and initViews, and the view model's LiveData then fills the header,
 * description, theme categories, badges and article list. Observers are registered before the
 * check starts, and initViews runs only after initData has a card, because its click listeners
 * read the view model's course. Clicks open the theme, article, badge, html viewer and
 * notification screens, passing card and course in Bundles.
 */
package com.meltavio.kajou.ui.klms.homev2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.MainActivity;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.ArticleCMSAdapter;
import com.meltavio.kajou.adapters.klms.BadgeResultAdapter;
import com.meltavio.kajou.adapters.klms.themev2.ThemeCategoriesAdapter;
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.config.UtilsFiles;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsV2Binding;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.httpcards.KLMSHttpManager;
import com.meltavio.kajou.services.httpcards.base.OnApiListener;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.dialog.DialogUtils;
import com.meltavio.kajou.ui.klms.model.ThemeCategoriesModel;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;
import com.meltavio.kajou.ui.klms.utils.NavigationUtils;
import com.meltavio.kajou.ui.klms.utils.ResourcesLocale;
import com.developer.kalert.KAlertDialog;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KlmsHttpV2Fragment extends BaseFragment {
    /**
     * Argument key under which the caller passes the MyCards card that onAttach reads.
     */
    public static final String KEY_MY_CARD = "KEY_MY_CARD";
    /**
     * Starts as the card from the arguments (null if none were given). The version-check observer
     * replaces it with the card stored under KEY_LAST_ID_CARD. It is put into the Bundles for the
     * theme and article screens.
     */
    private MyCards activeCard;
    private FragmentKlmsV2Binding binding;
    private KlmsHttpV2ViewModel klmsViewModel;
    NavController navController;
    private ThemeCategoriesAdapter themeCategoriesAdapter;
    private ArticleCMSAdapter cmsAdapter;
    private BadgeResultAdapter badgeResultAdapter;
    private ResourcesLocale resourcesLocale;
    private int lastPosition = -1;
    /**
     * Shared by showLoading, showLoading2 and initViews. Each show call creates a new dialog and
     * stores it here, so a hide call cancels only the dialog created last.
     */
    private KAlertDialog pDialog;
    private View view;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without arguments activeCard stays null until the version-check observer sets it.
        if (getArguments() != null) {
            activeCard = getArguments().getParcelable(KEY_MY_CARD);
        }
        // Locked here and unlocked in onDetach, so the left menu stays locked for as long as the
        // fragment is attached.
        lockLeftMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes the no-limits window flag so this screen is laid out inside the system bars
        // again.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        lockLeftMenu(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_klms_v2, container, false);
        // Binds the already inflated view rather than inflating through DataBindingUtil, so the
        // returned view and binding.getRoot() are the same view.
        binding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        // Scoped to this fragment, so the view model and its LiveData values outlive view
        // recreation.
        klmsViewModel = new ViewModelProvider(this).get(KlmsHttpV2ViewModel.class);
        // LiveData replays its last value to a new observer; clearing it first means an earlier
        // check result is not acted on again when initObservers attaches.
        klmsViewModel.getCheckCardVersionLiveData().setValue(null);
        initObservers();
        // The result comes back through getCheckCardVersionLiveData, which the observer registered
        // just above handles.
        klmsViewModel.checkCardVersion(getContext());
        showLoading2(true);
    }

    private void initViews() {
        try {
            // If reading or decoding the stored photo string throws, the catch below puts the
            // placeholder drawable into the avatar instead.
            String photo = KajouSharedPrefs.getInstance(requireContext()).getDataString("KEY_BASE_64_PROFILE_PHOTO");
            UtilsFiles.setImageByteArray(requireContext(), binding.userLayout.ivAvatar, photo);
        } catch (Exception e) {
            Picasso.get()
                    .load(R.drawable.ic_image_selection)
                    .into(binding.userLayout.ivAvatar);
            e.printStackTrace();
        }
        // The new dialog is only assigned, not shown; showLoading and showLoading2 later overwrite
        // or cancel it.
        pDialog = DialogUtils.getProgressDialog(requireContext(), getString(R.string.mise_a_jour_in_progress));
        binding.tvReadMore.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("PARAM_URL", klmsViewModel.getCourseValue().getDescriptionFile());
            NavigationUtils.navigateSafe(navController, R.id.action_navigation_article_home_to_html_viewer, bundle);
        });
        View.OnClickListener GoToBadgeListener = view -> {
            {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_COURSE", klmsViewModel.getCourseValue());
                // These casts need getThemeParams and getBadgeParams to return ArrayList
                // instances, otherwise a ClassCastException is thrown on click.
                bundle.putParcelableArrayList("KEY_THEME", (ArrayList<? extends Parcelable>) klmsViewModel.getThemeParams());
                bundle.putParcelableArrayList("KEY_BADGE", (ArrayList<? extends Parcelable>) klmsViewModel.getBadgeParams());
                NavigationUtils.navigateSafe(navController, R.id.action_navigation_KlmsHttpV2Fragment_to_badge, bundle);
            }
        };
        binding.layoutSummary.setOnClickListener(GoToBadgeListener);
        // Uses navController.navigate directly, unlike the other listeners, which go through
        // NavigationUtils.navigateSafe.
        binding.userLayout.llMessages.setOnClickListener(view -> navController.navigate(R.id.navigation_notifications));
        View.OnClickListener GoToNextArticleListener = view -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_ACTIVE_CARD", activeCard);
            bundle.putParcelable("KEY_COURSE", klmsViewModel.getCourseValue());
            NavigationUtils.navigateSafe(navController, R.id.action_navigation_home_to_article, bundle);
        };
        binding.tvFour.setOnClickListener(GoToNextArticleListener);
    }

    private void initObservers() {
        klmsViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), this::displayTheme);
        klmsViewModel.getCourseLiveData().observe(getViewLifecycleOwner(), this::displayContent);
        klmsViewModel.getBadgeLive().observe(getViewLifecycleOwner(), this::displayBadge);
        klmsViewModel.getUnreadCount().observe(getViewLifecycleOwner(), aInt -> {
            // A null or zero count leaves the badge text and visibility as they were.
            if (aInt != null && aInt != 0) {
                binding.userLayout.tvBadgeTitle.setVisibility(View.VISIBLE);
                binding.userLayout.tvBadgeTitle.setText("" + aInt);
            }
        });
        klmsViewModel.getCheckCardVersionLiveData().observe(getViewLifecycleOwner(), isUpToDate -> {
            if (isUpToDate != null) {
                // True shows the installation loader and asks the view model for an update; that
                // result arrives through getMyCardLiveData. False uses the card stored locally
                // right away.
                if (isUpToDate) {
                    showLoading(true);
                    klmsViewModel.getUpdate(getContext());
                } else {
                    showLoading2(false);
                    // Reads the card id saved under KEY_LAST_ID_CARD and looks it up through
                    // myCardsDao. A missing card makes the log line below throw.
                    activeCard = BSFDatabase.getDataBase(getActivity()).myCardsDao().getCardById(KajouSharedPrefs.getInstance(getContext()).getDataLong("KEY_LAST_ID_CARD"));
                    Log.e("Ecard", "" + activeCard.getUniversity());
                    // initData must come before initViews, whose listeners call getCourseValue.
                    klmsViewModel.initData(requireContext(), activeCard);
                    initViews();
                }
            } else {
                // The null written in onViewCreated or after an update also lands here and hides
                // the first loader.
                showLoading2(false);
            }
        });
        klmsViewModel.getMyCardLiveData().observe(getViewLifecycleOwner(), isUpToDate -> {
            if (isUpToDate != null) {
                MyCards myCards = BSFDatabase.getDataBase(requireContext()).myCardsDao().getCardById(KajouSharedPrefs.getInstance(requireContext()).getDataLong("KEY_LAST_ID_CARD"));
                if (isUpToDate) {
                    // Asynchronous: the code after this block runs before onSuccess or
                    // onServerFailure is called.
                    KLMSHttpManager.getConfigKLMS(getContext(), myCards, new OnApiListener<MyCards>() {
                        @Override
                        public void onSuccess(MyCards data) {
                            showLoading(false);
                            showLoading2(false);
                            // The screen was left while the request ran.
                            if (getContext() == null) return;
                            // The flag is saved as true on success and on server failure alike.
                            KajouSharedPrefs.getInstance(requireContext()).saveDataBoolean("COMPLETE_LANGUAGE_SELECTION", true);
                            // Re-reads the card from the database after the configuration request,
                            // instead of reusing the card loaded before it.
                            MyCards myCards = BSFDatabase.getDataBase(getActivity()).myCardsDao().getCardById(KajouSharedPrefs.getInstance(getContext()).getDataLong("KEY_LAST_ID_CARD"));
                            Log.e("Ecard", "" + myCards.getUniversity());
                            klmsViewModel.initData(requireContext(), myCards);
                            initViews();
                        }

                        @Override
                        public void onServerFailure(Exception error) {
                            super.onServerFailure(error);
                            showLoading(false);
                            showLoading2(false);
                            if (getContext() == null) return;
                            KajouSharedPrefs.getInstance(requireContext()).saveDataBoolean("COMPLETE_LANGUAGE_SELECTION", true);
                        }
                    });

                }
                // Hides the loader as soon as the request is sent. Clearing both LiveData values
                // lets the null branches of both observers hide the loaders, and keeps a recreated
                // view from replaying this update.
                showLoading(false);
                klmsViewModel.getCheckCardVersionLiveData().setValue(null);
                klmsViewModel.getMyCardLiveData().setValue(null);
            } else {
                showLoading(false);
                showLoading2(false);
            }
        });
    }

    private void displayBadge(List<CourseBadgeKLMS> badges) {
        // The "/N" total is written even when badges is null or empty, where N is the size of the
        // view model's badge params.
        binding.userLayout.tvLeveCount.setText(String.format(Locale.getDefault(), "/%d", klmsViewModel.getBadgeParams().size()));
        if (badges != null && !badges.isEmpty()) {
            List<CourseBadgeKLMS> shownBadges = new ArrayList<>();
            // Only the first three badges are shown: with 5 badges the loop breaks after adding
            // the third, and with 2 badges both are copied.
            if (badges.size() > 3) {
                for (CourseBadgeKLMS badge : badges) {
                    shownBadges.add(badge);
                    if (shownBadges.size() >= 3) {
                        break;
                    }
                }
            } else {
                shownBadges.addAll(badges);
            }
            // The adapter is reused and refreshed, and then set on rvBadge again after each
            // emission.
            if (this.badgeResultAdapter == null) {
                this.badgeResultAdapter = new BadgeResultAdapter(requireContext(), shownBadges);
            } else {
                this.badgeResultAdapter.refresh(shownBadges);
            }
            ((RecyclerView) binding.getRoot().findViewById(R.id.rvBadge)).setAdapter(this.badgeResultAdapter);
        }
    }

    private void displayContent(CourseKLMS course) {

        // Adds a new observer on the article query each time a course is emitted; displayArticle
        // receives every result list.
        BSFDatabase.getDataBase(requireContext()).articleCMSDao().getAllArticleKLMSByCardIdLive(course.getCardId(), course.getId(), 4).observe(getViewLifecycleOwner(), this::displayArticle);
        // Builds the locale from the course's original language code.
        Locale nativeLocale = new Locale(course.getOriginalLanguage());
        resourcesLocale = new ResourcesLocale(requireContext(), nativeLocale);
        // A description made only of whitespace also hides the detail group.
        if (TextUtils.isEmpty(course.getDescription().trim())) {
            binding.groupDetail.setVisibility(View.GONE);
        } else {
            // Display description content
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvCourseDes.setText(Html.fromHtml(course.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvCourseDes.setText(Html.fromHtml(course.getDescription()));
            }
            binding.groupDetail.setVisibility(View.VISIBLE);
        }
        ImageUtils.displayImage(course.getImage(), binding.logoCourse);
        binding.tvListThemeTitle.setText(course.getThemeTitle());
        binding.tvListThemeSubTitle.setText(course.getTransThemeTitle());
        binding.tvFour.setText(course.getApprofTitle());
        binding.tvCourseTitle.setText(course.getAproposTitle());
        Locale locale = Locale.getDefault();
        int levelInt = course.getLevel();
        // Levels below 10 get a leading zero ("7" becomes "07") except when the device language is
        // ar or ps, where the plain number is formatted with the default locale. Levels of 10 or
        // more are shown as they are, for example 12 as "12".
        if (course.getLevel() < 10) {
            if (locale.getLanguage().equalsIgnoreCase("ar") || locale.getLanguage().equalsIgnoreCase("ps")) {
                binding.userLayout.tvLevelValue.setText(String.format(Locale.getDefault(), "%d", levelInt));
            } else {
                String fmtZeroBefore = "0" + levelInt;
                binding.userLayout.tvLevelValue.setText(String.format(Locale.getDefault(), "%s", fmtZeroBefore));
            }
        } else {
            binding.userLayout.tvLevelValue.setText(String.format(Locale.getDefault(), "%d", levelInt));
        }
        String namePref = KajouSharedPrefs.getInstance(requireContext()).getDataString("NICK_NAME_USER");
        // An empty or missing nickname falls back to the noname string.
        String name = TextUtils.isEmpty(namePref) ? getString(R.string.noname) : namePref;
        binding.userLayout.tvUserName.setText(name);
        // Reads the view model's current course rather than the course parameter.
        binding.tvCourseTitleTrans.setText(klmsViewModel.getCourseValue().getTransAproposTitle());
    }

    private void displayTheme(List<ThemeCategoriesModel> themeCategoriesModels) {

        // A new adapter is built for every emission; theme and parent are passed to the next
        // screen as Gson JSON strings, not Parcelables.
        themeCategoriesAdapter = new ThemeCategoriesAdapter(requireContext(), themeCategoriesModels, new ThemeCategoriesAdapter.ThemeCategoriesListener() {
            @Override
            public void onClickAllTheme(ThemeCategoriesModel theme) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_THEME_CATEGORY", new Gson().toJson(theme));
                bundle.putParcelable("KEY_CARD", activeCard);
                NavigationUtils.navigateSafe(navController, R.id.action_navigation_klms_ListThemeV2Fragment, bundle);
                // The user is read synchronously from the base view model's LiveData and may be
                // null if no value has been set yet.
                User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                // Event codes differ between the two clicks; this one sends the category id,
                // onClickTheme sends the selected parent theme's id.
                ApiLogEventWsManager.logAnacardiaEvent(getContext(), user, "2035", "" + theme.getThemesCategoriesId());
            }

            @Override
            public void onClickTheme(ThemeCategoriesModel theme, ThemeParentModel selectedTheme) {
                Bundle bundle = new Bundle();
                bundle.putString("KEY_THEME_CATEGORY", new Gson().toJson(theme));
                bundle.putString("KEY_PARENT_THEME", new Gson().toJson(selectedTheme));
                bundle.putParcelable("KEY_CARD", activeCard);
                NavigationUtils.navigateSafe(navController, R.id.action_navigation_klms_ListChildThemeV2Fragment, bundle);
                User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                ApiLogEventWsManager.logAnacardiaEvent(getContext(), user, "2036", "" + selectedTheme.getId());
            }
        });
        binding.rvTheme.setAdapter(themeCategoriesAdapter);
    }

    private void displayArticle(List<ArticleCMS> articleCMS) {
        // A null or empty list hides the article group and keeps any previous adapter on rvFour.
        if (articleCMS == null || articleCMS.isEmpty()) {
            binding.groupCMS.setVisibility(View.GONE);
            return;
        }

        cmsAdapter = new ArticleCMSAdapter(requireContext(), articleCMS, value -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_ARTICLE_ID", value);
            // The course is added to the Bundle only once the course LiveData holds a value.
            if (klmsViewModel.getCourseLiveData().getValue() != null) {
                bundle.putParcelable("KEY_COURSE_ID", klmsViewModel.getCourseLiveData().getValue());
            }
            bundle.putParcelable("KEY_ACTIVE_CARD", activeCard);
            NavigationUtils.navigateSafe(navController, R.id.action_navigation_article_home_to_detail, bundle);
        });
        binding.rvFour.setAdapter(cmsAdapter);
        binding.groupCMS.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initNavView() {
        // Null while the fragment is not attached to an activity, in which case nothing changes.
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.showNavView(false);
        }
    }

    @Override
    protected void initActionBar() {
        MainActivity mainActivity = ((MainActivity)getActivity());
        if (mainActivity != null) {
            mainActivity.showActionBar(false, false);
        }
    }
    private void showLoading(Boolean isLoading) {
        // Comparing to Boolean.TRUE by identity works for values from autoboxing or
        // Boolean.valueOf; null is treated as false and takes the hide branch.
        if (isLoading == Boolean.TRUE) {
            if (getActivity() != null) {
                pDialog = DialogUtils.getProgressDialog(requireContext(), getString(R.string.card_instalation_loader));
                pDialog.show();
            }
        } else {
            if (pDialog != null) {
                pDialog.cancel();
            }
        }
    }
    /**
     * Same body as showLoading; the two names separate the version-check loader from the update
     * loader at the call sites, but both use pDialog.
     */
    private void showLoading2(Boolean isLoading) {
        if (isLoading == Boolean.TRUE) {
            if (getActivity() != null) {
                pDialog = DialogUtils.getProgressDialog(requireContext(), getString(R.string.card_instalation_loader));
                pDialog.show();
            }
        } else {
            if (pDialog != null) {
                pDialog.cancel();
            }
        }
    }
}

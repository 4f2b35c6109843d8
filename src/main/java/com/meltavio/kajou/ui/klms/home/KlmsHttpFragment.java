package com.meltavio.kajou.ui.klms.home;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.meltavio.kajou.BaseFragment;
import com.meltavio.kajou.R;
import com.meltavio.kajou.adapters.klms.ArticleCMSAdapter;
import com.meltavio.kajou.adapters.klms.BadgeResultAdapter;
import com.meltavio.kajou.adapters.klms.ResultAdapter;
import com.meltavio.kajou.adapters.klms.ThemeAdapter;
import com.meltavio.kajou.config.ImageUtils;
import com.meltavio.kajou.database.BSFDatabase;
import com.meltavio.kajou.database.entities.MyCards;
import com.meltavio.kajou.database.entities.User;
import com.meltavio.kajou.database.entities.cms.ArticleCMS;
import com.meltavio.kajou.database.entities.klms.CourseBadgeKLMS;
import com.meltavio.kajou.database.entities.klms.CourseKLMS;
import com.meltavio.kajou.databinding.FragmentKlmsBinding;
import com.meltavio.kajou.manager.sharedpreferences.KajouSharedPrefs;
import com.meltavio.kajou.services.ws.ApiLogEventWsManager;
import com.meltavio.kajou.ui.klms.model.ThemeChildrenModel;
import com.meltavio.kajou.ui.klms.model.ThemeParentModel;
import com.meltavio.kajou.ui.klms.utils.NavigationUtils;
import com.meltavio.kajou.ui.klms.utils.ResourcesLocale;
import com.meltavio.kajou.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Course home for the card whose id is saved under KEY_LAST_ID_CARD, showing themes, the first
 * results, badges and related articles.
 */
public class KlmsHttpFragment extends BaseFragment {
    public static final String KEY_MY_CARD = "KEY_MY_CARD";
    NavController navController;
    private MyCards activeCard;
    private FragmentKlmsBinding binding;
    private View view;
    private ResultAdapter resultAdapter;
    private ThemeAdapter themeAdapter;
    private ArticleCMSAdapter cmsAdapter;
    private int lastPosition = -1;
    private KlmsHttpViewModel klmsViewModel;
    private BadgeResultAdapter badgeResultAdapter;

    private ResourcesLocale resourcesLocale;
    private ThemeParentModel themeModel;
    private ThemeChildrenModel childrenModel;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // This value is overwritten in onViewCreated by the card loaded from the saved id, so
            // the argument has no lasting effect.
            activeCard = getArguments().getParcelable(KEY_MY_CARD);
        }
        lockLeftMenu(true);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        lockLeftMenu(false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = DataBindingUtil.bind(view = inflater.inflate(R.layout.fragment_klms, container,
                false));


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        klmsViewModel = new ViewModelProvider(KlmsHttpFragment.this).get(KlmsHttpViewModel.class);
        // The lookup runs on the calling thread, and the next line dereferences the result, so a
        // card must exist for the saved id.
        activeCard = BSFDatabase.getDataBase(getActivity()).myCardsDao().getCardById(KajouSharedPrefs.getInstance(getContext()).getDataLong("KEY_LAST_ID_CARD"));

        Log.e("Ecard",""+ activeCard.getUniversity());
        klmsViewModel.initData(requireContext(), activeCard);
        initViews();
        initObservers();

    }


    private void initViews() {
        // Two columns with 20 spacing; false leaves the outer edges without spacing.
        binding.rvFour.addItemDecoration(new GridSpacingItemDecoration(2, 20, false));
        binding.tvReadMore.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // getCourseValue is only valid after the course has loaded; a tap before that depends
            // on what it returns.
            bundle.putString("PARAM_URL", klmsViewModel.getCourseValue().getDescriptionFile());
            NavigationUtils.navigateSafe(navController, R.id.action_navigation_article_home_to_html_viewer, bundle);

        });
        // Keep only one theme group expanded at a time
        binding.rvTheme.setOnGroupExpandListener(lastPosition -> {
            if (this.lastPosition != -1 && lastPosition != this.lastPosition)
                binding.rvTheme.collapseGroup(this.lastPosition);
            this.lastPosition = lastPosition;
        });

        // Any collapse resets the remembered group, including the one triggered by the expand
        // listener, and the expand listener then sets the new one.
        binding.rvTheme.setOnGroupCollapseListener(groupPosition -> lastPosition = -1);
        // vùng content
        View.OnClickListener listener = view -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_COURSE", klmsViewModel.getCourseValue());
            bundle.putParcelableArrayList("KEY_THEME", klmsViewModel.getThemeParams());
            bundle.putParcelableArrayList("KEY_BADGE", klmsViewModel.getBadgeParams());
            NavigationUtils.navigateSafe(navController, R.id.action_navigation_article_home_to_badge, bundle);

        };
        binding.rlDetail.setOnClickListener(listener);

        View.OnClickListener articleClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("KEY_ACTIVE_CARD", activeCard);
                bundle.putParcelable("KEY_COURSE", klmsViewModel.getCourseValue());
                NavigationUtils.navigateSafe(navController, R.id.action_navigation_home_to_article, bundle);
            }
        };
        binding.tvFour.setOnClickListener(articleClickListener);
        binding.tvFourTras.setOnClickListener(articleClickListener);
    }


    private void initObservers() {

        klmsViewModel.getThemeLiveData().observe(getViewLifecycleOwner(), this::displayTheme);

        klmsViewModel.getCourseLiveData().observe(getViewLifecycleOwner(), this::displayContent);

        klmsViewModel.getBadgeLive().observe(getViewLifecycleOwner(), this::displayBadge);

    }

    private void displayBadge(List<CourseBadgeKLMS> badgeKLMS) {
        if (badgeKLMS == null || badgeKLMS.isEmpty()) {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.rvReward.setVisibility(View.GONE);
            binding.groupResult.setVisibility(View.GONE);
            return;
        } else {
            binding.rlNoData.setVisibility(View.GONE);
            binding.rvReward.setVisibility(View.VISIBLE);
            binding.groupResult.setVisibility(View.VISIBLE);
        }

        List<CourseBadgeKLMS> modelList = new ArrayList<>();
        // Only the first three badges are shown; a list of three or fewer is shown in full.
        if (badgeKLMS.size() > 3) {
            for (CourseBadgeKLMS model : badgeKLMS) {
                modelList.add(model);
                if (modelList.size() == 3) {
                    break;
                }
            }
        } else {
            modelList.addAll(badgeKLMS);
        }
        // The adapter is reused and refreshed when new badge data arrives, instead of being built
        // again.
        if (badgeResultAdapter == null) {
            badgeResultAdapter = new BadgeResultAdapter(requireContext(), modelList);
        } else {
            badgeResultAdapter.refresh(modelList);
        }
        binding.rvReward.setAdapter(badgeResultAdapter);

    }


    private void displayContent(CourseKLMS course) {

        // Each emission of the course adds another observer on the articles query, which asks for
        // at most 4 articles of this course and card.
        BSFDatabase.getDataBase(requireContext()).articleCMSDao().getAllArticleKLMSByCardIdLive(course.getCardId(), course.getId(), 4).observe(getViewLifecycleOwner(), this::displayArticle);
        // Labels are taken from the course's original language, so the "Trans" text views show
        // that language next to the device language.
        resourcesLocale = new ResourcesLocale(requireContext(), new Locale(course.getOriginalLanguage()));
        binding.tvNoDataTranslate.setText(resourcesLocale.getString(R.string.no_data));
        // These label texts are replaced by the course's own titles further down.
        binding.tvListThemeTitleTrans.setText(resourcesLocale.getString(R.string.klms_theme_title));
        binding.tvFourTras.setText(resourcesLocale.getString(R.string.klms_four_title));
        binding.tvCourseTitleTrans.setText(resourcesLocale.getString(R.string.klms_course_title));
        binding.tvLevelTranslate.setText(resourcesLocale.getString(R.string.klms_level));
        binding.tvRewardTranslate.setText(resourcesLocale.getString(R.string.klms_reward));

        // The description must be non-null because trim is called on it directly; blank text hides
        // the detail group.
        if (TextUtils.isEmpty(course.getDescription().trim())) {
            binding.groupDetail.setVisibility(View.GONE);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvCourseDes.setText(Html.fromHtml(course.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvCourseDes.setText(Html.fromHtml(course.getDescription()));
            }
            binding.groupDetail.setVisibility(View.VISIBLE);
        }


        ImageUtils.displayImage(course.getOriginalFlag(), binding.ivFlag);
        ImageUtils.displayImage(course.getImage(), binding.logoCourse);
        binding.tvListThemeTitle.setText(course.getThemeTitle());
        binding.tvListThemeTitleTrans.setText(course.getTransThemeTitle());
        binding.tvFour.setText(course.getApprofTitle());
        binding.tvFourTras.setText(course.getTransApprofTitle());
        binding.tvCourseTitle.setText(course.getAproposTitle());
        binding.tvCourseTitleTrans.setText(course.getTransAproposTitle());
        // The level is padded to two digits, e.g. 7 becomes "07", while 12 stays "12".
        binding.tvLevelValue.setText(String.format(Locale.getDefault(),"%s", course.getLevel() < 10 ? "0" + course.getLevel() : course.getLevel()));

    }

    private void displayTheme(List<ThemeParentModel> themeParentModels) {
        User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
        // A new adapter is built on each emission, which drops the expanded state; the delayed
        // expand below restores the remembered group.
        themeAdapter = new ThemeAdapter(themeParentModels, klmsViewModel.getCourseValue(), new ThemeAdapter.ThemeListener() {
            @Override
            public void viewAllTheme(long id, ThemeParentModel themeParentModel) {
                Bundle bundle = new Bundle();
                bundle.putLong("KEY_THEME_ID", id);
                bundle.putParcelable("KEY_CARD", activeCard);
                NavigationUtils.navigateSafe(navController, R.id.action_navigation_home_to_navigation_klms_theme_http, bundle);
                User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                if (user != null)
                    ApiLogEventWsManager.logEvent(String.valueOf(user.getUserid()), "2035", String.valueOf(id), getContext());
            }

            @Override
            public void clickChildItem(int childPosition, ThemeChildrenModel models) {
                Bundle bundle = new Bundle();
                bundle.putLong("KEY_SUB_THEME_ID", models.getId());
                bundle.putParcelable("KEY_CARD", activeCard);
                NavigationUtils.navigateSafe(navController, R.id.action_navigation_home_to_navigation_landing_theme_http, bundle);
                User user = getUserBaseViewModel().getCurrentUser(getContext()).getValue();
                if (user != null)
                    ApiLogEventWsManager.logEvent(String.valueOf(user.getUserid()), "2036", String.valueOf(models.getId()), getContext());

            }
        });
        binding.rvTheme.setAdapter(themeAdapter);
        // The 500 ms delay gives the new adapter time to lay out before the group is opened again.
        binding.rvTheme.postDelayed(() -> {
            if (lastPosition != -1) {
                binding.rvTheme.expandGroup(lastPosition);
            }
        }, 500);

        List<ThemeParentModel> modelList = new ArrayList<>();
        // The results panel keeps at most the first six parent themes.
        if (themeParentModels.size() > 6) {
            for (ThemeParentModel model : themeParentModels) {
                if (modelList.size() == 6) {
                    break;
                }
                modelList.add(model);
            }
        } else {
            modelList.addAll(themeParentModels);
        }
        resultAdapter = new ResultAdapter(requireContext(), modelList);
        binding.rvResult.setAdapter(resultAdapter);

    }


    private void displayArticle(List<ArticleCMS> articleCMS) {

        if (articleCMS == null || articleCMS.isEmpty()) {
            binding.groupCMS.setVisibility(View.GONE);
            return;
        } else
            binding.groupCMS.setVisibility(View.VISIBLE);

        cmsAdapter = new ArticleCMSAdapter(requireContext(), articleCMS, cms -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("KEY_ARTICLE_ID", cms);
            // The course is attached only when it has loaded; the detail screen has to cope with
            // it being absent.
            if (klmsViewModel.getCourseLiveData().getValue() != null)
                bundle.putParcelable("KEY_COURSE_ID", klmsViewModel.getCourseLiveData().getValue());
            bundle.putParcelable("KEY_ACTIVE_CARD", activeCard);
            NavigationUtils.navigateSafe(navController, R.id.action_navigation_article_home_to_detail , bundle);
        });
        binding.rvFour.setAdapter(cmsAdapter);

    }


}

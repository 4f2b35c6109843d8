/*
 * Resolves layout ids to data binding objects for the androidx data binding framework.
 * getDataBinder turns a layout id into a dense internal id from 1 to 60 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and hands ids 1 to 50 to
 * internalGetViewDataBinding0 and ids 51 to 60 to internalGetViewDataBinding1; each of these
 * builds the matching BindingImpl class. getLayoutId goes the other way, from a tag string back to
 * a layout id, through a map in InnerLayoutIdLookup. convertBrIdToString reads a one-entry table,
 * and collectDependencies returns one more mapper from the androidx base adapters package. All
 * state is static: it is filled in static initializers and only read after that, so the public
 * methods can be called in any order.
 */
package com.meltavio.kajou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meltavio.kajou.databinding.DialogCompleteLayoutBindingImpl;
import com.meltavio.kajou.databinding.DialogNewCguLayoutBindingImpl;
import com.meltavio.kajou.databinding.DialogWelcomLayoutBindingImpl;
import com.meltavio.kajou.databinding.FragmentGuideAccueilBindingImpl;
import com.meltavio.kajou.databinding.FragmentGuideInstallBindingImpl;
import com.meltavio.kajou.databinding.FragmentItemIntroduceBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsArticleViewerBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsBadgeBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsBadgeV2BindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsDestinationLanguageBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsDialogueBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsDialogueListenBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsDialogueQuestionBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsExerciceBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsExerciceDetailBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsHeaderBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsHtmlViewerBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsIntroduceLanguageBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsLandingArticleBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsLandingArticleDetailBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsLandingLessonBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsLanguageBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsLexiconBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsThemeDetailBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsThemeLandingBindingImpl;
import com.meltavio.kajou.databinding.FragmentKlmsV2BindingImpl;
import com.meltavio.kajou.databinding.FragmentListChildThemeV2BindingImpl;
import com.meltavio.kajou.databinding.FragmentListThemeV2BindingImpl;
import com.meltavio.kajou.databinding.FragmentNickNameBindingImpl;
import com.meltavio.kajou.databinding.FragmentWelcomeAfterLanguagesBindingImpl;
import com.meltavio.kajou.databinding.ItemDialogBindingImpl;
import com.meltavio.kajou.databinding.KlmsArticleItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsChildThemeItemV2BindingImpl;
import com.meltavio.kajou.databinding.KlmsCourseBageItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsCourseBageLargeItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsExerciseItemV2BindingImpl;
import com.meltavio.kajou.databinding.KlmsLandingArticleItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsLayoutLexiqueItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsLayoutPracticeItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsMessageLeftItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsMessageRightItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsQuizzChildItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsQuizzParentItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsSubthemeItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsSummaryItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsSummaryLargeItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsThemeCategoryBindingImpl;
import com.meltavio.kajou.databinding.KlmsThemeHomeItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsThemeItemBindingImpl;
import com.meltavio.kajou.databinding.KlmsThemeListV2BindingImpl;
import com.meltavio.kajou.databinding.KlmsViewallItemBindingImpl;
import com.meltavio.kajou.databinding.LanguageSelectionLayoutItemBindingImpl;
import com.meltavio.kajou.databinding.LayoutUserHomeBindingImpl;
import com.meltavio.kajou.databinding.NewDialogCardDetectionLayoutBindingImpl;
import com.meltavio.kajou.databinding.NewPermissionDialogLayoutBindingImpl;
import com.meltavio.kajou.databinding.StepLayoutBindingImpl;
import com.meltavio.kajou.databinding.StepLayoutItemBindingImpl;
import com.meltavio.kajou.databinding.StepLayoutLineItemBindingImpl;
import com.meltavio.kajou.databinding.ThemeKlmsDetailHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 60 layouts appears in four places that must agree: an internal id constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its expected tag string, and an
 * InnerLayoutIdLookup entry. If the lookup entry is missing, getDataBinder returns null for that
 * layout. If the case is missing, the helper returns null. If the map entry is missing,
 * getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "layout not handled here". The ids are dense and in order, which the
   * (id - 1) / 50 split in getDataBinder relies on.
   */
  private static final int LAYOUT_DIALOGCOMPLETELAYOUT = 1;

  private static final int LAYOUT_DIALOGNEWCGULAYOUT = 2;

  private static final int LAYOUT_DIALOGWELCOMLAYOUT = 3;

  private static final int LAYOUT_FRAGMENTGUIDEACCUEIL = 4;

  private static final int LAYOUT_FRAGMENTGUIDEINSTALL = 5;

  private static final int LAYOUT_FRAGMENTITEMINTRODUCE = 6;

  private static final int LAYOUT_FRAGMENTKLMS = 7;

  private static final int LAYOUT_FRAGMENTKLMSARTICLEVIEWER = 8;

  private static final int LAYOUT_FRAGMENTKLMSBADGE = 9;

  private static final int LAYOUT_FRAGMENTKLMSBADGEV2 = 10;

  private static final int LAYOUT_FRAGMENTKLMSDESTINATIONLANGUAGE = 11;

  private static final int LAYOUT_FRAGMENTKLMSDIALOGUE = 12;

  private static final int LAYOUT_FRAGMENTKLMSDIALOGUELISTEN = 13;

  private static final int LAYOUT_FRAGMENTKLMSDIALOGUEQUESTION = 14;

  private static final int LAYOUT_FRAGMENTKLMSEXERCICE = 15;

  private static final int LAYOUT_FRAGMENTKLMSEXERCICEDETAIL = 16;

  private static final int LAYOUT_FRAGMENTKLMSHEADER = 17;

  private static final int LAYOUT_FRAGMENTKLMSHTMLVIEWER = 18;

  private static final int LAYOUT_FRAGMENTKLMSINTRODUCELANGUAGE = 19;

  private static final int LAYOUT_FRAGMENTKLMSLANDINGARTICLE = 20;

  private static final int LAYOUT_FRAGMENTKLMSLANDINGARTICLEDETAIL = 21;

  private static final int LAYOUT_FRAGMENTKLMSLANDINGLESSON = 22;

  private static final int LAYOUT_FRAGMENTKLMSLANGUAGE = 23;

  private static final int LAYOUT_FRAGMENTKLMSLEXICON = 24;

  private static final int LAYOUT_FRAGMENTKLMSTHEMEDETAIL = 25;

  private static final int LAYOUT_FRAGMENTKLMSTHEMELANDING = 26;

  private static final int LAYOUT_FRAGMENTKLMSV2 = 27;

  private static final int LAYOUT_FRAGMENTLISTCHILDTHEMEV2 = 28;

  private static final int LAYOUT_FRAGMENTLISTTHEMEV2 = 29;

  private static final int LAYOUT_FRAGMENTNICKNAME = 30;

  private static final int LAYOUT_FRAGMENTWELCOMEAFTERLANGUAGES = 31;

  private static final int LAYOUT_ITEMDIALOG = 32;

  private static final int LAYOUT_KLMSARTICLEITEM = 33;

  private static final int LAYOUT_KLMSCHILDTHEMEITEMV2 = 34;

  private static final int LAYOUT_KLMSCOURSEBAGEITEM = 35;

  private static final int LAYOUT_KLMSCOURSEBAGELARGEITEM = 36;

  private static final int LAYOUT_KLMSEXERCISEITEMV2 = 37;

  private static final int LAYOUT_KLMSLANDINGARTICLEITEM = 38;

  private static final int LAYOUT_KLMSLAYOUTLEXIQUEITEM = 39;

  private static final int LAYOUT_KLMSLAYOUTPRACTICEITEM = 40;

  private static final int LAYOUT_KLMSMESSAGELEFTITEM = 41;

  private static final int LAYOUT_KLMSMESSAGERIGHTITEM = 42;

  private static final int LAYOUT_KLMSQUIZZCHILDITEM = 43;

  private static final int LAYOUT_KLMSQUIZZPARENTITEM = 44;

  private static final int LAYOUT_KLMSSUBTHEMEITEM = 45;

  private static final int LAYOUT_KLMSSUMMARYITEM = 46;

  private static final int LAYOUT_KLMSSUMMARYLARGEITEM = 47;

  private static final int LAYOUT_KLMSTHEMECATEGORY = 48;

  private static final int LAYOUT_KLMSTHEMEHOMEITEM = 49;

  /**
   * Id 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_KLMSTHEMEITEM = 50;

  /**
   * From id 51 on, (id - 1) / 50 is 1, so this layout and the nine after it are built in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_KLMSTHEMELISTV2 = 51;

  private static final int LAYOUT_KLMSVIEWALLITEM = 52;

  private static final int LAYOUT_LANGUAGESELECTIONLAYOUTITEM = 53;

  private static final int LAYOUT_LAYOUTUSERHOME = 54;

  private static final int LAYOUT_NEWDIALOGCARDDETECTIONLAYOUT = 55;

  private static final int LAYOUT_NEWPERMISSIONDIALOGLAYOUT = 56;

  private static final int LAYOUT_STEPLAYOUT = 57;

  private static final int LAYOUT_STEPLAYOUTITEM = 58;

  private static final int LAYOUT_STEPLAYOUTLINEITEM = 59;

  /**
   * Highest id, 60. A new layout would take 61, which still falls in group 1 of getDataBinder's
   * split, as would any id up to 100.
   */
  private static final int LAYOUT_THEMEKLMSDETAILHEADER = 60;

  /**
   * Maps each R.layout constant used here to its internal id. The capacity of 60 matches the
   * number of entries put below, and a layout id with no entry reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // This block runs once, during class initialization, before any method can read the table. If
    // two values were swapped, each layout would reach the other's case, whose tag test would then
    // reject the view unless its tag matched that other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.dialog_complete_layout, LAYOUT_DIALOGCOMPLETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.dialog_new_cgu_layout, LAYOUT_DIALOGNEWCGULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.dialog_welcom_layout, LAYOUT_DIALOGWELCOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_guide_accueil, LAYOUT_FRAGMENTGUIDEACCUEIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_guide_install, LAYOUT_FRAGMENTGUIDEINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_item_introduce, LAYOUT_FRAGMENTITEMINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms, LAYOUT_FRAGMENTKLMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_article_viewer, LAYOUT_FRAGMENTKLMSARTICLEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_badge, LAYOUT_FRAGMENTKLMSBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_badge_v2, LAYOUT_FRAGMENTKLMSBADGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_destination_language, LAYOUT_FRAGMENTKLMSDESTINATIONLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_dialogue, LAYOUT_FRAGMENTKLMSDIALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_dialogue_listen, LAYOUT_FRAGMENTKLMSDIALOGUELISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_dialogue_question, LAYOUT_FRAGMENTKLMSDIALOGUEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_exercice, LAYOUT_FRAGMENTKLMSEXERCICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_exercice_detail, LAYOUT_FRAGMENTKLMSEXERCICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_header, LAYOUT_FRAGMENTKLMSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_html_viewer, LAYOUT_FRAGMENTKLMSHTMLVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_introduce_language, LAYOUT_FRAGMENTKLMSINTRODUCELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_landing_article, LAYOUT_FRAGMENTKLMSLANDINGARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_landing_article_detail, LAYOUT_FRAGMENTKLMSLANDINGARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_landing_lesson, LAYOUT_FRAGMENTKLMSLANDINGLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_language, LAYOUT_FRAGMENTKLMSLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_lexicon, LAYOUT_FRAGMENTKLMSLEXICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_theme_detail, LAYOUT_FRAGMENTKLMSTHEMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_theme_landing, LAYOUT_FRAGMENTKLMSTHEMELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_klms_v2, LAYOUT_FRAGMENTKLMSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_list_child_theme_v2, LAYOUT_FRAGMENTLISTCHILDTHEMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_list_theme_v2, LAYOUT_FRAGMENTLISTTHEMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_nick_name, LAYOUT_FRAGMENTNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.fragment_welcome_after_languages, LAYOUT_FRAGMENTWELCOMEAFTERLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_article_item, LAYOUT_KLMSARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_child_theme_item_v2, LAYOUT_KLMSCHILDTHEMEITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_course_bage_item, LAYOUT_KLMSCOURSEBAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_course_bage_large_item, LAYOUT_KLMSCOURSEBAGELARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_exercise_item_v2, LAYOUT_KLMSEXERCISEITEMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_landing_article_item, LAYOUT_KLMSLANDINGARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_layout_lexique_item, LAYOUT_KLMSLAYOUTLEXIQUEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_layout_practice_item, LAYOUT_KLMSLAYOUTPRACTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_message_left_item, LAYOUT_KLMSMESSAGELEFTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_message_right_item, LAYOUT_KLMSMESSAGERIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_quizz_child_item, LAYOUT_KLMSQUIZZCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_quizz_parent_item, LAYOUT_KLMSQUIZZPARENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_subtheme_item, LAYOUT_KLMSSUBTHEMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_summary_item, LAYOUT_KLMSSUMMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_summary_large_item, LAYOUT_KLMSSUMMARYLARGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_theme_category, LAYOUT_KLMSTHEMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_theme_home_item, LAYOUT_KLMSTHEMEHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_theme_item, LAYOUT_KLMSTHEMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_theme_list_v2, LAYOUT_KLMSTHEMELISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.klms_viewall_item, LAYOUT_KLMSVIEWALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.language_selection_layout_item, LAYOUT_LANGUAGESELECTIONLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.layout_user_home, LAYOUT_LAYOUTUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.new_dialog_card_detection_layout, LAYOUT_NEWDIALOGCARDDETECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.new_permission_dialog_layout, LAYOUT_NEWPERMISSIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.step_layout, LAYOUT_STEPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.step_layout_item, LAYOUT_STEPLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.step_layout_line_item, LAYOUT_STEPLAYOUTLINEITEM);
    // Last of the 60 entries. It pairs with the highest constant and with the last case of
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meltavio.kajou.R.layout.theme_klms_detail_header, LAYOUT_THEMEKLMSDETAILHEADER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals the exact string for that layout, of the form "layout/" + name + "_0". Any other tag
   * throws IllegalArgumentException naming the layout and the tag received. A null tag cannot
   * arrive from getDataBinder, which rejects it first. Because equals is called on the literal, a
   * null would only fail the test here, not throw NullPointerException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next
    // one.
    switch(internalId) {
      // Example: internalId 1 with tag "layout/dialog_complete_layout_0" returns a new
      // DialogCompleteLayoutBindingImpl built on the given component and view. The same id with
      // tag "layout/dialog_welcom_layout_0" throws instead.
      case  LAYOUT_DIALOGCOMPLETELAYOUT: {
        // The tag is typed Object, and String.equals is false for any tag that is not a String, so
        // such a view also ends in the exception below.
        if ("layout/dialog_complete_layout_0".equals(tag)) {
          return new DialogCompleteLayoutBindingImpl(component, view);
        }
        // The message concatenates the received tag, so the actual value shows in the error text.
        // A tag object of another type is printed through its toString.
        throw new IllegalArgumentException("The tag for dialog_complete_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEWCGULAYOUT: {
        if ("layout/dialog_new_cgu_layout_0".equals(tag)) {
          return new DialogNewCguLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_cgu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWELCOMLAYOUT: {
        if ("layout/dialog_welcom_layout_0".equals(tag)) {
          return new DialogWelcomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_welcom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEACCUEIL: {
        if ("layout/fragment_guide_accueil_0".equals(tag)) {
          return new FragmentGuideAccueilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_accueil is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEINSTALL: {
        if ("layout/fragment_guide_install_0".equals(tag)) {
          return new FragmentGuideInstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_install is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMINTRODUCE: {
        if ("layout/fragment_item_introduce_0".equals(tag)) {
          return new FragmentItemIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_introduce is invalid. Received: " + tag);
      }
      // The whole string must match. A view tagged "layout/fragment_klms_v2_0" is rejected here,
      // because that tag belongs to id 27 further down.
      case  LAYOUT_FRAGMENTKLMS: {
        if ("layout/fragment_klms_0".equals(tag)) {
          return new FragmentKlmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSARTICLEVIEWER: {
        if ("layout/fragment_klms_article_viewer_0".equals(tag)) {
          return new FragmentKlmsArticleViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_article_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSBADGE: {
        if ("layout/fragment_klms_badge_0".equals(tag)) {
          return new FragmentKlmsBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_badge is invalid. Received: " + tag);
      }
      // fragment_klms_badge and fragment_klms_badge_v2 have separate ids (9 and 10) and separate
      // binding classes. The exact comparison keeps each tag in its own case.
      case  LAYOUT_FRAGMENTKLMSBADGEV2: {
        if ("layout/fragment_klms_badge_v2_0".equals(tag)) {
          return new FragmentKlmsBadgeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_badge_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSDESTINATIONLANGUAGE: {
        if ("layout/fragment_klms_destination_language_0".equals(tag)) {
          return new FragmentKlmsDestinationLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_destination_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSDIALOGUE: {
        if ("layout/fragment_klms_dialogue_0".equals(tag)) {
          return new FragmentKlmsDialogueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_dialogue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSDIALOGUELISTEN: {
        if ("layout/fragment_klms_dialogue_listen_0".equals(tag)) {
          return new FragmentKlmsDialogueListenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_dialogue_listen is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSDIALOGUEQUESTION: {
        if ("layout/fragment_klms_dialogue_question_0".equals(tag)) {
          return new FragmentKlmsDialogueQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_dialogue_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSEXERCICE: {
        if ("layout/fragment_klms_exercice_0".equals(tag)) {
          return new FragmentKlmsExerciceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_exercice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSEXERCICEDETAIL: {
        if ("layout/fragment_klms_exercice_detail_0".equals(tag)) {
          return new FragmentKlmsExerciceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_exercice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSHEADER: {
        if ("layout/fragment_klms_header_0".equals(tag)) {
          return new FragmentKlmsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSHTMLVIEWER: {
        if ("layout/fragment_klms_html_viewer_0".equals(tag)) {
          return new FragmentKlmsHtmlViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_html_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSINTRODUCELANGUAGE: {
        if ("layout/fragment_klms_introduce_language_0".equals(tag)) {
          return new FragmentKlmsIntroduceLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_introduce_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSLANDINGARTICLE: {
        if ("layout/fragment_klms_landing_article_0".equals(tag)) {
          return new FragmentKlmsLandingArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_landing_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSLANDINGARTICLEDETAIL: {
        if ("layout/fragment_klms_landing_article_detail_0".equals(tag)) {
          return new FragmentKlmsLandingArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_landing_article_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSLANDINGLESSON: {
        if ("layout/fragment_klms_landing_lesson_0".equals(tag)) {
          return new FragmentKlmsLandingLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_landing_lesson is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSLANGUAGE: {
        if ("layout/fragment_klms_language_0".equals(tag)) {
          return new FragmentKlmsLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSLEXICON: {
        if ("layout/fragment_klms_lexicon_0".equals(tag)) {
          return new FragmentKlmsLexiconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_lexicon is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSTHEMEDETAIL: {
        if ("layout/fragment_klms_theme_detail_0".equals(tag)) {
          return new FragmentKlmsThemeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_theme_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSTHEMELANDING: {
        if ("layout/fragment_klms_theme_landing_0".equals(tag)) {
          return new FragmentKlmsThemeLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_theme_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKLMSV2: {
        if ("layout/fragment_klms_v2_0".equals(tag)) {
          return new FragmentKlmsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_klms_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTCHILDTHEMEV2: {
        if ("layout/fragment_list_child_theme_v2_0".equals(tag)) {
          return new FragmentListChildThemeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_child_theme_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTTHEMEV2: {
        if ("layout/fragment_list_theme_v2_0".equals(tag)) {
          return new FragmentListThemeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_theme_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNICKNAME: {
        if ("layout/fragment_nick_name_0".equals(tag)) {
          return new FragmentNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELCOMEAFTERLANGUAGES: {
        if ("layout/fragment_welcome_after_languages_0".equals(tag)) {
          return new FragmentWelcomeAfterLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome_after_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOG: {
        if ("layout/item_dialog_0".equals(tag)) {
          return new ItemDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSARTICLEITEM: {
        if ("layout/klms_article_item_0".equals(tag)) {
          return new KlmsArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSCHILDTHEMEITEMV2: {
        if ("layout/klms_child_theme_item_v2_0".equals(tag)) {
          return new KlmsChildThemeItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_child_theme_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSCOURSEBAGEITEM: {
        if ("layout/klms_course_bage_item_0".equals(tag)) {
          return new KlmsCourseBageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_course_bage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSCOURSEBAGELARGEITEM: {
        if ("layout/klms_course_bage_large_item_0".equals(tag)) {
          return new KlmsCourseBageLargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_course_bage_large_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSEXERCISEITEMV2: {
        if ("layout/klms_exercise_item_v2_0".equals(tag)) {
          return new KlmsExerciseItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_exercise_item_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSLANDINGARTICLEITEM: {
        if ("layout/klms_landing_article_item_0".equals(tag)) {
          return new KlmsLandingArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_landing_article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSLAYOUTLEXIQUEITEM: {
        if ("layout/klms_layout_lexique_item_0".equals(tag)) {
          return new KlmsLayoutLexiqueItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_layout_lexique_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSLAYOUTPRACTICEITEM: {
        if ("layout/klms_layout_practice_item_0".equals(tag)) {
          return new KlmsLayoutPracticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_layout_practice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSMESSAGELEFTITEM: {
        if ("layout/klms_message_left_item_0".equals(tag)) {
          return new KlmsMessageLeftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_message_left_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSMESSAGERIGHTITEM: {
        if ("layout/klms_message_right_item_0".equals(tag)) {
          return new KlmsMessageRightItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_message_right_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSQUIZZCHILDITEM: {
        if ("layout/klms_quizz_child_item_0".equals(tag)) {
          return new KlmsQuizzChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_quizz_child_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSQUIZZPARENTITEM: {
        if ("layout/klms_quizz_parent_item_0".equals(tag)) {
          return new KlmsQuizzParentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_quizz_parent_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSSUBTHEMEITEM: {
        if ("layout/klms_subtheme_item_0".equals(tag)) {
          return new KlmsSubthemeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_subtheme_item is invalid. Received: " + tag);
      }
      // klms_summary_item (46) and klms_summary_large_item (47) each check their own tag, so a
      // view from one is never bound with the other's class.
      case  LAYOUT_KLMSSUMMARYITEM: {
        if ("layout/klms_summary_item_0".equals(tag)) {
          return new KlmsSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSSUMMARYLARGEITEM: {
        if ("layout/klms_summary_large_item_0".equals(tag)) {
          return new KlmsSummaryLargeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_summary_large_item is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSTHEMECATEGORY: {
        if ("layout/klms_theme_category_0".equals(tag)) {
          return new KlmsThemeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_theme_category is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSTHEMEHOMEITEM: {
        if ("layout/klms_theme_home_item_0".equals(tag)) {
          return new KlmsThemeHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_theme_home_item is invalid. Received: " + tag);
      }
      // Last case of this helper, id 50. Its neighbour klms_theme_list_v2, id 51, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_KLMSTHEMEITEM: {
        if ("layout/klms_theme_item_0".equals(tag)) {
          return new KlmsThemeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_theme_item is invalid. Received: " + tag);
      }
    }
    // This is reached only for an internalId without a case here. getDataBinder passes this method
    // only ids 1 to 50, and each of those has a case that returns or throws. Java still requires a
    // return after a switch with no default.
    return null;
  }

  /**
   * Follows the same pattern as internalGetViewDataBinding0 for internal ids 51 to 60: an exact
   * tag match builds the binding, and any other tag throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First id in this helper: getDataBinder computes (51 - 1) / 50 = 1 and routes it here.
      case  LAYOUT_KLMSTHEMELISTV2: {
        if ("layout/klms_theme_list_v2_0".equals(tag)) {
          return new KlmsThemeListV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_theme_list_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_KLMSVIEWALLITEM: {
        if ("layout/klms_viewall_item_0".equals(tag)) {
          return new KlmsViewallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for klms_viewall_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGESELECTIONLAYOUTITEM: {
        if ("layout/language_selection_layout_item_0".equals(tag)) {
          return new LanguageSelectionLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_selection_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUSERHOME: {
        if ("layout/layout_user_home_0".equals(tag)) {
          return new LayoutUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_home is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWDIALOGCARDDETECTIONLAYOUT: {
        if ("layout/new_dialog_card_detection_layout_0".equals(tag)) {
          return new NewDialogCardDetectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_dialog_card_detection_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPERMISSIONDIALOGLAYOUT: {
        if ("layout/new_permission_dialog_layout_0".equals(tag)) {
          return new NewPermissionDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_permission_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPLAYOUT: {
        if ("layout/step_layout_0".equals(tag)) {
          return new StepLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPLAYOUTITEM: {
        if ("layout/step_layout_item_0".equals(tag)) {
          return new StepLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STEPLAYOUTLINEITEM: {
        if ("layout/step_layout_line_item_0".equals(tag)) {
          return new StepLayoutLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for step_layout_line_item is invalid. Received: " + tag);
      }
      // Id 60, the highest. A layout added with id 61, or any id up to 100, would need its case in
      // this switch.
      case  LAYOUT_THEMEKLMSDETAILHEADER: {
        if ("layout/theme_klms_detail_header_0".equals(tag)) {
          return new ThemeKlmsDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_klms_detail_header is invalid. Received: " + tag);
      }
    }
    // As in internalGetViewDataBinding0, getDataBinder sends only ids 51 to 60, each of which has
    // a case, so this return only completes the method.
    return null;
  }

  /**
   * Binds a layout whose root is a single view. It returns null when layoutId has no entry in the
   * lookup. It throws RuntimeException when the layout is known but the view has no tag, and
   * IllegalArgumentException from a helper when the tag is not the one expected. Otherwise it
   * returns a new binding object on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the caller's layout id into an internal id from 1 to 60, or 0 when the table has
    // no entry for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids go on. 0, the missing-key default, skips straight to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view without a tag for an unknown
      // layout gives null, not an exception.
      final Object tag = view.getTag();
      // A known layout with a view that has no tag is a caller error and throws, unlike an unknown
      // layout, which yields null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into groups of 50 to pick a helper. Id 50 gives 49 / 50 = 0, the first helper;
      // id 51 gives 50 / 50 = 1, the second; id 60 gives 59 / 50 = 1. Subtracting 1 keeps 50 in
      // group 0, whereas plain id / 50 would send it to group 1, which has no case for it. An id
      // of 101 or more would give 2 or higher, match no case, and fall through to return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids with no table entry, and for any internal id whose group has no case
    // above.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. It returns null for a null or empty array
   * and for an unknown layout. For a known layout it requires views[0] to carry a tag and throws
   * RuntimeException if it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method: 0 means this mapper does not handle the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout here binds several root views; only the tag is checked.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to the layout id. For example, "layout/step_layout_0"
   * returns the R.layout value for step_layout. "layout/step_layout_1", or any other string not
   * listed, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // This first read of InnerLayoutIdLookup.sKeys triggers that class's initialization, which
    // fills the map. The map is not built until getLayoutId is called with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is tested for null before unboxing, because unboxing an absent entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads a table with one entry: localId 0 gives "_all", and every other id, including negative
   * ones, gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding one new instance of the base adapters
   * DataBinderMapperImpl from the androidx data binding library. A caller that changes the list
   * affects only its own copy.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a static nested class, it is
   * initialized on the first read of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // This single put is the table's entire content; no shown code adds to it later.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id map for getLayoutId. Like InnerBrLookup, it is built on the first
   * access of sKeys and only read afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 60 tags put below. Each key is the same string one of the helpers' cases
     * compares against, which keeps getLayoutId and getDataBinder in agreement about which tag
     * belongs to which layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Keys follow the pattern "layout/" + layout name + "_0". If a key here differed from its
      // case string, getLayoutId would resolve a tag that getDataBinder then rejects for the same
      // layout, or the reverse.
      sKeys.put("layout/dialog_complete_layout_0", com.meltavio.kajou.R.layout.dialog_complete_layout);
      sKeys.put("layout/dialog_new_cgu_layout_0", com.meltavio.kajou.R.layout.dialog_new_cgu_layout);
      sKeys.put("layout/dialog_welcom_layout_0", com.meltavio.kajou.R.layout.dialog_welcom_layout);
      sKeys.put("layout/fragment_guide_accueil_0", com.meltavio.kajou.R.layout.fragment_guide_accueil);
      sKeys.put("layout/fragment_guide_install_0", com.meltavio.kajou.R.layout.fragment_guide_install);
      sKeys.put("layout/fragment_item_introduce_0", com.meltavio.kajou.R.layout.fragment_item_introduce);
      sKeys.put("layout/fragment_klms_0", com.meltavio.kajou.R.layout.fragment_klms);
      sKeys.put("layout/fragment_klms_article_viewer_0", com.meltavio.kajou.R.layout.fragment_klms_article_viewer);
      sKeys.put("layout/fragment_klms_badge_0", com.meltavio.kajou.R.layout.fragment_klms_badge);
      sKeys.put("layout/fragment_klms_badge_v2_0", com.meltavio.kajou.R.layout.fragment_klms_badge_v2);
      sKeys.put("layout/fragment_klms_destination_language_0", com.meltavio.kajou.R.layout.fragment_klms_destination_language);
      sKeys.put("layout/fragment_klms_dialogue_0", com.meltavio.kajou.R.layout.fragment_klms_dialogue);
      sKeys.put("layout/fragment_klms_dialogue_listen_0", com.meltavio.kajou.R.layout.fragment_klms_dialogue_listen);
      sKeys.put("layout/fragment_klms_dialogue_question_0", com.meltavio.kajou.R.layout.fragment_klms_dialogue_question);
      sKeys.put("layout/fragment_klms_exercice_0", com.meltavio.kajou.R.layout.fragment_klms_exercice);
      sKeys.put("layout/fragment_klms_exercice_detail_0", com.meltavio.kajou.R.layout.fragment_klms_exercice_detail);
      sKeys.put("layout/fragment_klms_header_0", com.meltavio.kajou.R.layout.fragment_klms_header);
      sKeys.put("layout/fragment_klms_html_viewer_0", com.meltavio.kajou.R.layout.fragment_klms_html_viewer);
      sKeys.put("layout/fragment_klms_introduce_language_0", com.meltavio.kajou.R.layout.fragment_klms_introduce_language);
      sKeys.put("layout/fragment_klms_landing_article_0", com.meltavio.kajou.R.layout.fragment_klms_landing_article);
      sKeys.put("layout/fragment_klms_landing_article_detail_0", com.meltavio.kajou.R.layout.fragment_klms_landing_article_detail);
      sKeys.put("layout/fragment_klms_landing_lesson_0", com.meltavio.kajou.R.layout.fragment_klms_landing_lesson);
      sKeys.put("layout/fragment_klms_language_0", com.meltavio.kajou.R.layout.fragment_klms_language);
      sKeys.put("layout/fragment_klms_lexicon_0", com.meltavio.kajou.R.layout.fragment_klms_lexicon);
      sKeys.put("layout/fragment_klms_theme_detail_0", com.meltavio.kajou.R.layout.fragment_klms_theme_detail);
      sKeys.put("layout/fragment_klms_theme_landing_0", com.meltavio.kajou.R.layout.fragment_klms_theme_landing);
      sKeys.put("layout/fragment_klms_v2_0", com.meltavio.kajou.R.layout.fragment_klms_v2);
      sKeys.put("layout/fragment_list_child_theme_v2_0", com.meltavio.kajou.R.layout.fragment_list_child_theme_v2);
      sKeys.put("layout/fragment_list_theme_v2_0", com.meltavio.kajou.R.layout.fragment_list_theme_v2);
      sKeys.put("layout/fragment_nick_name_0", com.meltavio.kajou.R.layout.fragment_nick_name);
      sKeys.put("layout/fragment_welcome_after_languages_0", com.meltavio.kajou.R.layout.fragment_welcome_after_languages);
      sKeys.put("layout/item_dialog_0", com.meltavio.kajou.R.layout.item_dialog);
      sKeys.put("layout/klms_article_item_0", com.meltavio.kajou.R.layout.klms_article_item);
      sKeys.put("layout/klms_child_theme_item_v2_0", com.meltavio.kajou.R.layout.klms_child_theme_item_v2);
      sKeys.put("layout/klms_course_bage_item_0", com.meltavio.kajou.R.layout.klms_course_bage_item);
      sKeys.put("layout/klms_course_bage_large_item_0", com.meltavio.kajou.R.layout.klms_course_bage_large_item);
      sKeys.put("layout/klms_exercise_item_v2_0", com.meltavio.kajou.R.layout.klms_exercise_item_v2);
      sKeys.put("layout/klms_landing_article_item_0", com.meltavio.kajou.R.layout.klms_landing_article_item);
      sKeys.put("layout/klms_layout_lexique_item_0", com.meltavio.kajou.R.layout.klms_layout_lexique_item);
      sKeys.put("layout/klms_layout_practice_item_0", com.meltavio.kajou.R.layout.klms_layout_practice_item);
      sKeys.put("layout/klms_message_left_item_0", com.meltavio.kajou.R.layout.klms_message_left_item);
      sKeys.put("layout/klms_message_right_item_0", com.meltavio.kajou.R.layout.klms_message_right_item);
      sKeys.put("layout/klms_quizz_child_item_0", com.meltavio.kajou.R.layout.klms_quizz_child_item);
      sKeys.put("layout/klms_quizz_parent_item_0", com.meltavio.kajou.R.layout.klms_quizz_parent_item);
      sKeys.put("layout/klms_subtheme_item_0", com.meltavio.kajou.R.layout.klms_subtheme_item);
      sKeys.put("layout/klms_summary_item_0", com.meltavio.kajou.R.layout.klms_summary_item);
      sKeys.put("layout/klms_summary_large_item_0", com.meltavio.kajou.R.layout.klms_summary_large_item);
      sKeys.put("layout/klms_theme_category_0", com.meltavio.kajou.R.layout.klms_theme_category);
      sKeys.put("layout/klms_theme_home_item_0", com.meltavio.kajou.R.layout.klms_theme_home_item);
      sKeys.put("layout/klms_theme_item_0", com.meltavio.kajou.R.layout.klms_theme_item);
      sKeys.put("layout/klms_theme_list_v2_0", com.meltavio.kajou.R.layout.klms_theme_list_v2);
      sKeys.put("layout/klms_viewall_item_0", com.meltavio.kajou.R.layout.klms_viewall_item);
      sKeys.put("layout/language_selection_layout_item_0", com.meltavio.kajou.R.layout.language_selection_layout_item);
      sKeys.put("layout/layout_user_home_0", com.meltavio.kajou.R.layout.layout_user_home);
      sKeys.put("layout/new_dialog_card_detection_layout_0", com.meltavio.kajou.R.layout.new_dialog_card_detection_layout);
      sKeys.put("layout/new_permission_dialog_layout_0", com.meltavio.kajou.R.layout.new_permission_dialog_layout);
      sKeys.put("layout/step_layout_0", com.meltavio.kajou.R.layout.step_layout);
      sKeys.put("layout/step_layout_item_0", com.meltavio.kajou.R.layout.step_layout_item);
      sKeys.put("layout/step_layout_line_item_0", com.meltavio.kajou.R.layout.step_layout_line_item);
      // Last of the 60 entries. The order of puts has no effect on HashMap lookups, since each key
      // is found by its own hash.
      sKeys.put("layout/theme_klms_detail_header_0", com.meltavio.kajou.R.layout.theme_klms_detail_header);
    }
  }
}

/*
 * Picks, for each of this module's layouts, which ViewDataBinding subclass to build around an
 * inflated view, and translates between layout resource ids, root-view tag strings and binding
 * variable ids. A resource id is first narrowed through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * id from 1 to 142. getDataBinder then switches on that id, checks the root view's tag against the
 * one expected layout/<name>_0 string, and constructs the matching *BindingImpl with the caller's
 * component and view. getLayoutId runs the reverse path through InnerLayoutIdLookup, from such a
 * tag string back to a resource id, and convertBrIdToString reads the one-entry InnerBrLookup
 * table. The local constants, the static put calls, the switch cases and the tag keys describe the
 * same 142 layouts and must be kept in step; ids and tags outside them give 0 or null here.
 */
package com.welsabex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsabex.app.databinding.ActivityAboutBindingImpl;
import com.welsabex.app.databinding.ActivityAtUserBindingImpl;
import com.welsabex.app.databinding.ActivityBindPhoneBindingImpl;
import com.welsabex.app.databinding.ActivityBlackListBindingImpl;
import com.welsabex.app.databinding.ActivityBookCategoriesBindingImpl;
import com.welsabex.app.databinding.ActivityBookCategoryBindingImpl;
import com.welsabex.app.databinding.ActivityBookCommentsBindingImpl;
import com.welsabex.app.databinding.ActivityBookDetail2BindingImpl;
import com.welsabex.app.databinding.ActivityBookDetailBindingImpl;
import com.welsabex.app.databinding.ActivityCacheBindingImpl;
import com.welsabex.app.databinding.ActivityCommonSettingsBindingImpl;
import com.welsabex.app.databinding.ActivityDeleteAccountBindingImpl;
import com.welsabex.app.databinding.ActivityDeleteAccountRuleBindingImpl;
import com.welsabex.app.databinding.ActivityDisableWelvoMexBindingImpl;
import com.welsabex.app.databinding.ActivityEditProfileBindingImpl;
import com.welsabex.app.databinding.ActivityEmailCodeBindingImpl;
import com.welsabex.app.databinding.ActivityEmailForgotBindingImpl;
import com.welsabex.app.databinding.ActivityEmailLoginBindingImpl;
import com.welsabex.app.databinding.ActivityEmailPasswordBindingImpl;
import com.welsabex.app.databinding.ActivityFeedbackBindingImpl;
import com.welsabex.app.databinding.ActivityMainBindingImpl;
import com.welsabex.app.databinding.ActivityMessageBindingImpl;
import com.welsabex.app.databinding.ActivityMobileAreaCodeListBindingImpl;
import com.welsabex.app.databinding.ActivityPasswordConfirmBindingImpl;
import com.welsabex.app.databinding.ActivityPasswordSettingBindingImpl;
import com.welsabex.app.databinding.ActivityPhotosRangeSettingsBindingImpl;
import com.welsabex.app.databinding.ActivityPreviewImageBindingImpl;
import com.welsabex.app.databinding.ActivityPrivacySettingsBindingImpl;
import com.welsabex.app.databinding.ActivityPushSettingsBindingImpl;
import com.welsabex.app.databinding.ActivityReadBookBindingImpl;
import com.welsabex.app.databinding.ActivityReadReportBindingImpl;
import com.welsabex.app.databinding.ActivitySearchBindingImpl;
import com.welsabex.app.databinding.ActivitySecuritySettingsBindingImpl;
import com.welsabex.app.databinding.ActivitySettingsBindingImpl;
import com.welsabex.app.databinding.ActivityShelfHistoryEditBindingImpl;
import com.welsabex.app.databinding.ActivityShelfLibraryEditBindingImpl;
import com.welsabex.app.databinding.ActivityShieldListBindingImpl;
import com.welsabex.app.databinding.ActivitySmsLoginBindingImpl;
import com.welsabex.app.databinding.ActivitySplashBindingImpl;
import com.welsabex.app.databinding.ActivitySubCommentListBindingImpl;
import com.welsabex.app.databinding.ActivityWelvoMexDetailBindingImpl;
import com.welsabex.app.databinding.ActivityWelvoMexForgetPwdBindingImpl;
import com.welsabex.app.databinding.ActivityWelvoMexInterruptBindingImpl;
import com.welsabex.app.databinding.ActivityTypeMessageListBindingImpl;
import com.welsabex.app.databinding.ActivityWebBindingImpl;
import com.welsabex.app.databinding.ActivityWebFullScreenBindingImpl;
import com.welsabex.app.databinding.FragmentBookChaptersBindingImpl;
import com.welsabex.app.databinding.FragmentBookDetail2BindingImpl;
import com.welsabex.app.databinding.FragmentBookListBindingImpl;
import com.welsabex.app.databinding.FragmentCommentListBindingImpl;
import com.welsabex.app.databinding.FragmentCommonListWithRefreshBindingImpl;
import com.welsabex.app.databinding.FragmentGiftTabBindingImpl;
import com.welsabex.app.databinding.FragmentHomeRankBindingImpl;
import com.welsabex.app.databinding.FragmentHomeRecommendBindingImpl;
import com.welsabex.app.databinding.FragmentHomeTabBindingImpl;
import com.welsabex.app.databinding.FragmentHomeTopicBindingImpl;
import com.welsabex.app.databinding.FragmentMainBindingImpl;
import com.welsabex.app.databinding.FragmentMainWelvoMexBindingImpl;
import com.welsabex.app.databinding.FragmentMessageTabBindingImpl;
import com.welsabex.app.databinding.FragmentMineTabBindingImpl;
import com.welsabex.app.databinding.FragmentReadEndingBindingImpl;
import com.welsabex.app.databinding.FragmentReadFontsBindingImpl;
import com.welsabex.app.databinding.FragmentReadPanelBindingImpl;
import com.welsabex.app.databinding.FragmentShelfHistoryBindingImpl;
import com.welsabex.app.databinding.FragmentShelfSubscribedBindingImpl;
import com.welsabex.app.databinding.FragmentShelfTabBindingImpl;
import com.welsabex.app.databinding.FragmentSigninDialogBindingImpl;
import com.welsabex.app.databinding.FragmentSubcommentListBindingImpl;
import com.welsabex.app.databinding.ItemAtUserBindingImpl;
import com.welsabex.app.databinding.ItemBlackListBindingImpl;
import com.welsabex.app.databinding.ItemListBookChapterBindingImpl;
import com.welsabex.app.databinding.ItemListCategoryBookBindingImpl;
import com.welsabex.app.databinding.ItemListCommentBindingImpl;
import com.welsabex.app.databinding.ItemListEditHistoryBookBindingImpl;
import com.welsabex.app.databinding.ItemListEditHistoryHeadBindingImpl;
import com.welsabex.app.databinding.ItemListHistoryBookBindingImpl;
import com.welsabex.app.databinding.ItemListHistoryHeadBindingImpl;
import com.welsabex.app.databinding.ItemListHomeBannerGroupBindingImpl;
import com.welsabex.app.databinding.ItemListHomeBestBooksGroupBindingImpl;
import com.welsabex.app.databinding.ItemListHomeCategoriesGroupBindingImpl;
import com.welsabex.app.databinding.ItemListHomeCategoriesPairBindingImpl;
import com.welsabex.app.databinding.ItemListHomeContinueReadingBookBindingImpl;
import com.welsabex.app.databinding.ItemListHomeContinueReadingGroupBindingImpl;
import com.welsabex.app.databinding.ItemListHomeEditorBooksGroupBindingImpl;
import com.welsabex.app.databinding.ItemListHomeHorizontalBooks2GroupBindingImpl;
import com.welsabex.app.databinding.ItemListHomeHorizontalBooksGroupBindingImpl;
import com.welsabex.app.databinding.ItemListHomeHotBookBindingImpl;
import com.welsabex.app.databinding.ItemListHomeHotBooksGroupBindingImpl;
import com.welsabex.app.databinding.ItemListHomeNewBookBindingImpl;
import com.welsabex.app.databinding.ItemListHomeNewBooksGroupBindingImpl;
import com.welsabex.app.databinding.ItemListHomePopularBookGroupBindingImpl;
import com.welsabex.app.databinding.ItemListHomePopularHeadGroupBindingImpl;
import com.welsabex.app.databinding.ItemListHomeRankCategoryBindingImpl;
import com.welsabex.app.databinding.ItemListHomeRankFilterBindingImpl;
import com.welsabex.app.databinding.ItemListHomeTagsGroupBindingImpl;
import com.welsabex.app.databinding.ItemListHomeTopScoreBooksGroupBindingImpl;
import com.welsabex.app.databinding.ItemListLibraryBannerBindingImpl;
import com.welsabex.app.databinding.ItemListLibraryEditBookBindingImpl;
import com.welsabex.app.databinding.ItemListMessageAtBindingImpl;
import com.welsabex.app.databinding.ItemListMessageCommentLikeBindingImpl;
import com.welsabex.app.databinding.ItemListMessageCommentReplyBindingImpl;
import com.welsabex.app.databinding.ItemListMessageFeedAtBindingImpl;
import com.welsabex.app.databinding.ItemListMessageFeedCommentBindingImpl;
import com.welsabex.app.databinding.ItemListMessageFeedFeatherLikeBindingImpl;
import com.welsabex.app.databinding.ItemListMessageFeedLikeBindingImpl;
import com.welsabex.app.databinding.ItemListMessageFeedSubcommentBindingImpl;
import com.welsabex.app.databinding.ItemListMessageFriendBindingImpl;
import com.welsabex.app.databinding.ItemListMessageInteractBindingImpl;
import com.welsabex.app.databinding.ItemListMessageInteractRelationBindingImpl;
import com.welsabex.app.databinding.ItemListMessageLikeBindingImpl;
import com.welsabex.app.databinding.ItemListMessageMicBindingImpl;
import com.welsabex.app.databinding.ItemListMessageOfficialMessageBindingImpl;
import com.welsabex.app.databinding.ItemListMessagePictureBindingImpl;
import com.welsabex.app.databinding.ItemListMessageSkuDonateBindingImpl;
import com.welsabex.app.databinding.ItemListRankBook2BindingImpl;
import com.welsabex.app.databinding.ItemListRankBookBindingImpl;
import com.welsabex.app.databinding.ItemListReadBookConfigFontBindingImpl;
import com.welsabex.app.databinding.ItemListReadBookConfigStyleBindingImpl;
import com.welsabex.app.databinding.ItemListReadEndingBookBindingImpl;
import com.welsabex.app.databinding.ItemListSearchSectionHistoryBindingImpl;
import com.welsabex.app.databinding.ItemListSearchSectionRecommendBindingImpl;
import com.welsabex.app.databinding.ItemListSearchSectionRecommendBookBindingImpl;
import com.welsabex.app.databinding.ItemListSearchSectionResultBookBindingImpl;
import com.welsabex.app.databinding.ItemListSearchSectionResultCategoriesBindingImpl;
import com.welsabex.app.databinding.ItemListSearchSectionResultEmptyBindingImpl;
import com.welsabex.app.databinding.ItemListSearchSectionResultHeadBindingImpl;
import com.welsabex.app.databinding.ItemListSearchSectionResultTagsBindingImpl;
import com.welsabex.app.databinding.ItemListSearchSectionTrendingBindingImpl;
import com.welsabex.app.databinding.ItemListShelfSectionHistoryEmptyBindingImpl;
import com.welsabex.app.databinding.ItemListShelfSectionPopularBookBindingImpl;
import com.welsabex.app.databinding.ItemListShelfSectionPopularBooksHeadBindingImpl;
import com.welsabex.app.databinding.ItemListShelfSectionSubscribedBooksBindingImpl;
import com.welsabex.app.databinding.ItemListShelfSectionSubscribedEmptyBindingImpl;
import com.welsabex.app.databinding.ItemListShelfSectionSubscribedLoginBindingImpl;
import com.welsabex.app.databinding.ItemListSubcommentBindingImpl;
import com.welsabex.app.databinding.ItemListSubcommentHeaderCommentBindingImpl;
import com.welsabex.app.databinding.ItemListTeenBindingImpl;
import com.welsabex.app.databinding.ItemShieldListBindingImpl;
import com.welsabex.app.databinding.LayoutMessagesTabBarBindingImpl;
import com.welsabex.app.databinding.LayoutReadBookPayOverlayBindingImpl;
import com.welsabex.app.databinding.LayoutReadBookShareBindingImpl;
import com.welsabex.app.databinding.ViewBookPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state. Every table it reads is static, so separate instances answer every
 * query the same way. They share tables that are filled once, when the JVM initializes the class
 * and each nested holder class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are numbered from 1 because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads 0 as not one of this module's layouts. A layout given the value 0
   * could not be told apart from a foreign layout id, and its binding would never be built here.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each constant does two jobs: it is the value stored against an R.layout id in the static
   * block, and it is a case label in getDataBinder. The values must stay distinct, since Java
   * rejects a switch with two equal case labels. Their exact numbers matter to nothing outside
   * this class.
   */
  private static final int LAYOUT_ACTIVITYATUSER = 2;

  /**
   * The numbers run consecutively with no gaps, so the largest value, 142, is also the count of
   * layouts this mapper knows. That count reappears as the initial capacity of both lookup tables.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 3;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 4;

  private static final int LAYOUT_ACTIVITYBOOKCATEGORIES = 5;

  /**
   * ACTIVITYBOOKCATEGORIES (5) and ACTIVITYBOOKCATEGORY (6) are separate layouts, each with its
   * own R.layout id, put call, case and tag string. A view inflated from one and looked up under
   * the other's resource id fails the tag check and throws.
   */
  private static final int LAYOUT_ACTIVITYBOOKCATEGORY = 6;

  private static final int LAYOUT_ACTIVITYBOOKCOMMENTS = 7;

  private static final int LAYOUT_ACTIVITYBOOKDETAIL = 8;

  /**
   * Value 9 follows 8 for the layout whose name ends in 2. The switch tells the two apart only by
   * the exact tag strings layout/activity_book_detail_0 and layout/activity_book_detail2_0, never
   * by a prefix.
   */
  private static final int LAYOUT_ACTIVITYBOOKDETAIL2 = 9;

  private static final int LAYOUT_ACTIVITYCACHE = 10;

  private static final int LAYOUT_ACTIVITYCOMMONSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 12;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNTRULE = 13;

  /**
   * For id 14 the switch constructs ActivityDisableWelvoMexBindingImpl once the tag equals
   * layout/activity_disable_teen_mode_0. The link between layout and class is fixed only by that
   * case, so renaming this constant changes nothing at run time.
   */
  private static final int LAYOUT_ACTIVITYDISABLETEENMODE = 14;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 15;

  private static final int LAYOUT_ACTIVITYEMAILCODE = 16;

  private static final int LAYOUT_ACTIVITYEMAILFORGOT = 17;

  private static final int LAYOUT_ACTIVITYEMAILLOGIN = 18;

  private static final int LAYOUT_ACTIVITYEMAILPASSWORD = 19;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 20;

  /**
   * Id 21 is the activity_main layout. Like every entry, it is reached through the resource id
   * R.layout.activity_main and never through this number directly, so callers outside the class
   * never see the local ids.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMESSAGE = 22;

  private static final int LAYOUT_ACTIVITYMOBILEAREACODELIST = 23;

  private static final int LAYOUT_ACTIVITYPASSWORDCONFIRM = 24;

  private static final int LAYOUT_ACTIVITYPASSWORDSETTING = 25;

  private static final int LAYOUT_ACTIVITYPHOTOSRANGESETTINGS = 26;

  private static final int LAYOUT_ACTIVITYPREVIEWIMAGE = 27;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTINGS = 28;

  private static final int LAYOUT_ACTIVITYPUSHSETTINGS = 29;

  private static final int LAYOUT_ACTIVITYREADBOOK = 30;

  private static final int LAYOUT_ACTIVITYREADREPORT = 31;

  private static final int LAYOUT_ACTIVITYSEARCH = 32;

  private static final int LAYOUT_ACTIVITYSECURITYSETTINGS = 33;

  private static final int LAYOUT_ACTIVITYSETTINGS = 34;

  private static final int LAYOUT_ACTIVITYSHELFHISTORYEDIT = 35;

  private static final int LAYOUT_ACTIVITYSHELFLIBRARYEDIT = 36;

  private static final int LAYOUT_ACTIVITYSHIELDLIST = 37;

  private static final int LAYOUT_ACTIVITYSMSLOGIN = 38;

  private static final int LAYOUT_ACTIVITYSPLASH = 39;

  private static final int LAYOUT_ACTIVITYSUBCOMMENTLIST = 40;

  /**
   * Ids 41 to 43 belong to the three activity_teen_mode_ layouts. Their cases construct
   * ActivityWelvoMexDetailBindingImpl, ActivityWelvoMexForgetPwdBindingImpl and
   * ActivityWelvoMexInterruptBindingImpl, in that order.
   */
  private static final int LAYOUT_ACTIVITYTEENMODEDETAIL = 41;

  private static final int LAYOUT_ACTIVITYTEENMODEFORGETPWD = 42;

  private static final int LAYOUT_ACTIVITYTEENMODEINTERRUPT = 43;

  private static final int LAYOUT_ACTIVITYTYPEMESSAGELIST = 44;

  private static final int LAYOUT_ACTIVITYWEB = 45;

  /**
   * Id 46 closes the activity_ group (1 to 46), and the fragment_ group carries straight on from
   * 47. Inserting a new activity layout mid-list would mean renumbering everything after it, while
   * adding a new constant at 143 needs no renumbering at all.
   */
  private static final int LAYOUT_ACTIVITYWEBFULLSCREEN = 46;

  /**
   * Ids 47 to 68 are the 22 fragment_ layouts. Which group a layout belongs to has no effect on
   * lookup; it only shows in the order of the declarations.
   */
  private static final int LAYOUT_FRAGMENTBOOKCHAPTERS = 47;

  private static final int LAYOUT_FRAGMENTBOOKDETAIL2 = 48;

  private static final int LAYOUT_FRAGMENTBOOKLIST = 49;

  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 50;

  private static final int LAYOUT_FRAGMENTCOMMONLISTWITHREFRESH = 51;

  private static final int LAYOUT_FRAGMENTGIFTTAB = 52;

  private static final int LAYOUT_FRAGMENTHOMERANK = 53;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 54;

  private static final int LAYOUT_FRAGMENTHOMETAB = 55;

  private static final int LAYOUT_FRAGMENTHOMETOPIC = 56;

  private static final int LAYOUT_FRAGMENTMAIN = 57;

  /**
   * Id 58, fragment_main_teen_mode, is paired in its case with FragmentMainWelvoMexBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTMAINTEENMODE = 58;

  private static final int LAYOUT_FRAGMENTMESSAGETAB = 59;

  private static final int LAYOUT_FRAGMENTMINETAB = 60;

  private static final int LAYOUT_FRAGMENTREADENDING = 61;

  private static final int LAYOUT_FRAGMENTREADFONTS = 62;

  private static final int LAYOUT_FRAGMENTREADPANEL = 63;

  private static final int LAYOUT_FRAGMENTSHELFHISTORY = 64;

  private static final int LAYOUT_FRAGMENTSHELFSUBSCRIBED = 65;

  private static final int LAYOUT_FRAGMENTSHELFTAB = 66;

  private static final int LAYOUT_FRAGMENTSIGNINDIALOG = 67;

  private static final int LAYOUT_FRAGMENTSUBCOMMENTLIST = 68;

  /**
   * Ids 69 to 138 are the 70 item_ layouts, the largest group. Each getDataBinder call for one of
   * them costs one binary search in the SparseIntArray plus one string comparison.
   */
  private static final int LAYOUT_ITEMATUSER = 69;

  private static final int LAYOUT_ITEMBLACKLIST = 70;

  private static final int LAYOUT_ITEMLISTBOOKCHAPTER = 71;

  private static final int LAYOUT_ITEMLISTCATEGORYBOOK = 72;

  private static final int LAYOUT_ITEMLISTCOMMENT = 73;

  private static final int LAYOUT_ITEMLISTEDITHISTORYBOOK = 74;

  private static final int LAYOUT_ITEMLISTEDITHISTORYHEAD = 75;

  private static final int LAYOUT_ITEMLISTHISTORYBOOK = 76;

  private static final int LAYOUT_ITEMLISTHISTORYHEAD = 77;

  /**
   * Ids 78 to 96 are the nineteen item_list_home_ layouts, from banner_group through
   * top_score_books_group.
   */
  private static final int LAYOUT_ITEMLISTHOMEBANNERGROUP = 78;

  private static final int LAYOUT_ITEMLISTHOMEBESTBOOKSGROUP = 79;

  private static final int LAYOUT_ITEMLISTHOMECATEGORIESGROUP = 80;

  private static final int LAYOUT_ITEMLISTHOMECATEGORIESPAIR = 81;

  private static final int LAYOUT_ITEMLISTHOMECONTINUEREADINGBOOK = 82;

  private static final int LAYOUT_ITEMLISTHOMECONTINUEREADINGGROUP = 83;

  private static final int LAYOUT_ITEMLISTHOMEEDITORBOOKSGROUP = 84;

  /**
   * Ids 85 and 86 differ only by the 2 in horizontal_books2_group versus horizontal_books_group.
   * Each keeps its own tag string and binding class, and the exact-match equals check keeps a view
   * of one from being bound as the other.
   */
  private static final int LAYOUT_ITEMLISTHOMEHORIZONTALBOOKS2GROUP = 85;

  private static final int LAYOUT_ITEMLISTHOMEHORIZONTALBOOKSGROUP = 86;

  private static final int LAYOUT_ITEMLISTHOMEHOTBOOK = 87;

  private static final int LAYOUT_ITEMLISTHOMEHOTBOOKSGROUP = 88;

  private static final int LAYOUT_ITEMLISTHOMENEWBOOK = 89;

  private static final int LAYOUT_ITEMLISTHOMENEWBOOKSGROUP = 90;

  private static final int LAYOUT_ITEMLISTHOMEPOPULARBOOKGROUP = 91;

  private static final int LAYOUT_ITEMLISTHOMEPOPULARHEADGROUP = 92;

  private static final int LAYOUT_ITEMLISTHOMERANKCATEGORY = 93;

  private static final int LAYOUT_ITEMLISTHOMERANKFILTER = 94;

  private static final int LAYOUT_ITEMLISTHOMETAGSGROUP = 95;

  private static final int LAYOUT_ITEMLISTHOMETOPSCOREBOOKSGROUP = 96;

  private static final int LAYOUT_ITEMLISTLIBRARYBANNER = 97;

  private static final int LAYOUT_ITEMLISTLIBRARYEDITBOOK = 98;

  /**
   * Ids 99 to 114 are the sixteen item_list_message_ layouts, declared consecutively from
   * message_at through message_sku_donate.
   */
  private static final int LAYOUT_ITEMLISTMESSAGEAT = 99;

  private static final int LAYOUT_ITEMLISTMESSAGECOMMENTLIKE = 100;

  private static final int LAYOUT_ITEMLISTMESSAGECOMMENTREPLY = 101;

  private static final int LAYOUT_ITEMLISTMESSAGEFEEDAT = 102;

  private static final int LAYOUT_ITEMLISTMESSAGEFEEDCOMMENT = 103;

  private static final int LAYOUT_ITEMLISTMESSAGEFEEDFEATHERLIKE = 104;

  private static final int LAYOUT_ITEMLISTMESSAGEFEEDLIKE = 105;

  private static final int LAYOUT_ITEMLISTMESSAGEFEEDSUBCOMMENT = 106;

  private static final int LAYOUT_ITEMLISTMESSAGEFRIEND = 107;

  private static final int LAYOUT_ITEMLISTMESSAGEINTERACT = 108;

  private static final int LAYOUT_ITEMLISTMESSAGEINTERACTRELATION = 109;

  private static final int LAYOUT_ITEMLISTMESSAGELIKE = 110;

  private static final int LAYOUT_ITEMLISTMESSAGEMIC = 111;

  private static final int LAYOUT_ITEMLISTMESSAGEOFFICIALMESSAGE = 112;

  private static final int LAYOUT_ITEMLISTMESSAGEPICTURE = 113;

  private static final int LAYOUT_ITEMLISTMESSAGESKUDONATE = 114;

  /**
   * ITEMLISTRANKBOOK (115) and ITEMLISTRANKBOOK2 (116) are another pair separated only by a
   * trailing 2. Their tags are layout/item_list_rank_book_0 and layout/item_list_rank_book2_0
   * respectively.
   */
  private static final int LAYOUT_ITEMLISTRANKBOOK = 115;

  private static final int LAYOUT_ITEMLISTRANKBOOK2 = 116;

  private static final int LAYOUT_ITEMLISTREADBOOKCONFIGFONT = 117;

  private static final int LAYOUT_ITEMLISTREADBOOKCONFIGSTYLE = 118;

  private static final int LAYOUT_ITEMLISTREADENDINGBOOK = 119;

  /**
   * Ids 120 to 128 are the nine item_list_search_section_ layouts, from history through trending.
   */
  private static final int LAYOUT_ITEMLISTSEARCHSECTIONHISTORY = 120;

  private static final int LAYOUT_ITEMLISTSEARCHSECTIONRECOMMEND = 121;

  private static final int LAYOUT_ITEMLISTSEARCHSECTIONRECOMMENDBOOK = 122;

  private static final int LAYOUT_ITEMLISTSEARCHSECTIONRESULTBOOK = 123;

  private static final int LAYOUT_ITEMLISTSEARCHSECTIONRESULTCATEGORIES = 124;

  private static final int LAYOUT_ITEMLISTSEARCHSECTIONRESULTEMPTY = 125;

  private static final int LAYOUT_ITEMLISTSEARCHSECTIONRESULTHEAD = 126;

  private static final int LAYOUT_ITEMLISTSEARCHSECTIONRESULTTAGS = 127;

  private static final int LAYOUT_ITEMLISTSEARCHSECTIONTRENDING = 128;

  /**
   * Ids 129 to 134 are the six item_list_shelf_section_ layouts; three of them are subscribed
   * variants, for books, empty and login.
   */
  private static final int LAYOUT_ITEMLISTSHELFSECTIONHISTORYEMPTY = 129;

  private static final int LAYOUT_ITEMLISTSHELFSECTIONPOPULARBOOK = 130;

  private static final int LAYOUT_ITEMLISTSHELFSECTIONPOPULARBOOKSHEAD = 131;

  private static final int LAYOUT_ITEMLISTSHELFSECTIONSUBSCRIBEDBOOKS = 132;

  private static final int LAYOUT_ITEMLISTSHELFSECTIONSUBSCRIBEDEMPTY = 133;

  private static final int LAYOUT_ITEMLISTSHELFSECTIONSUBSCRIBEDLOGIN = 134;

  /**
   * Ids 135 and 136 are the two item_list_subcomment layouts. They are distinct from
   * fragment_subcomment_list (68) and activity_sub_comment_list (40), whose names spell sub
   * comment differently and so have different tags.
   */
  private static final int LAYOUT_ITEMLISTSUBCOMMENT = 135;

  private static final int LAYOUT_ITEMLISTSUBCOMMENTHEADERCOMMENT = 136;

  private static final int LAYOUT_ITEMLISTTEEN = 137;

  /**
   * Id 138 closes the item_ group. item_at_user (69), item_black_list (70) and item_shield_list
   * (138) are the item_ layouts without the item_list_ prefix, and they are matched like any
   * other.
   */
  private static final int LAYOUT_ITEMSHIELDLIST = 138;

  /**
   * Ids 139 to 141 are the three layouts whose names themselves start with layout_. Their tags
   * therefore repeat the word, as in layout/layout_messages_tab_bar_0.
   */
  private static final int LAYOUT_LAYOUTMESSAGESTABBAR = 139;

  private static final int LAYOUT_LAYOUTREADBOOKPAYOVERLAY = 140;

  private static final int LAYOUT_LAYOUTREADBOOKSHARE = 141;

  /**
   * Id 142, view_book_page, is the highest value and the only view_ layout. A new layout would
   * take 143. The 142 passed as capacity to SparseIntArray and HashMap is only an initial size, so
   * going past it grows the tables rather than failing.
   */
  private static final int LAYOUT_VIEWBOOKPAGE = 142;

  /**
   * Maps each R.layout resource id, a large value assigned by the Android resource system, to the
   * small local id the switch uses. SparseIntArray keeps keys in a sorted array and finds them by
   * binary search without boxing. Calling get on an absent key returns 0, the unknown-layout
   * signal getDataBinder relies on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(142);

  static {
    // The static block runs once when the class is initialized, before any method can read the
    // table, so getDataBinder always sees all 142 entries. Example: R.layout.activity_about is
    // stored with value 1, so a lookup of that resource id yields LAYOUT_ACTIVITYABOUT.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Putting the same resource id twice keeps only the later value, so each R.layout constant
    // must appear once. Two different resource ids mapped to the same local id would both reach
    // one case, whose tag check would reject views of the other layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_at_user, LAYOUT_ACTIVITYATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_categories, LAYOUT_ACTIVITYBOOKCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_category, LAYOUT_ACTIVITYBOOKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_comments, LAYOUT_ACTIVITYBOOKCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
    // Key R.layout.activity_book_detail2 maps to 9, its own slot next to activity_book_detail at
    // 8. Neither falls back to the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail2, LAYOUT_ACTIVITYBOOKDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cache, LAYOUT_ACTIVITYCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_settings, LAYOUT_ACTIVITYCOMMONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account_rule, LAYOUT_ACTIVITYDELETEACCOUNTRULE);
    // R.layout.activity_disable_teen_mode maps to 14, the one path in this class to
    // ActivityDisableWelvoMexBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disable_teen_mode, LAYOUT_ACTIVITYDISABLETEENMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_code, LAYOUT_ACTIVITYEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_forgot, LAYOUT_ACTIVITYEMAILFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_login, LAYOUT_ACTIVITYEMAILLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_password, LAYOUT_ACTIVITYEMAILPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_area_code_list, LAYOUT_ACTIVITYMOBILEAREACODELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_confirm, LAYOUT_ACTIVITYPASSWORDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_setting, LAYOUT_ACTIVITYPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photos_range_settings, LAYOUT_ACTIVITYPHOTOSRANGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_image, LAYOUT_ACTIVITYPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_settings, LAYOUT_ACTIVITYPRIVACYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_settings, LAYOUT_ACTIVITYPUSHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_book, LAYOUT_ACTIVITYREADBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_report, LAYOUT_ACTIVITYREADREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_settings, LAYOUT_ACTIVITYSECURITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shelf_history_edit, LAYOUT_ACTIVITYSHELFHISTORYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shelf_library_edit, LAYOUT_ACTIVITYSHELFLIBRARYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shield_list, LAYOUT_ACTIVITYSHIELDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login, LAYOUT_ACTIVITYSMSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_comment_list, LAYOUT_ACTIVITYSUBCOMMENTLIST);
    // The three activity_teen_mode_ resource ids map to 41, 42 and 43, in the same order as their
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teen_mode_detail, LAYOUT_ACTIVITYTEENMODEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teen_mode_forget_pwd, LAYOUT_ACTIVITYTEENMODEFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teen_mode_interrupt, LAYOUT_ACTIVITYTEENMODEINTERRUPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_type_message_list, LAYOUT_ACTIVITYTYPEMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_full_screen, LAYOUT_ACTIVITYWEBFULLSCREEN);
    // First fragment_ entry, R.layout.fragment_book_chapters to 47. The order of put calls does
    // not affect lookups, since SparseIntArray sorts by key; the order here only mirrors the
    // constant list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_chapters, LAYOUT_FRAGMENTBOOKCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_detail2, LAYOUT_FRAGMENTBOOKDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_list, LAYOUT_FRAGMENTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list, LAYOUT_FRAGMENTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_list_with_refresh, LAYOUT_FRAGMENTCOMMONLISTWITHREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_tab, LAYOUT_FRAGMENTGIFTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_rank, LAYOUT_FRAGMENTHOMERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_topic, LAYOUT_FRAGMENTHOMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_teen_mode, LAYOUT_FRAGMENTMAINTEENMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_tab, LAYOUT_FRAGMENTMESSAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_tab, LAYOUT_FRAGMENTMINETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_ending, LAYOUT_FRAGMENTREADENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_fonts, LAYOUT_FRAGMENTREADFONTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_panel, LAYOUT_FRAGMENTREADPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shelf_history, LAYOUT_FRAGMENTSHELFHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shelf_subscribed, LAYOUT_FRAGMENTSHELFSUBSCRIBED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shelf_tab, LAYOUT_FRAGMENTSHELFTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin_dialog, LAYOUT_FRAGMENTSIGNINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subcomment_list, LAYOUT_FRAGMENTSUBCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_at_user, LAYOUT_ITEMATUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_list, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_book_chapter, LAYOUT_ITEMLISTBOOKCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_category_book, LAYOUT_ITEMLISTCATEGORYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_comment, LAYOUT_ITEMLISTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_edit_history_book, LAYOUT_ITEMLISTEDITHISTORYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_edit_history_head, LAYOUT_ITEMLISTEDITHISTORYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_history_book, LAYOUT_ITEMLISTHISTORYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_history_head, LAYOUT_ITEMLISTHISTORYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_banner_group, LAYOUT_ITEMLISTHOMEBANNERGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_best_books_group, LAYOUT_ITEMLISTHOMEBESTBOOKSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_categories_group, LAYOUT_ITEMLISTHOMECATEGORIESGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_categories_pair, LAYOUT_ITEMLISTHOMECATEGORIESPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_continue_reading_book, LAYOUT_ITEMLISTHOMECONTINUEREADINGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_continue_reading_group, LAYOUT_ITEMLISTHOMECONTINUEREADINGGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_editor_books_group, LAYOUT_ITEMLISTHOMEEDITORBOOKSGROUP);
    // Both horizontal books group layouts are registered, 85 for books2 and 86 for books. Without
    // its put, either layout's views would get null from getDataBinder instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_horizontal_books2_group, LAYOUT_ITEMLISTHOMEHORIZONTALBOOKS2GROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_horizontal_books_group, LAYOUT_ITEMLISTHOMEHORIZONTALBOOKSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_hot_book, LAYOUT_ITEMLISTHOMEHOTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_hot_books_group, LAYOUT_ITEMLISTHOMEHOTBOOKSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_new_book, LAYOUT_ITEMLISTHOMENEWBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_new_books_group, LAYOUT_ITEMLISTHOMENEWBOOKSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_popular_book_group, LAYOUT_ITEMLISTHOMEPOPULARBOOKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_popular_head_group, LAYOUT_ITEMLISTHOMEPOPULARHEADGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_rank_category, LAYOUT_ITEMLISTHOMERANKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_rank_filter, LAYOUT_ITEMLISTHOMERANKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_tags_group, LAYOUT_ITEMLISTHOMETAGSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_home_top_score_books_group, LAYOUT_ITEMLISTHOMETOPSCOREBOOKSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_library_banner, LAYOUT_ITEMLISTLIBRARYBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_library_edit_book, LAYOUT_ITEMLISTLIBRARYEDITBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_at, LAYOUT_ITEMLISTMESSAGEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_comment_like, LAYOUT_ITEMLISTMESSAGECOMMENTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_comment_reply, LAYOUT_ITEMLISTMESSAGECOMMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_feed_at, LAYOUT_ITEMLISTMESSAGEFEEDAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_feed_comment, LAYOUT_ITEMLISTMESSAGEFEEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_feed_feather_like, LAYOUT_ITEMLISTMESSAGEFEEDFEATHERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_feed_like, LAYOUT_ITEMLISTMESSAGEFEEDLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_feed_subcomment, LAYOUT_ITEMLISTMESSAGEFEEDSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_friend, LAYOUT_ITEMLISTMESSAGEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_interact, LAYOUT_ITEMLISTMESSAGEINTERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_interact_relation, LAYOUT_ITEMLISTMESSAGEINTERACTRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_like, LAYOUT_ITEMLISTMESSAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_mic, LAYOUT_ITEMLISTMESSAGEMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_official_message, LAYOUT_ITEMLISTMESSAGEOFFICIALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_picture, LAYOUT_ITEMLISTMESSAGEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_message_sku_donate, LAYOUT_ITEMLISTMESSAGESKUDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_rank_book, LAYOUT_ITEMLISTRANKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_rank_book2, LAYOUT_ITEMLISTRANKBOOK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_read_book_config_font, LAYOUT_ITEMLISTREADBOOKCONFIGFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_read_book_config_style, LAYOUT_ITEMLISTREADBOOKCONFIGSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_read_ending_book, LAYOUT_ITEMLISTREADENDINGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_section_history, LAYOUT_ITEMLISTSEARCHSECTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_section_recommend, LAYOUT_ITEMLISTSEARCHSECTIONRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_section_recommend_book, LAYOUT_ITEMLISTSEARCHSECTIONRECOMMENDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_section_result_book, LAYOUT_ITEMLISTSEARCHSECTIONRESULTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_section_result_categories, LAYOUT_ITEMLISTSEARCHSECTIONRESULTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_section_result_empty, LAYOUT_ITEMLISTSEARCHSECTIONRESULTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_section_result_head, LAYOUT_ITEMLISTSEARCHSECTIONRESULTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_section_result_tags, LAYOUT_ITEMLISTSEARCHSECTIONRESULTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_search_section_trending, LAYOUT_ITEMLISTSEARCHSECTIONTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shelf_section_history_empty, LAYOUT_ITEMLISTSHELFSECTIONHISTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shelf_section_popular_book, LAYOUT_ITEMLISTSHELFSECTIONPOPULARBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shelf_section_popular_books_head, LAYOUT_ITEMLISTSHELFSECTIONPOPULARBOOKSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shelf_section_subscribed_books, LAYOUT_ITEMLISTSHELFSECTIONSUBSCRIBEDBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shelf_section_subscribed_empty, LAYOUT_ITEMLISTSHELFSECTIONSUBSCRIBEDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_shelf_section_subscribed_login, LAYOUT_ITEMLISTSHELFSECTIONSUBSCRIBEDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_subcomment, LAYOUT_ITEMLISTSUBCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_subcomment_header_comment, LAYOUT_ITEMLISTSUBCOMMENTHEADERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_teen, LAYOUT_ITEMLISTTEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shield_list, LAYOUT_ITEMSHIELDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_messages_tab_bar, LAYOUT_LAYOUTMESSAGESTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_read_book_pay_overlay, LAYOUT_LAYOUTREADBOOKPAYOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_read_book_share, LAYOUT_LAYOUTREADBOOKSHARE);
    // Last entry, R.layout.view_book_page to 142, which gives the table 142 keys, equal to the
    // capacity it was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_book_page, LAYOUT_VIEWBOOKPAGE);
  }

  /**
   * Lists the other mappers whose layouts and binding ids are looked up besides this module's own,
   * namely the library base adapters and com.welsabex.base. Layouts that map to 0 here are expected
   * to be resolved by one of these.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Created with capacity 2 for the two mappers added next. New mapper instances are made on
    // every call, so each returned list holds its own objects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The library's base adapters mapper is added first, then the mapper from com.welsabex.base,
    // and the list keeps that order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsabex.base.DataBinderMapperImpl());
    // Each call builds and returns a new ArrayList, so a caller that changes the list it received
    // does not affect what later calls return.
    return result;
  }

  /**
   * Builds the binding for a single root view. The caller passes the R.layout id the view was
   * inflated from. The id is narrowed to a local id, the root's tag is checked against the one
   * string that layout must carry, and only then is the matching *BindingImpl constructed around
   * the already-inflated view. Ids not registered here give null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module, or any id not put in the static block, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This guard sends unregistered ids straight to the final return null and skips the tag read,
    // so a view from another module's layout is never rejected for its tag here.
    if(localizedLayoutId > 0) {
      // The tag is read once. Its expected form is layout/<layout name>_0, the same strings
      // InnerLayoutIdLookup uses as keys.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag cannot be checked, so this throws a
      // RuntimeException instead of returning null. A null here would look the same as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case is a block that ends in either return or throw, so control never falls through
      // from one layout's case into the next. A new case must keep that shape.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is the receiver of equals, so a tag of any non-String type simply compares
          // false and leads to the exception below instead of a ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            // The binding wraps the view passed in and uses the caller's component. No layout id
            // reaches the constructor, so the pairing of layout and class is fixed entirely by
            // this case.
            return new ActivityAboutBindingImpl(component, view);
          }
          // A mismatch means the view and the layout id disagree. Example: a root inflated from
          // activity_main and tagged layout/activity_main_0, passed with R.layout.activity_about,
          // reaches case 1, fails the comparison, and throws The tag for activity_about is
          // invalid. Received: layout/activity_main_0.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATUSER: {
          if ("layout/activity_at_user_0".equals(tag)) {
            return new ActivityAtUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_at_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_black_list_0".equals(tag)) {
            return new ActivityBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
        }
        // The book categories and book category cases are adjacent but compare against different
        // tags. A view from activity_book_category passed with R.layout.activity_book_categories
        // throws below with Received: layout/activity_book_category_0.
        case  LAYOUT_ACTIVITYBOOKCATEGORIES: {
          if ("layout/activity_book_categories_0".equals(tag)) {
            return new ActivityBookCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKCATEGORY: {
          if ("layout/activity_book_category_0".equals(tag)) {
            return new ActivityBookCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKCOMMENTS: {
          if ("layout/activity_book_comments_0".equals(tag)) {
            return new ActivityBookCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKDETAIL: {
          if ("layout/activity_book_detail_0".equals(tag)) {
            return new ActivityBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
        }
        // Exact equality means layout/activity_book_detail_0 does not satisfy this case, even
        // though the two strings share everything but the 2. A detail view passed with the detail2
        // id throws.
        case  LAYOUT_ACTIVITYBOOKDETAIL2: {
          if ("layout/activity_book_detail2_0".equals(tag)) {
            return new ActivityBookDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCACHE: {
          if ("layout/activity_cache_0".equals(tag)) {
            return new ActivityCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONSETTINGS: {
          if ("layout/activity_common_settings_0".equals(tag)) {
            return new ActivityCommonSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNTRULE: {
          if ("layout/activity_delete_account_rule_0".equals(tag)) {
            return new ActivityDeleteAccountRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISABLETEENMODE: {
          if ("layout/activity_disable_teen_mode_0".equals(tag)) {
            // For activity_disable_teen_mode the class constructed is
            // ActivityDisableWelvoMexBindingImpl. Searching this file by layout name finds the
            // pairing through the tag string.
            return new ActivityDisableWelvoMexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_disable_teen_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILCODE: {
          if ("layout/activity_email_code_0".equals(tag)) {
            return new ActivityEmailCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILFORGOT: {
          if ("layout/activity_email_forgot_0".equals(tag)) {
            return new ActivityEmailForgotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILLOGIN: {
          if ("layout/activity_email_login_0".equals(tag)) {
            return new ActivityEmailLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILPASSWORD: {
          if ("layout/activity_email_password_0".equals(tag)) {
            return new ActivityEmailPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // Trace for the main activity: R.layout.activity_main gives 21, the switch lands here, the
        // tag must be exactly layout/activity_main_0, and an ActivityMainBindingImpl is returned.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILEAREACODELIST: {
          if ("layout/activity_mobile_area_code_list_0".equals(tag)) {
            return new ActivityMobileAreaCodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_area_code_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDCONFIRM: {
          if ("layout/activity_password_confirm_0".equals(tag)) {
            return new ActivityPasswordConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDSETTING: {
          if ("layout/activity_password_setting_0".equals(tag)) {
            return new ActivityPasswordSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOSRANGESETTINGS: {
          if ("layout/activity_photos_range_settings_0".equals(tag)) {
            return new ActivityPhotosRangeSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photos_range_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWIMAGE: {
          if ("layout/activity_preview_image_0".equals(tag)) {
            return new ActivityPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTINGS: {
          if ("layout/activity_privacy_settings_0".equals(tag)) {
            return new ActivityPrivacySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUSHSETTINGS: {
          if ("layout/activity_push_settings_0".equals(tag)) {
            return new ActivityPushSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADBOOK: {
          if ("layout/activity_read_book_0".equals(tag)) {
            return new ActivityReadBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADREPORT: {
          if ("layout/activity_read_report_0".equals(tag)) {
            return new ActivityReadReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYSETTINGS: {
          if ("layout/activity_security_settings_0".equals(tag)) {
            return new ActivitySecuritySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHELFHISTORYEDIT: {
          if ("layout/activity_shelf_history_edit_0".equals(tag)) {
            return new ActivityShelfHistoryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shelf_history_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHELFLIBRARYEDIT: {
          if ("layout/activity_shelf_library_edit_0".equals(tag)) {
            return new ActivityShelfLibraryEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shelf_library_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIELDLIST: {
          if ("layout/activity_shield_list_0".equals(tag)) {
            return new ActivityShieldListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shield_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGIN: {
          if ("layout/activity_sms_login_0".equals(tag)) {
            return new ActivitySmsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBCOMMENTLIST: {
          if ("layout/activity_sub_comment_list_0".equals(tag)) {
            return new ActivitySubCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_comment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENMODEDETAIL: {
          if ("layout/activity_teen_mode_detail_0".equals(tag)) {
            // The three teen mode activity cases (41 to 43) return ActivityWelvoMex...BindingImpl
            // classes, while their tags keep the activity_teen_mode_ names. The tag, not the class
            // name, is what InnerLayoutIdLookup keys on.
            return new ActivityWelvoMexDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teen_mode_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENMODEFORGETPWD: {
          if ("layout/activity_teen_mode_forget_pwd_0".equals(tag)) {
            return new ActivityWelvoMexForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teen_mode_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEENMODEINTERRUPT: {
          if ("layout/activity_teen_mode_interrupt_0".equals(tag)) {
            return new ActivityWelvoMexInterruptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teen_mode_interrupt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTYPEMESSAGELIST: {
          if ("layout/activity_type_message_list_0".equals(tag)) {
            return new ActivityTypeMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_type_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBFULLSCREEN: {
          if ("layout/activity_web_full_screen_0".equals(tag)) {
            return new ActivityWebFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_full_screen is invalid. Received: " + tag);
        }
        // Fragment cases (47 to 68) follow the same pattern. Being a fragment layout changes
        // nothing in how the binding is chosen or checked.
        case  LAYOUT_FRAGMENTBOOKCHAPTERS: {
          if ("layout/fragment_book_chapters_0".equals(tag)) {
            return new FragmentBookChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKDETAIL2: {
          if ("layout/fragment_book_detail2_0".equals(tag)) {
            return new FragmentBookDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKLIST: {
          if ("layout/fragment_book_list_0".equals(tag)) {
            return new FragmentBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTLIST: {
          if ("layout/fragment_comment_list_0".equals(tag)) {
            return new FragmentCommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
        }
        // The tag names the layout file, not the screen using it. Any code that inflates
        // fragment_common_list_with_refresh and asks for its binding gets a
        // FragmentCommonListWithRefreshBindingImpl from this case.
        case  LAYOUT_FRAGMENTCOMMONLISTWITHREFRESH: {
          if ("layout/fragment_common_list_with_refresh_0".equals(tag)) {
            return new FragmentCommonListWithRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_list_with_refresh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTTAB: {
          if ("layout/fragment_gift_tab_0".equals(tag)) {
            return new FragmentGiftTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERANK: {
          if ("layout/fragment_home_rank_0".equals(tag)) {
            return new FragmentHomeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECOMMEND: {
          if ("layout/fragment_home_recommend_0".equals(tag)) {
            return new FragmentHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETAB: {
          if ("layout/fragment_home_tab_0".equals(tag)) {
            return new FragmentHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETOPIC: {
          if ("layout/fragment_home_topic_0".equals(tag)) {
            return new FragmentHomeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTEENMODE: {
          if ("layout/fragment_main_teen_mode_0".equals(tag)) {
            // fragment_main_teen_mode is paired with FragmentMainWelvoMexBindingImpl; the tag
            // checked still carries the teen_mode name.
            return new FragmentMainWelvoMexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_teen_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGETAB: {
          if ("layout/fragment_message_tab_0".equals(tag)) {
            return new FragmentMessageTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINETAB: {
          if ("layout/fragment_mine_tab_0".equals(tag)) {
            return new FragmentMineTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADENDING: {
          if ("layout/fragment_read_ending_0".equals(tag)) {
            return new FragmentReadEndingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_ending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADFONTS: {
          if ("layout/fragment_read_fonts_0".equals(tag)) {
            return new FragmentReadFontsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_fonts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREADPANEL: {
          if ("layout/fragment_read_panel_0".equals(tag)) {
            return new FragmentReadPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHELFHISTORY: {
          if ("layout/fragment_shelf_history_0".equals(tag)) {
            return new FragmentShelfHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shelf_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHELFSUBSCRIBED: {
          if ("layout/fragment_shelf_subscribed_0".equals(tag)) {
            return new FragmentShelfSubscribedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shelf_subscribed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHELFTAB: {
          if ("layout/fragment_shelf_tab_0".equals(tag)) {
            return new FragmentShelfTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shelf_tab is invalid. Received: " + tag);
        }
        // Only the layout id and the tag are consulted, so this binding is created the same way
        // whatever container the inflated fragment_signin_dialog view ends up in.
        case  LAYOUT_FRAGMENTSIGNINDIALOG: {
          if ("layout/fragment_signin_dialog_0".equals(tag)) {
            return new FragmentSigninDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBCOMMENTLIST: {
          if ("layout/fragment_subcomment_list_0".equals(tag)) {
            return new FragmentSubcommentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subcomment_list is invalid. Received: " + tag);
        }
        // Item layouts are matched with the same tag rule. item_at_user has no list_ infix, so its
        // tag is layout/item_at_user_0, not layout/item_list_at_user_0.
        case  LAYOUT_ITEMATUSER: {
          if ("layout/item_at_user_0".equals(tag)) {
            return new ItemAtUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_at_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLACKLIST: {
          if ("layout/item_black_list_0".equals(tag)) {
            return new ItemBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTBOOKCHAPTER: {
          if ("layout/item_list_book_chapter_0".equals(tag)) {
            return new ItemListBookChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_book_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCATEGORYBOOK: {
          if ("layout/item_list_category_book_0".equals(tag)) {
            return new ItemListCategoryBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_category_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTCOMMENT: {
          if ("layout/item_list_comment_0".equals(tag)) {
            return new ItemListCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEDITHISTORYBOOK: {
          if ("layout/item_list_edit_history_book_0".equals(tag)) {
            return new ItemListEditHistoryBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_edit_history_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTEDITHISTORYHEAD: {
          if ("layout/item_list_edit_history_head_0".equals(tag)) {
            return new ItemListEditHistoryHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_edit_history_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHISTORYBOOK: {
          if ("layout/item_list_history_book_0".equals(tag)) {
            return new ItemListHistoryBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_history_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHISTORYHEAD: {
          if ("layout/item_list_history_head_0".equals(tag)) {
            return new ItemListHistoryHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_history_head is invalid. Received: " + tag);
        }
        // The home cases, ids 78 to 96, start here. A single-book row and its group, such as
        // hot_book and hot_books_group, have separate cases, tags and binding classes.
        case  LAYOUT_ITEMLISTHOMEBANNERGROUP: {
          if ("layout/item_list_home_banner_group_0".equals(tag)) {
            return new ItemListHomeBannerGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_banner_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMEBESTBOOKSGROUP: {
          if ("layout/item_list_home_best_books_group_0".equals(tag)) {
            return new ItemListHomeBestBooksGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_best_books_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMECATEGORIESGROUP: {
          if ("layout/item_list_home_categories_group_0".equals(tag)) {
            return new ItemListHomeCategoriesGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_categories_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMECATEGORIESPAIR: {
          if ("layout/item_list_home_categories_pair_0".equals(tag)) {
            return new ItemListHomeCategoriesPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_categories_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMECONTINUEREADINGBOOK: {
          if ("layout/item_list_home_continue_reading_book_0".equals(tag)) {
            return new ItemListHomeContinueReadingBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_continue_reading_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMECONTINUEREADINGGROUP: {
          if ("layout/item_list_home_continue_reading_group_0".equals(tag)) {
            return new ItemListHomeContinueReadingGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_continue_reading_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMEEDITORBOOKSGROUP: {
          if ("layout/item_list_home_editor_books_group_0".equals(tag)) {
            return new ItemListHomeEditorBooksGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_editor_books_group is invalid. Received: " + tag);
        }
        // The books2 and books group cases sit side by side, each comparing against its own tag.
        // Mixing up the two resource ids at a call site therefore shows up as an
        // IllegalArgumentException, not a binding of the wrong type.
        case  LAYOUT_ITEMLISTHOMEHORIZONTALBOOKS2GROUP: {
          if ("layout/item_list_home_horizontal_books2_group_0".equals(tag)) {
            return new ItemListHomeHorizontalBooks2GroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_horizontal_books2_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMEHORIZONTALBOOKSGROUP: {
          if ("layout/item_list_home_horizontal_books_group_0".equals(tag)) {
            return new ItemListHomeHorizontalBooksGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_horizontal_books_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMEHOTBOOK: {
          if ("layout/item_list_home_hot_book_0".equals(tag)) {
            return new ItemListHomeHotBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_hot_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMEHOTBOOKSGROUP: {
          if ("layout/item_list_home_hot_books_group_0".equals(tag)) {
            return new ItemListHomeHotBooksGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_hot_books_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMENEWBOOK: {
          if ("layout/item_list_home_new_book_0".equals(tag)) {
            return new ItemListHomeNewBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_new_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMENEWBOOKSGROUP: {
          if ("layout/item_list_home_new_books_group_0".equals(tag)) {
            return new ItemListHomeNewBooksGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_new_books_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMEPOPULARBOOKGROUP: {
          if ("layout/item_list_home_popular_book_group_0".equals(tag)) {
            return new ItemListHomePopularBookGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_popular_book_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMEPOPULARHEADGROUP: {
          if ("layout/item_list_home_popular_head_group_0".equals(tag)) {
            return new ItemListHomePopularHeadGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_popular_head_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMERANKCATEGORY: {
          if ("layout/item_list_home_rank_category_0".equals(tag)) {
            return new ItemListHomeRankCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_rank_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMERANKFILTER: {
          if ("layout/item_list_home_rank_filter_0".equals(tag)) {
            return new ItemListHomeRankFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_rank_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMETAGSGROUP: {
          if ("layout/item_list_home_tags_group_0".equals(tag)) {
            return new ItemListHomeTagsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_tags_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTHOMETOPSCOREBOOKSGROUP: {
          if ("layout/item_list_home_top_score_books_group_0".equals(tag)) {
            return new ItemListHomeTopScoreBooksGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_home_top_score_books_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTLIBRARYBANNER: {
          if ("layout/item_list_library_banner_0".equals(tag)) {
            return new ItemListLibraryBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_library_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTLIBRARYEDITBOOK: {
          if ("layout/item_list_library_edit_book_0".equals(tag)) {
            return new ItemListLibraryEditBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_library_edit_book is invalid. Received: " + tag);
        }
        // The message cases, ids 99 to 114, start here: sixteen consecutive cases that differ only
        // in tag and class.
        case  LAYOUT_ITEMLISTMESSAGEAT: {
          if ("layout/item_list_message_at_0".equals(tag)) {
            return new ItemListMessageAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_at is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGECOMMENTLIKE: {
          if ("layout/item_list_message_comment_like_0".equals(tag)) {
            return new ItemListMessageCommentLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_comment_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGECOMMENTREPLY: {
          if ("layout/item_list_message_comment_reply_0".equals(tag)) {
            return new ItemListMessageCommentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_comment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGEFEEDAT: {
          if ("layout/item_list_message_feed_at_0".equals(tag)) {
            return new ItemListMessageFeedAtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_feed_at is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGEFEEDCOMMENT: {
          if ("layout/item_list_message_feed_comment_0".equals(tag)) {
            return new ItemListMessageFeedCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_feed_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGEFEEDFEATHERLIKE: {
          if ("layout/item_list_message_feed_feather_like_0".equals(tag)) {
            return new ItemListMessageFeedFeatherLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_feed_feather_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGEFEEDLIKE: {
          if ("layout/item_list_message_feed_like_0".equals(tag)) {
            return new ItemListMessageFeedLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_feed_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGEFEEDSUBCOMMENT: {
          if ("layout/item_list_message_feed_subcomment_0".equals(tag)) {
            return new ItemListMessageFeedSubcommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_feed_subcomment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGEFRIEND: {
          if ("layout/item_list_message_friend_0".equals(tag)) {
            return new ItemListMessageFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGEINTERACT: {
          if ("layout/item_list_message_interact_0".equals(tag)) {
            return new ItemListMessageInteractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_interact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGEINTERACTRELATION: {
          if ("layout/item_list_message_interact_relation_0".equals(tag)) {
            return new ItemListMessageInteractRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_interact_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGELIKE: {
          if ("layout/item_list_message_like_0".equals(tag)) {
            return new ItemListMessageLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGEMIC: {
          if ("layout/item_list_message_mic_0".equals(tag)) {
            return new ItemListMessageMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGEOFFICIALMESSAGE: {
          if ("layout/item_list_message_official_message_0".equals(tag)) {
            return new ItemListMessageOfficialMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_official_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGEPICTURE: {
          if ("layout/item_list_message_picture_0".equals(tag)) {
            return new ItemListMessagePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTMESSAGESKUDONATE: {
          if ("layout/item_list_message_sku_donate_0".equals(tag)) {
            return new ItemListMessageSkuDonateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_message_sku_donate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTRANKBOOK: {
          if ("layout/item_list_rank_book_0".equals(tag)) {
            return new ItemListRankBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_rank_book is invalid. Received: " + tag);
        }
        // rank_book2 is checked against layout/item_list_rank_book2_0, so a view tagged
        // layout/item_list_rank_book_0 would throw here.
        case  LAYOUT_ITEMLISTRANKBOOK2: {
          if ("layout/item_list_rank_book2_0".equals(tag)) {
            return new ItemListRankBook2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_rank_book2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTREADBOOKCONFIGFONT: {
          if ("layout/item_list_read_book_config_font_0".equals(tag)) {
            return new ItemListReadBookConfigFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_read_book_config_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTREADBOOKCONFIGSTYLE: {
          if ("layout/item_list_read_book_config_style_0".equals(tag)) {
            return new ItemListReadBookConfigStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_read_book_config_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTREADENDINGBOOK: {
          if ("layout/item_list_read_ending_book_0".equals(tag)) {
            return new ItemListReadEndingBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_read_ending_book is invalid. Received: " + tag);
        }
        // The search section cases (120 to 128) begin here. The empty and head result rows have
        // their own bindings just like the book rows.
        case  LAYOUT_ITEMLISTSEARCHSECTIONHISTORY: {
          if ("layout/item_list_search_section_history_0".equals(tag)) {
            return new ItemListSearchSectionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_section_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHSECTIONRECOMMEND: {
          if ("layout/item_list_search_section_recommend_0".equals(tag)) {
            return new ItemListSearchSectionRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_section_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHSECTIONRECOMMENDBOOK: {
          if ("layout/item_list_search_section_recommend_book_0".equals(tag)) {
            return new ItemListSearchSectionRecommendBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_section_recommend_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHSECTIONRESULTBOOK: {
          if ("layout/item_list_search_section_result_book_0".equals(tag)) {
            return new ItemListSearchSectionResultBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_section_result_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHSECTIONRESULTCATEGORIES: {
          if ("layout/item_list_search_section_result_categories_0".equals(tag)) {
            return new ItemListSearchSectionResultCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_section_result_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHSECTIONRESULTEMPTY: {
          if ("layout/item_list_search_section_result_empty_0".equals(tag)) {
            return new ItemListSearchSectionResultEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_section_result_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHSECTIONRESULTHEAD: {
          if ("layout/item_list_search_section_result_head_0".equals(tag)) {
            return new ItemListSearchSectionResultHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_section_result_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHSECTIONRESULTTAGS: {
          if ("layout/item_list_search_section_result_tags_0".equals(tag)) {
            return new ItemListSearchSectionResultTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_section_result_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSEARCHSECTIONTRENDING: {
          if ("layout/item_list_search_section_trending_0".equals(tag)) {
            return new ItemListSearchSectionTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_search_section_trending is invalid. Received: " + tag);
        }
        // The shelf section cases run from 129 to 134. The three subscribed variants, books, empty
        // and login, are separate layouts with separate bindings.
        case  LAYOUT_ITEMLISTSHELFSECTIONHISTORYEMPTY: {
          if ("layout/item_list_shelf_section_history_empty_0".equals(tag)) {
            return new ItemListShelfSectionHistoryEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_shelf_section_history_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSHELFSECTIONPOPULARBOOK: {
          if ("layout/item_list_shelf_section_popular_book_0".equals(tag)) {
            return new ItemListShelfSectionPopularBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_shelf_section_popular_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSHELFSECTIONPOPULARBOOKSHEAD: {
          if ("layout/item_list_shelf_section_popular_books_head_0".equals(tag)) {
            return new ItemListShelfSectionPopularBooksHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_shelf_section_popular_books_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSHELFSECTIONSUBSCRIBEDBOOKS: {
          if ("layout/item_list_shelf_section_subscribed_books_0".equals(tag)) {
            return new ItemListShelfSectionSubscribedBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_shelf_section_subscribed_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSHELFSECTIONSUBSCRIBEDEMPTY: {
          if ("layout/item_list_shelf_section_subscribed_empty_0".equals(tag)) {
            return new ItemListShelfSectionSubscribedEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_shelf_section_subscribed_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSHELFSECTIONSUBSCRIBEDLOGIN: {
          if ("layout/item_list_shelf_section_subscribed_login_0".equals(tag)) {
            return new ItemListShelfSectionSubscribedLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_shelf_section_subscribed_login is invalid. Received: " + tag);
        }
        // item_list_subcomment and item_list_subcomment_header_comment are separate cases. The
        // shorter tag does not match the longer one, because equals compares whole strings.
        case  LAYOUT_ITEMLISTSUBCOMMENT: {
          if ("layout/item_list_subcomment_0".equals(tag)) {
            return new ItemListSubcommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_subcomment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSUBCOMMENTHEADERCOMMENT: {
          if ("layout/item_list_subcomment_header_comment_0".equals(tag)) {
            return new ItemListSubcommentHeaderCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_subcomment_header_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTTEEN: {
          if ("layout/item_list_teen_0".equals(tag)) {
            return new ItemListTeenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_teen is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHIELDLIST: {
          if ("layout/item_shield_list_0".equals(tag)) {
            return new ItemShieldListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shield_list is invalid. Received: " + tag);
        }
        // For layouts whose names start with layout_, the tag repeats the word:
        // layout/layout_messages_tab_bar_0, with the directory first and the layout name second.
        case  LAYOUT_LAYOUTMESSAGESTABBAR: {
          if ("layout/layout_messages_tab_bar_0".equals(tag)) {
            return new LayoutMessagesTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_messages_tab_bar is invalid. Received: " + tag);
        }
        // The read book pay overlay and share layouts go through the same path as activity
        // layouts: resource id to local id, tag check, construct.
        case  LAYOUT_LAYOUTREADBOOKPAYOVERLAY: {
          if ("layout/layout_read_book_pay_overlay_0".equals(tag)) {
            return new LayoutReadBookPayOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_read_book_pay_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREADBOOKSHARE: {
          if ("layout/layout_read_book_share_0".equals(tag)) {
            return new LayoutReadBookShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_read_book_share is invalid. Received: " + tag);
        }
        // Last case, id 142. Every constant declared at the top has a case in this switch, so a
        // positive local id always ends in a return or a throw inside it.
        case  LAYOUT_VIEWBOOKPAGE: {
          if ("layout/view_book_page_0".equals(tag)) {
            return new ViewBookPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_book_page is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id was 0, that is for layout ids that are not among the 142
    // registered here. Null tells the caller this mapper has no binding for that layout.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, with 0 for anything
   * unrecognised. It reads InnerLayoutIdLookup, whose nested class is initialized the first time
   * this method touches sKeys.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a string that is not a key, such as a tag from another module
    // or one with a different suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before the implicit unboxing avoids a NullPointerException. Example:
    // layout/activity_web_0 returns R.layout.activity_web, while layout/activity_web_1 returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name by reading InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an absent key. The table holds only id 0, so 0 gives _all
    // and every other id, say 5, gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a layout whose root is handed over as several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read; reading it would otherwise throw a
    // NullPointerException or an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view overload, with 0 for ids not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected.
      final Object tag = views[0].getTag();
      // For a registered layout, an untagged first view throws, as in the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case table follows the tag check here, so every input that does not throw ends with null,
    // for registered and unregistered layouts alike.
    return null;
  }

  /**
   * Holder for the table of binding variable names read by convertBrIdToString. As a nested static
   * class, it is initialized on first access to sKeys, not when the outer mapper loads.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 1 for its single entry; SparseArray grows if more are put.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named _all, and no other variable id is registered in this table.
      sKeys.put(0, "_all");
    }

    /**
     * The private constructor keeps this holder from being instantiated; it only carries its
     * static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-resource-id map read by getLayoutId. Its keys must be exactly the strings the
   * switch in getDataBinder compares against. Adding, renaming or removing a layout means editing
   * both places, along with the constant and its put call.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 142 up to a 256-slot table with a resize threshold
     * of 192 at the default load factor of 0.75, so inserting the 142 keys never triggers a
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // Round trip: layout/activity_about_0 maps to R.layout.activity_about.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that to 1, whose case checks for the same string
      // layout/activity_about_0 and builds an ActivityAboutBindingImpl.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      // Each key is layout/ plus the layout name plus _0. A duplicate key among these puts would
      // replace the earlier value without warning, since HashMap.put overwrites.
      sKeys.put("layout/activity_at_user_0", R.layout.activity_at_user);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_book_categories_0", R.layout.activity_book_categories);
      sKeys.put("layout/activity_book_category_0", R.layout.activity_book_category);
      sKeys.put("layout/activity_book_comments_0", R.layout.activity_book_comments);
      sKeys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      // Keys that differ only by a 2, such as this one and layout/activity_book_detail_0, are
      // distinct strings and resolve to different resource ids.
      sKeys.put("layout/activity_book_detail2_0", R.layout.activity_book_detail2);
      sKeys.put("layout/activity_cache_0", R.layout.activity_cache);
      sKeys.put("layout/activity_common_settings_0", R.layout.activity_common_settings);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_delete_account_rule_0", R.layout.activity_delete_account_rule);
      // The tag layout/activity_disable_teen_mode_0 resolves to
      // R.layout.activity_disable_teen_mode, whose binding in getDataBinder is
      // ActivityDisableWelvoMexBindingImpl.
      sKeys.put("layout/activity_disable_teen_mode_0", R.layout.activity_disable_teen_mode);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_email_code_0", R.layout.activity_email_code);
      sKeys.put("layout/activity_email_forgot_0", R.layout.activity_email_forgot);
      sKeys.put("layout/activity_email_login_0", R.layout.activity_email_login);
      sKeys.put("layout/activity_email_password_0", R.layout.activity_email_password);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_mobile_area_code_list_0", R.layout.activity_mobile_area_code_list);
      sKeys.put("layout/activity_password_confirm_0", R.layout.activity_password_confirm);
      sKeys.put("layout/activity_password_setting_0", R.layout.activity_password_setting);
      sKeys.put("layout/activity_photos_range_settings_0", R.layout.activity_photos_range_settings);
      sKeys.put("layout/activity_preview_image_0", R.layout.activity_preview_image);
      sKeys.put("layout/activity_privacy_settings_0", R.layout.activity_privacy_settings);
      sKeys.put("layout/activity_push_settings_0", R.layout.activity_push_settings);
      sKeys.put("layout/activity_read_book_0", R.layout.activity_read_book);
      sKeys.put("layout/activity_read_report_0", R.layout.activity_read_report);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_security_settings_0", R.layout.activity_security_settings);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_shelf_history_edit_0", R.layout.activity_shelf_history_edit);
      sKeys.put("layout/activity_shelf_library_edit_0", R.layout.activity_shelf_library_edit);
      sKeys.put("layout/activity_shield_list_0", R.layout.activity_shield_list);
      sKeys.put("layout/activity_sms_login_0", R.layout.activity_sms_login);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sub_comment_list_0", R.layout.activity_sub_comment_list);
      sKeys.put("layout/activity_teen_mode_detail_0", R.layout.activity_teen_mode_detail);
      sKeys.put("layout/activity_teen_mode_forget_pwd_0", R.layout.activity_teen_mode_forget_pwd);
      sKeys.put("layout/activity_teen_mode_interrupt_0", R.layout.activity_teen_mode_interrupt);
      sKeys.put("layout/activity_type_message_list_0", R.layout.activity_type_message_list);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_full_screen_0", R.layout.activity_web_full_screen);
      // Fragment keys begin here. The map is unordered, so grouping the puts by prefix only helps
      // the reader.
      sKeys.put("layout/fragment_book_chapters_0", R.layout.fragment_book_chapters);
      sKeys.put("layout/fragment_book_detail2_0", R.layout.fragment_book_detail2);
      sKeys.put("layout/fragment_book_list_0", R.layout.fragment_book_list);
      sKeys.put("layout/fragment_comment_list_0", R.layout.fragment_comment_list);
      sKeys.put("layout/fragment_common_list_with_refresh_0", R.layout.fragment_common_list_with_refresh);
      sKeys.put("layout/fragment_gift_tab_0", R.layout.fragment_gift_tab);
      sKeys.put("layout/fragment_home_rank_0", R.layout.fragment_home_rank);
      sKeys.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_home_tab_0", R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_home_topic_0", R.layout.fragment_home_topic);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_teen_mode_0", R.layout.fragment_main_teen_mode);
      sKeys.put("layout/fragment_message_tab_0", R.layout.fragment_message_tab);
      sKeys.put("layout/fragment_mine_tab_0", R.layout.fragment_mine_tab);
      sKeys.put("layout/fragment_read_ending_0", R.layout.fragment_read_ending);
      sKeys.put("layout/fragment_read_fonts_0", R.layout.fragment_read_fonts);
      sKeys.put("layout/fragment_read_panel_0", R.layout.fragment_read_panel);
      sKeys.put("layout/fragment_shelf_history_0", R.layout.fragment_shelf_history);
      sKeys.put("layout/fragment_shelf_subscribed_0", R.layout.fragment_shelf_subscribed);
      sKeys.put("layout/fragment_shelf_tab_0", R.layout.fragment_shelf_tab);
      sKeys.put("layout/fragment_signin_dialog_0", R.layout.fragment_signin_dialog);
      sKeys.put("layout/fragment_subcomment_list_0", R.layout.fragment_subcomment_list);
      // Item keys begin with layout/item_at_user_0 and layout/item_black_list_0, two of the item_
      // entries without list_.
      sKeys.put("layout/item_at_user_0", R.layout.item_at_user);
      sKeys.put("layout/item_black_list_0", R.layout.item_black_list);
      sKeys.put("layout/item_list_book_chapter_0", R.layout.item_list_book_chapter);
      sKeys.put("layout/item_list_category_book_0", R.layout.item_list_category_book);
      sKeys.put("layout/item_list_comment_0", R.layout.item_list_comment);
      sKeys.put("layout/item_list_edit_history_book_0", R.layout.item_list_edit_history_book);
      sKeys.put("layout/item_list_edit_history_head_0", R.layout.item_list_edit_history_head);
      sKeys.put("layout/item_list_history_book_0", R.layout.item_list_history_book);
      sKeys.put("layout/item_list_history_head_0", R.layout.item_list_history_head);
      sKeys.put("layout/item_list_home_banner_group_0", R.layout.item_list_home_banner_group);
      sKeys.put("layout/item_list_home_best_books_group_0", R.layout.item_list_home_best_books_group);
      sKeys.put("layout/item_list_home_categories_group_0", R.layout.item_list_home_categories_group);
      sKeys.put("layout/item_list_home_categories_pair_0", R.layout.item_list_home_categories_pair);
      sKeys.put("layout/item_list_home_continue_reading_book_0", R.layout.item_list_home_continue_reading_book);
      sKeys.put("layout/item_list_home_continue_reading_group_0", R.layout.item_list_home_continue_reading_group);
      sKeys.put("layout/item_list_home_editor_books_group_0", R.layout.item_list_home_editor_books_group);
      // layout/item_list_home_horizontal_books2_group_0 and the next key,
      // layout/item_list_home_horizontal_books_group_0, are separate keys for separate resource
      // ids.
      sKeys.put("layout/item_list_home_horizontal_books2_group_0", R.layout.item_list_home_horizontal_books2_group);
      sKeys.put("layout/item_list_home_horizontal_books_group_0", R.layout.item_list_home_horizontal_books_group);
      sKeys.put("layout/item_list_home_hot_book_0", R.layout.item_list_home_hot_book);
      sKeys.put("layout/item_list_home_hot_books_group_0", R.layout.item_list_home_hot_books_group);
      sKeys.put("layout/item_list_home_new_book_0", R.layout.item_list_home_new_book);
      sKeys.put("layout/item_list_home_new_books_group_0", R.layout.item_list_home_new_books_group);
      sKeys.put("layout/item_list_home_popular_book_group_0", R.layout.item_list_home_popular_book_group);
      sKeys.put("layout/item_list_home_popular_head_group_0", R.layout.item_list_home_popular_head_group);
      sKeys.put("layout/item_list_home_rank_category_0", R.layout.item_list_home_rank_category);
      sKeys.put("layout/item_list_home_rank_filter_0", R.layout.item_list_home_rank_filter);
      sKeys.put("layout/item_list_home_tags_group_0", R.layout.item_list_home_tags_group);
      sKeys.put("layout/item_list_home_top_score_books_group_0", R.layout.item_list_home_top_score_books_group);
      sKeys.put("layout/item_list_library_banner_0", R.layout.item_list_library_banner);
      sKeys.put("layout/item_list_library_edit_book_0", R.layout.item_list_library_edit_book);
      sKeys.put("layout/item_list_message_at_0", R.layout.item_list_message_at);
      sKeys.put("layout/item_list_message_comment_like_0", R.layout.item_list_message_comment_like);
      sKeys.put("layout/item_list_message_comment_reply_0", R.layout.item_list_message_comment_reply);
      sKeys.put("layout/item_list_message_feed_at_0", R.layout.item_list_message_feed_at);
      sKeys.put("layout/item_list_message_feed_comment_0", R.layout.item_list_message_feed_comment);
      sKeys.put("layout/item_list_message_feed_feather_like_0", R.layout.item_list_message_feed_feather_like);
      sKeys.put("layout/item_list_message_feed_like_0", R.layout.item_list_message_feed_like);
      sKeys.put("layout/item_list_message_feed_subcomment_0", R.layout.item_list_message_feed_subcomment);
      sKeys.put("layout/item_list_message_friend_0", R.layout.item_list_message_friend);
      sKeys.put("layout/item_list_message_interact_0", R.layout.item_list_message_interact);
      sKeys.put("layout/item_list_message_interact_relation_0", R.layout.item_list_message_interact_relation);
      sKeys.put("layout/item_list_message_like_0", R.layout.item_list_message_like);
      sKeys.put("layout/item_list_message_mic_0", R.layout.item_list_message_mic);
      sKeys.put("layout/item_list_message_official_message_0", R.layout.item_list_message_official_message);
      sKeys.put("layout/item_list_message_picture_0", R.layout.item_list_message_picture);
      sKeys.put("layout/item_list_message_sku_donate_0", R.layout.item_list_message_sku_donate);
      sKeys.put("layout/item_list_rank_book_0", R.layout.item_list_rank_book);
      sKeys.put("layout/item_list_rank_book2_0", R.layout.item_list_rank_book2);
      sKeys.put("layout/item_list_read_book_config_font_0", R.layout.item_list_read_book_config_font);
      sKeys.put("layout/item_list_read_book_config_style_0", R.layout.item_list_read_book_config_style);
      sKeys.put("layout/item_list_read_ending_book_0", R.layout.item_list_read_ending_book);
      sKeys.put("layout/item_list_search_section_history_0", R.layout.item_list_search_section_history);
      sKeys.put("layout/item_list_search_section_recommend_0", R.layout.item_list_search_section_recommend);
      sKeys.put("layout/item_list_search_section_recommend_book_0", R.layout.item_list_search_section_recommend_book);
      sKeys.put("layout/item_list_search_section_result_book_0", R.layout.item_list_search_section_result_book);
      sKeys.put("layout/item_list_search_section_result_categories_0", R.layout.item_list_search_section_result_categories);
      sKeys.put("layout/item_list_search_section_result_empty_0", R.layout.item_list_search_section_result_empty);
      sKeys.put("layout/item_list_search_section_result_head_0", R.layout.item_list_search_section_result_head);
      sKeys.put("layout/item_list_search_section_result_tags_0", R.layout.item_list_search_section_result_tags);
      sKeys.put("layout/item_list_search_section_trending_0", R.layout.item_list_search_section_trending);
      sKeys.put("layout/item_list_shelf_section_history_empty_0", R.layout.item_list_shelf_section_history_empty);
      sKeys.put("layout/item_list_shelf_section_popular_book_0", R.layout.item_list_shelf_section_popular_book);
      sKeys.put("layout/item_list_shelf_section_popular_books_head_0", R.layout.item_list_shelf_section_popular_books_head);
      sKeys.put("layout/item_list_shelf_section_subscribed_books_0", R.layout.item_list_shelf_section_subscribed_books);
      sKeys.put("layout/item_list_shelf_section_subscribed_empty_0", R.layout.item_list_shelf_section_subscribed_empty);
      sKeys.put("layout/item_list_shelf_section_subscribed_login_0", R.layout.item_list_shelf_section_subscribed_login);
      sKeys.put("layout/item_list_subcomment_0", R.layout.item_list_subcomment);
      sKeys.put("layout/item_list_subcomment_header_comment_0", R.layout.item_list_subcomment_header_comment);
      sKeys.put("layout/item_list_teen_0", R.layout.item_list_teen);
      sKeys.put("layout/item_shield_list_0", R.layout.item_shield_list);
      // Names that start with layout_ appear with the doubled word, for example
      // layout/layout_messages_tab_bar_0.
      sKeys.put("layout/layout_messages_tab_bar_0", R.layout.layout_messages_tab_bar);
      sKeys.put("layout/layout_read_book_pay_overlay_0", R.layout.layout_read_book_pay_overlay);
      sKeys.put("layout/layout_read_book_share_0", R.layout.layout_read_book_share);
      // Last of 142 entries. The key set mirrors the outer table: the 142 tags here are the 142
      // strings the switch checks.
      sKeys.put("layout/view_book_page_0", R.layout.view_book_page);
    }

    /**
     * The private constructor keeps this holder from being instantiated; only its static map is
     * used.
     */
    private InnerLayoutIdLookup() {}
  }
}

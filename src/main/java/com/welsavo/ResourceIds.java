/*
 * Holds a flat table of public static final int constants, one number for each name, with no
 * methods and no other state.
 */
package com.welsavo;

/**
 * Every field is a compile-time constant, so javac copies the number into each class that reads
 * it; after a value changes here, those classes must be recompiled or they keep the old number.
 */
public final class ResourceIds {
    /**
     * Fields are listed in ASCII name order, not value order: AccountAndSecurityView_style is
     * 2131099802, while the next one, AppBaseTheme, is 2131099648.
     */
    public static final int AccountAndSecurityView_style = 2131099802;
    /**
     * Values run from 2131099648 here to 2131099893 at Widget_IconPageIndicator, a span of 246
     * numbers for 246 names, so any new value inside that span must be checked against the whole
     * list first.
     */
    public static final int AppBaseTheme = 2131099648;
    public static final int AppTheme = 2131099649;
    public static final int Button = 2131099853;
    public static final int CustomCheckboxTheme = 2131099799;
    /**
     * Name order and value order disagree even within one family: CustomCirclePageIndicator is
     * 2131099863 and CustomLinePageIndicator is 2131099865, while CustomTitlePageIndicator,
     * further down, has 2131099864.
     */
    public static final int CustomCirclePageIndicator = 2131099863;
    public static final int CustomLinePageIndicator = 2131099865;
    public static final int CustomTabPageIndicator = 2131099868;
    public static final int CustomTabPageIndicator_Text = 2131099869;
    public static final int CustomTitlePageIndicator = 2131099864;
    public static final int CustomUnderlinePageIndicator = 2131099866;
    public static final int DailogTransparent = 2131099875;
    public static final int LineViewStyle = 2131099855;
    public static final int LineViewStyle2 = 2131099858;
    public static final int LineViewStyle7 = 2131099860;
    public static final int MyNumberPicker = 2131099874;
    /**
     * NPWidget and its three NumberPicker forms hold 2131099650 to 2131099653; the bare name has
     * the lowest, and Holo_Light, which sorts first, has the highest.
     */
    public static final int NPWidget = 2131099650;
    public static final int NPWidget_Holo_Light_NumberPicker = 2131099653;
    public static final int NPWidget_Holo_NumberPicker = 2131099652;
    public static final int NPWidget_NumberPicker = 2131099651;
    public static final int StyledIndicators = 2131099862;
    /**
     * TextAppearance names come in plain, Light and Base forms, each with its own value:
     * SearchResult_Title is 2131099707, its Light form 2131099709 and its Base form 2131099767, so
     * changing one leaves the others as they are.
     */
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131099756;
    public static final int TextAppearance_AppCompat_Base_SearchResult = 2131099766;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131099768;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131099767;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131099762;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131099763;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131099769;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131099771;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131099770;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131099764;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131099765;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131099710;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131099709;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131099705;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131099706;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131099708;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131099707;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131099683;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131099663;
    /**
     * Each _Inverse name is a separate constant, not an offset of its plain form:
     * ActionBar_Subtitle is 2131099663 and ActionBar_Subtitle_Inverse is 2131099665.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131099665;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131099662;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131099664;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131099687;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131099689;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131099686;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131099688;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131099741;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131099743;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131099745;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131099742;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131099744;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131099738;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131099740;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131099737;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131099739;
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131099754;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131099690;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131099703;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131099704;
    /**
     * TextAppearance_TabPageIndicator sorts inside this block, yet its value of 2131099892 sits
     * near the top of the whole span.
     */
    public static final int TextAppearance_TabPageIndicator = 2131099892;
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131099755;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131099697;
    /**
     * The digits are part of the names: TextViewStyle, TextViewStyle2_1, TextViewStyle2_2 and
     * TextViewStyle7 hold 2131099854, 2131099856, 2131099857 and 2131099859, interleaved with
     * LineViewStyle, LineViewStyle2 and LineViewStyle7 at 2131099855, 2131099858 and 2131099860.
     */
    public static final int TextViewStyle = 2131099854;
    public static final int TextViewStyle2_1 = 2131099856;
    public static final int TextViewStyle2_2 = 2131099857;
    public static final int TextViewStyle7 = 2131099859;
    /**
     * The plain Theme_AppCompat names hold 2131099776 to 2131099782 and the Theme_Base names
     * 2131099783 to 2131099795; Theme_AppCompat_Base_CompactMenu (2131099788) and its Dialog form
     * (2131099789) sort here but fall in the second range.
     */
    public static final int Theme_AppCompat = 2131099776;
    public static final int Theme_AppCompat_Base_CompactMenu = 2131099788;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131099789;
    public static final int Theme_AppCompat_CompactMenu = 2131099781;
    public static final int Theme_AppCompat_CompactMenu_Dialog = 2131099782;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131099779;
    public static final int Theme_AppCompat_Light = 2131099777;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131099778;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131099780;
    public static final int Theme_Base = 2131099783;
    public static final int Theme_Base_AppCompat = 2131099785;
    public static final int Theme_Base_AppCompat_DialogWhenLarge = 2131099790;
    public static final int Theme_Base_AppCompat_DialogWhenLarge_Base = 2131099794;
    public static final int Theme_Base_AppCompat_Dialog_FixedSize = 2131099792;
    public static final int Theme_Base_AppCompat_Dialog_Light_FixedSize = 2131099793;
    public static final int Theme_Base_AppCompat_Light = 2131099786;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131099787;
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge = 2131099791;
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge_Base = 2131099795;
    public static final int Theme_Base_Light = 2131099784;
    public static final int Theme_PageIndicatorDefaults = 2131099889;
    public static final int Theme_UMDefault = 2131099885;
    public static final int Theme_UMDialog = 2131099884;
    public static final int TitleCenterText = 2131099850;
    public static final int TitleLeftOrRightPic = 2131099852;
    public static final int TitleRightOrLeftText = 2131099851;
    /**
     * Widget on its own is 2131099890; the Widget_ names below have their own values and are not
     * derived from it.
     */
    public static final int Widget = 2131099890;
    /**
     * Plain, Light and Base forms again each get a number: Widget_AppCompat_ActionBar is
     * 2131099657, the Light form 2131099658, the Base form 2131099715 and the Light_Base form
     * 2131099716.
     */
    public static final int Widget_AppCompat_ActionBar = 2131099657;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131099659;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131099674;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131099680;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131099677;
    public static final int Widget_AppCompat_ActionButton = 2131099668;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131099670;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131099672;
    public static final int Widget_AppCompat_ActionMode = 2131099684;
    public static final int Widget_AppCompat_ActivityChooserView = 2131099713;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131099711;
    public static final int Widget_AppCompat_Base_ActionBar = 2131099715;
    public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131099717;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131099726;
    public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131099732;
    public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131099729;
    public static final int Widget_AppCompat_Base_ActionButton = 2131099720;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131099722;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131099724;
    public static final int Widget_AppCompat_Base_ActionMode = 2131099735;
    public static final int Widget_AppCompat_Base_ActivityChooserView = 2131099774;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131099772;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131099750;
    public static final int Widget_AppCompat_Base_ListPopupWindow = 2131099758;
    public static final int Widget_AppCompat_Base_ListView_DropDown = 2131099752;
    public static final int Widget_AppCompat_Base_ListView_Menu = 2131099757;
    public static final int Widget_AppCompat_Base_PopupMenu = 2131099760;
    public static final int Widget_AppCompat_Base_ProgressBar = 2131099747;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131099746;
    public static final int Widget_AppCompat_Base_Spinner = 2131099748;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131099693;
    /**
     * Among the Widget_AppCompat names, _Inverse forms exist only under Light, such as
     * ActionBar_Solid_Inverse and ActionMode_Inverse; code that needs an inverse form has to use a
     * Light constant.
     */
    public static final int Widget_AppCompat_Light_ActionBar = 2131099658;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131099660;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131099661;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131099675;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131099676;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131099681;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131099682;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131099678;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131099679;
    public static final int Widget_AppCompat_Light_ActionButton = 2131099669;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131099671;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131099673;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131099685;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131099714;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131099712;
    public static final int Widget_AppCompat_Light_Base_ActionBar = 2131099716;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131099718;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131099719;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131099727;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131099728;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131099733;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131099734;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131099730;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131099731;
    public static final int Widget_AppCompat_Light_Base_ActionButton = 2131099721;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131099723;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131099725;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131099736;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131099775;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131099773;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131099751;
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131099759;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131099753;
    public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131099761;
    public static final int Widget_AppCompat_Light_Base_Spinner = 2131099749;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131099694;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131099699;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131099696;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131099701;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131099692;
    public static final int Widget_AppCompat_ListPopupWindow = 2131099698;
    public static final int Widget_AppCompat_ListView_DropDown = 2131099695;
    public static final int Widget_AppCompat_ListView_Menu = 2131099702;
    public static final int Widget_AppCompat_PopupMenu = 2131099700;
    public static final int Widget_AppCompat_ProgressBar = 2131099667;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131099666;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131099691;
    /**
     * Widget_IconPageIndicator holds 2131099893, the highest value in the table, and
     * Widget_TabPageIndicator sits two below at 2131099891.
     */
    public static final int Widget_IconPageIndicator = 2131099893;
    public static final int Widget_TabPageIndicator = 2131099891;
    /**
     * Lower-case names start here; in ASCII every capital letter sorts before any lower-case one,
     * so account_text follows Widget_TabPageIndicator.
     */
    public static final int account_text = 2131099873;
    public static final int btn_big_red = 2131099803;
    public static final int btn_bluebg_mHorizontal_dHeight = 2131099847;
    public static final int btn_bluebg_mRange_dHeight = 2131099848;
    public static final int btn_whitebg_mHorizontal_dHeight = 2131099849;
    public static final int customProgressBar = 2131099870;
    public static final int editTextStyleNew = 2131099861;
    public static final int gendialog = 2131099805;
    public static final int login_margin_style = 2131099801;
    /**
     * The nine names from mAround to pHorizontalTop use each of the values 2131099806 to
     * 2131099814 once, in an order that does not follow the names.
     */
    public static final int mAround = 2131099808;
    public static final int mAround_pHorizontal = 2131099813;
    public static final int mHorizontal = 2131099806;
    public static final int mHorizontalTop = 2131099807;
    public static final int mpAround = 2131099814;
    public static final int mpHorizontal = 2131099812;
    public static final int pAround = 2131099811;
    public static final int pHorizontal = 2131099809;
    public static final int pHorizontalTop = 2131099810;
    public static final int setSecurityStyle = 2131099867;
    public static final int tab_bottom_item = 2131099800;
    public static final int taotao_progress_dialog = 2131099871;
    /**
     * The thirteen text_ names use each of the values 2131099834 to 2131099846 once, and the btn_
     * names continue right after at 2131099847 to 2131099849.
     */
    public static final int text_black_gleft_paddingleftright = 2131099841;
    public static final int text_black_gleft_paddingleftright_defheight = 2131099844;
    public static final int text_gray_gleft_paddingleftright = 2131099842;
    public static final int text_gray_gleft_paddingleftright_defheight = 2131099845;
    public static final int text_md_mHorizontalTop_bluebg = 2131099839;
    public static final int text_md_mHorizontal_bluebg = 2131099838;
    public static final int text_md_pHorizontal_whitebg = 2131099836;
    public static final int text_mw_mHorizontal_bluebg = 2131099837;
    public static final int text_mw_mHorizontal_whitebg = 2131099840;
    public static final int text_mw_pHorizontal_bluebg = 2131099834;
    public static final int text_mw_pHorizontal_whitebg = 2131099835;
    public static final int text_white_gleft_paddingleftright = 2131099843;
    public static final int text_white_gleft_paddingleftright_defheight = 2131099846;
    public static final int theme_taotao_progress_dialog = 2131099872;
    public static final int title_btn_base = 2131099796;
    public static final int title_btn_left = 2131099798;
    public static final int title_btn_right = 2131099797;
    /**
     * The eleven names sharing this prefix hold values from 2131099876 to 2131099888, except
     * 2131099884 and 2131099885, which belong to Theme_UMDialog and Theme_UMDefault.
     */
    public static final int umeng_socialize_action_bar_item_im = 2131099877;
    public static final int umeng_socialize_action_bar_item_tv = 2131099878;
    public static final int umeng_socialize_action_bar_itemlayout = 2131099876;
    public static final int umeng_socialize_dialog_anim_fade = 2131099882;
    public static final int umeng_socialize_dialog_animations = 2131099881;
    public static final int umeng_socialize_divider = 2131099886;
    public static final int umeng_socialize_edit_padding = 2131099888;
    public static final int umeng_socialize_list_item = 2131099887;
    public static final int umeng_socialize_popup_dialog = 2131099880;
    public static final int umeng_socialize_popup_dialog_anim = 2131099879;
    public static final int umeng_socialize_shareboard_animation = 2131099883;
    /**
     * The nineteen view_ names use each of the values 2131099815 to 2131099833 once, just above
     * mpAround at 2131099814 and just below text_mw_pHorizontal_bluebg at 2131099834.
     */
    public static final int view_md_mHorizontal = 2131099827;
    public static final int view_md_mHorizontalTop = 2131099831;
    public static final int view_md_mpHorizontal = 2131099832;
    public static final int view_md_mpHorizontal_mTop = 2131099833;
    public static final int view_md_pHorizontal = 2131099819;
    public static final int view_mm_mHorizontal = 2131099825;
    public static final int view_mm_pHorizontal = 2131099817;
    public static final int view_mw_mHorizontal = 2131099826;
    public static final int view_mw_pHorizontal = 2131099818;
    public static final int view_wm_mHorizontal = 2131099823;
    public static final int view_wm_pHorizontal = 2131099815;
    public static final int view_ww_mHorizontal = 2131099824;
    public static final int view_ww_pHorizontal = 2131099816;
    public static final int view_zd_mHorizontal = 2131099830;
    public static final int view_zd_pHorizontal = 2131099822;
    public static final int view_zm_mHorizontal = 2131099828;
    public static final int view_zm_pHorizontal = 2131099820;
    public static final int view_zw_mHorizontal = 2131099829;
    public static final int view_zw_pHorizontal = 2131099821;
    public static final int widget_gender_switch = 2131099804;
    /**
     * The three x_list_view names run in step in both name and value, from 2131099654 to
     * 2131099656, between NPWidget_Holo_Light_NumberPicker at 2131099653 and
     * Widget_AppCompat_ActionBar at 2131099657.
     */
    public static final int x_list_view1 = 2131099654;
    public static final int x_list_view2 = 2131099655;
    public static final int x_list_view3 = 2131099656;
}

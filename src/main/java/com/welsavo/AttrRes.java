/*
 * Gives fixed int identifiers to attribute names, each a public static final field that other code
 * reads by name, with no methods and no shared mutable state. The values are compile-time
 * constants, so the compiler inlines them into callers and they may serve as case labels in a
 * switch, but a changed value needs every user recompiled. Declaration order does not follow value
 * order: the smallest value, 2130771968, belongs to numberPickerStyle and the largest, 2130772192,
 * to fadeLength, both declared far from the ends.
 */
package com.welsavo;

/**
 * R.attr
 */
public final class AttrRes {
    /**
     * The capitalised names from here to TextSize all fall between 2130772123 (ProgressMax) and
     * 2130772149 (LostFocusBackgroundDrawable), listed alphabetically rather than by value; label,
     * isShowBtn, isShowEditText and isHide further down take the gaps 2130772134, 2130772135,
     * 2130772137 and 2130772138 inside that range.
     */
    public static final int AnimDuration = 2130772133;

    /**
     * The Edit fields hold 2130772139 (EditInputType) through 2130772147 (EditHitText), with
     * OnFocusBackgroundDrawable and LostFocusBackgroundDrawable next at 2130772148 and 2130772149,
     * so EditErrorMsg at 2130772143 is declared ahead of lower values such as EditImg at
     * 2130772141.
     */
    public static final int EditErrorMsg = 2130772143;

    public static final int EditHitText = 2130772147;

    public static final int EditImg = 2130772141;

    public static final int EditImgSelect = 2130772142;

    public static final int EditInputType = 2130772139;

    public static final int EditLength = 2130772140;

    public static final int EditShowMsg = 2130772144;

    public static final int EditText = 2130772146;

    public static final int IsEditPassWord = 2130772145;

    public static final int LostFocusBackgroundDrawable = 2130772149;

    public static final int OnFocusBackgroundDrawable = 2130772148;

    public static final int ProgressIsAnim = 2130772132;

    public static final int ProgressMax = 2130772123;

    public static final int ProgressStyle = 2130772131;

    public static final int Question = 2130772136;

    public static final int RateOfProgressColor = 2130772127;

    public static final int Ringwidth = 2130772124;

    public static final int RoundBgColor = 2130772125;

    public static final int RoundDiameter = 2130772126;

    /**
     * TextColor (2130772129) and textColor (2130772155) are two fields because Java names are
     * case-sensitive, and likewise TextSize (2130772130) and textSize (2130772157), so changing
     * only the letter case in a caller still compiles but selects another identifier.
     */
    public static final int TextColor = 2130772129;

    public static final int TextIsEnable = 2130772128;

    public static final int TextSize = 2130772130;

    /**
     * TagBarHeight, TriangleWidth and TriangleHeight take the consecutive values 2130772006,
     * 2130772007 and 2130772008, declared between TextSize and actionBarDivider instead of in
     * alphabetical place.
     */
    public static final int TagBarHeight = 2130772006;

    public static final int TriangleWidth = 2130772007;

    public static final int TriangleHeight = 2130772008;

    /**
     * The actionBar fields span 2130772016 to 2130772025 but are listed alphabetically, so
     * actionBarDivider at 2130772024 comes first while actionBarTabStyle holds the lowest of them.
     */
    public static final int actionBarDivider = 2130772024;

    public static final int actionBarItemBackground = 2130772025;

    public static final int actionBarSize = 2130772023;

    public static final int actionBarSplitStyle = 2130772021;

    public static final int actionBarStyle = 2130772020;

    public static final int actionBarTabBarStyle = 2130772017;

    public static final int actionBarTabStyle = 2130772016;

    public static final int actionBarTabTextStyle = 2130772018;

    public static final int actionBarWidgetTheme = 2130772022;

    public static final int actionButtonStyle = 2130772031;

    public static final int actionDropDownStyle = 2130772080;

    public static final int actionLayout = 2130772087;

    public static final int actionMenuTextAppearance = 2130772026;

    public static final int actionMenuTextColor = 2130772027;

    /**
     * The thirteen actionMode fields fill 2130772067 (actionModeStyle) to 2130772079
     * (actionModePopupWindowStyle) with one value each, and actionDropDownStyle follows at
     * 2130772080.
     */
    public static final int actionModeBackground = 2130772069;

    public static final int actionModeCloseButtonStyle = 2130772068;

    public static final int actionModeCloseDrawable = 2130772071;

    public static final int actionModeCopyDrawable = 2130772073;

    public static final int actionModeCutDrawable = 2130772072;

    public static final int actionModeFindDrawable = 2130772077;

    public static final int actionModePasteDrawable = 2130772074;

    public static final int actionModePopupWindowStyle = 2130772079;

    public static final int actionModeSelectAllDrawable = 2130772075;

    public static final int actionModeShareDrawable = 2130772076;

    public static final int actionModeSplitBackground = 2130772070;

    public static final int actionModeStyle = 2130772067;

    public static final int actionModeWebSearchDrawable = 2130772078;

    public static final int actionOverflowButtonStyle = 2130772019;

    public static final int actionProviderClass = 2130772089;

    public static final int actionViewClass = 2130772088;

    public static final int activityChooserViewStyle = 2130772117;

    /**
     * background, backgroundStacked and backgroundSplit hold 2130772056, 2130772057 and
     * 2130772058, so the declared order of the last two is the reverse of their values.
     */
    public static final int background = 2130772056;

    public static final int backgroundSplit = 2130772058;

    public static final int backgroundStacked = 2130772057;

    public static final int buttonBarButtonStyle = 2130772033;

    public static final int buttonBarStyle = 2130772032;

    public static final int centered = 2130772168;

    public static final int clipPadding = 2130772179;

    public static final int customNavigationLayout = 2130772059;

    public static final int disableChildrenWhenDisabled = 2130772093;

    public static final int dividerPadding = 2130772095;

    public static final int divider = 2130772055;

    /**
     * dividerHorizontal (2130772036) and dividerVertical (2130772035) are separate from divider
     * (2130772055) and dividerPadding (2130772095); reading one never yields another.
     */
    public static final int dividerHorizontal = 2130772036;

    public static final int dividerVertical = 2130772035;

    public static final int dropDownListViewStyle = 2130772042;

    public static final int dropdownListPreferredItemHeight = 2130772081;

    public static final int expandActivityOverflowButtonDrawable = 2130772116;

    /**
     * fades, fadeDelay and fadeLength hold 2130772190 to 2130772192, whereas fadeEnabled, declared
     * among them, sits apart at 2130772120.
     */
    public static final int fadeDelay = 2130772191;

    public static final int fadeLength = 2130772192;

    public static final int fadeEnabled = 2130772120;

    public static final int fades = 2130772190;

    public static final int fillColor = 2130772172;

    /**
     * The six footer fields share the block 2130772180 (footerColor) to 2130772185
     * (footerPadding).
     */
    public static final int footerColor = 2130772180;

    public static final int footerIndicatorHeight = 2130772183;

    public static final int footerIndicatorStyle = 2130772182;

    public static final int footerIndicatorUnderlinePadding = 2130772184;

    public static final int footerLineHeight = 2130772181;

    public static final int footerPadding = 2130772185;

    public static final int gapWidth = 2130772178;

    public static final int height = 2130772047;

    public static final int homeAsUpIndicator = 2130772028;

    public static final int homeLayout = 2130772060;

    public static final int icon = 2130772053;

    public static final int iconifiedByDefault = 2130772099;

    public static final int indeterminateProgressStyle = 2130772062;

    public static final int initialActivityCount = 2130772115;

    /**
     * internalMinHeight, internalMaxHeight, internalMinWidth, internalMaxWidth and internalLayout
     * take 2130771973 to 2130771977 in that order, so the alphabetical listing puts
     * internalLayout, the highest of them, first.
     */
    public static final int internalLayout = 2130771977;

    public static final int internalMaxHeight = 2130771974;

    public static final int internalMaxWidth = 2130771976;

    public static final int internalMinHeight = 2130771973;

    public static final int internalMinWidth = 2130771975;

    public static final int isHide = 2130772138;

    public static final int isLightTheme = 2130772098;

    public static final int isShowBtn = 2130772135;

    public static final int isShowEditText = 2130772137;

    public static final int issqure = 2130772002;

    public static final int itemPadding = 2130772064;

    public static final int jviewpage_style = 2130772119;

    public static final int label = 2130772134;

    public static final int linePosition = 2130772186;

    /**
     * lineWidth (2130772177) and linewidth (2130772003) differ only in case yet are distinct
     * fields with unrelated values.
     */
    public static final int lineWidth = 2130772177;

    public static final int linebackgroundcolor = 2130772005;

    public static final int lineforegroundcolor = 2130772004;

    public static final int linewidth = 2130772003;

    public static final int listChoiceBackgroundIndicator = 2130772085;

    public static final int listPopupWindowStyle = 2130772043;

    public static final int listPreferredItemHeight = 2130772037;

    public static final int listPreferredItemHeightLarge = 2130772039;

    public static final int listPreferredItemHeightSmall = 2130772038;

    public static final int listPreferredItemPaddingLeft = 2130772040;

    public static final int listPreferredItemPaddingRight = 2130772041;

    public static final int logo = 2130772054;

    public static final int max = 2130772158;

    public static final int navigationMode = 2130772048;

    public static final int numberPickerStyle = 2130771968;

    public static final int outlineColor = 2130772122;

    public static final int outlineEnabled = 2130772121;

    public static final int paddingEnd = 2130772066;

    public static final int paddingStart = 2130772065;

    public static final int pageColor = 2130772173;

    public static final int panelMenuListTheme = 2130772084;

    public static final int panelMenuListWidth = 2130772083;

    public static final int popupMenuStyle = 2130772082;

    public static final int popupPromptView = 2130772092;

    public static final int progressBarPadding = 2130772063;

    public static final int progressBarStyle = 2130772061;

    public static final int prompt = 2130772090;

    public static final int queryHint = 2130772100;

    public static final int radius = 2130772174;

    /**
     * roundColor and roundProgressColor hold 2130772150 and 2130772151, and the _new fields are
     * separate entries at 2130772152 and 2130772153, followed by roundWidth at 2130772154.
     */
    public static final int roundColor = 2130772150;

    public static final int roundColor_new = 2130772152;

    public static final int roundProgressColor = 2130772151;

    public static final int roundProgressColor_new = 2130772153;

    public static final int roundWidth = 2130772154;

    /**
     * The search fields occupy 2130772101 to 2130772114, a run that also takes in
     * textAppearanceSearchResultTitle, textAppearanceSearchResultSubtitle and textColorSearchUrl
     * at 2130772111 to 2130772113.
     */
    public static final int searchDropdownBackground = 2130772101;

    public static final int searchResultListItemHeight = 2130772110;

    public static final int searchViewAutoCompleteTextView = 2130772114;

    public static final int searchViewCloseIcon = 2130772102;

    public static final int searchViewEditQuery = 2130772106;

    public static final int searchViewEditQueryBackground = 2130772107;

    public static final int searchViewGoIcon = 2130772103;

    public static final int searchViewSearchIcon = 2130772104;

    public static final int searchViewTextField = 2130772108;

    public static final int searchViewTextFieldRight = 2130772109;

    public static final int searchViewVoiceIcon = 2130772105;

    public static final int selectableItemBackground = 2130772034;

    public static final int selectedBold = 2130772187;

    public static final int selectedColor = 2130772169;

    /**
     * selectionDivider, selectionDividerHeight and selectionDividersDistance hold 2130771970 to
     * 2130771972, sharing the lowest run, which starts at numberPickerStyle (2130771968) and
     * solidColor (2130771969) and continues through the internal fields to
     * virtualButtonPressedDrawable at 2130771978.
     */
    public static final int selectionDivider = 2130771970;

    public static final int selectionDividerHeight = 2130771971;

    public static final int selectionDividersDistance = 2130771972;

    public static final int showAsAction = 2130772086;

    public static final int showDividers = 2130772094;

    public static final int snap = 2130772175;

    public static final int solidColor = 2130771969;

    public static final int spinnerDropDownItemStyle = 2130772097;

    public static final int spinnerMode = 2130772091;

    public static final int spinnerStyle = 2130772096;

    public static final int strokeColor = 2130772176;

    public static final int strokeWidth = 2130772170;

    public static final int style = 2130772160;

    public static final int subtitle = 2130772050;

    public static final int subtitleTextStyle = 2130772052;

    public static final int textAllCaps = 2130772118;

    public static final int textAppearanceLargePopupMenu = 2130772029;

    public static final int textAppearanceListItem = 2130772044;

    public static final int textAppearanceListItemSmall = 2130772045;

    public static final int textAppearanceSearchResultSubtitle = 2130772112;

    public static final int textAppearanceSearchResultTitle = 2130772111;

    public static final int textAppearanceSmallPopupMenu = 2130772030;

    /**
     * textColor, textColor1, textSize, max, textIsDisplayable, style and textNew hold the
     * consecutive values 2130772155 to 2130772161.
     */
    public static final int textColor = 2130772155;

    public static final int textColor1 = 2130772156;

    public static final int textColorSearchUrl = 2130772113;

    public static final int textIsDisplayable = 2130772159;

    public static final int textNew = 2130772161;

    public static final int textSize = 2130772157;

    public static final int title = 2130772046;

    public static final int titlePadding = 2130772188;

    public static final int titleTextStyle = 2130772051;

    public static final int topPadding = 2130772189;

    public static final int unselectedColor = 2130772171;

    public static final int virtualButtonPressedDrawable = 2130771978;

    /**
     * The vpi fields hold 2130772162 to 2130772167, but vpiTabPageIndicatorStyle (2130772166) is
     * declared after vpiTitlePageIndicatorStyle (2130772165).
     */
    public static final int vpiCirclePageIndicatorStyle = 2130772162;

    public static final int vpiIconPageIndicatorStyle = 2130772163;

    public static final int vpiLinePageIndicatorStyle = 2130772164;

    public static final int vpiTabPageIndicatorStyle = 2130772166;

    public static final int vpiTitlePageIndicatorStyle = 2130772165;

    public static final int vpiUnderlinePageIndicatorStyle = 2130772167;

    /**
     * The vpt fields hold 2130771998 to 2130772001, yet vpt_item_hspace (2130772001) is declared
     * before vpt_end_drawable (2130772000).
     */
    public static final int vpt_start_drawable = 2130771998;

    public static final int vpt_item_drawable = 2130771999;

    public static final int vpt_item_hspace = 2130772001;

    public static final int vpt_end_drawable = 2130772000;

    /**
     * The seven window fields take 2130772009 to 2130772015, with windowSplitActionBar at
     * 2130772011 even though it is declared last.
     */
    public static final int windowActionBar = 2130772009;

    public static final int windowActionBarOverlay = 2130772010;

    public static final int windowFixedHeightMajor = 2130772015;

    public static final int windowFixedHeightMinor = 2130772013;

    public static final int windowFixedWidthMajor = 2130772012;

    public static final int windowFixedWidthMinor = 2130772014;

    public static final int windowSplitActionBar = 2130772011;

    /**
     * The fields from here to xtime_textsize fill 2130771979 (xheader_visible) to 2130771997
     * (xmore_background), so x_arrow_drawable and x_progress_drawable at 2130771989 and 2130771990
     * are listed first but sit in the middle of that run.
     */
    public static final int x_arrow_drawable = 2130771989;

    public static final int x_progress_drawable = 2130771990;

    public static final int xheader_visible = 2130771979;

    public static final int xmore_background = 2130771997;

    public static final int xmore_loaded = 2130771993;

    public static final int xmore_loadmore = 2130771992;

    public static final int xmore_nomore = 2130771994;

    public static final int xmore_textcolor = 2130771996;

    public static final int xmore_textsize = 2130771995;

    public static final int xmore_visible = 2130771991;

    public static final int xoption_dropdown = 2130771982;

    public static final int xoption_release = 2130771983;

    public static final int xoption_textcolor = 2130771980;

    public static final int xoption_textsize = 2130771981;

    public static final int xoption_updating = 2130771984;

    public static final int xtime_format = 2130771988;

    public static final int xtime_label = 2130771987;

    public static final int xtime_textcolor = 2130771985;

    public static final int xtime_textsize = 2130771986;
}

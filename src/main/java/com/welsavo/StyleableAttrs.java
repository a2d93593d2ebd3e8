package com.welsavo;

/**
 * R.styleable: the attribute arrays that the custom views pass to obtainStyledAttributes. Each
 * array is in ascending attr id order (the ids are those in AttrRes), so an element's position is
 * the index the view reads. res/values/public.xml pins every id listed here.
 */
public final class StyleableAttrs {

    /**
     * RoundProgress: 0 ProgressMax, 1 Ringwidth, 2 RoundBgColor, 3 RoundDiameter,
     * 4 RateOfProgressColor, 5 TextIsEnable, 6 TextColor, 7 TextSize, 8 ProgressStyle,
     * 9 ProgressIsAnim, 10 AnimDuration.
     */
    public static final int[] RoundProgress = {
            AttrRes.ProgressMax, AttrRes.Ringwidth, AttrRes.RoundBgColor, AttrRes.RoundDiameter,
            AttrRes.RateOfProgressColor, AttrRes.TextIsEnable, AttrRes.TextColor, AttrRes.TextSize,
            AttrRes.ProgressStyle, AttrRes.ProgressIsAnim, AttrRes.AnimDuration};

    /**
     * RoundProgressBar: 0 roundColor, 1 roundProgressColor, 2 roundWidth, 3 textColor,
     * 4 textColor1, 5 textSize, 6 max, 7 textIsDisplayable, 8 style, 9 textNew.
     */
    public static final int[] RoundProgressBar = {
            AttrRes.roundColor, AttrRes.roundProgressColor, AttrRes.roundWidth, AttrRes.textColor,
            AttrRes.textColor1, AttrRes.textSize, AttrRes.max, AttrRes.textIsDisplayable,
            AttrRes.style, AttrRes.textNew};

    /**
     * RoundProgressMain: 0 roundColor_new, 1 roundProgressColor_new.
     */
    public static final int[] RoundProgressMain = {
            AttrRes.roundColor_new, AttrRes.roundProgressColor_new};

    /**
     * SecretQuestionView: 0 Question, 1 isShowEditText, 2 isHide.
     */
    public static final int[] SecretQuestionView = {
            AttrRes.Question, AttrRes.isShowEditText, AttrRes.isHide};

    /**
     * TTJEditTextNew: 0 EditInputType, 1 EditLength, 2 EditImg, 3 EditImgSelect, 4 EditErrorMsg,
     * 5 EditShowMsg, 6 IsEditPassWord, 7 EditText, 8 EditHitText, 9 OnFocusBackgroundDrawable,
     * 10 LostFocusBackgroundDrawable.
     */
    public static final int[] ttjInputNew = {
            AttrRes.EditInputType, AttrRes.EditLength, AttrRes.EditImg, AttrRes.EditImgSelect,
            AttrRes.EditErrorMsg, AttrRes.EditShowMsg, AttrRes.IsEditPassWord, AttrRes.EditText,
            AttrRes.EditHitText, AttrRes.OnFocusBackgroundDrawable,
            AttrRes.LostFocusBackgroundDrawable};

    private StyleableAttrs() {
    }
}

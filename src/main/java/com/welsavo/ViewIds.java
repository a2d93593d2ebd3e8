/*
 * Holds a flat table of named int values that other code reads by name, such as ViewIds.btn_save,
 * instead of writing the raw number. Every field is public static final int with a literal
 * initializer, so each one is a compile-time constant. The compiler copies its value into every
 * class that uses it, reading one never triggers initialization of this class, and the names can
 * serve as switch case labels. There are no methods and no mutable state, so no call order
 * applies. The only contract is that each name keeps the value its users were compiled against.
 */
package com.welsavo;

/**
 * The class is final, so it cannot be subclassed, and it has no instance state; code uses it only
 * through its static fields. Values are inlined into callers at compile time, so editing a number
 * here does not change already-compiled users until they are rebuilt. A value change and the
 * rebuild of everything that reads it must go together.
 */
public final class ViewIds {
    /**
     * From here through zoomout the fields are sorted by name in character-code order, so
     * upper-case letters sort before '_' and lower-case: bankCard comes before bank_name, and
     * lv_WithdrawHistory before lv_auto. The values do not follow that order. accordion is
     * 2131230750, but the next field, action_bar, is 2131230770, and action_bar_activity_content
     * is 2131230723. A field's position in the list says nothing about its number.
     */
    public static final int accordion = 2131230750;
    /**
     * The action_bar names are not numbered in name order. action_bar_root (2131230768),
     * action_bar_container (…769) and action_bar (…770) come first by value. action_context_bar is
     * …771, split_action_bar …772, action_bar_overlay_layout …773, top_action_bar …774 and up
     * …775, and only then action_bar_title (…776) and action_bar_subtitle (…777).
     */
    public static final int action_bar = 2131230770;
    public static final int action_bar_activity_content = 2131230723;
    public static final int action_bar_container = 2131230769;
    public static final int action_bar_overlay_layout = 2131230773;
    public static final int action_bar_root = 2131230768;
    public static final int action_bar_subtitle = 2131230777;
    public static final int action_bar_title = 2131230776;
    public static final int action_context_bar = 2131230771;
    public static final int action_menu_divider = 2131230724;
    public static final int action_menu_presenter = 2131230725;
    public static final int action_mode_close_button = 2131230778;
    /**
     * At 2131231616 this is the largest value in the table, and it sits just above
     * add_friend_photo (…614) and add_friend_name (…615). All values are positive and near the top
     * of the int range: 2147483647 − 2131231616 = 16252031. Adding more than that to this field
     * overflows int and wraps to a negative number, so arithmetic on these values needs care.
     */
    public static final int action_settings = 2131231616;
    public static final int activity_chooser_view_content = 2131230779;
    public static final int activity_layout = 2131231433;
    public static final int ad_image = 2131231488;
    public static final int add_friend_name = 2131231615;
    public static final int add_friend_photo = 2131231614;
    /**
     * always (2131230739), collapseActionView (…740), ifRoom (…741), never (…742) and withText
     * (…743) form one consecutive run whose values rise in alphabetical order of the names.
     */
    public static final int always = 2131230739;
    public static final int apply_btn1 = 2131231165;
    public static final int apply_btn2 = 2131231166;
    public static final int apply_leon = 2131231160;
    public static final int arrow = 2131231476;
    public static final int auto_login = 2131231199;
    public static final int autoswith = 2131230729;
    public static final int bankCard = 2131230941;
    public static final int bank_name = 2131230943;
    public static final int bank_tablerow = 2131230942;
    public static final int bank_text = 2131230944;
    /**
     * beginning (2131230746), end (…747), middle (…748) and none (…749) are consecutive. bottom
     * (…766) and top (…767) form a separate adjacent pair.
     */
    public static final int beginning = 2131230746;
    public static final int bottom = 2131230766;
    public static final int bt_cancle1 = 2131230895;
    public static final int bt_sure1 = 2131230896;
    /**
     * btn01 and btn1 are different identifiers because the leading zero is part of the name. They
     * hold unrelated values, 2131231331 and 2131230809, so swapping one for the other still
     * compiles but selects a different number.
     */
    public static final int btn01 = 2131231331;
    /**
     * btn1 (2131230809) and btn2 (…810) are adjacent, but btn3 (2131231015) and btn4 (…016) lie
     * far from them, and btn301/btn302 (…008/…009) sit just below btn3. A shared prefix does not
     * mean nearby values.
     */
    public static final int btn1 = 2131230809;
    public static final int btn2 = 2131230810;
    /**
     * btn21 through btn24 are consecutive, 2131231592 to 2131231595, so btn2N equals 2131231571 +
     * N for N from 21 to 24. That holds only by observation, so code should still use the names.
     */
    public static final int btn21 = 2131231592;
    public static final int btn22 = 2131231593;
    public static final int btn23 = 2131231594;
    public static final int btn24 = 2131231595;
    public static final int btn3 = 2131231015;
    public static final int btn301 = 2131231008;
    public static final int btn302 = 2131231009;
    public static final int btn4 = 2131231016;
    public static final int btn_2_1 = 2131231481;
    public static final int btn_2_2 = 2131231482;
    public static final int btn_3_1 = 2131231486;
    public static final int btn_3_2 = 2131231487;
    public static final int btn_add = 2131231348;
    public static final int btn_addauto = 2131230845;
    public static final int btn_apply = 2131231164;
    public static final int btn_confirm = 2131230966;
    public static final int btn_create = 2131231344;
    public static final int btn_details = 2131231274;
    public static final int btn_feedback = 2131230819;
    public static final int btn_getCode = 2131230959;
    public static final int btn_getMsgCode = 2131230965;
    public static final int btn_invest = 2131231309;
    public static final int btn_leon = 2131231173;
    public static final int btn_money = 2131231398;
    public static final int btn_nextStep1 = 2131230960;
    public static final int btn_open = 2131231358;
    public static final int btn_recharge = 2131231053;
    public static final int btn_rechargeNext = 2131231040;
    public static final int btn_regist = 2131231220;
    public static final int btn_save = 2131231117;
    public static final int btn_saveuse = 2131231118;
    public static final int btn_send = 2131231357;
    public static final int btn_send_checkcode = 2131230842;
    public static final int btn_shared = 2131231349;
    public static final int btn_spread = 2131231354;
    public static final int btn_step1_register = 2131230844;
    public static final int btn_sub = 2131231128;
    public static final int btn_title_left = 2131231452;
    public static final int btn_title_right = 2131230884;
    public static final int btn_title_right1 = 2131231453;
    public static final int btn_up = 2131231441;
    public static final int btn_user = 2131231174;
    public static final int btn_widthdraw = 2131231054;
    public static final int button1 = 2131231148;
    public static final int buyNow1 = 2131231424;
    public static final int buyNow2 = 2131231428;
    public static final int calcula_detail = 2131231370;
    public static final int calculate = 2131231367;
    public static final int calculate1_draw = 2131230868;
    public static final int calculate_draw = 2131230867;
    /**
     * cancel (2131230887) is one above sure (…886), whereas bt_cancle1 (…895) is one below
     * bt_sure1 (…896). The relative order of the pair's values is not the same in the two cases,
     * so no code should depend on which member of a pair is smaller.
     */
    public static final int cancel = 2131230887;
    public static final int cb_agreement = 2131231211;
    public static final int cb_auction = 2131231394;
    public static final int cb_check = 2131231126;
    public static final int cb_draw = 2131230866;
    public static final int cb_ehelp = 2131231217;
    public static final int cb_licha = 2131230856;
    public static final int cb_price = 2131231396;
    public static final int cb_recharge = 2131230864;
    public static final int cb_shop = 2131230862;
    public static final int cb_showPwd = 2131231192;
    public static final int cb_tra = 2131230858;
    public static final int cb_transfer = 2131230860;
    public static final int change1 = 2131231261;
    public static final int change2 = 2131231267;
    public static final int checkbox = 2131230787;
    /**
     * circle1 through circle3 alternate with the vertical_bar fields. circle1 is 2131231222,
     * vertical_bar1 …223, circle2 …224, vertical_bar2 …225 and circle3 …226. The circles therefore
     * step by 2, not 1.
     */
    public static final int circle1 = 2131231222;
    public static final int circle2 = 2131231224;
    public static final int circle3 = 2131231226;
    public static final int closeBtn = 2131231194;
    public static final int code_bank = 2131230945;
    public static final int code_bank_btn = 2131230946;
    public static final int code_editText = 2131231183;
    public static final int code_invest = 2131231157;
    public static final int code_leon = 2131231159;
    public static final int code_leon_text = 2131231158;
    public static final int collapseActionView = 2131230740;
    public static final int commitBtn = 2131230838;
    public static final int common_psw = 2131231205;
    public static final int confirm = 2131231406;
    /**
     * newPwd, confirmNewPwd and modifyBtn form a consecutive triple at 2131230920–…922, and the 2
     * suffix repeats that shape at …931–…933. The 3 suffix sits at …977–…979 and the 4 suffix at
     * …969–…971, so suffix order and value order differ.
     */
    public static final int confirmNewPwd = 2131230921;
    public static final int confirmNewPwd2 = 2131230932;
    public static final int confirmNewPwd3 = 2131230978;
    public static final int confirmNewPwd4 = 2131230970;
    public static final int confirm_regist_password = 2131231207;
    /**
     * Two names can be compared against a view's int only by value. If two fields ever held the
     * same number, a switch using both as case labels would fail to compile, while if/else chains
     * would silently match the first one tested.
     */
    public static final int container = 2131230804;
    /**
     * accordion (2131230750) through zoomout (…761) is a run of twelve consecutive values in
     * alphabetical name order: accordion, cubein, cubeout, fliphorizontal, flipvertical,
     * rotatedown, rotateup, stack, standard, tablet, zoomin, zoomout.
     */
    public static final int cubein = 2131230751;
    public static final int cubeout = 2131230752;
    public static final int day = 2131231495;
    public static final int declare_webview = 2131230816;
    public static final int default_activity_button = 2131230782;
    public static final int dialog = 2131230744;
    public static final int disableHome = 2131230733;
    public static final int dropdown = 2131230745;
    public static final int ed_paypwd1 = 2131230894;
    public static final int edit1 = 2131231041;
    public static final int edit2 = 2131231042;
    public static final int edit_name = 2131231162;
    public static final int edit_payAmount = 2131231039;
    public static final int edit_phone = 2131231163;
    public static final int edit_query = 2131230790;
    /**
     * edit_question0 through edit_question6 are consecutive, 2131230981 to 2131230987. The field
     * with suffix i holds 2131230981 + i; for example edit_question4 = 2131230981 + 4 =
     * 2131230985.
     */
    public static final int edit_question0 = 2131230981;
    public static final int edit_question1 = 2131230982;
    public static final int edit_question2 = 2131230983;
    public static final int edit_question3 = 2131230984;
    public static final int edit_question4 = 2131230985;
    public static final int edit_question5 = 2131230986;
    public static final int edit_question6 = 2131230987;
    public static final int empty = 2131231181;
    public static final int end = 2131230747;
    public static final int enter_money = 2131231423;
    public static final int et_area = 2131231180;
    public static final int et_bigproday = 2131231113;
    public static final int et_bigrate = 2131231109;
    public static final int et_constrution = 2131231178;
    public static final int et_feedback = 2131230817;
    public static final int et_giftmoney = 2131231340;
    public static final int et_giftnum = 2131231341;
    public static final int et_imgCode = 2131230958;
    public static final int et_littlemoney = 2131231106;
    public static final int et_littleproday = 2131231112;
    public static final int et_littlerate = 2131231108;
    public static final int et_money = 2131231397;
    public static final int et_msgCode = 2131230964;
    public static final int et_newBinkPhone = 2131230963;
    public static final int et_part = 2131231315;
    public static final int et_paypwd = 2131231342;
    public static final int et_reason = 2131231235;
    public static final int expand_activities_button = 2131230780;
    public static final int expanded_menu = 2131230786;
    public static final int findByMobile = 2131230935;
    public static final int findByMobileBtn = 2131230929;
    public static final int findBySecQue = 2131230936;
    public static final int findBySecQueBtn = 2131230923;
    public static final int fliphorizontal = 2131230753;
    public static final int flipvertical = 2131230754;
    public static final int fly_layout = 2131230998;
    public static final int fly_pro = 2131231134;
    public static final int frame1 = 2131230808;
    public static final int getCodeBtn = 2131231184;
    public static final int getCodeBtn2 = 2131230953;
    public static final int getMsgBtn = 2131231187;
    public static final int get_sub_branch_bank = 2131230989;
    public static final int get_verification_code = 2131231210;
    public static final int gpv = 2131230803;
    public static final int head = 2131231371;
    public static final int header = 2131231547;
    public static final int header_title = 2131231460;
    public static final int hide_layout1 = 2131231232;
    public static final int hide_layout2 = 2131231269;
    public static final int hide_text1_1 = 2131231262;
    public static final int hide_text1_2 = 2131231263;
    public static final int hide_text1_3 = 2131231264;
    public static final int hide_text1_4 = 2131231265;
    public static final int hide_text2_1 = 2131231270;
    public static final int hide_text2_2 = 2131231271;
    public static final int hide_text2_3 = 2131231272;
    public static final int hide_text2_4 = 2131231273;
    /**
     * home (2131230722) belongs to a low block. It starts with np__increment (…720) and
     * np__decrement (…721) and continues through action_bar_activity_content (…723),
     * action_menu_divider (…724), action_menu_presenter (…725), progress_circular (…726),
     * progress_horizontal (…727), tag_banner (…728) and autoswith (…729).
     */
    public static final int home = 2131230722;
    public static final int homeAsUp = 2131230734;
    public static final int hour = 2131231496;
    public static final int icon = 2131230784;
    /**
     * A field may be called simply id. It is reached as ViewIds.id and holds 2131231258, between
     * iv_fina (…257) and text2_4 (…259).
     */
    public static final int id = 2131231258;
    public static final int id_drawerLayout = 2131230828;
    public static final int id_right_menu = 2131230835;
    public static final int idcard_editText = 2131231188;
    public static final int idcard_editText_parent = 2131230962;
    public static final int ifRoom = 2131230741;
    public static final int image = 2131230781;
    /**
     * The imageView suffixes do not follow value order. imageView2 is 2131231335, imageView3 …336,
     * imageView1 …337 and imageView0 …338, so the values fall as the suffix rises from 0 to 2.
     */
    public static final int imageView0 = 2131231338;
    public static final int imageView1 = 2131231337;
    public static final int imageView2 = 2131231335;
    public static final int imageView3 = 2131231336;
    public static final int img = 2131231032;
    public static final int img1 = 2131230805;
    public static final int img_mycode = 2131231281;
    public static final int includetitle = 2131230997;
    public static final int indicator = 2131230839;
    public static final int invest_code = 2131231208;
    public static final int items = 2131231461;
    public static final int iv_account = 2131231045;
    public static final int iv_add = 2131231316;
    public static final int iv_count = 2131231311;
    public static final int iv_cut = 2131231314;
    public static final int iv_dai = 2131231078;
    public static final int iv_dai1 = 2131231087;
    public static final int iv_daoqi = 2131231091;
    public static final int iv_daoqi1 = 2131231101;
    public static final int iv_delete = 2131231339;
    public static final int iv_denge = 2131231097;
    public static final int iv_denge1 = 2131231105;
    public static final int iv_dot = 2131231457;
    public static final int iv_fina = 2131231257;
    public static final int iv_image = 2131231438;
    public static final int iv_kuai = 2131231084;
    public static final int iv_li = 2131231081;
    public static final int iv_li1 = 2131231089;
    public static final int iv_meiyue = 2131231094;
    public static final int iv_meiyue1 = 2131231103;
    public static final int iv_money = 2131231334;
    public static final int iv_name = 2131230911;
    public static final int iv_piao = 2131231075;
    public static final int iv_proimg = 2131231470;
    public static final int iv_red = 2131231387;
    public static final int iv_repay = 2131231467;
    public static final int iv_reward = 2131231020;
    public static final int iv_rewardnew = 2131231135;
    /**
     * iv_select (2131230904) and iv_selelct (2131231130) are two separate constants whose names
     * differ by letters. A call that passes the wrong one still compiles and yields the other
     * number.
     */
    public static final int iv_select = 2131230904;
    public static final int iv_selelct = 2131231130;
    public static final int iv_show = 2131230915;
    public static final int iv_title = 2131231019;
    public static final int iv_tt = 2131230848;
    public static final int label1 = 2131230897;
    public static final int lastUpdate = 2131231475;
    public static final int layout = 2131231161;
    public static final int layout002 = 2131231373;
    public static final int layout003 = 2131231376;
    public static final int layout1 = 2131230820;
    public static final int layout2 = 2131230822;
    public static final int layout2_2 = 2131230937;
    public static final int layout3 = 2131230824;
    public static final int layout4 = 2131230938;
    public static final int layout5 = 2131231266;
    public static final int layout_detail = 2131231499;
    public static final int layout_mycust = 2131231602;
    public static final int layout_psw_strength = 2131231203;
    public static final int layout_shop_amoount = 2131231278;
    public static final int layout_shop_profit = 2131231275;
    public static final int layout_transfer = 2131231410;
    public static final int line = 2131231156;
    public static final int linear_layout_1 = 2131231477;
    public static final int linear_layout_2 = 2131231228;
    public static final int linear_layout_3 = 2131231230;
    public static final int list = 2131230814;
    /**
     * listMode (2131230730), normal (…731) and tabMode (…732) are consecutive. They are followed
     * by disableHome (…733) through useLogo (…738).
     */
    public static final int listMode = 2131230730;
    public static final int listView = 2131231231;
    public static final int listView1 = 2131230991;
    public static final int listView2 = 2131230992;
    public static final int list_item = 2131230783;
    public static final int lly_account = 2131231047;
    public static final int lly_activity = 2131231327;
    public static final int lly_amount = 2131231049;
    public static final int lly_amount1 = 2131231132;
    public static final int lly_auction = 2131231393;
    public static final int lly_back = 2131230912;
    public static final int lly_bg = 2131231120;
    public static final int lly_content = 2131231028;
    public static final int lly_detailcontent = 2131231027;
    public static final int lly_draw = 2131230865;
    public static final int lly_ehelp = 2131231216;
    public static final int lly_endtime = 2131231392;
    public static final int lly_exeplisit = 2131231058;
    public static final int lly_guestpwd = 2131231070;
    public static final int lly_invest = 2131231325;
    public static final int lly_left = 2131231399;
    public static final int lly_licha = 2131230855;
    public static final int lly_main = 2131231073;
    public static final int lly_main_product = 2131231454;
    public static final int lly_money = 2131231056;
    public static final int lly_myauto = 2131231059;
    public static final int lly_myexep = 2131231057;
    public static final int lly_name = 2131231378;
    public static final int lly_name1 = 2131231380;
    public static final int lly_price = 2131231395;
    public static final int lly_proday = 2131231111;
    public static final int lly_profit = 2131231463;
    public static final int lly_promain = 2131231310;
    public static final int lly_receive = 2131231350;
    public static final int lly_recharge = 2131230863;
    public static final int lly_security = 2131231055;
    public static final int lly_select = 2131231129;
    public static final int lly_shop = 2131230861;
    public static final int lly_starttime = 2131231391;
    public static final int lly_sub = 2131231346;
    public static final int lly_time = 2131231464;
    public static final int lly_tra = 2131230857;
    public static final int lly_train = 2131231303;
    public static final int lly_transfer = 2131230859;
    public static final int lly_type2 = 2131231099;
    /**
     * The lly_type, iv_ and tv_type fields interleave in threes. lly_typepiao is 2131231074,
     * iv_piao …075 and tv_type1 …076. lly_typedai, iv_dai and tv_type2 follow at …077–…079,
     * lly_typeli, iv_li and tv_type3 at …080–…082, and lly_typekuai, iv_kuai and tv_type4 at
     * …083–…085.
     */
    public static final int lly_typedai = 2131231077;
    public static final int lly_typedai1 = 2131231086;
    public static final int lly_typedaoqi = 2131231090;
    public static final int lly_typedaoqi1 = 2131231100;
    public static final int lly_typedenge = 2131231096;
    public static final int lly_typedenge1 = 2131231104;
    public static final int lly_typekuai = 2131231083;
    public static final int lly_typeli = 2131231080;
    public static final int lly_typeli1 = 2131231088;
    public static final int lly_typemeiyue = 2131231093;
    public static final int lly_typemeiyue1 = 2131231102;
    public static final int lly_typepiao = 2131231074;
    public static final int lly_viewGroup = 2131231072;
    public static final int loadFull = 2131231445;
    public static final int load_more = 2131231444;
    public static final int loading = 2131231448;
    public static final int loadingImageView = 2131231471;
    public static final int location3_leon = 2131231152;
    public static final int location_leon = 2131231151;
    public static final int lock_indicator = 2131230811;
    public static final int login_name = 2131231196;
    public static final int login_pwd = 2131231197;
    /**
     * lv_WithdrawHistory (2131231436) and tv_withdrawhistory (2131231013) differ in prefix and
     * letter case. Java names are case-sensitive, so only the exact spelling resolves.
     */
    public static final int lv_WithdrawHistory = 2131231436;
    public static final int lv_auto = 2131231119;
    public static final int lv_gift = 2131230902;
    public static final int lv_moneylist = 2131231221;
    public static final int lv_news = 2131230827;
    public static final int lv_order = 2131231125;
    public static final int lv_product = 2131231333;
    public static final int lv_producthistory = 2131231330;
    public static final int lv_transferlist = 2131231147;
    public static final int mWebView1 = 2131230815;
    public static final int main_radio = 2131230829;
    public static final int man_leon = 2131231142;
    public static final int map = 2131231175;
    public static final int middle = 2131230748;
    public static final int min = 2131231497;
    public static final int mobile_verify_code = 2131230950;
    public static final int modifyBtn = 2131230922;
    public static final int modifyBtn2 = 2131230933;
    public static final int modifyBtn3 = 2131230979;
    public static final int modifyBtn4 = 2131230971;
    public static final int modifyBtn5 = 2131230948;
    public static final int money = 2131231360;
    public static final int money_leon = 2131231144;
    /**
     * timePicker1 (2131231492) is followed directly by year (…493), month (…494), day (…495), hour
     * (…496) and min (…497). Here the values rise from largest unit to smallest, not
     * alphabetically.
     */
    public static final int month = 2131231494;
    public static final int more = 2131231447;
    public static final int msg = 2131230885;
    public static final int msg_editText = 2131231186;
    public static final int myProgressBar = 2131230846;
    public static final int my_layout1 = 2131230939;
    public static final int my_layout2 = 2131230967;
    public static final int my_layout3 = 2131230972;
    public static final int my_layout4 = 2131230916;
    public static final int my_layout5 = 2131230924;
    public static final int my_layout6 = 2131230930;
    public static final int my_layout7 = 2131231149;
    public static final int name_editText = 2131231182;
    public static final int name_leon = 2131231141;
    public static final int never = 2131230742;
    /**
     * Among the password fields, oldPwd (2131230976) sits just before newPwd3 (…977), and oldPwd2
     * (…968) just before newPwd4 (…969). The numeric suffixes of the old and new fields do not
     * line up, so code must not derive one name's suffix from another's.
     */
    public static final int newPwd = 2131230920;
    public static final int newPwd2 = 2131230931;
    public static final int newPwd3 = 2131230977;
    public static final int newPwd4 = 2131230969;
    public static final int nextStepBtn = 2131230928;
    public static final int next_leon = 2131231146;
    public static final int next_step = 2131231171;
    public static final int noData = 2131231446;
    public static final int none = 2131230749;
    public static final int normal = 2131230731;
    /**
     * np__increment (2131230720) is one below np__decrement (…721) and is the smallest value in
     * the table. np__numberpicker_input, by contrast, is far away at 2131231459.
     */
    public static final int np__decrement = 2131230721;
    public static final int np__increment = 2131230720;
    public static final int np__numberpicker_input = 2131231459;
    public static final int oldPwd = 2131230976;
    public static final int oldPwd2 = 2131230968;
    public static final int pager = 2131230840;
    public static final int pager_advertise = 2131231133;
    public static final int pager_guide_page = 2131230825;
    public static final int pager_main = 2131231123;
    public static final int password_editText1 = 2131231190;
    public static final int password_editText2 = 2131231191;
    public static final int paywd = 2131231405;
    public static final int pb_progress = 2131231062;
    public static final int percent_transfer = 2131231500;
    public static final int periods_num = 2131231420;
    public static final int phoneNum = 2131230954;
    public static final int phone_leon = 2131231145;
    /**
     * picker1, picker2 and picker3 are consecutive at 2131230889–…891, just after progress (…888)
     * and cancel (…887).
     */
    public static final int picker1 = 2131230889;
    public static final int picker2 = 2131230890;
    public static final int picker3 = 2131230891;
    public static final int pro_name = 2131231407;
    public static final int pro_reward = 2131231408;
    public static final int progress = 2131230888;
    public static final int progressBar1 = 2131230854;
    public static final int progress_bar = 2131231236;
    public static final int progress_bar_parent = 2131231558;
    public static final int progress_circular = 2131230726;
    public static final int progress_frame = 2131231490;
    public static final int progress_horizontal = 2131230727;
    /**
     * promoter_frame (2131231489), progress_frame (…490) and status_msg (…491) are consecutive.
     * The next value, …492, is timePicker1.
     */
    public static final int promoter_frame = 2131231489;
    public static final int pullLayout = 2131231017;
    /**
     * A loading-related run follows: pull_to_refresh_progress (2131231443), load_more (…444),
     * loadFull (…445), noData (…446), more (…447) and loading (…448). Note loadFull and load_more
     * are distinct names one apart in value.
     */
    public static final int pull_to_refresh_progress = 2131231443;
    public static final int pwd1Btn = 2131231185;
    public static final int pwd2Btn = 2131231189;
    public static final int pwd3Btn = 2131231193;
    public static final int pwdManageBtn = 2131230836;
    public static final int radio = 2131230789;
    /**
     * radio0 through radio4 are consecutive at 2131230830–…834, with main_radio one below at …829.
     * The bare name radio is unrelated at …789.
     */
    public static final int radio0 = 2131230830;
    public static final int radio1 = 2131230831;
    public static final int radio2 = 2131230832;
    public static final int radio3 = 2131230833;
    public static final int radio4 = 2131230834;
    public static final int radiogroup = 2131231014;
    public static final int rate = 2131231364;
    public static final int reason = 2131230898;
    public static final int recharge1Btn = 2131230841;
    public static final int reduce = 2131231598;
    /**
     * refreshing (2131231473), tip (…474), lastUpdate (…475) and arrow (…476) are consecutive even
     * though their names are spread across the alphabetical list.
     */
    public static final int refreshing = 2131231473;
    public static final int regetBtn = 2131230919;
    public static final int regetBtn2 = 2131230975;
    public static final int regist_password = 2131231202;
    public static final int regist_phonenumber = 2131231201;
    public static final int regist_verification_code = 2131231209;
    public static final int relogin = 2131230892;
    public static final int repay_type = 2131231417;
    public static final int resource_leon = 2131231155;
    public static final int rlt_maintitle = 2131231449;
    public static final int rly_bac = 2131231044;
    public static final int rly_main = 2131231437;
    public static final int rly_mainbg = 2131231451;
    public static final int rly_version = 2131231385;
    public static final int rotatedown = 2131230755;
    public static final int rotateup = 2131230756;
    public static final int row211 = 2131231002;
    public static final int row221 = 2131231004;
    public static final int row231 = 2131231006;
    public static final int row2_leon = 2131231154;
    public static final int row_leon = 2131231150;
    public static final int rp = 2131231332;
    public static final int rp_progress = 2131231324;
    public static final int rsc_main = 2131231195;
    public static final int save_pwd = 2131231198;
    public static final int sc_main = 2131231200;
    public static final int scv_main = 2131231060;
    public static final int search = 2131231043;
    public static final int search_badge = 2131230792;
    public static final int search_bar = 2131230791;
    public static final int search_button = 2131230793;
    public static final int search_close_btn = 2131230798;
    public static final int search_edit_frame = 2131230794;
    public static final int search_go_btn = 2131230800;
    public static final int search_mag_icon = 2131230795;
    public static final int search_plate = 2131230796;
    public static final int search_src_text = 2131230797;
    public static final int search_text = 2131231533;
    public static final int search_voice_btn = 2131230801;
    public static final int secManageBtn = 2131230837;
    /**
     * secretQuestion1 to secretQuestion3 hold 2131230925–…927. nextStepBtn (…928) and
     * findByMobileBtn (…929) follow immediately.
     */
    public static final int secretQuestion1 = 2131230925;
    public static final int secretQuestion2 = 2131230926;
    public static final int secretQuestion3 = 2131230927;
    public static final int section = 2131231531;
    public static final int select_bank = 2131230949;
    public static final int set_province_city = 2131230988;
    public static final int shortcut = 2131230788;
    /**
     * disableHome (2131230733), homeAsUp (…734), showCustom (…735), showHome (…736), showTitle
     * (…737) and useLogo (…738) are consecutive in alphabetical order.
     */
    public static final int showCustom = 2131230735;
    public static final int showHome = 2131230736;
    public static final int showTel = 2131230961;
    public static final int showTitle = 2131230737;
    public static final int slideBar = 2131231534;
    public static final int slider_container = 2131230813;
    public static final int split_action_bar = 2131230772;
    public static final int stack = 2131230757;
    public static final int standard = 2131230758;
    public static final int startTime = 2131231366;
    public static final int state = 2131230994;
    /**
     * state1, state2 and state3 are not consecutive: they hold 2131231422, …425 and …427. The bare
     * state is far off at 2131230994.
     */
    public static final int state1 = 2131231422;
    public static final int state2 = 2131231425;
    public static final int state3 = 2131231427;
    public static final int status_msg = 2131231491;
    public static final int strong_psw = 2131231206;
    public static final int submit_area = 2131230799;
    public static final int success_tips = 2131231172;
    public static final int sure = 2131230886;
    public static final int switchbutton = 2131230821;
    public static final int tabMode = 2131230732;
    public static final int table1 = 2131231018;
    public static final int tableLayout = 2131231033;
    public static final int tablet = 2131230759;
    public static final int tag_banner = 2131230728;
    /**
     * tail, tail1, tail2 and tail3 are consecutive at 2131231167–…170. next_step (…171) and
     * success_tips (…172) follow.
     */
    public static final int tail = 2131231167;
    public static final int tail1 = 2131231168;
    public static final int tail2 = 2131231169;
    public static final int tail3 = 2131231170;
    public static final int targetAccount = 2131230934;
    public static final int targetBankCard = 2131230940;
    public static final int targetPhoneNum = 2131230917;
    public static final int targetPhoneNum2 = 2131230973;
    public static final int targetPhoneNum3 = 2131230951;
    public static final int tbl_content = 2131231001;
    public static final int text = 2131230990;
    public static final int text0001 = 2131231442;
    public static final int text1 = 2131230806;
    /**
     * text9 through text22 form one unbroken run, text9 = 2131231237 up to text22 = 2131231250. So
     * textN = 2131231228 + N for N from 9 to 22; for example text15 = 2131231228 + 15 =
     * 2131231243. The lower text1, text2 (…806/…807) and text3 (…812) are outside that formula.
     */
    public static final int text10 = 2131231238;
    public static final int text101 = 2131230999;
    public static final int text102 = 2131231000;
    public static final int text11 = 2131231239;
    public static final int text12 = 2131231240;
    public static final int text13 = 2131231241;
    public static final int text14 = 2131231242;
    public static final int text15 = 2131231243;
    public static final int text16 = 2131231244;
    public static final int text17 = 2131231245;
    public static final int text18 = 2131231246;
    public static final int text19 = 2131231247;
    public static final int text2 = 2131230807;
    public static final int text20 = 2131231248;
    public static final int text21 = 2131231249;
    public static final int text212 = 2131231003;
    public static final int text22 = 2131231250;
    public static final int text222 = 2131231005;
    public static final int text232 = 2131231007;
    /**
     * text2_1 to text2_3 (2131231251–…253) and text3_1 to text3_3 (…254–…256) continue right after
     * text22. text2_4 (…259) and text3_4 (…260) are separated from them by iv_fina (…257) and id
     * (…258).
     */
    public static final int text2_1 = 2131231251;
    public static final int text2_2 = 2131231252;
    public static final int text2_3 = 2131231253;
    public static final int text2_4 = 2131231259;
    public static final int text3 = 2131230812;
    public static final int text3_1 = 2131231254;
    public static final int text3_2 = 2131231255;
    public static final int text3_3 = 2131231256;
    public static final int text3_4 = 2131231260;
    public static final int text4 = 2131230947;
    public static final int text4_1 = 2131231290;
    public static final int text4_2 = 2131231291;
    public static final int text5 = 2131230996;
    public static final int text6 = 2131231029;
    public static final int text7 = 2131231030;
    public static final int text7_1 = 2131231233;
    public static final int text8 = 2131231031;
    public static final int text8_1 = 2131231234;
    public static final int text9 = 2131231237;
    /**
     * text_1 (2131231368) differs from text1 (2131230806) only by the underscore. text_3 and
     * text_4 jump to …374/…375, skipping over layout002 (…373) and others.
     */
    public static final int text_1 = 2131231368;
    /**
     * text_1_1 through text_5_2 are eleven consecutive values, 2131231292 to 2131231302. The order
     * is 1_1, 1_2, 1_3, 2_1, 2_2, 3_1, 3_2, 4_1, 4_2, 5_1, 5_2, so only the first group has a
     * third member.
     */
    public static final int text_1_1 = 2131231292;
    public static final int text_1_2 = 2131231293;
    public static final int text_1_3 = 2131231294;
    public static final int text_2 = 2131231369;
    public static final int text_2_1 = 2131231295;
    public static final int text_2_2 = 2131231296;
    public static final int text_3 = 2131231374;
    public static final int text_3_1 = 2131231297;
    public static final int text_3_2 = 2131231298;
    public static final int text_4 = 2131231375;
    public static final int text_4_1 = 2131231299;
    public static final int text_4_2 = 2131231300;
    public static final int text_5_1 = 2131231301;
    public static final int text_5_2 = 2131231302;
    public static final int time = 2131231362;
    public static final int timePicker1 = 2131231492;
    public static final int time_leon = 2131231153;
    public static final int tip = 2131231474;
    public static final int title = 2131230785;
    public static final int tly_title = 2131231450;
    public static final int top = 2131230767;
    public static final int top_action_bar = 2131230774;
    public static final int trans_type = 2131231419;
    public static final int transfer_activityDetail = 2131231434;
    public static final int transfer_balance = 2131231429;
    public static final int transfer_currentPrice = 2131231418;
    public static final int transfer_deadline = 2131231413;
    public static final int transfer_endTime = 2131231421;
    public static final int transfer_fee = 2131231415;
    public static final int transfer_increaseMoney = 2131231431;
    public static final int transfer_name = 2131231416;
    public static final int transfer_peopleNum = 2131231432;
    public static final int transfer_percent = 2131231411;
    public static final int transfer_principal = 2131231412;
    public static final int transfer_profit = 2131231414;
    public static final int transfer_projectDetail = 2131231435;
    public static final int transfer_startMoney = 2131231430;
    public static final int transfer_startTime = 2131231426;
    public static final int transfer_state = 2131231506;
    public static final int triangle = 2131230764;
    public static final int ttj_et_ll_cont = 2131231597;
    public static final int ttj_input_edit = 2131231610;
    public static final int ttj_input_label = 2131231609;
    public static final int ttj_input_ll = 2131231608;
    public static final int ttj_linearlayout = 2131231606;
    public static final int ttj_relativelayout = 2131231603;
    public static final int tv0 = 2131231372;
    public static final int tv1 = 2131230878;
    /**
     * The transfer tv fields are not in suffix order. tv1_transfer is 2131231409, while
     * tv3_transfer is …501, tv2_transfer …502, tv5_transfer …503, tv6_transfer …504 and
     * tv4_transfer …505.
     */
    public static final int tv1_transfer = 2131231409;
    public static final int tv2 = 2131230879;
    public static final int tv2_transfer = 2131231502;
    public static final int tv3 = 2131230880;
    public static final int tv3_transfer = 2131231501;
    public static final int tv4 = 2131231377;
    public static final int tv4_transfer = 2131231505;
    public static final int tv5_transfer = 2131231503;
    public static final int tv6_transfer = 2131231504;
    /**
     * tv_01, tv_02, tv_05 and tv_03 interleave with other names. In value order they run tv_01
     * (2131231359), money (…360), tv_02 (…361), time (…362), tv_05 (…363), rate (…364), tv_03
     * (…365) and startTime (…366).
     */
    public static final int tv_01 = 2131231359;
    public static final int tv_02 = 2131231361;
    public static final int tv_03 = 2131231365;
    public static final int tv_05 = 2131231363;
    public static final int tv_1 = 2131230881;
    public static final int tv_1_1 = 2131231478;
    public static final int tv_1_2 = 2131231479;
    public static final int tv_2 = 2131230882;
    public static final int tv_2_1 = 2131231229;
    public static final int tv_2_2 = 2131231480;
    public static final int tv_3 = 2131231227;
    public static final int tv_3_1 = 2131231483;
    public static final int tv_3_2 = 2131231484;
    public static final int tv_3_3 = 2131231485;
    public static final int tv_aboutUs = 2131231383;
    /**
     * tv_accont (2131231048) and tv_account (2131231061) are separate constants whose names differ
     * by one letter, so each must be spelled exactly as declared.
     */
    public static final int tv_accont = 2131231048;
    public static final int tv_account = 2131231061;
    public static final int tv_activity = 2131231328;
    public static final int tv_activitytime = 2131230875;
    public static final int tv_agree = 2131230843;
    public static final int tv_agreement = 2131231127;
    public static final int tv_agreement1 = 2131231212;
    public static final int tv_agreement2 = 2131231213;
    public static final int tv_agreement3 = 2131231214;
    public static final int tv_agreement4 = 2131231215;
    public static final int tv_amount = 2131231050;
    public static final int tv_autorule = 2131230877;
    public static final int tv_balance = 2131231508;
    public static final int tv_bankname = 2131231612;
    public static final int tv_banlabce1 = 2131231507;
    public static final int tv_bestnum = 2131231352;
    public static final int tv_bigacttime = 2131231116;
    public static final int tv_bindedPhone = 2131230955;
    public static final int tv_cal = 2131231312;
    public static final int tv_changeBindPhone = 2131230956;
    public static final int tv_charge = 2131231611;
    public static final int tv_code = 2131230914;
    public static final int tv_codename = 2131230913;
    public static final int tv_common_title = 2131230883;
    public static final int tv_contact_us = 2131231384;
    public static final int tv_countmoney = 2131231343;
    public static final int tv_createtime = 2131230876;
    public static final int tv_delete = 2131231440;
    public static final int tv_earning = 2131230908;
    public static final int tv_ehelp = 2131231218;
    public static final int tv_ehlepshow = 2131231219;
    public static final int tv_empty = 2131230993;
    public static final int tv_endtime = 2131231038;
    public static final int tv_exitLogin = 2131231389;
    public static final int tv_exitLogin1 = 2131231390;
    public static final int tv_fee = 2131231306;
    public static final int tv_feedBack = 2131231388;
    public static final int tv_firstmoney = 2131231465;
    public static final int tv_forgetpaypwd = 2131230901;
    public static final int tv_freezeamount = 2131231051;
    public static final int tv_fulltype = 2131231319;
    public static final int tv_getmoney = 2131231021;
    public static final int tv_getprofit = 2131231024;
    public static final int tv_gettime = 2131231035;
    public static final int tv_gift = 2131230903;
    public static final int tv_give = 2131231353;
    public static final int tv_guest = 2131230823;
    public static final int tv_history = 2131231122;
    public static final int tv_invest = 2131231326;
    public static final int tv_investmoney = 2131231305;
    public static final int tv_investtitle = 2131231404;
    public static final int tv_isTran = 2131231458;
    public static final int tv_lasttime = 2131230910;
    public static final int tv_left = 2131231401;
    public static final int tv_left_1 = 2131231400;
    public static final int tv_leftmoney = 2131230872;
    public static final int tv_leftredgift = 2131231347;
    public static final int tv_lefttext = 2131230818;
    public static final int tv_level = 2131231063;
    public static final int tv_line = 2131231462;
    public static final int tv_line1 = 2131231466;
    public static final int tv_line2 = 2131231012;
    public static final int tv_linetext = 2131231010;
    public static final int tv_littleacttime = 2131231115;
    public static final int tv_main_product = 2131231455;
    public static final int tv_main_product1 = 2131231456;
    public static final int tv_mes = 2131231345;
    public static final int tv_money = 2131230905;
    public static final int tv_moneyhelp = 2131231107;
    public static final int tv_msg = 2131231472;
    public static final int tv_name = 2131230869;
    public static final int tv_news = 2131231382;
    public static final int tv_now = 2131231121;
    public static final int tv_ordertime = 2131230906;
    public static final int tv_payhistory = 2131231011;
    public static final int tv_paymoney = 2131231307;
    public static final int tv_paywrongtips = 2131230899;
    public static final int tv_prod_name = 2131231136;
    public static final int tv_prod_name1 = 2131231137;
    public static final int tv_prod_profit = 2131231140;
    public static final int tv_prod_startmoney = 2131231139;
    public static final int tv_prod_time = 2131231138;
    public static final int tv_prodayhelp = 2131231114;
    public static final int tv_product = 2131231329;
    public static final int tv_productmoney = 2131231322;
    public static final int tv_productname = 2131231320;
    public static final int tv_profit = 2131230907;
    public static final int tv_progress = 2131231313;
    public static final int tv_proid = 2131231469;
    public static final int tv_protime = 2131230874;
    public static final int tv_protitle = 2131231468;
    public static final int tv_rate = 2131231308;
    public static final int tv_ratehelp = 2131231110;
    public static final int tv_receive = 2131231355;
    public static final int tv_receivenum = 2131231351;
    public static final int tv_reinput = 2131230900;
    public static final int tv_remoney = 2131231036;
    public static final int tv_repaytype = 2131230871;
    public static final int tv_repaytype1 = 2131231092;
    public static final int tv_repaytype2 = 2131231095;
    public static final int tv_repaytype3 = 2131231098;
    public static final int tv_secured = 2131231046;
    public static final int tv_show = 2131231124;
    /**
     * tv_showMsg (2131230957) and tv_showmsg (2131230980) differ only in letter case and hold
     * different values. Case-sensitive lookup keeps them apart.
     */
    public static final int tv_showMsg = 2131230957;
    public static final int tv_showmsg = 2131230980;
    public static final int tv_since = 2131231317;
    public static final int tv_starttime = 2131231037;
    public static final int tv_statu = 2131231613;
    public static final int tv_subtime = 2131230909;
    public static final int tv_suggest = 2131231403;
    public static final int tv_text = 2131231439;
    /**
     * tv_text1 through tv_text5 are consecutive, 2131230849 to 2131230853, just above iv_tt (…848)
     * and below progressBar1 (…854).
     */
    public static final int tv_text1 = 2131230849;
    public static final int tv_text2 = 2131230850;
    public static final int tv_text3 = 2131230851;
    public static final int tv_text4 = 2131230852;
    public static final int tv_text5 = 2131230853;
    public static final int tv_time = 2131231034;
    public static final int tv_time1 = 2131231321;
    public static final int tv_timetype = 2131231131;
    public static final int tv_title = 2131230893;
    /**
     * The field name is used exactly as declared and holds 2131231498, between min (…497) and
     * layout_detail (…499).
     */
    public static final int tv_title_234324324 = 2131231498;
    public static final int tv_trans = 2131231304;
    public static final int tv_transferfee = 2131231402;
    public static final int tv_transmoney = 2131231023;
    public static final int tv_transprofit = 2131231026;
    public static final int tv_trantype = 2131231323;
    public static final int tv_type = 2131230870;
    /**
     * tv_type1 through tv_type4 step by 3, holding 2131231076, …079, …082 and …085. That spacing
     * comes from the lly_type and iv_ fields that sit between them.
     */
    public static final int tv_type1 = 2131231076;
    public static final int tv_type2 = 2131231079;
    public static final int tv_type3 = 2131231082;
    public static final int tv_type4 = 2131231085;
    public static final int tv_uncolectamount = 2131231052;
    public static final int tv_unmoney = 2131231022;
    public static final int tv_unopen = 2131231356;
    public static final int tv_unprofit = 2131231025;
    public static final int tv_userName = 2131231379;
    public static final int tv_userName1 = 2131231381;
    public static final int tv_useramount = 2131231318;
    public static final int tv_versionUpdate = 2131231386;
    public static final int tv_withdrawhistory = 2131231013;
    public static final int tv_yearrate = 2131230873;
    public static final int tx1 = 2131231176;
    public static final int tx2 = 2131231177;
    public static final int tx3 = 2131231179;
    public static final int tx_charge_amount = 2131231279;
    public static final int tx_finance_amount = 2131231280;
    public static final int tx_mycode1 = 2131231282;
    public static final int tx_mycode2 = 2131231283;
    public static final int tx_shop_profit = 2131231277;
    public static final int tx_sp = 2131231276;
    /**
     * The umeng_common fields occupy 2131231523–…530 without gaps: icon_view,
     * notification_controller, rich_notification_continue, rich_notification_cancel, notification,
     * title, progress_text and progress_bar, in that value order.
     */
    public static final int umeng_common_icon_view = 2131231523;
    public static final int umeng_common_notification = 2131231527;
    public static final int umeng_common_notification_controller = 2131231524;
    public static final int umeng_common_progress_bar = 2131231530;
    public static final int umeng_common_progress_text = 2131231529;
    public static final int umeng_common_rich_notification_cancel = 2131231526;
    public static final int umeng_common_rich_notification_continue = 2131231525;
    public static final int umeng_common_title = 2131231528;
    /**
     * The umeng_socialize fields span 2131231509 to …583, but that stretch is shared with others.
     * search_text (…533), slideBar (…534), header (…547), webView (…557) and progress_bar_parent
     * (…558) sit inside it, so the prefix does not mark a closed numeric range.
     */
    public static final int umeng_socialize_alert_body = 2131231537;
    public static final int umeng_socialize_alert_button = 2131231539;
    public static final int umeng_socialize_alert_footer = 2131231538;
    public static final int umeng_socialize_avatar_imv = 2131231514;
    public static final int umeng_socialize_bind_cancel = 2131231546;
    public static final int umeng_socialize_bind_douban = 2131231544;
    public static final int umeng_socialize_bind_no_tip = 2131231545;
    public static final int umeng_socialize_bind_qzone = 2131231540;
    public static final int umeng_socialize_bind_renren = 2131231543;
    public static final int umeng_socialize_bind_sina = 2131231542;
    public static final int umeng_socialize_bind_tel = 2131231541;
    public static final int umeng_socialize_first_area = 2131231550;
    public static final int umeng_socialize_first_area_title = 2131231549;
    public static final int umeng_socialize_follow = 2131231555;
    public static final int umeng_socialize_follow_check = 2131231556;
    public static final int umeng_socialize_follow_layout = 2131231562;
    public static final int umeng_socialize_full_alert_dialog_divider = 2131231553;
    public static final int umeng_socialize_full_alert_dialog_item_icon = 2131231516;
    public static final int umeng_socialize_full_alert_dialog_item_status = 2131231518;
    public static final int umeng_socialize_full_alert_dialog_item_text = 2131231517;
    public static final int umeng_socialize_line_serach = 2131231532;
    public static final int umeng_socialize_list_fds = 2131231511;
    public static final int umeng_socialize_list_fds_root = 2131231513;
    public static final int umeng_socialize_list_progress = 2131231512;
    public static final int umeng_socialize_list_recently_fds_root = 2131231510;
    public static final int umeng_socialize_location_ic = 2131231564;
    public static final int umeng_socialize_location_progressbar = 2131231565;
    public static final int umeng_socialize_platforms_lv = 2131231521;
    public static final int umeng_socialize_platforms_lv_second = 2131231522;
    public static final int umeng_socialize_post_fetch_image = 2131231572;
    public static final int umeng_socialize_progress = 2131231535;
    public static final int umeng_socialize_second_area = 2131231552;
    public static final int umeng_socialize_second_area_title = 2131231551;
    public static final int umeng_socialize_share_at = 2131231566;
    public static final int umeng_socialize_share_bottom_area = 2131231561;
    public static final int umeng_socialize_share_edittext = 2131231570;
    public static final int umeng_socialize_share_info = 2131231520;
    public static final int umeng_socialize_share_location = 2131231563;
    public static final int umeng_socialize_share_previewImg = 2131231567;
    public static final int umeng_socialize_share_previewImg_progressbar = 2131231569;
    public static final int umeng_socialize_share_previewImg_remove = 2131231568;
    public static final int umeng_socialize_share_root = 2131231559;
    public static final int umeng_socialize_share_titlebar = 2131231560;
    public static final int umeng_socialize_share_word_num = 2131231571;
    public static final int umeng_socialize_shareboard_image = 2131231573;
    public static final int umeng_socialize_shareboard_pltform_name = 2131231574;
    public static final int umeng_socialize_spinner_img = 2131231575;
    public static final int umeng_socialize_spinner_txt = 2131231576;
    public static final int umeng_socialize_switcher = 2131231509;
    public static final int umeng_socialize_text_view = 2131231515;
    public static final int umeng_socialize_tipinfo = 2131231536;
    public static final int umeng_socialize_title = 2131231519;
    public static final int umeng_socialize_title_bar_leftBt = 2131231577;
    public static final int umeng_socialize_title_bar_middleTv = 2131231578;
    public static final int umeng_socialize_title_bar_middle_tab = 2131231579;
    public static final int umeng_socialize_title_bar_rightBt = 2131231582;
    public static final int umeng_socialize_title_bar_rightBt_progress = 2131231583;
    public static final int umeng_socialize_title_middle_left = 2131231580;
    public static final int umeng_socialize_title_middle_right = 2131231581;
    public static final int umeng_socialize_titlebar = 2131231554;
    /**
     * The umeng_update fields are consecutive from umeng_update_frame (2131231584) through
     * umeng_update_id_ignore (…591). They run frame, wifi_indicator, id_close, content, id_check,
     * id_ok, id_cancel and id_ignore, directly after umeng_socialize_title_bar_rightBt_progress
     * (…583).
     */
    public static final int umeng_update_content = 2131231587;
    public static final int umeng_update_frame = 2131231584;
    public static final int umeng_update_id_cancel = 2131231590;
    public static final int umeng_update_id_check = 2131231588;
    public static final int umeng_update_id_close = 2131231586;
    public static final int umeng_update_id_ignore = 2131231591;
    public static final int umeng_update_id_ok = 2131231589;
    public static final int umeng_update_wifi_indicator = 2131231585;
    public static final int umeng_xp_ScrollView = 2131231548;
    public static final int underline = 2131230765;
    public static final int unit = 2131231600;
    public static final int up = 2131230775;
    public static final int useLogo = 2131230738;
    public static final int verificationCode = 2131230918;
    public static final int verificationCode2 = 2131230974;
    public static final int verificationCode3 = 2131230952;
    public static final int vertical_bar = 2131231607;
    /**
     * vertical_bar1 (2131231223) and vertical_bar2 (…225) alternate with the circle fields. The
     * bare vertical_bar is elsewhere, at 2131231607.
     */
    public static final int vertical_bar1 = 2131231223;
    public static final int vertical_bar2 = 2131231225;
    public static final int vgv_main = 2131230802;
    public static final int view1 = 2131230995;
    public static final int viewGroup = 2131230826;
    public static final int visibleline = 2131231268;
    public static final int vp_main = 2131231071;
    public static final int wbv_content = 2131230847;
    public static final int weak_psw = 2131231204;
    public static final int webView = 2131231557;
    public static final int withText = 2131230743;
    public static final int woman_leon = 2131231143;
    public static final int year = 2131231493;
    public static final int zoomin = 2131230760;
    public static final int zoomout = 2131230761;
    /**
     * From here on the fields are not alphabetical. msv1 to msv6 hold 2131231284–…289, just after
     * tx_mycode2 (…283) and before text4_1 (…290). Java ignores declaration order for constants,
     * so position here changes nothing.
     */
    public static final int msv1 = 2131231284;
    public static final int msv2 = 2131231285;
    public static final int msv3 = 2131231286;
    public static final int msv4 = 2131231287;
    public static final int msv5 = 2131231288;
    public static final int msv6 = 2131231289;
    /**
     * aasv1 to aasv6 are consecutive at 2131231064–…069, directly above tv_level (…063) and below
     * lly_guestpwd (…070).
     */
    public static final int aasv1 = 2131231064;
    public static final int aasv2 = 2131231065;
    public static final int aasv3 = 2131231066;
    public static final int aasv4 = 2131231067;
    public static final int aasv5 = 2131231068;
    public static final int aasv6 = 2131231069;
    /**
     * These short names fill the gaps among the ttj_ values. img2 is 2131231596, ttj_et_ll_cont
     * …597, reduce …598, edit …599, unit …600, add …601, layout_mycust …602, ttj_relativelayout
     * …603, key …604, btn …605 and ttj_linearlayout …606. Together they make one consecutive
     * stretch.
     */
    public static final int add = 2131231601;
    public static final int btn = 2131231605;
    public static final int img2 = 2131231596;
    public static final int key = 2131231604;
    public static final int edit = 2131231599;
    /**
     * FILL (2131230762) and STROKE (…763) use upper-case names yet are declared last. They sit
     * numerically right after zoomout (…761) and before triangle (…764) and underline (…765).
     */
    public static final int FILL = 2131230762;
    public static final int STROKE = 2131230763;
}

/*
 * Gives names to fixed int identifiers for the program's text entries, one public static final int
 * per entry, with no methods and no state that changes at run time. The class only names numbers;
 * it holds no text itself. Each initializer is a constant expression, so the Java compiler copies
 * the number into every class that reads the field, and a changed value only takes effect once
 * those classes are compiled again. The 477 fields are sorted by name in character order,
 * uppercase first, so fields that sit next to each other often hold numbers far apart.
 */
package com.welsavo;

/* String resource identifiers. */
public final class StringResourceIds {
    /**
     * Java names are case-sensitive, so Bridge_loan (2131034431) and bridge_loan (2131034175) are
     * two separate constants with different values. Writing the wrong case still compiles and
     * silently picks the other identifier. The same holds for Revolving_loan and revolving_loan.
     */
    public static final int Bridge_loan = 2131034431;
    /**
     * Because these fields are compile-time constants, they can serve as case labels in a switch.
     * Two labels with the same value in one switch would not compile. Within this group the name
     * order is not the value order: I_want_rong_zi is 2131034317, the _success entry is
     * 2131034318, and prompt1 and prompt2 follow at 2131034319 and 2131034320.
     */
    public static final int I_want_rong_zi = 2131034317;
    public static final int I_want_rong_zi_prompt1 = 2131034319;
    public static final int I_want_rong_zi_prompt2 = 2131034320;
    public static final int I_want_rong_zi_success = 2131034318;
    /**
     * Mis sorts before Mr by name, but Mr holds the smaller value (2131034328) and Mis the next
     * one (2131034329). They sit just after name (2131034327), so code that steps through numbers
     * must not assume alphabetical order.
     */
    public static final int Mis = 2131034329;
    public static final int Mr = 2131034328;
    /**
     * This field and Bridge_loan (2131034431) sit directly below cust_finance1 (2131034432). It
     * differs in case and value from revolving_loan (2131034176), so the capitalised spelling must
     * be used exactly.
     */
    public static final int Revolving_loan = 2131034430;
    /**
     * The fourteen UM-prefixed fields fill the block from 2131034575 to 2131034588 with no gaps.
     * The block is sorted by name, not value: UMAppUpdate, listed first, is 2131034583, and the
     * smallest, 2131034575, belongs to UMBreak_Network further down.
     */
    public static final int UMAppUpdate = 2131034583;
    public static final int UMBreak_Network = 2131034575;
    public static final int UMDialog_InstallAPK = 2131034587;
    public static final int UMGprsCondition = 2131034581;
    public static final int UMIgnore = 2131034585;
    public static final int UMNewVersion = 2131034577;
    public static final int UMNotNow = 2131034584;
    public static final int UMTargetSize = 2131034580;
    public static final int UMToast_IsUpdating = 2131034586;
    /**
     * UMUpdateCheck holds 2131034588, the largest value here. That is 16449059 below
     * Integer.MAX_VALUE (2147483647), so any offset added to these ids in int arithmetic must stay
     * under that margin or the sum wraps to a negative number.
     */
    public static final int UMUpdateCheck = 2131034588;
    public static final int UMUpdateContent = 2131034578;
    public static final int UMUpdateNow = 2131034582;
    public static final int UMUpdateSize = 2131034579;
    public static final int UMUpdateTitle = 2131034576;
    /**
     * The thirteen abc_ fields occupy 2131034113 to 2131034125 as one block. In value order it
     * starts with abc_action_mode_done (2131034113), which is listed fourth here by name, so the
     * listing order says nothing about the numbers.
     */
    public static final int abc_action_bar_home_description = 2131034114;
    public static final int abc_action_bar_up_description = 2131034115;
    public static final int abc_action_menu_overflow_description = 2131034116;
    public static final int abc_action_mode_done = 2131034113;
    public static final int abc_activity_chooser_view_see_all = 2131034123;
    public static final int abc_activitychooserview_choose_application = 2131034122;
    public static final int abc_searchview_description_clear = 2131034119;
    public static final int abc_searchview_description_query = 2131034118;
    public static final int abc_searchview_description_search = 2131034117;
    public static final int abc_searchview_description_submit = 2131034120;
    public static final int abc_searchview_description_voice = 2131034121;
    public static final int abc_shareactionprovider_share_with = 2131034125;
    public static final int abc_shareactionprovider_share_with_application = 2131034124;
    public static final int about_us = 2131034288;
    public static final int account = 2131034138;
    public static final int account_aggregate_amount = 2131034229;
    public static final int account_security_level_col = 2131034167;
    public static final int account_security_level_icon_contentdescript = 2131034168;
    public static final int action_settings = 2131034127;
    public static final int all = 2131034141;
    public static final int amount_frozen = 2131034231;
    public static final int amount_unit = 2131034208;
    public static final int annual_interest_rate = 2131034159;
    public static final int annual_yield = 2131034210;
    public static final int annual_yield_fm = 2131034215;
    public static final int annualized_interest_rates = 2131034483;
    /**
     * app_name holds 2131034112, the lowest value in the class. hello_world (2131034126) and
     * action_settings (2131034127) follow directly after the abc_ block.
     */
    public static final int app_name = 2131034112;
    /**
     * The base entry is 2131034305, and the numbered entries follow in step, so
     * application_requirementsN equals application_requirements + N for N from 1 to 3, with
     * application_requirements3 at 2131034308.
     */
    public static final int application_requirements = 2131034305;
    public static final int application_requirements1 = 2131034306;
    public static final int application_requirements2 = 2131034307;
    public static final int application_requirements3 = 2131034308;
    public static final int apply_fail = 2131034258;
    public static final int applying = 2131034255;
    public static final int assests_detail = 2131034143;
    public static final int authenticated = 2131034147;
    public static final int authentication = 2131034146;
    /**
     * The four authentication_ entries span 2131034171 to 2131034174, but in value order: realname
     * 171, mobile 172, bankcard 173, bankofdeposit 174. The alphabetical listing reverses part of
     * that order.
     */
    public static final int authentication_bankcard = 2131034173;
    public static final int authentication_bankofdeposit = 2131034174;
    public static final int authentication_mobile = 2131034172;
    public static final int authentication_realname = 2131034171;
    public static final int auto_login = 2131034152;
    public static final int avail = 2131034230;
    public static final int available_amount_detail = 2131034145;
    public static final int available_amount_fm = 2131034246;
    public static final int average_price = 2131034336;
    public static final int balance_hfm = 2131034253;
    public static final int bank_card_example = 2131034366;
    public static final int bank_card_num = 2131034383;
    public static final int bank_icon = 2131034445;
    public static final int bank_icon_comtentdescript = 2131034241;
    public static final int belong_addr = 2131034243;
    public static final int belong_subbranchofbank = 2131034244;
    /**
     * binding_bank_card (2131034358) and binding_bankcard (2131034359) differ only by an
     * underscore yet are distinct ids. modify_binding_phone and modify_bindingphone (2131034361
     * and 2131034362) form the same kind of pair, so the exact spelling decides which one is used.
     */
    public static final int binding_bank_card = 2131034358;
    public static final int binding_bankcard = 2131034359;
    public static final int binding_phone = 2131034360;
    public static final int bridge_loan = 2131034175;
    public static final int building_name = 2131034326;
    public static final int buy_agreement = 2131034180;
    public static final int buy_immediately = 2131034351;
    public static final int buy_success = 2131034227;
    public static final int calculate_result = 2131034479;
    public static final int cancel = 2131034131;
    public static final int capital_col = 2131034270;
    public static final int category = 2131034142;
    public static final int change_secrect_question = 2131034184;
    public static final int change_the_bank = 2131034186;
    public static final int check_my_account = 2131034190;
    public static final int choice_accountbank_please = 2131034423;
    public static final int choice_district_frist_please = 2131034421;
    public static final int choice_district_please = 2131034419;
    public static final int choice_else_way = 2131034462;
    public static final int choice_subbank_please = 2131034420;
    public static final int close = 2131034132;
    /**
     * com_facebook_loading holds 2131034574. That puts it between the last umeng_socialize_ value
     * (2131034573) and the first UM-prefixed value (2131034575).
     */
    public static final int com_facebook_loading = 2131034574;
    public static final int comfirm_buy = 2131034223;
    public static final int comfirm_withdraw_deposit = 2131034251;
    public static final int confirm = 2131034368;
    public static final int confirm_login_pwd = 2131034466;
    public static final int confirm_pay_pwd = 2131034470;
    public static final int confirm_trade_password = 2131034372;
    public static final int congratulation_buy_success = 2131034224;
    public static final int contact_client_manager = 2131034321;
    public static final int contact_us = 2131034289;
    public static final int contact_us_url = 2131034290;
    public static final int continue_attention_welsavo = 2131034225;
    public static final int continue_buy = 2131034226;
    public static final int cus_manager_photo = 2131034341;
    /**
     * cust_finance1 to cust_finance5 run from 2131034432 to 2131034436. The cust_finance_hide
     * entries go on straight after, from 2131034437 to 2131034440. The hide set has four members
     * against five, so no cust_finance_hide5 exists to pair with cust_finance5.
     */
    public static final int cust_finance1 = 2131034432;
    public static final int cust_finance2 = 2131034433;
    public static final int cust_finance3 = 2131034434;
    public static final int cust_finance4 = 2131034435;
    public static final int cust_finance5 = 2131034436;
    public static final int cust_finance_hide1 = 2131034437;
    public static final int cust_finance_hide2 = 2131034438;
    public static final int cust_finance_hide3 = 2131034439;
    public static final int cust_finance_hide4 = 2131034440;
    public static final int d = 2131034392;
    public static final int data_loaded_error_please_retry = 2131034418;
    /**
     * day (2131034299) is one above month (2131034298), and the next value, 2131034300, belongs to
     * rong_zi_step.
     */
    public static final int day = 2131034299;
    public static final int deadline = 2131034158;
    public static final int deadline_fm = 2131034162;
    public static final int deadline_month_fm = 2131034216;
    public static final int deposits_history = 2131034202;
    public static final int edit_text_icon_contentdescript = 2131034169;
    public static final int empty_mes = 2131034476;
    public static final int enter_withdraw_amount_please = 2131034422;
    public static final int equal_installments_of_principal_and_interest = 2131034166;
    public static final int exit_login = 2131034293;
    public static final int expiry_date_for_interest_col = 2131034267;
    public static final int fee_precentage_fm = 2131034412;
    public static final int feedback = 2131034292;
    public static final int financing = 2131034135;
    public static final int find_by_mobile = 2131034473;
    public static final int find_by_secret_question = 2131034474;
    public static final int find_pay_pwd = 2131034455;
    public static final int find_pwd = 2131034156;
    public static final int findpaypwd_alert = 2131034181;
    public static final int finished = 2131034257;
    public static final int forgot_logpwd_qm = 2131034153;
    public static final int frozen_amount_detail = 2131034144;
    public static final int frozen_amount_hfm = 2131034254;
    public static final int funds_management = 2131034237;
    public static final int gesture_pwd = 2131034450;
    public static final int get_authenticode = 2131034154;
    public static final int get_msg_security_code = 2131034461;
    public static final int get_security_code = 2131034370;
    public static final int hello_world = 2131034126;
    public static final int help = 2131034345;
    public static final int holding = 2131034256;
    public static final int home = 2131034133;
    public static final int home_annual_yield_hfm = 2131034349;
    public static final int home_recommand_text2_fm = 2131034350;
    /**
     * Only an int identifier is stored here, not the URL text it names. It sits at 2131034498,
     * between umeng_weixing_secret (2131034497) and tb_munion_tip_download_prefix (2131034499).
     */
    public static final int host_url = 2131034498;
    public static final int house_area = 2131034339;
    public static final int housing_estates_evaluate = 2131034322;
    public static final int housing_estates_evaluate_price = 2131034333;
    public static final int housing_estates_evaluate_result = 2131034332;
    public static final int i_read_agree_welsavo = 2131034448;
    public static final int identity_card = 2131034140;
    public static final int identity_card_number = 2131034357;
    public static final int img_security_code = 2131034460;
    public static final int income_detal = 2131034266;
    /**
     * The information_requirements entries take 2131034309 to 2131034312, directly after
     * application_requirements3 (2131034308), with the same base-plus-N pattern:
     * information_requirements2 is 2131034311.
     */
    public static final int information_requirements = 2131034309;
    public static final int information_requirements1 = 2131034310;
    public static final int information_requirements2 = 2131034311;
    public static final int information_requirements3 = 2131034312;
    public static final int interest_col = 2131034271;
    public static final int interest_pay_hfm = 2131034488;
    public static final int introduce_col = 2131034409;
    public static final int invest = 2131034134;
    public static final int invest_deadline = 2131034492;
    public static final int invest_immediately = 2131034221;
    public static final int investable_amount_fm = 2131034219;
    public static final int investment_amount_fm = 2131034265;
    public static final int investor = 2131034203;
    public static final int investor_fm = 2131034204;
    /**
     * This is the only camel-case name among its neighbours. Identifiers must be spelled exactly,
     * so last_update_time would not compile. Its value, 2131034388, follows pull_to_refresh
     * (2131034386) and release_to_refresh (2131034387).
     */
    public static final int lastUpdateTime = 2131034388;
    public static final int last_step = 2131034346;
    public static final int lastest_notice = 2131034287;
    public static final int leon_mobile_is_not_right = 2131034313;
    /**
     * This constant is just the number 2131034493. Nothing in this class checks or enforces any
     * bound, whatever the name suggests.
     */
    public static final int limit_0_to_999 = 2131034493;
    public static final int load_full = 2131034389;
    public static final int loan = 2131034489;
    public static final int loan_amount = 2131034330;
    /**
     * Seventeen entries cover 2131034477 to 2131034493 as one block, from loan_calculate up to
     * limit_0_to_999. They include loan, loan_periods, principal_too_big and invest_deadline,
     * which are scattered alphabetically but adjacent in value.
     */
    public static final int loan_calculate = 2131034477;
    public static final int loan_installments = 2131034481;
    public static final int loan_periods = 2131034491;
    public static final int loan_principal = 2131034480;
    public static final int loan_start_date = 2131034482;
    public static final int login = 2131034149;
    public static final int login_new_account = 2131034283;
    public static final int look_around = 2131034191;
    public static final int manage_guesturepwd = 2131034282;
    public static final int manage_money_matters = 2131034259;
    public static final int manage_money_matters_list = 2131034261;
    public static final int manager_pwd = 2131034449;
    public static final int maturity_of_principal_and_interest = 2131034165;
    public static final int max_price = 2131034337;
    public static final int min_price = 2131034338;
    public static final int mobile_no = 2131034160;
    public static final int mode_of_repayment = 2131034211;
    public static final int mode_of_repayment_fm = 2131034217;
    public static final int mode_of_revenue = 2131034212;
    public static final int modify = 2131034471;
    public static final int modify_bankcard = 2131034363;
    public static final int modify_binding_phone = 2131034361;
    public static final int modify_bindingphone = 2131034362;
    public static final int modify_login_pwd = 2131034456;
    public static final int modify_pay_pwd = 2131034452;
    public static final int month = 2131034298;
    public static final int monthly_interest = 2131034164;
    public static final int more = 2131034391;
    public static final int msg_security_code = 2131034458;
    public static final int my_assets = 2131034238;
    public static final int my_invitation = 2131034239;
    public static final int my_referee = 2131034240;
    /**
     * my_referee_1 to my_referee_3 hold 2131034427 to 2131034429 and follow referee (2131034426).
     * The unsuffixed my_referee is 2131034240, far from them, so it is not part of the numbered
     * sequence.
     */
    public static final int my_referee_1 = 2131034427;
    public static final int my_referee_2 = 2131034428;
    public static final int my_referee_3 = 2131034429;
    public static final int myshop = 2131034260;
    public static final int name = 2131034327;
    public static final int net_error_please_retry = 2131034447;
    /**
     * The login password entries hold old 2131034463, new 2131034464, repeat 2131034465 and
     * confirm 2131034466. repeat_login_pwd and confirm_login_pwd are both present as separate ids.
     * The pay password trio follows at 2131034468 to 2131034470, with pwd_hint between them at
     * 2131034467.
     */
    public static final int new_login_pwd = 2131034464;
    public static final int new_pay_pwd = 2131034469;
    public static final int new_trade_password = 2131034371;
    public static final int next_step = 2131034177;
    public static final int no_authentication = 2131034148;
    public static final int no_data = 2131034390;
    public static final int not_sufficient_funds = 2131034425;
    public static final int old_login_pwd = 2131034463;
    public static final int old_pay_pwd = 2131034468;
    /**
     * one, two and three hold 2131034353, 2131034354 and 2131034355, in numeric order, even though
     * alphabetical sorting lists them as one, three, two.
     */
    public static final int one = 2131034353;
    public static final int outstanding_principal = 2131034232;
    /**
     * The eight p2refresh_ entries fill 2131034373 to 2131034380. The sequence starts with
     * p2refresh_head_load_more at 2131034373 and ends with p2refresh_refresh_lasttime at
     * 2131034380.
     */
    public static final int p2refresh_doing_end_refresh = 2131034379;
    public static final int p2refresh_doing_head_refresh = 2131034378;
    public static final int p2refresh_end_click_load_more = 2131034375;
    public static final int p2refresh_end_load_more = 2131034374;
    public static final int p2refresh_head_load_more = 2131034373;
    public static final int p2refresh_pull_to_refresh = 2131034377;
    public static final int p2refresh_refresh_lasttime = 2131034380;
    public static final int p2refresh_release_refresh = 2131034376;
    public static final int pay_amount = 2131034213;
    public static final int percent_sym = 2131034247;
    public static final int percentage_fm = 2131034163;
    public static final int perfet_inf = 2131034356;
    public static final int phone_example = 2131034365;
    public static final int phone_num = 2131034331;
    public static final int please_bind_bankcard_first = 2131034475;
    public static final int please_choice_date = 2131034485;
    public static final int please_enter_bank_card = 2131034364;
    public static final int please_enter_code = 2131034459;
    public static final int please_enter_pay_pwd = 2131034252;
    public static final int please_enter_room_squre = 2131034323;
    public static final int predict_deadline_fm = 2131034263;
    public static final int principal_and_interest_per_mothon_col = 2131034269;
    public static final int principal_pay_hfm = 2131034487;
    public static final int principal_project = 2131034218;
    public static final int principal_too_big = 2131034490;
    public static final int product_content = 2131034200;
    public static final int product_fm = 2131034205;
    public static final int product_huakuai = 2131034193;
    public static final int product_huali = 2131034194;
    public static final int product_xiaodai = 2131034195;
    public static final int product_xiaopiao = 2131034196;
    public static final int productlist_producttype_contentdescript = 2131034192;
    public static final int profit_calculate = 2131034478;
    public static final int profit_precentage_fm = 2131034207;
    public static final int profit_time_fm = 2131034206;
    public static final int progress_defaulttext = 2131034400;
    public static final int project_detail_fm = 2131034222;
    public static final int project_progress = 2131034220;
    public static final int projected_payment_col = 2131034268;
    /**
     * pull_to_refresh (2131034386) belongs to a different set from the pull_to_refresh_*_label
     * entries at 2131034515 to 2131034518. The similar names do not mean shared or neighbouring
     * ids.
     */
    public static final int pull_to_refresh = 2131034386;
    /**
     * By value the labels run pull 2131034515, release 2131034516, refreshing 2131034517 and tap
     * 2131034518, not in the alphabetical order shown.
     */
    public static final int pull_to_refresh_pull_label = 2131034515;
    public static final int pull_to_refresh_refreshing_label = 2131034517;
    public static final int pull_to_refresh_release_label = 2131034516;
    public static final int pull_to_refresh_tap_label = 2131034518;
    public static final int pwd_hint = 2131034467;
    public static final int pwd_modify_success_please_remember = 2131034178;
    public static final int raise_sum = 2131034157;
    public static final int re_enter = 2131034417;
    public static final int ready_for_investment = 2131034189;
    public static final int real_name_authentication = 2131034352;
    /**
     * The capital and principal columns run in parallel. receivable, received, unreceive and
     * transfered capital take 2131034273 to 2131034276, and the matching principal entries take
     * 2131034277 to 2131034280. Each principal id is its capital counterpart plus 4:
     * received_principal_col = 2131034274 + 4 = 2131034278.
     */
    public static final int receivable_capital_col = 2131034273;
    public static final int receivable_principal_col = 2131034277;
    public static final int received_capital_col = 2131034274;
    public static final int received_principal_col = 2131034278;
    /**
     * The recharge entries are spread out: recharge itself is 2131034233, recharge_history
     * 2131034234, and the limit and tip entries lie between 2131034402 and 2131034416.
     * recharge_min_limit_fm (2131034410) and recharge_min_limit_alertfm (2131034414) are separate
     * ids despite their shared stem.
     */
    public static final int recharge = 2131034233;
    public static final int recharge_amount_not_null = 2131034416;
    public static final int recharge_et_hint = 2131034402;
    public static final int recharge_fail = 2131034408;
    public static final int recharge_history = 2131034234;
    public static final int recharge_limit_fm = 2131034411;
    public static final int recharge_max_limit_alertfm = 2131034415;
    public static final int recharge_min_limit_alertfm = 2131034414;
    public static final int recharge_min_limit_fm = 2131034410;
    public static final int recharge_pwd = 2131034405;
    public static final int recharge_success = 2131034406;
    public static final int recharge_success_notattach = 2131034407;
    public static final int recharge_support_two_decimal_only = 2131034413;
    public static final int recharge_tips = 2131034403;
    public static final int recharge_tips2 = 2131034404;
    public static final int reconnect = 2131034130;
    public static final int referee = 2131034426;
    public static final int reget = 2131034179;
    public static final int regist = 2131034155;
    public static final int regist_success1 = 2131034187;
    public static final int regist_success2 = 2131034188;
    public static final int release_to_refresh = 2131034387;
    public static final int remember_username = 2131034150;
    public static final int remember_userpwd = 2131034151;
    public static final int repayment_type = 2131034484;
    public static final int repeat_login_pwd = 2131034465;
    public static final int reset_gesture_code = 2131034286;
    public static final int residue_principal_col = 2131034272;
    public static final int revolving_loan = 2131034176;
    /**
     * rong_zi_step is 2131034300, and rong_zi_stepN equals it plus N for N from 1 to 4, ending at
     * 2131034304 just before application_requirements.
     */
    public static final int rong_zi_step = 2131034300;
    public static final int rong_zi_step1 = 2131034301;
    public static final int rong_zi_step2 = 2131034302;
    public static final int rong_zi_step3 = 2131034303;
    public static final int rong_zi_step4 = 2131034304;
    public static final int room_acreage = 2131034334;
    /**
     * The seven sec_question entries increase by one with their suffix: sec_questionN equals
     * 2131034393 + N for N from 0 to 6. For example, sec_question4 is 2131034393 + 4 = 2131034397,
     * and sec_question6 is the last at 2131034399.
     */
    public static final int sec_question0 = 2131034393;
    public static final int sec_question1 = 2131034394;
    public static final int sec_question2 = 2131034395;
    public static final int sec_question3 = 2131034396;
    public static final int sec_question4 = 2131034397;
    public static final int sec_question5 = 2131034398;
    public static final int sec_question6 = 2131034399;
    public static final int secret_question = 2131034472;
    public static final int security_code = 2131034369;
    public static final int select_bank = 2131034382;
    /**
     * select_bank_name (2131034296) and select_bankname (2131034297) are two adjacent ids that
     * differ only by an underscore. select_bank, at 2131034382, is unrelated in value.
     */
    public static final int select_bank_name = 2131034296;
    public static final int select_bankname = 2131034297;
    public static final int select_building = 2131034342;
    public static final int select_city = 2131034325;
    public static final int select_client_manager = 2131034340;
    public static final int select_house = 2131034343;
    public static final int select_province = 2131034324;
    public static final int select_province_city = 2131034295;
    public static final int select_room_no = 2131034344;
    public static final int send_completed_fm = 2131034453;
    public static final int send_fail = 2131034454;
    public static final int send_fail_check_netconnect = 2131034451;
    public static final int set_gesture_pattern_reason = 2131034285;
    public static final int set_guesture_pwd = 2131034284;
    public static final int set_secrect_question = 2131034183;
    public static final int set_the_bank = 2131034185;
    public static final int set_transaction_password = 2131034367;
    public static final int show_pwd = 2131034457;
    public static final int skip = 2131034381;
    /**
     * The sort_ entries are listed amount, deadline, default by name. By value the order is
     * sort_default 2131034197, sort_amount 2131034198, sort_deadline 2131034199.
     */
    public static final int sort_amount = 2131034198;
    public static final int sort_deadline = 2131034199;
    public static final int sort_default = 2131034197;
    public static final int square_meter = 2131034335;
    public static final int submit = 2131034347;
    /**
     * success (2131034314) comes directly before success_prompt1 and success_prompt2 (2131034315
     * and 2131034316). These are distinct from the I_want_rong_zi_success id, 2131034318.
     */
    public static final int success = 2131034314;
    public static final int success_prompt1 = 2131034315;
    public static final int success_prompt2 = 2131034316;
    public static final int sum_fm = 2131034161;
    public static final int sure = 2131034129;
    public static final int system_set = 2131034281;
    public static final int tab_more = 2131034139;
    public static final int tail_no = 2131034242;
    public static final int target_phone = 2131034182;
    public static final int tb_munion_tip_download_prefix = 2131034499;
    public static final int three = 2131034355;
    public static final int time = 2131034209;
    public static final int title_activity_feed_back = 2131034442;
    public static final int title_activity_lastest_news = 2131034444;
    public static final int title_activity_net_account = 2131034384;
    public static final int title_activity_net_sec_manage = 2131034385;
    public static final int title_activity_news_and_aboutus = 2131034443;
    public static final int title_activity_test = 2131034401;
    public static final int title_activity_welcome = 2131034348;
    public static final int total_col = 2131034486;
    public static final int transfer = 2131034136;
    public static final int transfer_content = 2131034201;
    public static final int transfer_not_start = 2131034446;
    public static final int transfer_success = 2131034228;
    public static final int transfer_zone = 2131034137;
    public static final int transferable_fm = 2131034264;
    public static final int transfered_capital_col = 2131034276;
    public static final int transfered_principal_col = 2131034280;
    public static final int ttj_edittext_default_hint = 2131034170;
    public static final int ttj_pay_pwd = 2131034214;
    public static final int two = 2131034354;
    /**
     * The fifteen umeng_common_ entries fill 2131034500 to 2131034514 without gaps, from
     * umeng_common_action_info_exist at 2131034500 to umeng_common_icon at 2131034514.
     */
    public static final int umeng_common_action_cancel = 2131034504;
    public static final int umeng_common_action_continue = 2131034503;
    public static final int umeng_common_action_info_exist = 2131034500;
    public static final int umeng_common_action_pause = 2131034502;
    public static final int umeng_common_download_failed = 2131034510;
    public static final int umeng_common_download_finish = 2131034511;
    public static final int umeng_common_download_notification_prefix = 2131034505;
    public static final int umeng_common_icon = 2131034514;
    public static final int umeng_common_info_interrupt = 2131034501;
    public static final int umeng_common_network_break_alert = 2131034509;
    public static final int umeng_common_patch_finish = 2131034512;
    public static final int umeng_common_pause_notification_prefix = 2131034506;
    public static final int umeng_common_silent_download_finish = 2131034513;
    public static final int umeng_common_start_download_notification = 2131034507;
    public static final int umeng_common_start_patch_notification = 2131034508;
    public static final int umeng_example_home_btn_plus = 2131034567;
    /**
     * umeng_qq, umeng_qq_key, umeng_weixing_id and umeng_weixing_secret hold 2131034494 to
     * 2131034497. Like every field here, they are numeric identifiers only, and none of them
     * contains the key or secret text.
     */
    public static final int umeng_qq = 2131034494;
    public static final int umeng_qq_key = 2131034495;
    /**
     * The umeng_socialize_ values lie between 2131034519 and 2131034573, but they are not a pure
     * block: umeng_example_home_btn_plus, at 2131034567, falls inside that span.
     */
    public static final int umeng_socialize_back = 2131034522;
    public static final int umeng_socialize_cancel_btn_str = 2131034570;
    public static final int umeng_socialize_comment = 2131034520;
    public static final int umeng_socialize_comment_detail = 2131034521;
    public static final int umeng_socialize_content_hint = 2131034569;
    public static final int umeng_socialize_friends = 2131034524;
    public static final int umeng_socialize_img_des = 2131034572;
    public static final int umeng_socialize_login = 2131034535;
    public static final int umeng_socialize_login_qq = 2131034534;
    public static final int umeng_socialize_msg_hor = 2131034530;
    public static final int umeng_socialize_msg_min = 2131034529;
    public static final int umeng_socialize_msg_sec = 2131034528;
    public static final int umeng_socialize_near_At = 2131034523;
    public static final int umeng_socialize_network_break_alert = 2131034519;
    public static final int umeng_socialize_send = 2131034525;
    public static final int umeng_socialize_send_btn_str = 2131034571;
    public static final int umeng_socialize_share = 2131034573;
    public static final int umeng_socialize_share_content = 2131034533;
    public static final int umeng_socialize_text_add_custom_platform = 2131034566;
    public static final int umeng_socialize_text_authorize = 2131034537;
    public static final int umeng_socialize_text_choose_account = 2131034536;
    public static final int umeng_socialize_text_comment_hint = 2131034541;
    public static final int umeng_socialize_text_douban_key = 2131034563;
    public static final int umeng_socialize_text_friend_list = 2131034542;
    public static final int umeng_socialize_text_loading_message = 2131034557;
    public static final int umeng_socialize_text_login_fail = 2131034540;
    public static final int umeng_socialize_text_qq_key = 2131034560;
    public static final int umeng_socialize_text_qq_zone_key = 2131034561;
    public static final int umeng_socialize_text_renren_key = 2131034562;
    public static final int umeng_socialize_text_sina_key = 2131034559;
    public static final int umeng_socialize_text_tencent_key = 2131034558;
    public static final int umeng_socialize_text_tencent_no_connection = 2131034544;
    public static final int umeng_socialize_text_tencent_no_install = 2131034547;
    public static final int umeng_socialize_text_tencent_oauth_login_fail = 2131034545;
    public static final int umeng_socialize_text_tencent_version_no_match = 2131034546;
    public static final int umeng_socialize_text_ucenter = 2131034539;
    public static final int umeng_socialize_text_unauthorize = 2131034538;
    public static final int umeng_socialize_text_visitor = 2131034543;
    public static final int umeng_socialize_text_waitting = 2131034548;
    public static final int umeng_socialize_text_waitting_message = 2131034556;
    public static final int umeng_socialize_text_waitting_qq = 2131034553;
    public static final int umeng_socialize_text_waitting_qzone = 2131034554;
    public static final int umeng_socialize_text_waitting_redirect = 2131034555;
    public static final int umeng_socialize_text_waitting_share = 2131034568;
    public static final int umeng_socialize_text_waitting_weixin = 2131034549;
    public static final int umeng_socialize_text_waitting_weixin_circle = 2131034550;
    public static final int umeng_socialize_text_waitting_yixin = 2131034551;
    public static final int umeng_socialize_text_waitting_yixin_circle = 2131034552;
    public static final int umeng_socialize_text_weixin_circle_key = 2131034565;
    public static final int umeng_socialize_text_weixin_key = 2131034564;
    public static final int umeng_socialize_tip_blacklist = 2131034526;
    public static final int umeng_socialize_tip_loginfailed = 2131034527;
    public static final int umeng_socialize_ucenter_login_title_guide = 2131034531;
    public static final int umeng_socialize_ucenter_login_title_platform = 2131034532;
    public static final int umeng_weixing_id = 2131034496;
    public static final int umeng_weixing_secret = 2131034497;
    /**
     * uncatch_alert holds 2131034128, one of the smallest values. Its neighbours by value are
     * action_settings (2131034127) and sure (2131034129), not the fields near it in this list.
     */
    public static final int uncatch_alert = 2131034128;
    /**
     * unreceive_capital_col (2131034275) and unreceive_principal_col (2131034279) follow the same
     * plus-4 pattern as the other capital and principal column pairs.
     */
    public static final int unreceive_capital_col = 2131034275;
    public static final int unreceive_principal_col = 2131034279;
    public static final int update_version = 2131034291;
    public static final int value_date_fm = 2131034262;
    public static final int view_details = 2131034441;
    public static final int welcometips = 2131034294;
    public static final int withdraw_deposit = 2131034235;
    public static final int withdraw_deposit_amount = 2131034245;
    public static final int withdraw_deposit_note = 2131034250;
    public static final int withdraw_history = 2131034236;
    public static final int withdraw_not_null = 2131034424;
    /**
     * yuan (2131034248) and yuan_redcolor_hfm (2131034249) are adjacent ids and close the listing.
     * By value they come right after percent_sym (2131034247), not after withdraw_not_null.
     */
    public static final int yuan = 2131034248;
    public static final int yuan_redcolor_hfm = 2131034249;
}

/*
 * Defines 256 int constants whose names appear in ASCII order. Their values count up by one from
 * 0x7f030000 to 0x7f0300ff in that same order, so each field's value is 0x7f030000 plus its
 * position in the list. For instance, frag_home is the 112th field, at position 111, which gives
 * 0x7f03006f. The shared upper half 0x7f03 keeps these values apart from the 0x7f09, 0x7f0b and
 * 0x7f0d constants in the sibling classes.
 */
package com.welsavo;

/**
 * Each field is a compile-time constant, so its literal is copied into every class compiled
 * against it, and renumbering reaches those classes only after recompiling. Because the numbering
 * is positional, a new name placed at its sorted spot mid-list would shift every later value by
 * one to keep the count contiguous.
 */
public final class LayoutRes {
    /**
     * The 24 abc_ fields occupy positions 0 through 23, with values 0x7f030000 to 0x7f030017.
     */
    public static final int abc_action_bar_decor = 0x7f030000;
    public static final int abc_action_bar_decor_include = 0x7f030001;
    public static final int abc_action_bar_decor_overlay = 0x7f030002;
    public static final int abc_action_bar_home = 0x7f030003;
    public static final int abc_action_bar_tab = 0x7f030004;
    public static final int abc_action_bar_tabbar = 0x7f030005;
    public static final int abc_action_bar_title_item = 0x7f030006;
    public static final int abc_action_bar_view_list_nav_layout = 0x7f030007;
    public static final int abc_action_menu_item_layout = 0x7f030008;
    public static final int abc_action_menu_layout = 0x7f030009;
    public static final int abc_action_mode_bar = 0x7f03000a;
    public static final int abc_action_mode_close_item = 0x7f03000b;
    public static final int abc_activity_chooser_view = 0x7f03000c;
    public static final int abc_activity_chooser_view_include = 0x7f03000d;
    public static final int abc_activity_chooser_view_list_item = 0x7f03000e;
    public static final int abc_expanded_menu_layout = 0x7f03000f;
    public static final int abc_list_menu_item_checkbox = 0x7f030010;
    public static final int abc_list_menu_item_icon = 0x7f030011;
    public static final int abc_list_menu_item_layout = 0x7f030012;
    public static final int abc_list_menu_item_radio = 0x7f030013;
    public static final int abc_popup_menu_item_layout = 0x7f030014;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f030015;
    public static final int abc_search_view = 0x7f030016;
    public static final int abc_simple_decor = 0x7f030017;
    /**
     * account_grid follows at position 24, value 0x18. The nine act_ fields then run from 0x19 to
     * 0x21. act_xlist sorts before the activity_ names because underscore, 0x5f, is lower than the
     * letter i.
     */
    public static final int account_grid = 0x7f030018;
    public static final int act_addablebar = 0x7f030019;
    public static final int act_container = 0x7f03001a;
    public static final int act_guesturepwd = 0x7f03001b;
    public static final int act_guesturesetpwd = 0x7f03001c;
    public static final int act_i = 0x7f03001d;
    public static final int act_main_slidermenu = 0x7f03001e;
    public static final int act_tagbar = 0x7f03001f;
    public static final int act_test = 0x7f030020;
    public static final int act_xlist = 0x7f030021;
    /**
     * The nineteen activity_ fields take 0x22 through 0x34. activity_product1 directly follows
     * activity_product, because a name sorts before any longer name it prefixes.
     */
    public static final int activity_aboutusandnews = 0x7f030022;
    public static final int activity_declare = 0x7f030023;
    public static final int activity_feedback = 0x7f030024;
    public static final int activity_guestmanager = 0x7f030025;
    public static final int activity_guide_page = 0x7f030026;
    public static final int activity_lastestnews = 0x7f030027;
    public static final int activity_main = 0x7f030028;
    public static final int activity_net_account = 0x7f030029;
    public static final int activity_net_secmanage = 0x7f03002a;
    public static final int activity_newsandaboutus = 0x7f03002b;
    public static final int activity_product = 0x7f03002c;
    public static final int activity_product1 = 0x7f03002d;
    public static final int activity_recharge = 0x7f03002e;
    public static final int activity_register = 0x7f03002f;
    public static final int activity_register_step1 = 0x7f030030;
    public static final int activity_register_step2 = 0x7f030031;
    public static final int activity_sharedsms = 0x7f030032;
    public static final int activity_webview = 0x7f030033;
    public static final int activity_welcome = 0x7f030034;
    /**
     * add_menu 0x35, autobid_item 0x36, the two calculator_window fields 0x37 and 0x38, and
     * common_title 0x39 come before the dia_ fields.
     */
    public static final int add_menu = 0x7f030035;
    public static final int autobid_item = 0x7f030036;
    public static final int calculator_window = 0x7f030037;
    public static final int calculator_window2 = 0x7f030038;
    public static final int common_title = 0x7f030039;
    /**
     * The eight dia_ fields take 0x3a through 0x41. The four exep entries after them take 0x42
     * through 0x45, and exep_pop_item comes before exeporder_item since underscore sorts below o.
     */
    public static final int dia_alert = 0x7f03003a;
    public static final int dia_alert_uncatch = 0x7f03003b;
    public static final int dia_datepicker = 0x7f03003c;
    public static final int dia_guesture_pwd = 0x7f03003d;
    public static final int dia_paypassword = 0x7f03003e;
    public static final int dia_sigle_btn_alert = 0x7f03003f;
    public static final int dia_withdraw_reason = 0x7f030040;
    public static final int dia_wrong_payword = 0x7f030041;
    public static final int exep_pop = 0x7f030042;
    public static final int exep_pop_item = 0x7f030043;
    public static final int exeporder_item = 0x7f030044;
    public static final int exeporderdetail_item = 0x7f030045;
    /**
     * The frag_ fields form the largest run: 120 entries, from 0x46 to 0xbd. The seventeen
     * frag_aas_ fields open it at 0x46 through 0x56.
     */
    public static final int frag_aas_findbymobile = 0x7f030046;
    public static final int frag_aas_findbysecretquestion = 0x7f030047;
    public static final int frag_aas_findbysecretquestionstep2 = 0x7f030048;
    public static final int frag_aas_findpaypwdtype = 0x7f030049;
    public static final int frag_aas_managerpwd = 0x7f03004a;
    public static final int frag_aas_modifybindingbankcard = 0x7f03004b;
    public static final int frag_aas_modifybindingphone = 0x7f03004c;
    public static final int frag_aas_modifybindingphone1 = 0x7f03004d;
    public static final int frag_aas_modifybindingphone2 = 0x7f03004e;
    public static final int frag_aas_modifybindingphone3 = 0x7f03004f;
    public static final int frag_aas_modifyloginpwd = 0x7f030050;
    public static final int frag_aas_modifypaypwd = 0x7f030051;
    public static final int frag_aas_setsecretquestion = 0x7f030052;
    public static final int frag_aas_setthebank = 0x7f030053;
    public static final int frag_aas_setthebank_item1 = 0x7f030054;
    public static final int frag_aas_setthebank_item2 = 0x7f030055;
    public static final int frag_aas_setthebank_list = 0x7f030056;
    /**
     * The fourteen frag_acc_ fields take 0x57 through 0x64. frag_account,
     * frag_account_and_security and frag_account_new follow at 0x65 to 0x67, since frag_acc_ sorts
     * before frag_acco.
     */
    public static final int frag_acc_amountdetail = 0x7f030057;
    public static final int frag_acc_amountdetail_item = 0x7f030058;
    public static final int frag_acc_fundmanage = 0x7f030059;
    public static final int frag_acc_managemoneymatters = 0x7f03005a;
    public static final int frag_acc_managemoneymatters_detail = 0x7f03005b;
    public static final int frag_acc_managemoneymatters_detail_header = 0x7f03005c;
    public static final int frag_acc_managemoneymatters_detail_item = 0x7f03005d;
    public static final int frag_acc_managemoneymatters_item = 0x7f03005e;
    public static final int frag_acc_recharge = 0x7f03005f;
    public static final int frag_acc_unpaidprincipal_item = 0x7f030060;
    public static final int frag_acc_withdrawdeposit_step1 = 0x7f030061;
    public static final int frag_acc_withdrawdeposit_step2 = 0x7f030062;
    public static final int frag_acc_withdrawdeposit_step3 = 0x7f030063;
    public static final int frag_acc_withdrawdeposit_step4 = 0x7f030064;
    public static final int frag_account = 0x7f030065;
    public static final int frag_account_and_security = 0x7f030066;
    public static final int frag_account_new = 0x7f030067;
    public static final int frag_autodetail = 0x7f030068;
    public static final int frag_autolist = 0x7f030069;
    public static final int frag_exepmygift = 0x7f03006a;
    public static final int frag_exepmygiftlist = 0x7f03006b;
    public static final int frag_exepoderlist = 0x7f03006c;
    public static final int frag_exepproduct_buyconfirm = 0x7f03006d;
    public static final int frag_expproduct_content = 0x7f03006e;
    /**
     * frag_home is 0x6f, which is 0x7f030000 plus its position, 111. The three frag_home_ variants
     * follow at 0x70 to 0x72.
     */
    public static final int frag_home = 0x7f03006f;
    public static final int frag_home_invest = 0x7f030070;
    public static final int frag_home_leon = 0x7f030071;
    public static final int frag_home_transfer = 0x7f030072;
    public static final int frag_invest = 0x7f030073;
    public static final int frag_leon_apply = 0x7f030074;
    public static final int frag_leon_main = 0x7f030075;
    public static final int frag_leon_product1 = 0x7f030076;
    public static final int frag_leon_product2 = 0x7f030077;
    public static final int frag_leon_step = 0x7f030078;
    public static final int frag_leon_success = 0x7f030079;
    public static final int frag_ln_appsuccess = 0x7f03007a;
    public static final int frag_ln_contactcusmanager = 0x7f03007b;
    public static final int frag_ln_contactcusmanager_item = 0x7f03007c;
    public static final int frag_ln_help = 0x7f03007d;
    public static final int frag_ln_propertyassessment1 = 0x7f03007e;
    /**
     * A name sorts before the longer names it prefixes, so frag_ln_propertyassessment2 at 0x7f
     * precedes 2item at 0x80 and 2v2 at 0x81. All three precede 3 at 0x82, since the digit 2 is
     * below 3.
     */
    public static final int frag_ln_propertyassessment2 = 0x7f03007f;
    public static final int frag_ln_propertyassessment2item = 0x7f030080;
    public static final int frag_ln_propertyassessment2v2 = 0x7f030081;
    public static final int frag_ln_propertyassessment3 = 0x7f030082;
    public static final int frag_lr_findpwd1 = 0x7f030083;
    public static final int frag_lr_findpwd2 = 0x7f030084;
    public static final int frag_lr_findpwd3 = 0x7f030085;
    public static final int frag_lr_findpwd4 = 0x7f030086;
    public static final int frag_lr_login = 0x7f030087;
    public static final int frag_lr_regist1 = 0x7f030088;
    public static final int frag_lr_regist2 = 0x7f030089;
    public static final int frag_moneylist = 0x7f03008a;
    public static final int frag_moneylist_item = 0x7f03008b;
    /**
     * The sixteen frag_ms_ fields take 0x8c through 0x9b. frag_my_referee then follows at 0x9c,
     * since s sorts below y.
     */
    public static final int frag_ms_create_shop1 = 0x7f03008c;
    public static final int frag_ms_create_shop2 = 0x7f03008d;
    public static final int frag_ms_cust_fina_detail = 0x7f03008e;
    public static final int frag_ms_cust_fina_detail_more1 = 0x7f03008f;
    public static final int frag_ms_cust_fina_detail_more2 = 0x7f030090;
    public static final int frag_ms_cust_fina_detail_more3 = 0x7f030091;
    public static final int frag_ms_cust_fina_item1 = 0x7f030092;
    public static final int frag_ms_cust_fina_item2 = 0x7f030093;
    public static final int frag_ms_cust_finance = 0x7f030094;
    public static final int frag_ms_homepage = 0x7f030095;
    public static final int frag_ms_my_cust = 0x7f030096;
    public static final int frag_ms_my_cust_item = 0x7f030097;
    public static final int frag_ms_profit_extra_item = 0x7f030098;
    public static final int frag_ms_profit_invest_item = 0x7f030099;
    public static final int frag_ms_rules = 0x7f03009a;
    public static final int frag_ms_shop_profit = 0x7f03009b;
    public static final int frag_my_referee = 0x7f03009c;
    public static final int frag_my_shop_homepage = 0x7f03009d;
    public static final int frag_product_buyconfirm = 0x7f03009e;
    public static final int frag_product_buysuccess = 0x7f03009f;
    public static final int frag_product_content = 0x7f0300a0;
    public static final int frag_product_history = 0x7f0300a1;
    /**
     * frag_productlist at 0xa2 sorts before frag_products at 0xa4 because l is below s.
     * frag_products_new at 0xa5 sorts before frag_producttype_item at 0xa6 because underscore is
     * below t.
     */
    public static final int frag_productlist = 0x7f0300a2;
    public static final int frag_productlist_item = 0x7f0300a3;
    public static final int frag_products = 0x7f0300a4;
    public static final int frag_products_new = 0x7f0300a5;
    public static final int frag_producttype_item = 0x7f0300a6;
    /**
     * The nine frag_redgift fields take 0xa7 through 0xaf.
     */
    public static final int frag_redgiftanim = 0x7f0300a7;
    public static final int frag_redgiftcreate = 0x7f0300a8;
    public static final int frag_redgiftgivedetail = 0x7f0300a9;
    public static final int frag_redgiftmakeun = 0x7f0300aa;
    public static final int frag_redgiftmyhistory = 0x7f0300ab;
    public static final int frag_redgiftsee = 0x7f0300ac;
    public static final int frag_redgiftsend = 0x7f0300ad;
    public static final int frag_redgiftunopen = 0x7f0300ae;
    public static final int frag_redgiftunopenlist = 0x7f0300af;
    public static final int frag_scut_loancalculator1 = 0x7f0300b0;
    public static final int frag_scut_loancalculator2 = 0x7f0300b1;
    public static final int frag_scut_loancalculator2_item = 0x7f0300b2;
    public static final int frag_set_main = 0x7f0300b3;
    public static final int frag_tab_frag = 0x7f0300b4;
    public static final int frag_tab_frag_new = 0x7f0300b5;
    /**
     * The frag_transfer_ names, with an underscore right after transfer, take 0xb6 through 0xba.
     * frag_transferzone_detail comes last at 0xbb, because underscore is below z.
     */
    public static final int frag_transfer_comfirm = 0x7f0300b6;
    public static final int frag_transfer_content = 0x7f0300b7;
    public static final int frag_transfer_invest_record = 0x7f0300b8;
    public static final int frag_transfer_invest_record_item = 0x7f0300b9;
    public static final int frag_transfer_zone_buy = 0x7f0300ba;
    public static final int frag_transferzone_detail = 0x7f0300bb;
    public static final int frag_withdraw_history = 0x7f0300bc;
    public static final int frag_xlistcontainer = 0x7f0300bd;
    /**
     * The frag_ run ends at 0xbd, and grid_item continues the count at 0xbe.
     */
    public static final int grid_item = 0x7f0300be;
    public static final int guidepage_end = 0x7f0300bf;
    public static final int item_bank_textview = 0x7f0300c0;
    public static final int item_city_textview = 0x7f0300c1;
    public static final int item_province_textview = 0x7f0300c2;
    /**
     * list_footer_more at 0xc3 and list_main_item at 0xc4 come before listview_footer at 0xc5,
     * because underscore sorts below v.
     */
    public static final int list_footer_more = 0x7f0300c3;
    public static final int list_main_item = 0x7f0300c4;
    public static final int listview_footer = 0x7f0300c5;
    public static final int main_title = 0x7f0300c6;
    public static final int menu_list_item = 0x7f0300c7;
    public static final int money_detail = 0x7f0300c8;
    public static final int moneylist_item = 0x7f0300c9;
    public static final int my_referee = 0x7f0300ca;
    public static final int number_picker_with_selector_wheel = 0x7f0300cb;
    public static final int pop_propertyassessment = 0x7f0300cc;
    public static final int popup_menu = 0x7f0300cd;
    public static final int producthistorylist_item = 0x7f0300ce;
    public static final int productlist_item = 0x7f0300cf;
    public static final int productnews_item = 0x7f0300d0;
    public static final int progress_dialog_tt = 0x7f0300d1;
    public static final int pull_to_refresh_header = 0x7f0300d2;
    public static final int real_name_authentication = 0x7f0300d3;
    public static final int redgiftmyhistorylist_item = 0x7f0300d4;
    public static final int support_simple_spinner_dropdown_item = 0x7f0300d5;
    public static final int tb_munion_aditem = 0x7f0300d6;
    public static final int tb_munion_adview = 0x7f0300d7;
    public static final int timepicker = 0x7f0300d8;
    public static final int title_linearlyout = 0x7f0300d9;
    /**
     * transfer_item 0xda, transfercan_item 0xdb and transferzonelist_item 0xdc follow the
     * underscore-before-letters rule again, and tt_pop comes next at 0xdd.
     */
    public static final int transfer_item = 0x7f0300da;
    public static final int transfercan_item = 0x7f0300db;
    public static final int transferzonelist_item = 0x7f0300dc;
    public static final int tt_pop = 0x7f0300dd;
    /**
     * The 22 fields sharing this prefix take 0xde through 0xf3.
     */
    public static final int umeng_bak_at_list = 0x7f0300de;
    public static final int umeng_bak_at_list_item = 0x7f0300df;
    public static final int umeng_bak_platform_item_simple = 0x7f0300e0;
    public static final int umeng_bak_platform_selector_dialog = 0x7f0300e1;
    public static final int umeng_common_download_notification = 0x7f0300e2;
    public static final int umeng_socialize_at_item = 0x7f0300e3;
    public static final int umeng_socialize_at_overlay = 0x7f0300e4;
    public static final int umeng_socialize_at_view = 0x7f0300e5;
    public static final int umeng_socialize_base_alert_dialog = 0x7f0300e6;
    public static final int umeng_socialize_base_alert_dialog_button = 0x7f0300e7;
    public static final int umeng_socialize_bind_select_dialog = 0x7f0300e8;
    public static final int umeng_socialize_composer_header = 0x7f0300e9;
    public static final int umeng_socialize_failed_load_page = 0x7f0300ea;
    public static final int umeng_socialize_full_alert_dialog = 0x7f0300eb;
    public static final int umeng_socialize_full_alert_dialog_item = 0x7f0300ec;
    public static final int umeng_socialize_full_curtain = 0x7f0300ed;
    public static final int umeng_socialize_oauth_dialog = 0x7f0300ee;
    public static final int umeng_socialize_post_share = 0x7f0300ef;
    public static final int umeng_socialize_shareboard_item = 0x7f0300f0;
    public static final int umeng_socialize_simple_spinner_item = 0x7f0300f1;
    public static final int umeng_socialize_titile_bar = 0x7f0300f2;
    public static final int umeng_update_dialog = 0x7f0300f3;
    /**
     * The ten view_ fields take 0xf4 through 0xfd. view_acc_toolsbar sorts before
     * view_account_and_security by the same underscore rule.
     */
    public static final int view_acc_toolsbar = 0x7f0300f4;
    public static final int view_account_and_security = 0x7f0300f5;
    public static final int view_button_edittext = 0x7f0300f6;
    public static final int view_my_shop = 0x7f0300f7;
    public static final int view_numberpicker_edittext = 0x7f0300f8;
    public static final int view_progress = 0x7f0300f9;
    public static final int view_secretquestion = 0x7f0300fa;
    public static final int view_ttj_input = 0x7f0300fb;
    public static final int view_ttj_inputnew = 0x7f0300fc;
    public static final int view_ttj_select = 0x7f0300fd;
    /**
     * withdrawhistorylist_item at 0xfe and the last field at 0xff fill the low byte, so the 256
     * fields use exactly positions 0 to 255. The next positional value would be 0x7f030100.
     */
    public static final int withdrawhistorylist_item = 0x7f0300fe;
    public static final int ysq_add_friends_item = 0x7f0300ff;
}

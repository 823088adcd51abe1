package com.network.wdpod;

public final class R {

  private R() {}

  public static final class anim {
    public static int dialog_modal_in = 0x7f01001c;

    public static int dialog_modal_out = 0x7f01001d;

    public static int icon_scale_in = 0x7f01001f;

    public static int icon_scale_out = 0x7f010020;

    public static int rotate_anim_1 = 0x7f010034;

    public static int rotate_anim_2 = 0x7f010035;

    public static int rotate_animation = 0x7f010036;

    private anim() {}
  }

  public static final class array {
    public static int tab_texts = 0x7f030000;

    private array() {}
  }

  public static final class attr {
    public static int dcv_lineColor = 0x7f040178;

    public static int dcv_lineCount = 0x7f040179;

    public static int dcv_lineLength = 0x7f04017a;

    public static int dcv_padding = 0x7f04017b;

    public static int dcv_strokeWidth = 0x7f04017c;

    public static int iconRes = 0x7f04023d;

    public static int indicatorColor = 0x7f04024c;

    public static int indicatorHeight = 0x7f04024f;

    public static int isShowNew = 0x7f040259;

    public static int letterColor = 0x7f0402cc;

    public static int letterSize = 0x7f0402cd;

    public static int myIcon = 0x7f040365;

    public static int myTitle = 0x7f040366;

    public static int redText = 0x7f0403be;

    public static int selectColor = 0x7f0403d7;

    public static int selectedTextColor = 0x7f0403da;

    public static int tabTexts = 0x7f04045a;

    public static int textSize = 0x7f04049d;

    public static int titleText = 0x7f0404cb;

    public static int unselectedTextColor = 0x7f0404f5;

    private attr() {}
  }

  public static final class color {
    public static int FFE0E0E0 = 0x7f060000;

    public static int background = 0x7f06001e;

    public static int black = 0x7f060023;

    public static int blue = 0x7f060024;

    public static int buy_price = 0x7f06002d;

    public static int color3 = 0x7f060034;

    public static int color325EFC = 0x7f060035;

    public static int colorAccent = 0x7f060036;

    public static int colorPrimary = 0x7f060037;

    public static int colorPrimaryDark = 0x7f060038;

    public static int color_04A0EE = 0x7f060039;

    public static int color_121528 = 0x7f06003a;

    public static int color_protocol = 0x7f06003b;

    public static int color_text_01 = 0x7f06003c;

    public static int color_text_02 = 0x7f06003d;

    public static int color_text_03 = 0x7f06003e;

    public static int divider = 0x7f060069;

    public static int f9f7f7 = 0x7f06006f;

    public static int ffe53839 = 0x7f060070;

    public static int input_stock = 0x7f060075;

    public static int navTopColor = 0x7f060304;

    public static int nav_text_color = 0x7f060305;

    public static int nav_text_normal = 0x7f060306;

    public static int nav_text_selected = 0x7f060307;

    public static int navnoselect = 0x7f060308;

    public static int navselect = 0x7f060309;

    public static int pay_fail = 0x7f06030c;

    public static int pay_success = 0x7f06030d;

    public static int primary = 0x7f060312;

    public static int primary_dark = 0x7f060313;

    public static int prompt_error = 0x7f06031c;

    public static int purple_200 = 0x7f06031d;

    public static int purple_500 = 0x7f06031e;

    public static int purple_700 = 0x7f06031f;

    public static int shuxianColor = 0x7f060327;

    public static int splashbg = 0x7f060328;

    public static int split_line_color = 0x7f060329;

    public static int teal_200 = 0x7f060330;

    public static int teal_700 = 0x7f060331;

    public static int text_color_02 = 0x7f060332;

    public static int text_primary = 0x7f060333;

    public static int text_secondary = 0x7f060334;

    public static int titleColor = 0x7f060335;

    public static int toolbar_title = 0x7f060337;

    public static int touming = 0x7f06033a;

    public static int white = 0x7f06033b;

    public static int xiahuaxianColor = 0x7f06033c;

    private color() {}
  }

  public static final class dimen {
    public static int dp_2 = 0x7f070093;

    public static int sp_14 = 0x7f070320;

    public static int sp_26 = 0x7f070321;

    private dimen() {}
  }

  public static final class drawable {
    public static int accelerate_button_bg = 0x7f080078;

    public static int ad_banner_placeholder = 0x7f080079;

    public static int add_linee_bg = 0x7f08007a;

    public static int badge_orange = 0x7f08007d;

    public static int bg_draw15 = 0x7f08007e;

    public static int bg_top_bottom_soft = 0x7f08007f;

    public static int blue_button_background = 0x7f080080;

    public static int bottom_nav_bg = 0x7f080081;

    public static int card_background = 0x7f08008a;

    public static int card_shadow_background = 0x7f08008b;

    public static int center_icon_bg = 0x7f08008c;

    public static int circle_background = 0x7f08008d;

    public static int circle_blue_background = 0x7f08008e;

    public static int circular_progress_bg = 0x7f08008f;

    public static int circular_progress_bg_inner = 0x7f080090;

    public static int circular_progress_inner = 0x7f080091;

    public static int circular_progress_outer = 0x7f080092;

    public static int dialog_shape_time = 0x7f080099;

    public static int dialog_time_cancel_select = 0x7f08009a;

    public static int dialog_time_confirm_select = 0x7f08009b;

    public static int drawable_a_vip_left = 0x7f08009c;

    public static int drawable_a_vip_right = 0x7f08009d;

    public static int drawable_agree_box = 0x7f08009e;

    public static int drawable_destory_des_shape = 0x7f08009f;

    public static int drawable_dialog_w_tip = 0x7f0800a0;

    public static int drawable_exit_left_shape = 0x7f0800a1;

    public static int drawable_exit_right_shape = 0x7f0800a2;

    public static int drawable_game_item_shape = 0x7f0800a3;

    public static int drawable_game_shape = 0x7f0800a4;

    public static int drawable_item_device_shape = 0x7f0800a5;

    public static int drawable_line_item_shape = 0x7f0800a6;

    public static int drawable_line_leftb = 0x7f0800a7;

    public static int drawable_line_rightb = 0x7f0800a8;

    public static int drawable_line_search_background = 0x7f0800a9;

    public static int drawable_line_search_shape = 0x7f0800aa;

    public static int drawable_line_select = 0x7f0800ab;

    public static int drawable_line_shape = 0x7f0800ac;

    public static int drawable_login_top_shape = 0x7f0800ad;

    public static int drawable_mode_normal_shape = 0x7f0800ae;

    public static int drawable_mode_selected_shape = 0x7f0800af;

    public static int drawable_mode_shape = 0x7f0800b0;

    public static int drawable_my_itemview = 0x7f0800b1;

    public static int drawable_notice_item_shape = 0x7f0800b2;

    public static int drawable_notice_item_time_shape = 0x7f0800b3;

    public static int drawable_order_item_shape = 0x7f0800b4;

    public static int drawable_paomadeng_shape = 0x7f0800b5;

    public static int drawable_renzheng = 0x7f0800b6;

    public static int drawable_select_image = 0x7f0800b7;

    public static int drawable_splash_protocol_shape = 0x7f0800b8;

    public static int drawable_toolbar_center_item_normal_shape = 0x7f0800b9;

    public static int drawable_toolbar_center_item_shape = 0x7f0800ba;

    public static int drawable_vpn_white_bg_shape = 0x7f0800bb;

    public static int ic_arrow_back = 0x7f0800bc;

    public static int ic_arrow_right = 0x7f0800be;

    public static int ic_arrow_up = 0x7f0800bf;

    public static int ic_card = 0x7f0800c6;

    public static int ic_center = 0x7f0800c7;

    public static int ic_check = 0x7f0800c8;

    public static int ic_copy = 0x7f0800cb;

    public static int ic_customer_service = 0x7f0800cc;

    public static int ic_decoration = 0x7f0800cd;

    public static int ic_dotted_circle = 0x7f0800ce;

    public static int ic_download = 0x7f0800cf;

    public static int ic_fullscreen = 0x7f0800d0;

    public static int ic_help = 0x7f0800d1;

    public static int ic_home = 0x7f0800d2;

    public static int ic_info = 0x7f0800d3;

    public static int ic_launcher_background = 0x7f0800d5;

    public static int ic_launcher_foreground = 0x7f0800d6;

    public static int ic_lightning = 0x7f0800d7;

    public static int ic_location = 0x7f0800d8;

    public static int ic_message = 0x7f0800dc;

    public static int ic_mine = 0x7f0800dd;

    public static int ic_network = 0x7f0800e2;

    public static int ic_power = 0x7f0800e3;

    public static int ic_power_simple = 0x7f0800e4;

    public static int ic_privacy = 0x7f0800e5;

    public static int ic_rocket = 0x7f0800e6;

    public static int ic_settings = 0x7f0800e8;

    public static int ic_share = 0x7f0800e9;

    public static int ic_special_offer = 0x7f0800ea;

    public static int ic_student = 0x7f0800eb;

    public static int ic_terms = 0x7f0800ec;

    public static int ic_upload = 0x7f0800ed;

    public static int ic_user_profile = 0x7f0800ee;

    public static int line_faulty_text_bg = 0x7f0800f0;

    public static int location_icon_bg = 0x7f0800f1;

    public static int location_info_bg = 0x7f0800f2;

    public static int menu_item_background = 0x7f080108;

    public static int my_drawable_1 = 0x7f08012e;

    public static int nav_center_btn_bg = 0x7f08012f;

    public static int pnoselect = 0x7f080143;

    public static int power_button_inner = 0x7f080144;

    public static int power_button_inner_active = 0x7f080145;

    public static int power_button_outer_glow = 0x7f080146;

    public static int pselect = 0x7f080147;

    public static int red_dot = 0x7f080148;

    public static int selector_image_state = 0x7f080149;

    public static int selector_menu_text_color = 0x7f08014a;

    public static int seletor_menu_home_icon = 0x7f08014b;

    public static int seletor_menu_my_icon = 0x7f08014c;

    public static int shape_message_feedback = 0x7f08014d;

    public static int speed_test_gradient_bg = 0x7f08014e;

    public static int splashbg = 0x7f08014f;

    public static int tip_dialog_bg_shape = 0x7f080151;

    public static int weihu_line_bg = 0x7f080155;

    private drawable() {}
  }

  public static final class id {
    public static int accelerate_btn = 0x7f090015;

    public static int action_help = 0x7f090044;

    public static int action_kefu = 0x7f090046;

    public static int action_use = 0x7f09004d;

    public static int agress_check = 0x7f090052;

    public static int avatar_img = 0x7f090064;

    public static int banner_image = 0x7f090065;

    public static int btn_cancel = 0x7f090071;

    public static int btn_manage = 0x7f090072;

    public static int btn_qiye_renzheng = 0x7f090073;

    public static int button = 0x7f090074;

    public static int button3 = 0x7f090075;

    public static int buy_wd_number_ll = 0x7f090077;

    public static int canclerl = 0x7f09007b;

    public static int centerIcon = 0x7f09007f;

    public static int center_icon = 0x7f090082;

    public static int centermodeltitle = 0x7f090084;

    public static int centerswitchimg = 0x7f090085;

    public static int change_line_tip_cancel = 0x7f090089;

    public static int change_line_tip_des = 0x7f09008a;

    public static int change_line_tip_divider = 0x7f09008b;

    public static int change_line_tip_divider2 = 0x7f09008c;

    public static int change_line_tip_sure = 0x7f09008d;

    public static int chron_time = 0x7f090090;

    public static int city_count = 0x7f090093;

    public static int cl_content = 0x7f090094;

    public static int constraintLayout = 0x7f09009f;

    public static int container_main = 0x7f0900a1;

    public static int contentContainer = 0x7f0900a3;

    public static int content_tv = 0x7f0900a5;

    public static int country_code = 0x7f0900ab;

    public static int couponEt = 0x7f0900ac;

    public static int cus_img = 0x7f0900af;

    public static int cus_title = 0x7f0900b0;

    public static int delay_left_img = 0x7f0900bd;

    public static int delay_left_value_text = 0x7f0900be;

    public static int delay_value = 0x7f0900bf;

    public static int delete_hint = 0x7f0900c0;

    public static int destory_account = 0x7f0900c8;

    public static int destroy_account = 0x7f0900c9;

    public static int detail_list = 0x7f0900ca;

    public static int detail_tv = 0x7f0900cb;

    public static int device_have_number = 0x7f0900cc;

    public static int device_listview = 0x7f0900cd;

    public static int dialog = 0x7f0900ce;

    public static int dialog_title = 0x7f0900d0;

    public static int duanxian_img = 0x7f0900e1;

    public static int email_code_pass = 0x7f0900ea;

    public static int email_code_sms = 0x7f0900eb;

    public static int et_email = 0x7f0900f3;

    public static int et_search = 0x7f0900f4;

    public static int favorite_list = 0x7f0900f9;

    public static int firstView = 0x7f0900fe;

    public static int forget_phone_pass = 0x7f090108;

    public static int fuwu_layout = 0x7f09010c;

    public static int game_cl = 0x7f09010d;

    public static int game_icon = 0x7f09010e;

    public static int game_name = 0x7f09010f;

    public static int game_toolbar_vip_layout = 0x7f090110;

    public static int help_icon = 0x7f09011b;

    public static int history_list = 0x7f09011e;

    public static int hvip_cl = 0x7f090123;

    public static int imageView = 0x7f09012a;

    public static int imageView2 = 0x7f09012b;

    public static int image_1 = 0x7f09012c;

    public static int image_2 = 0x7f09012d;

    public static int image_close = 0x7f09012e;

    public static int image_persion = 0x7f09012f;

    public static int img_1 = 0x7f090130;

    public static int img_again = 0x7f090131;

    public static int img_cut_bg = 0x7f090132;

    public static int img_cut_close = 0x7f090133;

    public static int inner_progress = 0x7f090138;

    public static int item_device_current = 0x7f09013d;

    public static int item_device_delete = 0x7f09013e;

    public static int item_device_edit = 0x7f09013f;

    public static int item_device_name = 0x7f090140;

    public static int item_device_platform = 0x7f090141;

    public static int item_image_view = 0x7f090142;

    public static int item_line_name = 0x7f090143;

    public static int item_line_ping = 0x7f090144;

    public static int item_my = 0x7f090145;

    public static int item_notcie_des = 0x7f090146;

    public static int item_notcie_div = 0x7f090147;

    public static int item_notcie_title = 0x7f090148;

    public static int item_notice_look = 0x7f090149;

    public static int item_notice_time = 0x7f09014a;

    public static int item_vip = 0x7f09014c;

    public static int know_tv = 0x7f09014f;

    public static int line_can_use = 0x7f090157;

    public static int line_cl = 0x7f090158;

    public static int line_faulty_text = 0x7f090159;

    public static int line_group_recycle = 0x7f09015a;

    public static int line_name = 0x7f09015b;

    public static int line_number = 0x7f09015c;

    public static int line_search_ll = 0x7f09015d;

    public static int line_select_status = 0x7f09015e;

    public static int line_wifi = 0x7f09015f;

    public static int line_zimu = 0x7f090160;

    public static int linearLayout = 0x7f090162;

    public static int list_container = 0x7f090164;

    public static int ll = 0x7f090166;

    public static int ll_content = 0x7f090167;

    public static int location_info = 0x7f09016f;

    public static int location_ip = 0x7f090170;

    public static int location_name = 0x7f090171;

    public static int login_email_btn = 0x7f090172;

    public static int login_home_tx = 0x7f090173;

    public static int login_next = 0x7f090174;

    public static int login_phone_code_btn = 0x7f090175;

    public static int login_phone_code_pass_login = 0x7f090176;

    public static int login_phone_code_vocie = 0x7f090177;

    public static int login_phone_next = 0x7f090178;

    public static int login_phone_next_btn = 0x7f090179;

    public static int login_phone_pass_forget = 0x7f09017a;

    public static int login_phone_pass_to_code = 0x7f09017b;

    public static int login_pone_pass_btn = 0x7f09017c;

    public static int login_set_pass_btn = 0x7f09017d;

    public static int login_top_bg_img = 0x7f09017e;

    public static int login_user = 0x7f09017f;

    public static int login_yinsi = 0x7f090180;

    public static int logout_btn = 0x7f090181;

    public static int loss_right_img = 0x7f090182;

    public static int loss_right_value_text = 0x7f090183;

    public static int loss_value = 0x7f090184;

    public static int main_time = 0x7f090187;

    public static int message = 0x7f0901a3;

    public static int mimayan = 0x7f0901a6;

    public static int mode_game_img = 0x7f0901a8;

    public static int mode_music_img = 0x7f0901a9;

    public static int model_click_cl = 0x7f0901aa;

    public static int music_cl = 0x7f0901ca;

    public static int my_account = 0x7f0901cb;

    public static int my_cus_1 = 0x7f0901cc;

    public static int my_cus_2 = 0x7f0901cd;

    public static int my_cus_21 = 0x7f0901ce;

    public static int my_cus_22 = 0x7f0901cf;

    public static int my_cus_23 = 0x7f0901d0;

    public static int my_cus_24 = 0x7f0901d1;

    public static int my_cus_3 = 0x7f0901d2;

    public static int my_cus_4 = 0x7f0901d3;

    public static int my_icon = 0x7f0901d4;

    public static int my_item_cl_1 = 0x7f0901d5;

    public static int my_item_cl_2 = 0x7f0901d6;

    public static int my_item_image = 0x7f0901d7;

    public static int my_item_title_text = 0x7f0901d8;

    public static int my_shiming_status = 0x7f0901d9;

    public static int my_text_1 = 0x7f0901da;

    public static int my_text_11 = 0x7f0901db;

    public static int my_text_12 = 0x7f0901dc;

    public static int my_text_2 = 0x7f0901dd;

    public static int my_user_layout = 0x7f0901de;

    public static int my_user_time = 0x7f0901df;

    public static int my_wd_number = 0x7f0901e0;

    public static int nav_center_placeholder = 0x7f0901e1;

    public static int nav_home = 0x7f0901e3;

    public static int nav_host_fragment_container = 0x7f0901e4;

    public static int nav_left = 0x7f0901e5;

    public static int nav_my = 0x7f0901e6;

    public static int nav_right = 0x7f0901e7;

    public static int nav_search = 0x7f0901e8;

    public static int nav_store = 0x7f0901e9;

    public static int nav_view = 0x7f0901ea;

    public static int nickname_hint = 0x7f0901f7;

    public static int notice_list = 0x7f0901fd;

    public static int order_item_des = 0x7f090212;

    public static int order_item_id = 0x7f090213;

    public static int order_item_pay_status = 0x7f090214;

    public static int order_item_price = 0x7f090215;

    public static int order_item_time = 0x7f090216;

    public static int order_list = 0x7f090217;

    public static int outer_progress = 0x7f090218;

    public static int paizhaorl = 0x7f09021d;

    public static int paomadeng_layout = 0x7f09021e;

    public static int paomadeng_title = 0x7f09021f;

    public static int person_name = 0x7f09022d;

    public static int person_number = 0x7f09022e;

    public static int person_reset = 0x7f09022f;

    public static int person_reset_phone = 0x7f090230;

    public static int phone_arrow_right = 0x7f090231;

    public static int phone_code_code = 0x7f090232;

    public static int phone_code_l = 0x7f090233;

    public static int phone_code_pass = 0x7f090234;

    public static int phone_code_phone = 0x7f090235;

    public static int phone_code_sms = 0x7f090236;

    public static int phone_pass_phone = 0x7f090237;

    public static int phone_send_code = 0x7f090238;

    public static int phone_value = 0x7f090239;

    public static int pingfen_layout = 0x7f09023b;

    public static int progress_container = 0x7f090243;

    public static int province_list = 0x7f090245;

    public static int recyclerView = 0x7f090249;

    public static int red_news = 0x7f09024a;

    public static int relativeLayout6 = 0x7f09024b;

    public static int renzheng_cancel = 0x7f09024c;

    public static int reportTextView = 0x7f09024d;

    public static int reset_phone_next = 0x7f09024f;

    public static int reset_text = 0x7f090250;

    public static int rg_pass = 0x7f090252;

    public static int rl_2 = 0x7f090257;

    public static int row_avatar = 0x7f090259;

    public static int row_delete = 0x7f09025a;

    public static int row_game = 0x7f09025b;

    public static int row_media = 0x7f09025d;

    public static int row_nickname = 0x7f09025e;

    public static int row_password = 0x7f09025f;

    public static int row_phone = 0x7f090260;

    public static int rv_country = 0x7f090262;

    public static int rv_pick = 0x7f090263;

    public static int sc_rl = 0x7f090267;

    public static int search_cancel = 0x7f090272;

    public static int search_edittext = 0x7f090275;

    public static int search_icon = 0x7f090277;

    public static int search_img = 0x7f090278;

    public static int search_list = 0x7f090279;

    public static int search_tool_text = 0x7f09027d;

    public static int secondView = 0x7f09027f;

    public static int select_all_line = 0x7f090280;

    public static int select_line_layout = 0x7f090282;

    public static int select_use_line = 0x7f090283;

    public static int settings_icon = 0x7f090286;

    public static int side = 0x7f09028d;

    public static int splash_icon = 0x7f09029b;

    public static int stats_container = 0x7f0902ac;

    public static int status_time = 0x7f0902ad;

    public static int store_webview = 0x7f0902af;

    public static int textView12 = 0x7f0902c9;

    public static int textView3 = 0x7f0902ca;

    public static int textView4 = 0x7f0902cb;

    public static int textView5 = 0x7f0902cc;

    public static int textView6 = 0x7f0902cd;

    public static int textView7 = 0x7f0902ce;

    public static int textView8 = 0x7f0902cf;

    public static int text_1 = 0x7f0902d0;

    public static int text_2 = 0x7f0902d1;

    public static int text_ping = 0x7f0902d5;

    public static int text_title = 0x7f0902d6;

    public static int tip_cancel = 0x7f0902de;

    public static int tip_des = 0x7f0902df;

    public static int tip_title = 0x7f0902e0;

    public static int title = 0x7f0902e1;

    public static int title_my = 0x7f0902e3;

    public static int title_vip = 0x7f0902e5;

    public static int toolbar = 0x7f0902e7;

    public static int toolbar_vip_image = 0x7f0902e8;

    public static int toolbar_vip_title = 0x7f0902e9;

    public static int topTabBar = 0x7f0902ec;

    public static int top_tip_layout = 0x7f0902ed;

    public static int tv_agree = 0x7f0902fa;

    public static int tv_agreement = 0x7f0902fb;

    public static int tv_back = 0x7f0902fc;

    public static int tv_cancel = 0x7f0902fd;

    public static int tv_code = 0x7f0902fe;

    public static int tv_confirm = 0x7f0902ff;

    public static int tv_exit = 0x7f090300;

    public static int tv_msg = 0x7f090301;

    public static int tv_name = 0x7f090302;

    public static int tv_output_clear = 0x7f090303;

    public static int tv_recharge = 0x7f090304;

    public static int tv_time = 0x7f090305;

    public static int tv_title = 0x7f090306;

    public static int user_layout = 0x7f09030c;

    public static int version_code = 0x7f090311;

    public static int version_layout = 0x7f090312;

    public static int view2 = 0x7f090314;

    public static int view7 = 0x7f090315;

    public static int view8 = 0x7f090316;

    public static int view_1 = 0x7f090317;

    public static int vip_bug = 0x7f09031e;

    public static int vip_drop = 0x7f09031f;

    public static int vip_line_image = 0x7f090320;

    public static int vip_local_ip = 0x7f090321;

    public static int vpn_off_status_img = 0x7f090324;

    public static int vpn_switch_progress = 0x7f090325;

    public static int vpn_swtich_layout = 0x7f090326;

    public static int mirevo_icon = 0x7f090327;

    public static int webview_container = 0x7f090329;

    public static int wifi_image = 0x7f09032b;

    public static int xiangcerl = 0x7f090334;

    public static int yinsi_layout = 0x7f090335;

    private id() {}
  }

  public static final class layout {
    public static int activity_about = 0x7f0c001c;

    public static int activity_account = 0x7f0c001d;

    public static int activity_balance_order = 0x7f0c001e;

    public static int activity_balance_webview = 0x7f0c001f;

    public static int activity_band_phone_with_code = 0x7f0c0020;

    public static int activity_bind_phone = 0x7f0c0021;

    public static int activity_check_net = 0x7f0c0022;

    public static int activity_city_code = 0x7f0c0023;

    public static int activity_destory_account = 0x7f0c0024;

    public static int activity_destroy_phone_code = 0x7f0c0025;

    public static int activity_destroy_success = 0x7f0c0026;

    public static int activity_detail = 0x7f0c0027;

    public static int activity_device_center = 0x7f0c0028;

    public static int activity_disffent_login = 0x7f0c0029;

    public static int activity_game = 0x7f0c002b;

    public static int activity_line = 0x7f0c002c;

    public static int activity_login_email = 0x7f0c002d;

    public static int activity_login_home = 0x7f0c002e;

    public static int activity_login_phone_code = 0x7f0c002f;

    public static int activity_login_phone_password = 0x7f0c0030;

    public static int activity_main = 0x7f0c0031;

    public static int activity_notice = 0x7f0c0032;

    public static int activity_only_rigister = 0x7f0c0033;

    public static int activity_order = 0x7f0c0034;

    public static int activity_phone_reset_with_code = 0x7f0c0035;

    public static int activity_province = 0x7f0c0036;

    public static int activity_reset_email_password = 0x7f0c0037;

    public static int activity_reset_password = 0x7f0c0038;

    public static int activity_reset_person_code_id = 0x7f0c0039;

    public static int activity_reset_phone_home = 0x7f0c003a;

    public static int activity_search = 0x7f0c003b;

    public static int activity_speed_test = 0x7f0c003c;

    public static int activity_splash = 0x7f0c003d;

    public static int activity_webview = 0x7f0c003e;

    public static int bottom_nav_bar = 0x7f0c0040;

    public static int dialog_change_line_tip = 0x7f0c0054;

    public static int dialog_country_picker = 0x7f0c0055;

    public static int dialog_device_limit = 0x7f0c0056;

    public static int dialog_exit_protocol = 0x7f0c0057;

    public static int dialog_jump = 0x7f0c0058;

    public static int dialog_mode_fragment = 0x7f0c0059;

    public static int dialog_mode_select = 0x7f0c005a;

    public static int dialog_new_user = 0x7f0c005b;

    public static int dialog_promote = 0x7f0c005c;

    public static int dialog_rename = 0x7f0c005d;

    public static int dialog_renzheng = 0x7f0c005e;

    public static int dialog_send_code = 0x7f0c005f;

    public static int dialog_singletip = 0x7f0c0060;

    public static int dialog_splash_protocol = 0x7f0c0061;

    public static int dialog_tip_des = 0x7f0c0062;

    public static int dialog_user_avatar = 0x7f0c0063;

    public static int dialog_vip_tip = 0x7f0c0064;

    public static int fragment_all_routes = 0x7f0c0065;

    public static int fragment_favorite_routes = 0x7f0c0066;

    public static int fragment_history_routes = 0x7f0c0067;

    public static int fragment_member = 0x7f0c0068;

    public static int fragment_model = 0x7f0c0069;

    public static int fragment_my = 0x7f0c006a;

    public static int fragment_store = 0x7f0c006b;

    public static int fragment_vip = 0x7f0c006c;

    public static int item_balance_order = 0x7f0c0070;

    public static int item_country = 0x7f0c0071;

    public static int item_country_large_padding = 0x7f0c0072;

    public static int item_detail = 0x7f0c0073;

    public static int item_device_center = 0x7f0c0074;

    public static int item_game = 0x7f0c0075;

    public static int item_home_line = 0x7f0c0076;

    public static int item_letter = 0x7f0c0077;

    public static int item_line = 0x7f0c0078;

    public static int item_notice = 0x7f0c0079;

    public static int item_order = 0x7f0c007a;

    public static int item_province = 0x7f0c007b;

    public static int layout_my_new_view = 0x7f0c007c;

    public static int layout_notice_empty = 0x7f0c007d;

    public static int view_my_item = 0x7f0c00be;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_app_bar_menu = 0x7f0e0000;

    public static int bottom_nav_menu = 0x7f0e0001;

    public static int bottom_navigation_menu = 0x7f0e0002;

    public static int menu_buy_balance = 0x7f0e0003;

    public static int toolbar_my_menu = 0x7f0e0004;

    private menu() {}
  }

  public static final class mipmap {
    public static int avipbg = 0x7f0f0000;

    public static int choose12 = 0x7f0f0001;

    public static int circeloutimage = 0x7f0f0002;

    public static int closebar = 0x7f0f0003;

    public static int delayleftimg = 0x7f0f0004;

    public static int devicedelete = 0x7f0f0005;

    public static int deviceedit = 0x7f0f0006;

    public static int dialoggame = 0x7f0f0007;

    public static int dialogmodenormal = 0x7f0f0008;

    public static int dialogmodeselect = 0x7f0f0009;

    public static int duanxian = 0x7f0f000a;

    public static int duanxianban = 0x7f0f000b;

    public static int duanxianquan = 0x7f0f000c;

    public static int gamebar = 0x7f0f000d;

    public static int gamesearch = 0x7f0f000e;

    public static int hi = 0x7f0f000f;

    public static int home_selected = 0x7f0f0010;

    public static int home_selector_normal = 0x7f0f0011;

    public static int hometopbg = 0x7f0f0012;

    public static int homevpnbg = 0x7f0f0013;

    public static int huiyuanimg = 0x7f0f0014;

    public static int icon = 0x7f0f0015;

    public static int itembangzhu = 0x7f0f0016;

    public static int itemdingdan = 0x7f0f0017;

    public static int itemguanyu = 0x7f0f0018;

    public static int itemshebei = 0x7f0f0019;

    public static int itemshimingrenzheng = 0x7f0f001a;

    public static int itemxiaoxi = 0x7f0f001b;

    public static int itemzhanghao = 0x7f0f001c;

    public static int leftnav = 0x7f0f001d;

    public static int leftping = 0x7f0f001e;

    public static int linedefalut = 0x7f0f001f;

    public static int lineleftimg = 0x7f0f0020;

    public static int linenormal = 0x7f0f0021;

    public static int lineright = 0x7f0f0022;

    public static int linesearch = 0x7f0f0023;

    public static int lineselected = 0x7f0f0024;

    public static int linetipchange = 0x7f0f0025;

    public static int loginemail = 0x7f0f0026;

    public static int loginpass = 0x7f0f0027;

    public static int loginperson = 0x7f0f0028;

    public static int logintipbg = 0x7f0f0029;

    public static int loginyanzhengma = 0x7f0f002a;

    public static int lossrightimg = 0x7f0f002b;

    public static int middleping = 0x7f0f002c;

    public static int modelmusic = 0x7f0f002d;

    public static int my_back = 0x7f0f002e;

    public static int my_selected = 0x7f0f002f;

    public static int my_selector_normal = 0x7f0f0030;

    public static int mybanner = 0x7f0f0031;

    public static int myfirstviewbg = 0x7f0f0032;

    public static int myimage2 = 0x7f0f0033;

    public static int myright = 0x7f0f0034;

    public static int myseconde = 0x7f0f0035;

    public static int nav_home_normal = 0x7f0f0036;

    public static int nav_home_select = 0x7f0f0037;

    public static int nav_my_normal = 0x7f0f0038;

    public static int nav_my_select = 0x7f0f0039;

    public static int nav_rocket_normal = 0x7f0f003a;

    public static int nav_store_normal = 0x7f0f003b;

    public static int nav_store_select = 0x7f0f003c;

    public static int noticeemptyimg = 0x7f0f003d;

    public static int noticeitemright = 0x7f0f003e;

    public static int paomadeng = 0x7f0f003f;

    public static int qiehuancenter = 0x7f0f0040;

    public static int rightping = 0x7f0f0041;

    public static int sanjiao = 0x7f0f0042;

    public static int searchimage = 0x7f0f0043;

    public static int searchimg = 0x7f0f0044;

    public static int selectallline = 0x7f0f0045;

    public static int selectcanuse = 0x7f0f0046;

    public static int shareline = 0x7f0f0047;

    public static int shimingguoqi = 0x7f0f0048;

    public static int splashicon = 0x7f0f0049;

    public static int t11 = 0x7f0f004a;

    public static int t12 = 0x7f0f004b;

    public static int t2341 = 0x7f0f004c;

    public static int toolbar_help = 0x7f0f004d;

    public static int toolbar_kefu = 0x7f0f004e;

    public static int userbg = 0x7f0f004f;

    public static int userclose = 0x7f0f0050;

    public static int userdefalut = 0x7f0f0051;

    public static int vipimg = 0x7f0f0052;

    public static int vpnoff = 0x7f0f0053;

    public static int vpnoffimage = 0x7f0f0054;

    public static int vpnon = 0x7f0f0055;

    public static int vpnout = 0x7f0f0056;

    public static int weishiming = 0x7f0f0057;

    public static int whitebackimg = 0x7f0f0058;

    public static int wifi0 = 0x7f0f0059;

    public static int wifi1 = 0x7f0f005a;

    public static int wifi2 = 0x7f0f005b;

    public static int wifi3 = 0x7f0f005c;

    public static int wifi4 = 0x7f0f005d;

    public static int yingyinbar = 0x7f0f005e;

    public static int yishiming = 0x7f0f005f;

    public static int yuancha = 0x7f0f0060;

    public static int zhongjianbianjuxing = 0x7f0f0061;

    public static int zhuxiaochenggong = 0x7f0f0062;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f110037;

    public static int line_name = 0x7f110069;

    public static int privacypolicy = 0x7f1100dc;

    public static int termsofservice = 0x7f1100e6;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f12000c;

    public static int AppTheme_Splash = 0x7f12000d;

    public static int Base_Theme_Bestproxy = 0x7f12005c;

    public static int DialogTheme = 0x7f120127;

    public static int SplashTheme = 0x7f12019a;

    public static int ToolbarTitleStyle = 0x7f1202ee;

    public static int custom_dialog_style = 0x7f120470;

    public static int dialogTransparent = 0x7f120471;

    private style() {}
  }

  public static final class styleable {
    public static int DashedCircleView_dcv_lineColor = 0;

    public static int DashedCircleView_dcv_lineCount = 1;

    public static int DashedCircleView_dcv_lineLength = 2;

    public static int DashedCircleView_dcv_padding = 3;

    public static int DashedCircleView_dcv_strokeWidth = 4;

    public static int[] DashedCircleView = {
      0x7f040178, 0x7f040179, 0x7f04017a, 0x7f04017b, 0x7f04017c
    };

    public static int MyItemView_myIcon = 0;

    public static int MyItemView_myTitle = 1;

    public static int[] MyItemView = {
      0x7f040365, 0x7f040366
    };

    public static int MyNewView_iconRes = 0;

    public static int MyNewView_isShowNew = 1;

    public static int MyNewView_redText = 2;

    public static int MyNewView_titleText = 3;

    public static int[] MyNewView = {
      0x7f04023d, 0x7f040259, 0x7f0403be, 0x7f0404cb
    };

    public static int SideBar_letterColor = 0;

    public static int SideBar_letterSize = 1;

    public static int SideBar_selectColor = 2;

    public static int[] SideBar = {
      0x7f0402cc, 0x7f0402cd, 0x7f0403d7
    };

    public static int TopTabBar_indicatorColor = 0;

    public static int TopTabBar_indicatorHeight = 1;

    public static int TopTabBar_selectedTextColor = 2;

    public static int TopTabBar_tabTexts = 3;

    public static int TopTabBar_textSize = 4;

    public static int TopTabBar_unselectedTextColor = 5;

    public static int[] TopTabBar = {
      0x7f04024c, 0x7f04024f, 0x7f0403da, 0x7f04045a, 0x7f04049d, 0x7f0404f5
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f140000;

    public static int data_extraction_rules = 0x7f140001;

    public static int network_security_config = 0x7f140002;

    private xml() {}
  }
}

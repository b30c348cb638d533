package com.garlera;

public final class R {

    public static final class anim {
        public static final int item_animation_fall_down = 2130771997;
        public static final int layout_animation = 2130771998;
        public static final int slide_in = 2130772010;
        public static final int slide_out = 2130772011;

        private anim() {
        }
    }

    public static final class bool {
        public static final int isTablet = 2131034117;
        public static final int navigation_bar_light = 2131034119;
        public static final int status_bar_light = 2131034120;

        private bool() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int colorAccent = 2131099698;
        public static final int colorPrimary = 2131099699;
        public static final int colorPrimaryDark = 2131099700;
        public static final int color_action_bar = 2131099701;
        public static final int color_ad_bg_setting = 2131099702;
        public static final int color_ad_loader = 2131099703;
        public static final int color_background_card = 2131099705;
        public static final int color_bg = 2131099706;
        public static final int color_btn_bg_nag = 2131099707;
        public static final int color_btn_bg_pos = 2131099708;
        public static final int color_btn_text_nag = 2131099709;
        public static final int color_btn_text_pos = 2131099710;
        public static final int color_card_ad_bg = 2131099711;
        public static final int color_card_bg = 2131099712;
        public static final int color_click_bg = 2131099713;
        public static final int color_dialog_bg = 2131099714;
        public static final int color_icon = 2131099715;
        public static final int color_navigation_bar = 2131099716;
        public static final int color_status_bar = 2131099718;
        public static final int color_text_desc = 2131099720;
        public static final int color_text_light = 2131099721;
        public static final int color_text_main = 2131099722;
        public static final int color_text_white = 2131099723;
        public static final int color_text_white_light = 2131099724;
        public static final int dark_bg = 2131099736;
        public static final int grey = 2131099791;
        public static final int p_dark = 2131100283;
        public static final int p_light = 2131100284;
        public static final int pink_a100 = 2131100285;
        public static final int pink_a200 = 2131100286;
        public static final int pink_a400 = 2131100287;
        public static final int pink_a700 = 2131100288;
        public static final int play_color = 2131100289;
        public static final int prev_bg = 2131100290;
        public static final int selcet_icon = 2131100305;
        public static final int select_icon_black = 2131100306;
        public static final int selected_tab_color = 2131100307;
        public static final int text_dark_grey = 2131100314;
        public static final int text_grey = 2131100315;
        public static final int text_h1 = 2131100316;
        public static final int text_h2 = 2131100317;
        public static final int text_h3 = 2131100318;
        public static final int toolBar_bg = 2131100319;
        public static final int un_select_icon = 2131100322;
        public static final int view_bg = 2131100323;
        public static final int view_line_bg = 2131100324;
        public static final int white = 2131100325;

        private color() {
        }
    }

    public static final class dimen {
        public static final int action_bar_height = 2131165265;
        public static final int action_bar_icon = 2131165266;
        public static final int activity_horizontal_margin = 2131165267;
        public static final int activity_vertical_margin = 2131165268;
        public static final int bigger_margin = 2131165270;
        public static final int card_corner_10dp = 2131165273;
        public static final int card_corner_5dp = 2131165274;
        public static final int card_corner_8dp = 2131165275;
        public static final int edit_icon = 2131165338;
        public static final int fab_margin = 2131165374;
        public static final int fastscroll_height = 2131165376;
        public static final int fastscroll_width = 2131165379;
        public static final int icon_edit_act = 2131165387;
        public static final int item_dob_width = 2131165388;
        public static final int lbl_edit_image_control = 2131165392;
        public static final int margin_extra_large = 2131165600;
        public static final int margin_horizontal = 2131165601;
        public static final int margin_large = 2131165602;
        public static final int margin_small = 2131165603;
        public static final int medium_margin = 2131165641;
        public static final int nav_header_height = 2131165837;
        public static final int nav_header_vertical_spacing = 2131165838;
        public static final int normal_margin = 2131165839;
        public static final int normal_text_size = 2131165840;
        public static final int padding_1 = 2131165856;
        public static final int padding_10 = 2131165857;
        public static final int padding_12 = 2131165858;
        public static final int padding_14 = 2131165859;
        public static final int padding_15 = 2131165860;
        public static final int padding_16 = 2131165861;
        public static final int padding_18 = 2131165862;
        public static final int padding_2 = 2131165863;
        public static final int padding_20 = 2131165864;
        public static final int padding_25 = 2131165865;
        public static final int padding_3 = 2131165866;
        public static final int padding_4 = 2131165867;
        public static final int padding_5 = 2131165868;
        public static final int setting_icon_size = 2131165869;
        public static final int text_h1_size = 2131165871;
        public static final int text_h2_size = 2131165872;
        public static final int text_h3_size = 2131165873;
        public static final int text_h4_size = 2131165874;
        public static final int text_size_large = 2131165875;
        public static final int text_size_medium = 2131165876;
        public static final int text_size_small = 2131165877;
        public static final int text_size_xlarge = 2131165878;
        public static final int text_size_xsmall = 2131165879;
        public static final int text_size_xxlarge = 2131165880;
        public static final int text_size_xxsmall = 2131165881;
        public static final int tiny_margin = 2131165883;
        public static final int view_divider_0_5dp = 2131165892;
        public static final int view_divider_1dp = 2131165893;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_btn = 2131230833;
        public static final int ad_layout_boarder = 2131230834;
        public static final int bg_ad_yellow = 2131230839;
        public static final int bg_btn_cancel = 2131230840;
        public static final int bg_btn_dark = 2131230841;
        public static final int bg_btn_done = 2131230842;
        public static final int bg_circleview = 2131230843;
        public static final int bg_filter_title = 2131230844;
        public static final int bg_video_item = 2131230845;
        public static final int btn_click_ripple = 2131230850;
        public static final int btn_click_seleted = 2131230851;
        public static final int download_item_bg = 2131230883;
        public static final int header = 2131230965;
        public static final int ic_add_folder = 2131230966;
        public static final int ic_arrow_back = 2131230967;
        public static final int ic_arrow_forward = 2131230968;
        public static final int ic_baseline_brightness = 2131230969;
        public static final int ic_baseline_crop = 2131230970;
        public static final int ic_baseline_fast_forward = 2131230971;
        public static final int ic_baseline_filter = 2131230972;
        public static final int ic_baseline_pause = 2131230973;
        public static final int ic_baseline_play = 2131230974;
        public static final int ic_baseline_rotate_left = 2131230975;
        public static final int ic_baseline_rotate_right = 2131230976;
        public static final int ic_baseline_skip_next = 2131230977;
        public static final int ic_baseline_volume_up = 2131230978;
        public static final int ic_check = 2131230979;
        public static final int ic_check_empty = 2131230980;
        public static final int ic_close = 2131230982;
        public static final int ic_crop_16_9 = 2131230983;
        public static final int ic_crop_1_1 = 2131230984;
        public static final int ic_crop_4_3 = 2131230985;
        public static final int ic_crop_free = 2131230986;
        public static final int ic_crop_landscape = 2131230987;
        public static final int ic_crop_portrait = 2131230988;
        public static final int ic_delete = 2131230989;
        public static final int ic_done_edit = 2131230990;
        public static final int ic_download = 2131230991;
        public static final int ic_edit = 2131230992;
        public static final int ic_fast_rewind = 2131230993;
        public static final int ic_flip_vertical = 2131230994;
        public static final int ic_horizontal = 2131230995;
        public static final int ic_language = 2131230997;
        public static final int ic_letter = 2131230998;
        public static final int ic_light_mode = 2131230999;
        public static final int ic_media_info = 2131231003;
        public static final int ic_menu_camera = 2131231004;
        public static final int ic_menu_drawer = 2131231005;
        public static final int ic_menu_gallery = 2131231006;
        public static final int ic_menu_slideshow = 2131231007;
        public static final int ic_mode_night = 2131231008;
        public static final int ic_more = 2131231009;
        public static final int ic_next = 2131231014;
        public static final int ic_pdf_document = 2131231015;
        public static final int ic_pencil = 2131231016;
        public static final int ic_photo_album = 2131231017;
        public static final int ic_placeholder_image = 2131231018;
        public static final int ic_playstore = 2131231019;
        public static final int ic_policy = 2131231020;
        public static final int ic_privacy_policy = 2131231021;
        public static final int ic_rate_us = 2131231022;
        public static final int ic_round_play_circle = 2131231023;
        public static final int ic_save = 2131231024;
        public static final int ic_save_folder = 2131231025;
        public static final int ic_screen_rotation = 2131231026;
        public static final int ic_settings = 2131231027;
        public static final int ic_share = 2131231028;
        public static final int ic_skip_previous = 2131231029;
        public static final int ic_splash_icon = 2131231030;
        public static final int ic_video_library = 2131231031;
        public static final int placeholder_image = 2131231101;
        public static final int sad = 2131231102;
        public static final int select_border = 2131231103;
        public static final int splash_background = 2131231104;

        private drawable() {
        }
    }

    public static final class font {
        public static final int google_sans_medium = 2131296256;
        public static final int google_sans_regular = 2131296257;

        private font() {
        }
    }

    public static final class id {
        public static final int action_copy_to = 2131361856;
        public static final int action_delete_to = 2131361857;
        public static final int action_group = 2131361859;
        public static final int action_group_by = 2131361860;
        public static final int action_more_app = 2131361867;
        public static final int action_move_to = 2131361868;
        public static final int action_p_copy_to = 2131361869;
        public static final int action_p_move_to = 2131361870;
        public static final int action_p_open_with = 2131361871;
        public static final int action_p_properties = 2131361872;
        public static final int action_p_set_wallPaper = 2131361873;
        public static final int action_rate_app = 2131361874;
        public static final int action_share_app = 2131361875;
        public static final int action_share_to = 2131361876;
        public static final int action_sort = 2131361877;
        public static final int action_sort_by = 2131361878;
        public static final int ad_advertiser = 2131361882;
        public static final int ad_app_icon = 2131361883;
        public static final int ad_body = 2131361884;
        public static final int ad_call_to_action = 2131361885;
        public static final int ad_choices_container = 2131361886;
        public static final int ad_headline = 2131361887;
        public static final int ad_media = 2131361888;
        public static final int ad_price = 2131361889;
        public static final int ad_stars = 2131361890;
        public static final int ad_store = 2131361891;
        public static final int ad_unit = 2131361892;
        public static final int admob_ad_placeholder = 2131361896;
        public static final int appBarLayout = 2131361907;
        public static final int app_bar_main = 2131361908;
        public static final int bannerContainer_is = 2131361916;
        public static final int brightnesSseeker = 2131361929;
        public static final int btnPlayList = 2131361935;
        public static final int button_apply = 2131361937;
        public static final int card_create_folder_dialog = 2131361942;
        public static final int card_dlt = 2131361943;
        public static final int card_download = 2131361944;
        public static final int card_view = 2131361945;
        public static final int constraintLayout = 2131361968;
        public static final int contain_main = 2131361969;
        public static final int count = 2131361977;
        public static final int cropImageView = 2131361980;
        public static final int dialog_btn_no_thanks = 2131362004;
        public static final int dialog_btn_update = 2131362005;
        public static final int dialog_exit = 2131362007;
        public static final int dialog_exit_cancle = 2131362008;
        public static final int dialog_folder_cancle = 2131362009;
        public static final int dialog_folder_create = 2131362010;
        public static final int dialog_img_inf_ok = 2131362011;
        public static final int dialog_permission_allow = 2131362012;
        public static final int dialog_permission_cancle = 2131362013;
        public static final int dialog_tv_cancle = 2131362014;
        public static final int dialog_tv_dlt = 2131362015;
        public static final int drawer_layout = 2131362031;
        public static final int editText_folder_nm = 2131362037;
        public static final int exoFull = 2131362047;
        public static final int exo_duration = 2131362060;
        public static final int exo_ffwd = 2131362064;
        public static final int exo_next = 2131362071;
        public static final int exo_pause = 2131362075;
        public static final int exo_play = 2131362076;
        public static final int exo_position = 2131362079;
        public static final int exo_prev = 2131362080;
        public static final int exo_progress_placeholder = 2131362082;
        public static final int exo_rew = 2131362084;
        public static final int filter_name = 2131362104;
        public static final int floatingActionButton = 2131362116;
        public static final int gestures_img_view = 2131362121;
        public static final int group_extension = 2131362129;
        public static final int group_files = 2131362130;
        public static final int group_last_modified_daily = 2131362131;
        public static final int group_last_modified_monthly = 2131362132;
        public static final int group_none = 2131362133;
        public static final int group_taken_daily = 2131362134;
        public static final int group_taken_monthly = 2131362135;
        public static final int imageView = 2131362153;
        public static final int image_Back = 2131362154;
        public static final int image_more = 2131362155;
        public static final int image_preview = 2131362156;
        public static final int imgBack = 2131362157;
        public static final int img_action_setting = 2131362158;
        public static final int img_check = 2131362159;
        public static final int img_check_uncheck = 2131362160;
        public static final int img_crop_16_9 = 2131362161;
        public static final int img_crop_1_1 = 2131362162;
        public static final int img_crop_4_3 = 2131362163;
        public static final int img_crop_9_16 = 2131362164;
        public static final int img_crop_free = 2131362165;
        public static final int img_delete = 2131362166;
        public static final int img_drawer_menu = 2131362167;
        public static final int img_edit = 2131362168;
        public static final int img_edit_preview = 2131362169;
        public static final int img_info = 2131362170;
        public static final int img_more = 2131362171;
        public static final int img_select = 2131362172;
        public static final int img_share = 2131362173;
        public static final int img_theme_mode = 2131362174;
        public static final int iv_thumbnail = 2131362184;
        public static final int layout_duration = 2131362189;
        public static final int layout_img_edit = 2131362190;
        public static final int layout_language = 2131362191;
        public static final int layout_native_ad = 2131362192;
        public static final int layout_pdf_path = 2131362193;
        public static final int layout_privacy_policy = 2131362194;
        public static final int layout_rate_app = 2131362195;
        public static final int layout_share_app = 2131362196;
        public static final int layout_style = 2131362197;
        public static final int ly = 2131362210;
        public static final int lyActionBar = 2131362211;
        public static final int lyBrightness = 2131362212;
        public static final int lyControl = 2131362213;
        public static final int lyVolume = 2131362214;
        public static final int lyVolumeView = 2131362215;
        public static final int ly_ads_loader = 2131362216;
        public static final int ly_album_menu = 2131362217;
        public static final int ly_back_act = 2131362218;
        public static final int ly_bottom = 2131362219;
        public static final int ly_bottom_view = 2131362220;
        public static final int ly_close = 2131362221;
        public static final int ly_crop_16_9 = 2131362222;
        public static final int ly_crop_1_1 = 2131362223;
        public static final int ly_crop_4_3 = 2131362224;
        public static final int ly_crop_9_16 = 2131362225;
        public static final int ly_crop_back = 2131362226;
        public static final int ly_crop_free = 2131362227;
        public static final int ly_crop_img = 2131362228;
        public static final int ly_crop_save = 2131362229;
        public static final int ly_date_img = 2131362230;
        public static final int ly_edit_back = 2131362231;
        public static final int ly_edit_save = 2131362232;
        public static final int ly_filter_back = 2131362233;
        public static final int ly_filter_done = 2131362234;
        public static final int ly_filter_img = 2131362235;
        public static final int ly_horizontal_img = 2131362236;
        public static final int ly_img_back = 2131362237;
        public static final int ly_language = 2131362238;
        public static final int ly_left_img = 2131362239;
        public static final int ly_menu_drawer = 2131362240;
        public static final int ly_menu_more = 2131362241;
        public static final int ly_not_file = 2131362242;
        public static final int ly_preview_back = 2131362243;
        public static final int ly_preview_more = 2131362244;
        public static final int ly_progress = 2131362245;
        public static final int ly_right_img = 2131362246;
        public static final int ly_select_all_img = 2131362247;
        public static final int ly_select_view_top = 2131362248;
        public static final int ly_setting = 2131362249;
        public static final int ly_singlealbum = 2131362250;
        public static final int ly_toolbar = 2131362251;
        public static final int ly_top_view = 2131362252;
        public static final int ly_vertical_img = 2131362253;
        public static final int ly_view = 2131362254;
        public static final int lybrightnesSeekbar = 2131362255;
        public static final int lybrightnesView = 2131362256;
        public static final int lyfastleft = 2131362257;
        public static final int lyfastright = 2131362258;
        public static final int lyimgActionBar = 2131362259;
        public static final int lyvolumeSeekbar = 2131362260;
        public static final int main_media_frame = 2131362261;
        public static final int mycontainer = 2131362321;
        public static final int native_ad_body = 2131362322;
        public static final int native_ad_call_to_action = 2131362323;
        public static final int native_ad_container = 2131362324;
        public static final int native_ad_icon = 2131362325;
        public static final int native_ad_media = 2131362326;
        public static final int native_ad_social_context = 2131362327;
        public static final int native_ad_sponsored_label = 2131362328;
        public static final int native_ad_title = 2131362329;
        public static final int native_container_admob = 2131362330;
        public static final int native_container_fb = 2131362331;
        public static final int nav_camera = 2131362332;
        public static final int nav_language = 2131362335;
        public static final int nav_rate_us = 2131362336;
        public static final int nav_setting = 2131362337;
        public static final int nav_share = 2131362338;
        public static final int nav_view = 2131362339;
        public static final int order_ascending = 2131362363;
        public static final int order_descending = 2131362364;
        public static final int order_desending = 2131362365;
        public static final int photo_view = 2131362382;
        public static final int playerControlView = 2131362385;
        public static final int progressBar = 2131362389;
        public static final int progress_bufferring = 2131362390;
        public static final int radio_group = 2131362395;
        public static final int radio_order = 2131362396;
        public static final int rate = 2131362397;
        public static final int rb_theme_dark = 2131362399;
        public static final int rb_theme_light = 2131362400;
        public static final int rb_theme_system = 2131362401;
        public static final int rec_view_photos = 2131362402;
        public static final int recyclerView_album = 2131362405;
        public static final int recyclerView_copyMove = 2131362406;
        public static final int recyclerView_language = 2131362407;
        public static final int recycler_view = 2131362408;
        public static final int rel_create_new_folder = 2131362409;
        public static final int rly_previewActivity = 2131362418;
        public static final int rly_thumb = 2131362419;
        public static final int rly_top_view = 2131362420;
        public static final int seekbar_brightness = 2131362444;
        public static final int seekbar_contrast = 2131362445;
        public static final int seekbar_saturation = 2131362446;
        public static final int share = 2131362450;
        public static final int shimmer_view_container = 2131362453;
        public static final int sort_count = 2131362468;
        public static final int sort_last_modified = 2131362469;
        public static final int sort_name = 2131362470;
        public static final int sort_size = 2131362471;
        public static final int sorting_dialog_holder = 2131362472;
        public static final int sorting_dialog_scrollview = 2131362473;
        public static final int tab_layout = 2131362502;
        public static final int tabs = 2131362503;
        public static final int textView = 2131362524;
        public static final int textView_nav_desc = 2131362525;
        public static final int thumbnail = 2131362536;
        public static final int title = 2131362538;
        public static final int title_create_folder = 2131362540;
        public static final int title_delete = 2131362541;
        public static final int title_properties = 2131362542;
        public static final int tv_ad = 2131362557;
        public static final int tv_app_version = 2131362558;
        public static final int tv_count = 2131362559;
        public static final int tv_crop_16_9 = 2131362560;
        public static final int tv_crop_1_1 = 2131362561;
        public static final int tv_crop_4_3 = 2131362562;
        public static final int tv_crop_9_16 = 2131362563;
        public static final int tv_crop_free = 2131362564;
        public static final int tv_date_of_img2 = 2131362565;
        public static final int tv_editor_path = 2131362566;
        public static final int tv_fl_title = 2131362567;
        public static final int tv_folder_path = 2131362568;
        public static final int tv_img_info_last_modified = 2131362569;
        public static final int tv_img_info_name = 2131362570;
        public static final int tv_img_info_path = 2131362571;
        public static final int tv_img_info_resolution = 2131362572;
        public static final int tv_img_info_size = 2131362573;
        public static final int tv_item_modified = 2131362574;
        public static final int tv_item_nm = 2131362575;
        public static final int tv_item_path = 2131362576;
        public static final int tv_item_resolution = 2131362577;
        public static final int tv_item_size = 2131362578;
        public static final int tv_language = 2131362579;
        public static final int tv_language_desc = 2131362580;
        public static final int tv_pdf_location = 2131362581;
        public static final int tv_pp = 2131362582;
        public static final int tv_rate = 2131362583;
        public static final int tv_seleted_item = 2131362584;
        public static final int tv_share = 2131362585;
        public static final int tv_sorting_note = 2131362586;
        public static final int tv_style = 2131362587;
        public static final int tv_style_desc = 2131362588;
        public static final int tv_title = 2131362589;
        public static final int tv_title_item_1 = 2131362590;
        public static final int tv_title_item_2 = 2131362591;
        public static final int tv_vid_info_duration = 2131362592;
        public static final int tv_video_duration = 2131362593;
        public static final int txtBrightSeek = 2131362594;
        public static final int txtVideoName = 2131362595;
        public static final int txtVolumeSeek = 2131362596;
        public static final int txt_spacefor_ads = 2131362597;
        public static final int txt_title_of_operation = 2131362598;
        public static final int txtfastleft = 2131362599;
        public static final int txtfastright = 2131362600;
        public static final int video_item_holder = 2131362609;
        public static final int video_view = 2131362610;
        public static final int viewPager = 2131362611;
        public static final int view_ads_divider = 2131362612;
        public static final int view_heighlite = 2131362613;
        public static final int view_heighlite_top = 2131362614;
        public static final int view_language = 2131362615;
        public static final int view_pager = 2131362617;
        public static final int viewpager = 2131362623;
        public static final int volumeSeekbar = 2131362626;

        private id() {
        }
    }

    public static final class integer {
        public static final int delay_splash_act = 2131427335;
        public static final int locale_mirror_flip = 2131427342;
        public static final int photo_list_preview_columns = 2131427408;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_album = 2131558428;
        public static final int activity_copy_move = 2131558429;
        public static final int activity_crop_view = 2131558430;
        public static final int activity_edit_image = 2131558431;
        public static final int activity_gallery_main = 2131558432;
        public static final int activity_img_filter = 2131558433;
        public static final int activity_language = 2131558434;
        public static final int activity_media_prev = 2131558435;
        public static final int activity_pic_crop = 2131558436;
        public static final int activity_player = 2131558437;
        public static final int activity_settings = 2131558438;
        public static final int activity_splash_screen = 2131558439;
        public static final int ad_unified = 2131558440;
        public static final int app_bar_main = 2131558442;
        public static final int bottom_dialog_file_info = 2131558443;
        public static final int bottom_sheet_delete = 2131558444;
        public static final int content_main = 2131558447;
        public static final int dailog_permission = 2131558451;
        public static final int dialog_app_theme = 2131558467;
        public static final int dialog_exit_app = 2131558468;
        public static final int dialog_folder_add = 2131558469;
        public static final int fragment_edit_image = 2131558481;
        public static final int fragment_filters_list = 2131558482;
        public static final int fragment_gallery = 2131558483;
        public static final int fragment_photo_item = 2131558484;
        public static final int fragment_video_item = 2131558485;
        public static final int nav_header_main = 2131558534;
        public static final int player_playbackcontrol = 2131558550;
        public static final int thumbnail_list_item = 2131558555;
        public static final int view_ad_loader_native = 2131558556;
        public static final int view_album = 2131558557;
        public static final int view_fb_native_ad = 2131558558;
        public static final int view_language_item = 2131558559;
        public static final int view_layout_update_dialog = 2131558560;
        public static final int view_loading_progress = 2131558561;
        public static final int view_media_group = 2131558562;
        public static final int view_media_sort = 2131558563;
        public static final int view_not_yet_item = 2131558564;
        public static final int view_single_media = 2131558565;
        public static final int view_title = 2131558566;

        private layout() {
        }
    }

    public static final class menu {
        public static final int activity_main_drawer = 2131689472;
        public static final int context_menu = 2131689473;
        public static final int main = 2131689475;
        public static final int menu_marketing = 2131689476;
        public static final int menu_more_fun = 2131689477;
        public static final int menu_preview = 2131689478;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_round = 2131755009;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int admob_app_id = 2131951644;
        public static final int admob_app_id_test = 2131951645;
        public static final int app_name = 2131951648;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951664;
        public static final int default_web_client_id = 2131951693;
        public static final int fb_app_id = 2131951755;
        public static final int fb_app_id_test = 2131951756;
        public static final int fb_login_protocol_scheme = 2131951757;
        public static final int fb_login_protocol_scheme_test = 2131951758;
        public static final int filter_normal = 2131951759;
        public static final int firebase_database_url = 2131951760;
        public static final int gcm_defaultSenderId = 2131951761;
        public static final int google_api_key = 2131951762;
        public static final int google_app_id = 2131951763;
        public static final int google_crash_reporting_api_key = 2131951764;
        public static final int google_storage_bucket = 2131951765;
        public static final int item_width = 2131951770;
        public static final int lbl_brightness = 2131951771;
        public static final int lbl_contrast = 2131951772;
        public static final int lbl_saturation = 2131951773;
        public static final int menu_camera = 2131951807;
        public static final int menu_language = 2131951808;
        public static final int menu_pop_copy_to_album = 2131951809;
        public static final int menu_pop_delete = 2131951810;
        public static final int menu_pop_move_to_album = 2131951811;
        public static final int menu_pop_share = 2131951812;
        public static final int menu_setting = 2131951813;
        public static final int nav_header_desc = 2131951876;
        public static final int nav_header_subtitle = 2131951877;
        public static final int nav_header_title = 2131951878;
        public static final int nav_title_social = 2131951879;
        public static final int player_alert_landscap = 2131951894;
        public static final int player_alert_orientation = 2131951895;
        public static final int player_alert_protrait = 2131951896;
        public static final int project_id = 2131951897;
        public static final int select_item = 2131951907;
        public static final int str_0_selected_item = 2131951910;
        public static final int str_alert_app_not_found = 2131951911;
        public static final int str_alert_edit_done = 2131951912;
        public static final int str_alert_empty = 2131951913;
        public static final int str_alert_install = 2131951914;
        public static final int str_alert_select_20 = 2131951915;
        public static final int str_alert_wallpaper_done = 2131951916;
        public static final int str_alert_wallpaper_set = 2131951917;
        public static final int str_all = 2131951918;
        public static final int str_allow = 2131951919;
        public static final int str_app_not_found = 2131951920;
        public static final int str_ascending = 2131951921;
        public static final int str_back_to_exit = 2131951922;
        public static final int str_bitmap_null = 2131951923;
        public static final int str_cancel = 2131951924;
        public static final int str_confirm_delete = 2131951925;
        public static final int str_copy_to = 2131951926;
        public static final int str_count = 2131951927;
        public static final int str_create = 2131951928;
        public static final int str_create_new_folder = 2131951929;
        public static final int str_crop = 2131951930;
        public static final int str_crop_16_9 = 2131951931;
        public static final int str_crop_1_1 = 2131951932;
        public static final int str_crop_4_3 = 2131951933;
        public static final int str_crop_9_16 = 2131951934;
        public static final int str_crop_free = 2131951935;
        public static final int str_dark = 2131951936;
        public static final int str_date_taken = 2131951937;
        public static final int str_date_taken_daily = 2131951938;
        public static final int str_date_taken_monthly = 2131951939;
        public static final int str_delete = 2131951940;
        public static final int str_delete_desc = 2131951941;
        public static final int str_descending = 2131951942;
        public static final int str_do_not_group = 2131951943;
        public static final int str_edit = 2131951944;
        public static final int str_edit_crop = 2131951945;
        public static final int str_edit_filter = 2131951946;
        public static final int str_edit_horizontal = 2131951947;
        public static final int str_edit_left = 2131951948;
        public static final int str_edit_right = 2131951949;
        public static final int str_edit_vertical = 2131951950;
        public static final int str_editor_location = 2131951951;
        public static final int str_error_name_enter = 2131951952;
        public static final int str_exit = 2131951953;
        public static final int str_exit_desc = 2131951954;
        public static final int str_extension = 2131951955;
        public static final int str_filetype = 2131951956;
        public static final int str_filter = 2131951957;
        public static final int str_folder_created = 2131951958;
        public static final int str_frg_album = 2131951959;
        public static final int str_frg_photo = 2131951960;
        public static final int str_frg_video = 2131951961;
        public static final int str_group_by = 2131951962;
        public static final int str_info_last_modified = 2131951963;
        public static final int str_info_name = 2131951964;
        public static final int str_info_path = 2131951965;
        public static final int str_info_properties = 2131951966;
        public static final int str_info_resolution = 2131951967;
        public static final int str_info_size = 2131951968;
        public static final int str_info_video_duration = 2131951969;
        public static final int str_internal = 2131951970;
        public static final int str_items = 2131951971;
        public static final int str_language = 2131951972;
        public static final int str_last_modify = 2131951973;
        public static final int str_last_modify_daily = 2131951974;
        public static final int str_last_modify_monthly = 2131951975;
        public static final int str_light = 2131951976;
        public static final int str_max_share = 2131951977;
        public static final int str_more_app = 2131951978;
        public static final int str_move_to = 2131951979;
        public static final int str_name = 2131951980;
        public static final int str_no_thanks = 2131951981;
        public static final int str_ok = 2131951982;
        public static final int str_order_by = 2131951983;
        public static final int str_path = 2131951984;
        public static final int str_permission_desc = 2131951985;
        public static final int str_preview_copy_to = 2131951986;
        public static final int str_preview_delete = 2131951987;
        public static final int str_preview_edit = 2131951988;
        public static final int str_preview_info = 2131951989;
        public static final int str_preview_move_to = 2131951990;
        public static final int str_preview_open_with = 2131951991;
        public static final int str_preview_properties = 2131951992;
        public static final int str_preview_set_as = 2131951993;
        public static final int str_preview_share = 2131951994;
        public static final int str_privacy_policy = 2131951995;
        public static final int str_process = 2131951996;
        public static final int str_random = 2131951997;
        public static final int str_rate_app = 2131951998;
        public static final int str_rate_us = 2131951999;
        public static final int str_save_image = 2131952000;
        public static final int str_save_process = 2131952001;
        public static final int str_select_item = 2131952002;
        public static final int str_select_one_share = 2131952003;
        public static final int str_set_wallpaper = 2131952004;
        public static final int str_settings = 2131952005;
        public static final int str_share_app = 2131952006;
        public static final int str_size = 2131952007;
        public static final int str_something_wrong = 2131952008;
        public static final int str_sort_by = 2131952009;
        public static final int str_sorting_note = 2131952010;
        public static final int str_space_for_advertisement = 2131952011;
        public static final int str_splash_desc = 2131952012;
        public static final int str_storage_permission = 2131952013;
        public static final int str_system_default = 2131952014;
        public static final int str_theme = 2131952015;
        public static final int str_toast_alert_error = 2131952016;
        public static final int str_toast_copy_done = 2131952017;
        public static final int str_toast_move_done = 2131952018;
        public static final int str_update = 2131952019;
        public static final int str_update_desc = 2131952020;
        public static final int str_update_gallery = 2131952021;
        public static final int tab_edit = 2131952023;
        public static final int tab_filters = 2131952024;
        public static final int went_wrong = 2131952025;

        private string() {
        }
    }

    public static final class style {
        public static final int AppBottomSheetDialogTheme = 2132017159;
        public static final int AppModalStyle = 2132017160;
        public static final int AppTheme = 2132017161;
        public static final int AppTheme_AppBarOverlay = 2132017162;
        public static final int AppTheme_NoActionBar = 2132017163;
        public static final int AppTheme_PopupOverlay = 2132017164;
        public static final int CircularProgress = 2132017431;
        public static final int GeneralTheme = 2132017464;
        public static final int NegativeButtonStyle = 2132017484;
        public static final int PositiveButtonStyle = 2132017499;
        public static final int ProgressBarTheme = 2132017500;
        public static final int SplashThemeWhite = 2132017563;
        public static final int Style_Alert_Dialog = 2132017564;
        public static final int Style_RadioButton = 2132017565;
        public static final int Style_Text_Title = 2132017566;
        public static final int Theme_VideoPlayer = 2132017790;
        public static final int popup_menu_theme = 2132018257;

        private style() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132148225;
        public static final int provider_paths = 2132148226;

        private xml() {
        }
    }

    private R() {
    }
}

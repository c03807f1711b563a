package com.jalvotec.camera.modules.album;

public  final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_save_local = 2131231064;
        public static int ic_video_2k = 2131231076;
        public static int ic_video_4k = 2131231077;
        public static int bg_image_info = 2131230836;
        public static int bg_image_info_24 = 2131230837;
        public static int progress_transmit = 2131231240;
        public static int bg_progress_transmit = 2131230847;
        public static int bg_unlock_flipup = 2131230855;
        public static int ic_photo_16m = 2131231043;
        public static int ic_photo_32m = 2131231044;

    }

    public static final class id {
        private id() {
        }

        public static int btn_cancel = 2131361929;
        public static int btn_confirm = 2131361943;
        public static int cloud_progress = 2131362127;
        public static int tv_storage_tips = 2131363233;
        public static int sl_storage_bg = 2131362925;
        public static int tv_stored_time = 2131363234;

        public static int flex_type = 2131362323;


        public static int ll_species = 2131362607;
        public static int ll_species_info = 2131362608;
        public static int iv_check = 2131362382;
        public static int iv_square = 2131362436;
        public static int tv_species_name = 2131363222;
        public static int tv_species_desc = 2131363221;
        public static int ll_stored = 2131362624;
        public static int iv_original_file = 2131362414;
        public static int btn_sort = 2131362063;

        public static int btn_edit = 2131361955;
        public static int fl_no_ai = 2131362305;
        public static int stv_add_tips = 2131362968;
        public static int list = 2131362464;
        public static int fl_cloud_storage = 2131362293;
        public static int btn_normal = 2131362000;
        public static int btn_favorite = 2131361958;
        public static int btn_info = 2131361977;
        public static int ll_captures_normal = 2131362513;
        public static int ll_root = 2131362591;
        public static int view_pager = 2131363288;
        public static int tv_species = 2131363220;
        public static int fl_image_info = 2131362303;
        public static int btn_msg = 2131361988;
        public static int tv_file_name = 2131363118;
        public static int tv_file_size = 2131363120;
        public static int tv_file_reso = 2131363119;
        public static int iv_limit_day = 2131362404;
        public static int btn_download_ori = 2131361953;
        public static int ll_transmiting = 2131362631;
        public static int list_species = 2131362485;
        public static int ll_no_flipup = 2131362569;
        public static int tv_menu_flipup = 2131363139;
        public static int iv_menu_flipup = 2131362406;
        public static int tv_progress = 2131363194;
        public static int tv_for_better = 2131363121;
        public static int btn_get_hd = 2131361965;
        public static int iv_plan_type = 2131362417;
        public static int ll_normal_video = 2131362572;
        public static int ll_slow_video = 2131362605;


        public static int tv_content = 2131363093;
        public static int tv_time = 2131363244;

        public static int big_img = 2131361907;


        public static int sl_specie_confirm = 2131362912;
        public static int sl_specie_no = 2131362914;
        public static int tv_specie_confirm = 2131363218;
        public static int sl_specie_yes = 2131362915;
        public static int sl_specie_dont = 2131362913;
        public static int et_specie = 2131362222;
        public static int ll_edit_contain = 2131362532;
        public static int sl_edit = 2131362865;
        public static int iv_my_self = 2131362408;
        public static int list_species_options = 2131362486;


        public static int ll_content = 2131362524;
        public static int my_progress = 2131362706;
        public static int btn_sm = 2131362062;
        public static int tv_fail_reason = 2131363117;
        public static int iv_type = 2131362440;
        public static int tv_day_captures = 2131363102;
        public static int tv_current = 2131363098;
        public static int tv_total = 2131363248;
        public static int civ_specie_image = 2131362121;

        public static int tv_ai_names = 2131363067;
        public static int tv_ai_nums = 2131363068;
        public static int ll_save_photo = 2131362593;
        public static int ll_add_nidcam = 2131362494;
        public static int ll_ai_album = 2131362496;
        public static int tv_name = 2131363148;
        public static int ll_ai_report = 2131362497;
        public static int tv_edit_desc = 2131363110;
        public static int ll_head = 2131362547;
        public static int ll_info = 2131362549;
        public static int list_ai_classified = 2131362467;
        public static int iv_slow_light = 2131362433;
        public static int fl_image = 2131362302;
        public static int btn_report = 2131362038;
        public static int sl_original = 2131362887;
        public static int list_ai = 2131362466;
        public static int ll_date = 2131362527;
        public static int tv_year_month = 2131363263;
        public static int wv_year = 2131363327;
        public static int wv_month = 2131363325;
        public static int fl_month_capture = 2131362304;
        public static int fl_day_capture = 2131362298;
        public static int iv_pro = 2131362424;
        public static int iv_normal = 2131362412;
        public static int ll_captures_selected = 2131362514;
        public static int ll_top = 2131362630;
        public static int sl_has_pic = 2131362872;
        public static int sl_bottom_opr = 2131362857;
        public static int tv_date = 2131363100;
        public static int list_month = 2131362478;
        public static int v_click = 2131363276;
        public static int iv_sort_arrow = 2131362435;
        public static int list_day_capture = 2131362475;
        public static int tv_week_day = 2131363260;
        public static int tv_tips = 2131363245;
        public static int tv_month = 2131363146;
        public static int tv_no_items = 2131363158;
        public static int list_day = 2131362474;
        public static int btn_back = 2131361926;
        public static int ll_get_first = 2131362543;
        public static int iv_slow = 2131362432;
        public static int btn_view_all = 2131362084;
        public static int btn_close = 2131361938;
        public static int ll_get_fail = 2131362542;
        public static int btn_type_day = 2131362079;
        public static int iv_custom = 2131362391;
        public static int refresh = 2131362784;
        public static int btn_type_month = 2131362080;
        public static int wv_day = 2131363322;
        public static int tv_date_sub = 2131363101;
        public static int ll_date_sub = 2131362528;
        public static int tv_no_items_day = 2131363159;
        public static int tv_title = 2131363246;
        public static int tv_selected_count = 2131363205;
        public static int ll_date_temp = 2131362529;
        public static int btn_select_all = 2131362051;
        public static int btn_reset = 2131362041;
        public static int btn_select = 2131362050;
        public static int ll_video_slow_motion = 2131362638;
        public static int iv_feather = 2131362396;
        public static int stv_ori = 2131362977;
        public static int btn_save_local = 2131362048;
        public static int iv_video_slow_motion = 2131362442;
        public static int tv_video_slow_motion = 2131363255;
        public static int fl_guide = 2131362301;
        public static int btn_download = 2131361952;
        public static int btn_cancel_get = 2131361931;
        public static int btn_share = 2131362056;
        public static int btn_delete = 2131361947;
        public static int startVideo = 2131362962;
        public static int btn_cancel_transmit = 2131361932;
        public static int btn_ignore = 2131361975;
        public static int iv_play = 2131362419;
        public static int btn_close_guide = 2131361939;
        public static int btn_save = 2131362046;
        public static int btn_add_tag = 2131361922;
        public static int iv_hint_arrow = 2131362398;
        public static int btn_recognized_ai = 2131362029;
        public static int scroll_view = 2131362818;

        public static int btn_jump_wiki = 2131361979;


        public static int photo_view = 2131362745;
        public static int toolbar = 2131363048;

        public static int progressbar = 2131362757;
        public static int nice_video_player = 2131362715;

        public static int big_img_back = 2131361908;

        public static int btn_ok = 2131362002;

        public static int fl_unlock_flipup = 2131362318;

        public static int btn_collect = 2131361940;
        public static int btn_faq = 2131361957;
        public static int btn_request_hd = 2131362039;
        public static int btn_species_delete = 2131362064;
        public static int btn_subscribe = 2131362068;
        public static int drag_layout = 2131362185;
        public static int et_content = 2131362209;
        public static int iv_menu_flipup_logo = 2131362407;
        public static int iv_type_video = 2131362441;
        public static int progress = 2131362753;
        public static int sl_opr = 2131362886;
        public static int stack_layout = 2131362956;
        public static int stv_original_file = 2131362978;
        public static int stv_point = 2131362979;
        public static int stv_storage_time = 2131362982;
        public static int tv_nums = 2131363163;
        public static int video_player = 2131363286;

}

    public static final class layout {
        private layout() {
        }


        public static int item_picture_day = 2131558617;
        public static int dialog_album_selected_date = 2131558518;
        public static int item_type_day = 2131558633;
        public static int item_type_month = 2131558634;
        public static int dialog_tap_reveal = 2131558573;

        public static int item_ai_album = 2131558594;
        public static int item_picture_species_info = 2131558619;
        public static int item_picture_date = 2131558616;


        public static int activity_sf_media = 2131558478;


        public static int dialog_ai_report = 2131558517;

        public static int item_gallery = 2131558608;
        public static int layout_picture_info_img = 2131558652;

        public static int activity_gallery_info_list = 2131558446;
        public static int fragment_gallery_index =2131558589;

        public static int fragment_capture_nidcam = 2131558588;

        public static int activity_picture_species_info = 2131558471;
        public static int item_picture = 2131558615;
        public static int activity_picture_view = 2131558472;
        public static int activity_capture_nidcam = 2131558437;
        public static int dialog_get_original_file = 2131558539;

        public static int activity_picture_species = 2131558470;
        public static int activity_nidcam_picture_species = 2131558466;
        public static int activity_nidcam_picture_info = 2131558465;
        public static int layout_nidcam_picture_info_img = 2131558651;

        public static int dialog_remove_specie_alert =2131558564;
        public static int dialog_download_original_opr = 2131558530;
        public static int dialog_download_opr = 2131558529;
        public static int dialog_download_progress = 2131558531;

        public static int dialog_first_capture = 2131558537;

        public static int dialog_sort_album = 2131558571;


        public static int activity_ai_report = 2131558432;

        public static int dialog_select_video_motion = 2131558567;
        public static int dialog_delete_album_alert = 2131558526;
        public static int activity_favorite_gallery = 2131558442;
        public static int activity_ai_album = 2131558431;


        public static int fragment_high_light=2131558590;
        public static int pop_footages_tips = 2131558720;

        public static int layout_high_light = 2131558649;

        public static int item_picture_nidcam = 2131558618;
    }

}

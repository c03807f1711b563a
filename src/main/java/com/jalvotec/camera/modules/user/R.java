package com.jalvotec.camera.modules.user;

public final class R {
    private R() {
    }

    public static final class id {
        public static int btn_back = 2131361926;
        public static int btn_cancel = 2131361929;
        public static int btn_cancel_account = 2131361930;
        public static int btn_change = 2131361934;
        public static int btn_confirm = 2131361943;
        public static int btn_delete = 2131361947;
        public static int btn_forget_password = 2131361960;
        public static int btn_history = 2131361974;
        public static int btn_ignore = 2131361975;
        public static int btn_logout = 2131361986;
        public static int btn_next = 2131361990;
        public static int btn_region_more = 2131362034;
        public static int btn_save = 2131362046;
        public static int btn_send = 2131362053;
        public static int btn_submit = 2131362067;

        public static int cbAgree = 2131362091;

        public static int et_code = 2131362207;
        public static int et_confirm_password = 2131362208;
        public static int et_content = 2131362209;
        public static int et_mail = 2131362215;
        public static int et_new_password = 2131362218;
        public static int et_old_password = 2131362219;

        public static int flex_hobby = 2131362321;

        public static int iv_avatar = 2131362374;
        public static int iv_check = 2131362382;
        public static int iv_check_all = 2131362383;
        public static int iv_check_app = 2131362384;
        public static int iv_check_device = 2131362386;
        public static int iv_deutsch = 2131362392;
        public static int iv_english = 2131362395;
        public static int iv_french = 2131362397;
        public static int iv_italian = 2131362402;
        public static int iv_photo = 2131362416;

        public static int list = 2131362464;
        public static int list_camera = 2131362471;
        public static int list_photos = 2131362482;
        public static int ll_autoplay_wifi = 2131362500;
        public static int ll_birthday = 2131362504;
        public static int ll_cellular_download = 2131362516;
        public static int ll_clear_cache = 2131362521;
        public static int ll_deutsch = 2131362531;
        public static int ll_email = 2131362533;
        public static int ll_english = 2131362535;
        public static int ll_french = 2131362541;
        public static int ll_italian = 2131362551;
        public static int ll_language = 2131362553;
        public static int ll_nickname = 2131362566;
        public static int ll_region = 2131362587;
        public static int ll_root = 2131362591;
        public static int ll_setup_password = 2131362599;
        public static int ll_top = 2131362630;
        public static int ll_type_all = 2131362634;
        public static int ll_type_app = 2131362635;
        public static int ll_type_device = 2131362636;

        public static int refresh = 2131362784;
        public static int sl_camera = 2131362859;
        public static int sl_content_error = 2131362863;
        public static int sl_region = 2131362907;
        public static int stv_message_count = 2131362975;
        public static int switcher = 2131362994;
        public static int switcher_download = 2131362996;
        public static int switcher_play = 2131362999;

        public static int toolbar = 2131363048;
        public static int tv_birthday = 2131363083;
        public static int tv_cache = 2131363085;
        public static int tv_content = 2131363093;
        public static int tv_content_length = 2131363094;
        public static int tv_date = 2131363100;
        public static int tv_email = 2131363111;
        public static int tv_getcode_tips = 2131363124;
        public static int tv_hobbies = 2131363129;
        public static int tv_name = 2131363148;
        public static int tv_nickname = 2131363155;
        public static int tv_no_devices = 2131363157;
        public static int tv_photo_num = 2131363168;
        public static int tv_region = 2131363200;
        public static int tv_tag = 2131363240;
        public static int tv_tips = 2131363245;
        public static int tv_title = 2131363246;

        public static int vs_address = 2131363297;
        public static int vs_birthday = 2131363298;
        public static int vs_forget_password = 2131363299;
        public static int vs_hobby = 2131363300;
        public static int vs_input = 2131363301;
        public static int vs_setup_password = 2131363309;
        public static int vs_single = 2131363310;

        public static int wv_Prov = 2131363320;
        public static int wv_country = 2131363321;
        public static int wv_day = 2131363322;
        public static int wv_month = 2131363325;
        public static int wv_year = 2131363327;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_bug_feedback = 2131558433;
        public static int activity_bug_feedback_history = 2131558434;

        public static int activity_change_email = 2131558438;
        public static int activity_setting_language = 2131558476;
        public static int activity_setup_password = 2131558477;

        public static int activity_user_account = 2131558486;
        public static int activity_user_email = 2131558487;
        public static int activity_user_info = 2131558488;
        public static int activity_user_info_edit = 2131558489;
        public static int activity_user_setting = 2131558490;

        public static int dialog_account_cancel = 2131558513;
        public static int dialog_account_cancel_confirm = 2131558514;
        public static int dialog_account_subscribe = 2131558515;
        public static int dialog_disable_notification_alert = 2131558527;
        public static int dialog_selected_date = 2131558568;

        public static int item_feedback_history = 2131558605;
        public static int item_feedback_photo = 2131558606;
        public static int item_hobby = 2131558611;
        public static int item_menu = 2131558613;
        public static int item_report_camera = 2131558620;
        public static int item_single_value = 2131558625;

        public static int layout_edit_address = 2131558643;
        public static int layout_edit_birthday = 2131558644;
        public static int layout_edit_hobby = 2131558645;
        public static int layout_edit_input = 2131558646;
        public static int layout_edit_single = 2131558647;
        public static int layout_forget_password = 2131558648;

        public static int layout_setup_password = 2131558653;

        private layout() {
        }
    }

    public static final class string {
        public static int default_web_client_id = 2131820938;

        private string() {
        }
    }
}

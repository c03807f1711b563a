package com.zalronix.hibird;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int yw_1222_china_production = 2131231672;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623941;

        public static int loading_empty = 2131623943;

        public static int loading_failed = 2131623944;

        public static int loading_loading = 2131623945;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131820642;

        public static int app_name_zh = 2131820643;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820847;

        public static int firebase_database_url = 2131821030;

        public static int gcm_defaultSenderId = 2131821040;

        public static int google_api_key = 2131821045;

        public static int google_app_id = 2131821046;

        public static int google_crash_reporting_api_key = 2131821047;

        public static int google_storage_bucket = 2131821049;

        public static int project_id = 2131821448;

        private string() {
        }
    }
}

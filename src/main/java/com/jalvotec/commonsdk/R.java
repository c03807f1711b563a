package com.jalvotec.commonsdk;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int bg_round = 2131230852;

    public static int bg_verify_code = 2131230856;

    public static int bg_white_16 = 2131230858;

    private drawable() {
    }
  }

  public static final class id {
    public static int tag_last_click_time = 2131363008;

    private id() {
    }
  }

  public static final class mipmap {
    public static int album_img_default1 = 2131623936;

    public static int zalronix_logo_white = 2131623937;

    public static int default_group_head = 2131623938;

    public static int ic_arrow_right = 2131623939;

    public static int ic_clear_new = 2131623940;

    public static int ic_launcher = 2131623941;

    public static int img_avatar_empty = 2131623942;

    public static int xxxhdpi_camera_icon_defaultgra_1x = 2131623947;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int private_ring = 2131755023;

    private raw() {
    }
  }

  public static final class string {
    public static int date_mon_01 = 2131820926;

    public static int date_mon_02 = 2131820927;

    public static int date_mon_03 = 2131820928;

    public static int date_mon_04 = 2131820929;

    public static int date_mon_05 = 2131820930;

    public static int date_mon_06 = 2131820931;

    public static int date_mon_07 = 2131820932;

    public static int date_mon_08 = 2131820933;

    public static int date_mon_09 = 2131820934;

    public static int date_mon_10 = 2131820935;

    public static int date_mon_11 = 2131820936;

    public static int date_mon_12 = 2131820937;

    private string() {
    }
  }

  public static final class xml {
    public static int file_paths = 2132017153;

    public static int network_security_config = 2132017155;

    public static int provider_paths = 2132017156;

    private xml() {
    }
  }
}

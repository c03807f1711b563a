package com.jalvotec.camera.modules.main;

public final class R {
  private R() {}

  public static final class drawable {
    public static int splash=0x7f080231;

    private drawable() {}
  }

  public static final class id {
    public static int btn_action=0x7f0a0080;

    public static int btn_back=0x7f0a0086;

    public static int btn_cancel=0x7f0a0089;

    public static int btn_check=0x7f0a008f;

    public static int btn_close=0x7f0a0092;

    public static int btn_forget_pwd=0x7f0a00a9;

    public static int btn_go=0x7f0a00ae;

    public static int btn_kown=0x7f0a00bd;

    public static int btn_next=0x7f0a00c6;

    public static int btn_not_show=0x7f0a00d1;

    public static int btn_password_confirm_state=0x7f0a00d5;

    public static int btn_password_state=0x7f0a00d6;

    public static int btn_read_all=0x7f0a00ec;

    public static int btn_regist=0x7f0a00f3;

    public static int btn_resend=0x7f0a00f8;

    public static int btn_save=0x7f0a00fe;

    public static int btn_share_accept=0x7f0a0109;

    public static int btn_share_reject=0x7f0a010a;

    public static int btn_signin=0x7f0a010d;

    public static int cbAgree=0x7f0a012b;

    public static int drag_layout=0x7f0a0189;

    public static int et_mail=0x7f0a01a7;

    public static int et_password=0x7f0a01ac;

    public static int et_password_confirm=0x7f0a01ad;

    public static int fl_content=0x7f0a01f7;

    public static int iv_logo=0x7f0a0265;

    public static int iv_title=0x7f0a0287;

    public static int list=0x7f0a02a0;

    public static int ll_catch=0x7f0a02d3;

    public static int ll_content=0x7f0a02dc;

    public static int ll_save_photo=0x7f0a0321;

    public static int ll_server=0x7f0a0325;

    public static int ll_top=0x7f0a0346;

    public static int mainLayout=0x7f0a0356;

    public static int photo_view=0x7f0a03b9;

    public static int player=0x7f0a03bb;

    public static int progress=0x7f0a03c1;

    public static int refresh=0x7f0a03e0;

    public static int root=0x7f0a03ef;

    public static int sl_email_error=0x7f0a0432;

    public static int sl_error=0x7f0a0434;

    public static int sl_password_error=0x7f0a0448;

    public static int sl_password_error1=0x7f0a0449;

    public static int sw_catch=0x7f0a04ae;

    public static int sw_server=0x7f0a04af;

    public static int tb_web=0x7f0a04ca;

    public static int toolbar=0x7f0a04e8;

    public static int tvAgree=0x7f0a04f7;

    public static int tv_about=0x7f0a04f8;

    public static int tv_agree=0x7f0a04fa;

    public static int tv_auto_close=0x7f0a04ff;

    public static int tv_content=0x7f0a0515;

    public static int tv_email_error=0x7f0a0528;

    public static int tv_error=0x7f0a052a;

    public static int tv_password_error=0x7f0a055e;

    public static int tv_password_error1=0x7f0a055f;

    public static int tv_time=0x7f0a05ac;

    public static int tv_tips=0x7f0a05ad;

    public static int tv_title=0x7f0a05ae;

    public static int tv_title_right=0x7f0a05af;

    public static int v_verification_code=0x7f0a05d2;

    public static int web=0x7f0a05ef;

    private id() {}
  }

  public static final class layout {
    public static int activity_about=0x7f0d001c;

    public static int activity_developer=0x7f0d0028;

    public static int activity_image_show=0x7f0d0032;

    public static int activity_login=0x7f0d0039;

    public static int activity_media=0x7f0d003a;

    public static int activity_message=0x7f0d003b;

    public static int activity_register=0x7f0d0049;

    public static int activity_register_code=0x7f0d004a;

    public static int activity_register_success=0x7f0d004b;

    public static int activity_signin=0x7f0d0053;

    public static int activity_splash=0x7f0d0054;

    public static int activity_web=0x7f0d005b;

    public static int dialog_system_popup=0x7f0d00ac;

    public static int fragment_web=0x7f0d00bf;

    public static int item_message=0x7f0d00d6;

    private layout() {}
  }

  public static final class raw {
    public static int login=0x7f10000e;

    private raw() {}
  }

  public static final class string {
    public static int default_web_client_id=0x7f11018a;

    private string() {}
  }
}

package au.com.prirelia.braintraining;

public final class R {
  public static final class array {
    public static final int difficulty_settings=0x7f050000;
    public static final int sfx_settings=0x7f050001;
  }
  public static final class attr {
    public static final int adSize=0x7f010000;
    public static final int adSizes=0x7f010001;
    public static final int adUnitId=0x7f010002;
    public static final int cameraBearing=0x7f010004;
    public static final int cameraTargetLat=0x7f010005;
    public static final int cameraTargetLng=0x7f010006;
    public static final int cameraTilt=0x7f010007;
    public static final int cameraZoom=0x7f010008;
    public static final int mapType=0x7f010003;
    public static final int uiCompass=0x7f010009;
    public static final int uiRotateGestures=0x7f01000a;
    public static final int uiScrollGestures=0x7f01000b;
    public static final int uiTiltGestures=0x7f01000c;
    public static final int uiZoomControls=0x7f01000d;
    public static final int uiZoomGestures=0x7f01000e;
    public static final int useViewLifecycle=0x7f01000f;
    public static final int zOrderOnTop=0x7f010010;
  }
  public static final class bool {
    public static final int ga_autoActivityTracking=0x7f060000;
    public static final int ga_reportUncaughtExceptions=0x7f060001;
  }
  public static final class color {
    public static final int common_action_bar_splitter=0x7f070000;
    public static final int common_signin_btn_dark_text_default=0x7f070001;
    public static final int common_signin_btn_dark_text_disabled=0x7f070002;
    public static final int common_signin_btn_dark_text_focused=0x7f070003;
    public static final int common_signin_btn_dark_text_pressed=0x7f070004;
    public static final int common_signin_btn_default_background=0x7f070005;
    public static final int common_signin_btn_light_text_default=0x7f070006;
    public static final int common_signin_btn_light_text_disabled=0x7f070007;
    public static final int common_signin_btn_light_text_focused=0x7f070008;
    public static final int common_signin_btn_light_text_pressed=0x7f070009;
    public static final int common_signin_btn_text_dark=0x7f07000a;
    public static final int common_signin_btn_text_light=0x7f07000b;
  }
  public static final class dimen {
    public static final int activity_horizontal_margin=0x7f090000;
    public static final int activity_vertical_margin=0x7f090001;
  }
  public static final class drawable {
    public static final int back_icon=0x7f020000;
    public static final int bg_tile=0x7f020001;
    public static final int bg_tile_strip_blue=0x7f020002;
    public static final int bg_tile_strip_brown=0x7f020003;
    public static final int brain_title_huge=0x7f020004;
    public static final int brain_title_large=0x7f020005;
    public static final int brain_title_med=0x7f020006;
    public static final int button=0x7f020007;
    public static final int button_disabled=0x7f020008;
    public static final int button_enabled=0x7f020009;
    public static final int button_green=0x7f02000a;
    public static final int button_green_disabled=0x7f02000b;
    public static final int button_green_enabled=0x7f02000c;
    public static final int button_green_pressed=0x7f02000d;
    public static final int button_orange=0x7f02000e;
    public static final int button_orange_disabled=0x7f02000f;
    public static final int button_orange_enabled=0x7f020010;
    public static final int button_orange_pressed=0x7f020011;
    public static final int button_pressed=0x7f020012;
    public static final int button_red=0x7f020013;
    public static final int button_red_disabled=0x7f020014;
    public static final int button_red_enabled=0x7f020015;
    public static final int button_red_pressed=0x7f020016;
    public static final int button_yellow=0x7f020017;
    public static final int button_yellow_disabled=0x7f020018;
    public static final int button_yellow_enabled=0x7f020019;
    public static final int button_yellow_pressed=0x7f02001a;
    public static final int circle_icon=0x7f02001b;
    public static final int clock_icon=0x7f02001c;
    public static final int common_signin_btn_icon_dark=0x7f02001d;
    public static final int common_signin_btn_icon_disabled_dark=0x7f02001e;
    public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02001f;
    public static final int common_signin_btn_icon_disabled_focus_light=0x7f020020;
    public static final int common_signin_btn_icon_disabled_light=0x7f020021;
    public static final int common_signin_btn_icon_focus_dark=0x7f020022;
    public static final int common_signin_btn_icon_focus_light=0x7f020023;
    public static final int common_signin_btn_icon_light=0x7f020024;
    public static final int common_signin_btn_icon_normal_dark=0x7f020025;
    public static final int common_signin_btn_icon_normal_light=0x7f020026;
    public static final int common_signin_btn_icon_pressed_dark=0x7f020027;
    public static final int common_signin_btn_icon_pressed_light=0x7f020028;
    public static final int common_signin_btn_text_dark=0x7f020029;
    public static final int common_signin_btn_text_disabled_dark=0x7f02002a;
    public static final int common_signin_btn_text_disabled_focus_dark=0x7f02002b;
    public static final int common_signin_btn_text_disabled_focus_light=0x7f02002c;
    public static final int common_signin_btn_text_disabled_light=0x7f02002d;
    public static final int common_signin_btn_text_focus_dark=0x7f02002e;
    public static final int common_signin_btn_text_focus_light=0x7f02002f;
    public static final int common_signin_btn_text_light=0x7f020030;
    public static final int common_signin_btn_text_normal_dark=0x7f020031;
    public static final int common_signin_btn_text_normal_light=0x7f020032;
    public static final int common_signin_btn_text_pressed_dark=0x7f020033;
    public static final int common_signin_btn_text_pressed_light=0x7f020034;
    public static final int cross=0x7f020035;
    public static final int ic_launcher=0x7f020036;
    public static final int ic_plusone_medium_off_client=0x7f020037;
    public static final int ic_plusone_small_off_client=0x7f020038;
    public static final int ic_plusone_standard_off_client=0x7f020039;
    public static final int ic_plusone_tall_off_client=0x7f02003a;
    public static final int playstore_icon=0x7f02003b;
    public static final int question_icon=0x7f02003c;
    public static final int rectangle_icon=0x7f02003d;
    public static final int square_icon=0x7f02003e;
    public static final int stats_icon=0x7f02003f;
    public static final int tick=0x7f020040;
    public static final int triangle_icon=0x7f020041;
  }
  public static final class id {
    public static final int MenuRateApp=0x7f080069;
    public static final int amazonAdView=0x7f08003d;
    public static final int back_button=0x7f080063;
    public static final int bannerAdView=0x7f08003c;
    public static final int bannerAdViewTop=0x7f08000a;
    public static final int button_answer_eight=0x7f080055;
    public static final int button_answer_eleven=0x7f080058;
    public static final int button_answer_fifteen=0x7f08005c;
    public static final int button_answer_five=0x7f080052;
    public static final int button_answer_four=0x7f080051;
    public static final int button_answer_fourteen=0x7f08005b;
    public static final int button_answer_nine=0x7f080056;
    public static final int button_answer_one=0x7f08004e;
    public static final int button_answer_seven=0x7f080054;
    public static final int button_answer_six=0x7f080053;
    public static final int button_answer_sixteen=0x7f08005d;
    public static final int button_answer_ten=0x7f080057;
    public static final int button_answer_thirteen=0x7f08005a;
    public static final int button_answer_three=0x7f080050;
    public static final int button_answer_twelve=0x7f080059;
    public static final int button_answer_two=0x7f08004f;
    public static final int button_brain_age_quiz=0x7f08003f;
    public static final int button_color_match_quiz=0x7f080040;
    public static final int button_hs=0x7f080044;
    public static final int button_letter_quiz=0x7f080042;
    public static final int button_math_quiz=0x7f080041;
    public static final int button_memory_quiz=0x7f080043;
    public static final int button_settings=0x7f080045;
    public static final int button_settings_save=0x7f08004a;
    public static final int difficulty_settings_text=0x7f080046;
    public static final int difficulty_spinner=0x7f080047;
    public static final int fragment_container=0x7f080009;
    public static final int hybrid=0x7f080004;
    public static final int image=0x7f080068;
    public static final int main_heading=0x7f08003e;
    public static final int none=0x7f080000;
    public static final int normal=0x7f080001;
    public static final int satellite=0x7f080002;
    public static final int sfx_settings_text=0x7f080048;
    public static final int sfx_spinner=0x7f080049;
    public static final int terrain=0x7f080003;
    public static final int text_view_brain_age=0x7f08000e;
    public static final int text_view_brain_age_score=0x7f08000d;
    public static final int text_view_brain_encouragement=0x7f08000f;
    public static final int text_view_color_pts=0x7f080027;
    public static final int text_view_diff_easy_color=0x7f080028;
    public static final int text_view_diff_easy_letter=0x7f08001d;
    public static final int text_view_diff_easy_math=0x7f080012;
    public static final int text_view_diff_easy_memory=0x7f080033;
    public static final int text_view_diff_hard_color=0x7f08002e;
    public static final int text_view_diff_hard_letter=0x7f080023;
    public static final int text_view_diff_hard_math=0x7f080018;
    public static final int text_view_diff_hard_memory=0x7f080039;
    public static final int text_view_diff_med_color=0x7f08002b;
    public static final int text_view_diff_med_letter=0x7f080020;
    public static final int text_view_diff_med_math=0x7f080015;
    public static final int text_view_diff_med_memory=0x7f080036;
    public static final int text_view_hs_easy_correct_color=0x7f080029;
    public static final int text_view_hs_easy_correct_letter=0x7f08001e;
    public static final int text_view_hs_easy_correct_math=0x7f080013;
    public static final int text_view_hs_easy_correct_memory=0x7f080034;
    public static final int text_view_hs_easy_incorrect_color=0x7f08002a;
    public static final int text_view_hs_easy_incorrect_letter=0x7f08001f;
    public static final int text_view_hs_easy_incorrect_math=0x7f080014;
    public static final int text_view_hs_easy_incorrect_memory=0x7f080035;
    public static final int text_view_hs_hard_correct_color=0x7f08002f;
    public static final int text_view_hs_hard_correct_letter=0x7f080024;
    public static final int text_view_hs_hard_correct_math=0x7f080019;
    public static final int text_view_hs_hard_correct_memory=0x7f08003a;
    public static final int text_view_hs_hard_incorrect_color=0x7f080030;
    public static final int text_view_hs_hard_incorrect_letter=0x7f080025;
    public static final int text_view_hs_hard_incorrect_math=0x7f08001a;
    public static final int text_view_hs_hard_incorrect_memory=0x7f08003b;
    public static final int text_view_hs_med_correct_color=0x7f08002c;
    public static final int text_view_hs_med_correct_letter=0x7f080021;
    public static final int text_view_hs_med_correct_math=0x7f080016;
    public static final int text_view_hs_med_correct_memory=0x7f080037;
    public static final int text_view_hs_med_incorrect_color=0x7f08002d;
    public static final int text_view_hs_med_incorrect_letter=0x7f080022;
    public static final int text_view_hs_med_incorrect_math=0x7f080017;
    public static final int text_view_hs_med_incorrect_memory=0x7f080038;
    public static final int text_view_hs_title=0x7f08000b;
    public static final int text_view_hs_title_brain_age=0x7f08000c;
    public static final int text_view_hs_title_color=0x7f080026;
    public static final int text_view_hs_title_letter=0x7f08001b;
    public static final int text_view_hs_title_math=0x7f080010;
    public static final int text_view_hs_title_memory=0x7f080031;
    public static final int text_view_letter_pts=0x7f08001c;
    public static final int text_view_math_pts=0x7f080011;
    public static final int text_view_memory_pts=0x7f080032;
    public static final int text_view_new_hs_text=0x7f080005;
    public static final int text_view_points=0x7f080066;
    public static final int text_view_question=0x7f08004c;
    public static final int text_view_question_number=0x7f080064;
    public static final int text_view_question_postfix=0x7f08004d;
    public static final int text_view_question_prefix=0x7f08004b;
    public static final int text_view_results_brain_age=0x7f080006;
    public static final int text_view_results_brain_encouragement=0x7f080008;
    public static final int text_view_results_brain_score=0x7f080007;
    public static final int text_view_results_correct=0x7f08005f;
    public static final int text_view_results_hs_mark=0x7f080062;
    public static final int text_view_results_hs_text=0x7f080061;
    public static final int text_view_results_incorrect=0x7f080060;
    public static final int text_view_results_text=0x7f08005e;
    public static final int text_view_time_limit=0x7f080065;
    public static final int toastLayout=0x7f080067;
  }
  public static final class integer {
    public static final int google_play_services_version=0x7f0a0000;
  }
  public static final class layout {
    public static final int activity_brain_age_result=0x7f030000;
    public static final int activity_color_quiz=0x7f030001;
    public static final int activity_high_score=0x7f030002;
    public static final int activity_letter_quiz=0x7f030003;
    public static final int activity_main_menu=0x7f030004;
    public static final int activity_math_quiz=0x7f030005;
    public static final int activity_memory_quiz=0x7f030006;
    public static final int activity_quiz=0x7f030007;
    public static final int activity_settings=0x7f030008;
    public static final int fragment_memory_question=0x7f030009;
    public static final int fragment_question=0x7f03000a;
    public static final int fragment_result=0x7f03000b;
    public static final int sub_question_header=0x7f03000c;
    public static final int toast_correct_answer=0x7f03000d;
    public static final int toast_incorrect_answer=0x7f03000e;
  }
  public static final class menu {
    public static final int main_menu=0x7f0d0000;
  }
  public static final class raw {
    public static final int correct_mp3=0x7f040000;
    public static final int fail_highscore_mp3=0x7f040001;
    public static final int highscore_mp3=0x7f040002;
    public static final int wrong_mp3=0x7f040003;
  }
  public static final class string {
    public static final int app_name=0x7f0b0000;
    public static final int app_title=0x7f0b0001;
    public static final int auth_client_needs_enabling_title=0x7f0b0002;
    public static final int auth_client_needs_installation_title=0x7f0b0003;
    public static final int auth_client_needs_update_title=0x7f0b0004;
    public static final int auth_client_play_services_err_notification_msg=0x7f0b0005;
    public static final int auth_client_requested_by_msg=0x7f0b0006;
    public static final int auth_client_using_bad_version_title=0x7f0b0007;
    public static final int brain_age_quiz_name=0x7f0b0008;
    public static final int color_match_quiz_name=0x7f0b0009;
    public static final int common_google_play_services_enable_button=0x7f0b000a;
    public static final int common_google_play_services_enable_text=0x7f0b000b;
    public static final int common_google_play_services_enable_title=0x7f0b000c;
    public static final int common_google_play_services_install_button=0x7f0b000d;
    public static final int common_google_play_services_install_text_phone=0x7f0b000e;
    public static final int common_google_play_services_install_text_tablet=0x7f0b000f;
    public static final int common_google_play_services_install_title=0x7f0b0010;
    public static final int common_google_play_services_invalid_account_text=0x7f0b0011;
    public static final int common_google_play_services_invalid_account_title=0x7f0b0012;
    public static final int common_google_play_services_network_error_text=0x7f0b0013;
    public static final int common_google_play_services_network_error_title=0x7f0b0014;
    public static final int common_google_play_services_unknown_issue=0x7f0b0015;
    public static final int common_google_play_services_unsupported_date_text=0x7f0b0016;
    public static final int common_google_play_services_unsupported_text=0x7f0b0017;
    public static final int common_google_play_services_unsupported_title=0x7f0b0018;
    public static final int common_google_play_services_update_button=0x7f0b0019;
    public static final int common_google_play_services_update_text=0x7f0b001a;
    public static final int common_google_play_services_update_title=0x7f0b001b;
    public static final int common_signin_button_text=0x7f0b001c;
    public static final int common_signin_button_text_long=0x7f0b001d;
    public static final int current_score=0x7f0b001e;
    public static final int easy=0x7f0b001f;
    public static final int ga_trackingId=0x7f0b0020;
    public static final int hard=0x7f0b0021;
    public static final int hs_screen_name=0x7f0b0022;
    public static final int letter_swap_quiz_name=0x7f0b0023;
    public static final int location_client_powered_by_google=0x7f0b0024;
    public static final int math_quiz_name=0x7f0b0025;
    public static final int med=0x7f0b0026;
    public static final int memory_quiz_name=0x7f0b0027;
    public static final int save_name=0x7f0b0028;
    public static final int settings_page_name=0x7f0b0029;
  }
  public static final class style {
    public static final int AppBaseTheme=0x7f0c0000;
    public static final int AppTheme=0x7f0c0001;
    public static final int ColorQuizTheme=0x7f0c0002;
    public static final int HighScoreTheme=0x7f0c0003;
    public static final int LetterQuizTheme=0x7f0c0004;
    public static final int MainMenuTheme=0x7f0c0005;
    public static final int MathQuizTheme=0x7f0c0006;
    public static final int MemoryQuizTheme=0x7f0c0007;
    public static final int SettingsTheme=0x7f0c0008;
    public static final int activity_sub_sub_title=0x7f0c0009;
    public static final int activity_sub_title=0x7f0c000a;
    public static final int activity_title=0x7f0c000b;
    public static final int greenButton=0x7f0c000c;
    public static final int mainMenuButton=0x7f0c000d;
    public static final int orangeButton=0x7f0c000e;
    public static final int quizButton=0x7f0c000f;
    public static final int redButton=0x7f0c0010;
    public static final int yellowButton=0x7f0c0011;
  }
  public static final class styleable {
    /** Attributes that can be used with a AdsAttrs.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #AdsAttrs_adSize au.com.prirelia.braintraining:adSize}</code></td><td></td></tr>
       <tr><td><code>{@link #AdsAttrs_adSizes au.com.prirelia.braintraining:adSizes}</code></td><td></td></tr>
       <tr><td><code>{@link #AdsAttrs_adUnitId au.com.prirelia.braintraining:adUnitId}</code></td><td></td></tr>
       </table>
       @see #AdsAttrs_adSize
       @see #AdsAttrs_adSizes
       @see #AdsAttrs_adUnitId
     */
    public static final int[] AdsAttrs={
      0x7f010000, 0x7f010001, 0x7f010002
    };
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#adSize}
      attribute's value can be found in the {@link #AdsAttrs} array.

      @attr name au.com.prirelia.braintraining:adSize
    */
    public static final int AdsAttrs_adSize=0;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#adSizes}
      attribute's value can be found in the {@link #AdsAttrs} array.

      @attr name au.com.prirelia.braintraining:adSizes
    */
    public static final int AdsAttrs_adSizes=1;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#adUnitId}
      attribute's value can be found in the {@link #AdsAttrs} array.

      @attr name au.com.prirelia.braintraining:adUnitId
    */
    public static final int AdsAttrs_adUnitId=2;
    /** Attributes that can be used with a MapAttrs.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #MapAttrs_cameraBearing au.com.prirelia.braintraining:cameraBearing}</code></td><td></td></tr>
       <tr><td><code>{@link #MapAttrs_cameraTargetLat au.com.prirelia.braintraining:cameraTargetLat}</code></td><td></td></tr>
       <tr><td><code>{@link #MapAttrs_cameraTargetLng au.com.prirelia.braintraining:cameraTargetLng}</code></td><td></td></tr>
       <tr><td><code>{@link #MapAttrs_cameraTilt au.com.prirelia.braintraining:cameraTilt}</code></td><td></td></tr>
       <tr><td><code>{@link #MapAttrs_cameraZoom au.com.prirelia.braintraining:cameraZoom}</code></td><td></td></tr>
       <tr><td><code>{@link #MapAttrs_mapType au.com.prirelia.braintraining:mapType}</code></td><td></td></tr>
       <tr><td><code>{@link #MapAttrs_uiCompass au.com.prirelia.braintraining:uiCompass}</code></td><td></td></tr>
       <tr><td><code>{@link #MapAttrs_uiRotateGestures au.com.prirelia.braintraining:uiRotateGestures}</code></td><td></td></tr>
       <tr><td><code>{@link #MapAttrs_uiScrollGestures au.com.prirelia.braintraining:uiScrollGestures}</code></td><td></td></tr>
       <tr><td><code>{@link #MapAttrs_uiTiltGestures au.com.prirelia.braintraining:uiTiltGestures}</code></td><td></td></tr>
       <tr><td><code>{@link #MapAttrs_uiZoomControls au.com.prirelia.braintraining:uiZoomControls}</code></td><td></td></tr>
       <tr><td><code>{@link #MapAttrs_uiZoomGestures au.com.prirelia.braintraining:uiZoomGestures}</code></td><td></td></tr>
       <tr><td><code>{@link #MapAttrs_useViewLifecycle au.com.prirelia.braintraining:useViewLifecycle}</code></td><td></td></tr>
       <tr><td><code>{@link #MapAttrs_zOrderOnTop au.com.prirelia.braintraining:zOrderOnTop}</code></td><td></td></tr>
       </table>
       @see #MapAttrs_cameraBearing
       @see #MapAttrs_cameraTargetLat
       @see #MapAttrs_cameraTargetLng
       @see #MapAttrs_cameraTilt
       @see #MapAttrs_cameraZoom
       @see #MapAttrs_mapType
       @see #MapAttrs_uiCompass
       @see #MapAttrs_uiRotateGestures
       @see #MapAttrs_uiScrollGestures
       @see #MapAttrs_uiTiltGestures
       @see #MapAttrs_uiZoomControls
       @see #MapAttrs_uiZoomGestures
       @see #MapAttrs_useViewLifecycle
       @see #MapAttrs_zOrderOnTop
     */
    public static final int[] MapAttrs={
      0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
      0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
      0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
      0x7f01000f, 0x7f010010
    };
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#cameraBearing}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:cameraBearing
    */
    public static final int MapAttrs_cameraBearing=1;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#cameraTargetLat}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:cameraTargetLat
    */
    public static final int MapAttrs_cameraTargetLat=2;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#cameraTargetLng}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:cameraTargetLng
    */
    public static final int MapAttrs_cameraTargetLng=3;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#cameraTilt}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:cameraTilt
    */
    public static final int MapAttrs_cameraTilt=4;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#cameraZoom}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:cameraZoom
    */
    public static final int MapAttrs_cameraZoom=5;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#mapType}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:mapType
    */
    public static final int MapAttrs_mapType=0;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#uiCompass}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:uiCompass
    */
    public static final int MapAttrs_uiCompass=6;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#uiRotateGestures}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:uiRotateGestures
    */
    public static final int MapAttrs_uiRotateGestures=7;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#uiScrollGestures}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:uiScrollGestures
    */
    public static final int MapAttrs_uiScrollGestures=8;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#uiTiltGestures}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:uiTiltGestures
    */
    public static final int MapAttrs_uiTiltGestures=9;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#uiZoomControls}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:uiZoomControls
    */
    public static final int MapAttrs_uiZoomControls=10;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#uiZoomGestures}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:uiZoomGestures
    */
    public static final int MapAttrs_uiZoomGestures=11;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#useViewLifecycle}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:useViewLifecycle
    */
    public static final int MapAttrs_useViewLifecycle=12;
    /**
      <p>This symbol is the offset where the {@link au.com.prirelia.braintraining.R.attr#zOrderOnTop}
      attribute's value can be found in the {@link #MapAttrs} array.

      @attr name au.com.prirelia.braintraining:zOrderOnTop
    */
    public static final int MapAttrs_zOrderOnTop=13;
  };
}

package com.valviza.video_lib;

public final class R {

    public static final class attr {
        private attr() {
        }

        public static final int icon_font_file = 2130969056;
    }

    public static final class color {
        private color() {
        }

        public static final int bg_floder_press = 2131099686;
        public static final int colorAccent = 2131099708;
        public static final int colorPrimary = 2131099709;
        public static final int colorPrimaryDark = 2131099710;
        public static final int color_3ec88e = 2131099713;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_radius_4 = 2131230809;
        public static final int cttour_detail_border = 2131230834;
        public static final int cttour_detail_play_bg = 2131230835;
        public static final int cttour_detail_video_thumb = 2131230836;
        public static final int default_pic_material = 2131230838;
        public static final int ic_back_wy_selector = 2131230852;
        public static final int ic_launcher_background = 2131230862;
        public static final int ic_launcher_foreground = 2131230863;
        public static final int im_cttour_detail_play_bg = 2131230879;
        public static final int layout_selector = 2131230894;
        public static final int loading = 2131230897;
        public static final int loading00 = 2131230898;
        public static final int loading01 = 2131230899;
        public static final int loading02 = 2131230900;
        public static final int loading03 = 2131230901;
        public static final int loading04 = 2131230902;
        public static final int loading05 = 2131230903;
        public static final int loading06 = 2131230904;
        public static final int loading07 = 2131230905;
        public static final int loading08 = 2131230906;
        public static final int loading09 = 2131230907;
        public static final int loading10 = 2131230908;
        public static final int loading11 = 2131230909;
        public static final int loading12 = 2131230910;
        public static final int loading13 = 2131230911;
        public static final int loading14 = 2131230912;
        public static final int loading15 = 2131230913;
        public static final int loading16 = 2131230914;
        public static final int loading17 = 2131230915;
        public static final int loading18 = 2131230916;
        public static final int loading19 = 2131230917;
        public static final int loading20 = 2131230918;
        public static final int loading21 = 2131230919;
        public static final int loading22 = 2131230920;
        public static final int loading23 = 2131230921;
        public static final int loading24 = 2131230922;
        public static final int loading25 = 2131230923;
        public static final int loading26 = 2131230924;
        public static final int loading27 = 2131230925;
        public static final int loading28 = 2131230926;
        public static final int loading29 = 2131230927;
        public static final int pb_change = 2131230968;
        public static final int player_mask_bottom = 2131230978;
        public static final int player_mask_top = 2131230979;
        public static final int scrollbar_vertical_thumb = 2131231005;
        public static final int seek_progress = 2131231007;
        public static final int seek_thumb = 2131231008;
        public static final int seek_thumb_normal = 2131231009;
        public static final int seek_thumb_pressed = 2131231010;
        public static final int seekbar_bg = 2131231011;
        public static final int seekbar_media_paly = 2131231012;
        public static final int shape_add_bank_red_rectangle_bg = 2131231017;
    }

    public static final class id {
        private id() {
        }

        public static final int activity_main = 2131296344;
        public static final int afs_back_igview = 2131296376;
        public static final int back = 2131296583;
        public static final int bottom = 2131296600;
        public static final int center_start = 2131296682;
        public static final int change_position = 2131296686;
        public static final int change_position_current = 2131296687;
        public static final int change_position_progress = 2131296688;
        public static final int choose_image_gridview = 2131296773;
        public static final int choose_image_lin_back = 2131296774;
        public static final int choose_image_title_down = 2131296775;
        public static final int choose_image_title_frame = 2131296776;
        public static final int choose_image_title_linear = 2131296777;
        public static final int choose_image_title_text = 2131296778;
        public static final int choose_image_tv_confirm = 2131296779;
        public static final int choose_item_duration = 2131296780;
        public static final int choose_item_image = 2131296781;
        public static final int choose_item_imagePlayer = 2131296782;
        public static final int choose_item_select = 2131296783;
        public static final int choose_item_square = 2131296784;
        public static final int choose_item_tv_select = 2131296785;
        public static final int choose_videotape_grid_item_select = 2131296786;
        public static final int completed = 2131296828;
        public static final int continue_play = 2131296857;
        public static final int dim_layout = 2131296999;
        public static final int disconnect = 2131297006;
        public static final int duration = 2131297016;
        public static final int error = 2131297033;
        public static final int floder_stub = 2131297050;
        public static final int full_screen = 2131297079;
        public static final int id_dir_item_counts = 2131297235;
        public static final int id_dir_item_images = 2131297236;
        public static final int id_dir_item_names = 2131297237;
        public static final int image = 2131297254;
        public static final int ip_bg_igview = 2131297287;
        public static final int ip_ctime_tv = 2131297288;
        public static final int ip_frame = 2131297289;
        public static final int ip_fullscreen_igview = 2131297290;
        public static final int ip_function_linear = 2131297291;
        public static final int ip_icon_igview = 2131297292;
        public static final int ip_loading_linear = 2131297293;
        public static final int ip_one_igview = 2131297294;
        public static final int ip_play_igview = 2131297295;
        public static final int ip_point_linear = 2131297296;
        public static final int ip_seekbar = 2131297297;
        public static final int ip_surfaceview = 2131297298;
        public static final int ip_three_igview = 2131297299;
        public static final int ip_ttime_tv = 2131297300;
        public static final int ip_two_igview = 2131297301;
        public static final int list_pop_dir = 2131297393;
        public static final int listview_floder = 2131297394;
        public static final int ll_loading = 2131297400;
        public static final int load_text = 2131297408;
        public static final int note_4g = 2131297572;
        public static final int position = 2131297948;
        public static final int record_back = 2131298072;
        public static final int record_control = 2131298075;
        public static final int record_image_lin_back = 2131298078;
        public static final int record_image_tv_confirm = 2131298079;
        public static final int record_rotate = 2131298082;
        public static final int record_surfaceView = 2131298083;
        public static final int record_time = 2131298084;
        public static final int record_time2 = 2131298085;
        public static final int record_video_circle_progress = 2131298086;
        public static final int record_video_view = 2131298087;
        public static final int refresh = 2131298092;
        public static final int replay = 2131298163;
        public static final int restart_or_pause = 2131298165;
        public static final int retry = 2131298166;
        public static final int rl_root_grid_item = 2131298181;
        public static final int seek = 2131298227;
        public static final int top = 2131298449;
        public static final int top_view = 2131298452;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_choose_image = 2131492916;
        public static final int activity_choose_image_grid_item = 2131492917;
        public static final int activity_choose_image_list_dir_item = 2131492918;
        public static final int activity_choose_image_list_pop_dir = 2131492919;
        public static final int activity_choose_videotape_grid_item = 2131492920;
        public static final int activity_full_screen = 2131492933;
        public static final int activity_record_video = 2131492965;
        public static final int fload_list_layout_stub = 2131493029;
        public static final int include_player = 2131493061;
        public static final int video_player_controller = 2131493240;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int chat_msg_video_play_icon = 2131558403;
        public static final int choose_image_down = 2131558404;
        public static final int choose_image_no = 2131558405;
        public static final int choose_image_yes = 2131558406;
        public static final int ic_back_white = 2131558432;
        public static final int ic_back_yellow = 2131558433;
        public static final int ic_launcher = 2131558438;
        public static final int ic_launcher_round = 2131558439;
        public static final int ic_loading_point_grey = 2131558440;
        public static final int ic_loading_point_white = 2131558441;
        public static final int ic_media_fullscreen_shrink_white = 2131558442;
        public static final int ic_media_fullscreen_stretch_white = 2131558443;
        public static final int ic_media_play = 2131558444;
        public static final int ic_media_stop = 2131558445;
        public static final int ic_seekbar_thumb = 2131558448;
        public static final int ic_slider_left = 2131558449;
        public static final int ic_slider_right = 2131558450;
        public static final int icon_choose_videotape = 2131558492;
        public static final int icon_home_page_white_left_arrow = 2131558532;
        public static final int icon_record_back = 2131558584;
        public static final int icon_record_rotate = 2131558585;
        public static final int img_default_album = 2131558631;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131755098;
    }

    public static final class style {
        private style() {
        }

        public static final int AppTheme = 2131820552;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CTTourIconFontView = {2130969056};
        public static final int CTTourIconFontView_icon_font_file = 0;
    }
}

package com.galnefen.media.ui;

public final class R {
	private R() {
	}

	public static final class layout {
		public static final int player_controller = 0x7f0c031d;
		public static final int call_in_controller = 0x7f0c00cc;
		public static final int player_call_view_controller = 0x7f0c031c;
		public static final int call_connect_controller_fullscreen = 0x7f0c00ca;
		public static final int call_connect_controller_smallscreen = 0x7f0c00cb;
		public static final int call_out_controller = 0x7f0c00cd;

		private layout() {
		}
	}

	public static final class id {
		public static final int video_line_view = 0x7f090d02;
		public static final int ctr_view = 0x7f090213;
		public static final int x1player_call_in_answer_call = 0x7f090d87;
		public static final int x1player_call_in_hang_up_call = 0x7f090d88;
		public static final int x1player_call_out_make_call = 0x7f090d8b;
		public static final int x1player_call_out_hang_up_call = 0x7f090d8a;
		public static final int x1player_call_in_tip = 0x7f090d89;
		public static final int x1player_call_out_tip = 0x7f090d8c;
		public static final int x1player_wait_bar_text_view = 0x7f090d9c;
		public static final int x1player_wait_progressbar = 0x7f090d9d;
		public static final int local_surfaceview = 0x7f0905ae;
		public static final int player_call_view = 0x7f090790;

		public static final int x1player_bg_image = 0x7f090d85;
		public static final int x1player_back = 0x7f090d84;
		public static final int x1player_actionbar = 0x7f090d83;
		public static final int x1player_action_share = 0x7f090d82;
		public static final int x1player_video_name = 0x7f090d9a;
		public static final int x1player_wait_bar = 0x7f090d9b;
		public static final int x1player_reload_layout = 0x7f090d96;
		public static final int x1player_3g_layout = 0x7f090d80;
		public static final int x1player_3g_play_layout = 0x7f090d81;
		public static final int x1player_normal_video_layout = 0x7f090d93;
		public static final int x1player_play = 0x7f090d94;
		public static final int x1player_seekbar = 0x7f090d97;
		public static final int x1player_play_time = 0x7f090d95;
		public static final int x1player_total_time = 0x7f090d99;
		public static final int x1player_full_screen = 0x7f090d8e;
		public static final int x1player_error_rl = 0x7f090d8d;
		public static final int x1player_call = 0x7f090d86;

		public static final int x1player_living = 0x7f090d90;
		public static final int x1player_living_layout = 0x7f090d91;
		public static final int x1player_mute = 0x7f090d92;
		public static final int x1player_hangupcall = 0x7f090d8f;
		public static final int bottom_container = 0x7f09010d;
		public static final int top_container = 0x7f090b2d;
		public static final int x1player_switch_camera = 0x7f090d98;
		private id() {
		}
	}

	public static final class drawable {
		public static final int x1player_back_normal = 0x7f0805f5;
		public static final int x1player_share = 0x7f08061c;
		public static final int x1player_uploadwork = 0x7f08062d;
		public static final int x1player_wait_bar = 0x7f08062f;
		public static final int x1player_full_hangupcall_normal = 0x7f080601;
		public static final int x1player_full_hangupcall_press = 0x7f080602;
		public static final int x1player_full_mute_off_normal = 0x7f080604;
		public static final int x1player_full_mute_on_normal = 0x7f080607;
		public static final int x1player_full_switchcamera_normal = 0x7f08060a;
		public static final int x1player_small_hangupcall_normal = 0x7f080620;
		public static final int x1player_small_hangupcall_press = 0x7f080621;
		public static final int x1player_small_mute_off_normal = 0x7f080623;
		public static final int x1player_small_mute_on_normal = 0x7f080626;
		public static final int x1player_small_switchcamera_normal = 0x7f080629;
		public static final int x1player_fullscreen_off_normal = 0x7f08060d;
		public static final int x1player_fullscreen_on_normal = 0x7f080610;
		public static final int x1player_play_off_normal = 0x7f080613;
		public static final int x1player_play_on_normal = 0x7f080616;
		public static final int x1player_full_switchcamera_selector = 0x7f08060c;
		public static final int x1player_full_mute_off_selector = 0x7f080606;
		public static final int x1player_full_mute_on_selector = 0x7f080609;
		public static final int x1player_full_hangupcall_selector = 0x7f080603;

		public static final int x1player_border_shape = 0x7f0805f9;
		public static final int x1player_bg_black = 0x7f0805f8;
		public static final int x1player_seekbar_thumb = 0x7f08061b;
		public static final int x1player_seekbar_style = 0x7f08061a;
		public static final int x1player_wifi_icon = 0x7f080630;
		public static final int x1player_galnefen_icon = 0x7f0805fb;
		public static final int x1player_play_on_selector = 0x7f080618;
		public static final int x1player_play_off_selector = 0x7f080615;
		public static final int x1player_fullscreen_on_selector = 0x7f080612;
		public static final int x1player_fullscreen_off_selector = 0x7f08060f;
		public static final int x1player_video_bg = 0x7f08062e;
		public static final int x1player_down_controller_gradient_bg = 0x7f080600;
		public static final int x1player_top_layout_gradient_bg = 0x7f08062c;
		public static final int x1player_actionmore_normal = 0x7f0805f1;

		public static final int x1player_refresh = 0x7f080619;
		public static final int x1player_btn_bg = 0x7f0805fa;
		public static final int x1player_small_mute_on_selector = 0x7f080628;
		public static final int x1player_small_mute_off_selector = 0x7f080625;

		public static final int broadcast_camera = 0x7f0800ae;
		public static final int broadcast_camera_normal = 0x7f0800af;
		public static final int broadcast_camera_press = 0x7f0800b0;
		public static final int broadcast_close = 0x7f0800b1;
		public static final int broadcast_close_normal = 0x7f0800b2;
		public static final int broadcast_close_press = 0x7f0800b3;
		public static final int broadcast_end = 0x7f0800b4;
		public static final int broadcast_end_normal = 0x7f0800b5;
		public static final int broadcast_end_press = 0x7f0800b6;
		public static final int broadcast_kefu = 0x7f0800b7;
		public static final int broadcast_light = 0x7f0800b8;
		public static final int broadcast_light_closed = 0x7f0800b9;
		public static final int broadcast_light_normal = 0x7f0800ba;
		public static final int broadcast_light_press = 0x7f0800bb;
		public static final int broadcast_pause = 0x7f0800bc;
		public static final int broadcast_pause_normal = 0x7f0800bd;
		public static final int broadcast_pause_press = 0x7f0800be;
		public static final int broadcast_speaker = 0x7f0800bf;
		public static final int broadcast_speaker_closed = 0x7f0800c0;
		public static final int broadcast_speaker_normal = 0x7f0800c1;
		public static final int broadcast_speaker_press = 0x7f0800c2;
		public static final int broadcasting_icon = 0x7f0800c3;
		public static final int progress_rotate_anim = 0x7f0804d1;
		public static final int red_call = 0x7f0804dd;
		public static final int upload_state_bg = 0x7f080590;
		public static final int x1player_action0_off = 0x7f0805df;
		public static final int x1player_action0_off_selector = 0x7f0805e0;
		public static final int x1player_action0_on = 0x7f0805e1;
		public static final int x1player_action0_on_selector = 0x7f0805e2;
		public static final int x1player_action1_normal = 0x7f0805e3;
		public static final int x1player_action1_off_selector = 0x7f0805e4;
		public static final int x1player_action1_on_selector = 0x7f0805e5;
		public static final int x1player_action1_press = 0x7f0805e6;
		public static final int x1player_action2_normal = 0x7f0805e7;
		public static final int x1player_action2_off_selector = 0x7f0805e8;
		public static final int x1player_action2_on_selector = 0x7f0805e9;
		public static final int x1player_action2_press = 0x7f0805ea;
		public static final int x1player_action3_normal = 0x7f0805eb;
		public static final int x1player_action3_off_selector = 0x7f0805ec;
		public static final int x1player_action3_on_selector = 0x7f0805ed;
		public static final int x1player_action3_press = 0x7f0805ee;
		public static final int x1player_action_more = 0x7f0805ef;
		public static final int x1player_actionmore_active = 0x7f0805f0;
		public static final int x1player_answercall_normal = 0x7f0805f2;
		public static final int x1player_answercall_press = 0x7f0805f3;
		public static final int x1player_answercall_selector = 0x7f0805f4;
		public static final int x1player_back_press = 0x7f0805f6;
		public static final int x1player_back_selector = 0x7f0805f7;
		public static final int x1player_call = 0x7f0805fc;
		public static final int x1player_call_normal = 0x7f0805fd;
		public static final int x1player_call_press = 0x7f0805fe;
		public static final int x1player_call_selector = 0x7f0805ff;
		public static final int x1player_full_mute_off_press = 0x7f080605;
		public static final int x1player_full_mute_on_press = 0x7f080608;
		public static final int x1player_full_switchcamera_press = 0x7f08060b;
		public static final int x1player_fullscreen_off_press = 0x7f08060e;
		public static final int x1player_fullscreen_on_press = 0x7f080611;
		public static final int x1player_play_off_press = 0x7f080614;
		public static final int x1player_play_on_press = 0x7f080617;
		public static final int x1player_small2full_callconnect_normal = 0x7f08061d;
		public static final int x1player_small2full_callconnect_press = 0x7f08061e;
		public static final int x1player_small2full_callconnect_selector = 0x7f08061f;
		public static final int x1player_small_hangupcall_selector = 0x7f080622;
		public static final int x1player_small_mute_off_press = 0x7f080624;
		public static final int x1player_small_mute_on_press = 0x7f080627;
		public static final int x1player_small_switchcamera_press = 0x7f08062a;
		public static final int x1player_small_switchcamera_selector = 0x7f08062b;
		private drawable() {
		}
	}

	public static final class string {
		public static final int x1Player_reload = 0x7f0f07a2;
		public static final int x1player_loading = 0x7f0f07ab;
		public static final int x1player_player_error = 0x7f0f07ad;
		public static final int x1Player_unnetwork_error = 0x7f0f07a3;
		public static final int x1Player_network_error = 0x7f0f07a1;
		public static final int x1Player_living = 0x7f0f07a0;
		public static final int x1player_3g_play = 0x7f0f07a4;
		public static final int x1player_3g_tips = 0x7f0f07a5;
		public static final int x1Player_error_reason_code = 0x7f0f079f;
		public static final int x1player_call_out_connecting_error = 0x7f0f07a7;
		public static final int x1player_connecting_director = 0x7f0f07a8;
		public static final int x1player_director_line_busy = 0x7f0f07aa;
		public static final int x1player_call_in_from_director = 0x7f0f07a6;
		public static final int x1player_continue_play = 0x7f0f07a9;
		public static final int x1player_msg_tips = 0x7f0f07ac;
		public static final int x1player_refresh_reset = 0x7f0f07ae;

		private string() {
		}
	}

	public static final class color {
		public static final int x1player_transparent = 0x7f0601dd;
		public static final int x1player_half_transparent = 0x7f0601dc;
		public static final int x1player_white = 0x7f0601de;
		public static final int x1player_dark_red = 0x7f0601da;
		public static final int x1player_gray = 0x7f0601db;

		private color() {
		}
	}
}

package com.drararel.www;

public final class R {
	public static final class anim {
        public static final int bdj_audio_play_anim=0x7f04000a;
        public static final int bdj_ding_scale=0x7f04000b;
        public static final int bdj_hide_down=0x7f04000c;
        public static final int bdj_hide_down_long_time=0x7f04000d;
        public static final int bdj_hide_up=0x7f04000e;
        public static final int bdj_option_entry_from_bottom=0x7f04000f;
        public static final int bdj_option_leave_from_bottom=0x7f040010;
        public static final int bdj_refresh_button_rotating=0x7f040011;
    }
    public static final class color {
        /** 圆形进度条 背景色
         */
        public static final int bdj_circle_progressbar_bg_color=0x7f0c001f;
        /** 圆形进度条 主色
         */
        public static final int bdj_circle_progressbar_color=0x7f0c0020;
        /** 评论列表内容字体颜色
         */
        public static final int bdj_comment_list_content_text_color=0x7f0c0021;
        /** 选中颜色
         */
        public static final int bdj_common_press_color=0x7f0c0022;
        /** item 按下时选择器
         */
        public static final int bdj_common_press_selector=0x7f0c0150;
        /** 顶颜色选择器
         */
        public static final int bdj_ding_font_style=0x7f0c0151;
        /** item 分割线颜色
         */
        public static final int bdj_divider_color=0x7f0c0023;
        /** 活动标签背景颜色（夜间）
         */
        public static final int bdj_event_label_bg_color_night=0x7f0c0024;
        /** 热门评论 推荐字体颜色
         */
        public static final int bdj_hot_cmd_fond_color=0x7f0c0025;
        /** 热门评论没有评论时文字颜色
         */
        public static final int bdj_hot_comment_prompt_text_color_bg=0x7f0c0026;
        /** item 内容部分文字字体颜色
         */
        public static final int bdj_item_content_text_color=0x7f0c0027;
        /** 热门评论转发段的背景色
         */
        public static final int bdj_item_forward_bg=0x7f0c0028;
        /** item 列表中用户名 标题颜色
         */
        public static final int bdj_item_title_name_color=0x7f0c0029;
        /** item 列表中用户名旁 时间颜色
         */
        public static final int bdj_item_title_name_time_color=0x7f0c002a;
        /** 红色
         */
        public static final int bdj_main_red=0x7f0c002b;
        /** 热门评论解析出现的字体颜色、列表中总评论数字体颜色
         */
        public static final int bdj_parse_tag_text_color=0x7f0c002c;
        /** item标签字体颜色
         */
        public static final int bdj_post_item_label_text_color_black=0x7f0c002d;
        /** 标题栏返回按钮按下时字体颜色
         */
        public static final int bdj_title_back_text_color_press=0x7f0c002e;
        /** 标题栏背景颜色
         */
        public static final int bdj_title_bar_bg_color=0x7f0c002f;
        /** 标题栏返回按钮字体颜色选择器
         */
        public static final int bdj_title_left_back_font_style=0x7f0c0152;
        /** 标题栏 中间字体颜色
         */
        public static final int bdj_title_text_color=0x7f0c0030;
        /** toast字体颜色
         */
        public static final int bdj_toast_text=0x7f0c0031;
        /** toast 背景色
         */
        public static final int bdj_toast_text_bg=0x7f0c0032;
        /** 顶导航条
         */
        public static final int bdj_top_navigation_bar=0x7f0c0033;
        /** 半透明2
         */
        public static final int bdj_translucence2=0x7f0c0034;
        /** 视频播放底部控件背景
         */
        public static final int bdj_video_bottom_controller_bg=0x7f0c0035;
        /** 视频播放底部分割线颜色
         */
        public static final int bdj_video_bottom_controller_bg_divide=0x7f0c0036;
        /** 视频当前播放时间
         */
        public static final int bdj_video_current_time_color=0x7f0c0037;
        /** 视频播放结束后活动标签背景色
         */
        public static final int bdj_video_play_complete_bg=0x7f0c0038;
        /** 视频播放结束后 活动标签 分割线颜色
         */
        public static final int bdj_video_play_complete_divide=0x7f0c0039;
        /** 视频进度条-背景色
         */
        public static final int bdj_video_seek_bar_bg=0x7f0c003a;
        /** 视频进度条 进度颜色
         */
        public static final int bdj_video_seek_bar_progress=0x7f0c003b;
        /** 视频第二进度
         */
        public static final int bdj_video_seek_bar_second_progress=0x7f0c003c;
        /** 视频总时长颜色
         */
        public static final int bdj_video_total_time_color=0x7f0c003d;
        /** 背景颜色
         */
        public static final int bdj_window_background=0x7f0c003e;
        /** 列表：下拉刷新字体颜色
         */
        public static final int bdj_xlistview_text_color=0x7f0c003f;
    }
    public static final class dimen {
        /** 大边距
         */
        public static final int bdj_activity_margin=0x7f070090;
        /** 活动标签圆角半径
         */
        public static final int bdj_activity_label_fillet_radius=0x7f07008f;
        /** 音频中间录音layout统一宽度
         */
        public static final int bdj_audio_layout_width=0x7f070091;
        /** 圆形进度条 Thickness
         */
        public static final int bdj_circle_progress_bar_Thickness=0x7f070092;
        /** 圆形进度条 直径
         */
        public static final int bdj_circle_progress_bar_width=0x7f070093;
        /** item 分割线高度
         */
        public static final int bdj_divide_line_height=0x7f070094;
        /** grid 间距
         */
        public static final int bdj_grid_spacing=0x7f070097;
        /** grid 文字高度
         */
        public static final int bdj_grid_text_height=0x7f070098;
        /** 文字字号 13
         */
        public static final int bdj_font_13=0x7f070095;
        /** 文字字号 14
         */
        public static final int bdj_font_14=0x7f070096;
        /** 列表 loading 进度条 宽度和高度
         */
        public static final int bdj_list_load_progress_width=0x7f070099;
        public static final int bdj_margin_10=0x7f07009a;
        public static final int bdj_margin_4=0x7f07009b;
        public static final int bdj_margin_5=0x7f07009c;
        /** item 上下分割线间部分高度
         */
        public static final int bdj_post_item_operation_divide_line_height=0x7f07009e;
        /** item 距离上部分高度
         */
        public static final int bdj_post_item_operation_padding_top=0x7f07009f;
        /** 列表加载loading layout 距离上部高度
         */
        public static final int bdj_post_loading_layout_top_magin=0x7f0700a0;
        /** 大边距
         */
        public static final int bdj_post_margin=0x7f0700a1;
        /** 音频中 发布者头像 名字 左边距
         */
        public static final int bdj_post_margin_left=0x7f0700a2;
        /** 标题栏中 左右文字统一字号
         */
        public static final int bdj_title_left_right_font_size=0x7f0700a3;
        /** 标题栏高度
         */
        public static final int bdj_navigation_height=0x7f07009d;
    }
    public static final class drawable {
        /** 认证
         */
        public static final int bdj_bg_user_v=0x7f020049;
        /** 按下后的踩
         */
        public static final int bdj_cai_has_clicked=0x7f02004a;
        /** item 踩 按钮状态选择器
         */
        public static final int bdj_cai_item=0x7f02004b;
        /** 未点击踩
         */
        public static final int bdj_cai_not_clicked=0x7f02004c;
        /** 查看全图背景
         */
        public static final int bdj_check_full_pic_back=0x7f02004d;
        /** 查看全图按钮
         */
        public static final int bdj_check_full_pic_btn=0x7f02004e;
        /** 收藏
         */
        public static final int bdj_collect_left_button=0x7f02004f;
        /** 点击后的收藏
         */
        public static final int bdj_collect_left_button_pressed=0x7f020050;
        public static final int bdj_commend=0x7f020051;
        /** 评论详情 底部bar 背景
         */
        public static final int bdj_comment_bottom_bar_bg=0x7f020052;
        /** 评论详情页 标题栏中 列表小图标状态选择器
         */
        public static final int bdj_comment_detail_title_right_more_state=0x7f020053;
        /** 顶后按钮
         */
        public static final int bdj_ding_has_clicked=0x7f020054;
        /** 顶item 按钮状态
         */
        public static final int bdj_ding_item=0x7f020055;
        /** 未顶
         */
        public static final int bdj_ding_not_clicked=0x7f020056;
        /** 转发 按钮
         */
        public static final int bdj_forward=0x7f020057;
        /** item 转发 按钮
         */
        public static final int bdj_forward_item=0x7f020058;
        /** 点击转发
         */
        public static final int bdj_forward_press=0x7f020059;
        /** 男性
         */
        public static final int bdj_head_portrait_male=0x7f02005a;
        /** 列表图标 右边展开 菜单
         */
        public static final int bdj_ic_item_right_more_normal=0x7f02005b;
        /** 列表图标 右边展开 菜单
         */
        public static final int bdj_ic_item_right_more_press=0x7f02005c;
        /** 键盘按钮缺省
         */
        public static final int bdj_ic_keyboard_black_normal=0x7f02005d;
        /** 键盘按钮按下
         */
        public static final int bdj_ic_keyboard_black_press=0x7f02005e;
        public static final int bdj_ic_launcher=0x7f02005f;
        /** 声音播放状态图像1
         */
        public static final int bdj_ic_trumpet_1=0x7f020060;
        /** 声音播放状态图像2
         */
        public static final int bdj_ic_trumpet_2=0x7f020061;
        /** 声音播放状态图像3
         */
        public static final int bdj_ic_trumpet_3=0x7f020062;
        /** 喇叭播放动画
         */
        public static final int bdj_ic_trumpet_play=0x7f020063;
        /** 详情页 通知小件正常显示
         */
        public static final int bdj_inform_icon_normal=0x7f020064;
        /** 详情页 通知小件按下态
         */
        public static final int bdj_inform_icon_pressed=0x7f020065;
        /** 详情页 底部通知小件背景
         */
        public static final int bdj_inform_someone_state=0x7f020066;
        /** 键盘按钮选择器
         */
        public static final int bdj_keyboard_state=0x7f020067;
        public static final int bdj_label_icon=0x7f020068;
        /** 返回按钮
         */
        public static final int bdj_left_back_btn_icon=0x7f020069;
        /** 列表 item 旁边展开按钮状态选择器
         */
        public static final int bdj_list_item_right_more_state=0x7f02006a;
        /** 点击加载的样式
         */
        public static final int bdj_load_error_normal=0x7f02006b;
        /** 点击加载的样式
         */
        public static final int bdj_load_error_pressed=0x7f02006c;
        /** 点击加载状态选择器
         */
        public static final int bdj_load_error_selector=0x7f02006d;
        /** 播放按钮缺省
         */
        public static final int bdj_play=0x7f02006e;
        /** 音视频暂停/播放 状态选择器
         */
        public static final int bdj_play_bt_selector=0x7f02006f;
        /** 音视频播放按钮背景
         */
        public static final int bdj_play_btn_bg=0x7f020070;
        /** 播放按钮按下
         */
        public static final int bdj_play_pressed=0x7f020071;
        /** 播放按钮缺省 所有播放状态缺省的
         */
        public static final int bdj_play_video_normal=0x7f020072;
        /** 播放按钮按下 所有播放状态按下
         */
        public static final int bdj_play_video_pressed=0x7f020073;
        /** 当无图片加载时 加载中的样式
         */
        public static final int bdj_post_loading_icon=0x7f020074;
        /** 评论详情页 转发 背景框
         */
        public static final int bdj_posts_detail_forward=0x7f020075;
        /** 评论详情页 转发背景框按下
         */
        public static final int bdj_posts_detail_forward_press=0x7f020076;
        /** 评论详情页 转发状态选择器
         */
        public static final int bdj_posts_detail_forward_selector=0x7f020077;
        /** 进度条drawable
         */
        public static final int bdj_progress_bar_drawable=0x7f020078;
        public static final int bdj_progress_bar_icon=0x7f020079;
        /** 音频长段播放 progress bar 显示drawable
         */
        public static final int bdj_round_progress_bar_blue_1=0x7f02007a;
        /** seekbar 抓边按钮正常显示
         */
        public static final int bdj_seek_bar_slider_normal=0x7f02007b;
        /** seekbar 抓边按钮正常按下态
         */
        public static final int bdj_seek_bar_slider_press=0x7f02007c;
        /** seekbar 抓边按钮状态选择器
         */
        public static final int bdj_seek_bar_slider_selector=0x7f02007d;
        /** 视频进度条 设置
         */
        public static final int bdj_seekbar_video_progress_drawable=0x7f02007e;
        /** 底部评论发布 输入框背景
         */
        public static final int bdj_shape_comment_input_box_bg=0x7f02007f;
        /** item 背景选择器
         */
        public static final int bdj_shape_list_item_bg_selector=0x7f020080;
        /** toast 背景
         */
        public static final int bdj_shape_toast_bg=0x7f020081;
        /** 顶导航背景
         */
        public static final int bdj_title_bar_bg=0x7f020082;
        /** 标题栏右边更多按钮
         */
        public static final int bdj_title_right_more_normal=0x7f020083;
        /** 顶导航中间部分
         */
        public static final int bdj_top_navigation_middle=0x7f020084;
        /** 顶导航刷新按钮
         */
        public static final int bdj_top_refresh_btn=0x7f020085;
        /** 喇叭评论 评论按钮
         */
        public static final int bdj_trumpet_button_bg_normal=0x7f020086;
        /** 视频放大按钮
         */
        public static final int bdj_video_full_screen_normal=0x7f020087;
        /** 视频放大按钮按下
         */
        public static final int bdj_video_full_screen_press=0x7f020088;
        /** 视频放大按钮状态选择器
         */
        public static final int bdj_video_full_screen_selector=0x7f020089;
        /** 视频暂停状态图标
         */
        public static final int bdj_video_pause=0x7f02008a;
        /** 视频播放暂停状态切换
         */
        public static final int bdj_video_pause_selector=0x7f02008b;
        /** 视频播放状态
         */
        public static final int bdj_video_play=0x7f02008c;
        /** 视频播放/暂停状态切换
         */
        public static final int bdj_video_play_selector=0x7f02008d;
        /** 视频重新播放缺省
         */
        public static final int bdj_video_replay_normal=0x7f02008e;
        /** 视频重新播放按下
         */
        public static final int bdj_video_replay_press=0x7f02008f;
        /** 视频播放结束时 重播按钮状态选择器
         */
        public static final int bdj_video_replay_selector=0x7f020090;
        /** 视频分享缺省显示
         */
        public static final int bdj_video_share_normal=0x7f020091;
        /** 视频分享按下
         */
        public static final int bdj_video_share_press=0x7f020092;
        /** 视频分享状态选择器
         */
        public static final int bdj_video_share_selector=0x7f020093;
        /** 视频缩小按钮缺省提示状态
         */
        public static final int bdj_video_small_screen_normal=0x7f020094;
        /** 视频缩小按钮按下状态
         */
        public static final int bdj_video_small_screen_press=0x7f020095;
        /** 视频缩小按钮状态选择器
         */
        public static final int bdj_video_small_screen_selector=0x7f020096;
        /** 列表 下滑 提示默认箭头显示
         */
        public static final int bdj_xlistview_arrow_piclib=0x7f020097;
        public static final int goicon=0x7f02019d;
        public static final int list_item=0x7f020210;
        public static final int list_item_night=0x7f020211;
        public static final int notifi_bar_back=0x7f020217;
        public static final int notification_down=0x7f020218;
    }
    public static final class id {
        public static final int addtime=0x7f0d01b5;
        public static final int audioLayout=0x7f0d017d;
        public static final int audioPlayIv=0x7f0d0181;
        public static final int audioProgressBar=0x7f0d0180;
        public static final int audioTime=0x7f0d017e;
        public static final int caiCount=0x7f0d01a3;
        public static final int checkFullPic_back=0x7f0d01c0;
        public static final int checkFullPic_layout=0x7f0d01bf;
        public static final int circleProgressBar=0x7f0d01c3;
        public static final int circleProgressText=0x7f0d01c2;
        public static final int cmtContent=0x7f0d018b;
        public static final int cmtTagTv=0x7f0d0183;
        public static final int cmtVoice=0x7f0d018c;
        public static final int commend_content_layout=0x7f0d0185;
        public static final int commend_listview_divider=0x7f0d0184;
        public static final int commentCount=0x7f0d01a5;
        public static final int commentDingIv=0x7f0d018f;
        public static final int commentDingLayout=0x7f0d018e;
        public static final int commentLikeCount=0x7f0d0190;
        public static final int comment_detail_layout=0x7f0d0191;
        public static final int comment_title_layout=0x7f0d0182;
        public static final int comment_type_text=0x7f0d01a7;
        public static final int container=0x7f0d017c;
        public static final int content=0x7f0d01b8;
        public static final int content_container=0x7f0d01bd;
        public static final int dingCount=0x7f0d01a2;
        public static final int divider_line=0x7f0d01cd;
        public static final int error_img_layout=0x7f0d01c4;
        public static final int footer_content_layout=0x7f0d01d4;
        public static final int forwardCount=0x7f0d01a4;
        public static final int fowardBtn=0x7f0d0195;
        public static final int full_screen=0x7f0d019d;
        public static final int grid_view=0x7f0d01b9;
        public static final int headToast=0x7f0d0193;
        public static final int hot_cmt_content_layout=0x7f0d01a6;
        public static final int hot_cmt_content_textview=0x7f0d01a9;
        public static final int hot_cmt_content_voice=0x7f0d01aa;
        public static final int hot_cmt_reply_content_layout=0x7f0d01ab;
        public static final int hot_cmt_reply_content_textview=0x7f0d01ad;
        public static final int hot_cmt_reply_content_voice=0x7f0d01ae;
        public static final int hot_cmt_reply_username_textview=0x7f0d01ac;
        public static final int hot_cmt_username_textview=0x7f0d01a8;
        public static final int head_arrowImageView=0x7f0d01f4;
        public static final int head_contentLayout=0x7f0d01f3;
        public static final int head_lastUpdatedTextView=0x7f0d01f7;
        public static final int head_progressBar=0x7f0d01f5;
        public static final int head_tipsTextView=0x7f0d01f6;
        /** 图标设置
         */
        public static final int icon_product=0x7f0d01d7;
        public static final int itemMore=0x7f0d01b7;
        public static final int itemPlayCount=0x7f0d01ca;
        public static final int item_title_layout=0x7f0d01af;
        public static final int informSomeone=0x7f0d0196;
        public static final int ll_middle_content_layout=0x7f0d0188;
        public static final int label_set=0x7f0d01c6;
        public static final int listview=0x7f0d0113;
        /** 主图片
         */
        public static final int main_img=0x7f0d01be;
        public static final int name_time_layout=0x7f0d01b3;
        public static final int nearby=0x7f0d01b6;
        /** 通知图标
         */
        public static final int notifiIvIcon=0x7f0d04cb;
        public static final int notifiPasuse=0x7f0d04cf;
        public static final int notifiPbRate=0x7f0d04ce;
        public static final int notifiTvName=0x7f0d04cc;
        public static final int notifiTvRate=0x7f0d04d0;
        public static final int notifiTvResult=0x7f0d04cd;
        public static final int operatrion_layout=0x7f0d01a1;
        public static final int play=0x7f0d019c;
        public static final int playTimeLength=0x7f0d01c9;
        public static final int play_controller_bottom=0x7f0d019b;
        public static final int play_controller_top=0x7f0d0198;
        public static final int play_seekbar=0x7f0d01a0;
        public static final int play_time_current=0x7f0d019e;
        public static final int play_time_total=0x7f0d019f;
        public static final int post_container=0x7f0d01c5;
        public static final int post_content=0x7f0d01bb;
        public static final int post_image=0x7f0d01ba;
        public static final int post_more_text=0x7f0d01bc;
        public static final int progress=0x7f0d019a;
        public static final int progress_layout=0x7f0d01c1;
        public static final int recordButtonText=0x7f0d0197;
        public static final int recordBottomFrame=0x7f0d0192;
        public static final int recordOrKeyboard=0x7f0d0194;
        public static final int replyUser=0x7f0d018d;
        public static final int bt_load=0x7f0d04c7;
        public static final int pg=0x7f0d04c8;
        public static final int thume_img=0x7f0d0187;
        public static final int thume_img_layout=0x7f0d0186;
        public static final int time=0x7f0d010d;
        public static final int time_layout=0x7f0d01db;
        public static final int title=0x7f0d0065;
        public static final int title_center_txt=0x7f0d01d0;
        public static final int title_left_btn=0x7f0d01cf;
        public static final int title_right_imgbtn=0x7f0d01d2;
        public static final int top_navigation_middle=0x7f0d01d1;
        public static final int trumpetImageView=0x7f0d017f;
        public static final int user_name=0x7f0d018a;
        public static final int user_sex=0x7f0d0189;
        public static final int user_v=0x7f0d01b2;
        public static final int v_pic=0x7f0d0199;
        public static final int video_container_layout=0x7f0d01c7;
        public static final int video_play_btn=0x7f0d01c8;
        public static final int video_play_complete=0x7f0d01cb;
        public static final int video_replay=0x7f0d01cc;
        public static final int video_share=0x7f0d01ce;
        public static final int video_view=0x7f0d00df;
        public static final int writerName=0x7f0d01b4;
        public static final int writerProfile=0x7f0d01b1;
        public static final int writerProfile_layout=0x7f0d01b0;
        public static final int xlistview_footer_content=0x7f0d01d3;
        public static final int xlistview_footer_hint_textview=0x7f0d01d5;
        public static final int xlistview_footer_progressbar=0x7f0d01d6;
        public static final int xlistview_header_arrow=0x7f0d01de;
        public static final int xlistview_header_content=0x7f0d01d8;
        public static final int xlistview_header_hint_textview=0x7f0d01da;
        public static final int xlistview_header_progressbar=0x7f0d01df;
        public static final int xlistview_header_text=0x7f0d01d9;
        public static final int xlistview_header_time=0x7f0d01dd;
        public static final int xlistview_header_time_text=0x7f0d01dc;
    }
    public static final class layout {
        public static final int bdj_activity_full_screen_video=0x7f030050;
        public static final int bdj_activity_posts_list_layout=0x7f030051;
        public static final int bdj_audio_laba_view=0x7f030052;
        public static final int bdj_comment_item=0x7f030053;
        public static final int bdj_commentdetail=0x7f030054;
        public static final int bdj_fragment_posts_layout=0x7f030055;
        public static final int bdj_include_comment_bottom_layout=0x7f030056;
        public static final int bdj_micro_play_controller_new=0x7f030057;
        public static final int bdj_new_new_list_item_comment_new=0x7f030058;
        public static final int bdj_new_new_list_item_hot_comment=0x7f030059;
        public static final int bdj_new_new_list_item_user_info=0x7f03005a;
        public static final int bdj_post_content=0x7f03005b;
        public static final int bdj_post_detail_gridview=0x7f03005c;
        public static final int bdj_post_detail_gridview_item=0x7f03005d;
        public static final int bdj_post_image=0x7f03005e;
        public static final int bdj_post_item_layout=0x7f03005f;
        public static final int bdj_post_label=0x7f030060;
        public static final int bdj_post_video=0x7f030061;
        public static final int bdj_post_video_complete_include=0x7f030062;
        public static final int bdj_title_bar=0x7f030063;
        public static final int bdj_xlistview_footer=0x7f030064;
        public static final int bdj_xlistview_header=0x7f030065;
        public static final int list_head=0x7f0300f7;
        public static final int moredata=0x7f0300fd;
        public static final int notification_down=0x7f0300ff;
    }
    public static final class string {
        public static final int bdj_app_name=0x7f060073;
        public static final int bdj_back=0x7f060074;
        public static final int bdj_check_full_pic=0x7f060075;
        public static final int bdj_commend=0x7f060076;
        public static final int bdj_comments_detail=0x7f060077;
        public static final int bdj_commet_touch_text=0x7f060078;
        /** 数据请求失败
         */
        public static final int bdj_data_failed=0x7f060079;
        public static final int bdj_downLoad_error=0x7f06007a;
        public static final int bdj_downLoad_error_please_improve_network=0x7f06007b;
        public static final int bdj_event_click_ad=0x7f06007c;
        public static final int bdj_event_enter_app=0x7f06007d;
        public static final int bdj_event_enter_app_value=0x7f06007e;
        public static final int bdj_event_forward_post=0x7f06007f;
        public static final int bdj_event_show_ad=0x7f060080;
        public static final int bdj_f5_toast1=0x7f060081;
        public static final int bdj_f5_toast2=0x7f060082;
        public static final int bdj_forward=0x7f060083;
        public static final int bdj_hot_comment=0x7f060084;
        public static final int bdj_hot_comments=0x7f060085;
        public static final int bdj_new_comment=0x7f060086;
        /** 没有更多数据
         */
        public static final int bdj_no_more=0x7f060087;
        /** 没有网络
         */
        public static final int bdj_nonet=0x7f060088;
        /** 没有新数据点击
         */
        public static final int bdj_not_new_data_click=0x7f060089;
        public static final int bdj_xlistview_footer_hint_normal=0x7f06008a;
        public static final int bdj_xlistview_footer_hint_ready=0x7f06008b;
        /** 正在加载
         */
        public static final int bdj_xlistview_header_hint_loading=0x7f06008c;
        /** 下拉刷新
         */
        public static final int bdj_xlistview_header_hint_normal=0x7f06008d;
        /** 释放更新
         */
        public static final int bdj_xlistview_header_hint_ready=0x7f06008e;
        /** 上次更新
         */
        public static final int bdj_xlistview_header_last_time=0x7f06008f;
    }
}

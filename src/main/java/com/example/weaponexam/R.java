package com.example.weaponexam;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int answerCorrectColor = 2130903098;
        public static int answerDefaultColor = 2130903099;
        public static int answerIncorrectColor = 2130903100;
        public static int colorText = 2130903352;
        public static int errorCardColor = 2130903486;
        public static int errorTextColor = 2130903494;
    }

    public static final class color {
        private color() {
        }

        public static int black = 2131034145;
        public static int cyan_border = 2131034160;
        public static int gray = 2131034207;
        public static int holo_green_light = 2131034210;
        public static int neon_border = 2131034865;
        public static int purple_200 = 2131034876;
        public static int purple_500 = 2131034877;
        public static int purple_700 = 2131034878;
        public static int teal_200 = 2131034891;
        public static int teal_700 = 2131034892;
        public static int white = 2131034895;
    }

    public static final class string {
        private string() {
        }

        public static int action_settings = 2131689499;
        public static int app_name = 2131689501;
        public static int hello_blank_fragment = 2131689526;
        public static int menu_home = 2131689568;
        public static int nav_header_desc = 2131689633;
        public static int nav_header_subtitle = 2131689634;
        public static int nav_header_title = 2131689635;
        public static int navigation_drawer_close = 2131689636;
        public static int navigation_drawer_open = 2131689637;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_launcher = 2131165328;
        public static int ic_moon = 2131165332;
        public static int ic_sun = 2131165338;
        public static int neon_button = 2131165399;
        public static int tooltip_background = 2131165414;
    }

    public static final class id {
        private id() {
        }

        public static int action_examQuestion_to_examResult = 2131230782;
        public static int answer1 = 2131230801;
        public static int answer2 = 2131230802;
        public static int answer3 = 2131230803;
        public static int btn_errors = 2131230826;
        public static int btn_exam = 2131230827;
        public static int btn_stats = 2131230828;
        public static int btn_to_main = 2131230829;
        public static int btn_toggle_theme = 2131230830;
        public static int errors_container = 2131230912;
        public static int examQuestionFragment = 2131230914;
        public static int examResultFragment = 2131230915;
        public static int nav_graph = 2131231041;
        public static int nav_host_fragment = 2131231042;
        public static int progress_bar = 2131231097;
        public static int question_number_text = 2131231100;
        public static int question_text = 2131231101;
        public static int reset_stats_button = 2131231106;
        public static int result_text = 2131231107;
        public static int stats_text = 2131231174;
        public static int tooltip_text = 2131231217;
        public static int tv_author = 2131231232;
    }

    public static final class anim {
        private anim() {
        }

        public static int button_click = 2130771992;
    }

    public static final class style {
        private style() {
        }

        public static int AppButtonStyle = 2131755019;
        public static int Theme_WeaponExam = 2131755637;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_errors = 2131427356;
        public static int activity_exam = 2131427357;
        public static int activity_main = 2131427358;
        public static int activity_stats = 2131427359;
        public static int fragment_blank = 2131427376;
        public static int fragment_exam_question = 2131427377;
        public static int fragment_exam_result = 2131427378;
        public static int tooltip_layout = 2131427442;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int nav_graph = 2131558400;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int fab_margin = 2131099794;
        public static int nav_header_height = 2131100431;
        public static int nav_header_vertical_spacing = 2131100432;
    }
}

package com.draridex.roulette;

/**
 * Class containing all non code related resources like:
 * Drawables
 * Layouts
 * Strings
 * Colors etc
 */

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int black = 0x7f050021;
        public static int buttoncolor = 0x7f05002e;
        public static int green = 0x7f05006c;
        public static int ic_launcher_background = 0x7f05006f;
        public static int white = 0x7f050313;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ads = 0x7f07007a;
        public static int alertbutton = 0x7f07007b;
        public static int casino = 0x7f070086;
        public static int check = 0x7f070087;
        public static int close = 0x7f070088;
        public static int ic_launcher_background = 0x7f0700a7;
        public static int ic_launcher_foreground = 0x7f0700a8;
        public static int ic_more = 0x7f0700ac;
        public static int ic_play = 0x7f0700b1;
        public static int ic_rate = 0x7f0700b2;
        public static int ic_share = 0x7f0700b4;
        public static int pic = 0x7f0700fc;
        public static int privcy = 0x7f0700fd;
        public static int ring = 0x7f0700fe;
        public static int shutdown = 0x7f0700ff;
        public static int wall = 0x7f070103;
        public static int warning = 0x7f070104;
        public static int wheel = 0x7f070105;
    }

    public static final class id {
        private id() {
        }

        public static int banner = 0x7f080059;
        public static int btndialog = 0x7f08006a;
        public static int btndialog0 = 0x7f08006b;
        public static int btndialog00 = 0x7f08006c;
        public static int btndialog2 = 0x7f08006d;
        public static int cardView = 0x7f080072;
        public static int constraintLayout = 0x7f080089;
        public static int earningtv = 0x7f0800b5;
        public static int imageView = 0x7f0800eb;
        public static int moreappscard = 0x7f080124;
        public static int playcard = 0x7f080170;
        public static int privcycard = 0x7f080174;
        public static int ratecard = 0x7f080178;
        public static int relativeLayout = 0x7f08017b;
        public static int relativeLayout2 = 0x7f08017c;
        public static int ring = 0x7f080183;
        public static int sharecard = 0x7f08019d;
        public static int shutdowncard = 0x7f0801a4;
        public static int spinbtn = 0x7f0801b0;
        public static int textView = 0x7f0801db;
        public static int textView2 = 0x7f0801dc;
        public static int textView3 = 0x7f0801dd;
        public static int textView5 = 0x7f0801de;
        public static int textView6 = 0x7f0801df;
        public static int textname = 0x7f0801e9;
        public static int textsuccess = 0x7f0801ea;
        public static int watchad = 0x7f080209;
        public static int watchad2 = 0x7f08020a;
        public static int wheel = 0x7f08020c;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_home = 0x7f0b001c;
        public static int activity_main = 0x7f0b001d;
        public static int activity_splash = 0x7f0b001e;
        public static int custom2_dialog_layout = 0x7f0b0022;
        public static int custom_dialog_layout = 0x7f0b0024;
        public static int custom_layout3 = 0x7f0b0025;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_foreground = 0x7f0d0001;
        public static int ic_launcher_round = 0x7f0d0002;
    }

    public static final class raw {
        private raw() {
        }

        public static int click = 0x7f0f0000;
        public static int spin_sound = 0x7f0f0001;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f10001c;
        public static int buy_coins = 0x7f100024;
        public static int casino_roulette = 0x7f100025;
        public static int checkk = 0x7f100029;
        public static int coins = 0x7f10002b;
        public static int congratulation = 0x7f10003e;
        public static int cross = 0x7f100040;
        public static int dashboard = 0x7f100041;
        public static int easy_amp_simple = 0x7f100042;
        public static int insufficient_coins = 0x7f10004d;
        public static int more_apps = 0x7f100075;
        public static int okay = 0x7f1000c1;
        public static int opps = 0x7f1000c2;
        public static int pic = 0x7f1000c8;
        public static int play = 0x7f1000c9;
        public static int rate_us = 0x7f1000ca;
        public static int ring = 0x7f1000cb;
        public static int roulette_spinner = 0x7f1000cc;
        public static int share_app = 0x7f1000d8;
        public static int shop = 0x7f1000d9;
        public static int sorry_you_lose_please_try_again_latar = 0x7f1000dc;
        public static int spin = 0x7f1000dd;
        public static int todo = 0x7f1000df;
        public static int video = 0x7f1000e0;
        public static int watch = 0x7f1000e1;
        public static int watch_a_video = 0x7f1000e2;
        public static int watch_ad = 0x7f1000e3;
        public static int watch_ads = 0x7f1000e4;
        public static int watchadss = 0x7f1000e5;
        public static int welcome = 0x7f1000e7;
        public static int wheel = 0x7f1000e8;
        public static int your_earnings = 0x7f1000e9;
        public static int your_reward_successful_added_into_your_account = 0x7f1000ea;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_Roulette = 0x7f110078;

        public static int Theme_Roulette = 0x7f110274;
    }
    public static final class xml {
        private xml() {
        }
        public static int backup_rules = 0x7f130000;
        public static int data_extraction_rules = 0x7f130001;
    }
}

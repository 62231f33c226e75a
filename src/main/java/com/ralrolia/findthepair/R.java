package com.ralrolia.findthepair;

public final class R {
  private R() {}

  public static final class anim {
    public static int zoom_in_reverse_out = 0x7f02002c;

    private anim() {}
  }

  public static final class color {
    public static int colorAccent = 0x7f05002f;

    public static int colorPrimary = 0x7f050030;

    public static int colorPrimaryDark = 0x7f050031;

    private color() {}
  }

  public static final class drawable {
    public static int button = 0x7f070081;

    public static int card = 0x7f070082;

    public static int launcher = 0x7f07009b;

    public static int mainshape = 0x7f0700a7;

    public static int myshape = 0x7f0700d7;

    public static int theme_1_1 = 0x7f0700e7;

    public static int theme_1_10 = 0x7f0700e8;

    public static int theme_1_11 = 0x7f0700e9;

    public static int theme_1_12 = 0x7f0700ea;

    public static int theme_1_2 = 0x7f0700eb;

    public static int theme_1_3 = 0x7f0700ec;

    public static int theme_1_4 = 0x7f0700ed;

    public static int theme_1_5 = 0x7f0700ee;

    public static int theme_1_6 = 0x7f0700ef;

    public static int theme_1_7 = 0x7f0700f0;

    public static int theme_1_8 = 0x7f0700f1;

    public static int theme_1_9 = 0x7f0700f2;

    public static int theme_2_1 = 0x7f0700f3;

    public static int theme_2_10 = 0x7f0700f4;

    public static int theme_2_11 = 0x7f0700f5;

    public static int theme_2_12 = 0x7f0700f6;

    public static int theme_2_2 = 0x7f0700f7;

    public static int theme_2_3 = 0x7f0700f8;

    public static int theme_2_4 = 0x7f0700f9;

    public static int theme_2_5 = 0x7f0700fa;

    public static int theme_2_6 = 0x7f0700fb;

    public static int theme_2_7 = 0x7f0700fc;

    public static int theme_2_8 = 0x7f0700fd;

    public static int theme_2_9 = 0x7f0700fe;

    public static int theme_3_1 = 0x7f0700ff;

    public static int theme_3_10 = 0x7f070100;

    public static int theme_3_11 = 0x7f070101;

    public static int theme_3_12 = 0x7f070102;

    public static int theme_3_2 = 0x7f070103;

    public static int theme_3_3 = 0x7f070104;

    public static int theme_3_4 = 0x7f070105;

    public static int theme_3_5 = 0x7f070106;

    public static int theme_3_6 = 0x7f070107;

    public static int theme_3_7 = 0x7f070108;

    public static int theme_3_8 = 0x7f070109;

    public static int theme_3_9 = 0x7f07010a;

    public static int theme_4_1 = 0x7f07010b;

    public static int theme_4_10 = 0x7f07010c;

    public static int theme_4_11 = 0x7f07010d;

    public static int theme_4_12 = 0x7f07010e;

    public static int theme_4_2 = 0x7f07010f;

    public static int theme_4_3 = 0x7f070110;

    public static int theme_4_4 = 0x7f070111;

    public static int theme_4_5 = 0x7f070112;

    public static int theme_4_6 = 0x7f070113;

    public static int theme_4_7 = 0x7f070114;

    public static int theme_4_8 = 0x7f070115;

    public static int theme_4_9 = 0x7f070116;

    public static int theme_5_1 = 0x7f070117;

    public static int theme_5_10 = 0x7f070118;

    public static int theme_5_11 = 0x7f070119;

    public static int theme_5_12 = 0x7f07011a;

    public static int theme_5_2 = 0x7f07011b;

    public static int theme_5_3 = 0x7f07011c;

    public static int theme_5_4 = 0x7f07011d;

    public static int theme_5_5 = 0x7f07011e;

    public static int theme_5_6 = 0x7f07011f;

    public static int theme_5_7 = 0x7f070120;

    public static int theme_5_8 = 0x7f070121;

    public static int theme_5_9 = 0x7f070122;

    public static int theme_6_1 = 0x7f070123;

    public static int theme_6_10 = 0x7f070124;

    public static int theme_6_11 = 0x7f070125;

    public static int theme_6_12 = 0x7f070126;

    public static int theme_6_2 = 0x7f070127;

    public static int theme_6_3 = 0x7f070128;

    public static int theme_6_4 = 0x7f070129;

    public static int theme_6_5 = 0x7f07012a;

    public static int theme_6_6 = 0x7f07012b;

    public static int theme_6_7 = 0x7f07012c;

    public static int theme_6_8 = 0x7f07012d;

    public static int theme_6_9 = 0x7f07012e;

    private drawable() {}
  }

  public static final class id {
    public static int btnNextLevel = 0x7f080059;

    public static int btnResetLevel = 0x7f08005a;

    public static int containRow = 0x7f080071;

    public static int containRowItem1 = 0x7f080072;

    public static int containRowItem2 = 0x7f080073;

    public static int containRowItem3 = 0x7f080074;

    public static int containRowItem4 = 0x7f080075;

    public static int containRowItem5 = 0x7f080076;

    public static int containRowItem6 = 0x7f080077;

    public static int containRowItem7 = 0x7f080078;

    public static int containRowItem8 = 0x7f080079;

    public static int imageButton1 = 0x7f0800d3;

    public static int imageButton10 = 0x7f0800d4;

    public static int imageButton11 = 0x7f0800d5;

    public static int imageButton12 = 0x7f0800d6;

    public static int imageButton13 = 0x7f0800d7;

    public static int imageButton14 = 0x7f0800d8;

    public static int imageButton15 = 0x7f0800d9;

    public static int imageButton16 = 0x7f0800da;

    public static int imageButton17 = 0x7f0800db;

    public static int imageButton18 = 0x7f0800dc;

    public static int imageButton19 = 0x7f0800dd;

    public static int imageButton2 = 0x7f0800de;

    public static int imageButton20 = 0x7f0800df;

    public static int imageButton21 = 0x7f0800e0;

    public static int imageButton22 = 0x7f0800e1;

    public static int imageButton23 = 0x7f0800e2;

    public static int imageButton24 = 0x7f0800e3;

    public static int imageButton25 = 0x7f0800e4;

    public static int imageButton26 = 0x7f0800e5;

    public static int imageButton27 = 0x7f0800e6;

    public static int imageButton28 = 0x7f0800e7;

    public static int imageButton29 = 0x7f0800e8;

    public static int imageButton3 = 0x7f0800e9;

    public static int imageButton30 = 0x7f0800ea;

    public static int imageButton31 = 0x7f0800eb;

    public static int imageButton32 = 0x7f0800ec;

    public static int imageButton4 = 0x7f0800ed;

    public static int imageButton5 = 0x7f0800ee;

    public static int imageButton6 = 0x7f0800ef;

    public static int imageButton7 = 0x7f0800f0;

    public static int imageButton8 = 0x7f0800f1;

    public static int imageButton9 = 0x7f0800f2;

    public static int main_layout = 0x7f080108;

    public static int scrollview = 0x7f08018a;

    public static int swAfterWon = 0x7f0801b8;

    public static int swAnimation = 0x7f0801b9;

    public static int swTimemer = 0x7f0801ba;

    public static int textView2 = 0x7f0801d2;

    private id() {}
  }

  public static final class layout {
    public static int activity_main = 0x7f0b001c;

    public static int activity_menu_config = 0x7f0b001d;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0d0000;

    public static int ic_launcher_foreground = 0x7f0d0001;

    public static int ic_launcher_round = 0x7f0d0002;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 0x7f0f001c;

    public static int imageButton = 0x7f0f003b;

    public static int strAfterWon = 0x7f0f00f0;

    public static int strAnimate = 0x7f0f00f1;

    public static int strApplyConfig = 0x7f0f00f2;

    public static int strBestGame = 0x7f0f00f3;

    public static int strCaiDat = 0x7f0f00f4;

    public static int strCountWon = 0x7f0f00f5;

    public static int strGuildNewGame = 0x7f0f00f6;

    public static int strHuongDan = 0x7f0f00f7;

    public static int strNewRecord = 0x7f0f00f8;

    public static int strNewWon = 0x7f0f00f9;

    public static int strNextWon = 0x7f0f00fa;

    public static int strOff = 0x7f0f00fb;

    public static int strOn = 0x7f0f00fc;

    public static int strPlayNext = 0x7f0f00fd;

    public static int strRestart = 0x7f0f00fe;

    public static int strSettingAfterWon = 0x7f0f00ff;

    public static int strSettingAnimate = 0x7f0f0100;

    public static int strSettingTimmer = 0x7f0f0101;

    public static int strTimmer = 0x7f0f0102;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f10000b;

    public static int Theme_FindThePair = 0x7f10022d;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 0x7f120000;

    public static int data_extraction_rules = 0x7f120001;

    private xml() {}
  }
}

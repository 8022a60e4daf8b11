package com.valronix.wire58;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int icon=0x7f020001;
        public static final int wire_58_schema=0x7f020002;
    }
    public static final class id {
        public static final int D_coil_value=0x7f07000e;
        public static final int M_value=0x7f07000a;
        public static final int butt_abra=0x7f070007;
        public static final int butt_calc=0x7f070006;
        public static final int butt_exit=0x7f070008;
        public static final int button_vissza=0x7f070010;
        public static final int edit_d=0x7f070004;
        public static final int edit_f=0x7f070002;
        public static final int k_value=0x7f07000b;
        public static final int l38_value=0x7f07000d;
        public static final int l58_value=0x7f07000c;
        public static final int lambda_value=0x7f070009;
        public static final int text1=0x7f070000;
        public static final int text2=0x7f070001;
        public static final int text3=0x7f070003;
        public static final int text4=0x7f070005;
        public static final int wire58_schema=0x7f07000f;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int wire58img=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
}

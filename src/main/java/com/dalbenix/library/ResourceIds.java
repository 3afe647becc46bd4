/*
 * Holds integer identifiers as public static fields, grouped into nested holder classes that code
 * outside ResourceIds cannot instantiate. Most fields are named with a prefix plus the hexadecimal
 * form of their own value, so attr_7f040000 holds 0x7f040000, which is 2130706432 + 262144 =
 * 2130968576. ThemeAttrs uses descriptive names instead. Styleable adds int arrays of identifiers,
 * each paired with int constants that give the position of one identifier inside that array. No
 * field is final, so callers read the shared static fields at run time rather than getting
 * compile-time copies, and any reassignment is seen by every later reader.
 */
package com.dalbenix.library;

/**
 * Declared final and holds no fields of its own, so all data lives in the nested classes and is
 * reached through qualified names such as ResourceIds.Attrs.attr_7f040000.
 */
public final class ResourceIds {

    /**
     * Private, so code in other top-level classes cannot create a ResourceIds. Java still lets
     * code inside this file call it, but none of the shown code does.
     */
    private ResourceIds(){}

    /**
     * Unlike the other groups, these fields have descriptive names, and their values sit in a
     * separate block. The first ten run 2130771970 to 2130771979 with no gaps, and the last four
     * run 2130771994 to 2130771997. Adding one to a value is therefore not a safe way to reach the
     * next field. For example, themeControlNormalColorAttrId + 1 gives 2130771980, which no field
     * here holds.
     */
    public static final class ThemeAttrs {

        /**
         * 2130771970 is 0x7f010002 in hex. It shares the 0x7f top byte with every single-value
         * field in the other groups, but its second byte is 0x01, while Attrs values use 0x04.
         * Every value in this class is below 2130968576, the smallest Attrs value, so no
         * ThemeAttrs value equals any Attrs value.
         */
        public static int themePrimaryColorAttrId = 2130771970;
        public static int themeDarkPrimaryColorAttrId = 2130771971;
        public static int themeLightPrimaryColorAttrId = 2130771972;
        public static int themeAccentColorAttrId = 2130771973;
        public static int themeTextColorPrimaryAttrId = 2130771974;
        public static int themeTextColorSecondaryAttrId = 2130771975;
        public static int themeDividerColorAttrId = 2130771976;
        public static int themeSelectedItemAttrId = 2130771977;
        public static int themeSelectedItemBgAttrId = 2130771978;
        public static int themeControlNormalColorAttrId = 2130771979;
        /**
         * Despite the is-prefix, this field holds an int identifier in the same numeric run as its
         * three neighbours, not a true or false flag. Testing it against 0 or 1 would say nothing
         * about the setting it names.
         */
        public static int isWindowLightThemeAttrId = 2130771994;
        public static int isToolbarLightThemeAttrId = 2130771995;
        public static int themeDiaOutsideBgAttrId = 2130771996;
        public static int themeControlTextColorAttrId = 2130771997;

        /**
         * Keeps code outside ResourceIds from creating a ThemeAttrs. The class exists only as a
         * namespace for its static fields.
         */
        private ThemeAttrs(){}
    }

    /**
     * Each field name ends with the hex spelling of its value. In this block the 0x7f04 prefix
     * contributes 2130968576, and the last three hex digits add the rest. The values are not
     * contiguous, so code must look an identifier up by field name and never derive it from a
     * neighbour by arithmetic.
     */
    public static final class Attrs {

        /**
         * The lowest Attrs value: 0x7f040000 = 2130968576, with a zero offset. Later fields add
         * their trailing hex, so attr_7f04000f adds 15 to give 2130968591.
         */
        public static int attr_7f040000 = 2130968576;
        public static int attr_7f040001 = 2130968577;
        public static int attr_7f040002 = 2130968578;
        public static int attr_7f040003 = 2130968579;
        public static int attr_7f040004 = 2130968580;
        public static int attr_7f040005 = 2130968581;
        public static int attr_7f040006 = 2130968582;
        public static int attr_7f040007 = 2130968583;
        public static int attr_7f040008 = 2130968584;
        public static int attr_7f040009 = 2130968585;
        public static int attr_7f04000a = 2130968586;
        public static int attr_7f04000b = 2130968587;
        public static int attr_7f04000c = 2130968588;
        public static int attr_7f04000d = 2130968589;
        public static int attr_7f04000e = 2130968590;
        public static int attr_7f04000f = 2130968591;
        public static int attr_7f040010 = 2130968592;
        public static int attr_7f040011 = 2130968593;
        /**
         * The preceding field holds 2130968593, and this one holds 2130968595. No field in this
         * class holds 2130968594, so a loop stepping by one from attr_7f040000 would hit values
         * that have no name here.
         */
        public static int attr_7f040013 = 2130968595;
        public static int attr_7f040014 = 2130968596;
        public static int attr_7f040015 = 2130968597;
        public static int attr_7f040016 = 2130968598;
        public static int attr_7f040017 = 2130968599;
        public static int attr_7f040018 = 2130968600;
        public static int attr_7f040019 = 2130968601;
        public static int attr_7f04001a = 2130968602;
        public static int attr_7f04001b = 2130968603;
        public static int attr_7f04001c = 2130968604;
        public static int attr_7f04001e = 2130968606;
        public static int attr_7f04001f = 2130968607;
        public static int attr_7f040020 = 2130968608;
        public static int attr_7f040021 = 2130968609;
        public static int attr_7f040023 = 2130968611;
        public static int attr_7f040024 = 2130968612;
        public static int attr_7f040025 = 2130968613;
        public static int attr_7f040026 = 2130968614;
        public static int attr_7f040027 = 2130968615;
        public static int attr_7f040028 = 2130968616;
        public static int attr_7f040029 = 2130968617;
        public static int attr_7f040032 = 2130968626;
        public static int attr_7f040033 = 2130968627;
        public static int attr_7f040036 = 2130968630;
        /**
         * 2130968638 is the first element of both Styleable.attrs_7f04003e_29 and
         * Styleable.attrs_7f04003e_6. Those two arrays take the first part of their names from it,
         * but their other elements differ.
         */
        public static int attr_7f04003e = 2130968638;
        public static int attr_7f040045 = 2130968645;
        public static int attr_7f040046 = 2130968646;
        public static int attr_7f040047 = 2130968647;
        public static int attr_7f040048 = 2130968648;
        public static int attr_7f04004c = 2130968652;
        public static int attr_7f040075 = 2130968693;
        public static int attr_7f040086 = 2130968710;
        public static int attr_7f040087 = 2130968711;
        public static int attr_7f040088 = 2130968712;
        public static int attr_7f040089 = 2130968713;
        public static int attr_7f04008a = 2130968714;
        public static int attr_7f04008e = 2130968718;
        public static int attr_7f04008f = 2130968719;
        public static int attr_7f040090 = 2130968720;
        public static int attr_7f040091 = 2130968721;
        public static int attr_7f040092 = 2130968722;
        public static int attr_7f04009d = 2130968733;
        public static int attr_7f0400a4 = 2130968740;
        public static int attr_7f0400bb = 2130968763;
        public static int attr_7f0400c2 = 2130968770;
        public static int attr_7f0400c3 = 2130968771;
        public static int attr_7f0400c4 = 2130968772;
        public static int attr_7f0400c7 = 2130968775;
        public static int attr_7f0400c8 = 2130968776;
        public static int attr_7f0400ca = 2130968778;
        public static int attr_7f0400cb = 2130968779;
        public static int attr_7f0400cc = 2130968780;
        public static int attr_7f0400cd = 2130968781;
        public static int attr_7f0400d5 = 2130968789;
        public static int attr_7f0400d6 = 2130968790;
        public static int attr_7f0400dc = 2130968796;
        public static int attr_7f0400dd = 2130968797;
        public static int attr_7f0400e6 = 2130968806;
        public static int attr_7f0400e8 = 2130968808;
        public static int attr_7f0400e9 = 2130968809;
        public static int attr_7f0400ea = 2130968810;
        public static int attr_7f0400f4 = 2130968820;
        public static int attr_7f040110 = 2130968848;
        public static int attr_7f040117 = 2130968855;
        public static int attr_7f040118 = 2130968856;
        public static int attr_7f040119 = 2130968857;
        public static int attr_7f04011a = 2130968858;
        public static int attr_7f04011b = 2130968859;
        public static int attr_7f04011c = 2130968860;
        public static int attr_7f04011d = 2130968861;
        public static int attr_7f04011e = 2130968862;
        public static int attr_7f04011f = 2130968863;
        public static int attr_7f040122 = 2130968866;
        public static int attr_7f040129 = 2130968873;
        public static int attr_7f04012a = 2130968874;
        public static int attr_7f04012b = 2130968875;
        public static int attr_7f04012c = 2130968876;
        public static int attr_7f04012d = 2130968877;
        public static int attr_7f04012e = 2130968878;
        public static int attr_7f04012f = 2130968879;
        public static int attr_7f040138 = 2130968888;
        public static int attr_7f04013d = 2130968893;
        public static int attr_7f04013e = 2130968894;
        public static int attr_7f04013f = 2130968895;
        public static int attr_7f040141 = 2130968897;
        public static int attr_7f040142 = 2130968898;
        public static int attr_7f040143 = 2130968899;
        public static int attr_7f040144 = 2130968900;
        public static int attr_7f040157 = 2130968919;
        public static int attr_7f0401a5 = 2130968997;
        public static int attr_7f0401a7 = 2130968999;
        public static int attr_7f0401ad = 2130969005;
        public static int attr_7f0401b3 = 2130969011;
        public static int attr_7f0401b9 = 2130969017;
        public static int attr_7f0401ba = 2130969018;
        public static int attr_7f0401bd = 2130969021;
        public static int attr_7f0401c5 = 2130969029;
        public static int attr_7f0401c6 = 2130969030;
        public static int attr_7f0401c7 = 2130969031;
        public static int attr_7f0401c8 = 2130969032;
        public static int attr_7f0401ca = 2130969034;
        public static int attr_7f0401d6 = 2130969046;
        public static int attr_7f0401ec = 2130969068;
        public static int attr_7f040235 = 2130969141;
        public static int attr_7f040238 = 2130969144;
        public static int attr_7f040239 = 2130969145;
        public static int attr_7f04023a = 2130969146;
        public static int attr_7f04023c = 2130969148;
        public static int attr_7f04023d = 2130969149;
        public static int attr_7f04023e = 2130969150;
        public static int attr_7f04023f = 2130969151;
        public static int attr_7f040241 = 2130969153;
        public static int attr_7f040242 = 2130969154;
        public static int attr_7f040244 = 2130969156;
        public static int attr_7f040245 = 2130969157;
        /**
         * 0x7f04025c adds 0x25c, which is 604, to 2130968576, giving 2130969180. The same value is
         * element 13 of Styleable.attrs_010100af_30, so that array's constant
         * attrs_010100af_30_7f04025c holds 13.
         */
        public static int attr_7f04025c = 2130969180;
        public static int attr_7f040292 = 2130969234;
        public static int attr_7f0402e6 = 2130969318;
        public static int attr_7f0402e7 = 2130969319;
        public static int attr_7f0402e8 = 2130969320;
        public static int attr_7f0402e9 = 2130969321;
        public static int attr_7f0402f4 = 2130969332;
        public static int attr_7f0402f8 = 2130969336;
        public static int attr_7f0402fb = 2130969339;
        public static int attr_7f0402fe = 2130969342;
        public static int attr_7f0402ff = 2130969343;
        public static int attr_7f040300 = 2130969344;
        public static int attr_7f04032a = 2130969386;
        /**
         * This value, 2130969387, is held by three Styleable arrays at different positions: index
         * 22 of attrs_7f04003e_29, index 4 of attrs_010100b2_5 and index 17 of attrs_010100af_30.
         * Each array therefore needs its own index constant for it.
         */
        public static int attr_7f04032b = 2130969387;
        public static int attr_7f04032c = 2130969388;
        public static int attr_7f040330 = 2130969392;
        public static int attr_7f040332 = 2130969394;
        public static int attr_7f040333 = 2130969395;
        public static int attr_7f04034a = 2130969418;
        public static int attr_7f04034b = 2130969419;
        public static int attr_7f04034d = 2130969421;
        public static int attr_7f04034f = 2130969423;
        public static int attr_7f040366 = 2130969446;
        public static int attr_7f040367 = 2130969447;
        public static int attr_7f040368 = 2130969448;
        public static int attr_7f040369 = 2130969449;
        public static int attr_7f04036a = 2130969450;
        public static int attr_7f04036b = 2130969451;
        public static int attr_7f040372 = 2130969458;
        public static int attr_7f040373 = 2130969459;
        public static int attr_7f040376 = 2130969462;
        public static int attr_7f040379 = 2130969465;
        public static int attr_7f040382 = 2130969474;
        public static int attr_7f040383 = 2130969475;
        public static int attr_7f040384 = 2130969476;
        public static int attr_7f040385 = 2130969477;
        public static int attr_7f04038f = 2130969487;
        public static int attr_7f04039b = 2130969499;
        public static int attr_7f04039c = 2130969500;
        public static int attr_7f04039d = 2130969501;
        public static int attr_7f04039e = 2130969502;
        public static int attr_7f04039f = 2130969503;
        public static int attr_7f0403a3 = 2130969507;
        public static int attr_7f0403a4 = 2130969508;
        public static int attr_7f0403a5 = 2130969509;
        public static int attr_7f0403a6 = 2130969510;
        public static int attr_7f0403a7 = 2130969511;
        /**
         * 2130969558 sits at index 19 of Styleable.attrs_01010034_21 and at index 14 of
         * Styleable.attrs_01010095_16. A position constant from one of those arrays gives the
         * wrong element if it is used with the other.
         */
        public static int attr_7f0403d6 = 2130969558;
        public static int attr_7f0403e1 = 2130969569;
        public static int attr_7f0403e3 = 2130969571;
        public static int attr_7f0403e5 = 2130969573;
        public static int attr_7f0403e8 = 2130969576;
        public static int attr_7f0403e9 = 2130969577;
        public static int attr_7f0403ea = 2130969578;
        public static int attr_7f0403ed = 2130969581;
        public static int attr_7f0403ee = 2130969582;
        public static int attr_7f0403f5 = 2130969589;
        public static int attr_7f0403f7 = 2130969591;
        public static int attr_7f0403fb = 2130969595;
        public static int attr_7f040407 = 2130969607;
        public static int attr_7f04040a = 2130969610;
        public static int attr_7f04040b = 2130969611;
        public static int attr_7f04040c = 2130969612;
        public static int attr_7f04040d = 2130969613;
        public static int attr_7f04040e = 2130969614;
        public static int attr_7f04040f = 2130969615;
        public static int attr_7f040410 = 2130969616;
        public static int attr_7f040411 = 2130969617;
        public static int attr_7f040413 = 2130969619;
        public static int attr_7f040414 = 2130969620;
        public static int attr_7f04041c = 2130969628;
        public static int attr_7f040443 = 2130969667;
        public static int attr_7f040460 = 2130969696;
        public static int attr_7f040461 = 2130969697;
        public static int attr_7f040462 = 2130969698;
        public static int attr_7f040463 = 2130969699;
        public static int attr_7f040464 = 2130969700;
        public static int attr_7f040465 = 2130969701;
        public static int attr_7f040466 = 2130969702;
        public static int attr_7f040467 = 2130969703;
        public static int attr_7f040468 = 2130969704;
        /**
         * The largest Attrs value: 0x469 is 1129, and 2130968576 + 1129 = 2130969705.
         */
        public static int attr_7f040469 = 2130969705;

        /**
         * Keeps code outside ResourceIds from creating an Attrs. Only the static fields are meant
         * to be used.
         */
        private Attrs(){}
    }

    /**
     * The two values here are consecutive, 0x7f050000 = 2131034112 and 0x7f050001 = 2131034113.
     * The 0x05 second byte places the whole block above every Attrs value.
     */
    public static final class Bools {

        /**
         * 0x7f050000 is 2130706432 + 327680 = 2131034112, the base of this block, with a zero
         * offset.
         */
        public static int bool_7f050000 = 2131034112;
        public static int bool_7f050001 = 2131034113;

        private Bools(){}
    }

    /**
     * The names carry the 0x7f06 prefix, which contributes 2131099648, plus a hex offset. The
     * values are spread out rather than packed, for example 0x7f060001 is followed by 0x7f060004.
     * Identifiers must be taken from the named fields, not counted.
     */
    public static final class Colors {

        public static int color_7f060000 = 2131099648;
        public static int color_7f060001 = 2131099649;
        public static int color_7f060004 = 2131099652;
        public static int color_7f060009 = 2131099657;
        public static int color_7f06000a = 2131099658;
        public static int color_7f06000b = 2131099659;
        public static int color_7f06000c = 2131099660;
        public static int color_7f06000d = 2131099661;
        public static int color_7f06000e = 2131099662;
        public static int color_7f06000f = 2131099663;
        public static int color_7f060010 = 2131099664;
        public static int color_7f060011 = 2131099665;
        public static int color_7f060012 = 2131099666;
        public static int color_7f060019 = 2131099673;
        public static int color_7f06001a = 2131099674;
        public static int color_7f06001e = 2131099678;
        public static int color_7f06001f = 2131099679;
        public static int color_7f060020 = 2131099680;
        public static int color_7f060021 = 2131099681;
        public static int color_7f060027 = 2131099687;
        public static int color_7f060028 = 2131099688;
        public static int color_7f060029 = 2131099689;
        public static int color_7f06002a = 2131099690;
        public static int color_7f06002b = 2131099691;
        public static int color_7f06002c = 2131099692;
        public static int color_7f060031 = 2131099697;
        public static int color_7f060032 = 2131099698;
        public static int color_7f060038 = 2131099704;
        public static int color_7f06006d = 2131099757;
        public static int color_7f06006e = 2131099758;
        public static int color_7f06006f = 2131099759;
        public static int color_7f060070 = 2131099760;
        public static int color_7f060071 = 2131099761;
        public static int color_7f060072 = 2131099762;
        public static int color_7f06007a = 2131099770;
        public static int color_7f06007b = 2131099771;
        public static int color_7f06007c = 2131099772;
        public static int color_7f06007e = 2131099774;
        public static int color_7f06007f = 2131099775;
        public static int color_7f060080 = 2131099776;
        public static int color_7f06008a = 2131099786;
        public static int color_7f06008c = 2131099788;
        public static int color_7f06008d = 2131099789;
        public static int color_7f06008e = 2131099790;
        public static int color_7f06008f = 2131099791;
        public static int color_7f060090 = 2131099792;
        public static int color_7f060092 = 2131099794;
        public static int color_7f060093 = 2131099795;
        public static int color_7f060094 = 2131099796;
        public static int color_7f060095 = 2131099797;
        public static int color_7f060096 = 2131099798;
        public static int color_7f060097 = 2131099799;
        public static int color_7f060098 = 2131099800;
        public static int color_7f0600ee = 2131099886;
        public static int color_7f0600ef = 2131099887;
        public static int color_7f0600f0 = 2131099888;
        public static int color_7f0600f1 = 2131099889;
        public static int color_7f0600f2 = 2131099890;
        public static int color_7f0600f3 = 2131099891;
        public static int color_7f0600f4 = 2131099892;
        public static int color_7f0600f5 = 2131099893;
        public static int color_7f0600f7 = 2131099895;
        public static int color_7f0600f8 = 2131099896;
        public static int color_7f0600fa = 2131099898;
        public static int color_7f0600fb = 2131099899;
        public static int color_7f0600fc = 2131099900;
        public static int color_7f0600fd = 2131099901;
        public static int color_7f060103 = 2131099907;
        public static int color_7f060104 = 2131099908;
        public static int color_7f060105 = 2131099909;
        public static int color_7f060106 = 2131099910;
        public static int color_7f060107 = 2131099911;
        public static int color_7f060108 = 2131099912;
        public static int color_7f06010b = 2131099915;
        public static int color_7f06013c = 2131099964;
        /**
         * The largest Colors value: 0x146 is 326, and 2131099648 + 326 = 2131099974.
         */
        public static int color_7f060146 = 2131099974;

        private Colors(){}
    }

    /**
     * The 0x7f07 block starts at 2131165184. The first field here has offset 4, not 0, so the
     * lowest Dimens value is 2131165188.
     */
    public static final class Dimens {

        public static int dimen_7f070004 = 2131165188;
        public static int dimen_7f070006 = 2131165190;
        public static int dimen_7f070007 = 2131165191;
        public static int dimen_7f070008 = 2131165192;
        public static int dimen_7f07000a = 2131165194;
        public static int dimen_7f07000b = 2131165195;
        public static int dimen_7f07000c = 2131165196;
        public static int dimen_7f07000d = 2131165197;
        public static int dimen_7f07000e = 2131165198;
        public static int dimen_7f07000f = 2131165199;
        public static int dimen_7f070010 = 2131165200;
        public static int dimen_7f070011 = 2131165201;
        public static int dimen_7f070012 = 2131165202;
        public static int dimen_7f070013 = 2131165203;
        public static int dimen_7f070014 = 2131165204;
        public static int dimen_7f070016 = 2131165206;
        public static int dimen_7f070017 = 2131165207;
        public static int dimen_7f070018 = 2131165208;
        public static int dimen_7f070019 = 2131165209;
        public static int dimen_7f07001b = 2131165211;
        public static int dimen_7f07001c = 2131165212;
        public static int dimen_7f07001d = 2131165213;
        public static int dimen_7f07001e = 2131165214;
        public static int dimen_7f070020 = 2131165216;
        public static int dimen_7f070021 = 2131165217;
        public static int dimen_7f070022 = 2131165218;
        public static int dimen_7f070023 = 2131165219;
        public static int dimen_7f070026 = 2131165222;
        public static int dimen_7f070027 = 2131165223;
        public static int dimen_7f070028 = 2131165224;
        public static int dimen_7f070029 = 2131165225;
        public static int dimen_7f07002b = 2131165227;
        public static int dimen_7f07002c = 2131165228;
        public static int dimen_7f07002d = 2131165229;
        public static int dimen_7f07002e = 2131165230;
        public static int dimen_7f07002f = 2131165231;
        public static int dimen_7f070030 = 2131165232;
        public static int dimen_7f070031 = 2131165233;
        public static int dimen_7f070032 = 2131165234;
        public static int dimen_7f070033 = 2131165235;
        public static int dimen_7f070037 = 2131165239;
        public static int dimen_7f070038 = 2131165240;
        public static int dimen_7f07003b = 2131165243;
        public static int dimen_7f07003c = 2131165244;
        public static int dimen_7f07003d = 2131165245;
        public static int dimen_7f07003e = 2131165246;
        public static int dimen_7f070042 = 2131165250;
        public static int dimen_7f070043 = 2131165251;
        public static int dimen_7f070044 = 2131165252;
        public static int dimen_7f070045 = 2131165253;
        public static int dimen_7f070046 = 2131165254;
        public static int dimen_7f070047 = 2131165255;
        public static int dimen_7f070048 = 2131165256;
        public static int dimen_7f070049 = 2131165257;
        public static int dimen_7f07004a = 2131165258;
        public static int dimen_7f07004b = 2131165259;
        public static int dimen_7f07004c = 2131165260;
        public static int dimen_7f07004d = 2131165261;
        public static int dimen_7f07004f = 2131165263;
        public static int dimen_7f070050 = 2131165264;
        public static int dimen_7f070051 = 2131165265;
        public static int dimen_7f070052 = 2131165266;
        public static int dimen_7f070053 = 2131165267;
        public static int dimen_7f070054 = 2131165268;
        /**
         * Offsets jump from 0x54 in the previous field to 0xa1 here, a numeric gap of 77 between
         * neighbouring fields. Declaration order follows value order in this block, but the steps
         * between values vary.
         */
        public static int dimen_7f0700a1 = 2131165345;
        public static int dimen_7f0700a2 = 2131165346;
        public static int dimen_7f0700b0 = 2131165360;
        public static int dimen_7f0700b1 = 2131165361;
        public static int dimen_7f0700b2 = 2131165362;
        public static int dimen_7f070195 = 2131165589;
        public static int dimen_7f070196 = 2131165590;
        public static int dimen_7f07019d = 2131165597;

        private Dimens(){}
    }

    /**
     * The 0x7f08 block starts at 2131230720. drawable_7f080006 adds 6 to give 2131230726, and the
     * largest, drawable_7f0801ce, adds 462 to give 2131231182.
     */
    public static final class Drawables {

        public static int drawable_7f080006 = 2131230726;
        public static int drawable_7f080007 = 2131230727;
        public static int drawable_7f080008 = 2131230728;
        public static int drawable_7f080009 = 2131230729;
        public static int drawable_7f08000b = 2131230731;
        public static int drawable_7f08000c = 2131230732;
        public static int drawable_7f08000d = 2131230733;
        public static int drawable_7f08000e = 2131230734;
        public static int drawable_7f08000f = 2131230735;
        public static int drawable_7f080011 = 2131230737;
        public static int drawable_7f080012 = 2131230738;
        public static int drawable_7f080013 = 2131230739;
        public static int drawable_7f080014 = 2131230740;
        public static int drawable_7f080015 = 2131230741;
        public static int drawable_7f080016 = 2131230742;
        public static int drawable_7f080017 = 2131230743;
        public static int drawable_7f080018 = 2131230744;
        public static int drawable_7f08001a = 2131230746;
        public static int drawable_7f08001e = 2131230750;
        public static int drawable_7f080020 = 2131230752;
        public static int drawable_7f080021 = 2131230753;
        public static int drawable_7f080023 = 2131230755;
        public static int drawable_7f080024 = 2131230756;
        public static int drawable_7f080025 = 2131230757;
        public static int drawable_7f080028 = 2131230760;
        public static int drawable_7f080029 = 2131230761;
        public static int drawable_7f08002b = 2131230763;
        public static int drawable_7f08002c = 2131230764;
        public static int drawable_7f08002d = 2131230765;
        public static int drawable_7f08002e = 2131230766;
        public static int drawable_7f08002f = 2131230767;
        public static int drawable_7f080030 = 2131230768;
        public static int drawable_7f080031 = 2131230769;
        public static int drawable_7f080032 = 2131230770;
        public static int drawable_7f080033 = 2131230771;
        public static int drawable_7f080034 = 2131230772;
        public static int drawable_7f080035 = 2131230773;
        public static int drawable_7f080036 = 2131230774;
        public static int drawable_7f080037 = 2131230775;
        public static int drawable_7f08003b = 2131230779;
        public static int drawable_7f08003c = 2131230780;
        public static int drawable_7f08003d = 2131230781;
        public static int drawable_7f08003e = 2131230782;
        public static int drawable_7f08003f = 2131230783;
        public static int drawable_7f080040 = 2131230784;
        public static int drawable_7f080042 = 2131230786;
        public static int drawable_7f080043 = 2131230787;
        public static int drawable_7f080044 = 2131230788;
        public static int drawable_7f080047 = 2131230791;
        public static int drawable_7f080048 = 2131230792;
        public static int drawable_7f080049 = 2131230793;
        public static int drawable_7f08004a = 2131230794;
        public static int drawable_7f08004b = 2131230795;
        public static int drawable_7f08004f = 2131230799;
        public static int drawable_7f080050 = 2131230800;
        public static int drawable_7f080051 = 2131230801;
        public static int drawable_7f080052 = 2131230802;
        public static int drawable_7f080053 = 2131230803;
        public static int drawable_7f080084 = 2131230852;
        public static int drawable_7f080090 = 2131230864;
        public static int drawable_7f080144 = 2131231044;
        public static int drawable_7f0801ce = 2131231182;

        private Drawables(){}
    }

    /**
     * The 0x7f09 block starts at 2131296256, but the first field here has offset 0x42, which is
     * 66. A name alone therefore does not show where a block's values begin.
     */
    public static final class Ids {

        /**
         * 2131296256 + 66 = 2131296322, which matches the hex in the name.
         */
        public static int id_7f090042 = 2131296322;
        public static int id_7f090043 = 2131296323;
        public static int id_7f090044 = 2131296324;
        public static int id_7f090045 = 2131296325;
        public static int id_7f090046 = 2131296326;
        public static int id_7f090047 = 2131296327;
        public static int id_7f090048 = 2131296328;
        public static int id_7f090049 = 2131296329;
        public static int id_7f09004b = 2131296331;
        public static int id_7f09004c = 2131296332;
        public static int id_7f09004e = 2131296334;
        public static int id_7f09004f = 2131296335;
        public static int id_7f090050 = 2131296336;
        public static int id_7f090051 = 2131296337;
        public static int id_7f090052 = 2131296338;
        public static int id_7f09005f = 2131296351;
        public static int id_7f090067 = 2131296359;
        public static int id_7f09006c = 2131296364;
        public static int id_7f090094 = 2131296404;
        public static int id_7f0900e1 = 2131296481;
        public static int id_7f0900ec = 2131296492;
        public static int id_7f090109 = 2131296521;
        public static int id_7f090111 = 2131296529;
        public static int id_7f090122 = 2131296546;
        public static int id_7f09012c = 2131296556;
        public static int id_7f09012f = 2131296559;
        public static int id_7f090140 = 2131296576;
        public static int id_7f090141 = 2131296577;
        public static int id_7f090150 = 2131296592;
        public static int id_7f090152 = 2131296594;
        public static int id_7f090162 = 2131296610;
        public static int id_7f090183 = 2131296643;
        public static int id_7f090186 = 2131296646;
        public static int id_7f090189 = 2131296649;
        public static int id_7f090197 = 2131296663;
        public static int id_7f090198 = 2131296664;
        public static int id_7f090208 = 2131296776;
        public static int id_7f090209 = 2131296777;
        public static int id_7f090211 = 2131296785;
        public static int id_7f09021a = 2131296794;
        public static int id_7f09021d = 2131296797;
        public static int id_7f090228 = 2131296808;
        public static int id_7f090277 = 2131296887;
        public static int id_7f090278 = 2131296888;
        public static int id_7f09027d = 2131296893;
        public static int id_7f090280 = 2131296896;
        public static int id_7f0902d1 = 2131296977;
        public static int id_7f0902db = 2131296987;
        public static int id_7f090304 = 2131297028;
        public static int id_7f090315 = 2131297045;
        public static int id_7f09032e = 2131297070;
        public static int id_7f09032f = 2131297071;
        public static int id_7f09035a = 2131297114;
        public static int id_7f09038d = 2131297165;
        public static int id_7f09038e = 2131297166;
        public static int id_7f09039c = 2131297180;
        public static int id_7f0903d1 = 2131297233;
        public static int id_7f0903d3 = 2131297235;
        public static int id_7f0903d4 = 2131297236;
        public static int id_7f0903d5 = 2131297237;
        public static int id_7f0903da = 2131297242;
        public static int id_7f0903db = 2131297243;
        public static int id_7f0903dc = 2131297244;
        public static int id_7f0903dd = 2131297245;
        public static int id_7f0903df = 2131297247;
        public static int id_7f0903e0 = 2131297248;
        public static int id_7f0903e1 = 2131297249;
        public static int id_7f0903e5 = 2131297253;
        public static int id_7f0903e6 = 2131297254;
        public static int id_7f0903e7 = 2131297255;
        public static int id_7f0903e9 = 2131297257;
        public static int id_7f0903f8 = 2131297272;
        public static int id_7f0903f9 = 2131297273;
        public static int id_7f0903fa = 2131297274;
        public static int id_7f0903fb = 2131297275;
        public static int id_7f090409 = 2131297289;
        public static int id_7f09040d = 2131297293;
        public static int id_7f090411 = 2131297297;
        public static int id_7f090412 = 2131297298;
        public static int id_7f090413 = 2131297299;
        public static int id_7f090422 = 2131297314;
        public static int id_7f09042a = 2131297322;
        public static int id_7f090444 = 2131297348;
        public static int id_7f09045b = 2131297371;
        public static int id_7f09045c = 2131297372;
        public static int id_7f09045e = 2131297374;
        public static int id_7f090472 = 2131297394;
        public static int id_7f090473 = 2131297395;
        public static int id_7f090479 = 2131297401;
        public static int id_7f090486 = 2131297414;
        public static int id_7f0904e7 = 2131297511;
        public static int id_7f0904e9 = 2131297513;
        public static int id_7f090512 = 2131297554;
        /**
         * The largest Ids value: 0x516 is 1302, and 2131296256 + 1302 = 2131297558.
         */
        public static int id_7f090516 = 2131297558;

        private Ids(){}
    }

    /**
     * Four values in the 0x7f0a block, based at 2131361792. The offsets are 0, 1, 4 and 0x14 (20),
     * so the last field holds 2131361812.
     */
    public static final class Animations {

        public static int anim_7f0a0000 = 2131361792;
        public static int anim_7f0a0001 = 2131361793;
        public static int anim_7f0a0004 = 2131361796;
        public static int anim_7f0a0014 = 2131361812;

        private Animations(){}
    }

    /**
     * The 0x7f0c block starts at 2131492864. The first 24 offsets rise mostly by one, apart from
     * small gaps such as 0x09 to 0x0c, and then jump to 0x7e. The last field, layout_7f0c0142,
     * adds 322 to give 2131493186.
     */
    public static final class Layouts {

        public static int layout_7f0c0000 = 2131492864;
        public static int layout_7f0c0001 = 2131492865;
        public static int layout_7f0c0002 = 2131492866;
        public static int layout_7f0c0003 = 2131492867;
        public static int layout_7f0c0004 = 2131492868;
        public static int layout_7f0c0005 = 2131492869;
        public static int layout_7f0c0006 = 2131492870;
        public static int layout_7f0c0007 = 2131492871;
        public static int layout_7f0c0008 = 2131492872;
        public static int layout_7f0c0009 = 2131492873;
        public static int layout_7f0c000c = 2131492876;
        public static int layout_7f0c000d = 2131492877;
        public static int layout_7f0c000e = 2131492878;
        public static int layout_7f0c000f = 2131492879;
        public static int layout_7f0c0010 = 2131492880;
        public static int layout_7f0c0011 = 2131492881;
        public static int layout_7f0c0013 = 2131492883;
        public static int layout_7f0c0014 = 2131492884;
        public static int layout_7f0c0015 = 2131492885;
        public static int layout_7f0c0016 = 2131492886;
        public static int layout_7f0c0017 = 2131492887;
        public static int layout_7f0c0018 = 2131492888;
        public static int layout_7f0c0019 = 2131492889;
        public static int layout_7f0c001a = 2131492890;
        public static int layout_7f0c007e = 2131492990;
        public static int layout_7f0c00b3 = 2131493043;
        public static int layout_7f0c00b4 = 2131493044;
        public static int layout_7f0c00b5 = 2131493045;
        public static int layout_7f0c0106 = 2131493126;
        public static int layout_7f0c0107 = 2131493127;
        public static int layout_7f0c0108 = 2131493128;
        public static int layout_7f0c010a = 2131493130;
        public static int layout_7f0c010f = 2131493135;
        public static int layout_7f0c0111 = 2131493137;
        public static int layout_7f0c0112 = 2131493138;
        public static int layout_7f0c0139 = 2131493177;
        public static int layout_7f0c013a = 2131493178;
        public static int layout_7f0c013b = 2131493179;
        public static int layout_7f0c0142 = 2131493186;

        private Layouts(){}
    }

    /**
     * Three consecutive values from the 0x7f0e base, 2131623936 to 2131623938.
     */
    public static final class Menus {

        public static int menu_7f0e0000 = 2131623936;
        public static int menu_7f0e0001 = 2131623937;
        public static int menu_7f0e0002 = 2131623938;

        private Menus(){}
    }

    /**
     * The second byte here is 0x11, so the block base is 2130706432 + 1114112 = 2131820544.
     * raw_7f110003 adds 3 to give 2131820547, and raw_7f11010c adds 268 to give 2131820812.
     */
    public static final class Raws {

        public static int raw_7f110003 = 2131820547;
        public static int raw_7f110004 = 2131820548;
        public static int raw_7f110005 = 2131820549;
        public static int raw_7f110006 = 2131820550;
        public static int raw_7f110007 = 2131820551;
        public static int raw_7f110008 = 2131820552;
        public static int raw_7f110009 = 2131820553;
        public static int raw_7f11000a = 2131820554;
        public static int raw_7f110015 = 2131820565;
        public static int raw_7f110016 = 2131820566;
        public static int raw_7f110017 = 2131820567;
        public static int raw_7f110018 = 2131820568;
        public static int raw_7f110019 = 2131820569;
        public static int raw_7f11001a = 2131820570;
        public static int raw_7f11001b = 2131820571;
        public static int raw_7f11001c = 2131820572;
        public static int raw_7f11001d = 2131820573;
        public static int raw_7f110026 = 2131820582;
        public static int raw_7f11010c = 2131820812;

        private Raws(){}
    }

    /**
     * The 0x7f12 block starts at 2131886080. This class has the most fields, and declaration order
     * does not always follow value order. Lookups go by field name, so reordering declarations
     * never changes a value.
     */
    public static final class Strings {

        public static int string_7f120001 = 2131886081;
        public static int string_7f120002 = 2131886082;
        public static int string_7f120004 = 2131886084;
        public static int string_7f120005 = 2131886085;
        public static int string_7f12000d = 2131886093;
        public static int string_7f12000e = 2131886094;
        public static int string_7f12000f = 2131886095;
        public static int string_7f120010 = 2131886096;
        /**
         * Declared before string_7f120013, though its value, 2131886100, is one higher than that
         * field's 2131886099. Each field's value is set by its own initializer, not by its
         * position in the class.
         */
        public static int string_7f120014 = 2131886100;
        public static int string_7f120013 = 2131886099;
        public static int string_7f120018 = 2131886104;
        public static int string_7f120019 = 2131886105;
        public static int string_7f12001a = 2131886106;
        public static int string_7f12001b = 2131886107;
        public static int string_7f12001c = 2131886108;
        public static int string_7f12001d = 2131886109;
        public static int string_7f12001e = 2131886110;
        public static int string_7f12001f = 2131886111;
        public static int string_7f120020 = 2131886112;
        public static int string_7f120021 = 2131886113;
        public static int string_7f120022 = 2131886114;
        public static int string_7f120023 = 2131886115;
        public static int string_7f120024 = 2131886116;
        public static int string_7f120025 = 2131886117;
        public static int string_7f120026 = 2131886118;
        public static int string_7f120027 = 2131886119;
        public static int string_7f120028 = 2131886120;
        public static int string_7f120029 = 2131886121;
        public static int string_7f12002a = 2131886122;
        public static int string_7f12002b = 2131886123;
        public static int string_7f12002c = 2131886124;
        public static int string_7f12002d = 2131886125;
        public static int string_7f12002e = 2131886126;
        public static int string_7f12002f = 2131886127;
        public static int string_7f120030 = 2131886128;
        public static int string_7f120031 = 2131886129;
        public static int string_7f120032 = 2131886130;
        public static int string_7f120034 = 2131886132;
        public static int string_7f120035 = 2131886133;
        public static int string_7f120036 = 2131886134;
        public static int string_7f120037 = 2131886135;
        public static int string_7f120038 = 2131886136;
        public static int string_7f120039 = 2131886137;
        public static int string_7f12003a = 2131886138;
        public static int string_7f12003b = 2131886139;
        public static int string_7f12003e = 2131886142;
        public static int string_7f12003f = 2131886143;
        public static int string_7f120041 = 2131886145;
        public static int string_7f120042 = 2131886146;
        public static int string_7f120043 = 2131886147;
        public static int string_7f120044 = 2131886148;
        public static int string_7f120049 = 2131886153;
        public static int string_7f12004a = 2131886154;
        public static int string_7f12004b = 2131886155;
        /**
         * This field and the four after it hold 2131886189 to 2131886195, yet they are declared
         * before string_7f12004c (2131886156). The hex in each name still matches its own value,
         * so the names remain a reliable guide.
         */
        public static int string_7f12006d = 2131886189;
        public static int string_7f12006e = 2131886190;
        public static int string_7f12006f = 2131886191;
        public static int string_7f120070 = 2131886192;
        public static int string_7f120073 = 2131886195;
        public static int string_7f12004c = 2131886156;
        public static int string_7f12004d = 2131886157;
        public static int string_7f12004e = 2131886158;
        public static int string_7f120052 = 2131886162;
        public static int string_7f12004f = 2131886159;
        public static int string_7f120050 = 2131886160;
        public static int string_7f120051 = 2131886161;
        public static int string_7f120053 = 2131886163;
        public static int string_7f120054 = 2131886164;
        public static int string_7f120055 = 2131886165;
        public static int string_7f120059 = 2131886169;
        public static int string_7f120056 = 2131886166;
        public static int string_7f120057 = 2131886167;
        public static int string_7f120058 = 2131886168;
        public static int string_7f120085 = 2131886213;
        public static int string_7f120086 = 2131886214;
        public static int string_7f120087 = 2131886215;
        public static int string_7f120088 = 2131886216;
        public static int string_7f12008e = 2131886222;
        public static int string_7f12008f = 2131886223;
        public static int string_7f120090 = 2131886224;
        public static int string_7f120091 = 2131886225;
        public static int string_7f120097 = 2131886231;
        public static int string_7f120098 = 2131886232;
        public static int string_7f120099 = 2131886233;
        public static int string_7f12009a = 2131886234;
        public static int string_7f12009c = 2131886236;
        public static int string_7f12009d = 2131886237;
        public static int string_7f12009f = 2131886239;
        public static int string_7f1200a0 = 2131886240;
        public static int string_7f1200a1 = 2131886241;
        public static int string_7f1200a2 = 2131886242;
        public static int string_7f1200a3 = 2131886243;
        public static int string_7f1200a4 = 2131886244;
        public static int string_7f1200a5 = 2131886245;
        public static int string_7f1200a6 = 2131886246;
        public static int string_7f1200a7 = 2131886247;
        public static int string_7f1200a8 = 2131886248;
        public static int string_7f1200a9 = 2131886249;
        public static int string_7f1200aa = 2131886250;
        /**
         * string_7f1200b0 and string_7f1200b1 come before string_7f1200ab through string_7f1200af.
         * 0xb0 is 176, so this field holds 2131886080 + 176 = 2131886256.
         */
        public static int string_7f1200b0 = 2131886256;
        public static int string_7f1200b1 = 2131886257;
        public static int string_7f1200ab = 2131886251;
        public static int string_7f1200ac = 2131886252;
        public static int string_7f1200ad = 2131886253;
        public static int string_7f1200ae = 2131886254;
        public static int string_7f1200af = 2131886255;
        public static int string_7f1200b2 = 2131886258;
        public static int string_7f1200b3 = 2131886259;
        public static int string_7f1200b4 = 2131886260;
        public static int string_7f1200b5 = 2131886261;
        public static int string_7f1200b6 = 2131886262;
        public static int string_7f1200b7 = 2131886263;
        public static int string_7f1200b8 = 2131886264;
        public static int string_7f1200b9 = 2131886265;
        public static int string_7f1200ba = 2131886266;
        public static int string_7f1200bb = 2131886267;
        public static int string_7f1200bc = 2131886268;
        public static int string_7f1200bd = 2131886269;
        public static int string_7f1200be = 2131886270;
        public static int string_7f1200bf = 2131886271;
        public static int string_7f1200c0 = 2131886272;
        public static int string_7f1200c1 = 2131886273;
        public static int string_7f1200c3 = 2131886275;
        public static int string_7f1200c4 = 2131886276;
        public static int string_7f1200c5 = 2131886277;
        public static int string_7f1200c6 = 2131886278;
        public static int string_7f1200c7 = 2131886279;
        public static int string_7f1200c8 = 2131886280;
        public static int string_7f1200c9 = 2131886281;
        public static int string_7f1200ca = 2131886282;
        public static int string_7f1200cb = 2131886283;
        public static int string_7f1200cc = 2131886284;
        public static int string_7f1200cf = 2131886287;
        public static int string_7f1200d0 = 2131886288;
        public static int string_7f1200d1 = 2131886289;
        public static int string_7f1200d3 = 2131886291;
        public static int string_7f1200d4 = 2131886292;
        public static int string_7f1200d6 = 2131886294;
        public static int string_7f1200d7 = 2131886295;
        public static int string_7f1200d8 = 2131886296;
        public static int string_7f1200fe = 2131886334;
        public static int string_7f1200ff = 2131886335;
        public static int string_7f120104 = 2131886340;
        public static int string_7f120105 = 2131886341;
        public static int string_7f120106 = 2131886342;
        public static int string_7f12010b = 2131886347;
        public static int string_7f12010c = 2131886348;
        public static int string_7f12010d = 2131886349;
        public static int string_7f12010e = 2131886350;
        public static int string_7f12010f = 2131886351;
        public static int string_7f120110 = 2131886352;
        public static int string_7f120113 = 2131886355;
        public static int string_7f12011a = 2131886362;
        public static int string_7f120115 = 2131886357;
        public static int string_7f120116 = 2131886358;
        public static int string_7f120117 = 2131886359;
        public static int string_7f120118 = 2131886360;
        public static int string_7f120119 = 2131886361;
        public static int string_7f12011b = 2131886363;
        public static int string_7f12011c = 2131886364;
        public static int string_7f12013d = 2131886397;
        public static int string_7f12013e = 2131886398;
        public static int string_7f12013f = 2131886399;
        public static int string_7f120140 = 2131886400;
        public static int string_7f120141 = 2131886401;
        public static int string_7f120142 = 2131886402;
        public static int string_7f120143 = 2131886403;
        public static int string_7f120144 = 2131886404;
        public static int string_7f120145 = 2131886405;
        public static int string_7f120146 = 2131886406;
        public static int string_7f120147 = 2131886407;
        public static int string_7f120148 = 2131886408;
        public static int string_7f120149 = 2131886409;
        public static int string_7f12014a = 2131886410;
        public static int string_7f12014b = 2131886411;
        public static int string_7f12014c = 2131886412;
        public static int string_7f12014d = 2131886413;
        public static int string_7f12014e = 2131886414;
        public static int string_7f12014f = 2131886415;
        public static int string_7f120150 = 2131886416;
        public static int string_7f120151 = 2131886417;
        public static int string_7f120152 = 2131886418;
        public static int string_7f120153 = 2131886419;
        public static int string_7f120154 = 2131886420;
        public static int string_7f120155 = 2131886421;
        public static int string_7f120156 = 2131886422;
        public static int string_7f120157 = 2131886423;
        public static int string_7f120158 = 2131886424;
        public static int string_7f12015a = 2131886426;
        public static int string_7f12015b = 2131886427;
        public static int string_7f12015c = 2131886428;
        public static int string_7f12015d = 2131886429;
        public static int string_7f12015e = 2131886430;
        public static int string_7f12015f = 2131886431;
        public static int string_7f120160 = 2131886432;
        public static int string_7f120161 = 2131886433;
        public static int string_7f120162 = 2131886434;
        public static int string_7f120163 = 2131886435;
        public static int string_7f120166 = 2131886438;
        public static int string_7f120167 = 2131886439;
        public static int string_7f120169 = 2131886441;
        public static int string_7f12016a = 2131886442;
        public static int string_7f12016b = 2131886443;
        public static int string_7f12016c = 2131886444;
        public static int string_7f120195 = 2131886485;
        public static int string_7f120196 = 2131886486;
        public static int string_7f120197 = 2131886487;
        /**
         * The 0x7f1201e5 to 0x7f1201ed entries sit between values in the 0x198 range. Sorting
         * these declarations by name or by value would change neither their names nor their
         * values.
         */
        public static int string_7f1201e5 = 2131886565;
        public static int string_7f1201e6 = 2131886566;
        public static int string_7f1201e7 = 2131886567;
        public static int string_7f1201e8 = 2131886568;
        public static int string_7f1201ed = 2131886573;
        public static int string_7f120198 = 2131886488;
        public static int string_7f120199 = 2131886489;
        public static int string_7f1201a1 = 2131886497;
        public static int string_7f1201a4 = 2131886500;
        public static int string_7f1201a2 = 2131886498;
        public static int string_7f1201a3 = 2131886499;
        public static int string_7f1201a6 = 2131886502;
        public static int string_7f1201a7 = 2131886503;
        public static int string_7f1201a8 = 2131886504;
        public static int string_7f1201ab = 2131886507;
        public static int string_7f1201a9 = 2131886505;
        public static int string_7f1201aa = 2131886506;
        public static int string_7f1201ac = 2131886508;
        public static int string_7f1201ad = 2131886509;
        public static int string_7f120217 = 2131886615;
        public static int string_7f120218 = 2131886616;
        public static int string_7f120219 = 2131886617;
        public static int string_7f12021a = 2131886618;
        public static int string_7f12021b = 2131886619;
        public static int string_7f12021c = 2131886620;
        public static int string_7f12021d = 2131886621;
        public static int string_7f12021e = 2131886622;
        public static int string_7f12021f = 2131886623;
        public static int string_7f120220 = 2131886624;
        public static int string_7f120221 = 2131886625;
        public static int string_7f120222 = 2131886626;
        /**
         * 0x228 is 552, so this field holds 2131886632. It is declared ahead of string_7f120223
         * (2131886627), so scanning declarations in order does not give ascending values.
         */
        public static int string_7f120228 = 2131886632;
        public static int string_7f120229 = 2131886633;
        public static int string_7f120223 = 2131886627;
        public static int string_7f120224 = 2131886628;
        public static int string_7f120225 = 2131886629;
        public static int string_7f120226 = 2131886630;
        public static int string_7f120227 = 2131886631;
        public static int string_7f12022a = 2131886634;
        public static int string_7f12022b = 2131886635;
        public static int string_7f12022c = 2131886636;
        public static int string_7f12022d = 2131886637;
        public static int string_7f12022e = 2131886638;
        public static int string_7f12022f = 2131886639;
        public static int string_7f120230 = 2131886640;
        public static int string_7f120231 = 2131886641;
        public static int string_7f120232 = 2131886642;
        public static int string_7f120233 = 2131886643;
        public static int string_7f120234 = 2131886644;
        public static int string_7f120235 = 2131886645;
        public static int string_7f120236 = 2131886646;
        public static int string_7f120237 = 2131886647;
        public static int string_7f120238 = 2131886648;
        public static int string_7f120239 = 2131886649;
        public static int string_7f12023a = 2131886650;
        public static int string_7f12023b = 2131886651;
        public static int string_7f12023c = 2131886652;
        public static int string_7f12023d = 2131886653;
        public static int string_7f12023e = 2131886654;
        public static int string_7f12023f = 2131886655;
        public static int string_7f120240 = 2131886656;
        public static int string_7f120241 = 2131886657;
        public static int string_7f120242 = 2131886658;
        public static int string_7f120243 = 2131886659;
        public static int string_7f120244 = 2131886660;
        public static int string_7f120245 = 2131886661;
        public static int string_7f120246 = 2131886662;
        public static int string_7f120248 = 2131886664;
        public static int string_7f120249 = 2131886665;
        public static int string_7f12024a = 2131886666;
        public static int string_7f12024b = 2131886667;
        public static int string_7f12024c = 2131886668;
        public static int string_7f12024d = 2131886669;
        public static int string_7f12024e = 2131886670;
        public static int string_7f12024f = 2131886671;
        public static int string_7f120250 = 2131886672;
        public static int string_7f120251 = 2131886673;
        public static int string_7f120254 = 2131886676;
        public static int string_7f120255 = 2131886677;
        public static int string_7f120256 = 2131886678;
        public static int string_7f120258 = 2131886680;
        public static int string_7f120259 = 2131886681;
        public static int string_7f12025a = 2131886682;
        public static int string_7f12025b = 2131886683;
        public static int string_7f12025d = 2131886685;
        public static int string_7f12025e = 2131886686;
        /**
         * The largest Strings value: 0x25f is 607, and 2131886080 + 607 = 2131886687.
         */
        public static int string_7f12025f = 2131886687;

        private Strings(){}
    }

    /**
     * Each int[] here lists identifiers in ascending numeric order; all the shown arrays were
     * checked. Its name is attrs_, then the hex of its first element, then its length. Each int
     * field named after an array plus a hex suffix holds the position in that array of the element
     * whose hex is that suffix. For example, attrs_7f040157_2[attrs_7f040157_2_7f0401c8] reads
     * index 1 and returns 2130969032, the same value as Attrs.attr_7f0401c8. The same identifier
     * can sit at different positions in different arrays, so a position constant is only
     * meaningful with its own array.
     */
    public static final class Styleable {

        /**
         * Twenty-nine entries, all from the 0x7f04 block, running from 2130968638 to 2130969617.
         * Its position constants run from 0 to 28 in element order.
         */
        public static int[] attrs_7f04003e_29 = {2130968638, 2130968645, 2130968646, 2130968806, 2130968807, 2130968808,
                2130968809, 2130968810, 2130968811, 2130968848, 2130968875, 2130968876, 2130968900, 2130969005,
                2130969011, 2130969017, 2130969018, 2130969021, 2130969031, 2130969046, 2130969156, 2130969321,
                2130969387, 2130969394, 2130969395, 2130969500, 2130969503, 2130969607, 2130969617};
        /**
         * Position constants start at 0 and rise by one for each element, matching the array's
         * order. For example, attrs_7f04003e_29_7f040110 is 9, and element 9 is 2130968848, which
         * is Attrs.attr_7f040110.
         */
        public static int attrs_7f04003e_29_7f04003e = 0;
        public static int attrs_7f04003e_29_7f040045 = 1;
        public static int attrs_7f04003e_29_7f040046 = 2;
        public static int attrs_7f04003e_29_7f0400e6 = 3;
        /**
         * Element 4, 2130968807 or 0x7f0400e7, has no field in Attrs, which holds 0x7f0400e6 and
         * 0x7f0400e8 on either side. This position constant is the only named way to reach it. The
         * same holds for element 8, 0x7f0400eb.
         */
        public static int attrs_7f04003e_29_7f0400e7 = 4;
        public static int attrs_7f04003e_29_7f0400e8 = 5;
        public static int attrs_7f04003e_29_7f0400e9 = 6;
        public static int attrs_7f04003e_29_7f0400ea = 7;
        public static int attrs_7f04003e_29_7f0400eb = 8;
        public static int attrs_7f04003e_29_7f040110 = 9;
        public static int attrs_7f04003e_29_7f04012b = 10;
        public static int attrs_7f04003e_29_7f04012c = 11;
        public static int attrs_7f04003e_29_7f040144 = 12;
        public static int attrs_7f04003e_29_7f0401ad = 13;
        public static int attrs_7f04003e_29_7f0401b3 = 14;
        public static int attrs_7f04003e_29_7f0401b9 = 15;
        public static int attrs_7f04003e_29_7f0401ba = 16;
        public static int attrs_7f04003e_29_7f0401bd = 17;
        public static int attrs_7f04003e_29_7f0401c7 = 18;
        public static int attrs_7f04003e_29_7f0401d6 = 19;
        public static int attrs_7f04003e_29_7f040244 = 20;
        public static int attrs_7f04003e_29_7f0402e9 = 21;
        public static int attrs_7f04003e_29_7f04032b = 22;
        public static int attrs_7f04003e_29_7f040332 = 23;
        public static int attrs_7f04003e_29_7f040333 = 24;
        public static int attrs_7f04003e_29_7f04039c = 25;
        public static int attrs_7f04003e_29_7f04039f = 26;
        public static int attrs_7f04003e_29_7f040407 = 27;
        public static int attrs_7f04003e_29_7f040411 = 28;
        /**
         * A single-element array. 16842931 is 0x01010000 (16842752) plus 0xb3 (179). It is far
         * below the 0x7f000000 range, so no single-value field in this file holds it. It is also
         * element 0 of attrs_010100b3_4.
         */
        public static int[] attrs_010100b3_1 = {16842931};
        public static int attrs_010100b3_1_010100b3 = 0;
        /**
         * Single element: 16842752 + 0x13f (319) = 16843071. Its only position constant is 0.
         */
        public static int[] attrs_0101013f_1 = {16843071};
        public static int attrs_0101013f_1_0101013f = 0;
        /**
         * A zero-length array with no position constants. Any index read throws
         * ArrayIndexOutOfBoundsException, and a loop over it runs zero times.
         */
        public static int[] attrs_empty = {};
        /**
         * This array shares its first two elements and their positions 0 and 1 with
         * attrs_7f04003e_29, but position 2 holds 2130968770 here and 2130968646 there. Using
         * attrs_7f04003e_6_7f0400c2 (2) with the 29-entry array would therefore silently return
         * the wrong identifier.
         */
        public static int[] attrs_7f04003e_6 = {2130968638, 2130968645, 2130968770, 2130969005, 2130969503, 2130969617};
        public static int attrs_7f04003e_6_7f04003e = 0;
        public static int attrs_7f04003e_6_7f040045 = 1;
        public static int attrs_7f04003e_6_7f0400c2 = 2;
        public static int attrs_7f04003e_6_7f0401ad = 3;
        public static int attrs_7f04003e_6_7f04039f = 4;
        public static int attrs_7f04003e_6_7f040411 = 5;
        /**
         * Two elements, Attrs.attr_7f040157 at 0 and Attrs.attr_7f0401c8 at 1, so their values are
         * 2130968919 and 2130969032.
         */
        public static int[] attrs_7f040157_2 = {2130968919, 2130969032};
        public static int attrs_7f040157_2_7f040157 = 0;
        public static int attrs_7f040157_2_7f0401c8 = 1;
        /**
         * Starts with 16842994 (0x010100f2) and then has seven 0x7f04 values. Element 1,
         * 2130968717 (0x7f04008d), and element 6, 2130969463 (0x7f040377), have no Attrs field,
         * while element 7 equals Attrs.attr_7f040379.
         */
        public static int[] attrs_010100f2_8 = {16842994, 2130968717, 2130968718, 2130969145, 2130969146, 2130969318, 2130969463,
                2130969465};
        public static int attrs_010100f2_8_010100f2 = 0;
        public static int attrs_010100f2_8_7f04008d = 1;
        public static int attrs_010100f2_8_7f04008e = 2;
        public static int attrs_010100f2_8_7f040239 = 3;
        public static int attrs_010100f2_8_7f04023a = 4;
        public static int attrs_010100f2_8_7f0402e6 = 5;
        public static int attrs_010100f2_8_7f040377 = 6;
        public static int attrs_010100f2_8_7f040379 = 7;
        /**
         * One low value, 16842752 + 52 = 16842804, followed by twenty 0x7f04 values. Elements 1 to
         * 5 are the consecutive run 2130968631 to 2130968635, none of which has an Attrs field.
         * Element 19 is Attrs.attr_7f0403d6.
         */
        public static int[] attrs_01010034_21 = {16842804, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968884,
                2130968885, 2130968886, 2130968887, 2130968889, 2130968890, 2130968891, 2130968892, 2130968962,
                2130968984, 2130968993, 2130969067, 2130969138, 2130969558, 2130969586};
        public static int attrs_01010034_21_01010034 = 0;
        public static int attrs_01010034_21_7f040037 = 1;
        public static int attrs_01010034_21_7f040038 = 2;
        public static int attrs_01010034_21_7f040039 = 3;
        public static int attrs_01010034_21_7f04003a = 4;
        public static int attrs_01010034_21_7f04003b = 5;
        public static int attrs_01010034_21_7f040134 = 6;
        public static int attrs_01010034_21_7f040135 = 7;
        public static int attrs_01010034_21_7f040136 = 8;
        public static int attrs_01010034_21_7f040137 = 9;
        public static int attrs_01010034_21_7f040139 = 10;
        public static int attrs_01010034_21_7f04013a = 11;
        public static int attrs_01010034_21_7f04013b = 12;
        public static int attrs_01010034_21_7f04013c = 13;
        public static int attrs_01010034_21_7f040182 = 14;
        public static int attrs_01010034_21_7f040198 = 15;
        public static int attrs_01010034_21_7f0401a1 = 16;
        public static int attrs_01010034_21_7f0401eb = 17;
        public static int attrs_01010034_21_7f040232 = 18;
        public static int attrs_01010034_21_7f0403d6 = 19;
        public static int attrs_01010034_21_7f0403f2 = 20;
        /**
         * Its only element, at position 0, equals Attrs.attr_7f040029, 2130968617.
         */
        public static int[] attrs_7f040029_1 = {2130968617};
        public static int attrs_7f040029_1_7f040029 = 0;
        /**
         * Element 0 is 16842752 + 263 = 16843015. Element 1, 0x7f04008b, has no Attrs field, and
         * elements 2 and 3 equal Attrs.attr_7f040091 and Attrs.attr_7f040092.
         */
        public static int[] attrs_01010107_4 = {16843015, 2130968715, 2130968721, 2130968722};
        public static int attrs_01010107_4_01010107 = 0;
        public static int attrs_01010107_4_7f04008b = 1;
        public static int attrs_01010107_4_7f040091 = 2;
        public static int attrs_01010107_4_7f040092 = 3;
        /**
         * Every one of the eight elements equals an Attrs field: attr_7f040032, attr_7f040033,
         * attr_7f04004c, attr_7f0400c7, attr_7f040138, attr_7f0401a5, attr_7f040382 and
         * attr_7f0403f7, in that order.
         */
        public static int[] attrs_7f040032_8 = {2130968626, 2130968627, 2130968652, 2130968775, 2130968888, 2130968997, 2130969474,
                2130969591};
        public static int attrs_7f040032_8_7f040032 = 0;
        public static int attrs_7f040032_8_7f040033 = 1;
        public static int attrs_7f040032_8_7f04004c = 2;
        public static int attrs_7f040032_8_7f0400c7 = 3;
        public static int attrs_7f040032_8_7f040138 = 4;
        public static int attrs_7f040032_8_7f0401a5 = 5;
        public static int attrs_7f040032_8_7f040382 = 6;
        public static int attrs_7f040032_8_7f0403f7 = 7;
        /**
         * The nine elements are the unbroken run 2130968855 to 2130968863. Only in this array does
         * position equal value minus 2130968855. For example, 2130968859 is at 4, which matches
         * attrs_7f040117_9_7f04011b.
         */
        public static int[] attrs_7f040117_9 = {2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860, 2130968861,
                2130968862, 2130968863};
        public static int attrs_7f040117_9_7f040117 = 0;
        public static int attrs_7f040117_9_7f040118 = 1;
        public static int attrs_7f040117_9_7f040119 = 2;
        public static int attrs_7f040117_9_7f04011a = 3;
        public static int attrs_7f040117_9_7f04011b = 4;
        public static int attrs_7f040117_9_7f04011c = 5;
        public static int attrs_7f040117_9_7f04011d = 6;
        public static int attrs_7f040117_9_7f04011e = 7;
        public static int attrs_7f040117_9_7f04011f = 8;
        /**
         * Five low values followed by four 0x7f04 values. It shares its first element, 16842927,
         * with attrs_010100af_30, but the two arrays differ from position 1 onward, so their
         * position constants cannot be swapped.
         */
        public static int[] attrs_010100af_9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968876, 2130968878,
                2130969234, 2130969459};
        public static int attrs_010100af_9_010100af = 0;
        public static int attrs_010100af_9_010100c4 = 1;
        public static int attrs_010100af_9_01010126 = 2;
        public static int attrs_010100af_9_01010127 = 3;
        public static int attrs_010100af_9_01010128 = 4;
        public static int attrs_010100af_9_7f04012c = 5;
        public static int attrs_010100af_9_7f04012e = 6;
        public static int attrs_010100af_9_7f040292 = 7;
        public static int attrs_010100af_9_7f040373 = 8;
        /**
         * All four elements are below 0x7f000000. Position 3 holds 16842752 + 385 = 16843137, and
         * position 0 repeats the single element of attrs_010100b3_1.
         */
        public static int[] attrs_010100b3_4 = {16842931, 16842996, 16842997, 16843137};
        public static int attrs_010100b3_4_010100b3 = 0;
        public static int attrs_010100b3_4_010100f4 = 1;
        public static int attrs_010100b3_4_010100f5 = 2;
        public static int attrs_010100b3_4_01010181 = 3;
        /**
         * Two consecutive values, 16843436 and 16843437, at positions 0 and 1.
         */
        public static int[] attrs_010102ac_2 = {16843436, 16843437};
        public static int attrs_010102ac_2_010102ac = 0;
        public static int attrs_010102ac_2_010102ad = 1;
        /**
         * Five of these six values also appear in attrs_01010002_23, at other positions. For
         * example, 16843156 is at 2 here and at 4 there, as the constants
         * attrs_0101000e_6_01010194 and attrs_01010002_23_01010194 show. The last value, 16843232,
         * is not in that array.
         */
        public static int[] attrs_0101000e_6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static int attrs_0101000e_6_0101000e = 0;
        public static int attrs_0101000e_6_010100d0 = 1;
        public static int attrs_0101000e_6_01010194 = 2;
        public static int attrs_0101000e_6_010101de = 3;
        public static int attrs_0101000e_6_010101df = 4;
        public static int attrs_0101000e_6_010101e0 = 5;
        /**
         * Thirteen low values at positions 0 to 12, then ten 0x7f04 values at 13 to 22. Only
         * positions 13, 14, 15 and 21 match Attrs fields (attr_7f04000d, attr_7f040021,
         * attr_7f040023, attr_7f040372). The others, such as 2130969624 at 22, are reachable only
         * by position.
         */
        public static int[] attrs_01010002_23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968619,
                2130968805, 2130969027, 2130969028, 2130969325, 2130969458, 2130969624};
        public static int attrs_01010002_23_01010002 = 0;
        public static int attrs_01010002_23_0101000e = 1;
        public static int attrs_01010002_23_010100d0 = 2;
        public static int attrs_01010002_23_01010106 = 3;
        public static int attrs_01010002_23_01010194 = 4;
        public static int attrs_01010002_23_010101de = 5;
        public static int attrs_01010002_23_010101df = 6;
        public static int attrs_01010002_23_010101e1 = 7;
        public static int attrs_01010002_23_010101e2 = 8;
        public static int attrs_01010002_23_010101e3 = 9;
        public static int attrs_01010002_23_010101e4 = 10;
        public static int attrs_01010002_23_010101e5 = 11;
        public static int attrs_01010002_23_0101026f = 12;
        public static int attrs_01010002_23_7f04000d = 13;
        public static int attrs_01010002_23_7f040021 = 14;
        public static int attrs_01010002_23_7f040023 = 15;
        public static int attrs_01010002_23_7f04002b = 16;
        public static int attrs_01010002_23_7f0400e5 = 17;
        public static int attrs_01010002_23_7f0401c3 = 18;
        public static int attrs_01010002_23_7f0401c4 = 19;
        public static int attrs_01010002_23_7f0402ed = 20;
        public static int attrs_01010002_23_7f040372 = 21;
        public static int attrs_01010002_23_7f040418 = 22;
        /**
         * Seven low values, then Attrs.attr_7f040330 at position 7 and 2130969498 (0x7f04039a) at
         * position 8, which has no Attrs field.
         */
        public static int[] attrs_010100ae_9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969392,
                2130969498};
        public static int attrs_010100ae_9_010100ae = 0;
        public static int attrs_010100ae_9_0101012c = 1;
        public static int attrs_010100ae_9_0101012d = 2;
        public static int attrs_010100ae_9_0101012e = 3;
        public static int attrs_010100ae_9_0101012f = 4;
        public static int attrs_010100ae_9_01010130 = 5;
        public static int attrs_010100ae_9_01010131 = 6;
        public static int attrs_010100ae_9_7f040330 = 7;
        public static int attrs_010100ae_9_7f04039a = 8;
        /**
         * 16843126 is at position 0 here and at position 1 in attrs_010100b2_5. Position 2 holds
         * Attrs.attr_7f0402f4, 2130969332.
         */
        public static int[] attrs_01010176_3 = {16843126, 16843465, 2130969332};
        public static int attrs_01010176_3_01010176 = 0;
        public static int attrs_01010176_3_010102c9 = 1;
        public static int attrs_01010176_3_7f0402f4 = 2;
        /**
         * Its only element equals Attrs.attr_7f04038f, 2130969487.
         */
        public static int[] attrs_7f04038f_1 = {2130969487};
        public static int attrs_7f04038f_1_7f04038f = 0;
        /**
         * Four low values, then thirteen 0x7f04 values, each equal to an Attrs field. For example,
         * position 16 holds 2130969667, which is Attrs.attr_7f040443. Its first element, 16842970,
         * is also position 1 of attrs_01010000_5.
         */
        public static int[] attrs_010100da_17 = {16842970, 16843039, 16843296, 16843364, 2130968763, 2130968797, 2130968866,
                2130968999, 2130969029, 2130969068, 2130969418, 2130969419, 2130969446, 2130969447, 2130969499,
                2130969507, 2130969667};
        public static int attrs_010100da_17_010100da = 0;
        public static int attrs_010100da_17_0101011f = 1;
        public static int attrs_010100da_17_01010220 = 2;
        public static int attrs_010100da_17_01010264 = 3;
        public static int attrs_010100da_17_7f0400bb = 4;
        public static int attrs_010100da_17_7f0400dd = 5;
        public static int attrs_010100da_17_7f040122 = 6;
        public static int attrs_010100da_17_7f0401a7 = 7;
        public static int attrs_010100da_17_7f0401c5 = 8;
        public static int attrs_010100da_17_7f0401ec = 9;
        public static int attrs_010100da_17_7f04034a = 10;
        public static int attrs_010100da_17_7f04034b = 11;
        public static int attrs_010100da_17_7f040366 = 12;
        public static int attrs_010100da_17_7f040367 = 13;
        public static int attrs_010100da_17_7f04039b = 14;
        public static int attrs_010100da_17_7f0403a3 = 15;
        public static int attrs_010100da_17_7f040443 = 16;
        /**
         * Position 4 holds 2130969387, the same identifier as Attrs.attr_7f04032b. That identifier
         * sits at 22 in attrs_7f04003e_29 and at 17 in attrs_010100af_30.
         */
        public static int[] attrs_010100b2_5 = {16842930, 16843126, 16843131, 16843362, 2130969387};
        public static int attrs_010100b2_5_010100b2 = 0;
        public static int attrs_010100b2_5_01010176 = 1;
        public static int attrs_010100b2_5_0101017b = 2;
        public static int attrs_010100b2_5_01010262 = 3;
        public static int attrs_010100b2_5_7f04032b = 4;
        /**
         * Three low values, then eleven 0x7f04 values. Positions 9, 10, 12 and 13 (0x7f0403fc,
         * 0x7f0403fd, 0x7f040421, 0x7f040422) have no Attrs fields, so they are reachable only by
         * these constants.
         */
        public static int[] attrs_01010124_14 = {16843044, 16843045, 16843074, 2130969462, 2130969477, 2130969508, 2130969509,
                2130969511, 2130969595, 2130969596, 2130969597, 2130969628, 2130969633, 2130969634};
        public static int attrs_01010124_14_01010124 = 0;
        public static int attrs_01010124_14_01010125 = 1;
        public static int attrs_01010124_14_01010142 = 2;
        public static int attrs_01010124_14_7f040376 = 3;
        public static int attrs_01010124_14_7f040385 = 4;
        public static int attrs_01010124_14_7f0403a4 = 5;
        public static int attrs_01010124_14_7f0403a5 = 6;
        public static int attrs_01010124_14_7f0403a7 = 7;
        public static int attrs_01010124_14_7f0403fb = 8;
        public static int attrs_01010124_14_7f0403fc = 9;
        public static int attrs_01010124_14_7f0403fd = 10;
        public static int attrs_01010124_14_7f04041c = 11;
        public static int attrs_01010124_14_7f040421 = 12;
        public static int attrs_01010124_14_7f040422 = 13;
        /**
         * Its last four elements are also in attrs_01010034_21, but at positions 12 to 15 here and
         * at 15, 16, 19 and 20 there. For example, 2130969586 is at 15 here and at 20 there.
         */
        public static int[] attrs_01010095_16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130968984, 2130968993, 2130969558, 2130969586};
        public static int attrs_01010095_16_01010095 = 0;
        public static int attrs_01010095_16_01010096 = 1;
        public static int attrs_01010095_16_01010097 = 2;
        public static int attrs_01010095_16_01010098 = 3;
        public static int attrs_01010095_16_0101009a = 4;
        public static int attrs_01010095_16_0101009b = 5;
        public static int attrs_01010095_16_01010161 = 6;
        public static int attrs_01010095_16_01010162 = 7;
        public static int attrs_01010095_16_01010163 = 8;
        public static int attrs_01010095_16_01010164 = 9;
        public static int attrs_01010095_16_010103ac = 10;
        public static int attrs_01010095_16_01010585 = 11;
        public static int attrs_01010095_16_7f040198 = 12;
        public static int attrs_01010095_16_7f0401a1 = 13;
        public static int attrs_01010095_16_7f0403d6 = 14;
        public static int attrs_01010095_16_7f0403f2 = 15;
        /**
         * The largest array, with thirty elements at positions 0 to 29. Positions 23 to 29 hold
         * the unbroken run 2130969610 to 2130969616, which equal Attrs.attr_7f04040a to
         * attr_7f040410. Position 22, 2130969609, has no Attrs field.
         */
        public static int[] attrs_010100af_30 = {16842927, 16843072, 2130968716, 2130968771, 2130968772, 2130968806, 2130968807,
                2130968808, 2130968809, 2130968810, 2130968811, 2130969156, 2130969157, 2130969180, 2130969235,
                2130969319, 2130969320, 2130969387, 2130969500, 2130969501, 2130969502, 2130969607, 2130969609,
                2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616};
        public static int attrs_010100af_30_010100af = 0;
        public static int attrs_010100af_30_01010140 = 1;
        public static int attrs_010100af_30_7f04008c = 2;
        public static int attrs_010100af_30_7f0400c3 = 3;
        public static int attrs_010100af_30_7f0400c4 = 4;
        public static int attrs_010100af_30_7f0400e6 = 5;
        public static int attrs_010100af_30_7f0400e7 = 6;
        public static int attrs_010100af_30_7f0400e8 = 7;
        public static int attrs_010100af_30_7f0400e9 = 8;
        public static int attrs_010100af_30_7f0400ea = 9;
        public static int attrs_010100af_30_7f0400eb = 10;
        public static int attrs_010100af_30_7f040244 = 11;
        public static int attrs_010100af_30_7f040245 = 12;
        public static int attrs_010100af_30_7f04025c = 13;
        public static int attrs_010100af_30_7f040293 = 14;
        public static int attrs_010100af_30_7f0402e7 = 15;
        public static int attrs_010100af_30_7f0402e8 = 16;
        public static int attrs_010100af_30_7f04032b = 17;
        public static int attrs_010100af_30_7f04039c = 18;
        public static int attrs_010100af_30_7f04039d = 19;
        public static int attrs_010100af_30_7f04039e = 20;
        public static int attrs_010100af_30_7f040407 = 21;
        public static int attrs_010100af_30_7f040409 = 22;
        public static int attrs_010100af_30_7f04040a = 23;
        public static int attrs_010100af_30_7f04040b = 24;
        public static int attrs_010100af_30_7f04040c = 25;
        public static int attrs_010100af_30_7f04040d = 26;
        public static int attrs_010100af_30_7f04040e = 27;
        public static int attrs_010100af_30_7f04040f = 28;
        public static int attrs_010100af_30_7f040410 = 29;
        /**
         * Element 0 is exactly 16842752 (0x01010000). Positions 2 to 4 hold Attrs.attr_7f0402f8,
         * attr_7f0402fb and attr_7f0403f5.
         */
        public static int[] attrs_01010000_5 = {16842752, 16842970, 2130969336, 2130969339, 2130969589};
        public static int attrs_01010000_5_01010000 = 0;
        public static int attrs_01010000_5_010100da = 1;
        public static int attrs_01010000_5_7f0402f8 = 2;
        public static int attrs_01010000_5_7f0402fb = 3;
        public static int attrs_01010000_5_7f0403f5 = 4;
        /**
         * Position 0 holds 16842964, and positions 1 and 2 hold Attrs.attr_7f040047 and
         * attr_7f040048, 2130968647 and 2130968648.
         */
        public static int[] attrs_010100d4_3 = {16842964, 2130968647, 2130968648};
        public static int attrs_010100d4_3_010100d4 = 0;
        public static int attrs_010100d4_3_7f040047 = 1;
        public static int attrs_010100d4_3_7f040048 = 2;
        /**
         * 16842960 is at position 0 here, at 1 in attrs_0101000e_6 and at 2 in attrs_01010002_23.
         * It shows once more that a position is tied to one array.
         */
        public static int[] attrs_010100d0_3 = {16842960, 16842994, 16842995};
        public static int attrs_010100d0_3_010100d0 = 0;
        public static int attrs_010100d0_3_010100f2 = 1;
        public static int attrs_010100d0_3_010100f3 = 2;

        /**
         * Keeps code outside ResourceIds from creating a Styleable. Its arrays are single shared
         * instances, so a change to one of their elements is seen by every reader.
         */
        private Styleable(){}
    }
}

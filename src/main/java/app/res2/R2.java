/*
 * Holds int values grouped under nested classes named for Android resource kinds; styleable also
 * holds int arrays and small index numbers into such arrays. Nothing is computed: callers read the
 * static fields directly, and no class here can be instantiated because each constructor is
 * private. The fields are public static but not final, so they are not compile-time constants and
 * cannot serve as switch case labels or annotation values.
 */
package app.res2;

public final class R2 {

    /**
     * Fields are listed in name order, not numeric order, so attr10 sits after attr1; attr2
     * through attr7 are consecutive, running from 2130968985 to 2130968990.
     */
    public static final class attr {
        /**
         * The same value appears as the last entry of styleable.attrIds1.
         */
        public static int attr0 = 2130968618;
        public static int attr1 = 2130968983;
        public static int attr10 = 2130968994;
        public static int attr11 = 2130969643;
        public static int attr2 = 2130968985;
        public static int attr3 = 2130968986;
        public static int attr4 = 2130968987;
        public static int attr5 = 2130968988;
        public static int attr6 = 2130968989;
        public static int attr7 = 2130968990;
        /**
         * attr8 skips one value past attr7; the skipped value, 2130968991, has no field here but
         * is the last entry of styleable.attrIds2.
         */
        public static int attr8 = 2130968992;
        public static int attr9 = 2130968993;

        /**
         * The private constructor leaves these holder classes as namespaces for static fields
         * only.
         */
        private attr() {
        }
    }

    /**
     * Values run consecutively, so drawableN equals drawable0 plus N; for example, drawable10 is
     * 2131231036 + 10 = 2131231046.
     */
    public static final class drawable {
        public static int drawable0 = 2131231036;
        public static int drawable1 = 2131231037;
        public static int drawable10 = 2131231046;
        public static int drawable11 = 2131231047;
        public static int drawable2 = 2131231038;
        public static int drawable3 = 2131231039;
        public static int drawable4 = 2131231040;
        public static int drawable5 = 2131231041;
        public static int drawable6 = 2131231042;
        public static int drawable7 = 2131231043;
        public static int drawable8 = 2131231044;
        public static int drawable9 = 2131231045;

        private drawable() {
        }
    }

    /**
     * Values form two consecutive runs: dimen0 to dimen6 cover 2131165283 to 2131165289, and
     * dimen7 to dimen21 cover 2131165585 to 2131165599. So dimen15 is 2131165585 + 8 = 2131165593.
     */
    public static final class dimen {
        public static int dimen0 = 2131165283;
        public static int dimen1 = 2131165284;
        public static int dimen10 = 2131165588;
        public static int dimen11 = 2131165589;
        public static int dimen12 = 2131165590;
        public static int dimen13 = 2131165591;
        public static int dimen14 = 2131165592;
        public static int dimen15 = 2131165593;
        public static int dimen16 = 2131165594;
        public static int dimen17 = 2131165595;
        public static int dimen18 = 2131165596;
        public static int dimen19 = 2131165597;
        public static int dimen2 = 2131165285;
        public static int dimen20 = 2131165598;
        public static int dimen21 = 2131165599;
        public static int dimen3 = 2131165286;
        public static int dimen4 = 2131165287;
        public static int dimen5 = 2131165288;
        public static int dimen6 = 2131165289;
        public static int dimen7 = 2131165585;
        public static int dimen8 = 2131165586;
        public static int dimen9 = 2131165587;

        private dimen() {
        }
    }

    public static final class id {
        public static int id10 = 2131296687;
        public static int id11 = 2131296785;
        public static int id12 = 2131296787;
        public static int id13 = 2131296808;
        public static int id14 = 2131296816;
        public static int id15 = 2131296887;
        public static int id16 = 2131296888;
        public static int id17 = 2131297071;
        public static int id18 = 2131297073;
        public static int id19 = 2131297074;
        public static int id2 = 2131296330;
        public static int id20 = 2131297075;
        public static int id21 = 2131297210;
        public static int id22 = 2131297212;
        public static int id23 = 2131297360;
        public static int id24 = 2131297361;
        public static int id25 = 2131297362;
        public static int id26 = 2131297371;
        public static int id27 = 2131297372;
        public static int id3 = 2131296332;
        public static int id4 = 2131296333;
        public static int id5 = 2131296340;
        public static int id6 = 2131296350;
        public static int id7 = 2131296370;
        public static int id8 = 2131296409;
        public static int id9 = 2131296529;
        /**
         * These values are unrelated to styleable.indexA and styleable.indexB below, and only the
         * nested class name tells the same field names apart.
         */
        public static int indexA = 2131297394;
        public static int indexB = 2131297395;

        private id() {
        }
    }

    public static final class integer {
        public static int integer0 = 2131361812;

        private integer() {
        }
    }

    public static final class layout {
        public static int layout0 = 2131493124;
        public static int layout1 = 2131493125;
        public static int layout2 = 2131493132;
        public static int layout3 = 2131493133;
        public static int layout4 = 2131493137;
        public static int layout5 = 2131493138;

        private layout() {
        }
    }

    public static final class string {
        public static int string0 = 2131820812;

        private string() {
        }
    }

    public static final class color {
        public static int color0 = 2131099881;
        public static int color1 = 2131099882;
        public static int color2 = 2131099896;
        public static int color3 = 2131099899;

        private color() {
        }
    }

    public static final class style {
        public static int style0 = 2131886445;
        public static int style1 = 2131886446;
        public static int style2 = 2131886448;
        public static int style3 = 2131886451;
        public static int style4 = 2131886453;
        public static int style5 = 2131886688;
        public static int style6 = 2131886689;

        private style() {
        }
    }

    /**
     * Index fields here give positions within the attrIdsN arrays, and an index is usable only if
     * it is below the length of the array it is applied to. Those lengths are 3, 7, 10, 12 and 2
     * for attrIds1 to attrIds5.
     */
    public static final class styleable {
        /**
         * Array elements are publicly writable, so a write through any reference changes the array
         * every reader sees.
         */
        public static int[] attrIds1 = {16843173, 16843551, 2130968618};
        /**
         * The first six entries equal attr2 through attr7, in order.
         */
        public static int[] attrIds2 = {2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991};
        /**
         * Positions 5 to 9 hold the values of attr1, attr8, attr9, attr10 and attr11 in that
         * order, so attrIds3[5] equals attr.attr1.
         */
        public static int[] attrIds3 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968983, 2130968992, 2130968993, 2130968994, 2130969643};
        public static int[] attrIds4 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] attrIds5 = {16843173, 16844052};
        /**
         * indexA to indexJ run from 2 to 11, so indexJ at 11 is in range only for attrIds4, the
         * one array with twelve entries.
         */
        public static int indexA = 2;
        public static int indexB = 3;
        public static int indexC = 4;
        public static int indexD = 5;
        public static int indexE = 6;
        public static int indexF = 7;
        public static int indexG = 8;
        public static int indexH = 9;
        public static int indexI = 10;
        public static int indexJ = 11;
        public static int indexL = 0;
        public static int indexM = 1;
        public static int indexb = 0;
        public static int indexc = 1;
        public static int indexd = 2;
        /**
         * indexf to indexl run from 0 to 6, so indexl fits attrIds2, attrIds3 or attrIds4 but not
         * attrIds1 or attrIds5.
         */
        public static int indexf = 0;
        public static int indexg = 1;
        public static int indexh = 2;
        public static int indexi = 3;
        public static int indexj = 4;
        public static int indexk = 5;
        public static int indexl = 6;
        /**
         * indexn to indexw run from 0 to 9, so indexw is in range only for attrIds3 and attrIds4.
         */
        public static int indexn = 0;
        public static int indexo = 1;
        public static int indexp = 2;
        public static int indexq = 3;
        public static int indexr = 4;
        public static int indexs = 5;
        public static int indext = 6;
        public static int indexu = 7;
        public static int indexv = 8;
        public static int indexw = 9;
        public static int indexy = 0;
        public static int indexz = 1;

        private styleable() {
        }
    }

    private R2() {
    }
}

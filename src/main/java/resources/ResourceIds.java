/*
 * Holds integer values grouped into nested classes by name, with no logic of its own. Every field
 * is public static but not final, so the values are not compile-time constants: they cannot serve
 * as switch case labels, and any code may reassign them at runtime. The styleable arrays repeat
 * several values defined in AttrIds by value, so changing one of those fields does not update the
 * matching array entry.
 */
package resources;

public final class ResourceIds {
    /**
     * The private constructor here and in every nested class keeps these holders from being
     * instantiated; all access goes through static fields.
     */
    private ResourceIds() { }

    public static final class AttrIds {
        /**
         * Values are listed in ascending order, and StyleableIds arrays repeat many of them by
         * value rather than by reference.
         */
        public static int attrA = 2130968618;
        public static int attrB = 2130968821;
        public static int attrC = 2130968983;
        public static int attrD = 2130968985;
        public static int attrE = 2130968986;
        public static int attrF = 2130968987;
        public static int attrG = 2130968988;
        public static int attrH = 2130968989;
        public static int attrI = 2130968990;
        public static int attrJ = 2130968992;
        public static int attrK = 2130968993;
        public static int attrL = 2130968994;
        public static int attrM = 2130969063;
        public static int attrN = 2130969072;
        public static int attrO = 2130969073;
        public static int attrP = 2130969074;
        public static int attrQ = 2130969119;
        public static int attrR = 2130969128;
        public static int attrS = 2130969129;
        public static int attrT = 2130969493;
        public static int attrU = 2130969643;

        private AttrIds() { }
    }
    public static final class BoolIds {
        public static int boolA = 2131099881;
        public static int boolB = 2131099882;
        public static int boolC = 2131099896;
        public static int boolD = 2131099899;

        private BoolIds() { }
    }
    public static final class DimenIds {
        /**
         * Values rise from dimenA to dimenV in two runs of consecutive numbers: dimenA to dimenG
         * and dimenH to dimenV.
         */
        public static int dimenA = 2131165283;
        public static int dimenB = 2131165284;
        public static int dimenC = 2131165285;
        public static int dimenD = 2131165286;
        public static int dimenE = 2131165287;
        public static int dimenF = 2131165288;
        public static int dimenG = 2131165289;
        public static int dimenH = 2131165585;
        public static int dimenI = 2131165586;
        public static int dimenJ = 2131165587;
        public static int dimenK = 2131165588;
        public static int dimenL = 2131165589;
        public static int dimenM = 2131165590;
        public static int dimenN = 2131165591;
        public static int dimenO = 2131165592;
        public static int dimenP = 2131165593;
        public static int dimenQ = 2131165594;
        public static int dimenR = 2131165595;
        public static int dimenS = 2131165596;
        public static int dimenT = 2131165597;
        public static int dimenU = 2131165598;
        public static int dimenV = 2131165599;

        private DimenIds() { }
    }
    public static final class DrawableIds {
        /**
         * drawableA through drawableL are twelve consecutive values.
         */
        public static int drawableA = 2131231036;
        public static int drawableB = 2131231037;
        public static int drawableC = 2131231038;
        public static int drawableD = 2131231039;
        public static int drawableE = 2131231040;
        public static int drawableF = 2131231041;
        public static int drawableG = 2131231042;
        public static int drawableH = 2131231043;
        public static int drawableI = 2131231044;
        public static int drawableJ = 2131231045;
        public static int drawableK = 2131231046;
        public static int drawableL = 2131231047;

        private DrawableIds() { }
    }
    public static final class ViewIds {
        /**
         * The viewIdUpper fields are listed first although their values are all larger than those
         * of viewIdA to viewIdZ, so field order here does not follow numeric order.
         */
        public static int viewIdUpperA = 2131297212;
        public static int viewIdUpperB = 2131297301;
        public static int viewIdUpperC = 2131297360;
        public static int viewIdUpperD = 2131297361;
        public static int viewIdUpperE = 2131297362;
        public static int viewIdUpperF = 2131297371;
        public static int viewIdUpperG = 2131297372;
        public static int viewIdUpperH = 2131297394;
        public static int viewIdUpperI = 2131297395;
        public static int viewIdUpperJ = 2131297413;
        /**
         * From viewIdA to viewIdZ the values ascend.
         */
        public static int viewIdA = 2131296330;
        public static int viewIdB = 2131296332;
        public static int viewIdC = 2131296333;
        public static int viewIdD = 2131296340;
        public static int viewIdE = 2131296350;
        public static int viewIdF = 2131296370;
        public static int viewIdG = 2131296409;
        public static int viewIdH = 2131296458;
        public static int viewIdI = 2131296529;
        public static int viewIdJ = 2131296582;
        public static int viewIdK = 2131296646;
        public static int viewIdL = 2131296687;
        public static int viewIdM = 2131296785;
        public static int viewIdN = 2131296787;
        public static int viewIdO = 2131296808;
        public static int viewIdP = 2131296816;
        public static int viewIdQ = 2131296879;
        public static int viewIdR = 2131296887;
        public static int viewIdS = 2131296888;
        public static int viewIdT = 2131297070;
        public static int viewIdU = 2131297071;
        public static int viewIdV = 2131297073;
        public static int viewIdW = 2131297074;
        public static int viewIdX = 2131297075;
        public static int viewIdY = 2131297206;
        public static int viewIdZ = 2131297210;

        private ViewIds() { }
    }
    public static final class IntegerIds {
        public static int integerA = 2131361812;

        private IntegerIds() { }
    }
    public static final class LayoutIds {
        /**
         * Values ascend but are not contiguous, for example 2131493125 is followed by 2131493132.
         */
        public static int layoutA = 2131493124;
        public static int layoutB = 2131493125;
        public static int layoutC = 2131493132;
        public static int layoutD = 2131493133;
        public static int layoutE = 2131493137;
        public static int layoutF = 2131493138;

        private LayoutIds() { }
    }
    public static final class ColorIds {
        public static int colorA = 2131820812;

        private ColorIds() { }
    }
    public static final class StringIds {
        /**
         * Ascending values with gaps; only stringA and stringB, and stringF and stringG, are
         * adjacent.
         */
        public static int stringA = 2131886445;
        public static int stringB = 2131886446;
        public static int stringC = 2131886448;
        public static int stringD = 2131886451;
        public static int stringE = 2131886453;
        public static int stringF = 2131886688;
        public static int stringG = 2131886689;
        public static int stringH = 2131886805;

        private StringIds() { }
    }

    public static final class StyleableIds {
        /**
         * Arrays are public and mutable, so an element written by any caller is seen by all
         * readers; the last entry equals AttrIds.attrA.
         */
        public static int[] styleableArrA = { 16843173, 16843551, 2130968618 };
        /**
         * The plain int fields in this class hold small values, from 0 to 11, unlike the large
         * values in the other nested classes.
         */
        public static int styleableA = 2;
        public static int styleableB = 3;
        public static int styleableC = 4;
        public static int styleableD = 5;
        public static int styleableE = 6;
        public static int styleableF = 7;
        public static int styleableG = 8;
        public static int styleableH = 9;
        /**
         * Both entries equal AttrIds.attrM and AttrIds.attrT.
         */
        public static int[] styleableArrE = { 2130969063, 2130969493 };
        public static int styleableJ = 0;
        /**
         * After the first entry, the six values equal AttrIds.attrN, attrO, attrP, attrQ, attrR
         * and attrS in that order.
         */
        public static int[] styleableArrH = { 16842931, 2130969072, 2130969073, 2130969074,
                2130969119, 2130969128, 2130969129 };
        public static int styleableK = 1;
        public static int styleableL = 2;
        public static int styleableM = 3;
        public static int styleableN = 4;
        public static int styleableO = 5;
        public static int styleableP = 6;
        public static int styleableQ = 7;
        public static int styleableR = 8;
        public static int styleableS = 9;
        public static int styleableT = 10;
        public static int styleableU = 11;
        public static int styleableW = 0;
        /**
         * The first six entries equal AttrIds.attrD through attrI in order.
         */
        public static int[] styleableArrP = { 2130968985, 2130968986, 2130968987, 2130968988,
                2130968989, 2130968990, 2130968991 };
        public static int styleableX = 1;
        public static int styleableB2 = 0;
        /**
         * The last five entries equal AttrIds.attrC, attrJ, attrK, attrL and attrU; the first five
         * are smaller values.
         */
        public static int[] styleableArrX = { 16844082, 16844083, 16844095, 16844143, 16844144,
                2130968983, 2130968992, 2130968993, 2130968994, 2130969643 };
        public static int styleableC2 = 1;
        public static int styleableD2 = 2;
        public static int styleableF2 = 0;
        /**
         * styleableI is an int array of twelve values, none of which appear in AttrIds.
         */
        public static int[] styleableI = { 16843165, 16843166, 16843169, 16843170, 16843171,
                16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static int styleableG2 = 1;
        public static int styleableI2 = 0;
        /**
         * styleableV is also an array; its first value matches the first entry of styleableArrA.
         */
        public static int[] styleableV = { 16843173, 16844052 };
        public static int styleableJ2 = 1;
        public static int styleableK2 = 2;
        public static int styleableL2 = 3;
        public static int styleableM2 = 4;
        public static int styleableN2 = 5;
        public static int styleableO2 = 6;
        public static int styleableQ2 = 0;
        public static int styleableR2 = 1;
        public static int styleableS2 = 2;
        public static int styleableT2 = 3;
        public static int styleableU2 = 4;
        public static int styleableV2 = 5;
        public static int styleableW2 = 6;
        public static int styleableY2 = 0;
        public static int styleableZ2 = 1;

        private StyleableIds() { }
    }
}

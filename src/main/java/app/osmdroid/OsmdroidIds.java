/*
 * Holds integer ids in four nested holder classes, and each field is named after its own
 * hexadecimal value, so code reads the field instead of writing the literal. Each nested class
 * groups values that share one upper 16-bit prefix: 0x7f08, 0x7f09, 0x7f0c and 0x7f11 in turn.
 * There are no methods, and the only state is the static fields. The outer class and each nested
 * class have only a private constructor, so none of them is instantiated.
 */
package app.osmdroid;

/**
 * The fields are public static but not final, so none is a compile-time constant. Callers read the
 * value at run time, and no field can serve as a switch case label. Code anywhere can reassign a
 * field, and every reader in the process then sees the new value.
 */
public final class OsmdroidIds {
	/**
	 * The constructor is private, so the outer class only scopes the nested holders and is never
	 * instantiated.
	 */
	private OsmdroidIds() {
	}

	/**
	 * The values are listed in ascending order from 0x7f080072 to 0x7f0801e4. Each name spells its
	 * value, so a change to a value without a matching rename breaks that match.
	 */
	public static final class AttrIds {
		public static int id_7f080072 = 0x7f080072;
		public static int id_7f08007a = 0x7f08007a;
		public static int id_7f080083 = 0x7f080083;
		public static int id_7f0800a9 = 0x7f0800a9;
		public static int id_7f0800aa = 0x7f0800aa;
		public static int id_7f0800ab = 0x7f0800ab;
		public static int id_7f0800ac = 0x7f0800ac;
		public static int id_7f0800df = 0x7f0800df;
		public static int id_7f0800e0 = 0x7f0800e0;
		public static int id_7f0800f9 = 0x7f0800f9;
		public static int id_7f0800fa = 0x7f0800fa;
		public static int id_7f080105 = 0x7f080105;
		public static int id_7f08013b = 0x7f08013b;
		public static int id_7f08014a = 0x7f08014a;
		public static int id_7f08014b = 0x7f08014b;
		public static int id_7f08014c = 0x7f08014c;
		public static int id_7f08014d = 0x7f08014d;
		public static int id_7f080152 = 0x7f080152;
		public static int id_7f08015a = 0x7f08015a;
		public static int id_7f08015f = 0x7f08015f;
		public static int id_7f0801ab = 0x7f0801ab;
		public static int id_7f0801ac = 0x7f0801ac;
		public static int id_7f0801bf = 0x7f0801bf;
		public static int id_7f0801e3 = 0x7f0801e3;
		public static int id_7f0801e4 = 0x7f0801e4;

		private AttrIds() {
		}
	}

	/**
	 * Five values with no gaps, 0x7f0900d5 to 0x7f0900d9.
	 */
	public static final class BoolIds {
		public static int id_7f0900d5 = 0x7f0900d5;
		public static int id_7f0900d6 = 0x7f0900d6;
		public static int id_7f0900d7 = 0x7f0900d7;
		public static int id_7f0900d8 = 0x7f0900d8;
		public static int id_7f0900d9 = 0x7f0900d9;

		private BoolIds() {
		}
	}

	public static final class IntegerIds {
		public static int id_7f0c0055 = 0x7f0c0055;

		private IntegerIds() {
		}
	}

	/**
	 * Declaration order is not numeric: 0x7f11001e through 0x7f110061 come after 0x7f110116. Code
	 * must therefore not assume the fields are sorted and should refer to an id by its field.
	 */
	public static final class ViewIds {
		public static int id_7f110062 = 0x7f110062;
		public static int id_7f110063 = 0x7f110063;
		public static int id_7f110064 = 0x7f110064;
		public static int id_7f110065 = 0x7f110065;
		public static int id_7f110069 = 0x7f110069;
		public static int id_7f110098 = 0x7f110098;
		public static int id_7f110099 = 0x7f110099;
		public static int id_7f11009a = 0x7f11009a;
		public static int id_7f11009b = 0x7f11009b;
		public static int id_7f11009c = 0x7f11009c;
		public static int id_7f1100cc = 0x7f1100cc;
		public static int id_7f1100cf = 0x7f1100cf;
		public static int id_7f1100ff = 0x7f1100ff;
		public static int id_7f110103 = 0x7f110103;
		public static int id_7f110104 = 0x7f110104;
		public static int id_7f110106 = 0x7f110106;
		public static int id_7f110107 = 0x7f110107;
		public static int id_7f110108 = 0x7f110108;
		public static int id_7f110109 = 0x7f110109;
		public static int id_7f11010a = 0x7f11010a;
		public static int id_7f11010b = 0x7f11010b;
		public static int id_7f110110 = 0x7f110110;
		public static int id_7f110116 = 0x7f110116;
		public static int id_7f11001e = 0x7f11001e;
		public static int id_7f11001f = 0x7f11001f;
		public static int id_7f110029 = 0x7f110029;
		public static int id_7f11002a = 0x7f11002a;
		public static int id_7f11002b = 0x7f11002b;
		public static int id_7f110031 = 0x7f110031;
		public static int id_7f110032 = 0x7f110032;
		public static int id_7f110033 = 0x7f110033;
		public static int id_7f110034 = 0x7f110034;
		public static int id_7f110035 = 0x7f110035;
		public static int id_7f110036 = 0x7f110036;
		public static int id_7f110037 = 0x7f110037;
		public static int id_7f110038 = 0x7f110038;
		public static int id_7f110039 = 0x7f110039;
		public static int id_7f11003a = 0x7f11003a;
		public static int id_7f110044 = 0x7f110044;
		public static int id_7f11004e = 0x7f11004e;
		public static int id_7f110059 = 0x7f110059;
		public static int id_7f11005a = 0x7f11005a;
		public static int id_7f11005b = 0x7f11005b;
		public static int id_7f11005c = 0x7f11005c;
		public static int id_7f11005d = 0x7f11005d;
		public static int id_7f11005e = 0x7f11005e;
		public static int id_7f11005f = 0x7f11005f;
		public static int id_7f110060 = 0x7f110060;
		public static int id_7f110061 = 0x7f110061;

		private ViewIds() {
		}
	}
}

/*
 * Holds integer ids in nested holder classes whose fields are named after their own hexadecimal
 * values. Each id class holds values that share one upper 16-bit prefix. A StyleableIds table adds
 * id arrays plus index fields giving positions inside them. Many values also appear in SupportIds,
 * but only as separate fields, so editing one class leaves the other unchanged. There are no
 * methods and nothing is instantiated, so the static fields and arrays are the only state, open to
 * reads and writes from any code.
 */
package res;

/**
 * Because no field is final, the compiler does not inline any value into calling classes. Whatever
 * value is assigned at run time is the one every later read returns.
 */
public final class ResourceIds {
	private ResourceIds() {
	}

	/**
	 * The values are sorted ascending. The 0x7f04 elements of StyleableIds.attrs_7f040229
	 * (0x7f0401f0 through 0x7f040229) and of attrs_7f040395 (0x7f0401e7 and 0x7f040395) each have
	 * a field here.
	 */
	public static final class AttrIds {
		public static int id_7f04002a = 0x7f04002a;
		public static int id_7f0400f5 = 0x7f0400f5;
		public static int id_7f040197 = 0x7f040197;
		public static int id_7f040199 = 0x7f040199;
		public static int id_7f04019a = 0x7f04019a;
		public static int id_7f04019b = 0x7f04019b;
		public static int id_7f04019c = 0x7f04019c;
		public static int id_7f04019d = 0x7f04019d;
		public static int id_7f04019e = 0x7f04019e;
		public static int id_7f0401a0 = 0x7f0401a0;
		public static int id_7f0401a1 = 0x7f0401a1;
		public static int id_7f0401a2 = 0x7f0401a2;
		public static int id_7f0401e7 = 0x7f0401e7;
		public static int id_7f0401f0 = 0x7f0401f0;
		public static int id_7f0401f1 = 0x7f0401f1;
		public static int id_7f0401f2 = 0x7f0401f2;
		public static int id_7f04021f = 0x7f04021f;
		public static int id_7f040228 = 0x7f040228;
		public static int id_7f040229 = 0x7f040229;
		public static int id_7f040395 = 0x7f040395;
		public static int id_7f04042b = 0x7f04042b;

		private AttrIds() {
		}
	}

	/**
	 * 0x7f0600e9 and 0x7f0600ea also appear in SupportIds.BoolIds, while 0x7f0600f8 and 0x7f0600fb
	 * do not.
	 */
	public static final class BoolIds {
		public static int id_7f0600e9 = 0x7f0600e9;
		public static int id_7f0600ea = 0x7f0600ea;
		public static int id_7f0600f8 = 0x7f0600f8;
		public static int id_7f0600fb = 0x7f0600fb;

		private BoolIds() {
		}
	}

	/**
	 * Same values, in the same order, as SupportIds.DimenIds, but held in fields of their own.
	 */
	public static final class DimenIds {
		public static int id_7f070063 = 0x7f070063;
		public static int id_7f070064 = 0x7f070064;
		public static int id_7f070065 = 0x7f070065;
		public static int id_7f070066 = 0x7f070066;
		public static int id_7f070067 = 0x7f070067;
		public static int id_7f070068 = 0x7f070068;
		public static int id_7f070069 = 0x7f070069;
		public static int id_7f070191 = 0x7f070191;
		public static int id_7f070192 = 0x7f070192;
		public static int id_7f070193 = 0x7f070193;
		public static int id_7f070194 = 0x7f070194;
		public static int id_7f070195 = 0x7f070195;
		public static int id_7f070196 = 0x7f070196;
		public static int id_7f070197 = 0x7f070197;
		public static int id_7f070198 = 0x7f070198;
		public static int id_7f070199 = 0x7f070199;
		public static int id_7f07019a = 0x7f07019a;
		public static int id_7f07019b = 0x7f07019b;
		public static int id_7f07019c = 0x7f07019c;
		public static int id_7f07019d = 0x7f07019d;
		public static int id_7f07019e = 0x7f07019e;
		public static int id_7f07019f = 0x7f07019f;

		private DimenIds() {
		}
	}

	/**
	 * The run 0x7f08013c to 0x7f080147 again, matching SupportIds.DrawableIds value for value.
	 */
	public static final class DrawableIds {
		public static int id_7f08013c = 0x7f08013c;
		public static int id_7f08013d = 0x7f08013d;
		public static int id_7f08013e = 0x7f08013e;
		public static int id_7f08013f = 0x7f08013f;
		public static int id_7f080140 = 0x7f080140;
		public static int id_7f080141 = 0x7f080141;
		public static int id_7f080142 = 0x7f080142;
		public static int id_7f080143 = 0x7f080143;
		public static int id_7f080144 = 0x7f080144;
		public static int id_7f080145 = 0x7f080145;
		public static int id_7f080146 = 0x7f080146;
		public static int id_7f080147 = 0x7f080147;

		private DrawableIds() {
		}
	}

	/**
	 * The fields are interleaved, not sorted. After 0x7f090278, each low value from 0x7f09001d to
	 * 0x7f090032 alternates with a higher one, and 0x7f090033 to 0x7f090036 close the list. Code
	 * must refer to an id by field, never by declaration order.
	 */
	public static final class ViewIds {
		public static int id_7f090037 = 0x7f090037;
		public static int id_7f090038 = 0x7f090038;
		public static int id_7f090039 = 0x7f090039;
		public static int id_7f09003a = 0x7f09003a;
		public static int id_7f09003b = 0x7f09003b;
		public static int id_7f09003c = 0x7f09003c;
		public static int id_7f09003d = 0x7f09003d;
		public static int id_7f09004a = 0x7f09004a;
		public static int id_7f09004c = 0x7f09004c;
		public static int id_7f09004d = 0x7f09004d;
		public static int id_7f090054 = 0x7f090054;
		public static int id_7f09005e = 0x7f09005e;
		public static int id_7f090072 = 0x7f090072;
		public static int id_7f090099 = 0x7f090099;
		public static int id_7f0900ca = 0x7f0900ca;
		public static int id_7f090111 = 0x7f090111;
		public static int id_7f09015f = 0x7f09015f;
		public static int id_7f090186 = 0x7f090186;
		public static int id_7f0901af = 0x7f0901af;
		public static int id_7f090211 = 0x7f090211;
		public static int id_7f090213 = 0x7f090213;
		public static int id_7f090228 = 0x7f090228;
		public static int id_7f090230 = 0x7f090230;
		public static int id_7f09026f = 0x7f09026f;
		public static int id_7f090277 = 0x7f090277;
		public static int id_7f090278 = 0x7f090278;
		public static int id_7f09001d = 0x7f09001d;
		public static int id_7f09032e = 0x7f09032e;
		public static int id_7f09001e = 0x7f09001e;
		public static int id_7f09032f = 0x7f09032f;
		public static int id_7f09001f = 0x7f09001f;
		public static int id_7f090331 = 0x7f090331;
		public static int id_7f090020 = 0x7f090020;
		public static int id_7f090332 = 0x7f090332;
		public static int id_7f090021 = 0x7f090021;
		public static int id_7f090333 = 0x7f090333;
		public static int id_7f090022 = 0x7f090022;
		public static int id_7f0903b6 = 0x7f0903b6;
		public static int id_7f090023 = 0x7f090023;
		public static int id_7f0903ba = 0x7f0903ba;
		public static int id_7f090024 = 0x7f090024;
		public static int id_7f0903bc = 0x7f0903bc;
		public static int id_7f090025 = 0x7f090025;
		public static int id_7f090415 = 0x7f090415;
		public static int id_7f090026 = 0x7f090026;
		public static int id_7f090447 = 0x7f090447;
		public static int id_7f090027 = 0x7f090027;
		public static int id_7f090448 = 0x7f090448;
		public static int id_7f090028 = 0x7f090028;
		public static int id_7f090449 = 0x7f090449;
		public static int id_7f090029 = 0x7f090029;
		public static int id_7f09044a = 0x7f09044a;
		public static int id_7f09002a = 0x7f09002a;
		public static int id_7f09044e = 0x7f09044e;
		public static int id_7f09002b = 0x7f09002b;
		public static int id_7f090450 = 0x7f090450;
		public static int id_7f09002c = 0x7f09002c;
		public static int id_7f090451 = 0x7f090451;
		public static int id_7f09002d = 0x7f09002d;
		public static int id_7f090452 = 0x7f090452;
		public static int id_7f09002e = 0x7f09002e;
		public static int id_7f09045b = 0x7f09045b;
		public static int id_7f09002f = 0x7f09002f;
		public static int id_7f09045c = 0x7f09045c;
		public static int id_7f090030 = 0x7f090030;
		public static int id_7f090472 = 0x7f090472;
		public static int id_7f090031 = 0x7f090031;
		public static int id_7f090473 = 0x7f090473;
		public static int id_7f090032 = 0x7f090032;
		public static int id_7f090485 = 0x7f090485;
		public static int id_7f090033 = 0x7f090033;
		public static int id_7f090034 = 0x7f090034;
		public static int id_7f090035 = 0x7f090035;
		public static int id_7f090036 = 0x7f090036;

		private ViewIds() {
		}
	}

	public static final class AnimIds {
		public static int id_7f0a0014 = 0x7f0a0014;

		private AnimIds() {
		}
	}

	/**
	 * Seven values, 0x7f0c0062 and three neighbouring pairs, identical to SupportIds.IntegerIds.
	 */
	public static final class IntegerIds {
		public static int id_7f0c0062 = 0x7f0c0062;
		public static int id_7f0c0104 = 0x7f0c0104;
		public static int id_7f0c0105 = 0x7f0c0105;
		public static int id_7f0c010c = 0x7f0c010c;
		public static int id_7f0c010d = 0x7f0c010d;
		public static int id_7f0c0111 = 0x7f0c0111;
		public static int id_7f0c0112 = 0x7f0c0112;

		private IntegerIds() {
		}
	}

	public static final class StringIds {
		public static int id_7f11010c = 0x7f11010c;

		private StringIds() {
		}
	}

	/**
	 * Ascending. The first seven values match SupportIds.StyleIds, and 0x7f1202d5 is not in that
	 * class.
	 */
	public static final class StyleIds {
		public static int id_7f12016d = 0x7f12016d;
		public static int id_7f12016e = 0x7f12016e;
		public static int id_7f120170 = 0x7f120170;
		public static int id_7f120173 = 0x7f120173;
		public static int id_7f120175 = 0x7f120175;
		public static int id_7f120260 = 0x7f120260;
		public static int id_7f120261 = 0x7f120261;
		public static int id_7f1202d5 = 0x7f1202d5;

		private StyleIds() {
		}
	}

	/**
	 * There are seven arrays, each named after its last element. Each index field holds a position
	 * in its array, and one with no initializer holds 0 by Java's default. The groups are not kept
	 * beside their arrays. The attrs_7f04042b indices are split: positions 2 to 9 come first, and
	 * 0 and 1 come near the end.
	 */
	public static final class StyleableIds {
		// Index fields are named after their array and the attribute at that index.
		public static int attrs_7f04042b_0101053f = 2;
		public static int attrs_7f04042b_0101056f = 3;
		public static int attrs_7f04042b_01010570 = 4;
		public static int attrs_7f04042b_7f040197 = 5;
		public static int attrs_7f04042b_7f0401a0 = 6;
		public static int attrs_7f04042b_7f0401a1 = 7;
		public static int attrs_7f04042b_7f0401a2 = 8;
		public static int attrs_7f04042b_7f04042b = 9;
		/**
		 * No initializer, so position 0. attrs_01010513[0] is 16843165, which is 0x0101019d.
		 */
		public static int attrs_01010513_0101019d;
		public static int attrs_01010513_0101019e = 1;
		public static int attrs_01010513_010101a1 = 2;
		public static int attrs_01010513_010101a2 = 3;
		public static int attrs_01010513_010101a3 = 4;
		public static int attrs_01010513_010101a4 = 5;
		public static int attrs_01010513_01010201 = 6;
		public static int attrs_01010513_0101020b = 7;
		public static int attrs_01010513_01010510 = 8;
		public static int attrs_01010513_01010511 = 9;
		public static int attrs_01010513_01010512 = 10;
		public static int attrs_01010513_01010513 = 11;
		public static int attrs_01010514_010101a5;
		public static int attrs_01010514_01010514 = 1;
		/**
		 * Position 0 of attrs_7f04002a is 16843173 and position 2 is 0x7f04002a, the value the
		 * array is named after.
		 */
		public static int attrs_7f04002a_010101a5;
		public static int attrs_7f04002a_0101031f = 1;
		public static int attrs_7f04002a_7f04002a = 2;
		/**
		 * attrs_7f040395 has two elements, so these two fields, 0 and 1, cover its whole range.
		 */
		public static int attrs_7f040395_7f0401e7;
		public static int attrs_7f040395_7f040395 = 1;
		/**
		 * Position 0 of attrs_7f040229 is 16842931, the decimal form of 0x010100b3. Positions 1 to
		 * 6 are the 0x7f04 ids in ascending order.
		 */
		public static int attrs_7f040229_010100b3;
		public static int attrs_7f040229_7f0401f0 = 1;
		public static int attrs_7f040229_7f0401f1 = 2;
		public static int attrs_7f040229_7f0401f2 = 3;
		public static int attrs_7f040229_7f04021f = 4;
		public static int attrs_7f040229_7f040228 = 5;
		public static int attrs_7f040229_7f040229 = 6;
		public static int attrs_7f04019f_7f040199;
		public static int attrs_7f04019f_7f04019a = 1;
		public static int attrs_7f04019f_7f04019b = 2;
		public static int attrs_7f04019f_7f04019c = 3;
		public static int attrs_7f04019f_7f04019d = 4;
		public static int attrs_7f04019f_7f04019e = 5;
		public static int attrs_7f04019f_7f04019f = 6;
		/**
		 * These supply positions 0 and 1 of attrs_7f04042b, completing the 2 to 9 run declared at
		 * the top.
		 */
		public static int attrs_7f04042b_01010532;
		public static int attrs_7f04042b_01010533 = 1;
		/**
		 * Any code holding the array reference can overwrite an element. Every reader shares the
		 * same array object, so it sees the change.
		 */
		public static int[] attrs_7f04002a = { 16843173, 16843551, 0x7f04002a };
		public static int[] attrs_7f040395 = { 0x7f0401e7, 0x7f040395 };
		/**
		 * Seven elements, indices 0 to 6. Moving an element without renumbering the
		 * attrs_7f040229_ fields makes them pick a different id with no error.
		 */
		public static int[] attrs_7f040229 = { 16842931, 0x7f0401f0, 0x7f0401f1, 0x7f0401f2, 0x7f04021f,
				0x7f040228, 0x7f040229 };
		public static int[] attrs_7f04019f = { 0x7f040199, 0x7f04019a, 0x7f04019b, 0x7f04019c, 0x7f04019d,
				0x7f04019e, 0x7f04019f };
		/**
		 * Ten elements, starting with 16844082 (0x01010532). The matching index fields run 0 to 9
		 * and must be renumbered whenever an element is inserted, removed or moved.
		 */
		public static int[] attrs_7f04042b = { 16844082, 16844083, 16844095, 16844143, 16844144, 0x7f040197,
				0x7f0401a0, 0x7f0401a1, 0x7f0401a2, 0x7f04042b };
		/**
		 * Twelve elements and indices 0 to 11. For example, attrs_01010513_01010510 = 8, and
		 * element 8 is 16844048, which is 0x01010510.
		 */
		public static int[] attrs_01010513 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
				16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
		/**
		 * Same contents as SupportIds.StyleableIds.attrs_01010514 but a different array, so
		 * writing into one leaves the other unchanged.
		 */
		public static int[] attrs_01010514 = { 16843173, 16844052 };

		private StyleableIds() {
		}
	}
}

/*
 * Holds fixed integer ids in twelve nested holder classes and runs no logic of its own. Eleven
 * holders are flat lists of int ids, and Styleables mixes small int values with int arrays. Other
 * code reads the fields directly by class and name, for example ResourceIds.ColorIds.a. Each of
 * the eleven id holders keeps its values inside its own numeric band, and the bands do not
 * overlap, so a value alone shows which holder it belongs to. Many Styleables array entries equal
 * StyleIds values, and after most arrays the following int fields count up from 0. Every field is
 * public, static and non-final, so all readers share one copy that any assignment changes for
 * everyone.
 */
package app.res3;

/**
 * Resource identifiers of the app, grouped by resource type.
 */
public final class ResourceIds {
	/**
	 * Private, so the outer class cannot be instantiated from outside and is reached only through
	 * its static nested holders. The explicit super() only runs Object's constructor, just as an
	 * implicit call would.
	 */
	private ResourceIds() {
		super();
	}

	/**
	 * Thirteen ids from 2130771970 (a) to 2130772024 (l) and 2130772025 (m), rising with the name
	 * order. They do not form one dense block, so an id cannot be worked out from its neighbour by
	 * adding one past j. None of these values appears in any Styleables array.
	 */
	public static final class AttrIds {
		/**
		 * Private, as in every holder here, so the class serves only as a namespace for its static
		 * fields.
		 */
		private AttrIds() {
		}

		public static int a = 2130771970;
		public static int b = 2130771971;
		public static int c = 2130771972;
		public static int d = 2130771973;
		public static int e = 2130771974;
		public static int f = 2130771975;
		public static int g = 2130771976;
		public static int h = 2130771977;
		public static int i = 2130771978;
		public static int j = 2130771979;
		/**
		 * The consecutive run a through j ends at 2130771979, and k jumps to 2130771998, a gap of
		 * 19.
		 */
		public static int k = 2130771998;
		/**
		 * Another jump, of 26 from k (2130771998 to 2130772024); l and m are then consecutive
		 * again.
		 */
		public static int l = 2130772024;
		public static int m = 2130772025;
	}

	/**
	 * Ids from 2130968576 (a) to 2130969705 (k4). They rise strictly along the name order a–z,
	 * A–Z, a0–z0, A0–Z0, then the 1, 2 and 3 suffixes the same way, ending with a4–k4, so a later
	 * name always holds a larger value. Many of these values are copied into the Styleables
	 * arrays. Every one of the 29 entries of Styleables.a, for example, equals a field here,
	 * starting with R at 2130968638.
	 */
	public static final class StyleIds {
		private StyleIds() {
		}

		/**
		 * A is 2130968603, one past z at 2130968602, so the uppercase names continue the lowercase
		 * run rather than starting a new band.
		 */
		public static int A = 2130968603;
		public static int A0 = 2130968806;
		public static int A1 = 2130969157;
		public static int A2 = 2130969343;
		public static int A3 = 2130969581;
		public static int B = 2130968604;
		public static int B0 = 2130968807;
		public static int B1 = 2130969180;
		public static int B2 = 2130969344;
		public static int B3 = 2130969582;
		/**
		 * B is 2130968604 and C is 2130968606. Value 2130968605 has no field in this class, even
		 * though Styleables.Q0 lists it.
		 */
		public static int C = 2130968606;
		public static int C0 = 2130968808;
		public static int C1 = 2130969205;
		public static int C2 = 2130969386;
		public static int C3 = 2130969589;
		public static int D = 2130968607;
		public static int D0 = 2130968809;
		public static int D1 = 2130969206;
		public static int D2 = 2130969387;
		public static int D3 = 2130969591;
		public static int E = 2130968608;
		public static int E0 = 2130968810;
		public static int E1 = 2130969207;
		public static int E2 = 2130969388;
		public static int E3 = 2130969595;
		public static int F = 2130968609;
		public static int F0 = 2130968811;
		public static int F1 = 2130969208;
		public static int F2 = 2130969392;
		public static int F3 = 2130969596;
		public static int G = 2130968611;
		public static int G0 = 2130968820;
		public static int G1 = 2130969209;
		public static int G2 = 2130969394;
		public static int G3 = 2130969597;
		public static int H = 2130968612;
		/**
		 * H0 (2130968848) is 28 past G0's 2130968820 and is one of the entries of Styleables.a.
		 */
		public static int H0 = 2130968848;
		public static int H1 = 2130969210;
		public static int H2 = 2130969395;
		public static int H3 = 2130969601;
		public static int I = 2130968613;
		public static int I0 = 2130968866;
		public static int I1 = 2130969211;
		public static int I2 = 2130969418;
		public static int I3 = 2130969602;
		public static int J = 2130968614;
		public static int J0 = 2130968873;
		public static int J1 = 2130969212;
		public static int J2 = 2130969419;
		public static int J3 = 2130969603;
		public static int K = 2130968615;
		public static int K0 = 2130968874;
		public static int K1 = 2130969213;
		public static int K2 = 2130969421;
		public static int K3 = 2130969607;
		public static int L = 2130968616;
		public static int L0 = 2130968875;
		public static int L1 = 2130969214;
		public static int L2 = 2130969423;
		public static int L3 = 2130969609;
		public static int M = 2130968617;
		public static int M0 = 2130968876;
		public static int M1 = 2130969215;
		public static int M2 = 2130969424;
		public static int M3 = 2130969610;
		public static int N = 2130968618;
		public static int N0 = 2130968877;
		public static int N1 = 2130969216;
		public static int N2 = 2130969425;
		public static int N3 = 2130969611;
		/**
		 * N is 2130968618 and O jumps to 2130968626. Styleables.q3 ends with N, and Styleables.z3
		 * begins with O and P (2130968626, 2130968627).
		 */
		public static int O = 2130968626;
		public static int O0 = 2130968878;
		public static int O1 = 2130969217;
		public static int O2 = 2130969431;
		public static int O3 = 2130969612;
		public static int P = 2130968627;
		public static int P0 = 2130968879;
		public static int P1 = 2130969218;
		public static int P2 = 2130969446;
		public static int P3 = 2130969613;
		public static int Q = 2130968630;
		public static int Q0 = 2130968888;
		public static int Q1 = 2130969219;
		public static int Q2 = 2130969447;
		public static int Q3 = 2130969614;
		/**
		 * R, S and T (2130968638, 2130968645, 2130968646) are the first three entries of
		 * Styleables.a, and R and S also open Styleables.J.
		 */
		public static int R = 2130968638;
		public static int R0 = 2130968893;
		public static int R1 = 2130969220;
		public static int R2 = 2130969448;
		public static int R3 = 2130969615;
		public static int S = 2130968645;
		public static int S0 = 2130968894;
		public static int S1 = 2130969221;
		public static int S2 = 2130969449;
		public static int S3 = 2130969616;
		public static int T = 2130968646;
		public static int T0 = 2130968895;
		public static int T1 = 2130969222;
		public static int T2 = 2130969450;
		public static int T3 = 2130969617;
		public static int U = 2130968647;
		public static int U0 = 2130968897;
		public static int U1 = 2130969223;
		public static int U2 = 2130969451;
		public static int U3 = 2130969619;
		public static int V = 2130968648;
		public static int V0 = 2130968898;
		public static int V1 = 2130969224;
		public static int V2 = 2130969458;
		public static int V3 = 2130969620;
		public static int W = 2130968652;
		public static int W0 = 2130968899;
		public static int W1 = 2130969225;
		public static int W2 = 2130969459;
		public static int W3 = 2130969628;
		public static int X = 2130968693;
		public static int X0 = 2130968900;
		public static int X1 = 2130969226;
		public static int X2 = 2130969462;
		public static int X3 = 2130969633;
		public static int Y = 2130968710;
		public static int Y0 = 2130968919;
		public static int Y1 = 2130969227;
		public static int Y2 = 2130969465;
		public static int Y3 = 2130969634;
		public static int Z = 2130968711;
		/**
		 * Z0 jumps from Y0's 2130968919 to 2130968997. Values inside that gap, such as 2130968957
		 * to 2130968961 in Styleables.m5, have no field here.
		 */
		public static int Z0 = 2130968997;
		public static int Z1 = 2130969228;
		public static int Z2 = 2130969473;
		public static int Z3 = 2130969662;
		/**
		 * a holds the lowest value of the holder, 2130968576, and each later name in the order
		 * holds a greater one.
		 */
		public static int a = 2130968576;
		public static int a0 = 2130968712;
		public static int a1 = 2130968999;
		public static int a2 = 2130969229;
		public static int a3 = 2130969474;
		/**
		 * a4 is 2130969667, and b4 through k4 form the consecutive run 2130969696 to 2130969705.
		 * That same run makes up the last ten entries of Styleables.Q0.
		 */
		public static int a4 = 2130969667;
		public static int b = 2130968577;
		public static int b0 = 2130968713;
		public static int b1 = 2130969005;
		public static int b2 = 2130969230;
		public static int b3 = 2130969475;
		public static int b4 = 2130969696;
		public static int c = 2130968578;
		public static int c0 = 2130968714;
		public static int c1 = 2130969011;
		public static int c2 = 2130969231;
		public static int c3 = 2130969476;
		public static int c4 = 2130969697;
		public static int d = 2130968579;
		public static int d0 = 2130968716;
		public static int d1 = 2130969017;
		public static int d2 = 2130969232;
		public static int d3 = 2130969477;
		public static int d4 = 2130969698;
		public static int e = 2130968580;
		public static int e0 = 2130968718;
		public static int e1 = 2130969018;
		public static int e2 = 2130969233;
		public static int e3 = 2130969479;
		public static int e4 = 2130969699;
		public static int f = 2130968581;
		public static int f0 = 2130968719;
		public static int f1 = 2130969021;
		public static int f2 = 2130969234;
		public static int f3 = 2130969480;
		public static int f4 = 2130969700;
		public static int g = 2130968582;
		public static int g0 = 2130968720;
		public static int g1 = 2130969029;
		public static int g2 = 2130969306;
		public static int g3 = 2130969487;
		public static int g4 = 2130969701;
		public static int h = 2130968583;
		public static int h0 = 2130968721;
		public static int h1 = 2130969030;
		public static int h2 = 2130969307;
		public static int h3 = 2130969498;
		public static int h4 = 2130969702;
		public static int i = 2130968584;
		public static int i0 = 2130968722;
		public static int i1 = 2130969031;
		public static int i2 = 2130969308;
		public static int i3 = 2130969499;
		public static int i4 = 2130969703;
		public static int j = 2130968585;
		public static int j0 = 2130968733;
		public static int j1 = 2130969032;
		public static int j2 = 2130969309;
		public static int j3 = 2130969500;
		public static int j4 = 2130969704;
		public static int k = 2130968586;
		public static int k0 = 2130968740;
		public static int k1 = 2130969034;
		public static int k2 = 2130969310;
		public static int k3 = 2130969501;
		public static int k4 = 2130969705;
		public static int l = 2130968587;
		public static int l0 = 2130968763;
		public static int l1 = 2130969046;
		public static int l2 = 2130969311;
		public static int l3 = 2130969502;
		public static int m = 2130968588;
		public static int m0 = 2130968770;
		public static int m1 = 2130969068;
		public static int m2 = 2130969312;
		public static int m3 = 2130969503;
		public static int n = 2130968589;
		public static int n0 = 2130968771;
		public static int n1 = 2130969071;
		public static int n2 = 2130969313;
		public static int n3 = 2130969507;
		public static int o = 2130968590;
		public static int o0 = 2130968772;
		public static int o1 = 2130969141;
		public static int o2 = 2130969314;
		public static int o3 = 2130969508;
		public static int p = 2130968591;
		public static int p0 = 2130968775;
		public static int p1 = 2130969144;
		public static int p2 = 2130969315;
		public static int p3 = 2130969509;
		public static int q = 2130968592;
		public static int q0 = 2130968776;
		public static int q1 = 2130969145;
		public static int q2 = 2130969316;
		public static int q3 = 2130969510;
		public static int r = 2130968593;
		public static int r0 = 2130968777;
		public static int r1 = 2130969146;
		public static int r2 = 2130969317;
		public static int r3 = 2130969511;
		public static int s = 2130968595;
		public static int s0 = 2130968778;
		public static int s1 = 2130969147;
		public static int s2 = 2130969318;
		public static int s3 = 2130969558;
		public static int t = 2130968596;
		public static int t0 = 2130968779;
		public static int t1 = 2130969148;
		public static int t2 = 2130969319;
		public static int t3 = 2130969569;
		public static int u = 2130968597;
		public static int u0 = 2130968780;
		public static int u1 = 2130969149;
		public static int u2 = 2130969320;
		public static int u3 = 2130969571;
		public static int v = 2130968598;
		public static int v0 = 2130968781;
		public static int v1 = 2130969150;
		public static int v2 = 2130969321;
		public static int v3 = 2130969573;
		public static int w = 2130968599;
		public static int w0 = 2130968789;
		public static int w1 = 2130969151;
		public static int w2 = 2130969332;
		public static int w3 = 2130969575;
		public static int x = 2130968600;
		public static int x0 = 2130968790;
		public static int x1 = 2130969153;
		public static int x2 = 2130969336;
		public static int x3 = 2130969576;
		public static int y = 2130968601;
		public static int y0 = 2130968796;
		public static int y1 = 2130969154;
		public static int y2 = 2130969339;
		public static int y3 = 2130969577;
		public static int z = 2130968602;
		public static int z0 = 2130968797;
		public static int z1 = 2130969156;
		public static int z2 = 2130969342;
		public static int z3 = 2130969578;
	}

	/**
	 * Three consecutive ids, 2131034112 to 2131034114, in a band of their own. No Styleables array
	 * contains them.
	 */
	public static final class BoolIds {
		private BoolIds() {
		}

		public static int a = 2131034112;
		public static int b = 2131034113;
		public static int c = 2131034114;
	}

	/**
	 * Ids from 2131099648 (a) to 2131099912 (H0), rising along the name order a–z, A–Z, a0–z0,
	 * A0–H0. Some values in between are skipped; for example, c is 2131099650 and d is 2131099652.
	 * No Styleables array contains a value from this band.
	 */
	public static final class ColorIds {
		private ColorIds() {
		}

		public static int A = 2131099680;
		public static int A0 = 2131099900;
		public static int B = 2131099681;
		public static int B0 = 2131099901;
		public static int C = 2131099687;
		public static int C0 = 2131099907;
		public static int D = 2131099688;
		public static int D0 = 2131099908;
		public static int E = 2131099689;
		public static int E0 = 2131099909;
		public static int F = 2131099690;
		public static int F0 = 2131099910;
		public static int G = 2131099691;
		public static int G0 = 2131099911;
		public static int H = 2131099692;
		public static int H0 = 2131099912;
		public static int I = 2131099697;
		public static int J = 2131099698;
		/**
		 * J is 2131099698 and K is 2131099757, a gap of 59, the widest jump between neighbouring
		 * single-letter names in this holder.
		 */
		public static int K = 2131099757;
		public static int L = 2131099758;
		public static int M = 2131099759;
		public static int N = 2131099760;
		public static int O = 2131099770;
		public static int P = 2131099771;
		public static int Q = 2131099774;
		public static int R = 2131099775;
		public static int S = 2131099788;
		public static int T = 2131099789;
		public static int U = 2131099790;
		public static int V = 2131099791;
		public static int W = 2131099792;
		public static int X = 2131099794;
		public static int Y = 2131099795;
		public static int Z = 2131099796;
		public static int a = 2131099648;
		public static int a0 = 2131099797;
		public static int b = 2131099649;
		public static int b0 = 2131099798;
		public static int c = 2131099650;
		public static int c0 = 2131099799;
		public static int d = 2131099652;
		public static int d0 = 2131099800;
		public static int e = 2131099655;
		/**
		 * d0 is 2131099800 and e0 is 2131099821, after which e0 through k0 run one by one up to
		 * 2131099827.
		 */
		public static int e0 = 2131099821;
		public static int f = 2131099656;
		public static int f0 = 2131099822;
		public static int g = 2131099657;
		public static int g0 = 2131099823;
		public static int h = 2131099658;
		public static int h0 = 2131099824;
		public static int i = 2131099659;
		public static int i0 = 2131099825;
		public static int j = 2131099660;
		public static int j0 = 2131099826;
		public static int k = 2131099661;
		public static int k0 = 2131099827;
		public static int l = 2131099662;
		/**
		 * l0 jumps to 2131099881 after k0's 2131099827, a gap of 54. From here the values climb
		 * with only small gaps up to H0.
		 */
		public static int l0 = 2131099881;
		public static int m = 2131099663;
		public static int m0 = 2131099882;
		public static int n = 2131099664;
		public static int n0 = 2131099883;
		public static int o = 2131099665;
		public static int o0 = 2131099886;
		public static int p = 2131099666;
		public static int p0 = 2131099887;
		public static int q = 2131099667;
		public static int q0 = 2131099888;
		public static int r = 2131099668;
		public static int r0 = 2131099889;
		public static int s = 2131099669;
		public static int s0 = 2131099890;
		public static int t = 2131099670;
		public static int t0 = 2131099891;
		public static int u = 2131099671;
		public static int u0 = 2131099892;
		public static int v = 2131099672;
		public static int v0 = 2131099893;
		public static int w = 2131099673;
		public static int w0 = 2131099895;
		public static int x = 2131099674;
		public static int x0 = 2131099896;
		public static int y = 2131099678;
		public static int y0 = 2131099898;
		public static int z = 2131099679;
		public static int z0 = 2131099899;
	}

	/**
	 * Ids from 2131165188 (a) to 2131165599 (G1), rising along the name order. There are breaks,
	 * such as q at 2131165204 followed by r at 2131165206. No Styleables array contains a value
	 * from this band.
	 */
	public static final class DimenIds {
		private DimenIds() {
		}

		public static int A = 2131165216;
		public static int A0 = 2131165365;
		public static int A1 = 2131165593;
		public static int B = 2131165217;
		public static int B0 = 2131165366;
		public static int B1 = 2131165594;
		public static int C = 2131165218;
		public static int C0 = 2131165368;
		public static int C1 = 2131165595;
		public static int D = 2131165219;
		public static int D0 = 2131165369;
		public static int D1 = 2131165596;
		public static int E = 2131165222;
		public static int E0 = 2131165370;
		public static int E1 = 2131165597;
		public static int F = 2131165223;
		public static int F0 = 2131165380;
		public static int F1 = 2131165598;
		public static int G = 2131165224;
		public static int G0 = 2131165381;
		public static int G1 = 2131165599;
		public static int H = 2131165225;
		public static int H0 = 2131165382;
		public static int I = 2131165227;
		public static int I0 = 2131165383;
		public static int J = 2131165228;
		public static int J0 = 2131165384;
		public static int K = 2131165229;
		public static int K0 = 2131165385;
		public static int L = 2131165230;
		public static int L0 = 2131165386;
		public static int M = 2131165231;
		public static int M0 = 2131165387;
		public static int N = 2131165232;
		public static int N0 = 2131165388;
		public static int O = 2131165233;
		public static int O0 = 2131165389;
		public static int P = 2131165234;
		public static int P0 = 2131165390;
		public static int Q = 2131165235;
		public static int Q0 = 2131165391;
		public static int R = 2131165239;
		public static int R0 = 2131165392;
		public static int S = 2131165240;
		public static int S0 = 2131165393;
		public static int T = 2131165241;
		public static int T0 = 2131165394;
		public static int U = 2131165242;
		public static int U0 = 2131165395;
		public static int V = 2131165243;
		public static int V0 = 2131165396;
		public static int W = 2131165244;
		public static int W0 = 2131165397;
		public static int X = 2131165245;
		public static int X0 = 2131165398;
		public static int Y = 2131165246;
		public static int Y0 = 2131165399;
		public static int Z = 2131165250;
		public static int Z0 = 2131165400;
		public static int a = 2131165188;
		public static int a0 = 2131165251;
		public static int a1 = 2131165401;
		public static int b = 2131165189;
		public static int b0 = 2131165252;
		public static int b1 = 2131165402;
		public static int c = 2131165190;
		public static int c0 = 2131165253;
		public static int c1 = 2131165403;
		public static int d = 2131165191;
		public static int d0 = 2131165254;
		public static int d1 = 2131165404;
		public static int e = 2131165192;
		public static int e0 = 2131165255;
		public static int e1 = 2131165405;
		public static int f = 2131165193;
		public static int f0 = 2131165256;
		public static int f1 = 2131165406;
		public static int g = 2131165194;
		public static int g0 = 2131165257;
		public static int g1 = 2131165407;
		public static int h = 2131165195;
		public static int h0 = 2131165258;
		public static int h1 = 2131165408;
		public static int i = 2131165196;
		public static int i0 = 2131165259;
		public static int i1 = 2131165409;
		public static int j = 2131165197;
		public static int j0 = 2131165260;
		public static int j1 = 2131165410;
		public static int k = 2131165198;
		public static int k0 = 2131165261;
		public static int k1 = 2131165411;
		public static int l = 2131165199;
		public static int l0 = 2131165262;
		public static int l1 = 2131165412;
		public static int m = 2131165200;
		public static int m0 = 2131165263;
		public static int m1 = 2131165413;
		public static int n = 2131165201;
		public static int n0 = 2131165264;
		public static int n1 = 2131165414;
		public static int o = 2131165202;
		public static int o0 = 2131165265;
		public static int o1 = 2131165415;
		public static int p = 2131165203;
		public static int p0 = 2131165266;
		public static int p1 = 2131165416;
		public static int q = 2131165204;
		public static int q0 = 2131165267;
		public static int q1 = 2131165417;
		public static int r = 2131165206;
		public static int r0 = 2131165268;
		public static int r1 = 2131165418;
		public static int s = 2131165207;
		/**
		 * s0 leaves the run that ends at r0 (2131165268) for 2131165282, and t0 jumps again, to
		 * 2131165345.
		 */
		public static int s0 = 2131165282;
		/**
		 * s1 jumps by 167 from r1 (2131165418 to 2131165585). From here to G1 at 2131165599 the
		 * values are consecutive.
		 */
		public static int s1 = 2131165585;
		public static int t = 2131165208;
		public static int t0 = 2131165345;
		public static int t1 = 2131165586;
		public static int u = 2131165209;
		public static int u0 = 2131165346;
		public static int u1 = 2131165587;
		public static int v = 2131165210;
		public static int v0 = 2131165360;
		public static int v1 = 2131165588;
		public static int w = 2131165211;
		public static int w0 = 2131165361;
		public static int w1 = 2131165589;
		public static int x = 2131165212;
		public static int x0 = 2131165362;
		public static int x1 = 2131165590;
		public static int y = 2131165213;
		public static int y0 = 2131165363;
		public static int y1 = 2131165591;
		public static int z = 2131165214;
		public static int z0 = 2131165364;
		public static int z1 = 2131165592;
	}

	/**
	 * Ids from 2131230726 (a) to 2131231047 (S0), rising along the name order. No Styleables array
	 * contains a value from this band.
	 */
	public static final class DrawableIds {
		private DrawableIds() {
		}

		public static int A = 2131230754;
		public static int A0 = 2131230960;
		public static int B = 2131230755;
		public static int B0 = 2131230961;
		public static int C = 2131230756;
		public static int C0 = 2131230962;
		public static int D = 2131230757;
		public static int D0 = 2131230963;
		public static int E = 2131230758;
		public static int E0 = 2131230964;
		public static int F = 2131230759;
		public static int F0 = 2131230965;
		public static int G = 2131230760;
		public static int G0 = 2131230966;
		public static int H = 2131230761;
		/**
		 * H0 jumps from G0's 2131230966 to 2131231036, a gap of 70. The values then stay
		 * consecutive through S0 at 2131231047.
		 */
		public static int H0 = 2131231036;
		public static int I = 2131230763;
		public static int I0 = 2131231037;
		public static int J = 2131230764;
		public static int J0 = 2131231038;
		public static int K = 2131230765;
		public static int K0 = 2131231039;
		public static int L = 2131230766;
		public static int L0 = 2131231040;
		public static int M = 2131230767;
		public static int M0 = 2131231041;
		public static int N = 2131230768;
		public static int N0 = 2131231042;
		public static int O = 2131230769;
		public static int O0 = 2131231043;
		public static int P = 2131230770;
		public static int P0 = 2131231044;
		public static int Q = 2131230771;
		public static int Q0 = 2131231045;
		public static int R = 2131230772;
		public static int R0 = 2131231046;
		public static int S = 2131230773;
		public static int S0 = 2131231047;
		public static int T = 2131230774;
		public static int U = 2131230775;
		public static int V = 2131230776;
		public static int W = 2131230777;
		public static int X = 2131230778;
		public static int Y = 2131230779;
		public static int Z = 2131230780;
		public static int a = 2131230726;
		public static int a0 = 2131230781;
		public static int b = 2131230727;
		public static int b0 = 2131230782;
		public static int c = 2131230728;
		public static int c0 = 2131230783;
		public static int d = 2131230729;
		public static int d0 = 2131230784;
		public static int e = 2131230731;
		public static int e0 = 2131230785;
		public static int f = 2131230732;
		public static int f0 = 2131230786;
		public static int g = 2131230733;
		public static int g0 = 2131230787;
		public static int h = 2131230734;
		public static int h0 = 2131230788;
		public static int i = 2131230735;
		public static int i0 = 2131230791;
		/**
		 * j is 2131230737, skipping 2131230736 after i. From j through h0 (2131230788) the values
		 * form one unbroken run across the lowercase and uppercase names.
		 */
		public static int j = 2131230737;
		public static int j0 = 2131230792;
		public static int k = 2131230738;
		public static int k0 = 2131230793;
		public static int l = 2131230739;
		public static int l0 = 2131230794;
		public static int m = 2131230740;
		public static int m0 = 2131230795;
		public static int n = 2131230741;
		public static int n0 = 2131230799;
		public static int o = 2131230742;
		public static int o0 = 2131230800;
		public static int p = 2131230743;
		public static int p0 = 2131230801;
		public static int q = 2131230744;
		public static int q0 = 2131230802;
		public static int r = 2131230745;
		public static int r0 = 2131230803;
		public static int s = 2131230746;
		public static int s0 = 2131230804;
		public static int t = 2131230747;
		public static int t0 = 2131230871;
		public static int u = 2131230748;
		public static int u0 = 2131230954;
		public static int v = 2131230749;
		public static int v0 = 2131230955;
		public static int w = 2131230750;
		public static int w0 = 2131230956;
		public static int x = 2131230751;
		public static int x0 = 2131230957;
		public static int y = 2131230752;
		public static int y0 = 2131230958;
		public static int z = 2131230753;
		public static int z0 = 2131230959;
	}

	/**
	 * Ids from 2131296322 (a) to 2131297558 (N1), rising along the name order but with many gaps,
	 * so neighbouring names are often not neighbouring values. The longest unbroken run goes from
	 * e0 to J0, 2131296942 to 2131296973. No Styleables array contains a value from this band.
	 */
	public static final class ViewIds {
		private ViewIds() {
		}

		public static int A = 2131296492;
		public static int A0 = 2131296964;
		public static int A1 = 2131297322;
		public static int B = 2131296504;
		public static int B0 = 2131296965;
		public static int B1 = 2131297348;
		public static int C = 2131296521;
		public static int C0 = 2131296966;
		public static int C1 = 2131297371;
		public static int D = 2131296529;
		public static int D0 = 2131296967;
		public static int D1 = 2131297372;
		public static int E = 2131296531;
		public static int E0 = 2131296968;
		public static int E1 = 2131297374;
		public static int F = 2131296546;
		public static int F0 = 2131296969;
		public static int F1 = 2131297394;
		public static int G = 2131296559;
		public static int G0 = 2131296970;
		public static int G1 = 2131297395;
		public static int H = 2131296576;
		public static int H0 = 2131296971;
		public static int H1 = 2131297401;
		public static int I = 2131296577;
		public static int I0 = 2131296972;
		public static int I1 = 2131297413;
		public static int J = 2131296592;
		public static int J0 = 2131296973;
		public static int J1 = 2131297414;
		public static int K = 2131296594;
		public static int K0 = 2131296977;
		public static int K1 = 2131297511;
		public static int L = 2131296610;
		public static int L0 = 2131296987;
		public static int L1 = 2131297513;
		public static int M = 2131296643;
		public static int M0 = 2131297028;
		public static int M1 = 2131297554;
		public static int N = 2131296646;
		public static int N0 = 2131297045;
		public static int N1 = 2131297558;
		public static int O = 2131296649;
		public static int O0 = 2131297070;
		public static int P = 2131296663;
		public static int P0 = 2131297071;
		public static int Q = 2131296664;
		public static int Q0 = 2131297073;
		public static int R = 2131296776;
		public static int R0 = 2131297074;
		public static int S = 2131296777;
		public static int S0 = 2131297075;
		public static int T = 2131296780;
		public static int T0 = 2131297114;
		public static int U = 2131296785;
		public static int U0 = 2131297165;
		public static int V = 2131296787;
		public static int V0 = 2131297166;
		public static int W = 2131296794;
		public static int W0 = 2131297180;
		public static int X = 2131296797;
		public static int X0 = 2131297210;
		public static int Y = 2131296808;
		public static int Y0 = 2131297212;
		public static int Z = 2131296821;
		public static int Z0 = 2131297233;
		/**
		 * a through q run one by one from 2131296322 to 2131296338, after which r skips
		 * 2131296339.
		 */
		public static int a = 2131296322;
		public static int a0 = 2131296887;
		public static int a1 = 2131297235;
		public static int b = 2131296323;
		public static int b0 = 2131296888;
		public static int b1 = 2131297236;
		public static int c = 2131296324;
		public static int c0 = 2131296893;
		public static int c1 = 2131297237;
		public static int d = 2131296325;
		public static int d0 = 2131296896;
		public static int d1 = 2131297242;
		public static int e = 2131296326;
		public static int e0 = 2131296942;
		public static int e1 = 2131297243;
		public static int f = 2131296327;
		public static int f0 = 2131296943;
		public static int f1 = 2131297244;
		public static int g = 2131296328;
		public static int g0 = 2131296944;
		public static int g1 = 2131297245;
		public static int h = 2131296329;
		public static int h0 = 2131296945;
		public static int h1 = 2131297247;
		public static int i = 2131296330;
		public static int i0 = 2131296946;
		public static int i1 = 2131297248;
		public static int j = 2131296331;
		public static int j0 = 2131296947;
		public static int j1 = 2131297249;
		public static int k = 2131296332;
		public static int k0 = 2131296948;
		public static int k1 = 2131297253;
		public static int l = 2131296333;
		public static int l0 = 2131296949;
		public static int l1 = 2131297254;
		public static int m = 2131296334;
		public static int m0 = 2131296950;
		public static int m1 = 2131297255;
		public static int n = 2131296335;
		public static int n0 = 2131296951;
		public static int n1 = 2131297257;
		public static int o = 2131296336;
		public static int o0 = 2131296952;
		public static int o1 = 2131297272;
		public static int p = 2131296337;
		public static int p0 = 2131296953;
		public static int p1 = 2131297273;
		public static int q = 2131296338;
		public static int q0 = 2131296954;
		public static int q1 = 2131297274;
		public static int r = 2131296340;
		public static int r0 = 2131296955;
		public static int r1 = 2131297275;
		public static int s = 2131296350;
		public static int s0 = 2131296956;
		public static int s1 = 2131297289;
		public static int t = 2131296351;
		public static int t0 = 2131296957;
		public static int t1 = 2131297293;
		public static int u = 2131296353;
		public static int u0 = 2131296958;
		public static int u1 = 2131297297;
		public static int v = 2131296359;
		public static int v0 = 2131296959;
		public static int v1 = 2131297298;
		public static int w = 2131296364;
		public static int w0 = 2131296960;
		public static int w1 = 2131297299;
		public static int x = 2131296404;
		public static int x0 = 2131296961;
		public static int x1 = 2131297301;
		public static int y = 2131296458;
		public static int y0 = 2131296962;
		public static int y1 = 2131297314;
		public static int z = 2131296481;
		public static int z0 = 2131296963;
		public static int z1 = 2131297320;
	}

	/**
	 * Four ids. a and b are consecutive (2131361792, 2131361793), c skips to 2131361796, and d to
	 * 2131361812.
	 */
	public static final class IntegerIds {
		private IntegerIds() {
		}

		public static int a = 2131361792;
		public static int b = 2131361793;
		public static int c = 2131361796;
		public static int d = 2131361812;
	}

	/**
	 * Ids from 2131492864 (a) to 2131493186 (q0), rising along the name order in a few consecutive
	 * runs separated by jumps. No Styleables array contains a value from this band.
	 */
	public static final class LayoutIds {
		private LayoutIds() {
		}

		public static int A = 2131493065;
		public static int B = 2131493066;
		public static int C = 2131493067;
		public static int D = 2131493068;
		public static int E = 2131493069;
		public static int F = 2131493070;
		public static int G = 2131493071;
		public static int H = 2131493072;
		public static int I = 2131493073;
		public static int J = 2131493074;
		public static int K = 2131493075;
		public static int L = 2131493076;
		public static int M = 2131493077;
		public static int N = 2131493078;
		public static int O = 2131493079;
		public static int P = 2131493080;
		public static int Q = 2131493081;
		public static int R = 2131493082;
		public static int S = 2131493083;
		public static int T = 2131493084;
		public static int U = 2131493085;
		public static int V = 2131493086;
		public static int W = 2131493087;
		public static int X = 2131493088;
		/**
		 * Y jumps from X's 2131493088 to 2131493124 and starts another run of single steps that
		 * ends at m0 (2131493138).
		 */
		public static int Y = 2131493124;
		public static int Z = 2131493125;
		public static int a = 2131492864;
		public static int a0 = 2131493126;
		public static int b = 2131492865;
		public static int b0 = 2131493127;
		public static int c = 2131492866;
		public static int c0 = 2131493128;
		public static int d = 2131492867;
		public static int d0 = 2131493129;
		public static int e = 2131492868;
		public static int e0 = 2131493130;
		public static int f = 2131492869;
		public static int f0 = 2131493131;
		public static int g = 2131492870;
		public static int g0 = 2131493132;
		public static int h = 2131492871;
		public static int h0 = 2131493133;
		public static int i = 2131492872;
		public static int i0 = 2131493134;
		public static int j = 2131492873;
		public static int j0 = 2131493135;
		/**
		 * k skips 2131492874 and 2131492875 after j; k through y then run one by one up to
		 * 2131492890.
		 */
		public static int k = 2131492876;
		public static int k0 = 2131493136;
		public static int l = 2131492877;
		public static int l0 = 2131493137;
		public static int m = 2131492878;
		public static int m0 = 2131493138;
		public static int n = 2131492879;
		public static int n0 = 2131493177;
		public static int o = 2131492880;
		public static int o0 = 2131493178;
		public static int p = 2131492881;
		public static int p0 = 2131493179;
		public static int q = 2131492882;
		public static int q0 = 2131493186;
		public static int r = 2131492883;
		public static int s = 2131492884;
		public static int t = 2131492885;
		public static int u = 2131492886;
		public static int v = 2131492887;
		public static int w = 2131492888;
		public static int x = 2131492889;
		public static int y = 2131492890;
		/**
		 * z leaves that run for 2131493064, and A through X continue one by one up to 2131493088.
		 */
		public static int z = 2131493064;
	}

	/**
	 * Twenty-eight ids that rise with the name order in clusters: a–h at 2131820547 to 2131820554,
	 * i–q at 2131820565 to 2131820573 and r–y at 2131820703 to 2131820710. After these come z, A
	 * and B at 2131820749, 2131820805 and 2131820812.
	 */
	public static final class MenuIds {
		private MenuIds() {
		}

		public static int A = 2131820805;
		public static int B = 2131820812;
		public static int a = 2131820547;
		public static int b = 2131820548;
		public static int c = 2131820549;
		public static int d = 2131820550;
		public static int e = 2131820551;
		public static int f = 2131820552;
		public static int g = 2131820553;
		public static int h = 2131820554;
		/**
		 * i jumps from h's 2131820554 to 2131820565, a gap of 11.
		 */
		public static int i = 2131820565;
		public static int j = 2131820566;
		public static int k = 2131820567;
		public static int l = 2131820568;
		public static int m = 2131820569;
		public static int n = 2131820570;
		public static int o = 2131820571;
		public static int p = 2131820572;
		public static int q = 2131820573;
		/**
		 * r jumps from q's 2131820573 to 2131820703, the widest gap in this holder.
		 */
		public static int r = 2131820703;
		public static int s = 2131820704;
		public static int t = 2131820705;
		public static int u = 2131820706;
		public static int v = 2131820707;
		public static int w = 2131820708;
		public static int x = 2131820709;
		public static int y = 2131820710;
		public static int z = 2131820749;
	}

	/**
	 * The largest holder, from 2131886081 (a) up to 2131886804 (w5). Unlike the other holders, its
	 * values do not strictly rise with the name order, so code that walks the names in order must
	 * not assume their values are sorted.
	 */
	public static final class StringIds {
		private StringIds() {
		}

		public static int A = 2131886120;
		public static int A0 = 2131886214;
		public static int A1 = 2131886277;
		public static int A2 = 2131886400;
		public static int A3 = 2131886488;
		public static int A4 = 2131886646;
		public static int B = 2131886121;
		public static int B0 = 2131886215;
		public static int B1 = 2131886278;
		public static int B2 = 2131886401;
		public static int B3 = 2131886489;
		public static int B4 = 2131886647;
		public static int C = 2131886122;
		public static int C0 = 2131886216;
		public static int C1 = 2131886279;
		public static int C2 = 2131886402;
		public static int C3 = 2131886490;
		public static int C4 = 2131886648;
		public static int D = 2131886123;
		public static int D0 = 2131886222;
		public static int D1 = 2131886280;
		public static int D2 = 2131886403;
		public static int D3 = 2131886491;
		public static int D4 = 2131886649;
		public static int E = 2131886124;
		public static int E0 = 2131886223;
		public static int E1 = 2131886281;
		public static int E2 = 2131886404;
		public static int E3 = 2131886492;
		public static int E4 = 2131886650;
		public static int F = 2131886125;
		public static int F0 = 2131886224;
		public static int F1 = 2131886282;
		public static int F2 = 2131886405;
		/**
		 * F3 is 2131886495, greater than G3 and H3 (2131886493, 2131886494), although it comes
		 * before them in name order.
		 */
		public static int F3 = 2131886495;
		public static int F4 = 2131886651;
		public static int G = 2131886126;
		public static int G0 = 2131886225;
		public static int G1 = 2131886283;
		public static int G2 = 2131886406;
		public static int G3 = 2131886493;
		public static int G4 = 2131886652;
		public static int H = 2131886127;
		public static int H0 = 2131886235;
		public static int H1 = 2131886284;
		public static int H2 = 2131886407;
		public static int H3 = 2131886494;
		public static int H4 = 2131886653;
		public static int I = 2131886128;
		/**
		 * H0 is 2131886235 and I0 is 2131886231, another pair where value order and name order
		 * differ.
		 */
		public static int I0 = 2131886231;
		public static int I1 = 2131886285;
		public static int I2 = 2131886408;
		public static int I3 = 2131886496;
		public static int I4 = 2131886654;
		public static int J = 2131886129;
		public static int J0 = 2131886232;
		public static int J1 = 2131886286;
		public static int J2 = 2131886409;
		public static int J3 = 2131886497;
		public static int J4 = 2131886655;
		public static int K = 2131886130;
		public static int K0 = 2131886233;
		public static int K1 = 2131886287;
		public static int K2 = 2131886410;
		public static int K3 = 2131886500;
		public static int K4 = 2131886656;
		public static int L = 2131886132;
		public static int L0 = 2131886234;
		public static int L1 = 2131886288;
		public static int L2 = 2131886411;
		public static int L3 = 2131886498;
		public static int L4 = 2131886657;
		public static int M = 2131886133;
		public static int M0 = 2131886236;
		public static int M1 = 2131886289;
		public static int M2 = 2131886412;
		public static int M3 = 2131886499;
		public static int M4 = 2131886658;
		public static int N = 2131886134;
		public static int N0 = 2131886237;
		public static int N1 = 2131886290;
		public static int N2 = 2131886413;
		public static int N3 = 2131886502;
		public static int N4 = 2131886659;
		public static int O = 2131886135;
		public static int O0 = 2131886239;
		public static int O1 = 2131886291;
		public static int O2 = 2131886414;
		public static int O3 = 2131886503;
		public static int O4 = 2131886660;
		public static int P = 2131886136;
		public static int P0 = 2131886240;
		public static int P1 = 2131886292;
		public static int P2 = 2131886415;
		public static int P3 = 2131886504;
		public static int P4 = 2131886661;
		public static int Q = 2131886137;
		public static int Q0 = 2131886241;
		public static int Q1 = 2131886294;
		public static int Q2 = 2131886416;
		public static int Q3 = 2131886507;
		public static int Q4 = 2131886662;
		public static int R = 2131886138;
		public static int R0 = 2131886242;
		public static int R1 = 2131886295;
		public static int R2 = 2131886417;
		public static int R3 = 2131886505;
		public static int R4 = 2131886663;
		public static int S = 2131886139;
		public static int S0 = 2131886243;
		public static int S1 = 2131886296;
		public static int S2 = 2131886418;
		public static int S3 = 2131886506;
		public static int S4 = 2131886664;
		public static int T = 2131886142;
		public static int T0 = 2131886244;
		public static int T1 = 2131886317;
		public static int T2 = 2131886419;
		public static int T3 = 2131886508;
		public static int T4 = 2131886665;
		public static int U = 2131886143;
		public static int U0 = 2131886245;
		public static int U1 = 2131886319;
		public static int U2 = 2131886420;
		public static int U3 = 2131886509;
		public static int U4 = 2131886666;
		public static int V = 2131886144;
		public static int V0 = 2131886246;
		public static int V1 = 2131886318;
		public static int V2 = 2131886421;
		public static int V3 = 2131886615;
		public static int V4 = 2131886667;
		public static int W = 2131886145;
		public static int W0 = 2131886247;
		public static int W1 = 2131886320;
		public static int W2 = 2131886422;
		public static int W3 = 2131886616;
		public static int W4 = 2131886668;
		public static int X = 2131886146;
		public static int X0 = 2131886248;
		public static int X1 = 2131886321;
		public static int X2 = 2131886423;
		public static int X3 = 2131886617;
		public static int X4 = 2131886669;
		public static int Y = 2131886147;
		public static int Y0 = 2131886249;
		public static int Y1 = 2131886322;
		public static int Y2 = 2131886424;
		public static int Y3 = 2131886618;
		public static int Y4 = 2131886670;
		public static int Z = 2131886148;
		public static int Z0 = 2131886250;
		public static int Z1 = 2131886334;
		public static int Z2 = 2131886426;
		public static int Z3 = 2131886619;
		public static int Z4 = 2131886671;
		public static int a = 2131886081;
		public static int a0 = 2131886153;
		public static int a1 = 2131886256;
		public static int a2 = 2131886335;
		public static int a3 = 2131886427;
		public static int a4 = 2131886620;
		public static int a5 = 2131886672;
		public static int b = 2131886082;
		public static int b0 = 2131886154;
		public static int b1 = 2131886257;
		public static int b2 = 2131886340;
		public static int b3 = 2131886428;
		public static int b4 = 2131886621;
		public static int b5 = 2131886673;
		public static int c = 2131886084;
		public static int c0 = 2131886155;
		/**
		 * a1 and b1 (2131886256, 2131886257) are greater than c1 through g1 (2131886251 to
		 * 2131886255), so this stretch is also out of name order.
		 */
		public static int c1 = 2131886251;
		public static int c2 = 2131886341;
		public static int c3 = 2131886429;
		public static int c4 = 2131886622;
		public static int c5 = 2131886674;
		public static int d = 2131886085;
		public static int d0 = 2131886189;
		public static int d1 = 2131886252;
		public static int d2 = 2131886342;
		public static int d3 = 2131886430;
		public static int d4 = 2131886623;
		public static int d5 = 2131886675;
		public static int e = 2131886093;
		public static int e0 = 2131886190;
		public static int e1 = 2131886253;
		public static int e2 = 2131886343;
		public static int e3 = 2131886431;
		public static int e4 = 2131886624;
		public static int e5 = 2131886676;
		public static int f = 2131886094;
		public static int f0 = 2131886191;
		public static int f1 = 2131886254;
		public static int f2 = 2131886344;
		public static int f3 = 2131886432;
		public static int f4 = 2131886625;
		public static int f5 = 2131886677;
		public static int g = 2131886095;
		public static int g0 = 2131886192;
		public static int g1 = 2131886255;
		public static int g2 = 2131886345;
		public static int g3 = 2131886433;
		public static int g4 = 2131886626;
		public static int g5 = 2131886678;
		public static int h = 2131886096;
		public static int h0 = 2131886193;
		public static int h1 = 2131886258;
		public static int h2 = 2131886346;
		public static int h3 = 2131886434;
		public static int h4 = 2131886632;
		public static int h5 = 2131886679;
		/**
		 * i is 2131886100 while the next name, j, is 2131886099, the first place where value order
		 * breaks from name order.
		 */
		public static int i = 2131886100;
		public static int i0 = 2131886194;
		public static int i1 = 2131886259;
		public static int i2 = 2131886347;
		public static int i3 = 2131886435;
		public static int i4 = 2131886633;
		public static int i5 = 2131886680;
		public static int j = 2131886099;
		public static int j0 = 2131886195;
		public static int j1 = 2131886260;
		public static int j2 = 2131886348;
		public static int j3 = 2131886438;
		public static int j4 = 2131886627;
		public static int j5 = 2131886681;
		public static int k = 2131886104;
		/**
		 * k0 drops to 2131886156 after j0's 2131886195. k0 through x0 take the fourteen values
		 * 2131886156 to 2131886169, which lie between c0 (2131886155) and d0 (2131886189).
		 */
		public static int k0 = 2131886156;
		public static int k1 = 2131886261;
		public static int k2 = 2131886349;
		public static int k3 = 2131886439;
		public static int k4 = 2131886628;
		public static int k5 = 2131886682;
		public static int l = 2131886105;
		public static int l0 = 2131886157;
		public static int l1 = 2131886262;
		public static int l2 = 2131886350;
		public static int l3 = 2131886440;
		public static int l4 = 2131886629;
		public static int l5 = 2131886683;
		public static int m = 2131886106;
		public static int m0 = 2131886158;
		public static int m1 = 2131886263;
		public static int m2 = 2131886351;
		public static int m3 = 2131886441;
		public static int m4 = 2131886630;
		public static int m5 = 2131886685;
		public static int n = 2131886107;
		public static int n0 = 2131886162;
		public static int n1 = 2131886264;
		public static int n2 = 2131886352;
		public static int n3 = 2131886442;
		public static int n4 = 2131886631;
		public static int n5 = 2131886686;
		public static int o = 2131886108;
		public static int o0 = 2131886159;
		public static int o1 = 2131886265;
		public static int o2 = 2131886355;
		public static int o3 = 2131886443;
		public static int o4 = 2131886634;
		public static int o5 = 2131886687;
		public static int p = 2131886109;
		public static int p0 = 2131886160;
		public static int p1 = 2131886266;
		public static int p2 = 2131886362;
		public static int p3 = 2131886444;
		public static int p4 = 2131886635;
		/**
		 * p5 jumps from o5's 2131886687 to 2131886797; p5 through w5 then run one by one up to
		 * 2131886804.
		 */
		public static int p5 = 2131886797;
		public static int q = 2131886110;
		public static int q0 = 2131886161;
		public static int q1 = 2131886267;
		public static int q2 = 2131886357;
		public static int q3 = 2131886485;
		public static int q4 = 2131886636;
		public static int q5 = 2131886798;
		public static int r = 2131886111;
		public static int r0 = 2131886163;
		public static int r1 = 2131886268;
		public static int r2 = 2131886358;
		public static int r3 = 2131886486;
		public static int r4 = 2131886637;
		public static int r5 = 2131886799;
		public static int s = 2131886112;
		public static int s0 = 2131886164;
		public static int s1 = 2131886269;
		public static int s2 = 2131886359;
		public static int s3 = 2131886487;
		public static int s4 = 2131886638;
		public static int s5 = 2131886800;
		public static int t = 2131886113;
		public static int t0 = 2131886165;
		public static int t1 = 2131886270;
		public static int t2 = 2131886360;
		public static int t3 = 2131886565;
		public static int t4 = 2131886639;
		public static int t5 = 2131886801;
		public static int u = 2131886114;
		public static int u0 = 2131886169;
		public static int u1 = 2131886271;
		public static int u2 = 2131886361;
		public static int u3 = 2131886566;
		public static int u4 = 2131886640;
		public static int u5 = 2131886802;
		public static int v = 2131886115;
		public static int v0 = 2131886166;
		public static int v1 = 2131886272;
		public static int v2 = 2131886363;
		public static int v3 = 2131886567;
		public static int v4 = 2131886641;
		public static int v5 = 2131886803;
		public static int w = 2131886116;
		public static int w0 = 2131886167;
		public static int w1 = 2131886273;
		public static int w2 = 2131886364;
		public static int w3 = 2131886568;
		public static int w4 = 2131886642;
		public static int w5 = 2131886804;
		public static int x = 2131886117;
		public static int x0 = 2131886168;
		public static int x1 = 2131886274;
		public static int x2 = 2131886397;
		public static int x3 = 2131886571;
		public static int x4 = 2131886643;
		public static int y = 2131886118;
		public static int y0 = 2131886221;
		public static int y1 = 2131886275;
		public static int y2 = 2131886398;
		public static int y3 = 2131886572;
		public static int y4 = 2131886644;
		public static int z = 2131886119;
		public static int z0 = 2131886213;
		public static int z1 = 2131886276;
		public static int z2 = 2131886399;
		public static int z3 = 2131886573;
		public static int z4 = 2131886645;
	}

	/**
	 * Pairs int arrays with plain int fields. Each array lists ids in strictly ascending order.
	 * The int fields that follow an array in the name order (a–z, A–Z, a0–z0, and so on) mostly
	 * count up from 0 to that array's length minus one. Fields with no initializer hold the Java
	 * default 0, so names such as b, F and H read as 0 although nothing is assigned. Small values
	 * repeat across runs; 1, for instance, appears many times. An int here therefore does not
	 * single out a field by itself. The arrays are shared objects, so a write to an element is
	 * seen by every reader.
	 */
	public static final class Styleables {
		private Styleables() {
		}

		/**
		 * A is 25. b through z take 0 to 24, and A through D take 25 to 28, the same 29 positions
		 * that array a has.
		 */
		public static int A = 25;
		/**
		 * A0 is 5 in the run after u0: v0 is 0, w0 through z0 are 1 to 4, and A0 through P0
		 * continue from 5 to 20, matching u0's 21 entries.
		 */
		public static int A0 = 5;
		/**
		 * A1 is 35 in the long run after Q0. It goes R0–Z0 (0–8), a1–z1 (9–34), A1–Z1 (35–60),
		 * a2–z2 (61–86), A2–Z2 (87–112) and a3–n3 (113–126), which spans Q0's 127 entries.
		 */
		public static int A1 = 35;
		public static int A2 = 87;
		/**
		 * A3 has no initializer, so it is 0. A3 through H3 run 0 to 7, one value for each of the
		 * eight entries of z3.
		 */
		public static int A3;
		public static int A4 = 3;
		/**
		 * A5 defaults to 0 and opens the run A5–Q5, 0 to 16, matching the 17 entries of z5.
		 */
		public static int A5;
		/**
		 * A6 is 13 in the run after m6: n6 is 0, o6–z6 are 1–12 and A6–C6 are 13–15, across m6's
		 * 16 entries.
		 */
		public static int A6 = 13;
		public static int B = 26;
		public static int B0 = 6;
		public static int B1 = 36;
		public static int B2 = 88;
		public static int B3 = 1;
		public static int B4 = 4;
		public static int B5 = 1;
		public static int B6 = 14;
		public static int C = 27;
		public static int C0 = 7;
		public static int C1 = 37;
		public static int C2 = 89;
		public static int C3 = 2;
		public static int C4 = 5;
		public static int C5 = 2;
		public static int C6 = 15;
		public static int D = 28;
		public static int D0 = 8;
		public static int D1 = 38;
		public static int D2 = 90;
		public static int D3 = 3;
		public static int D4 = 6;
		public static int D5 = 3;
		public static int E0 = 9;
		public static int E1 = 39;
		public static int E2 = 91;
		public static int E3 = 4;
		public static int E4 = 7;
		public static int E5 = 4;
		/**
		 * E6 defaults to 0 and opens the run after D6. F6 is 1, the run passes Z6 at 21 and a7 at
		 * 22, and it ends with h7 at 29, matching D6's 30 entries.
		 */
		public static int E6;
		/**
		 * F defaults to 0 and is the only int after the one-entry array E.
		 */
		public static int F;
		public static int F0 = 10;
		public static int F1 = 40;
		public static int F2 = 92;
		public static int F3 = 5;
		public static int F4 = 8;
		public static int F5 = 5;
		public static int F6 = 1;
		public static int G0 = 11;
		public static int G1 = 41;
		public static int G2 = 93;
		public static int G3 = 6;
		public static int G4 = 9;
		public static int G5 = 6;
		public static int G6 = 2;
		/**
		 * H defaults to 0 and follows the one-entry array G.
		 */
		public static int H;
		public static int H0 = 12;
		public static int H1 = 42;
		public static int H2 = 94;
		public static int H3 = 7;
		public static int H4 = 10;
		public static int H5 = 7;
		public static int H6 = 3;
		public static int I0 = 13;
		public static int I1 = 43;
		public static int I2 = 95;
		public static int I4 = 11;
		public static int I5 = 8;
		public static int I6 = 4;
		public static int J0 = 14;
		public static int J1 = 44;
		public static int J2 = 96;
		/**
		 * J3 defaults to 0, and J3 through R3 run 0 to 8, matching the nine entries of I3.
		 */
		public static int J3;
		public static int J4 = 12;
		public static int J5 = 9;
		public static int J6 = 5;
		public static int K;
		public static int K0 = 15;
		public static int K1 = 45;
		public static int K2 = 97;
		public static int K3 = 1;
		public static int K4 = 13;
		public static int K5 = 10;
		public static int K6 = 6;
		public static int L = 1;
		public static int L0 = 16;
		public static int L1 = 46;
		public static int L2 = 98;
		public static int L3 = 2;
		public static int L4 = 14;
		public static int L5 = 11;
		public static int L6 = 7;
		public static int M = 2;
		public static int M0 = 17;
		public static int M1 = 47;
		public static int M2 = 99;
		public static int M3 = 3;
		public static int M4 = 15;
		public static int M5 = 12;
		public static int M6 = 8;
		public static int N = 3;
		public static int N0 = 18;
		public static int N1 = 48;
		public static int N2 = 100;
		public static int N3 = 4;
		public static int N4 = 16;
		public static int N5 = 13;
		public static int N6 = 9;
		public static int O = 4;
		public static int O0 = 19;
		public static int O1 = 49;
		public static int O2 = 101;
		public static int O3 = 5;
		public static int O4 = 17;
		public static int O5 = 14;
		public static int O6 = 10;
		public static int P = 5;
		public static int P0 = 20;
		public static int P1 = 50;
		public static int P2 = 102;
		public static int P3 = 6;
		public static int P4 = 18;
		public static int P5 = 15;
		public static int P6 = 11;
		public static int Q1 = 51;
		public static int Q2 = 103;
		public static int Q3 = 7;
		public static int Q4 = 19;
		public static int Q5 = 16;
		public static int Q6 = 12;
		/**
		 * R defaults to 0 and S is 1, covering the two entries of Q.
		 */
		public static int R;
		/**
		 * R0 defaults to 0 and opens the run after Q0 that is traced at A1.
		 */
		public static int R0;
		public static int R1 = 52;
		public static int R2 = 104;
		public static int R3 = 8;
		public static int R4 = 20;
		public static int R6 = 13;
		public static int S = 1;
		public static int S0 = 1;
		public static int S1 = 53;
		public static int S2 = 105;
		public static int S4 = 21;
		/**
		 * S5 defaults to 0, and S5 through W5 run 0 to 4, matching the five entries of R5.
		 */
		public static int S5;
		public static int S6 = 14;
		public static int T0 = 2;
		public static int T1 = 54;
		public static int T2 = 106;
		/**
		 * T3 defaults to 0, and T3 through W3 run 0 to 3, matching S3's four entries.
		 */
		public static int T3;
		public static int T4 = 22;
		public static int T5 = 1;
		public static int T6 = 15;
		/**
		 * U defaults to 0. U through Z, then a0 and b0, run 0 to 7, matching T's eight entries.
		 */
		public static int U;
		public static int U0 = 3;
		public static int U1 = 55;
		public static int U2 = 107;
		public static int U3 = 1;
		public static int U5 = 2;
		public static int U6 = 16;
		public static int V = 1;
		public static int V0 = 4;
		public static int V1 = 56;
		public static int V2 = 108;
		public static int V3 = 2;
		/**
		 * V4 defaults to 0. V4 through Z4, then a5 through d5, run 0 to 8, matching the nine
		 * entries of U4.
		 */
		public static int V4;
		public static int V5 = 3;
		public static int V6 = 17;
		public static int W = 2;
		public static int W0 = 5;
		public static int W1 = 57;
		public static int W2 = 109;
		public static int W3 = 3;
		public static int W4 = 1;
		public static int W5 = 4;
		public static int W6 = 18;
		public static int X = 3;
		public static int X0 = 6;
		public static int X1 = 58;
		public static int X2 = 110;
		public static int X4 = 2;
		public static int X6 = 19;
		public static int Y = 4;
		public static int Y0 = 7;
		public static int Y1 = 59;
		public static int Y2 = 111;
		/**
		 * Y3 defaults to 0 and Z3 is 1, covering X3's two entries.
		 */
		public static int Y3;
		public static int Y4 = 3;
		/**
		 * Y5 defaults to 0. Y5, Z5 and a6 through l6 run 0 to 13, matching X5's fourteen entries.
		 */
		public static int Y5;
		public static int Y6 = 20;
		public static int Z = 5;
		public static int Z0 = 8;
		public static int Z1 = 60;
		public static int Z2 = 112;
		public static int Z3 = 1;
		public static int Z4 = 4;
		public static int Z5 = 1;
		public static int Z6 = 21;
		public static int a0 = 6;
		public static int a1 = 9;
		public static int a2 = 61;
		public static int a3 = 113;
		public static int a5 = 5;
		public static int a6 = 2;
		public static int a7 = 22;
		/**
		 * b defaults to 0 and opens the run traced at A for array a.
		 */
		public static int b;
		public static int b0 = 7;
		public static int b1 = 10;
		public static int b2 = 62;
		public static int b3 = 114;
		/**
		 * b4 defaults to 0 and follows the one-entry array a4.
		 */
		public static int b4;
		public static int b5 = 6;
		public static int b6 = 3;
		public static int b7 = 23;
		public static int c = 1;
		public static int c1 = 11;
		public static int c2 = 63;
		public static int c3 = 115;
		public static int c5 = 7;
		public static int c6 = 4;
		public static int c7 = 24;
		public static int d = 2;
		/**
		 * d0 defaults to 0, and d0 through g0 run 0 to 3, matching c0's four entries.
		 */
		public static int d0;
		public static int d1 = 12;
		public static int d2 = 64;
		public static int d3 = 116;
		/**
		 * d4 defaults to 0, and d4 through o4 run 0 to 11, matching c4's twelve entries.
		 */
		public static int d4;
		public static int d5 = 8;
		public static int d6 = 5;
		public static int d7 = 25;
		public static int e = 3;
		public static int e0 = 1;
		public static int e1 = 13;
		public static int e2 = 65;
		public static int e3 = 117;
		public static int e4 = 1;
		public static int e6 = 6;
		public static int e7 = 26;
		public static int f = 4;
		public static int f0 = 2;
		public static int f1 = 14;
		public static int f2 = 66;
		public static int f3 = 118;
		public static int f4 = 2;
		/**
		 * f5 defaults to 0; f5, g5 and h5 run 0 to 2, matching e5's three entries.
		 */
		public static int f5;
		public static int f6 = 7;
		public static int f7 = 27;
		public static int g = 5;
		public static int g0 = 3;
		public static int g1 = 15;
		public static int g2 = 67;
		public static int g3 = 119;
		public static int g4 = 3;
		public static int g5 = 1;
		public static int g6 = 8;
		public static int g7 = 28;
		public static int h = 6;
		public static int h1 = 16;
		public static int h2 = 68;
		public static int h3 = 120;
		public static int h4 = 4;
		public static int h5 = 2;
		public static int h6 = 9;
		public static int h7 = 29;
		public static int i = 7;
		/**
		 * i0 defaults to 0, and i0 through l0 run 0 to 3, matching h0's four entries.
		 */
		public static int i0;
		public static int i1 = 17;
		public static int i2 = 69;
		public static int i3 = 121;
		public static int i4 = 5;
		public static int i6 = 10;
		public static int j = 8;
		public static int j0 = 1;
		public static int j1 = 18;
		public static int j2 = 70;
		public static int j3 = 122;
		public static int j4 = 6;
		/**
		 * j5 defaults to 0 and follows the one-entry array i5.
		 */
		public static int j5;
		public static int j6 = 11;
		/**
		 * j7 defaults to 0, and j7 through n7 run 0 to 4, matching the five entries of i7.
		 */
		public static int j7;
		public static int k = 9;
		public static int k0 = 2;
		public static int k1 = 19;
		public static int k2 = 71;
		public static int k3 = 123;
		public static int k4 = 7;
		public static int k6 = 12;
		public static int k7 = 1;
		public static int l = 10;
		public static int l0 = 3;
		public static int l1 = 20;
		public static int l2 = 72;
		public static int l3 = 124;
		public static int l4 = 8;
		/**
		 * l5 defaults to 0 and follows the one-entry array k5.
		 */
		public static int l5;
		public static int l6 = 13;
		public static int l7 = 2;
		public static int m = 11;
		public static int m1 = 21;
		public static int m2 = 73;
		public static int m3 = 125;
		public static int m4 = 9;
		public static int m7 = 3;
		public static int n = 12;
		/**
		 * n0 defaults to 0, and n0 through t0 run 0 to 6, matching m0's seven entries.
		 */
		public static int n0;
		public static int n1 = 22;
		public static int n2 = 74;
		public static int n3 = 126;
		public static int n4 = 10;
		/**
		 * n5 defaults to 0, and n5 through y5 run 0 to 11, matching m5's twelve entries.
		 */
		public static int n5;
		/**
		 * n6 defaults to 0 and opens the run after m6 that is traced at A6.
		 */
		public static int n6;
		public static int n7 = 4;
		public static int o = 13;
		public static int o0 = 1;
		public static int o1 = 23;
		public static int o2 = 75;
		public static int o4 = 11;
		public static int o5 = 1;
		public static int o6 = 1;
		public static int p = 14;
		public static int p0 = 2;
		public static int p1 = 24;
		public static int p2 = 76;
		/**
		 * p3 defaults to 0 and follows the one-entry array o3.
		 */
		public static int p3;
		public static int p5 = 2;
		public static int p6 = 2;
		/**
		 * p7 defaults to 0; p7, q7 and r7 run 0 to 2, matching o7's three entries.
		 */
		public static int p7;
		public static int q = 15;
		public static int q0 = 3;
		public static int q1 = 25;
		public static int q2 = 77;
		/**
		 * q4 defaults to 0, and r4 through u4 take 1 to 4. That gives five values after the
		 * six-entry array p4, and v4, the next name, also reads 0.
		 */
		public static int q4;
		public static int q5 = 3;
		public static int q6 = 3;
		public static int q7 = 1;
		public static int r = 16;
		public static int r0 = 4;
		public static int r1 = 26;
		public static int r2 = 78;
		/**
		 * r3 defaults to 0; r3, s3 and t3 run 0 to 2, matching q3's three entries.
		 */
		public static int r3;
		public static int r4 = 1;
		public static int r5 = 4;
		public static int r6 = 4;
		public static int r7 = 2;
		public static int s = 17;
		public static int s0 = 5;
		public static int s1 = 27;
		public static int s2 = 79;
		public static int s3 = 1;
		public static int s4 = 2;
		public static int s5 = 5;
		public static int s6 = 5;
		public static int t = 18;
		public static int t0 = 6;
		public static int t1 = 28;
		public static int t2 = 80;
		public static int t3 = 2;
		public static int t4 = 3;
		public static int t5 = 6;
		public static int t6 = 6;
		/**
		 * t7 defaults to 0; t7, u7 and v7 run 0 to 2, matching s7's three entries.
		 */
		public static int t7;
		public static int u = 19;
		public static int u1 = 29;
		public static int u2 = 81;
		public static int u4 = 4;
		public static int u5 = 7;
		public static int u6 = 7;
		public static int u7 = 1;
		public static int v = 20;
		/**
		 * v0 defaults to 0 and opens the run after u0 that is traced at A0.
		 */
		public static int v0;
		public static int v1 = 30;
		public static int v2 = 82;
		/**
		 * v3 defaults to 0, and v3 through y3 run 0 to 3, matching u3's four entries.
		 */
		public static int v3;
		public static int v4 = 5;
		public static int v5 = 8;
		public static int v6 = 8;
		public static int v7 = 2;
		public static int w = 21;
		public static int w0 = 1;
		public static int w1 = 31;
		public static int w2 = 83;
		public static int w3 = 1;
		public static int w5 = 9;
		public static int w6 = 9;
		public static int x = 22;
		public static int x0 = 2;
		public static int x1 = 32;
		public static int x2 = 84;
		public static int x3 = 2;
		/**
		 * x4 defaults to 0. x4, y4, z4 and A4 through T4 run 0 to 22, matching w4's 23 entries.
		 */
		public static int x4;
		public static int x5 = 10;
		public static int x6 = 10;
		public static int y = 23;
		public static int y0 = 3;
		public static int y1 = 33;
		public static int y2 = 85;
		public static int y3 = 3;
		public static int y4 = 1;
		public static int y5 = 11;
		public static int y6 = 11;
		public static int z = 24;
		public static int z0 = 4;
		public static int z1 = 34;
		public static int z2 = 86;
		public static int z4 = 2;
		public static int z6 = 12;
		/**
		 * Holds 29 ids in ascending order, each equal to a StyleIds field, from R up to T3.
		 * Because entries rise strictly, inserting one in the middle moves every later entry up
		 * one position, and the 0 to 28 run from b to D would then no longer line up position by
		 * position.
		 */
		public static int[] a = {2130968638, 2130968645, 2130968646, 2130968806, 2130968807, 2130968808, 2130968809,
				2130968810, 2130968811, 2130968848, 2130968875, 2130968876, 2130968900, 2130969005, 2130969011,
				2130969017, 2130969018, 2130969021, 2130969031, 2130969046, 2130969156, 2130969321, 2130969387,
				2130969394, 2130969395, 2130969500, 2130969503, 2130969607, 2130969617};
		/**
		 * One entry, 16842931, a value below the band of every id holder above. The same value
		 * also opens S3.
		 */
		public static int[] E = {16842931};
		/**
		 * One entry, 16843071, which is also outside the bands of the id holders above.
		 */
		public static int[] G = {16843071};
		/**
		 * An empty array, so its length is 0 and any index into it throws
		 * ArrayIndexOutOfBoundsException. No int run follows it.
		 */
		public static int[] I = new int[0];
		/**
		 * Six ascending StyleIds values: R, S, m0, b1, m3 and T3. All except m0 also appear in
		 * array a.
		 */
		public static int[] J = {2130968638, 2130968645, 2130968770, 2130969005, 2130969503, 2130969617};
		/**
		 * Two ascending StyleIds values, Y0 (2130968919) and j1 (2130969032).
		 */
		public static int[] Q = {2130968919, 2130969032};
		/**
		 * Starts with 16842994, which is outside the holder bands, and then lists seven values in
		 * the StyleIds band. 2130968717 and 2130969463 have no StyleIds field, while 2130968718 is
		 * e0.
		 */
		public static int[] T = {16842994, 2130968717, 2130968718, 2130969145, 2130969146, 2130969318, 2130969463,
				2130969465};
		/**
		 * Starts with one value outside the holder bands, 16843033. Then come e3 (2130969479) and
		 * two values, 2130969605 and 2130969606, that have no StyleIds field.
		 */
		public static int[] c0 = {16843033, 2130969479, 2130969605, 2130969606};
		/**
		 * 16843074 followed by H3, I3 and J3 of StyleIds, the consecutive values 2130969601 to
		 * 2130969603.
		 */
		public static int[] h0 = {16843074, 2130969601, 2130969602, 2130969603};
		/**
		 * Seven values, all outside the holder bands, in ascending order from 16842804 to
		 * 16843667.
		 */
		public static int[] m0 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
		/**
		 * Shares its first value, 16842804, with m0, then lists twenty StyleIds-band values.
		 * Several of them, such as 2130968631 to 2130968635, fall in the gap between Q and R of
		 * StyleIds and have no field there.
		 */
		public static int[] u0 = {16842804, 2130968631, 2130968632, 2130968633, 2130968634, 2130968635, 2130968884,
				2130968885, 2130968886, 2130968887, 2130968889, 2130968890, 2130968891, 2130968892, 2130968962,
				2130968984, 2130968993, 2130969067, 2130969138, 2130969558, 2130969586};
		/**
		 * The longest array, with 127 entries, matching the 0 to 126 span of the run traced at A1.
		 * Two values lie outside the holder bands. The rest lie in the StyleIds band and include
		 * every StyleIds value from a to z except n (2130968589), plus 2130968594, which has no
		 * field.
		 */
		public static int[] Q0 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
				2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
				2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
				2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
				2130968606, 2130968607, 2130968608, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616,
				2130968630, 2130968693, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968719,
				2130968720, 2130968733, 2130968740, 2130968776, 2130968777, 2130968778, 2130968779, 2130968780,
				2130968781, 2130968782, 2130968789, 2130968790, 2130968796, 2130968820, 2130968872, 2130968873,
				2130968874, 2130968877, 2130968879, 2130968894, 2130968895, 2130968897, 2130968898, 2130968899,
				2130969017, 2130969030, 2130969141, 2130969142, 2130969143, 2130969144, 2130969147, 2130969148,
				2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969342,
				2130969343, 2130969344, 2130969386, 2130969388, 2130969421, 2130969423, 2130969424, 2130969425,
				2130969448, 2130969449, 2130969450, 2130969451, 2130969475, 2130969476, 2130969510, 2130969569,
				2130969571, 2130969572, 2130969573, 2130969575, 2130969576, 2130969577, 2130969578, 2130969581,
				2130969582, 2130969619, 2130969620, 2130969621, 2130969622, 2130969665, 2130969696, 2130969697,
				2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705};
		/**
		 * One entry, M of StyleIds (2130968617).
		 */
		public static int[] o3 = {2130968617};
		/**
		 * Two values outside the holder bands, then N of StyleIds (2130968618).
		 */
		public static int[] q3 = {16843173, 16843551, 2130968618};
		/**
		 * 16843015 and three StyleIds-band values. 2130968715 has no field, while 2130968721 and
		 * 2130968722 are h0 and i0.
		 */
		public static int[] u3 = {16843015, 2130968715, 2130968721, 2130968722};
		/**
		 * Eight StyleIds values and nothing else: O, P, W, p0, Q0, Z0, a3 and D3.
		 */
		public static int[] z3 = {2130968626, 2130968627, 2130968652, 2130968775, 2130968888, 2130968997, 2130969474,
				2130969591};
		/**
		 * Five values outside the holder bands, then M0, O0, f2 and W2 of StyleIds.
		 */
		public static int[] I3 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968876, 2130968878, 2130969234,
				2130969459};
		/**
		 * Four values, all outside the holder bands. The first, 16842931, is also E's only entry.
		 */
		public static int[] S3 = {16842931, 16842996, 16842997, 16843137};
		/**
		 * Two consecutive values outside the holder bands, 16843436 and 16843437.
		 */
		public static int[] X3 = {16843436, 16843437};
		/**
		 * One entry, a2 of StyleIds (2130969229).
		 */
		public static int[] a4 = {2130969229};
		/**
		 * Twelve consecutive StyleIds values, g2 through r2 (2130969306 to 2130969317).
		 */
		public static int[] c4 = {2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312,
				2130969313, 2130969314, 2130969315, 2130969316, 2130969317};
		/**
		 * Six values outside the holder bands. Five of them, all except 16843232, also appear in
		 * w4.
		 */
		public static int[] p4 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
		/**
		 * Has 23 entries: thirteen values outside the holder bands, then ten from the StyleIds
		 * band. Of those ten, only n (2130968589), F, G and V2 match StyleIds fields.
		 */
		public static int[] w4 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
				16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968619,
				2130968805, 2130969027, 2130969028, 2130969325, 2130969458, 2130969624};
		/**
		 * Seven values outside the holder bands, the first, 16842926, shared with Q0, then F2 and
		 * h3 of StyleIds.
		 */
		public static int[] U4 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969392,
				2130969498};
		/**
		 * Two values outside the holder bands, then w2 of StyleIds (2130969332).
		 */
		public static int[] e5 = {16843126, 16843465, 2130969332};
		/**
		 * One entry, g3 of StyleIds (2130969487).
		 */
		public static int[] i5 = {2130969487};
		/**
		 * One entry, Z3 of StyleIds (2130969662).
		 */
		public static int[] k5 = {2130969662};
		/**
		 * Twelve entries. Three are outside the holder bands. They are followed by the consecutive
		 * values 2130968957 to 2130968961, which have no StyleIds field, and then n1, O2, Z2 and
		 * f3.
		 */
		public static int[] m5 = {16842948, 16842987, 16842993, 2130968957, 2130968958, 2130968959, 2130968960,
				2130968961, 2130969071, 2130969431, 2130969473, 2130969480};
		/**
		 * Seventeen entries: four outside the holder bands, then thirteen StyleIds values, each
		 * with a field, running from l0 (2130968763) to a4 (2130969667).
		 */
		public static int[] z5 = {16842970, 16843039, 16843296, 16843364, 2130968763, 2130968797, 2130968866,
				2130968999, 2130969029, 2130969068, 2130969418, 2130969419, 2130969446, 2130969447, 2130969499,
				2130969507, 2130969667};
		/**
		 * Four values outside the holder bands, then D2 (2130969387), which also appears in a and
		 * D6.
		 */
		public static int[] R5 = {16842930, 16843126, 16843131, 16843362, 2130969387};
		/**
		 * Three values outside the holder bands, the last of which is 16843074 as in h0. They are
		 * followed by eleven StyleIds values from X2 to Y3.
		 */
		public static int[] X5 = {16843044, 16843045, 16843074, 2130969462, 2130969477, 2130969508, 2130969509,
				2130969511, 2130969595, 2130969596, 2130969597, 2130969628, 2130969633, 2130969634};
		/**
		 * Sixteen entries: twelve outside the holder bands, then 2130968984, 2130968993, s3 and
		 * 2130969586. All four of these last entries also appear in u0.
		 */
		public static int[] m6 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
				16843107, 16843108, 16843692, 16844165, 2130968984, 2130968993, 2130969558, 2130969586};
		/**
		 * Thirty entries. Two are outside the holder bands. The remaining 28 are in the StyleIds
		 * band, including the runs A0 through F0 and K3 through S3. 2130969235 is the only one of
		 * them with no StyleIds field.
		 */
		public static int[] D6 = {16842927, 16843072, 2130968716, 2130968771, 2130968772, 2130968806, 2130968807,
				2130968808, 2130968809, 2130968810, 2130968811, 2130969156, 2130969157, 2130969180, 2130969235,
				2130969319, 2130969320, 2130969387, 2130969500, 2130969501, 2130969502, 2130969607, 2130969609,
				2130969610, 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616};
		/**
		 * Two values outside the holder bands, then x2, y2 and C3 of StyleIds.
		 */
		public static int[] i7 = {16842752, 16842970, 2130969336, 2130969339, 2130969589};
		/**
		 * 16842964, then U and V of StyleIds (2130968647, 2130968648).
		 */
		public static int[] o7 = {16842964, 2130968647, 2130968648};
		/**
		 * Three values, all outside the holder bands, with 16842994 also opening T.
		 */
		public static int[] s7 = {16842960, 16842994, 16842995};
	}
}

/*
 * Holds two kinds of fixed integer tables and no executable logic: scalar constants between 0 and
 * 0x40 that act as zero-based positions, and int arrays whose elements are 32-bit identifiers.
 * Every array lists its values in strictly ascending order with no repeats, and the arrays differ
 * in length from 0 to 127 entries. Nothing in the class ties a given position constant to a given
 * array, so a caller picks both and reads array[constant]; that read is in bounds only while the
 * constant is below that array's length. All members are static and final, so there is no instance
 * state, and the only ordering is Java's class initialization, which builds every array once
 * before first use.
 */
package app.res.attr;

/**
 * Attribute index constants and styleable attribute arrays.
 */
public final class  StyleableIds {

    /**
     * Each scalar here is a compile-time constant, so javac copies its value into every class that
     * reads it; changing one, such as this 0x12 (18), reaches those callers only once they are
     * recompiled as well. The ATTR_*0 values climb by one from 18 at A0 to 0x29 (41) at W0,
     * skipping only 0x26 between T0 and U0, then Y0 and Z0 start again at 0 and 1.
     */
    public static final int ATTR_A0 = 0x12;
    /**
     * The ATTR_*2 values run 1 at A2 up to 0x10 (16) at P2, jump to 0x13 (19) at Q2 and 0x14 (20)
     * at R2, then start again at 0 with T2. A value v selects element v, so 0x14 needs an array of
     * at least 21 entries, for example STYLEABLE_A, STYLEABLE_LOWER_L2, STYLEABLE_LOWER_N2 or
     * STYLEABLE_LOWER_Y2, each of which has exactly 21 and so ends at that slot.
     */
    public static final int ATTR_A2 = 0x1;
    /**
     * The ATTR_*5 values go 3 at A5 up to 0xa (10) at H5, then 0xc at I5 and 0xe at J5, so 11 and
     * 13 are not named in this run; from L5 and N5 (both 0) the values climb again by one to 0xc
     * (12) at Z5. A slot that no constant names can still be read by its literal index.
     */
    public static final int ATTR_A5 = 0x3;
    /**
     * The ATTR_*6 values are the largest positions here: 0x27 (39) at A6 rising by one to 0x36
     * (54) at P6, then 0x39 (57) at Q6 up to 0x40 (64) at X6, with Z6 back at 0. Only seven arrays
     * have 40 or more entries: STYLEABLE_LOWER_H0 (42), STYLEABLE_M5 (65), STYLEABLE_LOWER_P2
     * (75), STYLEABLE_LOWER_U1 (114), STYLEABLE_LOWER_W1 (121), STYLEABLE_LOWER_T1 (123) and
     * STYLEABLE_B (127); any other array throws ArrayIndexOutOfBoundsException for every value in
     * this run except Z6.
     */
    public static final int ATTR_A6 = 0x27;
    public static final int ATTR_B0 = 0x13;
    public static final int ATTR_B2 = 0x2;
    /**
     * The ATTR_*3 values stay within 0 to 2 and start over at 0 at B3, F3 and K3, so they name at
     * most three distinct slots and fit any array of three or more entries, such as
     * STYLEABLE_LOWER_R1 or STYLEABLE_A3.
     */
    public static final int ATTR_B3 = 0x0;
    public static final int ATTR_B5 = 0x4;
    public static final int ATTR_B6 = 0x28;
    public static final int ATTR_C0 = 0x14;
    public static final int ATTR_C2 = 0x3;
    public static final int ATTR_C3 = 0x1;
    /**
     * The ATTR_*4 values count 0 at C4 up to 7 at J4, then restart at 0 for S4, T4 and U4 (0 to 2)
     * and again at W4 (0) through Z4 (3). The largest, 7, needs an array of at least eight
     * entries.
     */
    public static final int ATTR_C4 = 0x0;
    public static final int ATTR_C5 = 0x5;
    public static final int ATTR_C6 = 0x29;
    /**
     * The bare-letter ATTR_ values run 0 at D to 6 at J, then restart at O with 0 and climb by one
     * to 0xb (11) at Z. Constants holding equal numbers, such as ATTR_D, ATTR_D1 and ATTR_C4 (all
     * 0), select the same slot of whatever array they are applied to, so they are interchangeable
     * as numbers.
     */
    public static final int ATTR_D = 0x0;
    public static final int ATTR_D0 = 0x15;
    /**
     * The ATTR_*1 values go 0 and 1 at D1 and E1, restart at G1, then climb from I1 (2) by one to
     * 0xc (12) at S1, jump to 0xf at T1 and 0x10 (16) at U1, and restart at 0 for W1, Y1 and Z1. A
     * value of 16 needs at least 17 entries; STYLEABLE_F1 has exactly 17.
     */
    public static final int ATTR_D1 = 0x0;
    public static final int ATTR_D2 = 0x4;
    public static final int ATTR_D3 = 0x2;
    public static final int ATTR_D4 = 0x1;
    public static final int ATTR_D5 = 0x6;
    public static final int ATTR_D6 = 0x2a;
    public static final int ATTR_E = 0x1;
    public static final int ATTR_E0 = 0x16;
    public static final int ATTR_E1 = 0x1;
    public static final int ATTR_E2 = 0x5;
    public static final int ATTR_E4 = 0x2;
    public static final int ATTR_E5 = 0x7;
    public static final int ATTR_E6 = 0x2b;
    public static final int ATTR_F = 0x2;
    public static final int ATTR_F0 = 0x17;
    public static final int ATTR_F2 = 0x6;
    public static final int ATTR_F3 = 0x0;
    public static final int ATTR_F4 = 0x3;
    public static final int ATTR_F5 = 0x8;
    public static final int ATTR_F6 = 0x2c;
    public static final int ATTR_G = 0x3;
    public static final int ATTR_G0 = 0x18;
    public static final int ATTR_G1 = 0x0;
    public static final int ATTR_G2 = 0x7;
    public static final int ATTR_G3 = 0x1;
    public static final int ATTR_G4 = 0x4;
    public static final int ATTR_G5 = 0x9;
    public static final int ATTR_G6 = 0x2d;
    public static final int ATTR_H = 0x4;
    public static final int ATTR_H0 = 0x19;
    public static final int ATTR_H1 = 0x1;
    public static final int ATTR_H2 = 0x8;
    public static final int ATTR_H3 = 0x2;
    public static final int ATTR_H4 = 0x5;
    public static final int ATTR_H5 = 0xa;
    public static final int ATTR_H6 = 0x2e;
    public static final int ATTR_I = 0x5;
    public static final int ATTR_I0 = 0x1a;
    public static final int ATTR_I1 = 0x2;
    public static final int ATTR_I2 = 0x9;
    public static final int ATTR_I4 = 0x6;
    public static final int ATTR_I5 = 0xc;
    public static final int ATTR_I6 = 0x2f;
    public static final int ATTR_J = 0x6;
    public static final int ATTR_J0 = 0x1b;
    public static final int ATTR_J1 = 0x3;
    public static final int ATTR_J2 = 0xa;
    public static final int ATTR_J4 = 0x7;
    public static final int ATTR_J5 = 0xe;
    public static final int ATTR_J6 = 0x30;
    public static final int ATTR_K0 = 0x1c;
    public static final int ATTR_K1 = 0x4;
    public static final int ATTR_K2 = 0xb;
    public static final int ATTR_K3 = 0x0;
    public static final int ATTR_K6 = 0x31;
    public static final int ATTR_L0 = 0x1d;
    public static final int ATTR_L1 = 0x5;
    public static final int ATTR_L2 = 0xc;
    public static final int ATTR_L3 = 0x1;
    public static final int ATTR_L5 = 0x0;
    public static final int ATTR_L6 = 0x32;
    public static final int ATTR_M0 = 0x1e;
    public static final int ATTR_M1 = 0x6;
    public static final int ATTR_M2 = 0xd;
    public static final int ATTR_M3 = 0x2;
    public static final int ATTR_M6 = 0x33;
    public static final int ATTR_N0 = 0x1f;
    public static final int ATTR_N1 = 0x7;
    public static final int ATTR_N2 = 0xe;
    public static final int ATTR_N5 = 0x0;
    public static final int ATTR_N6 = 0x34;
    public static final int ATTR_O = 0x0;
    public static final int ATTR_O0 = 0x20;
    public static final int ATTR_O1 = 0x8;
    public static final int ATTR_O2 = 0xf;
    public static final int ATTR_O5 = 0x1;
    public static final int ATTR_O6 = 0x35;
    public static final int ATTR_P = 0x1;
    public static final int ATTR_P0 = 0x21;
    public static final int ATTR_P1 = 0x9;
    public static final int ATTR_P2 = 0x10;
    public static final int ATTR_P5 = 0x2;
    public static final int ATTR_P6 = 0x36;
    public static final int ATTR_Q = 0x2;
    public static final int ATTR_Q0 = 0x22;
    public static final int ATTR_Q1 = 0xa;
    public static final int ATTR_Q2 = 0x13;
    public static final int ATTR_Q5 = 0x3;
    public static final int ATTR_Q6 = 0x39;
    public static final int ATTR_R = 0x3;
    public static final int ATTR_R0 = 0x23;
    public static final int ATTR_R1 = 0xb;
    public static final int ATTR_R2 = 0x14;
    public static final int ATTR_R5 = 0x4;
    public static final int ATTR_R6 = 0x3a;
    public static final int ATTR_S = 0x4;
    public static final int ATTR_S0 = 0x24;
    public static final int ATTR_S1 = 0xc;
    public static final int ATTR_S4 = 0x0;
    public static final int ATTR_S5 = 0x5;
    public static final int ATTR_S6 = 0x3b;
    public static final int ATTR_T = 0x5;
    public static final int ATTR_T0 = 0x25;
    public static final int ATTR_T1 = 0xf;
    public static final int ATTR_T2 = 0x0;
    public static final int ATTR_T4 = 0x1;
    public static final int ATTR_T5 = 0x6;
    public static final int ATTR_T6 = 0x3c;
    public static final int ATTR_U = 0x6;
    public static final int ATTR_U0 = 0x27;
    public static final int ATTR_U1 = 0x10;
    public static final int ATTR_U2 = 0x1;
    public static final int ATTR_U4 = 0x2;
    public static final int ATTR_U5 = 0x7;
    public static final int ATTR_U6 = 0x3d;
    public static final int ATTR_V = 0x7;
    public static final int ATTR_V0 = 0x28;
    public static final int ATTR_V2 = 0x2;
    public static final int ATTR_V5 = 0x8;
    public static final int ATTR_V6 = 0x3e;
    public static final int ATTR_W = 0x8;
    public static final int ATTR_W0 = 0x29;
    public static final int ATTR_W1 = 0x0;
    public static final int ATTR_W4 = 0x0;
    public static final int ATTR_W5 = 0x9;
    public static final int ATTR_W6 = 0x3f;
    public static final int ATTR_X = 0x9;
    public static final int ATTR_X2 = 0x1;
    public static final int ATTR_X4 = 0x1;
    public static final int ATTR_X5 = 0xa;
    /**
     * ATTR_X6 is the largest position in the class, 0x40 = 64, so it needs an array of 65 or more
     * entries. STYLEABLE_M5 has exactly 65, which makes this its last slot; STYLEABLE_LOWER_P2,
     * STYLEABLE_LOWER_U1, STYLEABLE_LOWER_W1, STYLEABLE_LOWER_T1 and STYLEABLE_B are longer, and
     * STYLEABLE_LOWER_H0, at 42, is too short.
     */
    public static final int ATTR_X6 = 0x40;
    public static final int ATTR_Y = 0xa;
    public static final int ATTR_Y0 = 0x0;
    public static final int ATTR_Y1 = 0x0;
    public static final int ATTR_Y2 = 0x2;
    public static final int ATTR_Y4 = 0x2;
    public static final int ATTR_Y5 = 0xb;
    public static final int ATTR_Z = 0xb;
    public static final int ATTR_Z0 = 0x1;
    public static final int ATTR_Z1 = 0x1;
    public static final int ATTR_Z2 = 0x3;
    public static final int ATTR_Z4 = 0x3;
    public static final int ATTR_Z5 = 0xc;
    public static final int ATTR_Z6 = 0x0;

    /**
     * The ATTR_LOWER_*0 values give 0xc through 0x10 for A0 to E0, then a run rising by one from 0
     * at I0 to 0x11 (17) at Z0. A0 to E0 repeat the numbers of U0 to Y0, so for example
     * ATTR_LOWER_A0 and ATTR_LOWER_U0 both read slot 12.
     */
    public static final int ATTR_LOWER_A0 = 0xc;
    /**
     * The ATTR_LOWER_*1 values cover 2 to 6 for A1 to E1, and the shorter runs at H1, K1 and P1
     * each start again at 0, so the largest, 6, needs at least seven entries.
     */
    public static final int ATTR_LOWER_A1 = 0x2;
    /**
     * The ATTR_LOWER_*3 values go 4 at A3, then 6 to 9 for B3 to E3, so 5 is not named in that
     * run; G3 restarts at 0 and climbs by one to 9 at P3, and the pairs S3/T3, V3/W3 and Y3/Z3
     * each hold 0 and 1.
     */
    public static final int ATTR_LOWER_A3 = 0x4;
    /**
     * The ATTR_LOWER_*5 values form one unbroken run: 4 at A5 rising by one per letter to 0x19
     * (25) at V5, after which X5, Y5 and Z5 restart at 0, 1 and 2. For example, M5 is 4 plus 12 =
     * 0x10, and reaching V5's 25 needs an array of at least 26 entries, such as STYLEABLE_V4.
     */
    public static final int ATTR_LOWER_A5 = 0x4;
    /**
     * The ATTR_LOWER_*6 values rise by exactly one for every letter from A6 to Z6: 0xd (13) here
     * up to 0x26 (38) at Z6, so the value for a letter is 13 plus its alphabet offset, e.g. T6 is
     * 13 + 19 = 0x20. Slot 38 exists only in arrays of 39 or more entries.
     */
    public static final int ATTR_LOWER_A6 = 0xd;
    /**
     * Only A7 and B7 appear in the ATTR_LOWER_*7 group, holding 1 and 2, so both fit any array of
     * at least three entries.
     */
    public static final int ATTR_LOWER_A7 = 0x1;
    public static final int ATTR_LOWER_B0 = 0xd;
    public static final int ATTR_LOWER_B1 = 0x3;
    public static final int ATTR_LOWER_B3 = 0x6;
    public static final int ATTR_LOWER_B5 = 0x5;
    public static final int ATTR_LOWER_B6 = 0xe;
    public static final int ATTR_LOWER_B7 = 0x2;
    public static final int ATTR_LOWER_C0 = 0xe;
    public static final int ATTR_LOWER_C1 = 0x4;
    public static final int ATTR_LOWER_C3 = 0x7;
    public static final int ATTR_LOWER_C5 = 0x6;
    public static final int ATTR_LOWER_C6 = 0xf;
    public static final int ATTR_LOWER_D0 = 0xf;
    public static final int ATTR_LOWER_D1 = 0x5;
    /**
     * The ATTR_LOWER_*2 values are 0 to 2 for D2 to F2, and X2 and Z2 are both 0, so every one of
     * them fits a three-entry array.
     */
    public static final int ATTR_LOWER_D2 = 0x0;
    public static final int ATTR_LOWER_D3 = 0x8;
    public static final int ATTR_LOWER_D5 = 0x7;
    public static final int ATTR_LOWER_D6 = 0x10;
    public static final int ATTR_LOWER_E0 = 0x10;
    public static final int ATTR_LOWER_E1 = 0x6;
    public static final int ATTR_LOWER_E2 = 0x1;
    public static final int ATTR_LOWER_E3 = 0x9;
    public static final int ATTR_LOWER_E5 = 0x8;
    public static final int ATTR_LOWER_E6 = 0x11;
    public static final int ATTR_LOWER_F2 = 0x2;
    /**
     * The ATTR_LOWER_*4 values give 0 at F4 and L4, then a run from 0 at O4 rising by one to 9 at
     * X4, which needs an array of ten or more entries.
     */
    public static final int ATTR_LOWER_F4 = 0x0;
    public static final int ATTR_LOWER_F5 = 0x9;
    public static final int ATTR_LOWER_F6 = 0x12;
    public static final int ATTR_LOWER_G3 = 0x0;
    public static final int ATTR_LOWER_G5 = 0xa;
    public static final int ATTR_LOWER_G6 = 0x13;
    public static final int ATTR_LOWER_H1 = 0x0;
    public static final int ATTR_LOWER_H3 = 0x1;
    public static final int ATTR_LOWER_H5 = 0xb;
    public static final int ATTR_LOWER_H6 = 0x14;
    public static final int ATTR_LOWER_I0 = 0x0;
    public static final int ATTR_LOWER_I1 = 0x1;
    public static final int ATTR_LOWER_I3 = 0x2;
    public static final int ATTR_LOWER_I5 = 0xc;
    public static final int ATTR_LOWER_I6 = 0x15;
    public static final int ATTR_LOWER_J0 = 0x1;
    public static final int ATTR_LOWER_J3 = 0x3;
    public static final int ATTR_LOWER_J5 = 0xd;
    public static final int ATTR_LOWER_J6 = 0x16;
    public static final int ATTR_LOWER_K0 = 0x2;
    public static final int ATTR_LOWER_K1 = 0x0;
    public static final int ATTR_LOWER_K3 = 0x4;
    public static final int ATTR_LOWER_K5 = 0xe;
    public static final int ATTR_LOWER_K6 = 0x17;
    /**
     * The bare-letter ATTR_LOWER_ values run 0 at L to 7 at S, then V and W restart at 0 and 1.
     */
    public static final int ATTR_LOWER_L = 0x0;
    public static final int ATTR_LOWER_L0 = 0x3;
    public static final int ATTR_LOWER_L1 = 0x1;
    public static final int ATTR_LOWER_L3 = 0x5;
    public static final int ATTR_LOWER_L4 = 0x0;
    public static final int ATTR_LOWER_L5 = 0xf;
    public static final int ATTR_LOWER_L6 = 0x18;
    public static final int ATTR_LOWER_M = 0x1;
    public static final int ATTR_LOWER_M0 = 0x4;
    public static final int ATTR_LOWER_M1 = 0x2;
    public static final int ATTR_LOWER_M3 = 0x6;
    public static final int ATTR_LOWER_M5 = 0x10;
    public static final int ATTR_LOWER_M6 = 0x19;
    public static final int ATTR_LOWER_N = 0x2;
    public static final int ATTR_LOWER_N0 = 0x5;
    public static final int ATTR_LOWER_N3 = 0x7;
    public static final int ATTR_LOWER_N5 = 0x11;
    public static final int ATTR_LOWER_N6 = 0x1a;
    public static final int ATTR_LOWER_O = 0x3;
    public static final int ATTR_LOWER_O0 = 0x6;
    public static final int ATTR_LOWER_O3 = 0x8;
    public static final int ATTR_LOWER_O4 = 0x0;
    public static final int ATTR_LOWER_O5 = 0x12;
    public static final int ATTR_LOWER_O6 = 0x1b;
    public static final int ATTR_LOWER_P = 0x4;
    public static final int ATTR_LOWER_P0 = 0x7;
    public static final int ATTR_LOWER_P1 = 0x0;
    public static final int ATTR_LOWER_P3 = 0x9;
    public static final int ATTR_LOWER_P4 = 0x1;
    public static final int ATTR_LOWER_P5 = 0x13;
    public static final int ATTR_LOWER_P6 = 0x1c;
    public static final int ATTR_LOWER_Q = 0x5;
    public static final int ATTR_LOWER_Q0 = 0x8;
    public static final int ATTR_LOWER_Q1 = 0x1;
    public static final int ATTR_LOWER_Q4 = 0x2;
    public static final int ATTR_LOWER_Q5 = 0x14;
    public static final int ATTR_LOWER_Q6 = 0x1d;
    public static final int ATTR_LOWER_R = 0x6;
    public static final int ATTR_LOWER_R0 = 0x9;
    public static final int ATTR_LOWER_R4 = 0x3;
    public static final int ATTR_LOWER_R5 = 0x15;
    public static final int ATTR_LOWER_R6 = 0x1e;
    public static final int ATTR_LOWER_S = 0x7;
    public static final int ATTR_LOWER_S0 = 0xa;
    public static final int ATTR_LOWER_S3 = 0x0;
    public static final int ATTR_LOWER_S4 = 0x4;
    public static final int ATTR_LOWER_S5 = 0x16;
    public static final int ATTR_LOWER_S6 = 0x1f;
    public static final int ATTR_LOWER_T0 = 0xb;
    public static final int ATTR_LOWER_T3 = 0x1;
    public static final int ATTR_LOWER_T4 = 0x5;
    public static final int ATTR_LOWER_T5 = 0x17;
    public static final int ATTR_LOWER_T6 = 0x20;
    public static final int ATTR_LOWER_U0 = 0xc;
    public static final int ATTR_LOWER_U4 = 0x6;
    public static final int ATTR_LOWER_U5 = 0x18;
    public static final int ATTR_LOWER_U6 = 0x21;
    public static final int ATTR_LOWER_V = 0x0;
    public static final int ATTR_LOWER_V0 = 0xd;
    public static final int ATTR_LOWER_V3 = 0x0;
    public static final int ATTR_LOWER_V4 = 0x7;
    public static final int ATTR_LOWER_V5 = 0x19;
    public static final int ATTR_LOWER_V6 = 0x22;
    public static final int ATTR_LOWER_W = 0x1;
    public static final int ATTR_LOWER_W0 = 0xe;
    public static final int ATTR_LOWER_W3 = 0x1;
    public static final int ATTR_LOWER_W4 = 0x8;
    public static final int ATTR_LOWER_W6 = 0x23;
    public static final int ATTR_LOWER_X0 = 0xf;
    public static final int ATTR_LOWER_X2 = 0x0;
    public static final int ATTR_LOWER_X4 = 0x9;
    public static final int ATTR_LOWER_X5 = 0x0;
    public static final int ATTR_LOWER_X6 = 0x24;
    public static final int ATTR_LOWER_Y0 = 0x10;
    public static final int ATTR_LOWER_Y3 = 0x0;
    public static final int ATTR_LOWER_Y5 = 0x1;
    public static final int ATTR_LOWER_Y6 = 0x25;
    public static final int ATTR_LOWER_Z0 = 0x11;
    public static final int ATTR_LOWER_Z2 = 0x0;
    public static final int ATTR_LOWER_Z3 = 0x1;
    public static final int ATTR_LOWER_Z5 = 0x2;
    public static final int ATTR_LOWER_Z6 = 0x26;

    /**
     * This array has 29 entries, at positions 0 to 0x1c. Its strictly ascending order, kept in
     * every array here, lets java.util.Arrays.binarySearch locate an id; every value is below
     * 0x80000000, so the signed comparison agrees with the hex order. Inserting a value shifts
     * every later position by one, and any index a caller pairs with this array would have to move
     * with it. The same id can sit at different positions in different arrays: 0x7f040183 is slot
     * 12 here but slot 1 in STYLEABLE_L.
     */
    public static final int[] STYLEABLE_LOWER_A = new int[] {
        0x7f040047,
        0x7f04004e,
        0x7f04004f,
        0x7f040106,
        0x7f040107,
        0x7f040108,
        0x7f040109,
        0x7f04010a,
        0x7f04010b,
        0x7f040131,
        0x7f040159,
        0x7f04015a,
        0x7f040183,
        0x7f0401ea,
        0x7f0401f1,
        0x7f0401f7,
        0x7f0401f8,
        0x7f0401fb,
        0x7f04020f,
        0x7f040223,
        0x7f0402ab,
        0x7f040307,
        0x7f040348,
        0x7f040359,
        0x7f04035a,
        0x7f0403c3,
        0x7f0403c7,
        0x7f040438,
        0x7f040444
    };
    /**
     * This array has one entry, so only position 0 is valid and index 1 already throws
     * ArrayIndexOutOfBoundsException. Its single value also opens STYLEABLE_LOWER_Y1 and
     * STYLEABLE_LOWER_R2.
     */
    public static final int[] STYLEABLE_LOWER_B = new int[] {
        0x10100b3
    };
    public static final int[] STYLEABLE_LOWER_C = new int[] {
        0x101013f
    };
    /**
     * This array is empty but not null: its length is 0, a loop over it runs zero times, and
     * reading any index throws ArrayIndexOutOfBoundsException, including index 0.
     */
    public static final int[] STYLEABLE_LOWER_D = new int[0];
    /**
     * Five of these six ids also appear in STYLEABLE_LOWER_A, and only 0x7f0400de is not shared;
     * positions still differ, since 0x7f040444 is slot 5 here but slot 28 there.
     */
    public static final int[] STYLEABLE_LOWER_E = new int[] {
        0x7f040047,
        0x7f04004e,
        0x7f0400de,
        0x7f0401ea,
        0x7f0403c7,
        0x7f040444
    };
    public static final int[] STYLEABLE_LOWER_F = new int[] {
        0x7f04019d,
        0x7f040215
    };
    /**
     * Where an array mixes values below 0x7f000000 with larger ones, ascending order puts the
     * smaller ones first, so here slot 0 holds 0x10100f2 and slots 1 to 7 hold the larger ids.
     */
    public static final int[] STYLEABLE_LOWER_G = new int[] {
        0x10100f2,
        0x7f040083,
        0x7f040084,
        0x7f04029f,
        0x7f0402a0,
        0x7f040302,
        0x7f040397,
        0x7f040399
    };
    /**
     * Same six values in the same order as STYLEABLE_M4, but each array is built by its own new
     * expression, so the two are distinct objects: == between them is false while Arrays.equals is
     * true.
     */
    public static final int[] STYLEABLE_LOWER_H = new int[] {
        0x101011c,
        0x1010194,
        0x1010195,
        0x1010196,
        0x101030c,
        0x101030d
    };
    /**
     * 0x1010199 is slot 1 here, slot 0 of STYLEABLE_LOWER_J and the only entry of STYLEABLE_N4,
     * which is another case of one id sitting at different positions.
     */
    public static final int[] STYLEABLE_LOWER_I = new int[] {
        0x10100d0,
        0x1010199
    };
    public static final int[] STYLEABLE_LOWER_J = new int[] {
        0x1010199,
        0x1010449,
        0x101044a,
        0x101044b
    };
    /**
     * Eight entries: three values below 0x7f000000 in slots 0 to 2, then five larger ones, so the
     * last valid index is 7.
     */
    public static final int[] STYLEABLE_LOWER_K = new int[] {
        0x10100d4,
        0x101048f,
        0x1010540,
        0x7f040183,
        0x7f04019e,
        0x7f040295,
        0x7f040296,
        0x7f0403bd
    };
    public static final int[] STYLEABLE_LOWER_T = new int[] {
        0x7f0403b7,
        0x7f0403b8,
        0x7f0403ba,
        0x7f0403bb
    };
    public static final int[] STYLEABLE_LOWER_U = new int[] {
        0x7f040292,
        0x7f040293
    };
    public static final int[] STYLEABLE_LOWER_X = new int[] {
        0x1010119,
        0x7f0403ad,
        0x7f040436,
        0x7f040437
    };
    public static final int[] STYLEABLE_LOWER_Y = new int[] {
        0x1010142,
        0x7f040432,
        0x7f040433,
        0x7f040434
    };
    public static final int[] STYLEABLE_LOWER_Z = new int[] {
        0x1010034,
        0x101016d,
        0x101016e,
        0x101016f,
        0x1010170,
        0x1010392,
        0x1010393
    };
    /**
     * 21 entries at positions 0 to 0x14, so 0x14 (20) is the largest index this array accepts and
     * it reads 0x7f04041a.
     */
    public static final int[] STYLEABLE_A = new int[] {
        0x1010034,
        0x7f040041,
        0x7f040042,
        0x7f040043,
        0x7f040044,
        0x7f040045,
        0x7f040163,
        0x7f040164,
        0x7f040165,
        0x7f040166,
        0x7f040168,
        0x7f040169,
        0x7f04016a,
        0x7f04016b,
        0x7f0401be,
        0x7f0401d4,
        0x7f0401dd,
        0x7f040247,
        0x7f040298,
        0x7f0403f8,
        0x7f04041a
    };
    /**
     * The longest array in the class, with 127 entries at positions 0 to 0x7e. The largest
     * position constant, 0x40, reaches only about half of it, so the slots above 64 can be read
     * only by literal index. Slots 0 and 1 hold the two values below 0x7f000000.
     */
    public static final int[] STYLEABLE_B = new int[] {
        0x1010057,
        0x10100ae,
        0x7f040003,
        0x7f040004,
        0x7f040005,
        0x7f040006,
        0x7f040007,
        0x7f040008,
        0x7f040009,
        0x7f04000a,
        0x7f04000b,
        0x7f04000c,
        0x7f04000d,
        0x7f04000e,
        0x7f04000f,
        0x7f040011,
        0x7f040012,
        0x7f040013,
        0x7f040014,
        0x7f040015,
        0x7f040016,
        0x7f040017,
        0x7f040018,
        0x7f040019,
        0x7f04001a,
        0x7f04001b,
        0x7f04001c,
        0x7f04001d,
        0x7f04001e,
        0x7f04001f,
        0x7f040020,
        0x7f040021,
        0x7f040022,
        0x7f040023,
        0x7f040027,
        0x7f040029,
        0x7f04002a,
        0x7f04002b,
        0x7f04002c,
        0x7f040040,
        0x7f04006b,
        0x7f04007c,
        0x7f04007d,
        0x7f04007e,
        0x7f04007f,
        0x7f040080,
        0x7f040086,
        0x7f040087,
        0x7f0400a6,
        0x7f0400af,
        0x7f0400e6,
        0x7f0400e7,
        0x7f0400e8,
        0x7f0400e9,
        0x7f0400ea,
        0x7f0400eb,
        0x7f0400ec,
        0x7f0400f3,
        0x7f0400f4,
        0x7f0400fb,
        0x7f040115,
        0x7f040150,
        0x7f040155,
        0x7f040156,
        0x7f04015b,
        0x7f04015d,
        0x7f04016e,
        0x7f04016f,
        0x7f040172,
        0x7f040173,
        0x7f040175,
        0x7f0401f7,
        0x7f040209,
        0x7f04029b,
        0x7f04029c,
        0x7f04029d,
        0x7f04029e,
        0x7f0402a1,
        0x7f0402a2,
        0x7f0402a3,
        0x7f0402a4,
        0x7f0402a5,
        0x7f0402a6,
        0x7f0402a7,
        0x7f0402a8,
        0x7f0402a9,
        0x7f040329,
        0x7f04032a,
        0x7f04032b,
        0x7f040347,
        0x7f040349,
        0x7f040361,
        0x7f040363,
        0x7f040364,
        0x7f040365,
        0x7f04037d,
        0x7f040380,
        0x7f040382,
        0x7f040383,
        0x7f0403a4,
        0x7f0403a5,
        0x7f0403d3,
        0x7f040403,
        0x7f040405,
        0x7f040406,
        0x7f040407,
        0x7f040409,
        0x7f04040a,
        0x7f04040b,
        0x7f04040c,
        0x7f040414,
        0x7f040415,
        0x7f040446,
        0x7f040447,
        0x7f040448,
        0x7f040449,
        0x7f040474,
        0x7f040483,
        0x7f040484,
        0x7f040485,
        0x7f040486,
        0x7f040487,
        0x7f040488,
        0x7f040489,
        0x7f04048a,
        0x7f04048b,
        0x7f04048c
    };
    /**
     * Seven entries, all at or above 0x7f000000, so the valid indices are 0 to 6.
     */
    public static final int[] STYLEABLE_C = new int[] {
        0x7f040048,
        0x7f040052,
        0x7f040054,
        0x7f0401f9,
        0x7f0402ce,
        0x7f04030f,
        0x7f040473
    };
    /**
     * Nine entries, indices 0 to 8; only slot 0 holds a value below 0x7f000000.
     */
    public static final int[] STYLEABLE_K = new int[] {
        0x1010139,
        0x7f0401ef,
        0x7f040210,
        0x7f0402db,
        0x7f04038f,
        0x7f040391,
        0x7f040450,
        0x7f040453,
        0x7f040455
    };
    /**
     * 11 entries. Its last three values, 0x7f040322, 0x7f040324 and 0x7f040325, sit at slots 8 to
     * 10 here, at 12 to 14 in STYLEABLE_N and at 0 to 2 in STYLEABLE_LOWER_J2.
     */
    public static final int[] STYLEABLE_L = new int[] {
        0x7f040050,
        0x7f040183,
        0x7f0401aa,
        0x7f0401ab,
        0x7f0401ac,
        0x7f0401ad,
        0x7f0401ae,
        0x7f0401f2,
        0x7f040322,
        0x7f040324,
        0x7f040325
    };
    /**
     * A single-entry array; index 0 is the only valid position.
     */
    public static final int[] STYLEABLE_M = new int[] {
        0x7f04021e
    };
    /**
     * 18 entries at positions 0 to 0x11; 0x7f040387 is slot 16 and 0x7f04038a slot 17.
     */
    public static final int[] STYLEABLE_N = new int[] {
        0x101011f,
        0x1010440,
        0x7f040050,
        0x7f04005b,
        0x7f04005c,
        0x7f04005d,
        0x7f04005e,
        0x7f04005f,
        0x7f040061,
        0x7f040062,
        0x7f040063,
        0x7f0401e4,
        0x7f040322,
        0x7f040324,
        0x7f040325,
        0x7f040328,
        0x7f040387,
        0x7f04038a
    };
    public static final int[] STYLEABLE_LOWER_F0 = new int[] {
        0x7f040030
    };
    /**
     * 13 entries; the two values below 0x7f000000 occupy slots 0 and 1 ahead of eleven larger
     * ones.
     */
    public static final int[] STYLEABLE_LOWER_G0 = new int[] {
        0x101013f,
        0x1010140,
        0x7f040092,
        0x7f040093,
        0x7f040094,
        0x7f040096,
        0x7f040097,
        0x7f040098,
        0x7f04010c,
        0x7f04010d,
        0x7f04010f,
        0x7f040110,
        0x7f040112
    };
    /**
     * 42 entries at positions 0 to 0x29 (41). Of the ATTR_*6 values only A6, B6 and C6 (0x27 to
     * 0x29) fall inside it, and 0x29 reads the last entry, 0x7f04041f.
     */
    public static final int[] STYLEABLE_LOWER_H0 = new int[] {
        0x1010034,
        0x1010095,
        0x1010098,
        0x10100ab,
        0x101011f,
        0x101014f,
        0x10101e5,
        0x7f0400a9,
        0x7f0400aa,
        0x7f0400ad,
        0x7f0400ae,
        0x7f0400b0,
        0x7f0400b1,
        0x7f0400b2,
        0x7f0400b4,
        0x7f0400b5,
        0x7f0400b6,
        0x7f0400b7,
        0x7f0400b8,
        0x7f0400b9,
        0x7f0400ba,
        0x7f0400bf,
        0x7f0400c0,
        0x7f0400c1,
        0x7f0400c3,
        0x7f0400d7,
        0x7f0400d8,
        0x7f0400d9,
        0x7f0400da,
        0x7f0400db,
        0x7f0400dc,
        0x7f0400dd,
        0x7f040191,
        0x7f0401f0,
        0x7f0401fc,
        0x7f040201,
        0x7f040370,
        0x7f040387,
        0x7f04038a,
        0x7f040393,
        0x7f040416,
        0x7f04041f
    };
    /**
     * Seven entries, indices 0 to 6; 0x7f040384 and 0x7f04039c recur at slots 1 and 2 of
     * STYLEABLE_S2.
     */
    public static final int[] STYLEABLE_X0 = new int[] {
        0x7f0400a8,
        0x7f0400bb,
        0x7f0400bc,
        0x7f0400bd,
        0x7f040384,
        0x7f04039a,
        0x7f04039c
    };
    public static final int[] STYLEABLE_LOWER_F1 = new int[] {
        0x7f040211,
        0x7f040213,
        0x7f040214
    };
    public static final int[] STYLEABLE_LOWER_G1 = new int[] {
        0x7f0400d3,
        0x7f0400d6
    };
    public static final int[] STYLEABLE_LOWER_J1 = new int[] {
        0x7f0400d4,
        0x7f0402c6,
        0x7f040385
    };
    /**
     * 20 entries at positions 0 to 0x13; all values are at or above 0x7f000000.
     */
    public static final int[] STYLEABLE_LOWER_N1 = new int[] {
        0x7f0400e2,
        0x7f0400e3,
        0x7f040113,
        0x7f0401a0,
        0x7f0401a1,
        0x7f0401a2,
        0x7f0401a3,
        0x7f0401a4,
        0x7f0401a5,
        0x7f0401a6,
        0x7f0401a9,
        0x7f0401df,
        0x7f0402d1,
        0x7f040378,
        0x7f04037a,
        0x7f0403be,
        0x7f040438,
        0x7f04043a,
        0x7f04043b,
        0x7f040445
    };
    public static final int[] STYLEABLE_LOWER_O1 = new int[] {
        0x7f040254,
        0x7f040255
    };
    public static final int[] STYLEABLE_LOWER_R1 = new int[] {
        0x10101a5,
        0x101031f,
        0x7f040031
    };
    public static final int[] STYLEABLE_LOWER_S1 = new int[] {
        0x1010107,
        0x7f040081,
        0x7f040088,
        0x7f040089
    };
    /**
     * 123 entries. Slots 0 to 26 hold the values below 0x7f000000, and the run from 0x7f040256 to
     * 0x7f040283 has no gaps, starting at slot 54, so inside it position = 54 + (id - 0x7f040256);
     * for example 0x7f040269 lands at 54 + 19 = 73.
     */
    public static final int[] STYLEABLE_LOWER_T1 = new int[] {
        0x10100c4,
        0x10100d0,
        0x10100dc,
        0x10100f4,
        0x10100f5,
        0x10100f7,
        0x10100f8,
        0x10100f9,
        0x10100fa,
        0x101011f,
        0x1010120,
        0x101013f,
        0x1010140,
        0x101031f,
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103b5,
        0x10103b6,
        0x10103fa,
        0x1010440,
        0x7f040035,
        0x7f040036,
        0x7f040056,
        0x7f040057,
        0x7f040058,
        0x7f0400a4,
        0x7f040101,
        0x7f040102,
        0x7f040162,
        0x7f0401c0,
        0x7f0401c1,
        0x7f0401c2,
        0x7f0401c3,
        0x7f0401c4,
        0x7f0401c5,
        0x7f0401c6,
        0x7f0401c7,
        0x7f0401c8,
        0x7f0401c9,
        0x7f0401ca,
        0x7f0401cb,
        0x7f0401cc,
        0x7f0401ce,
        0x7f0401cf,
        0x7f0401d0,
        0x7f0401d1,
        0x7f0401d2,
        0x7f040256,
        0x7f040257,
        0x7f040258,
        0x7f040259,
        0x7f04025a,
        0x7f04025b,
        0x7f04025c,
        0x7f04025d,
        0x7f04025e,
        0x7f04025f,
        0x7f040260,
        0x7f040261,
        0x7f040262,
        0x7f040263,
        0x7f040264,
        0x7f040265,
        0x7f040266,
        0x7f040267,
        0x7f040268,
        0x7f040269,
        0x7f04026a,
        0x7f04026b,
        0x7f04026c,
        0x7f04026d,
        0x7f04026e,
        0x7f04026f,
        0x7f040270,
        0x7f040271,
        0x7f040272,
        0x7f040273,
        0x7f040274,
        0x7f040275,
        0x7f040276,
        0x7f040277,
        0x7f040278,
        0x7f040279,
        0x7f04027a,
        0x7f04027b,
        0x7f04027c,
        0x7f04027d,
        0x7f04027e,
        0x7f04027f,
        0x7f040280,
        0x7f040281,
        0x7f040282,
        0x7f040283,
        0x7f040285,
        0x7f040286,
        0x7f040287,
        0x7f040288,
        0x7f040289,
        0x7f04028a,
        0x7f04028b,
        0x7f04028c,
        0x7f04028d,
        0x7f040290,
        0x7f040294,
        0x7f0402fc,
        0x7f0402fd,
        0x7f040331,
        0x7f04033c,
        0x7f040341,
        0x7f04035b,
        0x7f04035c,
        0x7f04035d,
        0x7f040458,
        0x7f04045a,
        0x7f04045c,
        0x7f040479
    };
    /**
     * 114 entries. Its values below 0x7f000000 fill slots 0 to 24, after which the larger ids
     * follow in ascending order.
     */
    public static final int[] STYLEABLE_LOWER_U1 = new int[] {
        0x10100c4,
        0x10100d5,
        0x10100d6,
        0x10100d7,
        0x10100d8,
        0x10100d9,
        0x10100dc,
        0x10100f4,
        0x10100f5,
        0x10100f6,
        0x10100f7,
        0x10100f8,
        0x10100f9,
        0x10100fa,
        0x101011f,
        0x1010120,
        0x101013f,
        0x1010140,
        0x10103b3,
        0x10103b4,
        0x10103b5,
        0x10103b6,
        0x1010440,
        0x101053b,
        0x101053c,
        0x7f040056,
        0x7f040057,
        0x7f040058,
        0x7f0400a4,
        0x7f0400c7,
        0x7f0400c8,
        0x7f0400c9,
        0x7f0400ca,
        0x7f0400cb,
        0x7f0400fe,
        0x7f040101,
        0x7f040102,
        0x7f0401c0,
        0x7f0401c1,
        0x7f0401c2,
        0x7f0401c3,
        0x7f0401c4,
        0x7f0401c5,
        0x7f0401c6,
        0x7f0401c7,
        0x7f0401c8,
        0x7f0401c9,
        0x7f0401ca,
        0x7f0401cb,
        0x7f0401cc,
        0x7f0401ce,
        0x7f0401cf,
        0x7f0401d0,
        0x7f0401d1,
        0x7f0401d2,
        0x7f04024e,
        0x7f040256,
        0x7f040257,
        0x7f040258,
        0x7f040259,
        0x7f04025a,
        0x7f04025b,
        0x7f04025c,
        0x7f04025d,
        0x7f04025e,
        0x7f04025f,
        0x7f040260,
        0x7f040261,
        0x7f040262,
        0x7f040263,
        0x7f040264,
        0x7f040265,
        0x7f040266,
        0x7f040267,
        0x7f040268,
        0x7f040269,
        0x7f04026a,
        0x7f04026b,
        0x7f04026c,
        0x7f04026d,
        0x7f04026e,
        0x7f04026f,
        0x7f040270,
        0x7f040271,
        0x7f040272,
        0x7f040273,
        0x7f040274,
        0x7f040275,
        0x7f040276,
        0x7f040277,
        0x7f040278,
        0x7f040279,
        0x7f04027a,
        0x7f04027b,
        0x7f04027c,
        0x7f04027d,
        0x7f04027e,
        0x7f04027f,
        0x7f040280,
        0x7f040281,
        0x7f040282,
        0x7f040283,
        0x7f040285,
        0x7f040286,
        0x7f040287,
        0x7f040288,
        0x7f040289,
        0x7f04028a,
        0x7f04028b,
        0x7f04028c,
        0x7f04028d,
        0x7f040290,
        0x7f040291,
        0x7f040294
    };
    public static final int[] STYLEABLE_LOWER_V1 = new int[] {
        0x7f040104,
        0x7f040340
    };
    /**
     * 121 entries. Compared with STYLEABLE_LOWER_T1 it adds 0x10101b5 and 0x10101b6 early and has
     * no 0x7f040268, so shared ids sit at shifted slots: 0x7f040256 is slot 58 here against 54
     * there, and 0x7f040269 is 76 here against 73 there.
     */
    public static final int[] STYLEABLE_LOWER_W1 = new int[] {
        0x10100c4,
        0x10100d0,
        0x10100dc,
        0x10100f4,
        0x10100f5,
        0x10100f7,
        0x10100f8,
        0x10100f9,
        0x10100fa,
        0x101011f,
        0x1010120,
        0x101013f,
        0x1010140,
        0x10101b5,
        0x10101b6,
        0x101031f,
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103b5,
        0x10103b6,
        0x10103fa,
        0x1010440,
        0x7f040035,
        0x7f040036,
        0x7f040056,
        0x7f040057,
        0x7f040058,
        0x7f0400a4,
        0x7f0400fd,
        0x7f040101,
        0x7f040102,
        0x7f04014e,
        0x7f040162,
        0x7f0401c0,
        0x7f0401c1,
        0x7f0401c2,
        0x7f0401c3,
        0x7f0401c4,
        0x7f0401c5,
        0x7f0401c6,
        0x7f0401c7,
        0x7f0401c8,
        0x7f0401c9,
        0x7f0401ca,
        0x7f0401cb,
        0x7f0401cc,
        0x7f0401ce,
        0x7f0401cf,
        0x7f0401d0,
        0x7f0401d1,
        0x7f0401d2,
        0x7f040256,
        0x7f040257,
        0x7f040258,
        0x7f040259,
        0x7f04025a,
        0x7f04025b,
        0x7f04025c,
        0x7f04025d,
        0x7f04025e,
        0x7f04025f,
        0x7f040260,
        0x7f040261,
        0x7f040262,
        0x7f040263,
        0x7f040264,
        0x7f040265,
        0x7f040266,
        0x7f040267,
        0x7f040269,
        0x7f04026a,
        0x7f04026b,
        0x7f04026c,
        0x7f04026d,
        0x7f04026e,
        0x7f04026f,
        0x7f040270,
        0x7f040271,
        0x7f040272,
        0x7f040273,
        0x7f040274,
        0x7f040275,
        0x7f040276,
        0x7f040277,
        0x7f040278,
        0x7f040279,
        0x7f04027a,
        0x7f04027b,
        0x7f04027c,
        0x7f04027d,
        0x7f04027e,
        0x7f040280,
        0x7f040281,
        0x7f040282,
        0x7f040283,
        0x7f040285,
        0x7f040286,
        0x7f040287,
        0x7f040288,
        0x7f040289,
        0x7f04028a,
        0x7f04028b,
        0x7f04028c,
        0x7f04028d,
        0x7f040290,
        0x7f040294,
        0x7f0402fc,
        0x7f0402fd,
        0x7f040331,
        0x7f04033c,
        0x7f040341,
        0x7f04035d,
        0x7f04045a,
        0x7f04045c
    };
    public static final int[] STYLEABLE_LOWER_X1 = new int[] {
        0x7f040236,
        0x7f0403bc
    };
    /**
     * Seven entries; slot 0 holds 0x10100b3, the same value as the only entry of
     * STYLEABLE_LOWER_B.
     */
    public static final int[] STYLEABLE_LOWER_Y1 = new int[] {
        0x10100b3,
        0x7f040251,
        0x7f040252,
        0x7f040253,
        0x7f040284,
        0x7f04028e,
        0x7f04028f
    };
    /**
     * 11 entries, indices 0 to 10; 0x7f04012b to 0x7f040130 fill slots 1 to 6 with no gaps.
     */
    public static final int[] STYLEABLE_LOWER_Z1 = new int[] {
        0x7f04003e,
        0x7f04012b,
        0x7f04012c,
        0x7f04012d,
        0x7f04012e,
        0x7f04012f,
        0x7f040130,
        0x7f040132,
        0x7f040133,
        0x7f040134,
        0x7f0402d7
    };
    public static final int[] STYLEABLE_A1 = new int[] {
        0x7f04003c,
        0x7f04003d,
        0x7f040055,
        0x7f0400e5,
        0x7f040167,
        0x7f0401e3,
        0x7f0403a3,
        0x7f040426
    };
    public static final int[] STYLEABLE_B1 = new int[] {
        0x7f0400e1,
        0x7f040183,
        0x7f0401a7,
        0x7f0401f0,
        0x7f040393,
        0x7f040398
    };
    /**
     * Two entries; slot 0 holds the same id as the single entry of STYLEABLE_V1.
     */
    public static final int[] STYLEABLE_C1 = new int[] {
        0x7f040059,
        0x7f04005a
    };
    /**
     * 17 entries at positions 0 to 0x10, so ATTR_U1 (0x10) would read the last one, 0x7f04046d.
     */
    public static final int[] STYLEABLE_F1 = new int[] {
        0x101000e,
        0x7f040050,
        0x7f040051,
        0x7f04006a,
        0x7f040183,
        0x7f040191,
        0x7f0401af,
        0x7f0401b0,
        0x7f0401f0,
        0x7f0401fa,
        0x7f0402d0,
        0x7f040358,
        0x7f040370,
        0x7f040387,
        0x7f04038a,
        0x7f040393,
        0x7f04046d
    };
    public static final int[] STYLEABLE_V1 = new int[] {
        0x7f040059
    };
    public static final int[] STYLEABLE_X1 = new int[] {
        0x7f04022c,
        0x7f040299
    };
    /**
     * Seven consecutive ids with no gaps, so the element at position i is 0x7f0401d5 + i; for
     * example i = 6 gives 0x7f0401db, the last one.
     */
    public static final int[] STYLEABLE_LOWER_A2 = new int[] {
        0x7f0401d5,
        0x7f0401d6,
        0x7f0401d7,
        0x7f0401d8,
        0x7f0401d9,
        0x7f0401da,
        0x7f0401db
    };
    /**
     * Ten entries; five values below 0x7f000000 fill slots 0 to 4 and five larger ones fill 5 to
     * 9.
     */
    public static final int[] STYLEABLE_LOWER_B2 = new int[] {
        0x1010532,
        0x1010533,
        0x101053f,
        0x101056f,
        0x1010570,
        0x7f0401d3,
        0x7f0401dc,
        0x7f0401dd,
        0x7f0401de,
        0x7f040461
    };
    public static final int[] STYLEABLE_LOWER_C2 = new int[] {
        0x1010109,
        0x1010200,
        0x7f0401e0
    };
    /**
     * All twelve values are below 0x7f000000, so there is no split between small and large ids
     * here.
     */
    public static final int[] STYLEABLE_LOWER_G2 = new int[] {
        0x101019d,
        0x101019e,
        0x10101a1,
        0x10101a2,
        0x10101a3,
        0x10101a4,
        0x1010201,
        0x101020b,
        0x1010510,
        0x1010511,
        0x1010512,
        0x1010513
    };
    public static final int[] STYLEABLE_LOWER_H2 = new int[] {
        0x10101a5,
        0x1010514
    };
    /**
     * 14 entries at positions 0 to 0xd; the four ids 0x7f04020a to 0x7f04020d sit at slots 5 to 8.
     */
    public static final int[] STYLEABLE_LOWER_I2 = new int[] {
        0x7f040033,
        0x7f040064,
        0x7f04007b,
        0x7f040114,
        0x7f040128,
        0x7f04020a,
        0x7f04020b,
        0x7f04020c,
        0x7f04020d,
        0x7f04031b,
        0x7f040372,
        0x7f040373,
        0x7f040375,
        0x7f04047b
    };
    public static final int[] STYLEABLE_LOWER_J2 = new int[] {
        0x7f040322,
        0x7f040324,
        0x7f040325,
        0x7f040328
    };
    /**
     * 19 entries; its first twelve values are the twelve values below 0x7f000000, in slots 0 to
     * 11.
     */
    public static final int[] STYLEABLE_LOWER_K2 = new int[] {
        0x101031f,
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103fa,
        0x1010440,
        0x7f04012a,
        0x7f0401e2,
        0x7f0402fc,
        0x7f0402fe,
        0x7f040458,
        0x7f04045a,
        0x7f04045c
    };
    /**
     * 21 entries whose first 16 match STYLEABLE_LOWER_N2 slot for slot; from slot 16 on, this
     * array has 0x7f04047d to 0x7f040481 while that one has 0x7f04047c to 0x7f040480, so
     * 0x7f04047d is slot 16 here and 17 there.
     */
    public static final int[] STYLEABLE_LOWER_L2 = new int[] {
        0x101031f,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103fa,
        0x1010440,
        0x7f04012a,
        0x7f0401e2,
        0x7f0402fc,
        0x7f0402fe,
        0x7f04045a,
        0x7f04045c,
        0x7f04047d,
        0x7f04047e,
        0x7f04047f,
        0x7f040480,
        0x7f040481
    };
    public static final int[] STYLEABLE_LOWER_M2 = new int[] {
        0x7f04012a,
        0x7f040162,
        0x7f0401e2,
        0x7f040234,
        0x7f0402fe,
        0x7f040331,
        0x7f040336,
        0x7f040337,
        0x7f040338,
        0x7f040339,
        0x7f04039d,
        0x7f04045a
    };
    /**
     * Same length, 21, as STYLEABLE_LOWER_L2 and identical through slot 15; the extra 0x7f04047c
     * at slot 16 pushes each later shared id one place further along.
     */
    public static final int[] STYLEABLE_LOWER_N2 = new int[] {
        0x101031f,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103fa,
        0x1010440,
        0x7f04012a,
        0x7f0401e2,
        0x7f0402fc,
        0x7f0402fe,
        0x7f04045a,
        0x7f04045c,
        0x7f04047c,
        0x7f04047d,
        0x7f04047e,
        0x7f04047f,
        0x7f040480
    };
    /**
     * 13 entries, all at or above 0x7f000000, indices 0 to 12.
     */
    public static final int[] STYLEABLE_LOWER_O2 = new int[] {
        0x7f0401e2,
        0x7f0402fe,
        0x7f0402ff,
        0x7f040300,
        0x7f040311,
        0x7f040313,
        0x7f040314,
        0x7f04045e,
        0x7f04045f,
        0x7f040460,
        0x7f040476,
        0x7f040477,
        0x7f040478
    };
    /**
     * 75 entries. Slots 15 to 48 hold 0x7f040256 through 0x7f040277 without gaps, and 0x7f040279
     * follows at slot 49; the entries then run up to 0x7f040289 at slot 64, which is what an index
     * of 0x40 reads, and the array ends with 0x7f0402de at slot 74.
     */
    public static final int[] STYLEABLE_LOWER_P2 = new int[] {
        0x10100c4,
        0x10100f4,
        0x10100f5,
        0x10100f7,
        0x10100f8,
        0x10100f9,
        0x10100fa,
        0x10103b5,
        0x10103b6,
        0x7f040056,
        0x7f040057,
        0x7f040058,
        0x7f0400a4,
        0x7f040101,
        0x7f040102,
        0x7f040256,
        0x7f040257,
        0x7f040258,
        0x7f040259,
        0x7f04025a,
        0x7f04025b,
        0x7f04025c,
        0x7f04025d,
        0x7f04025e,
        0x7f04025f,
        0x7f040260,
        0x7f040261,
        0x7f040262,
        0x7f040263,
        0x7f040264,
        0x7f040265,
        0x7f040266,
        0x7f040267,
        0x7f040268,
        0x7f040269,
        0x7f04026a,
        0x7f04026b,
        0x7f04026c,
        0x7f04026d,
        0x7f04026e,
        0x7f04026f,
        0x7f040270,
        0x7f040271,
        0x7f040272,
        0x7f040273,
        0x7f040274,
        0x7f040275,
        0x7f040276,
        0x7f040277,
        0x7f040279,
        0x7f04027a,
        0x7f04027b,
        0x7f04027c,
        0x7f04027d,
        0x7f04027e,
        0x7f04027f,
        0x7f040280,
        0x7f040281,
        0x7f040282,
        0x7f040283,
        0x7f040285,
        0x7f040286,
        0x7f040287,
        0x7f040288,
        0x7f040289,
        0x7f04028a,
        0x7f04028b,
        0x7f04028c,
        0x7f04028d,
        0x7f040290,
        0x7f040294,
        0x7f0402cf,
        0x7f0402d3,
        0x7f0402da,
        0x7f0402de
    };
    /**
     * Nine entries; slots 0 to 4 hold the values below 0x7f000000.
     */
    public static final int[] STYLEABLE_LOWER_Q2 = new int[] {
        0x10100af,
        0x10100c4,
        0x1010126,
        0x1010127,
        0x1010128,
        0x7f04015a,
        0x7f04015c,
        0x7f0402d4,
        0x7f040392
    };
    public static final int[] STYLEABLE_LOWER_R2 = new int[] {
        0x10100b3,
        0x10100f4,
        0x10100f5,
        0x1010181
    };
    public static final int[] STYLEABLE_LOWER_S2 = new int[] {
        0x7f04020e,
        0x7f040212
    };
    public static final int[] STYLEABLE_LOWER_T2 = new int[] {
        0x10102ac,
        0x10102ad
    };
    public static final int[] STYLEABLE_LOWER_U2 = new int[] {
        0x7f040049,
        0x7f04004a,
        0x7f04004b,
        0x7f04004c
    };
    /**
     * Five consecutive ids, so position i holds 0x7f0402af + i, from 0x7f0402af at slot 0 to
     * 0x7f0402b3 at slot 4.
     */
    public static final int[] STYLEABLE_LOWER_V2 = new int[] {
        0x7f0402af,
        0x7f0402b0,
        0x7f0402b1,
        0x7f0402b2,
        0x7f0402b3
    };
    public static final int[] STYLEABLE_LOWER_W2 = new int[] {
        0x1010220
    };
    /**
     * 21 entries at positions 0 to 0x14; six values below 0x7f000000 fill slots 0 to 5.
     */
    public static final int[] STYLEABLE_LOWER_Y2 = new int[] {
        0x10100d4,
        0x10101b7,
        0x10101b8,
        0x10101b9,
        0x10101ba,
        0x10101e5,
        0x7f040050,
        0x7f040051,
        0x7f04011c,
        0x7f040183,
        0x7f0401fb,
        0x7f0401fd,
        0x7f0401fe,
        0x7f0401ff,
        0x7f040202,
        0x7f040203,
        0x7f040370,
        0x7f040387,
        0x7f04038a,
        0x7f0403bf,
        0x7f0403c0
    };
    public static final int[] STYLEABLE_S2 = new int[] {
        0x7f0400a7,
        0x7f040384,
        0x7f04039c
    };
    /**
     * Ten entries; 0x7f040142 to 0x7f040145 fill slots 1 to 4 with no gaps.
     */
    public static final int[] STYLEABLE_W2 = new int[] {
        0x101020d,
        0x7f040142,
        0x7f040143,
        0x7f040144,
        0x7f040145,
        0x7f04030d,
        0x7f040362,
        0x7f04048d,
        0x7f04048e,
        0x7f04048f
    };
    /**
     * Ten entries; the four values below 0x7f000000 at slots 0 to 3 are consecutive, as are
     * 0x7f040225 and 0x7f040226 at slots 5 and 6.
     */
    public static final int[] STYLEABLE_LOWER_F3 = new int[] {
        0x10101b7,
        0x10101b8,
        0x10101b9,
        0x10101ba,
        0x7f04021c,
        0x7f040225,
        0x7f040226,
        0x7f04022d,
        0x7f04022e,
        0x7f040232
    };
    /**
     * 12 entries at indices 0 to 11; 0x7f0400ab to 0x7f0400ad fill slots 3 to 5 with no gaps.
     */
    public static final int[] STYLEABLE_LOWER_Q3 = new int[] {
        0x10101e5,
        0x7f040095,
        0x7f0400a9,
        0x7f0400ab,
        0x7f0400ac,
        0x7f0400ad,
        0x7f040370,
        0x7f040387,
        0x7f04038a,
        0x7f0403b9,
        0x7f0403bf,
        0x7f0403c0
    };
    /**
     * Same two values as STYLEABLE_LOWER_U3, but a separate array object, so a change made through
     * one array is not seen through the other.
     */
    public static final int[] STYLEABLE_LOWER_R3 = new int[] {
        0x7f040088,
        0x7f04046e
    };
    public static final int[] STYLEABLE_LOWER_U3 = new int[] {
        0x7f040088,
        0x7f04046e
    };
    /**
     * Both ids here also occur in STYLEABLE_N, STYLEABLE_LOWER_H0, STYLEABLE_F1,
     * STYLEABLE_LOWER_Y2, STYLEABLE_LOWER_Q3, STYLEABLE_Y3, STYLEABLE_LOWER_Y4 and STYLEABLE_M5,
     * each time at a different position; for example 0x7f040387 is slot 0 here but 16 in
     * STYLEABLE_N.
     */
    public static final int[] STYLEABLE_LOWER_X3 = new int[] {
        0x7f040387,
        0x7f04038a
    };
    /**
     * Differs from STYLEABLE_E3 only at slot 0, so slots 1 and 2 hold the same values in both
     * arrays.
     */
    public static final int[] STYLEABLE_A3 = new int[] {
        0x10104b6,
        0x101057f,
        0x7f040298
    };
    public static final int[] STYLEABLE_E3 = new int[] {
        0x1010034,
        0x101057f,
        0x7f040298
    };
    public static final int[] STYLEABLE_I3 = new int[] {
        0x7f0400d5,
        0x7f040235
    };
    public static final int[] STYLEABLE_J3 = new int[] {
        0x7f040306,
        0x7f0403c4,
        0x7f040439
    };
    public static final int[] STYLEABLE_N3 = new int[] {
        0x101000e,
        0x10100d0,
        0x1010194,
        0x10101de,
        0x10101df,
        0x10101e0
    };
    /**
     * 23 entries; 13 values below 0x7f000000 fill slots 0 to 12, then ten larger ones.
     */
    public static final int[] STYLEABLE_O3 = new int[] {
        0x1010002,
        0x101000e,
        0x10100d0,
        0x1010106,
        0x1010194,
        0x10101de,
        0x10101df,
        0x10101e1,
        0x10101e2,
        0x10101e3,
        0x10101e4,
        0x10101e5,
        0x101026f,
        0x7f040010,
        0x7f040024,
        0x7f040026,
        0x7f040032,
        0x7f040105,
        0x7f040202,
        0x7f040203,
        0x7f040310,
        0x7f040390,
        0x7f04044b
    };
    public static final int[] STYLEABLE_P3 = new int[] {
        0x10100ae,
        0x101012c,
        0x101012d,
        0x101012e,
        0x101012f,
        0x1010130,
        0x1010131,
        0x7f040357,
        0x7f0403c1
    };
    /**
     * Six consecutive ids, so position i holds 0x7f0402df + i, ending at 0x7f0402e4 in slot 5.
     */
    public static final int[] STYLEABLE_Q3 = new int[] {
        0x7f0402df,
        0x7f0402e0,
        0x7f0402e1,
        0x7f0402e2,
        0x7f0402e3,
        0x7f0402e4
    };
    public static final int[] STYLEABLE_R3 = new int[] {
        0x7f040035,
        0x7f040036,
        0x7f040162,
        0x7f0402fb,
        0x7f0402fd,
        0x7f040331,
        0x7f04035b,
        0x7f04035c,
        0x7f04035d,
        0x7f04045a
    };
    public static final int[] STYLEABLE_S3 = new int[] {
        0x7f040312,
        0x7f040315
    };
    public static final int[] STYLEABLE_T3 = new int[] {
        0x7f040039,
        0x7f040129,
        0x7f04024e,
        0x7f0402e5,
        0x7f0402fc,
        0x7f040394
    };
    public static final int[] STYLEABLE_U3 = new int[] {
        0x7f040146,
        0x7f04024f
    };
    public static final int[] STYLEABLE_V3 = new int[] {
        0x7f0403f4,
        0x7f0403f5,
        0x7f0403f6
    };
    public static final int[] STYLEABLE_W3 = new int[] {
        0x7f040050,
        0x7f040183,
        0x7f04021b,
        0x7f040220,
        0x7f040221,
        0x7f040224,
        0x7f040230,
        0x7f040231,
        0x7f040232,
        0x7f040239,
        0x7f0402d5
    };
    public static final int[] STYLEABLE_X3 = new int[] {
        0x7f0401e9,
        0x7f0402d6
    };
    /**
     * 23 entries at positions 0 to 0x16; 0x7f040225 to 0x7f04022b are consecutive in slots 12 to
     * 18.
     */
    public static final int[] STYLEABLE_Y3 = new int[] {
        0x10100d4,
        0x10100dd,
        0x101011f,
        0x7f040183,
        0x7f0401e9,
        0x7f04021b,
        0x7f04021d,
        0x7f04021f,
        0x7f040220,
        0x7f040221,
        0x7f040222,
        0x7f040225,
        0x7f040226,
        0x7f040227,
        0x7f040228,
        0x7f040229,
        0x7f04022a,
        0x7f04022b,
        0x7f04022f,
        0x7f040232,
        0x7f0402d5,
        0x7f040387,
        0x7f04038a
    };
    public static final int[] STYLEABLE_Z3 = new int[] {
        0x7f0400d2,
        0x7f0403f2
    };
    /**
     * 19 entries; 0x7f0403a7 to 0x7f0403ab sit at slots 11 to 15 with no gaps.
     */
    public static final int[] STYLEABLE_LOWER_A4 = new int[] {
        0x7f04003f,
        0x7f04015e,
        0x7f040160,
        0x7f040161,
        0x7f040297,
        0x7f0402cb,
        0x7f0402d2,
        0x7f040301,
        0x7f04030b,
        0x7f040317,
        0x7f040371,
        0x7f0403a7,
        0x7f0403a8,
        0x7f0403a9,
        0x7f0403aa,
        0x7f0403ab,
        0x7f04044c,
        0x7f04044d,
        0x7f04044e
    };
    public static final int[] STYLEABLE_LOWER_B4 = new int[] {
        0x1010176,
        0x10102c9,
        0x7f04031a
    };
    public static final int[] STYLEABLE_LOWER_C4 = new int[] {
        0x7f0403b6
    };
    public static final int[] STYLEABLE_LOWER_D4 = new int[] {
        0x10100dc,
        0x101031f,
        0x7f040278,
        0x7f0402fc,
        0x7f040479
    };
    public static final int[] STYLEABLE_LOWER_E4 = new int[] {
        0x7f0402c6
    };
    public static final int[] STYLEABLE_LOWER_G4 = new int[] {
        0x7f0402dc,
        0x7f040471
    };
    public static final int[] STYLEABLE_LOWER_H4 = new int[] {
        0x7f040321,
        0x7f040327
    };
    /**
     * 12 entries; 0x7f0401b8 to 0x7f0401bc are consecutive at slots 3 to 7.
     */
    public static final int[] STYLEABLE_LOWER_I4 = new int[] {
        0x10100c4,
        0x10100eb,
        0x10100f1,
        0x7f0401b8,
        0x7f0401b9,
        0x7f0401ba,
        0x7f0401bb,
        0x7f0401bc,
        0x7f040250,
        0x7f04036f,
        0x7f0403a2,
        0x7f0403ae
    };
    public static final int[] STYLEABLE_LOWER_J4 = new int[] {
        0x7f040217
    };
    public static final int[] STYLEABLE_LOWER_K4 = new int[] {
        0x7f040060
    };
    /**
     * 17 entries; the first four values, below 0x7f000000, fill slots 0 to 3.
     */
    public static final int[] STYLEABLE_LOWER_M4 = new int[] {
        0x10100da,
        0x101011f,
        0x1010220,
        0x1010264,
        0x7f0400d7,
        0x7f0400fc,
        0x7f040148,
        0x7f0401e5,
        0x7f040204,
        0x7f04024d,
        0x7f04035e,
        0x7f04035f,
        0x7f04037b,
        0x7f04037c,
        0x7f0403c2,
        0x7f0403cb,
        0x7f04047a
    };
    /**
     * Ten ids with one gap: 0x7f040117 to 0x7f04011b at slots 0 to 4, then 0x7f04011d to
     * 0x7f040121 at slots 5 to 9, since 0x7f04011c is not listed. So position i holds 0x7f040117 +
     * i for i below 5 and 0x7f040118 + i from 5 on; i = 5 gives 0x7f04011d.
     */
    public static final int[] STYLEABLE_LOWER_N4 = new int[] {
        0x7f040117,
        0x7f040118,
        0x7f040119,
        0x7f04011a,
        0x7f04011b,
        0x7f04011d,
        0x7f04011e,
        0x7f04011f,
        0x7f040120,
        0x7f040121
    };
    public static final int[] STYLEABLE_LOWER_Y4 = new int[] {
        0x7f04010c,
        0x7f04010d,
        0x7f04010e,
        0x7f04010f,
        0x7f040110,
        0x7f040111,
        0x7f040112,
        0x7f040387,
        0x7f04038a,
        0x7f0403bf,
        0x7f0403c0
    };
    /**
     * 22 entries at positions 0 to 0x15; five values below 0x7f000000 come first.
     */
    public static final int[] STYLEABLE_LOWER_Z4 = new int[] {
        0x101000e,
        0x1010024,
        0x1010146,
        0x10102de,
        0x10102df,
        0x7f0401e7,
        0x7f0401e8,
        0x7f040237,
        0x7f040238,
        0x7f040427,
        0x7f040428,
        0x7f040429,
        0x7f04042a,
        0x7f04042b,
        0x7f04042f,
        0x7f040430,
        0x7f040431,
        0x7f040435,
        0x7f040450,
        0x7f040451,
        0x7f040452,
        0x7f040454
    };
    public static final int[] STYLEABLE_A4 = new int[] {
        0x7f04039f,
        0x7f0403a0,
        0x7f0403a1
    };
    public static final int[] STYLEABLE_B4 = new int[] {
        0x101011f,
        0x7f040025,
        0x7f040037,
        0x7f04004d,
        0x7f040050,
        0x7f040051,
        0x7f040183,
        0x7f0402cc
    };
    public static final int[] STYLEABLE_K4 = new int[] {
        0x10100b2,
        0x1010176,
        0x101017b,
        0x1010262,
        0x7f040348
    };
    public static final int[] STYLEABLE_L4 = new int[] {
        0x10100d0,
        0x7f040103
    };
    /**
     * Same contents as STYLEABLE_LOWER_H, so an index valid there, 0 to 5, reads the same value
     * here.
     */
    public static final int[] STYLEABLE_M4 = new int[] {
        0x101011c,
        0x1010194,
        0x1010195,
        0x1010196,
        0x101030c,
        0x101030d
    };
    public static final int[] STYLEABLE_N4 = new int[] {
        0x1010199
    };
    public static final int[] STYLEABLE_O4 = new int[] {
        0x7f040149
    };
    /**
     * 14 entries; 0x7f04042c to 0x7f04042e fill slots 9 to 11.
     */
    public static final int[] STYLEABLE_P4 = new int[] {
        0x1010124,
        0x1010125,
        0x1010142,
        0x7f040396,
        0x7f0403a6,
        0x7f0403cf,
        0x7f0403d0,
        0x7f0403d4,
        0x7f04042c,
        0x7f04042d,
        0x7f04042e,
        0x7f04044f,
        0x7f040456,
        0x7f040457
    };
    public static final int[] STYLEABLE_Q4 = new int[] {
        0x7f04046e
    };
    public static final int[] STYLEABLE_R4 = new int[] {
        0x1010002,
        0x10100f2,
        0x101014f
    };
    /**
     * 26 entries: 0x7f0403d7 to 0x7f0403ed fill slots 0 to 22 with no gaps, then 0x7f0403ef to
     * 0x7f0403f1 fill 23 to 25, skipping 0x7f0403ee. So slot 22 holds 0x7f0403ed and slot 23 holds
     * 0x7f0403ef, and 25 is the last valid index.
     */
    public static final int[] STYLEABLE_V4 = new int[] {
        0x7f0403d7,
        0x7f0403d8,
        0x7f0403d9,
        0x7f0403da,
        0x7f0403db,
        0x7f0403dc,
        0x7f0403dd,
        0x7f0403de,
        0x7f0403df,
        0x7f0403e0,
        0x7f0403e1,
        0x7f0403e2,
        0x7f0403e3,
        0x7f0403e4,
        0x7f0403e5,
        0x7f0403e6,
        0x7f0403e7,
        0x7f0403e8,
        0x7f0403e9,
        0x7f0403ea,
        0x7f0403eb,
        0x7f0403ec,
        0x7f0403ed,
        0x7f0403ef,
        0x7f0403f0,
        0x7f0403f1
    };
    /**
     * 16 entries; the twelve values below 0x7f000000 fill slots 0 to 11, ahead of four larger
     * ones.
     */
    public static final int[] STYLEABLE_LOWER_W5 = new int[] {
        0x1010095,
        0x1010096,
        0x1010097,
        0x1010098,
        0x101009a,
        0x101009b,
        0x1010161,
        0x1010162,
        0x1010163,
        0x1010164,
        0x10103ac,
        0x1010585,
        0x7f0401d4,
        0x7f0401dd,
        0x7f0403f8,
        0x7f04041a
    };
    public static final int[] STYLEABLE_K5 = new int[] {
        0x7f040418
    };
    /**
     * 65 entries at positions 0 to 0x40, so the largest position constant in the class, 0x40,
     * reads exactly the last element, 0x7f0403ca, and any larger index throws. Its five values
     * below 0x7f000000 fill slots 0 to 4.
     */
    public static final int[] STYLEABLE_M5 = new int[] {
        0x101000e,
        0x101009a,
        0x101011f,
        0x101013f,
        0x1010150,
        0x7f040070,
        0x7f040071,
        0x7f040072,
        0x7f040073,
        0x7f040074,
        0x7f040075,
        0x7f040076,
        0x7f040077,
        0x7f040078,
        0x7f040079,
        0x7f04007a,
        0x7f040122,
        0x7f040123,
        0x7f040124,
        0x7f040125,
        0x7f040126,
        0x7f040127,
        0x7f040189,
        0x7f04018a,
        0x7f04018b,
        0x7f04018c,
        0x7f04018d,
        0x7f04018e,
        0x7f040195,
        0x7f040196,
        0x7f040197,
        0x7f040198,
        0x7f040199,
        0x7f04019a,
        0x7f04019b,
        0x7f04019f,
        0x7f0401eb,
        0x7f0401ec,
        0x7f0401ed,
        0x7f0401ee,
        0x7f0401f3,
        0x7f0401f4,
        0x7f0401f5,
        0x7f0401f6,
        0x7f04032c,
        0x7f04032d,
        0x7f04032e,
        0x7f04032f,
        0x7f040330,
        0x7f04033d,
        0x7f04033e,
        0x7f04033f,
        0x7f040354,
        0x7f040355,
        0x7f040356,
        0x7f040387,
        0x7f04038a,
        0x7f0403b1,
        0x7f0403b2,
        0x7f0403b3,
        0x7f0403b4,
        0x7f0403b5,
        0x7f0403c8,
        0x7f0403c9,
        0x7f0403ca
    };
    /**
     * Three entries; 0x1010034 at slot 0 also opens STYLEABLE_LOWER_Z, STYLEABLE_A,
     * STYLEABLE_LOWER_H0, STYLEABLE_E3 and STYLEABLE_LOWER_D7.
     */
    public static final int[] STYLEABLE_Y6 = new int[] {
        0x1010034,
        0x7f04018f,
        0x7f040190
    };
    /**
     * 30 entries at indices 0 to 29; 0x7f04043c to 0x7f040443 fill the last eight slots, 22 to 29,
     * with no gaps.
     */
    public static final int[] STYLEABLE_LOWER_C7 = new int[] {
        0x10100af,
        0x1010140,
        0x7f040082,
        0x7f0400df,
        0x7f0400e0,
        0x7f040106,
        0x7f040107,
        0x7f040108,
        0x7f040109,
        0x7f04010a,
        0x7f04010b,
        0x7f0402ab,
        0x7f0402ac,
        0x7f0402cd,
        0x7f0402d5,
        0x7f040304,
        0x7f040305,
        0x7f040348,
        0x7f0403c3,
        0x7f0403c5,
        0x7f0403c6,
        0x7f040438,
        0x7f04043c,
        0x7f04043d,
        0x7f04043e,
        0x7f04043f,
        0x7f040440,
        0x7f040441,
        0x7f040442,
        0x7f040443
    };
    /**
     * Seven entries, of which six are below 0x7f000000, so the single larger id, 0x7f040050, comes
     * last at slot 6.
     */
    public static final int[] STYLEABLE_LOWER_D7 = new int[] {
        0x1010034,
        0x10100d5,
        0x10100f6,
        0x101013f,
        0x1010140,
        0x101014f,
        0x7f040050
    };
    /**
     * 12 entries; eleven values below 0x7f000000 fill slots 0 to 10, and 0x7f040458 sits alone at
     * slot 11.
     */
    public static final int[] STYLEABLE_LOWER_E7 = new int[] {
        0x1010320,
        0x1010321,
        0x1010322,
        0x1010323,
        0x1010324,
        0x1010325,
        0x1010326,
        0x1010327,
        0x1010328,
        0x10103fa,
        0x1010440,
        0x7f040458
    };
    /**
     * 11 entries; 0x7f0400ff and 0x7f040100 at slots 2 and 3 are consecutive.
     */
    public static final int[] STYLEABLE_LOWER_F7 = new int[] {
        0x10100d0,
        0x7f040046,
        0x7f0400ff,
        0x7f040100,
        0x7f040171,
        0x7f04024f,
        0x7f0402f9,
        0x7f040331,
        0x7f0403af,
        0x7f040459,
        0x7f04045b
    };
    /**
     * Five entries; 0x7f04036b to 0x7f04036e fill slots 1 to 4 without gaps.
     */
    public static final int[] STYLEABLE_LOWER_G7 = new int[] {
        0x7f040103,
        0x7f04036b,
        0x7f04036c,
        0x7f04036d,
        0x7f04036e
    };
    public static final int[] STYLEABLE_LOWER_H7 = new int[] {
        0x1010000,
        0x10100da,
        0x7f040323,
        0x7f040326,
        0x7f040424
    };
    public static final int[] STYLEABLE_LOWER_I7 = new int[] {
        0x10100d4,
        0x7f040050,
        0x7f040051
    };
    public static final int[] STYLEABLE_LOWER_J7 = new int[] {
        0x10100c4
    };
    /**
     * The last array, with three entries, all below 0x7f000000; valid indices are 0 to 2.
     */
    public static final int[] STYLEABLE_LOWER_K7 = new int[] {
        0x10100d0,
        0x10100f2,
        0x10100f3
    };
}

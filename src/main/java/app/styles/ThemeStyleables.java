/*
 * Holds twenty-seven public constant int arrays of attribute ids, ATTR_IDS_1 through ATTR_IDS_27,
 * with no methods or other state. The ids ascend within every array but not from one array to the
 * next. Only the array references are final, so callers must treat the contents as read-only: a
 * write to an element is seen by every user of that array.
 */
package app.styles;

/**
 * Styleable attribute id arrays.
 */
public final class ThemeStyleables {
    /**
     * Holds a single id, so index 0 is its only valid position.
     */
    public static final int[] ATTR_IDS_1 = {
            2130968935
    };
    /**
     * Fifteen ids: seven lower values at indexes 0 to 6, then eight consecutive ids from
     * 2130968918 to 2130968925 at indexes 7 to 14. Inserting or reordering any entry shifts every
     * later index.
     */
    public static final int[] ATTR_IDS_2 = {
            16842927,
            16842970,
            16842981,
            16843072,
            16843121,
            16843296,
            16843692,
            2130968918,
            2130968919,
            2130968920,
            2130968921,
            2130968922,
            2130968923,
            2130968924,
            2130968925
    };
    public static final int[] ATTR_IDS_3 = {
            2130968578
    };
    public static final int[] ATTR_IDS_4 = {
            2130968653
    };
    public static final int[] ATTR_IDS_5 = {
            2130968932,
            2130968933,
            2130968934
    };
    /**
     * Seven consecutive ids starting at 2130968749, so the id at index i is 2130968749 + i.
     */
    public static final int[] ATTR_IDS_6 = {
            2130968749,
            2130968750,
            2130968751,
            2130968752,
            2130968753,
            2130968754,
            2130968755
    };
    public static final int[] ATTR_IDS_7 = {
            2130968798,
            2130968799,
            2130968800,
            2130968801
    };
    public static final int[] ATTR_IDS_8 = {
            2130968818
    };
    public static final int[] ATTR_IDS_9 = {
            2130968951,
            2130968952
    };
    /**
     * Six consecutive ids, 2130969002 to 2130969007, at indexes 0 to 5.
     */
    public static final int[] ATTR_IDS_10 = {
            2130969002,
            2130969003,
            2130969004,
            2130969005,
            2130969006,
            2130969007
    };
    public static final int[] ATTR_IDS_11 = {
            2130969037,
            2130969038
    };
    public static final int[] ATTR_IDS_12 = {
            2130969048,
            2130969049,
            2130969050,
            2130969051,
            2130969052
    };
    public static final int[] ATTR_IDS_13 = {
            2130969156,
            2130969157,
            2130969158
    };
    public static final int[] ATTR_IDS_14 = {
            2130969309,
            2130969310,
            2130969311,
            2130969312,
            2130969313,
            2130969314
    };
    public static final int[] ATTR_IDS_15 = {
            2130969460
    };
    public static final int[] ATTR_IDS_16 = {
            2130969504,
            2130969505,
            2130969506,
            2130969507,
            2130969508,
            2130969509,
            2130969510
    };
    public static final int[] ATTR_IDS_17 = {
            2130969520,
            2130969521,
            2130969522,
            2130969523,
            2130969524,
            2130969525,
            2130969526
    };
    public static final int[] ATTR_IDS_18 = {
            2130969651,
            2130969652,
            2130969653
    };
    /**
     * Placed after ATTR_IDS_18 although its ids are lower; the numbering in the names does not
     * follow the values.
     */
    public static final int[] ATTR_IDS_19 = {
            2130969553,
            2130969554,
            2130969555,
            2130969556,
            2130969557,
            2130969558,
            2130969559
    };
    public static final int[] ATTR_IDS_20 = {
            2130969732,
            2130969733
    };
    /**
     * Fifteen consecutive ids, 2130969852 at index 0 through 2130969866 at index 14.
     */
    public static final int[] ATTR_IDS_21 = {
            2130969852,
            2130969853,
            2130969854,
            2130969855,
            2130969856,
            2130969857,
            2130969858,
            2130969859,
            2130969860,
            2130969861,
            2130969862,
            2130969863,
            2130969864,
            2130969865,
            2130969866
    };
    public static final int[] ATTR_IDS_22 = {
            2130969900
    };
    /**
     * Shares its first id, 16842927, with index 0 of ATTR_IDS_2. The next eight ids, at indexes 1
     * to 8, run consecutively from 2130969040, and the last two sit at indexes 9 and 10.
     */
    public static final int[] ATTR_IDS_23 = {
            16842927,
            2130969040,
            2130969041,
            2130969042,
            2130969043,
            2130969044,
            2130969045,
            2130969046,
            2130969047,
            2130969189,
            2130969292
    };
    /**
     * Seven ids with wide gaps between them, so no index can be worked out from a value by a fixed
     * offset.
     */
    public static final int[] ATTR_IDS_24 = {
            2130968666,
            2130968691,
            2130968985,
            2130969087,
            2130969315,
            2130969686,
            2130969737
    };
    public static final int[] ATTR_IDS_25 = {
            2130968899,
            2130968900,
            2130968901
    };
    public static final int[] ATTR_IDS_26 = {
            2130968893,
            2130969548
    };
    /**
     * The largest array, with thirty-two ids. Because of gaps, position and value do not track
     * each other: index 1 holds 2130968632, but index 2 holds 2130968635.
     */
    public static final int[] ATTR_IDS_27 = {
            2130968631,
            2130968632,
            2130968635,
            2130968695,
            2130968698,
            2130968804,
            2130968805,
            2130968825,
            2130969091,
            2130969092,
            2130969093,
            2130969111,
            2130969112,
            2130969113,
            2130969114,
            2130969115,
            2130969168,
            2130969436,
            2130969440,
            2130969441,
            2130969499,
            2130969578,
            2130969580,
            2130969581,
            2130969582,
            2130969583,
            2130969584,
            2130969585,
            2130969816,
            2130969817,
            2130969826,
            2130969828
    };
}

package tr.xip.markview;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class array {
        public static final int mv_mark_colors=0x7f0c0000;
    }
    public static final class attr {
        public static final int mv_mark=0x7f01004f;
        public static final int mv_max=0x7f010050;
        public static final int mv_ringColor=0x7f01004b;
        public static final int mv_ringWidth=0x7f01004c;
        public static final int mv_strokeColors=0x7f01004a;
        public static final int mv_strokeWidth=0x7f010049;
        public static final int mv_textColor=0x7f01004d;
        public static final int mv_textSize=0x7f01004e;
    }
    public static final class styleable {
        /** Attribute ids of the MarkView styleable; the MarkView_* constants index into this array. */
        public static final int[] MarkView = {
            0x7f010049, 0x7f01004a, 0x7f01004b, 0x7f01004c,
            0x7f01004d, 0x7f01004e, 0x7f01004f, 0x7f010050
        };
        public static final int MarkView_mv_mark = 6;
        public static final int MarkView_mv_max = 7;
        public static final int MarkView_mv_ringColor = 2;
        public static final int MarkView_mv_ringWidth = 3;
        public static final int MarkView_mv_strokeColors = 1;
        public static final int MarkView_mv_strokeWidth = 0;
        public static final int MarkView_mv_textColor = 4;
        public static final int MarkView_mv_textSize = 5;
    }
}

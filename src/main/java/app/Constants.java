/*
 * Holds only int constants and no methods. As interface fields they are implicitly public, static
 * and final, so a class implementing the interface can use them without qualifying them. The names
 * are numbered in order, but the values restart several times, so one value often sits under
 * several names: 0, for example, is CONST_1, CONST_44, CONST_71, CONST_102 and others.
 */
package app;

public interface Constants{
	/**
	 * CONST_1 to CONST_14 run from 0 to 13 in steps of one. From CONST_15 the run leaves gaps: 13
	 * is followed by 15, and 18 is followed by 20.
	 */
	public static final int CONST_1 = 0;
	public static final int CONST_2 = 1;
	public static final int CONST_3 = 2;
	public static final int CONST_4 = 3;
	public static final int CONST_5 = 4;
	public static final int CONST_6 = 5;
	public static final int CONST_7 = 6;
	public static final int CONST_8 = 7;
	public static final int CONST_9 = 8;
	public static final int CONST_10 = 9;
	public static final int CONST_11 = 10;
	public static final int CONST_12 = 11;
	public static final int CONST_13 = 12;
	public static final int CONST_14 = 13;
	public static final int CONST_15 = 15;
	public static final int CONST_16 = 16;
	public static final int CONST_17 = 17;
	public static final int CONST_18 = 18;
	public static final int CONST_19 = 20;
	public static final int CONST_20 = 21;
	/**
	 * CONST_21 to CONST_24 form two pairs, 64/65 and 192/193, and the second of each pair is the
	 * first plus one.
	 */
	public static final int CONST_21 = 64;
	public static final int CONST_22 = 65;
	public static final int CONST_23 = 192;
	public static final int CONST_24 = 193;
	/**
	 * From here the values sit near 128 but are not in name order: CONST_43 is 144, which is lower
	 * than CONST_39 to CONST_42 before it. A larger name number does not mean a larger value.
	 */
	public static final int CONST_25 = 128;
	public static final int CONST_26 = 129;
	public static final int CONST_27 = 131;
	public static final int CONST_28 = 132;
	public static final int CONST_29 = 133;
	public static final int CONST_30 = 134;
	public static final int CONST_31 = 135;
	public static final int CONST_32 = 136;
	public static final int CONST_33 = 137;
	public static final int CONST_34 = 138;
	public static final int CONST_35 = 139;
	public static final int CONST_36 = 140;
	public static final int CONST_37 = 141;
	public static final int CONST_38 = 143;
	public static final int CONST_39 = 145;
	public static final int CONST_40 = 146;
	public static final int CONST_41 = 148;
	public static final int CONST_42 = 149;
	public static final int CONST_43 = 144;
	/**
	 * A second run restarts at 0, so a number alone cannot tell this group from the first; 5, for
	 * example, is both CONST_6 and CONST_49. The run leaves out 8 and 22 and ends with 235, 254
	 * and 255.
	 */
	public static final int CONST_44 = 0;
	public static final int CONST_45 = 1;
	public static final int CONST_46 = 2;
	public static final int CONST_47 = 3;
	public static final int CONST_48 = 4;
	public static final int CONST_49 = 5;
	public static final int CONST_50 = 6;
	public static final int CONST_51 = 7;
	public static final int CONST_52 = 9;
	public static final int CONST_53 = 10;
	public static final int CONST_54 = 11;
	public static final int CONST_55 = 12;
	public static final int CONST_56 = 13;
	public static final int CONST_57 = 14;
	public static final int CONST_58 = 15;
	public static final int CONST_59 = 16;
	public static final int CONST_60 = 17;
	public static final int CONST_61 = 18;
	public static final int CONST_62 = 19;
	public static final int CONST_63 = 20;
	public static final int CONST_64 = 21;
	public static final int CONST_65 = 23;
	public static final int CONST_66 = 24;
	public static final int CONST_67 = 25;
	public static final int CONST_68 = 235;
	public static final int CONST_69 = 254;
	public static final int CONST_70 = 255;
	/**
	 * CONST_71 to CONST_95 are a third run, from 0 to 24 with no gaps.
	 */
	public static final int CONST_71 = 0;
	public static final int CONST_72 = 1;
	public static final int CONST_73 = 2;
	public static final int CONST_74 = 3;
	public static final int CONST_75 = 4;
	public static final int CONST_76 = 5;
	public static final int CONST_77 = 6;
	public static final int CONST_78 = 7;
	public static final int CONST_79 = 8;
	public static final int CONST_80 = 9;
	public static final int CONST_81 = 10;
	public static final int CONST_82 = 11;
	public static final int CONST_83 = 12;
	public static final int CONST_84 = 13;
	public static final int CONST_85 = 14;
	public static final int CONST_86 = 15;
	public static final int CONST_87 = 16;
	public static final int CONST_88 = 17;
	public static final int CONST_89 = 18;
	public static final int CONST_90 = 19;
	public static final int CONST_91 = 20;
	public static final int CONST_92 = 21;
	public static final int CONST_93 = 22;
	public static final int CONST_94 = 23;
	public static final int CONST_95 = 24;
	/**
	 * CONST_96 to CONST_101 are single distinct bits from 1 to 32, so they can be combined with |
	 * and tested with &. For example, CONST_96 | CONST_98 is 5, and 5 & CONST_97 is 0.
	 */
	public static final int CONST_96 = 1;
	public static final int CONST_97 = 2;
	public static final int CONST_98 = 4;
	public static final int CONST_99 = 8;
	public static final int CONST_100 = 16;
	public static final int CONST_101 = 32;
	/**
	 * CONST_102 puts 0 ahead of the bits 1, 2, 4 and 8. A mask of 0 has no bit set, so testing any
	 * of the others against it with & gives 0.
	 */
	public static final int CONST_102 = 0;
	public static final int CONST_103 = 1;
	public static final int CONST_104 = 2;
	public static final int CONST_105 = 4;
	public static final int CONST_106 = 8;
	public static final int CONST_107 = 1;
	public static final int CONST_108 = 2;
	public static final int CONST_109 = 4;
	public static final int CONST_110 = 8;
	public static final int CONST_111 = 0;
	public static final int CONST_112 = 1;
	public static final int CONST_113 = 2;
	public static final int CONST_114 = 3;
	public static final int CONST_115 = 4;
	public static final int CONST_116 = 6;
	public static final int CONST_117 = 4;
	public static final int CONST_118 = 3;
	/**
	 * These four values are above 32767, so they fit an int or char but would turn negative if
	 * stored in a Java short.
	 */
	public static final int CONST_119 = 65504;
	public static final int CONST_120 = 65498;
	public static final int CONST_121 = 65494;
	public static final int CONST_122 = 65495;
	public static final int CONST_123 = 32;
	public static final int CONST_124 = 1;
	public static final int CONST_125 = 2;
	public static final int CONST_126 = 4;
	public static final int CONST_127 = 8;
	public static final int CONST_128 = 16;
	public static final int CONST_129 = 32;
	public static final int CONST_130 = 4;
	public static final int CONST_131 = 6;
	/**
	 * CONST_132, CONST_133 and CONST_135 to CONST_137 all equal 1, and CONST_139 and CONST_140
	 * both equal 20, so comparing values cannot tell these names apart.
	 */
	public static final int CONST_132 = 1;
	public static final int CONST_133 = 1;
	public static final int CONST_134 = 6;
	public static final int CONST_135 = 1;
	public static final int CONST_136 = 1;
	public static final int CONST_137 = 1;
	public static final int CONST_138 = 2;
	public static final int CONST_139 = 20;
	public static final int CONST_140 = 20;
	public static final int CONST_141 = 25;
	public static final int CONST_142 = 40;
	public static final int CONST_143 = 255;
	public static final int CONST_144 = 125;
	public static final int CONST_145 = 150;
	public static final int CONST_146 = 100;
	public static final int CONST_147 = 2;
	public static final int CONST_148 = 0;
	public static final int CONST_149 = 1;
	public static final int CONST_150 = 2;
	public static final int CONST_151 = 0;
	public static final int CONST_152 = 1;
	public static final int CONST_153 = 2;
	public static final int CONST_154 = 3;
	public static final int CONST_155 = 4;
	public static final int CONST_156 = 5;
	public static final int CONST_157 = 6;
	public static final int CONST_158 = 7;
	public static final int CONST_159 = 8;
	public static final int CONST_160 = 0;
	public static final int CONST_161 = 1;
	public static final int CONST_162 = 2;
	public static final int CONST_163 = 4;
	public static final int CONST_164 = 16;
	public static final int CONST_165 = 0;
	public static final int CONST_166 = 3;
	public static final int CONST_167 = 3;
	public static final int CONST_168 = 20;
	public static final int CONST_169 = 20;
	public static final int CONST_170 = 32;
	public static final int CONST_171 = 4;
	public static final int CONST_172 = 1;
	public static final int CONST_173 = 2;
	public static final int CONST_174 = 3;
	public static final int CONST_175 = 4;
	public static final int CONST_176 = 5;
	public static final int CONST_177 = 6;
	public static final int CONST_178 = 7;
	public static final int CONST_179 = 0;
	public static final int CONST_180 = 1;
	public static final int CONST_181 = 2;
	/**
	 * CONST_182 and CONST_183 are the largest values in the interface.
	 */
	public static final int CONST_182 = 20002;
	public static final int CONST_183 = 19935745;
	public static final int CONST_184 = 0;
	/**
	 * CONST_185 is the only negative constant.
	 */
	public static final int CONST_185 = -1;
}

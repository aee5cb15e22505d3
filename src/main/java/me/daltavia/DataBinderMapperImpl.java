package me.daltavia;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Lookup table from layout resource id to binding index. The class only fills the table; any code
 * that turns an index into a binding class is not in this file. Each index from 1 through 355 is
 * given to exactly one layout id, and the ids are strictly ascending. That lets a caller switch on
 * the index instead of on the id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Maps layout resource ids to the binding indexes used by this mapper. */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // The static initializer is wrapped in an AppMethodBeat enter/exit pair. Both calls use the
    // same numeric tag, so the profiler can match the two ends and time the table build as one
    // method. If one call is removed or its tag is changed, the pair no longer matches.
    AppMethodBeat.i(309386);
    // The initial capacity of 355 equals the number of put calls below, so the backing arrays
    // never grow while the table is filled. If entries are added or removed, this number should be
    // updated to keep that property. A wrong capacity does not break lookups. It only makes the
    // arrays resize, or leaves unused slots.
    layoutIdToIndex = new SparseIntArray(355);
    // Keys are inserted in strictly increasing order. Because of that, every SparseIntArray.put
    // here appends at the end of the sorted key array and never shifts existing entries. A key
    // inserted out of order would still be stored correctly, but it would cost an array copy.
    // Reusing a key would silently overwrite its earlier index.
    layoutIdToIndex.put(2131427359, 1);
    layoutIdToIndex.put(2131427362, 2);
    layoutIdToIndex.put(2131427367, 3);
    layoutIdToIndex.put(2131427371, 4);
    layoutIdToIndex.put(2131427386, 5);
    layoutIdToIndex.put(2131427389, 6);
    layoutIdToIndex.put(2131427391, 7);
    layoutIdToIndex.put(2131427399, 8);
    layoutIdToIndex.put(2131427400, 9);
    layoutIdToIndex.put(2131427401, 10);
    layoutIdToIndex.put(2131427404, 11);
    layoutIdToIndex.put(2131427434, 12);
    layoutIdToIndex.put(2131427444, 13);
    layoutIdToIndex.put(2131427445, 14);
    layoutIdToIndex.put(2131427453, 15);
    layoutIdToIndex.put(2131427466, 16);
    layoutIdToIndex.put(2131427468, 17);
    layoutIdToIndex.put(2131427469, 18);
    layoutIdToIndex.put(2131427470, 19);
    layoutIdToIndex.put(2131427483, 20);
    layoutIdToIndex.put(2131427484, 21);
    layoutIdToIndex.put(2131427491, 22);
    layoutIdToIndex.put(2131427492, 23);
    layoutIdToIndex.put(2131427528, 24);
    layoutIdToIndex.put(2131427531, 25);
    layoutIdToIndex.put(2131427534, 26);
    layoutIdToIndex.put(2131427544, 27);
    layoutIdToIndex.put(2131427551, 28);
    layoutIdToIndex.put(2131427552, 29);
    layoutIdToIndex.put(2131427561, 30);
    layoutIdToIndex.put(2131427562, 31);
    layoutIdToIndex.put(2131427569, 32);
    layoutIdToIndex.put(2131427570, 33);
    layoutIdToIndex.put(2131427571, 34);
    layoutIdToIndex.put(2131427575, 35);
    layoutIdToIndex.put(2131427577, 36);
    layoutIdToIndex.put(2131427583, 37);
    layoutIdToIndex.put(2131427588, 38);
    layoutIdToIndex.put(2131427589, 39);
    layoutIdToIndex.put(2131427592, 40);
    layoutIdToIndex.put(2131427597, 41);
    layoutIdToIndex.put(2131427603, 42);
    layoutIdToIndex.put(2131427604, 43);
    layoutIdToIndex.put(2131427609, 44);
    layoutIdToIndex.put(2131427610, 45);
    layoutIdToIndex.put(2131427619, 46);
    layoutIdToIndex.put(2131427621, 47);
    layoutIdToIndex.put(2131427622, 48);
    layoutIdToIndex.put(2131427623, 49);
    layoutIdToIndex.put(2131427624, 50);
    layoutIdToIndex.put(2131427625, 51);
    layoutIdToIndex.put(2131427626, 52);
    layoutIdToIndex.put(2131427638, 53);
    layoutIdToIndex.put(2131427664, 54);
    layoutIdToIndex.put(2131427667, 55);
    layoutIdToIndex.put(2131427669, 56);
    layoutIdToIndex.put(2131427681, 57);
    layoutIdToIndex.put(2131427703, 58);
    layoutIdToIndex.put(2131427727, 59);
    layoutIdToIndex.put(2131427728, 60);
    layoutIdToIndex.put(2131427760, 61);
    layoutIdToIndex.put(2131427761, 62);
    layoutIdToIndex.put(2131427762, 63);
    layoutIdToIndex.put(2131427781, 64);
    layoutIdToIndex.put(2131427784, 65);
    layoutIdToIndex.put(2131427787, 66);
    layoutIdToIndex.put(2131427788, 67);
    layoutIdToIndex.put(2131427808, 68);
    layoutIdToIndex.put(2131427817, 69);
    layoutIdToIndex.put(2131427820, 70);
    layoutIdToIndex.put(2131427864, 71);
    layoutIdToIndex.put(2131427872, 72);
    layoutIdToIndex.put(2131427873, 73);
    layoutIdToIndex.put(2131427874, 74);
    layoutIdToIndex.put(2131427875, 75);
    layoutIdToIndex.put(2131427877, 76);
    layoutIdToIndex.put(2131427878, 77);
    layoutIdToIndex.put(2131427879, 78);
    layoutIdToIndex.put(2131427893, 79);
    layoutIdToIndex.put(2131427904, 80);
    layoutIdToIndex.put(2131427905, 81);
    layoutIdToIndex.put(2131427909, 82);
    layoutIdToIndex.put(2131427911, 83);
    layoutIdToIndex.put(2131427915, 84);
    layoutIdToIndex.put(2131427917, 85);
    layoutIdToIndex.put(2131427918, 86);
    layoutIdToIndex.put(2131427919, 87);
    layoutIdToIndex.put(2131427920, 88);
    layoutIdToIndex.put(2131427921, 89);
    layoutIdToIndex.put(2131427922, 90);
    layoutIdToIndex.put(2131427923, 91);
    layoutIdToIndex.put(2131427925, 92);
    layoutIdToIndex.put(2131427927, 93);
    layoutIdToIndex.put(2131427928, 94);
    layoutIdToIndex.put(2131427929, 95);
    layoutIdToIndex.put(2131427936, 96);
    layoutIdToIndex.put(2131427942, 97);
    layoutIdToIndex.put(2131427943, 98);
    layoutIdToIndex.put(2131427950, 99);
    layoutIdToIndex.put(2131427964, 100);
    layoutIdToIndex.put(2131427983, 101);
    layoutIdToIndex.put(2131427992, 102);
    layoutIdToIndex.put(2131427994, 103);
    layoutIdToIndex.put(2131428037, 104);
    layoutIdToIndex.put(2131428039, 105);
    layoutIdToIndex.put(2131428042, 106);
    layoutIdToIndex.put(2131428045, 107);
    layoutIdToIndex.put(2131428047, 108);
    layoutIdToIndex.put(2131428049, 109);
    layoutIdToIndex.put(2131428050, 110);
    layoutIdToIndex.put(2131428051, 111);
    layoutIdToIndex.put(2131428053, 112);
    layoutIdToIndex.put(2131428056, 113);
    layoutIdToIndex.put(2131428057, 114);
    layoutIdToIndex.put(2131428060, 115);
    layoutIdToIndex.put(2131428062, 116);
    layoutIdToIndex.put(2131428063, 117);
    layoutIdToIndex.put(2131428064, 118);
    layoutIdToIndex.put(2131428065, 119);
    layoutIdToIndex.put(2131428069, 120);
    layoutIdToIndex.put(2131428070, 121);
    layoutIdToIndex.put(2131428072, 122);
    layoutIdToIndex.put(2131428098, 123);
    layoutIdToIndex.put(2131428099, 124);
    layoutIdToIndex.put(2131428119, 125);
    layoutIdToIndex.put(2131428121, 126);
    layoutIdToIndex.put(2131428122, 127);
    // From here the ids grow by one at a time for long runs, and the index grows by one with them.
    // For example, 2131428391 maps to 145 and 2131428395 maps to 149. The run breaks at
    // 2131428396, which has no entry, so 2131428397 maps to 150.
    layoutIdToIndex.put(2131428212, 128);
    layoutIdToIndex.put(2131428295, 129);
    layoutIdToIndex.put(2131428298, 130);
    layoutIdToIndex.put(2131428301, 131);
    layoutIdToIndex.put(2131428325, 132);
    layoutIdToIndex.put(2131428326, 133);
    layoutIdToIndex.put(2131428327, 134);
    layoutIdToIndex.put(2131428328, 135);
    layoutIdToIndex.put(2131428329, 136);
    layoutIdToIndex.put(2131428334, 137);
    layoutIdToIndex.put(2131428335, 138);
    layoutIdToIndex.put(2131428336, 139);
    layoutIdToIndex.put(2131428337, 140);
    layoutIdToIndex.put(2131428338, 141);
    layoutIdToIndex.put(2131428348, 142);
    layoutIdToIndex.put(2131428363, 143);
    layoutIdToIndex.put(2131428364, 144);
    layoutIdToIndex.put(2131428391, 145);
    layoutIdToIndex.put(2131428392, 146);
    layoutIdToIndex.put(2131428393, 147);
    layoutIdToIndex.put(2131428394, 148);
    layoutIdToIndex.put(2131428395, 149);
    layoutIdToIndex.put(2131428397, 150);
    layoutIdToIndex.put(2131428398, 151);
    layoutIdToIndex.put(2131428399, 152);
    layoutIdToIndex.put(2131428400, 153);
    layoutIdToIndex.put(2131428401, 154);
    layoutIdToIndex.put(2131428402, 155);
    layoutIdToIndex.put(2131428403, 156);
    layoutIdToIndex.put(2131428404, 157);
    // This contiguous block continues without gaps from 2131428397 to 2131428509, which is 113 ids
    // mapped to indexes 150 through 262. An insertion or deletion anywhere inside it shifts every
    // later index by one. So an edit here has to renumber all following entries, and any code that
    // switches on those indexes.
    layoutIdToIndex.put(2131428405, 158);
    layoutIdToIndex.put(2131428406, 159);
    layoutIdToIndex.put(2131428407, 160);
    layoutIdToIndex.put(2131428408, 161);
    layoutIdToIndex.put(2131428409, 162);
    layoutIdToIndex.put(2131428410, 163);
    layoutIdToIndex.put(2131428411, 164);
    layoutIdToIndex.put(2131428412, 165);
    layoutIdToIndex.put(2131428413, 166);
    layoutIdToIndex.put(2131428414, 167);
    layoutIdToIndex.put(2131428415, 168);
    layoutIdToIndex.put(2131428416, 169);
    layoutIdToIndex.put(2131428417, 170);
    layoutIdToIndex.put(2131428418, 171);
    layoutIdToIndex.put(2131428419, 172);
    layoutIdToIndex.put(2131428420, 173);
    layoutIdToIndex.put(2131428421, 174);
    layoutIdToIndex.put(2131428422, 175);
    layoutIdToIndex.put(2131428423, 176);
    layoutIdToIndex.put(2131428424, 177);
    layoutIdToIndex.put(2131428425, 178);
    layoutIdToIndex.put(2131428426, 179);
    layoutIdToIndex.put(2131428427, 180);
    layoutIdToIndex.put(2131428428, 181);
    layoutIdToIndex.put(2131428429, 182);
    layoutIdToIndex.put(2131428430, 183);
    layoutIdToIndex.put(2131428431, 184);
    layoutIdToIndex.put(2131428432, 185);
    layoutIdToIndex.put(2131428433, 186);
    layoutIdToIndex.put(2131428434, 187);
    layoutIdToIndex.put(2131428435, 188);
    layoutIdToIndex.put(2131428436, 189);
    layoutIdToIndex.put(2131428437, 190);
    layoutIdToIndex.put(2131428438, 191);
    layoutIdToIndex.put(2131428439, 192);
    layoutIdToIndex.put(2131428440, 193);
    layoutIdToIndex.put(2131428441, 194);
    layoutIdToIndex.put(2131428442, 195);
    layoutIdToIndex.put(2131428443, 196);
    layoutIdToIndex.put(2131428444, 197);
    layoutIdToIndex.put(2131428445, 198);
    layoutIdToIndex.put(2131428446, 199);
    layoutIdToIndex.put(2131428447, 200);
    layoutIdToIndex.put(2131428448, 201);
    layoutIdToIndex.put(2131428449, 202);
    layoutIdToIndex.put(2131428450, 203);
    layoutIdToIndex.put(2131428451, 204);
    layoutIdToIndex.put(2131428452, 205);
    layoutIdToIndex.put(2131428453, 206);
    layoutIdToIndex.put(2131428454, 207);
    layoutIdToIndex.put(2131428455, 208);
    layoutIdToIndex.put(2131428456, 209);
    layoutIdToIndex.put(2131428457, 210);
    layoutIdToIndex.put(2131428458, 211);
    layoutIdToIndex.put(2131428459, 212);
    layoutIdToIndex.put(2131428460, 213);
    layoutIdToIndex.put(2131428461, 214);
    layoutIdToIndex.put(2131428462, 215);
    layoutIdToIndex.put(2131428463, 216);
    layoutIdToIndex.put(2131428464, 217);
    layoutIdToIndex.put(2131428465, 218);
    layoutIdToIndex.put(2131428466, 219);
    layoutIdToIndex.put(2131428467, 220);
    layoutIdToIndex.put(2131428468, 221);
    layoutIdToIndex.put(2131428469, 222);
    layoutIdToIndex.put(2131428470, 223);
    layoutIdToIndex.put(2131428471, 224);
    layoutIdToIndex.put(2131428472, 225);
    layoutIdToIndex.put(2131428473, 226);
    layoutIdToIndex.put(2131428474, 227);
    layoutIdToIndex.put(2131428475, 228);
    layoutIdToIndex.put(2131428476, 229);
    layoutIdToIndex.put(2131428477, 230);
    layoutIdToIndex.put(2131428478, 231);
    layoutIdToIndex.put(2131428479, 232);
    layoutIdToIndex.put(2131428480, 233);
    layoutIdToIndex.put(2131428481, 234);
    layoutIdToIndex.put(2131428482, 235);
    layoutIdToIndex.put(2131428483, 236);
    layoutIdToIndex.put(2131428484, 237);
    layoutIdToIndex.put(2131428485, 238);
    layoutIdToIndex.put(2131428486, 239);
    layoutIdToIndex.put(2131428487, 240);
    layoutIdToIndex.put(2131428488, 241);
    layoutIdToIndex.put(2131428489, 242);
    layoutIdToIndex.put(2131428490, 243);
    layoutIdToIndex.put(2131428491, 244);
    layoutIdToIndex.put(2131428492, 245);
    layoutIdToIndex.put(2131428493, 246);
    layoutIdToIndex.put(2131428494, 247);
    layoutIdToIndex.put(2131428495, 248);
    layoutIdToIndex.put(2131428496, 249);
    layoutIdToIndex.put(2131428497, 250);
    layoutIdToIndex.put(2131428498, 251);
    layoutIdToIndex.put(2131428499, 252);
    layoutIdToIndex.put(2131428500, 253);
    layoutIdToIndex.put(2131428501, 254);
    layoutIdToIndex.put(2131428502, 255);
    layoutIdToIndex.put(2131428503, 256);
    layoutIdToIndex.put(2131428504, 257);
    layoutIdToIndex.put(2131428505, 258);
    layoutIdToIndex.put(2131428506, 259);
    layoutIdToIndex.put(2131428507, 260);
    layoutIdToIndex.put(2131428508, 261);
    layoutIdToIndex.put(2131428509, 262);
    // After the long block the ids have gaps again. The jump from 2131428509 to 2131428551 is not
    // matched by the index, which only goes from 262 to 263. Indexes count entries, not resource
    // ids, so the index cannot be computed from the id by subtraction.
    layoutIdToIndex.put(2131428551, 263);
    layoutIdToIndex.put(2131428553, 264);
    layoutIdToIndex.put(2131428557, 265);
    layoutIdToIndex.put(2131428566, 266);
    layoutIdToIndex.put(2131428575, 267);
    layoutIdToIndex.put(2131428581, 268);
    layoutIdToIndex.put(2131428582, 269);
    layoutIdToIndex.put(2131428585, 270);
    layoutIdToIndex.put(2131428591, 271);
    layoutIdToIndex.put(2131428608, 272);
    layoutIdToIndex.put(2131428612, 273);
    layoutIdToIndex.put(2131428621, 274);
    layoutIdToIndex.put(2131428622, 275);
    layoutIdToIndex.put(2131428623, 276);
    layoutIdToIndex.put(2131428624, 277);
    layoutIdToIndex.put(2131428625, 278);
    layoutIdToIndex.put(2131428626, 279);
    layoutIdToIndex.put(2131428627, 280);
    layoutIdToIndex.put(2131428630, 281);
    layoutIdToIndex.put(2131428631, 282);
    layoutIdToIndex.put(2131428649, 283);
    layoutIdToIndex.put(2131428658, 284);
    layoutIdToIndex.put(2131428662, 285);
    layoutIdToIndex.put(2131428672, 286);
    layoutIdToIndex.put(2131428683, 287);
    layoutIdToIndex.put(2131428704, 288);
    layoutIdToIndex.put(2131428705, 289);
    layoutIdToIndex.put(2131428707, 290);
    layoutIdToIndex.put(2131428716, 291);
    layoutIdToIndex.put(2131428717, 292);
    layoutIdToIndex.put(2131428718, 293);
    layoutIdToIndex.put(2131428719, 294);
    layoutIdToIndex.put(2131428720, 295);
    layoutIdToIndex.put(2131428724, 296);
    layoutIdToIndex.put(2131428727, 297);
    layoutIdToIndex.put(2131428728, 298);
    layoutIdToIndex.put(2131428729, 299);
    layoutIdToIndex.put(2131428730, 300);
    layoutIdToIndex.put(2131428731, 301);
    layoutIdToIndex.put(2131428734, 302);
    layoutIdToIndex.put(2131428736, 303);
    layoutIdToIndex.put(2131428748, 304);
    layoutIdToIndex.put(2131428749, 305);
    layoutIdToIndex.put(2131428750, 306);
    layoutIdToIndex.put(2131428757, 307);
    layoutIdToIndex.put(2131428758, 308);
    layoutIdToIndex.put(2131428759, 309);
    layoutIdToIndex.put(2131428767, 310);
    layoutIdToIndex.put(2131428768, 311);
    layoutIdToIndex.put(2131428771, 312);
    layoutIdToIndex.put(2131428776, 313);
    layoutIdToIndex.put(2131428777, 314);
    layoutIdToIndex.put(2131428779, 315);
    layoutIdToIndex.put(2131428780, 316);
    layoutIdToIndex.put(2131428782, 317);
    layoutIdToIndex.put(2131428783, 318);
    layoutIdToIndex.put(2131428784, 319);
    layoutIdToIndex.put(2131428785, 320);
    layoutIdToIndex.put(2131428793, 321);
    layoutIdToIndex.put(2131428795, 322);
    layoutIdToIndex.put(2131428796, 323);
    layoutIdToIndex.put(2131428801, 324);
    layoutIdToIndex.put(2131428803, 325);
    layoutIdToIndex.put(2131428813, 326);
    layoutIdToIndex.put(2131428815, 327);
    layoutIdToIndex.put(2131428816, 328);
    layoutIdToIndex.put(2131428817, 329);
    layoutIdToIndex.put(2131428826, 330);
    layoutIdToIndex.put(2131428835, 331);
    layoutIdToIndex.put(2131428837, 332);
    layoutIdToIndex.put(2131428838, 333);
    layoutIdToIndex.put(2131428839, 334);
    layoutIdToIndex.put(2131428846, 335);
    layoutIdToIndex.put(2131428849, 336);
    layoutIdToIndex.put(2131428854, 337);
    layoutIdToIndex.put(2131428856, 338);
    layoutIdToIndex.put(2131428857, 339);
    layoutIdToIndex.put(2131428858, 340);
    layoutIdToIndex.put(2131428871, 341);
    layoutIdToIndex.put(2131428872, 342);
    layoutIdToIndex.put(2131428873, 343);
    layoutIdToIndex.put(2131428893, 344);
    layoutIdToIndex.put(2131428896, 345);
    layoutIdToIndex.put(2131428899, 346);
    layoutIdToIndex.put(2131428901, 347);
    layoutIdToIndex.put(2131428902, 348);
    layoutIdToIndex.put(2131428915, 349);
    layoutIdToIndex.put(2131428916, 350);
    layoutIdToIndex.put(2131428918, 351);
    layoutIdToIndex.put(2131428922, 352);
    layoutIdToIndex.put(2131428923, 353);
    layoutIdToIndex.put(2131428925, 354);
    // This is the last entry: the highest id maps to the highest index, 355, which matches the
    // initial capacity above. The table is public and static but is not wrapped as read-only. Any
    // code that writes to it after class initialization changes the lookups for every later
    // caller.
    layoutIdToIndex.put(2131428928, 355);
    // This is the exit half of the profiling pair and it has to stay the last statement of the
    // initializer. If another put is added after it, that work falls outside the measured span.
    AppMethodBeat.o(309386);
  }
}

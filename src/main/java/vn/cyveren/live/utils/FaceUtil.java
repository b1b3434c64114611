/*
 * Maps bracketed emoticon codes such as "[SMILE]" to mipmap resource ids and exposes the codes as
 * an ordered list. A static initializer fills the map once, when the class loads, and then copies
 * its keys into the list, so list positions follow insertion order. Callers can walk getFaceList
 * to show a picker and pass a chosen code to getFaceImageRes to get the image to draw.
 */
package vn.cyveren.live.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vn.cyveren.live.R;

public class FaceUtil {

    /**
     * LinkedHashMap keeps keys in put order, and that order is what fixes the order of FACE_LIST.
     * A plain HashMap here would shuffle the picker.
     */
    private static final Map<String, Integer> FACE_MAP = new LinkedHashMap<>();
    /**
     * Assigned only in the static block, after the map is full. final stops reassignment but does
     * not stop changes to the list's contents.
     */
    private static final List<String> FACE_LIST;

    /**
     * key 为表情的标识符 [] 这样直接接字符显示，用于后期服务器返回
     * value为表情图片的资源
     */
    static {
        // Keys match exactly and case-sensitively, brackets included, so "[smile]" or "SMILE" find
        // nothing. Putting the same key again would replace its resource but keep its first
        // position. The resource numbers are not contiguous, so a key's index in the list does not
        // give its resource name.
        FACE_MAP.put("[SMILE]", R.mipmap.face_001);
        FACE_MAP.put("[SEX]", R.mipmap.face_002);
        FACE_MAP.put("[DULL]", R.mipmap.face_003);
        FACE_MAP.put("[SMOKI]", R.mipmap.face_004);
        FACE_MAP.put("[NOSE]", R.mipmap.face_005);
        FACE_MAP.put("[CRY]", R.mipmap.face_006);
        FACE_MAP.put("[ANGR2]", R.mipmap.face_007);
        FACE_MAP.put("[TEETH]", R.mipmap.face_008);
        FACE_MAP.put("[SLEEP]", R.mipmap.face_009);
        FACE_MAP.put("[SHY]", R.mipmap.face_010);
        FACE_MAP.put("[NAUGH]", R.mipmap.face_011);
        FACE_MAP.put("[UIZZY]", R.mipmap.face_012);
        FACE_MAP.put("[FAILU]", R.mipmap.face_013);
        FACE_MAP.put("[SHUTU]", R.mipmap.face_014);
        FACE_MAP.put("[ADVIC]", R.mipmap.face_015);
        FACE_MAP.put("[FINIS]", R.mipmap.face_017);
        FACE_MAP.put("[VICTO]", R.mipmap.face_018);
        FACE_MAP.put("[BUT]", R.mipmap.face_019);
        FACE_MAP.put("[HIT]", R.mipmap.face_020);
        FACE_MAP.put("[LAUGH]", R.mipmap.face_021);
        FACE_MAP.put("[YAWN]", R.mipmap.face_022);
        FACE_MAP.put("[FEAR]", R.mipmap.face_023);
        FACE_MAP.put("[LIKE]", R.mipmap.face_024);
        FACE_MAP.put("[SLEEPY]", R.mipmap.face_025);
        FACE_MAP.put("[QUEST]", R.mipmap.face_026);
        FACE_MAP.put("[SAD]", R.mipmap.face_027);
        FACE_MAP.put("[APPLA]", R.mipmap.face_028);
        FACE_MAP.put("[PROUD]", R.mipmap.face_029);
        FACE_MAP.put("[COVER]", R.mipmap.face_030);
        FACE_MAP.put("[PANIC]", R.mipmap.face_031);
        FACE_MAP.put("[THINK]", R.mipmap.face_032);
        FACE_MAP.put("[BLOOD]", R.mipmap.face_033);
        FACE_MAP.put("[CUTE]", R.mipmap.face_034);
        FACE_MAP.put("[SHH]", R.mipmap.face_035);
        FACE_MAP.put("[ANGRY]", R.mipmap.face_036);
        FACE_MAP.put("[EMBARR]", R.mipmap.face_037);
        FACE_MAP.put("[LAC]", R.mipmap.face_038);
        FACE_MAP.put("[MASK]", R.mipmap.face_039);
        FACE_MAP.put("[SQUINT]", R.mipmap.face_040);
        FACE_MAP.put("[COOL]", R.mipmap.face_041);
        FACE_MAP.put("[BLUSH]", R.mipmap.face_042);
        FACE_MAP.put("[YELL]", R.mipmap.face_043);
        FACE_MAP.put("[TEARS]", R.mipmap.face_044);
        FACE_MAP.put("[MONEY]", R.mipmap.face_045);
        FACE_MAP.put("[DOODL]", R.mipmap.face_046);
        FACE_MAP.put("[SCARE]", R.mipmap.face_047);
        FACE_MAP.put("[HAPP2]", R.mipmap.face_048);
        FACE_MAP.put("[WANTC]", R.mipmap.face_049);
        FACE_MAP.put("[DEPRE]", R.mipmap.face_050);
        FACE_MAP.put("[PRAIS]", R.mipmap.face_052);
        FACE_MAP.put("[PLEAS]", R.mipmap.face_053);
        FACE_MAP.put("[LIPS]", R.mipmap.face_054);
        FACE_MAP.put("[ROSE]", R.mipmap.face_057);
        FACE_MAP.put("[CUCU]", R.mipmap.face_058);
        FACE_MAP.put("[BEER]", R.mipmap.face_059);
        FACE_MAP.put("[SPEEC]", R.mipmap.face_060);
        FACE_MAP.put("[TANGL]", R.mipmap.face_061);
        FACE_MAP.put("[TONGU]", R.mipmap.face_062);
        FACE_MAP.put("[BAD]", R.mipmap.face_063);
        FACE_MAP.put("[KISS]", R.mipmap.face_064);
        FACE_MAP.put("[GOODB]", R.mipmap.face_065);
        FACE_MAP.put("[REFUS]", R.mipmap.face_066);
        FACE_MAP.put("[HEADS]", R.mipmap.face_067);
        FACE_MAP.put("[HUG]", R.mipmap.face_068);
        FACE_MAP.put("[MOUTH]", R.mipmap.face_069);
        FACE_MAP.put("[EXPOS]", R.mipmap.face_070);
        FACE_MAP.put("[YELLOW]", R.mipmap.face_071);
        FACE_MAP.put("[GREY]", R.mipmap.face_072);
        FACE_MAP.put("[BLUE]", R.mipmap.face_073);
        FACE_MAP.put("[DOG]", R.mipmap.face_074);
        FACE_MAP.put("[BLACK]", R.mipmap.face_075);
        FACE_MAP.put("[LOOK]", R.mipmap.face_076);
        FACE_MAP.put("[GREEN]", R.mipmap.face_077);
        FACE_MAP.put("[SWEAT]", R.mipmap.face_078);
        FACE_MAP.put("[TOUCH]", R.mipmap.face_079);
        FACE_MAP.put("[INSID]", R.mipmap.face_080);
        FACE_MAP.put("[WIPES]", R.mipmap.face_081);
        FACE_MAP.put("[STARI]", R.mipmap.face_082);
        FACE_MAP.put("[HURT]", R.mipmap.face_083);
        FACE_MAP.put("[GRIMA]", R.mipmap.face_084);
        FACE_MAP.put("[THUMB]", R.mipmap.face_085);
        FACE_MAP.put("[KISSI]", R.mipmap.face_086);
        FACE_MAP.put("[SPITB]", R.mipmap.face_087);
        FACE_MAP.put("[HAPPY]", R.mipmap.face_088);
        FACE_MAP.put("[BEATI]", R.mipmap.face_089);
        FACE_MAP.put("[COMEO]", R.mipmap.face_090);
        FACE_MAP.put("[SPIT]", R.mipmap.face_091);
        FACE_MAP.put("[HANDS]", R.mipmap.face_092);
        FACE_MAP.put("[PROHI]", R.mipmap.face_093);
        FACE_MAP.put("[KNIFE]", R.mipmap.face_094);
        FACE_MAP.put("[LOVE]", R.mipmap.face_097);
        FACE_MAP.put("[BREAK]", R.mipmap.face_098);
        FACE_MAP.put("[POOP]", R.mipmap.face_099);
        FACE_MAP.put("[GIFT]", R.mipmap.face_100);
        FACE_MAP.put("[BIRTH]", R.mipmap.face_101);
        FACE_MAP.put("[CHEER]", R.mipmap.face_102);
        FACE_MAP.put("[BOMB]", R.mipmap.face_103);

        // Built after all puts, so it holds every key exactly once, in the same order as FACE_MAP.
        FACE_LIST = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : FACE_MAP.entrySet()) {
            FACE_LIST.add(entry.getKey());
        }

    }

    /**
     * Returns the shared list itself, not a copy, so adding to or removing from the result changes
     * what every later caller sees.
     */
    public static List<String> getFaceList(){
        return FACE_LIST;
    }

    /**
     * Returns null for a code that is not in the map, such as plain text or a misspelt code.
     * Unboxing that result straight into an int throws NullPointerException, so check for null
     * first.
     */
    public static Integer getFaceImageRes(String key) {
        return FACE_MAP.get(key);
    }
}

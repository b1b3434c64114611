/*
 * Holds the sticker catalogue as hard-coded data: integer tab type ids, a StickerTabItem holder
 * pairing an id and a title resource with its items, and a StickerType enum that carries a short
 * key string. getTabItems is the entry point. For GENERAL_STCIKER it builds two tabs, the first
 * from getStickerMineItems and the second from getSticker2DItems, and both lists start with a
 * no-sticker item at id 0. Items are created anew on every call, and each real sticker's path is
 * "stickers/" followed by its key.
 */
package com.bytedance.labcv.effect.manager;

import android.content.Context;

import com.bytedance.labcv.effect.R;
import com.bytedance.labcv.effect.model.StickerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StickerDataManager {

    /**
     * Plain int ids stored in StickerTabItem.id and compared by value.
     */
    public static final int TYPE_STICKER = 1001;
    public static final int TYPE_ANIMOJI = 1002;
    public static final int TYPE_STICKER_2D = 1003;
    public static final int TYPE_STICKER_COMPLEX = 1004;
    public static final int TYPE_STICKER_3D = 1005;
    public static final int TYPE_STICKER_ADVANCED = 1006;
    public static final int TYPE_STICKER_INTERACTIVE = 1007;
    public static final int TYPE_ARSCAN = 1008;
    public static final int TYPE_STICKER_STYLE_MAKEUP = 1009;
    public static final int TYPE_STICKER_AMAZING = 1009;

    /**
     * Tab model: id is one of the TYPE_ constants, and title is a string resource id that the
     * caller resolves. The fields are public and can be reassigned.
     */
    public static class StickerTabItem{

        public int id;
        public int title;
        public List<StickerItem> stickerItems;

        public StickerTabItem(int id, int title, List<StickerItem> stickerItems) {
            this.id = id;
            this.title = title;
            this.stickerItems = stickerItems;
        }
    }

    /**
     * Each constant carries a lowercase key returned by getName(); getTabItems handles only
     * GENERAL_STCIKER.
     */
    public enum StickerType {
        GENERAL_STCIKER("general"),

        STYLE_MAKEUP("style"),

        ANIMOJI("animoji"),

        AR_SCAN("ar_scan"),

        AR_TRY("ar_try"),

        AMAZING_STICKER("amazing_sticker");

        private String name;

        StickerType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * When the switch has no matching case, ret stays null, so every type other than
     * GENERAL_STCIKER yields null and callers must check. The result comes from Arrays.asList, so
     * it is fixed-size: set works, but add or remove throws UnsupportedOperationException. The
     * Mine tab carries TYPE_STICKER_2D, and the All tab, which holds the 2D items, carries
     * TYPE_STICKER_COMPLEX.
     */
    public static List<StickerTabItem> getTabItems(Context context, StickerType type) {

        List<StickerTabItem> ret = null;
        switch (type) {
            case GENERAL_STCIKER:
                ret = Arrays.asList(
                        new StickerTabItem(TYPE_STICKER_2D, R.string.Mine, getStickerMineItems(context)),
                        new StickerTabItem(TYPE_STICKER_COMPLEX, R.string.All, getSticker2DItems(context))
                );
                break;
        }

        return ret;
    }

    /**
     * Ids run 0 to 31 in insertion order, so each id equals the item's position in the returned
     * list.
     */
    private static List<StickerItem> getSticker2DItems(Context context){

        List<StickerItem> ret = new ArrayList<>();
        // The no-sticker entry uses the six-argument constructor with a null path and null key and
        // a trailing 2. The other entries use the five-argument form.
        ret.add(new StickerItem(0, context.getString(R.string.filter_normal), R.drawable.clear, null, null,2));

        // Each real sticker has an empty title, an icon drawable, a path "stickers/<key>", and
        // that same key as the last argument.
        ret.add(new StickerItem(1, "", R.drawable.icon_bandiancaomei, "stickers/bandiancaomei","bandiancaomei"));
        ret.add(new StickerItem(2, "", R.drawable.icon_biaoqingguanl, "stickers/biaoqingguanli","biaoqingguanli"));
        ret.add(new StickerItem(3, "", R.drawable.icon_bixinfanghuahuo, "stickers/bixinfanghuahuo","bixinfanghuahuo"));
        ret.add(new StickerItem(4, "", R.drawable.icon_blingkoubei, "stickers/blingkoubei","blingkoubei"));
        ret.add(new StickerItem(5, "", R.drawable.icon_brownbear, "stickers/brownbear","brownbear"));
        ret.add(new StickerItem(6, "", R.drawable.icon_caisehudie, "stickers/caisehudie","caisehudie"));
        ret.add(new StickerItem(7, "", R.drawable.icon_dongtaifenseaixintuerduo, "stickers/dongtaifenseaixintuerduo","dongtaifenseaixintuerduo"));
        ret.add(new StickerItem(8, "", R.drawable.icon_faguangyutu, "stickers/faguangyutu","faguangyutu"));
        ret.add(new StickerItem(9, "", R.drawable.icon_gougoumianmo, "stickers/gougoumianmo","gougoumianmo"));

        ret.add(new StickerItem(10, "", R.drawable.icon_haixiuweixiaozhuang, "stickers/haixiuweixiaozhuang","haixiuweixiaozhuang"));
        ret.add(new StickerItem(11, "", R.drawable.icon_lansehudie, "stickers/lansehudie","lansehudie"));
        ret.add(new StickerItem(12, "", R.drawable.icon_maomijiang, "stickers/maomijiang","maomijiang"));
        ret.add(new StickerItem(13, "", R.drawable.icon_mengmengshi, "stickers/mengmengshi","mengmengshi"));
        ret.add(new StickerItem(14, "", R.drawable.icon_mengmengxiaoxiong, "stickers/mengmengxiaoxiong","mengmengxiaoxiong"));
        ret.add(new StickerItem(15, "", R.drawable.icon_mitaozhuang, "stickers/mitaozhuang","mitaozhuang"));
        ret.add(new StickerItem(16, "", R.drawable.icon_nicexiaomihu, "stickers/nicexiaomihu","nicexiaomihu"));
        ret.add(new StickerItem(17, "", R.drawable.icon_niunaiji, "stickers/niunaiji","niunaiji"));
        ret.add(new StickerItem(18, "", R.drawable.icon_ruanmengtutuzhuang, "stickers/ruanmengtutuzhuang","ruanmengtutuzhuang"));

        ret.add(new StickerItem(19, "", R.drawable.icon_shoushishifanghudie, "stickers/shoushishifanghudie","shoushishifanghudie"));
        ret.add(new StickerItem(20, "", R.drawable.icon_shuiguopaidui, "stickers/shuiguopaidui","shuiguopaidui"));
        ret.add(new StickerItem(21, "", R.drawable.icon_shuiguopaopaotang, "stickers/shuiguopaopaotang","shuiguopaopaotang"));
        ret.add(new StickerItem(22, "", R.drawable.icon_tiankumiao, "stickers/tiankumiao","tiankumiao"));
        ret.add(new StickerItem(23, "", R.drawable.icon_toumingpaopaozi, "stickers/toumingpaopaozi","toumingpaopaozi"));
        ret.add(new StickerItem(24, "", R.drawable.icon_tuzigeshou, "stickers/tuzigeshou","tuzigeshou"));
        ret.add(new StickerItem(25, "", R.drawable.icon_weilaikejiganglasses, "stickers/weilaikejiganglasses","weilaikejiganglasses"));
        ret.add(new StickerItem(26, "", R.drawable.icon_yeshanghaigenv, "stickers/yeshanghaigenv","yeshanghaigenv"));
        ret.add(new StickerItem(27, "", R.drawable.icon_yeshengmei, "stickers/yeshengmei","yeshengmei"));

        ret.add(new StickerItem(28, "", R.drawable.icon_yougotthisbabe, "stickers/yougotthisbabe","yougotthisbabe"));
        ret.add(new StickerItem(29, "", R.drawable.icon_zhenzhiniubaobaomao, "stickers/zhenzhiniubaobaomao","zhenzhiniubaobaomao"));
        ret.add(new StickerItem(30, "", R.drawable.icon_zhuilaxingchen, "stickers/zhuilaxingchen","zhuilaxingchen"));
        ret.add(new StickerItem(31, "", R.drawable.icon_zuanguangniujiao, "stickers/zuanguangniujiao","zuanguangniujiao"));
        // A new ArrayList is returned, so callers may add or remove items without affecting later
        // calls.
        return ret;
    }

    /**
     * The Mine tab starts with only the no-sticker entry. It matches item 0 of the full list but
     * is a separate object.
     */
    private static List<StickerItem> getStickerMineItems(Context context) {

        List<StickerItem> ret = new ArrayList<>();
        ret.add(new StickerItem(0, context.getString(R.string.filter_normal), R.drawable.clear, null, null,2));

        return ret;
    }
}

/*
 * Builds, once per instance, the list of filter entries to show: a leading no-filter entry plus
 * one entry per item found in the filter directory that the resource helper reports. The second
 * underscore-separated field of each entry's name is parsed as an integer. That integer both
 * orders the entries and indexes the title and icon tables, so a name like "a_3_b" takes title and
 * icon slot 3. The finished list is cached in mItems.
 */
package com.bytedance.labcv.effect.manager;

import android.content.Context;

import com.bytedance.labcv.core.effect.EffectResourceHelper;
import com.bytedance.labcv.core.effect.EffectResourceProvider;
import com.bytedance.labcv.effect.R;
import com.bytedance.labcv.effect.model.FilterItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilterDataManager {

    /**
     * Indexed by the same parsed number as mTitles, so every parsed index must lie in 0..8 to
     * address both tables.
     */
    private static final int[] IMAGES = {R.drawable.clear, R.drawable.roubai,R.drawable.naiyou,R.drawable.yangqi,
                                          R.drawable.jiegeng,R.drawable.luolita,R.drawable.mitao,R.drawable.makalong,R.drawable.paomo};

    private List<FilterItem> mItems;
    private EffectResourceProvider mResourceProvider;
    private Context context = null;
    public FilterDataManager(Context context){
        this.context = context;
        mResourceProvider = new EffectResourceHelper(context);
    }
    /**
     * The list is built on the first call and the same instance is returned afterwards, so later
     * changes to the filter directory are not seen.
     */
    public List<FilterItem> getItems(){
        if(mItems!=null){
            return mItems;
        }

        mItems = new ArrayList<>();
        String[] mTitles = new String[]{
                context.getString(R.string.filter_normal),
                context.getString(R.string.filter_chalk),
                context.getString(R.string.filter_cream),
                context.getString(R.string.filter_oxgen),
                context.getString(R.string.filter_campan),
                context.getString(R.string.filter_lolita),
                context.getString(R.string.filter_mitao),
                context.getString(R.string.filter_makalong),
                context.getString(R.string.filter_paomo)};

        File file = new File(mResourceProvider.getFilterPath());

        List<File> list = new ArrayList<>();
        // The null placeholder is the no-filter entry: the comparator puts it first and the loop
        // maps it to index 0.
        list.add(null);
        if(file.exists() && file.isDirectory()){
            list.addAll(Arrays.asList(file.listFiles()));
        }

        // Orders by the numeric field, so "a_2" comes before "a_10", which plain string order
        // would reverse.
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                if(f1 == null){
                    return -1;
                }
                if(f2 ==null){
                    return 1;
                }
                // getName already returns only the last path element, so this split yields a
                // single element.
                String[] str1 = f1.getName().split("/");
                String[] str2 = f2.getName().split("/");

                String[] name1 = str1[str1.length-1].split("_");
                String[] name2 = str2[str2.length-1].split("_");

                String n1 = name1[1];
                String n2 = name2[1];

                return Integer.valueOf(n1) - Integer.valueOf(n2);
            }
        });

        for(int i=0;i<list.size();i++){

            int index;
            if(list.get(i) == null){
                index = 0;
            }else {
                String []str = list.get(i).getName().split("_");
                index = Integer.valueOf(str[1]);
            }

            // The no-filter entry gets intensity 0; every other entry takes the first default
            // value EffectDataManager returns for 0x50000.
            mItems.add(new FilterItem(mTitles[index],IMAGES[index],list.get(i) == null?null:list.get(i).getName(),index==0?0.0f:EffectDataManager.getDefaultIntensity(0x50000,null)[0],2));
        }

        return mItems;
    }


}
